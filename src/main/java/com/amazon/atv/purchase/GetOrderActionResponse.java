/*
 * Holds a parsed order-action response and builds it from JSON. Callers fill the mutable Builder,
 * and the constructor copies it into final fields, wrapping every field except action in an
 * Optional and rejecting a null action. The nested Parser reads either a streaming JsonParser or a
 * JsonNode tree. Both paths wrap their work in a ServiceTypesProxy trace and send each known field
 * name to its own field parser. They report a JsonContractException in one field and keep going,
 * then require action before constructing the response.
 */
package com.amazon.atv.purchase;

import com.amazon.atv.purchase.activity.OrderAction;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetOrderActionResponse
{
  /**
   * Mutable holder that Parser fills field by field; null means the field was absent or JSON null.
   * The constructor reads it once, so reassigning a Builder field afterwards does not change a
   * response already built.
   */
  public static class Builder {
    public String orderToken;
    public PollAction pollAction;
    public AuthAction authAction;
    public OrderAction action;
    public ErrorAction errorAction;
  }

  public final Optional<String> orderToken;
  public final Optional<PollAction> pollAction;
  public final Optional<AuthAction> authAction;
  /**
   * The only field without an Optional wrapper: construction fails when it is null, so every built
   * response has an action.
   */
  public final OrderAction action;
  public final Optional<ErrorAction> errorAction;


  public GetOrderActionResponse(Builder builder) {
    orderToken = Optional.fromNullable(builder.orderToken);
    pollAction = Optional.fromNullable(builder.pollAction);
    authAction = Optional.fromNullable(builder.authAction);
    // Preconditions.checkNotNull throws NullPointerException with this message when the Builder
    // has no action, for example when the JSON held "action": null.
    action = Preconditions.checkNotNull(builder.action, "Unexpected null field: action");
    errorAction = Optional.fromNullable(builder.errorAction);
  }


  @Override
  public boolean equals(Object obj) {
    if ( obj == this ) {
      return true;
    }
    if ( !(obj instanceof GetOrderActionResponse) ) {
      return false;
    }
    final GetOrderActionResponse that = (GetOrderActionResponse) obj;
    // Compares all five fields; Optional values compare by contents, so two responses that both
    // lack an orderToken are equal on that field.
    return Objects.equal(this.orderToken, that.orderToken)&&
           Objects.equal(this.pollAction, that.pollAction)&&
           Objects.equal(this.authAction, that.authAction)&&
           Objects.equal(this.action, that.action)&&
           Objects.equal(this.errorAction, that.errorAction);
  }


  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal responses give equal hashes; the
    // fixed order only affects the hash value.
    Object[] objectArray = new Object[5];
    objectArray[0] = orderToken;
    objectArray[1] = pollAction;
    objectArray[2] = authAction;
    objectArray[3] = action;
    objectArray[4] = errorAction;
    return Arrays.hashCode(objectArray);
  }


  @Override
  public String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(orderToken, "orderToken");
    helper.add(pollAction, "pollAction");
    helper.add(authAction, "authAction");
    helper.add(action, "action");
    helper.add(errorAction, "errorAction");
    return helper.toString();
  }


  public static class Parser
      extends JacksonJsonParserBase<GetOrderActionResponse>
  {
    /**
     * Field parsers are created once in the constructor and reused for every parse call; the
     * nested ones share the ObjectMapper given to this Parser.
     */
    private final AuthAction.Parser mAuthActionParser;
    private final SimpleParsers.StringParser morderTokenParser;
    private final ErrorAction.Parser mErrorActionParser;
    private final PollAction.Parser mPollActionParser;
    private final EnumParser<OrderAction> mOrderActionParser;


    public Parser( ObjectMapper objectMapper ) {
      super(objectMapper);
      mAuthActionParser = new AuthAction.Parser(objectMapper);
      morderTokenParser = SimpleParsers.StringParser.INSTANCE;
      mErrorActionParser = new ErrorAction.Parser(objectMapper);
      mPollActionParser = new PollAction.Parser(objectMapper);
      mOrderActionParser = EnumParser.newParser(OrderAction.class);

    }


    /**
     * Expects the parser to sit on START_OBJECT, then walks tokens while isInsideObject accepts
     * them. It advances past each field name to its value before dispatching, so each field parser
     * starts on the value's first token.
     */
    private GetOrderActionResponse parseInternal( JsonParser jp )
        throws IOException, JsonParseException, JsonContractException
    {
      final Builder builder = new Builder();
      JsonToken jt = jp.getCurrentToken();
      JsonValidator.checkEqual(JsonToken.START_OBJECT, jt, jp);
      for ( jt = jp.nextToken(); JsonValidator.isInsideObject(jt); jt = jp.nextToken() ) {
        if ( jt == JsonToken.FIELD_NAME ) {
          final String fieldName = jp.getCurrentName();
          jp.nextToken();
          jt = jp.getCurrentToken();
          try {
            switch ( fieldName ) {
              case "orderToken":
                // A JSON null stores null without calling the field parser, which leaves the
                // Optional absent. A repeated field overwrites the earlier value, so the last one
                // wins.
                builder.orderToken = jt == JsonToken.VALUE_NULL ? null : morderTokenParser.parse(jp);
                break;
              case "pollAction":
                builder.pollAction = jt == JsonToken.VALUE_NULL ? null : mPollActionParser.parse(jp);
                break;
              case "authAction":
                builder.authAction = jt == JsonToken.VALUE_NULL ? null : mAuthActionParser.parse(jp);
                break;
              case "action":
                builder.action = jt == JsonToken.VALUE_NULL ? null : mOrderActionParser.parse(jp);
                break;
              case "errorAction":
                builder.errorAction = jt == JsonToken.VALUE_NULL ? null : mErrorActionParser.parse(jp);
                break;
              default:
                // Unknown fields are skipped whole: skipChildren consumes a nested object or
                // array, so its inner field names are not matched as this object's own fields; for
                // a scalar value it does nothing.
                jp.skipChildren();
                break;
            }
          } catch ( JsonContractException e ) {
            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetOrderActionResponse so " +
              "we may drop this from the response (if field was required). " +
              "Will try to continue parsing.");
          }
        }
      }
      // Checked only after the loop because action may appear anywhere in the object; a missing or
      // null action is caught here, before the constructor's own null check.
      JsonParsingUtils.checkNotNull(builder.action, this, "action");
      return new GetOrderActionResponse(builder);
    }


    /**
     * Wraps parseInternal in a trace span; the finally block ends the span even when parsing
     * throws.
     */
    @Override
    public GetOrderActionResponse parse( JsonParser jp )
        throws IOException, JsonParseException, JsonContractException
    {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      final Object perfMarker = serviceTypesProxy.beginTrace("GetOrderActionResponse:Parse");
      try {
        return parseInternal(jp);
      } finally {
        serviceTypesProxy.endTrace(perfMarker);
      }
    }


    @Override
    public GetOrderActionResponse parse( JsonNode jsonNode )
        throws IOException, JsonParseException, JsonContractException
    {
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object perfMarker = serviceTypesProxy.beginTrace("GetOrderActionResponse:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        serviceTypesProxy.endTrace(perfMarker);
      }
    }


    /**
     * Uses the same field mapping as the streaming path, applied to an already built tree. Unknown
     * names need no skipping here, so the default case does nothing.
     */
    private GetOrderActionResponse parseInternal(JsonNode jsonNode)
        throws IOException, JsonContractException
    {
      JsonParsingUtils.throwIfNotObject(jsonNode, "GetOrderActionResponse");
      final Builder builder = new Builder();
      final Iterator<String> fieldNames = jsonNode.fieldNames();
      while (fieldNames.hasNext()) {
        final String propInMsg = fieldNames.next();
        final JsonNode fieldValue = jsonNode.get(propInMsg);
        try {
          switch ( propInMsg ) {
            case "orderToken":
              builder.orderToken = fieldValue.isNull() ? null : morderTokenParser.parse(fieldValue);
              break;
            case "pollAction":
              builder.pollAction = fieldValue.isNull() ? null : mPollActionParser.parse(fieldValue);
              break;
            case "authAction":
              builder.authAction = fieldValue.isNull() ? null : mAuthActionParser.parse(fieldValue);
              break;
            case "action":
              builder.action = fieldValue.isNull() ? null : mOrderActionParser.parse(fieldValue);
              break;
            case "errorAction":
              builder.errorAction = fieldValue.isNull() ? null : mErrorActionParser.parse(fieldValue);
              break;
            default:
              break;
          }
        } catch (JsonContractException e) {
          ServiceTypesProxy.getInstance().exception(
              e,
              propInMsg + " failed to parse when parsing GetOrderActionResponse so " +
                  "we may drop this from the response (if field was required). " +
                  "Will try to continue parsing.");
        }
      }
      JsonParsingUtils.checkNotNull(builder.action, this, "action");
      return new GetOrderActionResponse(builder);
    }
  }
}
