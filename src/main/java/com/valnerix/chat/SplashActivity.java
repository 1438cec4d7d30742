/*
 * Splash screen that starts background work as soon as it is created. It schedules SplashTask
 * steps at 1.5 and 4 seconds, then sets up remote config: it reads key/value defaults from a
 * bundled XML resource, stores them, and chains a fetch, an activation and result handlers. It
 * then registers a realtime update listener, schedules a DelayedTask at 3 seconds and runs step 3
 * at once; each onResume runs step 0. The three public latches are shared state reachable by code
 * that holds this activity, such as the SplashTask instances given this.
 */
package com.valnerix.chat;

import executors.DirectExecutor;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import config.ActivationHandler;
import config.ConfigManager;
import config.ConfigRealtimeHandler;
import config.ConfigSettings;
import remoteconfig.ResultHandler;
import config.ConfigFetchCallable;

import configstore.ConfigContainer;
import configstore.ConfigClient;
import configstore.ConfigStorage;

import compat.BaseActivity;

import handlers.UiExecutor;

import scheduling.ExecutorHolder;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tasks.MainExecutors;
import tasks.Task;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import splash.SplashTask;

import startup.ConfigUpdateListener;
import startup.DelayedTask;

import fetch.FetchRequest;

import boot.Bootstrap;

import util.TaskUtils;

public class SplashActivity extends BaseActivity {
   public static final int INITIAL_STATE;
   /**
    * Each latch starts at count 1, so a single countDown releases every waiter and later
    * countDowns have no effect.
    */
   public final CountDownLatch configLatch = new CountDownLatch(1);
   public final CountDownLatch readyLatch = new CountDownLatch(1);
   public final CountDownLatch startupLatch = new CountDownLatch(1);

   static {
      INITIAL_STATE = 0;
   }

