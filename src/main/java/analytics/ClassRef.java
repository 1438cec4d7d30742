/*
 * Wraps a single Class reference in an immutable holder.
 */
package analytics;

public final class ClassRef {
    public final Class clazz;

    public ClassRef(Class cls) {
        this.clazz = cls;
    }
}
