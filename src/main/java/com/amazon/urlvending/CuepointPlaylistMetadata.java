/*
 * Turns a JSON object into an immutable value that holds one optional boolean, showCountdownTimer,
 * and gives that value equality, hashing and a string form. Parser accepts either a JsonNode tree
 * that is already built or a streaming JsonParser. Both paths fill a mutable Builder one field at
 * a time and then pass it to the constructor, which wraps the raw Boolean in an Optional. Each
 * public parse call runs inside a ServiceTypesProxy trace, and a finally block closes that trace
 * even when parsing throws.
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
import java.util.Arrays;
import java.util.Iterator;

public final class CuepointPlaylistMetadata
{

    // optional fields
    public final Optional<Boolean> showCountdownTimer;

    /**
     * Wraps the builder's Boolean at construction time. A null, which comes from a missing key or
     * a JSON null, becomes Optional.absent(), so the field itself is never null.
     */
    public CuepointPlaylistMetadata(final Builder builder) {
        this.showCountdownTimer = Optional.fromNullable(builder.showCountdownTimer);
    }

    /**
     * Determines if this is same as the passed-in object. Two instances of {@link CuepointPlaylistMetadata} are considered to be equal if
     * they contain the same values for all of their fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        // Also returns false for a null argument, because null is never an instance of any class.
        if (!(o instanceof CuepointPlaylistMetadata)) {
            return false;
        }

        final CuepointPlaylistMetadata test = (CuepointPlaylistMetadata) o;
        return Objects.equal(this.showCountdownTimer, test.showCountdownTimer);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so instances that are equal also get
        // equal hash codes.
        return Arrays.hashCode(new Object[] {
            this.showCountdownTimer
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);

        stringHelper.add(this.showCountdownTimer, "showCountdownTimer");

        return stringHelper.toString();
    }

    /**
     * Parses {@link CuepointPlaylistMetadata} from JSON.
     */
    public static class Parser extends JacksonJsonParserBase<CuepointPlaylistMetadata> {
        /**
         * One parser instance serves the showCountdownTimer value in both the tree path and the
         * streaming path.
         */
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: walks the object's own keys in iteration order and assigns recognised keys to
         * the builder. A failure on one key does not stop the keys after it.
         */
        private CuepointPlaylistMetadata parseInternal(final JsonNode obj)
            throws IOException, JsonContractException
        {
            // Rejects a node that is not an object before a builder is created, so an array or
            // scalar input never yields an instance.
            JsonParsingUtils.throwIfNotObject(obj, "CuepointPlaylistMetadata");

            final Builder builder = new Builder();

            final Iterator<String> fieldNameIter = obj.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String fieldName = fieldNameIter.next();
                final JsonNode child = obj.get(fieldName);
                try {
                    switch (fieldName) {
                        case "showCountdownTimer":
                            // A JSON null is mapped to null before the boolean parser runs, so the
                            // parser only ever sees non-null nodes, and the field ends up absent.
                            builder.showCountdownTimer = child.isNull() ? null
                                                                        : mBooleanParser.parse(child);
                            break;


                        // Unknown keys are ignored. The tree already holds their values, so
                        // nothing has to be skipped.
                        default:
                            break;
                    }

                } catch (final JsonContractException e){
                    // Only a JsonContractException is caught here. The failing field keeps
                    // whatever value it already had (null unless an earlier key set it), and the
                    // loop goes on to the next key. IOException still propagates to the caller.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CuepointPlaylistMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new CuepointPlaylistMetadata(builder);
        }

        /**
         * @return Parsed instance of {@link CuepointPlaylistMetadata}.
         */
        @Override
        public CuepointPlaylistMetadata parse(final JsonNode obj)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            // The "ParseTree" label keeps tree-based parses apart from the streaming "Parse" trace
            // below.
            final Object trace = st.beginTrace("CuepointPlaylistMetadata:ParseTree");
            try {
                return parseInternal(obj);
            } finally {
                st.endTrace(trace);
            }
        }


        /**
         * @return Parsed instance of {@link CuepointPlaylistMetadata}.
         */
        @Override
        public CuepointPlaylistMetadata parse(final JsonParser p)
            throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            final Object trace = st.beginTrace("CuepointPlaylistMetadata:Parse");
            try {
                return parseInternal(p);
            } finally {
                st.endTrace(trace);
            }
        }

        /**
         * Streaming path: reads tokens from the current position and assigns recognised fields to
         * the builder. If the same key appears twice, the later value overwrites the earlier one.
         */
        private CuepointPlaylistMetadata parseInternal(final JsonParser p)
            throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // Input must start with START_OBJECT. The returned token is the first one inside the
            // object.
            JsonToken tok = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            for ( ; JsonValidator.isInsideObject(tok); tok = p.nextToken()) {
                // Only FIELD_NAME tokens begin a field. Any other token inside the object is
                // passed over.
                if (tok != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = p.getCurrentName();
                p.nextToken(); // Positions the lexer at the field value (which is available via p.getCurrentToken())
                tok = p.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "showCountdownTimer":
                            builder.showCountdownTimer = tok == JsonToken.VALUE_NULL ? null
                                                                                     : mBooleanParser.parse(p);
                            break;


                        default:
                            // An unknown field's value may be a nested object or array.
                            // skipChildren moves to its matching end token, so its inner keys are
                            // not misread as fields of this object. For a scalar value it does
                            // nothing.
                            p.skipChildren();
                            break;
                    }

                } catch (final JsonContractException e){
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CuepointPlaylistMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new CuepointPlaylistMetadata(builder);
        }
    }

    /**
     * Builder for instances of {@link CuepointPlaylistMetadata}.
     */
    public static class Builder {

        /**
         * Stays null unless the key is present with a non-null value that parses, which leaves the
         * built Optional absent.
         */
        public Boolean showCountdownTimer;

    }
}
