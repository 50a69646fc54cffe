/*
 * Holds a catalog entry identified by a non-null asin and parses it from JSON, either from a
 * Jackson tree or from a token stream. Both parse paths fill a mutable Builder field by field,
 * ignore unknown keys, and log and skip any field whose value throws JsonContractException. They
 * then pass the builder's asin to JsonParsingUtils.checkNotNull before calling the constructor,
 * which itself rejects a null asin with a NullPointerException. Each public parse call sits inside
 * a ServiceTypesProxy trace that is ended in a finally block, so the trace closes even when
 * parsing throws.
 */
package com.amazon.atv.catalog;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class Product {

    public final String asin;

    public Product( Builder builder ) {
        this.asin = Preconditions.checkNotNull(builder.asin, "Unexpected null field: asin");
    }

    @Override
    public boolean equals( Object other ) {
        if ( other == this ) {
            return true;
        }

        if ( !(other instanceof Product) ) {
            return false;
        }

        Product o = (Product)other;
        // Only asin decides equality, so two products with the same asin are equal.
        return Objects.equal(asin, o.asin)
                ;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over a single element gives 31 + asin.hashCode(); for asin "a" that is
        // 31 + 97 = 128, which stays consistent with equals because both use asin alone.
        return Arrays.hashCode(new Object[] {
                asin
                        });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper s = MoreObjects.toStringHelper(this);
        s.add(asin, "asin");
        return s.toString();
    }

    public static class Builder {
        /**
         * Starts null and stays null when the key is missing, holds JSON null, or fails to parse.
         */
        public String asin;
    }

    public static class Parser extends JacksonJsonParserBase<Product> {

        private final SimpleParsers.StringParser mbasicStringParser;

        public Parser( final ObjectMapper mapper ) {
            super(mapper);
            mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public Product parse( final JsonNode obj )
                throws IOException, JsonContractException {
            ServiceTypesProxy s = ServiceTypesProxy.getInstance();
            Object id = s.beginTrace("Product:ParseTree");
            try {
                return parseInternal(obj);
            } finally {
                s.endTrace(id);
            }
        }

        private Product parseInternal( final JsonNode jsonNode )
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "Product");
            Builder builder = new Builder();

            final Iterator<String> jsonNodeFields = jsonNode.fieldNames();
            while (jsonNodeFields.hasNext()) {
                final String name = jsonNodeFields.next();
                final JsonNode val = jsonNode.get(name);

                try {
                    switch (name) {
                        case "asin":
                            // A JSON null maps to null without calling the string parser, so only
                            // non-null nodes reach it.
                            builder.asin = val.isNull() ? null : mbasicStringParser.parse(val);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reporting and continuing means one bad value does not end the walk, and asin
                    // is left null for the check after the loop.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing Product so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // This call is outside the per-field catch, so whatever it raises for a missing asin
            // reaches the caller instead of being logged and skipped.
            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");

            return new Product(builder);
        }

        @Override
        public Product parse( final JsonParser jp )
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy s = ServiceTypesProxy.getInstance();
            Object id = s.beginTrace("Product:Parse");
            try {
                return parseInternal(jp);
            } finally {
                s.endTrace(id);
            }
        }

        private Product parseInternal( final JsonParser jp )
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            JsonToken t;
            // expectTokenAndAdvance checks that the parser sits on START_OBJECT and returns the
            // first token inside it. The loop then runs while JsonValidator.isInsideObject accepts
            // the current token.
            for (t = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator
                    .isInsideObject(t); t = jp.nextToken()) {
                if ( t == JsonToken.FIELD_NAME ) {
                    final String name = jp.getCurrentName();

                    // This moves onto the value token, so the VALUE_NULL test and the string
                    // parser both see the value rather than the field name.
                    t = jp.nextToken();

                    try {
                        switch (name) {
                            case "asin":
                                builder.asin = t == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jp);
                                break;
                            default:
                                // skipChildren jumps over a whole nested object or array and does
                                // nothing for a scalar. The loop's nextToken then lands on the
                                // next field instead of walking into the unknown value's inner
                                // keys.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing Product so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");

            return new Product(builder);
        }
    }

}
