/*
 * Builds the tree that VAST ads and their resolved wrappers form, where each node may own an
 * AdCreativeHolderNode and children, with a parent link pointing up. Children come from
 * AdDocument's pod grouping and from wrapper resolution, which attaches fetched ads under the
 * wrapper's node. resolveExternalEntities recurses down the tree and prunes each non-pod node to
 * one usable child, after which getDisplayableAds collects the resolved leaves. Error and
 * impression beacons walk up the parent links, so every wrapper above an ad reports as well.
 */
package com.amazon.avod.ads.api.internal;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.ads.api.AdException;
import com.amazon.avod.ads.api.AdInfo;
import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.api.AdResolutionException;
import com.amazon.avod.ads.api.AdSkipInfo;
import com.amazon.avod.ads.api.Creative;
import com.amazon.avod.ads.api.Duration;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastAd;
import com.amazon.avod.ads.parser.vast.VastAdData;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

public class AdInfoNode implements AdInfo {
    private final AdHttpClient mHttpClient;
    private final String mAdId;
    private final String mAdServer;
    private final boolean mIsAdPod;
    /**
     * Filled by addChild; for non-pod nodes resolveExternalEntities can cut it down to one chosen
     * child.
     */
    private final List<AdInfoNode> mChildren = new LinkedList<AdInfoNode>();
    private final URI mErrorUri;
    /**
     * Integer.MAX_VALUE when the ad has no sequence or the node has no ad data, so such nodes sort
     * after sequenced ones.
     */
    private final int mSequence;

    /**
     * Null for pod and id-only nodes; methods that use it without a check, such as
     * getDisplayableCreatives, need a node built from ad data.
     */
    protected AdCreativeHolderNode mInfoContainer = null;
    /**
     * Set only by addChild on the parent; null for a root.
     */
    private AdInfoNode mParent = null;

    /**
     * Callbacks for callOnParents and callOnParentsAndThrow, invoked once per node from the
     * starting node up to the root.
     */
    public static interface ParentCaller {
        public void call(AdInfoNode parentNode);
    }

    public static interface ThrowingParentCaller<E extends Exception> {
        public void call(AdInfoNode parentNode) throws E;
    }

    public AdInfoNode(final AdHttpClient httpClient, final boolean isAdPod) {
        this(httpClient, null, isAdPod);
    }

    public AdInfoNode(final AdHttpClient httpClient, final VastAd vastAdData) {
        this(httpClient, vastAdData, false);
    }

    public AdInfoNode(final AdHttpClient httpClient, final VastAd vastAdData, final boolean isAdPod) {
        mHttpClient = checkNotNull(httpClient);
        mIsAdPod = isAdPod;

        if (vastAdData != null) {
            mAdId = vastAdData.getId();

            VastAdData adData = vastAdData.getAdData();
            // Requires ad data with an ad system. Only the first error URI is kept here, while the
            // creative holder keeps the full list.
            mAdServer = adData.getAdSystem().getAdServer();
            if (adData.getErrors() != null && !adData.getErrors().isEmpty()) {
                mErrorUri = adData.getErrors().get(0);
            } else {
                mErrorUri = null;
            }
            mInfoContainer = new AdCreativeHolderNode(this, httpClient, vastAdData.getAdData());
            mSequence = Optional.fromNullable(vastAdData.getSequence()).or(Integer.MAX_VALUE);

        } else {
            mAdId = null;
            mSequence = Integer.MAX_VALUE;
            mAdServer = null;
            mErrorUri = null;
        }
    }

    public AdInfoNode(final AdHttpClient httpClient, final boolean isAdPod, final String adId) {
        mHttpClient = checkNotNull(httpClient);
        mIsAdPod = isAdPod;
        mAdId = adId;
        mErrorUri = null;
        mSequence = Integer.MAX_VALUE;
        mAdServer = null;
    }

    public void addChild(final AdInfoNode childNode) {
        // This back link is what the parent walks and getParentSkipInfo follow.
        childNode.mParent = this;
        mChildren.add(childNode);
    }

    @Override
    public String getAdId() {
        return mAdId;
    }

    @Override
    public String getAdServer() {
        return mAdServer;
    }

    @Override
    public AdCreativeHolderNode getCreativeHolder() {
        return mInfoContainer;
    }

    @Override
    public List<AdInfo> getDisplayableAds() {
        // A pod is all or nothing: while any ad in it is unresolved, it offers none.
        if (isAdPod() && hasUnresolvedEntities()) {
            return Collections.emptyList();
        }

        // A resolved leaf is itself the ad to play. A resolved wrapper has children and so falls
        // through to them, while an unresolved leaf ends with an empty list.
        if (mChildren.isEmpty() && (mInfoContainer != null) && !mInfoContainer.hasUnresolvedEntities()) {
            return Lists.<AdInfo>newArrayList(this);
        }

        final LinkedList<AdInfo> displayableAds = new LinkedList<AdInfo>();

        for (AdInfoNode child : mChildren) {
            displayableAds.addAll(child.getDisplayableAds());
        }

        return displayableAds;
    }

    @Override
    public List<Creative> getDisplayableCreatives() {
        return mInfoContainer.getDisplayableCreatives();
    }

    @Nullable
    public AdInfoNode getParent() {
        return mParent;
    }

    @Override
    @Nullable
    public AdSkipInfo getParentSkipInfo() {
        // Reads skip info two levels up. E.g. for an ad inside a pod fetched by a wrapper, the
        // chain is ad, pod node, wrapper node. Returns null when that level or its holder is
        // missing.
        if (mParent != null && mParent.getParent() != null && mParent.getParent().getCreativeHolder() != null) {
            return mParent.getParent().getCreativeHolder().getAdSkipInfo();
        }
        return null;
    }

