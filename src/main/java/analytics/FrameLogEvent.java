/*
 * Frame event that passes zero for both superclass constructor arguments and adds its counter to
 * the superclass JSON under "fl.frame.log.counter".
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrameLogEvent extends EventFrame {

    public final long counter;

    public FrameLogEvent(long counter) {
        super(0, 0);
        this.counter = counter;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();

        jsonObject.put("fl.frame.log.counter", this.counter);
        return jsonObject;
    }
}
