/*
 * Holds the creatives, extensions, error URIs and impression URIs of one parsed VAST ad, and
 * resolves the ad when it is a wrapper. The constructor sorts the ad's creatives into linear,
 * non-linear and companion lists. Inline data counts as resolved at once, while wrapper data keeps
 * its tag URI until resolveExternalEntities fetches that document and attaches the ads it contains
 * under the owning AdInfoNode. Before fetching, that node's ancestor chain is walked with
 * RedirectCycleDetector, so a wrapper pointing back at an earlier URI fails instead of looping.
 * Beacons go out through the shared AdHttpClient, and each holder sends impressions at most once.
 */
package com.amazon.avod.ads.api.internal;

import static com.google.common.base.MoreObjects.firstNonNull;
import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.ads.api.AdException;
import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.api.AdResolutionException;
import com.amazon.avod.ads.api.AdSkipInfo;
import com.amazon.avod.ads.api.Creative;
import com.amazon.avod.ads.api.CreativeCompanionAds;
import com.amazon.avod.ads.api.CreativeLinear;
import com.amazon.avod.ads.api.CreativeNonLinearAds;
import com.amazon.avod.ads.api.CreativeType;
import com.amazon.avod.ads.api.Duration;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastAdData;
import com.amazon.avod.ads.parser.vast.VastCompanionAds;
import com.amazon.avod.ads.parser.vast.VastCreativeHolder;
import com.amazon.avod.ads.parser.vast.VastExtension;
import com.amazon.avod.ads.parser.vast.VastExtensionSkipOffset;
import com.amazon.avod.ads.parser.vast.VastExtensionType;
import com.amazon.avod.ads.parser.vast.VastInline;
import com.amazon.avod.ads.parser.vast.VastInlineCreative;
import com.amazon.avod.ads.parser.vast.VastWrapper;
import com.amazon.avod.ads.parser.vast.VastWrapperCreative;
import com.amazon.avod.ads.parser.vast.VastWrapperLinear;
import com.amazon.avod.ads.parser.vast.VastWrapperNonLinearAds;
import com.google.common.base.MoreObjects;

import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

public class AdCreativeHolderNode implements AdCreativeHolder {
    private final AdInfoNode mParent;
    private final AdHttpClient mHttpClient;
    private final List<VastExtension> mVastExtensions;

    private final List<CreativeLinear> mLinearCreatives = new LinkedList<CreativeLinear>();
    private final List<CreativeNonLinearAds> mNonLinearCreatives = new LinkedList<CreativeNonLinearAds>();
    private final List<CreativeCompanionAds> mCompanionCreatives = new LinkedList<CreativeCompanionAds>();

    /**
     * Error tracking URIs from the ad data; stays null when no data was given, and sendError then
     * sends nothing.
     */
    private List<URI> mErrors = null;
    private VastInline mInline = null;
    private VastWrapper mWrapper = null;
    /**
     * True from construction for inline data; for wrapper data or no data it stays false until
     * resolveExternalEntities succeeds, and a failed fetch leaves it false so a later call tries
     * again.
     */
    private boolean mExternalResolved = false;
    /**
     * Set by the first sendImpression call; getAndSet makes the check and the set one atomic step,
     * so concurrent calls still send a single impression.
     */
    private final AtomicBoolean mImpressionSent = new AtomicBoolean(false);
    /**
     * The wrapper's VAST ad tag URI; null for inline data or no data, which makes
     * resolveExternalEntities throw for an unresolved holder.
     */
    protected URI mExternalUri = null;

    public AdCreativeHolderNode(AdInfoNode parent, AdHttpClient httpClient) {
        this(parent, httpClient, null);
    }

    public AdCreativeHolderNode(final AdInfoNode parent, final AdHttpClient httpClient,
                                @Nullable final VastAdData vastAdData) {
        mParent = checkNotNull(parent);
        mHttpClient = checkNotNull(httpClient);

        if (vastAdData != null) {
            // A null extension list becomes empty so getAdSkipInfo can always iterate.
            mVastExtensions = firstNonNull(vastAdData.getExtensions(), Collections.<VastExtension>emptyList());
            List<? extends VastCreativeHolder> creativeHolders = null;

            if (vastAdData instanceof VastInline) {
                mInline = (VastInline)vastAdData;
                mExternalResolved = true;
                creativeHolders = mInline.getCreatives();
            } else if (vastAdData instanceof VastWrapper) {
                mWrapper = (VastWrapper)vastAdData;
                mExternalUri = mWrapper.getVASTAdTagURI();
                creativeHolders = mWrapper.getCreatives();
            }

            // Any VastAdData that is neither inline nor wrapper leaves creativeHolders null, and
            // checkNotNull then throws NullPointerException.
            for (VastCreativeHolder creativeHolder : checkNotNull(creativeHolders)) {
                String creativeId = null;
                if (creativeHolder instanceof VastInlineCreative) {
                    creativeId = ((VastInlineCreative)creativeHolder).getId();
                } else if (creativeHolder instanceof VastWrapperCreative) {
                    creativeId = ((VastWrapperCreative)creativeHolder).getId();
                }

                // Each creative is sorted by the runtime type of its inner creative, and one
                // matching none of the three types is dropped; the id comes from whichever holder
                // type carries it, else stays null.
                if (creativeHolder.getCreative() instanceof VastWrapperLinear) {
                    mLinearCreatives.add(CreativeLinear.create(this, mHttpClient, (VastWrapperLinear)creativeHolder.getCreative(), creativeId));
                } else if (creativeHolder.getCreative() instanceof VastWrapperNonLinearAds) {
                    mNonLinearCreatives.add(new CreativeNonLinearAds(this, mHttpClient, (VastWrapperNonLinearAds)creativeHolder.getCreative(), creativeId));
                } else if (creativeHolder.getCreative() instanceof VastCompanionAds) {
                    mCompanionCreatives.add(new CreativeCompanionAds(this, mHttpClient,
                            (VastCompanionAds) creativeHolder.getCreative(), mInline != null, creativeId));
                }
            }
            mErrors = vastAdData.getErrors();
        } else {
            mVastExtensions = Collections.emptyList();
        }
    }

