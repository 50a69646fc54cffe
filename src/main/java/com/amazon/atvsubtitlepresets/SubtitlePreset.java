/*
 * Holds one set of subtitle display settings: colours, opacities, font, edge style, text size,
 * transition, a uri and a customized flag. Each of the twelve settings is an Optional that is
 * absent when unset. Values are collected in the mutable Builder and frozen by the constructor.
 * The nested Parser fills a Builder from JSON, either from an already-built JsonNode tree or by
 * streaming tokens from a JsonParser, then builds the preset. Both parse paths run inside a
 * ServiceTypesProxy trace, treat JSON null as absent, and report a field that fails its contract
 * without stopping the rest of the object.
 */
package com.amazon.atvsubtitlepresets;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;

/**
 * Immutable once built: every field is final and wraps a String, Double or Boolean. Changing a
 * Builder after construction does not alter a preset already made from it.
 */
public final class SubtitlePreset
{

    public final Optional<String> winColor;
    public final Optional<String> uri;
    public final Optional<String> txtColor;
    public final Optional<Double> winOpacity;
    public final Optional<String> txtFont;
    public final Optional<Double> bgOpacity;
    public final Optional<Boolean> customized;
    public final Optional<Double> txtOpacity;
    public final Optional<String> txtEdge;
    public final Optional<String> bgColor;
    public final Optional<String> transition;
    public final Optional<Double> txtSize;

    /**
     * Wraps each Builder value with Optional.fromNullable, so a null or never-assigned builder
     * field becomes Optional.absent(). For example, a builder with only txtSize = 1.5 gives
     * txtSize = Optional.of(1.5) and all eleven other fields absent.
     */
    public SubtitlePreset(final SubtitlePreset.Builder builder)
    {
        this.winColor = Optional.fromNullable(builder.winColor);
        this.uri = Optional.fromNullable(builder.uri);
        this.txtColor = Optional.fromNullable(builder.txtColor);
        this.winOpacity = Optional.fromNullable(builder.winOpacity);
        this.txtFont = Optional.fromNullable(builder.txtFont);
        this.bgOpacity = Optional.fromNullable(builder.bgOpacity);
        this.customized = Optional.fromNullable(builder.customized);
        this.txtOpacity = Optional.fromNullable(builder.txtOpacity);
        this.txtEdge = Optional.fromNullable(builder.txtEdge);
        this.bgColor = Optional.fromNullable(builder.bgColor);
        this.transition = Optional.fromNullable(builder.transition);
        this.txtSize = Optional.fromNullable(builder.txtSize);
    }

