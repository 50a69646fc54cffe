package com.amazon.identity.auth.device.token;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.amazon.identity.auth.device.RemoteListenerWrapperCreator;

/**
 * A listener that travels in a bundle as its binder, so the copy rebuilt in another process
 * reaches the listener of the process that created it.
 */
public final class RemoteInternalListenerWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RemoteListenerWrapperCreator();
    public final IBinder binder;

    public RemoteInternalListenerWrapper(final Parcel source) {
        // Reads back exactly what writeToParcel wrote; both sides must stay a single strong
        // binder.
        this.binder = source.readStrongBinder();
    }

    @Override
    public final int describeContents() {
        // Only a binder is written, with no file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeStrongBinder(this.binder);
    }
}
