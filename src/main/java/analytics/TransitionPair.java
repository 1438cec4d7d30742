/*
 * Pairs the previous and current AppState of a single transition.
 */
package analytics;

public final class TransitionPair {
    public final AppState previous;
    public final AppState current;

    public TransitionPair(AppState prev, AppState cur) {
        this.previous = prev;
        this.current = cur;
    }

    @Override
    public final String toString() {
        // The text has no separators, and a null state makes this throw NullPointerException.
        return "Previous" + previous.toString() + "Current" + current.toString();
    }
}
