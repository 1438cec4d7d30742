/*
 * Immutable record of the location-enabled and tracking-enabled flags plus a Location, which the
 * constructor stores without checking.
 */
package analytics;

import android.location.Location;

public final class LocationData {
  public final boolean locationEnabled;
  public final boolean trackingEnabled;
  public final Location location;

  public LocationData(boolean locationEnabled, boolean trackingEnabled, Location location) {
    this.locationEnabled = locationEnabled;
    this.trackingEnabled = trackingEnabled;
    this.location = location;
  }
}
