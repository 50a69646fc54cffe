/*
 * Holds the current set of user downloads in memory, alongside a table that maps each offer ID to
 * a master ASIN so that aliases of one title resolve to a single key. addAndResolve first records
 * master ASINs for the new download's offer IDs, per content type. It then rewrites existing
 * downloads of the same title or season with the new metadata through update, and finally appends
 * the new download. This order matters because the same-title and same-season checks read the
 * table that was just updated. The download set is an immutable snapshot that is replaced on every
 * change. A separate hash map lets getIfPresent return the stored instance that equals a given
 * download.
 */
package com.amazon.avod.userdownload.internal;

import com.amazon.avod.core.constants.ContentType;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadMetadata;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * In Memory cache for storing UserDownloads information.
 *
 * It keeps the set of downloads together with an offer ASIN to master
 * ASIN lookup table in order to quickly locate the data during runtime.
 */
public class UserDownloadMemoryCache {
    /**
     * Offer ID to master ASIN. Entries are added or overwritten but never removed, not even by
     * remove.
     */
    private final Map<String, String> mMasterAsinMemoryCache = Maps.newHashMap();
    /**
     * Maps each download to itself, so a caller holding an equal but distinct instance can
     * retrieve the stored one.
     */
    private final Map<UserDownload, UserDownload> mDownloadsLookupMemoryCache = Maps.newHashMap();
    /**
     * Replaced with a new set on each add, update or remove rather than mutated; getAllDownloads
     * hands out the current snapshot.
     */
    private ImmutableSet<UserDownload> mDownloadsMemoryCache = ImmutableSet.of();

    /**
     * Constructs an instance and populates the cache with initial values.
     *
     * @param offerAsinToMasterAsinMap  initial mapping of offer ASINs to master ASINs
     * @param initialDownloads  initial set of downloads
     */
    public UserDownloadMemoryCache(final ImmutableMap<String, String> offerAsinToMasterAsinMap,
            final ImmutableSet<UserDownload> initialDownloads) {
        Preconditions.checkNotNull(offerAsinToMasterAsinMap, "offerAsinToMasterAsinMap");
        Preconditions.checkNotNull(initialDownloads, "downloads");

        // The set is kept as given, while the map entries are copied into the table.
        mDownloadsMemoryCache = initialDownloads;
        mMasterAsinMemoryCache.putAll(offerAsinToMasterAsinMap);

        for (final UserDownload download : initialDownloads) {
            mDownloadsLookupMemoryCache.put(download, download);
        }
    }

    /*
     * When a UserDownload is added, we also must perform the following operations:
     *  1) Make sure its OfferIds have a mapping to a master ASIN
     *  2) Update any existing UserDownloads related to the one we just added
     */
    ImmutableMap<ContentType, OfferIndex> addAndResolve(final UserDownload doomedDownload,
            final ImmutableMultimap<ContentType, OfferId> preFetchOfferIds) {

        /*
         * Update our memory cache with new master ASIN entries and build the resolved OfferIndex per content type.
         */
        final ImmutableMap<ContentType, OfferIndex> updatedPreFetchOfferIds =
                resolveMasterAsinsForDownload(doomedDownload, preFetchOfferIds);
        
        /*
         * Ensure metadata is still consistent across existing downloads, accounting for this download addition
         */
        final ImmutableSet<UserDownload> updatedDownloads = getDownloadsToUpdate(doomedDownload);

        // Each rewritten copy equals a download already in the set, so update swaps it in place of
        // the stored one.
        for (final UserDownload updatedDownload : updatedDownloads) {
            update(updatedDownload);
        }

        // The new download is added only after the rewrite loop, so getDownloadsToUpdate never
        // includes it.
        mDownloadsMemoryCache = ImmutableSet.<UserDownload>builder().addAll(mDownloadsMemoryCache).add(doomedDownload).build();
        mDownloadsLookupMemoryCache.put(doomedDownload, doomedDownload);

        return updatedPreFetchOfferIds;
    }

