/*
 * Holds one subtitle option as ten optional strings and reads it from JSON in one of two ways:
 * from a JsonNode tree that is already built, or by streaming tokens from a JsonParser. Both paths
 * fill a mutable Builder one field at a time and then pass it to the constructor. The constructor
 * wraps each field in Optional, so a missing key and an explicit JSON null both end up absent. The
 * public parse overloads run the private parseInternal methods inside a trace. A field that fails
 * its contract is reported and left unset, and parsing continues with the next field.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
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
import java.util.Iterator;

/**
 * Value object: equals, hashCode and toString all cover the same ten fields, so two options read
 * from identical JSON values compare equal.
 */
public final class SubtitleUrlLanguageOption {
    public final Optional<String> displayName;
    public final Optional<String> format;
    public final Optional<String> index;
    public final Optional<String> languageCode;
    public final Optional<String> subtype;
    public final Optional<String> timedTextTrackId;
    public final Optional<String> trackGroupId;
    public final Optional<String> type;
    public final Optional<String> url;
    public final Optional<String> videoMaterialType;

    /**
     * Each builder field that is null becomes Optional.absent(), and any other value is wrapped as
     * it is. Example: a builder with only url set yields url present and the other nine fields
     * absent.
     */
    public SubtitleUrlLanguageOption(final Builder builder) {
        languageCode = Optional.fromNullable(builder.languageCode);
        format = Optional.fromNullable(builder.format);
        subtype = Optional.fromNullable(builder.subtype);
        trackGroupId = Optional.fromNullable(builder.trackGroupId);
        displayName = Optional.fromNullable(builder.displayName);
        timedTextTrackId = Optional.fromNullable(builder.timedTextTrackId);
        type = Optional.fromNullable(builder.type);
        url = Optional.fromNullable(builder.url);
        videoMaterialType = Optional.fromNullable(builder.videoMaterialType);
        index = Optional.fromNullable(builder.index);
    }

    /**
     * Hashes the same ten fields that equals compares, which keeps the equals and hashCode
     * contract; an absent Optional and a present one hash differently.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.languageCode, this.format, this.subtype, this.trackGroupId, this.displayName, this.timedTextTrackId, this.type, this.url, this.videoMaterialType, this.index);
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity gives a quick true. Otherwise only another instance of this final class can be
        // equal, and its Optionals are compared pair by pair, so an absent field matches only an
        // absent field.
        if (other == this) {
            return true;
        } else {
            if (other instanceof SubtitleUrlLanguageOption) {
                SubtitleUrlLanguageOption o = (SubtitleUrlLanguageOption)other;
                return Objects.equal(this.languageCode, o.languageCode) && Objects.equal(this.format, o.format) && Objects.equal(this.subtype, o.subtype) && Objects.equal(this.trackGroupId, o.trackGroupId) && Objects.equal(this.displayName, o.displayName) && Objects.equal(this.timedTextTrackId, o.timedTextTrackId) && Objects.equal(this.type, o.type) && Objects.equal(this.url, o.url) && Objects.equal(this.videoMaterialType, o.videoMaterialType) && Objects.equal(this.index, o.index);
            } else {
                return false;
            }
        }
    }

    @Override
    public final String toString() {
        // Lists all ten fields in the same order that hashCode and equals use.
        return MoreObjects.toStringHelper(this).add(this.languageCode, "languageCode").add(this.format, "format").add(this.subtype, "subtype").add(this.trackGroupId, "trackGroupId").add(this.displayName, "displayName").add(this.timedTextTrackId, "timedTextTrackId").add(this.type, "type").add(this.url, "url").add(this.videoMaterialType, "videoMaterialType").add(this.index, "index").toString();
    }

    /**
     * Keeps no per-parse state, because each call creates its own Builder; every field of this
     * type is read with the one shared StringParser.
     */
    public static class Parser extends JacksonJsonParserBase<SubtitleUrlLanguageOption> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Walks every key of the object node. Keys other than the ten known names match no case
         * and are ignored. A JSON null sets the field to null, which the constructor turns into
         * absent.
         */
        private SubtitleUrlLanguageOption parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            // Throws for a non-object tree before any Builder is made, so no partial result is
            // returned.
            JsonParsingUtils.throwIfNotObject(tree, "SubtitleUrlLanguageOption");
            Builder bobj = new Builder();
            Iterator<String> fieldNames = tree.fieldNames();

