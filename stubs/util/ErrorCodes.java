/* Stand-in for the names of Firebase Remote Config's exception codes: the one code this build raises. */
package util;

public final class ErrorCodes {
    public static final int CONFIG_UPDATE_NOT_FETCHED = 3;

    public static String name(int code) {
        // Every code but 3 gives UNKNOWN here, though Remote Config names several other codes.
        return code == CONFIG_UPDATE_NOT_FETCHED ? "CONFIG_UPDATE_NOT_FETCHED" : "UNKNOWN";
    }
}
