/*
 * Holds an immutable pair of strings, path and label, and builds it from JSON, either from a
 * JsonNode tree or from a streaming JsonParser. Both parse routes fill a mutable Builder one field
 * at a time. They log and skip any field whose value fails to parse, then check that both fields
 * ended up non-null. Finally they hand the Builder to the constructor, which checks again with
 * Guava preconditions. Each public parse method wraps its work in a begin/end trace pair, so the
 * trace closes even when parsing throws.
 */
package com.amazon.pv.liveexplore;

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

/** CtaObject object **/
public final class CtaObject {
    public final String path;
    public final String label;

    /**
     * Copies each Builder field into a final field and throws NullPointerException through
     * Preconditions when either is null, so a built instance always has both values; later changes
     * to the Builder do not reach it.
     */
    public CtaObject(Builder builder) {
        String path = builder.path;
        Preconditions.checkNotNull(path, "Unexpected null field: path");
        this.path = path;

        String label = builder.label;
        Preconditions.checkNotNull(label, "Unexpected null field: label");
        this.label = label;

    }

    /**
     * Equal only when both path and label match; Objects.equal compares null-safely, and the
     * instanceof test also rejects a null argument.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CtaObject)) {
            return false;
        } else {
            final com.amazon.pv.liveexplore.CtaObject other = (com.amazon.pv.liveexplore.CtaObject) obj;
            return Objects.equal(path, other.path)
                    && Objects.equal(label, other.label)
;
        }
    }

    /**
     * Hashes the same two fields that equals compares, in the same order, so equal instances give
     * equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            path,
            label,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(path, "path");
        helper.add(label, "label");
        return helper.toString();
    }

    /**
     * Mutable holder the parsers fill before construction; it checks nothing itself, so a Builder
     * with a missing field fails only once it is passed to the constructor.
     */
    public static class Builder {

        public String path;
        public String label;

    }

    /** CtaObject object parser **/
    public static class Parser extends JacksonJsonParserBase<com.amazon.pv.liveexplore.CtaObject> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree parse: walks every field name of the object node, so field order in the JSON does
         * not matter, and unknown names fall through the switch with no effect.
         */
        private com.amazon.pv.liveexplore.CtaObject parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Rejects input that is not an object, such as a JSON array or bare string, before any
            // field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "CtaObject");

            final Builder build = new Builder();

            for (final Iterator<String> iter = rootNode.fieldNames(); iter.hasNext(); ) {
                final String fieldName = iter.next();
                final JsonNode fieldValueNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "path":
                            // A JSON null is stored as null instead of being passed to the string
                            // parser; if the key appears more than once, the last value that
                            // parses wins.
                            build.path =
                                    fieldValueNode.isNull()
                                            ? null
                                            : mStringParser.parse(fieldValueNode);
                            break;
                        case "label":
                            build.label =
                                    fieldValueNode.isNull()
                                            ? null
                                            : mStringParser.parse(fieldValueNode);
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy _tracer = ServiceTypesProxy.getInstance();
                    _tracer.exception(e, fieldName + " failed to parse when parsing CtaObject so we may drop this from the response (if field was required). Will try to continue parsing.");
                    continue;
                }
            }

            // These required-field checks run only after every field has been read, so a path or
            // label that is absent, null or unparseable is caught here by name.
            JsonParsingUtils.checkNotNull(build.path, this, "path");
            JsonParsingUtils.checkNotNull(build.label, this, "label");

          
            return new com.amazon.pv.liveexplore.CtaObject(build);
        }

        /**
         * Tree entry point; endTrace runs in finally, so the trace token is closed on both success
         * and exception.
         */
        @Override
        public com.amazon.pv.liveexplore.CtaObject parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy _tracer = ServiceTypesProxy.getInstance();
            final Object _token = _tracer.beginTrace("CtaObject:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                _tracer.endTrace(_token);
            }
        }

        @Override
        public com.amazon.pv.liveexplore.CtaObject parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy _tracer = ServiceTypesProxy.getInstance();
            final Object _token = _tracer.beginTrace("CtaObject:Parse");
            try {
                return parseInternal(jp);
            } finally {
                _tracer.endTrace(_token);
            }
        }

        /**
         * Streaming parse: requires the parser to sit on START_OBJECT and consumes tokens until
         * isInsideObject reports that the object has ended.
         */
        private com.amazon.pv.liveexplore.CtaObject parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            final Builder build = new Builder();

            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the FIELD_NAME token to the value token, so fieldTypeToken is the
                    // value's type, for example VALUE_NULL for "path": null.
                    jp.nextToken();
                    final JsonToken fieldTypeToken = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "path":
                                build.path = fieldTypeToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jp);
                                break;
                            case "label":
                                build.label = fieldTypeToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jp);
                                break;
                                // Unknown fields are skipped with skipChildren, which moves past a
                                // nested object or array so that the next nextToken lands on the
                                // following field name; for a scalar value it leaves the parser
                                // where it is.
                                default:
                                   jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy _tracer = ServiceTypesProxy.getInstance();
                        _tracer.exception(e, fieldName + " failed to parse when parsing CtaObject so we may drop this from the response (if field was required). Will try to continue parsing.");
                        continue;
                    }
                }
            }

            JsonParsingUtils.checkNotNull(build.path, this, "path");
            JsonParsingUtils.checkNotNull(build.label, this, "label");

          
            return new com.amazon.pv.liveexplore.CtaObject(build);
        }
    }
}
