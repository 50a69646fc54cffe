/*
 * Carries the optional message describing a gateway connection timeout as an immutable value, with
 * a nested Parser that builds it from a JsonNode tree or from a streaming JsonParser. The class is
 * a plain data holder and does not extend Throwable. Each parse path copies the message into a
 * Builder and constructs the result, so an absent key, a JSON null or a message rejected by the
 * string parser all yield Optional.absent(), and only a failure outside the per-field handler
 * reaches the caller.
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
 * Provides failure details for connection timeout to gateway.
 */

public final class GatewayTimeoutException {

	/**
	 * Provides the message property of this GatewayTimeoutException. This value is optional.
	 */
	public final Optional<String> message;
	
	/**
	 * Wraps builder.message with Optional.fromNullable, so null becomes absent.
	 */
	public GatewayTimeoutException(final Builder builder) {
		message = Optional.fromNullable(builder.message);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof GatewayTimeoutException)) {
			return false;
		}

		final GatewayTimeoutException other = (GatewayTimeoutException) obj;
		// Equality depends only on the wrapped message, and two absent messages compare equal.
		return Objects.equal(message, other.message);
	}

	@Override
	public int hashCode() {
		// Built from the same field as equals so that the equals and hashCode contract holds.
		return Arrays.hashCode(new Object[]{
				message
		});
	}

	@Override
	public String toString() {
		// Shows the Optional itself, such as Optional.absent() when no message was read.
		return MoreObjects.toStringHelper(this)
				.add("message", message)
				.toString();
	}

	/**
	 * The only field starts null until a parser sets it.
	 */
	public static class Builder {
		public String message;
	}
	
	public static class Parser extends JacksonJsonParserBase<GatewayTimeoutException> {

		private final SimpleParsers.StringParser mStringParser;

		public Parser(ObjectMapper objectMapper) {
			super(objectMapper);
			// Reuses the shared StringParser instance for the message value.
			mStringParser = SimpleParsers.StringParser.INSTANCE;
		}
		
		@Override
		public GatewayTimeoutException parse(final JsonNode node) throws IOException, JsonContractException {
			final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
			// ParseTree marks the JsonNode path in traces, while the streaming path uses Parse.
			final Object trace = stProxy.beginTrace("GatewayTimeoutException:ParseTree");

			try {
				return parseInternal(node);
			} finally {
				stProxy.endTrace(trace);
			}
		}
		
		private GatewayTimeoutException parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
			// The root must be a JSON object; this check is not inside the try below, so its
			// failure propagates.
			JsonParsingUtils.throwIfNotObject(rootNode, "GatewayTimeoutException");

			GatewayTimeoutException.Builder builder = new GatewayTimeoutException.Builder();
			Iterator<String> fields = rootNode.fieldNames();

			while (fields.hasNext()) {
				final String fieldName = fields.next();

				final JsonNode fieldNode = rootNode.get(fieldName);
				try {
					// Keys other than message fall through without a match.
					switch (fieldName) {
						case "message":
							// isNull() is true for an explicit JSON null, which leaves message
							// null and therefore absent.
							builder.message = fieldNode.isNull() != true ? mStringParser.parse(fieldNode) : null;
							break;
					}
				} catch (JsonContractException checkedException) {
					// Catches only JsonContractException, so the message stays unset and the
					// remaining keys are still read.
					ServiceTypesProxy.getInstance().exception(checkedException, fieldName + " failed to parse when parsing GatewayTimeoutException so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}

			return new GatewayTimeoutException(builder);
		}

		@Override
		public GatewayTimeoutException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
			final Object trace = stProxy.beginTrace("GatewayTimeoutException:Parse");

			try {
				return parseInternal(parser);
			} finally {
				stProxy.endTrace(trace);
			}
		}

		private GatewayTimeoutException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			GatewayTimeoutException.Builder builder = new GatewayTimeoutException.Builder();
			// Must be entered with the parser on START_OBJECT, and the check runs before any token
			// is consumed.
			JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
			JsonToken token = parser.nextToken();
			
			while (JsonValidator.isInsideObject(token)) {
				if (token == JsonToken.FIELD_NAME) {
					final String fieldName = parser.getCurrentName();
					// Steps onto the value so that jsonToken holds its first token; a repeated
					// message key replaces the earlier value.
					token = parser.nextToken();
					final JsonToken jsonToken = parser.getCurrentToken();
					try {
						switch (fieldName) {
							case "message":
								builder.message = jsonToken != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
								break;
							default:
								// Unknown keys have their whole object or array value skipped, so
								// its inner keys are not mistaken for this object's own.
								parser.skipChildren();
								break;
						}
					} catch (JsonContractException checkedException) {
						ServiceTypesProxy.getInstance().exception(checkedException, fieldName + " failed to parse when parsing GatewayTimeoutException so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}

				// Moves on one token, toward the next key or the end of the object.
				token = parser.nextToken();
			}

			return new GatewayTimeoutException(builder);
		}
	}	
}
