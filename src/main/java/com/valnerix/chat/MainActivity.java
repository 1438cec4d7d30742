/*
 * Home screen that wires the navigation drawer, the shared WebView, the floating button and two ad
 * banners, and drives the remote-config and in-app update flow. onCreate builds the toolbar and
 * drawer first. It then starts the remote-config work in order: apply settings, load defaults from
 * the bundled XML into defaults storage, fetch, activate, and deliver the result to a
 * MainResultListener on the main executor, with the listener also registered in a StopCallback
 * held by a lifecycle fragment. It then reads minVersionCode synchronously to choose an immediate
 * or flexible update. onResume preloads an interstitial through the shared InterstitialManager,
 * and onDestroy tears down the WebView and ends the process unless the activity is only being
 * recreated.
 */
package com.valnerix.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import contract.ActivityContract;

import lifecycle.SupportLifecycleFragment;

import remoteconfig.ResultHandler;

import com.google.android.gms.internal.measurement.CollectionEnabledTask;
import com.google.android.gms.internal.measurement.MeasurementCore;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import compat.ActionBarDelegate;
import compat.BaseActivity;
import compat.DrawerToggle;

import graphics.DrawableIcon;

import nav.NavItemSelectListener;

import executors.DirectExecutor;

import config.ActivationHandler;
import config.ConfigFetchCallable;
import config.ConfigManager;
import config.ConfigSettings;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import configstore.ConfigClient;
import configstore.ConfigContainer;
import configstore.ConfigRepository;
import configstore.ConfigSource;
import configstore.ConfigStorage;

import app.ui.ActionClickListener;
import app.ui.ConfigFetchListener;
import ui.DownloaderInterface;
import app.ui.MainResultListener;
import app.ui.MultiActionListener;
import app.ui.NavigationClickListener;
import app.ui.WhatsAppButtonListener;

import ads.InterstitialLoadCallback;
import ads.InterstitialManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.TaskUtils;

import web.WebviewInstance;

import bridge.JsApi;

import tasks.CompletionListener;
import tasks.MainExecutors;
import tasks.StopCallback;
import tasks.Task;

import fetch.FetchRequest;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import helpers.ToolbarHelper;

import dialog.ExitDialog;

import startup.LaunchHelper;

/**
 * Registered as the NavigationView's item listener in onCreate, so drawer menu taps arrive in
 * onNavigationItemSelected.
 */
public class MainActivity extends BaseActivity implements NavItemSelectListener
{
  public static final int unusedFlag = 0;

  /**
   * Private preferences file named after the package; only the "animator" int is read, and it
   * decides both the pulse animation and the state handed to WhatsAppButtonListener.
   */
  public SharedPreferences preferences;

  /**
   * Set only when that state is 0; stays null otherwise.
   */
  public AnimatorSet animatorSet;
  public final String logTag = MainActivity.class.getSimpleName();
  /**
   * Assigned at the start of onCreate; the analytics block at the end of onCreate fetches its own
   * instance into a local of the same name.
   */
  public FirebaseAnalytics analytics;
  public final MainActivity activity = this;

  /**
   * Registered in onCreate, because activity-result registration has to happen before the activity
   * is started.
   */
  public ActivityResultLauncher activityResultLauncher;

  @Override
  public final void onActivityResult(int requestCode, int resultCode,@Nullable Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
  }



  @Override public final void onBackPressed()
  {
    // super.onBackPressed is never called, so back does not close the activity directly; it only
    // shows this exit dialog, and its cancel button is handled by MultiActionListener with action
    // 0.
    ExitDialog d = new ExitDialog(this);
    final View dialogLayout = LayoutInflater.from(MainActivity.this)
        .inflate(R.layout.dialog_shutdown, null);
    d.setContentView(dialogLayout);

    Button btnCancel = dialogLayout.findViewById(R.id.btnCancel);
    btnCancel.setOnClickListener(new MultiActionListener(this, 0, d));
    d.show();
  }

