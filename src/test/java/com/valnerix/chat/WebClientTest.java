/*
 * Tests the web-client flow under Robolectric: the main screen's button starts WebviewActivity for
 * a result, that activity shows the WebView that WebviewInstance prepared, and back either steps
 * through page history or finishes with RESULT_OK. Before every test, setUp clears the shared
 * WebView slot and the analytics event list, then builds a fresh MainActivity, so any prepared
 * view and logged events belong to that test. The last two tests drive the WebView's page,
 * JavaScript and download callbacks by hand through Robolectric shadows, then check what the app
 * logs and what it saves.
 */
package com.valnerix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ui.DownloaderInterface;
import web.WebviewInstance;

@RunWith(RobolectricTestRunner.class)
public class WebClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FirebaseAnalytics analytics;
    private MainActivity main;

    @Before
    public void setUp() {
        // Cleared before MainActivity is built, so the view the tests read is the one prepared
        // while building this test's MainActivity.
        WebviewInstance.getInstance().webView = null;
        analytics = FirebaseAnalytics.getInstance(app);
        // Emptied so that index 0 in the assertions is the first event logged by this test.
        analytics.events.clear();
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found and clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the web client from the main screen's button, as the user does. */
    private ActivityController<WebviewActivity> openWebClient() {
        // Builds WebviewActivity from the very intent MainActivity launched for a result, so any
        // extras it added reach the activity.
        main.findViewById(R.id.fab).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        return Robolectric.buildActivity(WebviewActivity.class, started.intent).setup();
    }

    @Test
    public void webButtonLogsStopsThePulseOnceAndOpensTheWebClient() {
        View icon = main.findViewById(R.id.imageView);
        // A scale of 1.4 imitates a pulse caught mid-way, so the later check for 1 shows that the
        // click reset it.
        icon.setScaleX(1.4F);
        main.findViewById(R.id.fab).performClick();

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WebviewActivity.class.getName(), started.intent.getComponent().getClassName());
        MainScreenTest.assertClick(analytics.events.get(0), "btn_whats_web");
        assertEquals(1F, icon.getScaleX(), 0F);
        // The click stores 1 under "animator", and a MainActivity built afterwards reads it and
        // starts no pulse, leaving animatorSet null.
        assertEquals(1, main.preferences.getInt("animator", 0));
        // the next start no longer pulses
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().animatorSet);
    }

    @Test
    public void webClientShowsThePreparedViewAndReturnsToMainWhichCountsTheReturn() {
        WebView prepared = WebviewInstance.getInstance().webView;
        // The view exists and has loaded the client URL before the button is pressed.
        assertEquals(WebviewInstance.WEB_CLIENT_URL, shadowOf(prepared).getLastLoadedUrl());
        ActivityController<WebviewActivity> web = openWebClient();
        // The prepared view now sits in WebviewActivity's hierarchy, so the activity reuses it
        // instead of creating its own.
        assertEquals(web.get(), ((View) prepared.getParent()).getContext());

        web.get().onBackPressed();
        assertTrue(web.get().isFinishing());
        // Robolectric does not deliver the result on its own; passing the code and intent to main
        // runs its result handling, which raises key_rate_times from 0 to 1.
        shadowOf(main).receiveResult(web.getIntent(), shadowOf(web.get()).getResultCode(), shadowOf(web.get()).getResultIntent());
        assertEquals(1, main.preferences.getInt("key_rate_times", 0));
    }

    @Test
    public void backStepsThroughTheWebHistoryFirst() {
        ActivityController<WebviewActivity> web = openWebClient();
        WebView view = web.get().webView;
        // With history present, the toolbar's navigation icon must go back once and leave the
        // activity open.
        shadowOf(view).setCanGoBack(true);
        TestSupport.navigationIcon(web.get().findViewById(R.id.toolbar)).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.get().isFinishing());

        // With no history left, back finishes the activity with RESULT_OK.
        shadowOf(view).setCanGoBack(false);
        web.get().onBackPressed();
        assertTrue(web.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web.get()).getResultCode());
    }

    @Test
    public void aShownQrCodeIsLoggedFirstSeenThenSeen() {
        // Released before opening, so the activity treats the page as loaded and evaluates its
        // script at once.
        WebviewInstance.latch.countDown();
        WebView view = openWebClient().get().webView;
        // Drops the click event from opening, so only QR events are counted.
        analytics.events.clear();
        // the page had loaded already: the screen asks at once
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("\"2@qr-data\"");
        shadowOf(view).getWebViewClient().onPageFinished(view, WebviewInstance.WEB_CLIENT_URL);
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(view).getWebViewClient().onPageFinished(view, WebviewInstance.WEB_CLIENT_URL);
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("\"2@qr-data\"");

        assertEquals(2, analytics.events.size());
        assertEquals("first_seen_qr", analytics.events.get(0).first);
        assertEquals("seen_qr", analytics.events.get(1).first);
    }

    @Test
    public void aDownloadIsSavedInDownloads() throws Exception {
        WebView view = WebviewInstance.getInstance().webView;
        // The test expects the listener to evaluate page JavaScript that calls back into the
        // Downloader interface, rather than saving the file itself.
        shadowOf(view).getDownloadListener().onDownloadStart("blob:https://web.example/1", "", "attachment; filename=\"notes.txt\"", "text/plain", 5);
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("Downloader.download"));

        DownloaderInterface downloader = (DownloaderInterface) shadowOf(view).getJavascriptInterface("Downloader");
        // Calls the interface the way the page's script would: Base64 content, file name and MIME
        // type.
        downloader.download(Base64.encodeToString("hello".getBytes(), Base64.DEFAULT), "notes.txt", "text/plain");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt");
        assertEquals("hello", new String(Files.readAllBytes(saved.toPath())));
        // The toast appears after download returns, so the test waits for one before checking its
        // text.
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("Saved to Downloads: notes.txt", ShadowToast.getTextOfLatestToast());
    }
}
