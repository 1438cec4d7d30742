/*
 * URL-encodes the typed text, formats it with the picker's full number into a link, and opens the
 * link with an ACTION_VIEW intent; any failure is printed to standard error only.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.valnerix.chat.DirectMessageActivity;
import com.hbb20.CountryCodePicker;

import java.net.URLEncoder;

/**
 * Click handler that opens a wa.me link for the picked number, carrying the text from messageField
 * as the message.
 */
public final class WhatsAppSendListener implements View.OnClickListener {
    public final DirectMessageActivity activity;
    public final CountryCodePicker countryPicker;
    public final EditText messageField;

    public WhatsAppSendListener(DirectMessageActivity direct, CountryCodePicker picker, EditText message) {
        this.activity = direct;
        this.countryPicker = picker;
        this.messageField = message;
    }

    @Override
    public final void onClick(View view) {
        DirectMessageActivity current = this.activity;

        String fullNumber = this.countryPicker.getFullNumber();
        String msg = this.messageField.getText().toString();
        try {
            // URLEncoder turns spaces into "+" and other reserved characters into UTF-8 %XX
            // escapes, so "hi there" becomes hi+there. The number is inserted as getFullNumber
            // returns it, without encoding.
            String url = String.format("https://wa.me/%s?text=%s", fullNumber, URLEncoder.encode(msg, "utf-8"));
            System.out.println("url: " + url);
            // If no app handles the link, the exception is caught below and only printed, so the
            // user sees nothing happen.
            current.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            System.err.println(e);
        }
    }
}
