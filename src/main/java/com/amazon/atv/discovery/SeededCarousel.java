/*
 * Models a carousel collection that adds a required seed to the fields its Collection superclass
 * holds, and builds it from JSON. The nested Parser accepts either a JsonNode tree or a streaming
 * JsonParser. Both paths walk the object's fields and send each known name to a sub-parser that
 * fills one shared Builder. A field whose content breaks the contract is reported and skipped.
 * After the walk, seed, version and type must be non-null, and the Builder is then passed to the
 * constructor, which rechecks seed.
 */
package com.amazon.atv.discovery;


import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A collection whose content is derived from a seed.
 */
public final class SeededCarousel extends Collection {
	/**
	 * Never null on a constructed instance, because the constructor rejects a null seed before
	 * assigning it.
	 */
	public final Seed seed;

	/**
	 * The superclass takes its inherited fields from the same builder first.
	 * Preconditions.checkNotNull then throws NullPointerException with the given message if the
	 * builder's seed was left unset.
	 */
	public SeededCarousel(SeededCarousel.Builder builder) {
		super(builder);
		Seed seed = builder.seed;
		Preconditions.checkNotNull(seed, "Unexpected null field: seed");
		this.seed = seed;
	}

	/**
	 * The instanceof test also rejects null. Two instances are equal only if the superclass fields
	 * match and the seeds match, where Objects.equal treats two null seeds as equal.
	 */
	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof SeededCarousel)) {
			return false;
		} else {
			SeededCarousel rhs = (SeededCarousel) other;
			return super.equals(other) &&
				Objects.equal(seed, rhs.seed);
		}
	}

	/**
	 * Combines the superclass hash with seed, the same two parts equals compares, so equal
	 * instances hash alike.
	 */
	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{super.hashCode(), seed});
	}

	/**
	 * Only seed is added to the helper, so inherited fields do not appear in the output.
	 */
	@Override
	public final String toString() {
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		helper.add(seed, "seed");
		return helper.toString();
	}

	/**
	 * Mutable holder with public fields and no validation of its own; checks happen in the
	 * constructor and in the parser.
	 */
	public static class Builder extends Collection.Builder {
		public Seed seed;
	}

	/**
	 * Every sub-parser is created once per Parser and reused on each call. The JsonNode and
	 * JsonParser entry points route the same field names to the same sub-parsers.
	 */
	public static class Parser extends JacksonJsonParserBase<SeededCarousel> {
		private final DiagnosticContainer.Parser mDiagnosticContainerParser;
		private final Seed.Parser mSeedParser;
		private final TimeToLive.Parser mTimeToLiveParser;
		private final EnumParser<CollectionType> mCollectionTypeParser;
		private final NavigationalAction.Parser mNavigationalActionParser;
		private final Items.Parser mItemsParser;
		private final ListParser<Action> mActionListParser;
		private final ListParser<ActionConsequence> mActionConsequencesParser;
		private final Analytics.Parser mAnalyticsParser;
		private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
		private final PresentationData.Parser mPresentationDataParser;
		private final SimpleParsers.StringParser mStringParser;

		public Parser(ObjectMapper objectMapper) {
			super(objectMapper);
			mDiagnosticContainerParser = new DiagnosticContainer.Parser(objectMapper);
			mSeedParser = new Seed.Parser(objectMapper);
			mTimeToLiveParser = new TimeToLive.Parser(objectMapper);
			mCollectionTypeParser = EnumParser.newParser(CollectionType.class);
			mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
			mItemsParser = new Items.Parser(objectMapper);
			mActionListParser = ListParser.newParser(new Action.Parser(objectMapper));
			mActionConsequencesParser = ListParser.newParser(new ActionConsequence.Parser(objectMapper));
			mAnalyticsParser = new Analytics.Parser(objectMapper);
			// One string parser instance serves both as the key parser of the item-type map and
			// for every plain string field below.
			SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
			mItemTypeToActionMapParser = AdsCarouselParserUtils.newActionMapParser(objectMapper, stringParser);
			mPresentationDataParser = new PresentationData.Parser(objectMapper);
			mStringParser = stringParser;
		}

		/**
		 * The trace is ended in finally, so it closes even when parsing throws.
		 */
		@Override
		public SeededCarousel parse(JsonNode jsonNode) throws IOException, JsonContractException {
			ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object traceToken = proxy.beginTrace("SeededCarousel:ParseTree");
			try {
				return parseInternal(jsonNode);
			} finally {
				proxy.endTrace(traceToken);
			}
		}

		/**
		 * Builds the carousel from an already parsed tree, so unknown fields need no skipping.
		 */
		private SeededCarousel parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
			// Rejects arrays, scalars and other non-object nodes before any field is read.
			JsonParsingUtils.throwIfNotObject(jsonNode, "SeededCarousel");
			Builder builder = new Builder();
			Iterator<String> iter = jsonNode.fieldNames();
			while (iter.hasNext()) {
				String fieldName = iter.next();
				JsonNode fieldNode = jsonNode.get(fieldName);
				// A contract failure in one field is reported and the loop continues. That builder
				// field keeps its earlier value, null unless it was set before.
				try {
					switch (fieldName) {
						case "actionConsequences":
							// An explicit JSON null becomes a null field without calling the
							// sub-parser; the same pattern holds for every optional field.
							builder.actionConsequences = (fieldNode.isNull() ? null : mActionConsequencesParser.parse(fieldNode));
							break;
						case "analytics":
							builder.analytics = (fieldNode.isNull() ? null : mAnalyticsParser.parse(fieldNode));
							break;
						case "collectionActionList":
							builder.collectionActionList = (fieldNode.isNull() ? null : mActionListParser.parse(fieldNode));
							break;
						case "collectionId":
							builder.collectionId = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
							break;
						case "debugAttributes":
							builder.debugAttributes = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
							break;
						case "diagnosticContainer":
							builder.diagnosticContainer = (fieldNode.isNull() ? null : mDiagnosticContainerParser.parse(fieldNode));
							break;
						case "itemTypeToActionMap":
							builder.itemTypeToActionMap = (fieldNode.isNull() ? null : mItemTypeToActionMapParser.parse(fieldNode));
							break;
						case "items":
							builder.items = (fieldNode.isNull() ? null : mItemsParser.parse(fieldNode));
							break;
						case "presentationData":
							builder.presentationData = (fieldNode.isNull() ? null : mPresentationDataParser.parse(fieldNode));
							break;
						case "seed":
							builder.seed = (fieldNode.isNull() ? null : mSeedParser.parse(fieldNode));
							break;
						case "subtext":
							builder.subtext = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
							break;
						case "text":
							builder.text = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
							break;
						case "timeToLive":
							builder.timeToLive = (fieldNode.isNull() ? null : mTimeToLiveParser.parse(fieldNode));
							break;
						case "type":
							builder.type = (fieldNode.isNull() ? null : mCollectionTypeParser.parse(fieldNode));
							break;
						case "version":
							// Unlike the other fields, version does not accept null. The exception
							// lands in the catch below, so version stays unset and the check after
							// the loop reports it.
							if (fieldNode.isNull()) {
								throw new JsonContractException("primitive field " + "version" + " can't be null");
							}
							builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
							break;
						case "zoomInLink":
							builder.zoomInLink = (fieldNode.isNull() ? null : mNavigationalActionParser.parse(fieldNode));
							break;
						case "zoomOutLink":
							builder.zoomOutLink = (fieldNode.isNull() ? null : mNavigationalActionParser.parse(fieldNode));
							break;
						// Unrecognized field names are ignored.
						default:
							break;
					}
				} catch (JsonContractException e) {
					ServiceTypesProxy.getInstance().exception(
						e,
						fieldName + " failed to parse " +
							"when parsing SeededCarousel so we may drop this from the response (if field " +
							"was required). Will try to continue parsing.");
				}
			}
			// Required fields are checked only after the loop, because fields arrive in any order
			// and failures inside the loop are only logged. For example, an object with type and
			// version but no seed passes the loop and fails here.
			JsonParsingUtils.checkNotNull(builder.seed, this, "seed");
			JsonParsingUtils.checkNotNull(builder.version, this, "version");
			JsonParsingUtils.checkNotNull(builder.type, this, "type");
			return new SeededCarousel(builder);
		}

		/**
		 * Streaming counterpart of the tree parse, with its own trace name and the same
		 * close-in-finally rule.
		 */
		@Override
		public SeededCarousel parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
			ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object traceToken = proxy.beginTrace("SeededCarousel:Parse");
			try {
				return parseInternal(jsonParser);
			} finally {
				proxy.endTrace(traceToken);
			}
		}

		/**
		 * Reads tokens directly, so each value must be fully consumed or skipped to keep the
		 * stream aligned on the next field name.
		 */
		private SeededCarousel parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
			Builder builder = new Builder();
			// Requires the first token to be START_OBJECT and advances past it. The loop runs
			// while JsonValidator.isInsideObject accepts the current token.
			for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
				JsonValidator.isInsideObject(token);
				token = jsonParser.nextToken()) {
				// Only field names start work; each branch consumes its value, so the next token
				// read is the following field name or the object's end.
				if (token == JsonToken.FIELD_NAME) {
					String fieldName = jsonParser.getCurrentName();
					// Moves onto the value so that each sub-parser starts at the value's first
					// token. fieldToken keeps that token for the null tests.
					jsonParser.nextToken();
					JsonToken fieldToken = jsonParser.getCurrentToken();
					try {
						switch (fieldName) {
							case "actionConsequences":
								builder.actionConsequences = (fieldToken == JsonToken.VALUE_NULL ? null : mActionConsequencesParser.parse(jsonParser));
								break;
							case "analytics":
								builder.analytics = (fieldToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jsonParser));
								break;
							case "collectionActionList":
								builder.collectionActionList = (fieldToken == JsonToken.VALUE_NULL ? null : mActionListParser.parse(jsonParser));
								break;
							case "collectionId":
								builder.collectionId = (fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser));
								break;
							case "debugAttributes":
								builder.debugAttributes = (fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser));
								break;
							case "diagnosticContainer":
								builder.diagnosticContainer = (fieldToken == JsonToken.VALUE_NULL ? null : mDiagnosticContainerParser.parse(jsonParser));
								break;
							case "itemTypeToActionMap":
								builder.itemTypeToActionMap = (fieldToken == JsonToken.VALUE_NULL ? null : mItemTypeToActionMapParser.parse(jsonParser));
								break;
							case "items":
								builder.items = (fieldToken == JsonToken.VALUE_NULL ? null : mItemsParser.parse(jsonParser));
								break;
							case "presentationData":
								builder.presentationData = (fieldToken == JsonToken.VALUE_NULL ? null : mPresentationDataParser.parse(jsonParser));
								break;
							case "seed":
								builder.seed = (fieldToken == JsonToken.VALUE_NULL ? null : mSeedParser.parse(jsonParser));
								break;
							case "subtext":
								builder.subtext = (fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser));
								break;
							case "text":
								builder.text = (fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser));
								break;
							case "timeToLive":
								builder.timeToLive = (fieldToken == JsonToken.VALUE_NULL ? null : mTimeToLiveParser.parse(jsonParser));
								break;
							case "type":
								builder.type = (fieldToken == JsonToken.VALUE_NULL ? null : mCollectionTypeParser.parse(jsonParser));
								break;
							case "version":
								// Same rule as in the tree path: a null version is reported,
								// version stays unset, and it is rejected after the loop.
								if (fieldToken == JsonToken.VALUE_NULL) {
									throw new JsonContractException("primitive field " + "version" + " can't be null");
								}
								// Reads the int from the current value token.
								builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
								break;
							case "zoomInLink":
								builder.zoomInLink = (fieldToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(jsonParser));
								break;
							case "zoomOutLink":
								builder.zoomOutLink = (fieldToken == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(jsonParser));
								break;
							default:
								// For an unknown field holding an object or array, skipChildren
								// moves to its closing token so the loop's nextToken lands on the
								// next field. A scalar value is a single token, so nothing needs
								// skipping.
								jsonParser.skipChildren();
								break;
						}
					} catch (JsonContractException e) {
						ServiceTypesProxy.getInstance().exception(
							e,
							fieldName + " failed to parse " +
								"when parsing SeededCarousel so we may drop this from the response (if field " +
								"was required). Will try to continue parsing.");
					}
				}
			}
			// Same required-field checks as the tree path, applied once the stream reaches the end
			// of the object.
			JsonParsingUtils.checkNotNull(builder.seed, this, "seed");
			JsonParsingUtils.checkNotNull(builder.version, this, "version");
			JsonParsingUtils.checkNotNull(builder.type, this, "type");
			return new SeededCarousel(builder);
		}
	}
}
