/*
 * Immutable value holding a live X-Ray fragment: an optional fragment map keyed by string, active
 * and passive polling intervals in milliseconds, an optional CDN name preference list, and a
 * deprecated url and pollingInterval, added to the fields of its superclass. Instances come only
 * from Builder.build(), which hands the builder to the private constructor; that constructor wraps
 * each nullable reference field in an Optional. Generator writes this class's own fields to a
 * Jackson JsonGenerator. Parser reads either a JsonNode tree or a streaming JsonParser into a
 * Builder, logs and skips any field whose value breaks its contract, checks the required
 * parameters and version fields, then builds.
 */
package com.amazon.avod.xray;

import com.amazon.atv.xrayv2.NavigationalActionBase;
import com.amazon.atv.xrayv2.PollingAction;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapGenerator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Swift Fragment for XRay V2 live, carrying the live fragment map and the polling intervals.
 */
@Immutable
public class XRayLiveSwiftFragment extends XRaySwiftFragment {
    /**
     * Absent when the JSON field was missing, was JSON null, or failed to parse, because the
     * builder field then stays null and Optional.fromNullable turns it into absent.
     */
    @Nonnull public final Optional<ImmutableMap<String, XrayLiveFragmentMapEntry>> liveFragmentMap;
    /**
     * Being primitive, this is 0 when the field is missing; an explicit JSON null is rejected by
     * the parser and logged, so it also leaves 0.
     */
    @Nonnegative public final long activePollingIntervalMillis; // Represents polling interval in Millis
    @Nonnull public final Optional<ImmutableList<String>> cdnNamePreferenceList;
    @Nonnegative public final long passivePollingIntervalMillis; // Represents polling interval in Millis
    /**
     * Absent under the same rules as liveFragmentMap; the Generator still writes it when present.
     */
    @Deprecated @Nonnull public final Optional<String> url;
    /**
     * Still parsed, compared, hashed and written like the other primitive longs, and 0 when
     * missing.
     */
    @Deprecated @Nonnegative public final long pollingInterval;

    /**
     * Two fragments are equal only if the superclass fields match and all six fields here match;
     * the long fields are boxed before Objects.equal compares them.
     */
    @Override
    public boolean equals(@Nullable final Object obj) {
        // Identity shortcut, so the field comparisons are skipped for the same instance.
        if (obj == this) {
            return true;
        }

        // The instanceof check also returns false when provided null.
        if (!(obj instanceof XRayLiveSwiftFragment)) {
            return false;
        }

        // The cast cannot fail here because the instanceof test above has already passed.
        XRayLiveSwiftFragment that = (XRayLiveSwiftFragment)obj;
        // super.equals runs first so that inherited fields take part in equality.
        return super.equals(obj) &&
            com.google.common.base.Objects.equal(this.liveFragmentMap, that.liveFragmentMap) &&
            com.google.common.base.Objects.equal(this.activePollingIntervalMillis, that.activePollingIntervalMillis) &&
            com.google.common.base.Objects.equal(this.cdnNamePreferenceList, that.cdnNamePreferenceList) &&
            com.google.common.base.Objects.equal(this.passivePollingIntervalMillis, that.passivePollingIntervalMillis) &&
            com.google.common.base.Objects.equal(this.url, that.url) &&
            com.google.common.base.Objects.equal(this.pollingInterval, that.pollingInterval);
    }

