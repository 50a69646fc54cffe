package com.amazon.avod.util.json;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * Parses a map with string keys to types that can be parsed by a JacksonJsonParser
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public class MapParser<K, V> implements JacksonJsonParser<ImmutableMap<K, V>> {
    private final JacksonJsonParser<K> mKeyParser;
    private final JacksonJsonParser<V> mValueParser;
    private final ServiceTypesProxy mServiceTypesProxy;
    
    private MapParser(final JacksonJsonParser<K> keyParser, final JacksonJsonParser<V> valueParser, final ServiceTypesProxy serviceTypesProxy) {
        Preconditions.checkNotNull(keyParser, "keyParser");
        mKeyParser = keyParser;
        Preconditions.checkNotNull(valueParser, "valueParser");
        mValueParser = valueParser;
        Preconditions.checkNotNull(serviceTypesProxy, "serviceTypesProxy");
        mServiceTypesProxy = serviceTypesProxy;
    }

    /**
     * Create a new instance using the given key and value parsers
     *
     * @param keyParser the parser that can transform the key to java
     * @param valueParser the parser that can transform the value to java
     * @param <T> the key class the map parses to
     * @param <U> the value class the map parses to
     * @return a new MapParser
     */
    public static <T, U> MapParser<T, U> newParser(final JacksonJsonParser<T> keyParser, final JacksonJsonParser<U> valueParser) {
        return new MapParser<T, U>(keyParser, valueParser, ServiceTypesProxy.getInstance());
    }
    
    @Override
    public ImmutableMap<K, V> parse(final JsonNode node) throws IOException, JsonParseException, JsonContractException {
        Preconditions.checkNotNull(node, "node");
        // A non-object node fails the whole parse, while a single bad entry is only dropped.
        if (!node.isObject()) {
            throw new JsonContractException("Can't parse a non-object type into a map");
        }
        
        final ImmutableMap.Builder<K, V> map = ImmutableMap.builder();
        for (final Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
            final Map.Entry<String, JsonNode> fieldNameAndNode = it.next();
            // Field names are wrapped as text nodes, so the key parser has to accept a TEXT node.
            final JsonNode keyNode = new TextNode(fieldNameAndNode.getKey());
            final JsonNode valueNode = fieldNameAndNode.getValue();

            /*
             * Entries whose value is JSON null are skipped
             */
            if (!valueNode.isNull()) {
                try {
                    final K key = mKeyParser.parse(keyNode);
                    final V value = mValueParser.parse(valueNode);
                    // ImmutableMap.Builder rejects duplicate keys at build(). Two field names that
                    // parse to the same key therefore throw IllegalArgumentException, which is not
                    // caught here.
                    map.put(key, value);
                } catch (final JsonContractException ex) {
                    mServiceTypesProxy.exception(ex, "Encountered JsonContractException parsing map entry; "
                            + "will drop from the map");
                }
            }
        }
        
        return map.build();
    }

    @Override
    public ImmutableMap<K, V> parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
        Preconditions.checkNotNull(parser, "parser");
        // The caller must leave the parser on the object's START_OBJECT token; otherwise a
        // JsonParseException is thrown.
        JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
        final ImmutableMap.Builder<K, V> map = ImmutableMap.builder();

        for (JsonToken currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
            // Only field names start an entry. This also skips the last token of each value, since
            // a nested value ends on its closing token and the loop then advances past it.
            if (currentToken != JsonToken.FIELD_NAME) {
                continue;
            }
                
            try {
                // The key parser sees the parser on the FIELD_NAME token and must not advance it;
                // the value is reached by the next line.
                final K key = mKeyParser.parse(parser);
                parser.nextToken();
                
                // A null value is skipped before the value parser runs, so the key is never added.
                if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                    /*
                     * Entries whose value is JSON null are skipped without reporting an exception
                     */
                    continue;
                }
                
                final V value = mValueParser.parse(parser);

                // A duplicate key fails at build() with IllegalArgumentException rather than being
                // dropped.
                map.put(key, value);
            } catch (final JsonContractException ex) {
                // If the value parser threw partway through a nested value, the loop resumes
                // inside that value and may read its inner field names as top-level entries.
                mServiceTypesProxy.exception(ex, "Encountered JsonContractException parsing map entry; "
                        + "will drop from the map");
            }
        }
        
        return map.build();
    }
}
