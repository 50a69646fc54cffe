/*
 * Turns a JSON object into an immutable response that holds a map from section type to section, on
 * top of the state BaseResponse keeps. The nested Parser has two entry points, one over a JsonNode
 * tree and one over a streaming JsonParser, and each wraps its private parseInternal in a
 * begin/end trace pair. Both fill a mutable Builder field by field and report, then skip, any
 * field whose value breaks its contract. They then check that sections was set before the
 * constructor copies the builder into final fields. debugAttributes is not declared on this
 * Builder, so it is stored in the builder state inherited from BaseResponse.Builder.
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetPageSectionsResponse extends BaseResponse {
	/**
	 * Never null once constructed, because the constructor rejects a builder whose sections is
	 * null.
	 */
	public final ImmutableMap<SectionType, SectionBase> sections;

	public GetPageSectionsResponse(final Builder builder) {
		super(builder);
		// A null sections throws NullPointerException here, so the builder must be complete before
		// construction; the parser has already checked the field by name.
		this.sections = Preconditions.checkNotNull(builder.sections, "Unexpected null field: sections");
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GetPageSectionsResponse)) {
			return false;
		}
		final GetPageSectionsResponse o = (GetPageSectionsResponse)obj;
		// Equal only when the BaseResponse state and the sections maps both match; Objects.equal
		// compares the maps by content.
		return super.equals(o) && Objects.equal(this.sections, o.sections);
	}

	@Override
	public final int hashCode() {
		// Mixes the superclass hash with sections, the same state equals compares, so equal
		// objects get equal hashes.
		return Arrays.hashCode(new Object[] {
				super.hashCode(),
				this.sections
		});
	}

	@Override
	public final String toString() {
		// Prints only sections; state held by BaseResponse does not appear.
		return MoreObjects.toStringHelper(this)
			.add("sections", sections)
			.toString();
	}

	public static class Builder extends BaseResponse.Builder {
		/**
		 * Stays null if the JSON has no sections field, sends null for it, or its value failed to
		 * parse.
		 */
		public ImmutableMap<SectionType, SectionBase> sections;
	}

	/** Parser for GetPageSectionsResponse. **/
	public static class Parser extends JacksonJsonParserBase<GetPageSectionsResponse> {
		public Parser(final ObjectMapper objectMapper) {
			super(objectMapper);
			// Both map parsers are built once per Parser and reused for every parse call; keys are
			// read as enum constants and values by the element parsers.
			mSectionMapBaseParser =
				MapParser.newParser(
					EnumParser.newParser(SectionType.class),
					new SectionBase.Parser(objectMapper));
			mDebugAttributesParser =
				MapParser.newParser(
					EnumParser.newParser(DebugType.class),
					ListParser.newParser(new DebugAttribute.Parser(objectMapper)));
		}

		private final MapParser<SectionType, SectionBase> mSectionMapBaseParser;

		private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;

        @Override
        public GetPageSectionsResponse parse(final JsonNode json) throws IOException, JsonContractException {
    		final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The trace handle is closed in finally so the trace ends even when parsing throws.
            final Object trace = serviceTypes.beginTrace("GetPageSectionsResponse:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private GetPageSectionsResponse parseInternal(final JsonNode json) throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(json, "GetPageSectionsResponse");

            final Builder builder = new Builder();
            final Iterator<String> iter = json.fieldNames();
            while (iter.hasNext()) {
                final String name = iter.next();
                final JsonNode value = json.get(name);

                try {
                    // Inside this switch, continue moves the while loop on to the next field name,
                    // and unknown names are ignored.
                    switch (name) {

                        case "sections":
                            // A JSON null stores null explicitly, so the later check fails just as
                            // if the field were absent.
                            builder.sections = value.isNull() ? null : mSectionMapBaseParser.parse(value);
                            continue;

                        case "debugAttributes":
                            builder.debugAttributes = value.isNull() ? null : mDebugAttributesParser.parse(value);
                            continue;

                        default:
                            continue;
                    }
                } catch (final JsonContractException e) {
                    // The failure is reported and the loop goes on, leaving the failed field
                    // unchanged because the assignment never happened. For example, a bad
                    // debugAttributes still yields a response, while a bad sections reaches the
                    // null check below.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing GetPageSectionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

    		// Only sections is required; debugAttributes may stay null.
    		JsonParsingUtils.checkNotNull(builder.sections, this, "sections");

            return new GetPageSectionsResponse(builder);
        }

        @Override
        public GetPageSectionsResponse parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
    		final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypes.beginTrace("GetPageSectionsResponse:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private GetPageSectionsResponse parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must already sit on START_OBJECT. For an empty object {}, no field is
            // read and sections is never set.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken t = jp.nextToken();
            String name;
            while (JsonValidator.isInsideObject(t)) {
                if (t == JsonToken.FIELD_NAME) {
                    name = jp.getCurrentName();
                    // Steps from the field name onto its value token, where the null test and the
                    // sub-parsers start.
                    t = jp.nextToken();

                    try {
                        switch (name) {

                            case "sections":
                                builder.sections = t == JsonToken.VALUE_NULL ? null : mSectionMapBaseParser.parse(jp);
                                break;

                            case "debugAttributes":
                                builder.debugAttributes = t == JsonToken.VALUE_NULL ? null : mDebugAttributesParser.parse(jp);
                                break;

                            default:
                                // skipChildren steps over a whole unknown object or array and
                                // leaves its closing token current, so the nextToken at the loop's
                                // end lands on the next field; scalars need no skipping.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing GetPageSectionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just consumed to the next field name or to this object's
                // closing token.
                t = jp.nextToken();
            }

    		JsonParsingUtils.checkNotNull(builder.sections, this, "sections");

            return new GetPageSectionsResponse(builder);
        }
    }
}
