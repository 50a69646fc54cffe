/*
 * Holds one autoplay configuration read from JSON: three on/off flags, an optional preferred image
 * type and card text for the autoplay card, and a count of titles to autoplay. A caller fills the
 * mutable Builder, and the constructor copies it into an immutable AutoPlayConfig. The nested
 * Parser fills that Builder from either a Jackson JsonNode tree or a streaming JsonParser. Both
 * paths run inside a ServiceTypesProxy trace and read each field in its own try block. A field
 * that breaks its contract is logged and left at its Builder default, so the remaining fields are
 * still read.
 */
package com.amazon.atv.featureconfig.fedrecs;

import com.amazon.atv.featureconfig.Config;
import com.amazon.atv.featureconfig.ImageType;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

import java.io.IOException;
import java.util.Iterator;

/**
 * Once constructed, every field is final; the two reference-typed values are held as Optional, so
 * code reading them never sees null.
 */
public final class AutoPlayConfig extends Config {
    public final boolean continuousPlaybackEnabled;
    public final boolean showAutoplayCard;
    public final boolean autoplayEnabled;
    // Preferred image type to be used in the Autoplay Card
    public final Optional<ImageType> autoplayCardPreferredImage;
    // Text to be shown on the Autoplay Card
    public final Optional<String> autoplayCardText;
    /**
     * Ends up 0 whenever the JSON leaves this field out, sends null, or sends a value that fails
     * to parse. The Builder's int starts at 0, and parse failures are only logged.
     */
    public final int numTitlesToAutoplay;


