/*
 * Holds one set of access details as an immutable value and reads it from JSON, either from a
 * streaming JsonParser or from an already built JsonNode tree. Each of the two parse entry points
 * opens a trace, delegates to the matching parseInternal that fills a mutable Builder field by
 * field, and closes the trace in a finally block. The constructor turns every Builder field into a
 * Guava Optional, so a field that was missing, explicitly null or failed to parse ends up absent.
 * MessageContext.Parser reuses this parser inside a ListParser for its accessMetadataList field.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.metadata;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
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
import java.util.Date;
import java.util.Iterator;

public final class AccessMetadata {
	public final Optional<ImmutableList<Integer>> sequenceNumbers;
	public final Optional<ImmutableList<OtherSource>> otherSources;
	public final Optional<Date> accessChangeDate;
	public final Optional<String> messageId;

	/**
	 * Reads each builder field once, and a null becomes Optional.absent(), so callers test
	 * isPresent() rather than comparing with null.
	 */
	public AccessMetadata(final Builder builder) {
		sequenceNumbers = Optional.fromNullable(builder.sequenceNumbers);
		otherSources = Optional.fromNullable(builder.otherSources);
		accessChangeDate = Optional.fromNullable(builder.accessChangeDate);
		messageId = Optional.fromNullable(builder.messageId);
	}

	@Override
	public final boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof AccessMetadata)) {
			return false;
		}
		final AccessMetadata metadata = (AccessMetadata) other;
		return Objects.equal(sequenceNumbers, metadata.sequenceNumbers)
				&& Objects.equal(otherSources, metadata.otherSources)
				&& Objects.equal(accessChangeDate, metadata.accessChangeDate)
				&& Objects.equal(messageId, metadata.messageId);
	}

	@Override
	public final int hashCode() {
		// Hashes exactly the four fields that equals compares, so equal objects get equal hashes.
		return Arrays.hashCode(new Object[] {sequenceNumbers, otherSources, accessChangeDate, messageId});
	}

	@Override
	public final String toString() {
		return MoreObjects.toStringHelper(this)
				.add("sequenceNumbers", sequenceNumbers)
				.add("otherSources", otherSources)
				.add("accessChangeDate", accessChangeDate)
				.add("messageId", messageId)
				.toString();
	}

	public static class Parser extends JacksonJsonParserBase<AccessMetadata> {
		/**
		 * The sub-parsers are built once per Parser and reused for every object it reads;
		 * OtherSource gets its own parser created from the same mapper.
		 */
		private final ListParser<Integer> mSequenceNumbersParser;
		private final ListParser<OtherSource> mOtherSourcesParser;
		private final SimpleParsers.DateParser mDateTimeParser;
		private final SimpleParsers.StringParser mmessageIdParser;

		public Parser(final ObjectMapper mapper) {
			super(mapper);
			mSequenceNumbersParser = ListParser.newParser(SimpleParsers.IntegerParser.INSTANCE);
			mOtherSourcesParser = ListParser.newParser(new OtherSource.Parser(mapper));
			mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
			mmessageIdParser = SimpleParsers.StringParser.INSTANCE;
		}

		private AccessMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			final Builder builder = new Builder();
			// Requires a START_OBJECT token first, then keeps reading tokens while JsonValidator
			// reports the parser is still inside that object; only FIELD_NAME tokens are acted on.
			for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
				if (currentToken == JsonToken.FIELD_NAME) {
					final String fieldName = parser.getCurrentName();
					// Steps from the field name onto its value, so the null checks and sub-parsers
					// below see the value token and not the name.
					parser.nextToken();
					currentToken = parser.getCurrentToken();

					try {
						switch (fieldName) {
						case "sequenceNumbers": {
							// A JSON null leaves the builder field null, which gives the same
							// absent Optional as omitting the field.
							builder.sequenceNumbers = currentToken == JsonToken.VALUE_NULL ? null : mSequenceNumbersParser.parse(parser);
							break;
						}
						case "otherSources": {
							builder.otherSources = currentToken == JsonToken.VALUE_NULL ? null : mOtherSourcesParser.parse(parser);
							break;
						}
						case "accessChangeDate": {
							builder.accessChangeDate = currentToken == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(parser);
							break;
						}
						case "messageId": {
							builder.messageId = currentToken == JsonToken.VALUE_NULL ? null : mmessageIdParser.parse(parser);
							break;
						}
						default: {
							// Skips an unknown field's whole value, including nested objects or
							// arrays, so their inner field names are not read as fields of this
							// object.
							parser.skipChildren();
							break;
						}
						}
					} catch (final JsonContractException e) {
						final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
						proxy.exception(e, (fieldName + " failed to parse when parsing AccessMetadata so we may drop this from the response (if field was required). Will try to continue parsing."));
					}
				}
			}

			return new AccessMetadata(builder);
		}

		@Override
		public AccessMetadata parse(final JsonNode rootNode) throws IOException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object traceHandle = proxy.beginTrace("AccessMetadata:ParseTree");
			try {
				return parseInternal(rootNode);
			} finally {
				proxy.endTrace(traceHandle);
			}
		}

		@Override
		public AccessMetadata parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object traceHandle = proxy.beginTrace("AccessMetadata:Parse");
			try {
				return parseInternal(parser);
			} finally {
				proxy.endTrace(traceHandle);
			}
		}

		private AccessMetadata parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
			// Rejects a root that is not a JSON object before any field is read.
			JsonParsingUtils.throwIfNotObject(rootNode, "AccessMetadata");
			final Builder builder = new Builder();
			// Walks the tree's field names. Unknown names fall to the default branch and are
			// ignored, since a tree has no token stream to skip.
			final Iterator<String> fieldNameIterator = rootNode.fieldNames();
			while (fieldNameIterator.hasNext()) {
				final String fieldName = fieldNameIterator.next();
				final JsonNode node = rootNode.get(fieldName);
				try {
					switch (fieldName) {
					case "sequenceNumbers": {
						builder.sequenceNumbers = node.isNull() ? null : mSequenceNumbersParser.parse(node);
						break;
					}
					case "otherSources": {
						builder.otherSources = node.isNull() ? null : mOtherSourcesParser.parse(node);
						break;
					}
					case "accessChangeDate": {
						builder.accessChangeDate = node.isNull() ? null : mDateTimeParser.parse(node);
						break;
					}
					case "messageId": {
						builder.messageId = node.isNull() ? null : mmessageIdParser.parse(node);
						break;
					}
					default: {
						break;
					}
					}
				} catch (final JsonContractException e) {
					final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
					proxy.exception(e, (fieldName + " failed to parse when parsing AccessMetadata so we may drop this from the response (if field was required). Will try to continue parsing."));
				}
			}

			return new AccessMetadata(builder);
		}
	}

	/**
	 * Mutable holder that the parsers fill. Any field left unset stays null and becomes absent in
	 * the built AccessMetadata.
	 */
	public static class Builder {
		public Date accessChangeDate;
		public String messageId;
		public ImmutableList<OtherSource> otherSources;
		public ImmutableList<Integer> sequenceNumbers;
	}
}
