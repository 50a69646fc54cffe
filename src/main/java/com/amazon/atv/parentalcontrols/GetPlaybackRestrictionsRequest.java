/*
 * Holds an immutable playback-restrictions request and builds it from JSON. The request carries a
 * locale, an excludeViewingRestrictions flag, an optional pinProof and a list of identifiers, on
 * top of fields kept by the superclass. Parser reads either a Jackson tree node or a streaming
 * JsonParser, and both paths fill the same mutable Builder field by field. A field whose value
 * raises a JsonContractException is logged and skipped. Afterwards locale, geoToken, client and
 * identifiers are checked and build() is called. The private constructor rejects a null locale or
 * identifiers list, so a built request always has both, and equals and hashCode fold in the
 * superclass's own result.
 */
package com.amazon.atv.parentalcontrols;

public class GetPlaybackRestrictionsRequest extends GeoCustomerWithClientDetailsRequest
{
    /**
     * Takes the inherited values through super(builder) first, then copies this class's fields.
     * Guava's checkNotNull throws NullPointerException with the given message when locale or
     * identifiers is null, while a null pinProof is allowed and becomes Optional.absent().
     */
    private GetPlaybackRestrictionsRequest (com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest.Builder builder)
    {
        super(builder);
        String l = builder.locale;
        com.google.common.base.Preconditions.checkNotNull(l, "Unexpected null field: locale");
        this.locale = l;
        // Primitive copy, so a builder that never set the flag gives false.
        this.excludeViewingRestrictions = builder.excludeViewingRestrictions;
        // A pinProof that was never set, or was given as JSON null, ends up as Optional.absent()
        // rather than a null field.
        this.pinProof = com.google.common.base.Optional.fromNullable(builder.pinProof);
        com.google.common.collect.ImmutableList<String> i = builder.identifiers;
        com.google.common.base.Preconditions.checkNotNull(i, "Unexpected null field: identifiers");
        this.identifiers = i;
    }

    @Override
    public boolean equals (Object o)
    {
        // Same-instance shortcut, checked before the type test and field comparisons.
        if (o == this) {
            return true;
        }
        if (!(o instanceof com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest)) {
            return false;
        }
        com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest rhs = (com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest) o;
        // Equal only when the superclass considers the objects equal and all four fields here
        // match. The boolean is boxed for Objects.equal, and Optional and ImmutableList compare by
        // content.
        return super.equals(o) && (com.google.common.base.Objects.equal(this.locale, rhs.locale)) && (com.google.common.base.Objects.equal(this.excludeViewingRestrictions, rhs.excludeViewingRestrictions)) && (com.google.common.base.Objects.equal(this.pinProof, rhs.pinProof)) && (com.google.common.base.Objects.equal(this.identifiers, rhs.identifiers));
    }

    @Override
    public int hashCode ()
    {
        // Hashes the superclass hash plus the same four fields equals compares, in a fixed order,
        // so equal requests give equal hashes.
        return java.util.Arrays.hashCode(new Object[] {super.hashCode(), this.locale, this.excludeViewingRestrictions, this.pinProof, this.identifiers});
    }

    @Override
    public String toString ()
    {
        com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add(this.locale, "locale");
        helper.add("excludeViewingRestrictions", this.excludeViewingRestrictions);
        helper.add(this.pinProof, "pinProof");
        helper.add(this.identifiers, "identifiers");
        return helper.toString();
    }

    public final String locale;

    public final boolean excludeViewingRestrictions;

    /**
     * Absent when no pinProof was supplied; present otherwise.
     */
    public final com.google.common.base.Optional<String> pinProof;

    /**
     * Never null once built, because the constructor rejects null; it may still be empty, since
     * only null is refused.
     */
    public final com.google.common.collect.ImmutableList<String> identifiers;

