/* Stand-in for Firebase Remote Config's ConfigContainer: config values and their fetch time. */
package configstore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    /** The fetch time of the in-app defaults. */
    public static final Date defaultFetchTime = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    /**
     * Experiments, personalization metadata and template version are taken for the callers and not
     * kept: nothing here uses them. JSONException is declared because the callers catch it.
     */
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata, long templateVersion) throws JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
