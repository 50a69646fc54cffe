package com.amazon.avod.userdownload.rights;

import com.amazon.avod.events.ClientEventType;
import com.amazon.avod.events.EventManager;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.identity.User;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

/**
 * Tells the licensing service when a downloaded title's right is consumed or released. The calls are queued as
 * {@link ClientEventType#Licensing} events, so they are sent (and retried) by the {@link EventManager}; nothing
 * here grants a right: the service and the DRM licence decide.
 */
public class RightsManager {
    /**
     * Told each time a release (single or bulk) has been accepted by the service.
     */
    public interface ReleaseRightsEventCompletionListener {
        void onReleaseRightsEventCompletion();
    }

    /**
     * The holder class is only initialized on the first getInstance call. That call builds the
     * singleton and registers the Licensing event type, and class initialization makes it happen
     * once.
     */
    private static final class Holder {
        private static final RightsManager INSTANCE = new RightsManager(EventManager.getInstance(), new RightsEventModelFactory());
    }

    private final EventManager mEventManager;
    /**
     * Copy-on-write, so the completion callback can iterate while other threads add listeners. A
     * listener added twice is kept and told once.
     */
    private final Set<ReleaseRightsEventCompletionListener> mReleaseListeners = new CopyOnWriteArraySet<>();

    @Nonnull
    public static RightsManager getInstance() {
        return Holder.INSTANCE;
    }

    @VisibleForTesting
    RightsManager(@Nonnull final EventManager eventManager, @Nonnull final RightsEventModelFactory eventModelFactory) {
        mEventManager = Preconditions.checkNotNull(eventManager, "eventManager");
        Preconditions.checkNotNull(eventModelFactory, "eventModelFactory");
        // The factory holds a single forwarding listener. It reads the set at each completion, so
        // listeners added after construction are still told.
        eventModelFactory.initialize(new ReleaseRightsEventCompletionListener() {
            @Override
            public void onReleaseRightsEventCompletion() {
                for (final ReleaseRightsEventCompletionListener listener : mReleaseListeners) {
                    listener.onReleaseRightsEventCompletion();
                }
            }
        });
        // This is done in the constructor, so the Licensing type is registered before any of the
        // queue calls below can run.
        mEventManager.registerEventType(ClientEventType.Licensing, eventModelFactory);
    }

    public void addReleaseRightsEventCompletionListener(@Nonnull final ReleaseRightsEventCompletionListener listener) {
        mReleaseListeners.add(Preconditions.checkNotNull(listener, "listener"));
    }

    /**
     * Reports that the downloaded title is being played, for rights that expire once consumed.
     */
    public void consumeDownloadRight(@Nonnull final String titleId, @Nonnull final Map<String, String> sessionContext) {
        // queueEventAsync returns without waiting for the service. Each call carries a fresh
        // request id.
        mEventManager.queueEventAsync(RightsEventModelFactory.createConsumeEventData(titleId, sessionContext, newRequestId()));
    }

    /**
     * Gives back the download right the customer holds for the title.
     */
    public void releaseRights(@Nonnull final String titleId, @Nonnull final String packageName, @Nonnull final String customerId) {
        mEventManager.queueEventAsync(RightsEventModelFactory.createReleaseEventData(titleId, packageName, customerId, newRequestId()));
    }

    /**
     * Gives back every right held on this device, for each user registered on it.
     */
    public void bulkReleaseRightsForAllUsers() {
        // One bulk event is queued per registered user. With no registered users, nothing is
        // queued.
        for (final User user : Identity.getInstance().getHouseholdInfo().getUsers().getAllRegisteredUsers()) {
            mEventManager.queueEventAsync(RightsEventModelFactory.createBulkReleaseEventData(user.getAccountId(), newRequestId()));
        }
    }

    @Nonnull
    private static String newRequestId() {
        return UUID.randomUUID().toString();
    }
}
