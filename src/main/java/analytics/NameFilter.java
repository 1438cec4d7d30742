/*
 * Accepts file names in one of two ways. Modes 0 and 1 both require the whole name to match the
 * Pattern, since matches is used and not find. Any other mode accepts names starting with the
 * fixed ".flurryagent." prefix. The directory argument is never read.
 */
package analytics;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class NameFilter implements FilenameFilter {
    public final int mode;
    public final Object pattern;

    public NameFilter(int mode, Object pattern) {
        this.mode = mode;
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (this.mode) {
            case 0:
                return ((Pattern) this.pattern).matcher(name).matches();
            case 1:
                return ((Pattern) this.pattern).matcher(name).matches();
            default:
                return name.startsWith(".flurryagent.");
        }
    }
}
