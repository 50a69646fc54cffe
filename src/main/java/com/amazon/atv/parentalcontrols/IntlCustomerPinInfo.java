/*
 * Bundles two boolean flags, pinSetup and usagesDefined, with an optional IntlPinUsages and an
 * optional Integer length, and reads them from JSON either as a parsed JsonNode tree or as a
 * streaming JsonParser. Both Parser paths fill a fresh Builder field by field and log and skip any
 * field that fails with a JsonContractException. The constructor has no null checks, so even an
 * empty object builds, with both flags false and both Optionals absent. equals, hashCode and
 * toString cover all four fields.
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

public class IntlCustomerPinInfo
{
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof IntlCustomerPinInfo))
        {
            return false;
        }
        IntlCustomerPinInfo that = (IntlCustomerPinInfo)obj;
        // Compares all four fields, the booleans by value through autoboxing and the Optionals by
        // content, so absent equals absent.
        return Objects.equal(pinSetup, that.pinSetup) && Objects.equal(usages, that.usages) && Objects.equal(length, that.length) && Objects.equal(usagesDefined, that.usagesDefined);
    }

    @Override
    public int hashCode()
    {
        // Boxes the two booleans so all four fields go through one Arrays.hashCode call in a fixed
        // order, matching the fields equals compares.
        return Arrays.hashCode(new Object[] { Boolean.valueOf(pinSetup), usages, length, Boolean.valueOf(usagesDefined) });
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("pinSetup", pinSetup);
        helper.add(usages, "usages");
        helper.add(length, "length");
        helper.add("usagesDefined", usagesDefined);
        return helper.toString();
    }

    /**
     * Primitive flag: a missing, null or unparseable value leaves false.
     */
    public final boolean pinSetup;
    /**
     * Absent when usages was missing, null or failed to parse; present otherwise.
     */
    public final Optional<IntlPinUsages> usages;
    /**
     * Optional.fromNullable of the parsed Integer, e.g. {"length":4} gives Optional.of(4) while
     * {"length":null} gives absent.
     */
    public final Optional<Integer> length;
    /**
     * Like pinSetup, this is false when the field is missing, null or failed, so false here cannot
     * be told apart from an absent field.
     */
    public final boolean usagesDefined;

    /**
     * Copies the builder with no checks; e.g. a builder set only to pinSetup=true and length=4
     * yields pinSetup true, usages absent, length Optional.of(4), usagesDefined false.
     */
    private IntlCustomerPinInfo(final Builder builder)
    {
        pinSetup = builder.pinSetup;
        usages = Optional.fromNullable(builder.usages);
        length = Optional.fromNullable(builder.length);
        usagesDefined = builder.usagesDefined;
    }

    public static class Builder
    {
        /**
         * Public, mutable fields; each build call copies their current values into a new instance.
         */
        public boolean pinSetup;
        public IntlPinUsages usages;
        public Integer length;
        public boolean usagesDefined;

        public IntlCustomerPinInfo build()
        {
            return new IntlCustomerPinInfo(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<IntlCustomerPinInfo>
    {
        private final IntlPinUsages.Parser mIntlPinUsagesParser;
        /**
         * Shared IntegerParser instance; its result is stored in the boxed Integer builder field,
         * which can also hold null.
         */
        private final SimpleParsers.IntegerParser mnullableIntegerParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mIntlPinUsagesParser = new IntlPinUsages.Parser(objectMapper);
            mnullableIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        }

        @Override
        public IntlCustomerPinInfo parse(final JsonNode node)
            throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Ending the trace in finally closes it even when parseInternal throws.
            Object trace = serviceTypesProxy.beginTrace("IntlCustomerPinInfo:ParseTree");
            try
            {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private IntlCustomerPinInfo parseInternal(final JsonNode node)
            throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "IntlCustomerPinInfo");
            IntlCustomerPinInfo.Builder builder = new IntlCustomerPinInfo.Builder();

            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext())
            {
                String fieldName = fieldNames.next();
                JsonNode field = node.get(fieldName);
                try
                {
                    // i stays -1 for names not listed, so unknown fields match no case and are
                    // ignored; equals after the hash switch keeps colliding names out.
                    int i = -1;
                    switch (fieldName.hashCode())
                    {
                    case -446149144:
                        if (fieldName.equals("pinSetup")) {
                            i = 0;
                        }
                        break;
                    case -836159758:
                        if (fieldName.equals("usages")) {
                            i = 1;
                        }
                        break;
                    case 324692663:
                        if (fieldName.equals("usagesDefined")) {
                            i = 2;
                        }
                        break;
                    case -1106363674:
                        if (fieldName.equals("length")) {
                            i = 3;
                        }
                        break;
                    }
                    switch (i)
                    {
                    case 0:
                        // A primitive cannot hold null, so a JSON null becomes a contract failure
                        // that the catch below logs, leaving pinSetup false.
                        if (field.isNull()) {
                            throw new JsonContractException("primitive field pinSetup can't be null");
                        }
                        builder.pinSetup = SimpleParsers.parsePrimitiveBoolean(field);
                        break;
                    case 1:
                        builder.usages = (field.isNull() ? null : mIntlPinUsagesParser.parse(field));
                        break;
                    case 2:
                        if (field.isNull()) {
                            throw new JsonContractException("primitive field usagesDefined can't be null");
                        }
                        builder.usagesDefined = SimpleParsers.parsePrimitiveBoolean(field);
                        break;
                    case 3:
                        // A null length stays null and becomes Optional.absent() in the
                        // constructor.
                        builder.length = (field.isNull() ? null : mnullableIntegerParser.parse(field));
                    }
                }
                catch (JsonContractException e)
                {
                    // One field's failure is logged and the loop continues with the next field, so
                    // the rest of the object still builds.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing IntlCustomerPinInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.pinSetup), this, "pinSetup");
            return builder.build();
        }
        @Override
        public IntlCustomerPinInfo parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("IntlCustomerPinInfo:Parse");
            try
            {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private IntlCustomerPinInfo parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            IntlCustomerPinInfo.Builder builder = new IntlCustomerPinInfo.Builder();

            // The parser must already sit on this object's START_OBJECT; the loop reads field-name
            // and value tokens until the object ends.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            for (; JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    String currentName = parser.getCurrentName();

                    // Moves from the field name to its value so the null checks and sub-parsers
                    // start on the value token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try
                    {
                        int i = -1;
                        switch (currentName.hashCode())
                        {
                            case -446149144:
                                if (currentName.equals("pinSetup")) {
                                    i = 0;
                                }
                                break;
                            case -836159758:
                                if (currentName.equals("usages")) {
                                    i = 1;
                                }
                                break;
                            case 324692663:
                                if (currentName.equals("usagesDefined")) {
                                    i = 2;
                                }
                                break;
                            case -1106363674:
                                if (currentName.equals("length")) {
                                    i = 3;
                                }
                                break;
                        }
                        switch (i)
                        {
                            case 0:
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field pinSetup can't be null");
                                }
                                // If pinSetup appears twice, each occurrence is parsed and the
                                // later one overwrites the earlier.
                                builder.pinSetup = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            case 1:
                                builder.usages = (currentToken == JsonToken.VALUE_NULL ? null : mIntlPinUsagesParser.parse(parser));
                                break;
                            case 2:
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field usagesDefined can't be null");
                                }
                                builder.usagesDefined = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            case 3:
                                builder.length = (currentToken == JsonToken.VALUE_NULL ? null : mnullableIntegerParser.parse(parser));
                                break;

                            default:
                                // skipChildren jumps over an unknown field's nested object or
                                // array so the next nextToken reaches the following field name; a
                                // scalar value needs no skip.
                                parser.skipChildren();
                        }
                    }
                    catch (JsonContractException e)
                    {
                        // Logged like the tree path; a failed usagesDefined or length leaves its
                        // builder value untouched, whatever an earlier occurrence of that key set.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing IntlCustomerPinInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.pinSetup), this, "pinSetup");
            return builder.build();
        }
    }
}
