/*
 * Runs a consent-gated step for a DebugMenu. It asks the MeasurementConsent service from
 * ServiceRegistry whether measurement is granted for the host's context, primaryId and
 * secondaryId. If not, it requests consent; if so, it queues a MenuTask on the executor. kind 0
 * queues MenuTask kind 1, and any other kind queues MenuTask kind 5.
 */
package app.prefs;

import app.services.ServiceRegistry;

import com.google.android.gms.internal.ads.m11;
import com.google.android.gms.internal.ads.ms;

public final class DelayedTask implements Runnable {
  public final DebugMenu host;
  public final m11 executor;
  public final int kind;

  /**
   * The executor is kept as the wider m11 type and cast back to ms when a task is queued, so it
   * must be the ms passed here.
   */
  public DelayedTask(DebugMenu host, ms executor, int kind) {
    this.kind = kind;
    this.host = host;
    this.executor = executor;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    m11 executor = this.executor;
    DebugMenu host = this.host;

    if (kind == 0) {
      MeasurementConsent appMeasurement = ServiceRegistry.INSTANCE.measurementConsent;
      if (!appMeasurement.isGranted(host.context, host.primaryId, host.secondaryId)) {
        MeasurementConsent appMeasurement_1 = ServiceRegistry.INSTANCE.measurementConsent;
        // When consent is missing nothing is queued, so the MenuTask does not run on this call.
        appMeasurement_1.request(host.context, host.primaryId, host.secondaryId);
      } else {
        Runnable task =
            new MenuTask(host, 1);
        ((ms) executor).execute(task);
      }
      return;
    }

    MeasurementConsent appMeasurement2 = ServiceRegistry.INSTANCE.measurementConsent;
    if (!appMeasurement2.isGranted(host.context, host.primaryId, host.secondaryId)) {
      MeasurementConsent appMeasurement3 = ServiceRegistry.INSTANCE.measurementConsent;
      appMeasurement3.request(host.context, host.primaryId, host.secondaryId);
    } else {
      Runnable task2 =
          new MenuTask(host, 5);
      ((ms) executor).execute(task2);
    }
  }
}
