/*
 * Records, for the live manifest types Live, Accumulating and PatternTemplate, which DAI and
 * embedded trickplay settings apply, as one Jackson-mapped object in which any of the three may be
 * null. A static default instance has all three types built from the same default settings
 * objects. Two broad setters walk whichever types are present and change their nested DaiSettings
 * in place. The copy constructor gives an independent deep copy. Parser maps JSON into this class
 * with one static ObjectMapper on which the three nested types are registered by name.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.util.json.JacksonJsonParser;
import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * Class to describe support for different Live manifest types.
 */
public class PlayableLiveManifestTypes {
    /**
     * Shared by reference among the three default types, so a change made through any one of them
     * is seen through the other two.
     */
    private static final PlayableLiveManifestTypeBase.DaiSettings DEFAULT_DAI_SETTINGS
            = new PlayableLiveManifestTypeBase.DaiSettings("supported", new PlayableLiveManifestTypeBase.DaiSettings.SupportedDaiFeatures("notSupported"));
    private static final PlayableLiveManifestTypeBase.EmbeddedTrickplaySettings DEFAULT_EMBEDDED_TRICKPLAY_SETTINGS
            = new PlayableLiveManifestTypeBase.EmbeddedTrickplaySettings("supported");

    /**
     * Built once when the class loads and reused for the life of the class.
     */
    private static final PlayableLiveManifestTypes DEFAULT_INSTANCE =
            new PlayableLiveManifestTypes(new Live(DEFAULT_DAI_SETTINGS, DEFAULT_EMBEDDED_TRICKPLAY_SETTINGS),
                    new Accumulating(DEFAULT_DAI_SETTINGS, DEFAULT_EMBEDDED_TRICKPLAY_SETTINGS),
                    new PatternTemplate(DEFAULT_DAI_SETTINGS, DEFAULT_EMBEDDED_TRICKPLAY_SETTINGS));

    @JsonProperty("Live") private Live mLive;

    @JsonProperty("Accumulating") private Accumulating mAccumulating;

    @JsonProperty("PatternTemplate")
    private PatternTemplate mPatternTemplate;

    /**
     * No null checks here, unlike the setters, so JSON without one of the keys leaves that type
     * null.
     */
    public PlayableLiveManifestTypes(@JsonProperty("Live") final Live live,
            @JsonProperty("Accumulating") final Accumulating accumulating,
            @JsonProperty("PatternTemplate") final PatternTemplate patternTemplate) {
        mLive = live;
        mAccumulating = accumulating;
        mPatternTemplate = patternTemplate;
    }

    /**
     * Returns the one shared mutable instance, not a copy; the copy constructor gives an object
     * whose nested settings can be changed without affecting it.
     */
    public static PlayableLiveManifestTypes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Like the other two getters, this leaves a null entry out of serialised JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("Accumulating")
    public Accumulating getAccumulating() {
        return mAccumulating;
    }

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("Live")
    public Live getLive() {
        return mLive;
    }

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("PatternTemplate")
    public PatternTemplate getPatternTemplate() {
        return mPatternTemplate;
    }

    public void setAccumulating(final Accumulating accumulating) {
        mAccumulating = Preconditions.checkNotNull(accumulating, "accumulating");
    }

    public void setLive(final Live live) {
        mLive = Preconditions.checkNotNull(live, "live");
    }

    public void setPatternTemplate(final PatternTemplate patternTemplate) {
        mPatternTemplate = Preconditions.checkNotNull(patternTemplate, "patternTemplate");
    }

    /**
     * For each type present whose DaiSettings has a SupportedDaiFeatures, overwrites its
     * supportsEmbeddedTrickplay value; a type without a features object is left as it is, and no
     * features object is created. For example, in a copy of the default instance, passing
     * "supported" changes each features value from "notSupported" to "supported".
     */
    public void setSupportsDAITrickplay(final String supportsDAITrickplay) {
        // The null check runs before any change, so a null argument throws without altering
        // anything.
        final String supportsEmbeddedTrickplay = Preconditions.checkNotNull(supportsDAITrickplay, "supportsDAITrickplay");

        if (mLive != null) {
            // getDaiSettings() cannot return null because the base constructor rejects null, so
            // only the features object needs checking.
            final PlayableLiveManifestTypeBase.DaiSettings.SupportedDaiFeatures supportedLiveSettings = mLive.getDaiSettings().getSupportedDaiFeatures();
            if (supportedLiveSettings != null) {
                supportedLiveSettings.setSupportsEmbeddedTrickplay(supportsEmbeddedTrickplay);
            }
        }
        if (mAccumulating != null) {
            final PlayableLiveManifestTypeBase.DaiSettings.SupportedDaiFeatures supportedLiveSettings = mAccumulating.getDaiSettings().getSupportedDaiFeatures();
            if (supportedLiveSettings != null) {
                supportedLiveSettings.setSupportsEmbeddedTrickplay(supportsEmbeddedTrickplay);
            }
        }

        if (mPatternTemplate != null) {
            final PlayableLiveManifestTypeBase.DaiSettings.SupportedDaiFeatures supportedLiveSettings = mPatternTemplate.getDaiSettings().getSupportedDaiFeatures();
            if (supportedLiveSettings != null) {
                supportedLiveSettings.setSupportsEmbeddedTrickplay(supportsEmbeddedTrickplay);
            }
        }
    }

