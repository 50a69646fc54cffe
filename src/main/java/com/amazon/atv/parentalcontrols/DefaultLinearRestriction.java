package com.amazon.atv.parentalcontrols;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.io.IOException;

/**
 * LinearTV restriction.
 */
public class DefaultLinearRestriction {
    /**
     * The class has no fields, so any two DefaultLinearRestriction instances compare equal; the
     * identity check is only a shortcut.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultLinearRestriction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the same value, which keeps hashCode consistent with equals for
        // a class with no state.
        return getClass().hashCode();
    }

    @Override
    public String toString() {
        // Prints only the class name, since there are no fields to list.
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * The builder carries no data; the constructor takes it only so that creation goes through
     * Builder.build().
     */
    private DefaultLinearRestriction(final DefaultLinearRestriction.Builder builder) {

    }

    /**
     * Builder for {@link DefaultLinearRestriction}.
     */
    public static class Builder {

        /**
         * Builder for {@link DefaultLinearRestriction}.
         * @return The constructed object.
         */
        public DefaultLinearRestriction build() {
            return new DefaultLinearRestriction(this);
        }
    }

    /**
     * Parser for {@link DefaultLinearRestriction}. Extension of a {@link JacksonJsonParserBase}.
     */
    public static class Parser extends JacksonJsonParserBase<DefaultLinearRestriction> {
        /**
         * Constructs a new parser for {@link com.amazon.atv.parentalcontrols.DefaultLinearRestriction}
         * using a Jackson ObjectMapper.
         * @param objectMapper The Jackson ObjectMapper to use.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Parses a tree for {@link com.amazon.atv.parentalcontrols.DefaultLinearRestriction}.
         * @param rootNode The Jackson JsonNode root node of the tree representing the bits of JSON
         *            to be parsed.
         * @return The newly constructed and parsed {@link com.amazon.atv.parentalcontrols.DefaultLinearRestriction}.
         * @throws JsonContractException If JSON does not conform to contract between this
         *            parser and the source of the JSON.
         * @throws IOException If there was any problem parsing the JSON.
         */
        private DefaultLinearRestriction parseInternal(final JsonNode rootNode)
            throws IOException, JsonContractException {
            // Rejects a non-object root with a JsonContractException. Any fields inside an object
            // are ignored, so {} and {"x":1} give equal results.
            JsonParsingUtils.throwIfNotObject(
            rootNode,
            "DefaultLinearRestriction"
            );
            // A fresh instance is built on each parse; because all instances are equal, callers
            // cannot tell them apart.
            return new DefaultLinearRestriction.Builder().build();
        }

        @Override
        public DefaultLinearRestriction parse(final JsonNode rootNode)
            throws IOException, JsonContractException {
            // The trace is closed in finally, so it ends even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace(
            "DefaultLinearRestriction:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Parses JSON to construct {@link com.amazon.atv.parentalcontrols.DefaultLinearRestriction}.
         * The parser is left on the last token of the current value.
         * @param parser The Jackson JsonParser to use for parsing the JSON .
         * @return The newly constructed and parsed {@link com.amazon.atv.parentalcontrols.DefaultLinearRestriction}.
         * @throws JsonContractException If JSON does not conform to contract between this
         *            parser and the source of the JSON.
         * @throws IOException If there was any problem parsing the JSON.
         */
        private DefaultLinearRestriction parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            // Skips any nested content, leaving the parser on the closing token of the value; the
            // caller is responsible for moving past it.
            parser.skipChildren();
            return new DefaultLinearRestriction.Builder().build();
        }

        @Override
        public DefaultLinearRestriction parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            // Uses the same trace pattern as the tree parse, but with a different label, so stream
            // and tree parsing can be told apart.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("DefaultLinearRestriction:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }
    }
}
