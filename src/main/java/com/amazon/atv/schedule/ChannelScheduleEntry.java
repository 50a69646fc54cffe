/*
 * Models one schedule entry as an immutable value of six optional properties and builds it from
 * JSON, either from an already parsed JsonNode tree or by reading tokens straight from a streaming
 * JsonParser. Both parse paths fill a mutable Builder one field at a time and then hand it to the
 * constructor, which wraps each value in Optional. A missing key, a JSON null and a field that
 * failed to parse therefore all end as Optional.absent(). A nested value that throws
 * JsonContractException is reported through ServiceTypesProxy and skipped instead of failing the
 * whole entry, and each public parse call runs inside a trace that is closed in a finally block.
 */
package com.amazon.atv.schedule;

import com.amazon.atv.title.Title;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents a single scheduled item.
 */
public final class ChannelScheduleEntry {

	/**
	 * Provides the titleRetrievalErrorMessage property of this ChannelScheduleEntry. This value is optional.
	 */
	public final Optional<String> titleRetrievalErrorMessage;
	
	/**
	 * Provides the time property of this ChannelScheduleEntry. This value is optional.
	 */
	public final Optional<ScheduleTime> time;
	
	/**
	 * Provides the title property of this ChannelScheduleEntry. This value is optional.
	 */
	public final Optional<Title> title;
	
	/**
	 * Provides the scheduleAttributes property of this ChannelScheduleEntry. This value is optional.
	 */
	public final Optional<ImmutableList<String>> scheduleAttributes;
	
	/**
	 * Provides the titleId property of this ChannelScheduleEntry. This value is optional.
	 */
	public final Optional<String> titleId;
	
	/**
	 * Provides the titleAvailabilityStatus property of this ChannelScheduleEntry. This value is optional.
	 */
	public final Optional<String> titleAvailabilityStatus;
	
