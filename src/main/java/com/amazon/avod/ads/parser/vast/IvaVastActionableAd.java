/*
 * Holds an IVA actionable ad as an immutable value put together through its nested builder. A
 * caller creates the builder with the version, chains setters for the optional parts it has, then
 * calls build, which copies the builder's current field values into a new instance. Every part but
 * the version stays null unless its setter was called, which is why those getters are marked
 * nullable.
 */
package com.amazon.avod.ads.parser.vast;

import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker;

import java.net.URI;

import javax.annotation.Nullable;

/**
 * An IVA &lt;ActionableAd&gt; extension: its version and, when the ad is interactive, its ad parameters,
 * interactive creative file, identifiers, error URL, block list and event tracker.
 */
public class IvaVastActionableAd {
    private final String mVersion;
    private final IvaVastAdParameters mAdParameters;
    private final IvaVastInteractiveCreativeFile mInteractiveCreativeFile;
    private final String mImpressionId;
    private final IvaVastIdentifiers mIdentifiers;
    private final URI mErrorUrl;
    private final IvaVastBlockList mBlocklist;
    private final TemplatedEventTracker mTemplatedEventTracker;

    /**
     * Copies each builder field by reference, so later setter calls on the same builder leave an
     * ad that was already built unchanged, though the objects both point at are shared.
     */
    private IvaVastActionableAd(final IvaVastActionableAdBuilder builder) {
        mVersion = builder.mVersion;
        mAdParameters = builder.mAdParameters;
        mInteractiveCreativeFile = builder.mInteractiveCreativeFile;
        mImpressionId = builder.mImpressionId;
        mIdentifiers = builder.mIdentifiers;
        mErrorUrl = builder.mErrorUrl;
        mBlocklist = builder.mBlocklist;
        mTemplatedEventTracker = builder.mTemplatedEventTracker;
    }

    /**
     * Not null-checked anywhere here: a builder created with a null version yields an ad whose
     * version is null.
     */
    public String getVersion() {
        return mVersion;
    }

    /**
     * Null whenever adParameters was never called on the builder; the same holds for each nullable
     * getter below and its setter.
     */
    @Nullable
    public IvaVastAdParameters getAdParameters() {
        return mAdParameters;
    }

    @Nullable
    public IvaVastInteractiveCreativeFile getInteractiveCreativeFile() {
        return mInteractiveCreativeFile;
    }

    @Nullable
    public String getImpressionId() {
        return mImpressionId;
    }

    @Nullable
    public IvaVastIdentifiers getIdentifiers() {
        return mIdentifiers;
    }

    @Nullable
    public URI getErrorUrl() {
        return mErrorUrl;
    }

    @Nullable
    public IvaVastBlockList getBlocklist() {
        return mBlocklist;
    }

    @Nullable
    public TemplatedEventTracker getTemplatedEventTracker() {
        return mTemplatedEventTracker;
    }

    /**
     * Each setter stores its argument, null included, and returns the builder so calls can chain;
     * calling a setter twice keeps only the last value.
     */
    public static class IvaVastActionableAdBuilder {
        private final String mVersion;
        private IvaVastAdParameters mAdParameters;
        private IvaVastInteractiveCreativeFile mInteractiveCreativeFile;
        private String mImpressionId;
        private IvaVastIdentifiers mIdentifiers;
        private URI mErrorUrl;
        private IvaVastBlockList mBlocklist;
        private TemplatedEventTracker mTemplatedEventTracker;

        /**
         * The version is the only value fixed when the builder is created, so every ad built from
         * one builder carries the same version.
         */
        public IvaVastActionableAdBuilder(final String version) {
            mVersion = version;
        }

        public IvaVastActionableAdBuilder adParameters(final IvaVastAdParameters adParameters) {
            mAdParameters = adParameters;
            return this;
        }

        public IvaVastActionableAdBuilder interactiveCreativeFile(final IvaVastInteractiveCreativeFile file) {
            mInteractiveCreativeFile = file;
            return this;
        }

        public IvaVastActionableAdBuilder impressionId(final String impressionId) {
            mImpressionId = impressionId;
            return this;
        }

        public IvaVastActionableAdBuilder identifiers(final IvaVastIdentifiers identifiers) {
            mIdentifiers = identifiers;
            return this;
        }

        public IvaVastActionableAdBuilder errorUrl(final URI errorUrl) {
            mErrorUrl = errorUrl;
            return this;
        }

        public IvaVastActionableAdBuilder blocklist(final IvaVastBlockList blocklist) {
            mBlocklist = blocklist;
            return this;
        }

        public IvaVastActionableAdBuilder templatedEventTracker(final TemplatedEventTracker tracker) {
            mTemplatedEventTracker = tracker;
            return this;
        }

        /**
         * Each call returns a new instance from the builder's state at that moment, so one builder
         * can yield several ads; for example, build, then errorUrl with another URI, then build
         * again gives two ads that differ only in their error URL.
         */
        public IvaVastActionableAd build() {
            return new IvaVastActionableAd(this);
        }
    }
}