    private ImmutableMap<ContentType, OfferIndex> resolveMasterAsinsForDownload(final UserDownload download,
            final ImmutableMultimap<ContentType, OfferId> preFetchOfferIds) {
        final ImmutableMap.Builder<ContentType, OfferIndex> mapBuilder = ImmutableMap.builder();

        // Each content type is resolved on its own and gets its own OfferIndex and master ASIN.
        for (final ContentType contentType : preFetchOfferIds.keySet()) {

            // Copying to a set drops duplicate OfferIds. Keys from keySet always have at least one
            // value, so the set is never empty and iterator().next() below has an element.
            final ImmutableSet<OfferId> offerIds = ImmutableSet.copyOf(preFetchOfferIds.get(contentType));
            String masterAsin = null;

            // The first offer ID in iteration order that already has an entry supplies the master.
            final Optional<String> memoryCacheMasterAsin = getExistingMasterAsin(offerIds);

            if (!memoryCacheMasterAsin.isPresent()) {
                //No known master offer ID yet? Use the preferred ID, or default to the first one in the collection
                masterAsin = offerIds.iterator().next().getOfferId();
                // Example: for offers {A, B} where B is preferred and neither is known, the master
                // is B; if none is preferred, it is A.
                String preferredId = null;

                for (final OfferId offerId : offerIds) {
                    if (offerId.isPreferredId()) {
                        preferredId = offerId.getOfferId();
                        break;
                    }
                }

                if (preferredId != null) {
                    masterAsin = preferredId;
                }
            } else {
                //Reuse the known master ASIN
                masterAsin = memoryCacheMasterAsin.get();
            }

            // Update our reference map
            for (final OfferId offerId : offerIds) {
                // Every offer ID in the group now points to the chosen master, overwriting any
                // earlier mapping, so a later lookup by any alias finds it.
                mMasterAsinMemoryCache.put(offerId.getOfferId(), masterAsin);
            }

            mapBuilder.put(contentType, new OfferIndex(offerIds, masterAsin));
        }

        // The download's own ASIN must be one of the offer IDs or already known; otherwise
        // IllegalStateException is thrown after the table has already changed.
        Preconditions.checkState(mMasterAsinMemoryCache.containsKey(download.getAsin()),
                "No master asin specified for download: %s", download);

        return mapBuilder.build();
    }

    /**
     * Same title is checked first, so a matching download takes the new download's full title
     * metadata; otherwise, if only the season matches, it takes just the season metadata.
     */
    ImmutableSet<UserDownload> getDownloadsToUpdate(final UserDownload doomedDownload) {
        final ImmutableSet.Builder<UserDownload> outputDownloads = ImmutableSet.builder();

        for (final UserDownload existingDownload : mDownloadsMemoryCache) {
            if (isSameTitle(doomedDownload, existingDownload)) {
                final UserDownload.Builder newDownloadBuilder = UserDownload.newBuilder(existingDownload);
                newDownloadBuilder.setTitleMetadata(doomedDownload.getTitleMetadata());
                outputDownloads.add(newDownloadBuilder.build());
            } else if (isSameSeason(doomedDownload, existingDownload)) {
                final UserDownloadMetadata metaToUse = UserDownloadMetadata
                        .newBuilder(existingDownload.getTitleMetadata())
                        .setSeasonMetadata(doomedDownload.getTitleMetadata().getSeasonMetadata())
                        .build();

                final UserDownload.Builder newDownloadBuilder = UserDownload.newBuilder(existingDownload);
                newDownloadBuilder.setTitleMetadata(metaToUse);
                outputDownloads.add(newDownloadBuilder.build());
            }
        }

        return outputDownloads.build();
    }

    private boolean isSameTitle(final UserDownload newDownload, final UserDownload existingDownload) {
        final String newDownloadAsin = newDownload.getAsin();
        final String existingDownloadAsin = existingDownload.getAsin();

        // When neither ASIN has a table entry, both lookups return null and the two are treated as
        // equal.
        return Objects.equal(mMasterAsinMemoryCache.get(newDownloadAsin), mMasterAsinMemoryCache.get(existingDownloadAsin));
    }

