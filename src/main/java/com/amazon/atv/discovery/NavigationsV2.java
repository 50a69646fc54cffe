/*
 * Models a navigation response that adds a required list of items to the fields held by
 * NavigationsBase, and turns JSON into it through a nested parser with two entry points: one over
 * an already-built JsonNode tree and one over a streaming JsonParser. Both paths fill a Builder
 * field by field, choosing the target by field name. A field that breaks its contract is logged,
 * and parsing moves on to the next field. After the loop, both paths check the required fields and
 * hand the builder to the constructor. Each public parse call is wrapped in a trace begun and
 * ended through the ServiceTypesProxy singleton.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avod.util.json.SimpleParsers.StringParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Navigation response holding a list of navigation items.
 */
public final class NavigationsV2 extends NavigationsBase
{
    /**
     * Never null once constructed, because the constructor rejects a builder whose list is null.
     */
    public final ImmutableList<Item> navigationList;

    public static class Builder extends NavigationsBase.Builder
    {
        /**
         * Mutable staging slot filled by the parser; it must be non-null by the time the builder
         * reaches the constructor.
         */
        public ImmutableList<Item> navigationList;
    }

    public NavigationsV2 ( @Nonnull Builder builder)
    {
        // The superclass copies the base fields first; Preconditions.checkNotNull then throws
        // NullPointerException with the given message if the list is missing, so a half-filled
        // builder cannot produce an instance.
        super(builder);
        this.navigationList = Preconditions.checkNotNull(builder.navigationList, "Unexpected null field: navigationList");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Because the class is final, passing instanceof means the object is exactly a
        // NavigationsV2; null also fails this test and returns false.
        if (!(o instanceof NavigationsV2)) {
            return false;
        }

        NavigationsV2 that = (NavigationsV2) o;

        // Equality needs both the base-class fields, compared by super.equals, and the item lists
        // to match; Objects.equal treats two nulls as equal, though the constructor keeps this
        // list non-null.
        return super.equals(o) &&
                Objects.equal(this.navigationList, that.navigationList);
    }

    @Override
    public final int hashCode() {
        // The array is built fresh on each call and mixes the base hash with the list's hash, so
        // objects equal under equals hash alike; Arrays.hashCode gives 31 * (31 + superHash) +
        // listHash.
        final Object[] CACHED = new Object[] {
                super.hashCode(),
                this.navigationList
        };
        return Arrays.hashCode(CACHED);
    }

    @Override
    @Nonnull
    public final String toString() {
        MoreObjects.ToStringHelper buf = MoreObjects.toStringHelper(this);
        // Only navigationList is added, so the base-class fields do not appear in the string.
        buf.add(this.navigationList, "navigationList");
        return buf.toString();
    }

    /**
     * Parser for {@link NavigationsV2} objects.
     */
    public static class Parser extends JacksonJsonParserBase<NavigationsV2> {
        private final Analytics.Parser mAnalyticsParser;
        private final ListParser<Item> mItemListParser;
        private final StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;

        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            // Each sub-parser is created once here and reused for every parse through this
            // instance; the list parser wraps an Item parser, so each array element becomes an
            // Item.
            mItemListParser = ListParser.newParser(new Item.Parser(mapper));
            mAnalyticsParser = new Analytics.Parser(mapper);
            mStringParser = StringParser.INSTANCE;
            mBlueprintParser = new Blueprint.Parser(mapper);
        }

        @Override
        @Nonnull
        public NavigationsV2 parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it closes whether parsing returns or
            // throws.
            Object token = proxy.beginTrace("NavigationsV2:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
        }

