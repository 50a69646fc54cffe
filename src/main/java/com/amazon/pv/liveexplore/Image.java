/*
 * Holds an image description made of four optional strings and builds it from JSON. Parser offers
 * a tree-node path and a streaming path. Each path copies recognised keys into a Builder, treats
 * JSON null like a missing key, logs and skips a key whose value fails to parse, and ignores
 * unknown keys. No field is required, so even {} yields an Image whose fields are all absent.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Image {
	public final Optional<String> icon;
	public final Optional<String> url;
	public final Optional<String> backgroundColor;
	public final Optional<String> fillColor;

	/**
	 * Optional.fromNullable maps null to absent, so a key that was missing, null or failed to
	 * parse ends up absent, and the fields themselves are never null.
	 */
	public Image(final Image.Builder builder) {
		this.icon = Optional.fromNullable(builder.icon);
		this.url = Optional.fromNullable(builder.url);
		this.backgroundColor = Optional.fromNullable(builder.backgroundColor);
		this.fillColor = Optional.fromNullable(builder.fillColor);
	}

	/**
	 * Standard value-style equals for this object
	 * @param obj {@link Object}
	 * @return boolean
	 */
	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof Image)) {
			return false;
		}
		Image other = (Image) obj;
		// Compares the Optional wrappers, so two absent fields are equal and a present field never
		// equals an absent one.
		return Objects.equal(icon, other.icon)
				&& Objects.equal(url, other.url)
				&& Objects.equal(backgroundColor, other.backgroundColor)
				&& Objects.equal(fillColor, other.fillColor);
	}

	/**
	 * Standard value-style hashCode for this object
	 * @return int
	 */
	@Override
	public final int hashCode() {
		// Hashes the same four Optionals that equals compares, keeping hashCode consistent with
		// equals.
		return Arrays.hashCode(new Object[] {icon, url, backgroundColor, fillColor});
	}

	/**
	 * Standard value-based toString for this object
	 * @return String
	 */
	@Override
	public final String toString() {
		return MoreObjects.toStringHelper(this)
				.add("icon", icon)
				.add("url", url)
				.add("backgroundColor", backgroundColor)
				.add("fillColor", fillColor)
				.toString();
	}

	public static class Parser extends JacksonJsonParserBase<Image> {
		private final SimpleParsers.StringParser mStringParser;
		private final SimpleParsers.StringParser mUrlParser;
		private final SimpleParsers.StringParser mHexColorParser;

		public Parser(final ObjectMapper objectMapper) {
			super(objectMapper);
			// All three parser fields hold the same StringParser.INSTANCE, so url and the color
			// fields are read exactly like icon.
			mStringParser = SimpleParsers.StringParser.INSTANCE;
			mUrlParser = SimpleParsers.StringParser.INSTANCE;
			mHexColorParser = SimpleParsers.StringParser.INSTANCE;
		}

		private Image parseInternal(final JsonNode _node)
				throws IOException, JsonContractException {
			// Checks that the node is a JSON object, reported as "Image", before reading any key.
			JsonParsingUtils.throwIfNotObject(_node, "Image");
			Image.Builder _imageBuilder = new Image.Builder();

			// Unknown keys fall to default and are ignored; the tree path needs no skipping.
			for (final Iterator<String> _iter = _node.fieldNames(); _iter.hasNext();) {
				final String _field = _iter.next();
				final JsonNode _value = _node.get(_field);
				try {
					switch (_field) {
					case "icon":
						_imageBuilder.icon = _value.isNull() ? null
								: mStringParser.parse(_value);
						break;
					case "url":
						_imageBuilder.url = _value.isNull() ? null
								: mUrlParser.parse(_value);
						break;
					case "backgroundColor":
						_imageBuilder.backgroundColor = _value.isNull() ? null
								: mHexColorParser.parse(_value);
						break;
					case "fillColor":
						_imageBuilder.fillColor = _value.isNull() ? null : mHexColorParser.parse(_value);
						break;

					default:
						break;
					}
				} catch (final JsonContractException e) {
					// The JsonContractException is logged and parsing goes on. The field stays
					// null and so becomes absent, which leaves the rest of the Image usable.
					ServiceTypesProxy.getInstance().exception(e, _field + " failed to parse when parsing "
							+ "Image so we may drop this from the response (if field was "
							+ "required). Will try to continue parsing.");
				}
			}
			// There are no required-field checks here: with every field optional, any object that
			// reaches this line produces an Image.
			return new Image(_imageBuilder);
		}

		@Override
		public Image parse(final JsonNode node)
				throws IOException, JsonContractException {
			ServiceTypesProxy _servicytypes = ServiceTypesProxy.getInstance();
			// endTrace runs in finally, so the trace is closed whether parsing succeeds or throws.
			Object _loggerTraceToken = _servicytypes.beginTrace("Image:ParseTree");

			try {
				return parseInternal(node);
			} finally {
				_servicytypes.endTrace(_loggerTraceToken);
			}
		}

		@Override
		public Image parse(final JsonParser parser)
				throws IOException, JsonParseException, JsonContractException {
			ServiceTypesProxy _servicytypes = ServiceTypesProxy.getInstance();
			Object _loggerTraceToken = _servicytypes.beginTrace("Image:Parse");

			try {
				return parseInternal(parser);
			} finally {
				_servicytypes.endTrace(_loggerTraceToken);
			}
		}

		private Image parseInternal(final JsonParser _parser)
				throws IOException, JsonParseException, JsonContractException {
			Image.Builder _imageBuilder = new Image.Builder();

			// Walks tokens from the one returned by expectTokenAndAdvance for START_OBJECT, for as
			// long as JsonValidator.isInsideObject holds.
			for (JsonToken _token = JsonParserHelper.expectTokenAndAdvance(_parser, JsonToken.START_OBJECT, _parser); JsonValidator.isInsideObject(_token); _token = _parser
					.nextToken()) {
				if (_token == JsonToken.FIELD_NAME) {
					final String _currentFieldName = _parser.getCurrentName();
					// Steps from the field name onto its value before the null test and the parse.
					_parser.nextToken();

					final JsonToken _fieldValue = _parser.getCurrentToken();
					try {
						switch (_currentFieldName) {
						case "icon":
							_imageBuilder.icon = _fieldValue == JsonToken.VALUE_NULL ? null
									: mStringParser.parse(_parser);
							break;
						case "url":
							_imageBuilder.url = _fieldValue == JsonToken.VALUE_NULL ? null
									: mUrlParser.parse(_parser);
							break;
						case "backgroundColor":
							_imageBuilder.backgroundColor = _fieldValue == JsonToken.VALUE_NULL
									? null : mHexColorParser.parse(_parser);
							break;
						case "fillColor":
							_imageBuilder.fillColor = _fieldValue == JsonToken.VALUE_NULL ? null
									: mHexColorParser.parse(_parser);
							break;

						default:
							// skipChildren passes over a nested object or array under an unknown
							// key so its inner tokens are not taken as fields of this Image; on a
							// scalar it does nothing.
							_parser.skipChildren();
							break;
						}
					} catch (final JsonContractException e) {
						ServiceTypesProxy.getInstance().exception(e, _currentFieldName + " failed to parse when parsing "
								+ "Image so we may drop this from the response (if field "
								+ "was required). Will try to continue parsing.");
					}
				}
			}
			// Example: {"url":"u","fillColor":null,"extra":[1]} gives url present and fillColor
			// absent from the null. icon and backgroundColor are absent because their keys are
			// missing, and the array under extra is skipped.
			return new Image(_imageBuilder);
		}
	}

	public static class Builder {
		public String icon;
		public String url;
		public String backgroundColor;
		public String fillColor;
	}
}
