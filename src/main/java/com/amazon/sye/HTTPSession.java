/*
 * Wraps a native HTTP session that posts content to a URL and reports back through an
 * HTTPSession_Callback. The no-argument constructor creates the native object and connects this
 * Java instance to it with director_connect. Ownership can later be handed to native code or
 * reclaimed from it.
 */
package com.amazon.sye;

public class HTTPSession {
  public transient boolean owned;
  public transient long nativeHandle;

  public HTTPSession(long cPtr) {
    owned = true;
    nativeHandle = cPtr;
  }

  /**
   * Clears owned on both sides, so delete will no longer free the native object from Java.
   */
  public void swigReleaseOwnership() {
    owned = false;
    syendk_WrapperJNI.HTTPSession_change_ownership(this, nativeHandle, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    syendk_WrapperJNI.HTTPSession_change_ownership(this, nativeHandle, true);
  }

  public void Post(String url_in, MapStringString headers, String postContent_in, HTTPSession_Callback callback) {
    long headersHandle;
    if (headers == null) {
      int marker = MapStringString.DEFAULT_FLAG;
      headersHandle = 0L;
    } else {
      headersHandle = headers.nativePtr;
    }
    // Null headers or a null callback are sent as pointer 0; non-null ones pass their native
    // pointer plus the Java reference.
    syendk_WrapperJNI.HTTPSession_Post(nativeHandle, this, url_in, headersHandle, headers, postContent_in, callback == null ? 0L : callback.nativeHandle, callback);
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        syendk_WrapperJNI.delete_HTTPSession(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    delete();
  }

  public HTTPSession() {
    this(syendk_WrapperJNI.new_HTTPSession());
    syendk_WrapperJNI.HTTPSession_director_connect(this, nativeHandle, true, false);
  }

}
