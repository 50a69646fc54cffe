/*
 * Holds one X-Ray seed (text, a list of items and an optional list of actions) and parses it from
 * a Jackson tree node or a streaming JsonParser. Both parse paths fill a mutable Builder key by
 * key, skip unknown keys, log any field whose parser throws JsonContractException and carry on,
 * and then require seedText and seedItems before building. The constructor checks the same two
 * fields again with Preconditions and wraps seedActions as Optional.
 */
package com.amazon.atv.xrayv2;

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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

/** Model for a Seed in X-Ray. */
public final class Seed {

	/**
	 * Absent when the key is missing, is JSON null, or failed to parse.
	 */
	public final Optional<ImmutableList<Action>> seedActions;

	public final String seedText;

	/**
	 * Required, but it may hold an empty list; only null is rejected.
	 */
	public final ImmutableList<Item> seedItems;


	/**
	 * A null seedText or seedItems throws NullPointerException here, which matters for code that
	 * builds a Seed without the parser.
	 */
	public Seed(final Builder builder) {
		this.seedActions = Optional.fromNullable(builder.seedActions);
		this.seedText = Preconditions.checkNotNull(builder.seedText, "Unexpected null field: seedText");
		this.seedItems = Preconditions.checkNotNull(builder.seedItems, "Unexpected null field: seedItems");
	}

	/**
	 * Compares all three fields; Optional fields are equal when both are absent or both hold equal
	 * lists.
	 */
	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Seed)) {
			return false;
		}
		Seed other = (Seed) o;
		return Objects.equal(seedActions, other.seedActions)
				&& Objects.equal(seedText, other.seedText)
				&& Objects.equal(seedItems, other.seedItems);
	}

	@Override
	public final int hashCode() {
		// Uses the same three fields as equals, so equal seeds hash alike.
		return Objects.hashCode(seedActions, seedText, seedItems);
	}

	@Override
	public final String toString() {
		return MoreObjects.toStringHelper(this)
				.add("seedActions", seedActions)
				.add("seedText", seedText)
				.add("seedItems", seedItems)
				.toString();
	}

	/** Custom Jackson Parser for {@link Seed} */
	public static class Parser extends JacksonJsonParserBase<Seed> {

		/**
		 * Item and action parsers are wrapped once in list parsers, so each key is read as a JSON
		 * array of those objects.
		 */
		private final ListParser<Action> mActionListParser;
		private final ListParser<Item> mItemListParser;
		private final SimpleParsers.StringParser mStringParser;

		/** Constructs an instance of {@link Seed.Parser}. */
		public Parser(final ObjectMapper objectMapper) {
			super(objectMapper);
			mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
			mItemListParser = ListParser.newParser(new Item.Parser(objectMapper));
			mStringParser = SimpleParsers.StringParser.INSTANCE;
		}

		/**
		 * Streaming entry point; the finally block ends the trace even when parsing throws.
		 */
		@Override
		public Seed parse(final JsonParser jp)
				throws IOException, JsonParseException, JsonContractException {
			ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
			Object trace = serviceTypes.beginTrace("Seed:Parse");
			try {
				return parseInternal(jp);
			} finally {
				serviceTypes.endTrace(trace);
			}
		}

		/**
		 * Tree entry point, traced under its own label.
		 */
		@Override
		public Seed parse(final JsonNode jsonNode) throws IOException, JsonContractException {
			ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
			Object trace = serviceTypes.beginTrace("Seed:ParseTree");
			try {
				return parseInternal(jsonNode);
			} finally {
				serviceTypes.endTrace(trace);
			}
		}

		/**
		 * Rejects a non-object node, then maps each known key onto the Builder.
		 */
		private Seed parseInternal(final JsonNode jsonNode)
				throws IOException, JsonContractException {
			JsonParsingUtils.throwIfNotObject(jsonNode, "Seed");
			Builder builder = new Builder();
			for (Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext(); ) {
				String field = fieldNames.next();
				JsonNode val = jsonNode.get(field);
				try {
					switch (field) {
						case "seedText":
							// JSON null is stored as null, so an explicit null seedText later
							// fails the required check the same way a missing key does.
							builder.seedText = val.isNull() ? null : mStringParser.parse(val);
							break;
						case "seedActions":
							builder.seedActions = val.isNull() ? null : mActionListParser.parse(val);
							break;
						case "seedItems":
							builder.seedItems = val.isNull() ? null : mItemListParser.parse(val);
							break;
						// Unknown keys are passed over; continue acts like break because the
						// switch is the last statement in the loop.
						default:
							// skip any fields we don't understand
							continue;
					}
				} catch (JsonContractException je) {
					// Logs the failing field and keeps parsing the remaining keys; the field stays
					// null unless it was set earlier.
					ServiceTypesProxy.getInstance().exception(je, field + " failed "
							+ "to parse when parsing "
							+ "Seed" + " so we "
							+ "may drop this from the response (if "
							+ "field was required). Will try to "
							+ "continue parsing.");
				}
			}

			// Required fields or bust
			JsonParsingUtils.checkNotNull(builder.seedText, this, "seedText");
			// Example: {"seedText":"x","seedItems":null} gets through the loop but fails here
			// because seedItems is null.
			JsonParsingUtils.checkNotNull(builder.seedItems, this, "seedItems");

			return new Seed(builder);
		}

		/**
		 * Reads exactly one JSON object from the stream, beginning with its START_OBJECT token.
		 */
		private Seed parseInternal(final JsonParser jsonParser)
				throws IOException, JsonParseException, JsonContractException {
			Builder builder = new Builder();
			// Start from the beginning
			JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
			while (JsonValidator.isInsideObject(token)) {
				if (token == JsonToken.FIELD_NAME) {
					String fieldName = jsonParser.getCurrentName();
					// Moves onto the value's first token, which the null checks and the list
					// parsers start from.
					token = jsonParser.nextToken();
					try {
						switch (fieldName) {
							case "seedText":
								builder.seedText = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
								break;
							case "seedActions":
								builder.seedActions = token == JsonToken.VALUE_NULL ? null : mActionListParser.parse(jsonParser);
								break;
							case "seedItems":
								builder.seedItems = token == JsonToken.VALUE_NULL ? null : mItemListParser.parse(jsonParser);
								break;
							// skipChildren moves past a whole object or array; for a scalar the
							// parser stays on it and the advance below steps over it.
							default:
								// skip any fields we don't understand
								jsonParser.skipChildren();
								break;
						}
					} catch (final JsonContractException je) {
						ServiceTypesProxy.getInstance().exception(je, fieldName + " failed " + "to parse when parsing "
								+ "Seed" + " so we "
								+ "may drop this from the response (if "
								+ "field was required). Will try to "
								+ "continue parsing.");
					}
				  }
				// Moves to the next field name or to the token that ends the loop.
				token = jsonParser.nextToken();
			}

			// Required fields or bust
			JsonParsingUtils.checkNotNull(builder.seedText, this, "seedText");
			// Same required fields as the tree path, so both input forms behave alike.
			JsonParsingUtils.checkNotNull(builder.seedItems, this, "seedItems");

			return new Seed(builder);
		}
	}

	/**
	 * Mutable holder whose public fields the parsers set; a null field means unset until the Seed
	 * constructor checks it.
	 */
	public static class Builder extends Object {

		public ImmutableList<Action> seedActions;
		public String seedText;
		public ImmutableList<Item> seedItems;
	}
}
