/*
 * Turns a VAST response into AdInfoNode objects. retrieveAdDocument fetches and parses a document.
 * The constructor then puts every ad that carries a sequence number under one pod node, sorted by
 * sequence, and keeps the unsequenced ads as a flat buffet list. AdCreativeHolderNode uses this
 * when resolving a wrapper, attaching the pod and buffet nodes under the wrapper's node.
 */
package com.amazon.avod.ads.api.internal;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.ads.api.AdInfo;
import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.api.AdParsingException;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.VastVmapParser;
import com.amazon.avod.ads.parser.vast.VastAd;
import com.amazon.avod.ads.parser.vast.VastDocument;
import com.google.common.base.MoreObjects;
import com.google.common.base.Predicate;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Iterables;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AdDocument {
    private final AdHttpClient mHttpClient;

    private final VastDocument mInnerAdDocument;
    private final AdInfoNode mAdPod;
    private final List<AdInfoNode> mAdBuffet;

    private static final AdInfoComparator AD_INFO_COMPARATOR = new AdInfoComparator();

    /**
     * Orders nodes by ascending sequence; nodes built without a sequence carry Integer.MAX_VALUE
     * and sort last.
     */
    public static class AdInfoComparator implements Comparator<AdInfoNode>, Serializable {
        private static final long serialVersionUID = -5381639123549267879L;

        private AdInfoComparator() {
        }

        @Override
        public int compare(AdInfoNode first, AdInfoNode second) {
            return ComparisonChain.start()
                    .compare(first.getSequence(), second.getSequence())
                    .result();
        }
    }

    /**
     * Resolves a vast ad document from a url and parses the xml into an AdDocument
     *
     * @return AdDocument
     */
    @Nonnull
    public static AdDocument retrieveAdDocument(final AdHttpClient httpClient, final URI vastDocumentUri)
            throws AdParsingException, AdNetworkException {
        // Network failures from the request propagate as thrown, while any exception during
        // parsing is wrapped in AdParsingException.
        final String rawVastDocumentResponse = httpClient.processRequest(vastDocumentUri);
        final VastDocument vastDocument;

        try {
            vastDocument = VastVmapParser.loadVastDocument(rawVastDocumentResponse);
        } catch (final Exception e) {
            throw new AdParsingException(e);
        }

        final AdDocument resolvedDocument;

        resolvedDocument = new AdDocument(httpClient, vastDocument);

        return resolvedDocument;
    }

    public AdDocument(final AdHttpClient httpClient, final VastDocument vastDocument) {
        mHttpClient = checkNotNull(httpClient);
        mInnerAdDocument = checkNotNull(vastDocument);

        final ArrayList<AdInfoNode> adPod = new ArrayList<AdInfoNode>();
        final ArrayList<AdInfoNode> adBuffet = new ArrayList<AdInfoNode>();

        if (mInnerAdDocument.getAds() != null) {
            for (final VastAd vast : mInnerAdDocument.getAds()) {
                // Ads with a sequence form the pod and ads without one form the buffet; each ad
                // gets its own AdInfoNode, and with it a creative holder, at this point.
                if (vast.getSequence() != null) {
                    adPod.add(new AdInfoNode(mHttpClient, vast));
                } else {
                    adBuffet.add(new AdInfoNode(mHttpClient, vast));
                }
            }
        }

        adPod.trimToSize();
        adBuffet.trimToSize();

        if (adPod.size() > 0) {
            // Collections.sort is stable, so ads with equal sequence keep document order. E.g.
            // sequences 3, 1, 2 become children 1, 2, 3 of a pod node that has no ad data or
            // creative holder of its own.
            Collections.sort(adPod, AD_INFO_COMPARATOR);
            final AdInfoNode node = new AdInfoNode(mHttpClient, true);

            for (final AdInfoNode ad : adPod) {
                node.addChild(ad);
            }

            mAdPod = node;
        } else {
            // Null when no ad has a sequence; the buffet list is never null and is empty when the
            // document has no unsequenced ads.
            mAdPod = null;
        }

        mAdBuffet = adBuffet;
    }

    @Nonnull
    public List<AdInfoNode> getAdBuffet() {
        return mAdBuffet;
    }

    @Nullable
    public AdInfoNode getAdPod() {
        return mAdPod;
    }

    public boolean hasAdPod() {
        return mAdPod != null;
    }

    public boolean hasUnresolvedEntities() {
        // True while the pod or any buffet ad still has an unfetched wrapper anywhere below it.
        return (mAdPod != null && mAdPod.hasUnresolvedEntities()) || Iterables.any(mAdBuffet, new Predicate<AdInfo>() {
            @Override
            public boolean apply(final AdInfo input) {
                return input.hasUnresolvedEntities();
            }
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this.getClass().getSimpleName());
        helper.add("Contains Ad Pod", hasAdPod());
        helper.add("Buffet Size", mAdBuffet.size());
        return helper.toString();
    }
}
