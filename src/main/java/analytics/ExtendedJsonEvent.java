/*
 * Extends the base JSON event with one boolean field whose key depends on type: type 0 writes
 * "fl.ccpa.optout" and any other type writes "fl.report.previous.success".
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtendedJsonEvent extends JsonEvent {
    public final int type;
    public final boolean flag;

    public ExtendedJsonEvent(boolean z, int type) {
        // Both base values are fixed at zero for every instance.
        super(0, 0);
        this.type = type;
        this.flag = z;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        switch (type) {
            case 0:
                JSONObject json = super.toJson();
                json.put("fl.ccpa.optout", this.flag);
                return json;
            default:
                json = super.toJson();
                json.put("fl.report.previous.success", this.flag);
                return json;
        }
    }
}
