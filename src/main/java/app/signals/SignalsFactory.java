/*
 * Each call to c() wraps the current result of the nd0 source's c() in a new SignalTransformer
 * that runs on the shared executor ns.a with a second argument of 1. checkNotNull fails early if
 * that executor is unset.
 */
package app.signals;

import com.google.android.gms.internal.ads.kf1;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.nd0;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.qf1;

import checks.NullChecks;
import signaltask.SignalTransformer;

public final class SignalsFactory implements kf1 {
	public final qf1 source;

	/**
	 * Stored as qf1, so c() casts back to nd0 before reading from it.
	 */
	public SignalsFactory(nd0 source) {
		this.source = source;
	}

	@Override
	public final Object c() {
		ms signalExecutor = ns.a;
		NullChecks.checkNotNull(signalExecutor);
		return new SignalTransformer(signalExecutor, 1, ((nd0)this.source).c());
	}
}
