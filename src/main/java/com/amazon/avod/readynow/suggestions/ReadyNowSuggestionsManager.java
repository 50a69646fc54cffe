package com.amazon.avod.readynow.suggestions;

import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;

/**
 * Keeps the titles ReadyNow must not suggest for download again, such as the ReadyNow downloads the customer
 * deleted, for as long as the app runs.
 */
public class ReadyNowSuggestionsManager {
    /**
     * A concurrent set, so reports may come from any thread at once; an ASIN reported twice is
     * kept once.
     */
    private final Set<String> mDoNotDownloadAsins = ConcurrentHashMap.newKeySet();

    public void reportDoNotDownload(@Nonnull final String asin) {
        mDoNotDownloadAsins.add(Preconditions.checkNotNull(asin, "asin"));
    }
}
