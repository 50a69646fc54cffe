/*
 * Holds four optional parts of a scoreboard actor (two Images, a subtitle string and a
 * DashIndicator) and builds them from JSON through the nested Parser. Each parse entry point runs
 * inside a trace and fills a mutable Builder by key. A field whose nested parse throws
 * JsonContractException is logged while the rest of the object still parses. There are no presence
 * checks: the constructor wraps each Builder value with Optional.fromNullable, so missing, null
 * and failed fields all become absent. An empty JSON object therefore yields an instance whose
 * four fields are all absent.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonNode;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Holds configuration data for the Scoreboard Actor.
 */
public final class ScoreboardActorData
{
    /**
     * The Optional references themselves are never null; a missing value is expressed as an absent
     * Optional.
     */
    public final Optional<Image> actorImage;
    public final Optional<String> subtitle;
    public final Optional<Image> actorIndicatorIcon;
    public final Optional<DashIndicator> actorDashes;

    /**
     * Plain nullable holders; any field left unset becomes absent in the built instance.
     */
    public static class Builder
    {
        public Image actorImage;
        public String subtitle;
        public Image actorIndicatorIcon;
        public DashIndicator actorDashes;
    }

    /**
     * Never rejects missing data: fromNullable maps null to absent and wraps anything else, so a
     * Builder with only subtitle set gives subtitle present and the other three absent.
     */
    public ScoreboardActorData(final Builder builder)
    {
        this.actorImage = Optional.fromNullable(builder.actorImage);
        this.subtitle = Optional.fromNullable(builder.subtitle);
        this.actorIndicatorIcon = Optional.fromNullable(builder.actorIndicatorIcon);
        this.actorDashes = Optional.fromNullable(builder.actorDashes);
    }

