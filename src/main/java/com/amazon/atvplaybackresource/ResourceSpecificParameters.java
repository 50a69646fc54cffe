/*
 * Holds one set of optional playback request settings and turns a JSON object into that set,
 * either from a Jackson tree node or from a streaming Jackson parser. Both parse paths fill a
 * mutable Builder field by field, then hand it to the constructor, which wraps each nullable value
 * in a Guava Optional and so freezes the result. A JSON null, a missing key, or a value whose
 * parser throws JsonContractException all leave the builder field at its default, so it becomes
 * absent. The one primitive, optOutAdTracking, becomes false in those cases. Each field failure is
 * reported through ServiceTypesProxy and parsing goes on with the next key; an IOException stops
 * the whole parse.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvplaybackresource.types.LanguageFeature;
import com.amazon.atvplaybackresource.types.LiveManifestType;
import com.amazon.atvplaybackresource.types.SsaiSegmentInfoType;
import com.amazon.atvplaybackresource.types.SsaiStitchType;
import com.amazon.atvplaybackresource.types.SubtitleFormat;
import com.amazon.atvplaybackresource.types.daiLiveManifestType;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable value type: every field is final and set once from a Builder. A reference field is
 * never null, because absence is carried by Optional.absent().
 */
public final class ResourceSpecificParameters {
  /**
   * Absent when the JSON key was missing, was an explicit null, or failed its contract check
   * during parsing. The three cases cannot be told apart afterwards.
   */
  public final Optional<String> xrayPlaybackMode;
  public final Optional<String> xrayToken;
  public final Optional<String> playReadyKeyId;
  /**
   * Optional.fromNullable keeps the builder's buffer object itself. ByteBuffer equality and
   * hashing look only at the bytes between position and limit, so moving this buffer's position
   * changes how the whole object compares and hashes.
   */
  public final Optional<ByteBuffer> fairplayChallenge;
  /**
   * Stored as a boxed Integer taken from the integer parser. There is no range check here, so zero
   * or a negative number is kept as given.
   */
  public final Optional<Integer> linearRestrictionsTimeWindowLength;
  public final Optional<Integer> linearRestrictionsTimeWindowOffset;
  public final Optional<String> titleDecorationScheme;
  public final Optional<String> vastTimelineType;
  public final Optional<Boolean> gdprEnabled;
  public final Optional<String> gdprConsentAvl;
  public final Optional<String> pinProof;
  public final Optional<String> playReadyChallenge;
  public final Optional<SsaiStitchType> ssaiStitchType;
  public final Optional<String> heuristicProfile;
  public final Optional<Boolean> includeHdcpTestKeyInLicense;
  public final Optional<LanguageFeature> languageFeature;
  public final Optional<String> playbackSettingsFormatVersion;
  /**
   * The list holds enum constants, because its parser wraps an EnumParser. An empty JSON array
   * gives a present but empty list, which differs from an absent one.
   */
  public final Optional<ImmutableList<SsaiSegmentInfoType>> ssaiSegmentInfo;
  public final Optional<String> linearRestrictionEnd;
  public final Optional<ImmutableList<LiveManifestType>> liveManifestTypes;
  public final Optional<String> advertisingId;
  public final Optional<String> drmSessionId;
  public final Optional<String> fairplayKeyId;
  public final Optional<String> xrayDeviceClass;
  public final Optional<ByteBuffer> widevine2Challenge;
  public final Optional<SubtitleFormat> subtitleFormat;
  /**
   * The only field that is not Optional. It is false unless the JSON carried a non-null value that
   * parsePrimitiveBoolean accepted.
   */
  public final boolean optOutAdTracking;
  public final Optional<String> linearRestrictionStart;
  public final Optional<String> liveScheduleConfigToken;
  public final Optional<String> gdprConsentGvl;
  public final Optional<Boolean> excludeViewingRestrictions;
  public final Optional<ImmutableList<daiLiveManifestType>> daiLiveManifestTypes;
  public final Optional<String> userWatchSessionId;

