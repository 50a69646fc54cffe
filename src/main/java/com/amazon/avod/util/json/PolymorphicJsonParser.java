package com.amazon.avod.util.json;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * Base parser for polymorphic JSON objects. Choice of the structural parser is based
 * on the given ParserMapFunction.
 *
 * @param <T> the type the parser parses to
 */
public class PolymorphicJsonParser<T> extends JacksonJsonParserBase<T> {

    private final ParserMapFunction<T> mParserMapFunction;
    private final ServiceTypesProxy mServiceTypesProxy;

    /**
     * Creates a new PolymorphicJsonParser with the given object mapper and parser map
     */
    public PolymorphicJsonParser(final ObjectMapper objectMapper,
            final ParserMapFunction<T> parserMapFunction) {
        this(objectMapper, parserMapFunction, ServiceTypesProxy.getInstance());
    }

    /**
     * Creates a new PolymorphicJsonParser with the given object mapper, parser map, and serviceTypesProxy
     */
    public PolymorphicJsonParser(final ObjectMapper objectMapper,
            final ParserMapFunction<T> parserMapFunction,
            final ServiceTypesProxy serviceTypesProxy) {
        super(objectMapper);
        Preconditions.checkNotNull(parserMapFunction, "parserMapFunction");
        mParserMapFunction = parserMapFunction;
        Preconditions.checkNotNull(serviceTypesProxy, "serviceTypesProxy");
        mServiceTypesProxy = serviceTypesProxy;
    }

    @Override
    public final T parse(final JsonNode node)
            throws IOException, JsonParseException, JsonContractException {
        // The node is parsed by whichever parser matches its fields; if none matches,
        // JsonContractException is thrown.
        return mParserMapFunction.apply(mObjectMapper, node).parse(node);
    }

    @Override
    public final T parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
        // The trace is ended in the finally block even when the parse throws.
        final Object token = mServiceTypesProxy.beginTrace("%s:Parse", getClass().getCanonicalName());
        try {
            // The parser must be positioned on START_OBJECT; anything else throws a
            // JsonParseException instead of a ClassCastException on the next line.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // readTree consumes the whole object, leaving the parser on its END_OBJECT, which is
            // where the list and map loops expect it.
            final ObjectNode jsonNode = (ObjectNode) mObjectMapper.readTree(parser);
            return this.parse(jsonNode);
        } finally {
            mServiceTypesProxy.endTrace(token);
        }
    }
}
