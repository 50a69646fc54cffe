/*
 * Holds an optional pid string and an optional ContentType read from a JSON object, and gives
 * value equality, hashing and a string form over those two fields. A Builder collects the raw
 * values, and the constructor wraps each one in an Optional. A field that was missing, explicitly
 * null or failed to parse therefore ends up absent. The nested Parser has two entry points, one
 * over a JsonNode tree and one over a streaming JsonParser. Each fills a Builder field by field
 * and reports a per-field contract failure instead of aborting the whole object.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvtransitiontimecodeservice.types.ContentType;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetTransitionTimecodesForPidInput
{
    public final Optional<String> pid;
    /**
     * The content type
     */
    public final Optional<ContentType> contentType;

    /**
     * Reads the builder's fields once. Reassigning them afterwards does not change this instance,
     * so one Builder can be reused to make further instances.
     */
    public GetTransitionTimecodesForPidInput(Builder builder) {
        pid = Optional.fromNullable(builder.pid);
        contentType = Optional.fromNullable(builder.contentType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The class is final, so this instanceof test cannot match a subclass, and equality stays
        // symmetric.
        if (!(obj instanceof GetTransitionTimecodesForPidInput)) {
            return false;
        }

        GetTransitionTimecodesForPidInput that = ((GetTransitionTimecodesForPidInput) obj);
        return
            Objects.equal(this.pid, that.pid) &&
            Objects.equal(this.contentType, that.contentType);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two Optionals that equals compares, in the same order, so equal
        // instances always get equal hash codes.
        return Arrays.hashCode(new Object[] {
            pid,
            contentType
        });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add(pid, "pid")
            .add(contentType, "contentType")
            .toString();
    }

    /**
     * A mutable holder whose public fields the Parser fills in. Any field left null becomes an
     * absent Optional in the built object.
     */
    public static class Builder
    {
        public String pid;
        public ContentType contentType;
    }

    public static class Parser extends JacksonJsonParserBase<GetTransitionTimecodesForPidInput> {
        /**
         * The string parser is a shared singleton, while the enum parser is created per Parser
         * instance for the ContentType class.
         */
        private final SimpleParsers.StringParser mpidParser = (SimpleParsers.StringParser.INSTANCE);
        private final EnumParser<ContentType> mcontentTypeParser = (EnumParser.newParser(ContentType.class));
        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Tree parse: walks every field name of the object node and dispatches on it, and names
         * with no matching case are ignored. For example, {"pid":"abc","contentType":null,"x":1}
         * yields pid present as "abc", contentType absent, and x dropped.
         */
        private GetTransitionTimecodesForPidInput parseInternal(JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "GetTransitionTimecodesForPidInput");
            GetTransitionTimecodesForPidInput.Builder builder = new GetTransitionTimecodesForPidInput.Builder();
            for (Iterator<String> fieldNameIter = json.fieldNames(); fieldNameIter.hasNext();) {
                String fieldName = fieldNameIter.next();
                JsonNode value = json.get(fieldName);
                try {
                    switch (fieldName) {
                        case "pid": {
                            // A JSON null never reaches the sub-parser. It leaves the builder
                            // field null, which the constructor turns into absent.
                            builder.pid = value.isNull() ? null : mpidParser.parse(value);
                            break;
                        }
                        case "contentType": {
                            builder.contentType = value.isNull() ? null : mcontentTypeParser.parse(value);
                            break;
                        }
                    }
                } catch (JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetTransitionTimecodesForPidInput so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new GetTransitionTimecodesForPidInput(builder);
        }

        @Override
        public GetTransitionTimecodesForPidInput parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("GetTransitionTimecodesForPidInput:ParseTree");
            try {
                return parseInternal(node);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public GetTransitionTimecodesForPidInput parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("GetTransitionTimecodesForPidInput:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming parse: the loop moves token by token while JsonValidator reports it is still
         * inside this object, and acts only on FIELD_NAME tokens.
         */
        private GetTransitionTimecodesForPidInput parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            GetTransitionTimecodesForPidInput.Builder builder = new GetTransitionTimecodesForPidInput.Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, so the null check and the
                    // sub-parsers see the value token rather than the name.
                    parser.nextToken();
                    JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "pid": {
                                // If a name repeats in the stream, the later value overwrites the
                                // earlier one in the builder.
                                builder.pid = valueToken == JsonToken.VALUE_NULL ? null : mpidParser.parse(parser);
                                break;
                            }
                            case "contentType": {
                                builder.contentType = valueToken == JsonToken.VALUE_NULL ? null : mcontentTypeParser.parse(parser);
                                break;
                            }
                            default: {
                                // An unknown field's value may be a nested object or array.
                                // Skipping its children moves the parser to the closing token, so
                                // the loop's next advance lands on the following field. Without
                                // this, nested field names would be read as this object's own
                                // fields, and a nested closing brace could end the loop early.
                                parser.skipChildren();
                            }
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetTransitionTimecodesForPidInput so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new GetTransitionTimecodesForPidInput(builder);
        }
    }
}
