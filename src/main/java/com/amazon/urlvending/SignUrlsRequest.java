/*
 * Holds the unsigned URL sets to be signed and reads them from JSON. Parser reads either a Jackson
 * tree node or a streaming JsonParser. In both paths the unsignedUrlSets value goes through a
 * ListParser built around CdnUrlSet.Parser. The result is stored in a mutable Builder and wrapped
 * by build into an Optional of an ImmutableList. A missing field, a JSON null, or a
 * JsonContractException from the list parser leaves the list absent on a first occurrence; other
 * field names are skipped.
 */
package com.amazon.urlvending;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;

import static com.amazon.avod.util.json.JsonValidator.isInsideObject;
import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.START_OBJECT;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NULL;

/**
 * SignUrlsRequest Object
 */
public class SignUrlsRequest {
    /**
     * Absent means the field was missing, null or rejected; present holds the list the ListParser
     * returned.
     */
    public final Optional<ImmutableList<CdnUrlSet>> unsignedUrlSets;

    // This constructor is private to require it to be called from the Builder class.
    private SignUrlsRequest(@Nonnull final Builder builder) {
        // Captures the builder's list reference once; later builder assignments don't change this
        // object.
        unsignedUrlSets = Optional.fromNullable(builder.unsignedUrlSets);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignUrlsRequest)) {
            return false;
        }
        final SignUrlsRequest that = (SignUrlsRequest) obj;

        // Optional equality delegates to the lists, so two requests with equal element lists are
        // equal.
        return Objects.equal(this.unsignedUrlSets, that.unsignedUrlSets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(unsignedUrlSets);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper objectToStringHelper = MoreObjects.toStringHelper(this);
        objectToStringHelper.add("unsignedUrlSets", unsignedUrlSets);
        return objectToStringHelper.toString();
    }

    /**
     * Builder class for {@link SignUrlsRequest} objects. {@link Parser} fills an instance of this class while
     * parsing.
     */
    public static class Builder {
        /**
         * Typed as ImmutableList, so the list stored in the built object can't be changed through
         * this field.
         */
        public ImmutableList<CdnUrlSet> unsignedUrlSets;

        /**
         * Creates and returns a new {@link SignUrlsRequest} object.
         * @return a new {@link SignUrlsRequest} object.
         */
        @Nonnull
        public SignUrlsRequest build() {
            return new SignUrlsRequest(this);
        }
    }

    /**
     * Jackson-brand parser for {@link SignUrlsRequest}.
     */
    public static class Parser extends JacksonJsonParserBase<SignUrlsRequest> {

        /**
         * Composes the element parser into a list parser once, in the constructor, and reuses it
         * for every parse.
         */
        private final ListParser<CdnUrlSet> mCdnUrlSetsParser;

        /**
         * @param objectMapper the {@link ObjectMapper} used to parse this object.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mCdnUrlSetsParser = ListParser.newParser(new CdnUrlSet.Parser(objectMapper));
        }

        @Nonnull
        public SignUrlsRequest parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The handle from beginTrace is ended in finally, covering both normal return and a
            // thrown exception.
            final Object traceHandle = proxy.beginTrace("SignUrlsRequest:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }

        @Nonnull
        public SignUrlsRequest parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException,
                JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same trace pattern for the streaming path, under its own label.
            final Object traceHandle = proxy.beginTrace("SignUrlsRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }

        @Nonnull
        private SignUrlsRequest parseInternal(@Nonnull final JsonNode node) throws IOException,
                JsonContractException {
            // Runs first because fieldNames on a non-object node is empty; without it such input
            // would produce a request with no list.
            JsonParsingUtils.throwIfNotObject(node, "SignUrlsRequest");

            final Builder builder = new Builder();

            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                // The field's value node is fetched by name and handed to the switch as a whole
                // subtree.
                final JsonNode fieldValue = node.get(fieldName);

                try {
                    //noinspection SwitchStatementWithTooFewBranches
                    switch (fieldName) {
                        case "unsignedUrlSets":
                            // A JSON null leaves the builder field null; otherwise the whole array
                            // subtree goes to the list parser.
                            builder.unsignedUrlSets = fieldValue.isNull() ? null : mCdnUrlSetsParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SignUrlsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        private SignUrlsRequest parseInternal(@Nonnull final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Precondition: the parser must sit on the object's START_OBJECT token, since the loop
            // starts from the next token.
            JsonValidator.checkEqual(START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            // Each iteration consumes at least one token; the loop ends when isInsideObject
            // rejects the token just read.
            while (isInsideObject(jsonParser.nextToken())) {
                final JsonToken jsonToken = jsonParser.getCurrentToken();
                if (jsonToken != FIELD_NAME) {
                    continue;
                }
                // Read before advancing, because once the cursor moves to the value the current
                // token is no longer the FIELD_NAME.
                final String fieldName = jsonParser.getCurrentName();
                // We need to advance the cursor for the field value.
                jsonParser.nextToken();

                // We need to treat a `null` field value the same as if the field were missing from the object (ignore it).
                final JsonToken fieldValueToken = jsonParser.getCurrentToken();

                try {
                    //noinspection SwitchStatementWithTooFewBranches
                    switch (fieldName) {
                        case "unsignedUrlSets":
                            // The list parser starts from the value token now under the cursor. A
                            // repeated field overwrites the earlier list; a later null resets it
                            // to absent.
                            builder.unsignedUrlSets = (fieldValueToken == VALUE_NULL) ? null : mCdnUrlSetsParser.parse(
                                    jsonParser);
                            break;
                        default:
                            // skipChildren moves past a nested structure belonging to an unknown
                            // field, so its inner names aren't read as this object's fields; for a
                            // scalar it does nothing.
                            jsonParser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SignUrlsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Returns even when no known field appeared; {} yields unsignedUrlSets absent.
            return builder.build();
        }
    }
}