    /**
     * Compares the Optional wrappers, which are equal when both are absent or both hold equal
     * values.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof ScoreboardActorData))
        {
            return false;
        }
        final ScoreboardActorData that = (ScoreboardActorData) obj;
        return
                com.google.common.base.Objects.equal(this.actorImage, that.actorImage) &&
                com.google.common.base.Objects.equal(this.subtitle, that.subtitle) &&
                com.google.common.base.Objects.equal(this.actorIndicatorIcon, that.actorIndicatorIcon) &&
                com.google.common.base.Objects.equal(this.actorDashes, that.actorDashes);
    }

    /**
     * Uses the same four fields as equals, so equal instances produce equal hash codes.
     */
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[] {actorImage, subtitle, actorIndicatorIcon, actorDashes});
    }

    /**
     * Builds a debug string from the four Optional fields, absent ones included.
     */
    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add(this.actorImage, "actorImage");
        helper.add(this.subtitle, "subtitle");
        helper.add(this.actorIndicatorIcon, "actorIndicatorIcon");
        helper.add(this.actorDashes, "actorDashes");
        return helper.toString();
    }

    /**
     * A parser which produces an ScoreboardActorData from a JsonNode or JsonParser.
     */
    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<ScoreboardActorData>
    {
        /**
         * Nested parsers are created once per Parser and reused on every call; actorImage and
         * actorIndicatorIcon share mImageParser.
         */
        private final DashIndicator.Parser mDashIndicatorParser;
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;

        /**
         * Constructs an instance of this parser.
         *
         * @param objectMapper The ObjectMapper handed to the base parser and to the nested parsers.
         */
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper objectMapper)
        {
            super(objectMapper);
            mDashIndicatorParser = new DashIndicator.Parser(objectMapper);
            mStringParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
            mImageParser = new Image.Parser(objectMapper);
        }

        /**
         * Tree entry: throwIfNotObject rejects a node that is not a JSON object; any subset of the
         * four keys is accepted.
         */
        private ScoreboardActorData parseInternal(final com.fasterxml.jackson.databind.JsonNode tree)
        throws IOException, com.amazon.avod.util.json.JsonContractException
        {
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(tree, "ScoreboardActorData");

            final Builder builder = new Builder();

            // Iterate over each field present in the JSON document and populate the corresponding field of the builder
            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final com.fasterxml.jackson.databind.JsonNode node = tree.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                        // An explicit JSON null leaves the builder field null, which ends up
                        // absent exactly as if the key were missing.
                        case "actorImage":
                            builder.actorImage = node.isNull() ? null : mImageParser.parse(node);
                            break;
                        case "subtitle":
                            builder.subtitle = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "actorIndicatorIcon":
                            builder.actorIndicatorIcon = node.isNull() ? null : mImageParser.parse(node);
                            break;
                        case "actorDashes":
                            builder.actorDashes = node.isNull() ? null : mDashIndicatorParser.parse(node);
                            break;
                        // Unknown keys are skipped by name; the tree is already fully read, so
                        // nothing needs consuming.
                        default:
                            // Ignore any unrecognized fields.
                            break;
                    }
                }
                catch (com.amazon.avod.util.json.JsonContractException exception)
                {
                    // Log that the field failed to parse for this the containing type.
                    final String errorMessage =
                            fieldName + " failed to parse when parsing ScoreboardActorData so we may drop this from the response (if field was required). Will try to continue parsing.";
                    // A field that fails its nested parse is logged and stays null, so it becomes
                    // absent rather than failing the whole object.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(exception, errorMessage);
                }
            }

            // No required-field checks: whatever the loop collected, including nothing, is turned
            // into an instance.
            return new ScoreboardActorData(builder);
        }

        /**
         * The finally block closes the trace whether parseInternal returns or throws.
         */
        @Override
        public ScoreboardActorData parse(final com.fasterxml.jackson.databind.JsonNode tree)
        throws IOException, com.amazon.avod.util.json.JsonContractException
        {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object startTrace = serviceTypesProxy.beginTrace("ScoreboardActorData:ParseTree");
            try
            {
                return parseInternal(tree);
            }
            finally
            {
                serviceTypesProxy.endTrace(startTrace);
            }
        }

        /**
         * Parses an instance of ScoreboardActorData from a JsonParser.
         *
         * @param parser The JsonParser to parse
         * @return A new instance of the type represented by this parser.
         * @throws IOException If an unexpected IO error is encountered.
         * @throws JsonParseException If the stream cannot be parsed as JSON.
         * @throws JsonContractException If the provided stream does not conform to the service contract for this type.
         *                               This includes expected fields missing or with differing types.
         *
         * @see {@link Parser#parse(JsonNode)}
         */
        @Override
        public ScoreboardActorData parse(final com.fasterxml.jackson.core.JsonParser parser)
        throws IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException
        {
            // Stream counterpart of the tree entry, traced under its own name and closed in
            // finally the same way.
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object startTrace = serviceTypesProxy.beginTrace("ScoreboardActorData:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                serviceTypesProxy.endTrace(startTrace);
            }
        }

        /**
         * Stream entry: checkEqual verifies the parser starts on START_OBJECT; each pass reads a
         * field name, steps onto its value, dispatches it, then advances to the next field name or
         * the end of the object.
         */
        private ScoreboardActorData parseInternal(final com.fasterxml.jackson.core.JsonParser parser)
        throws IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException
        {
            final Builder builder = new Builder();

            com.fasterxml.jackson.core.JsonToken token = parser.getCurrentToken();
            com.amazon.avod.util.json.JsonValidator.checkEqual(com.fasterxml.jackson.core.JsonToken.START_OBJECT, token, parser);
            token = parser.nextToken();
            while (com.amazon.avod.util.json.JsonValidator.isInsideObject(token))
            {
                if (token == com.fasterxml.jackson.core.JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value so the VALUE_NULL test and the
                    // nested parsers start at the value's first token.
                    parser.nextToken();
                    final com.fasterxml.jackson.core.JsonToken currentToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                            // An explicit null skips the nested parser and leaves the field null;
                            // a repeated key in the stream overwrites the earlier value.
                            case "actorImage":
                                builder.actorImage = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mImageParser.parse(parser);
                                break;
                            case "subtitle":
                                builder.subtitle = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "actorIndicatorIcon":
                                builder.actorIndicatorIcon = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mImageParser.parse(parser);
                                break;
                            case "actorDashes":
                                builder.actorDashes = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mDashIndicatorParser.parse(parser);
                                break;
                            // skipChildren moves past a nested object or array so its inner keys
                            // are not read as this object's fields; a scalar value needs no
                            // skipping.
                            default:
                                // Ignore any unrecognized fields.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (com.amazon.avod.util.json.JsonContractException exception)
                    {
                        // Log that the field failed to parse for this the containing type.
                        final String errorMessage =
                                fieldName + " failed to parse when parsing ScoreboardActorData so we may drop this from the response (if field was required). Will try to continue parsing.";
                        // Logs the failure and continues, leaving that field null so it becomes
                        // absent in the result.
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(exception, errorMessage);
                    }
                }

                // Advances past the value just handled; this relies on each nested parse and
                // skipChildren leaving the parser on the value's last token.
                token = parser.nextToken();
            }

            // Builds the instance from whatever was collected; fields never set come out absent.
            return new ScoreboardActorData(builder);
        }
    }
}
