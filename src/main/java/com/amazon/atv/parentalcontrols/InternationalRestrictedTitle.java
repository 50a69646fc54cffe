/*
 * Holds one title's required identifier with an optional list of TitleRestriction values and an
 * optional ArtworkDecoration, and reads it from JSON either as a parsed JsonNode tree or as a
 * streaming JsonParser. Both Parser paths fill the public fields of a fresh Builder one JSON field
 * at a time, log and skip any field whose value fails with a JsonContractException, then check
 * identifier before calling Builder.build. The private constructor is the only way to create an
 * instance, so every instance has passed its null handling. equals, hashCode and toString cover
 * the same three fields.
 */
package com.amazon.atv.parentalcontrols;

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

public class InternationalRestrictedTitle 
{
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null and for any unrelated type before the
        // cast below.
        if (!(obj instanceof InternationalRestrictedTitle))
        {
            return false;
        }
        InternationalRestrictedTitle that = (InternationalRestrictedTitle)obj;
        return Objects.equal(restrictions, that.restrictions) && Objects.equal(artwork, that.artwork) && Objects.equal(identifier, that.identifier);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields equals compares, in a fixed order, so equal titles hash
        // equally; two absent Optionals hash alike.
        return Arrays.hashCode(new Object[] { restrictions, artwork, identifier });
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(restrictions, "restrictions");
        helper.add(artwork, "artwork");
        helper.add(identifier, "identifier");
        return helper.toString();
    }

    /**
     * Absent when the JSON field was missing, null, or failed to parse, since the builder then
     * keeps null.
     */
    public final Optional<ImmutableList<TitleRestriction>> restrictions;
    public final Optional<ArtworkDecoration> artwork;
    public final String identifier;

    private InternationalRestrictedTitle(final Builder builder)
    {
        restrictions = Optional.fromNullable(builder.restrictions);
        artwork = Optional.fromNullable(builder.artwork);
        // Guava's checkNotNull throws NullPointerException with this message if the builder's
        // identifier is still null, so no instance exists without one.
        identifier = Preconditions.checkNotNull(builder.identifier, "Unexpected null field: identifier");
    }

    public static class Builder
    {
        /**
         * Builder fields are public and mutable; build copies their current values into a new
         * instance, so changing the builder afterwards does not alter titles already built.
         */
        public ImmutableList<TitleRestriction> restrictions;
        public ArtworkDecoration artwork;
        public String identifier;

        public InternationalRestrictedTitle build()
        {
            return new InternationalRestrictedTitle(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<InternationalRestrictedTitle>
    {
        /**
         * The three field parsers are created once per Parser and reused by every parse call; the
         * list parser is built around a TitleRestriction.Parser.
         */
        private final ListParser<TitleRestriction> mtitleRestrictionsListParser;
        private final ArtworkDecoration.Parser mArtworkDecorationParser;
        private final SimpleParsers.StringParser midentifierParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mtitleRestrictionsListParser = ListParser.newParser(new TitleRestriction.Parser(objectMapper));
            mArtworkDecorationParser = new ArtworkDecoration.Parser(objectMapper);
            midentifierParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public InternationalRestrictedTitle parse(final JsonNode node)
            throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it is closed even when parseInternal
            // throws.
            Object trace = serviceTypesProxy.beginTrace("InternationalRestrictedTitle:ParseTree");
            try
            {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private InternationalRestrictedTitle parseInternal(final JsonNode node)
            throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "InternationalRestrictedTitle");
            InternationalRestrictedTitle.Builder builder = new InternationalRestrictedTitle.Builder();

            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext())
            {
                String fieldName = fieldNames.next();
                JsonNode field = node.get(fieldName);
                try
                {
                    // i stays -1 for any name not listed below, so unknown fields match no case in
                    // the second switch and are ignored; the first switch narrows by
                    // String.hashCode and equals then confirms, so a different name with a
                    // matching hash is also ignored.
                    int i = -1;
                    switch (fieldName.hashCode())
                    {
                    case -1148295641:
                        if (fieldName.equals("restrictions")) {
                            i = 0;
                        }
                        break;
                    case -731949068:
                        if (fieldName.equals("artwork")) {
                            i = 1;
                        }
                        break;
                    case -1618432855:
                        if (fieldName.equals("identifier")) {
                            i = 2;
                        }
                        break;
                    }
                    switch (i)
                    {
                    case 0:
                        // A JSON null stores null, which the constructor turns into
                        // Optional.absent(); e.g. {"identifier":"x","restrictions":null} yields
                        // absent restrictions.
                        builder.restrictions = (field.isNull() ? null : mtitleRestrictionsListParser.parse(field));
                        break;
                    case 1:
                        builder.artwork = (field.isNull() ? null : mArtworkDecorationParser.parse(field));
                        break;
                    case 2:
                        builder.identifier = (field.isNull() ? null : midentifierParser.parse(field));
                    }
                }
                catch (JsonContractException e)
                {
                    // A contract failure in one field is logged and the loop continues, leaving
                    // that builder field null, so an optional field simply comes out absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing InternationalRestrictedTitle so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // identifier can sit anywhere in the object, so it is checked only after every field
            // has been read; {"artwork":null} reaches here with identifier still null.
            JsonParsingUtils.checkNotNull(builder.identifier, this, "identifier");
            return builder.build();
        }
        @Override
        public InternationalRestrictedTitle parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("InternationalRestrictedTitle:Parse");
            try
            {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private InternationalRestrictedTitle parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            InternationalRestrictedTitle.Builder builder = new InternationalRestrictedTitle.Builder();

            // The parser must already be on this object's START_OBJECT token; the loop then walks
            // field-name and value tokens until the object ends.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            for (; JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    String currentName = parser.getCurrentName();

                    // Advances from the field name to its value, so currentToken is the value and
                    // each sub-parser starts on the token it reads.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try
                    {
                        int i = -1;
                        switch (currentName.hashCode())
                        {
                            case -1148295641:
                                if (currentName.equals("restrictions")) {
                                    i = 0;
                                }
                                break;
                            case -731949068:
                                if (currentName.equals("artwork")) {
                                    i = 1;
                                }
                                break;
                            case -1618432855:
                                if (currentName.equals("identifier")) {
                                    i = 2;
                                }
                                break;
                        }
                        switch (i)
                        {
                            case 0:
                                builder.restrictions = (currentToken == JsonToken.VALUE_NULL ? null : mtitleRestrictionsListParser.parse(parser));
                                break;
                            case 1:
                                builder.artwork = (currentToken == JsonToken.VALUE_NULL ? null : mArtworkDecorationParser.parse(parser));
                                break;
                            case 2:
                                // If a key repeats in the stream, each occurrence is parsed and
                                // the last one overwrites the builder field.
                                builder.identifier = (currentToken == JsonToken.VALUE_NULL ? null : midentifierParser.parse(parser));
                                break;

                            default:
                                // For an unknown field, skipChildren passes over a nested object
                                // or array so the next nextToken reaches the following field; a
                                // scalar value needs no skipping and the position is unchanged.
                                parser.skipChildren();
                        }
                    }
                    catch (JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing InternationalRestrictedTitle so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same post-loop identifier check as the tree path, covering both a missing identifier
            // and one whose value failed and was logged above.
            JsonParsingUtils.checkNotNull(builder.identifier, this, "identifier");
            return builder.build();
        }
    }
}
