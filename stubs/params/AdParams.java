/* Stand-in for the ads SDK's internal request parameters of the web-view ad loader; compile-only. */
package params;

import java.util.Map;

public final class AdParams {
    public String query;
    public String publisherId;
    public String appVersion;
    public Map<String, String> extras;
}