  @Override
  public final boolean onNavigationItemSelected(MenuItem item)
  {
    // Any item other than nav_privacy, including items added to the menu later, opens
    // GuideActivity.
    Class<?> screen = item.getItemId() == R.id.nav_privacy ? PrivacyActivity.class : GuideActivity.class;
    startActivity(new Intent(this, screen));
    ((DrawerLayout) findViewById(R.id.drawerLayout)).closeDrawer();
    return true;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {

    super.onCreate(savedInstanceState);
    analytics = FirebaseAnalytics.getInstance(this);

    setContentView(R.layout.activity_main);
    getWindow().setBackgroundDrawableResource(R.drawable.transparent_background);
    Toolbar toolbar = findViewById(R.id.toolBar);
    ToolbarHelper.setupToolbar(this, toolbar, getString(R.string.app_name), null);

    DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
    DrawerToggle drawerToggle = new DrawerToggle(this, drawerLayout, toolbar);
    // turn the drawer indicator off, the toolbar shows its own navigation icon
    if (drawerToggle.drawerIndicatorEnabled) {
      Drawable upIndicator = drawerToggle.homeAsUpIndicator;
      boolean warned = drawerToggle.warnedNavigationHidden;
      ActionBarDelegate delegate = drawerToggle.delegate;
      // warnedNavigationHidden keeps this warning to at most once per toggle.
      if (!warned && !delegate.isNavigationVisible()) {
        Log.w("ActionBarDrawerToggle",
                "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
        drawerToggle.warnedNavigationHidden = true;
      }
      delegate.setUpIndicator(upIndicator, 0);
      drawerToggle.drawerIndicatorEnabled = false;
    }
    toolbar.setNavigationIcon(R.drawable.ic_menu_vector);
    // With the toggle's indicator off, taps on the custom menu icon go to ActionClickListener with
    // action 0 and the drawer layout.
    toolbar.setNavigationOnClickListener(new ActionClickListener(0, drawerLayout));
    // The listener list is created lazily, so it can still be null here; adding the toggle lets it
    // follow drawer slides.
    if (drawerLayout.listeners == null) {
      drawerLayout.listeners = new ArrayList<>();
    }
    drawerLayout.listeners.add(drawerToggle);
    // sync the toggle with the current drawer state
    DrawerLayout toggleLayout = drawerToggle.drawerLayout;
    View startDrawer = toggleLayout.findDrawerWithGravity(GravityCompat.START);
    // 1.0 marks the start drawer as fully open and 0.0 as closed; a layout with no start drawer
    // counts as closed.
    if (startDrawer != null ? DrawerLayout.isDrawerVisible(startDrawer) : false) {
      drawerToggle.setPosition(1.0F);
    } else {
      drawerToggle.setPosition(0.0F);
    }
    if (drawerToggle.drawerIndicatorEnabled) {
      View drawer = toggleLayout.findDrawerWithGravity(GravityCompat.START);
      int description = (drawer != null ? DrawerLayout.isDrawerVisible(drawer) : false)
              ? drawerToggle.closeDescription : drawerToggle.openDescription;
      DrawableIcon slider = drawerToggle.slider;
      boolean warned = drawerToggle.warnedNavigationHidden;
      ActionBarDelegate delegate = drawerToggle.delegate;
      if (!warned && !delegate.isNavigationVisible()) {
        Log.w("ActionBarDrawerToggle",
                "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
        drawerToggle.warnedNavigationHidden = true;
      }
      delegate.setUpIndicator(slider, description);
    }
    NavigationView navigationView = findViewById(R.id.navigationView);
    navigationView.setNavigationItemSelectedListener(this);

    preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    // A missing key reads as 0, so a first launch runs the pulse animation.
    int state = preferences.getInt("animator", 0);

    ConfigManager remoteConfig = ConfigManager.getInstance();

    // minimum fetch interval of one hour
    ConfigSettings settingsBuilder = new ConfigSettings();
    // The settings call runs asynchronously on the config executor, and nothing here waits for it
    // before the fetch below reads the stored interval.
    settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
    ConfigSettings configSettings = new ConfigSettings(settingsBuilder);
    TaskUtils.call(new ConfigFetchCallable(remoteConfig, 0, configSettings), remoteConfig.executor);

    // read the default values from the bundled XML
    Context context = remoteConfig.context;
    // Duplicate keys in the XML keep the last value, because HashMap.put overwrites.
    HashMap<String, String> defaults = new HashMap<>();
    Resources resources = context.getResources();
    if (resources == null) {
      Log.e("FirebaseRemoteConfig",
              "Could not find the resources of the current context while trying to set defaults from an XML.");
    } else {
      try {
        XmlPullParser xml = resources.getXml(R.xml.firebase_default);
        int eventType = xml.getEventType();
        // tag holds the name of the element just opened and is cleared at every end tag, so text
        // that follows a closing tag is not attributed to any element.
        String tag = null;
        String key = null;
        String value = null;
        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
          if (eventType == XmlPullParser.START_TAG) {
            tag = xml.getName();
          } else if (eventType == XmlPullParser.END_TAG) {
            // Example: <entry><key>a</key><value>b</value></entry> stores a=b; an entry missing
            // either part only logs a warning, and key and value are reset so they never carry
            // into the next entry.
            if (xml.getName().equals("entry")) {
              if (key != null && value != null) {
                defaults.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig",
                        "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              key = null;
              value = null;
            }
            tag = null;
          } else if (eventType == XmlPullParser.TEXT && tag != null) {
            switch (tag) {
              case "key":
                key = xml.getText();
                break;
              case "value":
                value = xml.getText();
                break;
              default:
                // Text inside any element other than key or value is dropped after this warning.
                Log.w("FirebaseRemoteConfig",
                        "Encountered an unexpected tag while parsing the defaults XML.");
                break;
            }
          }
        }
      } catch (XmlPullParserException | IOException e) {
        // A parse error stops the loop, but pairs already collected stay in defaults and are still
        // stored below.
        Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
      }
    }

    ConfigContainer defaultsContainer = null;
    try {
      Date fetchTime = ConfigContainer.defaultFetchTime;
      JSONArray abtExperiments = new JSONArray();
      JSONObject personalization = new JSONObject();
      // Values stay strings in this JSON object; the container gets an empty experiments array, an
      // empty personalization object and 0 as its last argument.
      JSONObject configs = new JSONObject(defaults);
      defaultsContainer = new ConfigContainer(configs, fetchTime, abtExperiments, personalization, 0L);
    } catch (JSONException e) {
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
      TaskUtils.forResult(null);
    }
    // When building the container failed, defaults storage is left untouched.
    if (defaultsContainer != null) {
      remoteConfig.defaultsStorage.put(defaultsContainer).continueWith(DirectExecutor.INSTANCE, new ResultHandler(0));
    }

    ConfigClient client = remoteConfig.remoteClient;

    ConfigStorage storage = client.storage;
    // Falls back to DEFAULT_INTERVAL when no interval has been stored yet.
    long expirationInSeconds = storage.prefs.getLong(
            "minimum_fetch_interval_in_seconds",
            ConfigClient.DEFAULT_INTERVAL);

    // Copied so the fetch-type header is added only to this request and the client's own header
    // map stays unchanged.
    HashMap<String, String> arguments = new HashMap<String, String>(client.headers);
    arguments.put("X-Firebase-RC-Fetch-Type", "BASE/1");


    Task fetchTaskSource = client.fetchedConfigs.get();
    FetchRequest fetchRequestCallable = new FetchRequest(client, expirationInSeconds, arguments);
    // The fetch runs on the client executor after the fetchedConfigs task, then its result passes
    // through ResultHandler(1).
    Task fetchTask = fetchTaskSource.execute(client.executor, fetchRequestCallable).continueWith(DirectExecutor.INSTANCE,
            new ResultHandler(1));

    ActivationHandler activatedConfigsCallable =
            new ActivationHandler(remoteConfig);

    // Activation starts only after the fetch chain completes, so the listener below receives the
    // activation result, not the raw fetch.
    Task activateTask = fetchTask.continueWith(remoteConfig.executor, activatedConfigsCallable);

    MainResultListener oncompleteListener = new MainResultListener(this);

    CompletionListener listener = new CompletionListener(
            MainExecutors.MAIN,
            oncompleteListener);

    // Add the listener.
    activateTask.listenerQueue.add(listener);

    // find or attach the lifecycle fragment that removes the listener when the activity stops
    WeakHashMap fragments = SupportLifecycleFragment.fragments;
    // The map is keyed weakly by activity and holds the fragment through a WeakReference, so a
    // cached entry can vanish and the lookup then falls back to the fragment manager.
    Reference reference = (WeakReference) fragments.get(this);
    SupportLifecycleFragment lifecycleFragmentImpl;
    if (reference == null || (lifecycleFragmentImpl = (SupportLifecycleFragment) reference.get()) == null) {
      try {
        lifecycleFragmentImpl = (SupportLifecycleFragment) getSupportFragmentManager()
                .findFragmentByTag("SupportLifecycleFragmentImpl");
      } catch (ClassCastException e) {
        throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                e);
      }
      // A fragment that is being removed is replaced by a new one; commitAllowingStateLoss lets
      // the add go through even after the activity state has been saved.
      if (lifecycleFragmentImpl == null || lifecycleFragmentImpl.isRemoving()) {
        lifecycleFragmentImpl = new SupportLifecycleFragment();
        getSupportFragmentManager().beginTransaction().add(lifecycleFragmentImpl, "SupportLifecycleFragmentImpl")
                .commitAllowingStateLoss();
      }
      fragments.put(this, new WeakReference<>(lifecycleFragmentImpl));
    }
    StopCallback taskOnStopCallback = lifecycleFragmentImpl.getCallback(
            StopCallback.class, "TaskOnStopCallback");
    // getCallback returns the StopCallback already stored under that key; otherwise a new one
    // bound to the fragment is made.
    if (taskOnStopCallback == null) {
      taskOnStopCallback = new StopCallback(lifecycleFragmentImpl);
    }
    // The callbacks list is guarded by its own monitor, and the listener is held only weakly.
    synchronized (taskOnStopCallback.callbacks) {
      taskOnStopCallback.callbacks.add(new WeakReference<>(listener));
    }
    // Start listening.
    activateTask.dispatch();

    remoteConfig.addListener(new ConfigFetchListener(this,remoteConfig));

    // The WebView is shared through WebviewInstance and can outlive this activity; attach runs
    // before the webView field is checked.
    WebviewInstance.getInstance().attach(this);

    // The JavaScript bridges are added before load below, so the next page loaded can reach
    // Downloader and JsApi; load still runs when webView is null.
    if(WebviewInstance.getInstance().webView != null)
    {
      MainResultListener vc = new MainResultListener(this);
      WebviewInstance.getInstance().listener=vc;
      WebView webView = WebviewInstance.getInstance().webView;
      webView.addJavascriptInterface(new DownloaderInterface(getApplicationContext()), "Downloader");
      webView.addJavascriptInterface(new JsApi(this), "JsApi");
    }
    WebviewInstance.getInstance().load();

    ImageView wa = findViewById(R.id.imageView);

    View fab = findViewById(R.id.fab);
    // The listener gets the same animator state read from preferences and the image being pulsed.
    fab.setOnClickListener(new WhatsAppButtonListener(this, state, wa));

    if (state == 0) {
      // Example: each cycle scales the image from 1.0 up to 1.5 and back over 1500 ms on both axes
      // together; INFINITE sets no end here, and REVERSE replays this symmetric curve backwards.
      ObjectAnimator shakeAnimator1 = ObjectAnimator.ofFloat(wa, "scaleX", 1.0f,1.5f,1.0f);
      shakeAnimator1.setDuration(1500);
      shakeAnimator1.setRepeatCount(ValueAnimator.INFINITE);
      shakeAnimator1.setRepeatMode(ValueAnimator.REVERSE);

      ObjectAnimator shakeAnimator2 = ObjectAnimator.ofFloat(wa, "scaleY", 1.0f,1.5f,1.0f);
      shakeAnimator2.setDuration(1500);
      shakeAnimator2.setRepeatCount(ValueAnimator.INFINITE);
      shakeAnimator2.setRepeatMode(ValueAnimator.REVERSE);


      animatorSet = new AnimatorSet();
      animatorSet.playTogether(shakeAnimator1 , shakeAnimator2);

      animatorSet.start();
    }

    View btnDirect = findViewById(R.id.directMessage);
    // 0 is passed for the direct-message button and 1 for the guide button.
    btnDirect.setOnClickListener(new NavigationClickListener(this, 0));
    View btnDocs = findViewById(R.id.guide);
    btnDocs.setOnClickListener(new NavigationClickListener(this, 1));

    final ConfigManager remoteConfigRef = ConfigManager.getInstance();

    int code = 0;
    try
    {
      PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
      // If the package lookup fails, code stays 0, which meets any minimum of 0 or less and fails
      // any positive one.
      code = pi.versionCode;

    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    long versionCode = code;

    // look up "minVersionCode" in the activated values first, then in the defaults
    ConfigRepository repository = remoteConfigRef.valueGetter;
    ConfigSource activeSource = repository.activeSource;
    ConfigContainer activeConfigs = ConfigRepository.getContainer(activeSource);
    Long activeValue;
    if (activeConfigs != null) {
      try {
        // org.json getLong also accepts a numeric string, which is how values from the defaults
        // XML are stored.
        activeValue = activeConfigs.configs.getLong("minVersionCode");
      } catch (JSONException e) {
        activeValue = null;
      }
    } else {
      activeValue = null;
    }
    long minVersion;
    if (activeValue != null) {
      // Listeners are notified only when the value comes from the activated configs, not from
      // defaults.
      repository.notifyListeners(ConfigRepository.getContainer(activeSource), "minVersionCode");
      minVersion = activeValue;
    } else {
      Long defaultValue = null;
      ConfigContainer defaultConfigs = ConfigRepository.getContainer(repository.defaultsSource);
      if (defaultConfigs != null) {
        try {
          defaultValue = defaultConfigs.configs.getLong("minVersionCode");
        } catch (JSONException e) {
          // missing or not a number: no default value
        }
      }
      // When neither source has a numeric minVersionCode, the minimum is 0 and every installed
      // version counts as new enough.
      if (defaultValue != null) {
        minVersion = defaultValue;
      } else {
        Log.w("FirebaseRemoteConfig",
                String.format("No value of type '%s' exists for parameter key '%s'.", "Long", "minVersionCode"));
        minVersion = 0L;
      }
    }

    // Example: installed code 12 with minVersionCode 15 starts an immediate update (mode 1), while
    // code 15 or higher gets a flexible one (mode 0); the value is whatever is activated right
    // now, since nothing here waits for the fetch started above.
    if(versionCode<minVersion){
      System.out.println("version code too low");
      // UpdateManager.instance is a static field, created lazily and reused when the activity is
      // recreated.
      if (UpdateManager.instance == null) {
        UpdateManager.instance = new UpdateManager(activity);
      }
      Log.d("InAppUpdateManager", "Instance created");
      UpdateManager updateManager = UpdateManager.instance;
      Log.d("InAppUpdateManager", "Set update mode to : ".concat("IMMEDIATE"));
      updateManager.mode = 1;
      updateManager.start();
    }else{
      System.out.println("version code ok");
      if (UpdateManager.instance == null) {
        UpdateManager.instance = new UpdateManager(activity);
      }
      Log.d("InAppUpdateManager", "Instance created");
      UpdateManager updateManager = UpdateManager.instance;
      Log.d("InAppUpdateManager", "Set update mode to : ".concat("FLEXIBLE"));
      updateManager.mode = 0;
      updateManager.start();
    }

    activityResultLauncher = registerForActivityResult(new ActivityContract(), new MainResultListener(this));

    ViewGroup mainadlayout = findViewById(R.id.adViewLayout);

    ConfigManager configManager=ConfigManager.getInstance();
    // Each banner slot has its own config key, read synchronously from the current config values.
    String bannerid = configManager.getString("mainbanner");
    InterstitialManager.showBanner(mainadlayout, bannerid);

    String bannerid_2 = configManager.getString("mainbanner_2");
    ViewGroup mainadlayout_2 = findViewById(R.id.adMainLayout_2);
    InterstitialManager.showBanner(mainadlayout_2, bannerid_2);

    LaunchHelper.onLaunch(this);

    // enable analytics collection
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
    MeasurementCore analyticsCore = analytics.core;
    // Collection is switched on by a task run through the analytics core's own execute method
    // rather than by a direct call.
    analyticsCore.execute(new CollectionEnabledTask(analyticsCore, Boolean.TRUE, 0));
  }


  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    // A configuration change recreates the activity, so the shared WebView and the process are
    // kept in that case.
    if (isChangingConfigurations()) return;
    System.out.println("proxima destroy.");
    WebviewInstance instance = WebviewInstance.getInstance();
    if(instance.webView != null) {
      System.out.println("webview destroy");
      instance.webView.destroy();
    }
    // Ends the whole process on a real destroy, so other activities and static state such as
    // WebviewInstance and UpdateManager go with it.
    System.exit(0);
  }

  @Override public final void onResume()
  {
    super.onResume();
    final String adid = ConfigManager.getInstance().getString("interstitialAd");
    // Ids of 10 characters or fewer, including the empty string, are treated as unset, and no ad
    // is loaded.
    if("".equals(adid) || adid.length() <= 10)
    {
      return;
    }
    InterstitialManager interstitialManager = InterstitialManager.INSTANCE;
    Context applicationContext = getApplicationContext();
    // a loaded ad older than one hour is dropped
    if (System.currentTimeMillis() - interstitialManager.loadTime > 3600000L) {
      interstitialManager.interstitialAd = null;
    }
    AtomicBoolean isLoading = interstitialManager.loading;
    // The flag is set before the load call, so an onResume during a pending load does not start a
    // second request.
    if (!isLoading.get() && interstitialManager.interstitialAd == null) {
      isLoading.set(true);
      AdRequest.Builder requestBuilder = new AdRequest.Builder();
      InterstitialAd.load(applicationContext, adid, new AdRequest(requestBuilder),
              new InterstitialLoadCallback(interstitialManager));
    }
  }

}
