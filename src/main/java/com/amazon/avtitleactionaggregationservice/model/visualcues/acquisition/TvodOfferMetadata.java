/*
 * Holds the optional price, video quality and family of a TVOD offer, and reads them from JSON
 * either as a Jackson tree or from a streaming parser. Both parse routes fill a fresh Builder one
 * field at a time and then pass it to the constructor. The constructor wraps each value in an
 * Optional, so a field that was missing, JSON null or failed to parse ends up absent. A field
 * whose parser throws JsonContractException is reported to ServiceTypesProxy and left unset while
 * the other fields are still parsed, and unknown field names are ignored.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avtitleactionaggregationservice.model.VideoQuality;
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

public final class TvodOfferMetadata {

    /**
     * Each field is absent rather than null when the JSON lacked it, held null, or failed to
     * parse, so callers test isPresent instead of checking for null.
     */
    public final Optional<Price> price;
    public final Optional<VideoQuality> videoQuality;
    public final Optional<Family> family;

    /**
     * The builder is read once here. Reassigning a builder field afterwards does not change this
     * instance, because each value has already been wrapped in its own Optional.
     */
    public TvodOfferMetadata(final Builder builder) {
        this.price = Optional.fromNullable(builder.price);
        this.videoQuality = Optional.fromNullable(builder.videoQuality);
        this.family = Optional.fromNullable(builder.family);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof TvodOfferMetadata)) {
            return false;
        }

        final TvodOfferMetadata other = (TvodOfferMetadata) obj;
        // Two instances are equal when all three Optionals are equal, so absent matches absent and
        // present values compare with their own equals.
        return Objects.equal(this.price, other.price)
            && Objects.equal(this.videoQuality, other.videoQuality)
            && Objects.equal(this.family, other.family);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, which keeps hash codes consistent
        // with equality.
        return Arrays.hashCode(
            new Object[] {
                this.price,
                this.videoQuality,
                this.family
                         }
                              );
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);

        result.add(this.price, "price");
        result.add(this.videoQuality, "videoQuality");
        result.add(this.family, "family");

        return result.toString();
    }

    /**
     * Mutable holder that the parsers fill. Every field starts null, and the constructor turns a
     * null field into absent.
     */
    public static class Builder {
        public Price price;
        public VideoQuality videoQuality;
        public Family family;
    }

    /**
     * Both entry points share one set of field parsers built once per Parser instance. Price goes
     * through the nested Price parser, and family and video quality go through enum parsers.
     */
    public static class Parser extends JacksonJsonParserBase<TvodOfferMetadata> {

        private final Price.Parser mPriceParser;
        private final EnumParser<Family> mFamilyParser;
        private final EnumParser<VideoQuality> mVideoQualityParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mPriceParser = new Price.Parser(mapper);
            this.mFamilyParser = EnumParser.newParser(Family.class);
            this.mVideoQualityParser = EnumParser.newParser(VideoQuality.class);
        }

        @Override
        public TvodOfferMetadata parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it is closed even when parsing throws.
            final Object traceHandle = serviceTypesProxy.beginTrace("TvodOfferMetadata:ParseTree");
            try {
                return parseInternal(tree);
            }
            finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        private TvodOfferMetadata parseInternal(final JsonNode tree) throws IOException, JsonContractException {

            // The tree must be a JSON object, and this guard runs before any field is read or any
            // builder exists.
            JsonParsingUtils.throwIfNotObject(tree, "TvodOfferMetadata");
            final Builder builder = new Builder();
            final Iterator<String> fieldNamesIterator = tree.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldTree = tree.get(fieldName);
                try {
                    // Fields are matched by exact name. A JSON null stores null, which the
                    // constructor later turns into absent, and any other value goes to that
                    // field's parser.
                    switch (fieldName) {
                    case "price":
                        builder.price = fieldTree.isNull() ? null : mPriceParser.parse(fieldTree);
                        break;
                    case "family":
                        builder.family = fieldTree.isNull() ? null : mFamilyParser.parse(fieldTree);
                        break;
                    case "videoQuality":
                        builder.videoQuality = fieldTree.isNull() ? null : mVideoQualityParser.parse(fieldTree);
                        break;
                    // Unknown fields need no skipping on this route, because the whole tree has
                    // already been read into memory.
                    default:
                        break;
                    }
                }
                catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing TvodOfferMetadata so we may drop this from the "
                            + "response (if field was required). Will try to continue parsing."
                                                             );
                }
            }
            return new TvodOfferMetadata(builder);
        }

        @Override
        public TvodOfferMetadata parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Uses a different trace name from the tree route, so the two parse routes can be told
            // apart in traces.
            final Object traceHandle = serviceTypesProxy.beginTrace("TvodOfferMetadata:Parse");
            try {
                return parseInternal(jp);
            }
            finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        private TvodOfferMetadata parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            JsonToken currentToken = jp.getCurrentToken();
            // The parser must already be positioned on the object's START_OBJECT token when this
            // is called.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jp);
            // Each pass reads one token, and the loop runs only while JsonValidator.isInsideObject
            // accepts that token.
            for (currentToken = jp.nextToken(); JsonValidator.isInsideObject(currentToken);
                 currentToken = jp.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the field name to its value. The null check and every field
                    // parser expect the parser to be positioned on the value token, not on the
                    // name.
                    jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "price":
                            // The field parser consumes the value starting at the current token. A
                            // VALUE_NULL token stores null without calling the parser.
                            builder.price = fieldToken == JsonToken.VALUE_NULL ? null : mPriceParser.parse(jp);
                            break;
                        case "family":
                            builder.family = fieldToken == JsonToken.VALUE_NULL ? null : mFamilyParser.parse(jp);
                            break;
                        case "videoQuality":
                            builder.videoQuality = fieldToken == JsonToken.VALUE_NULL ? null : mVideoQualityParser.parse(jp);
                            break;
                        default:
                            // skipChildren jumps past the nested object or array of an unknown
                            // field, so the next nextToken lands on the following field name or on
                            // the closing brace; for a scalar value it does nothing. For example,
                            // with {"foo":{"a":1},"videoQuality":null}, the whole object under foo
                            // is skipped and videoQuality stays absent.
                            jp.skipChildren();
                            break;
                        }
                    }
                    catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing TvodOfferMetadata so we may drop this from the "
                                + "response (if field was required). Will try to continue parsing."
                                                                 );
                    }
                }
            }

            return new TvodOfferMetadata(builder);
        }
    }

}
