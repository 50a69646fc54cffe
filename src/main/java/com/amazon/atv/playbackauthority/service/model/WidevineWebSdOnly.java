/*
 * A DrmPolicy subtype that carries no data of its own: parsing only checks or consumes the JSON
 * object and returns a new instance. The Parser's tree and streaming entry points each run a
 * private parseInternal inside a ServiceTypesProxy trace that the finally block closes. Equality
 * and hashing defer to DrmPolicy, and the instanceof check keeps other policy subtypes from
 * comparing equal.
 */
package com.amazon.atv.playbackauthority.service.model;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;

/**
 * DRM policy with no fields of its own.
 */
public final class WidevineWebSdOnly extends DrmPolicy {

    public static class Parser extends JacksonJsonParserBase<WidevineWebSdOnly> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public WidevineWebSdOnly parse(final JsonNode node) throws IOException,
                JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tlmToken = proxy.beginTrace("WidevineWebSdOnly:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(tlmToken);
            }
        }

        private WidevineWebSdOnly parseInternal(final JsonNode node) throws IOException,
                JsonContractException {
            // The tree form requires an object node even though none of its fields are read, so {}
            // and {"x":1} are both accepted.
            JsonParsingUtils.throwIfNotObject(node, "WidevineWebSdOnly");

            new Builder();
            return new WidevineWebSdOnly();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public WidevineWebSdOnly parse(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tlmToken = proxy.beginTrace("WidevineWebSdOnly:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(tlmToken);
            }
        }

        /**
         * Unlike the tree form, no START_OBJECT check is made here; if the parser sits on a
         * scalar, skipChildren leaves it in place and an instance is still returned.
         */
        private WidevineWebSdOnly parseInternal(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            // The object's contents are not read; its tokens are consumed so the parser is left
            // at the object's closing token.
            parser.skipChildren();
            new Builder();
            return new WidevineWebSdOnly();
        }
    }

    /**
     * Adds nothing to DrmPolicy.Builder.
     */
    public static class Builder extends DrmPolicy.Builder {

    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Wraps the parent's hash in a one-element array, giving 31 + h for parent hash h; for
        // example, h = 0 gives 31.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        // The instanceof test runs before super.equals, so another DrmPolicy subtype is never
        // equal to this one even where the parent comparison would accept it.
        if (!(obj instanceof WidevineWebSdOnly)) { return false; }
        return super.equals(obj);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // No fields are added to the helper, so Guava renders just the class name followed by
        // empty braces.
        return MoreObjects.toStringHelper(this).toString();
    }
}
