/*
 * Models one trickplay entry of an X-ray blueprinted item: a frame position in milliseconds and a
 * required time range, on top of the fields inherited from BlueprintedItem. The nested Parser
 * fills a public-field Builder from JSON, either by streaming with a JsonParser or by walking a
 * JsonNode tree. The constructor then copies the Builder into immutable fields. Both parse paths
 * wrap their work in a trace span, report per-field contract failures and keep going. They check
 * required fields only after the whole object has been read.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class XrayTrickplayItem extends BlueprintedItem {

	/**
	 * Position of the trickplay frame, in milliseconds.
	 */
	public final long trickplayFramePositionMillis;

	/**
	 * Time range covered by the trickplay item.
	 */
	public final TimeRange trickPlayTimeRange;

	/**
	 * The superclass constructor takes the inherited fields from the same Builder. Only
	 * trickPlayTimeRange is checked here, and a null throws NullPointerException with the given
	 * message. The frame position is a primitive, so it cannot be null and defaults to 0 if the
	 * parser never set it.
	 */
	public XrayTrickplayItem(final Builder builder) {
		super(builder);
		this.trickplayFramePositionMillis = builder.trickplayFramePositionMillis;
		this.trickPlayTimeRange = Preconditions.checkNotNull(builder.trickPlayTimeRange, "Unexpected null field: trickPlayTimeRange");
	}

	/**
	 * Instances match only if they are XrayTrickplayItem instances, the inherited state matches
	 * through super.equals, and both local fields are equal; the long values are autoboxed for
	 * Objects.equal.
	 */
	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof XrayTrickplayItem)) {
			return false;
		}
		XrayTrickplayItem item = (XrayTrickplayItem) o;
		return super.equals(o) && Objects.equal(trickplayFramePositionMillis, item.trickplayFramePositionMillis)
				&& Objects.equal(trickPlayTimeRange, item.trickPlayTimeRange);
	}

	/**
	 * Mixes the superclass hash with both local fields so that objects equal under equals also get
	 * equal hash codes.
	 */
	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{super.hashCode(), trickplayFramePositionMillis, trickPlayTimeRange});
	}

	/**
	 * Only the two fields declared here are printed; inherited state such as id or blueprint does
	 * not appear in the output.
	 */
	@Override
	public final String toString() {
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		helper.add("trickplayFramePositionMillis", trickplayFramePositionMillis);
		helper.add("trickPlayTimeRange", trickPlayTimeRange);
		return helper.toString();
	}

	/**
	 * Turns a JSON object into an XrayTrickplayItem. Each field is delegated to a sub-parser built
	 * once in the constructor and reused for every call.
	 */
	public static class Parser extends JacksonJsonParserBase<XrayTrickplayItem> {

		private final EnumParser<ItemType> mItemTypeParser;
		private final Blueprint.Parser mBlueprintParser;
		private final TimeRange.Parser mTimeRangeParser;
		private final SimpleParsers.StringParser mStringParser;
		private final MapParser<String, RichText> mRichTextMapParser;
		private final MapParser<String, String> mTextMapParser;
		private final MapParser<String, Icon> mIconMapParser;
		private final MapParser<String, Image> mImageMapParser;
		private final MapParser<String, String> mStringMapParser;
		private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;
		private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
		private final Analytics.Parser mAnalyticsParser;

		/**
		 * Two map parsers are built from String to String: mTextMapParser serves both textMap and
		 * accessibilityMap, while mStringMapParser serves metadata. mTimeRangeParser is shared by
		 * timeRange and trickPlayTimeRange.
		 */
		public Parser(ObjectMapper mapper) {
			super(mapper);
			mTimeRangeParser = new TimeRange.Parser(mapper);
			mItemTypeParser = EnumParser.newParser(ItemType.class);
			mStringParser = SimpleParsers.StringParser.INSTANCE;
			mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
			mIconMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Icon.Parser(mapper));
			mImageMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Image.Parser(mapper));
			mLinkActionMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new NavigationalActionBase.Parser(mapper));
			mAccessibilityDetailMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new AccessibilityDetail.Parser(mapper));
			mRichTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new RichText.Parser(mapper));
			mAnalyticsParser = new Analytics.Parser(mapper);
			mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
			mBlueprintParser = new Blueprint.Parser(mapper);
		}

		/**
		 * Tree-based entry point; the try/finally ensures endTrace runs even when parsing throws,
		 * so every begun trace is closed.
		 */
		@Override
		public XrayTrickplayItem parse(JsonNode objectNode) throws IOException, JsonContractException {
			com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
			final Object mobTraceToken = serviceTypesProxy.beginTrace("XrayTrickplayItem:ParseTree");
			try {
				return parseInternal(objectNode);
			} finally {
				serviceTypesProxy.endTrace(mobTraceToken);
			}
		}

		/**
		 * Streaming entry point, traced under a separate label from the tree path so that the two
		 * can be told apart.
		 */
		@Override
		public XrayTrickplayItem parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
			com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
			final Object mobTraceToken = serviceTypesProxy.beginTrace("XrayTrickplayItem:Parse");
			try {
				return parseInternal(p);
			} finally {
				serviceTypesProxy.endTrace(mobTraceToken);
			}
		}

		/**
		 * The caller must leave the parser positioned on the object's START_OBJECT token; any
		 * other token is rejected at once.
		 */
		private XrayTrickplayItem parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
			XrayTrickplayItem.Builder builder = new XrayTrickplayItem.Builder();
			JsonToken token = p.getCurrentToken();
			if (token != JsonToken.START_OBJECT) {
				throw new JsonParseException(p, "Could not parse json to object XrayTrickplayItem");
			}
			// Steps past START_OBJECT. The loop then runs for as long as
			// JsonValidator.isInsideObject accepts the current token.
			token = p.nextToken();
			while(JsonValidator.isInsideObject(token)) {
				// On a field name, the parser is advanced onto the value so that the chosen
				// sub-parser consumes exactly that value. Any other token is simply stepped over
				// at the bottom of the loop.
				if (token == JsonToken.FIELD_NAME) {
					String fieldName = p.getCurrentName();
					p.nextToken();
					JsonToken fieldToken = p.getCurrentToken();
					try {
						// If a key appears twice, the later value overwrites the earlier one in
						// the builder. An explicit JSON null stores null for object-valued fields.
						switch(fieldName) {
							case "accessibilityDetailMap":
								builder.accessibilityDetailMap = (fieldToken != JsonToken.VALUE_NULL ? mAccessibilityDetailMapParser.parse(p) : null);
								break;
							case "analytics":
								builder.analytics = (fieldToken != JsonToken.VALUE_NULL ? mAnalyticsParser.parse(p) : null);
								break;
							case "blueprint":
								builder.blueprint = (fieldToken != JsonToken.VALUE_NULL ? mBlueprintParser.parse(p) : null);
								break;
							case "debugAttributes":
								builder.debugAttributes = (fieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(p) : null);
								break;
							case "imageMap":
								builder.imageMap = (fieldToken != JsonToken.VALUE_NULL ? mImageMapParser.parse(p) : null);
								break;
							case "linkActionMap":
								builder.linkActionMap = (fieldToken != JsonToken.VALUE_NULL ? mLinkActionMapParser.parse(p) : null);
								break;
							case "accessibilityMap":
								builder.accessibilityMap = (fieldToken != JsonToken.VALUE_NULL ? mTextMapParser.parse(p) : null);
								break;
							case "iconMap":
								builder.iconMap = (fieldToken != JsonToken.VALUE_NULL ? mIconMapParser.parse(p) : null);
								break;
							case "id":
								builder.id = (fieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(p) : null);
								break;
							case "metadata":
								builder.metadata = (fieldToken != JsonToken.VALUE_NULL ? mStringMapParser.parse(p) : null);
								break;
							case "richTextMap":
								builder.richTextMap = (fieldToken != JsonToken.VALUE_NULL ? mRichTextMapParser.parse(p) : null);
								break;
							case "textMap":
								builder.textMap = (fieldToken != JsonToken.VALUE_NULL ? mTextMapParser.parse(p) : null);
								break;
							case "timeRange":
								builder.timeRange = (fieldToken != JsonToken.VALUE_NULL ? mTimeRangeParser.parse(p) : null);
								break;
							case "type":
								builder.type = (fieldToken != JsonToken.VALUE_NULL ? mItemTypeParser.parse(p) : null);
								break;
							case "version":
								// A primitive cannot hold null, so an explicit null is turned into
								// a contract exception; the catch below reports it and leaves the
								// builder's prior value in place.
								if (fieldToken != JsonToken.VALUE_NULL) {
									builder.version = SimpleParsers.parsePrimitiveInt(p);
								} else {
									throw new JsonContractException("primitive field version can't be null");
								}
								break;
							case "trickplayFramePositionMillis":
								if (fieldToken != JsonToken.VALUE_NULL) {
									builder.trickplayFramePositionMillis = SimpleParsers.parsePrimitiveLong(p);
								} else {
									throw new JsonContractException("primitive field trickplayFramePositionMillis can't be null");
								}
								break;
							case "trickPlayTimeRange":
								builder.trickPlayTimeRange = (fieldToken != JsonToken.VALUE_NULL ? mTimeRangeParser.parse(p) : null);
								break;
							// Unknown fields are skipped together with any nested object or array,
							// so the next token read is the following field name rather than
							// something inside the unknown value.
							default:
								p.skipChildren();
						}
					} catch (JsonContractException e) {
						com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(
							e,
							fieldName
								+ " failed to parse when parsing XrayTrickplayItem so we may drop this from the response (if field was required). Will try to continue parsing."
							);
					}
				}
				// Moves to the next field name, or past the last value.
				token = p.nextToken();
			}
			// Required fields are checked only after every key has been read, since JSON object
			// keys can arrive in any order. A field whose parse failed above stays unset and is
			// caught here.
			JsonParsingUtils.checkNotNull(builder.id, this, "id");
			JsonParsingUtils.checkNotNull(builder.type, this, "type");
			JsonParsingUtils.checkNotNull(builder.version, this, "version");
			JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
			// Because the builder field is a primitive long, it is autoboxed here and is never
			// null, so a missing trickplayFramePositionMillis passes as 0.
			JsonParsingUtils.checkNotNull(builder.trickplayFramePositionMillis, this, "trickplayFramePositionMillis");
			JsonParsingUtils.checkNotNull(builder.trickPlayTimeRange, this, "trickPlayTimeRange");
			return new XrayTrickplayItem(builder);
		}

		/**
		 * Tree-based equivalent of the streaming path. Here the node must be a JSON object, and
		 * its fields are visited in the iteration order of fieldNames.
		 */
		private XrayTrickplayItem parseInternal(JsonNode node) throws IOException, JsonContractException {
			JsonParsingUtils.throwIfNotObject(node, "XrayTrickplayItem");
			XrayTrickplayItem.Builder builder = new XrayTrickplayItem.Builder();
			Iterator<String> keys = node.fieldNames();
			while(keys.hasNext()) {
				String nextFieldName = keys.next();
				// isNull is true only for an explicit JSON null; a missing key is never visited,
				// so its builder field keeps its default.
				JsonNode fieldNode = node.get(nextFieldName);
				try {
					switch(nextFieldName) {
						case "accessibilityDetailMap":
							builder.accessibilityDetailMap = (fieldNode.isNull() ? null : mAccessibilityDetailMapParser.parse(fieldNode));
							break;
						case "analytics":
							builder.analytics = (fieldNode.isNull() ? null : mAnalyticsParser.parse(fieldNode));
							break;
						case "blueprint":
							builder.blueprint = (fieldNode.isNull() ? null : mBlueprintParser.parse(fieldNode));
							break;
						case "debugAttributes":
							builder.debugAttributes = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
							break;
						case "imageMap":
							builder.imageMap = (fieldNode.isNull() ? null : mImageMapParser.parse(fieldNode));
							break;
						case "linkActionMap":
							builder.linkActionMap = (fieldNode.isNull() ? null : mLinkActionMapParser.parse(fieldNode));
							break;
						case "accessibilityMap":
							builder.accessibilityMap = (fieldNode.isNull() ? null : mTextMapParser.parse(fieldNode));
							break;
						case "iconMap":
							builder.iconMap = (fieldNode.isNull() ? null : mIconMapParser.parse(fieldNode));
							break;
						case "id":
							builder.id = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
							break;
						case "metadata":
							builder.metadata = (fieldNode.isNull() ? null : mStringMapParser.parse(fieldNode));
							break;
						case "richTextMap":
							builder.richTextMap = (fieldNode.isNull() ? null : mRichTextMapParser.parse(fieldNode));
							break;
						case "textMap":
							builder.textMap = (fieldNode.isNull() ? null : mTextMapParser.parse(fieldNode));
							break;
						case "timeRange":
							builder.timeRange = (fieldNode.isNull() ? null : mTimeRangeParser.parse(fieldNode));
							break;
						case "type":
							builder.type = (fieldNode.isNull() ? null : mItemTypeParser.parse(fieldNode));
							break;
						case "version":
							// Mirrors the streaming path: an explicit null for a primitive becomes
							// a contract exception that the catch below reports.
							if (fieldNode.isNull()) {
								throw new JsonContractException("primitive field version can't be null");
							}
							builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
							break;
						case "trickplayFramePositionMillis":
							if (fieldNode.isNull()) {
								throw new JsonContractException("primitive field trickplayFramePositionMillis can't be null");
							}
							builder.trickplayFramePositionMillis = SimpleParsers.parsePrimitiveLong(fieldNode);
							break;
						case "trickPlayTimeRange":
							builder.trickPlayTimeRange = (fieldNode.isNull() ? null : mTimeRangeParser.parse(fieldNode));
							break;
						// Unknown keys are ignored; with a tree there is nothing to skip.
						default:
					}
				} catch (JsonContractException e) {
					com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(
						e,
							nextFieldName
								+ " failed to parse when parsing XrayTrickplayItem so we may drop this from the response (if field was required). Will try to continue parsing."
							);
				}
			}
			// The same required-field checks as the streaming path, so both inputs accept and
			// reject the same set of objects.
			JsonParsingUtils.checkNotNull(builder.id, this, "id");
			JsonParsingUtils.checkNotNull(builder.type, this, "type");
			JsonParsingUtils.checkNotNull(builder.version, this, "version");
			JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
			JsonParsingUtils.checkNotNull(builder.trickplayFramePositionMillis, this, "trickplayFramePositionMillis");
			JsonParsingUtils.checkNotNull(builder.trickPlayTimeRange, this, "trickPlayTimeRange");
			return new XrayTrickplayItem(builder);
		}
	}

	/**
	 * A mutable holder that the Parser fills field by field and the constructor reads once. The
	 * inherited fields come from BlueprintedItem.Builder.
	 */
	public static class Builder extends BlueprintedItem.Builder {

		/**
		 * Defaults to 0 when the JSON has no trickplayFramePositionMillis key.
		 */
		public long trickplayFramePositionMillis;
		/**
		 * Must be non-null by the time the constructor runs, or construction throws.
		 */
		public TimeRange trickPlayTimeRange;
	}
}
