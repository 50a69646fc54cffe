/*
 * Holds the identifying text and four icon variants for one headphone model as an immutable value:
 * every field is final and set once by the constructor, and the getters only return them.
 */
package com.amazon.digitalmusicplayback;

public final class EarphoneJackHeadphonesModel {
    final String headphoneId;
    final String brand;
    final String model;
    final String iconSmall;
    final String iconMedium;
    final String iconLarge;
    final String iconLargeTransparent;

    /**
     * Stores each argument exactly as given, with no null or empty checks, so any of the seven
     * values may be null.
     */
    public EarphoneJackHeadphonesModel(
            String headphoneId,
            String brand,
            String model,
            String iconSmall,
            String iconMedium,
            String iconLarge,
            String iconLargeTransparent) {
        this.headphoneId = headphoneId;
        this.brand = brand;
        this.model = model;
        this.iconSmall = iconSmall;
        this.iconMedium = iconMedium;
        this.iconLarge = iconLarge;
        this.iconLargeTransparent = iconLargeTransparent;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getHeadphoneId() {
        return this.headphoneId;
    }

    public String getIconLarge() {
        return this.iconLarge;
    }

    public String getIconLargeTransparent() {
        return this.iconLargeTransparent;
    }

    public String getIconMedium() {
        return this.iconMedium;
    }

    public String getIconSmall() {
        return this.iconSmall;
    }

    public String getModel() {
        return this.model;
    }

    /**
     * Joins all seven fields as name=value pairs separated by commas inside braces; a null field
     * prints as the word null, as Java string concatenation does.
     */
    @Override
    public String toString() {
        return "EarphoneJackHeadphonesModel{" +
                "headphoneId=" + this.headphoneId +
                "," + "brand=" + this.brand +
                "," + "model=" + this.model +
                "," + "iconSmall=" + this.iconSmall +
                "," + "iconMedium=" + this.iconMedium +
                "," + "iconLarge=" + this.iconLarge +
                "," + "iconLargeTransparent=" + this.iconLargeTransparent +
                "}";
    }
}
