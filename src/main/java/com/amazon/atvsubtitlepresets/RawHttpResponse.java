/*
 * Holds an optional binary HTTP body and builds it from JSON, either from a streaming token parser
 * or from an already-read tree. Both public parse methods open a trace on the shared
 * ServiceTypesProxy, delegate to the matching private parseInternal, and close the trace in a
 * finally block. Each parseInternal fills a mutable Builder and passes it to the constructor,
 * which turns a missing or null body into an absent Optional. A body that breaks its contract is
 * reported to the proxy and left unset instead of failing the whole parse.
 */
package com.amazon.atvsubtitlepresets;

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
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

public final class RawHttpResponse {

    /**
     * The body of the HTTP response.
     */
    public final Optional<ByteBuffer> body;

    public RawHttpResponse(final Builder builder) {
        // fromNullable maps a builder body that was never set, or was set from a JSON null, to
        // absent, so the field itself is never null.
        this.body = Optional.fromNullable(builder.body);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RawHttpResponse)) {
           return false;
        }

        final RawHttpResponse equivalentObj = (RawHttpResponse) obj;

        // Objects.equal compares the two Optionals, so two responses with absent bodies are equal;
        // a null argument has already failed the instanceof check.
        return Objects.equal(this.body, equivalentObj.body);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.body
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(this.body, "body");

        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<RawHttpResponse> {
        private final SimpleParsers.BlobParser bodyParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);

            this.bodyParser = SimpleParsers.BlobParser.INSTANCE;
        }

        private RawHttpResponse parseInternal(final JsonParser rawTokenStream)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Expects the stream to be at the start of an object and moves to its first token
            JsonToken nodeToken = JsonParserHelper.expectTokenAndAdvance(rawTokenStream, JsonToken.START_OBJECT, rawTokenStream);
            while (JsonValidator.isInsideObject(nodeToken)) {
                if (nodeToken == JsonToken.FIELD_NAME) {
                    final String fieldName = rawTokenStream.getCurrentName();

                    // Steps from the field name onto its value, so the null test below sees the
                    // value token and the body parser starts on it.
                    nodeToken = rawTokenStream.nextToken();

                    try {
                        switch (fieldName) {
                            case "body":
                                // A JSON null skips the parser and leaves body null; for {"body":
                                // null} the result has an absent body.
                                builder.body = (nodeToken == JsonToken.VALUE_NULL)
                                        ? null
                                        : this.bodyParser.parse(rawTokenStream);
                                break;
                            default:
                                // Unknown names are skipped: for an object or array value
                                // skipChildren moves to its matching end token, and for a scalar
                                // it stays put, so the advance below reaches the next field name
                                // either way.
                                rawTokenStream.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                        proxy.exception(ex, fieldName + " failed to parse when parsing RawHttpResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves past the value's last token; the loop depends on the body parser stopping
                // on that token, since going further would make it miss the next field name. A
                // repeated body key is parsed again and the later value wins.
                nodeToken = rawTokenStream.nextToken();
            }

            return new RawHttpResponse(builder);
        }

        @Override
        public RawHttpResponse parse(final JsonNode tree)
                throws IOException, JsonContractException {

            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace ends in finally, so it is closed even when parsing throws.
            final Object traceId = proxy.beginTrace("RawHttpResponse:ParseTree");
            try
            {
                return parseInternal(tree);
            }
            finally
            {
                proxy.endTrace(traceId);
            }
        }

        @Override
        public RawHttpResponse parse(final JsonParser rawTokenStream)
                throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("RawHttpResponse:Parse");
            try
            {
                return parseInternal(rawTokenStream);
            }
            finally
            {
                proxy.endTrace(traceId);
            }
        }

        private RawHttpResponse parseInternal(final JsonNode tree)
                throws IOException, JsonContractException {

            JsonParsingUtils.throwIfNotObject(tree, "RawHttpResponse");

            final Builder builder = new Builder();
            final Iterator<String> fieldNameIterator = tree.fieldNames();

            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode node = tree.get(fieldName);

                try {
                    switch (fieldName) {
                        case "body":
                            builder.body = node.isNull()
                                    ? null
                                    : this.bodyParser.parse(node);
                            break;
                        // Unknown names are ignored here with no skipping, because each tree value
                        // is fetched directly by name.
                        default:
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing RawHttpResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new RawHttpResponse(builder);
        }
    }

    /**
     * Mutable staging area filled by either parseInternal and read once by the constructor; any
     * field left null becomes absent.
     */
    public static class Builder {
        public java.nio.ByteBuffer body;

        public Builder() {}
    }
}
