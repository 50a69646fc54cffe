/*
 * Holds one clip reference read from JSON: two required numeric values, duration and timecode, and
 * three optional strings. A nested Parser builds it from either a Jackson tree node or a streaming
 * JsonParser; both paths read each field into a mutable Builder, log and skip any field that
 * breaks the contract, and then call build, which wraps the strings in Optional. Each parse call
 * is bracketed by a begin and end trace on the ServiceTypesProxy singleton. Instances are
 * immutable once built, and equals and hashCode cover the same five fields.
 */
package com.amazon.avod.xray;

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

public class ClipLink {
  /**
   * Required in the JSON, but a JSON null is rejected and logged per field, which leaves the
   * Builder default of 0; a missing key also leaves 0.
   */
  public final long duration;

  public final long timecode;

  /**
   * Absent when the JSON omits the key or sets it to null, because the constructor turns the
   * Builder's null into Optional.absent(); title and nextUpImageUrl behave the same way.
   */
  public final Optional<String> id;

  public final Optional<String> title;

  public final Optional<String> nextUpImageUrl;

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ClipLink)) {
      return false;
    }

    ClipLink that = (ClipLink)other;
    // Compares exactly the fields that hashCode hashes, so equal instances hash alike.
    return Objects.equal(this.duration, that.duration)
      && Objects.equal(this.timecode, that.timecode)
      && Objects.equal(this.id, that.id)
      && Objects.equal(this.title, that.title)
      && Objects.equal(this.nextUpImageUrl, that.nextUpImageUrl);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{ duration, timecode, id, title, nextUpImageUrl });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(this.duration, "duration");
    helper.add(this.timecode, "timecode");
    helper.add(this.id, "id");
    helper.add(this.title, "title");
    helper.add(this.nextUpImageUrl, "nextUpImageUrl");
    return helper.toString();
  }

  /**
   * Reached only through Builder.build; the string references are captured in Optional, so later
   * changes to the Builder's fields do not affect an instance already built.
   */
  private ClipLink(Builder builder) {
    this.duration = builder.duration;
    this.timecode = builder.timecode;
    this.id = Optional.fromNullable(builder.id);
    this.title = Optional.fromNullable(builder.title);
    this.nextUpImageUrl = Optional.fromNullable(builder.nextUpImageUrl);
  }

  public static class Parser extends JacksonJsonParserBase<ClipLink> {
    public Parser(ObjectMapper mapper) {
      super(mapper);
    }

    @Override
    public ClipLink parse(JsonNode root) throws IOException, JsonContractException {
      ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // The finally block ends the trace even when parseInternal throws, so every begin is paired
      // with an end.
      Object parseTreePt = proxy.beginTrace("ClipLink:ParseTree");
      try {
        return parseInternal(root);
      } finally {
        proxy.endTrace(parseTreePt);
      }
    }

    private ClipLink parseInternal(JsonNode root) throws IOException, JsonContractException {
      // Rejects a non-object root up front; after that the loop visits only the object's own
      // top-level keys, so unknown keys with nested values need no skipping on this path.
      JsonParsingUtils.throwIfNotObject(root, "ClipLink");

      Builder builderInProgress = new Builder();

      Iterator<String> fieldIter = root.fieldNames();
      while (fieldIter.hasNext()) {
        String fieldName = fieldIter.next();
        JsonNode subRoot = root.get(fieldName);

        // A field that fails is reported and skipped so the rest of the object still parses.
        try {
          // Example: {"duration": null, "timecode": 5, "id": null} throws for duration, which the
          // catch below logs; the loop carries on, timecode becomes 5, id stays null, and build
          // yields duration 0 and an absent id.
          switch (fieldName) {
            case "duration":
              if (subRoot.isNull()) {
                throw new JsonContractException("primitive field duration can't be null");
              }
              builderInProgress.duration = SimpleParsers.parsePrimitiveLong(subRoot);
              break;
            case "timecode":
              if (subRoot.isNull()) {
                throw new JsonContractException("primitive field timecode can't be null");
              }
              builderInProgress.timecode = SimpleParsers.parsePrimitiveLong(subRoot);
              break;
            case "id":
              builderInProgress.id = subRoot.isNull() ? null : mStringParser.parse(subRoot);
              break;
            case "title":
              builderInProgress.title = subRoot.isNull() ? null : mStringParser.parse(subRoot);
              break;
            case "nextUpImageUrl":
              builderInProgress.nextUpImageUrl = subRoot.isNull() ? null : mStringParser.parse(subRoot);
              break;
            default:
              // Ignore any other fields
          }
        } catch (JsonContractException ex) {
          // Only JsonContractException is absorbed per field; an IOException from a value parser
          // escapes and aborts the whole parse.
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing ClipLink so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      JsonParsingUtils.checkNotNull(builderInProgress.duration, this, "duration");
      JsonParsingUtils.checkNotNull(builderInProgress.timecode, this, "timecode");

      return builderInProgress.build();
    }

    @Override
    public ClipLink parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      Object parsePt = proxy.beginTrace("ClipLink:Parse");
      try {
        return parseInternal(parser);
      } finally {
        proxy.endTrace(parsePt);
      }
    }

    private ClipLink parseInternal(JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      Builder builderInProgress = new Builder();

      // Precondition: the parser must already sit on this object's START_OBJECT token; the first
      // nextToken then moves to the first field name or to the end of the object.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
      JsonToken tok = parser.nextToken();
      while (JsonValidator.isInsideObject(tok)) {
        if (tok == JsonToken.FIELD_NAME) {
          String fieldName = parser.getCurrentName();
          // Steps from the field name onto its value token, which each case either reads or, for
          // unknown keys, skips.
          tok = parser.nextToken();
          JsonToken fieldTok = parser.getCurrentToken();
          // A field that fails is reported and skipped so the rest of the object still parses.
          try {
            switch (fieldName) {
              case "duration":
                // A null value is a single scalar token, so throwing before reading still lets the
                // nextToken at the end of the loop step past it.
                if (fieldTok == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field duration can't be null");
                }
                builderInProgress.duration = SimpleParsers.parsePrimitiveLong(parser);
                break;
              case "timecode":
                if (fieldTok == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field timecode can't be null");
                }
                builderInProgress.timecode = SimpleParsers.parsePrimitiveLong(parser);
                break;
              case "id":
                builderInProgress.id = fieldTok == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "title":
                builderInProgress.title = fieldTok == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "nextUpImageUrl":
                builderInProgress.nextUpImageUrl = fieldTok == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              // For an unknown key whose value is an object or array, skipChildren moves past the
              // whole nested value so its inner field names are not taken as this object's fields;
              // for a scalar it does nothing.
              default:
                // Ignore any other fields
                parser.skipChildren();
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing ClipLink so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }

        // Moves past the value just consumed or skipped, onto the next field name or the end of
        // the object.
        tok = parser.nextToken();
      }
      JsonParsingUtils.checkNotNull(builderInProgress.duration, this, "duration");
      JsonParsingUtils.checkNotNull(builderInProgress.timecode, this, "timecode");

      return builderInProgress.build();
    }

    private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
  }

  /**
   * Mutable holder filled by the parsers. Unset fields keep Java defaults, 0 for the longs and
   * null for the strings, and each build call gives a new ClipLink from the current values.
   */
  public static class Builder {
    public long duration;
    public long timecode;
    public String id;
    public String title;
    public String nextUpImageUrl;

    public ClipLink build() {
      return new ClipLink(this);
    }
  }
}
