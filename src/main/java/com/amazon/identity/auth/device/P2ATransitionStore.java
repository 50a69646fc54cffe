/*
 * Reads the saved P2A transition state from a private preferences file named "map_p2a_transition"
 * and maps it onto the state enum.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

import com.amazon.identity.auth.accounts.P2ATransitionStateMachine$State;

public final class P2ATransitionStore
{
    public final PreferenceStore prefs;

    public P2ATransitionStore(final Context context) {
        this.prefs = new PreferenceStore(context, "map_p2a_transition", 0);
    }

    public final P2ATransitionStateMachine$State readState() {
        final String string = this.prefs.prefs.getString("state", (String)null);
        // If no state has been saved, the result is null.
        if (string == null) {
            return null;
        }
        try {
            return P2ATransitionStateMachine$State.valueOf(string);
        }
        catch (IllegalArgumentException ex) {
            final String concatStrings = StringConcat.concat("Unknown P2A state: ", string, ", cleaning up.");
            Log.w(LogTags.tag("P2ATransitionStateMachine"), concatStrings, (Throwable)ex);
            this.prefs.clear();
            return null;
        }
    }
}
