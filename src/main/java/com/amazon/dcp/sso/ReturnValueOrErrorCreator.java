/*
 * Rebuilds ReturnValueOrError objects from a Parcel and creates typed arrays of them, as Android's
 * Parcelable.Creator contract requires.
 */
package com.amazon.dcp.sso;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReturnValueOrErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ReturnValueOrError(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ReturnValueOrError[i];
    }
}
