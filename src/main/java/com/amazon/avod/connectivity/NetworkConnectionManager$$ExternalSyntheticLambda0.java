/*
 * Runnable that holds a target object and an int selector, and on each run passes the object to
 * one static method picked by the selector: 0 makes a NetworkConnectionManager refresh its cached
 * network info, and any other value goes to SyeEventForwarder.
 */
package com.amazon.avod.connectivity;

import com.amazon.avod.playback.sye.listeners.SyeEventForwarder;

public final /* synthetic */ class NetworkConnectionManager$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ NetworkConnectionManager$$ExternalSyntheticLambda0(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        // The object is cast to the type that matches the selector, so a mismatched pair throws
        // ClassCastException when run.
        switch (i) {
            case 0:
                NetworkConnectionManager.$r8$lambda$eRUMlIpxMQBNevtOndndGwKINOg((NetworkConnectionManager) obj);
                return;
            default:
                SyeEventForwarder.$r8$lambda$Tk7p9iC3FlXLjiMKECs642tPcO4((SyeEventForwarder) obj);
                return;
        }
    }
}
