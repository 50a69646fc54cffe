/*
 * Holds a successful purchase result with four optional values (order ID, streaming URL info set,
 * amount charged and metadata) and parses it from JSON. The nested Parser reads either a streaming
 * JsonParser or a JsonNode tree. It fills a fresh mutable Builder field by field and passes it to
 * the constructor, which wraps each field in Optional. A field ends up absent if its key is
 * missing, its value is JSON null, or its nested parse throws JsonContractException; that
 * exception is reported through ServiceTypesProxy and parsing goes on with the next field. The
 * public parse methods wrap the work in a named trace span.
 */
package com.amazon.atv.purchase;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;

public final class PurchaseSuccess {
    /**
     * Each Optional is absent when its key was missing, its value was JSON null, or its parser
     * failed; equals, hashCode and toString all use these four fields.
     */
    public final Optional<String> orderID;
    public final Optional<CdpPurchaseStreamingURLInfoSet> streamingURLInfoSet;
    public final Optional<String> amountCharged;
    public final Optional<Metadata> metadata;

    /**
     * Reads the builder's four fields once, and a null field becomes Optional.absent().
     * Reassigning a builder field afterwards does not change this instance, since its Optionals
     * are created here.
     */
    public PurchaseSuccess(@Nonnull Builder builder) {
        this.streamingURLInfoSet = Optional.fromNullable(builder.streamingURLInfoSet);
        this.orderID = Optional.fromNullable(builder.orderID);
        this.metadata = Optional.fromNullable(builder.metadata);
        this.amountCharged = Optional.fromNullable(builder.amountCharged);
    }

    /**
     * Instances are equal when all four Optionals are equal, so two absent values match and
     * present values are compared with their own equals.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PurchaseSuccess)) {
            return false;
        }
        PurchaseSuccess other = (PurchaseSuccess) obj;
        return Objects.equal(this.streamingURLInfoSet, other.streamingURLInfoSet)
               && Objects.equal(this.orderID, other.orderID)
               && Objects.equal(this.metadata, other.metadata)
               && Objects.equal(this.amountCharged, other.amountCharged);
    }

    public final int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal instances get equal hash
        // codes; the array order is part of the result.
        return Arrays.hashCode(new Object[]{this.streamingURLInfoSet, this.orderID, this.metadata, this.amountCharged});
    }

    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.addHolder(this.streamingURLInfoSet, "streamingURLInfoSet");
        toStringHelper.addHolder(this.orderID, "orderID");
        toStringHelper.addHolder(this.metadata, "metadata");
        toStringHelper.addHolder(this.amountCharged, "amountCharged");
        return toStringHelper.toString();
    }

    /**
     * Holds one parser per nested type, all built from the same ObjectMapper; each parse call
     * creates its own Builder, so no per-parse state is kept in these fields.
     */
    public static class Parser extends JacksonJsonParserBase<PurchaseSuccess> {
        private final CdpPurchaseStreamingURLInfoSet.Parser mCdpPurchaseStreamingURLInfoSetParser;
        private final Metadata.Parser mMetadataParser;
        private final SimpleParsers.StringParser morderIDParser;
        private final SimpleParsers.StringParser mamountChargedParser;

        public Parser(@Nonnull ObjectMapper objectMapper) {
            super(objectMapper);
            this.mCdpPurchaseStreamingURLInfoSetParser = new CdpPurchaseStreamingURLInfoSet.Parser(objectMapper);
            this.mMetadataParser = new Metadata.Parser(objectMapper);
            this.morderIDParser = SimpleParsers.StringParser.INSTANCE;
            // Both string fields share the single StringParser instance; the field-parsing code
            // below calls StringParser.INSTANCE directly rather than these fields.
            this.mamountChargedParser = this.morderIDParser;
        }

