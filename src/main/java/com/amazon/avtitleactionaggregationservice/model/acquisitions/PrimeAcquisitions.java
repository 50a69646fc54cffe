/*
 * Wraps an optional list of PrimeAcquisition records under a single offers key and reads it from
 * JSON. Its Parser hands the offers value to a ListParser built over PrimeAcquisition.Parser.
 * Reading this object therefore drives parsing of every nested record and, through those, their
 * offer stages and language properties. Both entry points trace the call, fill a Builder and build
 * the result. A missing, null or unparseable offers value leaves offers absent.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PrimeAcquisitions {

    public final Optional<ImmutableList<PrimeAcquisition>> offers;

    /**
     * A null builder list becomes Optional.absent(), while an empty list stays present and empty.
     * Callers can therefore tell no offers key apart from an empty offers array.
     */
    public PrimeAcquisitions(final Builder builder) {
        offers = Optional.fromNullable(builder.offers);
    }

    /**
     * Compares the wrapped lists element by element in order, using PrimeAcquisition.equals for
     * each record.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof PrimeAcquisitions)) {
            return false;
        }

        final PrimeAcquisitions rhs = (PrimeAcquisitions) obj;
        return Objects.equal(offers, rhs.offers);
    }

    @Override
    public final int hashCode() {
        // Hashes the single compared field, so the hash stays consistent with equals.
        return Arrays.hashCode(new Object[] {offers});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(offers, "offers");
        return helper.toString();
    }

    static public class Builder {
        public ImmutableList<PrimeAcquisition> offers;
    }

    /**
     * The list parser, and the PrimeAcquisition parser inside it, are built once per Parser and
     * reused.
     */
    static public class Parser extends JacksonJsonParserBase<PrimeAcquisitions> {
        private final ListParser<PrimeAcquisition> mPrimeAcquisitionListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPrimeAcquisitionListParser = ListParser.newParser(new PrimeAcquisition.Parser(objectMapper));
        }

        @Override
        public PrimeAcquisitions parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally whether parseInternal returns or throws.
            final Object traceItem = proxy.beginTrace("PrimeAcquisitions:ParseTree");
            try {
                return this.parseInternal(root);
            } finally {
                proxy.endTrace(traceItem);
            }
        }

        @Override
        public PrimeAcquisitions parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Streaming entry point. The parser must sit on this object's START_OBJECT token.
            final Object traceItem = proxy.beginTrace("PrimeAcquisitions:Parse");
            try {
                return this.parseInternal(p);
            } finally {
                proxy.endTrace(traceItem);
            }
        }

        private PrimeAcquisitions parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "PrimeAcquisitions");

            final Builder builder = new Builder();

            // Every key other than offers matches no case and is ignored.
            Iterator<String> iter = root.fieldNames();
            while (iter.hasNext()) {
                String _fieldName = iter.next();
                final JsonNode _nextNode = root.get(_fieldName);
                try {
                    switch (_fieldName) {
                        case "offers": {
                            // If the list parser throws a JsonContractException, the assignment
                            // never happens, so offers is absent for the whole object.
                            builder.offers = _nextNode.isNull() ? null : this.mPrimeAcquisitionListParser.parse(_nextNode);
                        }
                        continue;
                    }
                } catch (JsonContractException ex) {
                    // The failure is reported under the field's name and not rethrown, so the
                    // caller still gets a PrimeAcquisitions.
                    ServiceTypesProxy.getInstance()
                            .exception(ex, _fieldName + " failed to parse when parsing PrimeAcquisitions so we may"
                                    + " drop this from the response (if field was required). Will try to continue"
                                    + " parsing.");
                }
            }
            return new PrimeAcquisitions(builder);
        }

        private PrimeAcquisitions parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must be positioned on the object's start before reading its fields.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Reads tokens while JsonValidator.isInsideObject accepts them, acting only on field
            // names.
            for (JsonToken _nextToken = p.nextToken(); JsonValidator.isInsideObject(_nextToken); _nextToken = p.nextToken()) {
                if (_nextToken == JsonToken.FIELD_NAME) {
                    final String _fieldName = p.getCurrentName();
                    // Moves onto the field's value before its token type is checked for null.
                    p.nextToken();
                    final JsonToken _currentToken = p.getCurrentToken();
                    try {
                        switch (_fieldName) {
                            case "offers": {
                                // A second offers key in the stream is parsed again and replaces
                                // the first list.
                                builder.offers = _currentToken == JsonToken.VALUE_NULL ? null : this.mPrimeAcquisitionListParser.parse(p);
                            }
                            continue;
                        }
                        // Skips the value of an unknown key whole when it is an object or array,
                        // so the loop resumes at the next field.
                        p.skipChildren();
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance()
                                .exception(ex, _fieldName + " failed to parse when parsing PrimeAcquisitions so we may"
                                        + " drop this from the response (if field was required). Will try to continue"
                                        + " parsing.");
                    }
                }
            }
            return new PrimeAcquisitions(builder);
        }
    }
}
