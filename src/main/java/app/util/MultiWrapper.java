/*
 * A single class that stands in for many small helpers: each instance carries an int kind tag and
 * an Object value, and each method casts value to the type it needs. Constructors choose the pair.
 * For example, kind 25 holds the int[2] that describeView uses, the one-int constructor holds the
 * cn0 that getPattern reads, and kind 17 holds the MeasurementHost that isLoggable checks. Only
 * run, dispatch and onMenuItemSelected branch on kind; every other method assumes the caller built
 * the right variant, and a mismatch throws ClassCastException. The static loadBannerAd uses no
 * instance state and picks between an executor task and a direct load.
 */
package app.util;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c4_2;
import androidx.appcompat.widget.o2;
import androidx.appcompat.widget.q;
import androidx.appcompat.widget.r1_2;
import androidx.core.view.ViewCompat;

import com.google.android.gms.internal.ads.cn0;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.jh1;
import com.google.android.gms.internal.ads.l91;
import com.google.android.gms.internal.ads.li1;
import com.google.android.gms.internal.ads.lk0;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.qo1;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.so1;
import com.google.android.gms.internal.ads.xk0;
import com.google.android.gms.internal.ads.y90;
import com.google.android.gms.internal.ads.yw0;
import com.google.android.gms.internal.ads.z2_2;
import com.google.android.gms.internal.ads.zn;
import com.google.android.gms.internal.ads.zr;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import support.ContentInfoFallback;
import support.MenuCallbackHolder;

import navigation.InsetsFrameLayout;
import navigation.NavigationInsetsHelper;

import menu.CascadingPopup;
import menu.DeferredAction;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

import core.BannerLoadTask;
import core.InsetsImpl;
import core.OnApplyInsetsListener;
import core.WindowInsetsWrapper;

import analytics.AdapterFactory;
import analytics.AdapterOptions;
import analytics.AnalyticsManager;
import analytics.EventAdapter;
import analytics.EventQueueManager;
import analytics.QueuedTask;
import analytics.ReportRequest;
import analytics.ReportTask;
import analytics.ResponseCallback;
import analytics.ScheduledCall;
import analytics.StateChange;
import analytics.TaskRunner;

import ads.AdKind;
import ads.BannerRequest;

import accessibility.ViewAction;

import behavior.DismissHandler;

import config.ConfigRegistry;

import model.Content;

import measurement.EventLogger;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementService;

import tasks.CompletionListener;

import logging.LogUtil;

import report.ReportCallback;

import graphics.InsetValues;
import graphics.ItemInspector;

import items.ItemState;

import inject.ValueSource;

import connection.ConnectionErrorListener;

import events.EventBundleReceiver;

import viewtree.ViewProcessor;
import viewtree.ViewVisitor;

import viewjson.ViewStateJson;

import viewwalk.ChildWalker;

import swipe.DismissListener;

import client.ClientConnection;

import crash.AnalyticsSink;
import crash.AnalyticsSinkImpl;

import reveal.RevealController;

import adapters.DefaultEventAdapter;

import inputcontent.PlatformContentInfo;

import threading.HandlerHelper;

