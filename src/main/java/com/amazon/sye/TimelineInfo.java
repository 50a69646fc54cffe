/*
 * Wraps a native timeline record. It holds the current offset in microseconds, the current and
 * live positions as UTC milliseconds, an enhanced content type, a playback type and a thumbnail
 * fill rate. Each getter and setter reads or writes one native field. Every constructor routes
 * through the long one, which takes ownership; delete() frees the record once, and finalize calls
 * delete().
 */
package com.amazon.sye;

public class TimelineInfo {
    public long getCurrentOffsetMicros() {
        return syendk_WrapperJNI.TimelineInfo_currentOffsetMicros_get(this.nativePtr, this);
    }

    public long getCurrentPosUtcMillis() {
        return syendk_WrapperJNI.TimelineInfo_currentPosUtcMillis_get(this.nativePtr, this);
    }

    public short getEnhancedContentType() {
        return syendk_WrapperJNI.TimelineInfo_enhancedContentType_get(this.nativePtr, this);
    }

    public long getLivePosUtcMillis() {
        return syendk_WrapperJNI.TimelineInfo_livePosUtcMillis_get(this.nativePtr, this);
    }

    public PlaybackType getPlaybackType() {
        // The native int is mapped with PlaybackType.swigToEnum. setPlaybackType sends swigValue()
        // back, so its value must not be null.
        return PlaybackType.swigToEnum(syendk_WrapperJNI.TimelineInfo_playbackType_get(this.nativePtr, this));
    }

    public double getThumbnailFillrate() {
        return syendk_WrapperJNI.TimelineInfo_thumbnailFillrate_get(this.nativePtr, this);
    }

    public void setCurrentOffsetMicros(long value) {
        syendk_WrapperJNI.TimelineInfo_currentOffsetMicros_set(this.nativePtr, this, value);
    }

    public void setCurrentPosUtcMillis(long value) {
        syendk_WrapperJNI.TimelineInfo_currentPosUtcMillis_set(this.nativePtr, this, value);
    }

    public void setEnhancedContentType(short value) {
        syendk_WrapperJNI.TimelineInfo_enhancedContentType_set(this.nativePtr, this, value);
    }

    public void setLivePosUtcMillis(long value) {
        syendk_WrapperJNI.TimelineInfo_livePosUtcMillis_set(this.nativePtr, this, value);
    }

    public void setPlaybackType(PlaybackType value) {
        syendk_WrapperJNI.TimelineInfo_playbackType_set(this.nativePtr, this, value.swigValue());
    }

    public void setThumbnailFillrate(double value) {
        syendk_WrapperJNI.TimelineInfo_thumbnailFillrate_set(this.nativePtr, this, value);
    }

    public transient boolean owned;
    public transient long nativePtr;

    /**
     * Any handle passed here is marked as owned and is later freed by delete().
     */
    public TimelineInfo(long cPtr) {
        this.owned = true;
        this.nativePtr = cPtr;
    }

    public TimelineInfo(TimelineInfo o) {
        // Builds a new native object from o's handle, or from 0 if o is null, and owns the result.
        this(syendk_WrapperJNI.new_TimelineInfo__SWIG_1(o == null ? 0L : o.nativePtr, o));
    }

    public TimelineInfo() {
        this(syendk_WrapperJNI.new_TimelineInfo__SWIG_0());
    }

    public synchronized void delete() {
        // A second call finds nativePtr at 0 and does nothing.
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                syendk_WrapperJNI.delete_TimelineInfo(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    @Override
    public final void finalize() {
        delete();
    }

}
