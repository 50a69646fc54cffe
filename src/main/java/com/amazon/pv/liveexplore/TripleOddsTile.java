/*
 * Holds one immutable value of three odds-tile parts (lt, ct, rt) plus optional accessibility
 * data, and parses it from Jackson JSON as a tree or as a token stream. Each public parse method
 * opens a trace span around a private parseInternal. That method fills a Builder, logs and
 * continues past fields whose nested parse throws JsonContractException, and checks the three
 * tiles before the constructor copies the Builder. Accessibility is the only optional part and
 * becomes absent when missing or null.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
 * After construction ltOddsTile, ctOddsTile and rtOddsTile are non-null, and accessibility is a
 * non-null Optional.
 */
public final class TripleOddsTile {

    public final oddsTileComponent ltOddsTile;
    public final oddsTileComponent ctOddsTile;
    public final Optional<CardContentAccessibility> accessibility;
    public final oddsTileComponent rtOddsTile;

    /**
     * A null tile in the Builder throws NullPointerException from Guava's checkNotNull; a null
     * accessibility becomes Optional.absent().
     */
    public TripleOddsTile(Builder builder) {
        this.ltOddsTile = Preconditions.checkNotNull(builder.ltOddsTile,
                "Unexpected null field: ltOddsTile");
        this.ctOddsTile = Preconditions.checkNotNull(builder.ctOddsTile,
                "Unexpected null field: ctOddsTile");
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.rtOddsTile = Preconditions.checkNotNull(builder.rtOddsTile,
                "Unexpected null field: rtOddsTile");
    }

    /**
     * Field-by-field comparison using Objects.equal, which treats two nulls or two absent
     * Optionals as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TripleOddsTile)) {
            return false;
        }
        TripleOddsTile other = (TripleOddsTile)obj;
        return Objects.equal(this.ltOddsTile, other.ltOddsTile)
               && Objects.equal(this.ctOddsTile, other.ctOddsTile)
               && Objects.equal(this.accessibility, other.accessibility)
               && Objects.equal(this.rtOddsTile, other.rtOddsTile);
    }

    /**
     * Hashes exactly the four fields equals compares, keeping the equals/hashCode contract.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            this.ltOddsTile,
            this.ctOddsTile,
            this.accessibility,
            this.rtOddsTile});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper(this);
        toString.add(this.ltOddsTile, "ltOddsTile");
        toString.add(this.ctOddsTile, "ctOddsTile");
        toString.add(this.accessibility, "accessibility");
        toString.add(this.rtOddsTile, "rtOddsTile");
        return toString.toString();
    }

    /**
     * Unchecked mutable holder; validation happens only in the TripleOddsTile constructor.
     */
    public static class Builder {
        public oddsTileComponent ltOddsTile;

        public oddsTileComponent ctOddsTile;

        public CardContentAccessibility accessibility;

        public oddsTileComponent rtOddsTile;
    }

    /**
     * The tile parser is shared by all three tile fields, and both nested parsers are created once
     * per Parser.
     */
    public static class Parser extends JacksonJsonParserBase<TripleOddsTile> {
        private final oddsTileComponent.Parser moddsTileComponentParser;
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.moddsTileComponentParser = new oddsTileComponent.Parser(mapper);
            this.mCardContentAccessibilityParser = new CardContentAccessibility.Parser(mapper);
        }

