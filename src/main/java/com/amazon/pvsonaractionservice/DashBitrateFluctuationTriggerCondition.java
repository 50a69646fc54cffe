/*
 * Models a DASH bitrate fluctuation trigger condition as an immutable value, built from a mutable
 * Builder that the nested Parser fills from JSON. Parsing works either on a JsonNode tree or on a
 * streaming JsonParser. Both paths walk the object's fields, send each known name to a scalar or
 * enum parser kept on the Parser, log a field that fails and keep going, then require seven fields
 * before calling the constructor. The constructor checks those seven again and wraps the two Long
 * timing fields in Optional. equals, hashCode and toString all use the same nine fields.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Instances are immutable. Seven fields are always non-null, and the two Optional fields are never
 * null themselves but may be absent.
 */
public final class DashBitrateFluctuationTriggerCondition
{
	public final TriggerCriteria triggerCriteria;

	/**
	 * Non-null, but no range or sign is checked here or in the parsers, so a negative or NaN value
	 * from JSON is kept as given.
	 */
	public final Double thresholdNetwork;

	public final Integer cooldownPeriodSeconds;

	public final Boolean isActive;

	public final Boolean isDownshiftsOnly;

	public final triggerConditionType id;

	/**
	 * Absent when the JSON omitted the field, gave it an explicit null, or its value failed to
	 * parse.
	 */
	public final Optional<Long> triggerTimeoutMs;

	public final Integer windowSizeMilliseconds;

	/**
	 * Follows the same absent rules as triggerTimeoutMs.
	 */
	public final Optional<Long> sessionStartToTriggerDelaySeconds;

