/*
 * Reads Metadata, an optional title and an optional sessionId, from JSON, either from a Jackson
 * tree node or from a streaming JsonParser. Both public parse methods wrap their parseInternal
 * call in a begin/end trace. Each parseInternal fills a new Builder, stores JSON nulls as null,
 * logs and skips fields whose value fails to parse, and ignores other names. No field is required,
 * so {} yields a Metadata with both values absent. The constructor wraps each value in an
 * Optional, and equals, hashCode and toString use both.
 */
package com.amazon.atv.purchase;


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

import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;

public final class Metadata {
    public final Optional<String> sessionId;
    public final Optional<String> title;

    /**
     * Mutable carrier with public fields; each parse call creates its own instance.
     */
    @NotThreadSafe
    public static final class Builder {
        public String sessionId;
        public String title;
    }

    public static class Parser extends JacksonJsonParserBase<Metadata> {
        private final SimpleParsers.StringParser sessionIdParser;
        private final SimpleParsers.StringParser titleParser;

        /**
         * Both parser fields end up as the same StringParser.INSTANCE.
         */
        public Parser(@Nonnull ObjectMapper objectMapper) {
            super(objectMapper);
            this.titleParser = SimpleParsers.StringParser.INSTANCE;
            this.sessionIdParser = this.titleParser;
        }

        @Nonnull
        private Metadata parseInternal(@Nonnull JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "Metadata");
            Builder builder = new Builder();
            Iterator<String> it = jsonNode.fieldNames();
            while (it.hasNext()) {
                String next = it.next();
                JsonNode jsonNode2 = jsonNode.get(next);
                try {
                    // 65535 means neither known name matched. For a name such as "Title" (matching
                    // is case-sensitive) c keeps that value, and the if-chain below does nothing.
                    char c = 65535;
                    // Dispatch on hashCode first, then equals confirms the exact name, so a
                    // different name that happens to share a hash value is not taken for one of
                    // the two fields.
                    int hashCode = next.hashCode();
                    if (hashCode != 110371416) {
                        if (hashCode == 607796817 && next.equals("sessionId")) {
                            c = 1;
                        }
                    } else if (next.equals("title")) {
                        c = 0;
                    }
                    // A JSON null stores null here, which the constructor turns into an absent
                    // Optional.
                    String str = null;
                    if (c == 0) {
                        Builder builder2 = builder;
                        if (jsonNode2.isNull()) {
                            str = null;
                        } else {
                            this.titleParser.getClass();
                            str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                        }
                        builder2.title = str;
                    } else if (c == 1) {
                        if (!jsonNode2.isNull()) {
                            this.sessionIdParser.getClass();
                            str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                        }
                        builder.sessionId = str;
                    }
                } catch (JsonContractException e) {
                    // A JsonContractException is logged with the field name and parsing goes on,
                    // leaving that field null. There is no required-field check after the loop.
                    ServiceTypesProxy.getInstance().exception(e,
                            next + " failed to parse when parsing Metadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even when every field was missing or failed.
            return new Metadata(builder);
        }

        @Override
        @Nonnull
        public Metadata parse(@Nonnull JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("Metadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        @Override
        @Nonnull
        public Metadata parse(@Nonnull JsonNode jsonNode) throws IOException, JsonContractException {
            // Tree entry point, traced under the separate "ParseTree" label.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("Metadata:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        @Nonnull
        private Metadata parseInternal(@Nonnull JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Precondition: the current token is START_OBJECT, so the first nextToken reads the
            // first field name, or END_OBJECT for {}.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            while (true) {
                JsonToken nextToken = jsonParser.nextToken();
                if (!JsonValidator.isInsideObject(nextToken)) {
                    return new Metadata(builder);
                }
                if (nextToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves onto the value, so that the VALUE_NULL test and the parser both see
                    // it.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        int hashCode = currentName.hashCode();
                        if (hashCode != 110371416) {
                            if (hashCode == 607796817 && currentName.equals("sessionId")) {
                                c = 1;
                            }
                        } else if (currentName.equals("title")) {
                            c = 0;
                        }
                        String str = null;
                        if (c == 0) {
                            if (currentToken != JsonToken.VALUE_NULL) {
                                this.titleParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                            }
                            builder.title = str;
                        } else if (c == 1) {
                            if (currentToken != JsonToken.VALUE_NULL) {
                                this.sessionIdParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                            }
                            builder.sessionId = str;
                        } else {
                            // Unknown field: skipChildren passes over a whole nested object or
                            // array, and does nothing for a scalar, so the loop stays aligned on
                            // field names.
                            jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                currentName + " failed to parse when parsing Metadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
        }
    }

    /**
     * Optional.fromNullable turns a missing or null title or sessionId into absent.
     */
    public Metadata(Builder builder) {
        this.title = Optional.fromNullable(builder.title);
        this.sessionId = Optional.fromNullable(builder.sessionId);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Metadata) {
            Metadata metadata = (Metadata) o;
            // Both Optionals must match, and two absent values count as equal.
            return Objects.equal(this.title, metadata.title) && Objects.equal(this.sessionId, metadata.sessionId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two methods consistent.
        return Arrays.hashCode(new Object[]{this.title, this.sessionId});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.addHolder(this.title, "title");
        stringHelper.addHolder(this.sessionId, "sessionId");
        return stringHelper.toString();
    }
}
