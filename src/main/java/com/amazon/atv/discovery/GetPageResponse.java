/*
 * Holds a page response that adds a required PageBase to the fields of BaseResponse, and parses it
 * from JSON. The Builder extends the base builder, so the debugAttributes map the parser reads
 * goes into an inherited field. The constructor hands the whole builder to the base constructor
 * before checking page. Both the tree path and the streaming path fill the same Builder, report
 * and skip a field whose value throws JsonContractException, and end with a required check on
 * page. Equality and hashing join the base class's result with page.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetPageResponse extends BaseResponse {
    /**
     * Required; the constructor refuses to build without it.
     */
    public final PageBase page;

    public GetPageResponse(final Builder builder) {
        // Runs first, so the base class reads the builder, including any debugAttributes set by
        // the parser, before page is checked.
        super(builder);
        PageBase pageBase = builder.page;
        // A null page throws NullPointerException with this message after the base constructor has
        // already run.
        Preconditions.checkNotNull(pageBase, "Unexpected null field: page");
        this.page = pageBase;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetPageResponse)) {
            return false;
        }
        GetPageResponse getPageResponse = (GetPageResponse) o;
        // Delegates the inherited fields to the base equals, then compares page; both must match.
        if (!super.equals(getPageResponse) || !Objects.equal(this.page, getPageResponse.page)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boxes the base hash code and mixes it with page, covering the same parts equals
        // compares.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.page});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(page, "page");
        return stringHelper.toString();
    }

    /**
     * Adds page to the base builder; debugAttributes is set on the inherited field by the parser.
     */
    public static class Builder extends BaseResponse.Builder {
        public PageBase page;
    }

    public static class Parser extends JacksonJsonParserBase<GetPageResponse> {
        private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;
        private final PageBase.Parser mPageBaseParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Reads DebugType enum keys and a list of DebugAttribute for each key.
            mDebugAttributesParser = MapParser.newParser(EnumParser.newParser(DebugType.class), ListParser.newParser(new DebugAttribute.Parser(objectMapper)));
            mPageBaseParser = new PageBase.Parser(objectMapper);
        }

        private GetPageResponse parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // A node that is not an object fails here before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetPageResponse");
            Builder builder = new Builder();
            Iterator fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = (String) fieldNames.next();
                JsonNode valueNode = jsonNode.get(fieldName);
                try {
                    String debugAttributesKey = "debugAttributes";
                    String pageKey = "page";
                    // 65535 means no known name; a hash match alone is not enough, since equals
                    // must confirm the text before the index is set.
                    char fieldIndex = 65535;
                    int hashCode = fieldName.hashCode();
                    // Every hash other than the page one goes into this branch, where only a
                    // confirmed debugAttributes name sets index 1; other names leave 65535 and are
                    // ignored.
                    if (hashCode != 3433103) {
                        if (hashCode == 2140311562) {
                            if (fieldName.equals(debugAttributesKey)) {
                                fieldIndex = 1;
                            }
                        }
                    } else if (fieldName.equals(pageKey)) {
                        fieldIndex = 0;
                    }
                    if (fieldIndex == 0) {
                        // JSON null stores null instead of calling the PageBase parser, so "page":
                        // null fails the same check as a missing key.
                        PageBase parsedPage = valueNode.isNull() ? null : this.mPageBaseParser.parse(valueNode);
                        builder.page = parsedPage;
                    } else if (fieldIndex == 1) {
                        ImmutableMap parsedMap = valueNode.isNull() ? null : this.mDebugAttributesParser.parse(valueNode);
                        builder.debugAttributes = parsedMap;
                    }
                } catch (JsonContractException e) {
                    // Reporting instead of rethrowing lets the remaining names be processed; the
                    // failed field stays null.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetPageResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checked after the loop because the page field may appear anywhere among the names.
            JsonParsingUtils.checkNotNull(builder.page, this, "page");
            return new GetPageResponse(builder);
        }

        private GetPageResponse parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // Shared across loop passes; each debugAttributes field assigns it before it is copied
            // to the builder.
            ImmutableMap immutableMap;
            Builder builder = new Builder();
            // The returned token is the first one inside the object and begins the loop.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (true) {
                // Leaving the object, for example at its closing brace, ends the loop and builds
                // the response.
                if (JsonValidator.isInsideObject(token)) {
                    if (token == JsonToken.FIELD_NAME) {
                        String currentName = jsonParser.getCurrentName();
                        // Moves from the name to the value's first token, which the null checks
                        // and sub-parsers expect.
                        jsonParser.nextToken();
                        JsonToken currentToken = jsonParser.getCurrentToken();
                        try {
                            String debugAttributesKey = "debugAttributes";
                            String pageKey = "page";
                            char fieldIndex = 65535;
                            int hashCode = currentName.hashCode();
                            if (hashCode != 3433103) {
                                if (hashCode == 2140311562) {
                                    if (currentName.equals(debugAttributesKey)) {
                                        fieldIndex = 1;
                                    }
                                }
                            } else if (currentName.equals(pageKey)) {
                                fieldIndex = 0;
                            }
                            if (fieldIndex == 0) {
                                // The PageBase parser must consume the whole value so the
                                // nextToken call below reaches the next name or the end of the
                                // object.
                                PageBase pageBase = currentToken == JsonToken.VALUE_NULL ? null : this.mPageBaseParser.parse(jsonParser);
                                builder.page = pageBase;
                            } else if (fieldIndex == 1) {
                                // JSON null leaves the map unset; otherwise the composed map
                                // parser reads the whole value.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    immutableMap = null;
                                } else {
                                    immutableMap = this.mDebugAttributesParser.parse(jsonParser);
                                }
                                builder.debugAttributes = immutableMap;
                            } else {
                                // An unknown field's object or array is skipped as a unit; a
                                // scalar needs no skipping because its token is already current.
                                jsonParser.skipChildren();
                            }
                        } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing GetPageResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                    token = jsonParser.nextToken();
                } else {
                    // With repeated names the last parsed value wins, and that value is what this
                    // check sees.
                    JsonParsingUtils.checkNotNull(builder.page, this, "page");
                    return new GetPageResponse(builder);
                }
            }
        }

        @Override
        public GetPageResponse parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GetPageResponse:ParseTree");
            try {
                // The finally block closes the trace whether parsing returns or throws.
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public GetPageResponse parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GetPageResponse:Parse");
            try {
                // Traced under a separate label from tree parsing, so the two paths can be told
                // apart.
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }
}
