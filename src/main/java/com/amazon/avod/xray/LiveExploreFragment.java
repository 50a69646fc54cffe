/*
 * Holds a live explore fragment: an optional CDN preference list, an optional map of named
 * string-to-string maps, and a required map of client feature flags, on top of whatever
 * XRayFragmentBase carries. Parser reads one from JSON either as a JsonNode tree or as a
 * JsonParser token stream. Both paths fill a mutable Builder field by field, report and skip a
 * field whose value breaks its contract, then check clientFeatureFlags and version before calling
 * build(). The private constructor turns the builder's nullable list and map into Optionals and
 * throws if clientFeatureFlags is null. Generator writes this class's fields back out, and writes
 * the optional ones only when present.
 */
package com.amazon.avod.xray;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapGenerator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Representation of the X-Ray live explore fragment.
 *
 */
public class LiveExploreFragment extends XRayFragmentBase
{
    /**
     * Ordered list of CDN names in decreasing order of preference (may be absent).
     */
    public final Optional<ImmutableList<XRayCdnName>> cdnNamePreferenceList;
    
    /**
     * Live fragments keyed by name (may be absent).
     */
    public final Optional<ImmutableMap<String, ImmutableMap<String, String>>> liveFragmentMap;
    
    /**
     * Feature flags supplied for the client.
     */
    public final ImmutableMap<String, String> clientFeatureFlags;

    /**
     * One Parser instance builds its sub-parsers once and reuses them for every parse call. Each
     * public parse method wraps the matching parseInternal in a trace span.
     */
    public static class Parser extends JacksonJsonParserBase<LiveExploreFragment>
    {
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
        }

        /**
         * EnumParser maps each element of the JSON array onto an XRayCdnName constant.
         */
        private final ListParser<XRayCdnName> mCdnNamePreferenceListParser = ListParser.newParser(
                EnumParser.newParser(XRayCdnName.class));
        /**
         * Two levels of string keys: for {"a":{"k":"v"}} the outer key a maps to an inner map
         * holding k to v.
         */
        private final MapParser<String, ImmutableMap<String, String>> mLiveFragmentMapParser = MapParser.newParser(
                SimpleParsers.StringParser.INSTANCE,
                MapParser.newParser(
                        SimpleParsers.StringParser.INSTANCE,
                        SimpleParsers.StringParser.INSTANCE));
        /**
         * Flat string-to-string map, used for clientFeatureFlags.
         */
        private final MapParser<String, String> mSimpleStringMapParser = MapParser.newParser(
                SimpleParsers.StringParser.INSTANCE,
                SimpleParsers.StringParser.INSTANCE);
        /**
         * version has no field in this class; the parsed value goes to the version field that
         * Builder inherits from XRayFragmentBase.Builder.
         */
        private final EnumParser<FragmentVersion> mFragmentVersionParser = EnumParser.newParser(
                FragmentVersion.class);

        /**
         * Parses a JsonNode into a {@link LiveExploreFragment}.
         * @param node structured representation of the JSON string detailing a {@link LiveExploreFragment}
         * @return a deserialized {@link LiveExploreFragment}
         * @throws IOException thrown if there is an exception reading the JSON
         * @throws JsonContractException thrown if the JSON does not match a {@link LiveExploreFragment}
         */
        private LiveExploreFragment parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            // Checks that the node is a JSON object before its field names are walked.
            JsonParsingUtils.throwIfNotObject(node, "LiveExploreFragment");
            final LiveExploreFragment.Builder builder = new Builder();

            // Each known name sets its builder field. Unknown names are passed over without their
            // values being read.
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try
                {
                    switch (fieldName.intern())
                    {
                    case "cdnNamePreferenceList":
                        // A JSON null leaves the builder field null, and the constructor turns
                        // that into Optional.absent() rather than an empty list.
                        final ImmutableList<XRayCdnName> cdnNamePreferenceList = fieldNode.isNull() ? 
                            null : 
                            mCdnNamePreferenceListParser.parse(fieldNode);
                        builder.cdnNamePreferenceList = cdnNamePreferenceList;
                        break;
                    case "liveFragmentMap":
                        // Same null rule as the list: a null here becomes an absent Optional at
                        // construction.
                        final ImmutableMap<String, ImmutableMap<String, String>> liveFragmentMap = fieldNode.isNull() ? 
                            null : 
                            mLiveFragmentMapParser.parse(fieldNode);
                        builder.liveFragmentMap = liveFragmentMap;
                        break;
                    case "clientFeatureFlags":
                        // A null is stored as given, but clientFeatureFlags is required, so it is
                        // checked after the loop and again in the constructor.
                        final ImmutableMap<String, String> clientFeatureFlags = fieldNode.isNull() ? 
                            null : 
                            mSimpleStringMapParser.parse(fieldNode);
                        builder.clientFeatureFlags = clientFeatureFlags;
                        break;
                    case "version":
                        // A null version leaves the inherited field null, and the check after the
                        // loop sees it.
                        final FragmentVersion version = fieldNode.isNull() ? 
                            null : 
                            mFragmentVersionParser.parse(fieldNode);
                        builder.version = version;
                        break;
                    default:
                        // unknown fields are ignored
                        break;
                    }
                }
                // For failures on optional/nullable fields, we should notify and continue on
                catch (final JsonContractException jce)
                {
                    // Only JsonContractException is caught. The failing field is reported through
                    // ServiceTypesProxy and keeps whatever the builder already held, and the loop
                    // goes on to the next name. An IOException still ends the parse.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName
                        + " failed to parse when parsing LiveExploreFragment so we may drop this from" +
                          " the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every field has been read, so an absent, null
            // or failed clientFeatureFlags or version is seen here and not inside the loop.
            JsonParsingUtils.checkNotNull(builder.clientFeatureFlags, this, "clientFeatureFlags");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            // build() also rejects a null clientFeatureFlags through the constructor's
            // NullPointerException.
            return builder.build();
        }

