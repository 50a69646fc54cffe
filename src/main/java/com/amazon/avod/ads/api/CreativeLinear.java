package com.amazon.avod.ads.api;

import com.amazon.avod.ads.api.internal.AdCreativeHolderNode;
import com.amazon.avod.ads.api.internal.AdInfoNode;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastExtension;
import com.amazon.avod.ads.parser.vast.VastExtensionSkipOffset;
import com.amazon.avod.ads.parser.vast.VastExtensionType;
import com.amazon.avod.ads.parser.vast.VastIcon;
import com.amazon.avod.ads.parser.vast.VastInlineLinear;
import com.amazon.avod.ads.parser.vast.VastMediaFile;
import com.amazon.avod.ads.parser.vast.VastVideoClickLink;
import com.amazon.avod.ads.parser.vast.VastWrapperLinear;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Java POJO representing the VAST Linear creative information.
 */
public class CreativeLinear extends Creative {
    
    private final VastWrapperLinear mWrapperLinear;
    private final VastInlineLinear mInlineLinear;
    
    private final List<Icon> mIcons;
    private final Duration mDuration;
    private final Offset mSkipOffset;
    private final AdSkipInfo mAdSkipInfo;
    private final List<MediaFile> mMediaFiles;
    private final URI mClickThrough;
    private final String mContentType;
    private final String mContentSubType;
    private final boolean mAddToWatchListEnabled;
    private final List<Extension> mExtensions;
    private final boolean mHasGoAdFreeExtension;
    private final List<String> mDeviceAttestationOriginURLs;
    private final boolean mHasAdFeedbackExtension;

    /**
     * Private; instances come only from create, which passes the same object as both wrapperLinear
     * and wrapper.
     */
    private CreativeLinear(final AdCreativeHolderNode parent,
            final AdHttpClient httpClient,
            final VastWrapperLinear wrapperLinear,
            final VastWrapperLinear wrapper,
            final VastInlineLinear inline,
            final List<Icon> icons,
            final Duration duration,
            final Offset skipOffset,
            final AdSkipInfo adSkipInfo,
            final List<MediaFile> mediaFiles,
            final URI clickThrough,
            final boolean addToWatchListEnabled,
            final String id,
            final List<Extension> extensions,
            final String contentType,
            final boolean hasGoAdFreeExtension,
            final List<String> deviceAttestationOriginURLs,
            final String contentSubType,
            final boolean hasAdFeedbackExtension) {
        // Tracking events come from wrapperLinear, which an inline linear also is, so both kinds
        // report their own trackings.
        super(Preconditions.checkNotNull(parent), Preconditions.checkNotNull(httpClient),
                wrapperLinear.getTrackingEvents(), id);
        mWrapperLinear = wrapper;
        mInlineLinear = inline;
        mIcons = icons;
        mDuration = duration;
        mSkipOffset = skipOffset;
        mAdSkipInfo = adSkipInfo;
        mMediaFiles = mediaFiles;
        mClickThrough = clickThrough;
        mAddToWatchListEnabled = addToWatchListEnabled;
        // Must be non-null. create always passes a list, possibly an empty one.
        mExtensions = Preconditions.checkNotNull(extensions, "extensions");
        mContentType = contentType;
        mHasGoAdFreeExtension = hasGoAdFreeExtension;
        mDeviceAttestationOriginURLs = deviceAttestationOriginURLs;
        mContentSubType = contentSubType;
        mHasAdFeedbackExtension = hasAdFeedbackExtension;
    }
    
