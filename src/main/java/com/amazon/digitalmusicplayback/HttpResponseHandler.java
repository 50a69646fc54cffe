/*
 * Defines the callbacks through which an HTTP response is delivered: status, URL, headers, body
 * start, body chunks, completion and error, plus a query for the preferred body buffer size.
 * CppProxy implements every callback by forwarding it, together with its stored native pointer, to
 * a matching native method, so a Java HttpClient can report into a handler owned by native code.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class HttpResponseHandler {

    public abstract void onComplete();

    public abstract void onError(HttpResponseError responseError);

    public abstract void onStartBody();

    public abstract void onBodyData(byte[] data, int length);

    public abstract void onResponseStatus(int status);

    public abstract void onResponseHeaders(HashMap<String, ArrayList<String>> headers);

    public abstract void onResponseURL(String url);

    public abstract int getDesiredOnBodyDataBufferSize();

    public static final class CppProxy extends HttpResponseHandler
    {
        private final long nativeRef;
        /**
         * Shared between the explicit destroy call and finalize, which may run on the finalizer
         * thread; being atomic, the check and the set happen as one step.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so only this class or native code through JNI can build one; a zero pointer is
         * rejected with a RuntimeException.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet returns the old flag, so only the first caller, whether an explicit call
            // or finalize, frees the native object; later calls do nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        /**
         * Frees the native object when the garbage collector finalizes the proxy, unless it was
         * already destroyed.
         */
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onComplete()
        {
            native_onComplete(this.nativeRef);
        }

        @Override
        public void onError(HttpResponseError responseError)
        {
            native_onError(this.nativeRef, responseError);
        }

        @Override
        public void onStartBody()
        {
            native_onStartBody(this.nativeRef);
        }

        @Override
        public void onBodyData(byte[] data, int length)
        {
            native_onBodyData(this.nativeRef, data, length);
        }

        @Override
        public void onResponseStatus(int status)
        {
            native_onResponseStatus(this.nativeRef, status);
        }

        @Override
        public void onResponseHeaders(HashMap<String, ArrayList<String>> headers)
        {
            native_onResponseHeaders(this.nativeRef, headers);
        }

        @Override
        public void onResponseURL(String url)
        {
            native_onResponseURL(this.nativeRef, url);
        }

        @Override
        public int getDesiredOnBodyDataBufferSize()
        {
            return native_getDesiredOnBodyDataBufferSize(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);
        private native void native_onComplete(long _nativeRef);
        private native void native_onError(long _nativeRef, HttpResponseError responseError);
        private native void native_onStartBody(long _nativeRef);
        private native void native_onBodyData(long _nativeRef, byte[] data, int length);
        private native void native_onResponseStatus(long _nativeRef, int status);
        private native void native_onResponseHeaders(long _nativeRef, HashMap<String, ArrayList<String>> headers);
        private native void native_onResponseURL(long _nativeRef, String url);
        private native int native_getDesiredOnBodyDataBufferSize(long _nativeRef);
    }
}
