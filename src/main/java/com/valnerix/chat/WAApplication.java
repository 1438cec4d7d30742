/*
 * Drives the app-open ad from activity lifecycle callbacks that the application registers on
 * itself in onCreate. It counts started activities. A step from zero to one that is not caused by
 * a configuration change goes as ON_START through the lifecycle adapter, which calls onStart.
 * onStart then either shows the ad that has loaded, with a content callback tied to the current
 * activity, or starts a load. currentActivity is always the last activity started, and the ad is
 * shown over it or loaded with it.
 */
package com.valnerix.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.AppOpenAdManager;
import ads.AppOpenContentCallback;
import ads.OnShowAdCompleteListener;

import config.ConfigManager;

/**
 * Shows an app-open ad when the app comes to the foreground. It tracks the started activity and
 * sends ON_START when the first activity starts.
 */
public class WAApplication extends Application
		implements LifecycleObserver, Application.ActivityLifecycleCallbacks, OnShowAdCompleteListener {

	/**
	 * Starts with an empty ad unit id; onStart overwrites it from config before any load or show.
	 */
	public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager("");
	private final WAApplication_LifecycleAdapter lifecycleAdapter = new WAApplication_LifecycleAdapter(this);
	private Activity currentActivity;
	/**
	 * Balanced by onActivityStopped; the rise from 0 to 1 is what counts as coming to the
	 * foreground.
	 */
	private int startedActivities = 0;
	private boolean changingConfigurations = false;

	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(this);
	}

	/**
	 * Shows a loaded app-open ad over the current activity, or, with none ready, loads one for the
	 * next time.
	 */
	public void onStart(LifecycleOwner owner) {
		// Read on each start, so a value fetched by the splash screen counts from the next one.
		appOpenAdManager.adUnitId = ConfigManager.getInstance().getString("appOpenAd");
		if (appOpenAdManager.isShowing) {
			return;
		}
		if (!appOpenAdManager.isAdAvailable()) {
			appOpenAdManager.loadAd(currentActivity);
			return;
		}
		appOpenAdManager.appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(appOpenAdManager, this, currentActivity));
		// Set before show, so an ON_START that arrives while the ad is on screen returns early
		// instead of showing it a second time.
		appOpenAdManager.isShowing = true;
		appOpenAdManager.appOpenAd.show(currentActivity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		currentActivity = activity;
		// An activity recreated for a configuration change is no return to the foreground.
		// The application counts its started activities itself, so no LifecycleOwner is passed.
		if (++startedActivities == 1 && !changingConfigurations) {
			// Example: rotating the only screen stops it (count 1 to 0, flag true), then starts
			// its new instance (count 0 to 1), so no ON_START is sent.
			lifecycleAdapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
		}
		// Cleared after each start, so the flag covers only the single stop-and-start pair of one
		// recreation.
		changingConfigurations = false;
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// Recorded before the count drops, for the next onActivityStarted to read.
		changingConfigurations = activity.isChangingConfigurations();
		startedActivities--;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