        @Nonnull
        private PurchaseSuccess parseInternal(@Nonnull JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken curToken = jp.getCurrentToken();
            // The caller must leave the parser on this object's START_OBJECT token, and checkEqual
            // verifies that before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, curToken, jp);
            while (true) {
                JsonToken nextToken = jp.nextToken();
                // As soon as isInsideObject reports the token is outside this object, the loop
                // returns the built object; tokens inside it other than field names fall to the
                // empty default case.
                boolean isInsideObject = JsonValidator.isInsideObject(nextToken);
                String currentName;
                if (isInsideObject) {
                    switch (nextToken) {
                        case FIELD_NAME:
                            currentName = jp.getCurrentName();
                            // Advances from the field name to its value, so each branch below sees
                            // the value token in curToken and starts its parse there.
                            jp.nextToken();
                            curToken = jp.getCurrentToken();
                            try {
                                Metadata metadata;
                                String parse;
                                switch (currentName) {
                                    case "amountCharged":
                                        // An explicit JSON null stores null, which the constructor
                                        // turns into an absent Optional; a key that appears twice
                                        // overwrites the earlier value.
                                        if (curToken != JsonToken.VALUE_NULL) {
                                            parse = SimpleParsers.StringParser.INSTANCE.parse(jp);
                                        } else {
                                            parse = null;
                                        }
                                        builder.amountCharged = parse;
                                        break;
                                    case "metadata":
                                        if (curToken != JsonToken.VALUE_NULL) {
                                            metadata = this.mMetadataParser.parse(jp);
                                        } else {
                                            metadata = null;
                                        }
                                        builder.metadata = metadata;
                                        break;
                                    case "orderID":
                                        if (curToken != JsonToken.VALUE_NULL) {
                                            parse = SimpleParsers.StringParser.INSTANCE.parse(jp);
                                        } else {
                                            parse = null;
                                        }
                                        builder.orderID = parse;
                                        break;
                                    case "streamingURLInfoSet":
                                        CdpPurchaseStreamingURLInfoSet cdpPurchaseStreamingURLInfoSet;
                                        if (curToken != JsonToken.VALUE_NULL) {
                                            cdpPurchaseStreamingURLInfoSet = this.mCdpPurchaseStreamingURLInfoSetParser.parse(jp);
                                        } else {
                                            cdpPurchaseStreamingURLInfoSet = null;
                                        }
                                        builder.streamingURLInfoSet = cdpPurchaseStreamingURLInfoSet;
                                        break;
                                    default:
                                        // Unknown keys are skipped: skipChildren jumps over a
                                        // whole nested object or array and does nothing for a
                                        // scalar, so the next nextToken lands on the following
                                        // field name.
                                        jp.skipChildren();
                                        break;
                                }
                            } catch (JsonContractException e) {
                                // The failed field is logged by name and not assigned, so the
                                // builder keeps its previous value for it; the break leaves the
                                // token switch and the loop reads the next token.
                                ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                                StringBuilder sb = new StringBuilder();
                                sb.append(currentName);
                                sb.append(" failed to parse when parsing PurchaseSuccess so we may drop this from the response (if field was required). Will try to continue parsing.");
                                instance.exception(e, sb.toString());
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    return new PurchaseSuccess(builder);
                }
            }
        }

        @Nonnull
        private PurchaseSuccess parseInternal(@Nonnull JsonNode jn) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object, naming PurchaseSuccess, before any builder
            // is created.
            JsonParsingUtils.throwIfNotObject(jn, PurchaseSuccess.class.getSimpleName());
            Builder builder = new Builder();
            Iterator fieldNames = jn.fieldNames();
            while (fieldNames.hasNext()) {
                String str = (String) fieldNames.next();
                JsonNode jsonNode = jn.get(str);
                try {
                    Metadata metadata;
                    String parse;
                    int c;
                    // Maps the key to a case number first, 0 to 3 for the four known fields and -1
                    // for anything else; the second switch then assigns, and -1 keys are ignored.
                    switch (str) {
                        case "streamingURLInfoSet":
                            c = 0;
                            break;
                        case "orderID":
                            c = 1;
                            break;
                        case "metadata":
                            c = 2;
                            break;
                        case "amountCharged":
                            c = 3;
                            break;
                        default:
                            c = -1;
                            break;
                    }
                    // Both locals start as null, so a JSON null value leaves null in the builder
                    // field, which becomes an absent Optional.
                    CdpPurchaseStreamingURLInfoSet cdpPurchaseStreamingURLInfoSet = null;
                    String str2 = null;
                    switch (c) {
                        case 0:
                            if (!jsonNode.isNull()) {
                                cdpPurchaseStreamingURLInfoSet = this.mCdpPurchaseStreamingURLInfoSetParser.parse(jsonNode);
                            }
                            builder.streamingURLInfoSet = cdpPurchaseStreamingURLInfoSet;
                            break;
                        case 1:
                            if (!jsonNode.isNull()) {
                                parse = SimpleParsers.StringParser.INSTANCE.parse(jsonNode);
                            } else {
                                parse = null;
                            }
                            builder.orderID = parse;
                            break;
                        case 2:
                            if (!jsonNode.isNull()) {
                                metadata = this.mMetadataParser.parse(jsonNode);
                            } else {
                                metadata = null;
                            }
                            builder.metadata = metadata;
                            break;
                        case 3:
                            if (!jsonNode.isNull()) {
                                str2 = SimpleParsers.StringParser.INSTANCE.parse(jsonNode);
                            }
                            builder.amountCharged = str2;
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Logs the failed field by name and moves on to the next key; that field stays
                    // null in the builder and so becomes absent.
                    ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append(" failed to parse when parsing PurchaseSuccess so we may drop this from the response (if field was required). Will try to continue parsing.");
                    instance.exception(e, sb.toString());
                }
            }
            return new PurchaseSuccess(builder);
        }

        @Nonnull
        public PurchaseSuccess parse(@Nonnull JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            // The trace opens before parsing and closes in finally, so it ends whether
            // parseInternal returns or throws.
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("PurchaseSuccess:Parse");
            try {
                return parseInternal(jp);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Nonnull
        public PurchaseSuccess parse(@Nonnull JsonNode jn) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Same trace handling as the streaming parse, under the separate name
            // PurchaseSuccess:ParseTree.
            Object beginTrace = instance.beginTrace("PurchaseSuccess:ParseTree");
            try {
                return parseInternal(jn);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }

    /**
     * Mutable staging area for one parse: each field starts null (absent) and is set as its key is
     * read. It is marked not thread safe, so one Builder must not be shared between threads.
     */
    @NotThreadSafe
    public static final class Builder {
        public String amountCharged;
        public Metadata metadata;
        public String orderID;
        public CdpPurchaseStreamingURLInfoSet streamingURLInfoSet;
    }
}
