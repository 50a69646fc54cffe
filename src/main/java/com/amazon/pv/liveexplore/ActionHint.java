/*
 * Turns a JSON object into an ActionHint with a required label string and an optional icon string.
 * It can stream tokens from a JsonParser or walk a JsonNode tree that is already built. Each
 * public parse opens a trace through ServiceTypesProxy and calls the matching parseInternal, which
 * fills a mutable Builder. It then closes the trace and hands the Builder to the constructor,
 * which wraps the icon in an Optional and rejects a null label.
 */
package com.amazon.pv.liveexplore;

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

public final class ActionHint {
    public final Optional<String> icon;
    public final String label;

    /**
     * Reads the builder once. A null icon becomes Optional.absent(), while a null label makes
     * Guava's checkNotNull throw a NullPointerException whose message names the label field.
     */
    public ActionHint(Builder builder) {
        this.icon = Optional.fromNullable(builder.icon);
        this.label = Preconditions.checkNotNull(builder.label, "Unexpected null field: "+"label");
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ActionHint)) {
            return false;
        } else {
            ActionHint actionHint = (ActionHint)object;
            // Absent icons compare equal to each other, so two hints that both have only the label
            // "Bet" are equal.
            return Objects.equal(this.icon, actionHint.icon) && Objects.equal(this.label, actionHint.label);
        }
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal hints get equal hash codes.
        Object[] objArray = new Object[]{this.icon, this.label};
        return Arrays.hashCode(objArray);
    }

    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.icon, "icon");
        toStringHelper.add(this.label, "label");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder filled by the parsers. A field left null means its key was missing, held JSON
     * null, or failed to parse.
     */
    public static class Builder {
        public String icon;
        public String label;
    }

    public static class Parser extends JacksonJsonParserBase<ActionHint> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        private ActionHint parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ActionHint.Builder builder = new ActionHint.Builder();
            String name;
            JsonToken token;
            // Walks the tokens, starting from the one that JsonParserHelper.expectTokenAndAdvance
            // returns and stopping once JsonValidator.isInsideObject says the object is done.
            // Tokens other than field names are passed over.
            for (token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                name = jp.getCurrentName();
                // Moves from the field name onto its value, so the null check and the value parser
                // see the value token.
                jp.nextToken();
                token = jp.getCurrentToken();
                try {
                    switch (name) {
                        case "icon":
                            builder.icon = (token != JsonToken.VALUE_NULL ? this.mStringParser.parse(jp) : null);
                            break;
                        case "label":
                            builder.label = (token != JsonToken.VALUE_NULL ? this.mStringParser.parse(jp) : null);
                            break;
                        default:
                            // Unknown keys are skipped. For {"label":"Bet","extra":{"a":1}},
                            // skipChildren jumps over the extra object, so the loop resumes after
                            // it and keeps only label.
                            jp.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, name.concat(" failed to parse when parsing ActionHint so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }

            // The label is checked only after the whole object has been read, because keys may
            // come in any order or label may have failed above.
            JsonParsingUtils.checkNotNull(builder.label, this, "label");
            return new ActionHint(builder);
        }

        /**
         * Tree form of the same parse. Keys other than icon and label match no case and are
         * ignored.
         */
        private ActionHint parseInternal(JsonNode objectNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(objectNode, "ActionHint");
            ActionHint.Builder builder = new ActionHint.Builder();
            Iterator<String> fieldIter = objectNode.fieldNames();

            while(fieldIter.hasNext()) {
                String fieldName = fieldIter.next();
                JsonNode fieldValue = objectNode.get(fieldName);

                try {
                    switch(fieldName) {
                        case "icon":
                            builder.icon = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "label":
                            builder.label = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName.concat(" failed to parse when parsing ActionHint so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }

            JsonParsingUtils.checkNotNull(builder.label, this, "label");
            return new ActionHint(builder);
        }

        @Override
        public ActionHint parse(JsonNode objectNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace name tells the tree path apart from the streaming path. endTrace sits in
            // finally, so the trace closes even when parsing throws.
            Object pt = instance.beginTrace("ActionHint:ParseTree");

            ActionHint result;
            try {
                result = this.parseInternal(objectNode);
            } finally {
                instance.endTrace(pt);
            }

            return result;
        }

        @Override
        public ActionHint parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Streaming entry point, traced under its own name and closed in finally the same way.
            Object pt = instance.beginTrace("ActionHint:Parse");

            ActionHint result;
            try {
                result = this.parseInternal(jp);
            } finally {
                instance.endTrace(pt);
            }

            return result;
        }
    }
}
