/*
 * Holds one title rendition read from a JSON response as sixteen optional values, covering
 * identifiers, audio and video quality, material type, selected entitlement, time shift and audit
 * pings. The nested Parser fills a mutable Builder either from a streaming JsonParser or from a
 * JsonNode tree that has already been read. The constructor then wraps every Builder field with
 * Optional.fromNullable, so a key that is missing or explicitly null ends up absent. Both parse
 * paths send each known field name to a type-specific sub-parser, log a JsonContractException for
 * a single field and keep going, and end their trace in a finally block. equals, hashCode and
 * toString all cover the same sixteen fields.
 */
package com.amazon.atvplaybackresource;


import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvplaybackdevice.types.AudioQuality;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.atvplaybackdevice.types.VideoQuality;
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
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable value type: every field is final and is set once in the constructor from a Builder, so
 * an instance never changes after parsing.
 */
public final class ResponseTitleRendition {
    /**
     * Each Optional is absent when its key was missing, was JSON null, or never received a value
     * because its sub-parser threw; callers must check isPresent rather than compare with null.
     */
    public final Optional<ImmutableList<AuditPing>> auditPings;
    public final Optional<String> asin;
    public final Optional<VideoQuality> assetBundleVideoQuality;
    public final Optional<AudioQuality> audioQuality;
    public final Optional<String> audioTrackId;
    public final Optional<String> contentId;
    public final Optional<String> deleteAssetAfter;
    public final Optional<String> disclaimerText;
    /**
     * Kept as a boxed Long parsed by LongParser, so an absent value and zero stay distinct: a key
     * with 0 gives Optional.of(0L), while a missing key gives absent.
     */
    public final Optional<Long> liveLookbackSec;
    public final Optional<String> pid;
    public final Optional<SelectedEntitlement> selectedEntitlement;
    public final Optional<TimeShift> timeShift;
    public final Optional<String> titleId;
    public final Optional<VideoMaterialType> videoMaterialType;
    public final Optional<VideoQuality> videoQuality;
    public final Optional<String> videoResolution;

    /**
     * Mutable staging area that the parse methods write into field by field; null in any slot
     * means "not seen" and becomes Optional.absent in the constructor.
     */
    public static class Builder {
        /**
         * Holds whatever list the audit-ping ListParser returns; the constructor stores this same
         * reference inside the Optional.
         */
        public ImmutableList<AuditPing> auditPings;
        public String asin;
        public VideoQuality assetBundleVideoQuality;
        public AudioQuality audioQuality;
        public String audioTrackId;
        public String contentId;
        public String deleteAssetAfter;
        public String disclaimerText;
        public Long liveLookbackSec;
        public String pid;
        public SelectedEntitlement selectedEntitlement;
        public TimeShift timeShift;
        public String titleId;
        public VideoMaterialType videoMaterialType;
        public VideoQuality videoQuality;
        public String videoResolution;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity short-circuit, which also makes equals reflexive without comparing sixteen
        // fields.
        if (object == this) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can break
        // symmetry.
        if (!(object instanceof ResponseTitleRendition)) {
            return false;
        }
        ResponseTitleRendition rr = (ResponseTitleRendition) object;
        // Compares all sixteen Optional fields with null-tolerant Objects.equal. Two renditions
        // where one has pid absent and the other has pid present are unequal, even if every other
        // field matches.
        return com.google.common.base.Objects.equal(this.disclaimerText, rr.disclaimerText) && com.google.common.base.Objects.equal(this.audioQuality, rr.audioQuality) && com.google.common.base.Objects.equal(this.assetBundleVideoQuality, rr.assetBundleVideoQuality) && com.google.common.base.Objects.equal(this.deleteAssetAfter, rr.deleteAssetAfter) && com.google.common.base.Objects.equal(this.videoQuality, rr.videoQuality) && com.google.common.base.Objects.equal(this.videoMaterialType, rr.videoMaterialType) && com.google.common.base.Objects.equal(this.auditPings, rr.auditPings) && com.google.common.base.Objects.equal(this.pid, rr.pid) && com.google.common.base.Objects.equal(this.videoResolution, rr.videoResolution) && com.google.common.base.Objects.equal(this.timeShift, rr.timeShift) && com.google.common.base.Objects.equal(this.contentId, rr.contentId) && com.google.common.base.Objects.equal(this.selectedEntitlement, rr.selectedEntitlement) && com.google.common.base.Objects.equal(this.titleId, rr.titleId) && com.google.common.base.Objects.equal(this.audioTrackId, rr.audioTrackId) && com.google.common.base.Objects.equal(this.liveLookbackSec, rr.liveLookbackSec) && com.google.common.base.Objects.equal(this.asin, rr.asin);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, in the same order, so equal instances always
        // produce equal hash codes; adding a field to one method without the other would break
        // hashed collections.
        return Arrays.hashCode(new Object[]{this.disclaimerText, this.audioQuality, this.assetBundleVideoQuality, this.deleteAssetAfter, this.videoQuality, this.videoMaterialType, this.auditPings, this.pid, this.videoResolution, this.timeShift, this.contentId, this.selectedEntitlement, this.titleId, this.audioTrackId, this.liveLookbackSec, this.asin});
    }

