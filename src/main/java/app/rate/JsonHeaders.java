/*
 * Header map that declares a JSON body encoded as UTF-8 through Content-Type.
 */
package app.rate;

import java.util.HashMap;

public final class JsonHeaders extends HashMap {
  public JsonHeaders() {
    super();
    this.put("Content-Type", "application/json;charset=UTF-8");
  }
}
