/*
 * Token value with its type, a lifetime given in seconds, an absolute expiry computed at
 * construction, and a sequence number.
 */
package com.amazon.identity.auth.device;

public final class ExpiringToken {
    public final String token;
    public final String type;
    public final long lifetimeMillis;
    public final long expiresAtMillis;
    public final long sequence;

    public ExpiringToken(String token, String type, String lifetimeInS, String sequence) {
        this.token = token;
        this.type = type;
        // Converts seconds to milliseconds, so "3600" becomes 3600000. Null or non-numeric text
        // throws NumberFormatException.
        this.lifetimeMillis = Long.parseLong(lifetimeInS) * 1000;
        // The expiry is fixed when the object is built, e.g. current time + 3600000 ms.
        this.expiresAtMillis = System.currentTimeMillis() + this.lifetimeMillis;
        this.sequence = Long.parseLong(sequence);
    }
}
