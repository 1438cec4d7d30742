/*
 * Lists files from the public Downloads directory in a vertical RecyclerView once read-storage
 * permission is held. When permission is missing, a dialog explains why, and its OK button
 * requests the permission under request code 101. onRequestPermissionsResult then either starts
 * the same DataLoadTask load or shows a message. The load therefore starts from two places,
 * onCreate when already granted and the permission result, and both pass the Downloads directory
 * as a one-element array. A banner keyed by "filebanner" and an interstitial are shown on every
 * creation.
 */
package com.valnerix.chat;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import compat.BaseActivity;
import app.ui.MessageRunnable;

import config.ConfigManager;

import java.io.File;

import app.ui.DataLoadTask;

import helpers.ToolbarHelper;

import ads.InterstitialManager;

public class FilesActivity extends BaseActivity
{
  public static final int Type = 0;

  /**
   * Needed because inside the anonymous Runnable and click listener below, this refers to those
   * objects, not the activity.
   */
  public final FilesActivity activity = this;
  public RecyclerView fileList;

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_files);
    final Toolbar toolbar = findViewById(R.id.toolbar);
    ToolbarHelper.setupToolbar(this, toolbar, getString(R.string.tab_2), null);
    this.fileList = findViewById(R.id.fileList);
    fileList.setLayoutManager(new LinearLayoutManager(this));
    int permission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    boolean granted = permission == PackageManager.PERMISSION_GRANTED;
    if (!granted) {
      // Posting defers the dialog until after onCreate returns; the request code 101 used on OK
      // must match the case handled in onRequestPermissionsResult.
      new Handler().post(new Runnable() {
        @Override
        public void run() {
          new AlertDialog.Builder(activity)
                  .setMessage(R.string.message_storage_permission)
                  .setPositiveButton("OK",
                          new DialogInterface.OnClickListener()
                          {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                              ActivityCompat.requestPermissions(activity,
                                      new String[] {
                                              android.Manifest.permission.READ_EXTERNAL_STORAGE }, 101);
                            }
                          }).create().show();
        }
      });
    } else {
      File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
      DataLoadTask loader = new DataLoadTask(this);
      loader.execute(new File[] { dir });
    }
    String bannerid = ConfigManager.getInstance().getString("filebanner");
    ViewGroup mainadlayout = findViewById(R.id.adViewLayout);
    InterstitialManager.showBanner(mainadlayout, bannerid);
    InterstitialManager.INSTANCE.showInterstitial(activity);
  }

  @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 101: {
        // An empty grantResults array, which the platform delivers when the request is
        // interrupted, counts as a denial here.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
          DataLoadTask loader = new DataLoadTask(this);
          loader.execute(new File[] { dir });
        } else {
          String msg = this.getResources().getString(R.string.permission_required_android_12);
          // A denial only shows the message; nothing in this class asks again or loads the list
          // until onCreate runs again.
          this.runOnUiThread(new MessageRunnable(this, msg, 2));
        }
        break;
      }

      // Results for any other request code are ignored.
      default:
        break;
    }
  }

}
