/*
 * One ad placement: an id, status, style, interval and an ordered list of AdUnit entries. equals
 * and hashCode cover all five fields. The unit list is compared with List equality, which checks
 * element order and calls AdUnit.equals on each pair. The list is stored and returned by
 * reference, so changes made through getUnit change this placement's equality and hash.
 */
package com.valnerix.ads.config.remote;

import java.util.List;
import java.util.Objects;

public class Placement {
   private String id;
   private int interval;
   private int status;
   private int style;
   /**
    * May be null; Objects.equals and Objects.hash accept null, so two placements with null lists
    * and matching other fields are equal.
    */
   private List<AdUnit> unit;

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(other != null && this.getClass() == other.getClass()) {
         Placement placement = (Placement)other;
         // Example: same id, status, style and interval but units [a, b] against [b, a] gives
         // false, because list equality depends on order.
         return this.status != placement.status || this.style != placement.style || this.interval != placement.interval || !Objects.equals(this.id, placement.id) || !Objects.equals(this.unit, placement.unit)?false:result;
      } else {
         return false;
      }
   }

   public String getId() {
      return this.id;
   }

   public int getInterval() {
      return this.interval;
   }

   public int getStatus() {
      return this.status;
   }

   public int getStyle() {
      return this.style;
   }

   public List<AdUnit> getUnit() {
      return this.unit;
   }

   @Override
   public int hashCode() {
      // Covers the same five fields as equals, keeping equal placements at equal hash codes.
      return Objects.hash(new Object[]{this.id, Integer.valueOf(this.status), Integer.valueOf(this.style), this.unit, Integer.valueOf(this.interval)});
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setInterval(int interval) {
      this.interval = interval;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public void setStyle(int style) {
      this.style = style;
   }

   public void setUnit(List<AdUnit> unit) {
      this.unit = unit;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("Placement{id='");
      builder.append(this.id);
      builder.append('\'');
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", style=");
      builder.append(this.style);
      builder.append(", unit=");
      builder.append(this.unit);
      builder.append(", interval=");
      builder.append(this.interval);
      builder.append('}');
      return builder.toString();
   }
}
