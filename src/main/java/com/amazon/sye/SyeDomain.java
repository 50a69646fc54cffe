/*
 * Java handle on a native domain object holding a name, credentials and a list of base URLs, with
 * each accessor forwarding to a JNI call on nativePtr. The public constructors create the native
 * object and route through the pointer constructor, so each instance they build owns it; delete
 * frees it once, and finalize calling delete again then does nothing.
 */
package com.amazon.sye;

public class SyeDomain {
    public transient long nativePtr;
    public transient boolean ownsNative;

    public SyeDomain(String name, String baseURL, String dataBaseURL) {
        this(syendk_WrapperJNI.new_SyeDomain__SWIG_2(name, baseURL, dataBaseURL));
    }

    public SyeDomain(String name, String baseURL) {
        this(syendk_WrapperJNI.new_SyeDomain__SWIG_1(name, baseURL));
    }

    public void AddBaseURL(String baseURL) {
        syendk_WrapperJNI.SyeDomain_AddBaseURL(nativePtr, this, baseURL);
    }

    public String Credentials() {
        return syendk_WrapperJNI.SyeDomain_Credentials(nativePtr, this);
    }

    public String Name() {
        return syendk_WrapperJNI.SyeDomain_Name(nativePtr, this);
    }

    public void SetCredentials(String key) {
        syendk_WrapperJNI.SyeDomain_SetCredentials(nativePtr, this, key);
    }

    public void SetName(String value) {
        syendk_WrapperJNI.SyeDomain_SetName(nativePtr, this, value);
    }

    public ListString URLs() {
        // Wraps the returned native list in a new ListString on every call.
        return new ListString(syendk_WrapperJNI.SyeDomain_URLs(nativePtr, this));
    }

    public SyeDomain() {
        this(syendk_WrapperJNI.new_SyeDomain__SWIG_0());
    }

    public synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                syendk_WrapperJNI.delete_SyeDomain(nativePtr);
            }

            nativePtr = 0;
        }
    }

    @Override
    public final void finalize() {
        delete();
    }

    /**
     * Always marks the pointer as owned, so delete frees it.
     */
    public SyeDomain(long nativePtr) {
        this.ownsNative = true;
        this.nativePtr = nativePtr;
    }

}