    private boolean isSameSeason(final UserDownload newDownload, final UserDownload existingDownload) {
        final Optional<UserDownloadMetadata.SeasonMetadata> newDownloadSeasonMeta = newDownload.getTitleMetadata().getSeasonMetadata();
        final Optional<UserDownloadMetadata.SeasonMetadata> oldDownloadSeasonMeta = existingDownload.getTitleMetadata().getSeasonMetadata();

        // Season ASINs are compared through the table; for example, S1 and S1a that both map to M
        // count as the same season.
        final boolean seasonsMatch = newDownloadSeasonMeta.isPresent() && oldDownloadSeasonMeta.isPresent() && Objects.equal(
                mMasterAsinMemoryCache.get(newDownloadSeasonMeta.get().getSeasonAsin()),
                mMasterAsinMemoryCache.get(oldDownloadSeasonMeta.get().getSeasonAsin()));

        return seasonsMatch;
    }

    void update(final UserDownload newDownload) {
        final Optional<UserDownload> oldDownload = getIfPresent(newDownload);

        Preconditions2.checkStateWeakly(oldDownload.isPresent(), "DWNLD Update cannot add a new download: %s", newDownload);

        // When no equal download is stored, nothing changes, so update never adds a download.
        if (!oldDownload.isPresent()) {
            return;
        }

        final UserDownload existingDownload = oldDownload.get();

        // The new version goes first, and the stored instance is skipped by identity rather than
        // by equals.
        ImmutableSet.Builder<UserDownload> newDownloadsBuilder = ImmutableSet.<UserDownload>builder().add(newDownload);

        for (final UserDownload download : mDownloadsMemoryCache) {
            if (download != existingDownload) {
                newDownloadsBuilder.add(download);
            }
        }

        mDownloadsMemoryCache = newDownloadsBuilder.build();
        // HashMap.put with an equal key keeps the old key object but replaces the value, so
        // lookups now return the new version.
        mDownloadsLookupMemoryCache.put(newDownload, newDownload);
    }

    ImmutableSet<UserDownload> getAllDownloads() {
        return mDownloadsMemoryCache;
    }

    Optional<UserDownload> getIfPresent(UserDownload download) {
        return Optional.fromNullable(mDownloadsLookupMemoryCache.get(download));
    }

    /**
     * @param titleId1
     * @param titleId2
     * @return <code>true</code> if the given title IDs are known to be aliases.
     */
    boolean isAliasTitleIdentifier(final String titleId1, final String titleId2) {
        Preconditions.checkNotNull(titleId1, "titleId1");
        Preconditions.checkNotNull(titleId2, "titleId2");

        // Unknown IDs give false, even when the two strings are the same.
        return mMasterAsinMemoryCache.containsKey(titleId1)
                && mMasterAsinMemoryCache.containsKey(titleId2)
                && mMasterAsinMemoryCache.get(titleId1).equals(mMasterAsinMemoryCache.get(titleId2));
    }

    /**
     * Matches by equals and returns true even when nothing matched; the master ASIN table is left
     * untouched.
     */
    boolean remove(final UserDownload download) {
        ImmutableSet.Builder<UserDownload> newDownloadsBuilder = ImmutableSet.builder();

        for (UserDownload oldDownload : mDownloadsMemoryCache) {

            if (!Objects.equal(oldDownload, download)) {
                newDownloadsBuilder.add(oldDownload);
            } else{
                DLog.logf("DWNLD Removing %s from memory cache", download.toString());
            }
        }

        mDownloadsMemoryCache = newDownloadsBuilder.build();
        mDownloadsLookupMemoryCache.remove(download);

        return true;
    }

    /**
     * When the offer IDs map to different masters, their iteration order decides which one is
     * returned.
     */
    Optional<String> getExistingMasterAsin(final ImmutableCollection<OfferId> offerIds) {
        Preconditions.checkNotNull(offerIds, "offerIds");
        for (final OfferId offerId : offerIds) {

            final String masterAsin = mMasterAsinMemoryCache.get(offerId.getOfferId());
            if (masterAsin != null) {
                return Optional.of(masterAsin);
            }
        }

        return Optional.absent();
    }
}
