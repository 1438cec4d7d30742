/*
 * Top-level ad settings: a map of Placement objects by string key plus duration, click cap and
 * status numbers. The map starts as an empty HashMap, so getAds is non-null until setAds replaces
 * it. Callers get the stored map itself, not a copy.
 */
package com.valnerix.ads.config.remote;

import java.util.HashMap;
import java.util.Map;

public class AdsConf {
   private Map<String, Placement> ads = new HashMap<>();
   private int durationSeconds;
   private int maxClick;
   private int status;

   public Map<String, Placement> getAds() {
      return this.ads;
   }

   public int getDurationSeconds() {
      return this.durationSeconds;
   }

   public int getMaxClick() {
      return this.maxClick;
   }

   public int getStatus() {
      return this.status;
   }

   /**
    * Stores the given map as is; passing null makes later getAds calls return null.
    */
   public void setAds(Map<String, Placement> ads) {
      this.ads = ads;
   }

   public void setDurationSeconds(int durationSeconds) {
      this.durationSeconds = durationSeconds;
   }

   public void setMaxClick(int maxClick) {
      this.maxClick = maxClick;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("AdsConf{ads=");
      builder.append(this.ads);
      builder.append(", maxClick=");
      builder.append(this.maxClick);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", durationSeconds=");
      builder.append(this.durationSeconds);
      builder.append('}');
      return builder.toString();
   }
}
