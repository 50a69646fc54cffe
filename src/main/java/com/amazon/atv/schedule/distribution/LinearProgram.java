/*
 * Holds one linear-television program's metadata as eight Optional fields and builds it from JSON.
 * Each Parser method fills a mutable Builder field by field, from a JsonNode tree or from a
 * streaming JsonParser, then passes the Builder to the constructor, which wraps each value so that
 * null means absent. When a field's sub-parser throws JsonContractException, that field is
 * reported and left unset while the other fields are still read, so a partly bad document still
 * yields an instance. equals, hashCode and toString all cover the same eight fields.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

/** Metadata representing a program on linear television. **/
public final class LinearProgram {
    /** The description. */
    public final Optional<LocalizedString> description;

    /**
     * Each list is present only when the JSON held a non-null value for ratings or parentDetails
     * that parsed without error; an explicit null and a missing key both end as absent.
     */
    public final Optional<ImmutableList<Rating>> ratings;
    public final Optional<ImmutableList<ParentDetails>> parentDetails;

    /** Type of linear program. */
    public final Optional<LinearProgramType> programType;

    /** Id of the linear program. */
    public final Optional<String> programId;

    /** Placement -&gt; Image information. */
    public final Optional<ImmutableMap<ImagePlacement, Image>> images;

    /** The title. */
    public final Optional<LocalizedString> title;

    public final Optional<ReleaseDetails> releaseDetails;