    /**
     * Create a {@code CreativeLinear} instance.
     * @param parent The parent {@code AdCreativeHolderNode}
     * @param httpClient The {@code AdHttpClient} to send beacons with.
     * @param wrapperLinear A linear {@code VastWrapperLinear} within the network result.
     * @return A {@code CreativeLinear} representation of the input {@code wrapperLinear}.
     */
    public static CreativeLinear create(final AdCreativeHolderNode parent,
            final AdHttpClient httpClient,
            final VastWrapperLinear wrapperLinear,
            final String id) {
        Preconditions.checkNotNull(parent, "AdCreativeHolderNode");
        Preconditions.checkNotNull(httpClient, "AdHttpClient");
        List<Icon> iconList = new LinkedList<Icon>();
        // Icons of both wrapper and inline linears are wrapped, each bound to the given client. A
        // null icon list yields an empty one.
        VastWrapperLinear linearTemp = Preconditions.checkNotNull(wrapperLinear);
        if (linearTemp.getIcons() != null) {
            for (VastIcon icon : linearTemp.getIcons()) {
                iconList.add(new Icon(httpClient, icon));
            }
        }
        
        List<Extension> extensions = new ArrayList<Extension>();
        AdSkipInfo adSkipInfo = null;
        String contentType = null;
        String contentSubtype = null;
        boolean isAddToWatchListEnabled = false;
        boolean hasGoAdFreeExtension = false;
        List<String> originURLs = new ArrayList<String>();
        boolean hasAdFeedbackExtension = false;
        // Extensions come from the parent holder, not from the linear. Each one is kept in the
        // list, and for a repeated type the last one seen sets the derived fields.
        for (VastExtension extension : parent.getVastExtensions()) {
            extensions.add(extension);
            if (VastExtensionType.SKIPPABLE.equals(extension.getExtensionType())) {
                final VastExtensionSkipOffset offset = extension.getSkipOffset();
                
                // Without an offset element the timer is hidden and the skip offset is 0.
                // Durations become total milliseconds, so a five-second offset gives 5000.
                boolean showTimer = ((offset != null) ? offset.getShowTimer() : false);
                long skipOffset = ((offset != null) ? offset.getOffsetVal().getTotalMilliseconds() : 0);
                long minAdLength = (extension.getMinAdLength() != null) ? extension.getMinAdLength().getTotalMilliseconds() : 0L;
                // The button show time stays null when absent, unlike the offsets above, which
                // default to 0.
                Long buttonShowTime =  (extension.getButtonShowTime() != null) ? extension.getButtonShowTime() : null;
                adSkipInfo = new AdSkipInfo(showTimer, skipOffset, minAdLength, buttonShowTime);
            } else if (VastExtensionType.CONTENT_METADATA.equals(extension.getExtensionType())) {
                    contentType = extension.getContentType();
                    contentSubtype = extension.getContentSubType();
            } else if (VastExtensionType.GO_AD_FREE.equals(extension.getExtensionType())) {
                hasGoAdFreeExtension = extension.hasGoAdFreeExtension();
            } else if (VastExtensionType.AD_FEEDBACK.equals(extension.getExtensionType())) {
                hasAdFeedbackExtension = extension.hasAdFeedbackExtension();
            } else if (VastExtensionType.DEVICE_ATTESTATION.equals(extension.getExtensionType())) {
                // Replaces the default empty list with the extension's own list.
                originURLs = extension.getDeviceAttestationOriginURLs();
            }
            // A separate if rather than part of the chain above. Any WATCHLIST extension turns the
            // flag on, and nothing turns it off.
            if (VastExtensionType.WATCHLIST.equals(extension.getExtensionType())) {
                isAddToWatchListEnabled = true;
            }
        }
 
        Duration duration = null;
        Offset skipOffset = null;
        List<MediaFile> mediaFiles = null;
        URI clickThrough = null;
        VastInlineLinear inlineLinear = null;
        // Only an inline linear carries duration, skip offset, media files and click-through. For
        // a wrapper these stay null.
        if (wrapperLinear instanceof VastInlineLinear) {
            inlineLinear = (VastInlineLinear) wrapperLinear;
            duration = new Duration(inlineLinear.getDuration());
            if (inlineLinear.getSkipOffset() != null) {
                skipOffset = new Offset(inlineLinear.getSkipOffset());
            }
            // Sized to the source list and filled in its order.
            mediaFiles = Lists.newArrayListWithCapacity(inlineLinear.getMediaFiles().size());
            for (VastMediaFile mediaFile : inlineLinear.getMediaFiles()) {
                mediaFiles.add(new MediaFile(mediaFile));
            }
            // Click-through stays null unless both the video clicks and their click-through exist.
            if ((inlineLinear.getVideoClicks() != null) && 
                (inlineLinear.getVideoClicks().getClickThrough() != null)) {
                clickThrough = inlineLinear.getVideoClicks().getClickThrough().getUri();
            }
        }
        
        return new CreativeLinear(parent, httpClient, wrapperLinear, wrapperLinear, inlineLinear, iconList, duration, 
            skipOffset, adSkipInfo, mediaFiles, clickThrough, isAddToWatchListEnabled, id, extensions, contentType,
            hasGoAdFreeExtension, originURLs, contentSubtype, hasAdFeedbackExtension);
    }
    
