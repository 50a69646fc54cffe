/*
 * Holds the four required display values of a scaled-view prompt card (three strings and one
 * Image) and builds them from JSON through the nested Parser. Both parse entry points open a
 * ServiceTypesProxy trace and fill a mutable Builder key by key. Any field whose nested parse
 * throws JsonContractException is logged and skipped. A per-field required check then runs before
 * the constructor copies the Builder into final fields. The tree path walks JsonNode field names,
 * and the stream path walks JsonParser tokens from START_OBJECT. The constructor repeats the null
 * checks, so a Builder filled by hand also cannot yield an instance with a missing field.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonNode;
import com.amazon.atv.catalog.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Domain object to hold config data for the ScaledViewPromptCard
 */
public final class ScaledViewPromptCardData
{
    /**
     * All four fields are final and set once in the constructor, which rejects null, so a
     * constructed instance never holds null in any of them.
     */
    public final String title;
    public final String subTitle;
    public final String icon;
    public final Image bkgIcon;

    /**
     * Mutable staging area whose public fields carry no validation; parsers fill them in whatever
     * order the JSON keys arrive, and a field stays null until a matching key is read.
     */
    public static class Builder
    {
        public String icon;
        public String subTitle;
        public String title;
        public Image bkgIcon;
    }

    /**
     * Copies each Builder field and throws NullPointerException naming the first null one, checked
     * in the order icon, subTitle, title, bkgIcon; for example a Builder missing both title and
     * bkgIcon fails with the title message.
     */
    public ScaledViewPromptCardData(final Builder builder)
    {
        this.icon = com.google.common.base.Preconditions.checkNotNull(builder.icon, "Unexpected null field: icon");
        this.subTitle = com.google.common.base.Preconditions.checkNotNull(builder.subTitle, "Unexpected null field: subTitle");
        this.title = com.google.common.base.Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        this.bkgIcon = com.google.common.base.Preconditions.checkNotNull(builder.bkgIcon, "Unexpected null field: bkgIcon");
    }

