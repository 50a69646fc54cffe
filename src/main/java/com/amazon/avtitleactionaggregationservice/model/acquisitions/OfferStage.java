/*
 * Describes one stage of an offer with an optional price, settings, period and stage type, each
 * read from a JSON object. The nested Parser accepts either a streaming JsonParser or a JsonNode
 * tree, fills a Builder, and delegates each field's value to its own parser: Price, Settings and
 * Period parsers for the nested objects, and an EnumParser for the type. A missing field, a JSON
 * null, or a field whose sub-parser throws JsonContractException leaves that field absent, while
 * unknown fields are skipped without error.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class OfferStage {
	
	/**
	 * Absent when the JSON had no price, gave null, or the nested Price failed to parse; the other
	 * three fields follow the same rule.
	 */
	public final Optional<Price> price;
	
	public final Optional<Settings> settings;
	
	public final Optional<Period> period;
	
	/**
	 * Read through an EnumParser over OfferStageType instead of a model parser.
	 */
	public final Optional<OfferStageType> type;
	
	public OfferStage(final Builder builder) {
		price = Optional.fromNullable(builder.price);
		settings = Optional.fromNullable(builder.settings);
		period = Optional.fromNullable(builder.period);
		type = Optional.fromNullable(builder.type);
		
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof OfferStage)) {
			return false;
		}
		
		final OfferStage other = (OfferStage) obj;
		// All four Optional fields must match; absent matches absent.
		return Objects.equal(price, other.price)
			&& Objects.equal(settings, other.settings)
			&& Objects.equal(period, other.period)
			&& Objects.equal(type, other.type);
	}
	
	@Override
	public int hashCode() {
		// Uses the same four fields as equals so equal stages hash alike.
		return Arrays.hashCode(new Object[]{price, settings, period, type});
	}
	
	@Override
	public String toString() {
		final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		helper.add(price, "price");
		helper.add(settings, "settings");
		helper.add(period, "period");
		helper.add(type, "type");
		return helper.toString();
	}
	
	/**
	 * Mutable holder the parsers write into; null fields become absent in the built OfferStage.
	 */
	public static class Builder {
		
		public Price price;
		
		public Settings settings;
		
		public Period period;
		
		public OfferStageType type;
		
		public Builder() {
		}
	}
	
	/**
	 * Parses an OfferStage from JSON.
	 */
	public static class Parser extends JacksonJsonParserBase<OfferStage> {
		
		private final Price.Parser mPriceParser;
		
		private final Settings.Parser mSettingsParser;
		
		/**
		 * The enum parser is built once here and reused for every stage parsed by this instance.
		 */
		private final EnumParser<OfferStageType> mOfferStageTypeParser;
		
		private final Period.Parser mPeriodParser;
		
		/**
		 * Creates a parser instance.
		 *
		 * @param objectMapper The Jackson JSON object mapper to use.
		 */
		public Parser(final ObjectMapper objectMapper) {
			super(objectMapper);
			mPriceParser = new Price.Parser(objectMapper);
			mSettingsParser = new Settings.Parser(objectMapper);
			mOfferStageTypeParser = EnumParser.newParser(OfferStageType.class);
			mPeriodParser = new Period.Parser(objectMapper);
			
		}
		
		@Override
		public OfferStage parse(final JsonParser parser)
			throws IOException, JsonParseException, JsonContractException {
			
			final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
			// Opening and closing the trace around the whole parse, with the close in finally,
			// keeps it balanced even when an exception escapes.
			final Object trace = serviceTypesProxy.beginTrace(OfferStage.class.getSimpleName() + ":Parse");
			try {
				return parseInternal(parser);
			} finally {
				serviceTypesProxy.endTrace(trace);
			}
		}
		
		private OfferStage parseInternal(final JsonParser parser)
			throws IOException, JsonParseException, JsonContractException {
			
			JsonToken currentToken;
			String fieldName;

			final Builder builder = new Builder();
			// The parser must be positioned at the start of the object.
			JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
			
			// Keeps reading while the token is still inside this object; each value is consumed by
			// a sub-parser or skipChildren, so nested field names do not show up here.
			for (currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser
					.nextToken()) {
				if (currentToken == JsonToken.FIELD_NAME) {
					fieldName = parser.getCurrentName();
					// Steps from the field name to its value so the null check and the chosen
					// sub-parser both see the value token.
					parser.nextToken();
					currentToken = parser.getCurrentToken();

					try {
						// Switches on the name's hash and confirms with equals; a name with a
						// matching hash but different text falls to skipChildren.
						switch (fieldName.hashCode()) {
							case -991726143:
								if (fieldName.equals("period")) {
									// A JSON null stores null, leaving period absent; otherwise
									// the Period parser reads the nested object starting at its
									// opening token.
									builder.period = currentToken == JsonToken.VALUE_NULL ? null : mPeriodParser.parse(parser);
									break;
								}
	
								parser.skipChildren();
								break;
							case 3575610:
								if (fieldName.equals("type")) {
									builder.type = currentToken == JsonToken.VALUE_NULL ? null : mOfferStageTypeParser.parse(parser);
									break;
								}
	
								parser.skipChildren();
								break;
							case 106934601:
								if (fieldName.equals("price")) {
									builder.price = currentToken == JsonToken.VALUE_NULL ? null : mPriceParser.parse(parser);
									break;
								}
	
								parser.skipChildren();
								break;
							case 1434631203:
								if (fieldName.equals("settings")) {
									builder.settings = currentToken == JsonToken.VALUE_NULL ? null : mSettingsParser.parse(parser);
									break;
								}
	
								parser.skipChildren();
								break;
							default:
								// Unknown fields are skipped whole, including any nested object or
								// array, so the loop stays aligned on this object's own fields.
								parser.skipChildren();
								break;
						}
					} catch (final JsonContractException ex) {
						// Only the failing field is dropped: it is reported, keeps its earlier
						// value, usually null, and parsing carries on with the next field.
						ServiceTypesProxy.getInstance()
							.exception(ex, fieldName + " failed to parse when parsing OfferStage so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
			}

			return new OfferStage(builder);
		}
		
		@Override
		public OfferStage parse(final JsonNode root)
			throws IOException, JsonContractException {
			
			final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
			final Object trace = serviceTypesProxy.beginTrace(OfferStage.class.getSimpleName() + ":ParseTree");
			try {
				return parseInternal(root);
			} finally {
				serviceTypesProxy.endTrace(trace);
			}
		}
		
		private OfferStage parseInternal(final JsonNode root)
			throws IOException, JsonContractException {
			// Fails at once if the root is not a JSON object.
			JsonParsingUtils.throwIfNotObject(root, OfferStage.class.getSimpleName());
			
			final Builder builder = new Builder();
			
			// Goes through each field name of the tree; for example {"type":null,"price":{...}}
			// leaves type absent and fills price from the Price parser.
			for (final Iterator<String> nameIter = root.fieldNames(); nameIter.hasNext();) {
				final String childName = nameIter.next();
				final JsonNode child = root.get(childName);

				try {
					switch (childName.hashCode()) {
						case -991726143:
							if (childName.equals("period")) {
								builder.period = child.isNull() ? null : mPeriodParser.parse(child);
							}
							break;
						case 3575610:
							if (childName.equals("type")) {
								builder.type = child.isNull() ? null : mOfferStageTypeParser.parse(child);
							}
							break;
						case 106934601:
							if (childName.equals("price")) {
								builder.price = child.isNull() ? null : mPriceParser.parse(child);
							}
							break;
						case 1434631203:
							if (childName.equals("settings")) {
								builder.settings = child.isNull() ? null : mSettingsParser.parse(child);
							}
							break;
						// Unrecognized names need no skipping here because the tree is already
						// fully materialized.
						default:
							break;
					}
				} catch (final JsonContractException ex) {
					ServiceTypesProxy.getInstance()
						.exception(ex, childName + " failed " +
							"to parse when parsing OfferStage so we may drop this from the response (if field was required)." +
							" Will try to continue parsing.");
				}				
			}
			return new OfferStage(builder);
		}
	}
	
}
