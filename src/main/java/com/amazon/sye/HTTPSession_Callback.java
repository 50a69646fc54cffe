/*
 * Wraps a native callback that receives a response body and a status code. call forwards both to
 * native code, and delete or finalize frees an owned callback once.
 */
package com.amazon.sye;

public class HTTPSession_Callback {
  public transient boolean owned;
  public transient long nativeHandle;

  public HTTPSession_Callback(long cPtr) {
    owned = true;
    nativeHandle = cPtr;
  }

  public void call(String responseContent_in, int statusCode_in) {
    syendk_WrapperJNI.HTTPSession_Callback_call(nativeHandle, this, responseContent_in, statusCode_in);
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        syendk_WrapperJNI.delete_HTTPSession_Callback(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    delete();
  }

  public HTTPSession_Callback(HTTPSession_Callback other) {
    // A null other is passed as pointer 0; the new wrapper owns the returned pointer.
    this(syendk_WrapperJNI.new_HTTPSession_Callback(other == null ? 0L : other.nativeHandle, other));
  }

}
