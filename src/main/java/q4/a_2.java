package q4;

/**
 * Told when an app-open ad is done showing. Every implementation did nothing, so the call was
 * removed and only the type is left.
 */
public interface a_2 {
}