	/**
	 * Each required builder field is checked in declaration order, so the NullPointerException
	 * message names the first null one. Only the two Long fields may be null, and
	 * Optional.fromNullable turns those into absent instead of failing.
	 */
	public DashBitrateFluctuationTriggerCondition(final Builder builder)
	{
		this.triggerCriteria = Preconditions.checkNotNull(builder.triggerCriteria, "Unexpected null field: triggerCriteria");
		this.thresholdNetwork = Preconditions.checkNotNull(builder.thresholdNetwork, "Unexpected null field: thresholdNetwork");
		this.cooldownPeriodSeconds = Preconditions.checkNotNull(builder.cooldownPeriodSeconds, "Unexpected null field: cooldownPeriodSeconds");
		this.isActive = Preconditions.checkNotNull(builder.isActive, "Unexpected null field: isActive");
		this.isDownshiftsOnly = Preconditions.checkNotNull(builder.isDownshiftsOnly, "Unexpected null field: isDownshiftsOnly");
		this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
		this.triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
		this.windowSizeMilliseconds = Preconditions.checkNotNull(builder.windowSizeMilliseconds, "Unexpected null field: windowSizeMilliseconds");
		this.sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public final boolean equals(final Object o)
	{
		// Identity shortcut; the field-by-field comparison below would give the same answer.
		if (o == this)
		{
			return true;
		}
		// instanceof also returns false for null, and the class is final, so no subclass can break
		// symmetry.
		if (!(o instanceof DashBitrateFluctuationTriggerCondition))
		{
			return false;
		}
		final DashBitrateFluctuationTriggerCondition other = (DashBitrateFluctuationTriggerCondition) o;
		// Guava's Objects.equal treats two nulls as equal, and Optional compares by content, so
		// two absent timeouts match.
		return Objects.equal(triggerCriteria, other.triggerCriteria) && Objects.equal(thresholdNetwork, other.thresholdNetwork)
			    && Objects.equal(cooldownPeriodSeconds, other.cooldownPeriodSeconds) && Objects.equal(isActive, other.isActive)
			    && Objects.equal(isDownshiftsOnly, other.isDownshiftsOnly) && Objects.equal(id, other.id) && Objects.equal(triggerTimeoutMs, other.triggerTimeoutMs)
			    && Objects.equal(windowSizeMilliseconds, other.windowSizeMilliseconds) && Objects.equal(sessionStartToTriggerDelaySeconds, other.sessionStartToTriggerDelaySeconds);
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public final int hashCode()
	{
		// Hashes the same nine fields that equals compares, which keeps equal instances at equal
		// hash codes.
		return Arrays.hashCode(new Object[]{triggerCriteria, thresholdNetwork, cooldownPeriodSeconds, isActive, isDownshiftsOnly, id, triggerTimeoutMs, windowSizeMilliseconds, sessionStartToTriggerDelaySeconds});
	}

	/**
	 * {@inheritDoc}
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString()
	{
		return MoreObjects.toStringHelper(this).add(triggerCriteria, "triggerCriteria").add(thresholdNetwork, "thresholdNetwork").add(cooldownPeriodSeconds, "cooldownPeriodSeconds")
			    .add(isActive, "isActive").add(isDownshiftsOnly, "isDownshiftsOnly").add(id, "id").add(triggerTimeoutMs, "triggerTimeoutMs").add(windowSizeMilliseconds, "windowSizeMilliseconds")
			    .add(sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds").toString();
	}

	/**
	 * Builder for {@link DashBitrateFluctuationTriggerCondition}.
	 */
	public static class Builder
	{
		/**
		 * Builder fields are public, mutable and unvalidated. Null means unset, and every check is
		 * left to the constructor or the Parser.
		 */
		public TriggerCriteria triggerCriteria;
		public Double thresholdNetwork;
		public Integer cooldownPeriodSeconds;
		public Boolean isActive;
		public Boolean isDownshiftsOnly;
		public triggerConditionType id;
		public Long triggerTimeoutMs;
		public Integer windowSizeMilliseconds;
		public Long sessionStartToTriggerDelaySeconds;
	}

	/**
	 * Custom parser for {@link DashBitrateFluctuationTriggerCondition}.
	 */
	public static class Parser extends JacksonJsonParserBase<DashBitrateFluctuationTriggerCondition>
	{

		/**
		 * The scalar parsers are shared INSTANCE singletons, and the two enum parsers are made
		 * once per Parser. Both parse paths reuse all of them.
		 */
		private final SimpleParsers.DoubleParser mdoubleParser;
		private final EnumParser<triggerConditionType> mtriggerConditionTypeParser;
		private final SimpleParsers.IntegerParser mintegerParser;
		private final SimpleParsers.BooleanParser mbooleanParser;
		private final SimpleParsers.LongParser mlongParser;
		private final EnumParser<TriggerCriteria> mTriggerCriteriaParser;

		public Parser(final ObjectMapper objectMapper)
		{
			super(objectMapper);
			this.mdoubleParser = SimpleParsers.DoubleParser.INSTANCE;
			this.mtriggerConditionTypeParser = EnumParser.newParser(triggerConditionType.class);
			this.mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
			this.mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
			this.mlongParser = SimpleParsers.LongParser.INSTANCE;
			this.mTriggerCriteriaParser = EnumParser.newParser(TriggerCriteria.class);
		}

		/**
		 * Tree path. After the object check, field order does not matter, and any field name not
		 * listed in the switch is ignored.
		 */
		private DashBitrateFluctuationTriggerCondition parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
		{
			JsonParsingUtils.throwIfNotObject(jsonNode, "DashBitrateFluctuationTriggerCondition");
			final Builder builder = new Builder();
			final Iterator<String> fields = jsonNode.fieldNames();

			while (fields.hasNext())
			{
				final String currentFieldName = fields.next();
				// The name comes from this node's own field names, so the lookup always finds a
				// node. A JSON null arrives as a null node, not as Java null.
				final JsonNode currentField = jsonNode.get(currentFieldName);

				try
				{
					switch (currentFieldName)
					{
						case "triggerCriteria":
							// An explicit JSON null is stored as null instead of being parsed. For
							// a required field, the check after the loop then rejects it, the same
							// as if the field were missing.
							builder.triggerCriteria = currentField.isNull() ? null : this.mTriggerCriteriaParser.parse(currentField);
							break;
						case "thresholdNetwork":
							builder.thresholdNetwork = currentField.isNull() ? null : this.mdoubleParser.parse(currentField);
							break;
						case "cooldownPeriodSeconds":
							builder.cooldownPeriodSeconds = currentField.isNull() ? null : this.mintegerParser.parse(currentField);
							break;
						case "isActive":
							builder.isActive = currentField.isNull() ? null : this.mbooleanParser.parse(currentField);
							break;
						case "isDownshiftsOnly":
							builder.isDownshiftsOnly = currentField.isNull() ? null : this.mbooleanParser.parse(currentField);
							break;
						case "id":
							builder.id = currentField.isNull() ? null : this.mtriggerConditionTypeParser.parse(currentField);
							break;
						case "triggerTimeoutMs":
							builder.triggerTimeoutMs = currentField.isNull() ? null : this.mlongParser.parse(currentField);
							break;
						case "windowSizeMilliseconds":
							builder.windowSizeMilliseconds = currentField.isNull() ? null : this.mintegerParser.parse(currentField);
							break;
						case "sessionStartToTriggerDelaySeconds":
							builder.sessionStartToTriggerDelaySeconds = currentField.isNull() ? null : this.mlongParser.parse(currentField);
							break;
						// Unknown fields need no skipping here because the whole tree is already
						// in memory.
						default:
							break;
						}
				}
				catch (final JsonContractException e)
				{
					// Only JsonContractException is caught; an IOException still propagates. The
					// failed field keeps whatever the builder already held, usually null. For a
					// required field, the checks below then reject the object.
					ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing DashBitrateFluctuationTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}

			// The two optional Long fields are deliberately not checked. For example,
			// {"isActive":true} with nothing else fails first on triggerCriteria, because the
			// checks run in this order.
			JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
			JsonParsingUtils.checkNotNull(builder.thresholdNetwork, this, "thresholdNetwork");
			JsonParsingUtils.checkNotNull(builder.cooldownPeriodSeconds, this, "cooldownPeriodSeconds");
			JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
			JsonParsingUtils.checkNotNull(builder.isDownshiftsOnly, this, "isDownshiftsOnly");
			JsonParsingUtils.checkNotNull(builder.id, this, "id");
			JsonParsingUtils.checkNotNull(builder.windowSizeMilliseconds, this, "windowSizeMilliseconds");
			return new DashBitrateFluctuationTriggerCondition(builder);
		}

		/**
		 * Parses a {@link DashBitrateFluctuationTriggerCondition} out of a {@link JsonNode}.
		 */
		@Override
		public DashBitrateFluctuationTriggerCondition parse(final JsonNode jsonNode) throws IOException, JsonContractException
		{
			// The trace is closed in finally, so timing ends even when parsing throws. The
			// "ParseTree" label keeps tree parses apart from streaming ones.
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			Object timerContext = proxy.beginTrace("DashBitrateFluctuationTriggerCondition:ParseTree");
			try
			{
				return parseInternal(jsonNode);
			}
			finally
			{
				proxy.endTrace(timerContext);
			}
		}

		/**
		 * Parses a {@link DashBitrateFluctuationTriggerCondition} out of a {@link JsonParser}.
		 */
		@Override
		public DashBitrateFluctuationTriggerCondition parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
		{
			// This is the streaming counterpart, traced under the "Parse" label and closed in
			// finally as well.
			final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			Object timerContext = proxy.beginTrace("DashBitrateFluctuationTriggerCondition:Parse");
			try
			{
				return parseInternal(parser);
			}
			finally
			{
				proxy.endTrace(timerContext);
			}
		}

		private DashBitrateFluctuationTriggerCondition parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
		{
			final Builder builder = new Builder();
			// The stream must start at an object. The loop below then consumes tokens until the
			// token stream leaves that object.
			JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
			while (JsonValidator.isInsideObject(nextToken))
			{
				// Tokens that are not field names are skipped by the advance at the bottom of the
				// loop.
				if (nextToken == JsonToken.FIELD_NAME)
				{
					final String currentFieldName = parser.getCurrentName();
					// This moves onto the field's value, so currentToken is the value token that
					// the null test and the value parsers read.
					parser.nextToken();
					final JsonToken currentToken = parser.getCurrentToken();

					try
					{
						switch (currentFieldName)
						{
							case "triggerCriteria":
								// The same null handling as the tree path applies, but the test is
								// done on the token type instead of on a node.
								builder.triggerCriteria = currentToken == JsonToken.VALUE_NULL ? null : this.mTriggerCriteriaParser.parse(parser);
								break;
							case "thresholdNetwork":
								builder.thresholdNetwork = currentToken == JsonToken.VALUE_NULL ? null : this.mdoubleParser.parse(parser);
								break;
							case "cooldownPeriodSeconds":
								builder.cooldownPeriodSeconds = currentToken == JsonToken.VALUE_NULL ? null : this.mintegerParser.parse(parser);
								break;
							case "isActive":
								builder.isActive = currentToken == JsonToken.VALUE_NULL ? null : this.mbooleanParser.parse(parser);
								break;
							case "isDownshiftsOnly":
								builder.isDownshiftsOnly = currentToken == JsonToken.VALUE_NULL ? null : this.mbooleanParser.parse(parser);
								break;
							case "id":
								builder.id = currentToken == JsonToken.VALUE_NULL ? null : this.mtriggerConditionTypeParser.parse(parser);
								break;
							case "triggerTimeoutMs":
								builder.triggerTimeoutMs = currentToken == JsonToken.VALUE_NULL ? null : this.mlongParser.parse(parser);
								break;
							case "windowSizeMilliseconds":
								builder.windowSizeMilliseconds = currentToken == JsonToken.VALUE_NULL ? null : this.mintegerParser.parse(parser);
								break;
							case "sessionStartToTriggerDelaySeconds":
								builder.sessionStartToTriggerDelaySeconds = currentToken == JsonToken.VALUE_NULL ? null : this.mlongParser.parse(parser);
								break;
							default:
								// For an unknown field, skipChildren passes over a nested object
								// or array whole, so its inner field names are never read as
								// fields of this object. For a scalar value Jackson's skipChildren
								// does nothing, and the advance below is enough.
								parser.skipChildren();
								break;
							}
					}
					catch (final JsonContractException e)
					{
						// Failure handling matches the tree path: the error is logged, the field
						// is left unset, and parsing continues with the next token.
						ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing DashBitrateFluctuationTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
				// This advances to the next field name, or to the token that ends the object and
				// stops the loop.
				nextToken = parser.nextToken();
			}

			// These are the same seven required fields as the tree path, checked in the same
			// order, so both paths accept and reject the same input.
			JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
			JsonParsingUtils.checkNotNull(builder.thresholdNetwork, this, "thresholdNetwork");
			JsonParsingUtils.checkNotNull(builder.cooldownPeriodSeconds, this, "cooldownPeriodSeconds");
			JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
			JsonParsingUtils.checkNotNull(builder.isDownshiftsOnly, this, "isDownshiftsOnly");
			JsonParsingUtils.checkNotNull(builder.id, this, "id");
			JsonParsingUtils.checkNotNull(builder.windowSizeMilliseconds, this, "windowSizeMilliseconds");
			return new DashBitrateFluctuationTriggerCondition(builder);
		}
	}
}
