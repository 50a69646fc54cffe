/*
 * Listens for failed responses and, when one is a wrong-region status error, schedules a global
 * sync through SyncScheduler. Before acting it checks, in order, that Identity is initialized,
 * that a current user exists, and that this user's account id equals the account id of the
 * TokenKey the request was sent under. Any failed check logs and returns. The TokenKey arrives as
 * a Future fixed at construction and is read only after the response, so it must be complete by
 * then.
 */
package com.amazon.avod.http;

import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.identity.User;
import com.amazon.avod.sync.SyncScheduler;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.bolthttp.EventListener;
import com.amazon.bolthttp.Request;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * When a wrong-region response is returned, triggers a global sync of all caches.
 */
public class WrongRegionHandler extends EventListener {
    
    /**
     * A future representing the tokenKey that the request was going out under
     */
    private final Future<TokenKey> mRequestTokenKeyFuture;

    /**
     * Returns a new {@code WrongRegionHandler}
     *
     * @param requestTokenKeyFuture The tokenKey that the request went out under (to be checked
     * retrospectively when/if the request comes back)
     */
    public WrongRegionHandler(final Future<TokenKey> requestTokenKeyFuture) {
        // A null future fails here with a NullPointerException, so every handler carries one.
        this.mRequestTokenKeyFuture = Preconditions.checkNotNull(requestTokenKeyFuture, "requestTokenKeyFuture");
    }

    @Override
    public void onResponseHandlerEvent(final ResponseHandlerEvent responseHandlerEvent, final Request<?> request) {

        final Exception exception = responseHandlerEvent.getException();
        // Only ATVHttpStatusCodeException carries the wrong-region flag; a null exception also
        // fails instanceof and returns.
        if (!(exception instanceof ATVHttpStatusCodeException)) {
            return;
        }

        if (!((ATVHttpStatusCodeException)exception).isWrongRegion()) {
            return;
        }
        
        final Identity identity = Identity.getInstance();
        if (!identity.isInitialized()) {
            DLog.logf("WrongRegionHandler: skipping - current user not yet known");
            return;
        }
        
        final User currentUser = identity.getHouseholdInfo().getCurrentUser().orNull();
        
        if (currentUser == null) {
            DLog.logf("WrongRegionHandler: skipping - no current user");
            return;
        }
        
        // Only act on wrong-region errors for requests made by the current account
        final String currentAccountId = currentUser.getAccountId();
        final TokenKey requestTokenKey = getRequestTokenKey();
        // A missing key gives a null requesting id, which Objects.equal matches only with a null
        // current account id, so in practice the handler skips.
        final String requestingAccountId = requestTokenKey == null ? null : requestTokenKey.getAccountDirectedId();
        if (!Objects.equal(currentAccountId, requestingAccountId)) {
            DLog.logf("WrongRegionHandler: skipping - current account (%s) != requesting account (%s)",
                    DLog.maskString(currentAccountId), DLog.maskString(requestingAccountId));
            return;
        }

        DLog.logf("WrongRegionHandler: service returned wrong_region error, syncing all caches and refreshing identity data now");
        SyncScheduler.getInstance().scheduleGlobalSync();
    }

    private TokenKey getRequestTokenKey() {
        TokenKey requestTokenKey = null; 

        // The value is read only from a completed future, so the get below returns without
        // waiting; an incomplete future counts as no key.
        if (!mRequestTokenKeyFuture.isDone()) {
            Preconditions2.failWeakly("Reached the handler w/o a populated TokenKey!");
            return null;
        }
        try {
            requestTokenKey = Uninterruptibles.getUninterruptibly(mRequestTokenKeyFuture);
            return requestTokenKey;
        } catch (final ExecutionException ee) {
            // A future that completed with an exception surfaces to the listener as
            // IllegalStateException; a cancelled one throws CancellationException from the get,
            // which is not caught here.
            throw new IllegalStateException("Unexpected scenario", ee);
        }
    }
}
