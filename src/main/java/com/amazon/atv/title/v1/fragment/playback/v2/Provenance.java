/*
 * Holds one provenance entry (an optional type, an optional subscription name and a required list
 * of video qualities) and turns JSON into it. Parser has two entry points, one over a parsed
 * JsonNode tree and one over a streaming JsonParser. Each opens a ServiceTypesProxy trace, fills a
 * fresh mutable Builder field by field, and hands it to the constructor, which turns it into an
 * immutable value. A field that fails with JsonContractException is reported and skipped, but a
 * missing, null or failed videoQuality still keeps a Provenance from being built.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.title.v1.VideoQuality;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable value type; equality, hashing and printing all cover the same three fields, so a new
 * field must be added to each of them, to the Builder and to both parse paths.
 */
public final class Provenance {
    /**
     * A pvd type defining the associated type
     *
     */
    public final Optional<ProvenanceType> type;
    /**
     * Name of the associated subscription
     *
     */
    public final Optional<String> subscriptionName;
    /**
     * Video qualities of this title associated with the given subscription
     *
     */
    public final ImmutableList<VideoQuality> videoQuality;
    /**
     * Nulls in the builder become absent Optionals for type and subscriptionName, while a null
     * videoQuality makes Preconditions.checkNotNull throw NullPointerException; the builder is
     * read once, so reassigning its fields afterwards does not affect this instance.
     */
    public Provenance(final Builder builder) {
        type = Optional.fromNullable(builder.type);
        subscriptionName = Optional.fromNullable(builder.subscriptionName);
        videoQuality = Preconditions.checkNotNull(builder.videoQuality, "Unexpected null field: videoQuality");
    }

    /**
     * Compares field by field with Guava Objects.equal, so two absent Optionals are equal and the
     * lists are compared by content through the List equals contract.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Provenance)) {
            return false;
        }
        final Provenance rhs = (Provenance) other;
        return
                Objects.equal(this.type, rhs.type) &&
                Objects.equal(this.subscriptionName, rhs.subscriptionName) &&
                Objects.equal(this.videoQuality, rhs.videoQuality);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal instances always get equal
        // hash codes.
        return Arrays.hashCode(new Object[] { type, subscriptionName, videoQuality });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("type", type).add("subscriptionName", subscriptionName).add("videoQuality", videoQuality)
            .toString();
    }
    /**
     * Mutable staging area with public fields; any field may be null here, and the constructor
     * decides which nulls are allowed.
     */
    public static class Builder {
        public ProvenanceType type;
        public String subscriptionName;
        public ImmutableList<VideoQuality> videoQuality;

        public Builder() {
        }

    }
    /**
     * Builds Provenance from JSON; the sub-parsers are created once in the constructor and reused
     * for every call.
     */
    public static class Parser extends JacksonJsonParserBase<Provenance> {
        private final EnumParser<ProvenanceType> mProvenanceTypeParser;
        private final ListParser<VideoQuality> mVideoQualityListParser;
        private final SimpleParsers.StringParser mbasicStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mProvenanceTypeParser = EnumParser.newParser(ProvenanceType.class);
            // Wraps the VideoQuality enum parser in a list parser, so each array element is parsed
            // as a VideoQuality.
            mVideoQualityListParser = ListParser.newParser(EnumParser.newParser(VideoQuality.class));
            mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: rejects a non-object node first, then visits each field name of the object
         * once; names it does not recognize are ignored.
         */
        private Provenance parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "Provenance");
            final Builder builder = new Builder();

            for (Iterator<String> it = jsonNode.fieldNames(); it.hasNext(); ) {
                String fieldname = it.next();
                JsonNode nestednode = jsonNode.get(fieldname);
                try {
                    switch (fieldname) {
                    case "type":
                        // A JSON null sets the field to null instead of calling the sub-parser, so
                        // {"type": null} gives an absent type.
                        builder.type = nestednode.isNull() ? null : mProvenanceTypeParser.parse(nestednode);
                        break;
                    case "subscriptionName":
                        builder.subscriptionName = nestednode.isNull() ? null : mbasicStringParser.parse(nestednode);
                        break;
                    case "videoQuality":
                        builder.videoQuality = nestednode.isNull() ? null : mVideoQualityListParser.parse(nestednode);
                        break;

                    // For unknown fields
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    // The failure is reported and swallowed so the remaining fields still parse;
                    // the failed field stays null in the builder.
                    ServiceTypesProxy.getInstance().exception(
                    e,
                    fieldname
                    + " failed to parse when parsing Provenance so we may drop this "
                    + "from the response (if field was required). "
                    + "Will try to continue parsing."
                    );
                }
            }
            // videoQuality is still null here when the key is absent, is JSON null, or failed to
            // parse above; this check runs before the constructor, whose own null check would
            // otherwise be what fails.
            JsonParsingUtils.checkNotNull(builder.videoQuality, this, "videoQuality");
            return new Provenance(builder);
        }

        @Override
        public Provenance parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is opened before parsing and closed in finally, so it is ended even when
            // parsing throws.
            final Object token = proxy.beginTrace("Provenance:ParseTree");
            try {
                 return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public Provenance parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Provenance:Parse");
            try {
                 return parseInternal(jp);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming path: reads tokens from jp rather than a tree, so each branch must consume
         * exactly its field's value before the loop advances.
         */
        private Provenance parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token returned after the expected START_OBJECT and runs while
            // JsonValidator.isInsideObject accepts the current token; only FIELD_NAME tokens are
            // acted on.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                 JsonValidator.isInsideObject(token);
                 token = jp.nextToken()) {
                if (JsonToken.FIELD_NAME == token) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, which is where the null test and
                    // the sub-parsers expect jp to be.
                    jp.nextToken();
                    final JsonToken nestedToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "type":
                            builder.type = nestedToken == JsonToken.VALUE_NULL ? null : mProvenanceTypeParser.parse(jp);
                            break;
                        case "subscriptionName":
                            builder.subscriptionName = nestedToken == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jp);
                            break;
                        case "videoQuality":
                            // A repeated key overwrites the earlier value; two videoQuality keys
                            // keep only the second list.
                            builder.videoQuality = nestedToken == JsonToken.VALUE_NULL ? null : mVideoQualityListParser.parse(jp);
                            break;
                            
                        // For unknown fields
                        default:
                            // skipChildren passes over a whole object or array value of an unknown
                            // key, so the next token read belongs to the following field; for a
                            // scalar value it does nothing, which is enough because the value is a
                            // single token.
                            jp.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName
                        + " failed to parse when parsing Provenance so we may drop this "
                        + "from the response (if field was required). "
                        + "Will try to continue parsing."
                        );
                    }
                }
            }
            // Same required-field check as the tree path.
            JsonParsingUtils.checkNotNull(builder.videoQuality, this, "videoQuality");
            return new Provenance(builder);
        }
    }
}