    /**
     * Check if there are any cycles/trunk loops in the uri chain of the
     * current node.
     * @return True if a cycle was found
     */
    public boolean checkForCycles() {
        // The walk starts at the owning AdInfoNode and climbs to the root with a fresh detector,
        // so seen URIs never carry over between checks; the exception only ends the walk early.
        try {
            getParent().callOnParentsAndThrow(new RedirectCycleDetector());
            return false;
        } catch (final CycleFoundException e) {
            return true;
        }
    }

    /**
     * @return the ad skipping information from {@link VastExtensionSkipOffset}
     */
    @Nullable
    public AdSkipInfo getAdSkipInfo() {
        // Only the first SKIPPABLE extension is used, and missing parts fall back: no skip offset
        // gives showTimer false and offset 0, no minimum length gives 0, and no button show time
        // stays null. E.g. an extension with only a 5-second offset yields AdSkipInfo(the offset's
        // showTimer, 5000, 0, null).
        for (VastExtension extension : mVastExtensions) {
            if (VastExtensionType.SKIPPABLE.equals(extension.getExtensionType())) {
                final VastExtensionSkipOffset skipOffset = extension.getSkipOffset();
                final boolean showTimer = (skipOffset != null) ? skipOffset.getShowTimer() : false;
                final long skipOffsetMillis = (skipOffset != null) ? skipOffset.getOffsetVal().getTotalMilliseconds() : 0L;
                final long minAdLengthMillis = (extension.getMinAdLength() != null) ? extension.getMinAdLength().getTotalMilliseconds() : 0L;
                final Long buttonShowTimeMillis = (extension.getButtonShowTime() != null) ? extension.getButtonShowTime() : null;
                return new AdSkipInfo(showTimer, skipOffsetMillis, minAdLengthMillis, buttonShowTimeMillis);
            }
        }
        // No skippable extension, including having no ad data at all, means no skip info.
        return null;
    }

    public List<CreativeCompanionAds> getCompanionCreatives() {
        return mCompanionCreatives;
    }

    public List<Creative> getCreatives(final CreativeType type) {
        // Linear and non-linear return the live internal lists, so callers that change them change
        // this holder. Companions are flattened from every group into a fresh list. Any other
        // type, null included, gets the shared immutable empty list.
        List returnCreative = Collections.EMPTY_LIST;
        if (type == CreativeType.linear) {
            returnCreative = mLinearCreatives;
        } else if (type == CreativeType.nonlinear) {
            returnCreative = mNonLinearCreatives;
        } else if (type == CreativeType.companion) {
            List<Creative> creatives = new LinkedList<Creative>();
            for (CreativeCompanionAds companions : mCompanionCreatives) {
                creatives.addAll(companions.getCompanions());
            }
            returnCreative = creatives;
        }
        return returnCreative;
    }

    @Override
    public List<Creative> getDisplayableCreatives() {
        final List<Creative> displayableCreatives = new LinkedList<Creative>();

        // Linear and non-linear creatives are filtered one by one, but companions are filtered per
        // group: a displayable group contributes all its companions, and an undisplayable one
        // contributes none.
        for (Creative creative : mLinearCreatives) {
            if (creative.isDisplayable()) {
                displayableCreatives.add(creative);
            }
        }
        for (Creative creative : mNonLinearCreatives) {
            if (creative.isDisplayable()) {
                displayableCreatives.add(creative);
            }
        }
        for (CreativeCompanionAds companions : mCompanionCreatives) {
            if (companions.isDisplayable()) {
                displayableCreatives.addAll(companions.getCompanions());
            }
        }

        return displayableCreatives;
    }

    public URI getExternalUri() {
        return mExternalUri;
    }

    public List<CreativeLinear> getLinearCreatives() {
        return mLinearCreatives;
    }

