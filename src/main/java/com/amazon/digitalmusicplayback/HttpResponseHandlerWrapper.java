/*
 * Defines the callbacks an HTTP response handler receives (status, headers, start of body, body
 * chunks, completion and errors), a query for its desired body buffer size, and a fixed set of
 * error identifier strings. The private CppProxy implements every callback by passing an opaque
 * native handle, together with the call's arguments, to a matching native method. The native
 * object is released once only, by whichever comes first: an explicit _djinni_private_destroy call
 * or finalization.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class HttpResponseHandlerWrapper {
    public static final String BADURL = "kBadUrl";
    public static final String CANCELLED = "kHttpRequestCancelled";
    public static final String CONNECTIONLOST = "kHttpConnectionLost";
    public static final String TIMEOUT = "kHttpRequestTimeout";
    public static final String UNKNOWNHOST = "kUnknownHost";
    
    public abstract void onComplete();
    
    public abstract int getDesiredOnBodyDataBufferSize();
    
    public abstract void onBodyData(final byte[] p0, final int p1);
    
    public abstract void onResponseHeaders(final HashMap<String, ArrayList<String>> p0);
    
    public abstract void onStartBody();
    
    public abstract void onResponseStatus(final int p0);
    
    public abstract void onError(final String p0);
    
    private static final class CppProxy extends HttpResponseHandlerWrapper
    {
        /**
         * Set once destruction has started, so later destroy calls and finalization do not free
         * the native object a second time.
         */
        private final AtomicBoolean destroyed;
        /**
         * Opaque native handle, checked to be non-zero in the constructor and passed as the first
         * argument to every native method.
         */
        private final long nativeRef;
        
        private native void nativeDestroy(final long p0);
        
        private native void native_onBodyData(final long p0, final byte[] p1, final int p2);
        
        private native int native_getDesiredOnBodyDataBufferSize(final long p0);
        
        private native void native_onResponseHeaders(final long p0, final HashMap<String, ArrayList<String>> p1);
        
        private native void native_onStartBody(final long p0);
        
        private native void native_onComplete(final long p0);
        
        private native void native_onResponseStatus(final long p0, final int p1);
        
        private native void native_onError(final long p0, final String p1);
        
        @Override
        public void onError(final String s) {
            this.native_onError(this.nativeRef, s);
        }
        
        /**
         * Frees the native object when the proxy is garbage-collected, unless
         * _djinni_private_destroy already did so; super.finalize still runs afterwards.
         */
        @Override
        protected void finalize() throws Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }
        
        /**
         * A zero handle is rejected with RuntimeException before it is stored, so every proxy that
         * exists holds a non-zero handle.
         */
        private CppProxy(final long nativeRef) {
            this.destroyed = new AtomicBoolean(false);
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }
        
        @Override
        public int getDesiredOnBodyDataBufferSize() {
            return this.native_getDesiredOnBodyDataBufferSize(this.nativeRef);
        }
        
        @Override
        public void onComplete() {
            this.native_onComplete(this.nativeRef);
        }
        
        public void _djinni_private_destroy() {
            // getAndSet returns the previous flag atomically, so of any number of repeated or
            // concurrent calls only the first reaches nativeDestroy.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }
        
        @Override
        public void onResponseHeaders(final HashMap<String, ArrayList<String>> hashMap) {
            this.native_onResponseHeaders(this.nativeRef, hashMap);
        }
        
        @Override
        public void onBodyData(final byte[] array, final int n) {
            this.native_onBodyData(this.nativeRef, array, n);
        }
        
        @Override
        public void onResponseStatus(final int n) {
            this.native_onResponseStatus(this.nativeRef, n);
        }
        
        @Override
        public void onStartBody() {
            this.native_onStartBody(this.nativeRef);
        }
    }
}
