/*
 * Holds the title-action details parsed from JSON: an optional playback summary, a required title
 * summary and a playable flag, plus whatever TitleActions carries, such as the version the parser
 * sets. A mutable Builder collects raw values and the constructor freezes them, wrapping the
 * optional summary in Optional and rejecting a null title summary. Parser fills a Builder either
 * by streaming tokens from a JsonParser or by walking a JsonNode tree. Both paths map the same
 * four field names and report, then skip, any field that breaks its contract. Both then check
 * version and titleSummary before building the object.
 */
package com.amazon.atv.xrayv2;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Wrapper class for details around XRay Title Actions */
public final class TitleActionsV1 extends TitleActions {
    /**
     * Absent when the JSON omitted playbackSummary or gave it as null, because the builder's null
     * becomes Optional.absent().
     */
    public final Optional<String> playbackSummary;
    /**
     * Never null on a constructed object, since the constructor throws NullPointerException when
     * the builder has none.
     */
    public final String titleSummary;
    
    /**
     * Stays false when the JSON omits isPlayable, because the builder's primitive default is kept;
     * a JSON null is rejected during parsing and also leaves it false.
     */
    public final boolean isPlayable;

    /**
     * Takes this class's three values from the builder at call time, so later changes to the
     * builder do not reach this object. A missing titleSummary fails here with the message
     * "Unexpected null field: titleSummary".
     */
    public TitleActionsV1(final Builder builder) {
        super(builder);
        
        playbackSummary = Optional.fromNullable(builder.playbackSummary);
        this.titleSummary = Preconditions.checkNotNull(builder.titleSummary, 
                "Unexpected null field: titleSummary");
        isPlayable = builder.isPlayable;
    }

    /**
     * The class is final, so the instanceof check admits only TitleActionsV1 itself. Objects are
     * equal only when super.equals agrees and all three local fields match; isPlayable is
     * autoboxed for Objects.equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TitleActionsV1)) {
            return false;
        }
        
        final TitleActionsV1 objAsTitleActionsV1 = (TitleActionsV1) obj;
        
        return super.equals(obj) &&
        Objects.equal(this.playbackSummary, objAsTitleActionsV1.playbackSummary) &&
        Objects.equal(this.titleSummary, objAsTitleActionsV1.titleSummary) && 
        Objects.equal(this.isPlayable, objAsTitleActionsV1.isPlayable);
    }

    /**
     * Mixes the superclass hash with the same three fields that equals compares, so equal objects
     * always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.playbackSummary,
            this.titleSummary,
            this.isPlayable
        });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add(this.playbackSummary, "playbackSummary")
                .add(this.titleSummary, "titleSummary")
                .add("isPlayable", this.isPlayable)
                .toString();
    }

    /** Builder for {@link TitleActionsV1}. */
    public static class Builder extends TitleActions.Builder {
        public String playbackSummary;

        public String titleSummary;

        public boolean isPlayable;
    }

