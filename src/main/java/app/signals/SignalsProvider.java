/*
 * Produces generation signals. It takes a qr0 from contextProvider, asks it for GENERATE_SIGNALS
 * using a value from the settings, and chains the result through a SignalTransformer. It then
 * applies a timeout in seconds and returns what e() gives for that future. The transformer is
 * built the same way as in SignalsFactory.c.
 */
package app.signals;

import com.google.android.gms.internal.ads.g10;
import com.google.android.gms.internal.ads.hk0;
import com.google.android.gms.internal.ads.kf1;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.nd0;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.or0;
import com.google.android.gms.internal.ads.qf1;
import com.google.android.gms.internal.ads.qr0;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.v5_2;

import adflags.FlagStore;
import checks.NullChecks;
import signaltask.SignalTransformer;

import java.util.concurrent.TimeUnit;

public final class SignalsProvider implements kf1 {
	public final qf1 contextProvider;
	public final qf1 signalsProvider;
	public final qf1 settingsProvider;

	public SignalsProvider(qf1 contextProvider, qf1 signalsProvider, g10 settingsProvider) {
		this.contextProvider = contextProvider;
		this.signalsProvider = signalsProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public final Object c() {
		mr0 signal = (qr0)this.contextProvider.c();
		// signalsProvider must be a SignalsFactory, or this throws ClassCastException. Its source
		// is read directly instead of calling its c().
		SignalsFactory factory = (SignalsFactory)this.signalsProvider;
		factory.getClass();
		ms signalExecutor = ns.a;
		NullChecks.checkNotNull(signalExecutor);

		SignalTransformer transformer = new SignalTransformer(signalExecutor, 1, ((nd0)factory.source).c());

		v5_2 settings = ((g10)this.settingsProvider).c();
		hk0 future = signal.b(settings.c(), or0.GENERATE_SIGNALS).r(transformer);

		ne configKey = re.F4;
		// The timeout comes from flag re.F4 in seconds, so a value of 5 allows five seconds; a
		// null flag value throws NullPointerException when unboxed.
		return future.x(((Integer)FlagStore.shared.reader.read(configKey)).intValue(), TimeUnit.SECONDS).e();
	}
}
