/*
 * Models a link with a required titleId and an optional url, built through a mutable Builder and
 * produced from JSON by a Parser that accepts either a Jackson tree node or a streaming
 * JsonParser. Both parse paths fill one Builder key by key, report a JsonContractException from a
 * single field and carry on, then check titleId before calling build. The constructor checks
 * titleId a second time with Guava. Each public parse wraps its internal walk in a
 * ServiceTypesProxy trace.
 */
package com.amazon.avod.xray;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class DetailLink
{
    /**
     * Absent when the JSON omitted url or gave it as null; never a null reference, because the
     * constructor always wraps the builder value with fromNullable.
     */
    public final com.google.common.base.Optional<String> url;
    public final String titleId;

    /**
     * Reads the builder's values into final fields, so changing the Builder after build does not
     * alter this instance; a null titleId throws NullPointerException here.
     */
    private DetailLink(final Builder builder) {
        String titleId = builder.titleId;
        titleId = Preconditions.checkNotNull(titleId, "Unexpected null field: titleId");
        this.titleId = titleId;
        this.url = Optional.fromNullable(builder.url);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DetailLink)) {
            return false;
        }
        final DetailLink castedOther = (DetailLink)other;
        // Compares url through Optional equality, so two absent urls are equal and two present
        // ones compare by string content.
        return Objects.equal(titleId, castedOther.titleId)&&
            Objects.equal(url, castedOther.url);
    }

    @Override
    public int hashCode() {
         // Hashes exactly the two fields that equals compares, so equal links always get equal
         // hash codes.
         return Arrays.hashCode(new Object[]{titleId, url});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("titleId", titleId);
        helper.add("url", url);
        return helper.toString();
    }

    /**
     * Public fields with no checks of their own; build can be called more than once and each call
     * yields a new DetailLink from the current field values.
     */
    public static class Builder
    {

        public String url;
        public String titleId;

        public DetailLink build() {
            return new DetailLink(this);
        }
    }


    public static class Parser extends JacksonJsonParserBase<DetailLink>
    {
        /***** Simple parsers that will be reused as child parsers in the parse functions ******/

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;


        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /***** Parser functionality ******/
        @Override
        public DetailLink parse(final JsonNode root)
                throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object timer = instance.beginTrace("DetailLink:ParseTree");
            try {
                // endTrace sits in the finally block so the trace opened above is closed even when
                // parsing throws.
                return parseInternal(root);
            } finally {
                instance.endTrace(timer);
            }
        }

        private DetailLink parseInternal(final JsonNode root)
                throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(root, "DetailLink");

            final Builder builder = new DetailLink.Builder();

            final Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                final String key = fieldNames.next();
                final JsonNode value = root.get(key);

                try {
                    // Unknown keys fall to the empty default and are ignored; a tree node needs no
                    // skipping, unlike the streaming path.
                    switch(key) {
                        case "titleId":
                            // A JSON null stores null explicitly, which the required check after
                            // the loop then rejects.
                            builder.titleId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "url":
                            // A null or absent url leaves the builder field null, so the built
                            // link holds Optional.absent().
                            builder.url = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        default:
                    }
                } catch (JsonContractException e) {
                    // Report the failed field and keep parsing the remaining ones
                    ServiceTypesProxy.getInstance().exception(e,
                        key + " failed to parse when parsing DetailLink"
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Catches a titleId that was missing, null, or failed to parse above (that failure was
            // only reported), before build would throw a NullPointerException.
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            return builder.build();
        }

        @Override
        public DetailLink parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object timer = instance.beginTrace("DetailLink:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(timer);
            }
        }

        private DetailLink parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new DetailLink.Builder();

            // Requires the parser to sit on the object's START_OBJECT token; the loop below begins
            // by advancing past it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            // Tracing {"titleId":"t1","extra":{"titleId":"x"}}: the loop stores t1, then skips the
            // whole extra object, so the nested titleId never overwrites t1. A key given twice at
            // this level keeps its last value.
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                // Only want direct children of the current object, not nested subobjects/arrays/values
                if (token == JsonToken.FIELD_NAME) {
                    final String key = jsonParser.getCurrentName();
                    // Moves from the field name onto its value token, which the checks and parsers
                    // below read.
                    jsonParser.nextToken();
                    final JsonToken curToken = jsonParser.getCurrentToken();

                    try {
                        switch(key) {
                            case "titleId":
                                builder.titleId = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "url":
                                builder.url = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // Consumes a nested object or array under an unknown key in one
                                // step; for a scalar value it does nothing.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Report the failed field and keep parsing the remaining ones
                        ServiceTypesProxy.getInstance().exception(e,
                        key + " failed to parse when parsing DetailLink"
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            return builder.build();
        }
    }
}
