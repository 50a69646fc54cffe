/*
 * Holds one icon reference from an Xray response and parses it from JSON. A Parser reads either a
 * Jackson tree node or a streaming JsonParser into a mutable Builder. Any field whose value breaks
 * the contract is logged and skipped, and the Parser then checks the required fields and builds an
 * immutable Icon. The constructor rejects a null iconId or size, wraps iconType in Optional and
 * takes version as a plain int.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/** Class for representing an icon. */
public final class Icon
{
    /**
     * Required: the constructor throws NullPointerException when the Builder left it null, as it
     * does for size.
     */
    public final String iconId;
    /**
     * A plain int, so an Icon built from a Builder that never set it has version 0.
     */
    public final int version;
    public final String size;
    /**
     * Absent when the JSON omitted iconType, sent null for it, or failed to parse it.
     */
    public final Optional<IconType> iconType;

    public Icon(@Nonnull final Icon.Builder builder) {
        this.iconId = Preconditions.checkNotNull(builder.iconId,  "Unexpected null field: iconId");
        this.version = builder.version;
        this.size = Preconditions.checkNotNull(builder.size,  "Unexpected null field: size");
        this.iconType = Optional.fromNullable(builder.iconType);
    }

    /**
     * Equal only when all four fields match; version is boxed for Objects.equal, and an absent
     * iconType matches only another absent one.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Icon)) {
            return false;
        }
        final Icon other = (Icon) object;
        return Objects.equal(this.iconId, other.iconId)
            && Objects.equal(this.version, other.version)
            && Objects.equal(this.size, other.size)
            && Objects.equal(this.iconType, other.iconType);
    }

    /**
     * Hashes the same four fields that equals compares, which keeps equal icons at equal hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            iconId,
            version,
            size,
            iconType,
    } );
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.iconId, "iconId");
        helper.add(this.version, "version");
        helper.add(this.size, "size");
        helper.add(this.iconType, "iconType");
        return helper.toString();
    }

    /**
     * Mutable holder filled by the Parser; unset references stay null and version stays 0 until
     * the constructor reads them.
     */
    public static class Builder {
        public String iconId;
        public int version;
        public String size;
        public IconType iconType;
    }

    /** Class for parsing {@code Icon} instances. */
    public static class Parser extends JacksonJsonParserBase<Icon>
    {
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Maps the iconType value to an IconType constant; like the string parser, it is made once
         * and reused for every object.
         */
        private final EnumParser<IconType> mIconTypeParser;

        /**
         * Constructs a new {@code Icon.Parser}.
         */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mIconTypeParser = EnumParser.newParser(IconType.class);
        }

        /**
         * Traces the tree walk as Icon:ParseTree; the finally block ends the trace even when
         * parsing throws.
         */
        @Override
        @Nonnull
        public Icon parse(@Nonnull final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy helper = ServiceTypesProxy.getInstance();
            final Object profilingContext = helper.beginTrace("Icon:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                helper.endTrace(profilingContext);
            }
        }

        /**
         * The streaming counterpart, traced as Icon:Parse with the same pairing of beginTrace and
         * endTrace.
         */
        @Override
        @Nonnull
        public Icon parse(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy helper = ServiceTypesProxy.getInstance();
            final Object profilingContext = helper.beginTrace("Icon:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                helper.endTrace(profilingContext);
            }
        }

        @Nonnull
        private Icon parseInternal(@Nonnull final JsonNode objNode)
                throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(objNode, "Icon");

            final Icon.Builder builder = new Icon.Builder();
            final Iterator<String> fieldNames = objNode.fieldNames();
            // Each field is handled in its own try, so one bad value is logged and the rest are
            // still read; unknown names fall to the default and are ignored.
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = objNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "iconId":
                            builder.iconId = fieldValue.isNull()
                                ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        // An explicit null for the primitive version is a contract error; it is
                        // logged below and version keeps the value it had. Example:
                        // {"iconId":"a","size":"s","version":null} logs the error and moves on to
                        // the required-field checks with version 0.
                        case "version":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException(
                                        "primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        case "size":
                            builder.size = fieldValue.isNull()
                                ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        case "iconType":
                            builder.iconType = fieldValue.isNull()
                                ? null
                                : mIconTypeParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse "
                            + "when parsing Icon so we may drop this from the response (if "
                            + "field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked after the whole object is read, so the order of fields
            // in the JSON does not matter.
            JsonParsingUtils.checkNotNull(builder.iconId, this, "iconId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.size, this, "size");
            return new Icon(builder);
        }

        @Nonnull
        private Icon parseInternal(@Nonnull final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Icon.Builder builder = new Icon.Builder();
            // Requires the input to open an object; the loop then moves one token at a time until
            // JsonValidator.isInsideObject returns false.
            JsonToken jt = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            for (; JsonValidator.isInsideObject(jt); jt = jp.nextToken()) {
                // fieldname
                if (jt == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Stepping to the value first lets each case test for VALUE_NULL before a
                    // sub-parser reads it; a null is stepped over by the loop's nextToken.
                    jt = jp.nextToken();
                    try {
                        switch (fieldName) {
                            case "iconId":
                                builder.iconId = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(jp);
                                break;
                            case "version":
                                if (jt == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                            "primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            case "size":
                                builder.size = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(jp);
                                break;
                            case "iconType":
                                builder.iconType = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mIconTypeParser.parse(jp);
                                break;
                            default:
                                // skipChildren passes over a nested object or array under an
                                // unknown name, so the next loop step lands on the following
                                // field; for a scalar value it does nothing.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse "
                                + "when parsing Icon so we may drop this from the response (if "
                                + "field was required). Will try to continue parsing.");
                    }
                }
            }
            // The same required-field checks as the tree path, done before the Icon is built.
            JsonParsingUtils.checkNotNull(builder.iconId, this, "iconId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.size, this, "size");
            return new Icon(builder);
        }
    }
}
