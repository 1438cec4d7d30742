/* Stand-in for Firebase Remote Config's FirebaseRemoteConfigException, with a util.ErrorCodes code. */
package config;

public class ConfigException extends Exception {
    public final int code;

    public ConfigException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
