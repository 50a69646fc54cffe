/*
 * Holds a sort-list payload as an immutable value built from a Builder that either parser fills
 * from JSON. Parser has two entry points: one walks a JsonNode tree that has already been read,
 * and the other pulls tokens from a streaming JsonParser. Each entry point wraps its private
 * parseInternal in a begin/end trace pair. Both paths read "version" into the inherited builder
 * field and "sortList" through a ListParser of SortBase. They report a per-field
 * JsonContractException and keep going, then require sortList before constructing.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SortsV2 extends SortsBase {
	public final ImmutableList<SortBase> sortList;

	public SortsV2(final Builder builder) {
		super(builder);
		// Guava's checkNotNull throws NullPointerException with this message when the builder
		// still holds a null sortList, so a constructed SortsV2 never has a null list.
		sortList = Preconditions.checkNotNull(builder.sortList, "Unexpected null field: sortList");
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SortsV2)) {
			return false;
		}
		final SortsV2 rhs = (SortsV2) o;
		// Equality needs both the inherited state compared by SortsBase.equals and an equal
		// sortList; instanceof is enough here because the class is final, so no subclass can make
		// the comparison one-sided.
		return super.equals(rhs) && com.google.common.base.Objects.equal(sortList, rhs.sortList);
	}

	@Override
	public final int hashCode() {
		// Hashes the superclass hash together with sortList, the same fields equals compares.
		return Arrays.hashCode(new Object[] {super.hashCode(), sortList});
	}

	@Override
	public final String toString() {
		MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
		ts.add(sortList, "sortList");
		return ts.toString();
	}

	public static class Builder extends SortsBase.Builder {
		/**
		 * Stays null until a parser or caller sets it; the constructor rejects it if it is still
		 * null.
		 */
		public ImmutableList<SortBase> sortList;
	}

	public static class Parser extends JacksonJsonParserBase<SortsV2> {
		/**
		 * Created once in the constructor and reused for every sortList value this Parser reads.
		 */
		private final ListParser<SortBase> mSortBaseListParser;

		@Override
		public SortsV2 parse(final JsonNode node) throws IOException, JsonContractException {
			ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			// The trace is closed in the finally block, so it ends even when parsing throws.
			final Object trace = proxy.beginTrace("SortsV2:ParseTree");
			try {
				return parseInternal(node);
			} finally {
				proxy.endTrace(trace);
			}
		}

		@Override
		public SortsV2 parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
			final Object trace = proxy.beginTrace("SortsV2:Parse");
			try {
				return parseInternal(parser);
			} finally {
				proxy.endTrace(trace);
			}
		}

		public Parser(final ObjectMapper mapper) {
			super(mapper);
			mSortBaseListParser = ListParser.newParser(new SortBase.Parser(mapper));
		}

		private SortsV2 parseInternal(final JsonNode root) throws IOException, JsonContractException {
			// A root that is not an object is rejected before any field is read.
			JsonParsingUtils.throwIfNotObject(root, "SortsV2");

			Builder rb = new Builder();
			// Fields are visited in the tree's order; names other than version and sortList fall
			// to the empty default and are ignored.
			for (final Iterator<String> fields = root.fieldNames(); fields.hasNext();) {
				final String name = fields.next();
				final JsonNode field = root.get(name);

				try {
					switch (name) {
						case "version":
							// version is a primitive, so an explicit JSON null is turned into a
							// contract error; the catch below reports it and version keeps its
							// builder value.
							if (field.isNull()) {
								throw new JsonContractException("primitive field version can't be null");
							}
							rb.version = SimpleParsers.parsePrimitiveInt(field);
							break;
						case "sortList":
							// An explicit null leaves sortList null, and the check after the loop
							// then flags it.
							rb.sortList = field.isNull() ? null : mSortBaseListParser.parse(field);
							break;
						default:
					}
				} catch (final JsonContractException e) {
					// An error in one field is reported and swallowed so the remaining fields
					// still get parsed.
					ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing SortsV2 " +
						"so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}

			// Only sortList is checked here, so a missing or unparseable version does not stop
			// construction.
			JsonParsingUtils.checkNotNull(rb.sortList, this, "sortList");

			return new SortsV2(rb);
		}

		private SortsV2 parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			Builder rb = new Builder();
			// Each case must leave the parser on the last token of its value, so that the next
			// nextToken reaches the following field name or the closing brace that ends the loop.
			for (JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(current); current = parser.nextToken()) {
				if (current == JsonToken.FIELD_NAME) {
					String currentName = parser.getCurrentName();
					// Moves from the field name to its value token, which the switch inspects for
					// null.
					parser.nextToken();
					final JsonToken currentValue = parser.getCurrentToken();

					try {
						switch (currentName) {
							case "version":
								if (currentValue == JsonToken.VALUE_NULL) {
									throw new JsonContractException("primitive field version can't be null");
								}
								rb.version = SimpleParsers.parsePrimitiveInt(parser);
								break;
							case "sortList":
								rb.sortList = currentValue == JsonToken.VALUE_NULL ? null : mSortBaseListParser.parse(parser);
								break;
							default:
								// skipChildren passes over the nested object or array of an
								// unknown field; for a scalar the parser already sits on the
								// value's only token.
								parser.skipChildren();
						}
					} catch (final JsonContractException e) {
						ServiceTypesProxy.getInstance()
							.exception(e, currentName + " failed to parse when parsing SortsV2 so we may drop this from" +
									" the response (if field was required). Will try to continue parsing.");
					}
				}
			}

			JsonParsingUtils.checkNotNull(rb.sortList, this, "sortList");

			return new SortsV2(rb);
		}
	}
}
