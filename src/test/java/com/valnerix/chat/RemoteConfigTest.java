/*
 * Tests remote config loading against a temporary JSON file named by the remoteconfig.file
 * property. Each write sets a larger modification time than the last. A test then starts the
 * splash or main screen and polls the shared ConfigManager until values change. Setting
 * remoteconfig.poll.seconds to 1 lets the realtime listeners notice updates quickly. Both
 * properties are cleared after every test so no later test reads this file.
 */
package com.valnerix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import config.ConfigManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Remote config: the splash and the main screen load the XML defaults, fetch the
 * file that remoteconfig.file names and activate it; the realtime listeners activate updates.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * The rule gives each test a new folder and deletes it afterwards.
     */
    @Rule public final TemporaryFolder folder = new TemporaryFolder();
    private File file;

    @Before
    public void pointConfigAtFile() throws Exception {
        file = folder.newFile("remote_config.json");
        System.setProperty("remoteconfig.file", file.getPath());
    }

    @After
    public void clearProperties() {
        System.clearProperty("remoteconfig.file");
        System.clearProperty("remoteconfig.poll.seconds");
    }

    @Test
    public void splashActivatesFetchedValuesOverDefaultsAndItsListenerTakesUpdates() throws Exception {
        System.setProperty("remoteconfig.poll.seconds", "1");
        // Each later write uses a larger modification time, so the file always reads as changed,
        // even when writes land within the same second.
        write("{\"interstitialAd\": \"unit-1\"}", 1_000_000_000_000L);
        startSplashUntilMainOpens();
        ConfigManager config = ConfigManager.getInstance();
        assertEquals("unit-1", config.getString("interstitialAd"));
        assertEquals("0", config.getString("minVersionCode"));  // not fetched: the XML default

        // startup.ConfigUpdateListener, the only listener (Main is not built), activates an update
        write("{\"interstitialAd\": \"unit-2\"}", 2_000_000_000_000L);
        TestSupport.await(() -> "unit-2".equals(config.getString("interstitialAd")));
    }

    @Test
    public void secondFetchWithinTheIntervalKeepsTheFirstValues() throws Exception {
        write("{\"minVersionCode\": \"3\"}", 1_000_000_000_000L);
        startSplashUntilMainOpens();
        ConfigManager config = ConfigManager.getInstance();
        // A successful fetch stores a minimum fetch interval of 3600 seconds in the client's
        // preferences.
        assertEquals(3600L, config.remoteClient.storage.prefs.getLong("minimum_fetch_interval_in_seconds", 0));

        write("{\"minVersionCode\": \"4\"}", 2_000_000_000_000L);
        // The main screen's fetch inside that hour does not read the new file. It logs that no
        // params were updated, and the value stays 3.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> logged("MainActivity", "Config params updated: false"));
        assertEquals("3", config.getString("minVersionCode"));
    }

    @Test
    public void malformedFileKeepsDefaultsAndDoesNotHoldOffTheNextFetch() throws Exception {
        // Truncated JSON makes the splash's fetch fail.
        write("{\"minVersionCode\": ", 1_000_000_000_000L);
        startSplashUntilMainOpens();
        ConfigManager config = ConfigManager.getInstance();
        assertEquals("0", config.getString("minVersionCode"));

        // only a successful fetch starts the interval: Main's fetch reads the mended file
        write("{\"minVersionCode\": \"5\"}", 2_000_000_000_000L);
        // Because the failed fetch started no interval, this fetch goes straight to the file.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> "5".equals(config.getString("minVersionCode")));
    }

    @Test
    public void mainsConfigFetchListenerActivatesUpdatesAndLogsFailedOnes() throws Exception {
        System.setProperty("remoteconfig.poll.seconds", "1");
        // No splash is built here, so the main screen's own listener is the one that activates
        // updates.
        write("{\"minVersionCode\": \"3\"}", 1_000_000_000_000L);
        Robolectric.buildActivity(MainActivity.class).setup();
        ConfigManager config = ConfigManager.getInstance();
        TestSupport.await(() -> "3".equals(config.getString("minVersionCode")));

        // A broken update is logged with CONFIG_UPDATE_NOT_FETCHED, and the active value stays 3.
        write("{\"minVersionCode\": ", 2_000_000_000_000L);
        TestSupport.await(() -> logged("MainActivity", "Config update error with code: CONFIG_UPDATE_NOT_FETCHED"));
        assertEquals("3", config.getString("minVersionCode"));

        // The next good file is still taken up, so the listener keeps running after a failure, and
        // the changed key is logged.
        write("{\"minVersionCode\": \"4\"}", 3_000_000_000_000L);
        TestSupport.await(() -> "4".equals(config.getString("minVersionCode")));
        assertTrue(logged("MainActivity", "Updated keys: [minVersionCode]"));
    }

    private void startSplashUntilMainOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(),
                TestSupport.await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
    }

    private void write(String json, long lastModified) throws Exception {
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // setLastModified returns false when the time cannot be set. Asserting it keeps a test
        // from waiting on a change that never registers.
        assertTrue(file.setLastModified(lastModified));
    }

    private static boolean logged(String tag, String message) {
        // Matches whole messages exactly among the log lines Robolectric captured for the tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> message.equals(log.msg));
    }
}
