/*
 * Pairs a required Image with optional text and builds the pair from JSON. Its Parser has the same
 * tree and streaming paths as the other parsers here, but hands the image value to a nested
 * Image.Parser, whose own trace runs inside this one. Text that is missing or null becomes absent.
 * The image must be set after the loop, and the constructor throws NullPointerException if it is
 * not.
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ImageWithText {
	public final Optional<String> text;
	public final Image image;

	/**
	 * text becomes absent when null, while image is null-checked, so an instance always holds an
	 * Image.
	 */
	public ImageWithText(final ImageWithText.Builder builder) {
		this.text = Optional.fromNullable(builder.text);
		this.image = Preconditions.checkNotNull(builder.image, "Unexpected null field: image");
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
		} else if (!(obj instanceof ImageWithText)) {
			return false;
		}
		ImageWithText other = (ImageWithText) obj;
		// Delegates to Image.equals, so two instances whose images have equal fields compare equal
		// even when they hold different Image objects.
		return Objects.equal(text, other.text)
				&& Objects.equal(image, other.image);
	}

	/**
	 * Standard value-style hashCode for this object
	 * @return int
	 */
	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] { text, image});
	}

	/**
	 * Standard value-based toString for this object
	 * @return String
	 */
	@Override
	public final String toString() {
		return MoreObjects.toStringHelper(this)
				.add("text", text)
				.add("image", image)
				.toString();
	}

	public static class Parser extends JacksonJsonParserBase<ImageWithText> {
		
		private final SimpleParsers.StringParser mStringParser;
		
		/**
		 * Built in the constructor from the same ObjectMapper, it parses the nested image value in
		 * both the tree and the streaming path.
		 */
		private final Image.Parser mImageParser;

		public Parser(final ObjectMapper objectMapper) {
			super(objectMapper);
			mStringParser = SimpleParsers.StringParser.INSTANCE;
			mImageParser = new Image.Parser(objectMapper);
		}

		private ImageWithText parseInternal(final JsonNode _node)
				throws IOException, JsonContractException {
			JsonParsingUtils.throwIfNotObject(_node, "ImageWithText");
			ImageWithText.Builder _imagewithtextBuilder = new ImageWithText.Builder();

			for (final Iterator<String> _iter = _node.fieldNames(); _iter.hasNext();) {
				final String _field = _iter.next();
				final JsonNode _value = _node.get(_field);
				try {
					switch (_field) {
					case "text":
						_imagewithtextBuilder.text = _value.isNull() ? null
								: mStringParser.parse(_value);
						break;
					case "image":
						// The nested node goes to Image.Parser.parse(JsonNode), which opens its
						// own "Image:ParseTree" trace inside this one.
						_imagewithtextBuilder.image = _value.isNull() ? null
								: mImageParser.parse(_value);
						break;

					default:
						break;
					}
				} catch (final JsonContractException e) {
					// If the nested parse throws JsonContractException, it is logged here and
					// image stays null, so the required check after the loop then meets that null.
					ServiceTypesProxy.getInstance().exception(e, _field + " failed to parse when parsing "
							+ "ImageWithText so we may drop this from the response (if field "
							+ "was required). Will try to continue parsing.");
				}
			}
			// image is checked only after the loop because its key may come after text or be
			// absent; a JSON null image also reaches this check as null.
			JsonParsingUtils.checkNotNull(_imagewithtextBuilder.image, this, "image");
			return new ImageWithText(_imagewithtextBuilder);
		}

		@Override
		public ImageWithText parse(final JsonNode node)
				throws IOException, JsonContractException {
			ServiceTypesProxy _servicytypes = ServiceTypesProxy.getInstance();
			Object _loggerTraceToken = _servicytypes.beginTrace("ImageWithText:ParseTree");

			try {
				return parseInternal(node);
			} finally {
				_servicytypes.endTrace(_loggerTraceToken);
			}
		}

		@Override
		public ImageWithText parse(final JsonParser parser)
				throws IOException, JsonParseException, JsonContractException {
			ServiceTypesProxy _servicytypes = ServiceTypesProxy.getInstance();
			Object _loggerTraceToken = _servicytypes.beginTrace("ImageWithText:Parse");

			try {
				return parseInternal(parser);
			} finally {
				_servicytypes.endTrace(_loggerTraceToken);
			}
		}

		private ImageWithText parseInternal(final JsonParser _parser)
				throws IOException, JsonParseException, JsonContractException {
			ImageWithText.Builder _imagewithtextBuilder = new ImageWithText.Builder();

			for (JsonToken _token = JsonParserHelper.expectTokenAndAdvance(_parser, JsonToken.START_OBJECT, _parser); JsonValidator.isInsideObject(_token); _token = _parser
					.nextToken()) {
				if (_token == JsonToken.FIELD_NAME) {
					final String _currentFieldName = _parser.getCurrentName();
					// Moves onto the value; for image this leaves the parser on the nested
					// START_OBJECT, the token Image.Parser's own loop begins from through
					// expectTokenAndAdvance.
					_parser.nextToken();

					final JsonToken _fieldValue = _parser.getCurrentToken();
					try {
						switch (_currentFieldName) {
						case "text":
							_imagewithtextBuilder.text = _fieldValue == JsonToken.VALUE_NULL
									? null : mStringParser.parse(_parser);
							break;
						case "image":
							_imagewithtextBuilder.image = _fieldValue == JsonToken.VALUE_NULL
									? null : mImageParser.parse(_parser);
							break;

						default:
							// skipChildren keeps a nested value under an unknown key from being
							// read as keys of this object.
							_parser.skipChildren();
							break;
						}
					} catch (final JsonContractException e) {
						ServiceTypesProxy.getInstance().exception(e, _currentFieldName + " failed to parse when parsing "
								+ "ImageWithText so we may drop this from the response (if field "
								+ "was required). Will try to continue parsing.");
					}
				}
			}
			// This is the same required check as in the tree path. For example, {"text":"Goal"}
			// ends the loop with image still null, and if a null passed here, the constructor
			// would throw NullPointerException.
			JsonParsingUtils.checkNotNull(_imagewithtextBuilder.image, this, "image");
			return new ImageWithText(_imagewithtextBuilder);
		}
	}

	public static class Builder {
		public String text;
		public Image image;
	}
}
