package com.amazon.identity.auth.device;

/**
 * Holds a reference to an {@link AuthPortalUIActivity}.
 */
public final class AuthPortalActivityHolder
{

    /**
     * Final, so the holder always refers to the activity it was built with.
     */
    public final AuthPortalUIActivity activity;

    public AuthPortalActivityHolder(final AuthPortalUIActivity activity)
    {
        this.activity = activity;
    }
    
}
