/*
 * Builds a map of feedback fields from a ThanksDialog's context: "os" holds one string with the
 * Android release and SDK level, maker, brand and model, and the app version name; "region" holds
 * the system locale as language_country; "feedback" holds the given text. Lookup failures are
 * logged and leave the version or region empty instead of aborting.
 */
package app.rate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import app.locale.LocaleHelper;

import java.util.HashMap;
import java.util.Locale;

public final class FeedbackInfo extends HashMap {
  public final String feedback;

  public FeedbackInfo(ThanksDialog dialog, final String s) {
    super();
    feedback = s;
    Context context = dialog.getContext();

    String os =
        Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT;
    String manufacture =
        Build.MANUFACTURER + "/" + Build.BRAND + "/" + Build.MODEL;

    String versionName;
    try {
      versionName =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      versionName = "";
    }

    this.put(
        "os",
        String.format(
            "os:%s,manufacture:%s,app_version:%s",
            os,
            manufacture,
            versionName));

    String region = "";
    try {
      Locale locale;
      // From API 24 the configuration holds a locale list and the first entry is used; older
      // versions expose a single locale field.
      if (Build.VERSION.SDK_INT >= 24) {
        locale = LocaleHelper.getFirst(Resources.getSystem().getConfiguration().getLocales());
      } else {
        locale = Resources.getSystem().getConfiguration().locale;
      }
      String country = locale.getCountry();
      // Example: English in the US gives "en_US"; a locale with no country gives "en_".
      region = locale.getLanguage() + "_" + country;
    } catch (Exception e2) {
      e2.printStackTrace();
    }

    this.put("region", region);
    this.put("feedback", s);
  }
}
