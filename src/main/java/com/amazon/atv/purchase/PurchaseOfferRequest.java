/*
 * Models a request to buy an offer named by a required token, with optional country, billing,
 * payment-contract and payment-provider values, and builds one from JSON. JSON values go into a
 * mutable Builder one field at a time. The Builder also carries fields from the parent builder,
 * such as firmware, client details and order references. The constructor then copies the values
 * into immutable fields, wrapping nullable strings in Optional. The Parser reads either a Jackson
 * tree or a streaming JsonParser and wraps each in a trace span. Both paths report a field that
 * breaks the contract, keep going, and require offerToken before building.
 */
package com.amazon.atv.purchase;

import com.amazon.atv.purchase.activity.TestAuthorizationScope;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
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

/**
 * Immutable once built; equality, hashing and the string form combine the parent's state with the
 * nine fields declared here.
 */
public final class PurchaseOfferRequest extends PurchaseRequest {
  // attribute fields
  public final Optional<String> countryOfResidence;
  /**
   * A primitive flag; when the JSON omits it or its value fails to parse, the builder's default of
   * false is carried into the request.
   */
  public final boolean useEmpPayment;
  /**
   * Each Optional string field here is absent exactly when the builder left the matching field
   * null, including when the JSON held an explicit null.
   */
  public final Optional<String> billingAddressId;
  public final boolean isEmpTestOrder;
  /**
   * The only required field in this class; it is stored as a plain String because the constructor
   * refuses a null token.
   */
  public final String offerToken;
  public final Optional<String> currentCountry;
  public final Optional<String> empApplicationId;
  public final Optional<String> paymentContractId;
  public final Optional<String> empProviderId;

  /**
   * The parent constructor reads its share of the builder first. Each nullable string then becomes
   * Optional.absent() when null. A null offerToken makes Guava's checkNotNull throw
   * NullPointerException, with the field named in the message.
   */
  public PurchaseOfferRequest(Builder builder) {
    super(builder);
    this.countryOfResidence = Optional.fromNullable(builder.countryOfResidence);
    this.useEmpPayment = builder.useEmpPayment;
    this.billingAddressId = Optional.fromNullable(builder.billingAddressId);
    this.isEmpTestOrder = builder.isEmpTestOrder;
    this.offerToken = Preconditions.checkNotNull(builder.offerToken, "Unexpected null field: offerToken");
    this.currentCountry = Optional.fromNullable(builder.currentCountry);
    this.empApplicationId = Optional.fromNullable(builder.empApplicationId);
    this.paymentContractId = Optional.fromNullable(builder.paymentContractId);
    this.empProviderId = Optional.fromNullable(builder.empProviderId);
  }

  // standard class methods
  @Override
  public final boolean equals(final Object o) {
    // Identity shortcut, so comparing an object with itself skips every field comparison.
    if (o == this) {
      return true;
    }

    // The instanceof test also returns false for null. Because the class is final, only exact
    // PurchaseOfferRequest instances reach the cast.
    if (!(o instanceof PurchaseOfferRequest)) {
      return false;
    }

    final PurchaseOfferRequest other = (PurchaseOfferRequest) o;
    // Parent fields are compared first. Objects.equal then compares the Optionals by their
    // contents and the booleans after autoboxing.
    return super.equals(o) &&
           Objects.equal(this.countryOfResidence, other.countryOfResidence) &&
           Objects.equal(this.useEmpPayment, other.useEmpPayment) &&
           Objects.equal(this.billingAddressId, other.billingAddressId) &&
           Objects.equal(this.isEmpTestOrder, other.isEmpTestOrder) &&
           Objects.equal(this.offerToken, other.offerToken) &&
           Objects.equal(this.currentCountry, other.currentCountry) &&
           Objects.equal(this.empApplicationId, other.empApplicationId) &&
           Objects.equal(this.paymentContractId, other.paymentContractId) &&
           Objects.equal(this.empProviderId, other.empProviderId);
  }

