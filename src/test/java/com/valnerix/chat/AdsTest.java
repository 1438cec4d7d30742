/*
 * Robolectric tests that drive the ad flows through a remote-config file named by a system
 * property. Each test writes its config, starts the main screen and waits until the config manager
 * returns the expected value. It then builds screens and checks banner containers, the
 * interstitial manager singleton or the application's app-open manager. The click-cap test reads
 * the app's shared preferences, named after the package, to check stored click counts and times.
 */
package com.valnerix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import ads.AppOpenAdManager;
import ads.InterstitialManager;
import config.ConfigManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Banners from remote config with their click cap, the interstitial, the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Fixed ad unit ids, checked later against the ids of the ads that loaded.
     */
    private static final String INTERSTITIAL = "ca-app-pub-1/interstitial";
    private static final String APP_OPEN = "ca-app-pub-1/app-open";

    /**
     * InterstitialManager is a process singleton, so without this reset an ad, load flag or load
     * time from one test would carry into the next.
     */
    @Before
    public void reset() {
        InterstitialManager.INSTANCE.interstitialAd = null;
        InterstitialManager.INSTANCE.loading.set(false);
        InterstitialManager.INSTANCE.loadTime = 0;
    }

    /**
     * Cleared so a later test does not read a temp file written for this one.
     */
    @After
    public void clearConfig() {
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void bannersFromRemoteConfigShowOnEachScreenAndClicksAreCapped() throws Exception {
        // One banner key per slot, each a nested JSON string; the Direct placement allows a single
        // click, the others five. The wait is on filebanner, the last key written.
        startWithConfig(new JSONObject()
                .put("mainbanner", banner("main-unit", 5))
                .put("mainbanner_2", banner("main2-unit", 5))
                .put("directbanner", banner("direct-unit", 1))
                .put("filebanner", banner("file-unit", 5)), "filebanner");

        // Main has two slots, filled from mainbanner and mainbanner_2.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("main-unit", loadedBanner(main, R.id.adViewLayout).getAdUnitId());
        assertEquals("main2-unit", loadedBanner(main, R.id.adMainLayout_2).getAdUnitId());
        // The Files screen reads its banner from filebanner.
        assertEquals("file-unit", loadedBanner(build(FilesActivity.class), R.id.adViewLayout).getAdUnitId());

        AdView direct = loadedBanner(build(DirectMessageActivity.class), R.id.adViewLayout);
        assertEquals("direct-unit", direct.getAdUnitId());
        // The click goes through the banner's own listener, which counts it against the Direct
        // placement.
        assertTrue(direct.performClick());
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0);
        // The count is stored under a prefix plus the ad unit id, which is also the placement id.
        assertEquals(1, prefs.getInt("ad_click_key_direct-unit", 0));
        long clickTime = prefs.getLong("ad_click_key_time_direct-unit", 0);
        // The stored click time must be a current timestamp, less than a minute old.
        assertTrue(System.currentTimeMillis() - clickTime < 60_000);

        // maxClick 1 reached: the next Direct screen shows no banner ...
        Activity capped = build(DirectMessageActivity.class);
        ViewGroup container = capped.findViewById(R.id.adViewLayout);
        // With the cap reached, the slot's parent is hidden and no banner is added.
        assertEquals(View.GONE, ((View) container.getParent()).getVisibility());
        assertEquals(0, container.getChildCount());

        // ... until the last click is over 24 h old.
        prefs.edit().putLong("ad_click_key_time_direct-unit", System.currentTimeMillis() - 25 * 3600_000L).commit();
        // Backdating the last click by 25 h puts it outside the 24 h window, so the banner loads
        // again.
        assertEquals("direct-unit", loadedBanner(build(DirectMessageActivity.class), R.id.adViewLayout).getAdUnitId());
    }

    @Test
    public void emptyPlacementShowsNoBanner() throws Exception {
        // An empty placement id is handled like a capped slot: the parent is hidden and the
        // container stays empty.
        startWithConfig(new JSONObject().put("directbanner", banner("", 5)), "directbanner");
        Activity direct = build(DirectMessageActivity.class);
        ViewGroup container = direct.findViewById(R.id.adViewLayout);
        assertEquals(View.GONE, ((View) container.getParent()).getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void mainLoadsTheInterstitialDirectAndFilesShowItAndItIsDropped() throws Exception {
        InterstitialManager manager = InterstitialManager.INSTANCE;
        ActivityController<MainActivity> main = startWithConfig(
                new JSONObject().put("interstitialAd", INTERSTITIAL), "interstitialAd");
        // A pause and resume of Main starts the interstitial load with the activated id.
        main.pause().resume();
        // Polls until the manager holds a loaded ad, then checks that loading has ended.
        InterstitialAd first = TestSupport.await(() -> manager.interstitialAd);
        assertFalse(manager.loading.get());
        assertEquals(INTERSTITIAL, first.getAdUnitId());

        // Opening Direct shows the ready ad and clears it, so each ad is shown only once.
        build(DirectMessageActivity.class);
        assertTrue(first.wasShown());
        assertNull(manager.interstitialAd);

        // Another resume loads a new ad, and this time the Files screen shows it.
        main.pause().resume();
        InterstitialAd second = TestSupport.await(() -> manager.interstitialAd);
        build(FilesActivity.class);
        assertTrue(second.wasShown());
        assertNull(manager.interstitialAd);

        // An ad over an hour old is not shown, and the next resume replaces it.
        main.pause().resume();
        InterstitialAd old = TestSupport.await(() -> manager.interstitialAd);
        // Moving loadTime back 2 h makes the ad older than the one-hour limit.
        manager.loadTime -= 2 * 3600_000L;
        build(DirectMessageActivity.class);
        assertFalse(old.wasShown());
        main.pause().resume();
        // The next resume replaces the stale ad with a new instance instead of keeping it.
        assertNotSame(old, TestSupport.await(() -> manager.interstitialAd));
    }

    @Test
    public void shortInterstitialIdLoadsNothing() throws Exception {
        // A ten-character id must be rejected before a load starts.
        ActivityController<MainActivity> main = startWithConfig(
                new JSONObject().put("interstitialAd", "0123456789"), "interstitialAd");
        main.pause().resume();
        // Idling the main looper runs any posted load attempt before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(InterstitialManager.INSTANCE.loading.get());
        assertNull(InterstitialManager.INSTANCE.interstitialAd);
    }

    @Test
    public void foregroundLoadsTheAppOpenAdAndTheNextOneShowsIt() throws Exception {
        ActivityController<MainActivity> main = startWithConfig(
                new JSONObject().put("appOpenAd", APP_OPEN), "appOpenAd");
        // The app-open manager lives on the application, so it outlives every activity.
        AppOpenAdManager manager = ((WAApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;

        // The first return to the foreground finds nothing ready, so it only loads.
        toForeground(main);
        AppOpenAd first = TestSupport.await(() -> manager.appOpenAd);
        assertEquals(APP_OPEN, first.getAdUnitId());
        assertFalse(first.wasShown());

        // The second return finds the loaded ad and shows it over Main, with isShowing set.
        toForeground(main);
        assertTrue(first.wasShown());
        assertTrue(manager.isShowing);
        // Dismissed (the stand-in closes at once): a new ad is loaded for the next time.
        AppOpenAd next = TestSupport.await(() -> manager.appOpenAd != first ? manager.appOpenAd : null);
        assertFalse(manager.isShowing);
        assertFalse(next.wasShown());
    }

    @Test
    public void unusableAppOpenIdLoadsNothing() throws Exception {
        ActivityController<MainActivity> main = startWithConfig(
                new JSONObject().put("appOpenAd", "short"), "appOpenAd");
        AppOpenAdManager manager = ((WAApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        toForeground(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isLoading);
        assertNull(manager.appOpenAd);
    }

    /** Writes the remote-config file, starts Main and waits until its fetch has activated the key. */
    private static ActivityController<MainActivity> startWithConfig(JSONObject values, String key) throws Exception {
        // deleteOnExit removes the temp file when the JVM exits.
        File file = File.createTempFile("remote_config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
        // The config manager reads this property to find its values instead of a network fetch.
        System.setProperty("remoteconfig.file", file.getPath());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        String expected = values.getString(key);
        // The fetch and activation are asynchronous, so the test polls until the key has its
        // expected value.
        TestSupport.await(() -> expected.equals(ConfigManager.getInstance().getString(key)));
        return main;
    }

    private static String banner(String placementId, int maxClick) throws Exception {
        // Each banner value is itself a JSON string holding placementId and maxClick.
        return new JSONObject().put("placementId", placementId).put("maxClick", maxClick).toString();
    }

    private static Activity build(Class<? extends Activity> screen) {
        // setup runs create, start and resume; idling the looper then runs posted work such as
        // banner loads and ad display.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the banner that the screen's container shows once it has loaded. */
    private static AdView loadedBanner(Activity activity, int containerId) throws Exception {
        ViewGroup container = activity.findViewById(containerId);
        // The container's parent must already be visible before the wait begins.
        assertEquals(View.VISIBLE, ((View) container.getParent()).getVisibility());
        // Ready only when the container holds exactly one child and that child is an AdView.
        return TestSupport.await(() -> container.getChildCount() == 1 && container.getChildAt(0) instanceof AdView
                ? (AdView) container.getChildAt(0) : null);
    }

    /** The app goes to the background and comes back. */
    private static void toForeground(ActivityController<MainActivity> main) {
        // stop and then restart call onActivityStopped and onActivityStarted, so the started count
        // goes from 1 to 0 to 1 and ON_START fires.
        main.pause().stop().restart().resume();
    }
}