    /** Parser for {@link TitleActionsV1} */
    public static class Parser extends
            JacksonJsonParserBase<TitleActionsV1> {

        /**
         * One shared string parser instance serves both string fields in both parse paths.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Wraps the streaming parse in a trace span. The finally block ends the span even when
         * parsing throws, so every beginTrace is paired with an endTrace.
         */
        @Override
        public TitleActionsV1 parse(final JsonParser parser) 
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("TitleActionsV1:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /** Internal implementation that can throw exceptions. */
        // CHECKSTYLE:OFF MethodLengthJacobianCheck
        private TitleActionsV1 parseInternal(final JsonParser parser) throws IOException,
                                                     JsonParseException,
                                                     JsonContractException {
            // Verifies the object start and moves to the first token inside it
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            final Builder builder = new Builder();

            // Runs until the object's closing token. Each pass handles one field name and its
            // value, and the nextToken at the bottom moves on to the next field.
            while (JsonValidator.isInsideObject(token)) {

                if (token == JsonToken.FIELD_NAME) {

                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, so the null checks and value
                    // parsers below see the value token and not the name.
                    parser.nextToken();

                    final JsonToken nextToken =
                            parser.getCurrentToken();

                    try {
                        // Field order in the JSON does not matter. A field name that appears twice
                        // overwrites the earlier value.
                        switch (fieldName) {
        
                                case "playbackSummary":
                                    builder.playbackSummary =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mStringParser
                                                            .parse(parser);
                                    break;
        
                                case "titleSummary":
                                    builder.titleSummary =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mStringParser
                                                            .parse(parser);
                                    break;
        
                                case "isPlayable":
                                    // A primitive cannot hold null, so a JSON null is turned into
                                    // a contract error. The catch below reports it and isPlayable
                                    // keeps false; for example,
                                    // {"isPlayable":null,"titleSummary":"t","version":1} still
                                    // builds, with isPlayable false.
                                    if (nextToken == JsonToken.VALUE_NULL)
                                        throw new JsonContractException("primitive field " +
                                                fieldName + " can't be null");
                                    builder.isPlayable =
                                            SimpleParsers.parsePrimitiveBoolean(parser);
                                    break;
                                                
                                // version is stored on the inherited builder and, like isPlayable,
                                // rejects a JSON null.
                                case "version":
                                    if (nextToken == JsonToken.VALUE_NULL)
                                        throw new JsonContractException("primitive field " +
                                                fieldName + " can't be null");
                                    builder.version =
                                            SimpleParsers.parsePrimitiveInt(parser);
                                    break;
        
                            default:
                                // Unknown fields are skipped whole. For an object or array value,
                                // skipChildren moves to its matching closing token; for a scalar
                                // it does nothing. Either way, the nextToken at the end of the
                                // loop lands on the next field name.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        // A contract failure in one field is reported and parsing moves on to the
                        // next field. IOException and JsonParseException are not caught and abort
                        // the whole parse.
                        ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing " +
                                "TitleActionsV1 so we may drop this from the response " +
                                "(if field was required). Will try to continue parsing.");
                    }
                }

                // Moves past the last token of the current value, to the next field name or to the
                // object's closing token, which ends the loop.
                token = parser.nextToken();
            }

            // The required-field checks run only after every field has been read, so required
            // fields may appear anywhere in the object.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.titleSummary, this, "titleSummary");
            
            // The constructor checks titleSummary a second time with Preconditions before the
            // object exists.
            return new TitleActionsV1(builder);
        }
        // CHECKSTYLE:ON MethodLengthJacobianCheck

        @Override
        public TitleActionsV1 parse(final JsonNode root)
                throws IOException, JsonContractException {
            // Gives the tree path its own trace name, so the two parse paths can be told apart,
            // and ends the span in finally as the streaming path does.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("TitleActionsV1:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(token);
            }
        }

        /** Internal parsing implementation that can throw exceptions. */
        private TitleActionsV1 parseInternal(final JsonNode root)
                throws IOException, JsonContractException {

            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(root, "TitleActionsV1");

            final Builder builder = new Builder();

            // Each field name is visited once, and root.get fetches its value node, so no token
            // positioning is needed on this path.
            final Iterator<String> fieldsIt = root.fieldNames();

            while (fieldsIt.hasNext()) {

                final String fieldName = fieldsIt.next();
                final JsonNode fieldNode = root.get(fieldName);

                try {
                    switch (fieldName) {
    
                        case "playbackSummary":
                            // A JSON null maps to null here, so playbackSummary becomes absent,
                            // just as on the streaming path.
                            builder.playbackSummary =
                                    fieldNode.isNull() ? null
                                            : mStringParser
                                                    .parse(fieldNode);
                            break;
    
                        case "titleSummary":
                            builder.titleSummary =
                                    fieldNode.isNull() ? null
                                            : mStringParser
                                                    .parse(fieldNode);
                            break;
    
                        case "isPlayable":
                            // Same rule as the streaming path: a null primitive is reported
                            // through the catch below, and isPlayable keeps false.
                            if (fieldNode.isNull())
                                throw new JsonContractException("primitive field " 
                                        + fieldName + " can't be null");
                            builder.isPlayable =
                                    SimpleParsers.parsePrimitiveBoolean(fieldNode);
                            break;
                            
                        case "version":
                            if (fieldNode.isNull())
                                throw new JsonContractException("primitive field "
                                        + fieldName + " can't be null");
                            builder.version =
                                    SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
    
                        // Unknown fields need no skipping here, because the tree has already been
                        // read in full.
                        default:
                            // ignore
                    }
                } catch (final JsonContractException jce) {
                    // Reports the failing field and continues with the remaining names; only
                    // contract exceptions are absorbed.
                    ServiceTypesProxy.getInstance().exception(jce,
                        fieldName + " failed to parse when parsing " +
                            "TitleActionsV1 so we may drop this from the response " +
                            "(if field was required). Will try to continue parsing.");
                }
            }

            // Same required checks as the streaming path, run after all fields have been read.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.titleSummary, this, "titleSummary");
            
            return new TitleActionsV1(builder);
        }

    }

}