        /** {@inheritDoc} */
        @Override
        public LiveExploreFragment parse(final JsonNode node) throws IOException, JsonContractException
        {
            // The token from beginTrace must be handed back to endTrace. The finally closes the
            // span whether parsing returns or throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("LiveExploreFragment:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }

        /** {@inheritDoc} */
        @Override
        public LiveExploreFragment parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException
        {
            // Same wrapping as the tree overload, but the trace is labelled Parse instead of
            // ParseTree.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("LiveExploreFragment:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }
        
        /**
         * Precondition: the parser sits on this fragment's START_OBJECT. On return it sits on the
         * token for which isInsideObject was false, which is the closing END_OBJECT when the input
         * is well formed.
         */
        private LiveExploreFragment parseInternal(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException
        {
            final LiveExploreFragment.Builder builder = new Builder();
            /*Start at next record and skip start record*/
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Steps past START_OBJECT, so the loop begins on the first field name or on the
            // closing token of an empty object.
            JsonToken token = parser.nextToken();

            while (JsonValidator.isInsideObject(token))
            {
                // Any token other than FIELD_NAME is passed over by the nextToken at the bottom of
                // the loop.
                if (token == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // Move to the next token
                    token = parser.nextToken();
                    // After the nextToken above, the current token is the field's value.
                    // VALUE_NULL is tested before any sub-parser runs, so a null never reaches
                    // them.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName.intern())
                        {
                        case "cdnNamePreferenceList":
                            // The sub-parser starts on the value's first token. The loop relies on
                            // it ending on the value's last token, so that the nextToken at the
                            // bottom lands on the next field name.
                            final ImmutableList<XRayCdnName> cdnNamePreferenceList = 
                            valueToken == JsonToken.VALUE_NULL ? 
                                null : 
                                mCdnNamePreferenceListParser.parse(parser);
                            builder.cdnNamePreferenceList = cdnNamePreferenceList;
                            break;
                        case "liveFragmentMap":
                            final ImmutableMap<String, ImmutableMap<String, String>> liveFragmentMap = 
                            valueToken == JsonToken.VALUE_NULL ? 
                                null : 
                                mLiveFragmentMapParser.parse(parser);
                            builder.liveFragmentMap = liveFragmentMap;
                            break;
                        case "clientFeatureFlags":
                            final ImmutableMap<String, String> clientFeatureFlags = 
                            valueToken == JsonToken.VALUE_NULL ? 
                                null : 
                                mSimpleStringMapParser.parse(parser);
                            builder.clientFeatureFlags = clientFeatureFlags;
                            break;
                        // Streaming counterpart of the tree branch: the result goes to the
                        // inherited version field and is checked after the loop.
                        case "version":
                            final FragmentVersion version = 
                            valueToken == JsonToken.VALUE_NULL ? 
                                null : 
                                mFragmentVersionParser.parse(parser);
                            builder.version = version;
                            break;
                        // skipChildren moves from a START_OBJECT or START_ARRAY to its matching
                        // end token and leaves a scalar in place. Either way, the nextToken at the
                        // bottom then reaches the next field.
                        default:
                            // skip the value of an unknown field
                            parser.skipChildren();
                            break;
                        }
                    }
                    // For failures on optional/nullable fields, we should notify and continue on
                    catch (final JsonContractException jce)
                    {
                        // The failing field is reported and left as it was. If a name appears
                        // twice and both occurrences parse, the later value overwrites the earlier
                        // one.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName
                            + " failed to parse when parsing LiveExploreFragment so we may drop this from" +
                              " the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just read or skipped, to the next field name or the
                // object's closing token.
                token = parser.nextToken();
            }
            // Same post-loop checks as the tree path, so both input forms enforce the same
            // required fields.
            JsonParsingUtils.checkNotNull(builder.clientFeatureFlags, this, "clientFeatureFlags");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return builder.build();
        }
    }

    /**
     * Writes only name/value pairs into an object the caller has already opened. It writes no
     * START_OBJECT or END_OBJECT itself.
     */
    public static class Generator extends XRayFragmentBase.Generator
    {
        private final ListGenerator<XRayCdnName> mCdnNamePreferenceListGenerator = ListGenerator.newGenerator(
                EnumGenerator.newGenerator(XRayCdnName.class));
        /**
         * Nested generator that mirrors the two levels of string keys read by
         * mLiveFragmentMapParser.
         */
        private final MapGenerator<String, ImmutableMap<String, String>> mLiveFragmentMapGenerator = MapGenerator.newGenerator(
                String.class,
                MapGenerator.newGenerator(
                        String.class,
                        SimpleGenerators.StringGenerator.INSTANCE));
        private final MapGenerator<String, String> mSimpleStringMapGenerator = MapGenerator.newGenerator(
                String.class,
                SimpleGenerators.StringGenerator.INSTANCE);

        public void writeFields(final LiveExploreFragment value, final JsonGenerator generator) throws IOException
        {
            // An absent Optional is left out entirely rather than written as JSON null. The parser
            // reads a missing field back as absent, so this round-trips.
            if (value.cdnNamePreferenceList.isPresent())
            {
                generator.writeFieldName("cdnNamePreferenceList");
                mCdnNamePreferenceListGenerator.generate(value.cdnNamePreferenceList.get(), generator);
            }
            if (value.liveFragmentMap.isPresent())
            {
                generator.writeFieldName("liveFragmentMap");
                mLiveFragmentMapGenerator.generate(value.liveFragmentMap.get(), generator);
            }
            // clientFeatureFlags is always written because the constructor guarantees it is
            // non-null. version is not written by this method.
            generator.writeFieldName("clientFeatureFlags");
            mSimpleStringMapGenerator.generate(value.clientFeatureFlags, generator);
        }
    }

    /**
     * Compares base state through super.equals, then each field of this class. Two absent
     * Optionals count as equal.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof LiveExploreFragment))
        {
            return false;
        }
        final LiveExploreFragment other = (LiveExploreFragment) obj;
        return super.equals(obj)
            && Objects.equal(cdnNamePreferenceList, other.cdnNamePreferenceList)
            && Objects.equal(liveFragmentMap, other.liveFragmentMap)
            && Objects.equal(clientFeatureFlags, other.clientFeatureFlags);
    }

    @Override
    public int hashCode()
    {
        // Mirrors equals: the base hash plus the same three fields, so fragments that are equal
        // under equals get the same hash.
        return Arrays.hashCode(new Object[]
        {
            super.hashCode(),
            cdnNamePreferenceList,
            liveFragmentMap,
            clientFeatureFlags
        });
    }

    @Override
    public String toString()
    {
        // Renders only the three fields declared in this class.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(cdnNamePreferenceList, "cdnNamePreferenceList");
        helper.add(liveFragmentMap, "liveFragmentMap");
        helper.add(clientFeatureFlags, "clientFeatureFlags");
        return helper.toString();
    }

    /**
     * Constructs a {@code LiveExploreFragment}.
     */
    private LiveExploreFragment(final LiveExploreFragment.Builder builder)
    {
        super(builder);
        // Optional.fromNullable maps a null from the builder, such as a JSON null or a missing
        // field, to Optional.absent().
        this.cdnNamePreferenceList = Optional.fromNullable(builder.cdnNamePreferenceList);
        this.liveFragmentMap = Optional.fromNullable(builder.liveFragmentMap);
        // The only field of this class that must be set. A null throws NullPointerException with
        // this message, so no fragment is created.
        this.clientFeatureFlags = Preconditions.checkNotNull(builder.clientFeatureFlags,
                "Unexpected null field: clientFeatureFlags");
    }

    /**
     * Builder class for {@code LiveExploreFragment}
     */
    public static class Builder extends XRayFragmentBase.Builder
    {
        /**
         * Public mutable fields filled directly by the parsers, where null means not set. build()
         * can be called more than once, and each call makes a new fragment from the current
         * values.
         */
        public ImmutableList<XRayCdnName> cdnNamePreferenceList;
        public ImmutableMap<String,ImmutableMap<String,String>> liveFragmentMap;
        public ImmutableMap<String,String> clientFeatureFlags;

        public LiveExploreFragment build()
        {
            return new LiveExploreFragment(this);
        }
    }
}
