/*
 * Holds ad settings, which are a string-to-string parameter map plus two optional strings, and
 * reads them from JSON either as a JsonNode tree or as a token stream. Each path fills a Builder
 * and hands it to the constructor, which turns null fields into absent Optionals, so a missing key
 * and a JSON null look the same. Parse calls run inside a trace. A field that breaks its contract
 * is reported and left unset, while the remaining fields are still read.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

/**
 * Equality and hashing cover all three fields; the parameter map compares by its entries.
 */
public final class SyeAdSettings {
    public final Optional<ImmutableMap<String,String>> adParams;
    public final Optional<String> advertisingId;
    public final Optional<String> optOutAdTracking;

    /**
     * Example: a builder with only advertisingId set yields advertisingId present, while adParams
     * and optOutAdTracking are absent.
     */
    public SyeAdSettings(final Builder builder) {
        adParams = Optional.fromNullable(builder.adParams);
        advertisingId = Optional.fromNullable(builder.advertisingId);
        optOutAdTracking = Optional.fromNullable(builder.optOutAdTracking);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.adParams, this.advertisingId, this.optOutAdTracking);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof SyeAdSettings) {
                SyeAdSettings o = (SyeAdSettings) other;

                return Objects.equal(this.adParams, o.adParams)
                        && Objects.equal(this.advertisingId, o.advertisingId)
                        && Objects.equal(this.optOutAdTracking, o.optOutAdTracking);
            } else {
                return false;
            }
        }
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add(this.adParams, "adParams");
        builder.add(this.advertisingId, "advertisingId");
        builder.add(this.optOutAdTracking, "optOutAdTracking");
        return builder.toString();
    }

    public static class Parser extends JacksonJsonParserBase<SyeAdSettings> {
        private final MapParser<String, String> mAdParamMapParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * The map's keys, its values and the two plain string fields are all read with the same
         * StringParser instance.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            SimpleParsers.StringParser stringParserInstance = SimpleParsers.StringParser.INSTANCE;
            mAdParamMapParser = MapParser.newParser(stringParserInstance, stringParserInstance);
            mStringParser = stringParserInstance;
        }

        /**
         * Iterates every key of the object node; unknown keys match no case and are ignored.
         */
        private SyeAdSettings parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "SyeAdSettings");
            Builder bobj = new Builder();
            Iterator<String> fieldNames = tree.fieldNames();

            while(fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = tree.get(fieldName);

                try {
                    // The hash picks a case and equals confirms the name, so an unknown key with a
                    // colliding hash sets nothing. The continue in the first two cases and the
                    // break in the third both lead on to the next key.
                    switch(fieldName.hashCode()) {
                        case -1806627959:
                            if (fieldName.equals("adParams")) {
                                // A JSON null makes the map null, and so absent; otherwise the
                                // parsed map is cast to ImmutableMap to fit the builder field.
                                bobj.adParams = fieldValue.isNull() ? null : (ImmutableMap)this.mAdParamMapParser.parse(fieldValue);
                            }
                            continue;
                        case -124344481:
                            if (fieldName.equals("advertisingId")) {
                                bobj.advertisingId = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            }
                            continue;
                        case 1307785717:
                            if (fieldName.equals("optOutAdTracking")) {
                                bobj.optOutAdTracking = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            }
                            break;
                        default:
                    }
                } catch (JsonContractException e) {
                    // A contract failure in one field is logged and parsing goes on with the next
                    // key, leaving that field as it was.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SyeAdSettings so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new SyeAdSettings(bobj);
        }

        @Override
        public SyeAdSettings parse(final JsonNode tree) throws IOException, JsonContractException {
            // endTrace runs in finally, so the trace closes even when parsing throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("SyeAdSettings:ParseTree");

            SyeAdSettings result;
            try {
                result = this.parseInternal(tree);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        @Override
        public SyeAdSettings parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("SyeAdSettings:Parse");

            SyeAdSettings result;
            try {
                result = this.parseInternal(jp);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        /**
         * Reads one object from a stream positioned on its START_OBJECT. Each FIELD_NAME is
         * followed by a step onto its value before the name is dispatched.
         */
        private SyeAdSettings parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder bobj = new Builder();

            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    jp.nextToken();
                    token = jp.getCurrentToken();

                    try {
                        switch(fieldName.hashCode()) {
                            case -1806627959:
                                if (fieldName.equals("adParams")) {
                                    bobj.adParams = token == JsonToken.VALUE_NULL ? null : (ImmutableMap)this.mAdParamMapParser.parse(jp);
                                    // The continue skips skipChildren, which only unknown keys
                                    // reach.
                                    continue;
                                }
                                break;
                            case -124344481:
                                if (fieldName.equals("advertisingId")) {
                                    bobj.advertisingId = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                    continue;
                                }
                                break;
                            case 1307785717:
                                if (fieldName.equals("optOutAdTracking")) {
                                    bobj.optOutAdTracking = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                    continue;
                                }
                                break;
                            default:
                        }

                        // Under an unknown key, a nested object or array is skipped in full so
                        // that the next token read is the following field name; a scalar needs no
                        // skipping.
                        jp.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SyeAdSettings so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // A repeated key overwrites its earlier value, and keys never seen stay null and
            // become absent.
            return new SyeAdSettings(bobj);
        }
    }

    /**
     * Plain holder for the parsers with no checks, so an empty builder yields an instance with all
     * three fields absent.
     */
    public static class Builder {
        public ImmutableMap<String,String> adParams;
        public String advertisingId;
        public String optOutAdTracking;
    }
}
