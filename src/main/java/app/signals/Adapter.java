/*
 * Adapts one object to many unrelated callback interfaces, such as menu, content info, activity
 * forwarding, binder calls, task continuations, insets, scheduler config and measurement sessions.
 * Each method casts target to the one type it needs, so an instance only works for the methods
 * matching what it was built with; any other method fails with ClassCastException. The type field
 * only changes toString. The session methods share the runtime's persisted state: checkSession and
 * updateSession set the startNewSession flag, and startSession consumes and clears it.
 */
package app.signals;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.internal.ads.ea;
import com.google.android.gms.internal.ads.u01;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r9;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import coreview.ContentInfoSource;
import coreview.InsetsListener;
import coreview.WindowInsetsInfo;

import analytics.ActionBarDelegate;
import analytics.Component;
import analytics.ComponentFactory;
import analytics.ComponentOptions;

import app.util.MultiWrapper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import taskutil.TaskResults;

import measurement.EventLogger;
import measurement.Flags;
import measurement.LogChannel;
import measurement.Logger;
import measurement.MeasurementClient;
import measurement.MeasurementRuntime;
import measurement.PersistedState;
import measurement.SessionManager;

import menu.MenuCallback;
import menu.MenuModel;

import api.RemoteCall;

import tasks.PendingTask;
import tasks.ResultMapper;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import tasks.TaskSource;

import provision.ProvisionFactory;
import listeners.SuccessListener;

import client.AnyClient;
import client.BaseClient;
import client.RequestData;
import remote.RemoteServiceClient;
import remote.RemoteServiceProxy;
import parcelutil.ParcelSupport;

import bars.BottomBar;
import base.DefaultComponent;
import host.Host;
import adsignals.SignalsResult;
import appset.AppSetIdClient;
import common.StatusException;
import update.UpdateFlowLauncher;
import update.UpdateInfo;

import time.Clock;
import inject.InstanceProvider;
import transport.Priority;
import builders.ConfigValueBuilder;
import scheduling.ConfigValue;
import scheduling.SchedulerConfig;
import scheduling.SchedulingFlag;