    @Override
    public final String toString() {
        // Builds the text through the catalog ToStringHelper and passes each Optional field
        // together with its label; the field order matches equals and hashCode.
        com.amazon.atv.catalog.MoreObjects.ToStringHelper stringHelper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        stringHelper.add(this.disclaimerText, "disclaimerText");
        stringHelper.add(this.audioQuality, "audioQuality");
        stringHelper.add(this.assetBundleVideoQuality, "assetBundleVideoQuality");
        stringHelper.add(this.deleteAssetAfter, "deleteAssetAfter");
        stringHelper.add(this.videoQuality, "videoQuality");
        stringHelper.add(this.videoMaterialType, "videoMaterialType");
        stringHelper.add(this.auditPings, "auditPings");
        stringHelper.add(this.pid, "pid");
        stringHelper.add(this.videoResolution, "videoResolution");
        stringHelper.add(this.timeShift, "timeShift");
        stringHelper.add(this.contentId, "contentId");
        stringHelper.add(this.selectedEntitlement, "selectedEntitlement");
        stringHelper.add(this.titleId, "titleId");
        stringHelper.add(this.audioTrackId, "audioTrackId");
        stringHelper.add(this.liveLookbackSec, "liveLookbackSec");
        stringHelper.add(this.asin, "asin");
        return stringHelper.toString();
    }

    /**
     * Reads every Builder slot once, so later changes to the Builder's fields do not affect this
     * instance. A Builder with all slots null yields a rendition where every Optional is absent.
     */
    public ResponseTitleRendition(Builder builder) {
        // fromNullable turns a null slot into absent and any other value into a present Optional;
        // this is the only place where nulls are converted.
        this.disclaimerText = Optional.fromNullable(builder.disclaimerText);
        this.audioQuality = Optional.fromNullable(builder.audioQuality);
        this.assetBundleVideoQuality = Optional.fromNullable(builder.assetBundleVideoQuality);
        this.deleteAssetAfter = Optional.fromNullable(builder.deleteAssetAfter);
        this.videoQuality = Optional.fromNullable(builder.videoQuality);
        this.videoMaterialType = Optional.fromNullable(builder.videoMaterialType);
        // The list reference itself is wrapped, not copied, so the Optional holds the same
        // ImmutableList the ListParser produced.
        this.auditPings = Optional.fromNullable(builder.auditPings);
        this.pid = Optional.fromNullable(builder.pid);
        this.videoResolution = Optional.fromNullable(builder.videoResolution);
        this.timeShift = Optional.fromNullable(builder.timeShift);
        this.contentId = Optional.fromNullable(builder.contentId);
        this.selectedEntitlement = Optional.fromNullable(builder.selectedEntitlement);
        this.titleId = Optional.fromNullable(builder.titleId);
        this.audioTrackId = Optional.fromNullable(builder.audioTrackId);
        this.liveLookbackSec = Optional.fromNullable(builder.liveLookbackSec);
        this.asin = Optional.fromNullable(builder.asin);
    }

