/*
 * Represents one partner entry with five required values (id, image URL, host URL, linking status
 * and display name) and builds it from JSON, either from a JsonNode tree or from a streaming
 * JsonParser. Both parse routes collect values into a mutable Builder, report fields that fail to
 * parse without stopping, then run a required-field check on all five values before calling the
 * constructor. The constructor checks again with Guava Preconditions, so no built instance can
 * hold a null field. Each public parse call is wrapped in a named trace that a finally block
 * closes.
 */
package com.amazon.rounders.partneraccountlinkingservice;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PartnerMetadata {
    public final String partnerId;

    public final String imageUrl;

    public final String hostUrl;

    /**
     * Holds one AccountLinkingStatus constant. In JSON it arrives as a value that the Parser's
     * EnumParser converts.
     */
    public final AccountLinkingStatus linkingStatus;

    public final String displayName;

    /**
     * Preconditions.checkNotNull throws NullPointerException with a message naming the field. The
     * checks run in declaration order, so only the first null field is named, and every instance
     * that is built has all five fields set.
     */
    public PartnerMetadata(Builder builder) {
        partnerId = Preconditions.checkNotNull(builder.partnerId, "Unexpected null field: partnerId");
        imageUrl = Preconditions.checkNotNull(builder.imageUrl, "Unexpected null field: imageUrl");
        hostUrl = Preconditions.checkNotNull(builder.hostUrl, "Unexpected null field: hostUrl");
        linkingStatus = Preconditions.checkNotNull(builder.linkingStatus, "Unexpected null field: linkingStatus");
        displayName = Preconditions.checkNotNull(builder.displayName, "Unexpected null field: displayName");
    }

    @Override
    public final boolean equals(final Object object) {
        // check if they're the exact same object
        if (object == this) {
            return true;
        }

        // check if the objects are the same type
        if (!(object instanceof PartnerMetadata)) {
            return false;
        }
        // can be trivially cast now
        final PartnerMetadata other = (PartnerMetadata) object;

        /*
        check the equality of each field and return false if any are unequal
        */
        if (!Objects.equal(partnerId, other.partnerId)) {
            return false;
        }
        if (!Objects.equal(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Objects.equal(hostUrl, other.hostUrl)) {
            return false;
        }
        if (!Objects.equal(linkingStatus, other.linkingStatus)) {
            return false;
        }
        if (!Objects.equal(displayName, other.displayName)) {
            return false;
        }

        // if you've gotten here you're good!
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, in the same order, so equal objects
        // always hash alike.
        return Arrays.hashCode(new Object[] {
            partnerId, imageUrl, hostUrl, linkingStatus, displayName});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(partnerId, "partnerId");
        helper.add(imageUrl, "imageUrl");
        helper.add(hostUrl, "hostUrl");
        helper.add(linkingStatus, "linkingStatus");
        helper.add(displayName, "displayName");

        return helper.toString();
    }

    /**
     * May be incomplete while parsing. Unset or JSON-null fields stay null here and are rejected
     * later by the parser checks and the constructor.
     */
    public static class Builder {
        public String partnerId;
        public String imageUrl;
        public String hostUrl;
        public AccountLinkingStatus linkingStatus;
        public String displayName;
    }

    public static class Parser extends JacksonJsonParserBase<PartnerMetadata> {

        /**
         * Turns the linkingStatus JSON value into an AccountLinkingStatus constant. Each Parser
         * instance creates its own through the field initializer.
         */
        private final EnumParser<AccountLinkingStatus> mAccountLinkingStatusParser = EnumParser.newParser(AccountLinkingStatus.class);

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public PartnerMetadata parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace name ends in ParseTree for the tree route and Parse for the streaming
            // route, which tells the two apart. The finally block ends it even if parsing throws.
            final Object trace = instance.beginTrace("PartnerMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public PartnerMetadata parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace("PartnerMetadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(trace);
            }
        }

        private PartnerMetadata parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before the builder is touched.
            JsonParsingUtils.throwIfNotObject(node, "PartnerMetadata");
            final Builder builder = new Builder();

            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                // Unknown keys fall to the default branch and are ignored. Known keys can arrive
                // in any order.
                final JsonNode value = node.get(fieldName);

                // A field that fails to parse is reported and parsing continues with the next field
                try {
                    switch (fieldName) {

                        case "partnerId": {
                            builder.partnerId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        }

                        case "imageUrl": {
                            builder.imageUrl = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        }

                        case "hostUrl": {
                            builder.hostUrl = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        }

                        case "linkingStatus": {
                            // Only linkingStatus goes through the enum parser; the other four
                            // fields use the string parser.
                            builder.linkingStatus = value.isNull() ? null : mAccountLinkingStatusParser.parse(value);
                            break;
                        }

                        case "displayName": {
                            builder.displayName = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        }

                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A field that fails to parse is reported and left null, so it is rejected by
                    // the required-field checks after the loop, not here.
                    ServiceTypesProxy.getInstance().exception(e, fieldName  + " failed to parse when parsing PartnerMetadata so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }

            // Every field is required. For example,
            // {"partnerId":"p","imageUrl":"i","hostUrl":"h","linkingStatus":null,"displayName":"d"}
            // leaves linkingStatus null, and that reaches the check for linkingStatus. These
            // checks run before the constructor, whose own Preconditions checks would otherwise
            // throw NullPointerException.
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            JsonParsingUtils.checkNotNull(builder.imageUrl, this, "imageUrl");
            JsonParsingUtils.checkNotNull(builder.hostUrl, this, "hostUrl");
            JsonParsingUtils.checkNotNull(builder.linkingStatus, this, "linkingStatus");
            JsonParsingUtils.checkNotNull(builder.displayName, this, "displayName");

            return new PartnerMetadata(builder);
        }

        private PartnerMetadata parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Consumes the opening brace; jsonToken then holds the first token inside the object.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();// Advancing to the next token, which should be the value.
                    // jsonToken now holds the value token, which the cases below compare with
                    // VALUE_NULL.
                    jsonToken = jsonParser.getCurrentToken();

                    // A field that fails to parse is reported and parsing continues with the next field
                    try {
                        switch (fieldName) {

                            case "partnerId": {
                                // A null token stores null without calling the parser, which
                                // leaves the field to the required-field checks. If a key repeats,
                                // the later value wins.
                                builder.partnerId = jsonToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            }

                            case "imageUrl": {
                                builder.imageUrl = jsonToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            }

                            case "hostUrl": {
                                builder.hostUrl = jsonToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            }

                            case "linkingStatus": {
                                // The enum parser reads from the current position of the stream,
                                // just as the string parser does for the other fields.
                                builder.linkingStatus = jsonToken == JsonToken.VALUE_NULL? null : mAccountLinkingStatusParser.parse(jsonParser);
                                break;
                            }

                            case "displayName": {
                                builder.displayName = jsonToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            }

                            default: {
                                // skipChildren moves past a nested object or array under an
                                // unknown key, so the advance below lands on the next field name.
                                // For a scalar it does nothing.
                                jsonParser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        // The field stays null after reporting, and the loop continues with the
                        // next token.
                        ServiceTypesProxy.getInstance().exception(e, fieldName  + " failed to parse when " +
                                "parsing PartnerMetadata so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }
                // Advances to the next field name or to the closing brace, which ends the loop.
                jsonToken = jsonParser.nextToken();
            }

            // Same five checks as the tree route, so both parse routes enforce identical required
            // fields before the constructor runs.
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            JsonParsingUtils.checkNotNull(builder.imageUrl, this, "imageUrl");
            JsonParsingUtils.checkNotNull(builder.hostUrl, this, "hostUrl");
            JsonParsingUtils.checkNotNull(builder.linkingStatus, this, "linkingStatus");
            JsonParsingUtils.checkNotNull(builder.displayName, this, "displayName");
            return new PartnerMetadata(builder);
        }
    }

}
