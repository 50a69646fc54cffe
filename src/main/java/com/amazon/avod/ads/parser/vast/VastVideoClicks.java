package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import java.util.Collections;
import java.util.List;

/**
 * Represents the VAST <VideoClicks> element
 * as implemented in this project.
 */
public class VastVideoClicks {
    private final VastVideoClickLink mClickThrough;
    private final List<VastVideoClickLink> mCustomClick;
    private final List<VastVideoClickLink> mClickTracking;

    /**
     * Creates a VideoClicks instance with the specified data.
     *
     * All fields are optional.
     *
     * @param clickThrough   Click through URI
     * @param clickTracking  Click tracking URIs
     * @param customClick    Custom click  URIs
     */
    public VastVideoClicks(final VastVideoClickLink clickThrough,
                           final List<VastVideoClickLink> clickTracking,
                           final List<VastVideoClickLink> customClick) {

        // All three are stored as given, without copies or null checks. The getters may return
        // null, except getAddToWatchlistClicks.
        mClickThrough = clickThrough;
        mClickTracking = clickTracking;
        mCustomClick = customClick;
    }

    /**
     * Returns the custom clicks whose id equals the WATCHLIST extension type's string form, in
     * their original order. The result is never null, and it is empty when there are no custom
     * clicks.
     */
    public List<VastVideoClickLink> getAddToWatchlistClicks() {
        if (null != mCustomClick) {
            return FluentIterable.from(mCustomClick).filter(new Predicate<VastVideoClickLink>() {
                @Override
                public boolean apply(final VastVideoClickLink input) {
                    // The match is case-sensitive, and a null id never matches. Dropping null
                    // entries also keeps them out of toList, which rejects nulls.
                    return (input != null) && VastExtensionType.WATCHLIST.toString().equals(input.getId());
                }
            }).toList();
        }

        return Collections.emptyList();
    }

    /**
     * The click through URI
     */
    public VastVideoClickLink getClickThrough() {
        return mClickThrough;
    }

    /**
     * The click tracking event URIs.
     */
    public List<VastVideoClickLink> getClickTracking() {
        return mClickTracking;
    }

    /**
     * The custom click URIs.
     */
    public List<VastVideoClickLink> getCustomClick() {
        return mCustomClick;
    }
}
