/*
 * Wraps a native factory that produces HTTPSession wrappers on request. The constructor creates
 * the native factory, owns it and connects this Java instance to it through director_connect.
 */
package com.amazon.sye;

public class HTTPSessionFactory {
  public transient boolean owned;
  public transient long nativeHandle;

  public void swigReleaseOwnership() {
    owned = false;
    syendk_WrapperJNI.HTTPSessionFactory_change_ownership(this, nativeHandle, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    syendk_WrapperJNI.HTTPSessionFactory_change_ownership(this, nativeHandle, true);
  }

  public HTTPSession CreateHTTPSession(int method) {
    long cPtr = syendk_WrapperJNI.HTTPSessionFactory_CreateHTTPSession(nativeHandle, this, method);
    // A 0 pointer becomes null; otherwise the new HTTPSession wrapper is marked owned, so its
    // delete or finalize frees the session.
    return (cPtr == 0) ? null : new HTTPSession(cPtr);
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        syendk_WrapperJNI.delete_HTTPSessionFactory(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    delete();
  }

  public HTTPSessionFactory() {
    long cPtr = syendk_WrapperJNI.new_HTTPSessionFactory();
    owned = true;
    nativeHandle = cPtr;
    syendk_WrapperJNI.HTTPSessionFactory_director_connect(this, nativeHandle, true, false);
  }

}
