/*
 * Reads a JSON object into an immutable PlaybackSettings with five optional parts: a callback,
 * caching rules, a format version string, a settings id string and the raw settings payload as a
 * ByteBuffer. The nested Parser can read either a JsonNode tree or a streaming JsonParser; each
 * route collects values into a Builder, sending nested objects to the Callback and Caching parsers
 * and leaf values to shared string and blob parsers, and the constructor then wraps each collected
 * value in Optional. Any field that throws JsonContractException is logged and left out while
 * parsing continues.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable; equals, hashCode and toString all use the same five fields, so they stay consistent
 * with one another.
 */
public final class PlaybackSettings {
    public final Optional<Callback> callback;
    public final Optional<Caching> caching;
    public final Optional<String> formatVersion;
    /**
     * Raw payload from the blob parser. ByteBuffer's equals and hashCode look only at the bytes
     * between position and limit, so moving this buffer's position changes how this object
     * compares and hashes.
     */
    public final Optional<ByteBuffer> playbackSettings;
    public final Optional<String> settingsId;

    /**
     * Takes each Builder reference once; null becomes Optional.absent(), so an absent key, a JSON
     * null and a field whose only occurrence failed to parse all read as absent.
     */
    public PlaybackSettings(Builder builder) {
        this.callback = Optional.fromNullable(builder.callback);
        this.playbackSettings = Optional.fromNullable(builder.playbackSettings);
        this.settingsId = Optional.fromNullable(builder.settingsId);
        this.caching = Optional.fromNullable(builder.caching);
        this.formatVersion = Optional.fromNullable(builder.formatVersion);
    }

    /**
     * Field-by-field comparison with Objects.equal; two absent Optionals count as equal, and the
     * final class keeps the instanceof test from matching a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaybackSettings)) {
            return false;
        }
        PlaybackSettings playbackSettings = (PlaybackSettings) o;
        return Objects.equal(this.callback, playbackSettings.callback) && Objects.equal(this.playbackSettings, playbackSettings.playbackSettings) && Objects.equal(this.settingsId, playbackSettings.settingsId) && Objects.equal(this.caching, playbackSettings.caching) && Objects.equal(this.formatVersion, playbackSettings.formatVersion);
    }

    /**
     * Covers exactly the five fields equals checks, so equal settings always hash alike.
     */
    @Override
    public int hashCode() {
        Object[] values = new Object[5];
        values[0] = this.callback;
        values[1] = this.playbackSettings;
        values[2] = this.settingsId;
        values[3] = this.caching;
        values[4] = this.formatVersion;
        return Arrays.hashCode(values);
    }

    /**
     * Passes each Optional, not its contents, along with its field name, in constructor order.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.callback, "callback");
        toStringHelper.add(this.playbackSettings, "playbackSettings");
        toStringHelper.add(this.settingsId, "settingsId");
        toStringHelper.add(this.caching, "caching");
        toStringHelper.add(this.formatVersion, "formatVersion");
        return toStringHelper.toString();
    }

    /**
     * Per-parse staging object: a new one is made by each parse, and unset fields stay null until
     * the constructor wraps them.
     */
    public static class Builder {
        public Caching caching;
        public Callback callback;
        public String formatVersion;
        public ByteBuffer playbackSettings;
        public String settingsId;
    }

    /**
     * Nested parsers for Caching and Callback are built per Parser from its ObjectMapper, while
     * the string and blob parsers are shared INSTANCE objects.
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackSettings> {
        private final Caching.Parser mCachingParser;
        private final Callback.Parser mCallbackParser;
        /**
         * The one blob parser handles playbackSettings; the one string parser below serves both
         * settingsId and formatVersion.
         */
        private final SimpleParsers.BlobParser mblobTargetParser;
        private final SimpleParsers.StringParser mstringTargetParser;

