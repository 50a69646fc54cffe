package com.amazon.identity.auth.device;

/**
 * The transaction an auth request belongs to, by id.
 */
public final class TransactionInfo {
    public final String transactionId;

    /**
     * The id is kept as given; null and empty are not refused.
     */
    public TransactionInfo(final String transactionId) {
        this.transactionId = transactionId;
    }
}
