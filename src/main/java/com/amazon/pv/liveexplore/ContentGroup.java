/*
 * Represents a content group with required analytics, label and contentGroupId and optional
 * accessibility and priority, parsed from either a JSON tree or a token stream. Both parsers
 * gather values into a Builder. They pass the nested analytics and accessibility objects to their
 * own parsers and the scalars to shared string and long parsers. A contract error in one field is
 * logged and that field is left unset. Afterwards the three required fields are checked, so a
 * missing, null or malformed required field still fails the whole group. The constructor repeats
 * those null checks and wraps the two optional fields in Optional.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ContentGroup {

    /**
     * Absent when the key is missing, null or its nested parse failed.
     */
    public final Optional<ChromeAccessibility> accessibility;
    /**
     * Never null in a built instance: the constructor throws NullPointerException with "Unexpected
     * null field: analytics" otherwise. The same holds for label and contentGroupId.
     */
    public final ContentGroupAnalytics analytics;
    public final String label;
    /**
     * Present only when a non-null "priority" value was read by the long parser.
     */
    public final Optional<Long> priority;
    public final String contentGroupId;

    /**
     * Called directly with an incomplete Builder, this throws NullPointerException. The parsers
     * check the same three fields first with JsonParsingUtils.checkNotNull, so a parse never
     * reaches that path.
     */
    public ContentGroup(final Builder builder) {
        accessibility = Optional.fromNullable(builder.accessibility);
        analytics = Preconditions.checkNotNull(builder.analytics, "Unexpected null field: analytics");
        label = Preconditions.checkNotNull(builder.label, "Unexpected null field: label");
        priority = Optional.fromNullable(builder.priority);
        contentGroupId =
                Preconditions.checkNotNull(
                        builder.contentGroupId, "Unexpected null field: contentGroupId");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentGroup)) {
            return false;
        }
        final ContentGroup that = (ContentGroup) o;
        // Compares all five fields, Optionals included, so two groups that differ only in whether
        // priority is present are unequal.
        return Objects.equal(this.accessibility, that.accessibility)
                && Objects.equal(this.analytics, that.analytics)
                && Objects.equal(this.label, that.label)
                && Objects.equal(this.priority, that.priority)
                && Objects.equal(this.contentGroupId, that.contentGroupId);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals; changing one list without the other breaks the
        // equals/hashCode contract.
        return Arrays.hashCode(new Object[]{accessibility, analytics, label, priority, contentGroupId});
    }

    @Override
    public final String toString() {
        return MoreObjects
                .toStringHelper(this)
                .add("accessibility", accessibility)
                .add("analytics", analytics)
                .add("label", label)
                .add("priority", priority)
                .add("contentGroupId", contentGroupId)
                .toString();
    }

    /**
     * Fields are filled in whatever order keys arrive; required ones are validated only after the
     * whole object has been read.
     */
    public static class Builder {
        public ChromeAccessibility accessibility;
        public ContentGroupAnalytics analytics;
        public String label;
        public Long priority;
        public String contentGroupId;
    }

    public static class Parser extends JacksonJsonParserBase<ContentGroup> {

        private final ContentGroupAnalytics.Parser mContentGroupAnalyticsParser;
        private final ChromeAccessibility.Parser mChromeAccessibilityParser;
        /**
         * One shared string parser instance serves both label and contentGroupId.
         */
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Priority values are read into a Long through the shared long parser instance.
         */
        private final SimpleParsers.LongParser mPriorityParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mContentGroupAnalyticsParser = new ContentGroupAnalytics.Parser(mapper);
            this.mChromeAccessibilityParser = new ChromeAccessibility.Parser(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mPriorityParser = SimpleParsers.LongParser.INSTANCE;
        }

        @Override
        public ContentGroup parse(final JsonNode node_)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace must be handed back to endTrace; the finally block makes
            // that happen even when parsing throws.
            final Object token = proxy.beginTrace("ContentGroup:ParseTree");
            try {
                return parseInternal(node_);
            } finally {
                proxy.endTrace(token);
            }
        }

        private ContentGroup parseInternal(final JsonNode node_)
                throws IOException, JsonContractException {
            // Rejects input that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node_, "ContentGroup");
            final Builder dto = new Builder();
            for (final Iterator<String> it = node_.fieldNames(); it.hasNext(); ) {
                final String name = it.next();
                final JsonNode node = node_.get(name);
                // We want to skip and log the fields that fail to parse and continue so
                // we aren't blocked for missing or malformed optional fields.
                try {
                    // No default branch: unknown keys in the already-built tree are simply
                    // ignored.
                    switch (name) {
                    case "accessibility":
                        {
                            final ChromeAccessibility fd =
                                    node.isNull() ? null : mChromeAccessibilityParser.parse(node);
                            dto.accessibility = fd;
                        }
                        break;
                    case "analytics":
                        {
                            // A contract error inside the analytics object is logged by the catch
                            // below and leaves dto.analytics null. The required check after the
                            // loop then rejects the group.
                            final ContentGroupAnalytics fd =
                                    node.isNull() ? null : mContentGroupAnalyticsParser.parse(node);
                            dto.analytics = fd;
                        }
                        break;
                    case "label":
                        {
                            final String fd = node.isNull() ? null : mStringParser.parse(node);
                            dto.label = fd;
                        }
                        break;
                    case "priority":
                        {
                            // A JSON null leaves priority null, which the constructor turns into
                            // Optional.absent().
                            final Long fd = node.isNull() ? null : mPriorityParser.parse(node);
                            dto.priority = fd;
                        }
                        break;
                    case "contentGroupId":
                        {
                            final String fd = node.isNull() ? null : mStringParser.parse(node);
                            dto.contentGroupId = fd;
                        }
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    e,
                                    name
                                            + " failed to parse when parsing ContentGroup so we may drop this"
                                            + " from the response (if field was required). Will try to"
                                            + " continue parsing.");
                }
            }
            // These checks run only after every key has been seen, because JSON object keys can
            // come in any order. Example: {"label":"A","contentGroupId":"g1"} with no "analytics"
            // loops through cleanly, then stops here before the constructor runs.
            JsonParsingUtils.checkNotNull(dto.analytics, this, "analytics");
            JsonParsingUtils.checkNotNull(dto.label, this, "label");
            JsonParsingUtils.checkNotNull(dto.contentGroupId, this, "contentGroupId");

            return new ContentGroup(dto);
        }

        @Override
        public ContentGroup parse(final JsonParser parser_)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("ContentGroup:Parse");
            try {
                return parseInternal(parser_);
            } finally {
                proxy.endTrace(token);
            }
        }

        private ContentGroup parseInternal(final JsonParser parser_)
                throws IOException, JsonParseException, JsonContractException {
            final Builder dto = new Builder();
            // The caller must leave the parser on this object's START_OBJECT token; the loop ends
            // when isInsideObject reports the closing token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser_.getCurrentToken(), parser_);
            for (JsonToken token_ = parser_.nextToken();
                 JsonValidator.isInsideObject(token_);
                 token_ = parser_.nextToken()) {
                if (token_ == JsonToken.FIELD_NAME) {
                    final String name = parser_.getCurrentName();
                    // Steps from the field name onto its value, so the null check and the nested
                    // parsers see the value token.
                    parser_.nextToken();
                    final JsonToken token = parser_.getCurrentToken();
                    try {
                        switch (name) {
                        case "accessibility":
                            {
                                final ChromeAccessibility fd =
                                        token == JsonToken.VALUE_NULL
                                                ? null
                                                : mChromeAccessibilityParser.parse(parser_);
                                dto.accessibility = fd;
                            }
                            break;
                        case "analytics":
                            {
                                // A nested object is handed to its parser with the stream on its
                                // START_OBJECT token. A JSON null is not passed on and leaves
                                // analytics null for the check below.
                                final ContentGroupAnalytics fd =
                                        token == JsonToken.VALUE_NULL
                                                ? null
                                                : mContentGroupAnalyticsParser.parse(parser_);
                                dto.analytics = fd;
                            }
                            break;
                        case "label":
                            {
                                final String fd =
                                        token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser_);
                                dto.label = fd;
                            }
                            break;
                        case "priority":
                            {
                                // With a repeated "priority" key, the last occurrence wins,
                                // including a later null.
                                final Long fd =
                                        token == JsonToken.VALUE_NULL ? null : mPriorityParser.parse(parser_);
                                dto.priority = fd;
                            }
                            break;
                        case "contentGroupId":
                            {
                                final String fd =
                                        token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser_);
                                dto.contentGroupId = fd;
                            }
                            break;
                        default:
                            // Skips an unknown field's value; for an object or array, skipChildren
                            // moves past the whole subtree so the next token read is the following
                            // field name.
                            parser_.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(
                                        e,
                                        name
                                                + " failed to parse when parsing ContentGroup so we may drop this"
                                                + " from the response (if field was required). Will try to"
                                                + " continue parsing.");
                    }
                }
            }
            // Checked in the order analytics, label, contentGroupId, the same as in the tree form.
            JsonParsingUtils.checkNotNull(dto.analytics, this, "analytics");
            JsonParsingUtils.checkNotNull(dto.label, this, "label");
            JsonParsingUtils.checkNotNull(dto.contentGroupId, this, "contentGroupId");

            return new ContentGroup(dto);
        }
    }
}
