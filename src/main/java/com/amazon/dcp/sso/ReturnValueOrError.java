package com.amazon.dcp.sso;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer of a call to the sign-in service of another app, passed as a Parcel: either a return
 * value (a Bundle) or an error (its code and message).
 */
public final class ReturnValueOrError implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ReturnValueOrErrorCreator();

    public final Bundle returnValue;
    public final int errorCode;
    public final String errorMessage;

    public ReturnValueOrError(final Bundle returnValue) {
        this.returnValue = returnValue;
        this.errorCode = 0;
        this.errorMessage = null;
    }

    /**
     * An error answer leaves returnValue null, which tells it apart from a value answer, where the
     * code is 0 and the message null.
     */
    public ReturnValueOrError(final int errorCode, final String errorMessage) {
        this.returnValue = null;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ReturnValueOrError(final Parcel parcel) {
        // The fields are read in the order writeToParcel writes them: bundle, code, message. Both
        // methods must change together.
        this.returnValue = parcel.readBundle(ReturnValueOrError.class.getClassLoader());
        this.errorCode = parcel.readInt();
        this.errorMessage = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeBundle(this.returnValue);
        parcel.writeInt(this.errorCode);
        parcel.writeString(this.errorMessage);
    }
}
