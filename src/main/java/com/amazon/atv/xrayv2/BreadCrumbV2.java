/*
 * Holds an immutable list of Action crumbs on top of the fields of BreadCrumbBase, and turns JSON
 * into that value. Its Parser accepts either a parsed JsonNode tree or a streaming JsonParser.
 * Both routes fill a Builder field by field, log and skip any field whose value breaks its
 * contract, then require crumbs before building. The public parse methods only wrap the private
 * parseInternal twins in a ServiceTypesProxy trace. equals and hashCode both combine the
 * base-class result with crumbs.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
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

/**
 * Bread crumb.
 */
public final class BreadCrumbV2 extends BreadCrumbBase {
    
    /**
     * Never null once built: the constructor rejects a Builder without crumbs with a
     * NullPointerException naming the field.
     */
    public final ImmutableList<Action> crumbs;
    
    public BreadCrumbV2(final Builder builder) {
        super(builder);
        this.crumbs = Preconditions.checkNotNull(builder.crumbs, "Unexpected null field: crumbs");
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (obj instanceof BreadCrumbV2) {
            final BreadCrumbV2 that = ((BreadCrumbV2)obj);
            // The instance check is on BreadCrumbV2, which is final, so only another BreadCrumbV2
            // can compare equal; the base comparison runs first and short-circuits the crumb list
            // comparison.
            return super.equals(obj) && Objects.equal(this.crumbs, that.crumbs);
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        // Hashes the base hash and crumbs as a two-element array, matching the two parts that
        // equals compares.
        return Arrays.hashCode(new Object[]{ super.hashCode(), crumbs });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.crumbs, "crumbs");
        return toStringHelper.toString();
    }
    
    /**
     * A {@link BreadCrumbV2} parser.
     *
     */
    public static class Parser
        extends JacksonJsonParserBase<com.amazon.atv.xrayv2.BreadCrumbV2>
    {
        private final ListParser<com.amazon.atv.xrayv2.Action> mActionListParser;
        
        public Parser(final ObjectMapper $mapper) {
            super($mapper);
            // Every element of the crumbs array goes to one Action.Parser built on the same
            // mapper, wrapped by ListParser.
            mActionListParser = ListParser.newParser(new com.amazon.atv.xrayv2.Action.Parser($mapper));
        }
        
        private com.amazon.atv.xrayv2.BreadCrumbV2 parseInternal(final JsonNode $tree)
            throws IOException, JsonContractException
        {
            // Rejects a non-object root before any Builder work; keys not named in the switch
            // below are ignored because it has no default branch.
            JsonParsingUtils.throwIfNotObject($tree, "BreadCrumbV2");
            com.amazon.atv.xrayv2.BreadCrumbV2.Builder $builder = new com.amazon.atv.xrayv2.BreadCrumbV2.Builder();
            
            final Iterator<String> $fieldNames = $tree.fieldNames();
            while ($fieldNames.hasNext()) {
                final String $key = $fieldNames.next();
                final JsonNode $value = $tree.get($key);
                try {
                    switch ($key) {
                        case "crumbs": $builder.crumbs = $value.isNull() ? null : mActionListParser.parse($value); break;
                        // A null version throws inside the try, so the catch below only logs it
                        // and the builder keeps its prior version value.
                        case "version": if ($value.isNull()) { throw new JsonContractException("primitive field version can't be null"); } else { $builder.version = SimpleParsers.parsePrimitiveInt($value); } break;
                    }
                } catch (final JsonContractException e) {
                    // Logs the failure with its key and moves to the next field; the builder field
                    // that failed keeps whatever it held before, null for crumbs if it had not
                    // been set.
                    ServiceTypesProxy.getInstance().exception(e, $key + " failed to parse when parsing BreadCrumbV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checks crumbs only after all keys are read, since the field may appear anywhere in
            // the object; a null here means it was absent, sent as null, or failed to parse.
            JsonParsingUtils.checkNotNull($builder.crumbs, this, "crumbs");
            return new com.amazon.atv.xrayv2.BreadCrumbV2($builder);
        }
        
        @Override
        public com.amazon.atv.xrayv2.BreadCrumbV2 parse(final JsonNode $tree) throws IOException, JsonContractException {
            ServiceTypesProxy $proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally, so the trace is closed whether parseInternal returns or
            // throws.
            Object $key = $proxy.beginTrace("BreadCrumbV2:ParseTree");
            try {
                return parseInternal($tree);
            } finally {
                $proxy.endTrace($key);
            }
        }
        
        private com.amazon.atv.xrayv2.BreadCrumbV2 parseInternal(final JsonParser $parser)
            throws IOException, JsonParseException, JsonContractException
        {
            com.amazon.atv.xrayv2.BreadCrumbV2.Builder $builder = new com.amazon.atv.xrayv2.BreadCrumbV2.Builder();
            
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonToken $currentToken = $parser.getCurrentToken();
            if ($currentToken != JsonToken.START_OBJECT) {
                //noinspection ObjectToString
                throw new JsonContractException("Expected Token:START_OBJECT but found Token:" + $currentToken,
                        $parser.getCurrentLocation());
            }
            
            // Steps past START_OBJECT; each pass handles one field per FIELD_NAME token until
            // JsonValidator.isInsideObject rejects the current token.
            $currentToken = $parser.nextToken();
            while (JsonValidator.isInsideObject($currentToken)) {
                if ($currentToken == JsonToken.FIELD_NAME) {
                    final String $key = $parser.getCurrentName();
                    // Moves onto the value token so the null test and the value parsers start from
                    // the value itself.
                    $currentToken = $parser.nextToken();
                    try {
                        switch ($key) {
                            // If the key repeats, each occurrence overwrites the builder, so the
                            // last one wins.
                            case "crumbs": $builder.crumbs = $currentToken == JsonToken.VALUE_NULL ? null : mActionListParser.parse($parser); break;
                            case "version": if ($currentToken == JsonToken.VALUE_NULL) { throw new JsonContractException("primitive field version can't be null"); } else { $builder.version = SimpleParsers.parsePrimitiveInt($parser); } break;
                            // Unknown keys must still be consumed: skipChildren jumps from a
                            // START_OBJECT or START_ARRAY to its matching end and leaves a scalar
                            // in place, so the nextToken below lands on the next field.
                            default: $parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, $key + " failed to parse when parsing BreadCrumbV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, onto the next field name or the object's
                // closing token.
                $currentToken = $parser.nextToken();
            }
            JsonParsingUtils.checkNotNull($builder.crumbs, this, "crumbs");
            return new com.amazon.atv.xrayv2.BreadCrumbV2($builder);
        }
        
        @Override
        public com.amazon.atv.xrayv2.BreadCrumbV2 parse(final JsonParser $parser)
            throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy $proxy = ServiceTypesProxy.getInstance();
            Object $key = $proxy.beginTrace("BreadCrumbV2:Parse");
            try {
                return parseInternal($parser);
            } finally {
                $proxy.endTrace($key);
            }
        }
    }
    
    public static class Builder extends BreadCrumbBase.Builder
    {
        /**
         * Left null until parsing sets it; both the Parser check and the constructor treat null as
         * missing.
         */
        public ImmutableList<Action> crumbs;
    }
}
