/*
 * Fills a static table once, at class load.
 */
package analytics;

// Ordinal lookup table for switches over PriorityLevel
public abstract class ResultCodeMap {

   public static final int[] ORDINAL_MAP;


   static {
      // Indexed by level ordinal, with the switch case label as the value. Ordinal 0 maps to 1, 4
      // to 2, 1 to 3, 2 to 4 and 3 to 5, and any other slot stays 0.
      ORDINAL_MAP = new int[PriorityLevel.levels.clone().length];

      try {
         ORDINAL_MAP[0] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ORDINAL_MAP[4] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ORDINAL_MAP[1] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ORDINAL_MAP[2] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ORDINAL_MAP[3] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

   }
}
