/*
 * Checks that the direct message screen turns a typed local number and a message into a view
 * intent for a wa.me link. The French locale set by @Config supplies the calling code, and the
 * message must come back intact after URL encoding.
 */
package com.valnerix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The direct message screen opens a wa.me link for the number and text typed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
public class DirectMessageTest {

    @Test
    public void sendOpensWaMeWithCallingCodeDigitsAndEncodedText() {
        // The number is typed with a space and a hyphen so the test shows that only digits reach
        // the path: "612 34-56 78" gives 612345678.
        DirectMessageActivity activity = Robolectric.buildActivity(DirectMessageActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText_carrierNumber)).setText("612 34-56 78");
        // The text mixes &, #, ? and % with an accented letter, each of which would break the
        // query if left raw.
        String text = "Hi there & bye #1? 100% ça";
        ((EditText) activity.findViewById(R.id.message)).setText(text);
        activity.findViewById(R.id.btn_send).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri data = intent.getData();
        // The region's calling code (France: 33) and the number's digits form the path.
        assertEquals("https://wa.me/33612345678", data.getScheme() + "://" + data.getHost() + data.getPath());
        // Spaces and symbols are encoded, so the whole text comes back as the one parameter.
        assertFalse(data.toString().contains(" "));
        assertEquals(text, data.getQueryParameter("text"));
        // An unencoded # would have started a fragment, so a null fragment confirms it was
        // encoded.
        assertEquals(null, data.getFragment());
    }
}
