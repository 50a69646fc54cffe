/*
 * Holds the two optional parts of a game-tab response, an X-Ray actions collection and a polling
 * action, and builds them from JSON as either a parsed tree or a token stream. Both parse paths
 * fill a Builder one field at a time and hand each nested object to that type's own parser. The
 * Builder then goes to the constructor, which turns missing or null values into absent Optionals.
 * A field that breaks its contract is reported through ServiceTypesProxy and left unset while
 * parsing goes on, so one bad part does not sink the whole response.
 */
package com.amazon.dv.xray.game.runtime.service.generated;

import com.amazon.atv.xrayv2.PollingAction;
import com.amazon.atv.xrayv2.XRayActionsCollection;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Both fields are final and set only in the constructor, so an instance cannot change after it is
 * built.
 */
public final class GetGameTabOutput {
    public final Optional<XRayActionsCollection> xrayActions;

    public final Optional<PollingAction> pollingAction;

    /**
     * Reads the Builder once and maps a null field to Optional.absent(), so callers test
     * isPresent() instead of null, and later writes to the Builder do not reach this instance.
     */
    public GetGameTabOutput(final Builder builder) {
        this.xrayActions = Optional.fromNullable(builder.xrayActions);
        this.pollingAction = Optional.fromNullable(builder.pollingAction);
    }

    /**
     * Two outputs are equal when both Optionals match, so two instances with every field absent
     * compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGameTabOutput)) {
            return false;
        }
        final GetGameTabOutput that = (GetGameTabOutput) other;
        return Objects.equal(this.xrayActions, that.xrayActions) &&
               Objects.equal(this.pollingAction, that.pollingAction);
    }

    /**
     * Hashes the same two Optionals that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.xrayActions,
                this.pollingAction
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        result.add(this.xrayActions, "xrayActions");
        result.add(this.pollingAction, "pollingAction");
        return result.toString();
    }

    /**
     * Mutable staging area that the parsers write into; a field left null comes out absent in the
     * output.
     */
    public static class Builder {
        public XRayActionsCollection xrayActions;

        public PollingAction pollingAction;
    }

    /**
     * Creates one nested parser per child type with the same ObjectMapper and reuses it across
     * calls.
     */
    public static class Parser extends JacksonJsonParserBase<GetGameTabOutput> {
        private final PollingAction.Parser mPollingActionParser;

        private final XRayActionsCollection.Parser mXRayActionsCollectionParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mPollingActionParser = new PollingAction.Parser(objectMapper);
            mXRayActionsCollectionParser = new XRayActionsCollection.Parser(objectMapper);
        }

        @Override
        public GetGameTabOutput parse(final JsonNode node) throws IOException, JsonContractException {
            GetGameTabOutput output;
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace opened here is closed in the finally block, so it ends even when
            // parseInternal throws.
            Object token = proxy.beginTrace("GetGameTabOutput:ParseTree");
            try {
                output = parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
            return output;
        }

        private GetGameTabOutput parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "GetGameTabOutput");
            Builder builder = new Builder();
            Iterator<String> fieldNames = rootNode.fieldNames();
            XRayActionsCollection xrayActionsCollection;
            PollingAction pollingAction;
            // Fields are visited in the object's own order, so if a name such as "pollingAction"
            // appears twice, the later value is the one left in the Builder.
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = rootNode.get(fieldName);
                try {
                    // Names other than the two handled here match no case and are ignored.
                    switch (fieldName) {
                        case "xrayActions":
                            // A JSON null stores null, which the constructor maps to absent; for
                            // {"xrayActions": null} the output has both fields absent.
                            xrayActionsCollection = fieldValue.isNull() ? null : mXRayActionsCollectionParser.parse(fieldValue);
                            builder.xrayActions = xrayActionsCollection;
                            break;
                        case "pollingAction":
                            pollingAction = fieldValue.isNull() ? null : mPollingActionParser.parse(fieldValue);
                            builder.pollingAction = pollingAction;
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Only JsonContractException is caught here, so the field keeps whatever the
                    // Builder already held and the loop moves on to the next name, while an
                    // IOException still reaches the caller.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName.concat(" failed to parse when parsing GetGameTabOutput so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }
            return new GetGameTabOutput(builder);
        }

        /**
         * Streaming counterpart of the tree parse, traced under its own name with the same open
         * and close pairing.
         */
        @Override
        public GetGameTabOutput parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            GetGameTabOutput output;
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("GetGameTabOutput:Parse");
            try {
                output = parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
            return output;
        }

        private GetGameTabOutput parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            JsonToken valueToken;
            Builder builder = new Builder();
            // Precondition: the caller must leave the parser on the object's START_OBJECT token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Each pass reads one token, and the loop stops once JsonValidator.isInsideObject
            // rejects the current token, which ends this object.
            for (JsonToken currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value's first token, so the nested parser or skipChildren
                    // starts on the value itself.
                    valueToken = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "xrayActions":
                                // VALUE_NULL is a single token, so nothing more has to be consumed
                                // before the loop's next nextToken.
                                XRayActionsCollection xrayActionsCollection = valueToken == JsonToken.VALUE_NULL ? null : mXRayActionsCollectionParser.parse(parser);
                                builder.xrayActions = xrayActionsCollection;
                                break;
                            case "pollingAction":
                                PollingAction pollingAction = valueToken == JsonToken.VALUE_NULL ? null : mPollingActionParser.parse(parser);
                                builder.pollingAction = pollingAction;
                                break;
                            default:
                                // Unknown values are skipped whole: for {"x": {"a": 1},
                                // "pollingAction": {...}} the object under "x" is passed over, so
                                // the next token read is the "pollingAction" name.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName.concat(" failed to parse when parsing GetGameTabOutput so we may drop this from the response (if field was required). Will try to continue parsing."));
                    }
                }
            }
            // Fields never seen stay null in the Builder and come out absent.
            return new GetGameTabOutput(builder);
        }
    }
}
