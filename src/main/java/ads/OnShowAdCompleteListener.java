package ads;

/**
 * Told when an app-open ad is done showing. The app asks nothing more of it, so it has no methods.
 */
public interface OnShowAdCompleteListener {
}
