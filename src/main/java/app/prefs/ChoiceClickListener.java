/*
 * Handles a dialog choice in one of three ways picked by kind: kind 0 stores the clicked item
 * index in an AtomicInteger, kind 1 forwards to DebugMenu.handleChoice, and any other kind opens a
 * fixed help page through SdkUtils.openUri with the ActivityHost's context.
 */
package app.prefs;

import android.content.DialogInterface;
import android.net.Uri;

import app.services.ServiceRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
  public final Object target;
  /**
   * Selects the branch in onClick; target must be of the type that branch casts to, or the click
   * throws ClassCastException.
   */
  public final int kind;

  public ChoiceClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int kind = this.kind;
    Object target = this.target;

    if (kind == 0) {
      ((AtomicInteger) target).set(which);
      return;
    }

    if (kind == 1) {
      ((DebugMenu) target).handleChoice();
      return;
    }

    SdkUtils helper = ServiceRegistry.INSTANCE.utils;
    ActivityHost activity = (ActivityHost) target;
    Uri uri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");
    SdkUtils.openUri(activity.context, uri);
  }
}
