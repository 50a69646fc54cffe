/*
 * Holds the device description of a live-assets request as thirteen immutable fields and reads it
 * from JSON. A mutable Builder collects raw values, and build() wraps each reference value in
 * Optional, so a missing or JSON-null field becomes absent, while the two booleans default to
 * false. The nested Parser offers two routes, one over a parsed JsonNode tree and one over a
 * streaming JsonParser. Both fill one Builder field by field and call build() once at the end. A
 * field that breaks its contract is reported through ServiceTypesProxy and keeps the Builder's
 * current value, and parsing goes on with the next field.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.DRMKeyScheme;
import com.amazon.urlvending.types.ProtocolType;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetLiveAssetsDeviceInfo {

  public final Optional<String> devicePlatform;
  public final Optional<DRMKeyScheme> supportedDrmKeyScheme;
  public final Optional<String> deviceCategory;
  /**
   * Maps a string key to a ProtocolType, read from a JSON object by mProtocolByResourceParser.
   */
  public final Optional<ImmutableMap<String, ProtocolType>> protocolByResource;
  public final Optional<String> deviceId;
  /**
   * Primitive, so absence cannot be expressed: a missing field, or a null value that the parser
   * rejects, leaves it false.
   */
  public final boolean legacySubtitleDevice;
  public final Optional<String> userAgent;
  public final Optional<String> advertisingId;
  public final Optional<ProtocolType> protocol;
  public final boolean optOutAdTracking;
  public final Optional<String> deviceTypeId;
  public final Optional<String> operatingSystem;
  public final Optional<String> clientVersion;

  /**
   * Each nullable Builder reference becomes Optional.absent() when null, so callers never see null
   * in the reference fields.
   */
  private GetLiveAssetsDeviceInfo(@Nonnull final Builder builder) {
    devicePlatform = Optional.fromNullable(builder.devicePlatform);
    supportedDrmKeyScheme = Optional.fromNullable(builder.supportedDrmKeyScheme);
    deviceCategory = Optional.fromNullable(builder.deviceCategory);
    protocolByResource = Optional.fromNullable(builder.protocolByResource);
    deviceId = Optional.fromNullable(builder.deviceId);
    legacySubtitleDevice = builder.legacySubtitleDevice;
    userAgent = Optional.fromNullable(builder.userAgent);
    advertisingId = Optional.fromNullable(builder.advertisingId);
    protocol = Optional.fromNullable(builder.protocol);
    optOutAdTracking = builder.optOutAdTracking;
    deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
    operatingSystem = Optional.fromNullable(builder.operatingSystem);
    clientVersion = Optional.fromNullable(builder.clientVersion);
  }

  /**
   * Parsers assign straight into these public fields. Each build() call copies the current values
   * into a new instance, so later Builder changes do not affect instances already built.
   */
  public static class Builder {
    public String devicePlatform;
    public DRMKeyScheme supportedDrmKeyScheme;
    public String deviceCategory;
    public ImmutableMap<String, ProtocolType> protocolByResource;
    public String deviceId;
    public boolean legacySubtitleDevice;
    public String userAgent;
    public String advertisingId;
    public ProtocolType protocol;
    public boolean optOutAdTracking;
    public String deviceTypeId;
    public String operatingSystem;
    public String clientVersion;

    @Nonnull
    public GetLiveAssetsDeviceInfo build() {
      return new GetLiveAssetsDeviceInfo(this);
    }
  }

  /**
   * Optionals are equal when both are absent or both hold equal values, and the two booleans are
   * autoboxed for Objects.equal. Any subclass instance can also match.
   */
  @Override
  public boolean equals(@Nullable final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof GetLiveAssetsDeviceInfo)) {
      return false;
    }

    final GetLiveAssetsDeviceInfo that = (GetLiveAssetsDeviceInfo) obj;

    return
        Objects.equal(this.devicePlatform, that.devicePlatform) &&
        Objects.equal(this.supportedDrmKeyScheme, that.supportedDrmKeyScheme) &&
        Objects.equal(this.deviceCategory, that.deviceCategory) &&
        Objects.equal(this.protocolByResource, that.protocolByResource) &&
        Objects.equal(this.deviceId, that.deviceId) &&
        Objects.equal(this.legacySubtitleDevice, that.legacySubtitleDevice) &&
        Objects.equal(this.userAgent, that.userAgent) &&
        Objects.equal(this.advertisingId, that.advertisingId) &&
        Objects.equal(this.protocol, that.protocol) &&
        Objects.equal(this.optOutAdTracking, that.optOutAdTracking) &&
        Objects.equal(this.deviceTypeId, that.deviceTypeId) &&
        Objects.equal(this.operatingSystem, that.operatingSystem) &&
        Objects.equal(this.clientVersion, that.clientVersion);
  }

  /**
   * Hashes the same thirteen fields that equals compares, so equal objects hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hashCode(
        devicePlatform,
        supportedDrmKeyScheme,
        deviceCategory,
        protocolByResource,
        deviceId,
        legacySubtitleDevice,
        userAgent,
        advertisingId,
        protocol,
        optOutAdTracking,
        deviceTypeId,
        operatingSystem,
        clientVersion);
  }

  /**
   * Each Optional prints in its own form, such as Optional.absent() for an unset field.
   */
  @Override
  @Nonnull
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("devicePlatform", devicePlatform);
    toStringHelper.add("supportedDrmKeyScheme", supportedDrmKeyScheme);
    toStringHelper.add("deviceCategory", deviceCategory);
    toStringHelper.add("protocolByResource", protocolByResource);
    toStringHelper.add("deviceId", deviceId);
    toStringHelper.add("legacySubtitleDevice", legacySubtitleDevice);
    toStringHelper.add("userAgent", userAgent);
    toStringHelper.add("advertisingId", advertisingId);
    toStringHelper.add("protocol", protocol);
    toStringHelper.add("optOutAdTracking", optOutAdTracking);
    toStringHelper.add("deviceTypeId", deviceTypeId);
    toStringHelper.add("operatingSystem", operatingSystem);
    toStringHelper.add("clientVersion", clientVersion);
    return toStringHelper.toString();
  }

  /**
   * Sub-parsers are built once in the constructor and reused by every call. Each call fills its
   * own local Builder, so no per-call state lives in these fields.
   */
  public static class Parser extends JacksonJsonParserBase<GetLiveAssetsDeviceInfo> {

    private final MapParser<String, ProtocolType> mProtocolByResourceParser;
    private final SimpleParsers.StringParser mStringParser;
    private final EnumParser<ProtocolType> mProtocolTypeParser;
    private final EnumParser<DRMKeyScheme> mDRMKeySchemeParser;

    public Parser(@Nonnull final ObjectMapper jackson) {
      super(jackson);
      // Keys go through the string parser and values through a ProtocolType enum parser.
      this.mProtocolByResourceParser =
        MapParser.newParser(SimpleParsers.StringParser.INSTANCE, EnumParser.newParser(ProtocolType.class));
      this.mStringParser = SimpleParsers.StringParser.INSTANCE;
      this.mProtocolTypeParser = EnumParser.newParser(ProtocolType.class);
      this.mDRMKeySchemeParser = EnumParser.newParser(DRMKeyScheme.class);
    }

    @Override
    @Nonnull
    public GetLiveAssetsDeviceInfo parse(@Nonnull final JsonNode tree) throws IOException, JsonContractException {
      // endTrace sits in finally, so the trace closes even when parseInternal throws.
      ServiceTypesProxy calliope = ServiceTypesProxy.getInstance();
      Object trace = calliope.beginTrace("GetLiveAssetsDeviceInfo:ParseTree");
      try {
        return parseInternal(tree);
      } finally {
        calliope.endTrace(trace);
      }
    }

    @Override
    @Nonnull
    public GetLiveAssetsDeviceInfo parse(@Nonnull final JsonParser pParser)
      throws IOException, JsonParseException, JsonContractException {
      // Same tracing as the tree route, under its own trace name.
      ServiceTypesProxy calliope = ServiceTypesProxy.getInstance();
      Object trace = calliope.beginTrace("GetLiveAssetsDeviceInfo:Parse");
      try {
        return parseInternal(pParser);
      } finally {
        calliope.endTrace(trace);
      }
    }

    @Nonnull
    private GetLiveAssetsDeviceInfo parseInternal(@Nonnull final JsonNode pJsonNode)
      throws IOException, JsonContractException {

      // This check is outside the per-field try below, so a non-object root's exception reaches
      // the caller instead of being logged.
      JsonParsingUtils.throwIfNotObject(pJsonNode, "GetLiveAssetsDeviceInfo");

      final Builder builder = new Builder();

      // Names that match no case in the switch are ignored, since an already-built tree needs
      // nothing skipped.
      for (Iterator<String> pFieldNameIter = pJsonNode.fieldNames(); pFieldNameIter.hasNext(); ) {
        final String pFieldName = pFieldNameIter.next();
        final JsonNode mFieldNode = pJsonNode.get(pFieldName);
        try {
          switch(pFieldName) {
            case "devicePlatform":
              // A JSON null is stored as null, which build() turns into Optional.absent(). Any
              // other node goes to the sub-parser, which may throw JsonContractException.
              builder.devicePlatform = mFieldNode.isNull() ? null : mStringParser.parse(mFieldNode);
              break;
            case "supportedDrmKeyScheme":
              builder.supportedDrmKeyScheme = mFieldNode.isNull() ? null : mDRMKeySchemeParser.parse(mFieldNode);
              break;
            case "deviceCategory":
              builder.deviceCategory = mFieldNode.isNull() ? null : mStringParser.parse(mFieldNode);
              break;
            case "protocolByResource":
              builder.protocolByResource = mFieldNode.isNull() ? null : mProtocolByResourceParser.parse(mFieldNode);
              break;
            case "deviceId":
              builder.deviceId = mFieldNode.isNull() ? null : mStringParser.parse(mFieldNode);
              break;
            case "legacySubtitleDevice":
              // A null cannot go into a boolean, so it is treated as a contract breach. The catch
              // below takes the throw, so the flag keeps its current value, which is false unless
              // already set.
              if (mFieldNode.isNull()) {
                throw new JsonContractException("primitive field legacySubtitleDevice can't be null");
              }
              builder.legacySubtitleDevice = SimpleParsers.parsePrimitiveBoolean(mFieldNode);
              break;
            case "userAgent":
              builder.userAgent = mFieldNode.isNull() ? null : mStringParser.parse(mFieldNode);
              break;
            case "advertisingId":
              builder.advertisingId = mFieldNode.isNull() ? null : mStringParser.parse(mFieldNode);
              break;
            case "protocol":
              builder.protocol = mFieldNode.isNull() ? null : mProtocolTypeParser.parse(mFieldNode);
              break;
            case "optOutAdTracking":
              if (mFieldNode.isNull()) {
                throw new JsonContractException("primitive field optOutAdTracking can't be null");
              }
              builder.optOutAdTracking = SimpleParsers.parsePrimitiveBoolean(mFieldNode);
              break;
            case "deviceTypeId":
              builder.deviceTypeId = mFieldNode.isNull() ? null : mStringParser.parse(mFieldNode);
              break;
            case "operatingSystem":
              builder.operatingSystem = mFieldNode.isNull() ? null : mStringParser.parse(mFieldNode);
              break;
            case "clientVersion":
              builder.clientVersion = mFieldNode.isNull() ? null : mStringParser.parse(mFieldNode);
              break;
          }
        } catch (final JsonContractException exc) {
          // Reports the failed field and moves on to the next one. IOException is not caught here
          // and aborts the whole parse.
          ServiceTypesProxy.getInstance().exception(exc, pFieldName +
              " failed to parse when parsing GetLiveAssetsDeviceInfo so we may drop this from the response " +
              "(if field was required). Will try to continue parsing.");
        }
      }

      // An empty object {} yields every Optional absent and both booleans false.
      return builder.build();
    }

    @Nonnull
    private GetLiveAssetsDeviceInfo parseInternal(@Nonnull final JsonParser pParser)
      throws IOException, JsonParseException, JsonContractException {

      final Builder builder = new Builder();

      // The parser must already be positioned on this object's START_OBJECT token before the call.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, pParser.getCurrentToken(), pParser);

      while (JsonValidator.isInsideObject(pParser.nextToken())) {

        // Only a field name starts a member, so any other token is passed over.
        if (pParser.getCurrentToken() != JsonToken.FIELD_NAME) {
          continue;
        }

        final String pFieldName = pParser.getCurrentName();
        // Moves onto the value's first token, so each sub-parser starts on its value. A null is
        // fully consumed by this step.
        JsonToken mFieldToken = pParser.nextToken();
        try {
          // Every case simply assigns, so if a key repeats in the stream the last value wins.
          switch(pFieldName) {
            case "devicePlatform":
              builder.devicePlatform = mFieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(pParser) : null;
              break;
            case "supportedDrmKeyScheme":
              builder.supportedDrmKeyScheme = mFieldToken != JsonToken.VALUE_NULL ? mDRMKeySchemeParser.parse(pParser) : null;
              break;
            case "deviceCategory":
              builder.deviceCategory = mFieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(pParser) : null;
              break;
            case "protocolByResource":
              builder.protocolByResource = mFieldToken != JsonToken.VALUE_NULL ? mProtocolByResourceParser.parse(pParser) : null;
              break;
            case "deviceId":
              builder.deviceId = mFieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(pParser) : null;
              break;
            case "legacySubtitleDevice":
              // Same null rule as the tree route: the catch below takes the throw and the flag
              // keeps its current value.
              if (mFieldToken == JsonToken.VALUE_NULL) {
                throw new JsonContractException("primitive field legacySubtitleDevice can't be null");
              }
              builder.legacySubtitleDevice = SimpleParsers.parsePrimitiveBoolean(pParser);
              break;
            case "userAgent":
              builder.userAgent = mFieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(pParser) : null;
              break;
            case "advertisingId":
              builder.advertisingId = mFieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(pParser) : null;
              break;
            case "protocol":
              builder.protocol = mFieldToken != JsonToken.VALUE_NULL ? mProtocolTypeParser.parse(pParser) : null;
              break;
            case "optOutAdTracking":
              if (mFieldToken == JsonToken.VALUE_NULL) {
                throw new JsonContractException("primitive field optOutAdTracking can't be null");
              }
              builder.optOutAdTracking = SimpleParsers.parsePrimitiveBoolean(pParser);
              break;
            case "deviceTypeId":
              builder.deviceTypeId = mFieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(pParser) : null;
              break;
            case "operatingSystem":
              builder.operatingSystem = mFieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(pParser) : null;
              break;
            case "clientVersion":
              builder.clientVersion = mFieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(pParser) : null;
              break;
            default:
              // skipChildren jumps past a whole object or array value and does nothing for a
              // scalar, which the nextToken above already consumed. Either way the next pass lands
              // after the unknown value.
              pParser.skipChildren();
          }
        } catch (final JsonContractException exc) {
          // As in the tree route, the failure is reported and the loop carries on with the next
          // token.
          ServiceTypesProxy.getInstance().exception(exc, pFieldName +
              " failed to parse when parsing GetLiveAssetsDeviceInfo so we may drop this from the response " +
              "(if field was required). Will try to continue parsing.");
        }
      }

      return builder.build();
    }
  }
}
