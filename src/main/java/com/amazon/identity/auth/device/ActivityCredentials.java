/*
 * Pairs an Activity with a CredentialManager created from that same activity, both fixed once the
 * constructor runs.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;

import androidx.credentials.CredentialManager;

public final class ActivityCredentials {
    public final Activity activity;

    public final CredentialManager credentialManager;

    public ActivityCredentials(Activity activity) {
        this.activity = activity;
        this.credentialManager = CredentialManager.Companion.create(activity);
    }
}
