/*
 * Holds an optional discounted price and an optional list of promotion reason strings read from a
 * JSON object. The nested Parser fills a mutable Builder either by streaming tokens from a
 * JsonParser or by walking an already built JsonNode tree, then hands the Builder to the
 * constructor, which wraps each field in an Optional. A field that is missing, JSON null, or
 * throws a JsonContractException while being read ends up absent instead of stopping the parse,
 * and unknown field names are ignored.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DiscountTreatment {
	
	/**
	 * Absent when the JSON lacked this field, gave it as null, or its value failed to parse.
	 */
	public final Optional<Price> priceAfterDiscount;
	
	/**
	 * Built by a ListParser over plain strings; absent under the same conditions as
	 * priceAfterDiscount.
	 */
	public final Optional<ImmutableList<String>> promotionReasons;
	
	/**
	 * Optional.fromNullable turns each Builder field left null into an absent value.
	 */
	public DiscountTreatment(final Builder builder) {
		priceAfterDiscount = Optional.fromNullable(builder.priceAfterDiscount);
		promotionReasons = Optional.fromNullable(builder.promotionReasons);
		
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiscountTreatment)) {
			return false;
		}
		
		final DiscountTreatment other = (DiscountTreatment) obj;
		// Compares the Optional wrappers, so two absent fields count as equal and present values
		// fall back to their own equals.
		return Objects.equal(priceAfterDiscount, other.priceAfterDiscount)
			&& Objects.equal(promotionReasons, other.promotionReasons);
	}
	
	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, which keeps equal instances at equal
		// hash codes.
		return Arrays.hashCode(new Object[]{priceAfterDiscount, promotionReasons});
	}
	
	@Override
	public String toString() {
		final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		helper.add(priceAfterDiscount, "priceAfterDiscount");
		helper.add(promotionReasons, "promotionReasons");
		return helper.toString();
	}
	
	/**
	 * Mutable holder that the parsers assign field by field; anything still null when the
	 * constructor runs becomes absent.
	 */
	public static class Builder {
		
		public Price priceAfterDiscount;
		
		public ImmutableList<String> promotionReasons;
		
		public Builder() {
		}
	}
	
	/**
	 * Parses a DiscountTreatment from JSON.
	 */
	public static class Parser extends JacksonJsonParserBase<DiscountTreatment> {
		
		private final Price.Parser mPriceParser;
		
		private final ListParser<String> mPromotionReasonListParser;
		
		/**
		 * Creates a parser instance.
		 *
		 * @param objectMapper The Jackson JSON object mapper to use.
		 */
		public Parser(final ObjectMapper objectMapper) {
			super(objectMapper);
			mPriceParser = new Price.Parser(objectMapper);
			mPromotionReasonListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
			
		}
		
		@Override
		public DiscountTreatment parse(final JsonParser parser)
			throws IOException, JsonParseException, JsonContractException {
			
			// The trace is closed in the finally block, so it ends even when parsing throws.
			final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
			final Object trace = serviceTypesProxy.beginTrace(DiscountTreatment.class.getSimpleName() + ":Parse");
			try {
				return parseInternal(parser);
			} finally {
				serviceTypesProxy.endTrace(trace);
			}
		}
		
		private DiscountTreatment parseInternal(final JsonParser parser)
			throws IOException, JsonParseException, JsonContractException {
			
			JsonToken currentToken;
			String fieldName;

			final Builder builder = new Builder();
			// The parser must be positioned at the start of the object.
			JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
			
			// Each pass reads one token; nested values are consumed whole by a sub-parser or
			// skipChildren, so inner field names never reach this loop.
			for (currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser
					.nextToken()) {
				if (currentToken == JsonToken.FIELD_NAME) {
					fieldName = parser.getCurrentName();
					// Moves from the field name onto its value, so the value token can be tested
					// for VALUE_NULL and each sub-parser starts on the value itself.
					parser.nextToken();
					currentToken = parser.getCurrentToken();

					try {
						// The hash picks a branch and equals confirms it; a different name that
						// happens to share the hash fails equals and is skipped like an unknown
						// field.
						switch (fieldName.hashCode()) {
							case -1068211060:
								if (fieldName.equals("promotionReasons")) {
									// JSON null leaves the list null, so it becomes absent; if the
									// field appears twice, the later value overwrites the earlier
									// one.
									builder.promotionReasons = currentToken == JsonToken.VALUE_NULL ? null : mPromotionReasonListParser.parse(parser);
									break;
								}
	
								// skipChildren jumps over a whole object or array value and does
								// nothing for a scalar, so the next nextToken lands on the
								// following field.
								parser.skipChildren();
								break;
							case -538320780:
								if (fieldName.equals("priceAfterDiscount")) {
									builder.priceAfterDiscount = currentToken == JsonToken.VALUE_NULL ? null : mPriceParser.parse(parser);
									break;
								}
	
								parser.skipChildren();
								break;
							default:
								parser.skipChildren();
								break;
						}
					} catch (final JsonContractException ex) {
						// The failure is reported and only this field is lost; it keeps its
						// previous value, normally null, and the loop continues with the remaining
						// fields.
						ServiceTypesProxy.getInstance()
							.exception(ex, fieldName + " failed to parse when parsing DiscountTreatment so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
			}

			return new DiscountTreatment(builder);
		}
		
		@Override
		public DiscountTreatment parse(final JsonNode root)
			throws IOException, JsonContractException {
			
			final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
			final Object trace = serviceTypesProxy.beginTrace(DiscountTreatment.class.getSimpleName() + ":ParseTree");
			try {
				return parseInternal(root);
			} finally {
				serviceTypesProxy.endTrace(trace);
			}
		}
		
		private DiscountTreatment parseInternal(final JsonNode root)
			throws IOException, JsonContractException {
			// Rejects a root that is not a JSON object before any field is read.
			JsonParsingUtils.throwIfNotObject(root, DiscountTreatment.class.getSimpleName());
			
			final Builder builder = new Builder();
			
			// Walks the object's field names; names other than the two known ones reach default
			// and are ignored, and no skipping is needed because the tree is already fully read.
			for (final Iterator<String> nameIter = root.fieldNames(); nameIter.hasNext();) {
				final String childName = nameIter.next();
				final JsonNode child = root.get(childName);

				try {
					switch (childName.hashCode()) {
						case -1068211060:
							if (childName.equals("promotionReasons")) {
								builder.promotionReasons = child.isNull() ? null : mPromotionReasonListParser.parse(child);
							}
							break;
						case -538320780:
							if (childName.equals("priceAfterDiscount")) {
								builder.priceAfterDiscount = child.isNull() ? null : mPriceParser.parse(child);
							}
							break;
						default:
							break;
					}
				} catch (final JsonContractException ex) {
					ServiceTypesProxy.getInstance()
						.exception(ex, childName + " failed " +
							"to parse when parsing DiscountTreatment so we may drop this from the response (if field was required)." +
							" Will try to continue parsing.");
				}				
			}
			return new DiscountTreatment(builder);
		}
	}
	
}
