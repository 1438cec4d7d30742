/*
 * Looks up a Placement in PlacementStore by the id's string value.
 */
package com.valnerix.ads.config.remote;

import adconfig.PlacementStore;

public class Placements {
   public static Placement get(PlacementId id) {
      return PlacementStore.INSTANCE.find(id.getValue());
   }
}
