/*
 * Immutable value for a settled-market tile, built from JSON either as a tree through
 * Parser.parse(JsonNode) or as a token stream through Parser.parse(JsonParser). Each path wraps
 * its private parseInternal in a ServiceTypesProxy trace and fills a mutable Builder field by
 * field. A field whose value throws JsonContractException is logged and skipped. Title and icon
 * are then checked before the Builder goes to the constructor, which wraps the four optional
 * fields in Guava Optional and refuses a null title or icon.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Tile to display details about a betting market that has settled */
public final class SettledOddsTile {
    /**
     * Icon displayed in the tile
     */
    public final String icon;

    /**
     * Logo displayed in the tile
     */
    public final Optional<Image> logo;

    /**
     * Accessibility for the entire tile
     */
    public final Optional<CardContentAccessibility> accessibility;

    /**
     * Subtitle displayed in the tile
     */
    public final Optional<String> subTitle;

    /**
     * Title displayed in the tile
     */
    public final String title;

    /**
     * Title prefix displayed in the tile
     */
    public final Optional<String> titlePrefix;

    /**
     * Null builder values become Optional.absent() for logo, subTitle, accessibility and
     * titlePrefix. A null title or icon makes Preconditions.checkNotNull throw
     * NullPointerException with the given message, so a hand-filled Builder must set both.
     */
    public SettledOddsTile( final Builder builder ) {
        logo = Optional.fromNullable(builder.logo);
        subTitle = Optional.fromNullable(builder.subTitle);
        accessibility = Optional.fromNullable(builder.accessibility);
        titlePrefix = Optional.fromNullable(builder.titlePrefix);
        title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        icon = Preconditions.checkNotNull(builder.icon, "Unexpected null field: icon");
    }

    /**
     * Compares all six fields. Two absent Optionals are equal, so two tiles that both lack a
     * subtitle can still be equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SettledOddsTile)) {
            return false;
        }

        final SettledOddsTile that = (SettledOddsTile)obj;
        return Objects.equal(this.logo, that.logo) &&
                Objects.equal(this.subTitle, that.subTitle) &&
                Objects.equal(this.accessibility, that.accessibility) &&
                Objects.equal(this.titlePrefix, that.titlePrefix) &&
                Objects.equal(this.title, that.title) &&
                Objects.equal(this.icon, that.icon);
    }

    /**
     * Hashes the same six fields that equals compares, so equal tiles give equal hash codes. A
     * field added to one method but not the other would break hash-based collections.
     */
    @Override
    public final int hashCode() {
        final Object[] hashCodeFields = { logo, subTitle, accessibility, titlePrefix, title, icon };
        return Arrays.hashCode(hashCodeFields);
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("logo", logo);
        toStringHelper.add("subTitle", subTitle);
        toStringHelper.add("accessibility", accessibility);
        toStringHelper.add("titlePrefix", titlePrefix);
        toStringHelper.add("title", title);
        toStringHelper.add("icon", icon);
        return toStringHelper.toString();
    }

    /**
     * An builder class to allow creation of a new instance.
     */
    public static class Builder {
        /**
         * Builder fields are public and unchecked, and null means not supplied. Only title and
         * icon must be non-null by the time the SettledOddsTile constructor runs.
         */
        public String icon;

        public Image logo;

        public CardContentAccessibility accessibility;

        public String subTitle;

        public String title;

        public String titlePrefix;
    }

    /** Produce an instance of SettledOddsTile from JSON */
    public static class Parser extends JacksonJsonParserBase<SettledOddsTile> {
        /** Creates a parser using the given mapper */
        public Parser(final ObjectMapper objectMapper) {
            // Both nested parsers are created once here with the same mapper and reused for every
            // field and every call.
            super(objectMapper);
            this.mCardContentAccessibilityParser = new CardContentAccessibility.Parser(objectMapper);
            this.mImageParser = new Image.Parser(objectMapper);
        }

        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;

        private final Image.Parser mImageParser;

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        @Override
        public SettledOddsTile parse(final JsonNode _jsonNode) throws IOException, JsonContractException {
                final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                // The finally block ends the trace with this handle whether parseInternal returns
                // or throws, so a failed parse still closes its trace.
                final Object timerHandle = serviceTypesProxy.beginTrace("SettledOddsTile:ParseTree");
                try {
                        return parseInternal(_jsonNode);
                } finally {
                
                    serviceTypesProxy.endTrace(timerHandle);
                }
        }