  /**
   * Each Optional.fromNullable call turns a null builder field into Optional.absent(). The builder
   * is not read after this returns, so changing it later does not change this object.
   */
  public ResourceSpecificParameters(final Builder builder) {
    this.xrayPlaybackMode = Optional.fromNullable(builder.xrayPlaybackMode);
    this.xrayToken = Optional.fromNullable(builder.xrayToken);
    this.playReadyKeyId = Optional.fromNullable(builder.playReadyKeyId);
    this.fairplayChallenge = Optional.fromNullable(builder.fairplayChallenge);
    this.linearRestrictionsTimeWindowLength = Optional.fromNullable(builder.linearRestrictionsTimeWindowLength);
    this.linearRestrictionsTimeWindowOffset = Optional.fromNullable(builder.linearRestrictionsTimeWindowOffset);
    this.titleDecorationScheme = Optional.fromNullable(builder.titleDecorationScheme);
    this.vastTimelineType = Optional.fromNullable(builder.vastTimelineType);
    this.gdprEnabled = Optional.fromNullable(builder.gdprEnabled);
    this.gdprConsentAvl = Optional.fromNullable(builder.gdprConsentAvl);
    this.pinProof = Optional.fromNullable(builder.pinProof);
    this.playReadyChallenge = Optional.fromNullable(builder.playReadyChallenge);
    this.ssaiStitchType = Optional.fromNullable(builder.ssaiStitchType);
    this.heuristicProfile = Optional.fromNullable(builder.heuristicProfile);
    this.includeHdcpTestKeyInLicense = Optional.fromNullable(builder.includeHdcpTestKeyInLicense);
    this.languageFeature = Optional.fromNullable(builder.languageFeature);
    this.playbackSettingsFormatVersion = Optional.fromNullable(builder.playbackSettingsFormatVersion);
    this.ssaiSegmentInfo = Optional.fromNullable(builder.ssaiSegmentInfo);
    this.linearRestrictionEnd = Optional.fromNullable(builder.linearRestrictionEnd);
    this.liveManifestTypes = Optional.fromNullable(builder.liveManifestTypes);
    this.advertisingId = Optional.fromNullable(builder.advertisingId);
    this.drmSessionId = Optional.fromNullable(builder.drmSessionId);
    this.fairplayKeyId = Optional.fromNullable(builder.fairplayKeyId);
    this.xrayDeviceClass = Optional.fromNullable(builder.xrayDeviceClass);
    this.widevine2Challenge = Optional.fromNullable(builder.widevine2Challenge);
    this.subtitleFormat = Optional.fromNullable(builder.subtitleFormat);
    this.optOutAdTracking = builder.optOutAdTracking;
    this.linearRestrictionStart = Optional.fromNullable(builder.linearRestrictionStart);
    this.liveScheduleConfigToken = Optional.fromNullable(builder.liveScheduleConfigToken);
    this.gdprConsentGvl = Optional.fromNullable(builder.gdprConsentGvl);
    this.excludeViewingRestrictions = Optional.fromNullable(builder.excludeViewingRestrictions);
    this.daiLiveManifestTypes = Optional.fromNullable(builder.daiLiveManifestTypes);
    this.userWatchSessionId = Optional.fromNullable(builder.userWatchSessionId);
  }

