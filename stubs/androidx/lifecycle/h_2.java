/* Stand-in for AndroidX GeneratedAdapter (androidx.lifecycle): hands a lifecycle event to its observer. */
package androidx.lifecycle;

import base.MethodCallsLogger;

public interface h_2 {
    void a(t_2 owner, m_2 event, boolean onAny, MethodCallsLogger logger);
}
