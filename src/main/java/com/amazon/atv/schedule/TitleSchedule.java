/*
 * Holds a title's airing schedule as an immutable value and builds it from JSON. Parser accepts
 * either a Jackson tree node or a streaming JsonParser that is positioned on an object's start.
 * Both paths fill a fresh Builder field by field and hand the schedule array to a list parser
 * built around TitleScheduleEntry.Parser. The Builder then goes to the constructor, which wraps
 * each value in an Optional. A field that is missing, holds JSON null or fails to parse ends up
 * absent, and the whole object is still built. equals and hashCode work over the two Optional
 * fields.
 */
package com.amazon.atv.schedule;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Airing schedule of a title: its schedule entries and its title identifier.
 */
public final class TitleSchedule {
    /**
     * Absent when the input had no schedule field, held null there, or the list failed to parse.
     */
    public final Optional<ImmutableList<TitleScheduleEntry>> schedule;
    public final Optional<String> titleId;

    /*
     * A constructor to create new instances of TitleSchedule object.
     * @param builder An instance of builder to construct a TitleSchedule object.
     */
    public TitleSchedule(final Builder builder) {
        // Builder fields left null become Optional.absent(), so a missing field and an explicit
        // JSON null give equal objects.
        this.schedule = Optional.fromNullable(builder.schedule);
        this.titleId = Optional.fromNullable(builder.titleId);
    }

    // Builder to build TitleSchedule.
    public static class Builder {
        /**
         * Mutable and public so the parser can assign each field as it meets it; null means not
         * set.
         */
        public ImmutableList<TitleScheduleEntry> schedule;
        public String titleId;
    }

    // Parser for TitleSchedule.
    public static class Parser extends JacksonJsonParserBase<TitleSchedule> {
        private final ListParser<TitleScheduleEntry> mTitleScheduleEntryListParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Built once per Parser and reused for every parse call, so the element parser shares
            // this mapper.
            mTitleScheduleEntryListParser = ListParser.newParser(new TitleScheduleEntry.Parser(mapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public TitleSchedule parse(final JsonNode contentNode) throws IOException, JsonContractException {
            ServiceTypesProxy stub = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parsing throws, so each beginTrace is
            // paired with an endTrace.
            Object traceToken = stub.beginTrace("TitleSchedule:ParseTree");
            try {
                return parseInternal(contentNode);
            } finally {
                stub.endTrace(traceToken);
            }
        }

        private TitleSchedule parseInternal(final JsonNode contentNode) throws IOException, JsonContractException {
            // Checks the node type before any field is read, so the loop below only walks an
            // object's fields.
            JsonParsingUtils.throwIfNotObject(contentNode, "TitleSchedule");
            final Builder siBuilder = new Builder();
            // Names not matched by a case below are ignored, and the order of fields in the input
            // does not matter.
            for (Iterator<String> i = contentNode.fieldNames(); i.hasNext();) {
                String fieldName = i.next();
                final JsonNode node = contentNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "schedule":
                            // JSON null is tested first so the list parser is only handed a real
                            // value.
                            siBuilder.schedule = node.isNull() ? null : mTitleScheduleEntryListParser.parse(node);
                            break;
                        case "titleId":
                            siBuilder.titleId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                    }
                } catch (JsonContractException e) {
                    // A contract failure in one field is reported and swallowed, and that builder
                    // field stays null, so the object is still built from the other field;
                    // IOException is not caught and propagates.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TitleSchedule so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new TitleSchedule(siBuilder);
        }

        @Override
        public TitleSchedule parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stub = ServiceTypesProxy.getInstance();
            Object traceToken = stub.beginTrace("TitleSchedule:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stub.endTrace(traceToken);
            }
        }

        private TitleSchedule parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Instantiate a new builder for each parse call, otherwise multiple calls to "parse" will
            // accumulate the results instead of returning a new instance.
            final Builder siBuilder = new Builder();
            String fieldName;

            // Expect the start of an object, then move to its first token
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Moves from START_OBJECT to the object's first token, or to END_OBJECT for an empty
            // object, which is where the loop expects to begin.
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    fieldName = parser.getCurrentName();
                    // Steps onto the value's first token; the sub-parsers are called positioned
                    // there, and detailToken lets an explicit null be spotted without consuming
                    // it.
                    parser.nextToken();
                    JsonToken detailToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "schedule":
                                // If the field appears twice, the later value overwrites the
                                // earlier one.
                                siBuilder.schedule = detailToken == JsonToken.VALUE_NULL ? null : mTitleScheduleEntryListParser.parse(parser);
                                break;
                            case "titleId":
                                siBuilder.titleId = detailToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown fields are skipped whole: for an object or array
                                // skipChildren moves to its matching end token, and for a scalar
                                // it leaves the position unchanged, so the nextToken below lands
                                // on what follows either way.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TitleSchedule so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            return new TitleSchedule(siBuilder);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TitleSchedule)) {
            return false;
        }

        final TitleSchedule titleSchedule = (TitleSchedule) obj;

        // Guava Optional equality compares the held values, so two instances with equal lists and
        // equal ids are equal.
        return Objects.equal(schedule, titleSchedule.schedule) && Objects.equal(titleId, titleSchedule.titleId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Arrays.hashCode(new Object[]{schedule, titleId});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add(schedule, "schedule")
                .add(titleId, "titleId")
                .toString();
    }
}
