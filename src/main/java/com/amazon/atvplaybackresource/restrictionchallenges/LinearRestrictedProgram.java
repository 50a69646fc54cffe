package com.amazon.atvplaybackresource.restrictionchallenges;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * LinearRestrictedProgram holds:
 * identifiers: list of identifiers for this program
 * challengeDetails: challenge details for the resource
 * startTime: ISO 8601 time.
 */
public final class LinearRestrictedProgram {
	public final Optional<ImmutableList<java.lang.String>> identifiers;
	public final Optional<ChallengeDetails> challengeDetails;
	public final Optional<java.lang.String> startTime;

	/**
	 * Every field is wrapped with Optional.fromNullable, so a field that was missing from the
	 * JSON, sent as JSON null, or dropped after a parse error all end up as Optional.absent().
	 * Callers cannot tell these three cases apart.
	 */
	public LinearRestrictedProgram(final Builder builder) {
		identifiers = Optional.fromNullable(builder.identifiers);
		challengeDetails = Optional.fromNullable(builder.challengeDetails);
		startTime = Optional.fromNullable(builder.startTime);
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
		if (!(otherObj instanceof LinearRestrictedProgram))
		{
			return false;
		}
		final LinearRestrictedProgram other = (LinearRestrictedProgram) otherObj;
		// Equality compares the Optional wrappers. Two absent fields are equal, and present fields
		// are compared by their contents, including list order for identifiers.
		return Objects.equal(identifiers, other.identifiers)
				&& Objects.equal(challengeDetails, other.challengeDetails)
				&& Objects.equal(startTime, other.startTime);
	}

	/**
	 * Override hashcode to create hash code from fields of object.
	 * @return the hash code of the object.
	 */
	@Override
	public final int hashCode()
	{
		// This hashes the same three fields that equals compares, so equal instances give equal
		// hash codes.
		return java.util.Arrays.hashCode(new Object[] {identifiers, challengeDetails, startTime});
	}

	/**
	 * Override to string method.
	 * @return the string representation of this object.
	 */
	@Override
	public final String toString()
	{
		final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		helper.add(identifiers, "identifiers");
		helper.add(challengeDetails, "challengeDetails");
		helper.add(startTime, "startTime");
		return helper.toString();
	}

	/**
	 * Builder class to maintain LinearRestrictedProgram state.
	 */
	public static class Builder {
		/**
		 * The builder's fields are public and mutable, and null means "not set". The constructor
		 * copies them once into the immutable Optional fields.
		 */
		public ImmutableList<java.lang.String> identifiers;
		public ChallengeDetails challengeDetails;
		public java.lang.String startTime;
	}

	/**
	 * Parse support for parsing JSON into a LinearRestrictedProgram.
	 */
	public static class Parser extends JacksonJsonParserBase<LinearRestrictedProgram> {
		private final ListParser<java.lang.String> midentifierListParser;
		private final SimpleParsers.StringParser mdatetimeISO8601Parser;
		private final ChallengeDetails.Parser mChallengeDetailsParser;
		public Parser(final ObjectMapper objectMapper)
		{
			super(objectMapper);
			// Each identifiers element is parsed with the plain string parser. startTime is also
			// read with a string parser, so it is stored as ISO 8601 text and never converted to a
			// time value.
			midentifierListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
			mdatetimeISO8601Parser = SimpleParsers.StringParser.INSTANCE;
			mChallengeDetailsParser = new ChallengeDetails.Parser(objectMapper);
		}

		private LinearRestrictedProgram parseInternal(final JsonNode node) throws java.io.IOException, JsonContractException {
			JsonParsingUtils.throwIfNotObject(node, "LinearRestrictedProgram");
			final Builder builder = new Builder();
			// Fields are matched by name. A name with no case falls through the switch and is
			// ignored, so extra service fields do not break parsing.
			for (final Iterator<java.lang.String> it = node.fieldNames(); it.hasNext(); )
			{
				final java.lang.String fieldName = it.next();
				final JsonNode value = node.get(fieldName);
				try {
					switch (fieldName) {
						case "identifiers":
							// JSON null is checked before delegating, so null becomes "not set"
							// instead of reaching the list parser as a contract error.
							builder.identifiers = (!value.isNull() ? midentifierListParser.parse(value) : null);
							break;
						case "challengeDetails":
							builder.challengeDetails = (!value.isNull() ? mChallengeDetailsParser.parse(value) : null);
							break;
						case "startTime":
							builder.startTime = (!value.isNull() ? mdatetimeISO8601Parser.parse(value) : null);
							break;
					}
				} catch (final JsonContractException jce) {
					// Drop the field with invalid content. This will either violate the service
					// contract by triggering a parse error of a required field or will silently
					// drop the optional field that was not sent as expected.
					ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing LinearRestrictedProgram so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}
			// Missing or failed fields stay null in the builder, so the result can have every
			// Optional absent.
			return new LinearRestrictedProgram(builder);
		}

		@Override
		public LinearRestrictedProgram parse(final JsonNode node) throws java.io.IOException, JsonContractException  {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			// The trace is closed in finally, so it ends even when parseInternal throws an
			// IOException or a JsonContractException.
			final Object context = proxy.beginTrace("LinearRestrictedProgram:ParseTree");
			try
			{
				return parseInternal(node);
			} finally {
				proxy.endTrace(context);
			}
		}

		@Override
		public LinearRestrictedProgram parse(final JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException  {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object context = proxy.beginTrace("LinearRestrictedProgram:Parse");
			try
			{
				return parseInternal(parser);
			} finally {
				proxy.endTrace(context);
			}
		}

		private LinearRestrictedProgram parseInternal(final JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException  {
			final Builder builder = new Builder();
			// The parser must already be positioned on START_OBJECT, for example by the caller's
			// nextToken or by the enclosing list parser.
			JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
			// The loop ends when the token leaves the object. If a key repeats, the later value
			// overwrites the earlier one, unless the later value fails to parse, in which case the
			// earlier value is kept.
			for (JsonToken jsonToken = parser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
				if (jsonToken == JsonToken.FIELD_NAME) {
					final java.lang.String fieldName = parser.getCurrentName();
					// This advances from FIELD_NAME onto the first token of the value. The null
					// check and each field parser start from this token.
					parser.nextToken();
					final JsonToken peekToken = parser.getCurrentToken();
					try {
						switch (fieldName) {
							case "identifiers":
								// The list parser consumes the whole array. The loop's nextToken
								// then lands on the next FIELD_NAME or on the closing END_OBJECT.
								builder.identifiers = (peekToken != JsonToken.VALUE_NULL ? midentifierListParser.parse(parser) : null);
								break;
							case "challengeDetails":
								builder.challengeDetails = (peekToken != JsonToken.VALUE_NULL ? mChallengeDetailsParser.parse(parser) : null);
								break;
							case "startTime":
								builder.startTime = (peekToken != JsonToken.VALUE_NULL ? mdatetimeISO8601Parser.parse(parser) : null);
								break;
							default:
								// An unknown field may hold an object or array. skipChildren jumps
								// to its matching end token so that its nested fields are not read
								// as this object's fields. For a scalar value it does nothing.
								parser.skipChildren();
								break;
						}
					} catch (final JsonContractException jce) {
						// Drop the field with invalid content. This will either violate the service
						// contract by triggering a parse error of a required field or will silently
						// drop the optional field that was not sent as expected.
						ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing LinearRestrictedProgram so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
			}
			return new LinearRestrictedProgram(builder);
		}
	}

}
