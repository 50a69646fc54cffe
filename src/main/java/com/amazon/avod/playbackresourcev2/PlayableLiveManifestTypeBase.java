/*
 * Base for each live manifest type, mapped to and from JSON by Jackson, holding one DaiSettings
 * and one EmbeddedTrickplaySettings that must both be non-null. DaiSettings holds a required
 * supportsDai string and an optional SupportedDaiFeatures, and EmbeddedTrickplaySettings holds one
 * required string. The two top-level references are final, but the nested settings change through
 * their setters. Each class has a copy constructor that builds fresh nested objects, so a copy can
 * be changed without touching its source.
 */
package com.amazon.avod.playbackresourcev2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

/**
  * Base class to describe the properties that are common for all Live manifest types.
  */
public abstract class PlayableLiveManifestTypeBase {
    @JsonProperty("daiSettings") private final DaiSettings mDaiSettings;


    @JsonProperty("embeddedTrickplaySettings") private final EmbeddedTrickplaySettings mEmbeddedTrickplaySettings;

    public PlayableLiveManifestTypeBase(@JsonProperty("daiSettings") final DaiSettings daiSettings,
            @JsonProperty("embeddedTrickplaySettings") final EmbeddedTrickplaySettings embeddedTrickplaySettings) {
        // A null argument throws NullPointerException with the parameter name as its message; this
        // applies to Jackson creation too, so JSON without either key fails to deserialise.
        mDaiSettings = Preconditions.checkNotNull(daiSettings, "daiSettings");
        mEmbeddedTrickplaySettings = Preconditions.checkNotNull(embeddedTrickplaySettings, "embeddedTrickplaySettings");
    }

    @JsonProperty("daiSettings")
    public DaiSettings getDaiSettings() {
        return mDaiSettings;
    }

    @JsonProperty("embeddedTrickplaySettings")
    public EmbeddedTrickplaySettings getEmbeddedTrickplaySettings() {
        return mEmbeddedTrickplaySettings;
    }

    /**
     * Copy constructor
     *
     * @param other the {@code PlayableLiveManifestTypeBase} to be cloned
     */
    public PlayableLiveManifestTypeBase(final PlayableLiveManifestTypeBase other) {
        // Copies in depth through the nested copy constructors; the source's settings are known to
        // be non-null because its own constructor checked them.
        this(new DaiSettings(other.getDaiSettings()),
                new EmbeddedTrickplaySettings(other.getEmbeddedTrickplaySettings()));
    }

    /**
     * Class to encapsulate DaiSettings
     */
    public static class DaiSettings {
        @JsonProperty("supportsDai") private String mSupportsDai;

        @JsonProperty("supportedDaiFeatures") private SupportedDaiFeatures mSupportedDaiFeatures;

        public DaiSettings(@JsonProperty("supportsDai") final String supportsDai,
                @JsonProperty("supportedDaiFeatures") final SupportedDaiFeatures supportedDaiFeatures) {
            mSupportsDai = Preconditions.checkNotNull(supportsDai, "supportsDai");
            // Unlike supportsDai, this may be null.
            mSupportedDaiFeatures = supportedDaiFeatures;
        }

        /**
         * Copy constructor
         *
         * @param other the {@code DaiSettings} to be cloned
         */
        public DaiSettings(final DaiSettings other) {
            // A null features object stays null instead of being passed to the copy constructor.
            this(other.getSupportsDai(), other.getSupportedDaiFeatures() != null
                    ? new SupportedDaiFeatures(other.getSupportedDaiFeatures()) : null);
        }

        /**
         * Jackson leaves this property out of serialised JSON when it is null.
         */
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        @JsonProperty("supportedDaiFeatures")
        public SupportedDaiFeatures getSupportedDaiFeatures() {
            return mSupportedDaiFeatures;
        }

        @JsonProperty("supportsDai")
        public String getSupportsDai() {
            return mSupportsDai;
        }

        public void setSupportedDaiFeatures(final SupportedDaiFeatures supportedDaiFeatures) {
            mSupportedDaiFeatures = supportedDaiFeatures;
        }

        public void setSupportsDai(final String supportsDai) {
            // Enforces the same non-null rule as the constructor, so supportsDai can never become
            // null after creation.
            mSupportsDai = Preconditions.checkNotNull(supportsDai, "supportsDai");
        }

        public static class SupportedDaiFeatures {
            @JsonProperty("supportsEmbeddedTrickplay") private String mSupportsEmbeddedTrickplay;

            public SupportedDaiFeatures(@JsonProperty("supportsEmbeddedTrickplay") String supportsEmbeddedTrickplay) {
                // No null check here, so the value can be null, unlike the other two settings
                // strings.
                mSupportsEmbeddedTrickplay = supportsEmbeddedTrickplay;
            }

            /**
             * Copy constructor
             *
             * @param other the {@code SupportedDaiFeatures} to be cloned
             */
            public SupportedDaiFeatures(final SupportedDaiFeatures other) {
                this(other.getSupportsEmbeddedTrickplay());
            }

            @JsonProperty("supportsEmbeddedTrickplay")
            public String getSupportsEmbeddedTrickplay() {
                return mSupportsEmbeddedTrickplay;
            }

            public void setSupportsEmbeddedTrickplay(final String supportsEmbeddedTrickplay) {
                mSupportsEmbeddedTrickplay = supportsEmbeddedTrickplay;
            }
        }
    }

    /**
     * Class to encapsulate EmbeddedTrickplaySettings
     */
    public static class EmbeddedTrickplaySettings {

        @JsonProperty("supportsEmbeddedTrickplay") private String mSupportsEmbeddedTrickplay;

        public EmbeddedTrickplaySettings(@JsonProperty("supportsEmbeddedTrickplay")
                                             final String supportsEmbeddedTrickplay) {
            // Required, with the same NullPointerException on null as the setter below.
            mSupportsEmbeddedTrickplay = Preconditions.checkNotNull(supportsEmbeddedTrickplay, "supportsEmbeddedTrickplay");
        }

        @JsonProperty("supportsEmbeddedTrickplay")
        public String getSupportsEmbeddedTrickplay() {
            return mSupportsEmbeddedTrickplay;
        }

        public void setSupportsEmbeddedTrickplay(final String supportsEmbeddedTrickplay) {
            mSupportsEmbeddedTrickplay = Preconditions.checkNotNull(supportsEmbeddedTrickplay, "supportsEmbeddedTrickplay") ;
        }

        /**
         * Copy constructor
         *
         * @param other the {@code EmbeddedTrickplaySettings} to be cloned
         */
        public EmbeddedTrickplaySettings(final EmbeddedTrickplaySettings other) {
            this(other.getSupportsEmbeddedTrickplay());
        }
    }

}
