package com.amazon.atvplaybackresource.restrictionchallenges;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
 * LinearRestrictionChallenges holds:
 * defaultChallengeDetails: default linear challenge details
 * programs: list of programs for which linear restriction challenge details are
 * specified
 */
public final class LinearRestrictionChallenges {
	public final Optional<ChallengeDetails> defaultChallengeDetails;
	public final Optional<ImmutableList<LinearRestrictedProgram>> programs;

	/**
	 * A missing field, a JSON null and a field that failed to parse all become Optional.absent().
	 * An empty JSON array for programs stays present as an empty list.
	 */
	public LinearRestrictionChallenges(final Builder builder) {
		defaultChallengeDetails = Optional.fromNullable(builder.defaultChallengeDetails);
		programs = Optional.fromNullable(builder.programs);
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
		if (!(otherObj instanceof LinearRestrictionChallenges))
		{
			return false;
		}
		final LinearRestrictionChallenges other = (LinearRestrictionChallenges) otherObj;
		// programs is compared as an ordered list, so the same programs in a different order are
		// not equal.
		return Objects.equal(defaultChallengeDetails, other.defaultChallengeDetails)
				&& Objects.equal(programs, other.programs);
	}

	/**
	 * Override hashcode to create hash code from fields of object.
	 * @return the hash code of the object.
	 */
	@Override
	public final int hashCode()
	{
		// This hashes the same fields that equals compares, keeping it consistent with equals.
		return java.util.Arrays.hashCode(new Object[] {defaultChallengeDetails, programs});
	}

	/**
	 * Override to string method.
	 * @return the string representation of this object.
	 */
	@Override
	public final String toString()
	{
		final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		helper.add(defaultChallengeDetails, "defaultChallengeDetails");
		helper.add(programs, "programs");
		return helper.toString();
	}

	/**
	 * Builder class to maintain LinearRestrictionChallenges state.
	 */
	public static class Builder {
		public ChallengeDetails defaultChallengeDetails;
		/**
		 * The builder is mutable and null means "not set". The constructor wraps these values once
		 * into the immutable Optional fields.
		 */
		public ImmutableList<LinearRestrictedProgram> programs;
	}

	/**
	 * Parse support for parsing JSON into a LinearRestrictionChallenges.
	 */
	public static class Parser extends JacksonJsonParserBase<LinearRestrictionChallenges> {
		private final ListParser<LinearRestrictedProgram> mlinearRestrictedProgramListParser;
		private final ChallengeDetails.Parser mChallengeDetailsParser;
		public Parser(final ObjectMapper objectMapper)
		{
			super(objectMapper);
			// Each array element is parsed by a LinearRestrictedProgram.Parser. A bad field inside
			// one program is logged and dropped there, so the element itself still parses.
			mlinearRestrictedProgramListParser = ListParser.newParser(new LinearRestrictedProgram.Parser(objectMapper));
			mChallengeDetailsParser = new ChallengeDetails.Parser(objectMapper);
		}

		private LinearRestrictionChallenges parseInternal(final JsonNode node) throws java.io.IOException, JsonContractException {
			JsonParsingUtils.throwIfNotObject(node, "LinearRestrictionChallenges");
			final Builder builder = new Builder();
			// Fields not named in the switch are ignored, so unknown keys in the tree form are
			// skipped without error.
			for (final Iterator<java.lang.String> it = node.fieldNames(); it.hasNext(); )
			{
				final java.lang.String fieldName = it.next();
				final JsonNode value = node.get(fieldName);
				try {
					switch (fieldName) {
						case "defaultChallengeDetails":
							builder.defaultChallengeDetails = (!value.isNull() ? mChallengeDetailsParser.parse(value) : null);
							break;
						case "programs":
							// A JsonContractException from the list parser is caught below. In
							// that case programs stays unset, and defaultChallengeDetails is still
							// kept.
							builder.programs = (!value.isNull() ? mlinearRestrictedProgramListParser.parse(value) : null);
							break;
					}
				} catch (final JsonContractException jce) {
					// Drop the field with invalid content. This will either violate the service
					// contract by triggering a parse error of a required field or will silently
					// drop the optional field that was not sent as expected.
					ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing LinearRestrictionChallenges so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}
			// A node with neither field still yields an instance, with both Optionals absent.
			return new LinearRestrictionChallenges(builder);
		}

		@Override
		public LinearRestrictionChallenges parse(final JsonNode node) throws java.io.IOException, JsonContractException  {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			// The trace context is always ended in finally, whether parsing returns or throws.
			final Object context = proxy.beginTrace("LinearRestrictionChallenges:ParseTree");
			try
			{
				return parseInternal(node);
			} finally {
				proxy.endTrace(context);
			}
		}

		@Override
		public LinearRestrictionChallenges parse(final JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException  {
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object context = proxy.beginTrace("LinearRestrictionChallenges:Parse");
			try
			{
				return parseInternal(parser);
			} finally {
				proxy.endTrace(context);
			}
		}

		private LinearRestrictionChallenges parseInternal(final JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException  {
			final Builder builder = new Builder();
			// Parsing must start on START_OBJECT. The element and field parsers are entered
			// already positioned on the first token of their value.
			JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
			for (JsonToken jsonToken = parser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
				if (jsonToken == JsonToken.FIELD_NAME) {
					final java.lang.String fieldName = parser.getCurrentName();
					// This moves from FIELD_NAME to the first token of the value, so the peek
					// below sees VALUE_NULL or the start of an object or array.
					parser.nextToken();
					final JsonToken peekToken = parser.getCurrentToken();
					try {
						switch (fieldName) {
							case "defaultChallengeDetails":
								builder.defaultChallengeDetails = (peekToken != JsonToken.VALUE_NULL ? mChallengeDetailsParser.parse(parser) : null);
								break;
							case "programs":
								// The list parser reads through the closing END_ARRAY, so the
								// loop's nextToken continues with the next field.
								builder.programs = (peekToken != JsonToken.VALUE_NULL ? mlinearRestrictedProgramListParser.parse(parser) : null);
								break;
							default:
								// Nested objects or arrays under unknown keys are skipped as a
								// whole, keeping the parser aligned on this object's fields.
								parser.skipChildren();
								break;
						}
					} catch (final JsonContractException jce) {
						// Drop the field with invalid content. This will either violate the service
						// contract by triggering a parse error of a required field or will silently
						// drop the optional field that was not sent as expected.
						ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing LinearRestrictionChallenges so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
			}
			return new LinearRestrictionChallenges(builder);
		}
	}

}
