/*
 * Looks up tokens, user data and keys for an account id, and reports readiness.
 */
package com.amazon.identity.auth.device;

import java.util.List;

public interface AccountDataStore3 {

   boolean containsKey( String id );

   List getTokens(String id);

   List getUserData(String id);

   List getUserKeys(String id);

   boolean isReady();
}