    /**
     * Copies each Builder field once, so later writes to the Builder do not reach this instance. A
     * null image type or text becomes Optional.absent().
     */
    public AutoPlayConfig(final AutoPlayConfig.Builder builder) {
        continuousPlaybackEnabled = builder.continuousPlaybackEnabled;
        showAutoplayCard = builder.showAutoplayCard;
        autoplayEnabled = builder.autoplayEnabled;
        autoplayCardPreferredImage = Optional.fromNullable(builder.autoplayCardPreferredImage);
        autoplayCardText = Optional.fromNullable(builder.autoplayCardText);
        numTitlesToAutoplay = builder.numTitlesToAutoplay;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == this) {
            return true;
        }
        if (!(otherObj instanceof AutoPlayConfig)) {
            return false;
        }
        final AutoPlayConfig other = (AutoPlayConfig) otherObj;
        // Two configs are equal only if Config's own equals also holds. Objects.equal boxes the
        // primitive fields, so they are compared by value.
        return super.equals(otherObj)
            && Objects.equal(this.continuousPlaybackEnabled, other.continuousPlaybackEnabled)
            && Objects.equal(this.showAutoplayCard, other.showAutoplayCard)
            && Objects.equal(this.autoplayEnabled, other.autoplayEnabled)
            && Objects.equal(this.autoplayCardPreferredImage, other.autoplayCardPreferredImage)
            && Objects.equal(this.autoplayCardText, other.autoplayCardText)
            && Objects.equal(this.numTitlesToAutoplay, other.numTitlesToAutoplay);
    }

    @Override
    public final int hashCode() {
        // Combines the same values that equals compares, including super.hashCode(), so configs
        // that are equal also hash alike.
        return Objects.hashCode(
            super.hashCode(),
            continuousPlaybackEnabled,
            showAutoplayCard,
            autoplayEnabled,
            autoplayCardPreferredImage,
            autoplayCardText,
            numTitlesToAutoplay);
    }

    @Override
    public final String toString() {
        // Lists only the six fields declared here, not any state held by Config.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("continuousPlaybackEnabled", continuousPlaybackEnabled);
        helper.add("showAutoplayCard", showAutoplayCard);
        helper.add("autoplayEnabled", autoplayEnabled);
        helper.add("autoplayCardPreferredImage", autoplayCardPreferredImage);
        helper.add("autoplayCardText", autoplayCardText);
        helper.add("numTitlesToAutoplay", numTitlesToAutoplay);
        return helper.toString();
    }

    /**
     * Its public fields start at Java defaults: false for the flags, null for the image and text,
     * and 0 for the count. A parser or caller sets only what it has, and the AutoPlayConfig
     * constructor reads them all.
     */
    public static class Builder extends Config.Builder {
        public boolean continuousPlaybackEnabled;
        public boolean showAutoplayCard;
        public boolean autoplayEnabled;
        public ImageType autoplayCardPreferredImage;
        public String autoplayCardText;
        public int numTitlesToAutoplay;
    }

    /** AutoPlayConfig Parser */
    public static class Parser extends JacksonJsonParserBase<AutoPlayConfig> {
        /**
         * Maps a JSON value onto an ImageType constant for the autoplayCardPreferredImage field.
         */
        private final EnumParser<ImageType> mImageTypeParser = EnumParser.newParser(ImageType.class);
        private final SimpleParsers.StringParser mStringFieldParser = SimpleParsers.StringParser.INSTANCE;
        
        /**
         * Creates a new parser for this service type.
         *
         * @param mapper The mapper to use when parsing.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * The finally block makes sure endTrace runs with the token from beginTrace, even when
         * parseInternal throws.
         */
        @Override
        public AutoPlayConfig parse(final JsonNode tree) throws IOException, JsonContractException {
          final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
          final Object token = servicetypes.beginTrace("AutoPlayConfig:ParseTree");
          try {
              return parseInternal(tree);
          }
          finally {
              servicetypes.endTrace(token);
          }
        }

        private AutoPlayConfig parseInternal(final JsonNode tree) throws IOException, JsonContractException {
          // Fails fast when the node is not a JSON object, before the Builder is touched.
          JsonParsingUtils.throwIfNotObject(tree, "AutoPlayConfig");
          final AutoPlayConfig.Builder builder = new AutoPlayConfig.Builder();
          final Iterator<String> fieldNameIterator = tree.fieldNames();
          while (fieldNameIterator.hasNext()) {
              // gather data for Config member
              final String fieldName = fieldNameIterator.next();
              final JsonNode fieldValue = tree.get(fieldName);
              try {
                  // The catch below covers each case, so one bad field does not stop the loop. For
                  // example, {"autoplayEnabled": null, "numTitlesToAutoplay": 3} logs an error for
                  // autoplayEnabled, leaves it false, and still yields numTitlesToAutoplay 3.
                  switch (fieldName) {
                  
                      case "continuousPlaybackEnabled":
                          // The Builder field is a primitive that cannot hold null. The null is
                          // therefore rejected here and the field keeps its default.
                          if (fieldValue.isNull()) {
                          throw new JsonContractException("primitive field continuousPlaybackEnabled can't be null");
                          }
                          builder.continuousPlaybackEnabled = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                          break;
                      case "showAutoplayCard":
                          if (fieldValue.isNull()) {
                          throw new JsonContractException("primitive field showAutoplayCard can't be null");
                          }
                          builder.showAutoplayCard = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                          break;
                      case "autoplayEnabled":
                          if (fieldValue.isNull()) {
                          throw new JsonContractException("primitive field autoplayEnabled can't be null");
                          }
                          builder.autoplayEnabled = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                          break;
                      case "autoplayCardPreferredImage":
                          // Unlike the primitive fields, a JSON null is accepted here. It is
                          // stored as null and becomes Optional.absent() in the constructor.
                          builder.autoplayCardPreferredImage = fieldValue.isNull() ? null : mImageTypeParser.parse(fieldValue);
                          break;
                      case "autoplayCardText":
                          builder.autoplayCardText = fieldValue.isNull() ? null : mStringFieldParser.parse(fieldValue);
                          break;
                      case "numTitlesToAutoplay":
                          if (fieldValue.isNull()) {
                          throw new JsonContractException("primitive field numTitlesToAutoplay can't be null");
                          }
                          builder.numTitlesToAutoplay = SimpleParsers.parsePrimitiveInt(fieldValue);
                          break;
                      // Unrecognised names are ignored. The tree is already fully built, so
                      // nothing has to be consumed to move on.
                      default:
                  }
              } catch (final JsonContractException e) {
                  // if a field fails to parse, we should try to continue to parse the other fields
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AutoPlayConfig so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
          }

          JsonParsingUtils.checkNotNull(builder.continuousPlaybackEnabled, this, "continuousPlaybackEnabled");

          JsonParsingUtils.checkNotNull(builder.autoplayEnabled, this, "autoplayEnabled");

          JsonParsingUtils.checkNotNull(builder.numTitlesToAutoplay, this, "numTitlesToAutoplay");
          return new AutoPlayConfig(builder);
        }

        @Override
        public AutoPlayConfig parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
          final Object token = servicetypes.beginTrace("AutoPlayConfig:Parse");
          try {
              return parseInternal(parser);
          }
          finally {
              servicetypes.endTrace(token);
          }
        }

        /**
         * Precondition: the parser must be positioned on the START_OBJECT of this config.
         * checkEqual below enforces that, and the loop then consumes tokens up to the end of that
         * object.
         */
        private AutoPlayConfig parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          final AutoPlayConfig.Builder builder = new AutoPlayConfig.Builder();
          JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
          for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
              // Only FIELD_NAME tokens start a field. Any other token that reaches this point
              // inside the object is passed over.
              if (token != JsonToken.FIELD_NAME) {
                  continue;
              }
              final String fieldName = parser.getCurrentName();
              // Moves from the field name onto its value, so tokenType and the value parsers below
              // see the value token.
              parser.nextToken();
              final JsonToken tokenType = parser.getCurrentToken();
              // If a later field name repeats an earlier one, the later value overwrites the
              // earlier value in the Builder.
              try {
                  switch (fieldName) {
                  
                      case "continuousPlaybackEnabled":
                          if (tokenType == JsonToken.VALUE_NULL) {
                          throw new JsonContractException("primitive field continuousPlaybackEnabled can't be null");
                          }
                          builder.continuousPlaybackEnabled = SimpleParsers.parsePrimitiveBoolean(parser);
                          break;
                      case "showAutoplayCard":
                          if (tokenType == JsonToken.VALUE_NULL) {
                          throw new JsonContractException("primitive field showAutoplayCard can't be null");
                          }
                          builder.showAutoplayCard = SimpleParsers.parsePrimitiveBoolean(parser);
                          break;
                      case "autoplayEnabled":
                          if (tokenType == JsonToken.VALUE_NULL) {
                          throw new JsonContractException("primitive field autoplayEnabled can't be null");
                          }
                          builder.autoplayEnabled = SimpleParsers.parsePrimitiveBoolean(parser);
                          break;
                      case "autoplayCardPreferredImage":
                          // A VALUE_NULL token is kept as null without calling the enum parser,
                          // and ends up as Optional.absent().
                          builder.autoplayCardPreferredImage = tokenType == JsonToken.VALUE_NULL ? null : mImageTypeParser.parse(parser);
                          break;
                      case "autoplayCardText":
                          builder.autoplayCardText = tokenType == JsonToken.VALUE_NULL ? null : mStringFieldParser.parse(parser);
                          break;
                      case "numTitlesToAutoplay":
                          if (tokenType == JsonToken.VALUE_NULL) {
                          throw new JsonContractException("primitive field numTitlesToAutoplay can't be null");
                          }
                          builder.numTitlesToAutoplay = SimpleParsers.parsePrimitiveInt(parser);
                          break;
                      default:
                          // An unknown field's value may be an object or an array. skipChildren
                          // moves past all of it, so the loop's next nextToken does not land
                          // inside that structure and mistake its inner names for this object's
                          // fields.
                          parser.skipChildren();
                          break;
                  }
              } catch (final JsonContractException e) {
                  // if a field fails to parse, we should try to continue to parse the other fields
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AutoPlayConfig so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
          }

          JsonParsingUtils.checkNotNull(builder.continuousPlaybackEnabled, this, "continuousPlaybackEnabled");

          JsonParsingUtils.checkNotNull(builder.autoplayEnabled, this, "autoplayEnabled");

          JsonParsingUtils.checkNotNull(builder.numTitlesToAutoplay, this, "numTitlesToAutoplay");
          return new AutoPlayConfig(builder);
        }
    }
}
