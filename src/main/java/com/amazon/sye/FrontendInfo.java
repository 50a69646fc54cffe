/*
 * Wraps a native record of six string fields, reading and writing each field through native
 * get/set calls on the handle. The default, two-string and copy constructors each obtain a native
 * pointer and adopt it through the pointer constructor. The wrapper then owns the record and frees
 * it once through delete or finalize.
 */
package com.amazon.sye;

public class FrontendInfo {
  public transient boolean owned;
  public transient long nativeHandle;

  /**
   * Takes ownership of the given native pointer; every public constructor ends here.
   */
  public FrontendInfo(long cPtr) {
    owned = true;
    nativeHandle = cPtr;
  }

  /**
   * Synchronized and idempotent: the first call frees an owned record and zeroes the handle, and
   * later calls find 0 and return.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        syendk_WrapperJNI.delete_FrontendInfo(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    delete();
  }

  public String getCdn() {
    return syendk_WrapperJNI.FrontendInfo_cdn_get(nativeHandle, this);
  }

  public String getConsumptionId() {
    return syendk_WrapperJNI.FrontendInfo_consumptionId_get(nativeHandle, this);
  }

  public String getDomainName() {
    return syendk_WrapperJNI.FrontendInfo_domainName_get(nativeHandle, this);
  }

  public String getPitcherVersion() {
    return syendk_WrapperJNI.FrontendInfo_pitcherVersion_get(nativeHandle, this);
  }

  public String getPop() {
    return syendk_WrapperJNI.FrontendInfo_pop_get(nativeHandle, this);
  }

  public String getUrl() {
    return syendk_WrapperJNI.FrontendInfo_url_get(nativeHandle, this);
  }

  public void setCdn(String value) {
    syendk_WrapperJNI.FrontendInfo_cdn_set(nativeHandle, this, value);
  }

  public void setConsumptionId(String value) {
    syendk_WrapperJNI.FrontendInfo_consumptionId_set(nativeHandle, this, value);
  }

  public void setDomainName(String value) {
    syendk_WrapperJNI.FrontendInfo_domainName_set(nativeHandle, this, value);
  }

  public void setPitcherVersion(String value) {
    syendk_WrapperJNI.FrontendInfo_pitcherVersion_set(nativeHandle, this, value);
  }

  public void setPop(String value) {
    syendk_WrapperJNI.FrontendInfo_pop_set(nativeHandle, this, value);
  }

  public void setUrl(String value) {
    syendk_WrapperJNI.FrontendInfo_url_set(nativeHandle, this, value);
  }

  public FrontendInfo(FrontendInfo rhs) {
    // A null rhs is passed to native code as pointer 0; the returned pointer is owned by this new
    // wrapper.
    this(syendk_WrapperJNI.new_FrontendInfo__SWIG_2(rhs == null ? 0L : rhs.nativeHandle, rhs));
  }

  public FrontendInfo() {
    this(syendk_WrapperJNI.new_FrontendInfo__SWIG_0());
  }

  public FrontendInfo(String url, String consumptionId) {
    this(syendk_WrapperJNI.new_FrontendInfo__SWIG_1(url, consumptionId));
  }

}
