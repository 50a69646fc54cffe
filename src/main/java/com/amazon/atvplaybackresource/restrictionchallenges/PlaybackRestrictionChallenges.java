package com.amazon.atvplaybackresource.restrictionchallenges;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.util.Iterator;

/**
 * PlaybackRestrictionChallenges holds:
 * identifier: identifier for resources
 * challengeDetails: challenge details for resource
 */
public final class PlaybackRestrictionChallenges {
	/**
	 * identifier is a single string here, unlike the identifiers list on LinearRestrictedProgram.
	 */
	public final Optional<java.lang.String> identifier;
	public final Optional<ChallengeDetails> challengeDetails;

	/**
	 * fromNullable maps an unset builder field to Optional.absent(). A missing field, a JSON null
	 * and a field dropped after a contract error all look the same afterwards.
	 */
	public PlaybackRestrictionChallenges(final Builder builder) {
		identifier = Optional.fromNullable(builder.identifier);
		challengeDetails = Optional.fromNullable(builder.challengeDetails);
	}

	/**
	 * Override equals to compare object instances.
	 * @param otherObj the object to test equivalency.
	 * @return true if equivalent, else false.
	 */
	@Override
	public final boolean equals(final Object otherObj)
	{
		if (otherObj == this) return true;
		if (!(otherObj instanceof PlaybackRestrictionChallenges))
		{
			return false;
		}
		final PlaybackRestrictionChallenges other = (PlaybackRestrictionChallenges) otherObj;
		// Equality is by field value through the Optional wrappers, and two absent fields count as
		// equal.
		return Objects.equal(identifier, other.identifier)
				&& Objects.equal(challengeDetails, other.challengeDetails);
	}

	/**
	 * Override hashcode to create hash code from fields of object.
	 * @return the hash code of the object.
	 */
	@Override
	public final int hashCode()
	{
		// This hashes the same two fields that equals compares.
		return java.util.Arrays.hashCode(new Object[] {identifier, challengeDetails});
	}

	/**
	 * Override to string method.
	 * @return the string representation of this object.
	 */
	@Override
	public final String toString()
	{
		final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		helper.add(identifier, "identifier");
		helper.add(challengeDetails, "challengeDetails");
		return helper.toString();
	}

	/**
	 * Builder class to maintain PlaybackRestrictionChallenges state.
	 */
	public static class Builder {
		public java.lang.String identifier;
		public ChallengeDetails challengeDetails;
	}

	/**
	 * Parse support for parsing JSON into a PlaybackRestrictionChallenges.
	 */
	public static class Parser extends JacksonJsonParserBase<PlaybackRestrictionChallenges> {
		/**
		 * The string parser is a shared INSTANCE, so it is assigned at declaration and does not
		 * depend on the ObjectMapper.
		 */
		private final SimpleParsers.StringParser midentifierParser = SimpleParsers.StringParser.INSTANCE;
		private final ChallengeDetails.Parser mChallengeDetailsParser;
		public Parser(final ObjectMapper objectMapper)
		{
			super(objectMapper);
			mChallengeDetailsParser = new ChallengeDetails.Parser(objectMapper);
		}

		private PlaybackRestrictionChallenges parseInternal(final JsonNode node) throws java.io.IOException, JsonContractException {
			JsonParsingUtils.throwIfNotObject(node, "PlaybackRestrictionChallenges");
			final Builder builder = new Builder();
			// Only identifier and challengeDetails are read. Any other key is ignored because the
			// switch has no matching case.
			for (final Iterator<java.lang.String> it = node.fieldNames(); it.hasNext(); )
			{
				final java.lang.String fieldName = it.next();
				final JsonNode value = node.get(fieldName);
				try {
					switch (fieldName) {
						case "identifier":
							// A JSON null is checked first and becomes "not set" rather than being
							// handed to the string parser.
							builder.identifier = (!value.isNull() ? midentifierParser.parse(value) : null);
							break;
						case "challengeDetails":
							builder.challengeDetails = (!value.isNull() ? mChallengeDetailsParser.parse(value) : null);
							break;
					}
				} catch (final JsonContractException jce) {
					// Drop the field with invalid content. This will either violate the service
					// contract by triggering a parse error of a required field or will silently
					// drop the optional field that was not sent as expected.
					ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing PlaybackRestrictionChallenges so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}
			// The result may have both fields absent, if they were missing, null or failed to
			// parse.
			return new PlaybackRestrictionChallenges(builder);
		}

		@Override
		public PlaybackRestrictionChallenges parse(final JsonNode node) throws java.io.IOException, JsonContractException  {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			// endTrace runs in finally, so every beginTrace is paired with an end even on
			// exceptions.
			final Object context = proxy.beginTrace("PlaybackRestrictionChallenges:ParseTree");
			try
			{
				return parseInternal(node);
			} finally {
				proxy.endTrace(context);
			}
		}

		@Override
		public PlaybackRestrictionChallenges parse(final JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException  {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object context = proxy.beginTrace("PlaybackRestrictionChallenges:Parse");
			try
			{
				return parseInternal(parser);
			} finally {
				proxy.endTrace(context);
			}
		}

		private PlaybackRestrictionChallenges parseInternal(final JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException  {
			final Builder builder = new Builder();
			// The caller must leave the parser on START_OBJECT.
			JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
			for (JsonToken jsonToken = parser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
				if (jsonToken == JsonToken.FIELD_NAME) {
					final java.lang.String fieldName = parser.getCurrentName();
					// This steps from the field name onto its value. Every case below, including
					// skipChildren, expects to start on the value's first token.
					parser.nextToken();
					final JsonToken peekToken = parser.getCurrentToken();
					try {
						switch (fieldName) {
							case "identifier":
								builder.identifier = (peekToken != JsonToken.VALUE_NULL ? midentifierParser.parse(parser) : null);
								break;
							case "challengeDetails":
								builder.challengeDetails = (peekToken != JsonToken.VALUE_NULL ? mChallengeDetailsParser.parse(parser) : null);
								break;
							default:
								// skipChildren moves past a nested unknown object or array, so the
								// following nextToken reads this object's next field.
								parser.skipChildren();
								break;
						}
					} catch (final JsonContractException jce) {
						// Drop the field with invalid content. This will either violate the service
						// contract by triggering a parse error of a required field or will silently
						// drop the optional field that was not sent as expected.
						ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing PlaybackRestrictionChallenges so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
			}
			return new PlaybackRestrictionChallenges(builder);
		}
	}

}
