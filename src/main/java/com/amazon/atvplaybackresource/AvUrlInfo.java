/*
 * Builds an immutable AvUrlInfo from a JSON object whose six optional fields are four strings
 * (cacheKey, bitrate, url, origin) and two enums (audioQuality, videoQuality). Parser reads either
 * a Jackson JsonNode tree or a streaming JsonParser. Both paths run a private parseInternal inside
 * a ServiceTypesProxy trace, send each field name to its value parser, collect the results in a
 * mutable Builder and pass it to the AvUrlInfo constructor. Fields that are missing, are JSON null
 * or are rejected by their parser all end up as Optional.absent(), and unknown fields are ignored.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvplaybackdevice.types.AudioQuality;
import com.amazon.atvplaybackdevice.types.VideoQuality;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Value type that is compared, hashed and printed over all six fields; bitrate is kept as a
 * string, not a number.
 */
public final class AvUrlInfo {
   public final Optional<String> cacheKey;
   public final Optional<AudioQuality> audioQuality;
   public final Optional<String> bitrate;
   public final Optional<String> url;
   public final Optional<String> origin;
   public final Optional<VideoQuality> videoQuality;

   /**
    * Each null Builder field becomes Optional.absent(); the enum fields hold whatever constant the
    * enum parser produced.
    */
   public AvUrlInfo(final AvUrlInfo.Builder builder) {
      this.cacheKey = Optional.fromNullable(builder.cacheKey);
      this.audioQuality = Optional.fromNullable(builder.audioQuality);
      this.bitrate = Optional.fromNullable(builder.bitrate);
      this.url = Optional.fromNullable(builder.url);
      this.origin = Optional.fromNullable(builder.origin);
      this.videoQuality = Optional.fromNullable(builder.videoQuality);
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof AvUrlInfo)) {
         return false;
      } else {
         AvUrlInfo other = (AvUrlInfo)obj;
         // All six Optionals must match; absent equals absent, so {} and {"bitrate":null} yield
         // equal objects.
         return Objects.equal(this.cacheKey, other.cacheKey) && Objects.equal(this.audioQuality, other.audioQuality) && Objects.equal(this.bitrate, other.bitrate) && Objects.equal(this.url, other.url) && Objects.equal(this.origin, other.origin) && Objects.equal(this.videoQuality, other.videoQuality);
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same six fields as equals, in the same order, so equal objects get equal hash
      // codes.
      return Arrays.hashCode(new Object[]{this.cacheKey, this.audioQuality, this.bitrate, this.url, this.origin, this.videoQuality});
   }

   @Override
   public final String toString() {
      // Adds every field under its JSON name, passing the value before the name, which is the
      // argument order that add takes.
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(this.cacheKey, "cacheKey");
      helper.add(this.audioQuality, "audioQuality");
      helper.add(this.bitrate, "bitrate");
      helper.add(this.url, "url");
      helper.add(this.origin, "origin");
      helper.add(this.videoQuality, "videoQuality");
      return helper.toString();
   }

   /**
    * Scratch holder filled by parseInternal; a field stays null unless a matching, non-null value
    * is read without error.
    */
   public static class Builder {
      public String cacheKey;
      public AudioQuality audioQuality;
      public String bitrate;
      public String url;
      public String origin;
      public VideoQuality videoQuality;
   }

   public static class Parser extends JacksonJsonParserBase<AvUrlInfo> {
      /**
       * The four string parsers are the same shared StringParser.INSTANCE; the two enum parsers
       * are built per Parser for their enum class.
       */
      private final EnumParser<VideoQuality> videoQualityParser;
      private final SimpleParsers.StringParser cacheKeyParser;
      private final SimpleParsers.StringParser bitrateParser;
      private final SimpleParsers.StringParser urlParser;
      private final SimpleParsers.StringParser originParser;
      private final EnumParser<AudioQuality> audioQualityParser;

      public Parser(ObjectMapper mapper) {
         super(mapper);
         this.videoQualityParser = EnumParser.newParser(VideoQuality.class);
         this.cacheKeyParser = SimpleParsers.StringParser.INSTANCE;
         this.bitrateParser = SimpleParsers.StringParser.INSTANCE;
         this.urlParser = SimpleParsers.StringParser.INSTANCE;
         this.originParser = SimpleParsers.StringParser.INSTANCE;
         this.audioQualityParser = EnumParser.newParser(AudioQuality.class);
      }

      private AvUrlInfo parseInternal(JsonNode tree) throws IOException, JsonContractException {
         // Runs outside the per-field try, so a failure here for a tree that is not a JSON object
         // reaches the caller instead of being logged.
         JsonParsingUtils.throwIfNotObject(tree, "AvUrlInfo");
         AvUrlInfo.Builder builder = new AvUrlInfo.Builder();
         Iterator<String> fieldNameIterator = tree.fieldNames();

         while(fieldNameIterator.hasNext()) {
            String fieldName = fieldNameIterator.next();
            JsonNode value = tree.get(fieldName);

            try {
               // The hash picks a case and equals confirms the name, since different strings can
               // share a hash; a name with no case, or a colliding name that fails equals, leaves
               // the Builder unchanged.
               switch(fieldName.hashCode()) {
               case -1008619738:
                  if(fieldName.equals("origin")) {
                     builder.origin = value.isNull()?null:this.originParser.parse(value);
                  }
                  break;
               case -935141303:
                  if(fieldName.equals("audioQuality")) {
                     // A JSON null short-circuits to null, so the enum parser only sees non-null
                     // values.
                     builder.audioQuality = value.isNull()?null:this.audioQualityParser.parse(value);
                  }
                  break;
               case -433508483:
                  if(fieldName.equals("cacheKey")) {
                     builder.cacheKey = value.isNull()?null:this.cacheKeyParser.parse(value);
                  }
                  break;
               case -102270099:
                  if(fieldName.equals("bitrate")) {
                     builder.bitrate = value.isNull()?null:this.bitrateParser.parse(value);
                  }
                  break;
               case 116079:
                  if(fieldName.equals("url")) {
                     builder.url = value.isNull()?null:this.urlParser.parse(value);
                  }
                  break;
               case 504058884:
                  if(fieldName.equals("videoQuality")) {
                     builder.videoQuality = value.isNull()?null:this.videoQualityParser.parse(value);
                  }
               }
            } catch (JsonContractException e) {
               // Logs through ServiceTypesProxy and keeps looping; the field stays null, so only
               // that field is lost, not the whole AvUrlInfo.
               ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AvUrlInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
         }

         return new AvUrlInfo(builder);
      }

      @Override
      public AvUrlInfo parse(JsonNode tree) throws IOException, JsonContractException {
         ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
         // endTrace runs in finally, so the trace closes whether parsing returns or throws.
         Object trace = proxy.beginTrace("AvUrlInfo:ParseTree");

         AvUrlInfo result;
         try {
            result = this.parseInternal(tree);
         } finally {
            proxy.endTrace(trace);
         }

         return result;
      }

      @Override
      public AvUrlInfo parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
         // Uses a trace name different from the tree path, so the two entry points can be told
         // apart.
         Object trace = proxy.beginTrace("AvUrlInfo:Parse");

         AvUrlInfo result;
         try {
            result = this.parseInternal(parser);
         } finally {
            proxy.endTrace(trace);
         }

         return result;
      }

      private AvUrlInfo parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
         AvUrlInfo.Builder builder = new AvUrlInfo.Builder();

         // Loop trace for {"url":"u","extra":{"a":1}}: FIELD_NAME url is parsed; FIELD_NAME extra
         // reaches skipChildren, which moves from START_OBJECT to its matching END_OBJECT; the
         // next nextToken then yields the outer END_OBJECT, where the loop stops.
         for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
            if(token == JsonToken.FIELD_NAME) {
               String fieldName = parser.getCurrentName();
               // Steps onto the value; valueToken is checked for VALUE_NULL so that a JSON null
               // never reaches a value parser.
               parser.nextToken();
               JsonToken valueToken = parser.getCurrentToken();

               try {
                  switch(fieldName.hashCode()) {
                  case -1008619738:
                     if(fieldName.equals("origin")) {
                        builder.origin = valueToken != JsonToken.VALUE_NULL?this.originParser.parse(parser):null;
                        // continue bypasses skipChildren because the value has already been
                        // handled by its parser.
                        continue;
                     }
                     break;
                  case -935141303:
                     if(fieldName.equals("audioQuality")) {
                        builder.audioQuality = valueToken != JsonToken.VALUE_NULL?this.audioQualityParser.parse(parser):null;
                        continue;
                     }
                     break;
                  case -433508483:
                     if(fieldName.equals("cacheKey")) {
                        builder.cacheKey = valueToken != JsonToken.VALUE_NULL?this.cacheKeyParser.parse(parser):null;
                        continue;
                     }
                     break;
                  case -102270099:
                     if(fieldName.equals("bitrate")) {
                        // A repeated field name is parsed again, and the later value replaces the
                        // earlier one in the Builder.
                        builder.bitrate = valueToken != JsonToken.VALUE_NULL?this.bitrateParser.parse(parser):null;
                        continue;
                     }
                     break;
                  case 116079:
                     if(fieldName.equals("url")) {
                        builder.url = valueToken != JsonToken.VALUE_NULL?this.urlParser.parse(parser):null;
                        continue;
                     }
                     break;
                  case 504058884:
                     if(fieldName.equals("videoQuality")) {
                        builder.videoQuality = valueToken != JsonToken.VALUE_NULL?this.videoQualityParser.parse(parser):null;
                        continue;
                     }
                  }

                  // Reached for unknown names and for hash collisions that fail equals;
                  // skipChildren jumps past an object or array value and leaves a scalar as is, so
                  // the next pass starts at the following field.
                  parser.skipChildren();
               } catch (JsonContractException e) {
                  // Same recovery as the tree path: log the error, leave the field null, and
                  // continue with the next token.
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AvUrlInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
            }
         }

         // Built even if every field failed or was absent, which gives an AvUrlInfo with six
         // absent fields.
         return new AvUrlInfo(builder);
      }
   }
}
