/*
 * Base for frames serialized to JSON with their version, plus helpers that read a packed four-byte
 * int id.
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventFrame {

   public final int frameType;
   public int version;


   /**
    * This form fixes frameType at 1 and keeps the argument as version, which toString then prints
    * as four characters.
    */
   public EventFrame(int frameType) {
      this.frameType = 1;
      this.version = frameType;
   }

   public EventFrame(int frameType, int reserved) {
      this.frameType = frameType;
      // Type 2 leaves version at its default of 0.
      if(frameType != 2) {
         this.version = 1;
      }
   }

   public static int typeOf(int frameType) {
      // Takes the top byte, so 0x41000000 gives 65.
      return frameType >> 24 & 255;
   }

   // Renders the four bytes of the id as characters, high byte first
   public static String idToString(int frameType) {
      StringBuilder str = new StringBuilder("");
      str.append((char)(frameType >> 24 & 255));
      str.append((char)(frameType >> 16 & 255));
      str.append((char)(frameType >> 8 & 255));
      str.append((char)(frameType & 255));
      return str.toString();
   }

   public JSONObject toJson() throws JSONException {
      JSONObject frameJson = new JSONObject();
      frameJson.put("fl.frame.version", this.version);
      return frameJson;
   }

   public final boolean hasFlag(int mask) {
      // True only when every bit of mask is set in version, so a mask of 0 always matches.
      return (this.version & mask) == mask;
   }

   @Override
   public String toString() {
      switch(this.frameType) {
      case 1:
         return idToString(this.version);
      default:
         return super.toString();
      }
   }

}
