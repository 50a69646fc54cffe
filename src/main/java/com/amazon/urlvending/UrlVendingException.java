/*
 * Holds the fields of a URL vending error payload as immutable Optionals and parses them from
 * JSON. The nested Parser builds one sub-parser per field in its constructor. It then walks either
 * a Jackson token stream or a JsonNode tree and stores each recognized field in a mutable Builder.
 * The constructor wraps every Builder field with Optional.fromNullable. Both public parse methods
 * run inside a ServiceTypesProxy trace, and a JsonContractException on one field is reported while
 * the remaining fields still parse.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.ErrorCode;
import com.amazon.urlvending.types.ExecutedStep;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

public final class UrlVendingException {
  /**
   * A field is absent when its key was missing or JSON null, or when parsing it failed and no
   * earlier duplicate key had set it.
   */
  public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debInfo;
  public final Optional<ImmutableMap<String, String>> holdbacks;
  public final Optional<String> message;
  public final Optional<ImmutableMap<String, ImmutableList<FirstFilterWithEmptyResult>>> firstFilterWithEmptyResultMap;
  public final Optional<HoldbacksDiagnostics> holdbacksDiagnostics;
  public final Optional<ImmutableMap<String, ImmutableList<ExecutedStep>>> longestChainOfExecutedSteps;
  public final Optional<ErrorCode> errorCode;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof UrlVendingException)) {
      return false;
    }

    UrlVendingException other = (UrlVendingException) obj;
    // All seven Optionals are compared, and absent equals absent, so two instances parsed from {}
    // are equal.
    return Objects.equal(debInfo, other.debInfo)
      && Objects.equal(holdbacks, other.holdbacks)
      && Objects.equal(message, other.message)
      && Objects.equal(firstFilterWithEmptyResultMap, other.firstFilterWithEmptyResultMap)
      && Objects.equal(holdbacksDiagnostics, other.holdbacksDiagnostics)
      && Objects.equal(longestChainOfExecutedSteps, other.longestChainOfExecutedSteps)
      && Objects.equal(errorCode, other.errorCode);
  }

  @Override
  public int hashCode() {
    // The hash covers the same seven fields that equals compares, keeping the two consistent.
    return java.util.Arrays.hashCode(new Object[] {debInfo, holdbacks, message, firstFilterWithEmptyResultMap, holdbacksDiagnostics, longestChainOfExecutedSteps, errorCode});
  }

  @Override
  public String toString() {
    final com.amazon.atv.catalog.MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    // Each field is passed to the helper in declaration order, value before name.
    toStringHelper.add(debInfo, "debInfo");
    toStringHelper.add(holdbacks, "holdbacks");
    toStringHelper.add(message, "message");
    toStringHelper.add(firstFilterWithEmptyResultMap, "firstFilterWithEmptyResultMap");
    toStringHelper.add(holdbacksDiagnostics, "holdbacksDiagnostics");
    toStringHelper.add(longestChainOfExecutedSteps, "longestChainOfExecutedSteps");
    toStringHelper.add(errorCode, "errorCode");
    return toStringHelper.toString();
  }

  public UrlVendingException(final Builder builder) {
    // fromNullable turns a null builder field into Optional.absent(), so a message of null becomes
    // absent and "denied" becomes Optional.of("denied").
    debInfo = Optional.fromNullable(builder.debInfo);
    holdbacks = Optional.fromNullable(builder.holdbacks);
    message = Optional.fromNullable(builder.message);
    firstFilterWithEmptyResultMap = Optional.fromNullable(builder.firstFilterWithEmptyResultMap);
    holdbacksDiagnostics = Optional.fromNullable(builder.holdbacksDiagnostics);
    longestChainOfExecutedSteps = Optional.fromNullable(builder.longestChainOfExecutedSteps);
    errorCode = Optional.fromNullable(builder.errorCode);
  }

  /**
   * An instance of this class can be used to parse
   * a {@link JsonParser} stream or a {@link JsonNode} tree
   * into an object of class {@link UrlVendingException}.
   * Note: The input tree's root node must represent the
   * object.
   */
  public static class Parser extends JacksonJsonParserBase<UrlVendingException> {
    /**
     * Creates a new instance
     * with default configuration
     * @param objectMapper an instance of an {@link ObjectMapper}
     */
    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
      // The sub-parsers are built once per Parser and reused on every parse call; the Parser holds
      // no other state.
      mHoldbacksDiagnosticsParser = new HoldbacksDiagnostics.Parser(objectMapper);
      mDebInfoMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
          ListParser.newParser(new DebStep.Parser(objectMapper)));
      // holdbacks is a flat string-to-string map, e.g. {"k":"v"}.
      mHoldbacksMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
      mFirstFilterWithEmptyResultMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
          ListParser.newParser(new FirstFilterWithEmptyResult.Parser(objectMapper)));
      // Each list element is parsed by an EnumParser for ExecutedStep, so {"a":["X","Y"]} maps "a"
      // to a two-element list of those constants.
      mLongestChainOfExecutedStepsParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
          ListParser.newParser(EnumParser.newParser(ExecutedStep.class)));
      // errorCode is read as a single ErrorCode enum value through EnumParser.
      mErrorCodeParser = EnumParser.newParser(ErrorCode.class);
      mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    @Override
    public UrlVendingException parse(final JsonNode node) throws IOException, JsonContractException {
      final ServiceTypesProxy mServiceProxy = ServiceTypesProxy.getInstance();
      // The ":ParseTree" label marks the tree path, and the finally block ends the trace whether
      // parsing returns or throws.
      Object ctx = mServiceProxy.beginTrace(UrlVendingException.class.getSimpleName()
          + ":ParseTree");
      try {
        return parseInternal(node);
      } finally { 
        mServiceProxy.endTrace(ctx); 
      }
    }

    @Override
    public UrlVendingException parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy mServiceProxy = ServiceTypesProxy.getInstance();
      // The ":Parse" label marks the streaming path; the same begin-and-end pairing applies.
      Object ctx = mServiceProxy.beginTrace(UrlVendingException.class.getSimpleName()
          + ":Parse");
      try {
        return parseInternal(jp);
      } finally { 
        mServiceProxy.endTrace(ctx); 
      }
    }

    private UrlVendingException parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
      // A fresh builder per call keeps one parse from leaking into the next.
      final Builder builder = new Builder();

      // The parser must be positioned at the start of the object
      JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
      // The loop starts on the token after START_OBJECT and stops when it leaves the object;
      // tokens other than FIELD_NAME are passed over.
      for (JsonToken t = jp.nextToken(); JsonValidator.isInsideObject(t); t = jp.nextToken()) {
        if (t == JsonToken.FIELD_NAME) {
          final String field = jp.getCurrentName();
          // Advancing here puts the value's first token under the cursor, which both the null test
          // and the sub-parsers rely on.
          jp.nextToken();
          final JsonToken tokenAfterFieldName = jp.getCurrentToken();

          try {
            switch (field) {
              case "debInfo":
                builder.debInfo =
                    tokenAfterFieldName == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse(jp);
                break;
              case "holdbacks":
                builder.holdbacks =
                    tokenAfterFieldName == JsonToken.VALUE_NULL ? null : mHoldbacksMapParser.parse(jp);
                break;
              case "message":
                builder.message =
                    tokenAfterFieldName == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                break;
              case "firstFilterWithEmptyResultMap":
                builder.firstFilterWithEmptyResultMap =
                    tokenAfterFieldName == JsonToken.VALUE_NULL ? null : mFirstFilterWithEmptyResultMapParser.parse(jp);
                break;
              case "holdbacksDiagnostics":
                builder.holdbacksDiagnostics =
                    tokenAfterFieldName == JsonToken.VALUE_NULL ? null : mHoldbacksDiagnosticsParser.parse(jp);
                break;
              case "longestChainOfExecutedSteps":
                builder.longestChainOfExecutedSteps =
                    tokenAfterFieldName == JsonToken.VALUE_NULL ? null : mLongestChainOfExecutedStepsParser.parse(jp);
                break;
              case "errorCode":
                builder.errorCode =
                    tokenAfterFieldName == JsonToken.VALUE_NULL ? null : mErrorCodeParser.parse(jp);
                break;
              default:
                // Without skipChildren, the nested tokens of an unknown object or array value
                // would be read as fields of this object.
                jp.skipChildren();
            }
          } catch (JsonContractException e) {
            final ServiceTypesProxy mServiceProxy = ServiceTypesProxy.getInstance();
            final String exceptionMsg =
                field + " failed to parse when " +
                    UrlVendingException.Parser.ERROR_MSG_BUILDER_LOCALVAR +
                    " so we may drop this from the response (if field was required). Will try to continue parsing.";
            mServiceProxy.exception(e, exceptionMsg);
          }
        }
      }

      return new UrlVendingException(builder);
    }

    private UrlVendingException parseInternal(final JsonNode node) throws IOException, JsonContractException {
      // The root must be an object node, otherwise this throws before any field is read.
      JsonParsingUtils.throwIfNotObject(node, "UrlVendingException");
      final Builder builder = new Builder();

      Iterator<String> fieldNames = node.fieldNames();
      while (fieldNames.hasNext()) { // For each of the fieldName
        final String field = fieldNames.next();
        // get never returns null here because the name comes from the node itself; an explicit
        // null arrives as a node whose isNull is true.
        final JsonNode fieldValue = node.get(field);

        try {
          switch (field) {
            case "debInfo":
              builder.debInfo = fieldValue.isNull() ? null : mDebInfoMapParser.parse(fieldValue);
              break;
            case "holdbacks":
              builder.holdbacks = fieldValue.isNull() ? null : mHoldbacksMapParser.parse(fieldValue);
              break;
            case "message":
              builder.message = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
              break;
            case "firstFilterWithEmptyResultMap":
              builder.firstFilterWithEmptyResultMap = fieldValue.isNull() ? null : mFirstFilterWithEmptyResultMapParser.parse(fieldValue);
              break;
            case "holdbacksDiagnostics":
              builder.holdbacksDiagnostics = fieldValue.isNull() ? null : mHoldbacksDiagnosticsParser.parse(fieldValue);
              break;
            case "longestChainOfExecutedSteps":
              builder.longestChainOfExecutedSteps = fieldValue.isNull() ? null : mLongestChainOfExecutedStepsParser.parse(fieldValue);
              break;
            case "errorCode": 
              builder.errorCode = fieldValue.isNull() ? null : mErrorCodeParser.parse(fieldValue);
              break;
            // Unknown keys need no skipping on a tree and are ignored.
            default:
          }
        } catch (JsonContractException e) {
          final ServiceTypesProxy mServiceProxy = ServiceTypesProxy.getInstance();
          final String exceptionMsg =
              field + " failed to parse when " +
                  UrlVendingException.Parser.ERROR_MSG_BUILDER_LOCALVAR +
                  " so we may drop this from the response (if field was required). Will try to continue parsing.";
          mServiceProxy.exception(e, exceptionMsg);
        }
      }
      // Fields never seen stay null in the builder and come out absent.
      return new UrlVendingException(builder);
    }

    private final SimpleParsers.StringParser mStringParser;

    private final HoldbacksDiagnostics.Parser mHoldbacksDiagnosticsParser;
    private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;
    private final MapParser<String, String> mHoldbacksMapParser;
    private final MapParser<String, ImmutableList<FirstFilterWithEmptyResult>> mFirstFilterWithEmptyResultMapParser;
    private final MapParser<String, ImmutableList<ExecutedStep>> mLongestChainOfExecutedStepsParser;
    private final EnumParser<ErrorCode> mErrorCodeParser;
    private static final String ERROR_MSG_BUILDER_LOCALVAR = "parsing UrlVendingException";
  }

  /**
   * All fields are public, mutable and null until set; the parser writes them directly before the
   * constructor reads them once.
   */
  public static class Builder {
    public ImmutableMap<String, ImmutableList<DebStep>> debInfo;
    public ImmutableMap<String, String> holdbacks;
    public String message;
    public ImmutableMap<String, ImmutableList<FirstFilterWithEmptyResult>> firstFilterWithEmptyResultMap;
    public HoldbacksDiagnostics holdbacksDiagnostics;
    public ImmutableMap<String, ImmutableList<ExecutedStep>> longestChainOfExecutedSteps;
    public ErrorCode errorCode;
  }
}
