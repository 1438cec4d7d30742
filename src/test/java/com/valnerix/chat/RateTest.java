/*
 * Covers the rating prompt that follows returns from the web client: how often it shows, what a
 * star tap changes, where submitting leads for five stars and for fewer, and how feedback is
 * posted. Each test starts a fresh MainActivity with the shared WebView cleared. A return is
 * simulated by clicking the fab and feeding back a cancelled result that names WebviewActivity.
 * The rating and the return count live in the main screen's preferences under key_rate and
 * key_rate_times, which tests read and set directly.
 */
package com.valnerix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rate.RateDialog;
import app.rate.ThanksDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import web.WebviewInstance;

@RunWith(RobolectricTestRunner.class)
public class RateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        WebviewInstance.getInstance().webView = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the web client and comes back, as the web client returns; gives the rate dialog if one showed. */
    private RateDialog returnFromWebClient() {
        // The latest dialog is recorded first so that a rate dialog left from an earlier return is
        // not mistaken for a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.fab).performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        // The result carries WebviewActivity's class name in the "class" extra, the way the web
        // client returns.
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED,
                new Intent().putExtra("class", WebviewActivity.class.getName()));
        Dialog latest = ShadowDialog.getLatestDialog();
        // Gives null when no new dialog appeared or the newest one is not a RateDialog.
        return latest != before && latest instanceof RateDialog ? (RateDialog) latest : null;
    }

    /**
     * Stars are the children of rate_stars in order, so star n is child n-1: tapping 3 clicks
     * child 2.
     */
    private void tapStar(RateDialog dialog, int stars) {
        ((LinearLayout) dialog.findViewById(R.id.rate_stars)).getChildAt(stars - 1).performClick();
    }

    @Test
    public void everyThirdReturnShowsThePromptWhileNotRated() {
        // The prompt shows on returns 1 and 4 but not on 2 or 3, and the counter ends at 4.
        assertTrue(returnFromWebClient() != null);
        assertTrue(returnFromWebClient() == null);
        assertTrue(returnFromWebClient() == null);
        assertTrue(returnFromWebClient() != null);
        assertEquals(4, main.preferences.getInt("key_rate_times", 0));

        // Once key_rate is 1, return 7, which would otherwise prompt, shows nothing.
        main.preferences.edit().putInt("key_rate", 1).apply();
        returnFromWebClient();
        returnFromWebClient();
        assertTrue(returnFromWebClient() == null);
    }

    @Test
    public void aStarTapSetsTheRatingTextsAndEnablesSubmit() {
        RateDialog dialog = returnFromWebClient();
        TextView button = dialog.findViewById(R.id.rate_later);
        // Submit starts disabled and is enabled only once a star is chosen.
        assertFalse(button.isEnabled());

        // Three stars set the rating to 3 and select the matching title, subtitle and face image.
        tapStar(dialog, 3);
        assertEquals(3, dialog.rating);
        assertTrue(button.isEnabled());
        assertEquals("Average", ((TextView) dialog.findViewById(R.id.rate_title)).getText().toString());
        assertEquals("Tell us what we could do better.", ((TextView) dialog.findViewById(R.id.rate_sub_title)).getText().toString());
        assertEquals(R.drawable.rate_face_3, shadowOf(((ImageView) dialog.findViewById(R.id.rate_image)).getDrawable()).getCreatedFromResId());

        tapStar(dialog, 5);
        // At five stars the same button becomes the store link, which the next test follows.
        assertEquals("Rate on the store", button.getText().toString());
        assertEquals(R.drawable.rate_face_5, shadowOf(((ImageView) dialog.findViewById(R.id.rate_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fiveStarsOpenTheStoreListing() {
        RateDialog dialog = returnFromWebClient();
        tapStar(dialog, 5);
        dialog.findViewById(R.id.rate_later).performClick();
        // With no store app resolving the market link, the listing opens as a web URL. key_rate
        // becomes 1 so the prompt stops.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.valnerix.chat"),
                shadowOf(app).getNextStartedActivity().getData());
        assertEquals(1, main.preferences.getInt("key_rate", 0));

        // with the store app installed, its listing opens there
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Registering a resolver for the market URI makes the listing open in that package
        // instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valnerix.chat")), store);
        // key_rate is reset and a new dialog is built directly, so the second submit runs with the
        // store app present.
        main.preferences.edit().putInt("key_rate", 0).apply();
        dialog = new RateDialog(main);
        tapStar(dialog, 5);
        dialog.findViewById(R.id.rate_later).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.valnerix.chat", opened.getDataString());
        assertEquals("com.android.vending", opened.getComponent().getPackageName());
    }

    @Test
    public void aLowerRatingAsksForFeedbackAndCloseOnlyCloses() {
        RateDialog dialog = returnFromWebClient();
        // Closing without rating dismisses the dialog but leaves key_rate at 0, so later returns
        // still prompt.
        dialog.findViewById(R.id.rate_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, main.preferences.getInt("key_rate", 0));

        // These are returns 2 and 3, which show nothing. The next call is return 4, which prompts
        // again.
        returnFromWebClient();
        returnFromWebClient();
        dialog = returnFromWebClient();
        // Below five stars, submitting swaps in the thanks dialog for feedback and still records
        // key_rate as 1.
        tapStar(dialog, 2);
        dialog.findViewById(R.id.rate_later).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ThanksDialog);
        assertEquals(1, main.preferences.getInt("key_rate", 0));
    }

    @Test
    public void feedbackIsPostedAsJsonAndThanked() throws Exception {
        // Capacity 1 holds the single expected request. The server's handler thread hands it to
        // the test thread here.
        BlockingQueue<String[]> received = new ArrayBlockingQueue<>(1);
        // Port 0 on loopback lets the system choose a free port. The feedback.url property then
        // points the app at it.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/feedback", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                received.add(new String[] {exchange.getRequestHeaders().getFirst("Content-Type"), new String(in.readAllBytes(), "UTF-8")});
            }
            // Status 204 with length -1 answers without a body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // Set before the dialog sends, and cleared in finally so no other test posts here.
        System.setProperty("feedback.url", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/feedback");
        try {
            ThanksDialog thanks = new ThanksDialog(main);
            thanks.show();
            ((EditText) thanks.findViewById(R.id.comment_text)).setText("More themes, please");
            // Closing the thanks dialog sends the typed comment and dismisses the dialog.
            thanks.findViewById(R.id.thanks_dialog_close).performClick();
            assertFalse(thanks.isShowing());

            // The post arrives on the server's thread, so the test blocks up to 10 seconds for it.
            String[] request = received.poll(10, TimeUnit.SECONDS);
            assertEquals("application/json;charset=UTF-8", request[0]);
            JSONObject json = new JSONObject(request[1]);
            assertEquals("More themes, please", json.getString("feedback"));
            // Only the "os:" prefix and the presence of region are checked, since their values
            // depend on the runtime.
            assertTrue(json.getString("os").startsWith("os:"));
            assertTrue(json.has("region"));
            // The thanks toast comes after the response reaches the main looper, so the test first
            // polls for any toast.
            TestSupport.await(() -> ShadowToast.getTextOfLatestToast());
            assertEquals(app.getString(R.string.rate_thanks), ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("feedback.url");
            server.stop(0);
        }
    }
}
