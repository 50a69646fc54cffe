/*
 * Models a customer's parental-control PIN state as an immutable value with two booleans and two
 * optional parts, and reads it from JSON. In the Builder, unset booleans default to false and
 * unset objects to null. The private constructor wraps usages and length with
 * Optional.fromNullable. The nested Parser accepts a JsonNode tree or a streaming JsonParser and
 * traces each call through ServiceTypesProxy. It hands usages to a PinUsages.Parser built from the
 * same ObjectMapper, reports and skips any field that breaks its contract, and checks pinSetup
 * before building.
 */
package com.amazon.atv.parentalcontrols;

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

import javax.annotation.Nonnull;

/**
 * Information about a customer's parental control PIN.
 */
public class CustomerPinInfo {

    /**
     * A flag indicating if the customer has set up a parental control PIN or not.
     */
    public final boolean pinSetup;

    /**
     * A flag indicating if the PIN usages have been explicitly defined or not.
     */
    public final boolean usagesDefined;

    /**
     * Usages for the customer's PIN.
     */
    @Nonnull
    public final Optional<PinUsages> usages;

    /**
     * The length of the customer's PIN.
     */
    @Nonnull
    public final Optional<Integer> length;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomerPinInfo)) {
            return false;
        }

        CustomerPinInfo other = (CustomerPinInfo) obj;
        // Compares all four fields; the booleans are boxed for Objects.equal, and two absent
        // Optionals are equal.
        return Objects.equal(this.pinSetup, other.pinSetup)
                && Objects.equal(this.usagesDefined, other.usagesDefined)
                && Objects.equal(this.usages, other.usages)
                && Objects.equal(this.length, other.length);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances share a hash code.
        return Arrays.hashCode(new Object[]{
                this.pinSetup,
                this.usagesDefined,
                this.usages,
                this.length
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("pinSetup", this.pinSetup);
        helper.add("usagesDefined", this.usagesDefined);
        helper.add(this.usages, "usages");
        helper.add(this.length, "length");
        return helper.toString();
    }

    /**
     * No field is checked here: missing booleans stay false, and missing usages or length become
     * Optional.absent(), so build() succeeds even on a fresh builder.
     */
    private CustomerPinInfo(@Nonnull final Builder builder) {
        this.pinSetup = builder.pinSetup;
        this.usagesDefined = builder.usagesDefined;
        this.usages = Optional.fromNullable(builder.usages);
        this.length = Optional.fromNullable(builder.length);
    }

    /**
     * @see CustomerPinInfo
     */
    public static class Builder {

        /**
         * Primitive booleans default to false, so once built, a missing pinSetup or usagesDefined
         * looks the same as an explicit false.
         */
        public boolean pinSetup;
        public boolean usagesDefined;
        public PinUsages usages;
        public Integer length;

        public CustomerPinInfo build() {
            return new CustomerPinInfo(this);
        }
    }

    /**
     * Jackson parser for CustomerPinInfo.
     */
    public static class Parser extends JacksonJsonParserBase<CustomerPinInfo> {

        private final PinUsages.Parser pinUsagesParser;
        private final SimpleParsers.IntegerParser nullableIntegerParser;

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);

            // The nested usages parser shares this parser's ObjectMapper; length uses the shared
            // IntegerParser.INSTANCE.
            this.pinUsagesParser = new PinUsages.Parser(objectMapper);
            this.nullableIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        }
        /**
         * Parse from json tree object.
         *
         * @return CustomerPinInfo.
         * @throws IOException When parsing fails due to some I/O issue.
         * @throws JsonContractException When parsing fails due to json not matching pojo contract.
         */
        @Override
        @Nonnull
        public CustomerPinInfo parse(@Nonnull final JsonNode node)
                throws IOException, JsonContractException {
            // The finally block ends the trace even when parsing throws; the ParseTree label marks
            // the tree path.
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object serviceTypesTrace = serviceTypes.beginTrace("CustomerPinInfo:ParseTree");
            try {
                return this.parseInternal(node);
            } finally {
                serviceTypes.endTrace(serviceTypesTrace);
            }
        }

        @Override
        @Nonnull
        public CustomerPinInfo parse(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Same tracing pattern for the streaming path, under the Parse label.
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object serviceTypesTrace = serviceTypes.beginTrace("CustomerPinInfo:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                serviceTypes.endTrace(serviceTypesTrace);
            }
        }

        @Nonnull
        private CustomerPinInfo parseInternal(@Nonnull final JsonNode node)
                throws IOException, JsonContractException {
            // A node that is not an object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "CustomerPinInfo");

            final Builder builder = new Builder();

            // Each name present in the object is visited once; names not listed in the switch are
            // ignored.
            final Iterator<String> nameItr = node.fieldNames();
            while (nameItr.hasNext()) {
                String currentName = nameItr.next();
                JsonNode arrayItem = node.get(currentName);
                try {
                    switch(currentName) {
                    case "pinSetup": {
                        // A JSON null cannot fit a primitive boolean, so it becomes a
                        // JsonContractException, which the catch below reports while pinSetup
                        // keeps the default false. Example: {"pinSetup":null,"length":4} yields
                        // pinSetup false and length Optional.of(4).
                        if (arrayItem.isNull()) {
                            throw new JsonContractException("primitive field pinSetup can't be null");
                        }
                        builder.pinSetup = SimpleParsers.parsePrimitiveBoolean(arrayItem);
                        break;
                    }
                    case "usagesDefined": {
                        if (arrayItem.isNull()) {
                            throw new JsonContractException("primitive field usagesDefined can't be null");
                        }
                        builder.usagesDefined = SimpleParsers.parsePrimitiveBoolean(arrayItem);
                        break;
                    }
                    case "usages": {
                        // For the nullable parts, a JSON null is stored as null and later becomes
                        // Optional.absent(), just as if the name were missing.
                        builder.usages = arrayItem.isNull()
                                ? null
                                : this.pinUsagesParser.parse(arrayItem);
                        break;
                    }
                    case "length": {
                        builder.length = arrayItem.isNull()
                                ? null
                                : this.nullableIntegerParser.parse(arrayItem);
                        break;
                    }
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // The failing field is reported and left unchanged, and the loop goes on to
                    // the next name instead of dropping the whole object.
                    ServiceTypesProxy
                            .getInstance()
                            .exception(ex, currentName + " failed to parse when parsing CustomerPinInfo"
                                    + " so we may drop this from the response"
                                    + " (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            // Runs after all names are read, because pinSetup may appear anywhere in the object.
            JsonParsingUtils.checkNotNull(builder.pinSetup, this, "pinSetup");

            return builder.build();
        }

        @Nonnull
        private CustomerPinInfo parseInternal(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The value must be an object; step past its opening token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken jsonToken = parser.nextToken();

            // Each pass handles one name/value pair; the value is consumed inside the switch, so
            // nextToken at the bottom steps to the next name or to the end of the object.
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Moves onto the value so its token can be tested for VALUE_NULL before any
                    // field parser reads it.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "pinSetup": {
                                // Same null rule as the tree path: the catch below reports the
                                // exception, the parser stays on the single null token, and
                                // pinSetup remains false.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field pinSetup can't be null");
                                }
                                builder.pinSetup = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            }
                            case "usagesDefined": {
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field usagesDefined can't be null");
                                }
                                builder.usagesDefined = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            }
                            case "usages": {
                                // The PinUsages parser reads the nested value from the current
                                // token; a repeated name overwrites the earlier value.
                                builder.usages = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.pinUsagesParser.parse(parser);
                                break;
                            }
                            case "length": {
                                builder.length = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.nullableIntegerParser.parse(parser);
                                break;
                            }
                            default: {
                                // An unknown name is skipped whole, including a nested object or
                                // array, so its contents are never read as fields of this object.
                                parser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(ex, currentName + " failed to parse when parsing CustomerPinInfo"
                                        + " so we may drop this from the response"
                                        + " (if field was required)."
                                        + " Will try to continue parsing.");
                    }
                }

                jsonToken = parser.nextToken();
            }

            // Same pinSetup check as the tree path, made once the loop has finished.
            JsonParsingUtils.checkNotNull(builder.pinSetup, this, "pinSetup");

            return builder.build();
        }
    }
}
