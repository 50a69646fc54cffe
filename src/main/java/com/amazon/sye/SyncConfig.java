/*
 * Holds native sync settings: a correction strategy, duplicate and drop thresholds, a PTS
 * adjustment threshold, step and interval, and frame-type policies for dropping and duplicating
 * frames. Each getter and setter reads or writes one native field through nativePtr. The
 * constructor owns the native object, and since the class has no delete(), only finalize frees it.
 */
package com.amazon.sye;

public final class SyncConfig {
    public SyncConfig() {
        long ptr = syendk_WrapperJNI.new_SyncConfig();
        this.owned = true;
        this.nativePtr = ptr;
    }

    public transient boolean owned;
    public transient long nativePtr;

    @Override
    public final void finalize() {
        // Frees at most once: owned is cleared before the native delete and the handle is zeroed
        // afterwards, so a second run does nothing.
        synchronized (this) {
            if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    syendk_WrapperJNI.delete_SyncConfig(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

  public TimestampCorrection getStrategy() {
    // Maps the native int back through TimestampCorrection.fromValue, while the setter sends
    // value.value, so both directions must use the same code.
    return TimestampCorrection.fromValue(syendk_WrapperJNI.SyncConfig_strategy_get(nativePtr, this));
  }

  public void setStrategy(TimestampCorrection value) {
    // value must not be null, because its value field is read.
    syendk_WrapperJNI.SyncConfig_strategy_set(nativePtr, this, value.value);
  }

  public int getDuplicateThresholdMicros() {
    // This threshold, and the others with the step and interval below, are int microseconds, so
    // the largest value is 2147483647 µs, about 2147 seconds.
    return syendk_WrapperJNI.SyncConfig_duplicateThresholdMicros_get(nativePtr, this);
  }

  public void setDuplicateThresholdMicros(int value) {
    syendk_WrapperJNI.SyncConfig_duplicateThresholdMicros_set(nativePtr, this, value);
  }

  public int getDropThresholdMicros() {
    return syendk_WrapperJNI.SyncConfig_dropThresholdMicros_get(nativePtr, this);
  }

  public void setDropThresholdMicros(int value) {
    syendk_WrapperJNI.SyncConfig_dropThresholdMicros_set(nativePtr, this, value);
  }

  public int getPtsAdjustmentThresholdMicros() {
    return syendk_WrapperJNI.SyncConfig_ptsAdjustmentThresholdMicros_get(nativePtr, this);
  }

  public void setPtsAdjustmentThresholdMicros(int value) {
    syendk_WrapperJNI.SyncConfig_ptsAdjustmentThresholdMicros_set(nativePtr, this, value);
  }

  public int getPtsAdjustmentStepMicros() {
    return syendk_WrapperJNI.SyncConfig_ptsAdjustmentStepMicros_get(nativePtr, this);
  }

  public void setPtsAdjustmentStepMicros(int value) {
    syendk_WrapperJNI.SyncConfig_ptsAdjustmentStepMicros_set(nativePtr, this, value);
  }

  public int getPtsAdjustmentIntervalMicros() {
    return syendk_WrapperJNI.SyncConfig_ptsAdjustmentIntervalMicros_get(nativePtr, this);
  }

  public void setPtsAdjustmentIntervalMicros(int value) {
    syendk_WrapperJNI.SyncConfig_ptsAdjustmentIntervalMicros_set(nativePtr, this, value);
  }

  public FrameType getDropFramePolicy() {
    // FrameType is read with swigToEnum and written with swigValue, unlike the strategy field
    // above.
    return FrameType.swigToEnum(syendk_WrapperJNI.SyncConfig_dropFramePolicy_get(nativePtr, this));
  }

  public void setDropFramePolicy(FrameType value) {
    syendk_WrapperJNI.SyncConfig_dropFramePolicy_set(nativePtr, this, value.swigValue);
  }

  public FrameType getDuplicateFramePolicy() {
    return FrameType.swigToEnum(syendk_WrapperJNI.SyncConfig_duplicateFramePolicy_get(nativePtr, this));
  }

  public void setDuplicateFramePolicy(FrameType value) {
    syendk_WrapperJNI.SyncConfig_duplicateFramePolicy_set(nativePtr, this, value.swigValue);
  }
}
