/*
 * Holds an immutable playback-restrictions response, made of a failOpen flag plus optional lists
 * of invalid titles and of restricted titles, and builds it from JSON. Parser reads either a
 * Jackson tree node or a streaming JsonParser into a mutable Builder, then calls build(). Each
 * list is delegated to a ListParser wrapped around the element type's own parser. No field is
 * required: an absent or null list becomes Optional.absent() and an absent failOpen stays false,
 * so an empty JSON object yields a response. A JsonContractException from one field is logged and
 * only that field is skipped.
 */
package com.amazon.atv.parentalcontrols;

public class GetPlaybackRestrictionsResponse
{
    /**
     * Copies failOpen as it is and wraps each list in Optional, so a null list becomes absent
     * while an empty list stays present and empty. Unlike the request, nothing here is checked for
     * null.
     */
    private GetPlaybackRestrictionsResponse (com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse.Builder builder)
    {
        super();
        this.failOpen = builder.failOpen;
        this.invalidTitles = com.google.common.base.Optional.fromNullable(builder.invalidTitles);
        this.titles = com.google.common.base.Optional.fromNullable(builder.titles);
    }

    @Override
    public boolean equals (Object o)
    {
        // Same-instance shortcut, checked before the type test and field comparisons.
        if (o == this) {
            return true;
        }
        if (!(o instanceof com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse)) {
            return false;
        }
        com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse rhs = (com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse) o;
        // Compares all three fields by value and has no superclass state to include. For example,
        // two responses that both lack titles can still be equal, because absent Optionals are
        // equal.
        return (com.google.common.base.Objects.equal(this.failOpen, rhs.failOpen)) && (com.google.common.base.Objects.equal(this.invalidTitles, rhs.invalidTitles)) && (com.google.common.base.Objects.equal(this.titles, rhs.titles));
    }

    @Override
    public int hashCode ()
    {
        // Hashes the same three fields that equals compares, so equal responses hash alike.
        return java.util.Arrays.hashCode(new Object[] {this.failOpen, this.invalidTitles, this.titles});
    }

    @Override
    public String toString ()
    {
        com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add("failOpen", this.failOpen);
        helper.add(this.invalidTitles, "invalidTitles");
        helper.add(this.titles, "titles");
        return helper.toString();
    }

    /**
     * False unless the JSON gave true; a JSON null for it is logged and leaves false.
     */
    public final boolean failOpen;

    /**
     * Absent when the JSON omitted the key or gave null; present, and possibly empty, otherwise.
     */
    public final com.google.common.base.Optional<com.google.common.collect.ImmutableList<com.amazon.atv.parentalcontrols.InvalidTitleIdentifier>> invalidTitles;

    public final com.google.common.base.Optional<com.google.common.collect.ImmutableList<com.amazon.atv.parentalcontrols.PlaybackRestrictedTitle>> titles;

