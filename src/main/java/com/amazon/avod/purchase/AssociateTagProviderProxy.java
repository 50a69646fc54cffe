package com.amazon.avod.purchase;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Singleton that handles separating the interface defined by AssociateTagProvider from the implementation.
 */
public class AssociateTagProviderProxy {

    public static class SingletonHolder {
        /**
         * Volatile so that a replacement made by resetInstance is seen by threads that call
         * getInstance afterwards.
         */
        private static volatile AssociateTagProviderProxy INSTANCE = new AssociateTagProviderProxy();

        private SingletonHolder() {
        }
    }

    public static AssociateTagProviderProxy getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @OnlyForTesting
    public static void resetInstance() {
        // Swaps in a fresh, uninitialized proxy, so any later getAssociateTag call blocks until
        // initialize runs again.
        SingletonHolder.INSTANCE = new AssociateTagProviderProxy();
    }

    // Completed once initialize() has received the provider to proxy.
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /**
     * Written only by initialize before the latch completes, so a caller that has passed the wait
     * sees it set.
     */
    private AssociateTagProvider mAssociateTagProvider;

    /**
     * Returns an Associate Tag if one is available for the given requester,
     * or absent if no tag is found.
     *
     * If the proxy is not yet initialized, this function will block until such time
     * as it is initialized.
     *
     * @param requester
     *            The caller requesting the associate tag.
     * @return
     *            An Optional<String> containing the associate tag if one is
     *            acquired.
     */
    public Optional<String> getAssociateTag(final AssociateTagRequester requester) {
        Preconditions.checkNotNull(requester, "requester");

        // Wait for initialization
        mInitializationLatch.waitOnInitializationUninterruptibly();

        // Reached only after the latch completes, so the provider has been assigned here.
        return mAssociateTagProvider.getAssociateTag(requester);
    }

    // Initialize this object by providing an AssociateTagProvider for it to proxy.
    public void initialize(final AssociateTagProvider associateTagProvider) {
        // The latch is started before the null check, so a null provider leaves it started but
        // never completed.
        mInitializationLatch.start(5, TimeUnit.SECONDS);

        Preconditions.checkNotNull(associateTagProvider, "associateTagProvider");

        this.mAssociateTagProvider = associateTagProvider;

        mInitializationLatch.complete();
    }
}
