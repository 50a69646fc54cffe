/*
 * Parses a JSON object into an immutable response with two maps. A required map goes from section
 * type to section, and an optional map goes from debug type to lists of debug attributes. The
 * Parser has a tree entry point taking a JsonNode and a streaming one taking a JsonParser, and
 * each is traced around a private parseInternal. Both fill a Builder, ignore unknown fields, and
 * report and skip fields that fail their contract. They require sections before the constructor
 * copies the builder. The constructor wraps debugAttributes in Optional, so a missing, null or
 * unparseable value becomes absent.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetSectionsResponse {
	/**
	 * Never null, because the constructor's precondition guards it.
	 */
	public final ImmutableMap<SectionType, Section> sections;
	/**
	 * Absent when the JSON lacked the field, gave null for it, or the value failed to parse; for
	 * example, "debugAttributes": null yields Optional.absent().
	 */
	public final Optional<ImmutableMap<DebugType, ImmutableList<DebugAttribute>>> debugAttributes;

	public GetSectionsResponse(final Builder builder) {
		this.sections = Preconditions.checkNotNull(builder.sections, "Unexpected null field: sections");
		// fromNullable turns a null builder value into Optional.absent() instead of failing, and
		// this is what makes the field optional.
		this.debugAttributes = Optional.fromNullable(builder.debugAttributes);
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GetSectionsResponse)) {
			return false;
		}
		final GetSectionsResponse o = (GetSectionsResponse)obj;
		// Two absent Optionals compare equal, so responses without debug data match on sections
		// alone.
		return Objects.equal(this.sections, o.sections) && Objects.equal(this.debugAttributes, o.debugAttributes);
	}

	@Override
	public final int hashCode() {
		// Hashes the same two fields that equals compares, in a fixed order.
		return Arrays.hashCode(new Object[] {
				this.sections,
				this.debugAttributes
		});
	}

	@Override
	public final String toString() {
		return MoreObjects.toStringHelper(this)
			.add("sections", sections)
			.add("debugAttributes", debugAttributes)
			.toString();
	}

	public static class Builder {
		public ImmutableMap<SectionType, Section> sections;
		/**
		 * Left null when there is no debug data; the constructor then stores Optional.absent().
		 */
		public ImmutableMap<DebugType, ImmutableList<DebugAttribute>> debugAttributes;
	}

	/** Parser for GetSectionsResponse. **/
	public static class Parser extends JacksonJsonParserBase<GetSectionsResponse> {
		public Parser(final ObjectMapper objectMapper) {
			super(objectMapper);
			// The map parsers are built once per Parser. Keys go through enum parsers, and values
			// go through the Section parser or through a list of DebugAttribute parsers.
			mSectionMapParser =
				MapParser.newParser(
					EnumParser.newParser(SectionType.class),
					new Section.Parser(objectMapper));
			mDebugAttributesParser =
				MapParser.newParser(
					EnumParser.newParser(DebugType.class),
					ListParser.newParser(new DebugAttribute.Parser(objectMapper)));
		}

		private final MapParser<SectionType, Section> mSectionMapParser;

		private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;

        @Override
        public GetSectionsResponse parse(final JsonNode json) throws IOException, JsonContractException {
    		final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The trace is ended in finally so it closes on both a normal return and an exception.
            final Object trace = serviceTypes.beginTrace("GetSectionsResponse:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private GetSectionsResponse parseInternal(final JsonNode json) throws IOException, JsonContractException {
            // Throws for non-object input before iterating over the fields.
            JsonParsingUtils.throwIfNotObject(json, "GetSectionsResponse");

            final Builder builder = new Builder();
            final Iterator<String> iter = json.fieldNames();
            while (iter.hasNext()) {
                final String name = iter.next();
                final JsonNode value = json.get(name);

                try {
                    // In these cases continue moves on to the next field name; unknown names fall
                    // to default and are ignored.
                    switch (name) {

                        case "sections":
                            // A JSON null sets null explicitly, which then fails the sections
                            // check like a missing field.
                            builder.sections = value.isNull() ? null : mSectionMapParser.parse(value);
                            continue;

                        case "debugAttributes":
                            builder.debugAttributes = value.isNull() ? null : mDebugAttributesParser.parse(value);
                            continue;

                        default:
                            continue;
                    }
                } catch (final JsonContractException e) {
                    // Reported and swallowed so one bad field does not stop the rest; a failed
                    // debugAttributes not set earlier leaves the Optional absent.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing GetSectionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

    		// Only sections is checked here; debugAttributes needs no check because the
    		// constructor accepts null for it.
    		JsonParsingUtils.checkNotNull(builder.sections, this, "sections");

            return new GetSectionsResponse(builder);
        }

        @Override
        public GetSectionsResponse parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
    		final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypes.beginTrace("GetSectionsResponse:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private GetSectionsResponse parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The stream must be on the object's START_OBJECT; the next token is its first field
            // name or its END_OBJECT.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken t = jp.nextToken();
            String name;
            while (JsonValidator.isInsideObject(t)) {
                if (t == JsonToken.FIELD_NAME) {
                    name = jp.getCurrentName();
                    // Moves onto the value token so the null test and the sub-parsers see the
                    // value, not the name.
                    t = jp.nextToken();

                    try {
                        switch (name) {

                            case "sections":
                                builder.sections = t == JsonToken.VALUE_NULL ? null : mSectionMapParser.parse(jp);
                                break;

                            case "debugAttributes":
                                builder.debugAttributes = t == JsonToken.VALUE_NULL ? null : mDebugAttributesParser.parse(jp);
                                break;

                            default:
                                // Unknown nested objects or arrays are skipped whole so the loop
                                // resumes at the next field name.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing GetSectionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value to the next field name or to the object's closing token.
                t = jp.nextToken();
            }

    		JsonParsingUtils.checkNotNull(builder.sections, this, "sections");

            return new GetSectionsResponse(builder);
        }
    }
}
