/*
 * Wraps a native device-description record whose six string fields are read and written through
 * native get/set pairs. The constructor allocates and owns the native record at once. The class
 * has no delete method, so the record is released only by finalize.
 */
package com.amazon.sye;

public final class DeviceInfo {
  public transient boolean owned;
  /**
   * Address of the native record, set to 0 once finalize has freed it.
   */
  public transient long nativeHandle;

  public DeviceInfo() {
    owned = true;
    nativeHandle = syendk_WrapperJNI.new_DeviceInfo();
  }

  @Override
  public final void finalize() {
    // Locks the instance and checks the handle first, so the native record is freed at most once
    // even if finalize is invoked again explicitly.
    synchronized (this) {
      if (nativeHandle != 0) {
        if(owned) {
          owned = false;
          syendk_WrapperJNI.delete_DeviceInfo(nativeHandle);
        }
        // Cleared even when not owned, so later accessors pass handle 0.
        nativeHandle = 0;
      }
    }
  }

  public void setOs(String value) {
    syendk_WrapperJNI.DeviceInfo_os_set(nativeHandle, this, value);
  }

  public String getOs() {
    return syendk_WrapperJNI.DeviceInfo_os_get(nativeHandle, this);
  }

  public void setModel(String value) {
    syendk_WrapperJNI.DeviceInfo_model_set(nativeHandle, this, value);
  }

  public String getModel() {
    return syendk_WrapperJNI.DeviceInfo_model_get(nativeHandle, this);
  }

  public void setManufacturer(String value) {
    syendk_WrapperJNI.DeviceInfo_manufacturer_set(nativeHandle, this, value);
  }

  public String getManufacturer() {
    return syendk_WrapperJNI.DeviceInfo_manufacturer_get(nativeHandle, this);
  }

  public void setOs_version(String value) {
    syendk_WrapperJNI.DeviceInfo_os_version_set(nativeHandle, this, value);
  }

  public String getOs_version() {
    return syendk_WrapperJNI.DeviceInfo_os_version_get(nativeHandle, this);
  }

  public void setSdk_version(String value) {
    syendk_WrapperJNI.DeviceInfo_sdk_version_set(nativeHandle, this, value);
  }

  public String getSdk_version() {
    return syendk_WrapperJNI.DeviceInfo_sdk_version_get(nativeHandle, this);
  }

  public void setUuid(String value) {
    syendk_WrapperJNI.DeviceInfo_uuid_set(nativeHandle, this, value);
  }

  public String getUuid() {
    return syendk_WrapperJNI.DeviceInfo_uuid_get(nativeHandle, this);
  }
}
