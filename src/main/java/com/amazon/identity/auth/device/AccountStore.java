/*
 * Declares an abstract store for accounts and tokens whose storage is left to subclasses. Every
 * method except hasAccount takes an authority and a version. Accounts are stored and queried per
 * frcDirectedId. Tokens are stored under an access token, queried by directed id and access token,
 * or turned into a map.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AccountStore
{
    public abstract boolean hasAccount(final Context context, final String authority);

    public abstract void storeAccounts(final String authority, final String version, final String frcDirectedId,
            final String accessToken, final ArrayList accounts);


    public abstract ArrayList queryAccounts(final String authority, final String version,
            final String frcDirectedId);


    public abstract void storeTokens(final String authority, final String version, final String accessToken,
            final ArrayList tokens);


    public abstract List queryTokens(final String authority, final String version,
            final String directedId, final String accessToken);


    /**
     * Builds a Map from a token list for the given authority and version; like the list
     * parameters, the map is untyped.
     */
    public abstract Map mapTokens(final String authority, final String version, final ArrayList tokens);

}