            while(fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = tree.get(fieldName);

                try {
                    // Switches on the name's hash first and then confirms the name with equals, so
                    // an unknown key whose hash happens to match still sets nothing.
                    switch(fieldName.hashCode()) {
                    case -2092349083:
                        if (fieldName.equals("languageCode")) {
                            bobj.languageCode = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        }
                        break;
                    case -1871378385:
                        if (fieldName.equals("trackGroupId")) {
                            bobj.trackGroupId = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        }
                        break;
                    case -1867567750:
                        if (fieldName.equals("subtype")) {
                            bobj.subtype = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        }
                        break;
                    case -1268779017:
                        if (fieldName.equals("format")) {
                            bobj.format = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        }
                        break;
                    case -539491044:
                        if (fieldName.equals("videoMaterialType")) {
                            bobj.videoMaterialType = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        }
                        break;
                    case 116079:
                        if (fieldName.equals("url")) {
                            bobj.url = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        }
                        break;
                    case 3575610:
                        if (fieldName.equals("type")) {
                            bobj.type = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        }
                        break;
                    case 100346066:
                        if (fieldName.equals("index")) {
                            bobj.index = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        }
                        break;
                    case 1230385698:
                        if (fieldName.equals("timedTextTrackId")) {
                            bobj.timedTextTrackId = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        }
                        break;
                    case 1714148973:
                        if (fieldName.equals("displayName")) {
                            bobj.displayName = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        }
                    }
                } catch (JsonContractException e) {
                    // A contract failure in one field is logged through the proxy, and the loop
                    // moves on to the next key. That field keeps whatever the builder already
                    // held, which is null unless it was set earlier. An IOException is not caught
                    // and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SubtitleUrlLanguageOption so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Fields that never appeared in the object stay null in the builder and become absent.
            return new SubtitleUrlLanguageOption(bobj);
        }

        @Override
        public SubtitleUrlLanguageOption parse(final JsonNode tree) throws IOException, JsonContractException {
            // The trace is ended in finally, so it closes whether parseInternal returns normally
            // or throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("SubtitleUrlLanguageOption:ParseTree");

            SubtitleUrlLanguageOption result;
            try {
                result = this.parseInternal(tree);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        @Override
        public SubtitleUrlLanguageOption parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Uses the same tracing as the tree overload, under its own trace name.
            Object traceToken = proxy.beginTrace("SubtitleUrlLanguageOption:Parse");

            SubtitleUrlLanguageOption result;
            try {
                result = this.parseInternal(jp);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        /**
         * Consumes one JSON object from the stream; the parser must be positioned at its
         * START_OBJECT. The loop starts from the token returned after that check and runs while
         * isInsideObject accepts the current token. Each pass takes a FIELD_NAME, steps onto its
         * value, dispatches on the name, and then advances.
         */
        private SubtitleUrlLanguageOption parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder bobj = new Builder();

            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                // Tokens that are not field names are passed over by the loop.
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves onto the value token, so that the null check and the string parser
                    // both see the value rather than the name.
                    jp.nextToken();
                    token = jp.getCurrentToken();

                    try {
                        switch(fieldName.hashCode()) {
                        case -2092349083:
                            if (fieldName.equals("languageCode")) {
                                bobj.languageCode = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                // The continue jumps to the loop's nextToken and so skips the
                                // skipChildren call further down, which only unknown keys should
                                // reach.
                                continue;
                            }
                            break;
                        case -1871378385:
                            if (fieldName.equals("trackGroupId")) {
                                bobj.trackGroupId = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                continue;
                            }
                            break;
                        case -1867567750:
                            if (fieldName.equals("subtype")) {
                                bobj.subtype = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                continue;
                            }
                            break;
                        case -1268779017:
                            if (fieldName.equals("format")) {
                                bobj.format = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                continue;
                            }
                            break;
                        case -539491044:
                            if (fieldName.equals("videoMaterialType")) {
                                bobj.videoMaterialType = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                continue;
                            }
                            break;
                        case 116079:
                            if (fieldName.equals("url")) {
                                bobj.url = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                continue;
                            }
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                bobj.type = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                continue;
                            }
                            break;
                        case 100346066:
                            if (fieldName.equals("index")) {
                                bobj.index = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                continue;
                            }
                            break;
                        case 1230385698:
                            if (fieldName.equals("timedTextTrackId")) {
                                bobj.timedTextTrackId = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                continue;
                            }
                            break;
                        case 1714148973:
                            if (fieldName.equals("displayName")) {
                                bobj.displayName = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                continue;
                            }
                        }

                        // Reached only for unknown keys. An object or array value is skipped
                        // whole, so the next nextToken lands on the following field name; for a
                        // scalar value skipChildren does nothing. Example: in
                        // {"extra":{"a":1},"url":"u"} the nested object is skipped and url is then
                        // read.
                        jp.skipChildren();
                    } catch (JsonContractException e) {
                        // As in the tree path, a failing field is reported and the loop carries on
                        // with the next token.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SubtitleUrlLanguageOption so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // If a key appears twice in the stream, each assignment overwrites the one before, so
            // the later value wins.
            return new SubtitleUrlLanguageOption(bobj);
        }
    }

    /**
     * Mutable holder that the parsers fill; any field left null becomes absent once the builder is
     * passed to the constructor. There is no validation, so any combination of fields, including
     * none at all, builds an instance.
     */
    public static class Builder {
        public String languageCode;
        public String format;
        public String subtype;
        public String trackGroupId;
        public String displayName;
        public String timedTextTrackId;
        public String type;
        public String url;
        public String videoMaterialType;
        public String index;
    }
}
