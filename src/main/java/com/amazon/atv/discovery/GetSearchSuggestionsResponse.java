/*
 * Reads a JSON object whose one recognised field, searchSuggestions, holds a Widget, and builds an
 * immutable response around it. The Parser accepts either a JsonNode tree or a streaming
 * JsonParser, and each path wraps a private parseInternal in a trace begin/end pair. Both paths
 * collect the widget into a mutable Builder and ignore other fields. A widget that breaks its
 * contract is reported, and parsing goes on. At the end the widget is required before the
 * constructor runs, so input such as {"searchSuggestions": null, "other": 1} reaches the
 * required-field check with nothing set.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetSearchSuggestionsResponse {
    /**
     * Never null after construction, because the constructor throws NullPointerException for a
     * null builder value.
     */
    public final Widget searchSuggestions;

    public GetSearchSuggestionsResponse(final Builder builder) {
        this.searchSuggestions = Preconditions.checkNotNull(builder.searchSuggestions, "Unexpected null field: searchSuggestions");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetSearchSuggestionsResponse)) {
            return false;
        }
        final GetSearchSuggestionsResponse o = (GetSearchSuggestionsResponse)obj;
        // Equality and the hash both depend only on the widget, which keeps them consistent.
        return Objects.equal(this.searchSuggestions, o.searchSuggestions);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.searchSuggestions
        });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("searchSuggestions", this.searchSuggestions)
            .toString();
    }

    public static class Builder {
        /**
         * Stays null when the field is missing, is null in the JSON, or its Widget failed to
         * parse.
         */
        public Widget searchSuggestions;
    }

    /** Parser for GetSearchSuggestionsResponse. **/
    public static class Parser extends JacksonJsonParserBase<GetSearchSuggestionsResponse> {
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // One Widget parser is created per Parser and reused across parse calls.
            mWidgetParser =
                    new Widget.Parser(objectMapper);
        }

        private final Widget.Parser mWidgetParser;

        @Override
        public GetSearchSuggestionsResponse parse(final JsonNode json) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // Ending the trace in finally closes it even when parsing throws.
            final Object trace = serviceTypes.beginTrace("GetSearchSuggestionsResponse:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private GetSearchSuggestionsResponse parseInternal(final JsonNode json) throws IOException, JsonContractException {
            // Non-object input is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(json, "GetSearchSuggestionsResponse");

            final Builder builder = new Builder();
            final Iterator<String> iter = json.fieldNames();
            while (iter.hasNext()) {
                final String name = iter.next();
                final JsonNode value = json.get(name);

                try {
                    // continue here resumes the while loop, and every name other than
                    // searchSuggestions is dropped.
                    switch (name) {

                        case "searchSuggestions":
                            builder.searchSuggestions = value.isNull() ? null : mWidgetParser.parse(value);
                            continue;

                        default:
                            continue;
                    }
                } catch (final JsonContractException e) {
                    // The failure is reported rather than thrown so other fields still parse;
                    // searchSuggestions then stays unset and the check below applies.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing GetSearchSuggestionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Checks the only required field by name, ahead of the constructor's bare
            // precondition.
            JsonParsingUtils.checkNotNull(builder.searchSuggestions, this, "searchSuggestions");

            return new GetSearchSuggestionsResponse(builder);
        }

        @Override
        public GetSearchSuggestionsResponse parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypes.beginTrace("GetSearchSuggestionsResponse:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private GetSearchSuggestionsResponse parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The stream must be positioned on START_OBJECT; the next token is then the first
            // field name or the object's end.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken t = jp.nextToken();
            String name;
            while (JsonValidator.isInsideObject(t)) {
                if (t == JsonToken.FIELD_NAME) {
                    name = jp.getCurrentName();
                    // Steps onto the value, where the Widget parser starts reading.
                    t = jp.nextToken();

                    try {
                        switch (name) {

                            case "searchSuggestions":
                                builder.searchSuggestions = t == JsonToken.VALUE_NULL ? null : mWidgetParser.parse(jp);
                                break;

                            default:
                                // Steps over the nested objects or arrays of unknown fields so the
                                // loop resumes at the next field name.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing GetSearchSuggestionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the consumed value to the next field or the end of the object.
                t = jp.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.searchSuggestions, this, "searchSuggestions");

            return new GetSearchSuggestionsResponse(builder);
        }
    }
}
