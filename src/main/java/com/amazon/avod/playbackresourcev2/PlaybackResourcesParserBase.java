/*
 * Common parent of the playback resource parsers, whose public parse methods wrap the subclass's
 * parseInternal in a ServiceTypesProxy trace named after the target class. A tree input is traced
 * as "<SimpleName>:ParseTree" and a stream input as "<SimpleName>:Parse", for example
 * "PlayReadyLicenseV2:Parse".
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * A base class for all playback resources json parsers.
 */
public abstract class PlaybackResourcesParserBase<T> extends JacksonJsonParserBase<T> {

    private final Class<T> mTClass;

    public abstract T parseInternal(final JsonNode jsonNode)
            throws IOException, JsonContractException;
    public abstract T parseInternal(final JsonParser jsonParser)
            throws IOException, JsonContractException;

    public PlaybackResourcesParserBase(final ObjectMapper objectMapper, final Class<T> tClass) {
        super(objectMapper);
        // Required because the class's simple name labels every trace.
        Preconditions.checkNotNull(tClass, "tClass");
        mTClass = tClass;
    }

    @Override
    public T parse(final JsonNode jsonNode)
            throws IOException, JsonParseException, JsonContractException {
        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
        final Object token = serviceTypesProxy.beginTrace("%s:ParseTree", mTClass.getSimpleName());
        try {
            return parseInternal(jsonNode);
        } finally {
            serviceTypesProxy.endTrace(token);
        }
    }

    @Override
    public T parse(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
        final Object token = serviceTypesProxy.beginTrace("%s:Parse", mTClass.getSimpleName());
        try {
            return parseInternal(jsonParser);
        } finally {
            serviceTypesProxy.endTrace(token);
        }
    }
}
