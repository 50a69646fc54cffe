/*
 * Holds one immutable row of a two-sided comparison: a label, a stat and a color for each side,
 * and a left-side percentage, with all six required. Parser builds it from either a Jackson tree
 * node or a streaming JsonParser. Both paths fill a Builder field by field in whatever order keys
 * arrive, ignore unknown keys, and log and skip a field whose value fails to parse. They then
 * check that all six fields are set before the constructor copies them. The Builder is a plain
 * mutable holder used only for that hand-off, and each public parse method wraps the work in a
 * trace begun and ended through ServiceTypesProxy.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class HeadToHeadLine {
	public final String leftColor;
	public final String label;
	public final String rightStat;
	/**
	 * Boxed Float, so a missing or JSON null percentage can sit in the Builder as null until the
	 * required checks run.
	 */
	public final Float leftPercent;
	public final String leftStat;
	public final String rightColor;

	/**
	 * Copies each Builder field and throws NullPointerException naming the field if any is null,
	 * so a built line never holds a null; later changes to the Builder do not reach the copied
	 * fields.
	 */
	public HeadToHeadLine(final HeadToHeadLine.Builder builder) {
		this.leftColor = Preconditions.checkNotNull(builder.leftColor, "Unexpected null field: leftColor");
		this.label = Preconditions.checkNotNull(builder.label, "Unexpected null field: label");
		this.rightStat = Preconditions.checkNotNull(builder.rightStat, "Unexpected null field: rightStat");
		this.leftPercent = Preconditions.checkNotNull(builder.leftPercent, "Unexpected null field: leftPercent");
		this.leftStat = Preconditions.checkNotNull(builder.leftStat, "Unexpected null field: leftStat");
		this.rightColor = Preconditions.checkNotNull(builder.rightColor, "Unexpected null field: rightColor");
	}

	/**
	 * Standard value-style equals for this object
	 * @param obj {@link Object}
	 * @return boolean
	 */
	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof HeadToHeadLine)) {
			return false;
		}
		HeadToHeadLine other = (HeadToHeadLine) obj;
		// Objects.equal is null-safe, and leftPercent is compared with Float.equals, so two NaN
		// values count as equal while 0.0f and -0.0f do not.
		return Objects.equal(leftColor, other.leftColor)
				&& Objects.equal(label, other.label)
				&& Objects.equal(rightStat, other.rightStat)
				&& Objects.equal(leftPercent, other.leftPercent)
				&& Objects.equal(leftStat, other.leftStat)
				&& Objects.equal(rightColor, other.rightColor);
	}

	/**
	 * Standard value-style hashCode for this object
	 * @return int
	 */
	@Override
	public final int hashCode() {
		// Hashes the same six fields that equals compares, so equal lines always give equal
		// hashes.
		return Arrays.hashCode(new Object[] {leftColor, label, rightStat, leftPercent,
				leftStat, rightColor});
	}

	/**
	 * Standard value-based toString for this object
	 * @return String
	 */
	@Override
	public final String toString() {
		return MoreObjects.toStringHelper(this)
				.add("leftColor", leftColor)
				.add("label", label)
				.add("rightStat", rightStat)
				.add("leftPercent", leftPercent)
				.add("leftStat", leftStat)
				.add("rightColor", rightColor)
				.toString();
	}

	/**
	 * Each parseInternal call works on its own new Builder, so no per-parse state is kept in the
	 * Parser between calls.
	 */
	public static class Parser extends JacksonJsonParserBase<HeadToHeadLine> {
		private final SimpleParsers.FloatParser mPercentParser;
		private final SimpleParsers.StringParser mHexColorParser;
		private final SimpleParsers.StringParser mStringParser;

		public Parser(final ObjectMapper objectMapper) {
			super(objectMapper);
			mPercentParser = SimpleParsers.FloatParser.INSTANCE;
			// mHexColorParser and mStringParser get the same StringParser.INSTANCE, so the two
			// color fields are parsed exactly like the text fields.
			mHexColorParser = SimpleParsers.StringParser.INSTANCE;
			mStringParser = SimpleParsers.StringParser.INSTANCE;
		}

		private HeadToHeadLine parseInternal(final JsonNode _node)
				throws IOException, JsonContractException {
			// Checks up front that the node is a JSON object, reporting it as "HeadToHeadLine",
			// before any key is read.
			JsonParsingUtils.throwIfNotObject(_node, "HeadToHeadLine");
			HeadToHeadLine.Builder _headtoheadlineBuilder = new HeadToHeadLine.Builder();

			// Keys are handled in whatever order the node yields them, and a key not in the switch
			// falls to default and is ignored; no skipping is needed because the whole tree is
			// already in memory.
			for (final Iterator<String> _iter = _node.fieldNames(); _iter.hasNext();) {
				final String _field = _iter.next();
				final JsonNode _value = _node.get(_field);
				try {
					switch (_field) {
					case "leftColor":
						// A JSON null stores null instead of calling the parser, which leaves the
						// field unset for the required checks after the loop.
						_headtoheadlineBuilder.leftColor = _value.isNull() ? null
								: mHexColorParser.parse(_value);
						break;
					case "label":
						_headtoheadlineBuilder.label = _value.isNull() ? null
								: mStringParser.parse(_value);
						break;
					case "rightStat":
						_headtoheadlineBuilder.rightStat = _value.isNull() ? null
								: mStringParser.parse(_value);
						break;
					case "leftPercent":
						_headtoheadlineBuilder.leftPercent = _value.isNull() ? null
								: mPercentParser.parse(_value);
						break;
					case "leftStat":
						_headtoheadlineBuilder.leftStat = _value.isNull() ? null
								: mStringParser.parse(_value);
						break;
					case "rightColor":
						_headtoheadlineBuilder.rightColor = _value.isNull() ? null
								: mHexColorParser.parse(_value);
						break;

					default:
						break;
					}
				} catch (final JsonContractException e) {
					// A JsonContractException for one field is logged and the loop moves on, so
					// that field keeps its earlier value, or null if it was not yet set.
					// IOException is not caught and ends the parse.
					ServiceTypesProxy.getInstance().exception(e, _field + " failed to parse when parsing "
							+ "HeadToHeadLine so we may drop this from the response (if field was "
							+ "required). Will try to continue parsing.");
				}
			}
			// The required checks run only after every key has been seen, because keys can come in
			// any order. Example:
			// {"label":"Shots","leftStat":"7","rightStat":"4","leftPercent":63.6,"leftColor":"a"}
			// ends the loop with rightColor still null, and the last of these checks meets that
			// null.
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.leftColor, this, "leftColor");
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.label, this, "label");
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.rightStat, this, "rightStat");
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.leftPercent, this,
					"leftPercent");
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.leftStat, this, "leftStat");
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.rightColor, this, "rightColor");
			// If a null ever got past the checks above, the constructor would still throw
			// NullPointerException for it.
			return new HeadToHeadLine(_headtoheadlineBuilder);
		}

		@Override
		public HeadToHeadLine parse(final JsonNode node)
				throws IOException, JsonContractException {
			// The token from beginTrace is handed back to endTrace in finally, so the trace is
			// closed even when parsing throws.
			ServiceTypesProxy _servicytypes = ServiceTypesProxy.getInstance();
			Object _loggerTraceToken = _servicytypes.beginTrace("HeadToHeadLine:ParseTree");

			try {
				return parseInternal(node);
			} finally {
				_servicytypes.endTrace(_loggerTraceToken);
			}
		}

		@Override
		public HeadToHeadLine parse(final JsonParser parser)
				throws IOException, JsonParseException, JsonContractException {
			// Uses the same tracing as the tree overload, but under the separate name
			// "HeadToHeadLine:Parse".
			ServiceTypesProxy _servicytypes = ServiceTypesProxy.getInstance();
			Object _loggerTraceToken = _servicytypes.beginTrace("HeadToHeadLine:Parse");

			try {
				return parseInternal(parser);
			} finally {
				_servicytypes.endTrace(_loggerTraceToken);
			}
		}

		private HeadToHeadLine parseInternal(final JsonParser _parser)
				throws IOException, JsonParseException, JsonContractException {
			HeadToHeadLine.Builder _headtoheadlineBuilder = new HeadToHeadLine.Builder();

			// Starts from the token returned by expectTokenAndAdvance for START_OBJECT, advances
			// one token per pass, and runs while JsonValidator.isInsideObject accepts the current
			// token.
			for (JsonToken _token = JsonParserHelper.expectTokenAndAdvance(_parser, JsonToken.START_OBJECT, _parser); JsonValidator.isInsideObject(_token); _token = _parser
					.nextToken()) {
				// Only FIELD_NAME tokens start work; each value token is consumed inside the body.
				if (_token == JsonToken.FIELD_NAME) {
					final String _currentFieldName = _parser.getCurrentName();
					// Steps from the field name onto its value, so the null test and the field
					// parsers see the value token rather than the name.
					_parser.nextToken();

					final JsonToken _fieldValue = _parser.getCurrentToken();
					try {
						switch (_currentFieldName) {
						case "leftColor":
							_headtoheadlineBuilder.leftColor = _fieldValue == JsonToken.VALUE_NULL
									? null : mHexColorParser.parse(_parser);
							break;
						case "label":
							_headtoheadlineBuilder.label = _fieldValue == JsonToken.VALUE_NULL
									? null : mStringParser.parse(_parser);
							break;
						case "rightStat":
							_headtoheadlineBuilder.rightStat = _fieldValue == JsonToken.VALUE_NULL
									? null : mStringParser.parse(_parser);
							break;
						case "leftPercent":
							_headtoheadlineBuilder.leftPercent = _fieldValue == JsonToken.VALUE_NULL
									? null : mPercentParser.parse(_parser);
							break;
						case "leftStat":
							_headtoheadlineBuilder.leftStat = _fieldValue == JsonToken.VALUE_NULL
									? null : mStringParser.parse(_parser);
							break;
						case "rightColor":
							_headtoheadlineBuilder.rightColor = _fieldValue == JsonToken.VALUE_NULL
									? null : mHexColorParser.parse(_parser);
							break;

						default:
							// An unknown key's value may be an object or an array. skipChildren
							// jumps to its matching end token so that the loop's next nextToken
							// lands after it, rather than reading the nested keys as fields of
							// this line. For a scalar value it does nothing.
							_parser.skipChildren();
							break;
						}
					} catch (final JsonContractException e) {
						// As in the tree path, a field that fails is logged and left at its
						// earlier value. A key repeated in the stream overwrites the value parsed
						// before it.
						ServiceTypesProxy.getInstance().exception(e, _currentFieldName + " failed to parse when parsing "
								+ "HeadToHeadLine so we may drop this from the response (if field "
								+ "was required). Will try to continue parsing.");
					}
				}
			}
			// These are the same required checks as in the tree path, reached once the end of the
			// object stops the loop.
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.leftColor, this, "leftColor");
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.label, this, "label");
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.rightStat, this, "rightStat");
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.leftPercent, this,
					"leftPercent");
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.leftStat, this, "leftStat");
			JsonParsingUtils.checkNotNull(_headtoheadlineBuilder.rightColor, this, "rightColor");
			return new HeadToHeadLine(_headtoheadlineBuilder);
		}
	}

	public static class Builder {
		public String leftColor;
		public String label;
		public String rightStat;
		public Float leftPercent;
		public String leftStat;
		public String rightColor;
	}
}
