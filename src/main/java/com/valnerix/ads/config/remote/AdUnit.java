/*
 * Value object for one ad unit inside a placement: source, unit id, format, style and status.
 * equals and hashCode both cover all five fields, so units holding the same values compare equal
 * and hash alike. That matters because Placement compares its unit lists element by element. Style
 * defaults to 1 while status defaults to 0.
 */
package com.valnerix.ads.config.remote;

import java.util.Objects;

public class AdUnit {
   private String format;
   private String source;
   private int status;
   private String unitId;
   /**
    * Starts at 1, not 0, so a unit that never had setStyle called reports style 1.
    */
   private int style = 1;

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(other != null && this.getClass() == other.getClass()) {
         AdUnit unit = (AdUnit)other;
         // Any differing field gives false, and only a full match returns result, which is always
         // true here; for example, same source, id and format but status 1 against 0 gives false.
         // Strings are compared with Objects.equals, so two null ids count as equal.
         return this.style != unit.style || this.status != unit.status || !Objects.equals(this.source, unit.source) || !Objects.equals(this.unitId, unit.unitId) || !Objects.equals(this.format, unit.format)?false:result;
      } else {
         return false;
      }
   }

   public String getFormat() {
      return this.format;
   }

   public String getSource() {
      return this.source;
   }

   public int getStatus() {
      return this.status;
   }

   public int getStyle() {
      return this.style;
   }

   public String getUnitId() {
      return this.unitId;
   }

   @Override
   public int hashCode() {
      // Hashes exactly the five fields equals compares, so equal units always get equal hash
      // codes.
      return Objects.hash(new Object[]{this.source, this.unitId, this.format, Integer.valueOf(this.style), Integer.valueOf(this.status)});
   }

   public void setFormat(String format) {
      this.format = format;
   }

   public void setSource(String source) {
      this.source = source;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public void setStyle(int style) {
      this.style = style;
   }

   public void setUnitId(String unitId) {
      this.unitId = unitId;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("AdUnit{source='");
      builder.append(this.source);
      builder.append('\'');
      builder.append(", unitId='");
      builder.append(this.unitId);
      builder.append('\'');
      builder.append(", format='");
      builder.append(this.format);
      builder.append('\'');
      builder.append(", style=");
      builder.append(this.style);
      builder.append(", status=");
      builder.append(this.status);
      builder.append('}');
      return builder.toString();
   }
}
