package com.amazon.identity.auth.device;

/**
 * The inputs of a begin-account-migration request, filled in by the caller field by field.
 */
public final class AccountMigrationRequestParams {
    /**
     * Every field starts null; nothing here checks that the caller has set it.
     */
    public AppContext appContext;
    public String directedId;
    public String accessToken;
    public String partialDomain;
    public String configHandle;
    public String uiCustomizationHandle;
    public String redirectUrl;
    public String cancelUrl;
    public String transitioningActorId;
    public String originatingProgram;
}
