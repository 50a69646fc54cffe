/*
 * Keeps a list of URLs, a protocol and a CDN name, each of which may be absent, and reads them
 * from JSON. The nested Parser takes either a streaming token parser or an already built tree. It
 * fills the mutable Builder one field at a time and passes it to the constructor, which wraps each
 * value in an Optional. Both parse paths bracket their work with a begin and end trace on the
 * shared ServiceTypesProxy. A field whose value breaks its contract is reported there and left
 * unset, and the rest of the object is still read.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.ProtocolType;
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
import java.util.Arrays;
import java.util.Iterator;

/*
 * Represents an object containing information about a URL and how to use that URL.
 */
public final class CdnUrlSet {
    /**
     * Absent when the JSON omitted the field, gave it as null, or its value failed to parse;
     * afterwards the three cases can't be told apart.
     */
    public final Optional<ImmutableList<String>> urls;
    public final Optional<ProtocolType> protocol;
    public final Optional<String> cdn;

    /**
     * Reads each builder field once and wraps it, so a null becomes Optional.absent(); reassigning
     * builder fields later does not change this object. A null builder throws
     * NullPointerException.
     */
    public CdnUrlSet(final Builder builder) {
        urls = Optional.fromNullable(builder.urls);
        protocol = Optional.fromNullable(builder.protocol);
        cdn = Optional.fromNullable(builder.cdn);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CdnUrlSet)) {
            return false;
        }
        final CdnUrlSet rhs = (CdnUrlSet) obj;
        return Objects.equal(urls, rhs.urls)
            && Objects.equal(protocol, rhs.protocol)
            && Objects.equal(cdn, rhs.cdn);
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {urls, protocol, cdn});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("urls", urls)
            .add("protocol", protocol)
            .add("cdn", cdn)
            .toString();
    }

    /**
     * Mutable holder filled by the parsers; every field left null ends up absent in the built
     * object.
     */
    public static class Builder {
        public ImmutableList<String> urls;
        public ProtocolType protocol;
        public String cdn;
    }

    /**
     * Parser for the JSON of this class.
     */
    public static class Parser extends JacksonJsonParserBase<CdnUrlSet> {
        private final EnumParser<ProtocolType> mProtocolTypeParser;
        private final ListParser<String> mStringListParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Must be set before the list parser on the next line, which is built from it.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mStringListParser = ListParser.newParser(mStringParser);
            mProtocolTypeParser = EnumParser.newParser(ProtocolType.class);
        }

		/**
		 * Streaming entry point; the finally block ends the trace with its marker even when
		 * parsing throws.
		 */
		@Override
		public CdnUrlSet parse(final JsonParser jp)
				throws IOException, JsonParseException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object marker = proxy.beginTrace("CdnUrlSet:Parse");
	        try {
			    return parseInternal(jp);
			} finally {
				proxy.endTrace(marker);
			}
		}

	    private CdnUrlSet parseInternal(final JsonParser jp)
				throws IOException, JsonParseException, JsonContractException {
        	final Builder builder = new Builder();

			// The caller must already have moved the parser onto the object's opening token;
			// checkEqual compares it against START_OBJECT.
			JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
			// Each pass starts on the next token, and the loop stops at the first token that
			// isInsideObject rejects.
			for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
					if (token == JsonToken.FIELD_NAME) {
						final String fieldName = jp.getCurrentName();
						// Moves from the field name onto its value, so the value parsers and
						// skipChildren below start on the value's first token.
						token = jp.nextToken();

                        try {
                            switch (fieldName) {
                                case "urls": {
                                    // A JSON null leaves the field null and thus absent, and a
                                    // repeated field name overwrites the earlier value. For
                                    // example {"urls":["a","b"],"cdn":null} yields urls of [a, b],
                                    // with cdn and protocol absent.
                                    builder.urls = (token == JsonToken.VALUE_NULL) ? null : mStringListParser.parse(jp);
                                    break;
                                }
                                case "protocol": {
                                    builder.protocol = (token == JsonToken.VALUE_NULL) ? null : mProtocolTypeParser.parse(jp);
                                    break;
                                }
                                case "cdn": {
                                    builder.cdn = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                    break;
                                }
                                default: {
                                    // Passes over unknown fields: for an object or array value,
                                    // skipChildren jumps to its matching end token so the next
                                    // loop step lands on the following field name; for a scalar it
                                    // does nothing.
                                    jp.skipChildren();
                                }
                            }
                        } catch (final JsonContractException e) {
                            // Reports the failed field to the proxy and carries on with the next
                            // one; the field keeps whatever value it had before, null if none.
                            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CdnUrlSet so we may drop this from the" +
                                " response (if field was required). Will try to continue parsing.");
                        }
					}
				}

			return new CdnUrlSet(builder);
	    }

        @Override
        public CdnUrlSet parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object marker = proxy.beginTrace("CdnUrlSet:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(marker);
            }
        }

        /**
         * Tree counterpart of the streaming method above, with the same field names, null handling
         * and per-field error recovery.
         */
        private CdnUrlSet parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "CdnUrlSet");

            final Builder builder = new Builder();
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode fieldNode = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "urls": {
                            builder.urls = (fieldNode.isNull()) ? null : mStringListParser.parse(fieldNode);
                            break;
                        }
                        case "protocol": {
                            builder.protocol = (fieldNode.isNull()) ? null : mProtocolTypeParser.parse(fieldNode);
                            break;
                        }
                        case "cdn": {
                            builder.cdn = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                        }
                        // The value comes straight from the tree, so unknown fields need no
                        // skipping and are simply dropped.
                        default: {
                            // ignore
                        }
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CdnUrlSet so we may drop this from the" +
                        " response (if field was required). Will try to continue parsing.");
                }
            }

            return new CdnUrlSet(builder);
        }
    }
}