    @Override
    public int hashCode() {
        // Hashes the superclass hash together with the same six fields that equals compares, so
        // equal objects give equal hashes.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.liveFragmentMap,
            this.activePollingIntervalMillis,
            this.cdnNamePreferenceList,
            this.passivePollingIntervalMillis,
            this.url,
            this.pollingInterval
        });
    }

    @Override
    public String toString() {
        // Only this class's fields are listed; inherited fields are not added here, and the
        // Optional fields print in Guava's Optional.of(...) or Optional.absent() form.
        MoreObjects.ToStringHelper toStringHelper =
            MoreObjects.toStringHelper(this);
        toStringHelper.add("liveFragmentMap", this.liveFragmentMap);
        toStringHelper.add("activePollingIntervalMillis", this.activePollingIntervalMillis);
        toStringHelper.add("cdnNamePreferenceList", this.cdnNamePreferenceList);
        toStringHelper.add("passivePollingIntervalMillis", this.passivePollingIntervalMillis);
        toStringHelper.add("url", this.url);
        toStringHelper.add("pollingInterval", this.pollingInterval);
        return toStringHelper.toString();
    }

    /**
     * Private, so Builder.build() is the only way in; super(builder) copies the inherited builder
     * state before this class's fields are set.
     */
    private XRayLiveSwiftFragment(XRayLiveSwiftFragment.Builder builder) {
        super(builder);
        this.liveFragmentMap = Optional.fromNullable(builder.liveFragmentMap);
        this.activePollingIntervalMillis = builder.activePollingIntervalMillis;
        this.cdnNamePreferenceList = Optional.fromNullable(builder.cdnNamePreferenceList);
        this.passivePollingIntervalMillis = builder.passivePollingIntervalMillis;
        this.url = Optional.fromNullable(builder.url);
        this.pollingInterval = builder.pollingInterval;
    }

    /**
     * Class that generates schema objects of type {@link XRayLiveSwiftFragment}.
     */
    public static class Generator extends XRaySwiftFragment.Generator {
        /**
         * Serialises cdnNamePreferenceList element by element with the shared string generator.
         */
        @Nonnull private final ListGenerator<String> mSimpleStringListGenerator;
        /**
         * Writes liveFragmentMap as a JSON object with String keys, and delegates each value to an
         * XrayLiveFragmentMapEntry generator.
         */
        @Nonnull private final MapGenerator<String, XrayLiveFragmentMapEntry> mXRayLiveFragmentMapGenerator;
        @Nonnull private final SimpleGenerators.StringGenerator mStringGenerator;

        /**
         * Construct a new generator.
         */
        public Generator() {
            // Lets the superclass generator set up its own state before the generators for this
            // class are created.
            super();
            mSimpleStringListGenerator = ListGenerator.newGenerator(SimpleGenerators.StringGenerator.INSTANCE);
            mXRayLiveFragmentMapGenerator = MapGenerator.newGenerator(String.class, new XrayLiveFragmentMapEntry.Generator());
            mStringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
        }

        /**
         * Generate all of the fields of the given object {@link XRayLiveSwiftFragment}.
         *
         * @param object the object to generate
         * @param jsonGenerator the low-level generator to which the object is written
         */
        public void writeFields(@Nonnull final XRayLiveSwiftFragment object, @Nonnull final JsonGenerator jsonGenerator) throws IOException {
            // Absent optional fields are left out entirely rather than written as null; a parser
            // then leaves them null, and they come back absent, so a round trip keeps them the
            // same.
            if (object.liveFragmentMap.isPresent()) {
                jsonGenerator.writeFieldName("liveFragmentMap");
                mXRayLiveFragmentMapGenerator.generate(object.liveFragmentMap.get(), jsonGenerator);
            }
            // Primitive longs are always written, even when they are 0, so a reader sees 0 rather
            // than a missing field.
            jsonGenerator.writeFieldName("activePollingIntervalMillis");
            SimpleGenerators.generatePrimitiveLong(object.activePollingIntervalMillis, jsonGenerator);
            if (object.cdnNamePreferenceList.isPresent()) {
                jsonGenerator.writeFieldName("cdnNamePreferenceList");
                mSimpleStringListGenerator.generate(object.cdnNamePreferenceList.get(), jsonGenerator);
            }
            jsonGenerator.writeFieldName("passivePollingIntervalMillis");
            SimpleGenerators.generatePrimitiveLong(object.passivePollingIntervalMillis, jsonGenerator);
            if (object.url.isPresent()) {
                jsonGenerator.writeFieldName("url");
                mStringGenerator.generate(object.url.get(), jsonGenerator);
            }
            // The deprecated interval is written as well, which keeps older readers of this field
            // working.
            jsonGenerator.writeFieldName("pollingInterval");
            SimpleGenerators.generatePrimitiveLong(object.pollingInterval, jsonGenerator);
        }
    }

    /**
     * Class that parses schema objects of type {@link XRayLiveSwiftFragment}.
     */
    public static class Parser extends JacksonJsonParserBase<XRayLiveSwiftFragment> {
        @Nonnull private final ListParser<String> mSimpleStringListParser;
        /**
         * Handles the inherited pollingApiActions field, which the parse methods below read along
         * with this class's own fields.
         */
        @Nonnull private final ListParser<PollingAction> mPollingApiActionsParser;
        @Nonnull private final MapParser<String, XrayLiveFragmentMapEntry> mXRayLiveFragmentMapParser;
        /**
         * Reads the inherited parameters field as a string-to-string map, one of the two fields
         * that must be present.
         */
        @Nonnull private final MapParser<String, String> mXRayParameterMapParser;
        @Nonnull private final NavigationalActionBase.Parser mNavigationalActionBaseParser;
        @Nonnull private final SimpleParsers.StringParser mStringParser;
        /**
         * Reads the inherited version field into a FragmentVersion enum value.
         */
        @Nonnull private final EnumParser<FragmentVersion> mFragmentVersionParser;

        /**
         * Construct a new parser.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            // The same ObjectMapper is passed on to the nested parsers for PollingAction,
            // XrayLiveFragmentMapEntry and NavigationalActionBase.
            super(objectMapper);
            mSimpleStringListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mPollingApiActionsParser = ListParser.newParser(new PollingAction.Parser(objectMapper));
            mXRayLiveFragmentMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new XrayLiveFragmentMapEntry.Parser(objectMapper));
            mXRayParameterMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mNavigationalActionBaseParser = new NavigationalActionBase.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mFragmentVersionParser = EnumParser.newParser(FragmentVersion.class);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @SuppressWarnings("ThrowFromFinallyBlock")
        public XRayLiveSwiftFragment parse(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // endTrace sits in the finally block, so the trace opened here is closed even when
            // parsing throws.
            ServiceTypesProxy dataProxy = ServiceTypesProxy.getInstance();
            Object closer = dataProxy.beginTrace("XRayLiveSwiftFragment:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                dataProxy.endTrace(closer);
            }
        }

        @Nonnull
        private XRayLiveSwiftFragment parseInternal(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // The root must be a JSON object; anything else fails before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "XRayLiveSwiftFragment");

            Builder builder = new Builder();
            // Fields are handled in document order, and names that no case matches fall out of the
            // switch and are ignored.
            for (Iterator<String> fieldNames = rootNode.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = rootNode.get(fieldName);
                // Each field has its own try block, so a contract failure in one field is logged
                // and the loop goes on with the next field.
                try {
                    switch (fieldName) {
                        case "liveFragmentMap": {
                            // JSON null is stored as null, which the constructor turns into an
                            // absent Optional.
                            builder.liveFragmentMap = fieldValue.isNull() ? null : mXRayLiveFragmentMapParser.parse(fieldValue);
                            break;
                        }
                        case "activePollingIntervalMillis": {
                            // A JSON null cannot fit in a primitive long, so it throws; the catch
                            // below logs it and the builder keeps its current value, which is 0
                            // unless the field was set earlier.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field activePollingIntervalMillis can't be null");
                            }
                            builder.activePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;
                        }
                        case "cdnNamePreferenceList": {
                            builder.cdnNamePreferenceList = fieldValue.isNull() ? null : mSimpleStringListParser.parse(fieldValue);
                            break;
                        }
                        case "passivePollingIntervalMillis": {
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field passivePollingIntervalMillis can't be null");
                            }
                            builder.passivePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;
                        }
                        case "url": {
                            builder.url = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        }
                        case "pollingInterval": {
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field pollingInterval can't be null");
                            }
                            builder.pollingInterval = SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;
                        }
                        // The cases from here on fill inherited builder fields, so the superclass
                        // fields are parsed in this same loop.
                        case "initialPageLoadAction": {
                            builder.initialPageLoadAction = fieldValue.isNull() ? null : mNavigationalActionBaseParser.parse(fieldValue);
                            break;
                        }
                        case "pollingApiActions": {
                            builder.pollingApiActions = fieldValue.isNull() ? null : mPollingApiActionsParser.parse(fieldValue);
                            break;
                        }
                        case "version": {
                            builder.version = fieldValue.isNull() ? null : mFragmentVersionParser.parse(fieldValue);
                            break;
                        }
                        case "parameters": {
                            builder.parameters = fieldValue.isNull() ? null : mXRayParameterMapParser.parse(fieldValue);
                            break;
                        }
                    }
                } catch (final JsonContractException ex) {
                    // Only JsonContractException is caught here; an IOException still propagates
                    // and stops the whole parse.
                    ServiceTypesProxy.getInstance().exception(ex, String.format("%s failed to parse when parsing XRayLiveSwiftFragment so we may drop this from the response (if field was required). "
                        + "Will try to continue parsing.", fieldName));
                }
            }

            /* check that all required fields are present */
            JsonParsingUtils.checkNotNull(builder.parameters, this, "parameters");
            // Runs after the loop, so a required field that was missing, was JSON null, or was
            // dropped by the catch above is still null when these checks see it.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return builder.build();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @SuppressWarnings("ThrowFromFinallyBlock")
        public XRayLiveSwiftFragment parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // Same tracing pattern as the tree-based parse, under a separate trace name.
            ServiceTypesProxy dataProxy = ServiceTypesProxy.getInstance();
            Object closer = dataProxy.beginTrace("XRayLiveSwiftFragment:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                dataProxy.endTrace(closer);
            }
        }

        @Nonnull
        private XRayLiveSwiftFragment parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The caller must already have moved the parser onto the object's START_OBJECT; the
            // method does not advance to it itself.
            JsonToken token = jsonParser.getCurrentToken();
            if (token != JsonToken.START_OBJECT) {
                throw new JsonContractException("no JSON object to parse");
            }
            // Advances one token at a time for as long as JsonValidator reports the position as
            // inside this object, and looks only at FIELD_NAME tokens.
            for (token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so each value parser starts on the
                    // value's first token.
                    jsonParser.nextToken();
                    JsonToken fieldValueToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "liveFragmentMap": {
                            // On VALUE_NULL the parser is left on the null token, and the next
                            // nextToken in the loop moves past it.
                            builder.liveFragmentMap = fieldValueToken == JsonToken.VALUE_NULL ? null : mXRayLiveFragmentMapParser.parse(jsonParser);
                            break;
                        }
                        case "activePollingIntervalMillis": {
                            // Example: with
                            // {"activePollingIntervalMillis":5000,"passivePollingIntervalMillis":null},
                            // active becomes 5000, while passive throws here, is logged, and stays
                            // 0.
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field activePollingIntervalMillis can't be null");
                            }
                            // A field name that appears twice is parsed twice, and the later value
                            // overwrites the earlier one in the builder.
                            builder.activePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(jsonParser);
                            break;
                        }
                        case "cdnNamePreferenceList": {
                            builder.cdnNamePreferenceList = fieldValueToken == JsonToken.VALUE_NULL ? null : mSimpleStringListParser.parse(jsonParser);
                            break;
                        }
                        case "passivePollingIntervalMillis": {
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field passivePollingIntervalMillis can't be null");
                            }
                            builder.passivePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(jsonParser);
                            break;
                        }
                        case "url": {
                            builder.url = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                            break;
                        }
                        case "pollingInterval": {
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field pollingInterval can't be null");
                            }
                            builder.pollingInterval = SimpleParsers.parsePrimitiveLong(jsonParser);
                            break;
                        }
                        case "initialPageLoadAction": {
                            builder.initialPageLoadAction = fieldValueToken == JsonToken.VALUE_NULL ? null : mNavigationalActionBaseParser.parse(jsonParser);
                            break;
                        }
                        case "pollingApiActions": {
                            builder.pollingApiActions = fieldValueToken == JsonToken.VALUE_NULL ? null : mPollingApiActionsParser.parse(jsonParser);
                            break;
                        }
                        case "version": {
                            builder.version = fieldValueToken == JsonToken.VALUE_NULL ? null : mFragmentVersionParser.parse(jsonParser);
                            break;
                        }
                        case "parameters": {
                            builder.parameters = fieldValueToken == JsonToken.VALUE_NULL ? null : mXRayParameterMapParser.parse(jsonParser);
                            break;
                        }
                        // Unknown fields are skipped; skipChildren moves past a nested object or
                        // array up to its closing token (a scalar is left as is), so the next
                        // nextToken lands on the following field rather than inside the nested
                        // value.
                        default:
                            jsonParser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        // The log message names the failing field; parsing carries on with the
                        // next token.
                        ServiceTypesProxy.getInstance().exception(ex, String.format("%s failed to parse when parsing XRayLiveSwiftFragment so we may drop this from the response (if field was required). "
                            + "Will try to continue parsing.", fieldName));
                    }
                }
            }

            /* check that all required fields are present */
            JsonParsingUtils.checkNotNull(builder.parameters, this, "parameters");
            // Same required-field check as the tree parser; fields that failed to parse reach it
            // as null.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return builder.build();
        }
    }

    /**
     * Builder used to construct an immutable instance of {@link XRayLiveSwiftFragment}.
     */
    @NotThreadSafe
    public static class Builder extends XRaySwiftFragment.Builder {
        /**
         * Public and mutable; left null when absent, which the constructor maps to an absent
         * Optional.
         */
        @Nonnull public ImmutableMap<String, XrayLiveFragmentMapEntry> liveFragmentMap;
        /**
         * Primitive fields default to 0 until the parser or a caller sets them.
         */
        @Nonnegative public long activePollingIntervalMillis;
        @Nonnull public ImmutableList<String> cdnNamePreferenceList;
        @Nonnegative public long passivePollingIntervalMillis;
        @Deprecated @Nullable public String url;
        @Deprecated @Nonnegative public long pollingInterval;

        /**
         * Builds an instance of {@link XRayLiveSwiftFragment} based on the current state of the builder.
         */
        @Override
        @Nonnull
        public XRayLiveSwiftFragment build() {
            // Each call creates a new instance from the builder's current state, so the builder
            // can be changed and built again.
            return new XRayLiveSwiftFragment(this);
        }
    }
}
