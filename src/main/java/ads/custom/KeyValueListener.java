package ads.custom;

/**
 * Receives one key and one string value per call.
 */
public interface KeyValueListener {

	 /** Called with a key and its value. */
	  public void onKeyValue(String key, String defaultValue);
}
