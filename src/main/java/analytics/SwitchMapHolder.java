/*
 * Maps AppState positions to switch case numbers: position 1 maps to 1 and position 2 to 2, while
 * every other entry stays 0.
 */
package analytics;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$analytics$AppState = new int[AppState.values().length];

    static {
        try {
            $SwitchMap$analytics$AppState[1] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$analytics$AppState[2] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
