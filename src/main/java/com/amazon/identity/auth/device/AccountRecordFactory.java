package com.amazon.identity.auth.device;

/**
 * Gives an account action the retry state of its data: the scheduler of the retry alarm and the
 * alarm's pending intent, which a fully propagated action cancels.
 */
public final class AccountRecordFactory {
    public final ActorRepository scheduler;

    public AccountRecordFactory(final ActorRepository scheduler) {
        this.scheduler = scheduler;
    }

    public final AccountRecord2 create() {
        // Each call makes a new record and holder around the scheduler's current retry intent.
        return new AccountRecord2(this.scheduler, new PendingIntentHolder(this.scheduler.retryIntent()), null);
    }
}
