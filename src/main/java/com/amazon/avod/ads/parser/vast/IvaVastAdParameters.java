/*
 * Holds the ad parameters of an IVA actionable ad as an immutable value: a required payload string
 * plus optional parsed parts. The one-argument constructor delegates to the full one with every
 * optional part null, so a holder built from the payload alone reports null for display metadata,
 * actions, both trackers and version.
 */
package com.amazon.avod.ads.parser.vast;

import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastAction;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastAdDisplayMetadata;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastTemplatizedTracker;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastTrackers;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The &lt;AdParameters&gt; of an IVA &lt;ActionableAd&gt;: the raw payload handed to the interactive
 * creative and, for version 4.0, the fields read from its JSON (display metadata, actions, trackers).
 */
public class IvaVastAdParameters {
    private final String mAdParameterContent;
    private final IvaVastAdDisplayMetadata mAdDisplayMetadata;
    private final List<IvaVastAction> mActions;
    private final IvaVastTemplatizedTracker mTemplatizedTracker;
    private final IvaVastTrackers mTrackers;
    private final String mVersion;

    /**
     * Ad parameters of a version 2.0 ad: the payload alone.
     */
    public IvaVastAdParameters(final String adParameterContent) {
        // Delegating keeps the payload null-check in one place for both constructors.
        this(adParameterContent, null, null, null, null, null);
    }

    public IvaVastAdParameters(final String adParameterContent,
            @Nullable final IvaVastAdDisplayMetadata adDisplayMetadata,
            @Nullable final List<IvaVastAction> actions,
            @Nullable final IvaVastTemplatizedTracker templatizedTracker,
            @Nullable final IvaVastTrackers trackers,
            @Nullable final String version) {
        // The payload is the only mandatory part; a null payload throws NullPointerException here,
        // whichever constructor was called.
        mAdParameterContent = Preconditions.checkNotNull(adParameterContent, "adParameterContent");
        mAdDisplayMetadata = adDisplayMetadata;
        // The list is stored as passed, not copied, so a caller that changes it after construction
        // sees the change through getActions.
        mActions = actions;
        mTemplatizedTracker = templatizedTracker;
        mTrackers = trackers;
        // The version is not checked and may be null even when the other parsed parts are present.
        mVersion = version;
    }

    public String getAdParameterContent() {
        return mAdParameterContent;
    }

    @Nullable
    public IvaVastAdDisplayMetadata getAdDisplayMetadata() {
        return mAdDisplayMetadata;
    }

    @Nullable
    public List<IvaVastAction> getActions() {
        return mActions;
    }

    @Nullable
    public IvaVastTemplatizedTracker getTemplatizedTracker() {
        return mTemplatizedTracker;
    }

    @Nullable
    public IvaVastTrackers getTrackers() {
        return mTrackers;
    }

    @Nullable
    public String getVersion() {
        return mVersion;
    }
}