  /**
   * Two instances are equal only when all 33 fields match pairwise, including the Optional
   * wrappers and the list contents. Optionals compare by what they hold, so two absent values are
   * equal.
   */
  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Because the class is final, the instanceof check cannot admit a subclass with extra state.
    // That keeps equals symmetric.
    if (!(o instanceof ResourceSpecificParameters)) {
      return false;
    }
    final ResourceSpecificParameters that = (ResourceSpecificParameters)o;
    return Objects.equal(xrayPlaybackMode, that.xrayPlaybackMode)
        && Objects.equal(xrayToken, that.xrayToken)
        && Objects.equal(playReadyKeyId, that.playReadyKeyId)
        && Objects.equal(fairplayChallenge, that.fairplayChallenge)
        && Objects.equal(linearRestrictionsTimeWindowLength, that.linearRestrictionsTimeWindowLength)
        && Objects.equal(linearRestrictionsTimeWindowOffset, that.linearRestrictionsTimeWindowOffset)
        && Objects.equal(titleDecorationScheme, that.titleDecorationScheme)
        && Objects.equal(vastTimelineType, that.vastTimelineType)
        && Objects.equal(gdprEnabled, that.gdprEnabled)
        && Objects.equal(gdprConsentAvl, that.gdprConsentAvl)
        && Objects.equal(pinProof, that.pinProof)
        && Objects.equal(playReadyChallenge, that.playReadyChallenge)
        && Objects.equal(ssaiStitchType, that.ssaiStitchType)
        && Objects.equal(heuristicProfile, that.heuristicProfile)
        && Objects.equal(includeHdcpTestKeyInLicense, that.includeHdcpTestKeyInLicense)
        && Objects.equal(languageFeature, that.languageFeature)
        && Objects.equal(playbackSettingsFormatVersion, that.playbackSettingsFormatVersion)
        && Objects.equal(ssaiSegmentInfo, that.ssaiSegmentInfo)
        && Objects.equal(linearRestrictionEnd, that.linearRestrictionEnd)
        && Objects.equal(liveManifestTypes, that.liveManifestTypes)
        && Objects.equal(advertisingId, that.advertisingId)
        && Objects.equal(drmSessionId, that.drmSessionId)
        && Objects.equal(fairplayKeyId, that.fairplayKeyId)
        && Objects.equal(xrayDeviceClass, that.xrayDeviceClass)
        && Objects.equal(widevine2Challenge, that.widevine2Challenge)
        && Objects.equal(subtitleFormat, that.subtitleFormat)
        && Objects.equal(optOutAdTracking, that.optOutAdTracking)
        && Objects.equal(linearRestrictionStart, that.linearRestrictionStart)
        && Objects.equal(liveScheduleConfigToken, that.liveScheduleConfigToken)
        && Objects.equal(gdprConsentGvl, that.gdprConsentGvl)
        && Objects.equal(excludeViewingRestrictions, that.excludeViewingRestrictions)
        && Objects.equal(daiLiveManifestTypes, that.daiLiveManifestTypes)
        && Objects.equal(userWatchSessionId, that.userWatchSessionId);
  }

  /**
   * Hashes the same 33 fields that equals compares, so equal objects always get equal hashes. The
   * order differs from equals, but that does not matter for this contract. If a field is added, it
   * must go into equals, hashCode and toString together.
   */
  @Override
  public final int hashCode() {
    // Arrays.hashCode combines the element hashes in array order. Moving an element therefore
    // changes the hash values but not whether they agree with equals.
    return Arrays.hashCode(new Object[] { gdprEnabled, fairplayChallenge, liveScheduleConfigToken, xrayDeviceClass, pinProof, linearRestrictionEnd, gdprConsentGvl, playReadyKeyId, languageFeature, playbackSettingsFormatVersion, daiLiveManifestTypes, heuristicProfile, linearRestrictionStart, liveManifestTypes, gdprConsentAvl, optOutAdTracking, playReadyChallenge, widevine2Challenge, userWatchSessionId, vastTimelineType, excludeViewingRestrictions, linearRestrictionsTimeWindowLength, titleDecorationScheme, drmSessionId, linearRestrictionsTimeWindowOffset, subtitleFormat, xrayPlaybackMode, advertisingId, ssaiStitchType, ssaiSegmentInfo, includeHdcpTestKeyInLicense, xrayToken, fairplayKeyId });
  }

  /**
   * Adds every field to the helper in the same order used by hashCode and returns the helper's
   * rendering. The primitive flag is passed with its name first, unlike the Optional fields.
   */
  @Override
  public final String toString() {
    // The helper is the project's own MoreObjects.ToStringHelper, not Guava's. Its add overloads
    // decide how an absent Optional is shown.
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(gdprEnabled, "gdprEnabled");
    helper.add(fairplayChallenge, "fairplayChallenge");
    helper.add(liveScheduleConfigToken, "liveScheduleConfigToken");
    helper.add(xrayDeviceClass, "xrayDeviceClass");
    helper.add(pinProof, "pinProof");
    helper.add(linearRestrictionEnd, "linearRestrictionEnd");
    helper.add(gdprConsentGvl, "gdprConsentGvl");
    helper.add(playReadyKeyId, "playReadyKeyId");
    helper.add(languageFeature, "languageFeature");
    helper.add(playbackSettingsFormatVersion, "playbackSettingsFormatVersion");
    helper.add(daiLiveManifestTypes, "daiLiveManifestTypes");
    helper.add(heuristicProfile, "heuristicProfile");
    helper.add(linearRestrictionStart, "linearRestrictionStart");
    helper.add(liveManifestTypes, "liveManifestTypes");
    helper.add(gdprConsentAvl, "gdprConsentAvl");
    // The argument order is reversed here compared with every other add call, because this one
    // passes a primitive boolean rather than an Optional.
    helper.add("optOutAdTracking", optOutAdTracking);
    helper.add(playReadyChallenge, "playReadyChallenge");
    helper.add(widevine2Challenge, "widevine2Challenge");
    helper.add(userWatchSessionId, "userWatchSessionId");
    helper.add(vastTimelineType, "vastTimelineType");
    helper.add(excludeViewingRestrictions, "excludeViewingRestrictions");
    helper.add(linearRestrictionsTimeWindowLength, "linearRestrictionsTimeWindowLength");
    helper.add(titleDecorationScheme, "titleDecorationScheme");
    helper.add(drmSessionId, "drmSessionId");
    helper.add(linearRestrictionsTimeWindowOffset, "linearRestrictionsTimeWindowOffset");
    helper.add(subtitleFormat, "subtitleFormat");
    helper.add(xrayPlaybackMode, "xrayPlaybackMode");
    helper.add(advertisingId, "advertisingId");
    helper.add(ssaiStitchType, "ssaiStitchType");
    helper.add(ssaiSegmentInfo, "ssaiSegmentInfo");
    helper.add(includeHdcpTestKeyInLicense, "includeHdcpTestKeyInLicense");
    helper.add(xrayToken, "xrayToken");
    helper.add(fairplayKeyId, "fairplayKeyId");
    return helper.toString();
  }

  /**
   * Mutable holder that both parse paths fill in. Fields are public and left null when a key is
   * missing. The constructor of the outer class reads them once.
   */
  public static class Builder {
    /**
     * Stays at the Java default, false, unless the parser assigns it. Because it is primitive, it
     * cannot record that the key was missing.
     */
    public boolean optOutAdTracking;
    public String xrayPlaybackMode;
    public SsaiStitchType ssaiStitchType;
    public String heuristicProfile;
    public String liveScheduleConfigToken;
    public String linearRestrictionStart;
    public String linearRestrictionEnd;
    public String playbackSettingsFormatVersion;
    public String advertisingId;
    public Boolean gdprEnabled;
    public String titleDecorationScheme;
    public String pinProof;
    /**
     * Holds the buffer returned by the blob parser. It is handed to the finished object without a
     * copy.
     */
    public ByteBuffer widevine2Challenge;
    public String userWatchSessionId;
    public String xrayToken;
    public String gdprConsentGvl;
    public String vastTimelineType;
    public String drmSessionId;
    /**
     * Filled by a list parser whose elements go through an EnumParser, so each entry is an enum
     * constant.
     */
    public ImmutableList<SsaiSegmentInfoType> ssaiSegmentInfo;
    public String playReadyKeyId;
    public String xrayDeviceClass;
    public ByteBuffer fairplayChallenge;
    public String playReadyChallenge;
    public Integer linearRestrictionsTimeWindowOffset;
    public String fairplayKeyId;
    public LanguageFeature languageFeature;
    public ImmutableList<daiLiveManifestType> daiLiveManifestTypes;
    public SubtitleFormat subtitleFormat;
    public String gdprConsentAvl;
    public Boolean includeHdcpTestKeyInLicense;
    public Boolean excludeViewingRestrictions;
    public ImmutableList<LiveManifestType> liveManifestTypes;
    public Integer linearRestrictionsTimeWindowLength;
  }

  /**
   * Reads ResourceSpecificParameters from JSON. It offers a tree-based entry point and a streaming
   * entry point, and both accept the same 33 keys and apply the same null and error rules.
   */
  public static class Parser extends JacksonJsonParserBase<ResourceSpecificParameters> {
    /**
     * All sub-parsers are built once in the constructor. They are reused for every parse call on
     * this Parser instance.
     */
    private final EnumParser<SsaiStitchType> mSsaiStitchTypeParser;
    private final EnumParser<LanguageFeature> mLanguageFeatureParser;
    private final ListParser<daiLiveManifestType> mdaiLiveManifestTypeListParser;
    private final ListParser<LiveManifestType> mliveManifestTypeListParser;
    private final SimpleParsers.BooleanParser mbooleanTargetParser;
    private final SimpleParsers.BlobParser mblobTargetParser;
    private final SimpleParsers.IntegerParser mintegerTargetParser;
    private final EnumParser<SubtitleFormat> mSubtitleFormatParser;
    private final ListParser<SsaiSegmentInfoType> mSsaiSegmentInfoListParser;
    private final SimpleParsers.StringParser mstringTargetParser;

    /**
     * The object mapper goes to the base class. The scalar parsers are shared singletons, while
     * enum and list parsers are created for this instance.
     */
    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
      this.mSsaiStitchTypeParser = EnumParser.newParser(SsaiStitchType.class);
      this.mLanguageFeatureParser = EnumParser.newParser(LanguageFeature.class);
      // Each list parser wraps an element parser. A JSON array of names therefore becomes an
      // ImmutableList of enum constants.
      this.mdaiLiveManifestTypeListParser = ListParser.newParser(EnumParser.newParser(daiLiveManifestType.class));
      this.mliveManifestTypeListParser = ListParser.newParser(EnumParser.newParser(LiveManifestType.class));
      this.mbooleanTargetParser = SimpleParsers.BooleanParser.INSTANCE;
      this.mblobTargetParser = SimpleParsers.BlobParser.INSTANCE;
      this.mintegerTargetParser = SimpleParsers.IntegerParser.INSTANCE;
      this.mSubtitleFormatParser = EnumParser.newParser(SubtitleFormat.class);
      // ssaiSegmentInfo is read as a list of enum values, just like the two manifest-type lists.
      this.mSsaiSegmentInfoListParser = ListParser.newParser(EnumParser.newParser(SsaiSegmentInfoType.class));
      this.mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
    }

    /**
     * Tree entry point. It wraps the real work in a trace named for the tree path, so timing of
     * the two entry points can be told apart.
     */
    @Override
    public ResourceSpecificParameters parse(final JsonNode jsonNode) throws IOException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // The trace id from beginTrace must be passed back to endTrace. It is kept here so the
      // finally block can close this exact trace.
      final Object parseTraceId = proxy.beginTrace("ResourceSpecificParameters:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        proxy.endTrace(parseTraceId);
      }
    }

    /**
     * Walks the object's own field names once. Each known key is parsed into the builder and
     * unknown keys are ignored. Per-field contract failures are reported and skipped, so one bad
     * value does not fail the whole object.
     */
    private ResourceSpecificParameters parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
      // Checks the node's shape before anything else and passes the type name for use in any
      // failure. Only an IOException or JsonContractException thrown here would abort the whole
      // parse.
      JsonParsingUtils.throwIfNotObject(jsonNode, "ResourceSpecificParameters");
      // A fresh builder for each call keeps values from an earlier parse out of this result.
      final Builder builder = new Builder();
      // The iterator runs over the node's own keys, so the number of switch runs equals the number
      // of keys in the object. Nested objects are never visited.
      final Iterator<String> fieldNames = jsonNode.fieldNames();
      while (fieldNames.hasNext()) {
        final String key = fieldNames.next();
        // Looked up by the key just read, so the node is never Java null here. A JSON null shows
        // up as a node whose isNull() is true.
        final JsonNode node = jsonNode.get(key);
        // The try sits inside the loop so that a failure in one key is caught per key and the loop
        // goes on to the next key.
        try {
          // A switch on a String matches exact, case-sensitive key text. For example, "XrayToken"
          // matches no case and is ignored.
          switch (key) {
            // A blob value becomes a ByteBuffer through the shared blob parser. A JSON null skips
            // the parser and stores null, which later becomes absent.
            case "fairplayChallenge": {
              ByteBuffer value = null;
              // The null test comes before the parser call, so JSON null never reaches the typed
              // parsers. It always means absent, never an error.
              if (!node.isNull()) {
                value = this.mblobTargetParser.parse(node);
              }
              builder.fairplayChallenge = value;
              break;
            }
            case "xrayDeviceClass": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.xrayDeviceClass = value;
              break;
            }
            case "vastTimelineType": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.vastTimelineType = value;
              break;
            }
            case "linearRestrictionStart": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.linearRestrictionStart = value;
              break;
            }
            case "xrayToken": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.xrayToken = value;
              break;
            }
            // Boolean fields use the boxed type, so they can be true, false or absent. This
            // differs from optOutAdTracking, which cannot be absent.
            case "gdprEnabled": {
              Boolean value = null;
              if (!node.isNull()) {
                value = this.mbooleanTargetParser.parse(node);
              }
              builder.gdprEnabled = value;
              break;
            }
            case "linearRestrictionEnd": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.linearRestrictionEnd = value;
              break;
            }
            case "fairplayKeyId": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.fairplayKeyId = value;
              break;
            }
            case "xrayPlaybackMode": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.xrayPlaybackMode = value;
              break;
            }
            // Enum fields go through an EnumParser built for that enum class. A value that does
            // not match a constant would fail in that parser and leave the field absent.
            case "subtitleFormat": {
              SubtitleFormat value = null;
              if (!node.isNull()) {
                value = this.mSubtitleFormatParser.parse(node);
              }
              builder.subtitleFormat = value;
              break;
            }
            case "advertisingId": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.advertisingId = value;
              break;
            }
            case "drmSessionId": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.drmSessionId = value;
              break;
            }
            // Integer fields use the shared integer parser. The result is boxed so that absence
            // can be represented.
            case "linearRestrictionsTimeWindowOffset": {
              Integer value = null;
              if (!node.isNull()) {
                value = this.mintegerTargetParser.parse(node);
              }
              builder.linearRestrictionsTimeWindowOffset = value;
              break;
            }
            case "playReadyKeyId": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.playReadyKeyId = value;
              break;
            }
            // A JSON array is parsed element by element into an immutable list. An empty array
            // gives an empty list, not absent.
            case "daiLiveManifestTypes": {
              ImmutableList<daiLiveManifestType> value = null;
              if (!node.isNull()) {
                value = this.mdaiLiveManifestTypeListParser.parse(node);
              }
              builder.daiLiveManifestTypes = value;
              break;
            }
            case "ssaiSegmentInfo": {
              ImmutableList<SsaiSegmentInfoType> value = null;
              if (!node.isNull()) {
                value = this.mSsaiSegmentInfoListParser.parse(node);
              }
              builder.ssaiSegmentInfo = value;
              break;
            }
            case "titleDecorationScheme": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.titleDecorationScheme = value;
              break;
            }
            case "includeHdcpTestKeyInLicense": {
              Boolean value = null;
              if (!node.isNull()) {
                value = this.mbooleanTargetParser.parse(node);
              }
              builder.includeHdcpTestKeyInLicense = value;
              break;
            }
            case "gdprConsentAvl": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.gdprConsentAvl = value;
              break;
            }
            case "liveManifestTypes": {
              ImmutableList<LiveManifestType> value = null;
              if (!node.isNull()) {
                value = this.mliveManifestTypeListParser.parse(node);
              }
              builder.liveManifestTypes = value;
              break;
            }
            case "pinProof": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.pinProof = value;
              break;
            }
            case "playReadyChallenge": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.playReadyChallenge = value;
              break;
            }
            case "excludeViewingRestrictions": {
              Boolean value = null;
              if (!node.isNull()) {
                value = this.mbooleanTargetParser.parse(node);
              }
              builder.excludeViewingRestrictions = value;
              break;
            }
            // The only key that rejects null, because its builder field is a primitive boolean.
            case "optOutAdTracking": {
              // Throwing here does not abort parsing: the catch below logs it. For example,
              // {"optOutAdTracking": null} logs one exception and the result keeps false.
              if (node.isNull()) {
                throw new JsonContractException("primitive field optOutAdTracking can't be null");
              }
              // Read as a primitive boolean without the boxed target parser, so there is no null
              // result to handle.
              builder.optOutAdTracking = SimpleParsers.parsePrimitiveBoolean(node);
              break;
            }
            case "languageFeature": {
              LanguageFeature value = null;
              if (!node.isNull()) {
                value = this.mLanguageFeatureParser.parse(node);
              }
              builder.languageFeature = value;
              break;
            }
            case "liveScheduleConfigToken": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.liveScheduleConfigToken = value;
              break;
            }
            case "widevine2Challenge": {
              ByteBuffer value = null;
              if (!node.isNull()) {
                value = this.mblobTargetParser.parse(node);
              }
              builder.widevine2Challenge = value;
              break;
            }
            case "heuristicProfile": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.heuristicProfile = value;
              break;
            }
            case "playbackSettingsFormatVersion": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.playbackSettingsFormatVersion = value;
              break;
            }
            case "gdprConsentGvl": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.gdprConsentGvl = value;
              break;
            }
            case "linearRestrictionsTimeWindowLength": {
              Integer value = null;
              if (!node.isNull()) {
                value = this.mintegerTargetParser.parse(node);
              }
              builder.linearRestrictionsTimeWindowLength = value;
              break;
            }
            case "ssaiStitchType": {
              SsaiStitchType value = null;
              if (!node.isNull()) {
                value = this.mSsaiStitchTypeParser.parse(node);
              }
              builder.ssaiStitchType = value;
              break;
            }
            case "userWatchSessionId": {
              String value = null;
              if (!node.isNull()) {
                value = this.mstringTargetParser.parse(node);
              }
              builder.userWatchSessionId = value;
              break;
            }
            // Unknown keys are ignored silently, so new server fields do not break older clients.
            default:
              break;
          }
        }
        catch (final JsonContractException e) {
          // Reports the failure together with the offending key and moves on. The builder field
          // for that key keeps whatever value it had, usually null or false. Exceptions other than
          // JsonContractException are not caught and end the parse.
          ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing ResourceSpecificParameters so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // Built even if every field failed or the object was empty. An input of {} gives all-absent
      // Optionals and optOutAdTracking false.
      return new ResourceSpecificParameters(builder);
    }

    /**
     * Streaming entry point. It uses the same trace-and-finally pattern as the tree entry point,
     * but with its own trace name.
     */
    @Override
    public ResourceSpecificParameters parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      final Object parseTraceId = proxy.beginTrace("ResourceSpecificParameters:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        proxy.endTrace(parseTraceId);
      }
    }

    /**
     * Reads tokens in a single forward pass. The loop's update step advances one token after each
     * field, so every case must leave the parser on the last token of the value it handled.
     */
    private ResourceSpecificParameters parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
      // A new builder for each call, as in the tree path. A repeated key in the stream is assigned
      // again, so the last occurrence wins.
      final Builder builder = new Builder();
      // The first call checks for START_OBJECT and advances past it. The update step then fetches
      // the next token each round, and the loop stops once isInsideObject rejects the current
      // token.
      for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
        // Only FIELD_NAME tokens start work. Any other token seen at this level falls through, and
        // the update step moves past it.
        if (token == JsonToken.FIELD_NAME) {
          // The name must be read before advancing, because after nextToken the current name
          // refers to the value position.
          final String fieldName = jsonParser.getCurrentName();
          // Moves onto the value, so each sub-parser starts at the first token of that value
          // rather than at the key.
          jsonParser.nextToken();
          // Kept in a local variable so every case can test for VALUE_NULL without asking the
          // parser again.
          final JsonToken currentToken = jsonParser.getCurrentToken();
          try {
            switch (fieldName) {
              case "userWatchSessionId": {
                String value = null;
                // On VALUE_NULL nothing is consumed. The parser stays on that single token, and
                // the loop's nextToken moves to the next key.
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.userWatchSessionId = value;
                // The continue skips the rest of the loop body and goes to the update step, which
                // reads the token after this value.
                continue;
              }
              case "linearRestrictionStart": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.linearRestrictionStart = value;
                continue;
              }
              case "includeHdcpTestKeyInLicense": {
                Boolean value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mbooleanTargetParser.parse(jsonParser);
                }
                builder.includeHdcpTestKeyInLicense = value;
                continue;
              }
              // A blob value is read by the shared blob parser into a ByteBuffer. Null leaves the
              // field empty, which becomes absent.
              case "fairplayChallenge": {
                ByteBuffer value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mblobTargetParser.parse(jsonParser);
                }
                builder.fairplayChallenge = value;
                continue;
              }
              case "playReadyChallenge": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.playReadyChallenge = value;
                continue;
              }
              case "gdprConsentGvl": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.gdprConsentGvl = value;
                continue;
              }
              case "gdprEnabled": {
                Boolean value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mbooleanTargetParser.parse(jsonParser);
                }
                builder.gdprEnabled = value;
                continue;
              }
              case "fairplayKeyId": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.fairplayKeyId = value;
                continue;
              }
              case "advertisingId": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.advertisingId = value;
                continue;
              }
              case "linearRestrictionsTimeWindowLength": {
                Integer value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mintegerTargetParser.parse(jsonParser);
                }
                builder.linearRestrictionsTimeWindowLength = value;
                continue;
              }
              case "titleDecorationScheme": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.titleDecorationScheme = value;
                continue;
              }
              case "pinProof": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.pinProof = value;
                continue;
              }
              case "drmSessionId": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.drmSessionId = value;
                continue;
              }
              case "excludeViewingRestrictions": {
                Boolean value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mbooleanTargetParser.parse(jsonParser);
                }
                builder.excludeViewingRestrictions = value;
                continue;
              }
              // The list parser consumes the whole array. It must stop on the closing bracket so
              // that the update step lands on the next key.
              case "daiLiveManifestTypes": {
                ImmutableList<daiLiveManifestType> value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mdaiLiveManifestTypeListParser.parse(jsonParser);
                }
                builder.daiLiveManifestTypes = value;
                continue;
              }
              case "linearRestrictionEnd": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.linearRestrictionEnd = value;
                continue;
              }
              // Same primitive rule as the tree path: a null value throws, the catch logs it, and
              // the field keeps false.
              case "optOutAdTracking": {
                if (currentToken == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field optOutAdTracking can't be null");
                }
                // Reads the boolean directly from the parser's current token. No boxed value is
                // produced.
                builder.optOutAdTracking = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                continue;
              }
              case "subtitleFormat": {
                SubtitleFormat value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mSubtitleFormatParser.parse(jsonParser);
                }
                builder.subtitleFormat = value;
                continue;
              }
              case "playReadyKeyId": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.playReadyKeyId = value;
                continue;
              }
              case "linearRestrictionsTimeWindowOffset": {
                Integer value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mintegerTargetParser.parse(jsonParser);
                }
                builder.linearRestrictionsTimeWindowOffset = value;
                continue;
              }
              case "heuristicProfile": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.heuristicProfile = value;
                continue;
              }
              case "xrayDeviceClass": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.xrayDeviceClass = value;
                continue;
              }
              case "liveManifestTypes": {
                ImmutableList<LiveManifestType> value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mliveManifestTypeListParser.parse(jsonParser);
                }
                builder.liveManifestTypes = value;
                continue;
              }
              case "languageFeature": {
                LanguageFeature value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mLanguageFeatureParser.parse(jsonParser);
                }
                builder.languageFeature = value;
                continue;
              }
              case "vastTimelineType": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.vastTimelineType = value;
                continue;
              }
              case "gdprConsentAvl": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.gdprConsentAvl = value;
                continue;
              }
              case "liveScheduleConfigToken": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.liveScheduleConfigToken = value;
                continue;
              }
              case "ssaiSegmentInfo": {
                ImmutableList<SsaiSegmentInfoType> value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mSsaiSegmentInfoListParser.parse(jsonParser);
                }
                builder.ssaiSegmentInfo = value;
                continue;
              }
              case "playbackSettingsFormatVersion": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.playbackSettingsFormatVersion = value;
                continue;
              }
              case "ssaiStitchType": {
                SsaiStitchType value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mSsaiStitchTypeParser.parse(jsonParser);
                }
                builder.ssaiStitchType = value;
                continue;
              }
              case "xrayToken": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.xrayToken = value;
                continue;
              }
              case "xrayPlaybackMode": {
                String value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mstringTargetParser.parse(jsonParser);
                }
                builder.xrayPlaybackMode = value;
                continue;
              }
              case "widevine2Challenge": {
                ByteBuffer value = null;
                if (currentToken != JsonToken.VALUE_NULL) {
                  value = this.mblobTargetParser.parse(jsonParser);
                }
                builder.widevine2Challenge = value;
                continue;
              }
              default:
                // Unknown field: skip its value, including any nested structure.
                jsonParser.skipChildren();
            }
          }
          catch (final JsonContractException e) {
            // The message names the failing key. After logging, the loop goes on from the parser's
            // current position, and the builder field for this key is left unchanged.
            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ResourceSpecificParameters so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }
      // Like the tree path, this builds a result even when some fields failed. Keys that were
      // skipped or rejected come out absent.
      return new ResourceSpecificParameters(builder);
    }
  }
}