    /**
     * Holds one sub-parser per field, created once in the constructor and reused for every parse.
     * The client field gets its own ClientDetails parser built from the same ObjectMapper.
     */
    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest>
    {
        public Parser (com.fasterxml.jackson.databind.ObjectMapper mapper)
        {
            super(mapper);
            // The identifiers list parser is built over the shared StringParser instance, which
            // also serves locale, pinProof and geoToken.
            this.mboundedIdentifierListParser = com.amazon.avod.util.json.ListParser.newParser(com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE);
            this.mClientDetailsParser = new com.amazon.atv.parentalcontrols.ClientDetails.Parser(mapper);
            this.mlocaleParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
            this.mpinProofParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
            this.mgeoTokenParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Visits every field name of the object node. Each key is dispatched on its String
         * hashCode and then confirmed with equals, so a key that only shares a hash with a known
         * one is ignored, as are unknown keys. A JSON null stores null in the builder without
         * calling the sub-parser.
         */
        private com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest parseInternal (com.fasterxml.jackson.databind.JsonNode json) throws java.io.IOException, com.amazon.avod.util.json.JsonContractException
        {
            // Rejects input that is not a JSON object before any field is read.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(json, "GetPlaybackRestrictionsRequest");
            com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest.Builder builder = new com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest.Builder();
            java.util.Iterator<String> __iterator = json.fieldNames();
            while (__iterator.hasNext()) {
                String key = __iterator.next();
                com.fasterxml.jackson.databind.JsonNode __valueNode = json.get(key);
                // The try covers a single field, so a JsonContractException from one value is
                // logged and the loop moves on to the next key. That builder field keeps whatever
                // it held before.
                try {
                    switch (key.hashCode()) {
                        case -1357712437:
                            if (key.equals("client")) {
                                builder.client = __valueNode.isNull() ? null : this.mClientDetailsParser.parse(__valueNode);
                            }
                            break;
                        case -1097462182:
                            if (key.equals("locale")) {
                                builder.locale = __valueNode.isNull() ? null : this.mlocaleParser.parse(__valueNode);
                            }
                            break;
                        case -448537425:
                            if (key.equals("pinProof")) {
                                builder.pinProof = __valueNode.isNull() ? null : this.mpinProofParser.parse(__valueNode);
                            }
                            break;
                        case 1172467114:
                            if (key.equals("excludeViewingRestrictions")) {
                                // The builder field is a primitive and cannot hold null, so a JSON
                                // null is raised as a contract error. Once it is caught below,
                                // excludeViewingRestrictions keeps its default of false.
                                if (__valueNode.isNull()) {
                                    throw new com.amazon.avod.util.json.JsonContractException("primitive field excludeViewingRestrictions can't be null");
                                }
                                builder.excludeViewingRestrictions = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveBoolean(__valueNode);
                            }
                            break;
                        case 1368189162:
                            if (key.equals("identifiers")) {
                                builder.identifiers = __valueNode.isNull() ? null : this.mboundedIdentifierListParser.parse(__valueNode);
                            }
                            break;
                        case 1823221032:
                            if (key.equals("geoToken")) {
                                builder.geoToken = __valueNode.isNull() ? null : this.mgeoTokenParser.parse(__valueNode);
                            }
                            break;
                    }
                } catch (com.amazon.avod.util.json.JsonContractException e) {
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetPlaybackRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after the loop so it sees the final builder state. Here a required field may be
            // null because it was absent, was JSON null, or failed to parse and was logged above.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.locale, this, "locale");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.client, this, "client");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            // build() runs the constructor's own null checks on locale and identifiers on top of
            // the checks above.
            return builder.build();
        }
        
        /**
         * Wraps the tree parse in a trace; the finally block ends the trace whether parsing
         * returns or throws.
         */
        @Override
        public com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest parse (com.fasterxml.jackson.databind.JsonNode json) throws java.io.IOException, com.amazon.avod.util.json.JsonContractException
        {
            com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("GetPlaybackRestrictionsRequest:ParseTree");
            try {
                return this.parseInternal(json);
            } finally {
                proxy.endTrace(trace);
            }
        }
        
        /**
         * Streaming counterpart of the tree entry point, traced under its own name and closed in
         * finally the same way.
         */
        @Override
        public com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest parse (com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException
        {
            com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("GetPlaybackRestrictionsRequest:Parse");
            try {
                return this.parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
        
        /**
         * Expects the parser to sit on START_OBJECT and reads tokens until isInsideObject reports
         * the object has ended. For each FIELD_NAME it steps onto the value and hands the parser
         * to the matching sub-parser, which consumes the value. Any other key, including one whose
         * hash matches but whose text differs, goes through skipChildren. If a key repeats, the
         * later value overwrites the earlier one in the builder.
         */
        private com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest parseInternal (com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException
        {
            com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest.Builder builder = new com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest.Builder();
            com.fasterxml.jackson.core.JsonToken __nextToken;
            __nextToken = jp.getCurrentToken();
            // checkEqual receives the expected START_OBJECT, the current token and the parser
            // before any field is read.
            com.amazon.avod.util.json.JsonValidator.checkEqual(com.fasterxml.jackson.core.JsonToken.START_OBJECT, __nextToken, jp);
            // Moves past START_OBJECT to the first field name, or straight to END_OBJECT for an
            // empty object, which leaves the loop at once.
            __nextToken = jp.nextToken();
            __nextToken = jp.getCurrentToken();
            while (com.amazon.avod.util.json.JsonValidator.isInsideObject(__nextToken)) {
                if (__nextToken == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    String key = jp.getCurrentName();
                    // Steps from the field name onto its value. The value's first token is what
                    // the VALUE_NULL tests below compare against.
                    jp.nextToken();
                    __nextToken = jp.getCurrentToken();
                    try {
                        switch (key.hashCode()) {
                            case -1357712437:
                                if (key.equals("client")) {
                                    builder.client = (__nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? null : this.mClientDetailsParser.parse(jp);
                                    break;
                                }
                                // skipChildren jumps over a whole object or array value, so the
                                // next nextToken lands on the following field. On a scalar value
                                // it leaves the parser where it is.
                                jp.skipChildren();
                                break;
                            case -1097462182:
                                if (key.equals("locale")) {
                                    builder.locale = (__nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? null : this.mlocaleParser.parse(jp);
                                    break;
                                }
                                jp.skipChildren();
                                break;
                            case -448537425:
                                if (key.equals("pinProof")) {
                                    builder.pinProof = (__nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? null : this.mpinProofParser.parse(jp);
                                    break;
                                }
                                jp.skipChildren();
                                break;
                            case 1172467114:
                                if (key.equals("excludeViewingRestrictions")) {
                                    // Same primitive rule as the tree path: a null is a contract
                                    // error, and the flag stays false after the error is logged.
                                    if (__nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) {
                                        throw new com.amazon.avod.util.json.JsonContractException("primitive field excludeViewingRestrictions can't be null");
                                    }
                                    builder.excludeViewingRestrictions = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveBoolean(jp);
                                    break;
                                }
                                jp.skipChildren();
                                break;
                            case 1368189162:
                                if (key.equals("identifiers")) {
                                    builder.identifiers = (__nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? null : this.mboundedIdentifierListParser.parse(jp);
                                    break;
                                }
                                jp.skipChildren();
                                break;
                            case 1823221032:
                                if (key.equals("geoToken")) {
                                    builder.geoToken = (__nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? null : this.mgeoTokenParser.parse(jp);
                                    break;
                                }
                                jp.skipChildren();
                                break;
                            default:
                                jp.skipChildren();
                                break;
                        }
                    } catch (com.amazon.avod.util.json.JsonContractException e) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetPlaybackRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just read or skipped, to the next field name or to the
                // closing END_OBJECT that ends the loop.
                __nextToken = jp.nextToken();
            }
            // Same required-field checks, in the same order, as the tree path.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.locale, this, "locale");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.client, this, "client");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            return builder.build();
        }
        
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mlocaleParser;
        
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mpinProofParser;
        
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mgeoTokenParser;
        
        private final com.amazon.avod.util.json.ListParser<String> mboundedIdentifierListParser;
        
        private final com.amazon.atv.parentalcontrols.ClientDetails.Parser mClientDetailsParser;
    }

    /**
     * Mutable holder with public fields that the parsers fill in any order; client and geoToken
     * are inherited from the superclass builder. Each build() call makes a new request from the
     * current values.
     */
    public static class Builder extends com.amazon.atv.parentalcontrols.GeoCustomerWithClientDetailsRequest.Builder
    {
        public Builder ()
        {
            
        }
        
        public com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest build ()
        {
            return new com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsRequest(this);
        }
        
        /**
         * Must be non-null by the time build() is called, or the constructor throws
         * NullPointerException.
         */
        public String locale;
        
        public boolean excludeViewingRestrictions;
        
        /**
         * May stay null; the built request then reports an absent pinProof.
         */
        public String pinProof;
        
        /**
         * Must be non-null by the time build() is called, or the constructor throws
         * NullPointerException.
         */
        public com.google.common.collect.ImmutableList<String> identifiers;
    }
}
