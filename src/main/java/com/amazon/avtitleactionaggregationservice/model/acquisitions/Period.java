/*
 * Holds a length of time as an optional unit string and an optional integer duration read from a
 * JSON object. The nested Parser reads either a streaming JsonParser or a JsonNode tree into a
 * Builder, using the shared string and integer parsers for the two values, and the constructor
 * wraps each value in an Optional. For example, {"duration":7,"unit":null} gives duration 7 and an
 * absent unit. Missing, null or unparseable fields become absent, and other field names are
 * ignored.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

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

public final class Period {
	
	/**
	 * Kept as a free-form string; no check here limits which units are accepted.
	 */
	public final Optional<String> unit;
	
	/**
	 * Boxed Integer so that a missing or null duration can be told apart from zero.
	 */
	public final Optional<Integer> duration;
	
	public Period(final Builder builder) {
		unit = Optional.fromNullable(builder.unit);
		duration = Optional.fromNullable(builder.duration);
		
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Period)) {
			return false;
		}
		
		final Period other = (Period) obj;
		// Equal only when both unit and duration match, including both being absent.
		return Objects.equal(unit, other.unit)
			&& Objects.equal(duration, other.duration);
	}
	
	@Override
	public int hashCode() {
		// Hashes the same two fields equals uses.
		return Arrays.hashCode(new Object[]{unit, duration});
	}
	
	@Override
	public String toString() {
		final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		helper.add(unit, "unit");
		helper.add(duration, "duration");
		return helper.toString();
	}
	
	/**
	 * Mutable holder written by the parsers; fields left null become absent in the built Period.
	 */
	public static class Builder {
		
		public String unit;
		
		public Integer duration;
		
		public Builder() {
		}
	}
	
	/**
	 * Parses a Period from JSON.
	 */
	public static class Parser extends JacksonJsonParserBase<Period> {
		
		private final SimpleParsers.IntegerParser mIntegerParser;
		
		private final SimpleParsers.StringParser mStringParser;
		
		/**
		 * Creates a parser instance.
		 *
		 * @param objectMapper The Jackson JSON object mapper to use.
		 */
		public Parser(final ObjectMapper objectMapper) {
			super(objectMapper);
			// Both value parsers are shared INSTANCE objects, so this constructor allocates no new
			// parsers for them.
			mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
			mStringParser = SimpleParsers.StringParser.INSTANCE;
			
		}
		
		@Override
		public Period parse(final JsonParser parser)
			throws IOException, JsonParseException, JsonContractException {
			
			final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
			// The finally block ends the trace on both normal return and exception.
			final Object trace = serviceTypesProxy.beginTrace(Period.class.getSimpleName() + ":Parse");
			try {
				return parseInternal(parser);
			} finally {
				serviceTypesProxy.endTrace(trace);
			}
		}
		
		private Period parseInternal(final JsonParser parser)
			throws IOException, JsonParseException, JsonContractException {
			
			JsonToken currentToken;
			String fieldName;

			final Builder builder = new Builder();
			// The parser must be positioned at the start of the object.
			JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
			
			// Consumes tokens until JsonValidator reports the object is finished; nested values
			// are read whole by a sub-parser or skipChildren, so only this object's field names
			// are seen.
			for (currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser
					.nextToken()) {
				if (currentToken == JsonToken.FIELD_NAME) {
					fieldName = parser.getCurrentName();
					// Advances to the value so the null test and the value parser work on it
					// rather than on the field name.
					parser.nextToken();
					currentToken = parser.getCurrentToken();

					try {
						// The hash chooses the branch and equals confirms it, so a colliding name
						// that is not duration or unit is skipped.
						switch (fieldName.hashCode()) {
							case -1992012396:
								if (fieldName.equals("duration")) {
									// JSON null keeps duration null and therefore absent, which
									// stays distinct from an explicit 0.
									builder.duration = currentToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(parser);
									break;
								}
	
								parser.skipChildren();
								break;
							case 3594628:
								if (fieldName.equals("unit")) {
									builder.unit = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
									break;
								}
	
								parser.skipChildren();
								break;
							default:
								// skipChildren passes over a whole nested object or array and
								// leaves a scalar in place, so the next nextToken moves to the
								// following field.
								parser.skipChildren();
								break;
						}
					} catch (final JsonContractException ex) {
						// The failing field is reported and left at its earlier value, normally
						// null, while the remaining fields are still read.
						ServiceTypesProxy.getInstance()
							.exception(ex, fieldName + " failed to parse when parsing Period so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
			}

			return new Period(builder);
		}
		
		@Override
		public Period parse(final JsonNode root)
			throws IOException, JsonContractException {
			
			final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
			final Object trace = serviceTypesProxy.beginTrace(Period.class.getSimpleName() + ":ParseTree");
			try {
				return parseInternal(root);
			} finally {
				serviceTypesProxy.endTrace(trace);
			}
		}
		
		private Period parseInternal(final JsonNode root)
			throws IOException, JsonContractException {
			// A non-object root is rejected before any field is looked at.
			JsonParsingUtils.throwIfNotObject(root, Period.class.getSimpleName());
			
			final Builder builder = new Builder();
			
			// Visits each field name; duration and unit are parsed from their child nodes, and any
			// other name falls through to default.
			for (final Iterator<String> nameIter = root.fieldNames(); nameIter.hasNext();) {
				final String childName = nameIter.next();
				final JsonNode child = root.get(childName);

				try {
					switch (childName.hashCode()) {
						case -1992012396:
							if (childName.equals("duration")) {
								builder.duration = child.isNull() ? null : mIntegerParser.parse(child);
							}
							break;
						case 3594628:
							if (childName.equals("unit")) {
								builder.unit = child.isNull() ? null : mStringParser.parse(child);
							}
							break;
						default:
							break;
					}
				} catch (final JsonContractException ex) {
					ServiceTypesProxy.getInstance()
						.exception(ex, childName + " failed " +
							"to parse when parsing Period so we may drop this from the response (if field was required)." +
							" Will try to continue parsing.");
				}				
			}
			return new Period(builder);
		}
	}
	
}