    public List<CreativeNonLinearAds> getNonLinearCreatives() {
        return mNonLinearCreatives;
    }

    public AdInfoNode getParent() {
        return mParent;
    }

    public List<VastExtension> getVastExtensions() {
        return mVastExtensions;
    }

    @Override
    public boolean hasRequiredCompanion() {
        boolean foundCompanion = false;
        for (CreativeCompanionAds companionAds : mCompanionCreatives) {
            // Sticky flag: once a group requires anything other than none, the result stays true
            // for the remaining groups.
            if (foundCompanion || companionAds.getAdsRequired() != VastCompanionAds.AdsRequired.none) {
                foundCompanion = true;
            }
        }
        return foundCompanion;
    }

    @Override
    public boolean hasUnresolvedEntities() {
        return !mExternalResolved;
    }

    @Override
    public void resolveExternalEntities() throws AdException {
        // Repeat calls after a success are no-ops, so the fetched ads are added to the parent only
        // once.
        if (mExternalResolved) {
            return;
        }
        if (mExternalUri == null) {
            throw new AdResolutionException("The external uri of a wrapper is null.");
        }
        // Checked before the request, so a wrapper chain that loops back fails without fetching
        // its URI again. E.g. node A wraps URI u and its fetched document holds wrapper B also
        // pointing at u: walking up from B meets u twice and throws.
        if (checkForCycles()) {
            throw new AdResolutionException("Cycle in wrapper resolution");
        }

        // resolve creative holder
        final AdDocument resolvedDocument = AdDocument.retrieveAdDocument(mHttpClient, mExternalUri);

        if (resolvedDocument.getAdPod() != null) {
            // Resolved ads join the owning AdInfoNode as children, not this holder, and
            // AdInfoNode.resolveExternalEntities later resolves them. The sequenced ads arrive as
            // one pod node and the unsequenced ones individually.
            getParent().addChild(resolvedDocument.getAdPod());
        }
        if (resolvedDocument.getAdBuffet() != null) {
            for (AdInfoNode node : resolvedDocument.getAdBuffet()) {
                getParent().addChild(node);
            }
        }
        // Only set after the fetch and the insertion succeed.
        mExternalResolved = true;
    }

    @Override
    public void sendError(final AdInfoErrorCode errorCode, final Duration playHead, final URI adLocationUri)
            throws AdNetworkException {
        final String errorCodeString;
        // A null code is forwarded as a null string rather than rejected.
        if (errorCode != null) {
            errorCodeString = String.valueOf(errorCode.getErrorCode());
        } else {
            errorCodeString = null;
        }
        sendError(errorCodeString, playHead, adLocationUri);
    }

    @Override
    public void sendError(final String errorCode, final Duration playHead, final URI adLocationUri)
            throws AdNetworkException {
        // Every error URI of the ad gets the same beacon; without ad data nothing is sent.
        if (mErrors != null) {
            mHttpClient.sendVastBeacon(mErrors, playHead, adLocationUri, errorCode, null);
        }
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
    public void sendImpression(final Duration playHead, final URI adLocationUri, final String psa)
            throws AdNetworkException {
        // Only the first call sends, even when this holder is reached again through later
        // AdInfoNode walks.
        if (mImpressionSent.getAndSet(true)) {
            return;
        }

        // Inline data wins over wrapper data; with neither, Guava's firstNonNull throws
        // NullPointerException.
        final VastAdData adData = firstNonNull(mInline, mWrapper);
        mHttpClient.sendVastBeacon(adData.getImpressions(), playHead, adLocationUri, psa);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this.getClass().getSimpleName());
        helper.add("Wrapper", mWrapper != null);
        helper.add("Inline", mInline != null);
        helper.add("Linear Count", mLinearCreatives.size());
        helper.add("NonLinear Count", mNonLinearCreatives.size());
        helper.add("Companion Count", mCompanionCreatives.size());
        return helper.toString();
    }

    /**
     * Collects the external URI of each visited ancestor's holder, and a URI seen twice means the
     * wrapper chain loops. Nodes without a holder are skipped. The set is never cleared, so
     * checkForCycles builds a new detector per walk.
     */
    public static class RedirectCycleDetector implements AdInfoNode.ThrowingParentCaller<CycleFoundException> {
        Set<URI> mSeenUris = new HashSet<URI>();

        private RedirectCycleDetector() {
        }

        @Override
        public void call(final AdInfoNode parent) throws CycleFoundException {
            if (parent.getCreativeHolder() != null) {
                if (mSeenUris.contains(parent.getCreativeHolder().getExternalUri())) {
                    throw new CycleFoundException();
                } else {
                    mSeenUris.add(parent.getCreativeHolder().getExternalUri());
                }
            }
        }
    }

    /**
     * Thrown only by RedirectCycleDetector to stop the ancestor walk; checkForCycles turns it into
     * a boolean.
     */
    public static class CycleFoundException extends Exception {
        private static final long serialVersionUID = 8958673571457503425L;

        private CycleFoundException() {
        }
    }

}