    public int getSequence() {
        return mSequence;
    }

    @Override
    public boolean hasUnresolvedEntities() {
        // Checks this node's own holder first, then every descendant recursively.
        if ((mInfoContainer != null) && (mInfoContainer.hasUnresolvedEntities())) {
            return true;
        }

        return Iterables.any(mChildren, new Predicate<AdInfo>() {
            @Override
            public boolean apply(final AdInfo input) {
                return input.hasUnresolvedEntities();
            }
        });
    }

    @Override
    public boolean isAdPod() {
        return mIsAdPod;
    }

    @Override
    public void resolveExternalEntities() throws AdException {
        if (mInfoContainer != null) {
            // Resolving the node's own holder may add new children, the fetched pod and buffet
            // nodes, so it runs before they are examined.
            mInfoContainer.resolveExternalEntities();
        }

        // When nothing is left unresolved after that step, no children are resolved or pruned.
        if (hasUnresolvedEntities()) {
            AdInfoNode bestChild = null;
            AdException lastErrorException = null;
            for (AdInfoNode child : mChildren) {
                // Every child is attempted even after a failure, and only the last exception is
                // kept.
                try {
                    child.resolveExternalEntities();
                } catch (AdException e) {
                    lastErrorException = e;
                }
            }

            // ad wrappers have to parse to a single inline
            if (isAdPod()) {
                // A pod keeps all its children but fails if any child failed.
                if (lastErrorException != null) {
                    throw lastErrorException;
                }
            } else {

                for (AdInfoNode child : mChildren) {
                    // A child is eligible when it is fully resolved, has a holder and needs no
                    // companion. The first eligible child is kept unless it is a pod and a later
                    // eligible child is not; e.g. eligible [pod P, ad X, ad Y] gives X.
                    if (!child.hasUnresolvedEntities() && (child.getCreativeHolder() != null) &&
                            !child.getCreativeHolder().hasRequiredCompanion()) {
                        if (bestChild == null) {
                            bestChild = child;
                        }

                        // Always prefer normal nodes over pods
                        if (bestChild.isAdPod() && !child.isAdPod()) {
                            bestChild = child;
                        }
                    }
                }

                if (bestChild != null) {
                    // All other children are dropped, so getDisplayableAds sees only the chosen
                    // one.
                    mChildren.clear();
                    mChildren.add(bestChild);
                } else if (lastErrorException != null) {
                    throw lastErrorException;
                } else {
                    throw new AdResolutionException("Could not find a suitable child node.");
                }
            }
        }
    }

    @Override
    public void sendError(final AdInfoErrorCode errorCode, final Duration playHead, final URI adLocationUri)
            throws AdNetworkException {
        // Dereferences errorCode, so a null code throws NullPointerException, unlike the holder's
        // overload.
        sendError(String.valueOf(errorCode.getErrorCode()), playHead, adLocationUri);
    }

    @Override
    public void sendError(final String errorCode, final Duration playHead, final URI adLocationUri)
            throws AdNetworkException {
        // From this node to the root, each node beacons its first error URI, and its holder sends
        // to all of that holder's error URIs.
        callOnParentsAndThrow(new ThrowingParentCaller<AdNetworkException>() {
            @Override
            public void call(final AdInfoNode parentNode) throws AdNetworkException {
                if (parentNode.getErrorUri() != null) {
                    mHttpClient.sendVastBeacon(parentNode.getErrorUri(), playHead, adLocationUri, errorCode, null);
                }

                if (parentNode.getCreativeHolder() != null) {
                    parentNode.getCreativeHolder().sendError(errorCode, playHead, adLocationUri);
                }
            }
        });
    }

    @Override
    public void sendIVAError(final String eventType, final URI trackingUri, final String psa)
            throws AdNetworkException {
        mHttpClient.sendIVAVastBeacon(trackingUri, eventType, psa);
    }

    @Override
    public void sendIVATrackers(final URL trackingUrl)
            throws AdNetworkException {
        mHttpClient.sendIVACreativeBeacon(trackingUrl);
    }

    @Override
    public void sendImpression(final Duration playHead, final URI adLocationUri,
                               final String psa) throws AdNetworkException {
        // Each holder on the way up sends its impressions at most once, so repeated calls only
        // reach holders that have not sent yet.
        callOnParentsAndThrow(new ThrowingParentCaller<AdNetworkException>() {
            @Override
            public void call(final AdInfoNode parentNode) throws AdNetworkException {
                if (parentNode.getCreativeHolder() != null) {
                    parentNode.getCreativeHolder().sendImpression(playHead, adLocationUri, psa);
                }
            }
        });
    }


    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this.getClass().getSimpleName());
        helper.add("Ad Pod", mIsAdPod);
        helper.add("Children", mChildren.size());
        return helper.toString();
    }

    private URI getErrorUri() {
        return mErrorUri;
    }

    public void callOnParents(final ParentCaller parentCaller) {
        // Visits this node first, then each ancestor up to the root, recursing once per level.
        parentCaller.call(this);
        if (mParent != null) {
            mParent.callOnParents(parentCaller);
        }
    }

    public <T extends Exception> void callOnParentsAndThrow(final ThrowingParentCaller<T> parentCaller) throws T {
        // The first exception stops the walk, and ancestors above the failing node are not
        // visited.
        parentCaller.call(this);
        if (mParent != null) {
            mParent.callOnParentsAndThrow(parentCaller);
        }
    }
}
