/*
 * Parses a JSON object with latitude and longitude, each kept as an optional string, into an
 * immutable GeographicalCoordinates. The Parser offers a Jackson tree path and a streaming path
 * that share the same rules: values go into a mutable Builder, the constructor wraps each in an
 * Optional, unknown keys are ignored, and a JsonContractException on one key is reported through
 * ServiceTypesProxy without ending the parse. Each public parse is traced, with the trace closed
 * in a finally block.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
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

public final class GeographicalCoordinates {
	/**
	 * Held as the parsed text; no numeric range or format check is made here.
	 */
	public final Optional<String> latitude;
	public final Optional<String> longitude;

	public GeographicalCoordinates(final Builder builder) {
		latitude = Optional.fromNullable(builder.latitude);
		longitude = Optional.fromNullable(builder.longitude);
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GeographicalCoordinates)) {
			return false;
		}
		final GeographicalCoordinates other = (GeographicalCoordinates) obj;

		// Presence and value must match for both coordinates; a point with only latitude is not
		// equal to one with both.
		return Objects.equal(latitude, other.latitude) && Objects.equal(longitude, other.longitude);
    }

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] { latitude, longitude });
	}

	@Override
	public final String toString() {
		final MoreObjects.ToStringHelper _stringHelper = MoreObjects.toStringHelper(this);
		_stringHelper.add(latitude, "latitude");
		_stringHelper.add(longitude, "longitude");
		return _stringHelper.toString();
    }

	public static class Builder {
		public String latitude;

		public String longitude;
	}

	public static class Parser extends JacksonJsonParserBase<GeographicalCoordinates> {

		/**
		 * One shared string parser serves both coordinates.
		 */
		private final SimpleParsers.StringParser mstringTargetParser = SimpleParsers.StringParser.INSTANCE;

		public Parser(final ObjectMapper mapper) {
			super(mapper);
		}

		@Override
		public GeographicalCoordinates parse(final JsonNode tree) throws IOException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object _handle = proxy.beginTrace("GeographicalCoordinates:ParseTree");
			try {
				return parseInternal(tree);
			} finally {
				proxy.endTrace(_handle);
			}
		}

		private GeographicalCoordinates parseInternal(final JsonNode tree)
				throws IOException, JsonContractException {
			// Called before the Builder is made, so anything it throws leaves parse with no
			// partial result.
			JsonParsingUtils.throwIfNotObject(tree, "GeographicalCoordinates");
			final Builder _builder = new Builder();
			final Iterator<String> _iterator = tree.fieldNames();
			while (_iterator.hasNext()) {
				final String _fieldName = _iterator.next();
				final JsonNode _fieldData = tree.get(_fieldName);
				try {
					switch (_fieldName) {
					case "latitude":
						// Example: {"latitude":"47.6","longitude":null,"alt":1} yields latitude
						// "47.6", an absent longitude, and alt ignored by the default case.
						_builder.latitude = _fieldData.isNull() ? null : mstringTargetParser.parse(_fieldData);
						break;
					case "longitude":
						_builder.longitude = _fieldData.isNull() ? null : mstringTargetParser.parse(_fieldData);
						break;
					default:
						continue;
					}
				} catch (final JsonContractException jsonContractException) {
					// The failing coordinate keeps its earlier builder value and the other one is
					// still read, so a result may carry just one of the two.
					ServiceTypesProxy.getInstance().exception(jsonContractException,
							_fieldName + " failed to parse when parsing GeographicalCoordinates so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}
			return new GeographicalCoordinates(_builder);
		}

		@Override
		public GeographicalCoordinates parse(final JsonParser jpr)
				throws IOException, JsonParseException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object _handle = proxy.beginTrace("GeographicalCoordinates:Parse");
			try {
				return parseInternal(jpr);
			} finally {
				// Closes the trace on both normal return and exception.
				proxy.endTrace(_handle);
			}
		}

		private GeographicalCoordinates parseInternal(final JsonParser jpr)
				throws IOException, JsonParseException, JsonContractException {
			final Builder _builder = new Builder();
			JsonToken _token = JsonParserHelper.expectTokenAndAdvance(jpr, JsonToken.START_OBJECT, jpr);
			while (JsonValidator.isInsideObject(_token)) {
				if (_token == JsonToken.FIELD_NAME) {
					final String _fieldName = jpr.getCurrentName();
					_token = jpr.nextToken();
					try {
						switch (_fieldName) {
						case "latitude":
							// VALUE_NULL is checked before the string parser is called, so a null
							// never reaches it.
							_builder.latitude = _token == JsonToken.VALUE_NULL ? null : mstringTargetParser.parse(jpr);
							break;
						case "longitude":
							_builder.longitude = _token == JsonToken.VALUE_NULL ? null : mstringTargetParser.parse(jpr);
							break;
						default:
							// Skips a nested object or array in full, so the loop's nextToken
							// reaches the next key and not a token inside the skipped value.
							jpr.skipChildren();
						}
					} catch (final JsonContractException jsonContractException) {
						ServiceTypesProxy.getInstance().exception(jsonContractException,
								_fieldName + " failed to parse when parsing GeographicalCoordinates so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
				// Moves past the value; the loop ends once isInsideObject rejects the token, and
				// whatever the builder holds is returned.
				_token = jpr.nextToken();
			}
			return new GeographicalCoordinates(_builder);
		}

	}

}
