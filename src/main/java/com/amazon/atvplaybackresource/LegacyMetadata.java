/*
 * Parses a JSON object whose only recognised key, textTitle, is kept as an optional string in an
 * immutable LegacyMetadata. A Jackson tree or a streaming parser can be used; both fill a mutable
 * Builder and let the constructor wrap the value in an Optional, so a missing key, a JSON null or
 * a failed parse yields absent. Other keys are ignored, and a JsonContractException on textTitle
 * is reported, not thrown, so the caller still gets an object. Each public parse call is traced,
 * and the trace is closed in a finally block.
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

public final class LegacyMetadata {
	public final Optional<String> textTitle;

	public LegacyMetadata(final Builder builder) {
		textTitle = Optional.fromNullable(builder.textTitle);
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LegacyMetadata)) {
			return false;
		}
		final LegacyMetadata other = (LegacyMetadata) obj;

		return Objects.equal(textTitle, other.textTitle);
    }

	@Override
	public final int hashCode() {
		// With one element the hash is 31 + h, h being the Optional's hash, matching equals on
		// textTitle alone.
		return Arrays.hashCode(new Object[] { textTitle });
	}

	@Override
	public final String toString() {
		final MoreObjects.ToStringHelper _stringHelper = MoreObjects.toStringHelper(this);
		_stringHelper.add(textTitle, "textTitle");
		return _stringHelper.toString();
    }

	public static class Builder {
		public String textTitle;
	}

	public static class Parser extends JacksonJsonParserBase<LegacyMetadata> {

		private final SimpleParsers.StringParser mstringTargetParser = SimpleParsers.StringParser.INSTANCE;

		public Parser(final ObjectMapper mapper) {
			super(mapper);
		}

		@Override
		public LegacyMetadata parse(final JsonNode tree) throws IOException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object _handle = proxy.beginTrace("LegacyMetadata:ParseTree");
			try {
				return parseInternal(tree);
			} finally {
				proxy.endTrace(_handle);
			}
		}

		private LegacyMetadata parseInternal(final JsonNode tree)
				throws IOException, JsonContractException {
			JsonParsingUtils.throwIfNotObject(tree, "LegacyMetadata");
			final Builder _builder = new Builder();
			final Iterator<String> _iterator = tree.fieldNames();
			while (_iterator.hasNext()) {
				final String _fieldName = _iterator.next();
				final JsonNode _fieldData = tree.get(_fieldName);
				try {
					switch (_fieldName) {
					case "textTitle":
						// For {"textTitle":null,"other":[1,2]} the title is absent and other is
						// dropped by the default case.
						_builder.textTitle = _fieldData.isNull() ? null : mstringTargetParser.parse(_fieldData);
						break;
					default:
						continue;
					}
				} catch (final JsonContractException jsonContractException) {
					// Swallowing the exception here is what lets parse return a LegacyMetadata
					// with an absent title instead of failing.
					ServiceTypesProxy.getInstance().exception(jsonContractException,
							_fieldName + " failed to parse when parsing LegacyMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}
			return new LegacyMetadata(_builder);
		}

		@Override
		public LegacyMetadata parse(final JsonParser jpr)
				throws IOException, JsonParseException, JsonContractException {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object _handle = proxy.beginTrace("LegacyMetadata:Parse");
			try {
				return parseInternal(jpr);
			} finally {
				proxy.endTrace(_handle);
			}
		}

		private LegacyMetadata parseInternal(final JsonParser jpr)
				throws IOException, JsonParseException, JsonContractException {
			final Builder _builder = new Builder();
			// The opening brace is required first; the token this returns starts the field loop.
			JsonToken _token = JsonParserHelper.expectTokenAndAdvance(jpr, JsonToken.START_OBJECT, jpr);
			while (JsonValidator.isInsideObject(_token)) {
				// Tokens other than a field name are passed over by the nextToken at the bottom of
				// the loop.
				if (_token == JsonToken.FIELD_NAME) {
					final String _fieldName = jpr.getCurrentName();
					_token = jpr.nextToken();
					try {
						switch (_fieldName) {
						case "textTitle":
							_builder.textTitle = _token == JsonToken.VALUE_NULL ? null : mstringTargetParser.parse(jpr);
							break;
						default:
							// For an object or array value, skipChildren moves to its closing
							// token, so the following nextToken resumes at the next key; for a
							// scalar it is a no-op.
							jpr.skipChildren();
						}
					} catch (final JsonContractException jsonContractException) {
						ServiceTypesProxy.getInstance().exception(jsonContractException,
								_fieldName + " failed to parse when parsing LegacyMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
				// Runs after each field is handled or skipped; a later textTitle overwrites an
				// earlier one.
				_token = jpr.nextToken();
			}
			return new LegacyMetadata(_builder);
		}

	}

}