        private NavigationsV2 parseInternal(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // A root that is not a JSON object is rejected before any builder is made.
            JsonParsingUtils.throwIfNotObject(rootNode, "NavigationsV2");

            final Builder builder = new Builder();

                    // Fields are visited in the node's own order; a field absent from the JSON
                    // leaves the builder's value untouched, and a name matching no case below is
                    // silently ignored.
                    for (Iterator<String> n = rootNode.fieldNames(); n.hasNext(); ) {
                        final String name = n.next();
                        final JsonNode node = rootNode.get(name);

                        try {
                            // The name's hash picks a candidate case cheaply, and the equals check
                            // inside each case confirms the exact name, since different strings
                            // can share a hash; a hash match with a different name just breaks out
                            // of the switch.
                            switch (name.hashCode()) {
                                case 3355:
                                    if (name.equals("id")) {
                                        // An explicit JSON null clears the field rather than
                                        // failing here; required fields are checked only after the
                                        // loop.
                                        if (!node.isNull()) {
                                            builder.id = mStringParser.parse(node);
                                        } else {
                                            builder.id = null;
                                        }
                                        break;
                                    }
                                    break;
                                case 351608024:
                                    if (name.equals("version")) {
                                        if (!node.isNull()) {
                                            // Version is read as a primitive int, so unlike the
                                            // other fields it has no null form.
                                            builder.version = SimpleParsers.parsePrimitiveInt(node);
                                        } else {
                                            // This is thrown inside the try, so the catch below
                                            // logs it and parsing moves on to the next field
                                            // instead of aborting.
                                            throw new JsonContractException("primitive field version can't be null");
                                        }
                                        break;
                                    }
                                    break;
                                case 3575610:
                                    if (name.equals("type")) {
                                        if (!node.isNull()) {
                                            builder.type = mStringParser.parse(node);
                                        } else {
                                            builder.type = null;
                                        }
                                        break;
                                    }
                                    break;
                                case -1693017210:
                                    if (name.equals("analytics")) {
                                        if (!node.isNull()) {
                                            builder.analytics = mAnalyticsParser.parse(node);
                                        } else {
                                            builder.analytics = null;
                                        }
                                        break;
                                    }
                                    break;
                                case 170853586:
                                    if (name.equals("navigationList")) {
                                        if (!node.isNull()) {
                                            // Each array element is parsed as an Item by the list
                                            // parser built in the constructor.
                                            builder.navigationList = mItemListParser.parse(node);
                                        } else {
                                            builder.navigationList = null;
                                        }
                                        break;
                                    }
                                    break;
                                case 2140311562:
                                    if (name.equals("debugAttributes")) {
                                        if (!node.isNull()) {
                                            builder.debugAttributes = mStringParser.parse(node);
                                        } else {
                                            builder.debugAttributes = null;
                                        }
                                        break;
                                    }
                                    break;
                                case 1965271699:
                                    if (name.equals("blueprint")) {
                                        if (!node.isNull()) {
                                            builder.blueprint = mBlueprintParser.parse(node);
                                        } else {
                                            builder.blueprint = null;
                                        }
                                        break;
                                    }
                                    break;
                            }
                        } catch (JsonContractException e) {
                            // A field that breaks its contract is reported and dropped rather than
                            // failing the whole response; whether the response can still be built
                            // is left to the required-field checks after the loop and to the
                            // constructor.
                            ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing NavigationsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }


            // These checks run only after every field has been read, so the order of fields in the
            // JSON does not matter; navigationList, version and type are checked, while id,
            // analytics, debugAttributes and blueprint are not checked here.
            JsonParsingUtils.checkNotNull(builder.navigationList, this, "navigationList");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new NavigationsV2(builder);
        }

        @Override
        @Nonnull
        public NavigationsV2 parse(@Nonnull final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Uses the same tracing as the tree entry point, under its own trace name.
            Object token = proxy.beginTrace("NavigationsV2:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
        }

        private NavigationsV2 parseInternal(@Nonnull final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Precondition: the caller must have positioned the parser on the object's
            // START_OBJECT token, and the loop below starts by advancing past it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Each pass advances one token, and the loop ends once isInsideObject reports that the
            // token is no longer inside the object.
            for (JsonToken token = p.nextToken(); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = p.getCurrentName();
                    // Moves from the field name onto the first token of its value, which is where
                    // each sub-parser expects to start.
                    p.nextToken();
                    final JsonToken node = p.getCurrentToken();


                        try {
                            // For input {"version":2,"extra":{"a":1}}, version is read as an int
                            // and continue bypasses the skip step; extra matches no case, so
                            // skipChildren jumps over its whole object and the loop's next advance
                            // lands after it.
                            switch (name.hashCode()) {
                                case 3355:
                                    if (name.equals("id")) {
                                        if (!node.equals(JsonToken.VALUE_NULL)) {
                                            // Repeated names are each parsed in turn, so the last
                                            // successful occurrence in the stream wins.
                                            builder.id = mStringParser.parse(p);
                                        } else {
                                            builder.id = null;
                                        }
                                        // continue jumps to the next loop pass, bypassing the
                                        // skipChildren call, which is reached only by unmatched
                                        // names.
                                        continue;
                                    }
                                    break;
                                case 351608024:
                                    if (name.equals("version")) {
                                        if (!node.equals(JsonToken.VALUE_NULL)) {
                                            builder.version = SimpleParsers.parsePrimitiveInt(p);
                                        } else {
                                            // This is caught by the same handler below, so a null
                                            // version is logged and reading continues with the
                                            // next field.
                                            throw new JsonContractException("primitive field version can't be null");
                                        }
                                        continue;
                                    }
                                    break;
                                case 3575610:
                                    if (name.equals("type")) {
                                        if (!node.equals(JsonToken.VALUE_NULL)) {
                                            builder.type = mStringParser.parse(p);
                                        } else {
                                            builder.type = null;
                                        }
                                        continue;
                                    }
                                    break;
                                case -1693017210:
                                    if (name.equals("analytics")) {
                                        if (!node.equals(JsonToken.VALUE_NULL)) {
                                            builder.analytics = mAnalyticsParser.parse(p);
                                        } else {
                                            builder.analytics = null;
                                        }
                                        continue;
                                    }
                                    break;
                                case 170853586:
                                    if (name.equals("navigationList")) {
                                        if (!node.equals(JsonToken.VALUE_NULL)) {
                                            builder.navigationList = mItemListParser.parse(p);
                                        } else {
                                            builder.navigationList = null;
                                        }
                                        continue;
                                    }
                                    break;
                                case 2140311562:
                                    if (name.equals("debugAttributes")) {
                                        if (!node.equals(JsonToken.VALUE_NULL)) {
                                            builder.debugAttributes = mStringParser.parse(p);
                                        } else {
                                            builder.debugAttributes = null;
                                        }
                                        continue;
                                    }
                                    break;
                                case 1965271699:
                                    if (name.equals("blueprint")) {
                                        if (!node.equals(JsonToken.VALUE_NULL)) {
                                            builder.blueprint = mBlueprintParser.parse(p);
                                        } else {
                                            builder.blueprint = null;
                                        }
                                        continue;
                                    }
                                    // A hash match whose name differs breaks out of the switch and
                                    // reaches the skip below, like any unknown field.
                                    break;
                            }
                            // Unknown field: skip its value
                            p.skipChildren();
                        } catch (JsonContractException e) {
                            // This applies the same per-field recovery as the tree path.
                            ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing NavigationsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                }


            }

            // Both entry points apply the same three required-field checks before construction.
            JsonParsingUtils.checkNotNull(builder.navigationList, this, "navigationList");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new NavigationsV2(builder);
        }
    }
}
