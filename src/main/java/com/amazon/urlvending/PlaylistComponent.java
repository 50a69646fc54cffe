/*
 * Holds one decoded playlist component: a list of LinearAsset values, an integer sequence, and
 * three string ids (uuid, reportingId, cuepointContentType). Its Parser fills a mutable Builder
 * from either a JsonNode tree or a streaming JsonParser and passes it to the constructor, which
 * stores each value as a Guava Optional. Both parse methods run inside a ServiceTypesProxy trace.
 * A field whose value raises JsonContractException is reported and left unset, and the remaining
 * fields are still read.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fixed once built: all five fields are final and non-null. Absent stands for a missing key or a
 * JSON null.
 */
public final class PlaylistComponent {
    @Nonnull
    public final Optional<ImmutableList<LinearAsset>> linearAssets;
    /**
     * Boxed Integer, so absence can be told apart from zero: {"sequence":0} gives Optional.of(0),
     * while omitting the key gives absent.
     */
    @Nonnull
    public final Optional<Integer> sequence;
    @Nonnull
    public final Optional<String> uuid;
    @Nonnull
    public final Optional<String> reportingId;
    @Nonnull
    public final Optional<String> cuepointContentType;

    /**
     * Null Builder fields become Optional.absent(). Because only references are copied, later
     * writes to the Builder do not reach this object.
     */
    public PlaylistComponent(@Nonnull final Builder builder) {
        this.linearAssets = Optional.fromNullable(builder.linearAssets);
        this.sequence = Optional.fromNullable(builder.sequence);
        this.uuid = Optional.fromNullable(builder.uuid);
        this.reportingId = Optional.fromNullable(builder.reportingId);
        this.cuepointContentType = Optional.fromNullable(builder.cuepointContentType);
    }

