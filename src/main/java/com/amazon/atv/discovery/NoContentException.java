/*
 * Represents a no-content error response that adds no fields of its own to
 * InternalServiceException, and builds it from JSON through a nested parser with a tree entry
 * point and a streaming entry point. Both paths fill a builder with errorCode, message and a
 * debugAttributes map, report any field that fails its contract, and continue with the rest.
 * Unlike NavigationsV2 there are no required-field checks, so an empty JSON object still yields an
 * instance. Each public parse call runs inside a trace opened and closed through the
 * ServiceTypesProxy singleton.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers.StringParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

public final class NoContentException extends InternalServiceException
{
    /**
     * Adds nothing to the base builder; the parsers below instantiate it to gather the base
     * fields.
     */
    public static class Builder extends InternalServiceException.Builder
    {
    }

    /**
     * Accepts any InternalServiceException.Builder, not only this subclass's Builder, since there
     * are no extra fields to read.
     */
    public NoContentException ( @Nonnull InternalServiceException.Builder builder)
    {
        super(builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof NoContentException)) {
            return false;
        }

        // With no fields of its own, equality reduces to the base comparison once the type is
        // confirmed; calling equals here with a plain InternalServiceException returns false at
        // the instanceof check.
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // Wrapping the base hash in a one-element array changes the value, because Arrays.hashCode
        // of [h] is 31 + h; a base hash of 10 gives 41, which still agrees for equal objects.
        final Object[] CACHED = new Object[] {
                super.hashCode()
        };
        return Arrays.hashCode(CACHED);
    }

    @Override
    @Nonnull
    public final String toString() {
        // Guava's helper is given no fields, so the result is the simple class name with empty
        // braces, NoContentException{}, and the error code and message are not shown.
        MoreObjects.ToStringHelper buf = MoreObjects.toStringHelper(this);
        return buf.toString();
    }

	/**
	 * Parser for {@link NoContentException} objects.
	 */
    public static class Parser extends JacksonJsonParserBase<NoContentException> {
        private final StringParser mStringParser;
        private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;

        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            // Keys are parsed as DebugType enum constants and each value as a list of
            // DebugAttribute, so debugAttributes becomes a map from type to attribute list;
            // NavigationsV2 instead reads a field of the same name as a plain string.
            mDebugAttributesParser = MapParser.newParser(EnumParser.newParser(DebugType.class),
                                                         ListParser.newParser(new DebugAttribute.Parser(mapper)));
            mStringParser = StringParser.INSTANCE;
        }

        @Override
        @Nonnull
        public NoContentException parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block closes the trace even when parsing throws.
            Object token = proxy.beginTrace("NoContentException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
        }
        private NoContentException parseInternal(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // Roots that are not JSON objects are rejected up front.
            JsonParsingUtils.throwIfNotObject(rootNode, "NoContentException");

            final Builder builder = new NoContentException.Builder();

                    // Fields missing from the JSON keep the builder's defaults, and names matching
                    // no case are ignored.
                    for (Iterator<String> n = rootNode.fieldNames(); n.hasNext(); ) {
                        final String name = n.next();
                        final JsonNode node = rootNode.get(name);

                        try {
                            // The hash selects a candidate case and equals confirms the name,
                            // because distinct strings can collide.
                            switch (name.hashCode()) {
                                case 329035797:
                                    if (name.equals("errorCode")) {
                                        if (!node.isNull()) {
                                            builder.errorCode = mStringParser.parse(node);
                                        } else {
                                            builder.errorCode = null;
                                        }
                                        break;
                                    }
                                    break;
                                case 954925063:
                                    if (name.equals("message")) {
                                        if (!node.isNull()) {
                                            builder.message = mStringParser.parse(node);
                                        } else {
                                            builder.message = null;
                                        }
                                        break;
                                    }
                                    break;
                                case 2140311562:
                                    if (name.equals("debugAttributes")) {
                                        if (!node.isNull()) {
                                            // If the map parser throws JsonContractException, the
                                            // handler below logs it and debugAttributes keeps its
                                            // previous value.
                                            builder.debugAttributes = mDebugAttributesParser.parse(node);
                                        } else {
                                            builder.debugAttributes = null;
                                        }
                                        break;
                                    }
                                    break;
                            }
                        } catch (JsonContractException e) {
                            // Failures are reported per field and parsing resumes with the next
                            // field, so a bad message does not lose errorCode.
                            ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing NoContentException so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }


            // No required-field check comes before construction, so all three fields may be null
            // or unset.
            return new NoContentException(builder);
        }

        @Override
        @Nonnull
        public NoContentException parse(@Nonnull final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("NoContentException:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
        }
        private NoContentException parseInternal(@Nonnull final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new NoContentException.Builder();

            // The caller must leave the parser on START_OBJECT; any other token is rejected before
            // reading.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            for (JsonToken token = p.nextToken(); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = p.getCurrentName();
                    // Steps onto the value's first token, where each sub-parser begins.
                    p.nextToken();
                    final JsonToken node = p.getCurrentToken();


                        try {
                            // For {"errorCode":"E1","trace":[1,2]}, errorCode is stored, and trace
                            // matches no case, so its whole array is skipped.
                            switch (name.hashCode()) {
                                case 329035797:
                                    if (name.equals("errorCode")) {
                                        if (!node.equals(JsonToken.VALUE_NULL)) {
                                            builder.errorCode = mStringParser.parse(p);
                                        } else {
                                            builder.errorCode = null;
                                        }
                                        // continue skips the skipChildren call below, which serves
                                        // only names that no case claimed.
                                        continue;
                                    }
                                    break;
                                case 954925063:
                                    if (name.equals("message")) {
                                        if (!node.equals(JsonToken.VALUE_NULL)) {
                                            builder.message = mStringParser.parse(p);
                                        } else {
                                            builder.message = null;
                                        }
                                        continue;
                                    }
                                    break;
                                case 2140311562:
                                    if (name.equals("debugAttributes")) {
                                        if (!node.equals(JsonToken.VALUE_NULL)) {
                                            // Repeated debugAttributes entries overwrite one
                                            // another, so the last successful occurrence in the
                                            // stream is kept.
                                            builder.debugAttributes = mDebugAttributesParser.parse(p);
                                        } else {
                                            builder.debugAttributes = null;
                                        }
                                        continue;
                                    }
                                    break;
                            }
                            // Unknown field: skip its value
                            p.skipChildren();
                        } catch (JsonContractException e) {
                            // Uses the same recovery as the tree path: log, drop the field, and
                            // keep reading.
                            ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing NoContentException so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                }


            }

            // Built from whatever fields were read, with no checks, just like the tree path.
            return new NoContentException(builder);
        }
    }
}
