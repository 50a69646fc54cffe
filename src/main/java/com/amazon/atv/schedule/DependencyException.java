/*
 * Holds the optional message of a dependency failure as an immutable value and reads it from JSON,
 * either as a JsonNode tree or token by token from a JsonParser. Despite the name, the class does
 * not extend Throwable, so it is data to inspect, not something to throw or catch. Both parse
 * paths set the single builder field and construct the result, which turns a missing, null or
 * unparseable message into Optional.absent().
 */
package com.amazon.atv.schedule;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Provides failure details when dependent component is considered as failed.
 */

public final class DependencyException {

	/**
	 * Provides the message property of this DependencyException. This value is optional.
	 */
	public final Optional<String> message;
	
	/**
	 * Reads builder.message once; a null builder throws NullPointerException.
	 */
	public DependencyException(final Builder builder) {
		message = Optional.fromNullable(builder.message);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof DependencyException)) {
			return false;
		}

		final DependencyException other = (DependencyException) obj;
		// Two instances are equal when both messages are absent or both hold equal strings.
		return Objects.equal(message, other.message);
	}

	@Override
	public int hashCode() {
		// Hashes the one field that equals compares, keeping equal values with equal hashes.
		return Arrays.hashCode(new Object[]{
				message
		});
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("message", message)
				.toString();
	}

	/**
	 * message starts null, so a builder left untouched yields an absent message.
	 */
	public static class Builder {
		public String message;
	}
	
	/**
	 * Wraps each parse in a ServiceTypesProxy trace that is ended in finally, even when parsing
	 * throws.
	 */
	public static class Parser extends JacksonJsonParserBase<DependencyException> {

		private final SimpleParsers.StringParser mStringParser;

		public Parser(ObjectMapper objectMapper) {
			super(objectMapper);
			mStringParser = SimpleParsers.StringParser.INSTANCE;
		}
		
		@Override
		public DependencyException parse(final JsonNode node) throws IOException, JsonContractException {
			final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
			final Object trace = stProxy.beginTrace("DependencyException:ParseTree");

			try {
				return parseInternal(node);
			} finally {
				stProxy.endTrace(trace);
			}
		}
		
		private DependencyException parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
			// Non-object input is rejected here, outside the per-field try, so that failure
			// reaches the caller.
			JsonParsingUtils.throwIfNotObject(rootNode, "DependencyException");

			DependencyException.Builder builder = new DependencyException.Builder();
			Iterator<String> fields = rootNode.fieldNames();

			while (fields.hasNext()) {
				final String fieldName = fields.next();

				final JsonNode fieldNode = rootNode.get(fieldName);
				try {
					// Any key besides message is ignored, as there is no default case.
					switch (fieldName) {
						case "message":
							// A JSON null message is stored as null and ends up absent, the same
							// as a missing key.
							builder.message = fieldNode.isNull() != true ? mStringParser.parse(fieldNode) : null;
							break;
					}
				} catch (JsonContractException checkedException) {
					// A message that fails its contract check is logged and left null instead of
					// failing the whole object.
					ServiceTypesProxy.getInstance().exception(checkedException, fieldName + " failed to parse when parsing DependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}

			return new DependencyException(builder);
		}

		@Override
		public DependencyException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
			final Object trace = stProxy.beginTrace("DependencyException:Parse");

			try {
				return parseInternal(parser);
			} finally {
				stProxy.endTrace(trace);
			}
		}

		private DependencyException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			DependencyException.Builder builder = new DependencyException.Builder();
			// Requires the parser to be on the object's START_OBJECT token when called.
			JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
			JsonToken token = parser.nextToken();
			
			while (JsonValidator.isInsideObject(token)) {
				if (token == JsonToken.FIELD_NAME) {
					final String fieldName = parser.getCurrentName();
					// Moves from the key to its value so that the string parser starts on the
					// value token.
					token = parser.nextToken();
					final JsonToken jsonToken = parser.getCurrentToken();
					try {
						switch (fieldName) {
							case "message":
								builder.message = jsonToken != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
								break;
							default:
								// skipChildren jumps over an unknown object or array value; for a
								// scalar it does nothing and the loop's nextToken moves on.
								parser.skipChildren();
								break;
						}
					} catch (JsonContractException checkedException) {
						ServiceTypesProxy.getInstance().exception(checkedException, fieldName + " failed to parse when parsing DependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}

				// Advances toward the next key or the end of the object.
				token = parser.nextToken();
			}

			return new DependencyException(builder);
		}
	}	
}
