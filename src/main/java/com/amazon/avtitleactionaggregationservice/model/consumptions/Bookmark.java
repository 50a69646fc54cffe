/*
 * Holds a user's bookmark for a title as four optional values, two dates and two longs, and reads
 * them from JSON. Parser offers two routes to the same result: parse(JsonNode) walks a prebuilt
 * tree, and parse(JsonParser) reads a token stream. Each route fills a Builder, and the Bookmark
 * constructor then wraps its values in Optionals. A field that is missing, JSON null, or fails to
 * parse ends up absent, and a parse failure on one field is reported without stopping the others.
 * Each public parse wraps its work in a trace that is closed even when parsing throws.
 */
package com.amazon.avtitleactionaggregationservice.model.consumptions;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;

/** Bookmark contract from the user's watch point for this title. */
public final class Bookmark {

    /**
     * Each of the four fields is absent when the JSON left it out, set it to null, or held a value
     * its parser rejected, so a reader cannot tell these cases apart.
     */
    public final Optional<Date> startPosEpoch;

    public final Optional<Long> startPos;

    public final Optional<Date> updateTime;

    public final Optional<Long> totalLength;

    /**
     * Builder to  build {@link Bookmark}.
     */
    public static class Builder {
        /**
         * Builder fields start null and are filled only by the parsers. The Bookmark keeps no
         * reference to the Builder, but a Date object is shared rather than copied.
         */
        public Date startPosEpoch;

        public Long startPos;

        public Date updateTime;

        public Long totalLength;
    }

    /**
     * Optional.fromNullable turns each null builder value into Optional.absent() and holds any
     * other value as it is.
     */
    public Bookmark (final Builder builder) {
        this.startPosEpoch = Optional.fromNullable(builder.startPosEpoch);
        this.startPos = Optional.fromNullable(builder.startPos);
        this.updateTime = Optional.fromNullable(builder.updateTime);
        this.totalLength = Optional.fromNullable(builder.totalLength);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof Bookmark)) {
            return false;
        }

        // Optional equality compares the wrapped values, so two absent fields match and an absent
        // field never equals a present one.
        return Objects.equal(this.startPosEpoch, ((Bookmark) object).startPosEpoch)
                && Objects.equal(this.startPos, ((Bookmark) object).startPos)
                && Objects.equal(this.updateTime, ((Bookmark) object).updateTime)
                && Objects.equal(this.totalLength, ((Bookmark) object).totalLength);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four Optionals that equals compares, so equal bookmarks get equal hash
        // codes.
        return java.util.Arrays.hashCode(new Object[] { this.startPosEpoch, this.startPos, this.updateTime, this.totalLength });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.startPosEpoch, "startPosEpoch");
        toStringHelper.add(this.startPos, "startPos");
        toStringHelper.add(this.updateTime, "updateTime");
        toStringHelper.add(this.totalLength, "totalLength");
        return toStringHelper.toString();
    }

    /**
     * Parser for {@link Bookmark}.
     */
    public static class Parser extends JacksonJsonParserBase<Bookmark> {
        /**
         * Date values for startPosEpoch and updateTime go through mDateTimeParser, and long values
         * for startPos and totalLength go through mTimeSecondsParser; both are shared INSTANCE
         * objects set in the constructor.
         */
        private final SimpleParsers.DateParser mDateTimeParser;

        private final SimpleParsers.LongParser mTimeSecondsParser;

        /**
         * Constructor for the Bookmark parser.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
            mTimeSecondsParser = SimpleParsers.LongParser.INSTANCE;
        }

        private Bookmark parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Bookmark");
            final Builder builder = new Builder();
            // Field names with no case in the switch below are simply passed over, so extra JSON
            // fields never cause an error on this path.
            final Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String childName = fieldIterator.next();
                final JsonNode child = node.get(childName);
                // Only JsonContractException is caught per field, which leaves that builder field
                // as it was so the result still builds; an IOException from a field parser escapes
                // and ends the whole parse.
                try {
                    switch (childName) {
                        case "startPosEpoch":
                            // A JSON null sets the builder field to null without calling the
                            // parser; for example {"startPos": 90, "updateTime": null} yields
                            // startPos present and updateTime absent.
                            builder.startPosEpoch = child.isNull() ? null : mDateTimeParser.parse(child);
                            break;
                        case "startPos":
                            builder.startPos = child.isNull() ? null : mTimeSecondsParser.parse(child);
                            break;
                        case "updateTime":
                            builder.updateTime = child.isNull() ? null : mDateTimeParser.parse(child);
                            break;
                        case "totalLength":
                            builder.totalLength = child.isNull() ? null : mTimeSecondsParser.parse(child);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Report the failure and keep parsing the remaining fields
                    ServiceTypesProxy.getInstance().exception(e, childName + " failed to parse when parsing Bookmark so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new Bookmark(builder);
        }

        @Override
        public Bookmark parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Bookmark:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                // endTrace sits in finally, so the trace opened above is closed whether
                // parseInternal returns or throws.
                proxy.endTrace(token);
            }
        }

        @Override
        public Bookmark parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Bookmark:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private Bookmark parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The loop starts from the token returned by the START_OBJECT check and stops once
            // JsonValidator reports that the token is no longer inside this object; only
            // FIELD_NAME tokens are acted on.
            for (com.fasterxml.jackson.core.JsonToken current = JsonParserHelper.expectTokenAndAdvance(jp, com.fasterxml.jackson.core.JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(current); current = jp.nextToken()) {
                if (current == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    final String name = jp.getCurrentName();
                    // Moves from the field name onto its value, so nameToken is the value's own
                    // token and each field parser begins on the value.
                    jp.nextToken();
                    final com.fasterxml.jackson.core.JsonToken nameToken = jp.getCurrentToken();
                    try {
                        switch (name) {
                            case "startPosEpoch":
                                builder.startPosEpoch = nameToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(jp);
                                // continue goes straight to the loop's nextToken and bypasses
                                // skipChildren, relying on the field parser to have read the
                                // value.
                                continue;
                            case "startPos":
                                builder.startPos = nameToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mTimeSecondsParser.parse(jp);
                                continue;
                            case "updateTime":
                                builder.updateTime = nameToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(jp);
                                continue;
                            case "totalLength":
                                builder.totalLength = nameToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mTimeSecondsParser.parse(jp);
                                continue;
                            // Unknown names fall through to skipChildren, which jumps past a
                            // nested object or array value; a scalar value is left for the loop's
                            // nextToken to pass.
                            default:
                                break;
                        }

                        // Skip any non-corresponding objects
                        jp.skipChildren();
                    } catch (final JsonContractException e) {
                        // Report the failure and keep parsing the remaining fields
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing Bookmark so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // A duplicate field name is parsed again, and the later value overwrites the earlier
            // one; a later null clears it.
            return new Bookmark(builder);
        }
    }
}