  @Override
  public final int hashCode() {
    // Hashes the parent's hash together with the same nine fields that equals compares, so two
    // equal requests always produce the same hash code.
    return Arrays.hashCode(
        new Object[] {
            super.hashCode(),
            this.countryOfResidence,
            this.useEmpPayment,
            this.billingAddressId,
            this.isEmpTestOrder,
            this.offerToken,
            this.currentCountry,
            this.empApplicationId,
            this.paymentContractId,
            this.empProviderId
        });
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
        .add(this.countryOfResidence, "countryOfResidence")
        .add("useEmpPayment", this.useEmpPayment)
        .add(this.billingAddressId, "billingAddressId")
        .add("isEmpTestOrder", this.isEmpTestOrder)
        .add(this.offerToken, "offerToken")
        .add(this.currentCountry, "currentCountry")
        .add(this.empApplicationId, "empApplicationId")
        .add(this.paymentContractId, "paymentContractId")
        .add(this.empProviderId, "empProviderId")
        .toString();
  }

  /**
   * A plain mutable holder with public fields and no checks of its own. Unset strings stay null
   * and unset booleans stay false until the constructor validates and copies them.
   */
  public static class Builder extends PurchaseRequest.Builder {
    public String countryOfResidence;
    public boolean useEmpPayment;
    public String billingAddressId;
    public boolean isEmpTestOrder;
    public String offerToken;
    public String currentCountry;
    public String empApplicationId;
    public String paymentContractId;
    public String empProviderId;
  }

  /**
   * Parser object, used to create a PurchaseOfferRequest object from a JSON stream or JsonNode
   */
  public static class Parser extends JacksonJsonParserBase<PurchaseOfferRequest> {
    /**
     * Turns the testAuthorizationScope value into a TestAuthorizationScope constant; it is the
     * only field parser here that is not for plain strings.
     */
    private final EnumParser<TestAuthorizationScope> mTestAuthorizationScopeParser = EnumParser.newParser(TestAuthorizationScope.class);
    private final SimpleParsers.StringParser mofferTokenParser;
    private final SimpleParsers.StringParser mcountryOfResidenceParser;
    private final SimpleParsers.StringParser mbillingAddressIdParser;
    private final SimpleParsers.StringParser mcurrentCountryParser;
    private final SimpleParsers.StringParser mempApplicationIdParser;
    private final SimpleParsers.StringParser mfirmwareParser;
    private final SimpleParsers.StringParser mpaymentContractIdParser;
    private final SimpleParsers.StringParser mempProviderIdParser;
    private final SimpleParsers.StringParser mpurchaseChannelParser;
    private final SimpleParsers.StringParser mclientIPParser;
    private final SimpleParsers.StringParser mclientAppVersionParser;
    private final SimpleParsers.StringParser mubidParser;
    private final SimpleParsers.StringParser mAuthSupportedModelParser;
    private final SimpleParsers.StringParser massociateTagParser;
    private final SimpleParsers.StringParser mtestAuthorizationParser;
    private final MapParser<OrderReferenceKey, String> mOrderReferencesParser;

    {
      // Every string field parser is the single shared StringParser instance; the chain of
      // assignments only gives that one object a per-field name.
      mofferTokenParser = SimpleParsers.StringParser.INSTANCE;
      mcountryOfResidenceParser = mofferTokenParser;
      mbillingAddressIdParser = mcountryOfResidenceParser;
      mcurrentCountryParser = mbillingAddressIdParser;
      mempApplicationIdParser = mcurrentCountryParser;
      mfirmwareParser = mempApplicationIdParser;
      mpaymentContractIdParser = mfirmwareParser;
      mempProviderIdParser = mpaymentContractIdParser;
      mpurchaseChannelParser = mempProviderIdParser;
      mclientIPParser = mpurchaseChannelParser;
      mclientAppVersionParser = mclientIPParser;
      mubidParser = mclientAppVersionParser;
      mAuthSupportedModelParser = mubidParser;
      massociateTagParser = mAuthSupportedModelParser;
      mtestAuthorizationParser = massociateTagParser;
      // orderReferences is read as a map whose keys are parsed as OrderReferenceKey constants and
      // whose values are strings, using the shared string parser.
      mOrderReferencesParser = MapParser.newParser(
          EnumParser.newParser(OrderReferenceKey.class),
          mtestAuthorizationParser
      );
    }

