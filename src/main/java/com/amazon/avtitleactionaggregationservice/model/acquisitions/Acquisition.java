/*
 * Holds the optional primeAcquisitions, svodAcquisitions and tvodAcquisitions groups of an
 * acquisition and reads them from JSON. Parser has two entry points, one over a Jackson tree node
 * and one over a streaming JsonParser. Each wraps a private parseInternal in a timing trace, fills
 * a mutable Builder key by key by delegating to the nested PrimeAcquisitions, SvodAcquisitions and
 * TvodAcquisitions parsers, and then turns the Builder into an immutable Acquisition. Unknown keys
 * are ignored, and a JsonContractException on one key is reported and skipped, so a partly bad
 * object still yields a result.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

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

public final class Acquisition {
    /**
     * Each field is absent when its key was missing, was JSON null, or its nested parse threw
     * JsonContractException. It is never a null reference, because the constructor wraps every
     * value with Optional.fromNullable.
     */
    public final Optional<PrimeAcquisitions> primeAcquisitions;
    public final Optional<SvodAcquisitions> svodAcquisitions;
    public final Optional<TvodAcquisitions> tvodAcquisitions;

    /**
     * Scratch holder that the parsers fill. Fields start null, and a later assignment for the same
     * key overwrites an earlier one, including with null.
     */
    public static class Builder {
        public PrimeAcquisitions primeAcquisitions = null;
        public SvodAcquisitions svodAcquisitions = null;
        public TvodAcquisitions tvodAcquisitions = null;
    }

    /**
     * Reads the Builder's values once at construction, so reassigning Builder fields afterwards
     * does not change this instance.
     */
    public Acquisition(Builder builder) {
        this.primeAcquisitions = Optional.fromNullable(builder.primeAcquisitions);
        this.svodAcquisitions = Optional.fromNullable(builder.svodAcquisitions);
        this.tvodAcquisitions = Optional.fromNullable(builder.tvodAcquisitions);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Acquisition)) {
            return false;
        }
        Acquisition rhs = (Acquisition) object;
        // Compares the Optional wrappers. Two absent fields match, and two present fields match
        // only if the nested objects are equal by their own equals.
        return Objects.equal(this.primeAcquisitions, rhs.primeAcquisitions) && Objects.equal(this.svodAcquisitions, rhs.svodAcquisitions) && Objects.equal(this.tvodAcquisitions, rhs.tvodAcquisitions);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields that equals compares, in the same order, so equal
        // instances get equal hash codes.
        return Arrays.hashCode(new Object[]{this.primeAcquisitions, this.svodAcquisitions, this.tvodAcquisitions});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Adds the fields in declaration order, with the value passed before its label in this
        // helper's add.
        helper.add(this.primeAcquisitions, "primeAcquisitions");
        helper.add(this.svodAcquisitions, "svodAcquisitions");
        helper.add(this.tvodAcquisitions, "tvodAcquisitions");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<Acquisition> {
        private final SvodAcquisitions.Parser mSvodAcquisitionsParser;

        private final TvodAcquisitions.Parser mTvodAcquisitionsParser;

        private final PrimeAcquisitions.Parser mPrimeAcquisitionsParser;

        /**
         * The nested parsers are built once here and reused for every parse, all sharing the
         * ObjectMapper given to the base class.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mSvodAcquisitionsParser = new SvodAcquisitions.Parser(objectMapper);
            this.mTvodAcquisitionsParser = new TvodAcquisitions.Parser(objectMapper);
            this.mPrimeAcquisitionsParser = new PrimeAcquisitions.Parser(objectMapper);
        }

        @Override
        public Acquisition parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Named ParseTree for the node path and Parse for the streaming path, so timings of
            // the two entry points stay apart.
            Object methodTimerToken = proxy.beginTrace("Acquisition:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                // Ending the trace in finally closes it even when parsing throws IOException or
                // JsonContractException.
                proxy.endTrace(methodTimerToken);
            }
        }

        private Acquisition parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object by throwing, instead of returning an
            // empty Acquisition.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Acquisition");
            Builder builder = new Builder();
            // Walks only the keys present in the node, so a missing key leaves its Builder field
            // null. For example, {"svodAcquisitions": {...}} yields absent prime and TVOD groups.
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldJsonNode = jsonNode.get(fieldName);
                try {
                    // These locals are re-declared as null for every key, so a JSON null stores
                    // null and never a value parsed for an earlier key.
                    PrimeAcquisitions primeAcquisitions = null;
                    SvodAcquisitions svodAcquisitions = null;
                    TvodAcquisitions tvodAcquisitions = null;
                    // Dispatches on the key's String hash, then confirms with equals. Another key
                    // with the same hash fails the equals check and is ignored like any unknown
                    // key.
                    switch (fieldName.hashCode()) {
                        case -195350531:
                            if (fieldName.equals("tvodAcquisitions")) {
                                // A JSON null never reaches the nested parser. The Builder field
                                // is set to null and ends up absent.
                                if (!fieldJsonNode.isNull()) {
                                    tvodAcquisitions = this.mTvodAcquisitionsParser.parse(fieldJsonNode);
                                }
                                builder.tvodAcquisitions = tvodAcquisitions;
                                break;
                            }
                            break;
                        case 315183646:
                            if (fieldName.equals("svodAcquisitions")) {
                                if (!fieldJsonNode.isNull()) {
                                    svodAcquisitions = this.mSvodAcquisitionsParser.parse(fieldJsonNode);
                                }
                                builder.svodAcquisitions = svodAcquisitions;
                                break;
                            }
                            break;
                        case 371958437:
                            if (fieldName.equals("primeAcquisitions")) {
                                if (!fieldJsonNode.isNull()) {
                                    primeAcquisitions = this.mPrimeAcquisitionsParser.parse(fieldJsonNode);
                                }
                                builder.primeAcquisitions = primeAcquisitions;
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    StringBuilder sb = new StringBuilder();
                    String str = fieldName;
                    sb.append(str);
                    sb.append(" failed to parse when parsing Acquisition so we may drop this from the response (if field was required).");
                    sb.append(" Will try to continue parsing.");
                    proxy.exception(e, sb.toString());
                }
            }
            // Built even when every key was unknown or failed, in which case all three fields are
            // absent.
            return new Acquisition(builder);
        }

        @Override
        public Acquisition parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object methodTimerToken = proxy.beginTrace("Acquisition:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(methodTimerToken);
            }
        }

        private Acquisition parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The parser must be positioned on the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Only FIELD_NAME tokens are handled. Each value is fully consumed before the next
            // nextToken, so the loop sees the following key rather than tokens inside a nested
            // value.
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves from the key onto its value, so a nested parser receives jp positioned
                    // on the value's first token, such as START_OBJECT.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        PrimeAcquisitions primeAcquisitions = null;
                        SvodAcquisitions svodAcquisitions = null;
                        TvodAcquisitions tvodAcquisitions = null;
                        switch (fieldName.hashCode()) {
                            case -195350531:
                                if (fieldName.equals("tvodAcquisitions")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        tvodAcquisitions = this.mTvodAcquisitionsParser.parse(jp);
                                    }
                                    // If a key appears twice in the stream, the later value wins,
                                    // and a later null clears an earlier value.
                                    builder.tvodAcquisitions = tvodAcquisitions;
                                    // continue skips the skipChildren below, because the nested
                                    // parser has already consumed the whole value.
                                    continue;
                                }
                                break;
                            case 315183646:
                                if (fieldName.equals("svodAcquisitions")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        svodAcquisitions = this.mSvodAcquisitionsParser.parse(jp);
                                    }
                                    builder.svodAcquisitions = svodAcquisitions;
                                    continue;
                                }
                                break;
                            case 371958437:
                                if (fieldName.equals("primeAcquisitions")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        primeAcquisitions = this.mPrimeAcquisitionsParser.parse(jp);
                                    }
                                    builder.primeAcquisitions = primeAcquisitions;
                                    continue;
                                }
                                break;
                        }
                        // Reached only for unrecognised keys. For {"x": {"a": 1},
                        // "tvodAcquisitions": {...}}, skipChildren jumps past x's object, so the
                        // next nextToken lands on the tvodAcquisitions key. For a scalar value it
                        // does nothing.
                        jp.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy proxy2 = ServiceTypesProxy.getInstance();
                        StringBuilder sb = new StringBuilder();
                        sb.append(fieldName);
                        sb.append(" failed to parse when parsing Acquisition so we may drop this from the response (if field was required).");
                        sb.append(" Will try to continue parsing.");
                        proxy2.exception(e, sb.toString());
                    }
                }
            }
            return new Acquisition(builder);
        }
    }
}