    /**
     * Compares the five Optionals with Guava Objects.equal. Two absents are equal, and
     * linearAssets compares element by element in order.
     */
    @Override
    public boolean equals(@Nullable final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PlaylistComponent)) {
            return false;
        }
        PlaylistComponent cmp = (PlaylistComponent) other;
        return Objects.equal(this.linearAssets, cmp.linearAssets)
                && Objects.equal(this.sequence, cmp.sequence)
                && Objects.equal(this.uuid, cmp.uuid)
                && Objects.equal(this.reportingId, cmp.reportingId)
                && Objects.equal(this.cuepointContentType, cmp.cuepointContentType);
    }

    /**
     * Hashes the same fields equals compares, combined in order by Arrays.hashCode, so equal
     * components give equal hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.linearAssets,
                this.sequence,
                this.uuid,
                this.reportingId,
                this.cuepointContentType,
        });
    }

    @Nonnull
    @Override
    public String toString() {
        // Each add passes the value before its label, the order this helper is called with here.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.linearAssets, "linearAssets");
        toStringHelper.add(this.sequence, "sequence");
        toStringHelper.add(this.uuid, "uuid");
        toStringHelper.add(this.reportingId, "reportingId");
        toStringHelper.add(this.cuepointContentType, "cuepointContentType");
        return toStringHelper.toString();
    }

    /**
     * Created fresh inside each parseInternal call. Fields left null end up absent.
     */
    static public class Builder {
        @Nullable
        public ImmutableList<LinearAsset> linearAssets;
        @Nullable
        public Integer sequence;
        @Nullable
        public String uuid;
        @Nullable
        public String reportingId;
        @Nullable
        public String cuepointContentType;
    }

    static public class Parser extends JacksonJsonParserBase<PlaylistComponent> {
        private final ListParser<LinearAsset> mLinearAssetListParser;
        private final SimpleParsers.IntegerParser mIntegerParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * @param mapper The mapper to use to parse objects with Jackson native methods. See
         * {@link JacksonJsonParserBase}
         */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            // Each list element is decoded by a LinearAsset.Parser sharing this parser's
            // ObjectMapper.
            this.mLinearAssetListParser = ListParser.newParser(new LinearAsset.Parser(mapper));
            this.mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Nonnull
        private PlaylistComponent parseInternal(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // Outside the per-field try, so whatever it throws is not swallowed and reaches the
            // caller.
            JsonParsingUtils.throwIfNotObject(rootNode, "PlaylistComponent");

            Builder builder = new Builder();
            Iterator<String> jsonFieldIterator = rootNode.fieldNames();
            while (jsonFieldIterator.hasNext()) {
                String fieldName = jsonFieldIterator.next();
                JsonNode jsonField = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                    case "linearAssets":
                        builder.linearAssets = jsonField.isNull() ? null :
                            this.mLinearAssetListParser.parse(jsonField);
                        break;
                    // If mIntegerParser rejects the value with JsonContractException, sequence
                    // stays null and the loop continues with the next name.
                    case "sequence":
                        builder.sequence = jsonField.isNull() ? null :
                            this.mIntegerParser.parse(jsonField);
                        break;
                    case "uuid":
                        builder.uuid = jsonField.isNull() ? null :
                            this.mStringParser.parse(jsonField);
                        break;
                    case "reportingId":
                        builder.reportingId = jsonField.isNull() ? null :
                            this.mStringParser.parse(jsonField);
                        break;
                    case "cuepointContentType":
                        builder.cuepointContentType = jsonField.isNull() ? null :
                            this.mStringParser.parse(jsonField);
                        break;
                    default:
                        break;
                    }
                } catch (JsonContractException jce) {
                    // The exception is reported through ServiceTypesProxy and discarded. An
                    // IOException is not caught here and aborts the whole parse.
                    ServiceTypesProxy.getInstance().exception(jce,
                                                              fieldName
                                                              + " failed to parse when parsing "
                                                              + "PlaylistComponent so we may "
                                                              + "drop this from the response (if "
                                                              + "field was required). Will try "
                                                              + "to continue parsing.");
                }
            }

            return new PlaylistComponent(builder);
        }

        /**
         * endTrace runs in finally, so the trace is closed even when parsing throws.
         */
        @Override
        @Nonnull
        public PlaylistComponent parse(@Nonnull final JsonNode rootNode) throws IOException,
                                                                                JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object key = serviceTypesProxy.beginTrace("PlaylistComponent:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(key);
            }
        }

        @Override
        @Nonnull
        public PlaylistComponent parse(@Nonnull final JsonParser parser) throws IOException,
                                                                                JsonParseException,
                                                                                JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object key = serviceTypesProxy.beginTrace("PlaylistComponent:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(key);
            }
        }

        @Nonnull
        private PlaylistComponent parseInternal(@Nonnull final JsonParser parser) throws IOException,
                                                                                         JsonParseException,
                                                                                         JsonContractException {
            Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // The current token is now the value, which is what the VALUE_NULL checks and
                    // the sub-parsers read.
                    token = parser.nextToken();
                    try {
                        switch (fieldName) {
                        // A JSON null consumes nothing, and the loop's nextToken steps over the
                        // VALUE_NULL token.
                        case "linearAssets":
                            builder.linearAssets = token == JsonToken.VALUE_NULL ? null :
                                this.mLinearAssetListParser.parse(parser);
                            break;
                        case "sequence":
                            builder.sequence = token == JsonToken.VALUE_NULL ? null :
                                this.mIntegerParser.parse(parser);
                            break;
                        case "uuid":
                            builder.uuid = token == JsonToken.VALUE_NULL ? null :
                                this.mStringParser.parse(parser);
                            break;
                        case "reportingId":
                            builder.reportingId = token == JsonToken.VALUE_NULL ? null :
                                this.mStringParser.parse(parser);
                            break;
                        case "cuepointContentType":
                            builder.cuepointContentType = token == JsonToken.VALUE_NULL ? 
                                null :
                                this.mStringParser.parse(parser);
                            break;
                        default:
                            // Skips the whole of an unknown object or array value. For a scalar it
                            // does nothing, and the following nextToken is enough.
                            parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce,
                                                                  fieldName
                                                                  + " failed to parse when "
                                                                  + "parsing PlaylistComponent "
                                                                  + "so we may drop this from "
                                                                  + "the response (if field was "
                                                                  + "required). Will try to "
                                                                  + "continue parsing.");
                    }
                }
                // Moves off the value just handled, or off any token that was not a FIELD_NAME.
                token = parser.nextToken();
            }

            // Returned even when some fields were logged and left unset. A repeated key keeps its
            // last parsed value.
            return new PlaylistComponent(builder);
        }
    }
}
