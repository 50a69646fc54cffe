/*
 * Turns a JSON object into an immutable record of a required label plus an optional role and hint,
 * either from a parsed JsonNode tree or from a streaming JsonParser. Both paths fill a mutable
 * Builder field by field, report and skip any field whose value fails to parse, check the label,
 * and hand the Builder to the constructor, which wraps the optional values in Guava Optionals.
 * Each public parse call is bracketed by a begin and end trace on the shared ServiceTypesProxy
 * instance.
 */
package com.amazon.atv.xrayv2;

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

/**
 * Accessibility information of an x-ray element: a required label plus an optional role and hint.
 */
@SuppressWarnings("all")
public final class AccessibilityDetail {

    /**
     * Absent whenever the Builder's role was null, as it is after a JSON null or a missing role
     * key.
     */
    public final Optional<AccessibilityRoleType> role;

    public final Optional<String> hint;

    public final String label;

    /**
     * Copies the Builder's values once, so later changes to the Builder do not reach this object;
     * a null label makes Preconditions.checkNotNull throw a NullPointerException with the given
     * message.
     */
    public AccessibilityDetail(final AccessibilityDetail.Builder builder) {
        role = Optional.fromNullable(builder.role);
        hint = Optional.fromNullable(builder.hint);
        label = Preconditions.checkNotNull(builder.label, "Unexpected null field: label");
    }

    /**
     * Absent Optionals compare equal to each other, so two details with the same label and no role
     * or hint are equal.
     */
    @Override
    public final boolean equals(final Object obj) {
    	if (obj == this) {
    		return true;
    	}
    	if (!(obj instanceof AccessibilityDetail)) {
    		return false;
    	}
    	final AccessibilityDetail that = (AccessibilityDetail) obj;
    	return
    		Objects.equal(role, that.role) &&
    		Objects.equal(hint, that.hint) &&
    		Objects.equal(label, that.label);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {role, hint, label});
    }

    @Override
    public final String toString() {
    	MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    	toStringHelper.add(role, "role");
    	toStringHelper.add(hint, "hint");
    	toStringHelper.add(label, "label");
        return toStringHelper.toString();
    }

    /**
     * Public mutable fields; any left null become absent Optionals except label, which must be set
     * before construction.
     */
    public static class Builder {
        public AccessibilityRoleType role;
        public String hint;
        public String label;
    }

public static class Parser extends JacksonJsonParserBase<AccessibilityDetail> {

    private final SimpleParsers.StringParser mStringParser =
         SimpleParsers.StringParser.INSTANCE;

    private final EnumParser<AccessibilityRoleType> mAccessibilityRoleTypeParser =
         EnumParser.newParser(AccessibilityRoleType.class);

    public Parser(final ObjectMapper mapper) {
        super(mapper);
    }

    private AccessibilityDetail parseInternal(final JsonNode node) throws IOException, JsonContractException {
        JsonParsingUtils.throwIfNotObject(node, "AccessibilityDetail");

        final Builder builder = new Builder();
        for (final Iterator<String> iter = node.fieldNames(); iter.hasNext(); ) {
            final String fieldName = iter.next();
            final JsonNode property = node.get(fieldName);
            try
            {
                // Keys other than these three match no case and are ignored; the tree is already
                // fully read, so nothing needs skipping.
                switch (fieldName) {
                    case "role":
                        // A JSON null stores null, which the constructor turns into absent; for
                        // example {"role":null,"label":"Play"} gives role absent, hint absent and
                        // label "Play".
                        builder.role = property.isNull()
                            ? null
                            : mAccessibilityRoleTypeParser.parse(property);
                        break;
                    case "hint":
                        builder.hint = property.isNull()
                            ? null
                            : mStringParser.parse(property);
                        break;
                    case "label":
                        builder.label = property.isNull()
                            ? null
                            : mStringParser.parse(property);
                        break;
                }
            }
            catch (final JsonContractException ex)
            {
                // Only JsonContractException is caught, so a bad value is reported, that Builder
                // field keeps its previous value and the loop moves to the next key; other
                // exceptions still propagate.
                ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing AccessibilityDetail so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
        }

        // A label that was missing, null or failed to parse is still null here, and the
        // constructor's check would reject it anyway.
        JsonParsingUtils.checkNotNull(builder.label, this, "label");

        return new AccessibilityDetail(builder);
    }

    @Override
    public AccessibilityDetail parse(final JsonNode node) throws IOException, JsonContractException {
        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
        // The trace is closed in finally, so it ends whether parsing returns or throws; the name
        // ParseTree separates this path from the streaming one.
        Object traceContext = serviceTypesProxy.beginTrace("AccessibilityDetail:ParseTree");
        try {
            return parseInternal(node);
        } finally {
            serviceTypesProxy.endTrace(traceContext);
        }
    }

    /**
     * Streaming path: consumes tokens from the current START_OBJECT while
     * JsonValidator.isInsideObject accepts them, acting only on FIELD_NAME tokens.
     */
    private AccessibilityDetail parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
        final Builder builder = new Builder();
        // The parser must be positioned on the start of the object
        JsonToken token = parser.getCurrentToken();
        JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);
        for (token = parser.nextToken();
            JsonValidator.isInsideObject(token);
            token = parser.nextToken()) {
            if (token == JsonToken.FIELD_NAME) {
                final String fieldName = parser.getCurrentName();
                // Moves from the key to its value so the null check and the typed parsers see the
                // value's first token.
                parser.nextToken();
                token = parser.getCurrentToken();
                try
                {
                    switch (fieldName) {
                        case "role":
                            builder.role = (token == JsonToken.VALUE_NULL)
                                ? null
                                : mAccessibilityRoleTypeParser.parse(parser);
                            break;
                        case "hint":
                            builder.hint = (token == JsonToken.VALUE_NULL)
                                ? null
                                : mStringParser.parse(parser);
                            break;
                        case "label":
                            builder.label = (token == JsonToken.VALUE_NULL)
                                ? null
                                : mStringParser.parse(parser);
                            break;
                        default:
                            // For an object or array value, skipChildren moves to its matching end
                            // token; without it the nested field names of an unknown value would
                            // be matched by this switch as if they belonged to this object.
                            parser.skipChildren();
                            break;
                    }
                }
                catch (final JsonContractException ex)
                {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing AccessibilityDetail so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
        }

        JsonParsingUtils.checkNotNull(builder.label, this, "label");

        return new AccessibilityDetail(builder);
    }

    @Override
    public AccessibilityDetail parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
        // Traced as Parse, closed in finally as in the tree overload.
        Object traceContext = serviceTypesProxy.beginTrace("AccessibilityDetail:Parse");
        try {
            return parseInternal(parser);
        } finally {
            serviceTypesProxy.endTrace(traceContext);
        }
	}
}}
