/*
 * Parcelable.Creator that rebuilds RemoteInternalListenerWrapper objects from a Parcel and
 * allocates arrays of that type.
 */
package com.amazon.identity.auth.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.identity.auth.device.token.RemoteInternalListenerWrapper;

public final class RemoteListenerWrapperCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new RemoteInternalListenerWrapper(parcel);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // The array has the runtime type RemoteInternalListenerWrapper[], so the Object[] result
        // can be cast to that type.
        return new RemoteInternalListenerWrapper[n];
    }
}
