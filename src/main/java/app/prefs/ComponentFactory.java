/*
 * Builds one of two objects on each call to c(): kind 0 takes a Context from the source's a() and
 * wraps it in a new PrefsRegistry; any other kind wraps the source's c() result in a new
 * SignalProvider.
 */
package app.prefs;

import android.content.Context;

import app.signals.SignalProvider;

import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.ads.kf1;
import com.google.android.gms.internal.ads.nb0;
import com.google.android.gms.internal.ads.qf1;

public final class ComponentFactory implements kf1 {
  public final qf1 source;
  public final int kind;

  public ComponentFactory(qf1 source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  /**
   * Nothing is cached here, so every call returns a fresh instance.
   */
  @Override
  public final Object c() {
    int kindValue = kind;
    qf1 sourceValue = source;

    if (kindValue == 0) {
      Context context = ((cw) sourceValue).a();
      return new PrefsRegistry(context);
    }

    nb0 component = (nb0) sourceValue.c();
    return new SignalProvider(component);
  }
}
