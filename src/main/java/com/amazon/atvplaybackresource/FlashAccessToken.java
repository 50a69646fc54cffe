/*
 * Reads a JSON object with optional string keys message and token into an immutable
 * FlashAccessToken, from either a Jackson tree or a streaming parser. A public Builder collects
 * the values, and the constructor wraps each one in an Optional so an absent key, a JSON null or a
 * failed field all come out absent. Each field is parsed on its own: unknown keys are passed over,
 * and a JsonContractException on one key is reported and does not stop the others. Both parse
 * entry points open a trace and close it in a finally block.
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

public final class FlashAccessToken {
	public final Optional<String> message;
	public final Optional<String> token;

	public FlashAccessToken(final Builder builder) {
		message = Optional.fromNullable(builder.message);
		token = Optional.fromNullable(builder.token);
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FlashAccessToken)) {
			return false;
		}
		final FlashAccessToken other = (FlashAccessToken) obj;

		// Equal only when both fields match in presence and value; an absent message differs from
		// a present empty one.
		return Objects.equal(message, other.message) && Objects.equal(token, other.token);
    }

	@Override
	public final int hashCode() {
		// For two elements Arrays.hashCode gives 961 + 31*h1 + h2, with h1 and h2 the hashes of
		// message and token, so swapping the two values usually changes the hash.
		return Arrays.hashCode(new Object[] { message, token });
	}

	@Override
	public final String toString() {
		final MoreObjects.ToStringHelper _stringHelper = MoreObjects.toStringHelper(this);
		_stringHelper.add(message, "message");
		_stringHelper.add(token, "token");
		return _stringHelper.toString();
    }

	public static class Builder {
		public String message;

		public String token;
	}

	public static class Parser extends JacksonJsonParserBase<FlashAccessToken> {

		private final SimpleParsers.StringParser mmessageParser = SimpleParsers.StringParser.INSTANCE;

		private final SimpleParsers.StringParser mtokenParser = SimpleParsers.StringParser.INSTANCE;

		public Parser(final ObjectMapper mapper) {
			super(mapper);
		}

		@Override
		public FlashAccessToken parse(final JsonNode tree) throws IOException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object _handle = proxy.beginTrace("FlashAccessToken:ParseTree");
			try {
				return parseInternal(tree);
			} finally {
				proxy.endTrace(_handle);
			}
		}

		private FlashAccessToken parseInternal(final JsonNode tree)
				throws IOException, JsonContractException {
			JsonParsingUtils.throwIfNotObject(tree, "FlashAccessToken");
			final Builder _builder = new Builder();
			final Iterator<String> _iterator = tree.fieldNames();
			while (_iterator.hasNext()) {
				final String _fieldName = _iterator.next();
				final JsonNode _fieldData = tree.get(_fieldName);
				try {
					switch (_fieldName) {
					case "message":
						// A JSON null clears the field to null, giving an absent Optional rather
						// than a parse error.
						_builder.message = _fieldData.isNull() ? null : mmessageParser.parse(_fieldData);
						break;
					case "token":
						_builder.token = _fieldData.isNull() ? null : mtokenParser.parse(_fieldData);
						break;
					default:
						break;
					}
				} catch (final JsonContractException jsonContractException) {
					// The key that failed keeps whatever the builder held before, so a first-time
					// failure leaves it absent while the other key is still read.
					ServiceTypesProxy.getInstance().exception(jsonContractException,
							_fieldName + " failed to parse when parsing FlashAccessToken so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}
			return new FlashAccessToken(_builder);
		}

		@Override
		public FlashAccessToken parse(final JsonParser jpr)
				throws IOException, JsonParseException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object _handle = proxy.beginTrace("FlashAccessToken:Parse");
			try {
				return parseInternal(jpr);
			} finally {
				proxy.endTrace(_handle);
			}
		}

		private FlashAccessToken parseInternal(final JsonParser jpr)
				throws IOException, JsonParseException, JsonContractException {
			final Builder _builder = new Builder();
			// Parsing starts at the object's opening brace; the token returned seeds the loop,
			// which walks the fields until isInsideObject rejects one.
			JsonToken _token = JsonParserHelper.expectTokenAndAdvance(jpr, JsonToken.START_OBJECT, jpr);
			while (JsonValidator.isInsideObject(_token)) {
				if (_token == JsonToken.FIELD_NAME) {
					final String _fieldName = jpr.getCurrentName();
					// Advances from the name to its value so the null check and the value parser
					// see the value token.
					_token = jpr.nextToken();
					try {
						switch (_fieldName) {
						case "message":
							_builder.message = _token == JsonToken.VALUE_NULL ? null : mmessageParser.parse(jpr);
							break;
						case "token":
							_builder.token = _token == JsonToken.VALUE_NULL ? null : mtokenParser.parse(jpr);
							break;
						default:
							// No break is needed because this is the last case; skipping a nested
							// object or array keeps the stream aligned for the next key.
							jpr.skipChildren();
						}
					} catch (final JsonContractException jsonContractException) {
						ServiceTypesProxy.getInstance().exception(jsonContractException,
								_fieldName + " failed to parse when parsing FlashAccessToken so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
				// For a repeated key the later value overwrites the earlier one, e.g.
				// {"token":"a","token":null} gives an absent token.
				_token = jpr.nextToken();
			}
			return new FlashAccessToken(_builder);
		}

	}

}
