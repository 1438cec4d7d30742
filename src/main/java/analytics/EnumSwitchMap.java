package analytics;

public abstract class EnumSwitchMap {
    /**
     * The array is sized from a clone of PriorityLevels.values. Only slots 0 to 2 are filled, in
     * reverse: 0 to 3, 1 to 2 and 2 to 1. Other slots stay 0.
     */
    public static final int[] ordinalMap = new int[PriorityLevels.values.clone().length];

    static {
        try {
            ordinalMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
