/*
 * Checks that the guide screen shows its toolbar title and text. Checks that the privacy screen
 * loads the policy URL only on a fresh start: when recreated from saved state it does not load
 * again, yet the page its WebView held is brought back.
 */
package com.valnerix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The guide and privacy screens. */
@RunWith(RobolectricTestRunner.class)
public class GuidePrivacyTest {
    /**
     * The URL the privacy screen is expected to load, compared with the shadow's last loaded URL.
     */
    private static final String POLICY = "https://static.policyhost.example/privicy-policy.html";

    @Test
    public void guideShowsItsTitleAndText() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(activity.getString(R.string.proxy_guide),
                ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // The layout: toolbar, then a ScrollView holding the text.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the root is the ScrollView after the toolbar, and its child 0 is the text
        // view.
        TextView text = (TextView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        assertEquals(activity.getString(R.string.guide_text), text.getText().toString());
    }

    @Test
    public void privacyLoadsThePolicyOnceNotAgainWhenRecreated() {
        ActivityController<PrivacyActivity> controller = Robolectric.buildActivity(PrivacyActivity.class).setup();
        assertEquals(controller.get().getString(R.string.title_activity_privacy),
                ((Toolbar) controller.get().findViewById(R.id.toolbar)).getTitle().toString());
        WebView first = controller.get().findViewById(R.id.webview);
        assertEquals(POLICY, shadowOf(first).getLastLoadedUrl());

        // Recreated from saved state: no second load.
        controller.recreate();
        // The recreated WebView never had loadUrl called, so a null last URL shows that the
        // restore path skipped loading.
        WebView second = controller.get().findViewById(R.id.webview);
        assertNull(shadowOf(second).getLastLoadedUrl());

        // The page the WebView holds is kept across recreation.
        shadowOf(second).pushEntryToHistory(POLICY);
        // The pushed entry gives the WebView a history to save. Its URL coming back from getUrl
        // after recreation shows the state was restored.
        controller.recreate();
        assertEquals(POLICY, ((WebView) controller.get().findViewById(R.id.webview)).getUrl());
    }
}
