/*
 * Models an error reply from the purchase service, carrying a required ErrorAction and an optional
 * message, and parses it from JSON. Instances are built from the nested Builder, whose errorAction
 * must be non-null. The nested Parser reads either a Jackson JsonNode tree or a streaming
 * JsonParser into a Builder. Both parse paths run inside a named trace and recognise only the keys
 * errorAction and message. A field that fails its sub-parser is reported and skipped, and
 * errorAction is checked once every key has been read.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class PurchaseServiceException {
    /**
     * The action to take in case of an error
     */
    public final ErrorAction errorAction;

    /**
     * Absent when the JSON had no message key, an explicit null, or a message that failed to
     * parse.
     */
    public final com.google.common.base.Optional<String> message;

    /**
     * Fields may be set in any order and left null; only the constructor validates.
     */
    public static class Builder {

        public ErrorAction errorAction;

        public String message;
    }

    /**
     * Throws NullPointerException with the given message when errorAction is null; message needs
     * no value.
     */
    public PurchaseServiceException(final Builder builder) {
        this.errorAction = com.google.common.base.Preconditions.checkNotNull(builder.errorAction,
                "Unexpected null field: errorAction");

        this.message = com.google.common.base.Optional.fromNullable(builder.message);
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PurchaseServiceException)) {
            return false;
        }
        PurchaseServiceException other = (PurchaseServiceException) obj;
        // Two instances with the same errorAction and both messages absent are equal. errorAction
        // is compared with its own equals.
        return Objects.equal(errorAction, other.errorAction)
                && Objects.equal(message, other.message);
    }


    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal instances share a hash.
        return Arrays.hashCode(new Object[] {
                errorAction,
               message
        });

    }

    @Override
    public String toString() {
        // An absent message prints as Optional.absent() rather than null.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this)
                .add("errorAction", errorAction)
                .add("message", message);
        return helper.toString();
    }

    /**
     * Both sub-parsers are created once per Parser. The message parser is the shared
     * StringParser.INSTANCE.
     */
    public static class Parser extends JacksonJsonParserBase<PurchaseServiceException> {
        private final ErrorAction.Parser mErrorActionParser;
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mexceptionMessageParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            mErrorActionParser = new ErrorAction.Parser(mapper);
            mexceptionMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PurchaseServiceException parse(final JsonNode input)
                throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so the trace closes on both success and failure.
            final Object parseTreeTrace = serviceTypesProxy.beginTrace("PurchaseServiceException:ParseTree");

            try {
                return parseInternal(input);
            } finally {
                serviceTypesProxy.endTrace(parseTreeTrace);
            }
        }

        @Override
        public PurchaseServiceException parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Streaming counterpart of the tree entry point, with its own trace name.
            final Object parseTrace = serviceTypesProxy.beginTrace("PurchaseServiceException:Parse");

            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        private PurchaseServiceException parseInternal(final JsonNode input)
                throws IOException, JsonContractException
        {
            final String className = "PurchaseServiceException";
            // Fails fast on a non-object root, such as a bare string, before the builder is
            // created.
            JsonParsingUtils.throwIfNotObject(input, className);

            final Builder dataTypeBuilder = new Builder();

            final Iterator<String> fieldNames = input.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // A JSON null here is a NullNode that isNull reports, not a Java null, so the
                // ternaries below map it to null themselves.
                final JsonNode value = input.get(fieldName);

                try {
                    switch (fieldName) {
                        case "errorAction":
                            dataTypeBuilder.errorAction = value.isNull() ? null : this.mErrorActionParser.parse(value);
                            break;
                        case "message":
                            dataTypeBuilder.message = value.isNull() ? null : this.mexceptionMessageParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A failing errorAction is reported and left null, so the required-field check
                    // after the loop then flags it. A failing message just leaves message absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " + className
                            + " so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing.");
                }
            }

            // Checked only after the loop, since errorAction may be the last key or missing
            // entirely.
            JsonParsingUtils.checkNotNull(dataTypeBuilder.errorAction, this, "errorAction");

            return new PurchaseServiceException(dataTypeBuilder);
        }

        private PurchaseServiceException parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException
        {
            final String className = "PurchaseServiceException";
            final Builder dataTypeBuilder = new Builder();

            // Make sure we have a starting object we can parse.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // On entry jp must sit on START_OBJECT, as checked above. This step moves to the first
            // key, or to END_OBJECT for {}.
            JsonToken currentToken = jp.nextToken();

            // Loop through all fields in the object
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only field names are handled here; other tokens are passed over.
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String propertyName = jp.getCurrentName();
                    // Positions jp on the value, so the null test and the sub-parsers see the
                    // value and not the key.
                    jp.nextToken();
                    final JsonToken currentValue = jp.getCurrentToken();

                    try {
                        switch (propertyName) {
                            case "errorAction":
                                // A JSON null skips the sub-parser entirely and leaves errorAction
                                // null, just as if the key were absent. A repeated key overwrites
                                // the earlier value.
                                dataTypeBuilder.errorAction =
                                        currentValue == JsonToken.VALUE_NULL ? null : this.mErrorActionParser.parse(jp);
                                break;
                            case "message":
                                dataTypeBuilder.message =
                                        currentValue == JsonToken.VALUE_NULL ? null : this.mexceptionMessageParser.parse(jp);
                                break;
                            // For an unknown key whose value is an object or array, skipChildren
                            // moves jp to its closing token, so the loop's final nextToken lands
                            // on the next key.
                            default:
                                // Skip over anything we encounter that's not a valid DataType member
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Same recovery as the tree path: the field keeps its prior value and
                        // parsing continues with the next token.
                        ServiceTypesProxy.getInstance().exception(e, propertyName + " failed to parse when parsing "
                                + className + " so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                    }
                }

                // Move the pointer to the next token, which should be another field-name or the close of
                // the object.
                currentToken = jp.nextToken();
            }

            // Same required-field check as the tree path, applied once the closing token has been
            // reached.
            JsonParsingUtils.checkNotNull(dataTypeBuilder.errorAction, this, "errorAction");

            return new PurchaseServiceException(dataTypeBuilder);
        }
    }
}