    /**
     * Two presets are equal when all twelve Optionals are equal. An absent field equals only
     * another absent field, so an unset winColor differs from any present colour.
     */
    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof SubtitlePreset))
        {
            return false;
        }

        final SubtitlePreset o = (SubtitlePreset) obj;
        // Compares the Optionals themselves, which compare their contained values. This is why two
        // separately parsed presets with the same JSON values are equal.
        return Objects.equal(this.winColor, o.winColor) &&
               Objects.equal(this.uri, o.uri) &&
               Objects.equal(this.txtColor, o.txtColor) &&
               Objects.equal(this.winOpacity, o.winOpacity) &&
               Objects.equal(this.txtFont, o.txtFont) &&
               Objects.equal(this.bgOpacity, o.bgOpacity) &&
               Objects.equal(this.customized, o.customized) &&
               Objects.equal(this.txtOpacity, o.txtOpacity) &&
               Objects.equal(this.txtEdge, o.txtEdge) &&
               Objects.equal(this.bgColor, o.bgColor) &&
               Objects.equal(this.transition, o.transition) &&
               Objects.equal(this.txtSize, o.txtSize);
    }

    /**
     * Hashes the same twelve fields that equals compares, which keeps equal presets at equal
     * hashes. Any field added to equals must also be added here, or the equals/hashCode contract
     * breaks.
     */
    @Override
    public final int hashCode()
    {
        // Array order only affects the hash value, not correctness, but it must stay fixed so
        // hashes stay stable within a run.
        return Arrays.hashCode(
            new Object[] { this.winColor,
                this.uri,
                this.txtColor,
                this.winOpacity,
                this.txtFont,
                this.bgOpacity,
                this.customized,
                this.txtOpacity,
                this.txtEdge,
                this.bgColor,
                this.transition,
                this.txtSize });
    }

    /**
     * Lists every field through the catalog MoreObjects helper, passing the Optional itself rather
     * than its unwrapped value.
     */
    @Override
    public final String toString()
    {
        // add is called with the value first and the field name second throughout, matching this
        // helper's signature as used here.
        final MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add(this.winColor, "winColor");
        helper.add(this.uri, "uri");
        helper.add(this.txtColor, "txtColor");
        helper.add(this.winOpacity, "winOpacity");
        helper.add(this.txtFont, "txtFont");
        helper.add(this.bgOpacity, "bgOpacity");
        helper.add(this.customized, "customized");
        helper.add(this.txtOpacity, "txtOpacity");
        helper.add(this.txtEdge, "txtEdge");
        helper.add(this.bgColor, "bgColor");
        helper.add(this.transition, "transition");
        helper.add(this.txtSize, "txtSize");
        return helper.toString();
    }

    /**
     * Plain mutable holder with public fields and no validation. Any field left null ends up
     * absent in the built preset. The Parser creates a fresh Builder per parse call, so parses do
     * not share state.
     */
    public static class Builder
    {
        public String winColor;
        public String uri;
        public String txtColor;
        public Double winOpacity;
        public String txtFont;
        public Double bgOpacity;
        public Boolean customized;
        public Double txtOpacity;
        public String txtEdge;
        public String bgColor;
        public String transition;
        public Double txtSize;
    }

    /**
     * Turns JSON into a SubtitlePreset from a JsonNode tree or from a streaming JsonParser. Both
     * paths map the same twelve property names to the same builder fields and value parsers.
     */
    public static class Parser
        extends JacksonJsonParserBase<SubtitlePreset>
    {

        /**
         * One field per JSON property, even though the Double, Boolean and String entries each
         * hold the same shared INSTANCE. Each property therefore names its own parser in the
         * switch.
         */
        private final SimpleParsers.DoubleParser mwinOpacityParser;
        private final SimpleParsers.DoubleParser mbgOpacityParser;
        private final SimpleParsers.DoubleParser mtxtOpacityParser;
        private final SimpleParsers.DoubleParser mtxtSizeParser;
        private final SimpleParsers.BooleanParser mcustomizedParser;
        private final SimpleParsers.StringParser mwinColorParser;
        private final SimpleParsers.StringParser muriParser;
        private final SimpleParsers.StringParser mtxtColorParser;
        private final SimpleParsers.StringParser mtxtFontParser;
        private final SimpleParsers.StringParser mtxtEdgeParser;
        private final SimpleParsers.StringParser mbgColorParser;
        private final SimpleParsers.StringParser mtransitionParser;

        /**
         * The ObjectMapper goes only to the base class. Every value parser is a SimpleParsers
         * singleton, so building a Parser allocates nothing per field.
         */
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper objectMapper)
        {
            super(objectMapper);
            this.mwinOpacityParser = SimpleParsers.DoubleParser.INSTANCE;
            this.mbgOpacityParser = SimpleParsers.DoubleParser.INSTANCE;
            this.mtxtOpacityParser = SimpleParsers.DoubleParser.INSTANCE;
            this.mtxtSizeParser = SimpleParsers.DoubleParser.INSTANCE;
            this.mcustomizedParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mwinColorParser = SimpleParsers.StringParser.INSTANCE;
            this.muriParser = SimpleParsers.StringParser.INSTANCE;
            this.mtxtColorParser = SimpleParsers.StringParser.INSTANCE;
            this.mtxtFontParser = SimpleParsers.StringParser.INSTANCE;
            this.mtxtEdgeParser = SimpleParsers.StringParser.INSTANCE;
            this.mbgColorParser = SimpleParsers.StringParser.INSTANCE;
            this.mtransitionParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path. The node must be a JSON object, and properties are read in the order the node
         * yields its field names.
         */
        private SubtitlePreset parseInternal(final JsonNode node)
            throws IOException, JsonContractException
        {
            // Rejects a non-object node before any builder work, naming SubtitlePreset for the
            // error.
            JsonParsingUtils.throwIfNotObject(node, "SubtitlePreset");

            final SubtitlePreset.Builder builder = new SubtitlePreset.Builder();
            final java.util.Iterator<String> fieldNameIter = node.fieldNames();
            while (fieldNameIter.hasNext())
            {
                final String jsonProperty = fieldNameIter.next();
                // childNode is never Java null here, because the name came from the same node; a
                // JSON null shows up as a node whose isNull() is true.
                final JsonNode childNode = node.get(jsonProperty);
                try
                {
                    // Names outside these twelve fall to default and are ignored. A JSON null sets
                    // the field to null, so it ends up absent just as if the property were
                    // missing.
                    switch (jsonProperty)
                    {
                        case "winOpacity":
                            builder.winOpacity = !childNode.isNull() ?
                                this.mwinOpacityParser.parse(childNode) : null;
                            break;
                        case "bgOpacity":
                            builder.bgOpacity = !childNode.isNull() ?
                                this.mbgOpacityParser.parse(childNode) : null;
                            break;
                        case "txtOpacity":
                            builder.txtOpacity = !childNode.isNull() ?
                                this.mtxtOpacityParser.parse(childNode) : null;
                            break;
                        case "txtSize":
                            builder.txtSize = !childNode.isNull() ?
                                this.mtxtSizeParser.parse(childNode) : null;
                            break;
                        case "customized":
                            builder.customized = !childNode.isNull() ?
                                this.mcustomizedParser.parse(childNode) : null;
                            break;
                        case "winColor":
                            builder.winColor = !childNode.isNull() ?
                                this.mwinColorParser.parse(childNode) : null;
                            break;
                        case "uri":
                            builder.uri = !childNode.isNull() ?
                                this.muriParser.parse(childNode) : null;
                            break;
                        case "txtColor":
                            builder.txtColor = !childNode.isNull() ?
                                this.mtxtColorParser.parse(childNode) : null;
                            break;
                        case "txtFont":
                            builder.txtFont = !childNode.isNull() ?
                                this.mtxtFontParser.parse(childNode) : null;
                            break;
                        case "txtEdge":
                            builder.txtEdge = !childNode.isNull() ?
                                this.mtxtEdgeParser.parse(childNode) : null;
                            break;
                        case "bgColor":
                            builder.bgColor = !childNode.isNull() ?
                                this.mbgColorParser.parse(childNode) : null;
                            break;
                        case "transition":
                            builder.transition = !childNode.isNull() ?
                                this.mtransitionParser.parse(childNode) : null;
                            break;
                        default:
                            break;
                    }
                }
                catch (final JsonContractException e)
                {
                    // Only a JsonContractException for this one property is caught. It is
                    // reported, the field keeps its earlier value (null unless set before), and
                    // the loop moves to the next name. For example, if txtSize's parser throws,
                    // txtSize stays absent but a following bgColor is still read. An IOException
                    // is not caught and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e,
                        jsonProperty + " failed to parse when parsing SubtitlePreset so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even when some properties failed, so the caller gets a preset with those
            // fields absent rather than an exception.
            return new SubtitlePreset(builder);
        }

        /**
         * Tree entry point. The trace is labelled SubtitlePreset:ParseTree to tell it apart from
         * the streaming trace.
         */
        @Override
        public SubtitlePreset parse(final JsonNode node)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object serviceTypesTraceOne =
                serviceTypesProxy.beginTrace("SubtitlePreset:ParseTree");
            try
            {
                return this.parseInternal(node);
            }
            finally
            {
                // In finally so the trace begun above is ended whether parseInternal returns or
                // throws.
                serviceTypesProxy.endTrace(serviceTypesTraceOne);
            }
        }

        /**
         * Streaming entry point. The caller must leave jp positioned on the START_OBJECT token of
         * the preset.
         */
        @Override
        public SubtitlePreset parse(final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object serviceTypesTraceOne =
                serviceTypesProxy.beginTrace("SubtitlePreset:Parse");
            try
            {
                return this.parseInternal(jp);
            }
            finally
            {
                // Ends the SubtitlePreset:Parse trace on both the normal and the exceptional exit.
                serviceTypesProxy.endTrace(serviceTypesTraceOne);
            }
        }

        /**
         * Streaming path. It walks the object's tokens once, filling a new Builder as each field
         * name and value arrive.
         */
        private SubtitlePreset parseInternal(final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException
        {
            final SubtitlePreset.Builder builder = new SubtitlePreset.Builder();
            JsonToken currentToken = jp.getCurrentToken();
            // Checks that the current token is START_OBJECT before anything is consumed, so a
            // mispositioned parser is caught here and not partway through.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jp);
            // Keeps advancing while JsonValidator.isInsideObject accepts the current token. Each
            // pass ends on a value token, so the next nextToken lands on the following field name.
            for (currentToken = jp.nextToken();
                 JsonValidator.isInsideObject(currentToken);
                 currentToken = jp.nextToken())
            {
                // Only FIELD_NAME tokens start work. Any other token reached at the top of the
                // loop is simply passed over.
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    // The name must be read before advancing, since after nextToken the current
                    // token is the value, not the name.
                    final String jsonProperty = jp.getCurrentName();
                    // Moves onto the value so the null check and the value parsers below see the
                    // value token, not the field name.
                    jp.nextToken();
                    currentToken = jp.getCurrentToken();
                    try
                    {
                        // A repeated property name is handled again, and its last occurrence wins,
                        // including a later null that clears an earlier value.
                        switch (jsonProperty)
                        {
                            case "winOpacity":
                                builder.winOpacity = currentToken != JsonToken.VALUE_NULL ?
                                    this.mwinOpacityParser.parse(jp) : null;
                                break;
                            case "bgOpacity":
                                builder.bgOpacity = currentToken != JsonToken.VALUE_NULL ?
                                    this.mbgOpacityParser.parse(jp) : null;
                                break;
                            case "txtOpacity":
                                builder.txtOpacity = currentToken != JsonToken.VALUE_NULL ?
                                    this.mtxtOpacityParser.parse(jp) : null;
                                break;
                            case "txtSize":
                                builder.txtSize = currentToken != JsonToken.VALUE_NULL ?
                                    this.mtxtSizeParser.parse(jp) : null;
                                break;
                            case "customized":
                                builder.customized = currentToken != JsonToken.VALUE_NULL ?
                                    this.mcustomizedParser.parse(jp) : null;
                                break;
                            case "winColor":
                                builder.winColor = currentToken != JsonToken.VALUE_NULL ?
                                    this.mwinColorParser.parse(jp) : null;
                                break;
                            case "uri":
                                builder.uri = currentToken != JsonToken.VALUE_NULL ?
                                    this.muriParser.parse(jp) : null;
                                break;
                            case "txtColor":
                                builder.txtColor = currentToken != JsonToken.VALUE_NULL ?
                                    this.mtxtColorParser.parse(jp) : null;
                                break;
                            case "txtFont":
                                builder.txtFont = currentToken != JsonToken.VALUE_NULL ?
                                    this.mtxtFontParser.parse(jp) : null;
                                break;
                            case "txtEdge":
                                builder.txtEdge = currentToken != JsonToken.VALUE_NULL ?
                                    this.mtxtEdgeParser.parse(jp) : null;
                                break;
                            case "bgColor":
                                builder.bgColor = currentToken != JsonToken.VALUE_NULL ?
                                    this.mbgColorParser.parse(jp) : null;
                                break;
                            case "transition":
                                builder.transition = currentToken != JsonToken.VALUE_NULL ?
                                    this.mtransitionParser.parse(jp) : null;
                                break;
                            default:
                                // For an unknown property holding an object or array, skipChildren
                                // jumps to its matching end token. Without it, nested FIELD_NAME
                                // tokens would be matched against this object's properties. For a
                                // scalar it does nothing, and the loop's nextToken moves past it.
                                jp.skipChildren();
                                break;
                        }
                    }
                    catch (final JsonContractException e)
                    {
                        // Same per-field recovery as the tree path: the failing property is
                        // reported and left at its earlier value, and reading continues with the
                        // next token.
                        ServiceTypesProxy.getInstance().exception(e,
                            jsonProperty + " failed to parse when parsing SubtitlePreset so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Built from whatever the loop collected. Properties never seen, null, or failed are
            // absent in the result.
            return new SubtitlePreset(builder);
        }
    }

}
