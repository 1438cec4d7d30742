/*
 * Shares a fixed text from a DebugMenu: a click builds an ACTION_SEND intent of type text/plain
 * carrying the text as EXTRA_TEXT, wraps it in a chooser titled "Share via", and starts it through
 * SdkUtils.launch with the host's context.
 */
package app.prefs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.services.ServiceRegistry;

public final class ShareClickListener implements DialogInterface.OnClickListener {
  public final DebugMenu host;
  public final String text;

  public ShareClickListener(DebugMenu host, String text) {
    this.host = host;
    this.text = text;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i2) {
    Context context = this.host.context;
    SdkUtils helper = ServiceRegistry.INSTANCE.utils;

    String text = this.text;
    Intent intent =
        new Intent("android.intent.action.SEND")
            .setType("text/plain")
            .putExtra("android.intent.extra.TEXT", text);
    // The chooser makes the user pick the receiving app each time instead of using a remembered
    // default.
    Intent chooser = Intent.createChooser(intent, "Share via");
    SdkUtils.launch(context, chooser);
  }
}
