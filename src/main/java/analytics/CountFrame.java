/*
 * Frame holding one integer beside the base version: kind 0 writes it as "fl.error.count" and any
 * other kind as "fl.app.orientation".
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountFrame extends EventFrame {
   public final int kind;
   public final int totalErrorCount;

   public CountFrame(int count, int kind) {
      // Frame type 0 is not 2, so the base constructor sets version to 1.
      super(0, 0);
      this.kind = kind;
      if(kind != 1) {
         this.totalErrorCount = count;
      } else {
         // Only kind 1 clamps, so -3 becomes 0, while other kinds keep negative counts.
         int clamped = count;
         if(count < 0) {
            clamped = 0;
         }

         this.totalErrorCount = clamped;
      }
   }

   @Override
   public final JSONObject toJson() throws JSONException {
      int kind = this.kind;
      int value = this.totalErrorCount;
      switch(kind) {
      case 0:
         JSONObject errorJson = super.toJson();
         errorJson.put("fl.error.count", value);
         return errorJson;

      default:
         JSONObject orientationJson = super.toJson();
         orientationJson.put("fl.app.orientation", value);
         return orientationJson;
      }
   }
}