    /**
     * The ObjectMapper goes to the base class; the field parsers above are set up by the instance
     * initializer before this body runs.
     */
    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
    }

    /**
     * Tree path: each top-level field name is matched in a switch, and its value is parsed and
     * written into a fresh builder.
     */
    private PurchaseOfferRequest parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
      // Rejects a root that is not a JSON object before any field is read.
      JsonParsingUtils.throwIfNotObject(jsonNode, "PurchaseOfferRequest");
      Builder builder = new PurchaseOfferRequest.Builder();
      // Fields are visited in the node's own order; since each node stands alone, an unknown field
      // needs no skipping and simply falls through to the default case.
      for(final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
        final String currentField_ = it.next();
        final JsonNode currentNode_ = jsonNode.get(currentField_);
        try {
          switch (currentField_) {
            case "countryOfResidence":
              // An explicit JSON null is mapped to null without calling the string parser, so the
              // field later becomes Optional.absent().
              builder.countryOfResidence = currentNode_.isNull()
                  ? null : mcountryOfResidenceParser.parse(currentNode_);
              break;
            case "useEmpPayment":
              // A null primitive cannot be stored, so it is treated as a contract error. For
              // example, {"offerToken":"t","useEmpPayment":null} logs the error, leaves
              // useEmpPayment false and still builds the request.
              if (currentNode_.isNull()) {
                throw new JsonContractException("primitive field useEmpPayment can't be null");
              }
              builder.useEmpPayment = SimpleParsers.parsePrimitiveBoolean(currentNode_);
              break;
            case "billingAddressId":
              builder.billingAddressId = currentNode_.isNull()
                  ? null : mbillingAddressIdParser.parse(currentNode_);
              break;
            case "isEmpTestOrder":
              if (currentNode_.isNull()) {
                throw new JsonContractException("primitive field isEmpTestOrder can't be null");
              }
              builder.isEmpTestOrder = SimpleParsers.parsePrimitiveBoolean(currentNode_);
              break;
            case "offerToken":
              builder.offerToken = currentNode_.isNull()
                  ? null : mofferTokenParser.parse(currentNode_);
              break;
            case "currentCountry":
              builder.currentCountry = currentNode_.isNull()
                  ? null : mcurrentCountryParser.parse(currentNode_);
              break;
            case "empApplicationId":
              builder.empApplicationId = currentNode_.isNull()
                  ? null : mempApplicationIdParser.parse(currentNode_);
              break;
            case "firmware":
              builder.firmware = currentNode_.isNull()
                  ? null : mfirmwareParser.parse(currentNode_);
              break;
            case "paymentContractId":
              builder.paymentContractId = currentNode_.isNull()
                  ? null : mpaymentContractIdParser.parse(currentNode_);
              break;
            case "empProviderId":
              builder.empProviderId = currentNode_.isNull()
                  ? null : mempProviderIdParser.parse(currentNode_);
              break;
            case "purchaseChannel":
              builder.purchaseChannel = currentNode_.isNull()
                  ? null : mpurchaseChannelParser.parse(currentNode_);
              break;
            case "clientIP":
              builder.clientIP = currentNode_.isNull()
                  ? null : mclientIPParser.parse(currentNode_);
              break;
            case "clientAppVersion":
              builder.clientAppVersion = currentNode_.isNull()
                  ? null : mclientAppVersionParser.parse(currentNode_);
              break;
            case "ubid":
              builder.ubid = currentNode_.isNull()
                  ? null : mubidParser.parse(currentNode_);
              break;
            case "authSupportedModel":
              builder.authSupportedModel = currentNode_.isNull()
                  ? null : mAuthSupportedModelParser.parse(currentNode_);
              break;
            case "multiFactorAuthSupportedInApp":
              if (currentNode_.isNull()) {
                throw new JsonContractException("primitive field multiFactorAuthSupportedInApp can't be null");
              }
              builder.multiFactorAuthSupportedInApp = SimpleParsers.parsePrimitiveBoolean(currentNode_);
              break;
            case "associateTag":
              builder.associateTag = currentNode_.isNull()
                  ? null : massociateTagParser.parse(currentNode_);
              break;
            case "testAuthorization":
              builder.testAuthorization = currentNode_.isNull()
                  ? null : mtestAuthorizationParser.parse(currentNode_);
              break;
            case "testAuthorizationScope":
              builder.testAuthorizationScope = currentNode_.isNull()
                  ? null : mTestAuthorizationScopeParser.parse(currentNode_);
              break;
            case "orderReferences":
              builder.orderReferences = currentNode_.isNull()
                  ? null : mOrderReferencesParser.parse(currentNode_);
              break;
            // Unrecognized fields are ignored, so newer senders can add fields without breaking
            // this parser.
            default:
              break;
          }
        } catch (final JsonContractException jce_) {
          // Only JsonContractException is caught, and only for the current field; the builder
          // keeps whatever that field held before, and IOException still propagates to the caller.
          ServiceTypesProxy.getInstance().exception(jce_, currentField_ + " failed to parse when parsing PurchaseOfferRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // Runs after every field is read, so a token that was missing, explicitly null or failed to
      // parse is caught by the parsing utility with this parser and the field name as context; the
      // constructor's own check stays behind it.
      JsonParsingUtils.checkNotNull(builder.offerToken, this, "offerToken");
      return new PurchaseOfferRequest(builder);
    }

    @Override
    public PurchaseOfferRequest parse(final JsonNode jsonNode) throws IOException, JsonContractException {
      final ServiceTypesProxy proxy_ = ServiceTypesProxy.getInstance();
      // The trace is ended in the finally block, so the span closes even when parsing throws.
      final Object trace_ = proxy_.beginTrace("PurchaseOfferRequest:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        proxy_.endTrace(trace_);
      }
    }

    @Override
    public PurchaseOfferRequest parse(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy proxy_ = ServiceTypesProxy.getInstance();
      // Same tracing pattern as the tree overload, under a separate trace name that tells
      // streaming parses apart from tree parses.
      final Object trace_ = proxy_.beginTrace("PurchaseOfferRequest:Parse");
      try {
        return parseInternal(parser);
      } finally {
        proxy_.endTrace(trace_);
      }
    }

    /**
     * Streaming path: token by token, it fills the same builder fields as the tree path and
     * applies the same null and contract rules.
     */
    private PurchaseOfferRequest parseInternal(JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      Builder builder = new PurchaseOfferRequest.Builder();
      // The first call requires the stream to sit at the start of an object and moves past it. The
      // loop then runs while the validator reports the cursor is still inside that object.
      for(JsonToken currentToken_ = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
          JsonValidator.isInsideObject(currentToken_);
          currentToken_ = parser.nextToken()) {
        // Only field names start a case; any other token the cursor lands on between fields is
        // passed over.
        if (currentToken_ != JsonToken.FIELD_NAME) {
          // only interpret tokens at the field name level
          continue;
        }
        final String currentField_ = parser.getCurrentName();
        // move to VALUE_* token for the field
        parser.nextToken();
        // Takes the value token the parser now sits on, so the null checks below test the value
        // rather than the field name.
        currentToken_ = parser.getCurrentToken();
        try {
          switch (currentField_) {
            case "countryOfResidence":
              builder.countryOfResidence = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mcountryOfResidenceParser.parse(parser);
              break;
            case "useEmpPayment":
              // This mirrors the tree path: a null token for a primitive is a contract error, the
              // flag stays false, and parsing moves on to the next field.
              if (currentToken_ == JsonToken.VALUE_NULL) {
                throw new JsonContractException("primitive field useEmpPayment can't be null");
              }
              builder.useEmpPayment = SimpleParsers.parsePrimitiveBoolean(parser);
              break;
            case "billingAddressId":
              builder.billingAddressId = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mbillingAddressIdParser.parse(parser);
              break;
            case "isEmpTestOrder":
              if (currentToken_ == JsonToken.VALUE_NULL) {
                throw new JsonContractException("primitive field isEmpTestOrder can't be null");
              }
              builder.isEmpTestOrder = SimpleParsers.parsePrimitiveBoolean(parser);
              break;
            case "offerToken":
              // If a key repeats in the stream, each occurrence overwrites the builder field, so
              // the last value wins.
              builder.offerToken = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mofferTokenParser.parse(parser);
              break;
            case "currentCountry":
              builder.currentCountry = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mcurrentCountryParser.parse(parser);
              break;
            case "empApplicationId":
              builder.empApplicationId = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mempApplicationIdParser.parse(parser);
              break;
            case "firmware":
              builder.firmware = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mfirmwareParser.parse(parser);
              break;
            case "paymentContractId":
              builder.paymentContractId = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mpaymentContractIdParser.parse(parser);
              break;
            case "empProviderId":
              builder.empProviderId = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mempProviderIdParser.parse(parser);
              break;
            case "purchaseChannel":
              builder.purchaseChannel = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mpurchaseChannelParser.parse(parser);
              break;
            case "clientIP":
              builder.clientIP = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mclientIPParser.parse(parser);
              break;
            case "clientAppVersion":
              builder.clientAppVersion = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mclientAppVersionParser.parse(parser);
              break;
            case "ubid":
              builder.ubid = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mubidParser.parse(parser);
              break;
            case "authSupportedModel":
              builder.authSupportedModel = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mAuthSupportedModelParser.parse(parser);
              break;
            case "multiFactorAuthSupportedInApp":
              if (currentToken_ == JsonToken.VALUE_NULL) {
                throw new JsonContractException("primitive field multiFactorAuthSupportedInApp can't be null");
              }
              builder.multiFactorAuthSupportedInApp = SimpleParsers.parsePrimitiveBoolean(parser);
              break;
            case "associateTag":
              builder.associateTag = currentToken_ == JsonToken.VALUE_NULL
                  ? null : massociateTagParser.parse(parser);
              break;
            case "testAuthorization":
              builder.testAuthorization = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mtestAuthorizationParser.parse(parser);
              break;
            case "testAuthorizationScope":
              builder.testAuthorizationScope = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mTestAuthorizationScopeParser.parse(parser);
              break;
            case "orderReferences":
              builder.orderReferences = currentToken_ == JsonToken.VALUE_NULL
                  ? null : mOrderReferencesParser.parse(parser);
              break;
            default:
              // skipChildren moves past a nested object or array of an unknown field. Without it,
              // the loop would meet that field's inner field names and could match them against
              // the cases above as if they were top-level.
              parser.skipChildren();
              break;
          }
        } catch (final JsonContractException jce_) {
          // The field that failed keeps its earlier builder value; the loop then resumes from
          // wherever the failed value parser left the stream.
          ServiceTypesProxy.getInstance().exception(jce_, currentField_ + " failed to parse when parsing PurchaseOfferRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // Same required-token check as the tree path. A stream that never held offerToken fails
      // here, however many other fields it set.
      JsonParsingUtils.checkNotNull(builder.offerToken, this, "offerToken");
      return new PurchaseOfferRequest(builder);
    }
  }
}
