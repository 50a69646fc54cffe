/*
 * Wraps a Callback in RemoteCallbackWrapper and puts it into an Intent. The Intent is then written
 * to a Parcel and read back, the form in which the sign-in activity receives it. Calling onError
 * on the unparceled wrapper must reach the original callback's onError with the error message
 * intact, while onSuccess is never called.
 */
package com.amazon.identity.auth.device.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.amazon.identity.auth.device.api.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteCallbackWrapperTest {
    @Test
    public void resultFromTheActivitysCopyReachesTheCallersCallback() {
        // Slot 0 records an onSuccess result and slot 1 an onError bundle, so each call is caught
        // separately.
        final Bundle[] delivered = new Bundle[2];
        Intent intent = new Intent().putExtra("callback", new RemoteCallbackWrapper(new Callback() {
            @Override
            public void onSuccess(Bundle result) {
                delivered[0] = result;
            }

            @Override
            public void onError(Bundle error) {
                delivered[1] = error;
            }
        }));

        // What the sign-in activity receives: the intent after it went through a parcel.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start so the read begins where the write began.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is returned to the pool only after the new Intent has been read from it.
        parcel.recycle();
        Bundle error = new Bundle();
        error.putString("com.amazon.map.error.errorMessage", "Registration canceled");
        ((RemoteCallbackWrapper) received.getExtras().getParcelable("callback")).onError(error);

        assertNull(delivered[0]);
        assertEquals("Registration canceled", delivered[1].getString("com.amazon.map.error.errorMessage"));
    }
}
