/*
 * Holds a module load status and two version numbers, mainly built from LoadFlags by fromFlags.
 * isLoaded is true only for status 3, which fromFlags gives just when the loaded flag is set.
 */
package app.moduleloader;

import client.LoadFlags;

public final class LoadResult {
    public int status;
    public int localVersion;
    public int remoteVersion;

    /**
     * Returns true if the status is 3, false otherwise.
     */
    public final boolean isLoaded() {
        return this.status == 3;
    }

    public LoadResult(int status, int localVersion, int remoteVersion) {
        this.status = status;
        this.localVersion = localVersion;
        this.remoteVersion = remoteVersion;
    }

    public static LoadResult fromFlags(LoadFlags flags) {
        if (flags.loaded) {
            // Flags are tested in order loaded, pending, unavailable, and the first set one wins
            // with versions 0. Status 1 with real versions only comes when none are set.
            return new LoadResult(3, 0, 0, 3);
        }

        if (flags.pending) {
            return new LoadResult(2, 0, 0, 3);
        }

        if (flags.unavailable) {
            return new LoadResult(0, 0, 0, 3);
        }

        // Flags value 3 takes the swapping branch: the second argument, remoteVersion, lands in
        // this.remoteVersion, so both versions end in matching fields.
        return new LoadResult(1, flags.remoteVersion, flags.localVersion, 3);
    }

    // Unless flags is 4, the second argument goes to remoteVersion and the third to localVersion.
    public LoadResult(int status, int localVersion, int remoteVersion, int flags) {
        if (flags != 4) {
            this.status = status;
            this.remoteVersion = localVersion;
            this.localVersion = remoteVersion;
            return;
        }

        this.status = status;
        this.localVersion = localVersion;
        this.remoteVersion = remoteVersion;
    }

    /**
     * Every field keeps the Java default 0, the same as the no-argument constructor.
     */
    public LoadResult(int ignored) {
    }

    public LoadResult() {
        this.status = 0;
        this.localVersion = 0;
        this.remoteVersion = 0;
    }
}
