/*
 * Holds the widgets result of a widget request and builds it from JSON, either by streaming tokens
 * or from an already parsed tree. Both Parser paths fill a Builder field by field, putting widgets
 * on this class's field and debugAttributes on the inherited builder field, then hand the builder
 * to the constructor, which rejects a null widgets value. A field whose parse throws
 * JsonContractException is logged and skipped so the other fields still parse. Each public parse
 * call runs inside a ServiceTypesProxy trace that is ended in a finally block.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.BaseResponse;
import com.amazon.atv.discovery.DebugAttribute;
import com.amazon.atv.discovery.DebugType;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

public final class GetWidgetsResponse extends BaseResponse {
    /**
     * Never null once an instance exists, because the constructor checks it right after copying it
     * from the builder.
     */
    @Nonnull
    public final Widgets widgets;

    public GetWidgetsResponse(@Nonnull final GetWidgetsResponse.Builder builder) {
        super(builder);
        this.widgets = builder.widgets;
        // Guava's checkNotNull throws NullPointerException with this message, so a builder whose
        // widgets was never set, or was set from a JSON null, cannot produce an instance.
        Preconditions.checkNotNull(this.widgets, "Unexpected null field: widgets");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetWidgetsResponse)) {
            return false;
        }
        GetWidgetsResponse other = (GetWidgetsResponse) o;
        if (!super.equals(o)) {
            return false;
        }
        return Objects.equal(widgets, other.widgets);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 31*(31 + b) + w, where b is the base hash and w is
        // widgets.hashCode(); for b = 1 and w = 2 that is 31*32 + 2 = 994. It hashes the same two
        // parts that equals compares.
        return Arrays.hashCode(new Object[] { super.hashCode(), widgets });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.widgets, "widgets");
        return stringHelper.toString();
    }

    /**
     * Mutable holder filled by the parsers; widgets may stay null here, and the constructor is
     * where a null is rejected.
     */
    public static class Builder extends BaseResponse.Builder {
        @javax.annotation.Nullable
        public Widgets widgets;
    }

    public static class Parser extends JacksonJsonParserBase<GetWidgetsResponse> {
        private final Widgets.Parser mWidgetsParser;
        private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;

        public Parser(@Nonnull final ObjectMapper om) {
            super(om);
            mWidgetsParser = new Widgets.Parser(om);
            // Map keys are read as DebugType enum constants and each value as a list of
            // DebugAttribute objects.
            mDebugAttributesParser = MapParser.newParser(EnumParser.newParser(DebugType.class), ListParser.newParser(new DebugAttribute.Parser(om)));
        }

        @Override
        public GetWidgetsResponse parse(@Nonnull final JsonParser jp) throws IOException,
                                                                             JsonParseException,
                                                                             JsonContractException {
            ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            // Ending the trace in finally closes it whether parsing returns or throws.
            Object trace = stProxy.beginTrace("GetWidgetsResponse:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stProxy.endTrace(trace);
            }
        }

        private GetWidgetsResponse parseInternal(@Nonnull final JsonParser jp) throws IOException,
                                                                             JsonParseException,
                                                                             JsonContractException {
            final Builder builder = new Builder();
            final JsonToken startToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            // Each iteration handles one token until the enclosing object ends, and only
            // FIELD_NAME tokens are acted on.
            for (JsonToken token = startToken; JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value so the value parser starts at the
                    // value's first token.
                    jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                          case "widgets": {
                            // A JSON null stores null explicitly, and a repeated key overwrites
                            // the earlier value, so the last occurrence wins.
                            builder.widgets = fieldToken == JsonToken.VALUE_NULL ? null : mWidgetsParser.parse(jp);
                            break;

                          }
                          case "debugAttributes": {
                            builder.debugAttributes = fieldToken == JsonToken.VALUE_NULL ? null : mDebugAttributesParser.parse(jp);
                            break;

                          }
                          default: {
                            // Unknown keys are ignored: Jackson's skipChildren jumps past a whole
                            // object or array value and does nothing for a scalar.
                            jp.skipChildren();
                          }
                        }
                    } catch (JsonContractException jpe) {
                        // The field keeps whatever value it had before, so one bad field does not
                        // abort the whole response.
                        ServiceTypesProxy.getInstance().exception(jpe, fieldName + " failed to parse " + "when parsing GetWidgetsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Passes widgets, this parser and the field name to JsonParsingUtils.checkNotNull
            // before the constructor runs its own null check.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            return new GetWidgetsResponse(builder);
        }

        @Override
        public GetWidgetsResponse parse(@Nonnull final JsonNode node) throws IOException,
                                                                             JsonContractException {
            ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            Object trace = stProxy.beginTrace("GetWidgetsResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stProxy.endTrace(trace);
            }
        }

        private GetWidgetsResponse parseInternal(@Nonnull final JsonNode node) throws IOException,
                                                                             JsonContractException {
            // Stops before any field is read if the node is not a JSON object.
            JsonParsingUtils.throwIfNotObject(node, "GetWidgetsResponse");
            final Builder builder = new Builder();
            for (Iterator<String> it = node.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                      case "widgets": {
                        // Jackson's get returns a NullNode for a JSON null, not Java null, which
                        // is why isNull() is the test here.
                        builder.widgets = fieldNode.isNull() ? null : mWidgetsParser.parse(fieldNode);
                        break;
                      }
                      case "debugAttributes": {
                        builder.debugAttributes = fieldNode.isNull() ? null : mDebugAttributesParser.parse(fieldNode);
                        break;
                      }
                      // The tree is already built, so unknown keys need no skipping.
                      default: {
                      }
                    }
                } catch (JsonContractException jpe) {
                    ServiceTypesProxy.getInstance().exception(jpe, fieldName + " failed to parse " + "when parsing GetWidgetsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            return new GetWidgetsResponse(builder);
        }
    }
}
