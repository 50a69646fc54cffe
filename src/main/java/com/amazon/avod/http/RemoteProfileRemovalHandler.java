package com.amazon.avod.http;

import com.amazon.avod.core.MissingAuthTokenException;
import com.amazon.avod.events.EventManager;
import com.amazon.avod.http.internal.BearerToken;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.bolthttp.EventListener;
import com.amazon.bolthttp.Request;
import com.amazon.identity.auth.device.api.MAPAccountManager.RegistrationError;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Handles the case when a profile has been removed outside the app and the endpoint being
 * called reports it.
 */
public class RemoteProfileRemovalHandler extends EventListener {
    /**
     * A future representing the tokenKey that the request was going out under
     */
    private final Future<TokenKey> mRequestTokenKeyFuture;

    /**
     * Returns a new {@code RemoteProfileRemovalHandler}
     *
     * @param requestTokenKeyFuture The tokenKey that the request went out under (to be checked
     * retrospectively when/if the request comes back)
     */
    public RemoteProfileRemovalHandler(final Future<TokenKey> requestTokenKeyFuture) {
        // The future is only read once a response comes back, so it may still be pending here; a
        // null future is rejected up front.
        this.mRequestTokenKeyFuture = Preconditions.checkNotNull(requestTokenKeyFuture, "requestTokenKeyFuture");
    }

    /**
     * {@inheritDoc}
     *
     * Checks for a MissingAuthTokenException carrying RegistrationError.ACTOR_NOT_ASSOCIATED
     */
    @Override
    public void onNetworkEvent(final NetworkEvent networkEvent, final Request<?> request) {
        // Base handling runs first so any behaviour inherited from the listener still applies
        // before the early return.
        super.onNetworkEvent(networkEvent, request);

        final Exception exception = networkEvent.getException();
        // Only a MissingAuthTokenException with the actor-not-associated MAP error counts; any
        // other exception, or none, is ignored.
        if (!isProfileRemovedFromAmazon(exception)) {
            return;
        }

        handleProfileRemoval();
    }

    @Override
    public void onResponseHandlerEvent(final ResponseHandlerEvent responseHandlerEvent, final Request<?> request) {
        final Exception exception = responseHandlerEvent.getException();

        // Service-side removal is signalled through the HTTP status exception instead of a MAP
        // error, so the two checks stay separate.
        if (!isProfileRemovedFromPrimeVideo(exception)) {
            return;
        }

        handleProfileRemoval();
    }
    
    private static boolean isProfileRemovedFromPrimeVideo(final Exception exception) {
        if (exception instanceof ATVHttpStatusCodeException) {
            return ((ATVHttpStatusCodeException)exception).isProfileRemovedFromPrimeVideo();
        }
        return false;
    }

    private static boolean isProfileRemovedFromAmazon(final Exception exception) {
        if (exception instanceof MissingAuthTokenException) {
            final RegistrationError mapError = ((MissingAuthTokenException)exception).getMapError();
            // Also false on MAP versions without actor tokens, so older devices never treat this
            // error as a removal.
            return BearerToken.isActorNotAssociatedError(mapError);
        }
        return false;
    }
    
    // Shared handling for removed profiles
    private void handleProfileRemoval() {
        TokenKey requestTokenKey = getRequestTokenKey();
        
        // A null key comes from a future that had not completed; event cleanup is skipped but the
        // identity check still runs.
        if (requestTokenKey != null) {
            //Drop and invalidate events related to this token key
            EventManager.getInstance().deleteAndInvalidateEventsAsync(requestTokenKey);
        }
        
        final Identity identity = Identity.getInstance();
        // Before identity is initialised there is no household to inspect, so the handler stops
        // after the event cleanup.
        if (!identity.isInitialized()) {
            DLog.logf("RemoteProfileRemovalHandler: skipping - current user identity not yet known");
            return;
        }
        
        identity.getHouseholdInfo().getCurrentProfile();
    }

    private TokenKey getRequestTokenKey() {
        TokenKey requestTokenKey = null; 

        // Reading an unfinished future would block the callback thread, so an incomplete future
        // fails weakly and yields null.
        if (!mRequestTokenKeyFuture.isDone()) {
            Preconditions2.failWeakly("Reached the handler w/o a populated TokenKey!");
            return null;
        }
        try {
            // Interrupts cannot abort the read; it cannot block anyway because the future is
            // already done.
            requestTokenKey = Uninterruptibles.getUninterruptibly(mRequestTokenKeyFuture);
            return requestTokenKey;
        } catch (final ExecutionException ee) {
            // A failed future means the request had no key to go out under, which this handler
            // treats as a broken invariant.
            throw new IllegalStateException("Unexpected scenario", ee);
        }
    }
}
