/* Stand-in for AndroidX LifecycleOwner (androidx.lifecycle): marks what a lifecycle event is about. */
package androidx.lifecycle;

public interface t_2 {
}
