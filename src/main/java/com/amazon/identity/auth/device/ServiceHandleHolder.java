/*
 * Holds a single PhoneNumberPickerCall reference, fixed at construction.
 */
package com.amazon.identity.auth.device;

public final class ServiceHandleHolder
{
    public final PhoneNumberPickerCall call;
    
    public ServiceHandleHolder(final PhoneNumberPickerCall call) {
        this.call = call;
    }
}
