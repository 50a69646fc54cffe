package com.amazon.identity.auth.device;

/**
 * The runtime-switchable account storage of the process: it writes to the single sign-on store or
 * to the app's isolated store. Created once by SdkInitializer under its class lock.
 */
public final class AccountStore3 {
    /**
     * A plain static field with no lock or default of its own, so it stays null until it is
     * assigned.
     */
    public static AccountStore3 instance;

    public final AppContext context;

    public AccountStore3(final AppContext context) {
        this.context = context;
    }
}