	/**
	 * Copies the builder's current values, turning each null into Optional.absent(), so later
	 * writes to the builder do not touch this entry; a null builder throws NullPointerException on
	 * the first read.
	 */
	public ChannelScheduleEntry(final Builder builder) {
		titleRetrievalErrorMessage = Optional.fromNullable(builder.titleRetrievalErrorMessage);
		time = Optional.fromNullable(builder.time);
		title = Optional.fromNullable(builder.title);
		scheduleAttributes = Optional.fromNullable(builder.scheduleAttributes);
		titleId = Optional.fromNullable(builder.titleId);
		titleAvailabilityStatus = Optional.fromNullable(builder.titleAvailabilityStatus);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ChannelScheduleEntry)) {
			return false;
		}

		final ChannelScheduleEntry other = (ChannelScheduleEntry) obj;
		// Compares all six Optional fields, and absent equals absent, so two entries built from
		// empty builders are equal.
		return Objects.equal(titleRetrievalErrorMessage, other.titleRetrievalErrorMessage)
				&& Objects.equal(time, other.time)
				&& Objects.equal(title, other.title)
				&& Objects.equal(scheduleAttributes, other.scheduleAttributes)
				&& Objects.equal(titleId, other.titleId)
				&& Objects.equal(titleAvailabilityStatus, other.titleAvailabilityStatus);
		
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields as equals so that equal entries get equal hashes; a new field
		// has to be added to equals, hashCode and toString together.
		return Arrays.hashCode(new Object[]{
				titleRetrievalErrorMessage,
				time,
				title,
				scheduleAttributes,
				titleId,
				titleAvailabilityStatus
		});
	}

	@Override
	public String toString() {
		// Prints the Optional wrappers themselves, so an unset field shows as Optional.absent()
		// rather than null.
		return MoreObjects.toStringHelper(this)
				.add("titleRetrievalErrorMessage", titleRetrievalErrorMessage)
				.add("time", time)
				.add("title", title)
				.add("scheduleAttributes", scheduleAttributes)
				.add("titleId", titleId)
				.add("titleAvailabilityStatus", titleAvailabilityStatus)
				.toString();
	}

	/**
	 * Every field starts null, and a field the parser leaves null becomes absent in the built
	 * entry.
	 */
	public static class Builder {
		public String titleRetrievalErrorMessage;
		public ScheduleTime time;
		public Title title;
		public ImmutableList<String> scheduleAttributes;
		public String titleId;
		public String titleAvailabilityStatus;
	}
	
	/**
	 * Builds its nested parsers once in the constructor and reuses them for every entry it parses.
	 */
	public static class Parser extends JacksonJsonParserBase<ChannelScheduleEntry> {

		private final ScheduleTime.Parser mScheduleTimeParser;
		private final Title.Parser mTitleParser;
		private final ListParser<String> mScheduleAttributeListParser;
		private final SimpleParsers.StringParser mStringParser;
		private final SimpleParsers.StringParser mTitleAvailabilityStatusParser;

		public Parser(ObjectMapper objectMapper) {
			super(objectMapper);
			mScheduleTimeParser = new ScheduleTime.Parser(objectMapper);
			mTitleParser = new Title.Parser(objectMapper);;
			// Wraps the string parser so each element of the scheduleAttributes array is read as a
			// string.
			mScheduleAttributeListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
			mStringParser = SimpleParsers.StringParser.INSTANCE;
			// Same shared instance as mStringParser, held in its own field for
			// titleAvailabilityStatus.
			mTitleAvailabilityStatusParser = SimpleParsers.StringParser.INSTANCE;
		}
		
		@Override
		public ChannelScheduleEntry parse(final JsonNode node) throws IOException, JsonContractException {
			final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
			final Object trace = stProxy.beginTrace("ChannelScheduleEntry:ParseTree");

			try {
				return parseInternal(node);
			} finally {
				// Ending the trace in finally closes it even when parsing throws.
				stProxy.endTrace(trace);
			}
		}
		
		private ChannelScheduleEntry parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
			// A non-object root fails here before any field is read; this check sits outside the
			// per-field try, so what it throws reaches the caller.
			JsonParsingUtils.throwIfNotObject(rootNode, "ChannelScheduleEntry");

			ChannelScheduleEntry.Builder builder = new ChannelScheduleEntry.Builder();
			Iterator<String> fields = rootNode.fieldNames();

			while (fields.hasNext()) {
				final String fieldName = fields.next();

				final JsonNode fieldNode = rootNode.get(fieldName);
				try {
					// Keys not named here match no case and are ignored, since this switch has no
					// default.
					switch (fieldName) {
						case "titleRetrievalErrorMessage":
							// An explicit JSON null is stored as null, so
							// {"titleRetrievalErrorMessage": null} ends the same as leaving the
							// key out: absent.
							builder.titleRetrievalErrorMessage = fieldNode.isNull() != true ? mStringParser.parse(fieldNode) : null;
							break;
						case "time":
							builder.time = fieldNode.isNull() != true ? mScheduleTimeParser.parse(fieldNode) : null;
							break;
						case "title":
							builder.title = fieldNode.isNull() != true ? mTitleParser.parse(fieldNode) : null;
							break;
						case "scheduleAttributes":
							builder.scheduleAttributes = fieldNode.isNull() != true ? mScheduleAttributeListParser.parse(fieldNode) : null;
							break;
						case "titleId":
							builder.titleId = fieldNode.isNull() != true ? mStringParser.parse(fieldNode) : null;
							break;
						case "titleAvailabilityStatus":
							builder.titleAvailabilityStatus = fieldNode.isNull() != true ? mTitleAvailabilityStatusParser.parse(fieldNode) : null;
							break;
					}
				} catch (JsonContractException checkedException) {
					// Only JsonContractException is caught, so the failing field keeps its null
					// and the loop goes on to the next key; an IOException or a runtime exception
					// still aborts the whole entry.
					ServiceTypesProxy.getInstance().exception(checkedException, fieldName + " failed to parse when parsing ChannelScheduleEntry so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}

			// Never null: an empty object {} yields an entry with all six fields absent.
			return new ChannelScheduleEntry(builder);
		}

		@Override
		public ChannelScheduleEntry parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
			final Object trace = stProxy.beginTrace("ChannelScheduleEntry:Parse");

			try {
				return parseInternal(parser);
			} finally {
				stProxy.endTrace(trace);
			}
		}

		private ChannelScheduleEntry parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			ChannelScheduleEntry.Builder builder = new ChannelScheduleEntry.Builder();
			// The parser must already sit on the entry's opening brace, since the check compares
			// the current token with START_OBJECT before the first nextToken.
			JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
			JsonToken token = parser.nextToken();
			
			while (JsonValidator.isInsideObject(token)) {
				// Only FIELD_NAME tokens start work; any other token inside the object is passed
				// over by the nextToken at the end of the loop.
				if (token == JsonToken.FIELD_NAME) {
					final String fieldName = parser.getCurrentName();
					// Steps from the key onto its value, so jsonToken is the value's first token
					// and each nested parser starts on it; a repeated key overwrites the earlier
					// value in the builder.
					token = parser.nextToken();
					final JsonToken jsonToken = parser.getCurrentToken();
					try {
						switch (fieldName) {
							case "titleRetrievalErrorMessage":
								// A VALUE_NULL token is not handed to a parser, so the field stays
								// null and becomes absent.
								builder.titleRetrievalErrorMessage = jsonToken != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
								break;
							case "time":
								builder.time = jsonToken != JsonToken.VALUE_NULL ? mScheduleTimeParser.parse(parser) : null;
								break;
							case "title":
								builder.title = jsonToken != JsonToken.VALUE_NULL ? mTitleParser.parse(parser) : null;
								break;
							case "scheduleAttributes":
								builder.scheduleAttributes = jsonToken != JsonToken.VALUE_NULL ? mScheduleAttributeListParser.parse(parser) : null;
								break;
							case "titleId":
								builder.titleId = jsonToken != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
								break;
							case "titleAvailabilityStatus":
								builder.titleAvailabilityStatus = jsonToken != JsonToken.VALUE_NULL ? mTitleAvailabilityStatusParser.parse(parser) : null;
								break;
							default:
								// Unknown keys are skipped with skipChildren, which jumps over a
								// whole object or array value to its closing token and does
								// nothing for a scalar; without it the inner keys of that value
								// would be read as this entry's fields.
								parser.skipChildren();
								break;
						}
					} catch (JsonContractException checkedException) {
						// Same recovery as the tree path: the key's name goes into the logged
						// message and reading continues with the next token.
						ServiceTypesProxy.getInstance().exception(checkedException, fieldName + " failed to parse when parsing ChannelScheduleEntry so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}

				// Advances one token after the value just handled; after a null, a scalar or a
				// skipped value that is the next key or the object's closing token.
				token = parser.nextToken();
			}

			return new ChannelScheduleEntry(builder);
		}
	}	
}
