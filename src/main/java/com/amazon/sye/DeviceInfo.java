package com.amazon.sye;

public final class DeviceInfo {
  public transient boolean owned;
  public transient long nativeHandle;

  public DeviceInfo() {
    owned = true;
    nativeHandle = syendk_WrapperJNI.new_DeviceInfo();
  }

  /**
   * There is no delete() method, so this is the only place the native object is released.
   */
  @Override
  public final void finalize() {
    synchronized (this) {
      if (nativeHandle != 0) {
        if(owned) {
          owned = false;
          syendk_WrapperJNI.delete_DeviceInfo(nativeHandle);
        }
        nativeHandle = 0;
      }
    }
  }

}
