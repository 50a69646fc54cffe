package com.amazon.avod.upscaler;

import com.google.common.base.MoreObjects;
import com.norlalio.library.UpscaleInfo;

import javax.annotation.Nullable;

/**
 * What the upscaling library did with the last frame: whether it upscaled it, with which model on which device, to
 * which size and by which factor. One instance is overwritten frame after frame.
 */
public class UpscaledFrameInfo {
    /**
     * Package-private with no getters, so only this package can read these fields.
     */
    boolean mUpscaled;
    String mModelName;
    String mDeviceType;
    int mUpscaledWidth;
    int mUpscaledHeight;
    double mScaleFactor;

    /**
     * Takes over the library's result; a null result counts as a frame that was not upscaled.
     */
    public void setFromFoveaUpscaleInfo(@Nullable final UpscaleInfo upscaleInfo) {
        // Every field is cleared, so nothing from an earlier frame survives a null result.
        if (upscaleInfo == null) {
            mUpscaled = false;
            mModelName = null;
            mDeviceType = null;
            mUpscaledWidth = 0;
            mUpscaledHeight = 0;
            mScaleFactor = 0;
            return;
        }
        mUpscaled = upscaleInfo.isUpScaled();
        mModelName = upscaleInfo.getModelName();
        mDeviceType = upscaleInfo.getDeviceType();
        mUpscaledWidth = upscaleInfo.getUpScaledWidth();
        mUpscaledHeight = upscaleInfo.getUpScaledHeight();
        mScaleFactor = upscaleInfo.getScaleFactor();
    }

    /**
     * Same UpscaleInfo type as the other sources, so it shares the one path.
     */
    public void setFromNorlalioUpscaleInfo(@Nullable final UpscaleInfo upscaleInfo) {
        setFromFoveaUpscaleInfo(upscaleInfo);
    }

    /**
     * Also routed through the same path, so all three sources fill the fields identically.
     */
    public void setFromAmazonUpscaleInfo(@Nullable final UpscaleInfo upscaleInfo) {
        setFromFoveaUpscaleInfo(upscaleInfo);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("upscaled", mUpscaled)
                .add("modelName", mModelName)
                .add("deviceType", mDeviceType)
                .add("upscaledWidth", mUpscaledWidth)
                .add("upscaledHeight", mUpscaledHeight)
                .add("scaleFactor", mScaleFactor)
                .toString();
    }
}