public final class Adapter
  implements MenuCallback, ContentInfoSource, AudienceNetworkActivityApi, ComponentFactory, ProvisionFactory, u01, RemoteCall, TaskContinuation, InsetsListener, ResultMapper, SuccessListener
{
  /**
   * Read only by toString, where 4 selects the ContentInfo format.
   */
  public final int type;
  public Object target;
  
  public Adapter(int type, Object target)
  {
	this.type = type;
    this.target = target;
  }

  /**
   * getClass() throws NullPointerException on a null info before anything is stored.
   */
  public Adapter(ContentInfo info){
      this.type = 4;
      info.getClass();
      this.target = info;
  }

  /**
   * The argument is ignored and target stays null, so any method that dereferences target throws
   * NullPointerException.
   */
  public Adapter(Object o){
      this.type = 13;
  }
  
  public Adapter(Host owner)
  {
    this.type = 3;
    target = owner;
  }
  
  /**
   * Copies objectCreator.value once, so later changes to that field are not seen here.
   */
  public Adapter(ObjectCreator objectCreator)
  {
    this.type = 0;
    target = objectCreator.value;
  }
  
  @Override
  public final Component create(int index)
  {
    // The index is ignored, and every call returns a new component.
    return new DefaultComponent(10, new ComponentOptions(3));
  }
  
  @Override
  public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem item)
  {
    // Returns false when no wrapper S is set or the wrapper does not handle the item.
    if ((((ActionMenuView)target).S != null) && (((MultiWrapper)((ActionMenuView)target).S).onMenuItemSelected(item)))
    {
      return true;
    }
    return false;
  }
  
  @Override
  public final ClipData getClip() {
      return ((ContentInfo) this.target).getClip();
  }
  
  @Override
  public final void accept(AnyClient anyClient, Object result)
  {
    // Sends target as a one-way binder call and completes the task without waiting for a reply, so
    // a null task result means sent, not processed.
    try {
      Parcelable payload = (RequestData) target;
      BaseClient baseClient = (RemoteServiceClient) anyClient;
      TaskSource source = (TaskSource) result;
      ea service = (RemoteServiceProxy) baseClient.getService();
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(service.u);
      int marker = ParcelSupport.marker;
      // A presence int comes first: 0 for a null payload, or 1 followed by the payload's parcel
      // form.
      if (payload == null)
      {
        parcel.writeInt(0);
      }
      else
      {
        parcel.writeInt(1);
        payload.writeToParcel(parcel, 0);
      }
      try
      {
        // Transaction code 1 with no reply parcel and flag 1, which is IBinder.FLAG_ONEWAY.
        service.t.transact(1, parcel, null, 1);
      }
      finally
      {
        // Recycled in finally, so the parcel is returned even when transact throws.
        parcel.recycle();
      }
      source.setResult(null);
    }
    catch (Throwable thrown) {
      // Rethrows any failure unchanged, checked or not; the throw lets the compiler treat the
      // catch as ending the method.
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public final int getFlags() {
      return ((ContentInfo) this.target).getFlags();
  }
  
  @Override
  public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args)
  {
    // Forwards the call and all its arguments to the activity held in target, as the other
    // AudienceNetworkActivity methods below do.
    AudienceNetworkActivity.access$1201((AudienceNetworkActivity)target, prefix, descriptor, writer, args);
  }
  
  @Override
  public final ContentInfo getContentInfo() {
      return (ContentInfo)this.target;
  }
  
  /**
   * Copies the bottom, left and right insets but not the top. It calls updateMargins only after
   * all three are set, so margins use one consistent set of values, and it returns the same insets
   * object unchanged.
   */
  @Override
  public final WindowInsetsInfo onApplyInsets(View view, WindowInsetsInfo insets)
  {
    ((BottomBar)target).bottomInset = insets.getBottomInset();
    ((BottomBar)target).leftInset = insets.getLeftInset();
    ((BottomBar)target).rightInset = insets.getRightInset();
    ((BottomBar)target).updateMargins();
    return insets;
  }
  
  @Override
  public final void finish(int reason)
  {
    AudienceNetworkActivity.access$601((AudienceNetworkActivity)target);
  }
  
  @Override
  public final TaskImpl then(Object result)
  {
    // Ignores the result and always gives an already completed task holding true.
    return TaskResults.forResult(Boolean.valueOf(true));
  }
  
  @Override
  public final Object get()
  {
    // Builds the scheduler config: DEFAULT retries after 30000 ms (30 s), HIGHEST after 1000 ms (1
    // s), and VERY_LOW after 86400000 ms (24 h) with the DEVICE_IDLE flag. Every priority has a
    // maximum delay of 86400000 ms.
    Clock clock = (Clock)((InstanceProvider)target).get();
    ActionBarDelegate configBuilder = new ActionBarDelegate(7);
    Priority defaultPriority = Priority.DEFAULT;
    ConfigValueBuilder valueBuilder = new ConfigValueBuilder(15);
    Set flags = Collections.emptySet();
    if (flags != null)
    {
      valueBuilder.flags = flags;
      valueBuilder.delta = 30000L;
      valueBuilder.maxAllowedDelay = 86400000L;
      ConfigValue configValue = valueBuilder.build();
      ((Map)configBuilder.extra).put(defaultPriority, configValue);
      Priority highestPriority = Priority.HIGHEST;
      valueBuilder = new ConfigValueBuilder(15);
      flags = Collections.emptySet();
      if (flags != null)
      {
        valueBuilder.flags = flags;
        valueBuilder.delta = 1000L;
        valueBuilder.maxAllowedDelay = 86400000L;
        configValue = valueBuilder.build();
        ((Map)configBuilder.extra).put(highestPriority, configValue);
        Priority veryLowPriority = Priority.VERY_LOW;
        valueBuilder = new ConfigValueBuilder(15);
        flags = Collections.emptySet();
        if (flags != null)
        {
          valueBuilder.flags = flags;
          valueBuilder.delta = 86400000L;
          valueBuilder.maxAllowedDelay = 86400000L;
          // This replaces the empty flag set given to VERY_LOW just above, so its final flags are
          // an unmodifiable set holding only DEVICE_IDLE.
          Object tmp = new HashSet(Arrays.asList(new SchedulingFlag[] { SchedulingFlag.DEVICE_IDLE }));
          flags = Collections.unmodifiableSet((Set)tmp);
          if (flags != null)
          {
            valueBuilder.flags = flags;
            tmp = valueBuilder.build();
            ((Map)configBuilder.extra).put(veryLowPriority, tmp);
            configBuilder.target = clock;
            if (clock != null)
            {
              // Three priorities are configured, so this throws if Priority has any value that was
              // not put above.
              if (((Map)configBuilder.extra).keySet().size() < Priority.values().length) {
                throw new IllegalStateException("Not all priorities have been configured");
              }
              Map configs = (Map)configBuilder.extra;
              // The filled map goes to the config and the builder gets a new map, so later puts on
              // the builder cannot change the built config.
              configBuilder.extra = new HashMap();
              clock = (Clock)configBuilder.target;
              return new SchedulerConfig(clock, configs);
            }
            
            // Reached when the provider returns a null clock.
            throw new NullPointerException("missing required property: clock");
          }
          
          throw new NullPointerException("Null flags");
        }
        
        throw new NullPointerException("Null flags");
      }
      
      throw new NullPointerException("Null flags");
    }
    
    throw new NullPointerException("Null flags");
  }
  
  @Override
  public final int getSource() {
      return ((ContentInfo) this.target).getSource();
  }
  
  @Override
  public final SignalsResult i()
  {
    AdComponentFactory factory = (AdComponentFactory)target;
    // Creates a banner component from the factory's context, passing null for the other arguments,
    // and returns what its signals provider produces, cast to SignalsResult.
    return (SignalsResult)factory.createComponent(factory.context, null, "BANNER", null, null).signalsProvider.c();
  }
  
  public final void logEvent(String message, int level, boolean fromService, List args, boolean monitored)
  {
    LogChannel channel;
    // level is 1-based. 1 gives debug, 2 the error family, 4 verbose, 5 the warning family, and 3
    // or any other value gives info.
    switch (level - 1)
    {
      case 0:
      {
        Logger logger = ((MeasurementRuntime)((MeasurementClient)target).runtime).logger;
        MeasurementRuntime.checkLogger(logger);
        channel = logger.debug;
        break;
      }
      case 1:
      {
        Logger logger = ((MeasurementRuntime)((MeasurementClient)target).runtime).logger;
        MeasurementRuntime.checkLogger(logger);
        // fromService takes precedence over monitored, so level 2 with fromService false and
        // monitored true picks monitoredError.
        if (fromService) {
          channel = logger.serviceError;
        } else if (!monitored) {
          channel = logger.error;
        } else {
          channel = logger.monitoredError;
        }
        break;
      }
      case 3:
      {
        Logger logger = ((MeasurementRuntime)((MeasurementClient)target).runtime).logger;
        MeasurementRuntime.checkLogger(logger);
        channel = logger.verbose;
        break;
      }
      case 4:
      {
        Logger logger = ((MeasurementRuntime)((MeasurementClient)target).runtime).logger;
        MeasurementRuntime.checkLogger(logger);
        if (fromService) {
          channel = logger.serviceWarning;
        } else if (!monitored) {
          channel = logger.warning;
        } else {
          channel = logger.monitoredWarning;
        }
        break;
      }
      default:
      {
        Logger logger = ((MeasurementRuntime)((MeasurementClient)target).runtime).logger;
        MeasurementRuntime.checkLogger(logger);
        channel = logger.info;
        break;
      }
    }
    // Only one to three args are passed on, and the three-arg form takes the message first. With
    // zero or more than three args only the message is logged, and a null list throws
    // NullPointerException.
    switch (args.size())
    {
      case 1:
        channel.logWithArg(args.get(0), message);
        return;
      case 2:
        channel.logWithTwoArgs(args.get(0), args.get(1), message);
        return;
      case 3:
        channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
        return;
      default:
        channel.log(message);
    }
  }
  
  public final void checkSession()
  {
    // Must run on the worker thread. This method only starts a session at once while the process
    // is in the foreground; otherwise the startNewSession flag stays set for a later updateSession
    // to act on.
    SessionManager manager = (SessionManager)target;
    manager.checkOnWorkerThread();
    MeasurementRuntime runtime = (MeasurementRuntime)manager.runtime;
    PersistedState state = runtime.state;
    MeasurementRuntime.checkState(state);
    runtime.clock.getClass();
    // The check uses wall-clock time from System.currentTimeMillis, not a value read from
    // runtime.clock.
    if (state.shouldStartNewSession(System.currentTimeMillis()))
    {
      PersistedState current = runtime.state;
      MeasurementRuntime.checkState(current);
      current.startNewSession.set(true);
      ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
      ActivityManager.getMyMemoryState(info);
      // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
      if (info.importance == 100)
      {
        Logger logger = runtime.logger;
        MeasurementRuntime.checkLogger(logger);
        logger.verbose.log("Detected application was in foreground");
        runtime.clock.getClass();
        startSession(System.currentTimeMillis(), false);
      }
    }
  }
  
  public final void updateSession(long time, boolean inBackground)
  {
    // Unlike checkSession, this also requires the manager to be initialized.
    SessionManager manager = (SessionManager)target;
    manager.checkOnWorkerThread();
    manager.checkInitialized();
    MeasurementRuntime runtime = (MeasurementRuntime)manager.runtime;
    PersistedState state = runtime.state;
    MeasurementRuntime.checkState(state);
    if (state.shouldStartNewSession(time))
    {
      PersistedState current = runtime.state;
      MeasurementRuntime.checkState(current);
      current.startNewSession.set(true);
      r9.b();
      // The session store is reset only when a new session is due and the reset flag is enabled.
      if (runtime.config.isEnabled(null, Flags.sessionResetFlag)) {
        runtime.getSessionStore().resetSession();
      }
    }
    PersistedState latest = runtime.state;
    MeasurementRuntime.checkState(latest);
    // The last active time is recorded on every call, even when no new session is due.
    latest.lastActiveTime.set(time);
    PersistedState pending = runtime.state;
    MeasurementRuntime.checkState(pending);
    // The flag may have been set by this call or by an earlier checkSession that found the app in
    // the background.
    if (pending.startNewSession.get()) {
      startSession(time, inBackground);
    }
  }
  
  @Override
  public final void onMenuModeChange(MenuModel menuModel)
  {
    // Forwards the change only when a callback N is set; otherwise it is dropped.
    MenuCallback callback = ((ActionMenuView)target).N;
    if (callback != null) {
      callback.onMenuModeChange(menuModel);
    }
  }
  
  @Override
  public final Object then(PendingTask task)
  {
    AppSetIdClient appSetClient = (AppSetIdClient)target;
    Object outcome = task;
    // Successful and canceled tasks are returned unchanged, and so are failures that are not a
    // StatusException.
    if (!task.isSuccessful() && !((TaskImpl)task).canceled)
    {
      Exception error = task.getException();
      if ((error instanceof StatusException))
      {
        int statusCode = ((StatusException)error).status.statusCode;
          // Codes 43001, 43002, 43003 and 17 switch to the fallback client's result. 43000 and 15
          // become new failed tasks with a readable message, and any other code keeps the original
          // failed task.
          if ((statusCode != 43001) && (statusCode != 43002) && (statusCode != 43003) && (statusCode != 17))
          {
              if (statusCode == 43000) {
                  outcome = TaskResults.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
              } else if (statusCode == 15) {
                  outcome = TaskResults.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
              }
          }
          else
          {
              outcome = appSetClient.fallback.getAppSetIdInfo();
          }
      }
    }
    return outcome;
  }
  
  public final void startSession(long time, boolean inBackground)
  {
    // Returns before writing anything when the runtime is disabled.
    SessionManager manager = (SessionManager)target;
    manager.checkOnWorkerThread();
    MeasurementRuntime runtime = (MeasurementRuntime)manager.runtime;
    if (!runtime.isEnabled()) {
      return;
    }
    PersistedState state = runtime.state;
    MeasurementRuntime.checkState(state);
    state.lastActiveTime.set(time);
    runtime.clock.getClass();
    // The logged time is elapsed time since boot, while the session id comes from the wall time
    // passed in.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    Logger logger = runtime.logger;
    MeasurementRuntime.checkLogger(logger);
    Long elapsed = elapsedRealtime;
    logger.verbose.logWithArg(elapsed, "Session started, time");
    // The id is whole seconds: for example, time 5250 ms gives session id 5.
    Long sessionId = time / 1000L;
    EventLogger events = runtime.eventLogger;
    MeasurementRuntime.checkEventLogger(events);
    events.setUserProperty(time, sessionId, "auto", "_sid");
    PersistedState idState = runtime.state;
    MeasurementRuntime.checkState(idState);
    long idValue = sessionId;
    idState.sessionId.set(idValue);
    PersistedState flagState = runtime.state;
    MeasurementRuntime.checkState(flagState);
    // Clearing the flag stops a later updateSession from starting another session until
    // shouldStartNewSession reports one is due again.
    flagState.startNewSession.set(false);
    Bundle bundle = new Bundle();
    bundle.putLong("_sid", sessionId);
    // _aib is set to 1 only when the background flag is enabled and the caller says the app is in
    // the background.
    if (runtime.config.isEnabled(null, Flags.sessionBackgroundFlag) && inBackground) {
      bundle.putLong("_aib", 1L);
    }
    EventLogger sessionEvents = runtime.eventLogger;
    MeasurementRuntime.checkEventLogger(sessionEvents);
    sessionEvents.logEvent(time, bundle, "auto", "_s");
    ((p7_2) o7_2.t.n.i()).getClass();
    if (runtime.config.isEnabled(null, Flags.sessionReferrerFlag))
    {
      PersistedState referrerState = runtime.state;
      MeasurementRuntime.checkState(referrerState);
      String referrer = referrerState.sessionReferrer.get();
      // An extra _ssr event carrying the stored referrer is logged only when the referrer flag is
      // on and the referrer is non-empty.
      if (!TextUtils.isEmpty(referrer))
      {
        Bundle extras = new Bundle();
        extras.putString("_ffr", referrer);
        EventLogger referrerEvents = runtime.eventLogger;
        MeasurementRuntime.checkEventLogger(referrerEvents);
        referrerEvents.logEvent(time, extras, "auto", "_ssr");
      }
    }
  }
  
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    AudienceNetworkActivity.access$1101((AudienceNetworkActivity)target, requestCode, resultCode, data);
  }
  
  @Override
  public final void onBackPressed()
  {
    AudienceNetworkActivity.access$801((AudienceNetworkActivity)target);
  }
  
  @Override
  public final void onConfigurationChanged(Configuration configuration)
  {
    AudienceNetworkActivity.access$901((AudienceNetworkActivity)target, configuration);
  }
  
  @Override
  public final void onCreate(Bundle savedState)
  {
    AudienceNetworkActivity.access$001((AudienceNetworkActivity)target, savedState);
  }
  
  @Override
  public final void onDestroy()
  {
    AudienceNetworkActivity.access$701((AudienceNetworkActivity)target);
  }
  
  @Override
  public final void onPause()
  {
    AudienceNetworkActivity.access$201((AudienceNetworkActivity)target);
  }
  
  @Override
  public final void onResume()
  {
    AudienceNetworkActivity.access$301((AudienceNetworkActivity)target);
  }
  
  @Override
  public final void onSaveInstanceState(Bundle outState)
  {
    AudienceNetworkActivity.access$501((AudienceNetworkActivity)target, outState);
  }
  
  @Override
  public final void onStart()
  {
    AudienceNetworkActivity.access$101((AudienceNetworkActivity)target);
  }
  
  @Override
  public final void onStop()
  {
    AudienceNetworkActivity.access$401((AudienceNetworkActivity)target);
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    UpdateInfo info = (UpdateInfo)result;
    // Only availability 3 launches the update flow. The mode and launcher come from the shared
    // UpdateManager.instance, while the activity comes from `target`.
    if (info.availability == 3) {
      try
      {
        UpdateManager manager = UpdateManager.instance;
        UpdateFlowLauncher launcher = manager.u;
        int mode = manager.mode;
        Activity activity = (Activity)((UpdateManager)target).n.get();
        launcher.getClass();
        UpdateFlowLauncher.startUpdateFlow(info, mode, activity);
      }
      catch (IntentSender.SendIntentException e)
      {
        // The failure is only logged at debug level and not rethrown; appending "" turns a null
        // message into "null".
        Log.d("InAppUpdateManager", e.getMessage() + "");
      }
    }
  }
  
  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    return AudienceNetworkActivity.access$1001((AudienceNetworkActivity)target, event);
  }
  
  @Override
  public final String toString() {
      // Only type 4 prints the wrapped ContentInfo; every other type uses Object.toString.
      switch (type) {
      default: {
          return super.toString();
      }
      case 4: {
          return "ContentInfoCompat{" + (ContentInfo)this.target + "}";
      }
      }
  }

  // Rethrows any throwable without declaring it, so checked exceptions pass through unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at the call site, and the cast is erased, so the original
    // throwable leaves without being wrapped or checked.
    throw (T) thrown;
  }
}
