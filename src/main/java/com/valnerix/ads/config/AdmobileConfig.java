/*
 * Mutable holder for one ad slot's settings: a placement id, size, two integer rules, margin,
 * collapsible text, a click cap and a key. Every field is read and written through plain getters
 * and setters with no validation, so strings start null and numbers start at zero until set.
 * toString joins all eight fields into a single readable line.
 */
package com.valnerix.ads.config;

import text.TextBuilder;

public class AdmobileConfig {
    private String adkey;
    private String collapsible;
    private int margin;
    private int maxClick;
    private String placementId;
    private int rule1;
    private int rule2;
    private String size;

    public String getAdkey() {
        return this.adkey;
    }

    public String getCollapsible() {
        return this.collapsible;
    }

    public int getMargin() {
        return this.margin;
    }

    public int getMaxClick() {
        return this.maxClick;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public int getRule1() {
        return this.rule1;
    }

    public int getRule2() {
        return this.rule2;
    }

    public String getSize() {
        return this.size;
    }

    public void setAdkey(String adkey) {
        this.adkey = adkey;
    }

    public void setCollapsible(String collapsible) {
        this.collapsible = collapsible;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setMaxClick(int maxClick) {
        this.maxClick = maxClick;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setRule1(int rule1) {
        this.rule1 = rule1;
    }

    public void setRule2(int rule2) {
        this.rule2 = rule2;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // The adkey value and the closing quote and brace go to TextBuilder.finish as separate
        // arguments instead of being appended to the builder here.
        return TextBuilder.finish(new StringBuilder("AdmobileConfig{placementId='").append(this.placementId)
                .append("', size='").append(this.size).append("', rule1=").append(this.rule1)
                .append(", rule2=").append(this.rule2).append(", margin=").append(this.margin)
                .append(", collapsible='").append(this.collapsible).append("', maxClick=").append(this.maxClick)
                .append(", adkey='"), this.adkey, "'}");
    }
}
