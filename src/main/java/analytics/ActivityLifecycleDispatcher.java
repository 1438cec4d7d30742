/*
 * Routes Android activity lifecycle callbacks to one of four behaviours, chosen by kind and
 * applied to target. Kind 0 walks a delegate's observer list, where adapters time screens and
 * foreground and background spells. Kind 1 hands each event to MeasurementCore as a task. Kind 2
 * updates the measurement service's screen tracker and session monitor and posts timestamped tasks
 * to its scheduler. Any other kind null-checks its arguments, and on pause and resume measures the
 * time away through a ji0 timer, calling its a() once a session timeout is passed.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.g_2;

import clock.TimeSource;

import com.google.android.gms.internal.ads.ji0;
import com.google.android.gms.internal.ads.tl1;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.MeasurementCore;
import com.google.android.gms.internal.measurement.y7;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.android.gms.internal.measurement.z7_2;

import features.FeatureGate;
import mathutil.MathHelpers;
import measurement.ConfigFlag;
import measurement.ConfigFlags;
import measurement.ElapsedTimeTask;
import measurement.MeasurementConfig;
import measurement.MeasurementFrontend;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.ScreenDetails;
import measurement.ScreenPauseTask;
import measurement.ScreenTracker;
import measurement.ScreenUpdateTask;
import measurement.SessionMonitor;
import measurement.SessionTimeTask;
import measurement.TaskScheduler;
import measurement.UsageReporter;
import precondition.NullChecks;
import ranges.LongInterval;
import settings.SessionSettings;
import timespan.SpanUnit;
import timespan.TimeSpan;
import timespan.TimeSpanConfig;
import timespanutil.TimeSpanFactory;

import java.util.HashMap;
import java.util.List;

/**
 * Each instance serves one behaviour. target is cast to the type that kind expects inside every
 * case, so a mismatched kind and target pair throws ClassCastException on its first callback.
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
   /**
    * 0 expects an ActionBarDelegate, 1 a MeasurementCore, 2 a MeasurementFrontend, and any other
    * value a ji0.
    */
   public final int kind;
   public final Object target;

   public ActivityLifecycleDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      Object target = this.target;
      switch(this.kind) {
         case 0:
            return;
         case 1:
            ((MeasurementCore)target).execute(new z0_2(this, bundle, activity));
            return;
         case 2: {
            // The inner catch turns any RuntimeException into an error log, and the outer finally
            // always forwards the event to the screen tracker. That includes the early returns for
            // a missing intent or unusable data.
            try {
               try {
                  MeasurementLogger logger = ((MeasurementService)((MeasurementFrontend)target).host).logger;
                  MeasurementService.requireInitialized(logger);
                  logger.verboseLog.log("onActivityCreated");
                  Intent intent = activity.getIntent();
                  if(intent == null) {
                     return;
                  }

                  ((z7_2)y7.t.n.i()).getClass();
                  MeasurementConfig config = ((MeasurementService)((MeasurementFrontend)target).host).config;
                  ConfigFlag flag = ConfigFlags.REFERRAL_URL_FALLBACK;
                  Uri data;
                  // With the flag off, only the intent's own data is looked at, and no referral
                  // extra is consulted.
                  if(!config.getFlag(null, flag)) {
                     data = intent.getData();
                  } else {
                     data = intent.getData();
                     // Without hierarchical intent data, fall back to the Play Store referral URL
                     if(data == null || !data.isHierarchical()) {
                        Uri referralUri = null;
                        BaseBundle extras = intent.getExtras();
                        if(extras != null) {
                           String referralUrl = extras.getString("com.android.vending.referral_url");
                           if(!TextUtils.isEmpty(referralUrl)) {
                              referralUri = Uri.parse(referralUrl);
                           }
                        }

                        data = referralUri;
                     }
                  }

                  // getQueryParameter throws UnsupportedOperationException on an opaque Uri, so
                  // only hierarchical data goes on to referrer parsing.
                  if(data == null || !data.isHierarchical()) {
                     return;
                  }

                  MeasurementService.requirePresent(((MeasurementService)((MeasurementFrontend)target).host).referrerTracker);
                  String referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
                  boolean fromSearch = false;
                  // The constant is on the left of each equals, so a null extra is safe. Only
                  // these three exact names select "gs", and anything else, including null,
                  // selects "auto".
                  if("android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrerName)) {
                     fromSearch = true;
                  } else if("https://www.google.com".equals(referrerName)) {
                     fromSearch = true;
                  } else if("android-app://com.google.appcrawler".equals(referrerName)) {
                     fromSearch = true;
                  }

                  String source;
                  if(fromSearch) {
                     source = "gs";
                  } else {
                     source = "auto";
                  }

                  String referrer = data.getQueryParameter("referrer");
                  // A null saved-state bundle marks a fresh creation rather than a recreation from
                  // saved state.
                  boolean firstCreate = bundle == null;
                  TaskScheduler scheduler = ((MeasurementService)((MeasurementFrontend)target).host).scheduler;
                  MeasurementService.requireInitialized(scheduler);
                  // The referrer work runs later on the service scheduler, not on the lifecycle
                  // thread.
                  scheduler.post(new g_2(this, firstCreate, data, source, referrer));
               } catch (RuntimeException e) {
                  MeasurementLogger logger = ((MeasurementService)((MeasurementFrontend)target).host).logger;
                  MeasurementService.requireInitialized(logger);
                  logger.errorLog.logWithDetail(e, "Throwable caught in onActivityCreated");
               }
            } finally {
               ScreenTracker screenTracker = ((MeasurementService)((MeasurementFrontend)target).host).screenTracker;
               MeasurementService.requireStarted(screenTracker);
               // Runs after the referrer handling, whether that succeeded, returned early or
               // threw.
               screenTracker.onActivityCreated(activity, bundle);
            }
            return;
         }
         default:
            NullChecks.checkParameter(activity, "activity");
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Object target = this.target;
      switch(this.kind) {
         case 0:
            return;
         case 1:
            ((MeasurementCore)target).execute(new e1_2(this, activity, 4));
            return;
         case 2: {
            ScreenTracker screenTracker = ((MeasurementService)((MeasurementFrontend)target).host).screenTracker;
            MeasurementService.requireStarted(screenTracker);
            synchronized(screenTracker.lock) {
               // The current activity is cleared only when it is the one being destroyed, so
               // destroying a background activity leaves it in place.
               if(activity == screenTracker.currentActivity) {
                  screenTracker.currentActivity = null;
               }
            }

            // The per-activity screen entry is dropped only while screen tracking is enabled.
            if(((MeasurementService)screenTracker.host).config.isScreenTrackingEnabled()) {
               screenTracker.screensByActivity.remove(activity);
            }

            return;
         }
         default:
            NullChecks.checkParameter(activity, "activity");
      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Object target = this.target;
      switch(this.kind) {
         case 0: {
            activity.toString();
            for(ActivityObserver observer : (List<ActivityObserver>)((ActionBarDelegate)target).extra) {
               LifecycleObserverAdapter adapter = (LifecycleObserverAdapter)observer;
               // Adapters of kind 0 ignore pauses. Any other kind stamps lastEventNanos, which
               // onActivityResumed subtracts to get resumeDelayMillis.
               switch(adapter.kind) {
                  case 0:
                     break;
                  default:
                     ((SessionTracker)adapter.target).lastEventNanos = System.nanoTime();
               }
            }

            return;
         }
         case 1:
            ((MeasurementCore)target).execute(new e1_2(this, activity, 2));
            return;
         case 2: {
            ScreenTracker screenTracker = ((MeasurementService)((MeasurementFrontend)target).host).screenTracker;
            MeasurementService.requireStarted(screenTracker);
            synchronized(screenTracker.lock) {
               screenTracker.resumed = false;
               screenTracker.paused = true;
            }

            ((MeasurementService)screenTracker.host).clock.getClass();
            // The pause instant is read here, before posting, so the task records when the pause
            // happened and not when it runs.
            long pausedAt = SystemClock.elapsedRealtime();
            // With tracking off, the current screen is cleared and an ElapsedTimeTask in mode 1 is
            // posted. With tracking on, the current screen is first kept as previousScreen, and a
            // pause task for this activity's screen is posted.
            if(!((MeasurementService)screenTracker.host).config.isScreenTrackingEnabled()) {
               screenTracker.currentScreen = null;
               TaskScheduler scheduler = ((MeasurementService)screenTracker.host).scheduler;
               MeasurementService.requireInitialized(scheduler);
               scheduler.post(new ElapsedTimeTask(screenTracker, pausedAt, 1));
            } else {
               ScreenDetails screen = screenTracker.screenFor(activity);
               screenTracker.previousScreen = screenTracker.currentScreen;
               screenTracker.currentScreen = null;
               TaskScheduler scheduler = ((MeasurementService)screenTracker.host).scheduler;
               MeasurementService.requireInitialized(scheduler);
               scheduler.post(new ScreenPauseTask(screenTracker, screen, pausedAt));
            }

            SessionMonitor sessionMonitor = ((MeasurementService)((MeasurementFrontend)target).host).sessionMonitor;
            MeasurementService.requireStarted(sessionMonitor);
            ((MeasurementService)sessionMonitor.host).clock.getClass();
            long sessionPausedAt = SystemClock.elapsedRealtime();
            TaskScheduler sessionScheduler = ((MeasurementService)sessionMonitor.host).scheduler;
            MeasurementService.requireInitialized(sessionScheduler);
            // Mode 1 is the pause variant, and onActivityResumed posts the same task with mode 0.
            sessionScheduler.post(new SessionTimeTask(sessionMonitor, sessionPausedAt, 1));
            return;
         }
         default: {
            NullChecks.checkParameter(activity, "activity");
            ji0 timer = (ji0)target;
            ((tl1)(TimeSource)timer.t).getClass();
            int marker = TimeSpan.MARKER;
            // Stores the pause instant as an encoded span, which onActivityResumed reads back to
            // compute the time away.
            timer.n = TimeSpanFactory.ofLong(SystemClock.elapsedRealtime(), SpanUnit.MILLISECONDS);
         }
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Object target = this.target;
      switch(this.kind) {
         case 0: {
            activity.toString();
            for(ActivityObserver observer : (List<ActivityObserver>)((ActionBarDelegate)target).extra) {
               LifecycleObserverAdapter adapter = (LifecycleObserverAdapter)observer;
               switch(adapter.kind) {
                  case 0:
                     ResourceReporter.reportSnapshot((ResourceReporter)adapter.target, activity, "fl.resume.time", "fl.resume.runtime.memory", "fl.resume.system.memory");
                     break;
                  default:
                     SessionTracker tracker = (SessionTracker)adapter.target;
                     if(tracker.enabled) {
                        ScreenInfo screen = tracker.currentScreen;
                        if(screen != null) {
                           // Example: a pause stamp followed by a resume 250,000,000 ns later
                           // gives 250,000,000 / 1E06 = 250 ms. The double is then truncated to
                           // long.
                           screen.resumeDelayMillis = (long)((System.nanoTime() - tracker.lastEventNanos) / 1E06);
                        }
                     }
               }
            }

            return;
         }
         case 1:
            ((MeasurementCore)target).execute(new e1_2(this, activity, 1));
            return;
         case 2: {
            SessionMonitor sessionMonitor = ((MeasurementService)((MeasurementFrontend)target).host).sessionMonitor;
            MeasurementService.requireStarted(sessionMonitor);
            ((MeasurementService)sessionMonitor.host).clock.getClass();
            long resumedAt = SystemClock.elapsedRealtime();
            TaskScheduler sessionScheduler = ((MeasurementService)sessionMonitor.host).scheduler;
            MeasurementService.requireInitialized(sessionScheduler);
            // The session monitor hears about the resume before the screen tracker changes.
            sessionScheduler.post(new SessionTimeTask(sessionMonitor, resumedAt, 0));
            ScreenTracker screenTracker = ((MeasurementService)((MeasurementFrontend)target).host).screenTracker;
            MeasurementService.requireStarted(screenTracker);
            // resumed is set under the lock. The nested synchronized block on the same lock is
            // reentrant and cannot deadlock.
            synchronized(screenTracker.lock) {
               screenTracker.resumed = true;
               // Only a switch to a different activity resets paused and, with tracking on, clears
               // pendingScreen and posts ScreenUpdateTask mode 1. Resuming the same activity skips
               // all of this.
               if(activity != screenTracker.currentActivity) {
                  synchronized(screenTracker.lock) {
                     screenTracker.currentActivity = activity;
                     screenTracker.paused = false;
                  }

                  if(((MeasurementService)screenTracker.host).config.isScreenTrackingEnabled()) {
                     screenTracker.pendingScreen = null;
                     TaskScheduler scheduler = ((MeasurementService)screenTracker.host).scheduler;
                     MeasurementService.requireInitialized(scheduler);
                     scheduler.post(new ScreenUpdateTask(screenTracker, 1));
                  }
               }
            }

            // With tracking off, the pending screen is promoted to current. With tracking on, this
            // activity's screen becomes current and the usage reporter is posted the resume
            // instant.
            if(!((MeasurementService)screenTracker.host).config.isScreenTrackingEnabled()) {
               screenTracker.currentScreen = screenTracker.pendingScreen;
               TaskScheduler scheduler = ((MeasurementService)screenTracker.host).scheduler;
               MeasurementService.requireInitialized(scheduler);
               scheduler.post(new ScreenUpdateTask(screenTracker, 0));
            } else {
               screenTracker.updateScreen(activity, screenTracker.screenFor(activity), false);
               UsageReporter usageReporter = ((MeasurementService)screenTracker.host).getUsageReporter();
               ((MeasurementService)usageReporter.host).clock.getClass();
               long reportedAt = SystemClock.elapsedRealtime();
               TaskScheduler scheduler = ((MeasurementService)usageReporter.host).scheduler;
               MeasurementService.requireInitialized(scheduler);
               scheduler.post(new ElapsedTimeTask(usageReporter, reportedAt, 0));
            }

            return;
         }
         default: {
            NullChecks.checkParameter(activity, "activity");
            ji0 timer = (ji0)target;
            ((tl1)(TimeSource)timer.t).getClass();
            int marker = TimeSpan.MARKER;
            // span starts as the current instant, and below it becomes now minus the paused
            // instant.
            long span = TimeSpanFactory.ofLong(SystemClock.elapsedRealtime(), SpanUnit.MILLISECONDS);
            long pausedAt = timer.n;
            // Negates the span kept at pause; the low bit of an encoded span selects its unit
            long negated = (-(pausedAt >> 1) << 1) + ((int)pausedAt & 1);
            int state = TimeSpanConfig.STATE;
            if(TimeSpan.isInfinite(span)) {
               // Only two infinities of opposite sign are rejected. A single infinite operand
               // becomes the result.
               if(TimeSpan.isInfinite(negated) && (negated ^ span) < 0L) {
                  throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
               }
            } else if(TimeSpan.isInfinite(negated)) {
               span = negated;
            } else {
               // Matching unit bits are added directly on the payloads. Bit 0 holds nanoseconds
               // and bit 1 milliseconds, as the 1,000,000 conversions below show.
               int unitBit = (int)span & 1;
               if(unitBit == ((int)negated & 1)) {
                  long sum = (span >> 1) + (negated >> 1);
                  if(unitBit == 0) {
                     // A nanosecond sum outside the interval is stored as milliseconds, and one
                     // inside stays in nanoseconds.
                     if(!new LongInterval(-4611686018426999999L, 4611686018426999999L).contains(sum)) {
                        span = TimeSpanFactory.ofMillis(sum / 1000000);
                     } else {
                        span = sum << 1;
                     }
                  } else if(!new LongInterval(-4611686018426L, 4611686018426L).contains(sum)) {
                     span = TimeSpanFactory.ofMillis(MathHelpers.clampMillis(sum));
                  } else {
                     sum *= (long)1000000;
                     span = sum << 1;
                  }
               } else if(unitBit == 1) {
                  span = TimeSpan.addMixed(span >> 1, negated >> 1);
               } else {
                  span = TimeSpan.addMixed(negated >> 1, span >> 1);
               }
            }

            // Use the first positive finite timeout setting, else 30 minutes
            SessionSettings settings = (SessionSettings)timer.w;
            TimeSpan primary = settings.primarySetting.getValue();
            long timeout;
            if(primary != null && primary.rawValue > 0L && !TimeSpan.isInfinite(primary.rawValue)) {
               timeout = primary.rawValue;
            } else {
               TimeSpan fallback = settings.fallbackSetting.getValue();
               if(fallback != null && fallback.rawValue > 0L && !TimeSpan.isInfinite(fallback.rawValue)) {
                  timeout = fallback.rawValue;
               } else {
                  timeout = TimeSpanFactory.ofInt(30, SpanUnit.MINUTES);
               }
            }

            // Only a gap strictly longer than the timeout calls a(). For example, 31 minutes away
            // with no positive setting passes the 30-minute default, while exactly 30 minutes does
            // not.
            if(TimeSpan.compare(span, timeout) > 0) {
               timer.a();
            }
         }
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Object target = this.target;
      switch(this.kind) {
         case 0:
            return;
         case 1: {
            e0_2 resultReceiver = new e0_2();
            ((MeasurementCore)target).execute(new z0_2(this, activity, resultReceiver));
            // Blocks on the receiver through d0(50L). A null result leaves outState untouched.
            Bundle savedState = resultReceiver.d0(50L);
            if(savedState != null) {
               bundle.putAll(savedState);
            }

            return;
         }
         case 2: {
            ScreenTracker screenTracker = ((MeasurementService)((MeasurementFrontend)target).host).screenTracker;
            MeasurementService.requireStarted(screenTracker);
            // Nothing is saved when tracking is off or the system gives no outState bundle.
            if(!((MeasurementService)screenTracker.host).config.isScreenTrackingEnabled() || bundle == null) {
               return;
            }

            ScreenDetails screen = (ScreenDetails)screenTracker.screensByActivity.get(activity);
            if(screen != null) {
               Bundle screenBundle = new Bundle();
               screenBundle.putLong("id", screen.id);
               screenBundle.putString("name", screen.name);
               screenBundle.putString("referrer_name", screen.referrerName);
               // The screen's id, name and referrer name are nested under one key inside the
               // activity's saved state.
               bundle.putBundle("com.google.app_measurement.screen_service", screenBundle);
            }

            return;
         }
         default:
            NullChecks.checkParameter(activity, "activity");
            NullChecks.checkParameter(bundle, "outState");
      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Object target = this.target;
      switch(this.kind) {
         case 0: {
            activity.toString();
            for(ActivityObserver observer : (List<ActivityObserver>)((ActionBarDelegate)target).extra) {
               LifecycleObserverAdapter adapter = (LifecycleObserverAdapter)observer;
               switch(adapter.kind) {
                  case 0:
                     // Kind 0 adapters register a new global layout listener on every start of the
                     // activity.
                     activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutObserver(adapter, activity, 0));
                     break;
                  default:
                     activity.toString();
                     SessionTracker tracker = (SessionTracker)adapter.target;
                     ScreenInfo current = tracker.currentScreen;
                     String previousName;
                     if(current == null) {
                        previousName = null;
                     } else {
                        previousName = current.name;
                     }

                     String simpleName = activity.getClass().getSimpleName();
                     // The new screen remembers the name of the screen it replaces, or null for
                     // the first one.
                     tracker.currentScreen = new ScreenInfo(simpleName, previousName);
                     // Entries are keyed by activity.toString(), and onActivityStopped removes
                     // them with the same key.
                     tracker.activeScreens.put(activity.toString(), tracker.currentScreen);
                     // startedActivities counts activities started but not yet stopped. Going from
                     // 0 to 1 counts as leaving the background unless the last stop was a
                     // configuration change. Example: a stop at 10.0 s and a start at 12.5 s
                     // report 2,500 ms.
                     if(++tracker.startedActivities == 1 && !tracker.changingConfigurations) {
                        activity.toString();
                        long nanoTime = System.nanoTime();
                        long backgroundMillis = (long)((nanoTime - tracker.lastStateChangeNanos) / 1E06);
                        tracker.lastStateChangeNanos = nanoTime;
                        tracker.lastEventNanos = nanoTime;
                        if(tracker.enabled) {
                           SessionTracker.reportDuration("fl.background.time", activity.getClass().getSimpleName(), backgroundMillis);
                        }
                     }

                     // Every start adds a second listener of kind 1 as well as the first.
                     activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutObserver(adapter, activity, 1));
               }
            }

            return;
         }
         case 1:
            ((MeasurementCore)target).execute(new e1_2(this, activity, 0));
            return;
         case 2:
            return;
         default:
            NullChecks.checkParameter(activity, "activity");
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Object target = this.target;
      switch(this.kind) {
         case 0: {
            activity.toString();
            for(ActivityObserver observer : (List<ActivityObserver>)((ActionBarDelegate)target).extra) {
               LifecycleObserverAdapter adapter = (LifecycleObserverAdapter)observer;
               switch(adapter.kind) {
                  case 0:
                     break;
                  default:
                     SessionTracker tracker = (SessionTracker)adapter.target;
                     ScreenInfo screen = (ScreenInfo)tracker.activeScreens.remove(activity.toString());
                     // Recorded on each stop so that the next start can tell a configuration
                     // change apart from a real return.
                     boolean changing = tracker.changingConfigurations = activity.isChangingConfigurations();
                     if(--tracker.startedActivities == 0 && !changing) {
                        activity.toString();
                        long nanoTime = System.nanoTime();
                        long foregroundMillis = (long)((nanoTime - tracker.lastStateChangeNanos) / 1E06);
                        tracker.lastStateChangeNanos = nanoTime;
                        if(tracker.enabled) {
                           SessionTracker.reportDuration("fl.foreground.time", activity.getClass().getSimpleName(), foregroundMillis);
                        }
                     }

                     // Screen time is reported at most once per screen, since active is cleared
                     // here. It is cleared even when the feature gate suppresses the event.
                     if(tracker.enabled && screen != null && screen.active) {
                        EventReporter reporter = EventReporter.getInstance();
                        long durationMillis = (long)((System.nanoTime() - screen.startNanos) / 1E06);
                        HashMap params = screen.params;
                        // Adds the duration to the screen's own params map in place.
                        params.put("fl.duration", Long.toString(durationMillis));
                        if(FeatureGate.isEnabled(16)) {
                           reporter.logEvent("Flurry.ScreenTime", params, true, false);
                        }

                        screen.active = false;
                     }
               }
            }

            return;
         }
         case 1:
            ((MeasurementCore)target).execute(new e1_2(this, activity, 3));
            return;
         case 2:
            return;
         default:
            NullChecks.checkParameter(activity, "activity");
      }
   }
}
