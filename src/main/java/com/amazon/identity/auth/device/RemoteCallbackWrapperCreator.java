/*
 * Lets Android's Parcel machinery rebuild RemoteCallbackWrapper objects by handing the parcel to
 * the wrapper's parcel constructor, and allocates typed arrays for bulk unmarshalling.
 */
package com.amazon.identity.auth.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

/**
 * Creates {@link RemoteCallbackWrapper} instances from parcels.
 */
public final class RemoteCallbackWrapperCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(final Parcel source)
    {
        return new RemoteCallbackWrapper(source);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        // Every slot starts null; the framework fills them.
        return new RemoteCallbackWrapper[size];
    }
}