    /**
     * Value equality over all four fields; identity is tested first as a shortcut, and instanceof
     * also returns false for null.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof ScaledViewPromptCardData))
        {
            return false;
        }
        final ScaledViewPromptCardData that = (ScaledViewPromptCardData) obj;
        return
                com.google.common.base.Objects.equal(this.icon, that.icon) &&
                com.google.common.base.Objects.equal(this.subTitle, that.subTitle) &&
                com.google.common.base.Objects.equal(this.title, that.title) &&
                com.google.common.base.Objects.equal(this.bkgIcon, that.bkgIcon);
    }

    /**
     * Hashes the same four fields that equals compares, so equal instances produce equal hash
     * codes.
     */
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[] {icon, subTitle, title, bkgIcon});
    }

    /**
     * Builds a debug string that adds each of the four fields to the helper.
     */
    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add(this.icon, "icon");
        helper.add(this.subTitle, "subTitle");
        helper.add(this.title, "title");
        helper.add(this.bkgIcon, "bkgIcon");
        return helper.toString();
    }

    /**
     * A parser which produces an ScaledViewPromptCardData from a JsonNode or JsonParser.
     */
    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<ScaledViewPromptCardData>
    {
        /**
         * Singleton string parser from SimpleParsers, used for icon, subTitle and title on both
         * parse paths.
         */
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mStringParser;
        /**
         * Built once per Parser with the same ObjectMapper and reused for every bkgIcon value.
         */
        private final Image.Parser mImageParser;

        /**
         * Constructs an instance of this parser.
         *
         * @param objectMapper The ObjectMapper handed to the base parser and to the nested parsers.
         */
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper objectMapper)
        {
            super(objectMapper);
            mImageParser = new Image.Parser(objectMapper);
            mStringParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree entry: throwIfNotObject rejects a node that is not a JSON object, and key order in
         * the object does not matter because each key is dispatched by name.
         */
        private ScaledViewPromptCardData parseInternal(final com.fasterxml.jackson.databind.JsonNode tree)
        throws IOException, com.amazon.avod.util.json.JsonContractException
        {
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(tree, "ScaledViewPromptCardData");

            final Builder builder = new Builder();

            // Iterate over each field present in the JSON document and populate the corresponding field of the builder
            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final com.fasterxml.jackson.databind.JsonNode node = tree.get(fieldName);
                try
                {
                    // An explicit JSON null stores null without calling the nested parser, so it
                    // later fails the required check just as an absent key does; for example
                    // {"title": null} leaves builder.title null.
                    switch (fieldName)
                    {
                        case "icon":
                            builder.icon = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "subTitle":
                            builder.subTitle = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "title":
                            builder.title = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "bkgIcon":
                            builder.bkgIcon = node.isNull() ? null : mImageParser.parse(node);
                            break;
                        // Unknown keys need no skipping here because the whole tree is already in
                        // memory and the loop only visits names.
                        default:
                            // Ignore any unrecognized fields.
                            break;
                    }
                }
                catch (com.amazon.avod.util.json.JsonContractException exception)
                {
                    // Log that the field failed to parse for this the containing type.
                    final String errorMessage =
                            fieldName + " failed to parse when parsing ScaledViewPromptCardData so we may drop this from the response (if field was required). Will try to continue parsing.";
                    // Catching inside the loop means one bad value is logged and iteration moves
                    // on to the next key; the affected builder field stays null, so a required
                    // field that failed here still reaches the checks below.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(exception, errorMessage);
                }
            }

            // The least assurance we can make is that any required fields were present (and parsable).
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            // These checks follow the constructor's order and hand each missing field, with this
            // parser as context, to JsonParsingUtils before the constructor's own null checks run.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.subTitle, this, "subTitle");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.title, this, "title");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.bkgIcon, this, "bkgIcon");
            // Reached only after the checks above; the constructor still throws
            // NullPointerException if any field is null.
            return new ScaledViewPromptCardData(builder);
        }

        /**
         * Wraps the tree parse in a named trace; the finally block ends the trace on success and
         * on any exception, so begin and end calls stay paired.
         */
        @Override
        public ScaledViewPromptCardData parse(final com.fasterxml.jackson.databind.JsonNode tree)
        throws IOException, com.amazon.avod.util.json.JsonContractException
        {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object startTrace = serviceTypesProxy.beginTrace("ScaledViewPromptCardData:ParseTree");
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
         * Parses an instance of ScaledViewPromptCardData from a JsonParser.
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
        public ScaledViewPromptCardData parse(final com.fasterxml.jackson.core.JsonParser parser)
        throws IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException
        {
            // Stream counterpart of the tree entry, traced under its own name and closed in
            // finally the same way.
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object startTrace = serviceTypesProxy.beginTrace("ScaledViewPromptCardData:Parse");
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
         * Stream entry: the caller must leave the parser on the object's START_OBJECT token, which
         * checkEqual verifies. Each loop pass reads one field name, steps onto its value,
         * dispatches it, then advances once more to the next field name or the end of the object.
         */
        private ScaledViewPromptCardData parseInternal(final com.fasterxml.jackson.core.JsonParser parser)
        throws IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException
        {
            final Builder builder = new Builder();

            com.fasterxml.jackson.core.JsonToken token = parser.getCurrentToken();
            com.amazon.avod.util.json.JsonValidator.checkEqual(com.fasterxml.jackson.core.JsonToken.START_OBJECT, token, parser);
            token = parser.nextToken();
            // JsonValidator.isInsideObject decides when the walk stops; any token other than
            // FIELD_NAME is passed over by the single nextToken at the bottom of the loop.
            while (com.amazon.avod.util.json.JsonValidator.isInsideObject(token))
            {
                if (token == com.fasterxml.jackson.core.JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so the null test and the nested
                    // parsers both start at the value's first token.
                    parser.nextToken();
                    final com.fasterxml.jackson.core.JsonToken currentToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                            case "icon":
                                // As in the tree path, an explicit null stores null without
                                // calling the nested parser; if a key repeats in the stream, the
                                // later value overwrites the earlier one.
                                builder.icon = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "subTitle":
                                builder.subTitle = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "title":
                                builder.title = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "bkgIcon":
                                builder.bkgIcon = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mImageParser.parse(parser);
                                break;
                            // For an object or array value, skipChildren moves to its matching end
                            // token so its inner field names are not read as keys of this object;
                            // for a scalar value it leaves the parser where it is.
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
                                fieldName + " failed to parse when parsing ScaledViewPromptCardData so we may drop this from the response (if field was required). Will try to continue parsing.";
                        // Same per-field logging as the tree path; the loop goes on with the next
                        // token after the failure.
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(exception, errorMessage);
                    }
                }

                // Advances past the value just handled; this relies on each nested parse and
                // skipChildren leaving the parser on the value's last token.
                token = parser.nextToken();
            }

            // The least assurance we can make is that any required fields were present (and parsable).
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            // Same required-field checks as the tree path, run once the whole object has been
            // read.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.subTitle, this, "subTitle");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.title, this, "title");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.bkgIcon, this, "bkgIcon");
            // Reached only after the checks above; the constructor still throws
            // NullPointerException if any field is null.
            return new ScaledViewPromptCardData(builder);
        }
    }
}