        /**
         * Tree-model path over a fully built JsonNode.
         */
        private TripleOddsTile parseInternal(final JsonNode json) throws IOException,
                JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "TripleOddsTile");
            Builder builder = new Builder();

            // Each key of the node is visited once, in input order; keys that are not recognised
            // fall to the default case and are ignored.
            Iterator<String> fieldNameIt = json.fieldNames();
            while (fieldNameIt.hasNext()) {
                final String field = fieldNameIt.next();
                final JsonNode value = json.get(field);
                try {
                    switch(field) {
                        case "ltOddsTile":
                            // JSON null and a missing key both leave the tile null, which the
                            // checks after the loop then report.
                            builder.ltOddsTile = value.isNull() ? null :
                                    moddsTileComponentParser.parse(value);
                            break;
                        case "ctOddsTile":
                            builder.ctOddsTile = value.isNull() ? null :
                                    moddsTileComponentParser.parse(value);
                            break;
                        case "accessibility":
                            builder.accessibility = value.isNull() ? null :
                                    mCardContentAccessibilityParser.parse(value);
                            break;
                        case "rtOddsTile":
                            builder.rtOddsTile = value.isNull() ? null :
                                    moddsTileComponentParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Logging instead of rethrowing lets a bad accessibility block be dropped
                    // while the tiles still parse. For example, if parsing accessibility throws,
                    // accessibility stays null and the tile becomes Optional.absent(), whereas a
                    // failed ctOddsTile stays null and is reported by the checks below.
                    ServiceTypesProxy.getInstance().exception(e, field
                            + " failed to parse when parsing TripleOddsTile so we may drop this "
                            + "from the response (if field was required). Will try to continue "
                            + "parsing.");
                }
            }

            // Checked here so that a missing tile is reported via JsonParsingUtils with the field
            // name before the constructor's NullPointerException check is reached.
            JsonParsingUtils.checkNotNull(builder.ltOddsTile, this, "ltOddsTile");
            JsonParsingUtils.checkNotNull(builder.ctOddsTile, this, "ctOddsTile");
            JsonParsingUtils.checkNotNull(builder.rtOddsTile, this, "rtOddsTile");

            return new TripleOddsTile(builder);
        }

        /**
         * Tree entry point; the span label "ParseTree" distinguishes it from the streaming "Parse"
         * span.
         */
        @Override
        public TripleOddsTile parse(final JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            Object __traceId = tracer.beginTrace("TripleOddsTile:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                // finally keeps the span balanced when parseInternal throws.
                tracer.endTrace(__traceId);
            }
        }

        @Override
        public TripleOddsTile parse(final JsonParser jp) throws IOException, JsonParseException,
                JsonContractException {
            ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            Object __traceId = tracer.beginTrace("TripleOddsTile:Parse");
            try {
                return parseInternal(jp);
            } finally {
                tracer.endTrace(__traceId);
            }
        }

        /**
         * Streaming path; jp must be positioned on this object's START_OBJECT. A repeated key
         * overwrites the earlier value.
         */
        private TripleOddsTile parseInternal(final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // the value must start with an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken tk = jp.nextToken(); JsonValidator.isInsideObject(tk); tk = jp.nextToken()) {
                // Tokens other than field names, such as the last token of a value a nested parser
                // has just consumed, are passed over.
                if (tk != JsonToken.FIELD_NAME) {
                    // only bother looking at the field-name tokens
                    continue;
                }
                final String field = jp.getCurrentName();
                // Steps onto the value so that tk holds its first token for the null test below.
                jp.nextToken();
                tk = jp.getCurrentToken();
                try {
                    switch(field) {
                        case "ltOddsTile":
                            builder.ltOddsTile = tk == JsonToken.VALUE_NULL ? null :
                                    moddsTileComponentParser.parse(jp);
                            break;
                        case "ctOddsTile":
                            builder.ctOddsTile = tk == JsonToken.VALUE_NULL ? null :
                                    moddsTileComponentParser.parse(jp);
                            break;
                        case "accessibility":
                            builder.accessibility = tk == JsonToken.VALUE_NULL ? null :
                                    mCardContentAccessibilityParser.parse(jp);
                            break;
                        case "rtOddsTile":
                            builder.rtOddsTile = tk == JsonToken.VALUE_NULL ? null :
                                    moddsTileComponentParser.parse(jp);
                            break;
                        default:
                            // Skips an unknown nested object or array in full, so that its inner
                            // keys are not read as keys of this tile object.
                            jp.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, field
                            + " failed to parse when parsing TripleOddsTile so we may drop this "
                            + "from the response (if field was required). Will try to continue "
                            + "parsing.");
                }
            }

            // A tile left null by absence, an explicit null or a logged parse failure is reported
            // here rather than surfacing as a NullPointerException from the constructor.
            JsonParsingUtils.checkNotNull(builder.ltOddsTile, this, "ltOddsTile");
            JsonParsingUtils.checkNotNull(builder.ctOddsTile, this, "ctOddsTile");
            JsonParsingUtils.checkNotNull(builder.rtOddsTile, this, "rtOddsTile");

            return new TripleOddsTile(builder);
        }
    }
}
