/*
 * Holds one ranked message context and parses it from JSON: an int rank, an optional source id and
 * name, an optional action and an optional list of AccessMetadata. As with AccessMetadata, each
 * public parse call wraps a parseInternal in a trace, parseInternal fills a Builder field by
 * field, and the constructor wraps every reference field in an Optional. The list field nests an
 * AccessMetadata.Parser inside a ListParser, so a contract error in a field of one entry is caught
 * and reported by that parser without stopping this object.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.metadata;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import java.util.Iterator;

public final class MessageContext {
	/**
	 * This is a primitive, so it is never absent: it stays 0 when the field is missing, null or
	 * fails to parse.
	 */
	public final int rank;
	public final Optional<String> sourceId;
	public final Optional<ImmutableList<AccessMetadata>> accessMetadataList;
	public final Optional<Action> action;
	public final Optional<String> sourceName;

	/**
	 * rank is copied as is; the other fields become Optionals, absent when the builder held null.
	 */
	public MessageContext(final Builder builder) {
		rank = builder.rank;
		sourceId = Optional.fromNullable(builder.sourceId);
		accessMetadataList = Optional.fromNullable(builder.accessMetadataList);
		action = Optional.fromNullable(builder.action);
		sourceName = Optional.fromNullable(builder.sourceName);
	}

	@Override
	public final boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MessageContext)) {
			return false;
		}
		final MessageContext context = (MessageContext) other;
		// rank is boxed for Objects.equal; the comparison still checks value equality because
		// Integer.equals compares the int values.
		return Objects.equal(rank, context.rank) && Objects.equal(sourceId, context.sourceId)
				&& Objects.equal(accessMetadataList, context.accessMetadataList)
				&& Objects.equal(action, context.action) && Objects.equal(sourceName, context.sourceName);
	}

	@Override
	public final int hashCode() {
		// rank is boxed into the array so it is hashed alongside the Optionals, matching the
		// fields equals compares.
		return Arrays.hashCode(new Object[] {rank, sourceId, accessMetadataList, action, sourceName});
	}

	@Override
	public final String toString() {
		return MoreObjects.toStringHelper(this)
				.add("rank", rank)
				.add("sourceId", sourceId)
				.add("accessMetadataList", accessMetadataList)
				.add("action", action)
				.add("sourceName", sourceName)
				.toString();
	}

	public static class Parser extends JacksonJsonParserBase<MessageContext> {
		private final ListParser<AccessMetadata> mAccessMetadataListParser;
		/**
		 * One shared string parser serves both sourceId and sourceName.
		 */
		private final SimpleParsers.StringParser mStringParser;
		private final EnumParser<Action> mActionParser;

		public Parser(final ObjectMapper mapper) {
			super(mapper);
			// Each Parser creates its own AccessMetadata.Parser from the same mapper and wraps it
			// so every list element is parsed as an AccessMetadata object.
			mAccessMetadataListParser = ListParser.newParser(new AccessMetadata.Parser(mapper));
			mStringParser = SimpleParsers.StringParser.INSTANCE;
			mActionParser = EnumParser.newParser(Action.class);
		}

		private MessageContext parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			final Builder builder = new Builder();
			for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
				if (currentToken == JsonToken.FIELD_NAME) {
					final String fieldName = parser.getCurrentName();
					parser.nextToken();
					currentToken = parser.getCurrentToken();

					try {
						switch (fieldName) {
						case "rank": {
							// A null cannot be stored in the int rank, so it is raised as a
							// contract error; the catch below reports it and rank keeps its
							// default. For example, {"rank": null, "sourceId": "s1"} yields rank 0
							// and sourceId Optional.of("s1").
							if (currentToken == JsonToken.VALUE_NULL) {
								throw new JsonContractException("primitive field rank can't be null");
							}
							builder.rank = SimpleParsers.parsePrimitiveInt(parser);
							break;
						}
						case "sourceId": {
							builder.sourceId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
							break;
						}
						case "accessMetadataList": {
							builder.accessMetadataList = currentToken == JsonToken.VALUE_NULL ? null : mAccessMetadataListParser.parse(parser);
							break;
						}
						case "action": {
							builder.action = currentToken == JsonToken.VALUE_NULL ? null : mActionParser.parse(parser);
							break;
						}
						case "sourceName": {
							builder.sourceName = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
							break;
						}
						default: {
							// Skips the whole value of an unknown field, nested containers
							// included, so the loop resumes at the next field of this object.
							parser.skipChildren();
							break;
						}
						}
					} catch (final JsonContractException e) {
						final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
						proxy.exception(e, (fieldName + " failed to parse when parsing MessageContext so we may drop this from the response (if field was required). Will try to continue parsing."));
					}
				}
			}

			return new MessageContext(builder);
		}

		@Override
		public MessageContext parse(final JsonNode rootNode) throws IOException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			// The trace name separates tree parsing (ParseTree) from streaming parsing (Parse).
			final Object traceHandle = proxy.beginTrace("MessageContext:ParseTree");
			try {
				return parseInternal(rootNode);
			} finally {
				proxy.endTrace(traceHandle);
			}
		}

		@Override
		public MessageContext parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object traceHandle = proxy.beginTrace("MessageContext:Parse");
			try {
				return parseInternal(parser);
			} finally {
				proxy.endTrace(traceHandle);
			}
		}

		private MessageContext parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
			// Fails at once if the root is not a JSON object, before any builder field is set.
			JsonParsingUtils.throwIfNotObject(rootNode, "MessageContext");
			final Builder builder = new Builder();
			final Iterator<String> fieldNameIterator = rootNode.fieldNames();
			while (fieldNameIterator.hasNext()) {
				final String fieldName = fieldNameIterator.next();
				final JsonNode node = rootNode.get(fieldName);
				try {
					switch (fieldName) {
					case "rank": {
						// Follows the same null rule as the streaming path: the thrown error is
						// caught at the end of this try, so rank stays 0 and the remaining fields
						// still parse.
						if (node.isNull()) {
							throw new JsonContractException("primitive field rank can't be null");
						}
						builder.rank = SimpleParsers.parsePrimitiveInt(node);
						break;
					}
					case "sourceId": {
						builder.sourceId = node.isNull() ? null : mStringParser.parse(node);
						break;
					}
					case "accessMetadataList": {
						builder.accessMetadataList = node.isNull() ? null : mAccessMetadataListParser.parse(node);
						break;
					}
					case "action": {
						builder.action = node.isNull() ? null : mActionParser.parse(node);
						break;
					}
					case "sourceName": {
						builder.sourceName = node.isNull() ? null : mStringParser.parse(node);
						break;
					}
					default: {
						// Unknown fields are ignored, since a tree has nothing to skip.
						break;
					}
					}
				} catch (final JsonContractException e) {
					final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
					proxy.exception(e, (fieldName + " failed to parse when parsing MessageContext so we may drop this from the response (if field was required). Will try to continue parsing."));
				}
			}

			return new MessageContext(builder);
		}
	}

	/**
	 * Filled directly by the parsers; rank starts at Java's int default 0 and every other field
	 * starts at null.
	 */
	public static class Builder {
		public ImmutableList<AccessMetadata> accessMetadataList;
		public Action action;
		public int rank;
		public String sourceId;
		public String sourceName;
	}
}