    /**
     * Send the AddToWatchlist click event.
     * @param playHead The playback position to replace the playHead macro with.
     * @param assetUri The asset URI to replace the assetUri macro with.
     * @param consumptionId The consumption ID to replace the consumptionId macro with.
     * @throws AdNetworkException Thrown any time there is a problem sending the beacon.
     */
    private void internalSendAddToWatchlistClickEvent(final Duration playHead,
            final URI assetUri,
            final String consumptionId) throws AdNetworkException {
        
        if ((mWrapperLinear.getVideoClicks() != null) && (mWrapperLinear.getVideoClicks().getCustomClick() != null)) {
            for (final VastVideoClickLink click : mWrapperLinear.getVideoClicks().getAddToWatchlistClicks()) {
                getHttpClient().sendVastBeacon(click.getUri(), playHead, assetUri, consumptionId);
            }
        }
    }
    
    /**
     * Send the ClickThroughEvent event.
     * @param playHead The playback position to replace the playHead macro with.
     * @param assetUri The asset URI to replace the assetUri macro with.
     * @param consumptionId The consumption ID to replace the consumptionId macro with.
     * @throws AdNetworkException Thrown any time there is a problem sending the beacon.
     */
    private void internalSendClickThroughEvent(final Duration playHead,
            final URI assetUri,
            final String consumptionId) throws AdNetworkException {
        
        // No video clicks or no click-tracking list means nothing is sent.
        if ((mWrapperLinear.getVideoClicks() != null) && 
            (mWrapperLinear.getVideoClicks().getClickTracking() != null)) {
            for (final VastVideoClickLink click : mWrapperLinear.getVideoClicks().getClickTracking()) {
                // A failed send throws, and the remaining click trackings are skipped.
                getHttpClient().sendVastBeacon(click.getUri(), playHead, assetUri, consumptionId);
            }
        }
    }
    
    /**
     * @return The ad skip info (if defined).
     */
    public AdSkipInfo getAdSkipInfo() {
        return mAdSkipInfo;
    }
    
    /**
     * @return The click through uri (if defined).
     */
    public URI getClickThroughUri() {
        return mClickThrough;
    }

    /**
     *  @return The ad content sub type (if defined).
     */
    public String getContentSubType() {
        return mContentSubType;
    }

    /**
     * @return The ad content type (if defined).
     */
    public String getContentType() {
        return mContentType;
    }
    
    @Override
    public CreativeType getCreativeType() {
        return CreativeType.linear;
    }

    public List<String> getDeviceAttestationOriginURLs() {
        return mDeviceAttestationOriginURLs;
    }
    
    /**
     * @return The creative duration.
     */
    public Duration getDuration() {
        return mDuration;
    }
    
    /**
     * @return The list of linear extensions.
     */
    public List<Extension> getExtensions() {
        return mExtensions;
    }
    
    /**
     * @return A non-null list of {@link Icon}s gathered from the linear creatives of this ad
     *         and its parents. Only the first icon found for each program is kept.
     */
    public List<Icon> getIcons() {
        // Keyed by program, so the first icon found for each program wins, and LinkedHashMap keeps
        // discovery order. Icons with a null program collapse into one entry.
        final Map<String, Icon> wrapperIcons = new LinkedHashMap<String, Icon>();
        final AdInfoNode.ParentCaller caller = new AdInfoNode.ParentCaller() {
            @Override
            public void call(final AdInfoNode parent) {
                if ((parent.getCreativeHolder() != null)) {
                    for (final CreativeLinear linear : parent.getCreativeHolder().getLinearCreatives()) {                      
                        // Reads each linear's own mIcons field. Calling getIcons here would walk
                        // the chain again.
                        for (final Icon icon : linear.mIcons) {
                            if (!wrapperIcons.containsKey(icon.getProgram())) {
                                wrapperIcons.put(icon.getProgram(), icon);
                            }
                        }
                    }
                }
            }
        };
        
        getAdInfoNode().callOnParents(caller);

        Collection<Icon> iconCollection = wrapperIcons.values();
        // A fresh mutable copy, so callers cannot alter the map or any creative's icon list.
        List<Icon> iconList = new LinkedList<Icon>();
        
        Iterables.addAll(iconList, iconCollection);
        
        return iconList;
    }
    