   /**
    * Empty on purpose, so the back button does nothing while the splash is shown.
    */
   @Override
   public final void onBackPressed() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout_alias.splash);
      Bootstrap.getInstance().register(this);
      // Delays count from this call, so these two steps are timed independently of how long the
      // config setup below takes.
      ExecutorHolder.INSTANCE.executor.schedule(new SplashTask(this, 1), 1500L, TimeUnit.MILLISECONDS);
      ExecutorHolder.INSTANCE.executor.schedule(new SplashTask(this, 2), 4000L, TimeUnit.MILLISECONDS);
      ConfigManager configManager = ConfigManager.getInstance();
      ConfigSettings settingsBuilder = new ConfigSettings();
      // The interval is one hour in seconds; the builder is then copied into the settings object
      // passed to the fetch callable.
      settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
      ConfigSettings settings = new ConfigSettings(settingsBuilder);
      TaskUtils.call(new ConfigFetchCallable(configManager, 0, settings), configManager.executor);
      Context context = configManager.context;
      HashMap<String, String> defaultsMap = new HashMap<>();

      // Read the key/value default entries from the bundled XML resource.
      try {
         Resources resources = context.getResources();
         if(resources == null) {
            Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
         } else {
            // Walk: a START_TAG remembers its name, TEXT goes into key or value according to that
            // name, and the END_TAG of an entry commits the pair. For example, an entry holding
            // key a and value b puts a=b; a later entry with the same key overwrites it.
            XmlPullParser parser = resources.getXml(R.xml.firebase_default);
            int eventType = parser.getEventType();
            String tagName = null;
            String key = null;
            String value = null;

            while(eventType != XmlPullParser.END_DOCUMENT) {
               if(eventType == XmlPullParser.START_TAG) {
                  tagName = parser.getName();
               } else if(eventType == XmlPullParser.END_TAG) {
                  if(parser.getName().equals("entry")) {
                     // An entry that lacks a key or a value is skipped with a warning, and both
                     // are cleared so the next entry cannot inherit them.
                     if(key != null && value != null) {
                        defaultsMap.put(key, value);
                     } else {
                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                     }

                     key = null;
                     value = null;
                  }

                  // Clearing the tag name at every end tag keeps whitespace text between elements
                  // from being taken as a key or value.
                  tagName = null;
               } else if(eventType == XmlPullParser.TEXT && tagName != null) {
                  // 0 means key, 1 means value and -1 any other tag.
                  byte tagIndex;
                  if(!tagName.equals("key")) {
                     if(!tagName.equals("value")) {
                        tagIndex = -1;
                     } else {
                        tagIndex = 1;
                     }
                  } else {
                     tagIndex = 0;
                  }

                  if(tagIndex != 0) {
                     if(tagIndex != 1) {
                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                     } else {
                        value = parser.getText();
                     }
                  } else {
                     key = parser.getText();
                  }
               }

               eventType = parser.next();
            }
         }
      } catch (XmlPullParserException e) {
         Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
      } catch (IOException e) {
         Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
      }

      ConfigContainer defaults = null;
      try {
         Date fetchTime = ConfigContainer.defaultFetchTime;
         JSONArray abtExperiments = new JSONArray();
         JSONObject personalizationMetadata = new JSONObject();
         // Defaults are wrapped with the default fetch time, no experiments, empty metadata and
         // 0L.
         JSONObject configs = new JSONObject(defaultsMap);
         defaults = new ConfigContainer(configs, fetchTime, abtExperiments, personalizationMetadata, 0L);
      } catch (JSONException e) {
         Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
         // The returned task is not used; defaults stays null, so the store step below is skipped.
         TaskUtils.forResult(null);
      }

      if(defaults != null) {
         configManager.defaultsStorage.put(defaults).continueWith(DirectExecutor.INSTANCE, new ResultHandler(0));
      }

      ConfigClient fetcher = configManager.remoteClient;
      ConfigStorage settingsCache = fetcher.storage;
      long minimumFetchInterval = ConfigClient.DEFAULT_INTERVAL;
      // The stored interval wins. ConfigClient.DEFAULT_INTERVAL is used only when none was
      // saved.
      minimumFetchInterval = settingsCache.prefs.getLong("minimum_fetch_interval_in_seconds", minimumFetchInterval);
      // Copied so the fetch-type header does not get added to fetcher.headers itself.
      HashMap headers = new HashMap(fetcher.headers);
      headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
      // The request runs on fetcher.executor after the cached configs task, and its outcome goes
      // to ResultHandler(1) on the direct executor.
      Task cachedFetch = fetcher.fetchedConfigs.get();
      FetchRequest request = new FetchRequest(fetcher, minimumFetchInterval, headers);
      Task fetchTask = cachedFetch.execute(fetcher.executor, request).continueWith(DirectExecutor.INSTANCE, new ResultHandler(1));
      ActivationHandler activate = new ActivationHandler(configManager);
      // Activation is chained after the fetch and runs on configManager.executor.
      Task activateTask = fetchTask.continueWith(configManager.executor, activate);
      activateTask.onComplete(new ResultHandler(0));
      ResultHandler successHandler = new ResultHandler(0);
      UiExecutor mainExecutor = MainExecutors.MAIN;
      // Success and failure listeners run on the main executor, separately from the onComplete
      // handler added above.
      activateTask.addOnSuccessListener(mainExecutor, successHandler);
      activateTask.addOnFailureListener(mainExecutor, new ResultHandler(1));
      ConfigUpdateListener updateListener = new ConfigUpdateListener(0, configManager);
      ConfigRealtimeHandler realtimeHandler = configManager.realtimeHandler;
      // The add and the follow-up call happen under the handler's lock so they are not interleaved
      // with other users of its listener set.
      synchronized(realtimeHandler) {
         realtimeHandler.listeners.add(updateListener);
         realtimeHandler.beginRealtime();
      }

      System.out.println("event looper start to go.");
      // Scheduled after all config work is queued; the config tasks are not awaited, so this delay
      // does not depend on them finishing.
      ExecutorHolder.INSTANCE.executor.schedule(new DelayedTask(0), 3000L, TimeUnit.MILLISECONDS);
      ExecutorHolder.INSTANCE.executor.execute(new SplashTask(this, 3));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Runs on every resume, so step 0 can run more than once for one activity.
      ExecutorHolder.INSTANCE.executor.execute(new SplashTask(this, 0));
   }
}
