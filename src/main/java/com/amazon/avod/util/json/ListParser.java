package com.amazon.avod.util.json;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

/**
 * Parses a list for types that can be parsed by a JacksonJsonParser
 *
 * @param <T> the type of the list entries
 */
public class ListParser<T> implements JacksonJsonParser<ImmutableList<T>> {
    private final JacksonJsonParser<T> mEntryParser;
    /**
     * Receives each dropped entry's exception so that one bad element does not fail the whole
     * list.
     */
    private final ServiceTypesProxy mServiceTypesProxy;

    private ListParser(final JacksonJsonParser<T> entryParser, final ServiceTypesProxy serviceTypesProxy) {
        Preconditions.checkNotNull(entryParser, "entryParser");
        mEntryParser = entryParser;
        Preconditions.checkNotNull(serviceTypesProxy, "serviceTypesProxy");
        mServiceTypesProxy = serviceTypesProxy;
    }

    /**
     * Create a new instance using the given entry parser
     *
     * @param entryParser the parser that can transform the entry to java
     * @param <U> the class the parser parses
     * @return a new ListParser
     */
    public static <U> ListParser<U> newParser(final JacksonJsonParser<U> entryParser) {
        return new ListParser<U>(entryParser, ServiceTypesProxy.getInstance());
    }
    
    @Override
    public ImmutableList<T> parse(final JsonNode node) throws IOException, JsonParseException, JsonContractException {
        Preconditions.checkNotNull(node, "node");
        // A non-array node fails the whole parse, unlike an entry that fails, which is only
        // dropped.
        if (!node.isArray()) {
            throw new JsonContractException("Can't parse a non-array json node to list");
        }

        final ImmutableList.Builder<T> list = ImmutableList.builder();
        for (final JsonNode entryNode : node) {
            try {
                // Only JsonContractException is caught; IOException and JsonParseException from an
                // entry still abort the list.
                list.add(mEntryParser.parse(entryNode));
            } catch (final JsonContractException ex) {
                mServiceTypesProxy.exception(ex, "Encountered JsonContractException parsing list entry; "
                        + "will drop from the list");
            }
        }

        return list.build();
    }

    @Override
    public ImmutableList<T> parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
        Preconditions.checkNotNull(parser, "parser");
        final ImmutableList.Builder<T> list = ImmutableList.builder();

        /* Current token set may be arbitrary depending on if the list is nested within a property
         * so advance to the first child token
         */
        JsonToken currentToken = parser.nextToken();
        // Each pass ends by advancing one token, so the entry parser must leave the parser on the
        // last token of its entry, such as the END_OBJECT of an object entry.
        for (; JsonValidator.isInsideArray(currentToken); currentToken = parser.nextToken()) {
            try {
                // The check reads the parser's current token, which here equals currentToken.
                if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                    /*
                     * Null entries are skipped without reporting an exception
                     */
                    continue;
                }
                list.add(mEntryParser.parse(parser));
            } catch (final JsonContractException ex) {
                mServiceTypesProxy.exception(ex, "Encountered JsonContractException parsing list entry; "
                        + "will drop from the list");
            }
        }

        // The result has the surviving entries in input order, and may be empty when every entry
        // was dropped.
        return list.build();
    }
}