        /**
         * Construction order carries no meaning here; every later parse reuses these four parsers.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mCachingParser = new Caching.Parser(objectMapper);
            this.mCallbackParser = new Callback.Parser(objectMapper);
            this.mblobTargetParser = SimpleParsers.BlobParser.INSTANCE;
            this.mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree route: visits every field name of the object and stores recognised ones in a new
         * Builder; unrecognised names drop to default and are ignored.
         */
        private PlaybackSettings parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, PlaybackSettings.class.getSimpleName());
            Builder builder = new Builder();
            Iterator fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = (String) fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // Reset to null on every field; stringValue is shared by the two string
                    // fields, which is harmless because each iteration starts it over at null.
                    ByteBuffer byteBuffer = null;
                    Callback callback = null;
                    String stringValue = null;
                    Caching caching = null;
                    // hashCode selects the case and equals confirms the name, so only the exact
                    // five names are stored. Example: "settingsid" differs in case from
                    // "settingsId", hashes differently and lands in default.
                    switch (fieldName.hashCode()) {
                        case -172220347:
                            if (fieldName.equals("callback")) {
                                if (!fieldNode.isNull()) {
                                    callback = this.mCallbackParser.parse(fieldNode);
                                }
                                builder.callback = callback;
                            }
                            break;
                        case -3913570:
                            if (fieldName.equals("settingsId")) {
                                if (!fieldNode.isNull()) {
                                    stringValue = this.mstringTargetParser.parse(fieldNode);
                                }
                                builder.settingsId = stringValue;
                            }
                            break;
                        case 274770782:
                            if (fieldName.equals("playbackSettings")) {
                                if (!fieldNode.isNull()) {
                                    // A JSON null skips the blob parser, leaving the payload null
                                    // and later absent.
                                    byteBuffer = this.mblobTargetParser.parse(fieldNode);
                                }
                                builder.playbackSettings = byteBuffer;
                            }
                            break;
                        case 540210111:
                            if (fieldName.equals("caching")) {
                                if (!fieldNode.isNull()) {
                                    caching = this.mCachingParser.parse(fieldNode);
                                }
                                builder.caching = caching;
                            }
                            break;
                        case 1736190177:
                            if (fieldName.equals("formatVersion")) {
                                if (!fieldNode.isNull()) {
                                    stringValue = this.mstringTargetParser.parse(fieldNode);
                                }
                                builder.formatVersion = stringValue;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Logs the contract failure with the field and class names through
                    // ServiceTypesProxy and continues with the next field; the Builder keeps
                    // whatever it held for this field. IOException escapes and stops the parse.
                    ServiceTypesProxy.getInstance().exception(e, String.format("%s failed to parse when parsing %s so we may drop this from the response (if field was required). Will try to continue parsing.", new Object[]{fieldName, PlaybackSettings.class.getSimpleName()}));
                }
            }
            // Reached even for an empty object or when every field failed, yielding all five parts
            // absent.
            return new PlaybackSettings(builder);
        }

        /**
         * Public tree entry: begins a trace labelled with the class name and ":ParseTree" and ends
         * it in finally, so the trace closes on both return and exception.
         */
        @Override
        public PlaybackSettings parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object startTrace = instance.beginTrace(String.format("%s:ParseTree", new Object[]{PlaybackSettings.class.getSimpleName()}));
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(startTrace);
            }
        }

        /**
         * Streaming entry with the same begin/end pairing, labelled ":Parse" to tell the routes
         * apart.
         */
        @Override
        public PlaybackSettings parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object startTrace = instance.beginTrace(String.format("%s:Parse", new Object[]{PlaybackSettings.class.getSimpleName()}));
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(startTrace);
            }
        }

        /**
         * Streaming route: acts only on FIELD_NAME tokens between the object's start and end,
         * storing values in a fresh Builder.
         */
        private PlaybackSettings parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Begins at the token returned by expectTokenAndAdvance for START_OBJECT, advances
            // with nextToken each pass, and ends when isInsideObject returns false.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves onto the value, so currentToken can be tested for VALUE_NULL and the
                    // chosen parser starts at the value's first token.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        ByteBuffer byteBuffer = null;
                        Callback callback = null;
                        String stringValue = null;
                        Caching caching = null;
                        switch (currentName.hashCode()) {
                            case -172220347:
                                if (currentName.equals("callback")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        callback = this.mCallbackParser.parse(jsonParser);
                                    }
                                    builder.callback = callback;
                                    continue;
                                }
                                break;
                            case -3913570:
                                if (currentName.equals("settingsId")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        stringValue = this.mstringTargetParser.parse(jsonParser);
                                    }
                                    builder.settingsId = stringValue;
                                    continue;
                                }
                                break;
                            case 274770782:
                                if (currentName.equals("playbackSettings")) {
                                    // The blob parser is not called on VALUE_NULL, and the lone
                                    // null token is consumed by the loop's nextToken.
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        byteBuffer = this.mblobTargetParser.parse(jsonParser);
                                    }
                                    builder.playbackSettings = byteBuffer;
                                    // continue jumps to the loop's nextToken, so handled fields
                                    // bypass skipChildren; only unmatched names reach it, where an
                                    // unknown object or array is skipped whole and a scalar needs
                                    // nothing.
                                    continue;
                                }
                                break;
                            case 540210111:
                                if (currentName.equals("caching")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        caching = this.mCachingParser.parse(jsonParser);
                                    }
                                    builder.caching = caching;
                                    continue;
                                }
                                break;
                            case 1736190177:
                                if (currentName.equals("formatVersion")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        stringValue = this.mstringTargetParser.parse(jsonParser);
                                    }
                                    builder.formatVersion = stringValue;
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Unknown field: skip its value.
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Same report as the tree route, naming the field read by getCurrentName;
                        // the loop then resumes with its next token.
                        ServiceTypesProxy.getInstance().exception(e, String.format("%s failed to parse when parsing %s so we may drop this from the response (if field was required). Will try to continue parsing.", new Object[]{currentName, PlaybackSettings.class.getSimpleName()}));
                    }
                }
            }
            // An empty object also arrives here and produces settings with all parts absent.
            return new PlaybackSettings(builder);
        }
    }
}
