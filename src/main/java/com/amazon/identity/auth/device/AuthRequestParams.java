/*
 * Groups the inputs of one auth request into final fields. The transaction-only constructor leaves
 * clientId, token, feature and extras null, so code that reads them must accept nulls.
 */
package com.amazon.identity.auth.device;

public final class AuthRequestParams {
   public final String clientId;
   public final ActorRecord extras;
   public final AuthenticationChallenge feature;
   public final String token;
   public final TransactionInfo trx;

   public AuthRequestParams(TransactionInfo trx) {
      this(null, null, null, trx, null);
   }

   public AuthRequestParams(String clientId, String token, AuthenticationChallenge feature, TransactionInfo trx, ActorRecord extras) {
      this.clientId = clientId;
      this.token = token;
      this.feature = feature;
      this.trx = trx;
      this.extras = extras;
   }
}