    /**
     * Only a value other than "supported" is written. Passing "notSupported" stores it in every
     * present type's DaiSettings, while a later call with "supported" does nothing and so cannot
     * restore the earlier value. A null argument throws NullPointerException at equals.
     */
    public void setSupportsDai(final String supportsDai) {
        if (!supportsDai.equals("supported")) {
            if (mLive != null) {
                mLive.getDaiSettings().setSupportsDai(supportsDai);
            }
            if (mAccumulating != null) {
                mAccumulating.getDaiSettings().setSupportsDai(supportsDai);
            }
            if (mPatternTemplate != null) {
                mPatternTemplate.getDaiSettings().setSupportsDai(supportsDai);
            }
        }
    }

    /**
     * Copy constructor
     *
     * @param other the {@code PlayableLiveManifestTypes} to be cloned
     */
    public PlayableLiveManifestTypes(final PlayableLiveManifestTypes other) {
        // A null entry in the source stays null; the others are copied in depth through their copy
        // constructors.
        this(other.getLive() != null ? new Live(other.getLive()) : null,
                other.getAccumulating() != null ? new Accumulating(other.getAccumulating()) : null,
                other.getPatternTemplate() != null ? new PatternTemplate(other.getPatternTemplate()) : null);
    }

    /**
     * Class to describe supported Live features.
     */
    public static class Live extends PlayableLiveManifestTypeBase {
        public Live(@JsonProperty("daiSettings") final DaiSettings daiSettings,
                @JsonProperty("embeddedTrickplaySettings") final EmbeddedTrickplaySettings embeddedTrickplaySettings) {
            super(daiSettings, embeddedTrickplaySettings);
        }

        /**
         * Copy constructor
         *
         * @param other the {@code Live} to be cloned
         */
        public Live(final Live other) {
            super(other);
        }
    }

    /**
     * Class to describe supported Accumulating features.
     */
    public static class Accumulating extends PlayableLiveManifestTypeBase {
        public Accumulating(@JsonProperty("daiSettings") final DaiSettings daiSettings,
                @JsonProperty("embeddedTrickplaySettings") final EmbeddedTrickplaySettings embeddedTrickplaySettings) {
            super(daiSettings, embeddedTrickplaySettings);
        }

        /**
         * Copy constructor
         *
         * @param other the {@code Accumulating} to be cloned
         */
        public Accumulating(final Accumulating other) {
            super(other);
        }
    }

    /**
     * Class to describe supported PatternTemplate features.
     */
    public static class PatternTemplate extends PlayableLiveManifestTypeBase {

        public PatternTemplate(@JsonProperty("daiSettings") final DaiSettings daiSettings,
                @JsonProperty("embeddedTrickplaySettings") final EmbeddedTrickplaySettings embeddedTrickplaySettings) {
            super(daiSettings, embeddedTrickplaySettings);
        }

        /**
         * Copy constructor
         *
         * @param other the {@code PatternTemplate} to be cloned
         */
        public PatternTemplate(final PatternTemplate other) {
            super(other);
        }

    }

    public static class Parser implements JacksonJsonParser<PlayableLiveManifestTypes> {
        /**
         * One mapper, configured once in the static block, is shared by every Parser instance.
         */
        private static final ObjectMapper mObjectMapper;

        static {
            mObjectMapper = new ObjectMapper();
            // Registers the three nested types as named subtypes, under the same names as the JSON
            // keys.
            mObjectMapper.registerSubtypes(new NamedType(Live.class, "Live"));
            mObjectMapper.registerSubtypes(new NamedType(Accumulating.class, "Accumulating"));
            mObjectMapper.registerSubtypes(new NamedType(PatternTemplate.class, "PatternTemplate"));
        }

        @Override
        public PlayableLiveManifestTypes parse(JsonNode jsonNode) throws IOException, JsonContractException {
            Preconditions.checkNotNull(jsonNode, "jsonNode");
            // Maps the tree through the annotated constructor; on failure convertValue throws
            // IllegalArgumentException rather than the declared checked exceptions.
            return mObjectMapper.convertValue(jsonNode, PlayableLiveManifestTypes.class);
        }

        @Override
        public PlayableLiveManifestTypes parse(JsonParser jsonParser) throws IOException, JsonContractException {
            Preconditions.checkNotNull(jsonParser, "jsonParser");
            // Reads one value from the parser's current position and binds it the same way as the
            // tree path.
            return mObjectMapper.readValue(jsonParser, PlayableLiveManifestTypes.class);
        }
    }
}
