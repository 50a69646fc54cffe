/*
 * Models one line of scoreboard detail (a header string, a list of detail strings and an optional
 * highlight flag) and parses it from either a JsonNode tree or a streaming JsonParser. Both paths
 * fill the mutable Builder one field at a time and log and skip any field whose value breaks the
 * contract. They then require columnHeader and detailData before the constructor freezes the
 * values. shouldHighlight is the only optional field; it becomes Optional.absent() when it is
 * missing, null or unparseable.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * The data for displaying a single line of scoreboard detail.
 */
public final class ScoreboardColumnLine {
    /**
     * shouldHighlight is present only when the JSON supplied a non-null value that parsed;
     * columnHeader and detailData are never null once constructed.
     */
    @Nonnull
    public final Optional<Boolean> shouldHighlight;
    @Nonnull
    public final String columnHeader;
    @Nonnull
    public final ImmutableList<String> detailData;
    /**
     * If columnHeader or detailData is null, Preconditions.checkNotNull throws
     * NullPointerException naming that field; a null shouldHighlight is accepted and becomes
     * absent.
     */
    public ScoreboardColumnLine(Builder builder) {
        this.shouldHighlight = Optional.fromNullable(builder.shouldHighlight);
        this.columnHeader = Preconditions.checkNotNull(builder.columnHeader, "Unexpected null field: columnHeader");
        this.detailData = Preconditions.checkNotNull(builder.detailData, "Unexpected null field: detailData");
    }

    /**
     * Compares all three fields; detailData is compared as a list, element by element and in
     * order, so the same strings in a different order are not equal.
     */
    @Override
    public final boolean equals(Object rhs) {
        if (rhs == this) {
            return true;
        }
        if (rhs instanceof ScoreboardColumnLine) {
            final ScoreboardColumnLine that = (ScoreboardColumnLine) rhs;
            return Objects.equal(shouldHighlight, that.shouldHighlight)
                && Objects.equal(columnHeader, that.columnHeader)
                && Objects.equal(detailData, that.detailData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, keeping equal instances on equal hash
        // codes.
        return Arrays.hashCode(new Object[]{shouldHighlight, columnHeader, detailData});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.shouldHighlight, "shouldHighlight");
        helper.add(this.columnHeader, "columnHeader");
        helper.add(this.detailData, "detailData");
        return helper.toString();
    }

    /**
     * Detail strings are read by a ListParser wrapped around the shared StringParser, built once
     * per Parser and reused across calls.
     */
    public static class Parser extends JacksonJsonParserBase<ScoreboardColumnLine> {
        private final ListParser<String> mStringListParser;
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Constructs a new <code>ScoreboardColumnLine.Parser</code>.
         *
         * @param mapper {@link ObjectMapper} used to read Json.
         */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            this.mStringListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parse an object into a new {@link ScoreboardColumnLine} instance.
         *
         * @param root Root {@link JsonNode} from which this object is deserialized.
         * @return a new {@link ScoreboardColumnLine} instance.
         * @throws IOException if an IO error occurs.
         * @throws JsonContractException if the backend response violates the contract with the client.
         */
        @Override
        @Nonnull
        public ScoreboardColumnLine parse(@Nonnull final JsonNode root) throws IOException, JsonContractException {
            // The trace is ended in finally, so it closes even when the tree parse throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("ScoreboardColumnLine:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Nonnull
        private ScoreboardColumnLine parseInternal(@Nonnull final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "ScoreboardColumnLine");

            final Builder builder = new Builder();
            Iterator<String> fieldsIter = root.fieldNames();
            while(fieldsIter.hasNext()) {
                final String _name = fieldsIter.next();
                final JsonNode _current = root.get(_name);

                try {
                    // Keys without a case are ignored. For example,
                    // {"columnHeader":"Q1","detailData":["7","3"],"extra":1} drops extra, leaves
                    // shouldHighlight absent and yields a two-element detailData.
                    switch(_name) {

                        case "shouldHighlight":
                            builder.shouldHighlight = (_current.isNull() ? null : mBooleanParser.parse(_current));
                            break;

                        case "columnHeader":
                            builder.columnHeader = (_current.isNull() ? null : mStringParser.parse(_current));
                            break;

                        case "detailData":
                            builder.detailData = (_current.isNull() ? null : mStringListParser.parse(_current));
                            break;
                    }
                } catch (JsonContractException e) {
                    // A bad field is logged and left unset while the remaining keys are still
                    // read; if it was required, the checks below still see it as null.
                    ServiceTypesProxy.getInstance().exception(e, _name + " failed to parse when parsing ScoreboardColumnLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Both required fields are checked only after every key has been read, so their order
            // in the JSON does not matter.
            JsonParsingUtils.checkNotNull(builder.columnHeader, this, "columnHeader");
            JsonParsingUtils.checkNotNull(builder.detailData, this, "detailData");

            return new ScoreboardColumnLine(builder);
        }

        @Override
        @Nonnull
        public ScoreboardColumnLine parse(@Nonnull final JsonParser p) throws IOException,
                                                                              JsonParseException,
                                                                              JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The streaming path is traced under its own name, separate from the tree path.
            final Object token = proxy.beginTrace("ScoreboardColumnLine:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
        }
        @Nonnull
        private ScoreboardColumnLine parseInternal(@Nonnull final JsonParser p) throws IOException,
                                                                                       JsonParseException,
                                                                                       JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of this object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Acts only on FIELD_NAME tokens, looping while JsonValidator.isInsideObject accepts
            // the current token.
            for (JsonToken token = p.nextToken(); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String _name = p.getCurrentName();
                    // Moves onto the value token, so the null test and the chosen parser start at
                    // the value rather than the name.
                    p.nextToken();
                    final JsonToken _current = p.getCurrentToken();
                    try {
                        switch(_name) {
                            case "shouldHighlight":
                                builder.shouldHighlight = (_current == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(p));
                                break;

                            case "columnHeader":
                                builder.columnHeader = (_current == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;

                            case "detailData":
                                // The list parser is handed the parser positioned on the array's
                                // first token; a JSON null here stores null, which then fails the
                                // required check after the loop.
                                builder.detailData = (_current == JsonToken.VALUE_NULL ? null : mStringListParser.parse(p));
                                break;
                            default:
                                // skipChildren passes over a nested object or array under an
                                // unknown key, so its inner names are not read as this object's
                                // fields; for a scalar it does nothing.
                                p.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Only contract violations are caught; IOException and JsonParseException
                        // from the stream propagate and abort this object.
                        ServiceTypesProxy.getInstance().exception(e, _name + " failed to parse when parsing ScoreboardColumnLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.columnHeader, this, "columnHeader");
            JsonParsingUtils.checkNotNull(builder.detailData, this, "detailData");

            return new ScoreboardColumnLine(builder);
        }
    }

    /**
     * Mutable holder filled by the parsers, with null meaning unset; columnHeader and detailData
     * must be set before it reaches the constructor.
     */
    public static class Builder {
        public Boolean shouldHighlight;
        public String columnHeader;
        public ImmutableList<String> detailData;
    }
}
