/*
 * Holds an optional source id and source name, and builds them from JSON either as a tree or as a
 * stream. Both parse entry points open a trace, then fill a mutable Builder one field at a time,
 * and then hand it to the constructor, which wraps each field in an Optional. A JSON null, a
 * missing key, or a field that fails with JsonContractException leaves that field absent without
 * stopping the rest of the parse. Unknown keys are ignored. The same parsing pattern is used for
 * TitleMetadata in this document.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.metadata;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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
import java.util.Arrays;
import java.util.Iterator;

/** Identifies another source by its id and name. */
public final class OtherSource {
    /**
     * Two instances are equal when both Optional fields are equal, so an absent id matches only
     * another absent id.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof OtherSource)) {
            return false;
        }

        final OtherSource other = (OtherSource) obj;
        return Objects.equal(sourceId, other.sourceId)
        && Objects.equal(sourceName, other.sourceName);
    }

    /**
     * Hashes the same two fields that equals compares, which keeps equal objects in the same hash
     * bucket.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
            sourceId,
            sourceName
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.add(sourceId, "sourceId");
            helper.add(sourceName, "sourceName");
        return helper.toString();
    }

    /**
     * Creates an OtherSource from a {@link Builder}.
     * @param builder the builder
     */
    public OtherSource(final Builder builder) {
        // Each null in the builder becomes Optional.absent(), so the public fields themselves are
        // never null.
        sourceId = Optional.fromNullable(builder.sourceId);
        sourceName = Optional.fromNullable(builder.sourceName);
    }

    public final Optional<String> sourceId;
    public final Optional<String> sourceName;

    /** Builder */
    public static class Builder {
        /**
         * Public mutable fields that the parsers assign directly, with null meaning not set; the
         * builder is read once at construction.
         */
        public String sourceId;
        public String sourceName;
    }

    /** Parser for OtherSource */
    public static class Parser extends JacksonJsonParserBase<OtherSource>{

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public OtherSource parse(final JsonNode json) throws IOException, JsonContractException {
            // The trace is ended in finally, so it closes even when parsing throws IOException or
            // JsonContractException.
            ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            Object token = serviceProxy.beginTrace("OtherSource:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                serviceProxy.endTrace(token);
            }
        }

        @Override
        public OtherSource parse(final JsonParser json) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            Object token = serviceProxy.beginTrace("OtherSource:Parse");
            try {
                return parseInternal(json);
            } finally {
                serviceProxy.endTrace(token);
            }
        }

        private OtherSource parseInternal (final JsonNode node) throws IOException, JsonContractException{
            // Input that is not a JSON object fails here through JsonParsingUtils, before any
            // builder is created.
            JsonParsingUtils.throwIfNotObject(node, "OtherSource");

            Builder builder = new Builder();

            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String name = fieldNames.next();
                JsonNode child = node.get(name);
                try {
                    // The switch has no default, so unrecognised keys are skipped without error; a
                    // JSON null assigns null, which the constructor turns into absent.
                    switch (name){
                        case "sourceId":
                            builder.sourceId = child.isNull() ? null : mStringParser.parse(child);
                            break;
                        case "sourceName":
                            builder.sourceName = child.isNull() ? null : mStringParser.parse(child);
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    // A bad value for one field is reported through ServiceTypesProxy and then
                    // swallowed, so that field keeps its earlier value (normally null) and the
                    // loop goes on to the next key; IOException is not caught.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, name + " failed to parse when parsing OtherSource so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new OtherSource(builder);
        }

        private OtherSource parseInternal(final JsonParser parser)throws IOException, JsonParseException, JsonContractException{
            Builder builder = new Builder();

            // Parsing requires the stream to start with START_OBJECT; the loop then begins from
            // the token returned here.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(token)) {
                // Any token that is not a field name is stepped over until JsonValidator reports
                // the object has ended.
                if (token != JsonToken.FIELD_NAME) {
                    token = parser.nextToken();
                    continue;
                }

                final String name = parser.getCurrentName();
                // Moves from the field name to its value, so that childToken and the sub-parser
                // both see the value token.
                parser.nextToken();
                final JsonToken childToken = parser.getCurrentToken();
                try {
                    switch (name) {
                        case "sourceId":
                            // For example, {"sourceId":"a","sourceName":null} yields sourceId
                            // Optional.of("a") and sourceName absent; a repeated key overwrites
                            // the earlier value.
                            builder.sourceId = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "sourceName":
                            builder.sourceName = childToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        default:
                            // An unknown key's value may be a nested object or array, and
                            // skipChildren consumes all of it so the next token is the next field
                            // name or the end of the object.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance().exception(jsonContractException, name + " failed to parse when parsing OtherSource so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
                // Advances past the value just handled to the next FIELD_NAME or to the object's
                // closing token.
                token = parser.nextToken();
            }

            return new OtherSource(builder);
        }

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
    }
}
