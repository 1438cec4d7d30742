/*
 * Wraps one of four jobs as a Callable, chosen by kind and applied to input. kind 1 loads a Uri
 * through SdkUtils.loadUri; kind 2 builds an n8_2 from a ClientContext's context and client name
 * and wraps it in an o8_2; kind 3 returns a ViewSignalSource's view signals. Any other kind,
 * including 0, builds a u4_2 from a MeasurementService's context. The input must match its
 * branch's type or the cast throws.
 */
package app.prefs;

import android.content.Context;
import android.net.Uri;

import app.analytics.MeasurementService;
import app.services.ClientContext;
import app.services.ServiceRegistry;
import app.signals.ViewSignalSource;

import com.google.android.gms.internal.ads.n8_2;
import com.google.android.gms.internal.ads.o8_2;
import com.google.android.gms.internal.measurement.u4_2;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
  public final Object input;
  public final int kind;

  public ResultCallable(int kind, Object input) {
    this.kind = kind;
    this.input = input;
  }

  @Override
  public final Object call() {
    int kind = this.kind;
    Object input = this.input;

    switch (kind) {
      case 1:
        {
          Uri uri = (Uri) input;
          UriLoader loader = SdkUtils.uriLoader;
          SdkUtils helper = ServiceRegistry.INSTANCE.utils;
          return SdkUtils.loadUri(uri);
        }

      case 2:
        {
          ClientContext host = (ClientContext) input;
          String name = host.clientInfo.name;
          Context ctx = host.context;
          // t runs on the context before the n8_2 instance is built from the same context.
          n8_2.t(ctx, false);
          n8_2 analytics = new n8_2(ctx, name, false);
          return new o8_2(analytics);
        }

      case 3:
        {
          ViewSignalSource ad = (ViewSignalSource) input;
          return ad.getViewSignals();
        }

      default:
        {
          MeasurementService interstitial = (MeasurementService) input;
          Context ctx =
              interstitial.context;
          return new u4_2(ctx);
        }
    }
  }
}