        private SettledOddsTile parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
                JsonParsingUtils.throwIfNotObject(jsonNode, "SettledOddsTile");
                final Builder instance = new Builder();
                // Unknown names fall to default and need no skipping, because the whole tree is
                // already in memory.
                for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                    final String fieldName = it.next();
                    final JsonNode node = jsonNode.get(fieldName);
                    try
                    {
                        switch (fieldName) {
                        case "logo":
                        // An explicit JSON null leaves the builder field null, the same as a
                        // missing key. For example, {"title":"A","icon":"i","logo":null} yields a
                        // tile whose logo is Optional.absent().
                        instance.logo = ((node.isNull()) ? null : mImageParser.parse(node));
                        break;
                        case "subTitle":
                        instance.subTitle = ((node.isNull()) ? null : mStringParser.parse(node));
                        break;
                        case "accessibility":
                        instance.accessibility = ((node.isNull()) ? null : mCardContentAccessibilityParser.parse(node));
                        break;
                        case "titlePrefix":
                        instance.titlePrefix = ((node.isNull()) ? null : mStringParser.parse(node));
                        break;
                        case "title":
                        instance.title = ((node.isNull()) ? null : mStringParser.parse(node));
                        break;
                        case "icon":
                        instance.icon = ((node.isNull()) ? null : mStringParser.parse(node));
                        break;
                        default:
                        // unknown field. skip.
                        break;
                        }
                    }
                    // handle exception caused when parsing a particular field
                    catch (final JsonContractException exception) {
                            // Only JsonContractException is caught, so a bad value drops just that
                            // field and the loop goes on. The field keeps whatever it held before,
                            // which is null unless it was set earlier. IOException and other
                            // exceptions still end the whole parse.
                            ServiceTypesProxy.getInstance().exception(
                                exception,fieldName + " failed to parse when parsing SettledOddsTile so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // The required fields are checked only after every key has been tried. A missing
                // key, an explicit null, or a value that failed and was logged above all leave the
                // field null.
                JsonParsingUtils.checkNotNull(instance.title, this, "title");
                JsonParsingUtils.checkNotNull(instance.icon, this, "icon");
                return new SettledOddsTile(instance);
        }

        @Override
        public SettledOddsTile parse( final com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException, JsonParseException, com.amazon.avod.util.json.JsonContractException{
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The stream path uses its own trace name, distinct from the tree path's
            // "SettledOddsTile:ParseTree", and closes it in finally the same way.
            final Object timerHandle = serviceTypesProxy.beginTrace("SettledOddsTile:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
            
                serviceTypesProxy.endTrace(timerHandle);
            }
        }

        private SettledOddsTile parseInternal(final com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException, JsonParseException, com.amazon.avod.util.json.JsonContractException{
                // A fresh Builder per call keeps values from one parse out of the next.
                final Builder instance = new Builder();
                // the parser must be positioned at the start of an object
                JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
                // Each step advances one token and passes over anything but FIELD_NAME. The loop
                // stops once JsonValidator.isInsideObject reports the current token is no longer
                // inside this object.
                for (JsonToken currJsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currJsonToken); currJsonToken = jsonParser.nextToken()) {
                    if (currJsonToken != JsonToken.FIELD_NAME) {
                        continue;
                    }
                    
                    final String fieldName = jsonParser.getCurrentName();
                    // Advancing here puts the parser on the field's value, so the nested parse
                    // calls and skipChildren start at the value and not at the name. The token is
                    // kept so a null can be spotted without reading further.
                    final JsonToken nextToken = jsonParser.nextToken();
                    try {
                        // VALUE_NULL is a single token, so the null branch reads nothing more, and
                        // the loop's next advance goes straight to the following field.
                        final boolean isFieldNull = (nextToken == JsonToken.VALUE_NULL);
                        switch (fieldName) {
                        case "logo":
                        instance.logo = ((isFieldNull) ? null : mImageParser.parse(jsonParser));
                        break;
                        case "subTitle":
                        instance.subTitle = ((isFieldNull) ? null : mStringParser.parse(jsonParser));
                        break;
                        case "accessibility":
                        instance.accessibility = ((isFieldNull) ? null : mCardContentAccessibilityParser.parse(jsonParser));
                        break;
                        case "titlePrefix":
                        instance.titlePrefix = ((isFieldNull) ? null : mStringParser.parse(jsonParser));
                        break;
                        case "title":
                        // If a key repeats in the stream, each occurrence overwrites the one
                        // before, so the last value that parses wins.
                        instance.title = ((isFieldNull) ? null : mStringParser.parse(jsonParser));
                        break;
                        case "icon":
                        instance.icon = ((isFieldNull) ? null : mStringParser.parse(jsonParser));
                        break;
                        // For an unknown field, skipChildren moves past a nested object or array
                        // to its closing token. A scalar value needs nothing, since it is already
                        // the current token.
                        default:
                        // unknown field. skip.
                        jsonParser.skipChildren();
                        break;
                        }
                    } 
                    // handle any exceptions caused by parsing a JSON value of a particular field
                    catch(final JsonContractException exception) {
                        ServiceTypesProxy.getInstance().exception(
                            exception, fieldName + " failed to parse when parsing SettledOddsTile so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // The same required-field checks as the tree path, so a stream missing title or
                // icon is handled just as a tree missing them would be.
                JsonParsingUtils.checkNotNull(instance.title, this, "title");
                JsonParsingUtils.checkNotNull(instance.icon, this, "icon");
                return new SettledOddsTile(instance);
        }
    }
}
