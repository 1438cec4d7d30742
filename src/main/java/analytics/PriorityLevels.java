/*
 * Holds a fixed array of the three integer levels 1, 2 and 3.
 */
package analytics;

public abstract class PriorityLevels {
    public static final int[] values = {1, 2, 3};

    protected PriorityLevels() {
    }
}
