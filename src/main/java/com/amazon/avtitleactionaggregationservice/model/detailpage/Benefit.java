/*
 * Defines a value object holding an optional benefit identifier, plus a parser that fills it from
 * JSON in one of two ways: from an already-read Jackson tree or by streaming tokens. Both parse
 * entry points open a trace, delegate to a matching private routine and close the trace
 * afterwards. Each routine copies recognised fields into a mutable Builder, and the Benefit
 * constructor turns that into an immutable instance. A field that fails its contract is reported
 * through the proxy and left unset, so parsing continues past it instead of failing the whole
 * object.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

public final class Benefit {

    /**
     * Absent when the builder's field was null, which happens for a JSON null, a missing key or a
     * value that failed to parse.
     */
    public final Optional<String> benefitId;

    public Benefit(final Benefit.Builder builder) {
        // fromNullable maps a null builder value to Optional.absent() rather than throwing, so a
        // Builder with nothing set still yields a valid Benefit.
        this.benefitId = Optional.fromNullable(builder.benefitId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Benefit)) {
            return false;
        }
        final Benefit other = (Benefit) obj;
        // Equality rests on benefitId alone, so two instances that both lack an id compare equal.
        return Objects.equal(this.benefitId, other.benefitId);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.benefitId);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("benefitId", this.benefitId).toString();
    }

    /**
     * Scratch holder written by the parsers; it is read once by the Benefit constructor.
     */
    public static class Builder {
        public String benefitId;
    }

    /**
     * The parser for {@link Benefit} objects.
     */
    public static class Parser extends JacksonJsonParserBase<Benefit> {

        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public Benefit parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("Benefit:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                // Ending the trace in finally closes it even when parsing throws.
                serviceTypesProxy.endTrace(token);
            }
        }

        private Benefit parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Benefit");
            final Builder builder = new Builder();

            for (final Iterator<String> itr = node.fieldNames(); itr.hasNext(); ) {
                final String fieldName = itr.next();
                final JsonNode valueNode = node.get(fieldName);

                try {
                    // Switching on the hash picks the candidate cheaply, and the equals check
                    // guards against a different name with the same hash; such a name takes
                    // continue and moves on to the next field, like any unknown name.
                    switch (fieldName.hashCode()) {
                        case  723448850: if (!fieldName.equals("benefitId")) continue;
                            // A JSON null is stored as null, so the Optional ends up absent; any
                            // other value must satisfy the string parser.
                            builder.benefitId = valueNode.isNull() ? null : mStringParser.parse(valueNode);
                            break;
                        default: break;
                    }
                } catch (final JsonContractException ex) {
                    // The exception is reported and swallowed, leaving the field at its prior
                    // value so the remaining fields are still read.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing Benefit so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // A Benefit is returned even for an empty object, with benefitId absent.
            return new Benefit(builder);
        }

        @Override
        public Benefit parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("Benefit:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private Benefit parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The loop runs until the token stream leaves the current object.
            for (JsonToken token = parser.nextToken();
                    JsonValidator.isInsideObject(token);
                    token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so the parse calls below start at
                    // the value token.
                    parser.nextToken();

                    token = parser.getCurrentToken();
                    try {
                        switch (fieldName.hashCode()) {
                            // A hash collision here skips the value, including any nested
                            // children, so the stream stays aligned with the next field.
                            case  723448850: if (!fieldName.equals("benefitId")) { parser.skipChildren(); break; }
                                builder.benefitId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            // Unknown fields are skipped whole; for a scalar value skipChildren
                            // does nothing and the loop simply advances.
                            default: parser.skipChildren(); break;
                        }
                    } catch (final JsonContractException ex) {
                        // Same recovery as the tree parser. A nested value left at the failure is
                        // skipped whole so the loop resumes at the next field.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing Benefit so we may drop this from the response (if field was required). Will try to continue parsing.");
                        parser.skipChildren();
                    }
                }
            }

            // Built from whatever fields parsed successfully; the parser is left on the object's
            // closing token.
            return new Benefit(builder);
        }
    }
}
