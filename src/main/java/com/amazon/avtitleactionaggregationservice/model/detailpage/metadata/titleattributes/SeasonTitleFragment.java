/*
 * Holds one optional flag for a season title and reads it from JSON. The nested Parser takes
 * either a ready-made tree or a streaming Jackson parser. Both paths fill a mutable Builder field
 * by field and then pass it once to the constructor, which wraps the value in a Guava Optional, so
 * a missing key and an explicit JSON null both end up absent. A JsonContractException raised while
 * reading a field is reported through ServiceTypesProxy and the parse goes on without that field,
 * while an IOException still propagates to the caller.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.metadata.titleattributes;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Provide additional context for a title of type SEASON.
 */
public final class SeasonTitleFragment {

    /**
     * Mutable holder filled by the Parser. A null field means the value was not supplied, and the
     * constructor turns it into an absent Optional.
     */
    public static class Builder {
        public Boolean firstEpisodeFree;
    }

    public SeasonTitleFragment(SeasonTitleFragment.Builder builder) {
        // Optional.fromNullable maps null to absent, so a Builder left untouched yields
        // firstEpisodeFree equal to Optional.absent() and never a null reference.
        firstEpisodeFree = Optional.fromNullable(builder.firstEpisodeFree);
    }

    /**
     * Indicates whether the first episode of this season is free.
     *
     */
    public final Optional<Boolean> firstEpisodeFree;

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // The class is final, so instanceof only admits real SeasonTitleFragment instances; it
        // also gives false for null.
        if (!(obj instanceof SeasonTitleFragment)) {
            return false;
        }
        SeasonTitleFragment other = (SeasonTitleFragment) obj;

        // Objects.equal compares the Optionals by content, so fragments parsed from
        // {"firstEpisodeFree": null} and from {} are equal because both hold absent.
        return Objects.equal(this.firstEpisodeFree, other.firstEpisodeFree);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal objects get equal hash
        // codes; a new field must be added to both places.
        return Arrays.hashCode(new Object[] {
                firstEpisodeFree
                });
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(firstEpisodeFree, "firstEpisodeFree");
        return toStringHelper.toString();
    }

    /*
     * (non-Javadoc)
     * Parser for this JSON object type
     */
    public static class Parser extends JacksonJsonParserBase<SeasonTitleFragment> {
        
        /**
         * Shared singleton boolean reader, fetched once per Parser and reused for every
         * firstEpisodeFree value.
         */
        private final SimpleParsers.BooleanParser mBooleanParser;
        
        /**
         * Constructor
         *
         * @param codec codec used for parsing.
         */
        public Parser(final ObjectMapper codec) {
            super(codec);
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        }
        
        /*
         * (non-Javadoc)
         * @see
         * com.amazon.avod.util.json.JsonParser#parse
         * (com.fasterxml.jackson.databind.JsonNode)
         */
        @Override
        public SeasonTitleFragment parse(final JsonNode root) throws IOException, JsonContractException {
            // The trace begun here is ended in the finally block, so it is closed even when
            // parsing throws.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object parentTrace = serviceTypesProxy.beginTrace("SeasonTitleFragment:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypesProxy.endTrace(parentTrace);
            }
        }
        
        private SeasonTitleFragment parseInternal(final JsonNode root)
                        throws IOException, JsonContractException {
            // The root check runs before the field loop and outside the per-field try, so a
            // JsonContractException from it is not caught below and leaves this method.
            JsonParsingUtils.throwIfNotObject(root, "SeasonTitleFragment");
            
            SeasonTitleFragment.Builder builder = new SeasonTitleFragment.Builder();
            Iterator<String> fields = root.fieldNames();
            while (fields.hasNext()) {
                String currentName = fields.next();
                JsonNode currentValue = root.get(currentName);
                try {
                    // Keys other than firstEpisodeFree are ignored; with a tree nothing needs
                    // skipping, because every value is already materialised.
                    switch (currentName) {
                    case "firstEpisodeFree":
                        // A JSON null is stored as null, which later becomes absent, without
                        // calling the boolean parser; any other node is handed to it, for example
                        // true gives Boolean.TRUE.
                        builder.firstEpisodeFree = currentValue.isNull() ? null :
                                            mBooleanParser.parse(currentValue);
                        break;
                    default:
                        break;
                    }
                } catch (JsonContractException e) {
                    // Per-field recovery: the failure is reported and the loop moves to the next
                    // key, so firstEpisodeFree stays null and ends up absent.
                    ServiceTypesProxy.getInstance().exception(e,
                                    currentName + " failed to parse when parsing SeasonTitleFragment"
                                                    + " so we may drop this from the response"
                                                    + " (if field was required)."
                                                    + " Will try to continue parsing.");
                }
            }
            
            return new SeasonTitleFragment(builder);
        }

        /*
         * (non-Javadoc)
         * @see
         * com.amazon.avod.util.json.JacksonJsonParserBase#parse
         * (com.fasterxml.jackson.core.JsonParser)
         */
        @Override
        public SeasonTitleFragment parse(final JsonParser parser) throws IOException,
            JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // As in the tree overload, the trace is ended in finally whether or not parsing
            // succeeds.
            final Object parentTrace = serviceTypesProxy.beginTrace("SeasonTitleFragment:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(parentTrace);
            }
        }

        /**
         * Parse a Json parser.
         * @param parser The parser to get the data
         * @return Data model class
         * @throws IOException throw when there's an exception parsing the data
         * @throws JsonParseException throw when there's a problem parsing the data
         * @throws JsonContractException throw when the data isn't in the right format
         */
        private SeasonTitleFragment parseInternal(final JsonParser parser) throws IOException,
            JsonParseException, JsonContractException {
            // Streaming path: the caller must already have the parser positioned on this object's
            // START_OBJECT, and the check below compares the current token against it.
            SeasonTitleFragment.Builder builder = new SeasonTitleFragment.Builder();
            // This is the outer object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            // This is a List of fields for this class.
            for (JsonToken jsonToken = parser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken =
                            parser.nextToken()) {
                // Only FIELD_NAME tokens start a field; any other token the loop sees is passed
                // over.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String currentName = parser.getCurrentName();

                    // Advances from the field name to its value, so the switch inspects the value
                    // token and the value parser reads from that position.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                    case "firstEpisodeFree":
                        // Tests the token instead of a parsed value, so null is stored without
                        // calling the boolean parser. If the key appears twice, the later
                        // assignment wins.
                        builder.firstEpisodeFree = currentToken == JsonToken.VALUE_NULL ? null : 
                                                                mBooleanParser.parse(parser);
                        break;
                    default:
                        // Skips the whole value of an unknown key when it is an object or array,
                        // so its nested names are not read as fields of this object; for a scalar
                        // value it does nothing.
                        parser.skipChildren();
                        break;
                        }
                    } catch (JsonContractException e) {
                        // Same recovery as the tree path: the field is reported and left null, and
                        // the loop reads on to the next token.
                        ServiceTypesProxy.getInstance().exception(e,
                                        currentName + " failed to parse when parsing SeasonTitleFragment"
                                                        + " so we may drop this from the response"
                                                        + " (if field was required)."
                                                        + " Will try to continue parsing.");
                    }
                }
            }
            // Keys never seen leave null in the builder, so for example {"other": {"a": 1}} yields
            // firstEpisodeFree absent.
            return new SeasonTitleFragment(builder);
        }
    }
}
