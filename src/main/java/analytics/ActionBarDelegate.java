/*
 * Bundles unrelated helpers behind one class: each instance stores a kind and two untyped slots,
 * target and extra, and the constructor used decides what those slots hold. Each method casts
 * target or extra to the type it needs, so a method only works on an instance built for it; for
 * example, the action bar methods need an Activity in target, and onUploadResponse needs a
 * MetricsService in extra. The shared instance from getInstance has kind 0, a null target and an
 * ArrayList in extra. That list collects tick listeners, and initActivityCallbacks uses target to
 * record that lifecycle callbacks are already registered.
 */
package analytics;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.ki1;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionBarDelegate implements support.DrawerDelegate, work.WorkOperation, util.Component, com.google.android.gms.internal.measurement.v_2, metrics.UploadCallback, packs.SessionAction, tasks.TaskContinuation {
  /**
   * Created lazily by getInstance with kind 0, which takes the default constructor branch, so
   * extra starts as an empty ArrayList of listeners.
   */
  public static ActionBarDelegate instance;
  /**
   * After construction only toString reads this; it picks the field-list format for kind 10.
   */
  public final int kind;
  /**
   * Holds whatever the chosen constructor put there; each method casts it to its own expected
   * type.
   */
  public Object extra;
  public Object target;

  public ActionBarDelegate(Object target, int kind, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  /**
   * Synchronized so concurrent first calls cannot create two instances.
   */
  public static synchronized ActionBarDelegate getInstance() {
    if (instance == null)
      instance = new ActionBarDelegate(0); 
    return instance;
  }

  @Override
  public final Object isSessionEnded() {
    packs.PackSessionRegistry registry = (packs.PackSessionRegistry) this.target;
    Bundle bundle = (Bundle) this.extra;
    int sessionId = bundle.getInt("session_id");
    // Bundle.getInt yields 0 for a missing key, so an absent id is treated the same as an unknown
    // session.
    if (sessionId != 0) {
      HashMap sessions = registry.sessions;
      Integer sessionKey = sessionId;
      if (sessions.containsKey(sessionKey)) {
        packs.PackSession session = (packs.PackSession) sessions.get(sessionKey);
        if (session.state.status == 6) {
          return Boolean.FALSE;
        }
        // The status key is derived from "status" and the pack name read out of the same bundle.
        int newStatus = bundle.getInt(keys.BundleKeys.key("status", packs.PackSessionRegistry.packName(bundle)));
        return !packs.PackUtils.statusMatches(session.state.status, newStatus);
      }
    }
    return Boolean.TRUE;
  }

  @Override
  public final void onUploadResponse(String s, int responseCode, Throwable e, byte[] body, Map headers) {
    metrics.MetricsService service = (metrics.MetricsService) this.extra;
    service.getScheduler().checkOnWorkerThread();
    service.checkInitialized();
    try {
      // Replacing a null body lets the success log read body.length without a
      // NullPointerException.
      if (body == null) {
        body = new byte[0];
      }
      // The local list keeps this batch's ids while the service field is cleared for the next
      // batch.
      ArrayList list = service.pendingUploadIds;
      com.google.android.gms.internal.measurement.n3_2.l(list);
      service.pendingUploadIds = null;
      // Only 200 or 204 with no throwable count as success; any other status, including other 2xx
      // codes, takes the retry path below.
      if ((responseCode == 200 || responseCode == 204) && e == null) {
        try {
          ki1 lastSuccess = service.uploadState.lastSuccessfulUpload;
          service.getClock();
          lastSuccess.a(System.currentTimeMillis());
          // Resetting the failure time to 0 marks that no failure is outstanding after a success.
          service.uploadState.lastFailedUpload.a(0L);
          service.scheduleUpload();
          service.getLogger().verbose.logWithArgs(responseCode, body.length, "Successful upload. Got network response. code, size");
          metrics.QueueStore store = service.store;
          metrics.MetricsService.ensureInitialized(store);
          // All deletions share one transaction: if an exception escapes the loop,
          // setTransactionSuccessful is skipped and endTransaction rolls back every deletion in
          // the batch.
          store.beginTransaction();
          try {
            for (Long rowKey : (ArrayList<Long>) list) {
              try {
                metrics.QueueStore queue = service.store;
                metrics.MetricsService.ensureInitialized(queue);
                long rowId = rowKey;
                queue.checkOnWorkerThread();
                queue.checkInitialized();
                SQLiteDatabase database = queue.getDatabase();
                String[] whereArgs = {String.valueOf(rowId)};
                try {
                  // Exactly one row must go; a count of 0, such as a row already removed, is
                  // turned into an exception.
                  if (database.delete("queue", "rowid=?", whereArgs) != 1) {
                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                  }
                } catch (SQLiteException deleteError) {
                  metrics.MetricsLogger logger = ((metrics.MetricsHost) queue.host).logger;
                  metrics.MetricsHost.ensureInitialized(logger);
                  logger.error.logWithArg(deleteError, "Failed to delete a bundle in a queue table");
                  // Rethrown after logging so the per-row handler below decides whether the
                  // failure is tolerated.
                  throw deleteError;
                }
              } catch (SQLiteException rowError) {
                ArrayList retryIds = service.retryIds;
                // A failed delete is skipped only for ids listed in retryIds. For example, with
                // ids [5, 7] and retryIds [7], a failure on 7 lets the batch commit, while a
                // failure on 5 aborts and rolls back.
                if (retryIds == null || !retryIds.contains(rowKey)) {
                  throw rowError;
                }
              }
            }
            metrics.QueueStore committed = service.store;
            metrics.MetricsService.ensureInitialized(committed);
            committed.setTransactionSuccessful();
          } finally {
            metrics.QueueStore finished = service.store;
            metrics.MetricsService.ensureInitialized(finished);
            finished.endTransaction();
          }
          // Cleared only after a committed batch; the database error path keeps it.
          service.retryIds = null;
          metrics.NetworkMonitor monitor = service.networkMonitor;
          metrics.MetricsService.ensureInitialized(monitor);
          // With a connection and more queued data the next upload starts at once; otherwise
          // nextUploadTime is set to -1 before rescheduling.
          if (monitor.isConnected() && service.hasQueuedData()) {
            service.startUpload();
          } else {
            service.nextUploadTime = -1L;
            service.scheduleUpload();
          }
          // A zero value re-enables uploads after a previous database failure.
          service.uploadDisabledAt = 0L;
        } catch (SQLiteException sqliteException) {
          service.getLogger().error.logWithArg(sqliteException, "Database error while trying to delete uploaded bundles");
          service.getClock();
          // Stamps elapsed realtime as the moment uploads were disabled, which the success path
          // later resets to 0.
          service.uploadDisabledAt = SystemClock.elapsedRealtime();
          service.getLogger().verbose.logWithArg(service.uploadDisabledAt, "Disable upload, time");
        }
        // Returning here still runs the finally block.
        return;
      }
      service.getLogger().verbose.logWithArgs(responseCode, e, "Network upload failed. Will retry later. code, error");
      ki1 lastFailure = service.uploadState.lastFailedUpload;
      service.getClock();
      lastFailure.a(System.currentTimeMillis());
      // 503 (service unavailable) and 429 (too many requests) also stamp the server-busy time, on
      // top of the general failure time.
      if (responseCode == 503 || responseCode == 429) {
        ki1 serverBusy = service.uploadState.lastServerBusy;
        service.getClock();
        serverBusy.a(System.currentTimeMillis());
      }
      metrics.QueueStore store = service.store;
      metrics.MetricsService.ensureInitialized(store);
      // The retry count is raised for every row in the batch, not just some of them.
      store.incrementRetryCount(list);
      service.scheduleUpload();
    } finally {
      // The finally block runs on every path, including exceptions, so the uploading flag is
      // always cleared before onUploadFinished.
      service.uploading = false;
      service.onUploadFinished();
    }
  }

  /**
   * Starts memory and session tracking and registers an ActivityLifecycleDispatcher on the
   * Application. It does nothing when already registered, when context is null, or when the
   * application context is not an Application.
   */
  public final void initActivityCallbacks(Context context, MatrixCursor cursor) {
    // A non-null target means a dispatcher was already registered, at the end of this method, so
    // repeat calls return here.
    if ((Application.ActivityLifecycleCallbacks)this.target != null) {
      return;
    }
    if (context == null) {
      return;
    }
    Context applicationContext = context.getApplicationContext();
    if (!(applicationContext instanceof Application)) {
      return;
    }
    // Memory tracking starts only when the passed context is itself the Application; an Activity
    // context still gets the session tracker and the callbacks.
    if (context instanceof Application) {
      MemoryTracker tracker = MemoryTracker.getInstance();
      // A non-null task means tracking already started, which prevents a second listener from
      // being added.
      if (tracker.task == null) {
        if (cursor != null) {
          // Columns 0, 1 and 2 of the first row supply the start time, app memory and device
          // memory.
          cursor.moveToFirst();
          tracker.startTime = cursor.getLong(0);
          tracker.appMemory = cursor.getLong(1);
          tracker.deviceMemory = cursor.getLong(2);
          cursor.close();
        } else {
          Runtime runtime = Runtime.getRuntime();
          ActivityManager.MemoryInfo memoryInfo = device.MemoryUtils.getMemoryInfo(applicationContext);
          tracker.startTime = MemoryTracker.processStartTime;
          // Used heap is total minus free; for example, 64 MB total and 16 MB free gives 48 MB.
          tracker.appMemory = runtime.totalMemory() - runtime.freeMemory();
          tracker.deviceMemory = memoryInfo.totalMem - memoryInfo.availMem;
        }
        tracker.task = new TrackerTickListener(0, tracker);
        getInstance().addListener(tracker.task);
      } 
    } 
    SessionTracker sessionTracker;
    // This locks the same class monitor as the static synchronized SessionTracker.getInstance, so
    // both paths create at most one instance.
    synchronized (SessionTracker.class) {
      if (SessionTracker.instance == null)
        SessionTracker.instance = new SessionTracker(); 
      sessionTracker = SessionTracker.instance;
    } 
    if (sessionTracker.timer == null) {
      // Start and last time begin equal, at the same nanoTime reading.
      sessionTracker.startTime = sessionTracker.lastTime = System.nanoTime();
      sessionTracker.timer = new TrackerTickListener(1, sessionTracker);
      getInstance().addListener(sessionTracker.timer);
    } 
    ActivityLifecycleDispatcher activityLifecycleDispatcher = new ActivityLifecycleDispatcher(0, this);
    this.target = activityLifecycleDispatcher;
    ((Application)applicationContext).registerActivityLifecycleCallbacks(activityLifecycleDispatcher);
  }

  /**
   * Locks the list itself, so extra must be a List, as it is for the kind 0 shared instance.
   */
  public final void addListener(TickListener listener) {
    synchronized ((List)this.extra) {
      ((List)this.extra).add(listener);
    } 
  }

  @Override
  public final boolean isHomeAsUpEnabled() {
    ActionBar actionBar = ((Activity)this.target).getActionBar();
    // True only when there is an action bar and bit value 4 is set in its display options.
    return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
  }

  /**
   * Appends "name=value" for toString; for example, appendField(3, "count") adds "count=3".
   */
  public final void appendField(Object object, String string) {
    ((List<String>)this.extra).add(string + "=" + object);
  }

  @Override
  public final Context getActionBarContext() {
    ActionBar actionBar = ((Activity)this.target).getActionBar();
    if (actionBar != null) {
      return actionBar.getThemedContext();
    }
    return (Activity)this.target;
  }

  /**
   * Returns the distinct tags of one work spec. A null id is bound as SQL NULL, and
   * "work_spec_id=?" never matches NULL, so the result is an empty list.
   */
  public final ArrayList getWorkTags(String workSpecId) {
    db.Query query = db.Query.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
    if (workSpecId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, workSpecId);
    }
    ((db.Database)this.target).assertNotSuspending();
    Cursor cursor = ((db.Database)this.target).query(query);
    ArrayList tags;
    try {
      tags = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        tags.add(cursor.getString(0));
      }
    }
    finally {
      // Closing the cursor and releasing the query happen even when reading a row throws.
      cursor.close();
      query.release();
    } 
    return tags;
  }

  @Override
  public final void setHomeAsUpIndicator(Drawable drawable, int contentDescription) {
    ActionBar actionBar = ((Activity)this.target).getActionBar();
    if (actionBar != null) {
      support.ActionBarHelper.setHomeAsUpIndicator(actionBar, drawable);
      support.ActionBarHelper.setHomeActionContentDescription(actionBar, contentDescription);
    } 
  }

  @Override
  public final Drawable getHomeAsUpIndicator() {
    // Resolves the homeAsUpIndicator attribute through actionBarStyle in the themed context. The
    // result is null when the theme defines none.
    TypedArray typedArray = getActionBarContext()
        .obtainStyledAttributes(null, new int[] { android.R.attr.homeAsUpIndicator },
        android.R.attr.actionBarStyle, 0);
    Drawable drawable = typedArray.getDrawable(0);
    // Recycling the TypedArray does not affect the Drawable already taken from it.
    typedArray.recycle();
    return drawable;
  }

  @Override
  public final void setHomeContentDescription(int contentDescription) {
    ActionBar actionBar = ((Activity)this.target).getActionBar();
    if (actionBar != null) {
      support.ActionBarHelper.setHomeActionContentDescription(actionBar, contentDescription);
    } 
  }

  /**
   * Swaps the stored state under the lock and posts the runnable only when the old value was the
   * sentinel k, so several quick updates post once. Success and failure states then complete the
   * future held in extra; other states leave it pending.
   */
  public final void setLifecycleState(operation.OperationState state) {
    androidx.lifecycle.a0_2 liveData = (androidx.lifecycle.b0_2)this.target;
    boolean postTask;
    synchronized (liveData.a) {
      // The check has to read the old value before the overwrite on the next line.
      postTask = liveData.f == androidx.lifecycle.a0_2.k;
      liveData.f = state;
    } 
    if (postTask) {
      executor.MainThreadExecutor.get().post(liveData.j);
    } 
    if (state instanceof work.SuccessState) {
      ((future.SettableResult)this.extra).set((work.SuccessState)state);
    } else if (state instanceof work.FailureState) {
      work.FailureState failure = (work.FailureState)state;
      ((future.SettableResult)this.extra).setException(failure.throwable);
    } 
  }

  @Override
  public final Object callAndReturn(tasks.TaskResult task) {
    try {
      return ((Callable)this.target).call();
    }
    catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    } 
  }

  /**
   * Runs each entry of the target map in ascending key order. A result with code 2 or -1 restores
   * a clone of eventContext.current taken just before that entry, undoing its changes. The extra
   * map is then run with its results discarded.
   */
  public final void evaluateFunctions(interp.Scope scope, support.EventContext eventContext) {
    com.google.android.gms.internal.measurement.e5_2 wrapper = new com.google.android.gms.internal.measurement.e5_2(eventContext);
    for (Integer entryKey : (Set<Integer>) ((TreeMap)this.target).keySet()) {
      com.google.android.gms.internal.measurement.b_2 snapshot = ((com.google.android.gms.internal.measurement.b_2) eventContext.current).clone();
      com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap)this.target)
          .get(entryKey)).a(scope, Collections.singletonList(wrapper));
      int code;
      if (result instanceof com.google.android.gms.internal.measurement.g_2) {
        code = numeric.NumberUtils.toInt(result.G());
      } else {
        // Any result of another class counts as -1 and is therefore rolled back.
        code = -1;
      }
      // Any other code, such as 0 or 1, keeps the entry's changes.
      if (code != 2 && code != -1) continue;
      eventContext.current = snapshot;
    }
    for (Integer entryKey : (Set<Integer>) ((TreeMap)this.extra).keySet()) {
      com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap)this.extra)
          .get(entryKey)).a(scope, Collections.singletonList(wrapper));
      if (result instanceof com.google.android.gms.internal.measurement.g_2) {
        // The converted value is discarded; only the call is kept.
        numeric.NumberUtils.toInt(result.G());
      }
    }
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 10:
        StringBuilder stringBuilder = new StringBuilder(100);
        stringBuilder.append(this.target.getClass().getSimpleName());
        stringBuilder.append('{');
        int size = ((List)this.extra).size();
        for (int index = 0; index < size; index++) {
          stringBuilder.append((String)((List)this.extra).get(index));
          if (index < size - 1) {
            stringBuilder.append(", ");
          }
        }
        return stringBuilder.append('}').toString();
      default:
        return super.toString();
    }
  }

  /**
   * Same as the first constructor, with extra and target given in the opposite order.
   */
  public ActionBarDelegate(Object extra, Object target, int kind) {
    this.kind = kind;
    this.extra = extra;
    this.target = target;
  }

  @Override
  public final interp.Scope a(com.google.android.gms.internal.measurement.n_2 value) {
    interp.Scope child = ((interp.Scope)this.target).createChild();
    String name = (String)this.extra;
    child.assign(name, value);
    ((Map)child.data).put(name, Boolean.TRUE);
    return child;
  }

  /**
   * Kind 10 is the toString builder: the empty list in extra collects appendField entries.
   */
  public ActionBarDelegate(Object object) {
    this.kind = 10;
    com.google.android.gms.internal.measurement.n3_2.l(object);
    this.target = object;
    this.extra = new ArrayList<>();
  }
  
  /**
   * Kind 5 keeps the database in target and a StatementAdapter over this and the database in
   * extra.
   */
  public ActionBarDelegate(db.Database database) {
    this.kind = 5;
    this.target = database;
    this.extra = new dao.StatementAdapter(this, database, 6);
  }
  
  // The kind decides which storage backs target and extra.
  public ActionBarDelegate(int kind) {
    this.kind = kind;
    switch (kind) {
      case 4:
        this.target = new androidx.lifecycle.b0_2();
        this.extra = new future.SettableResult();
        // Called last, because setLifecycleState casts both target and extra, which must already
        // be set.
        this.setLifecycleState(work.WorkOperation.IN_PROGRESS);
        return;
      case 12:
        this.target = new TreeMap<>();
        this.extra = new TreeMap<>();
        return;
      case 14:
        // Kinds 14 and 6 leave both slots null.
        return;
      case 16:
        // Uses concurrency level 10 with the default capacity and load factor.
        this.target = new ConcurrentHashMap<>(16, 0.75f, 10);
        this.extra = new ReferenceQueue<>();
        return;
      case 18:
        this.target = new AtomicInteger();
        this.extra = new AtomicInteger();
        return;
      case 6:
        return;
      case 7:
        this.extra = new HashMap<>();
        return;
      case 8:
        this.target = new ConcurrentHashMap<>();
        this.extra = new AtomicInteger(0);
        return;
      default:
        // The default branch covers kind 0 from getInstance, giving the shared instance its
        // listener list.
        this.extra = new ArrayList<>();
        return;
    } 
  }

  public ActionBarDelegate(cache.CacheSource source) {
    this.kind = 20;
    this.extra = Collections.synchronizedMap(new HashMap<>());
    this.target = source;
  }
  
  /**
   * Copies the two lists into parallel arrays. positions needs at least as many elements as
   * colors, and a null element fails when unboxed.
   */
  public ActionBarDelegate(ArrayList colors, ArrayList positions) {
    this.kind = 2;
    int size = colors.size();
    this.target = new int[size];
    this.extra = new float[size];
    for (int index = 0; index < size; ++index) {
      ((int[])this.target)[index] = (Integer)colors.get(index);
      ((float[])this.extra)[index] = (Float)positions.get(index);
    } 
  }

  public ActionBarDelegate(int startColor, int endColor) {
    this.kind = 2;
    this.target = new int[] { startColor, endColor };
    // Places the two colors at the ends, 0 and 1.
    this.extra = new float[] { 0.0f, 1.0f };
  }
  
  public ActionBarDelegate(int startColor, int centerColor, int endColor) {
    this.kind = 2;
    this.target = new int[] { startColor, centerColor, endColor };
    // Puts the middle color at 0.5, halfway between the two ends.
    this.extra = new float[] { 0.0f, 0.5f, 1.0f };
  }
  
  /**
   * Kind 1 uses only target; the action bar methods cast it to Activity.
   */
  public ActionBarDelegate(Activity activity) {
    this.kind = 1;
    this.target = activity;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Because of erasure the cast to T is never checked, so the original throwable leaves
    // unchanged; the RuntimeException return type only lets callers write "throw".
    throw (T) thrown;
  }
}
