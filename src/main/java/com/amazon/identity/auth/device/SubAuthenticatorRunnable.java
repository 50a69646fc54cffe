/*
 * A task that stores an account's name and value through a CredentialStore and then sends the held
 * ISubAuthenticatorResponse through CredentialStore.sendResponse. The response goes out only after
 * storeAccount returns, so an exception from storeAccount ends the run before any response is
 * sent.
 */
package com.amazon.identity.auth.device;

import com.amazon.dcp.sso.ISubAuthenticatorResponse;

public final class SubAuthenticatorRunnable implements Runnable {
    public final String name;
    public final CredentialStore credentialStore;

    public final AccountDetails accountDetails;

    public final ISubAuthenticatorResponse response;

    public final String value;

    public SubAuthenticatorRunnable(CredentialStore credentialStore, AccountDetails accountDetails, String name, String value, ISubAuthenticatorResponse iSubAuthenticatorResponse) {
        this.credentialStore = credentialStore;
        this.accountDetails = accountDetails;
        this.name = name;
        this.value = value;
        this.response = iSubAuthenticatorResponse;
    }

    @Override
    public final void run() {
        this.credentialStore.storeAccount(this.accountDetails, this.name, this.value);
        LogTags.getTag("DMSSubAuthenticator");
        CredentialStore credentialStore = this.credentialStore;
        credentialStore.getClass();
        CredentialStore.sendResponse(this.response);
    }
}