    /**
     * Reads the Builder once. Each null builder field becomes Optional.absent(), so a fresh
     * Builder yields an instance with all eight fields absent. Reassigning the Builder's fields
     * afterwards does not change these final fields.
     */
    public LinearProgram(final Builder builder) {
        description = Optional.fromNullable(builder.description);
        ratings = Optional.fromNullable(builder.ratings);
        parentDetails = Optional.fromNullable(builder.parentDetails);
        programType = Optional.fromNullable(builder.programType);
        programId = Optional.fromNullable(builder.programId);
        images = Optional.fromNullable(builder.images);
        title = Optional.fromNullable(builder.title);
        releaseDetails = Optional.fromNullable(builder.releaseDetails);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LinearProgram)) {
            return false;
        }
        final LinearProgram that = (LinearProgram) other;
        // Compares the Optional wrappers, so two absent fields count as equal and an absent field
        // never equals a present one. List and map values compare by contents through their own
        // equals.
        return (Objects.equal(this.description, that.description) &&
                Objects.equal(this.ratings, that.ratings) &&
                Objects.equal(this.parentDetails, that.parentDetails) &&
                Objects.equal(this.programType, that.programType) &&
                Objects.equal(this.programId, that.programId) &&
                Objects.equal(this.images, that.images) &&
                Objects.equal(this.title, that.title) &&
                Objects.equal(this.releaseDetails, that.releaseDetails));
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hashCode(
                description,
                ratings,
                parentDetails,
                programType,
                programId,
                images,
                title,
                releaseDetails);
    }

    @Override
    public final String toString() {
        // Each add call takes the field value before its label, in the same order for all eight
        // fields.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(description, "description");
        helper.add(ratings, "ratings");
        helper.add(parentDetails, "parentDetails");
        helper.add(programType, "programType");
        helper.add(programId, "programId");
        helper.add(images, "images");
        helper.add(title, "title");
        helper.add(releaseDetails, "releaseDetails");
        return helper.toString();
    }

    /**
     * Helps parse JSON into a {@link LinearProgram} instance.
     */
    public static class Parser extends JacksonJsonParserBase<LinearProgram> {

        /**
         * The sub-parsers are built once per Parser and reused for every parse call.
         * mLocalizedStringParser serves both description and title.
         */
        private final ListParser<Rating> mRatingListParser;
        private final ListParser<ParentDetails> mParentDetailsListParser;
        private final MapParser<ImagePlacement, Image> mImageMapParser;
        private final EnumParser<LinearProgramType> mLinearProgramTypeParser;
        private final SimpleParsers.StringParser mStringParser;
        private final ReleaseDetails.Parser mReleaseDetailsParser;
        private final LocalizedString.Parser mLocalizedStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mRatingListParser = ListParser.newParser(new Rating.Parser(objectMapper));
            mParentDetailsListParser = ListParser.newParser(new ParentDetails.Parser(objectMapper));
            // Image map keys are read through an EnumParser over ImagePlacement, and values
            // through Image.Parser.
            mImageMapParser = MapParser.newParser(EnumParser.newParser(ImagePlacement.class), new Image.Parser(objectMapper));
            mLinearProgramTypeParser = EnumParser.newParser(LinearProgramType.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mReleaseDetailsParser = new ReleaseDetails.Parser(objectMapper);
            mLocalizedStringParser = new LocalizedString.Parser(objectMapper);
        }

        /** Returns a {@link LinearProgram} instance from the {@link JsonNode} */
        @Override
        public LinearProgram parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace starts before parsing and ends in the finally block, so it is closed
            // whether parseInternal returns or throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LinearProgram:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private LinearProgram parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a non-object node before the Builder is made, so arrays and scalars never
            // reach the field loop.
            JsonParsingUtils.throwIfNotObject(node, "LinearProgram");
            final Builder builder = new LinearProgram.Builder();

            final Iterator<String> fields = node.fieldNames();
            while (fields.hasNext()) {
                final String field = fields.next();
                // Fields are matched by exact, case-sensitive name. Unknown names fall to the
                // default case and are ignored.
                final JsonNode subnode = node.get(field);
                try {
                    switch (field) {
                        case "description": {
                            // A JSON null is stored as null rather than passed to the sub-parser,
                            // and the constructor turns it into absent. Every case below follows
                            // this pattern.
                            builder.description = subnode.isNull() ? null : mLocalizedStringParser.parse(subnode);
                            break;
                        }
                        case "ratings": {
                            builder.ratings = subnode.isNull() ? null : mRatingListParser.parse(subnode);
                            break;
                        }
                        case "parentDetails": {
                            builder.parentDetails = subnode.isNull() ? null : mParentDetailsListParser.parse(subnode);
                            break;
                        }
                        case "programType": {
                            builder.programType = subnode.isNull() ? null : mLinearProgramTypeParser.parse(subnode);
                            break;
                        }
                        case "programId": {
                            builder.programId = subnode.isNull() ? null : mStringParser.parse(subnode);
                            break;
                        }
                        case "images": {
                            builder.images = subnode.isNull() ? null : mImageMapParser.parse(subnode);
                            break;
                        }
                        case "title": {
                            builder.title = subnode.isNull() ? null : mLocalizedStringParser.parse(subnode);
                            break;
                        }
                        case "releaseDetails": {
                            builder.releaseDetails = subnode.isNull() ? null : mReleaseDetailsParser.parse(subnode);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } catch (final JsonContractException typeParseException) {
                    // A JsonContractException from one field leaves that Builder field null, and
                    // once this call returns the loop moves on to the next field. IOException is
                    // not caught here and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(
                            typeParseException,
                            field + " failed to parse when parsing LinearProgram so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }
            // Example: {"programId":"p1","title":null,"extra":1} gives programId "p1"; every other
            // field, title included, is absent.
            return new LinearProgram(builder);
        }

        @Override
        public LinearProgram parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LinearProgram:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private LinearProgram parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The first token comes from JsonParserHelper.expectTokenAndAdvance, given
            // START_OBJECT. The loop then steps with nextToken for as long as
            // JsonValidator.isInsideObject accepts the current token.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Only a FIELD_NAME token starts a field; any other token reached at this level is
                // passed over.
                if (token != JsonToken.FIELD_NAME) { continue; }
                final String currentName = parser.getCurrentName();
                // Moves onto the field's value, so the null check and each sub-parser see the
                // value token and not the name.
                parser.nextToken();
                final JsonToken subtoken = parser.getCurrentToken();
                try {
                    switch (currentName) {
                        case "description": {
                            // For a non-null value the sub-parser reads from the parser's current
                            // position. To keep the loop in step, it has to leave the parser on
                            // the value's last token, so that the loop's nextToken reaches the
                            // next field.
                            builder.description = (subtoken == JsonToken.VALUE_NULL) ? null : mLocalizedStringParser.parse(parser);
                            break;
                        }
                        case "ratings": {
                            builder.ratings = (subtoken == JsonToken.VALUE_NULL) ? null : mRatingListParser.parse(parser);
                            break;
                        }
                        case "parentDetails": {
                            builder.parentDetails = (subtoken == JsonToken.VALUE_NULL) ? null : mParentDetailsListParser.parse(parser);
                            break;
                        }
                        case "programType": {
                            builder.programType = (subtoken == JsonToken.VALUE_NULL) ? null : mLinearProgramTypeParser.parse(parser);
                            break;
                        }
                        case "programId": {
                            builder.programId = (subtoken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            break;
                        }
                        case "images": {
                            builder.images = (subtoken == JsonToken.VALUE_NULL) ? null : mImageMapParser.parse(parser);
                            break;
                        }
                        case "title": {
                            builder.title = (subtoken == JsonToken.VALUE_NULL) ? null : mLocalizedStringParser.parse(parser);
                            break;
                        }
                        case "releaseDetails": {
                            builder.releaseDetails = (subtoken == JsonToken.VALUE_NULL) ? null : mReleaseDetailsParser.parse(parser);
                            break;
                        }
                        default: {
                            // skipChildren moves past a nested object or array under an unknown
                            // key, so the loop's next nextToken does not walk into its inner
                            // tokens. On a scalar value it does nothing.
                            parser.skipChildren();
                            break;
                        }
                    }
                } catch (final JsonContractException typeParseException) {
                    // The failing field is named by its JSON key. Its Builder field keeps whatever
                    // it held before, which is null unless the same key appeared earlier.
                    ServiceTypesProxy.getInstance().exception(
                            typeParseException,
                            currentName + " failed to parse when parsing LinearProgram so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }
            // A key that appears twice is parsed twice, and the later value wins because each case
            // overwrites its Builder field.
            return new LinearProgram(builder);
        }
    }

    /** Mutable builder for LinearProgram objects. */
    public static class Builder {
        /** The description. */
        public LocalizedString description;

        /**
         * Every Builder field starts null and stays null unless a parser or caller sets it; the
         * constructor turns null into absent.
         */
        public ImmutableList<Rating> ratings;

        /** Type of linear program. */
        public LinearProgramType programType;

        /** Id of the linear program. */
        public String programId;

        /** Placement -&gt; Image information. */
        public ImmutableMap<ImagePlacement, Image> images;

        /** The title. */
        public LocalizedString title;

        public ReleaseDetails releaseDetails;

        /**
         * Like all Builder fields this one is public and mutable, so one Builder can be changed
         * and passed to the constructor again to build further instances.
         */
        public ImmutableList<ParentDetails> parentDetails;
    }
}
