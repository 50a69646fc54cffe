/*
 * Reads a JSON object carrying a single required-looking long, publicReleaseDate, into an
 * immutable ReleaseDetails. The Parser accepts a JsonNode tree or a streaming JsonParser; both
 * routes fill a Builder whose long field starts at 0 and then copy it into the final object.
 * Because the field is a primitive, a missing value leaves 0. An explicit null raises a contract
 * error, which is caught, reported, and also leaves the earlier value.
 */
package com.amazon.atv.schedule.distribution;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Unlike the Optional fields in the sibling types, this is a plain long, so "not provided" cannot
 * be told apart from 0.
 */
public final class ReleaseDetails {
    public final long publicReleaseDate;

    public ReleaseDetails(final ReleaseDetails.Builder builder) {
        this.publicReleaseDate = builder.publicReleaseDate;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ReleaseDetails)) {
            return false;
        } else {
            ReleaseDetails rhs = (ReleaseDetails)o;
            // The long is boxed for this comparison, so two instances are equal exactly when their
            // numbers match.
            return Objects.equal(this.publicReleaseDate, rhs.publicReleaseDate);
        }
    }

    @Override
    public final int hashCode() {
        // Boxes the long into a one-element array, so equal dates always produce equal hashes.
        return Arrays.hashCode(new Object[]{this.publicReleaseDate});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add(this.publicReleaseDate, "publicReleaseDate").toString();
    }

    public static class Parser extends JacksonJsonParserBase<ReleaseDetails> {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private ReleaseDetails parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // A non-object root fails before any field is looked at.
            JsonParsingUtils.throwIfNotObject(root, "ReleaseDetails");
            ReleaseDetails.Builder builder = new ReleaseDetails.Builder();
            Iterator<String> fieldIter = root.fieldNames();

            while(fieldIter.hasNext()) {
                String fieldName = fieldIter.next();
                JsonNode fieldNode = root.get(fieldName);

                try {
                    // The hash narrows the match and equals confirms it. Other field names are
                    // ignored.
                    switch(fieldName.hashCode()) {
                    case 1326823980:
                        if (fieldName.equals("publicReleaseDate")) {
                            if (fieldNode.isNull()) {
                                // A primitive cannot hold null, so null is treated as a contract
                                // error instead of being turned into absent. The catch below logs
                                // it, and the field stays 0: for example,
                                // {"publicReleaseDate":null} yields publicReleaseDate 0.
                                throw new JsonContractException("primitive field publicReleaseDate can't be null");
                            }

                            // Replaces the default 0 only when the value parses. A parse failure
                            // goes to the catch below like the null case.
                            builder.publicReleaseDate = SimpleParsers.parsePrimitiveLong(fieldNode);
                        }
                    }
                } catch (JsonContractException e) {
                    // Reporting and continuing means a bad date never stops the object from being
                    // built.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ReleaseDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new ReleaseDetails(builder);
        }

        @Override
        public ReleaseDetails parse(final JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("ReleaseDetails:ParseTree");

            ReleaseDetails result;
            try {
                result = this.parseInternal(root);
            } finally {
                // The finally block closes the trace on both success and failure.
                proxy.endTrace(trace);
            }

            return result;
        }

        @Override
        public ReleaseDetails parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("ReleaseDetails:Parse");

            ReleaseDetails result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }

            return result;
        }

        private ReleaseDetails parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ReleaseDetails.Builder builder = new ReleaseDetails.Builder();
            JsonToken token;
            // Loops over the object's tokens while isInsideObject accepts them, acting on field
            // names only.
            for(token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value so the null check below inspects the value token, not
                    // the name.
                    parser.nextToken();
                    JsonToken fieldValToken = parser.getCurrentToken();

                    try {
                        switch(fieldName.hashCode()) {
                        case 1326823980:
                            if (fieldName.equals("publicReleaseDate")) {
                                if (fieldValToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field publicReleaseDate can't be null");
                                }

                                builder.publicReleaseDate = SimpleParsers.parsePrimitiveLong(parser);
                                // Skips skipChildren because parsePrimitiveLong has already read
                                // the value. A repeated field in the stream overwrites the earlier
                                // number.
                                continue;
                            }
                        }

                        // Unknown fields are passed over here, with any nested object or array
                        // skipped as a whole.
                        parser.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ReleaseDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new ReleaseDetails(builder);
        }
    }

    public static class Builder {
        /**
         * Defaults to 0 and stays 0 when the JSON omits the field or it fails to parse.
         */
        public long publicReleaseDate;
    }
}
