/*
 * Represents a standings row that carries no data: every instance is interchangeable, and its
 * parser only needs to consume the JSON value. Both parse entry points are wrapped in begin/end
 * trace calls, with endTrace in finally.
 */
package com.amazon.pv.liveexplore;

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
 * Has no fields, so any two instances compare equal.
 */
public final class StandingsDashedLine {
    public StandingsDashedLine() {
        super();
    }

    @Override
    public final boolean equals(Object rhs) {
        boolean equal;
        if(rhs != this) {
            if(rhs instanceof StandingsDashedLine != true) {
                equal = false;
            }
            else {
                equal = true;
            }
        }
        else {
            equal = true;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Uses the class's hash so all instances share one hash code, matching equals.
        return StandingsDashedLine.class.hashCode();
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }

    public static class Parser extends JacksonJsonParserBase<StandingsDashedLine> {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * The tree path still requires the node to be a JSON object, even though none of its
         * contents are read.
         */
        private StandingsDashedLine parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "StandingsDashedLine");
            new Builder();
            return new StandingsDashedLine();
        }

        @Override
        public StandingsDashedLine parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("StandingsDashedLine:ParseTree");
            try {
                return this.parseInternal(node);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        private StandingsDashedLine parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // The streaming path reads nothing from the value. skipChildren moves past an object
            // or array as a whole, and leaves the parser where it is for a scalar.
            parser.skipChildren();
            new Builder();
            return new StandingsDashedLine();
        }

        @Override
        public StandingsDashedLine parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("StandingsDashedLine:Parse");
            try {
                return this.parseInternal(parser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }
    }

    public static class Builder {
        public Builder() {
            super();
        }
    }

}
