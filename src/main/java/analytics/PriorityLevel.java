package analytics;

public abstract class PriorityLevel {
  /**
   * Shared public array holding the levels one through five, in order.
   */
  public static final int[] levels = new int[] { 1, 2, 3, 4, 5 };
}
