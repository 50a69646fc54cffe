/*
 * Extends Rating with an optional list of territory strings and parses the combined record from a
 * Jackson tree or a token stream. The parsers fill an InternationalRating.Builder, which inherits
 * name and type from Rating.Builder. They ignore unknown keys, log and skip any field that throws
 * JsonContractException, and pass name and type to JsonParsingUtils.checkNotNull once the object
 * is read; territoriesList gets no such check. equals and hashCode build on the Rating versions
 * and add territoriesList.
 */
package com.amazon.atv.catalog.ratings;

import com.amazon.atv.catalog.JsonParserHelper;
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

public final class InternationalRating extends Rating {
    /**
     * Absent when the key was missing, held JSON null, or failed to parse, through
     * Optional.fromNullable in the constructor.
     */
    public final Optional<ImmutableList<String>> territoriesList;

    public InternationalRating( Builder builder ) {
        // The inherited builder fields go to Rating's constructor; only territoriesList is taken
        // here.
        super(builder);
        this.territoriesList = Optional.fromNullable(builder.territoriesList);
    }

    @Override
    public final boolean equals( Object other ) {
        if ( other == this ) {
            return true;
        }

        // Both the instanceof test and Rating.equals must pass before territoriesList is compared.
        // Because the class is final, an InternationalRating never equals an object of another
        // class under this method.
        if ( other instanceof InternationalRating && super.equals(other) ) {
            InternationalRating o = (InternationalRating)other;
            return Objects.equal(territoriesList, o.territoriesList)
                    ;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With h = super.hashCode() and t = territoriesList.hashCode(), Arrays.hashCode gives 31 *
        // (31 + h) + t. For h = 1 and t = 2 that is 31 * 32 + 2 = 994.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
                territoriesList
                        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper s = MoreObjects.toStringHelper(this);
        s.add(territoriesList, "territoriesList");
        return s.toString();
    }

    public static class Builder extends Rating.Builder {
        public ImmutableList<String> territoriesList;

        /**
         * Overriding build means code holding only a Rating.Builder reference still gets an
         * InternationalRating when the builder is this subclass.
         */
        @Override
        public final Rating build() {
            return new InternationalRating(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<InternationalRating> {

        /**
         * Wraps the shared string parser in a ListParser for the territoriesList array, while name
         * and type use the plain string parser.
         */
        private final ListParser<String> mStringListParser;
        private final SimpleParsers.StringParser mbasicStringParser;

        public Parser( final ObjectMapper mapper ) {
            super(mapper);
            mStringListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public InternationalRating parse( final JsonNode obj )
                throws IOException, JsonContractException {
            ServiceTypesProxy s = ServiceTypesProxy.getInstance();
            Object id = s.beginTrace("InternationalRating:ParseTree");
            try {
                return parseInternal(obj);
            } finally {
                s.endTrace(id);
            }
        }

        private InternationalRating parseInternal( final JsonNode jsonNode )
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "InternationalRating");
            // The subclass builder is needed because it carries territoriesList as well as the
            // inherited name and type.
            InternationalRating.Builder builder = new InternationalRating.Builder();

            final Iterator<String> jsonNodeFields = jsonNode.fieldNames();
            while (jsonNodeFields.hasNext()) {
                final String name = jsonNodeFields.next();
                final JsonNode val = jsonNode.get(name);

                try {
                    switch (name) {
                        case "territoriesList":
                            // A JSON null becomes null without reaching the list parser. If the
                            // list parser throws JsonContractException, the catch below leaves the
                            // whole list null.
                            builder.territoriesList = val.isNull() ? null : mStringListParser.parse(val);
                            break;
                        case "name":
                            builder.name = val.isNull() ? null : mbasicStringParser.parse(val);
                            break;
                        case "type":
                            builder.type = val.isNull() ? null : mbasicStringParser.parse(val);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing InternationalRating so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run after the loop and outside the catch, so a name or type that was
            // missing, JSON null, or unparseable still reaches them instead of being silently
            // skipped.
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            return new InternationalRating(builder);
        }

        @Override
        public InternationalRating parse( final JsonParser jp )
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy s = ServiceTypesProxy.getInstance();
            Object id = s.beginTrace("InternationalRating:Parse");
            try {
                return parseInternal(jp);
            } finally {
                s.endTrace(id);
            }
        }

        private InternationalRating parseInternal( final JsonParser jp )
                throws IOException, JsonParseException, JsonContractException {
            InternationalRating.Builder builder = new InternationalRating.Builder();

            JsonToken t;
            // Requires the parser to start on START_OBJECT, then reads tokens until
            // JsonValidator.isInsideObject rejects one.
            for (t = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator
                    .isInsideObject(t); t = jp.nextToken()) {
                if ( t == JsonToken.FIELD_NAME ) {
                    final String name = jp.getCurrentName();

                    // Advancing here puts the parser on the value, where the VALUE_NULL test and
                    // the sub-parsers expect it.
                    t = jp.nextToken();

                    try {
                        switch (name) {
                            case "territoriesList":
                                builder.territoriesList = t == JsonToken.VALUE_NULL ? null : mStringListParser.parse(jp);
                                break;
                            case "name":
                                builder.name = t == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jp);
                                break;
                            case "type":
                                builder.type = t == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jp);
                                break;
                            default:
                                // skipChildren passes over a whole nested object or array under an
                                // unknown key, so inner keys such as name are not taken as this
                                // rating's fields.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing InternationalRating so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            return new InternationalRating(builder);
        }
    }

}
