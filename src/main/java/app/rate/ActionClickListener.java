/*
 * Handles RateDialog's two buttons. Action 0, the close button, only cancels the dialog. Any other
 * action, the main button, cancels it and then, for a rating of 5, opens the app's store listing,
 * preferring the Play Store app over the web page; lower ratings show a ThanksDialog instead.
 * After the main button, key_rate in the dialog's preferences is set to 1 if it was 0.
 */
package app.rate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.compat.ActivityStarter;

import java.util.Iterator;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
  public final RateDialog dialog;
  /**
   * 0 for the close button and 1 for the main button, as RateDialog wires them.
   */
  public final int action;

  public ActionClickListener(RateDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    if (action == 0) {
      dialog.cancel();
      return;
    }

    // rating is 1 to 5, set by StarClickListener; example: the fourth star gives 4, which takes
    // the ThanksDialog branch.
    if (dialog.rating >= 5) {
      dialog.cancel();
      Activity activity = dialog.activity;
      String packageName = activity.getPackageName();
      PackageManager packageManager = activity.getPackageManager();
      Uri uri = Uri.parse("market://details?id=" + packageName);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // Every activity able to open the market URI; empty when no store app is installed, which
      // leads to the web fallback.
      List<ResolveInfo> resolveInfoList =
          packageManager.queryIntentActivities(intent, 0);

      // Prefer the Play Store app; fall back to the web listing.
      boolean found = false;
      Iterator<ResolveInfo> iterator = resolveInfoList.iterator();

      while (iterator.hasNext()) {
        ResolveInfo resolveInfo = iterator.next();
        if (!"com.android.vending".equals(resolveInfo.activityInfo.packageName)) continue;

        ActivityInfo activityInfo = resolveInfo.activityInfo;
        ComponentName component = new ComponentName(activityInfo.packageName, activityInfo.name);
        intent.setComponent(component);
        // setFlags clears earlier flags, then the add calls combine NEW_TASK with
        // RESET_TASK_IF_NEEDED and CLEAR_TOP so the store activity starts in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityStarter.start(activity, intent, null);
        found = true;
        break;
      }

      if (!found) {
        uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        intent = new Intent(Intent.ACTION_VIEW, uri);
        ActivityStarter.start(activity, intent, null);
      }
    } else {
      dialog.cancel();
      ThanksDialog thanksDialog = new ThanksDialog(dialog.activity);
      thanksDialog.show();
    }

    SharedPreferences prefs = dialog.prefs;
    // Only a stored 0 becomes 1; any other value is left as is, and the close button never reaches
    // here.
    if (prefs.getInt("key_rate", 0) == 0) {
      prefs.edit().putInt("key_rate", 1).apply();
    }
  }
}
