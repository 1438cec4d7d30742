/*
 * Fixed placement names, each carrying the string key that Placements.get passes to the store.
 */
package com.valnerix.ads.config.remote;

public enum PlacementId {
   Open("open"),
   Inter("inter"),
   Native("native"),
   NativeOpen("nativeOpen"),
   NativeMain("nativeMain"),
   NativeExit("nativeExit");

   private String value;

   PlacementId(String value) {
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }
}