    /**
     * Decodes a JSON object into a ResponseTitleRendition. One instance holds reusable
     * sub-parsers, one per field type, built once in the constructor and shared by both parse
     * overloads.
     */
    public static class Parser extends JacksonJsonParserBase<ResponseTitleRendition> {
        /**
         * Created at declaration, unlike the other sub-parsers, and used only for the
         * videoMaterialType key.
         */
        private final EnumParser<VideoMaterialType> mvideoMaterialTypeParser = EnumParser.newParser(VideoMaterialType.class);
        private final SelectedEntitlement.Parser mSelectedEntitlementParser;
        private final TimeShift.Parser mTimeShiftParser;
        /**
         * Shared LongParser singleton, used only for liveLookbackSec.
         */
        private final SimpleParsers.LongParser mlongTargetParser;
        private final ListParser<AuditPing> mAuditPingListParser;
        /**
         * One enum parser serves both videoQuality and assetBundleVideoQuality, since both keys
         * decode into VideoQuality.
         */
        private final EnumParser<VideoQuality> mvideoQualityParser;
        /**
         * Every string-typed field parser below is assigned this same StringParser singleton
         * through a chain of assignments, so all string keys decode identically.
         */
        private final SimpleParsers.StringParser mstringTargetParser;
        private final SimpleParsers.StringParser mpidParser;
        private final SimpleParsers.StringParser mresolutionParser;
        private final SimpleParsers.StringParser mcontentIdParser;
        private final SimpleParsers.StringParser mtitleIdParser;
        private final SimpleParsers.StringParser maudioTrackIdParser;
        private final SimpleParsers.StringParser masinParser;
        private final EnumParser<AudioQuality> maudioQualityParser;

