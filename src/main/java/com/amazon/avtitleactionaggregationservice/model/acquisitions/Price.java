/*
 * Holds a price as an optional currency code and an optional decimal amount, and reads it from
 * JSON. Parser has two entry points, one for an already built JsonNode tree and one for a
 * streaming JsonParser. Each entry point wraps its work in a trace, fills a mutable Builder field
 * by field, and then passes the builder to the Price constructor, which turns each builder field
 * into an Optional. A field that is missing or JSON null comes out absent. So does one whose value
 * fails with a JsonContractException, unless an earlier duplicate key in the stream already set
 * it.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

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
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;

public final class Price
{
    public final Optional<String> currencyCode;
    public final Optional<BigDecimal> value;

    /**
     * Wraps each builder field with Optional.fromNullable, so a null builder field becomes
     * Optional.absent(). The builder is read here and not kept, so reassigning its fields later
     * does not change this instance.
     */
    public Price(final Builder builder) {
        currencyCode = Optional.fromNullable(builder.currencyCode);
        value = Optional.fromNullable(builder.value);
    }

    /**
     * Compares both Optionals by value. BigDecimal equality counts scale, so an amount of 1.0 and
     * one of 1.00 make unequal prices even with the same currency code.
     */
    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Price)) {
            return false;
        }
        final Price rhs = (Price) obj;
        return Objects.equal(currencyCode, rhs.currencyCode)
                && Objects.equal(value, rhs.value);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal prices always hash alike.
        return Arrays.hashCode(new Object[] {currencyCode, value});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(currencyCode, "currencyCode");
        helper.add(value, "value");
        return helper.toString();
    }

    /**
     * Mutable holder that one parse call fills. A field left null becomes absent in the built
     * Price.
     */
    static public class Builder {
        public String currencyCode;
        public BigDecimal value;
    }

    /**
     * Both sub-parsers are shared singleton instances, so per-call state lives only in the local
     * Builder.
     */
    static public class Parser extends JacksonJsonParserBase<Price> {
        private final SimpleParsers.BigDecimalParser mValueParser = SimpleParsers.BigDecimalParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public Price parse(final JsonNode root)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it is closed whether parseInternal returns or
            // throws.
            final Object traceItem = proxy.beginTrace("Price:ParseTree");
            try {
                return this.parseInternal(root);
            } finally {
                proxy.endTrace(traceItem);
            }
        }

        @Override
        public Price parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Streaming entry point, traced the same way. The parser must sit on the object's
            // START_OBJECT token when this is called.
            final Object traceItem = proxy.beginTrace("Price:Parse");
            try {
                return this.parseInternal(p);
            } finally {
                proxy.endTrace(traceItem);
            }
        }

        private Price parseInternal(final JsonNode root)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "Price");

            final Builder builder = new Builder();

            // Walks the tree's field names. Names other than the two known ones match no case and
            // are passed over, since nothing needs consuming from a tree.
            Iterator<String> iter = root.fieldNames();
            while (iter.hasNext()) {
                String _fieldName = iter.next();
                final JsonNode _nextNode = root.get(_fieldName);
                // A JsonContractException from one field is reported through the proxy and
                // swallowed. That field stays null and the other field is still read, while
                // IOException still propagates to the caller.
                try {
                    switch (_fieldName) {
                        case "currencyCode": {
                            // An explicit JSON null and a missing key both leave the field null,
                            // so the two cannot be told apart afterwards.
                            builder.currencyCode = _nextNode.isNull() ? null :
                                    mStringParser.parse(_nextNode);
                        }
                        continue;
                        case "value": {
                            builder.value = _nextNode.isNull() ? null :
                                    mValueParser.parse(_nextNode);
                        }
                        continue;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance()
                            .exception(ex, _fieldName + " failed to parse when parsing Price so we may"
                                    + " drop this from the response (if field was required). Will try to continue"
                                    + " parsing.");
                }
            }
            return new Price(builder);
        }

        private Price parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must be positioned on the object's start before reading its fields.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Reads tokens for as long as JsonValidator.isInsideObject accepts them. Only
            // FIELD_NAME tokens start work, and each is followed by exactly one value.
            for (JsonToken _nextToken = p.nextToken(); JsonValidator.isInsideObject(_nextToken); _nextToken = p.nextToken()) {
                if (_nextToken == JsonToken.FIELD_NAME) {
                    final String _fieldName = p.getCurrentName();
                    // Moves from the field name onto its value, so the sub-parser starts on the
                    // value's first token.
                    p.nextToken();
                    final JsonToken _currentToken = p.getCurrentToken();
                    try {
                        switch (_fieldName) {
                            case "currencyCode": {
                                // If currencyCode appears twice in the stream, the later value
                                // overwrites the earlier one.
                                builder.currencyCode = _currentToken == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(p);
                            }
                            // The continue skips skipChildren below, because the sub-parser has
                            // already consumed the value.
                            continue;
                            case "value": {
                                builder.value = _currentToken == JsonToken.VALUE_NULL ? null :
                                        mValueParser.parse(p);
                            }
                            continue;
                        }
                        // Reached only for unknown names. It skips an object or array value as a
                        // whole and does nothing for a scalar, so the next nextToken lands on the
                        // following field.
                        p.skipChildren();
                    } catch (JsonContractException ex) {
                        // The failing field keeps whatever the builder already held, and the loop
                        // carries on with the next token.
                        ServiceTypesProxy.getInstance()
                                .exception(ex, _fieldName + " failed to parse when parsing Price so we may"
                                        + " drop this from the response (if field was required). Will try to continue"
                                        + " parsing.");
                    }
                }
            }
            return new Price(builder);
        }
    }
}
