/*
 * Maps one JSON object onto an immutable value holding a required version string plus an optional
 * template id and time. The nested Parser accepts either a prebuilt JsonNode tree or a streaming
 * JsonParser. Both paths fill a mutable Builder field by field, report and skip any field whose
 * value breaks its contract, then check that version was set before handing the Builder to the
 * constructor. The constructor turns Builder nulls into Optional.absent() for the two optional
 * fields and rejects a null version.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/**
 * Container class for storing presentation data for a template.
 */
public final class PresentationData {

    /**
     * Version of the presentation data.
     */
    public final String version;

    /**
     * Id of the template for the presentation.
     */
    public final Optional<TemplateIdEnum> templateId;

    /**
     * Time attached to the presentation data.
     */
    public final Optional<Date> time;
    /**
     * Reads the Builder once, so reassigning Builder fields afterwards does not change this
     * object. Guava's checkNotNull throws NullPointerException with the given message when version
     * is null, so callers that build directly must set version even though the parser also checks
     * it.
     */
    public PresentationData(Builder builder) {
        this.version = Preconditions.checkNotNull(
                builder.version,
                "Unexpected null field: version");
        // A templateId or time that was missing from the JSON, explicitly null, or dropped after a
        // failed parse arrives here as null and becomes Optional.absent().
        this.templateId = Optional.fromNullable(builder.templateId);
        this.time = Optional.fromNullable(builder.time);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PresentationData)) {
            return false;
        }
        PresentationData o = (PresentationData) obj;
        // Compares the Optional wrappers, so two absent values are equal and a present value never
        // equals an absent one.
        return Objects.equal(this.version, o.version)
                && Objects.equal(this.templateId, o.templateId)
                && Objects.equal(this.time, o.time);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.version,
                this.templateId,
                this.time});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.version, "version");
        helper.add(this.templateId, "templateId");
        helper.add(this.time, "time");
        return helper.toString();
    }

    /**
     * Mutable holder the parser fills one field at a time; every field starts null, and only
     * version has to be non-null by the time the constructor runs.
     */
    public static class Builder {
        public String version;
        public TemplateIdEnum templateId;
        public Date time;
    }

    /**
     * The enum parser and the shared string and date parser instances are set up once in the
     * constructor and reused by both parse paths.
     */
    public static class Parser extends JacksonJsonParserBase<PresentationData> {
        private final EnumParser<TemplateIdEnum> mTemplateIdEnumParser;
        private final SimpleParsers.DateParser mTimestampParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mTemplateIdEnumParser = EnumParser.newParser(TemplateIdEnum.class);
            mTimestampParser = SimpleParsers.DateParser.INSTANCE;
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Walks an already-built tree, so fields with unrecognized names are simply never matched
         * by the switch and need no skipping. A JSON null leaves the Builder field null without
         * calling a sub-parser. A JsonContractException from a sub-parser is reported and that
         * field keeps its previous value, so when only time fails to parse the object is still
         * built with time absent.
         */
        private PresentationData parseInternal(JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "PresentationData");
            Builder builder = new Builder();

            for (Iterator<String> i = tree.fieldNames(); i.hasNext();) {
                String fieldName = i.next();
                JsonNode fieldValue = tree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "templateId":
                            builder.templateId =
                                    fieldValue.isNull() ? null : this.mTemplateIdEnumParser.parse(fieldValue);
                            break;
                        case "version":
                            builder.version = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "time":
                            builder.time =
                                    fieldValue.isNull() ? null : this.mTimestampParser.parse(fieldValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PresentationData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs only after every field was visited, so version is checked whatever its position
            // in the object; a version that was null or failed to parse reaches this check as
            // null.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PresentationData(builder);
        }

        @Override
        public PresentationData parse(JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            // The trace is closed in the finally block so it ends even when parsing throws.
            Object loggingToken = stp.beginTrace("PresentationData:ParseTree");
            try {
                return this.parseInternal(tree);
            } finally {
                stp.endTrace(loggingToken);
            }
        }

        @Override
        public PresentationData parse(JsonParser json) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object loggingToken = stp.beginTrace("PresentationData:Parse");
            try {
                return this.parseInternal(json);
            } finally {
                stp.endTrace(loggingToken);
            }
        }

        /**
         * Streaming counterpart of the tree path, which must consume tokens strictly in order. The
         * loop starts from the token returned by expectTokenAndAdvance for START_OBJECT and
         * continues while JsonValidator.isInsideObject holds; tokens other than FIELD_NAME are
         * passed over by the if below.
         */
        private PresentationData parseInternal(JsonParser json) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(json, JsonToken.START_OBJECT, json); JsonValidator.isInsideObject(token); token = json.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = json.getCurrentName();
                    // Moves from the FIELD_NAME to its value, so each sub-parser starts on the
                    // value token and the null checks can compare against VALUE_NULL directly.
                    json.nextToken();
                    JsonToken fieldToken = json.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "templateId":
                                builder.templateId =
                                        fieldToken == JsonToken.VALUE_NULL ? null : this.mTemplateIdEnumParser.parse(json);
                                break;
                            case "version":
                                // If version appears twice, the later value overwrites the earlier
                                // one, and a later null clears it.
                                builder.version = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(json);
                                break;
                            case "time":
                                builder.time =
                                        fieldToken == JsonToken.VALUE_NULL ? null : this.mTimestampParser.parse(json);
                                break;
                            default:
                                // Jackson's skipChildren jumps past the nested object or array of
                                // an unrecognized field and does nothing on a scalar, so the next
                                // nextToken lands on the following field. For
                                // {"version":"2","extra":{"a":1}} the result has version "2" and
                                // extra is ignored.
                                json.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PresentationData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PresentationData(builder);
        }
    }
}