    /**
     * @return An unmodifiable list of {@link MediaFile}s, or null if the creative is not inline.
     */
    public List<MediaFile> getMediaFiles() {
        // Wrapped anew on each call. Null marks a wrapper creative, not an empty inline one.
        if (mMediaFiles != null) {
            return Collections.unmodifiableList(mMediaFiles);
        } else {
            return null;
        }
    }
    
    /**
     * @return The {@link Offset} indicating when the creative can be skipped (if it can be.)
     */
    public Offset getSkipOffset() {
        return mSkipOffset;
    }
    
    /**
     * @return Returns true if the adfeedback extension exists.
     */
    public boolean hasAdFeedbackExtension() {
        return mHasAdFeedbackExtension;
    }

    /**
     * @return True if this creative has a go adfree extension. False otherwise.
     */
    public boolean hasGoAdFreeExtension() {
        return mHasGoAdFreeExtension;
    }
    
    /**
     * @return True if the AddToWatchlist events are available. 
     */
    public boolean isAddToWatchListEnabled() {
        return mAddToWatchListEnabled;
    }
    
    @Override
    public boolean isDisplayable() {
        // Only an inline linear can be shown. A wrapper contributes beacons and icons only.
        return mInlineLinear != null; 
    }
    
    /**
     * Sends the WatchList click beacons of this creative and of the linear creatives of its parent ads.
     * @param playHead The playback position to replace the playHead macro with.
     * @param assetUri The asset URI to replace the assetUri macro with.
     * @param consumptionId The consumption ID to replace the consumptionId macro with.
     * @throws AdNetworkException Any time there is a problem sending the beacon.
     */
    public void sendAddToWatchlistClickEvent(final Duration playHead,
            final URI assetUri,
            final String consumptionId) throws AdNetworkException {
        
        // Send this creative's beacons, then those of the linear creatives of every other ad in the parent chain.
        internalSendAddToWatchlistClickEvent(playHead, assetUri, consumptionId);

        AdInfoNode.ThrowingParentCaller<AdNetworkException> caller = new AdInfoNode.ThrowingParentCaller<AdNetworkException>() {
            @Override
            public void call(final AdInfoNode parent) throws AdNetworkException {
                // Identity check against this creative's own ad, whose beacons were sent above.
                // Other linears of that same ad are therefore not sent.
                if (parent == getAdInfo()) {
                    return;
                }

                if (parent.getCreativeHolder() != null)
                { 
                    for (final CreativeLinear linear : parent.getCreativeHolder().getLinearCreatives()) {        
                        linear.internalSendAddToWatchlistClickEvent(playHead, assetUri, consumptionId);
                    }
                }
            }
        };

        getAdInfoNode().callOnParentsAndThrow(caller);
    }
    
    /**
     * Sends the ClickThrough beacons of this creative and of the linear creatives of its parent ads.
     * @param playHead The playback position to replace the playHead macro with.
     * @param assetUri The asset URI to replace the assetUri macro with.
     * @param consumptionId The consumption ID to replace the consumptionId macro with.
     * @throws AdNetworkException Any time there is a problem sending the beacon.
     */
    public void sendClickThroughEvent(final Duration playHead,
            final URI assetUri,
            final String consumptionId) throws AdNetworkException {
    
        // Send this creative's beacons, then those of the linear creatives of every other ad in the parent chain.
        internalSendClickThroughEvent(playHead, assetUri, consumptionId);

        AdInfoNode.ThrowingParentCaller<AdNetworkException> caller = new AdInfoNode.ThrowingParentCaller<AdNetworkException>() {
            @Override
            public void call(final AdInfoNode parent) throws AdNetworkException {
                // Identity check against this creative's own ad, already handled above. Sibling
                // linears in that ad are skipped as well.
                if (parent == getAdInfo()) {
                    return;
                }

                if (parent.getCreativeHolder() != null)
                { 
                    for (final CreativeLinear linear : parent.getCreativeHolder().getLinearCreatives()) {        
                        linear.internalSendClickThroughEvent(playHead, assetUri, consumptionId);
                    }
                }
            }
        };

        getAdInfoNode().callOnParentsAndThrow(caller);
    }
    

    @Override 
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(getClass().getSimpleName());
        helper.add("Duration", mDuration);
        helper.add("Skip Offset", mSkipOffset);
        helper.add("Content Type", mContentType);
        // mIcons holds only this creative's icons, not those merged by getIcons.
        helper.add("Icon Count", mIcons.size());

        return helper.toString();
    }
}
