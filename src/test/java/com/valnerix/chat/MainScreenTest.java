/*
 * Drives the main screen through its drawer, buttons, back dialog, recreation and update mode.
 * Each test builds a fresh MainActivity. setUp clears the shared WebView singleton and the
 * recorded analytics events so nothing carries over from an earlier test. Started activities are
 * read from the application shadow in the order they were started. Analytics events are checked as
 * name and bundle pairs in click order.
 */
package com.valnerix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.util.Pair;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import config.ConfigManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import web.WebviewInstance;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FirebaseAnalytics analytics;

    @Before
    public void setUp() {
        // Clears the WebView held by the singleton so that a new MainActivity does not pick up one
        // left by an earlier test.
        WebviewInstance.getInstance().webView = null;
        analytics = FirebaseAnalytics.getInstance(app);
        // Clearing the events here lets the count below include only this test's clicks.
        analytics.events.clear();
    }

    /**
     * Builds a new main screen and runs it through create, start, resume and visible. Tests call
     * it again whenever they need a fresh start.
     */
    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void toolbarIconOpensAndClosesTheDrawer() {
        MainActivity main = main();
        DrawerLayout drawerLayout = main.findViewById(R.id.drawerLayout);
        // The first click on the navigation button opens the start drawer and the second click
        // closes it.
        View icon = TestSupport.navigationIcon(main.findViewById(R.id.toolBar));
        icon.performClick();
        assertTrue(DrawerLayout.isDrawerVisible(drawerLayout.findDrawerWithGravity(GravityCompat.START)));
        icon.performClick();
        assertFalse(DrawerLayout.isDrawerVisible(drawerLayout.findDrawerWithGravity(GravityCompat.START)));
    }

    @Test
    public void drawerItemsOpenGuideAndPrivacyAndCloseTheDrawer() {
        MainActivity main = main();
        DrawerLayout drawerLayout = main.findViewById(R.id.drawerLayout);
        // The drawer is opened first so the test can check that choosing an item closes it again.
        drawerLayout.openDrawer();
        main.findViewById(R.id.nav_guide).performClick();
        assertEquals(GuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DrawerLayout.isDrawerVisible(drawerLayout.findDrawerWithGravity(GravityCompat.START)));

        main.findViewById(R.id.nav_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buttonsLogTheirClickAndOpenTheirScreens() {
        MainActivity main = main();
        main.findViewById(R.id.directMessage).performClick();
        assertEquals(DirectMessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.guide).performClick();
        assertEquals(FilesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Exactly two events are expected, one per button in click order, so any other event the
        // screen logs would break this count.
        assertEquals(2, analytics.events.size());
        assertClick(analytics.events.get(0), "btn_direct_msg");
        assertClick(analytics.events.get(1), "btn_folder_open");
    }

    /**
     * An event passes only if its name is button_click and its bundle holds the button's name
     * under btn_name.
     */
    static void assertClick(Pair<String, Bundle> event, String button) {
        assertEquals("button_click", event.first);
        assertEquals(button, event.second.getString("btn_name"));
    }

    @Test
    public void backAsksAndTheExitButtonClosesTheApp() {
        MainActivity main = main();
        // Back does not finish the screen. It only shows the confirmation dialog.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());

        // The btnCancel view acts as the dialog's exit: clicking it finishes the activity and
        // dismisses the dialog.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertTrue(main.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rotationRecreatesTheMainScreenAndKeepsTheWebView() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first instance's WebView is taken from the singleton. After recreation the rebuilt
        // screen must have its fab, and that WebView must never have been destroyed.
        WebView webView = WebviewInstance.getInstance().webView;
        controller.recreate();
        assertTrue(controller.get().findViewById(R.id.fab) != null);
        assertFalse(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void updateModeIsImmediateOnlyBelowTheMinimumVersion() throws Exception {
        main();
        // With no remote file the minimum version is the default and the mode is 0.
        assertEquals(0, UpdateManager.instance.mode);

        // the remote config "server" file appears after the first start
        Files.write(new File(app.getFilesDir(), "remote_config.json").toPath(), "{\"minVersionCode\": 2}".getBytes());
        // The second start fetches the new file, and await polls until 2 is active. Only the third
        // start reads that value when it picks the mode, which then becomes 1.
        main();
        TestSupport.await(() -> "2".equals(ConfigManager.getInstance().getString("minVersionCode")));
        main();
        assertEquals(1, UpdateManager.instance.mode);
    }
}