    /**
     * Builds the two list parsers once, each wrapping a new element parser made from the same
     * ObjectMapper, and reuses them for every parse.
     */
    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse>
    {
        public Parser (com.fasterxml.jackson.databind.ObjectMapper mapper)
        {
            super(mapper);
            this.minvalidTitlesListParser = com.amazon.avod.util.json.ListParser.newParser(new com.amazon.atv.parentalcontrols.InvalidTitleIdentifier.Parser(mapper));
            this.mplaybackRestrictedTitlesListParser = com.amazon.avod.util.json.ListParser.newParser(new com.amazon.atv.parentalcontrols.PlaybackRestrictedTitle.Parser(mapper));
        }
        
        /**
         * Visits each field of the object node, matching keys by hashCode and then equals and
         * ignoring unknown ones. A JSON null list value stores null without calling the list
         * parser. Unlike the request parser, nothing is checked before build().
         */
        private com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse parseInternal (com.fasterxml.jackson.databind.JsonNode json) throws java.io.IOException, com.amazon.avod.util.json.JsonContractException
        {
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(json, "GetPlaybackRestrictionsResponse");
            com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse.Builder builder = new com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse.Builder();
            java.util.Iterator<String> __iterator = json.fieldNames();
            while (__iterator.hasNext()) {
                String key = __iterator.next();
                com.fasterxml.jackson.databind.JsonNode __valueNode = json.get(key);
                // Each field has its own try. If parsing titles throws a JsonContractException, it
                // is logged and the loop goes on to the next key, leaving titles unset and
                // therefore absent after build().
                try {
                    switch (key.hashCode()) {
                        case -1160809998:
                            if (key.equals("invalidTitles")) {
                                builder.invalidTitles = __valueNode.isNull() ? null : this.minvalidTitlesListParser.parse(__valueNode);
                            }
                            break;
                        case -873453285:
                            if (key.equals("titles")) {
                                builder.titles = __valueNode.isNull() ? null : this.mplaybackRestrictedTitlesListParser.parse(__valueNode);
                            }
                            break;
                        case 674804360:
                            if (key.equals("failOpen")) {
                                // A JSON null for the primitive failOpen is raised as a contract
                                // error; once it is caught below, failOpen keeps its default of
                                // false.
                                if (__valueNode.isNull()) {
                                    throw new com.amazon.avod.util.json.JsonContractException("primitive field failOpen can't be null");
                                }
                                builder.failOpen = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveBoolean(__valueNode);
                            }
                            break;
                    }
                } catch (com.amazon.avod.util.json.JsonContractException e) {
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetPlaybackRestrictionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return builder.build();
        }
        
        /**
         * Ends the trace in finally, so it is closed whether parsing returns or throws.
         */
        @Override
        public com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse parse (com.fasterxml.jackson.databind.JsonNode json) throws java.io.IOException, com.amazon.avod.util.json.JsonContractException
        {
            com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("GetPlaybackRestrictionsResponse:ParseTree");
            try {
                return this.parseInternal(json);
            } finally {
                proxy.endTrace(trace);
            }
        }
        
        /**
         * Streaming counterpart of the tree entry point, traced under its own name.
         */
        @Override
        public com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse parse (com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException
        {
            com.amazon.avod.servicetypes.ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("GetPlaybackRestrictionsResponse:Parse");
            try {
                return this.parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
        
        /**
         * Expects the current token to be START_OBJECT and reads until the object closes. For each
         * known key it steps onto the value and passes the parser to the list or boolean reader.
         * Unknown keys, and keys that only share a hash with a known one, go through skipChildren,
         * so a nested array or object is consumed whole.
         */
        private com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse parseInternal (com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException
        {
            com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse.Builder builder = new com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse.Builder();
            com.fasterxml.jackson.core.JsonToken __nextToken;
            __nextToken = jp.getCurrentToken();
            com.amazon.avod.util.json.JsonValidator.checkEqual(com.fasterxml.jackson.core.JsonToken.START_OBJECT, __nextToken, jp);
            __nextToken = jp.nextToken();
            __nextToken = jp.getCurrentToken();
            while (com.amazon.avod.util.json.JsonValidator.isInsideObject(__nextToken)) {
                if (__nextToken == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    String key = jp.getCurrentName();
                    // Moves from the field name to its value, so the VALUE_NULL test and the
                    // sub-parsers see the value's first token.
                    jp.nextToken();
                    __nextToken = jp.getCurrentToken();
                    try {
                        switch (key.hashCode()) {
                            case -1160809998:
                                if (key.equals("invalidTitles")) {
                                    builder.invalidTitles = (__nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? null : this.minvalidTitlesListParser.parse(jp);
                                    break;
                                }
                                jp.skipChildren();
                                break;
                            case -873453285:
                                if (key.equals("titles")) {
                                    builder.titles = (__nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? null : this.mplaybackRestrictedTitlesListParser.parse(jp);
                                    break;
                                }
                                jp.skipChildren();
                                break;
                            case 674804360:
                                if (key.equals("failOpen")) {
                                    if (__nextToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) {
                                        throw new com.amazon.avod.util.json.JsonContractException("primitive field failOpen can't be null");
                                    }
                                    builder.failOpen = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveBoolean(jp);
                                    break;
                                }
                                jp.skipChildren();
                                break;
                            default:
                                jp.skipChildren();
                                break;
                        }
                    } catch (com.amazon.avod.util.json.JsonContractException e) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetPlaybackRestrictionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves on to the next field name, or to END_OBJECT, which stops the loop.
                __nextToken = jp.nextToken();
            }
            // Returns whatever was set; any field never seen keeps its builder default.
            return builder.build();
        }
        
        private final com.amazon.avod.util.json.ListParser<com.amazon.atv.parentalcontrols.InvalidTitleIdentifier> minvalidTitlesListParser;
        
        private final com.amazon.avod.util.json.ListParser<com.amazon.atv.parentalcontrols.PlaybackRestrictedTitle> mplaybackRestrictedTitlesListParser;
    }

    /**
     * Plain mutable holder that the parsers write into. Fields may be set in any order or left
     * unset, since the constructor accepts null lists and a false flag.
     */
    public static class Builder
    {
        public Builder ()
        {
            
        }
        
        public com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse build ()
        {
            return new com.amazon.atv.parentalcontrols.GetPlaybackRestrictionsResponse(this);
        }
        
        public boolean failOpen;
        
        /**
         * Null here means absent in the built response.
         */
        public com.google.common.collect.ImmutableList<com.amazon.atv.parentalcontrols.InvalidTitleIdentifier> invalidTitles;
        
        public com.google.common.collect.ImmutableList<com.amazon.atv.parentalcontrols.PlaybackRestrictedTitle> titles;
    }
}
