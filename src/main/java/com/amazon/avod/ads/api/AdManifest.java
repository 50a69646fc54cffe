package com.amazon.avod.ads.api;

import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastDocument;
import com.amazon.avod.ads.parser.vmap.VmapAdBreak;
import com.amazon.avod.ads.parser.vmap.VmapAdSource;
import com.amazon.avod.ads.parser.vmap.VmapVastAdData;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The {@link AdManifest} class is the highest level
 * of the ad model, holding the ad breaks. 
 */
public class AdManifest {

    private final List<AdBreakInfo> mAdBreaks;

    /**
     * Private, so instances come only from the factory methods; the list is kept as given, without
     * a copy.
     */
    private AdManifest(@Nonnull final List<AdBreakInfo> adBreaks) {
        mAdBreaks = adBreaks;
    }

    /**
     * Programmatically creates a Manifest instance, keeping only ad breaks with inline VAST ads.
     */
    public static AdManifest createAdManifest(@Nonnull final List<VmapAdBreak> vmapAdBreaks,
                                              @Nonnull final AdHttpClient httpClient) {

        Preconditions.checkNotNull(httpClient, "httpClient");
        Preconditions.checkNotNull(vmapAdBreaks, "vmapAdBreaks");
        // Sized for the case where every break passes the filter.
        final List<AdBreakInfo> adBreakInfos = Lists.newArrayListWithCapacity(vmapAdBreaks.size());
        
        for (final VmapAdBreak vmapAdBreak: vmapAdBreaks) {
            
            final VmapAdSource adSource = vmapAdBreak.getAdSource();
            // A break is kept only with an ad source, inline VAST data, and a document holding at
            // least one ad; breaks that fetch through an ad tag URI are dropped here.
            if (adSource != null) {
                
                final VmapVastAdData vastAdData = adSource.getVastData();
                
                if (vastAdData != null) {
                    
                    final VastDocument vastDocument = vastAdData.getVastDocument();
                    if (vastDocument != null && !vastDocument.getAds().isEmpty()) {
                        // Added unresolved; each break still needs retrieveAdInfo before its ad
                        // pod or buffet can be read.
                        adBreakInfos.add(new AdBreakInfo(vmapAdBreak, httpClient));
                    }
                }
            }
        }
        
        // May be empty when no break qualifies; it is never null.
        return new AdManifest(adBreakInfos);
    }

    /**
     * @return an {@link AdManifest} with an empty list of {@link AdBreakInfo}s
     */
    public static AdManifest createEmtpyAdManifest() {
        
        // The empty list is immutable, so callers must not add to the returned list.
        return new AdManifest(Collections.<AdBreakInfo> emptyList());
    }

    /**
     * Returns all the Ad Breaks that make up an Ad Document.
     * <p>
     * Each Ad break may contain either a fully parsed Ad Document or be unresolved if Ad Document
     * resolution is to be deferred and done so lazily.
     * 
     * @return all the Ad Breaks that make up an Ad Document.
     */
    public List<AdBreakInfo> getAdBreaks() {
        return mAdBreaks;
    }

    @Override
    public String toString() {

        final ToStringHelper toStringHelper = MoreObjects.toStringHelper(this.getClass().getSimpleName());
        toStringHelper.add("Ad Break Count", mAdBreaks.size());
        return toStringHelper.toString();
    }    
}
