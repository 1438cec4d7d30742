/* Stand-in for AndroidX Lifecycle.Event (androidx.lifecycle): the one event the app handles. */
package androidx.lifecycle;

public enum m_2 {
    ON_START
}