        /**
         * The ObjectMapper goes to the base class and to each nested parser that needs it, namely
         * SelectedEntitlement, TimeShift and AuditPing, so the whole tree decodes with one mapper
         * configuration.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mSelectedEntitlementParser = new SelectedEntitlement.Parser(objectMapper);
            this.mTimeShiftParser = new TimeShift.Parser(objectMapper);
            this.mlongTargetParser = SimpleParsers.LongParser.INSTANCE;
            // Wraps the AuditPing parser so the auditPings key is read as a JSON array whose every
            // element is an AuditPing object.
            this.mAuditPingListParser = ListParser.newParser(new AuditPing.Parser(objectMapper));
            this.mvideoQualityParser = EnumParser.newParser(VideoQuality.class);
            this.mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
            // From here to masinParser each field is assigned the previous one, so pid,
            // resolution, contentId, titleId, audioTrackId and asin all point to the same
            // StringParser instance as mstringTargetParser.
            this.mpidParser = this.mstringTargetParser;
            this.mresolutionParser = this.mpidParser;
            this.mcontentIdParser = this.mresolutionParser;
            this.mtitleIdParser = this.mcontentIdParser;
            this.maudioTrackIdParser = this.mtitleIdParser;
            this.masinParser = this.maudioTrackIdParser;
            this.maudioQualityParser = EnumParser.newParser(AudioQuality.class);
        }

        /**
         * Streaming path: consumes exactly one JSON object from the current token position and
         * leaves the parser at the token the loop stopped on. For a key that appears twice, the
         * later occurrence wins, including a later null that clears an earlier value.
         */
        @Override
        public ResponseTitleRendition parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Tracing goes through the ServiceTypesProxy singleton; the handle from beginTrace
            // must be passed back to endTrace in the finally block below.
            ServiceTypesProxy sp = ServiceTypesProxy.getInstance();
            Object trace_id = sp.beginTrace("ResponseTitleRendition:Parse");
            try {
                // A fresh Builder per call, so one Parser instance can be reused across responses
                // without carrying fields over.
                Builder builder = new Builder();
                // Starts with expectTokenAndAdvance on START_OBJECT and keeps going while
                // isInsideObject accepts the current token. Each iteration ends with nextToken,
                // which moves past the value just consumed to the next field name or to the
                // object's end.
                for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                    // Only FIELD_NAME tokens start work; each value is consumed inside the same
                    // iteration, so the loop never meets a value token at this level.
                    if (currentToken == JsonToken.FIELD_NAME) {
                        String fieldName = parser.getCurrentName();
                        // Advances onto the value so the sub-parsers start on its first token;
                        // fieldValue captures that token for the null checks below.
                        parser.nextToken();
                        JsonToken fieldValue = parser.getCurrentToken();
                        // The try covers one field only, so a contract failure in one value leaves
                        // the fields already read intact and the loop moves on to the next key.
                        try {
                            String leaf = fieldName;
                            // 65535 is the char maximum and serves as a "no match" marker; it
                            // falls to the default branch in the second switch.
                            char c = 65535;
                            // The first switch maps the field name to a small index: it picks a
                            // case by the string's hash and then confirms with equals, so an
                            // unrelated name that shares a hash keeps the no-match marker.
                            switch (leaf.hashCode()) {
                                case -1307249261:
                                    if (leaf.equals("titleId")) {
                                        c = 0;
                                        break;
                                    }
                                    break;
                                case -995163246:
                                    if (leaf.equals("selectedEntitlement")) {
                                        c = 1;
                                        break;
                                    }
                                    break;
                                case -935141303:
                                    if (leaf.equals("audioQuality")) {
                                        c = 2;
                                        break;
                                    }
                                    break;
                                case -539491044:
                                    if (leaf.equals("videoMaterialType")) {
                                        c = 3;
                                        break;
                                    }
                                    break;
                                case -463671114:
                                    if (leaf.equals("assetBundleVideoQuality")) {
                                        c = 4;
                                        break;
                                    }
                                    break;
                                case -407108748:
                                    if (leaf.equals("contentId")) {
                                        c = 5;
                                        break;
                                    }
                                    break;
                                case -369341561:
                                    if (leaf.equals("videoResolution")) {
                                        c = 6;
                                        break;
                                    }
                                    break;
                                case 110987:
                                    if (leaf.equals("pid")) {
                                        c = 7;
                                        break;
                                    }
                                    break;
                                case 3003607:
                                    if (leaf.equals("asin")) {
                                        c = 8;
                                        break;
                                    }
                                    break;
                                case 25223605:
                                    if (leaf.equals("timeShift")) {
                                        c = 9;
                                        break;
                                    }
                                    break;
                                case 504058884:
                                    if (leaf.equals("videoQuality")) {
                                        c = 10;
                                        break;
                                    }
                                    break;
                                case 580782295:
                                    if (leaf.equals("deleteAssetAfter")) {
                                        c = 11;
                                        break;
                                    }
                                    break;
                                case 682813800:
                                    if (leaf.equals("disclaimerText")) {
                                        c = 12;
                                        break;
                                    }
                                    break;
                                case 1171817951:
                                    if (leaf.equals("liveLookbackSec")) {
                                        c = 13;
                                        break;
                                    }
                                    break;
                                case 1641214736:
                                    if (leaf.equals("audioTrackId")) {
                                        c = 14;
                                        break;
                                    }
                                    break;
                                case 1678332454:
                                    if (leaf.equals("auditPings")) {
                                        c = 15;
                                        break;
                                    }
                                    break;
                            }
                            // These temporaries are declared inside the loop body, so each field
                            // starts with null and a JSON null for one key can never pick up a
                            // value left over from an earlier key.
                            ImmutableList<AuditPing> auditPingList = null;
                            Long longValue = null;
                            TimeShift timeShiftValue = null;
                            VideoMaterialType materialTypeValue = null;
                            AudioQuality audioQualityValue = null;
                            SelectedEntitlement entitlementValue = null;
                            VideoQuality videoQualityValue = null;
                            String stringValue = null;
                            // The second switch does the typed decoding. Every known case follows
                            // the same rule: a JSON null leaves the temporary null, and any other
                            // value goes to that field's sub-parser. The result, null or not, is
                            // then written to the Builder.
                            switch (c) {
                                case 0:
                                    // Skipping the sub-parser for VALUE_NULL stores null in the
                                    // Builder rather than handing a null token to a string parser.
                                    // For example, {"titleId": null} makes titleId absent instead
                                    // of failing.
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        stringValue = this.mtitleIdParser.parse(parser);
                                    }
                                    // Assigning even when null means a later {"titleId": null}
                                    // overwrites an earlier {"titleId": "x"}, leaving titleId
                                    // absent.
                                    builder.titleId = stringValue;
                                    break;
                                case 1:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        // The nested object parser consumes the whole
                                        // selectedEntitlement object, so the loop's nextToken
                                        // lands on the following key.
                                        entitlementValue = this.mSelectedEntitlementParser.parse(parser);
                                    }
                                    builder.selectedEntitlement = entitlementValue;
                                    break;
                                case 2:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        audioQualityValue = this.maudioQualityParser.parse(parser);
                                    }
                                    builder.audioQuality = audioQualityValue;
                                    break;
                                case 3:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        materialTypeValue = this.mvideoMaterialTypeParser.parse(parser);
                                    }
                                    builder.videoMaterialType = materialTypeValue;
                                    break;
                                case 4:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        videoQualityValue = this.mvideoQualityParser.parse(parser);
                                    }
                                    // assetBundleVideoQuality reuses the VideoQuality parser but
                                    // writes to its own Builder slot, separate from videoQuality.
                                    builder.assetBundleVideoQuality = videoQualityValue;
                                    break;
                                case 5:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        stringValue = this.mcontentIdParser.parse(parser);
                                    }
                                    builder.contentId = stringValue;
                                    break;
                                case 6:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        stringValue = this.mresolutionParser.parse(parser);
                                    }
                                    builder.videoResolution = stringValue;
                                    break;
                                case 7:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        stringValue = this.mpidParser.parse(parser);
                                    }
                                    builder.pid = stringValue;
                                    break;
                                case 8:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        stringValue = this.masinParser.parse(parser);
                                    }
                                    builder.asin = stringValue;
                                    break;
                                case 9:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        timeShiftValue = this.mTimeShiftParser.parse(parser);
                                    }
                                    builder.timeShift = timeShiftValue;
                                    break;
                                case 10:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        videoQualityValue = this.mvideoQualityParser.parse(parser);
                                    }
                                    builder.videoQuality = videoQualityValue;
                                    break;
                                case 11:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        // deleteAssetAfter and disclaimerText use
                                        // mstringTargetParser directly; it is the same
                                        // StringParser instance as the named aliases.
                                        stringValue = this.mstringTargetParser.parse(parser);
                                    }
                                    builder.deleteAssetAfter = stringValue;
                                    break;
                                case 12:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        stringValue = this.mstringTargetParser.parse(parser);
                                    }
                                    builder.disclaimerText = stringValue;
                                    break;
                                case 13:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        // A non-null liveLookbackSec is decoded by LongParser; a
                                        // JSON null stores null, so the result stays absent rather
                                        // than becoming zero.
                                        longValue = this.mlongTargetParser.parse(parser);
                                    }
                                    builder.liveLookbackSec = longValue;
                                    break;
                                case 14:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        stringValue = this.maudioTrackIdParser.parse(parser);
                                    }
                                    builder.audioTrackId = stringValue;
                                    break;
                                case 15:
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        // The ListParser reads the whole array and returns an
                                        // ImmutableList; a JSON null instead leaves auditPings
                                        // absent, which is different from an empty array that
                                        // yields a present empty list.
                                        auditPingList = this.mAuditPingListParser.parse(parser);
                                    }
                                    builder.auditPings = auditPingList;
                                    break;
                                default:
                                    // Unknown keys must still be consumed: skipChildren jumps to
                                    // the end of an object or array value, and for a scalar the
                                    // current token already is the whole value. Either way the
                                    // next nextToken reaches the following key.
                                    parser.skipChildren();
                                    break;
                            }
                        } catch (JsonContractException jce) {
                            // Only JsonContractException is caught. It is reported with the field
                            // name, and the Builder slot keeps its previous value because the
                            // assignment after the failed parse never runs. An IOException or
                            // JsonParseException still leaves the method.
                            sp.exception(jce, fieldName + " failed to parse when parsing ResponseTitleRendition so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                }
                // Whatever the Builder holds when the object ends becomes the result; a missing
                // key, a null and a skipped failure all end up absent.
                return new ResponseTitleRendition(builder);
            } finally {
                // Ends the trace in finally, so it is closed when an exception propagates as well
                // as on a normal return.
                sp.endTrace(trace_id);
            }
        }

        /**
         * Tree path: the same field mapping as the streaming overload, but it reads from a
         * materialized JsonNode, so there are no token positions to manage and nothing to skip.
         */
        @Override
        public ResponseTitleRendition parse(JsonNode input) throws IOException, JsonContractException {
            ServiceTypesProxy sp = ServiceTypesProxy.getInstance();
            Object trace_id = sp.beginTrace("ResponseTitleRendition:ParseTree");
            try {
                // Rejects any input that is not a JSON object before a Builder is created, so
                // arrays or scalars fail the whole call rather than a single field.
                JsonParsingUtils.throwIfNotObject(input, "ResponseTitleRendition");
                Builder builder = new Builder();
                // Walks the object's field names. An object node holds one value per name, so each
                // Builder slot is written at most once here.
                Iterator<String> itr = input.fieldNames();
                while (itr.hasNext()) {
                    String fieldName = itr.next();
                    // Looked up by the name just read from the same node, so the value node is
                    // present; a JSON null comes back as a node whose isNull is true.
                    JsonNode fieldValueNode = input.get(fieldName);
                    try {
                        String leaf = fieldName;
                        // Same no-match marker as in the streaming path; unknown names reach the
                        // default branch.
                        char c = 65535;
                        // Same hash-then-equals dispatch as the streaming overload, and it must be
                        // kept in step with it: a key added to one switch but not the other would
                        // make the two overloads disagree.
                        switch (leaf.hashCode()) {
                            case -1307249261:
                                if (leaf.equals("titleId")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case -995163246:
                                if (leaf.equals("selectedEntitlement")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case -935141303:
                                if (leaf.equals("audioQuality")) {
                                    c = 2;
                                    break;
                                }
                                break;
                            case -539491044:
                                if (leaf.equals("videoMaterialType")) {
                                    c = 3;
                                    break;
                                }
                                break;
                            case -463671114:
                                if (leaf.equals("assetBundleVideoQuality")) {
                                    c = 4;
                                    break;
                                }
                                break;
                            case -407108748:
                                if (leaf.equals("contentId")) {
                                    c = 5;
                                    break;
                                }
                                break;
                            case -369341561:
                                if (leaf.equals("videoResolution")) {
                                    c = 6;
                                    break;
                                }
                                break;
                            case 110987:
                                if (leaf.equals("pid")) {
                                    c = 7;
                                    break;
                                }
                                break;
                            case 3003607:
                                if (leaf.equals("asin")) {
                                    c = 8;
                                    break;
                                }
                                break;
                            case 25223605:
                                if (leaf.equals("timeShift")) {
                                    c = 9;
                                    break;
                                }
                                break;
                            case 504058884:
                                if (leaf.equals("videoQuality")) {
                                    c = 10;
                                    break;
                                }
                                break;
                            case 580782295:
                                if (leaf.equals("deleteAssetAfter")) {
                                    c = 11;
                                    break;
                                }
                                break;
                            case 682813800:
                                if (leaf.equals("disclaimerText")) {
                                    c = 12;
                                    break;
                                }
                                break;
                            case 1171817951:
                                if (leaf.equals("liveLookbackSec")) {
                                    c = 13;
                                    break;
                                }
                                break;
                            case 1641214736:
                                if (leaf.equals("audioTrackId")) {
                                    c = 14;
                                    break;
                                }
                                break;
                            case 1678332454:
                                if (leaf.equals("auditPings")) {
                                    c = 15;
                                    break;
                                }
                                break;
                        }
                        ImmutableList<AuditPing> immutableList = null;
                        Long longValue = null;
                        TimeShift timeShiftValue = null;
                        VideoMaterialType materialTypeValue = null;
                        AudioQuality audioQualityValue = null;
                        SelectedEntitlement entitlementValue = null;
                        VideoQuality videoQualityValue = null;
                        String stringValue = null;
                        // Typed decoding mirrors the streaming version: a null node leaves the
                        // temporary null, and anything else goes to the sub-parser's JsonNode
                        // overload.
                        switch (c) {
                            case 0:
                                // isNull checks for a JSON null node; a missing key never reaches
                                // this switch, so this guard only covers an explicit null.
                                if (!fieldValueNode.isNull()) {
                                    stringValue = this.mtitleIdParser.parse(fieldValueNode);
                                }
                                builder.titleId = stringValue;
                                break;
                            case 1:
                                // Written with an early break instead of a guarded call, but with
                                // the same effect: a null node stores null and makes
                                // selectedEntitlement absent.
                                if (fieldValueNode.isNull()) {
                                    builder.selectedEntitlement = entitlementValue;
                                    break;
                                }
                                // The nested parser receives the child node; a
                                // JsonContractException it throws is caught below and leaves
                                // selectedEntitlement unset.
                                entitlementValue = this.mSelectedEntitlementParser.parse(fieldValueNode);
                                builder.selectedEntitlement = entitlementValue;
                                break;
                            case 2:
                                if (!fieldValueNode.isNull()) {
                                    audioQualityValue = this.maudioQualityParser.parse(fieldValueNode);
                                }
                                builder.audioQuality = audioQualityValue;
                                break;
                            case 3:
                                if (!fieldValueNode.isNull()) {
                                    materialTypeValue = this.mvideoMaterialTypeParser.parse(fieldValueNode);
                                }
                                builder.videoMaterialType = materialTypeValue;
                                break;
                            case 4:
                                if (!fieldValueNode.isNull()) {
                                    videoQualityValue = this.mvideoQualityParser.parse(fieldValueNode);
                                }
                                builder.assetBundleVideoQuality = videoQualityValue;
                                break;
                            case 5:
                                if (!fieldValueNode.isNull()) {
                                    stringValue = this.mcontentIdParser.parse(fieldValueNode);
                                }
                                builder.contentId = stringValue;
                                break;
                            case 6:
                                if (!fieldValueNode.isNull()) {
                                    stringValue = this.mresolutionParser.parse(fieldValueNode);
                                }
                                builder.videoResolution = stringValue;
                                break;
                            case 7:
                                if (!fieldValueNode.isNull()) {
                                    stringValue = this.mpidParser.parse(fieldValueNode);
                                }
                                builder.pid = stringValue;
                                break;
                            case 8:
                                if (!fieldValueNode.isNull()) {
                                    stringValue = this.masinParser.parse(fieldValueNode);
                                }
                                builder.asin = stringValue;
                                break;
                            case 9:
                                // Same early-break form: a null timeShift node stores null rather
                                // than calling the TimeShift parser.
                                if (fieldValueNode.isNull()) {
                                    builder.timeShift = timeShiftValue;
                                    break;
                                }
                                timeShiftValue = this.mTimeShiftParser.parse(fieldValueNode);
                                builder.timeShift = timeShiftValue;
                                break;
                            case 10:
                                if (!fieldValueNode.isNull()) {
                                    videoQualityValue = this.mvideoQualityParser.parse(fieldValueNode);
                                }
                                builder.videoQuality = videoQualityValue;
                                break;
                            case 11:
                                if (!fieldValueNode.isNull()) {
                                    stringValue = this.mstringTargetParser.parse(fieldValueNode);
                                }
                                builder.deleteAssetAfter = stringValue;
                                break;
                            case 12:
                                if (!fieldValueNode.isNull()) {
                                    stringValue = this.mstringTargetParser.parse(fieldValueNode);
                                }
                                builder.disclaimerText = stringValue;
                                break;
                            case 13:
                                if (!fieldValueNode.isNull()) {
                                    // A non-null liveLookbackSec node is decoded through the
                                    // LongParser's node overload; a null node keeps the value
                                    // absent.
                                    longValue = this.mlongTargetParser.parse(fieldValueNode);
                                }
                                builder.liveLookbackSec = longValue;
                                break;
                            case 14:
                                if (!fieldValueNode.isNull()) {
                                    stringValue = this.maudioTrackIdParser.parse(fieldValueNode);
                                }
                                builder.audioTrackId = stringValue;
                                break;
                            case 15:
                                // A null auditPings node leaves the slot null and so absent, while
                                // an empty array node gives a present, empty list.
                                if (fieldValueNode.isNull()) {
                                    builder.auditPings = immutableList;
                                    break;
                                }
                                immutableList = this.mAuditPingListParser.parse(fieldValueNode);
                                builder.auditPings = immutableList;
                                break;
                            // Unknown keys need no skipping here, because the tree already holds
                            // the whole value and nothing has to be consumed.
                            default:
                                break;
                        }
                    } catch (JsonContractException jce) {
                        // Same per-field recovery as the streaming path: the failure is reported
                        // with the key name and the loop continues with the next name.
                        sp.exception(jce, fieldName + " failed to parse when parsing ResponseTitleRendition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Builds the result from whatever fields were decoded; an empty object {} gives a
                // rendition with all sixteen values absent.
                return new ResponseTitleRendition(builder);
            } finally {
                // Closes the tree-parse trace on every exit path, including the exception thrown
                // when the input is not an object.
                sp.endTrace(trace_id);
            }
        }
    }
}
