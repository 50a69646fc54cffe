/*
 * Holds a token id and value. remainingMillis is fixed at construction, so an expiresAt five
 * seconds ahead gives 5000, and a past expiresAt gives a negative value.
 */
package com.amazon.identity.auth.device;

public final class TimedToken {
   public final long expiryMillis;
   public final String id;
   public final long remainingMillis;
   public final String value;

   public TimedToken(String id, String value, long expiresAt, long expiryMillis) {
      this.id = id;
      this.value = value;
      this.remainingMillis = expiresAt - System.currentTimeMillis();
      this.expiryMillis = expiryMillis;
   }
}
