/*
 * Holds a PlayReady license reply as an immutable value made of three optional parts, and reads it
 * from JSON either token by token or from an already parsed tree. Each parse path fills a mutable
 * Builder one field at a time. The constructor then wraps every builder field in Optional, so a
 * key that is absent, is JSON null or failed to parse ends up as Optional.absent(). Both parse
 * entry points run inside a trace, and nested objects go to AsinResponse and
 * PlayReadyResponseMetadata parsers that are created once per Parser.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvplaybackresource.playready.AsinResponse;
import com.amazon.atvplaybackresource.playready.PlayReadyResponseMetadata;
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

public final class PlayReadyLicense {
    @Deprecated
    public final Optional<AsinResponse> asinResponse;
    public final Optional<PlayReadyResponseMetadata> metadata;
    public final Optional<String> encodedLicenseResponse;

    /**
     * Reads the builder's fields once, at construction; later changes to the builder do not reach
     * this object.
     */
    public PlayReadyLicense(Builder builder) {
        this.asinResponse = Optional.fromNullable(builder.asinResponse);
        this.metadata = Optional.fromNullable(builder.metadata);
        this.encodedLicenseResponse = Optional.fromNullable(builder.encodedLicenseResponse);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayReadyLicense)) {
            return false;
        }
        PlayReadyLicense playReadyLicense = (PlayReadyLicense) o;
        // Optionals compare by content, so two licenses parsed from the same JSON are equal;
        // hashCode below hashes the same three fields, and the two must change together if a field
        // is added.
        return Objects.equal(this.asinResponse, playReadyLicense.asinResponse) && Objects.equal(this.metadata, playReadyLicense.metadata) && Objects.equal(this.encodedLicenseResponse, playReadyLicense.encodedLicenseResponse);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.asinResponse, this.metadata, this.encodedLicenseResponse});
    }

    @Override // java.lang.Object
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.asinResponse, "asinResponse");
        toStringHelper.add(this.metadata, "metadata");
        toStringHelper.add(this.encodedLicenseResponse, "encodedLicenseResponse");
        return toStringHelper.toString();
    }

    /**
     * Mutable staging area filled by the parsers; nothing here is validated, and any field left
     * null becomes Optional.absent() in the license.
     */
    public static class Builder {
        @Deprecated
        public AsinResponse asinResponse;
        public String encodedLicenseResponse;
        public PlayReadyResponseMetadata metadata;
    }

    /**
     * Holds only final references set in the constructor; the nested parsers share the given
     * ObjectMapper.
     */
    public static class Parser extends JacksonJsonParserBase<PlayReadyLicense> {
        private final AsinResponse.Parser mAsinResponseParser;
        private final PlayReadyResponseMetadata.Parser mPlayReadyResponseMetadataParser;
        private final SimpleParsers.StringParser mencodedLicenseResponseParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mAsinResponseParser = new AsinResponse.Parser(objectMapper);
            this.mPlayReadyResponseMetadataParser = new PlayReadyResponseMetadata.Parser(objectMapper);
            this.mencodedLicenseResponseParser = SimpleParsers.StringParser.INSTANCE;
        }

        private PlayReadyLicense parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Starts from the object's opening token and keeps reading while isInsideObject holds
            // for the current token, so the loop ends at this object's close and leaves enclosing
            // JSON unread.
            for (JsonToken m = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(m); m = jsonParser.nextToken()) {
                if (m == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves onto the value so it can be tested for JSON null and so the sub-parser
                    // starts at the value rather than at the key.
                    jsonParser.nextToken();
                    JsonToken currentToken2 = jsonParser.getCurrentToken();
                    try {
                        // 65535 is the largest char and matches none of the codes 0 to 2, so any
                        // unrecognised key keeps it and falls through to skipChildren.
                        char c = 65535;
                        int hashCode = currentName.hashCode();
                        // The hash picks a candidate name and equals confirms it, so a different
                        // key with a colliding hash is still treated as unknown.
                        if (hashCode != -1541110216) {
                            if (hashCode != -1298210636) {
                                if (hashCode == -450004177) {
                                    if (currentName.equals("metadata")) {
                                        c = 0;
                                    }
                                }
                            } else if (currentName.equals("encodedLicenseResponse")) {
                                c = 2;
                            }
                        } else if (currentName.equals("asinResponse")) {
                            c = 1;
                        }
                        if (c == 0) {
                            // JSON null stores null, which later becomes absent; for a repeated
                            // key the last occurrence wins, so {"metadata":{...},"metadata":null}
                            // yields an absent metadata.
                            builder.metadata = currentToken2 == JsonToken.VALUE_NULL ? null : this.mPlayReadyResponseMetadataParser.parse(jsonParser);
                        } else if (c == 1) {
                            builder.asinResponse = currentToken2 == JsonToken.VALUE_NULL ? null : this.mAsinResponseParser.parse(jsonParser);
                        } else if (c != 2) {
                            // Moves past a nested object or array value, so the loop's next token
                            // is the following key rather than something inside the unknown value.
                            jsonParser.skipChildren();
                        } else {
                            builder.encodedLicenseResponse = currentToken2 == JsonToken.VALUE_NULL ? null : this.mencodedLicenseResponseParser.parse(jsonParser);
                        }
                    } catch (JsonContractException e) {
                        // A contract failure affects only this field: it keeps its earlier value
                        // (null if this was its first occurrence) and reading continues.
                        // IOExceptions are not caught and end the parse.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing PlayReadyLicense so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new PlayReadyLicense(builder);
        }

        @Override
        public PlayReadyLicense parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Object trace;
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            trace = instance.beginTrace("PlayReadyLicense:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                // Ending the trace in finally closes it even when parsing throws.
                instance.endTrace(trace);
            }
        }

        @Override
        public PlayReadyLicense parse(JsonNode jsonNode) throws IOException, JsonContractException {
            Object trace;
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            trace = instance.beginTrace("PlayReadyLicense:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(trace);
            }
        }

        private PlayReadyLicense parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects anything other than an object node before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PlayReadyLicense");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String next = fieldNames.next();
                JsonNode jsonNode2 = jsonNode.get(next);
                try {
                    char c = 65535;
                    int hashCode = next.hashCode();
                    if (hashCode != -1541110216) {
                        if (hashCode != -1298210636) {
                            if (hashCode == -450004177) {
                                if (next.equals("metadata")) {
                                    c = 0;
                                }
                            }
                        } else if (next.equals("encodedLicenseResponse")) {
                            c = 2;
                        }
                    } else if (next.equals("asinResponse")) {
                        c = 1;
                    }
                    if (c == 0) {
                        builder.metadata = jsonNode2.isNull() ? null : this.mPlayReadyResponseMetadataParser.parse(jsonNode2);
                    } else if (c == 1) {
                        builder.asinResponse = jsonNode2.isNull() ? null : this.mAsinResponseParser.parse(jsonNode2);
                    } else if (c != 2) {
                        // A tree needs no skipping, so an unknown name just moves on to the next
                        // one.
                        continue;
                    } else {
                        builder.encodedLicenseResponse = jsonNode2.isNull() ? null : this.mencodedLicenseResponseParser.parse(jsonNode2);
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing PlayReadyLicense so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new PlayReadyLicense(builder);
        }
    }
}