import callback.BannerLoadListener;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class MultiWrapper implements r1_2, c4_2, o2, q, ItemInspector, AdapterFactory, ValueSource, ConnectionErrorListener, EventLogger, ViewAction, OnApplyInsetsListener, DismissHandler, EventBundleReceiver, ViewProcessor, yw0, lk0, xk0 {

    /**
     * Set once by a constructor. Kind 8 does not fix the value type: the (int, int) constructor
     * stores a Handler for it, while the no-arg constructor stores a CopyOnWriteArrayList.
     */
    public final int kind;
    /**
     * Holds the payload for the variant. It is public and mutable, and methods cast it without
     * checking kind.
     */
    public Object value;

    /**
     * On API 25 and above the platform content-info wrapper is used; on older APIs the fallback
     * gets the same three arguments plus 6 and 0.
     */
    public MultiWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 6;
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            this.value = new ContentInfoFallback(uri, clipDescription, uri2, 6, 0);
        }
    }

    /**
     * Kind 26 wraps a cn0 built from i and 18, which is the cache getPattern reads and fills.
     */
    public MultiWrapper(int i) {
        this.kind = 26;
        this.value = new cn0(i, 18);
    }

    /**
     * Picks a default value from the kind; extra is never read. Kind 24 leaves value null, kind 25
     * gets the int[2] buffer used by describeView, and any kind not listed gets an empty
     * ArrayList.
     */
    public MultiWrapper(int i, int extra) {
        Handler handler;
        this.kind = i;
        switch (i) {
            case 8:
                // Asynchronous handler on the main looper, created reflectively before API 28
                Looper mainLooper = Looper.getMainLooper();
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerHelper.createAsync(mainLooper);
                } else {
                    // Before API 28 the hidden three-argument constructor is called with async set
                    // to true. If it cannot be found, accessed or instantiated, a warning is
                    // logged and a plain Handler on the main looper is used instead.
                    try {
                        handler = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{mainLooper, null, Boolean.TRUE});
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Unwraps the constructor's own exception so callers see it directly: a
                        // RuntimeException or Error is rethrown as is, and any other cause is
                        // wrapped in a RuntimeException.
                        Throwable cause = e.getCause();
                        if (!(cause instanceof RuntimeException)) {
                            if (!(cause instanceof Error)) {
                                throw new RuntimeException(cause);
                            }
                            throw ((Error) cause);
                        }
                        throw ((RuntimeException) cause);
                    }
                }
                this.value = handler;
                return;
            case 22:
                this.value = new androidx.emoji2.text.t_2(4);
                return;
            case 24:
                return;
            case 25:
                this.value = new int[2];
                return;
            default:
                this.value = new ArrayList();
                return;
        }
    }

    /**
     * Stores the caller's object as is, so the caller must pair n with the type the later method
     * calls will cast to.
     */
    public MultiWrapper(int n, Object obj) {
        this.kind = n;
        this.value = obj;
    }

    public MultiWrapper(MeasurementHost host) {
        this.kind = 17;
        this.value = host;
    }

    /**
     * re.a(context) runs before either flag is read. Only when both pf.j and the re.h9 registry
     * flag are true is the load handed to the zr.b executor. Otherwise zn is built with BANNER and
     * the request's internal request, and P is called on the current thread.
     */
    public static void loadBannerAd(final Context context, final BannerRequest adRequest, final BannerLoadListener adLoadCallback) {
        final AdKind bannerd = AdKind.BANNER;
        re.a(context);
        if (((Boolean) pf.j.m()).booleanValue() && ((Boolean) ConfigRegistry.instance.flags.get(re.h9)).booleanValue()) {
            zr.b.execute(new BannerLoadTask(context, adRequest, adLoadCallback));
        } else {
            new zn(context, bannerd, adRequest.internalRequest, null, 0).P(adLoadCallback);
        }
    }

    /**
     * Kind 2 wraps the result of l91.a; length() later reads that result's a array.
     */
    public static MultiWrapper fromBytes(byte[] bytes) {
        return new MultiWrapper(2, l91.a(bytes));
    }

    @Override
    public JSONObject describeView(View view) {
        // A null view yields all-zero coordinates and size instead of throwing.
        if (view == null) {
            return ViewStateJson.create(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // The shared int[2] is overwritten on each call and read straight back. Example: a 300x50
        // view at screen point (40,120) gives create(40,120,300,50).
        view.getLocationOnScreen((int[]) this.value);
        return ViewStateJson.create(((int[]) this.value)[0], ((int[]) this.value)[1], width, height);
    }

    /**
     * Kind 10 delivers the outcome of a report request. Every other kind treats value as a
     * ScheduledCall and drains its EventQueueManager.
     */
    public void run() {
        switch (this.kind) {
            case 10:
                ReportRequest request = (ReportRequest) this.value;
                if (request.callback != null) {
                    boolean cancelled = false;
                    // The cancelled flag is read under the request's lock, but the callback work
                    // below runs outside it. Nothing is done when the callback is null or the
                    // request was cancelled.
                    synchronized (request.lock) {
                        if (request.cancelled) {
                            cancelled = true;
                        }
                    }
                    if (!cancelled) {
                        ReportCallback callback = request.callback;
                        Object obj = request.response;
                        String url = (String) callback.url;
                        String response = (String) obj;
                        String reportId = (String) callback.reportId;
                        String payload = (String) callback.payload;
                        int status = request.statusCode;
                        // Any status other than 200 posts a ReportTask first, including statuses
                        // that then take the success path. Example: 204 posts a ReportTask and is
                        // still logged as sent.
                        if (status != 200) {
                            TaskRunner runner = (AnalyticsManager) callback.manager;
                            ReportTask task = new ReportTask(callback, status, response, 1);
                            int sequence = AnalyticsManager.sequence;
                            runner.post(task);
                        }
                        // Only statuses outside 200–299, other than 400, count as errors; they
                        // post a ScheduledCall with 0 and the report id, then stop. A 400
                        // therefore goes down the success path, while a 503 takes this branch.
                        if ((status < 200 || status >= 300) && status != 400) {
                            LogUtil.log(5, "Analytics report sent with error " + url);
                            AnalyticsManager manager = (AnalyticsManager) callback.manager;
                            manager.post(new ScheduledCall(manager, 0, reportId));
                            return;
                        }
                        LogUtil.log(5, "Analytics report sent to " + url);
                        AnalyticsManager.checkResponse(response);
                        if (response != null) {
                            "HTTP response: ".concat(response);
                        }
                        // On success a ResponseCallback with the status, report id and payload is
                        // posted, followed by StateChange(4), in that order.
                        AnalyticsManager manager = (AnalyticsManager) callback.manager;
                        manager.post(new ResponseCallback(manager, status, reportId, payload));
                        AnalyticsManager stateManager = (AnalyticsManager) callback.manager;
                        TaskRunner stateRunner = stateManager;
                        stateRunner.post(new StateChange(4, stateManager));
                        return;
                    }
                    return;
                }
                return;
            default:
                // State goes to 3 before initialize() and to 4 after it. The pending queue is then
                // drained: each polled task is executed and passed to onExecuted. Tasks added
                // during the drain run in the same loop, which ends only once peek finds the queue
                // empty.
                ScheduledCall call = (ScheduledCall) this.value;
                EventQueueManager queueManager = (EventQueueManager) call.owner;
                queueManager.state = 3;
                int sequence = EventQueueManager.sequence;
                ((EventQueueManager) call.owner).initialize();
                EventQueueManager current = (EventQueueManager) call.owner;
                current.state = 4;
                while (true) {
                    ConcurrentLinkedQueue queue = current.pending;
                    if (queue.peek() != null) {
                        QueuedTask queued = (QueuedTask) queue.poll();
                        queued.execute();
                        current.onExecuted(queued);
                    } else {
                        return;
                    }
                }
        }
    }

    /**
     * Unlike setError, a second completion here throws IllegalStateException. The done flag n and
     * the error w are set under lock t, and the listener in u is notified after the lock is
     * released.
     */
    public void failTask(Exception exc) {
        androidx.emoji2.text.t_2 task = (androidx.emoji2.text.t_2) this.value;
        synchronized (task.t) {
            if (!(!task.n)) {
                throw new IllegalStateException("Task is already complete");
            }
            task.n = true;
            task.w = exc;
        }
        ((CompletionListener) task.u).onComplete(task);
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        // A null or empty name never reaches the scheduler. An error is logged through the host's
        // log when a host exists; otherwise the event is dropped silently.
        if (TextUtils.isEmpty(str)) {
            MeasurementHost host = ((MeasurementService) this.value).host;
            if (host != null) {
                MeasurementLog log = host.log;
                MeasurementHost.checkInitialized(log);
                log.error.log("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        ((MeasurementService) this.value).getScheduler().execute(new DeferredAction(this, str, bundle));
    }

    @Override
    public boolean dismissView(View view) {
        // Nothing is changed and false is returned when the behavior's s check rejects the view.
        if (((SwipeDismissBehavior) this.value).s(view)) {
            boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
            int direction = ((SwipeDismissBehavior) this.value).d;
            boolean toStart = false;
            // Direction 0 under RTL, or 1 under LTR, slides the view toward the start edge by
            // minus its width; every other case slides it by plus its width. Example: width 300,
            // direction 0, LTR gives an offset of +300.
            if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                toStart = true;
            }
            int width = view.getWidth();
            int offset = toStart ? -width : width;
            ViewCompat.offsetLeftAndRight(view, offset);
            view.setAlpha(0.0f);
            DismissListener listener = ((SwipeDismissBehavior) this.value).b;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

	@Override
	public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // The rect is allocated on first use and then reused, holding all four inset values.
        if (((InsetsFrameLayout) this.value).insetRect == null) {
            ((InsetsFrameLayout) this.value).insetRect = new Rect();
        }
        ((InsetsFrameLayout) this.value).insetRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        NavigationInsetsHelper helper = ((NavigationView) ((InsetsFrameLayout) this.value)).y;
        int top = insets.getTop();
        // Top padding changes only when the top inset changes. It equals the inset only if the
        // header has no children and behindStatusBar is set. Example: top inset 24 with no header
        // gives padding 24; with a header it gives 0, and the header gets the insets through the
        // dispatch below.
        if (helper.topInset != top) {
            helper.topInset = top;
            int padding = 0;
            if (helper.headerLayout.getChildCount() == 0 && helper.behindStatusBar) {
                padding = helper.topInset;
            }
            View topPadded = helper.menuView;
            topPadded.setPadding(0, padding, 0, topPadded.getPaddingBottom());
        }
        View bottomPadded = helper.menuView;
        // Bottom padding is updated on every call, unlike the top padding.
        bottomPadded.setPadding(0, bottomPadded.getPaddingTop(), 0, insets.getBottom());
        ViewCompat.dispatchApplyWindowInsets(helper.headerLayout, insets);
        View layout = (InsetsFrameLayout) this.value;
        InsetsImpl impl = insets.impl;
        // Drawing is skipped when the insets are empty or there is no foreground. The consumed
        // insets are returned, so they are not passed further down.
        layout.setWillNotDraw(impl.getInsets().equals(InsetValues.NONE) || ((InsetsFrameLayout) this.value).insetForeground == null);
        ViewCompat.postInvalidateOnAnimation((InsetsFrameLayout) this.value);
        return impl.consume();
    }

	/**
	 * Removes only the callbacks posted with this menu as the token, which matches the postAtTime
	 * call in scheduleNext.
	 */
	@Override
    public void cancelPending(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.value).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onResult(Object o, z2_2 result) {
        li1 listener = (li1) o;
    }

    /**
     * Ignores i and builds a new adapter on each call with the fixed values 10 and options 3.
     */
    @Override
    public EventAdapter createAdapter(int i) {
        return new DefaultEventAdapter(10, new AdapterOptions(3));
    }

    @Override
    public Object unwrap() {
        qo1 provider = (qo1) this.value;
        return provider;
    }

    /**
     * Every pending callback is cleared first (null token), even when menu is not among the shown
     * menus and nothing new gets posted.
     */
    @Override
    public void scheduleNext(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.value;
        popup.handler.removeCallbacksAndMessages(null);
        int size = ((CascadingPopup) this.value).showingMenus.size();
        int i = 0;
        int index = -1;
        while (true) {
            if (i >= size) {
                break;
            } else if (menu == ((ShownMenu) ((CascadingPopup) this.value).showingMenus.get(i)).menu) {
                index = i;
                break;
            } else {
                i++;
            }
        }
        // When the menu is found, a DeferredAction is posted 200 ms later, tagged with menu. It
        // carries the next shown menu, or null if menu is last. Example: with [A, B] shown, A
        // passes B and B passes null.
        if (index != -1) {
            int next = index + 1;
            ShownMenu nextMenu = next < ((CascadingPopup) this.value).showingMenus.size() ? (ShownMenu) ((CascadingPopup) this.value).showingMenus.get(next) : null;
            DeferredAction action = new DeferredAction(this, nextMenu, item, menu, 0);
            popup.handler.postAtTime(action, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.b_2 connectionResult) {
        ((ClientConnection) this.value).onConnectionFailed(connectionResult);
    }

    /**
     * obj must be an ItemState; the stored count is returned unchanged.
     */
    @Override
    public int getCount(Object obj) {
        return ((ItemState) obj).count;
    }

    @Override
    public boolean isSelectedItem(Object obj) {
        return ((ItemState) obj).selected;
    }

    @Override
    public void traverseChildren(View view, JSONObject state, ViewVisitor visitor, boolean sortByZ, boolean option) {
        // A view that is not a ViewGroup has no children to visit, so nothing happens.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (sortByZ) {
                // Visit children grouped and ordered by their z value
                HashMap byZ = new HashMap();
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    ArrayList sameZ = (ArrayList) byZ.get(Float.valueOf(childAt.getZ()));
                    if (sameZ == null) {
                        sameZ = new ArrayList();
                        byZ.put(Float.valueOf(childAt.getZ()), sameZ);
                    }
                    sameZ.add(childAt);
                }
                ArrayList keys = new ArrayList(byZ.keySet());
                Collections.sort(keys);
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    ArrayList children = (ArrayList) byZ.get((Float) it.next());
                    for (int j = 0; j < children.size(); j++) {
                        ((ChildWalker) visitor).visit((View) children.get(j), this, state, option);
                    }
                }
                return;
            }
            // Without sorting, children are visited in index order.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                ((ChildWalker) visitor).visit(viewGroup.getChildAt(i), this, state, option);
            }
        }
    }

    /**
     * A second completion is ignored silently, so only the first setError or setResult notifies
     * the listener.
     */
    public void setError(Exception exc) {
        androidx.emoji2.text.t_2 task = (androidx.emoji2.text.t_2) this.value;
        synchronized (task.t) {
            if (!task.n) {
                task.n = true;
                task.w = exc;
            } else {
                return;
            }
        }
        ((CompletionListener) task.u).onComplete(task);
    }

    /**
     * Same first-wins rule as setError, but the result is stored in v. The listener runs outside
     * the lock.
     */
    public void setResult(Object obj) {
        androidx.emoji2.text.t_2 task = (androidx.emoji2.text.t_2) this.value;
        synchronized (task.t) {
            if (task.n) {
                return;
            }
            task.n = true;
            task.v = obj;
        }
        ((CompletionListener) task.u).onComplete(task);
    }

    /**
     * Forwards the bundle to the sink with fixed arguments.
     */
    @Override
    public void logAnalyticsEvent(Bundle bundle) {
        ((AnalyticsSinkImpl) ((AnalyticsSink) this.value)).logEvent("clx", "_ae", bundle);
    }

    public Content build() {
        String str = "";
        // A null value fails with "Missing required properties: content"; a non-null value builds
        // the Content.
        if (((String) this.value) == null) {
            str = " content";
        }
        if (str.isEmpty()) {
            return new Content((String) this.value);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

	@Override
    public void dispatch(Object obj) {
        // Kind 4 passes the cp config to the listener's j. Any other kind passes the y90 value to
        // u.
        switch (this.kind) {
            case 4:
                cp config = (cp) this.value;
                li1 listener = (li1) obj;
                int version = jh1.V;
                listener.j(config);
                return;
            default:
                y90 update = (y90) this.value;
                li1 target = (li1) obj;
                target.u(update);
                return;
        }
    }

    public Pattern getPattern(String str) {
        cn0 cache = (cn0) this.value;
        Pattern pattern = null;
        // Only the cache lookup holds the lock. Compilation happens outside it, so a
        // PatternSyntaxException propagates and nothing is stored.
        synchronized (cache) {
            Pattern cached = (Pattern) ((LinkedHashMap) cache.u).get(str);
            if (cached != null) {
                pattern = cached;
            }
        }
        if (pattern == null) {
            pattern = Pattern.compile(str);
            ((cn0) this.value).p(str, pattern);
        }
        return pattern;
    }

    /**
     * The hide animation is always cancelled. Only an INVISIBLE (4) target is made VISIBLE,
     * prepared and shown with the show animator; GONE or already visible views stay as they are.
     */
    public void startReveal() {
        RevealController controller = (RevealController) this.value;
        controller.hideAnimator.cancel();
        View view = controller.target;
        if (view.getVisibility() == 4) {
            view.setVisibility(0);
            controller.prepare();
            controller.showAnimator.start();
        }
    }

    /**
     * Kind 2 forwards to the held callback with 0 as the first argument. Other kinds treat value
     * as a Toolbar and defer to its u0 listener, another MultiWrapper, returning false when there
     * is none.
     */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        int i = this.kind;
        boolean handled = false;
        switch (i) {
            case 2:
                return ((MenuCallbackHolder) this.value).callback.onMenuItemSelected(0, menuItem);
        }
        Iterator it = ((Toolbar) this.value).s0.b.iterator();
        if (it.hasNext()) {
            com.mbridge.msdk.video.bt.a.d_2.u(it.next());
            throw null;
        }
        c4_2 listener = ((Toolbar) this.value).u0;
        if (listener != null) {
            return ((MultiWrapper) listener).onMenuItemSelected(menuItem);
        }
        return handled;
    }

    /**
     * Length of the byte array inside the l91 stored by fromBytes.
     */
    public int length() {
        return ((l91) this.value).a.length;
    }

    /**
     * True only when appId is empty and the log's tag is loggable at level 3 (DEBUG). Any
     * non-empty appId returns false without touching the log.
     */
    public boolean isLoggable() {
        if (!TextUtils.isEmpty(((MeasurementHost) this.value).appId)) {
            return false;
        }
        MeasurementLog log = ((MeasurementHost) this.value).log;
        MeasurementHost.checkInitialized(log);
        if (!Log.isLoggable(log.getTag(), 3)) {
            return false;
        }
        return true;
    }

    /**
     * The CopyOnWriteArrayList iterator walks a snapshot, so removing entries while iterating is
     * allowed. Every entry whose b is this exact listener (identity, not equals) is flagged c and
     * then removed.
     */
    public void removeListener(li1 listener) {
        Iterator it = ((CopyOnWriteArrayList) this.value).iterator();
        while (it.hasNext()) {
            so1 entry = (so1) it.next();
            if (entry.b == listener) {
                entry.c = true;
                ((CopyOnWriteArrayList) this.value).remove(entry);
            }
        }
    }

    /**
     * Kind 8 holding an empty CopyOnWriteArrayList; removeListener works on this list.
     */
    public MultiWrapper() {
        this.kind = 8;
        this.value = new CopyOnWriteArrayList();
    }

}
