/*
 * Mutable holder for one upscale result: whether upscaling ran, the model name, the device type,
 * the output size and the scale factor. Fields are package-visible, so code in the same package
 * can set them without the setters. toString reads the values through the getters.
 */
package com.norlalio.library;

public class UpscaleInfo {

    /**
     * Defaults until first set: false, null strings, and zero sizes and scale factor.
     */
    boolean upScaled;
    String modelName;
    String deviceType;
    int upScaledWidth;
    int upScaledHeight;
    double scaleFactor;

    public String getDeviceType() {
        return deviceType;
    }

    public String getModelName() {
        return modelName;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public int getUpScaledHeight() {
        return upScaledHeight;
    }

    public int getUpScaledWidth() {
        return upScaledWidth;
    }

    public boolean isUpScaled() {
        return upScaled;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setUpScaled(boolean upScaled) {
        this.upScaled = upScaled;
    }

    public void setUpScaledHeight(int upScaledHeight) {
        this.upScaledHeight = upScaledHeight;
    }

    public void setUpScaledWidth(int upScaledWidth) {
        this.upScaledWidth = upScaledWidth;
    }

    /**
     * String fields are wrapped in quotes, so a null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "UpscaleInfo{" +
                "upScaled=" + isUpScaled() +
                ", modelName='" + getModelName() + '\'' +
                ", deviceType='" + getDeviceType() + '\'' +
                ", upScaledWidth=" + getUpScaledWidth() +
                ", upScaledHeight=" + getUpScaledHeight() +
                ", scaleFactor=" + getScaleFactor() +
                '}';
    }


}
