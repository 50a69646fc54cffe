/*
 * Holds one page of collections with an optional pagination link, and parses it from a Jackson
 * tree or a streaming JsonParser through a Builder. Field failures are logged through
 * ServiceTypesProxy, and parsing continues. collectionList is required twice: the parser checks it
 * after reading all fields, and the constructor throws if it is still null.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The class is final, and its equals, hashCode and toString are final as well, so no subclass can
 * change how two pages compare.
 */
public final class Collections {
    public final ImmutableList<Collection> collectionList;
    public final Optional<PaginationAction> paginationLink;

    public Collections(Collections.Builder builder) {
        // A null list makes Preconditions throw NullPointerException with this message; an empty
        // list is accepted.
        this.collectionList = Preconditions.checkNotNull(builder.collectionList, "Unexpected null field: collectionList");
        // A missing or null paginationLink becomes absent.
        this.paginationLink = Optional.fromNullable(builder.paginationLink);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof Collections)) {
            result = false;
        } else {
            Collections other = (Collections)obj;
            // Two pages are equal only when their lists match element by element in order and
            // their pagination links match.
            result = Objects.equal(this.collectionList, other.collectionList) && Objects.equal(this.paginationLink, other.paginationLink);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.collectionList, this.paginationLink};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.collectionList, "collectionList");
        helper.add(this.paginationLink, "paginationLink");
        return helper.toString();
    }

    public static class Builder {
        public ImmutableList<Collection> collectionList;
        public PaginationAction paginationLink;

        public Builder() {
        }
    }

    /**
     * The list parser wraps a Collection.Parser, so each array element is parsed as one
     * Collection. Both sub-parsers are built once and reused.
     */
    public static class Parser extends JacksonJsonParserBase<Collections> {
        private final PaginationAction.Parser mPaginationActionParser;
        private final ListParser<Collection> mCollectionListParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPaginationActionParser = new PaginationAction.Parser(objectMapper);
            this.mCollectionListParser = ListParser.newParser(new Collection.Parser(objectMapper));
        }

        private Collections parseInternal(JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "Collections");
            Collections.Builder builder = new Collections.Builder();
            Iterator<String> iter = json.fieldNames();

            while(iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode value = json.get(fieldName);

                try {
                    byte fieldIndex = -1;
                    // The labels are the hashCodes of the two known names; the equals test sets
                    // the index only on a true match, so a hash collision stays at -1.
                    switch(fieldName.hashCode()) {
                        case 142868148:
                            if (fieldName.equals("paginationLink")) {
                                fieldIndex = 1;
                            }
                            break;
                        case 310727772:
                            if (fieldName.equals("collectionList")) {
                                fieldIndex = 0;
                            }
                    }

                    // With no default case, unknown keys are ignored in the tree form.
                    switch(fieldIndex) {
                        case 0:
                            // An explicit JSON null stores null here, and the required check after
                            // the loop then sees it as missing.
                            builder.collectionList = value.isNull() ? null : this.mCollectionListParser.parse(value);
                            break;
                        case 1:
                            builder.paginationLink = value.isNull() ? null : this.mPaginationActionParser.parse(value);
                    }
                } catch (JsonContractException e) {
                    // The failing field stays null or keeps its earlier value, and parsing moves
                    // on to the next key.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Collections so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // This check runs before the constructor's own null check, so a missing list is first
            // reported through the parser's check.
            JsonParsingUtils.checkNotNull(builder.collectionList, this, "collectionList");
            return new Collections(builder);
        }

        @Override
        public Collections parse(JsonNode jsonTree) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object tokenPair = proxy.beginTrace("Collections:ParseTree");

            Collections result;
            try {
                result = this.parseInternal(jsonTree);
            } finally {
                proxy.endTrace(tokenPair);
            }

            return result;
        }

        @Override
        public Collections parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object tokenPair = proxy.beginTrace("Collections:Parse");

            Collections result;
            try {
                result = this.parseInternal(jsonParser);
            } finally {
                proxy.endTrace(tokenPair);
            }

            return result;
        }

        /**
         * The streaming path needs START_OBJECT first and reads until the object closes, skipping
         * any token that is not a field name.
         */
        private Collections parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Collections.Builder builder = new Collections.Builder();

            for(JsonToken t = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(t); t = parser.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value token, so the null checks and sub-parsers below see the
                    // value itself.
                    t = parser.nextToken();

                    try {
                        byte fieldIndex = -1;
                        switch(fieldName.hashCode()) {
                            case 142868148:
                                if (fieldName.equals("paginationLink")) {
                                    fieldIndex = 1;
                                }
                                break;
                            case 310727772:
                                if (fieldName.equals("collectionList")) {
                                    fieldIndex = 0;
                                }
                        }

                        switch(fieldIndex) {
                            case 0:
                                builder.collectionList = t == JsonToken.VALUE_NULL ? null : this.mCollectionListParser.parse(parser);
                                break;
                            case 1:
                                builder.paginationLink = t == JsonToken.VALUE_NULL ? null : this.mPaginationActionParser.parse(parser);
                                break;
                            default:
                                // Skips the whole value of an unknown key, including nested arrays
                                // or objects, so the next token read is the next field name.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Collections so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.collectionList, this, "collectionList");
            return new Collections(builder);
        }
    }
}
