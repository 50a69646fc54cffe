/*
 * Wraps a native system description that holds domains, credentials, a supplement string and a
 * timeout, and converts it to and from JSON. Both constructors take ownership of the new native
 * object. delete() frees it once and zeroes the handle, and finalize calls delete(). Every getter
 * and setter forwards this object's handle to one native call.
 */
package com.amazon.sye;

public class SyeSystem {
    /**
     * Fills the given system from JSON text and returns the native result flag; a null system is
     * passed as handle 0.
     */
    public static boolean fromJSON(java.lang.String json, SyeSystem system) {
        return syendk_WrapperJNI.SyeSystem_fromJSON(json, system == null ? 0L : system.nativePtr, system);
    }

    public void AddDomain(SyeDomain domain) {
        syendk_WrapperJNI.SyeSystem_AddDomain(this.nativePtr, this, domain == null ? 0L : domain.nativePtr, domain);
    }

    public java.lang.String Credentials() {
        return syendk_WrapperJNI.SyeSystem_Credentials(this.nativePtr, this);
    }

    public ListSyeCoreSyeDomain Domains() {
        // Each call wraps the returned handle in a new ListSyeCoreSyeDomain.
        return new ListSyeCoreSyeDomain(syendk_WrapperJNI.SyeSystem_Domains(this.nativePtr, this));
    }

    public void SetCredentials(java.lang.String credentials) {
        syendk_WrapperJNI.SyeSystem_SetCredentials(this.nativePtr, this, credentials);
    }

    public void SetSupplement(java.lang.String supplement) {
        syendk_WrapperJNI.SyeSystem_SetSupplement(this.nativePtr, this, supplement);
    }

    public void SetTimeoutMillis(int timeoutMillis) {
        syendk_WrapperJNI.SyeSystem_SetTimeoutMillis(this.nativePtr, this, timeoutMillis);
    }

    public java.lang.String Supplement() {
        return syendk_WrapperJNI.SyeSystem_Supplement(this.nativePtr, this);
    }

    public int TimeoutMillis() {
        return syendk_WrapperJNI.SyeSystem_TimeoutMillis(this.nativePtr, this);
    }

    public transient boolean owned;
    public transient long nativePtr;

    /**
     * Allocates a new SyeSystem
     */
    public SyeSystem() {
        long ptr = syendk_WrapperJNI.new_SyeSystem__SWIG_0();
        this.owned = true;
        this.nativePtr = ptr;
    }

    public SyeSystem(SyeDomain domain, java.lang.String service) {
        // A null domain becomes handle 0; service is passed unchanged.
        long ptr = syendk_WrapperJNI.new_SyeSystem__SWIG_1(domain == null ? 0L : domain.nativePtr, domain, service);
        this.owned = true;
        this.nativePtr = ptr;
    }

    public void delete() {
        // Locking on this stops delete() and finalize from freeing the same native object twice.
        synchronized (this) {
            if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    syendk_WrapperJNI.delete_SyeSystem(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    @Override
    public final void finalize() {
        delete();
    }

    public static final int DefaultTimeoutMillis = 6000;

    /**
     * Serialize this system to a JSON string
     */
    public java.lang.String toJSON() {
        return syendk_WrapperJNI.SyeSystem_toJSON(this.nativePtr, this);
    }

}
