/*
 * Turns a JSON object into an immutable PagePresentationData with a required version and an
 * optional templateId and logoImage. The nested Parser offers two entry points, one over a
 * streaming JsonParser and one over a JsonNode tree. Each entry point wraps its work in a trace
 * section. Both collect field values into a mutable Builder and then hand it to the constructor,
 * which wraps the optional fields and rejects a missing version. A logoImage value is delegated to
 * LogoImage.Parser, built from the same ObjectMapper.
 */
package com.amazon.atv.xrayv2;


import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PagePresentationData {
    public final String version;
    public final Optional<String> templateId;
    public final Optional<LogoImage> logoImage;

    /**
     * A null builder.version fails here with NullPointerException. A null templateId or logoImage
     * becomes Optional.absent(), so the constructor never stores null in a field.
     */
    public PagePresentationData(Builder builder) {
        this.version = Preconditions.checkNotNull(builder.version, "Unexpected null field: version");
        this.templateId = Optional.fromNullable(builder.templateId);
        this.logoImage = Optional.fromNullable(builder.logoImage);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PagePresentationData)) {
            return false;
        }
        PagePresentationData rhs = (PagePresentationData)other;
        // The Optional fields compare by their contents, so two instances that both lack a
        // logoImage are equal.
        return Objects.equal(this.version, rhs.version) && Objects.equal(this.templateId, rhs.templateId) && Objects.equal(this.logoImage, rhs.logoImage);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.version, this.templateId, this.logoImage});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.version, "version");
        helper.add(this.templateId, "templateId");
        helper.add(this.logoImage, "logoImage");
        return helper.toString();
    }

    /**
     * Holds raw values while parsing, where null means not seen or explicitly null. The
     * constructor only reads these fields and does not keep the builder.
     */
    public static class Builder {
        public String version;
        public String templateId;
        public LogoImage logoImage;
    }

    public static class Parser extends JacksonJsonParserBase<PagePresentationData> {
        private final SimpleParsers.StringParser mStringParser;
        private final LogoImage.Parser mLogoImageParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mLogoImageParser = new LogoImage.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PagePresentationData parse(JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            // endTrace runs in the finally block, so the trace section is closed even when parsing
            // throws.
            Object sectionName = stp.beginTrace("PagePresentationData:ParseTree");
            try {
                return this.parseInternal(tree);
            }
            finally {
                stp.endTrace(sectionName);
            }
        }

        @Override
        public PagePresentationData parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object sectionName = stp.beginTrace("PagePresentationData:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                stp.endTrace(sectionName);
            }
        }

        private PagePresentationData parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            String fieldName;
            Builder builder = new Builder();
            // The input must start at an object, and the returned token is the first one inside
            // it.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    fieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value, so curr is the value's first token,
                    // for example START_OBJECT for logoImage or VALUE_STRING for version.
                    jsonParser.nextToken();
                    JsonToken curr = jsonParser.getCurrentToken();
                    try {
                        byte c = -1;
                        // Matches on the hash first and then confirms with equals, because
                        // different names can share a hash. A name with no match leaves c at -1
                        // and falls to the default branch.
                        switch (fieldName.hashCode()) {
                            case -1580939664: {
                                if (!fieldName.equals("logoImage")) break;
                                c = 2;
                                break;
                            }
                            case 351608024: {
                                if (!fieldName.equals("version")) break;
                                c = 0;
                                break;
                            }
                            case 1304010549: {
                                if (!fieldName.equals("templateId")) break;
                                c = 1;
                            }
                        }
                        switch (c) {
                            case 0: {
                                // An explicit JSON null stores null instead of calling the string
                                // parser. If a key appears twice, the later value overwrites the
                                // earlier one.
                                builder.version = (curr == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser));
                                break;
                            }
                            case 1: {
                                builder.templateId = (curr == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser));
                                break;
                            }
                            case 2: {
                                builder.logoImage = (curr == JsonToken.VALUE_NULL ? null : this.mLogoImageParser.parse(jsonParser));
                                break;
                            }
                            default: {
                                // For an unknown field whose value is an object or array, this
                                // skips to the matching end token, so the next nextToken lands on
                                // the following field. A scalar value needs no skipping.
                                jsonParser.skipChildren();
                            }
                        }
                    }
                    catch (JsonContractException je) {
                        // A contract failure in one field is reported and parsing goes on, and
                        // that field keeps whatever the builder held before, usually null. Only
                        // the version check after the loop can then reject the whole object.
                        ServiceTypesProxy.getInstance().exception(je, fieldName + " failed to parse when parsing PagePresentationData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled. The loop relies on each value parser
                // leaving the parser on that value's last token.
                token = jsonParser.nextToken();
            }
            // This is the only field checked after the loop. A missing or null version is caught
            // here before the constructor's own null check.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PagePresentationData(builder);
        }

        private PagePresentationData parseInternal(JsonNode tree) throws IOException, JsonContractException {
            // Rejects a tree that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(tree, "PagePresentationData");
            Builder builder = new Builder();
            // Walks the object's own field names. Unlike the streaming path, an unknown name
            // matches no case and is simply ignored, since there are no tokens to skip.
            Iterator<String> iter = tree.fieldNames();
            while (iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode jsonNode = tree.get(fieldName);
                try {
                    byte c = -1;
                    switch (fieldName.hashCode()) {
                        case -1580939664: {
                            if (!fieldName.equals("logoImage")) break;
                            c = 2;
                            break;
                        }
                        case 351608024: {
                            if (!fieldName.equals("version")) break;
                            c = 0;
                            break;
                        }
                        case 1304010549: {
                            if (!fieldName.equals("templateId")) break;
                            c = 1;
                        }
                    }
                    switch (c) {
                        case 0: {
                            // JsonNode.isNull is true only for an explicit JSON null, so a present
                            // null value clears the field to null.
                            builder.version = (jsonNode.isNull() ? null : this.mStringParser.parse(jsonNode));
                            break;
                        }
                        case 1: {
                            builder.templateId = (jsonNode.isNull() ? null : this.mStringParser.parse(jsonNode));
                            break;
                        }
                        case 2: {
                            builder.logoImage = (jsonNode.isNull() ? null : this.mLogoImageParser.parse(jsonNode));
                            break;
                        }
                    }
                }
                catch (JsonContractException je) {
                    ServiceTypesProxy.getInstance().exception(je, fieldName + " failed to parse when parsing PagePresentationData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Applies the same required-version rule as the streaming path, so both entry points
            // reject the same missing-version input.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PagePresentationData(builder);
        }
    }
}
