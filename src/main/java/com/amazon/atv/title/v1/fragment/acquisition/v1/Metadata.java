/*
 * Holds acquisition metadata read from a JSON object: a primitive preorder flag and optional
 * OfferType, Quality and Family values. The nested Parser fills a mutable Builder from either a
 * streaming JsonParser or a JsonNode tree, reading each enum through its own EnumParser. The
 * Metadata constructor copies the flag and wraps the enums in Optionals. Both parse entry points
 * wrap the work in a trace that is closed in a finally block. A field that fails with
 * JsonContractException is reported and skipped, and parsing goes on with the next key.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Metadata {
    /**
     * False when the key is absent, since a primitive has no missing state; a JSON null raises a
     * JsonContractException that the parser catches, so the flag keeps false or an earlier value.
     */
    public final boolean preorder;
    public final Optional<OfferType> offerType;
    public final Optional<Quality> quality;
    public final Optional<Family> family;

    /**
     * Copies the flag and wraps each enum, so a null builder value becomes Optional.absent().
     */
    public Metadata(Builder builder) {
        preorder = builder.preorder;
        offerType = Optional.fromNullable(builder.offerType);
        quality = Optional.fromNullable(builder.quality);
        family = Optional.fromNullable(builder.family);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Metadata)) {
            return false;
        }

        // preorder is autoboxed for Objects.equal, so it is compared by value just like the three
        // Optionals.
        Metadata target = (Metadata) obj;
        return Objects.equal(preorder, target.preorder)
               && Objects.equal(offerType, target.offerType)
               && Objects.equal(quality, target.quality)
               && Objects.equal(family, target.family);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals; preorder is boxed into the array.
        return Arrays.hashCode(new Object[]{preorder, offerType, quality, family});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
               .add("preorder", preorder)
               .add("offerType", offerType)
               .add("quality", quality)
               .add("family", family)
               .toString();
    }

    public static class Builder {
        public boolean preorder;
        public OfferType offerType;
        public Quality quality;
        public Family family;

        public Builder() {}
    }

    public static class Parser extends JacksonJsonParserBase<Metadata> {
        private final EnumParser<Quality> mQualityParser;
        private final EnumParser<OfferType> mOfferTypeParser;
        private final EnumParser<Family> mFamilyParser;

        /**
         * One EnumParser per enum type, created once and reused across parse calls.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mQualityParser = EnumParser.newParser(Quality.class);
            mOfferTypeParser = EnumParser.newParser(OfferType.class);
            mFamilyParser = EnumParser.newParser(Family.class);
        }

        
        @Override
        public Metadata parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally even when parsing throws.
            final Object traceId = proxy.beginTrace("Metadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }
       
        /**
         * Must be called with the parser on START_OBJECT, and the loop ends when the token stream
         * leaves that object. Repeated keys overwrite, so the last one wins.
         */
        private Metadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder toReturn = new Builder();
            
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken currentToken = parser.nextToken();
            while(JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    currentToken = parser.nextToken();
                    try {
                        switch(fieldName) {
                         case "preorder":
                            // The Builder has no null state for preorder, so a JSON null is turned
                            // into a contract failure. The catch below logs it and leaves
                            // toReturn.preorder unchanged, and later keys such as "family" are
                            // still read.
                            if (currentToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field preorder can't be null");
                            }
                            toReturn.preorder = SimpleParsers.parsePrimitiveBoolean(parser);
                            break;
                         case "offerType":
                            toReturn.offerType = (currentToken == JsonToken.VALUE_NULL) ? null : mOfferTypeParser.parse(parser);
                            break;
                         case "quality":
                            toReturn.quality = (currentToken == JsonToken.VALUE_NULL) ? null : mQualityParser.parse(parser);
                            break;
                         case "family":
                            toReturn.family = (currentToken == JsonToken.VALUE_NULL) ? null : mFamilyParser.parse(parser);
                            break;
                        default:
                            // Unknown keys are skipped: skipChildren passes over a nested object
                            // or array, and a scalar is left for the loop's nextToken to step
                            // past.
                            parser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing Metadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                
                currentToken = parser.nextToken();
            }
            
            return new Metadata(toReturn);
        }

        @Override
        public Metadata parse(final JsonNode body) throws IOException, JsonContractException {
            
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("Metadata:ParseTree");
            try {
                return parseInternal(body);
            } finally {
                proxy.endTrace(traceId);
            }
        }
       
        /**
         * Tree version of the loop above: keys are visited in the node's order, and any key
         * without a case is ignored because this switch has no default branch.
         */
        private Metadata parseInternal(final JsonNode body) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(body, "Metadata");
            
            final Builder toReturn = new Builder();
            for (final Iterator<String> it = body.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                // An explicit JSON null comes back as a null node, which isNull() detects, not as
                // a Java null.
                final JsonNode element = body.get(fieldName); 
                
                try {
                    switch(fieldName) {
                     case "preorder":
                        // Same null rule as the streaming path: the exception is caught below and
                        // preorder keeps its prior value.
                        if (element.isNull()) {
                            throw new JsonContractException("primitive field preorder can't be null");
                        }
                        toReturn.preorder = SimpleParsers.parsePrimitiveBoolean(element);
                        break;
                     case "offerType":
                        toReturn.offerType = (element.isNull()) ? null : mOfferTypeParser.parse(element);
                        break;
                     case "quality":
                        toReturn.quality = (element.isNull()) ? null : mQualityParser.parse(element);
                        break;
                     case "family":
                        toReturn.family = (element.isNull()) ? null : mFamilyParser.parse(element);
                        break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing Metadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
        
            return new Metadata(toReturn);
        }
    }
}
