/*
 * Holds one VAST Wrapper ad: the ad system, the tag URI for the next VAST response, and lists of
 * error URIs, impression URIs, creatives and extensions, all in final fields set once by the
 * constructor. The constructor rejects a null ad system, tag URI or impression list. Errors,
 * creatives and extensions may be null, so callers of those getters must handle null. Lists are
 * stored as passed, not copied.
 */
package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.net.URI;
import java.util.List;

/**
 * Top level Wrapper element that implements VastAdData,
 */
public class VastWrapper implements VastAdData {
    private final VastAdSystem mAdSystem;
    private final URI mVASTAdTagURI;
    private final List<URI> mErrors;
    private final List<URI> mImpressions;
    private final List<VastWrapperCreative> mCreatives;
    private final List<VastExtension> mExtensions;

    public VastWrapper(final VastAdSystem adSystem,
                       final URI VASTAdTagURI,
                       final List<URI> errors,
                       final List<URI> impressions,
                       final List<VastWrapperCreative> creatives,
                       final List<VastExtension> extensions) {

        Preconditions.checkNotNull(adSystem, "adSystem");
        mAdSystem = adSystem;

        // Preconditions.checkNotNull throws a NullPointerException with this message, so
        // construction stops before any later field is assigned.
        Preconditions.checkNotNull(VASTAdTagURI, "VASTAdTagURI");
        mVASTAdTagURI = VASTAdTagURI;
        // The error list gets no null check, and later changes the caller makes to it show through
        // getErrors.
        mErrors = errors;

        Preconditions.checkNotNull(impressions, "impressions");
        mImpressions = impressions;
        // Creatives and extensions are also unchecked and shared with the caller, unlike
        // impressions above.
        mCreatives = creatives;
        mExtensions = extensions;
    }

    @Override
    public VastAdSystem getAdSystem() {
        return mAdSystem;
    }

    /**
     * The list of <Creative> elements for the wrapper ad.
     */
    public List<VastWrapperCreative> getCreatives() {
        return mCreatives;
    }

    @Override
    public List<URI> getErrors() {
        return mErrors;
    }

    @Override
    public List<VastExtension> getExtensions() {
        return mExtensions;
    }

    @Override
    public List<URI> getImpressions() {
        return mImpressions;
    }

    /**
     * The VAST response URL of the next step in the VAST chain.
     */
    public URI getVASTAdTagURI() {
        return mVASTAdTagURI;
    }
}
