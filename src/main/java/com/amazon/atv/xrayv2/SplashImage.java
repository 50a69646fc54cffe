/*
 * Holds a splash image item made of an identifier, a map of string keys to string image values and
 * an optional description, on top of the Item fields set through Item.Builder. Parser reads it
 * either from a Jackson JsonNode tree or from a streaming JsonParser, and each entry point is
 * wrapped in a begin/end trace. Both paths dispatch on field name into the builder. They route the
 * inherited fields (version, debugAttributes, metadata, type, analytics) and the image's own
 * fields to parsers created once in the constructor. A per-field JsonContractException is reported
 * and parsing continues; identifier, images, type and version are then checked before the item is
 * built.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SplashImage extends Item {

	public final String identifier;
	public final ImmutableMap<String, String> images;
	public final Optional<String> imageDescription;

	public SplashImage(final Builder builder) {
		super(builder);
		this.identifier = Preconditions.checkNotNull(builder.identifier, "Unexpected null field: identifier");
		this.images = Preconditions.checkNotNull(builder.images, "Unexpected null field: images");
		// A missing or null imageDescription becomes Optional.absent() instead of failing, unlike
		// identifier and images, which must be present.
		this.imageDescription = Optional.fromNullable(builder.imageDescription);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SplashImage)) {
			return false;
		}
		final SplashImage rhs = (SplashImage) o;
		// The Item state and all three own fields must match; Objects.equal treats two nulls as
		// equal, and two absent Optionals compare equal as well.
		return super.equals(rhs) && com.google.common.base.Objects.equal(identifier, rhs.identifier) && com.google.common.base.Objects
			.equal(images, rhs.images) && com.google.common.base.Objects.equal(imageDescription, rhs.imageDescription);
	}

	@Override
	public final int hashCode() {
		// Combines the Item hash with the same three fields equals compares, so equal images hash
		// alike.
		return Arrays.hashCode(new Object[] {super.hashCode(), identifier, images, imageDescription});
	}

	@Override
	public final String toString() {
		MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
		ts.add(identifier, "identifier");
		ts.add(images, "images");
		ts.add(imageDescription, "imageDescription");
		return ts.toString();
	}

	public static class Builder extends Item.Builder {
		public String identifier;
		public String imageDescription;
		/**
		 * identifier and images must be set before the constructor runs; imageDescription may stay
		 * null.
		 */
		public ImmutableMap<String, String> images;
	}

	public static class Parser extends JacksonJsonParserBase<SplashImage> {

		private final EnumParser<ItemType> mItemTypeParser;
		/**
		 * A single map parser with string keys and string values serves both metadata and images.
		 */
		private final MapParser<String, String> mStringMapParser;
		private final Analytics.Parser mAnalyticsParser;
		/**
		 * The shared StringParser singleton reads debugAttributes, identifier and
		 * imageDescription.
		 */
		private final SimpleParsers.StringParser mStringParser;

		@Override
		public SplashImage parse(final JsonNode node) throws IOException, JsonContractException {
			ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			// The trace is ended in finally, so a thrown parse error still closes it.
			final Object trace = proxy.beginTrace("SplashImage:ParseTree");
			try {
				return parseInternal(node);
			} finally {
				proxy.endTrace(trace);
			}
		}

		@Override
		public SplashImage parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object trace = proxy.beginTrace("SplashImage:Parse");
			try {
				return parseInternal(parser);
			} finally {
				proxy.endTrace(trace);
			}
		}

		public Parser(final ObjectMapper mapper) {
			super(mapper);
			mItemTypeParser = EnumParser.newParser(ItemType.class);
			mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
			mAnalyticsParser = new Analytics.Parser(mapper);
			mStringParser = SimpleParsers.StringParser.INSTANCE;
		}

		private SplashImage parseInternal(final JsonNode root) throws IOException, JsonContractException {
			// A non-object root is rejected before the builder is touched.
			JsonParsingUtils.throwIfNotObject(root, "SplashImage");

			Builder rb = new Builder();
			for (final Iterator<String> fields = root.fieldNames(); fields.hasNext();) {
				final String name = fields.next();
				final JsonNode field = root.get(name);

				try {
					switch (name) {
						case "version":
							// An explicit null for the primitive version becomes a contract error,
							// which the catch reports, leaving version at its builder value.
							if (field.isNull()) {
								throw new JsonContractException("primitive field version can't be null");
							}
							rb.version = SimpleParsers.parsePrimitiveInt(field);
							break;
						case "debugAttributes":
							// For each nullable field, an explicit JSON null stores null, which
							// has the same effect as leaving the field out.
							rb.debugAttributes = field.isNull() ? null : mStringParser.parse(field);
							break;
						case "metadata":
							rb.metadata = field.isNull() ? null : mStringMapParser.parse(field);
							break;
						case "type":
							rb.type = field.isNull() ? null : mItemTypeParser.parse(field);
							break;
						case "analytics":
							rb.analytics = field.isNull() ? null : mAnalyticsParser.parse(field);
							break;
						case "identifier":
							rb.identifier = field.isNull() ? null : mStringParser.parse(field);
							break;
						case "images":
							// images uses the same string-to-string parser as metadata; a JSON
							// null here leaves images null, and the required-field check after the
							// loop sees that.
							rb.images = field.isNull() ? null : mStringMapParser.parse(field);
							break;
						case "imageDescription":
							rb.imageDescription = field.isNull() ? null : mStringParser.parse(field);
							break;
						// Unknown names are ignored; the tree already holds their values, so
						// nothing has to be skipped.
						default:
					}
				} catch (final JsonContractException e) {
					// Reporting instead of rethrowing means one bad field, such as a non-string
					// identifier, is logged while the rest still parse; the required-field checks
					// below decide what happens to the object as a whole.
					ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing " +
							"SplashImage so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}

			// Required fields are checked only after the loop, so every field is read and reported
			// first; imageDescription, metadata, debugAttributes and analytics stay optional.
			JsonParsingUtils.checkNotNull(rb.identifier, this, "identifier");
			JsonParsingUtils.checkNotNull(rb.images, this, "images");
			JsonParsingUtils.checkNotNull(rb.type, this, "type");
			JsonParsingUtils.checkNotNull(rb.version, this, "version");

			return new SplashImage(rb);
		}

		private SplashImage parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			Builder rb = new Builder();
			// Each turn must end with the parser on the last token of the current value, so the
			// next nextToken yields the next field name or the object's end, which stops the loop.
			for (JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(current); current = parser.nextToken()) {
				if (current == JsonToken.FIELD_NAME) {
					String currentName = parser.getCurrentName();
					// Steps from the field name to its value, whose token type drives the null
					// checks below.
					parser.nextToken();
					final JsonToken currentValue = parser.getCurrentToken();

					try {
						switch (currentName) {
							case "version":
								if (currentValue == JsonToken.VALUE_NULL) {
									throw new JsonContractException("primitive field version can't be null");
								}
								rb.version = SimpleParsers.parsePrimitiveInt(parser);
								break;
							case "debugAttributes":
								rb.debugAttributes = currentValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
								break;
							case "metadata":
								rb.metadata = currentValue == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(parser);
								break;
							case "type":
								// type is read by an EnumParser over ItemType; a
								// JsonContractException it raises is reported by the catch below
								// and leaves type unset, and the required-field check after the
								// loop then sees it null.
								rb.type = currentValue == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(parser);
								break;
							case "analytics":
								rb.analytics = currentValue == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
								break;
							case "identifier":
								rb.identifier = currentValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
								break;
							case "images":
								rb.images = currentValue == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(parser);
								break;
							case "imageDescription":
								rb.imageDescription = currentValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
								break;
							default:
								// skipChildren moves past the nested object or array of an unknown
								// field; for a scalar value the parser already sits on its only
								// token.
								parser.skipChildren();
						}
					} catch (final JsonContractException e) {
						ServiceTypesProxy.getInstance()
							.exception(e, currentName + " failed to parse when parsing SplashImage " +
									"so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
			}

			// The same required set as the tree path, so both entry points accept and reject the
			// same inputs.
			JsonParsingUtils.checkNotNull(rb.identifier, this, "identifier");
			JsonParsingUtils.checkNotNull(rb.images, this, "images");
			JsonParsingUtils.checkNotNull(rb.type, this, "type");
			JsonParsingUtils.checkNotNull(rb.version, this, "version");

			return new SplashImage(rb);
		}
	}
}
