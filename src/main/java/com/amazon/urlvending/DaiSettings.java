/*
 * Reads a JSON object with two boolean fields, supportsTrickplay and supportsDai, into an
 * immutable value with value equality, hashing and a string form. Parser accepts a JsonNode tree
 * or a streaming JsonParser. Both paths set primitive fields on a Builder and pass it to the
 * constructor, which copies them unchanged. A JSON null for either field raises a
 * JsonContractException inside the field loop. That exception is caught and reported, so the field
 * keeps the builder's default of false. Each public parse call is wrapped in a ServiceTypesProxy
 * trace that a finally block closes.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DaiSettings
{

    // required fields
    public final boolean supportsDai;
    public final boolean supportsTrickplay;

    /**
     * Copies the two primitives as they are. A field that was missing, null or failed to parse
     * arrives here as false, because no Optional marks it as absent.
     */
    public DaiSettings(final Builder builder) {
        this.supportsTrickplay = builder.supportsTrickplay;
        this.supportsDai = builder.supportsDai;
    }

    /**
     * Determines if this is same as the passed-in object. Two instances of {@link DaiSettings} are considered to be equal if they contain the same
     * values for all of their fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        // Also returns false for a null argument.
        if (!(o instanceof DaiSettings)) {
            return false;
        }

        final DaiSettings test = (DaiSettings) o;
        // Objects.equal boxes each boolean, so this is the same as comparing the two primitives
        // with ==.
        return Objects.equal(this.supportsTrickplay, test.supportsTrickplay) && Objects.equal(this.supportsDai, test.supportsDai);
    }

    @Override
    public int hashCode() {
        // Hashes the two fields that equals compares, boxed into the array, so equal instances get
        // equal hash codes.
        return Arrays.hashCode(new Object[] {
            this.supportsTrickplay,
            this.supportsDai
        });
    }

    @Override
    public String toString() {
        // Fields are added as name/value pairs in the order supportsTrickplay, supportsDai.
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);

        stringHelper.add("supportsTrickplay", this.supportsTrickplay);
        stringHelper.add("supportsDai", this.supportsDai);

        return stringHelper.toString();
    }

    /**
     * Parses {@link DaiSettings} from JSON.
     */
    public static class Parser extends JacksonJsonParserBase<DaiSettings> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: rejects a non-object node, then copies recognised keys into the builder. A
         * key that is missing leaves its field false.
         */
        private DaiSettings parseInternal(final JsonNode obj)
            throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(obj, "DaiSettings");

            final Builder builder = new Builder();

            final Iterator<String> fieldNameIter = obj.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String fieldName = fieldNameIter.next();
                final JsonNode child = obj.get(fieldName);
                try {
                    switch (fieldName) {
                        case "supportsTrickplay":
                            // A primitive cannot hold null, so a JSON null is turned into a
                            // contract error. The catch below reports it, and the field stays
                            // false. For example, {"supportsDai":null,"supportsTrickplay":true}
                            // yields supportsDai false and supportsTrickplay true.
                            if (child.isNull()) {
                                throw new JsonContractException("primitive field supportsTrickplay can't be null");
                            }
                            builder.supportsTrickplay = SimpleParsers.parsePrimitiveBoolean(child);
                            break;

                        case "supportsDai":
                            if (child.isNull()) {
                                throw new JsonContractException("primitive field supportsDai can't be null");
                            }
                            builder.supportsDai = SimpleParsers.parsePrimitiveBoolean(child);
                            break;


                        // Unknown keys are ignored, and the tree needs no skipping.
                        default:
                            break;
                    }

                } catch (final JsonContractException e){
                    // A JsonContractException on one key, including the null case above, is
                    // reported, and the loop goes on with the next key. IOException propagates.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DaiSettings so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new DaiSettings(builder);
        }

        /**
         * @return Parsed instance of {@link DaiSettings}.
         */
        @Override
        public DaiSettings parse(final JsonNode obj)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            // The "ParseTree" label keeps tree-based parses apart from the streaming "Parse"
            // trace.
            final Object trace = st.beginTrace("DaiSettings:ParseTree");
            try {
                return parseInternal(obj);
            } finally {
                st.endTrace(trace);
            }
        }


        /**
         * @return Parsed instance of {@link DaiSettings}.
         */
        @Override
        public DaiSettings parse(final JsonParser p)
            throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            final Object trace = st.beginTrace("DaiSettings:Parse");
            try {
                return parseInternal(p);
            } finally {
                st.endTrace(trace);
            }
        }

        /**
         * Streaming path: walks tokens inside the object and sets recognised fields. A key that
         * appears twice ends with the last value that parses.
         */
        private DaiSettings parseInternal(final JsonParser p)
            throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // Requires START_OBJECT at the current position. The returned token is the first one
            // inside the object.
            JsonToken tok = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            for ( ; JsonValidator.isInsideObject(tok); tok = p.nextToken()) {
                // Only FIELD_NAME tokens start a field. Other tokens are passed over until the
                // object ends.
                if (tok != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = p.getCurrentName();
                p.nextToken(); // Positions the lexer at the field value (which is available via p.getCurrentToken())
                tok = p.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "supportsTrickplay":
                            // Checks the value token before parsing. VALUE_NULL becomes a contract
                            // error, which is caught below, so the field remains false.
                            if (tok == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field supportsTrickplay can't be null");
                            }
                            builder.supportsTrickplay = SimpleParsers.parsePrimitiveBoolean(p);
                            break;

                        case "supportsDai":
                            if (tok == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field supportsDai can't be null");
                            }
                            builder.supportsDai = SimpleParsers.parsePrimitiveBoolean(p);
                            break;


                        default:
                            // Skips a nested object or array under an unknown key to its matching
                            // end, so the keys inside it are not read as fields of DaiSettings.
                            p.skipChildren();
                            break;
                    }

                } catch (final JsonContractException e){
                    // Same per-field recovery as the tree path: the error is reported and the loop
                    // continues with the next token.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DaiSettings so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new DaiSettings(builder);
        }
    }

    /**
     * Builder for instances of {@link DaiSettings}.
     */
    public static class Builder {

        /**
         * Java defaults both flags to false, and that is the value a missing, null or unparseable
         * field leaves in the built instance.
         */
        public boolean supportsTrickplay;
        public boolean supportsDai;

    }
}
