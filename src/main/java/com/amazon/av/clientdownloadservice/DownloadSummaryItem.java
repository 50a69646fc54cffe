/*
 * Holds one download summary entry as five optional fields and builds it from JSON in either of
 * two ways: from an already parsed JsonNode tree, or by reading tokens straight from a streaming
 * JsonParser. Both paths fill a mutable Builder one field at a time and then hand it to the
 * constructor, which wraps each value in an Optional. Each public parse call is wrapped in a
 * ServiceTypesProxy trace. A field that throws JsonContractException is reported and skipped, and
 * the rest of the item is still parsed.
 */
package com.amazon.av.clientdownloadservice;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

public final class DownloadSummaryItem {
    public final Optional<String> titleId;
    public final Optional<String> deviceTypeId;
    public final Optional<ClientEntitlement> entitlement;
    public final Optional<String> deviceId;
    public final Optional<String> deviceName;

    /**
     * Each builder field is read once here. A null, whether it came from a JSON null or from a key
     * that never appeared, becomes Optional.absent(), so the two cases can't be told apart
     * afterwards.
     */
    public DownloadSummaryItem(Builder builder) {
        this.titleId = Optional.fromNullable(builder.titleId);
        this.deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
        this.entitlement = Optional.fromNullable(builder.entitlement);
        this.deviceId = Optional.fromNullable(builder.deviceId);
        this.deviceName = Optional.fromNullable(builder.deviceName);
    }

    /**
     * Compares all five Optionals with Objects.equal. Two absent values count as equal, and
     * present values are compared with their own equals, so an item with every field absent equals
     * any other such item.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DownloadSummaryItem)) {
            return false;
        }
        DownloadSummaryItem other = (DownloadSummaryItem) o;
        return Objects.equal(this.titleId, other.titleId)
                        && Objects.equal(this.deviceTypeId, other.deviceTypeId)
                        && Objects.equal(this.entitlement, other.entitlement)
                        && Objects.equal(this.deviceId, other.deviceId)
                        && Objects.equal(this.deviceName, other.deviceName);
    }

    /**
     * Hashes the same five fields that equals compares, so equal items always get equal hash
     * codes.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.titleId,
                                this.deviceTypeId,
                                this.entitlement,
                                this.deviceId,
                                this.deviceName);
    }

    /**
     * Absent fields are still printed, as Optional.absent(), rather than left out.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this)
            .add("titleId", this.titleId)
            .add("deviceTypeId", this.deviceTypeId)
            .add("entitlement", this.entitlement)
            .add("deviceId", this.deviceId)
            .add("deviceName", this.deviceName);
        return helper.toString();
    }

    /**
     * The two parse paths fill this holder. Each field starts null and stays null if its key is
     * missing, is null in the JSON, or fails its contract.
     */
    public static class Builder {
        public String titleId;
        public String deviceTypeId;
        public ClientEntitlement entitlement;
        public String deviceId;
        public String deviceName;
    }

    public static class Parser extends JacksonJsonParserBase<DownloadSummaryItem> {

        /**
         * Built once with this parser's ObjectMapper and reused for every entitlement value, so
         * nested parsing shares the same mapper.
         */
        private final ClientEntitlement.Parser mClientEntitlementParser;
        /**
         * A shared singleton used for all four string fields.
         */
        private final SimpleParsers.StringParser mstringTypeParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mClientEntitlementParser = new ClientEntitlement.Parser(mapper);
            mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public DownloadSummaryItem parse(JsonNode node)
                        throws IOException, JsonContractException{
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("DownloadSummaryItem:ParseTree");
            // The token from beginTrace goes back to endTrace in the finally block, so the trace
            // is closed even when parsing throws.
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
        }

        private DownloadSummaryItem parseInternal(JsonNode node)
            throws IOException, JsonContractException {
            // Runs before any field is read, because the loop below walks field names and only
            // makes sense on an object node.
            JsonParsingUtils.throwIfNotObject(node, "DownloadSummaryItem");

            final Builder builder = new Builder();
            for (final Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                // Unknown keys fall to the default case and are ignored. In a tree nothing needs
                // skipping, since each value is its own subtree.
                final JsonNode fldNode = node.get(fieldName);

                try {
                    switch(fieldName) {

                        case "titleId":
                            // The JSON null check comes first, so a null yields null without ever
                            // reaching the string parser.
                            builder.titleId = fldNode.isNull() ? null : mstringTypeParser.parse(fldNode);
                            break;
                        case "deviceTypeId":
                            builder.deviceTypeId = fldNode.isNull() ? null : mstringTypeParser.parse(fldNode);
                            break;
                        case "entitlement":
                            builder.entitlement = fldNode.isNull() ? null : mClientEntitlementParser.parse(fldNode);
                            break;
                        case "deviceId":
                            builder.deviceId = fldNode.isNull() ? null : mstringTypeParser.parse(fldNode);
                            break;
                        case "deviceName":
                            builder.deviceName = fldNode.isNull() ? null : mstringTypeParser.parse(fldNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught here. The failing field keeps its
                    // earlier builder value, normally null, and the loop moves on to the next key.
                    // An IOException still ends the whole parse.
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName + " failed to parse when parsing DownloadSummaryItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new DownloadSummaryItem(builder);
        }

        @Override
        public DownloadSummaryItem parse(JsonParser par)
            throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("DownloadSummaryItem:Parse");
            try {
                return parseInternal(par);
            } finally {
                proxy.endTrace(token);
            }
        }

        private DownloadSummaryItem parseInternal(JsonParser par)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Reading starts from the token returned after the START_OBJECT check and goes on
            // while JsonValidator.isInsideObject accepts the current token. Each pass acts only on
            // a FIELD_NAME, and other tokens are passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(par, JsonToken.START_OBJECT, par); JsonValidator.isInsideObject(token);
                 token = par.nextToken()) {
              if (token == JsonToken.FIELD_NAME) {
                  final String fieldName = par.getCurrentName();
                  // Moves from the key to the first token of its value. Both the null check and
                  // the value parsers read from that position.
                  par.nextToken();
                  final JsonToken fieldToken = par.getCurrentToken();
                  try {
                      switch (fieldName) {
                        case "titleId":
                          // A key seen twice is assigned twice, so the last value that parses
                          // without an exception is the one kept.
                          builder.titleId = fieldToken == JsonToken.VALUE_NULL ? null : mstringTypeParser.parse(par);
                          break;
                        case "deviceTypeId":
                          builder.deviceTypeId = fieldToken == JsonToken.VALUE_NULL ? null : mstringTypeParser.parse(par);
                          break;
                        case "entitlement":
                          builder.entitlement = fieldToken == JsonToken.VALUE_NULL ? null : mClientEntitlementParser.parse(par);
                          break;
                        case "deviceId":
                          builder.deviceId = fieldToken == JsonToken.VALUE_NULL ? null : mstringTypeParser.parse(par);
                          break;
                        case "deviceName":
                          builder.deviceName = fieldToken == JsonToken.VALUE_NULL ? null : mstringTypeParser.parse(par);
                          break;
                        default:
                          // skipChildren jumps to the matching end of a nested object or array,
                          // and does nothing for a scalar. The loop's next nextToken then lands on
                          // the following key instead of somewhere inside the unknown value.
                          par.skipChildren();
                          break;
                      }
                  } catch (JsonContractException e) {
                    // Same recovery as in the tree path: the failed field is reported and reading
                    // carries on with the next token.
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName + " failed to parse when parsing DownloadSummaryItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                  }
              }
            }
            // An empty JSON object returns an item with every field absent.
            return new DownloadSummaryItem(builder);
        }
    }

}
