/*
 * Models a request that carries a required age band, an optional PIN proof and an optional list of
 * client settings on top of inherited request fields, and builds it from JSON. The Parser reads
 * either a JsonNode tree or a streaming JsonParser and fills a mutable Builder one field at a
 * time. It then checks ageBand and calls build(), whose private constructor copies the builder
 * into final fields. Both read paths accept the same four names, and each treats an explicit JSON
 * null the same as a missing field.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers.StringParser;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Once built it does not change: every field is final and is set only by the private constructor,
 * so instances come only from Builder.build().
 */
public class SetAgeBandRequest extends AgeBandRequest {

    /**
     * The Parser writes these public fields directly, and null means unset; each build() call
     * makes a new instance from the field values it holds at that moment.
     */
    public static class Builder extends AgeBandRequest.Builder {

        public SetAgeBandRequest build()
        {
            return new SetAgeBandRequest(this);
        }

        @Nullable public String ageBand;
        @Nullable public String pinProof;
        @Nullable public ImmutableList<IntlClientParentalControlsSettings> clientSettings;
    }

    /**
     * Required: the constructor rejects null, so this is never null on a built instance.
     */
    public final String ageBand;
    /**
     * Absent both when the JSON left pinProof out and when it held null, so the two cases cannot
     * be told apart afterwards.
     */
    public final Optional<String> pinProof;
    public final Optional<ImmutableList<IntlClientParentalControlsSettings>> clientSettings;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SetAgeBandRequest)) {
            return false;
        }
        SetAgeBandRequest rhs = (SetAgeBandRequest) obj;
        // super.equals runs first, so the inherited fields must match too; because the type test
        // is instanceof, a subclass instance can compare equal when these fields match.
        return super.equals(obj) &&
                Objects.equal(this.ageBand, rhs.ageBand   ) &&
                Objects.equal(this.pinProof, rhs.pinProof   ) &&
                Objects.equal(this.clientSettings, rhs.clientSettings   );
    }

    @Override
    public int hashCode() {
        // Combines the inherited hash with the same three fields that equals compares, so equal
        // objects hash alike.
        return Arrays.hashCode(new Object[]{super.hashCode(),ageBand,pinProof,clientSettings});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper(this);
        toString.add(ageBand, "ageBand");
        toString.add(pinProof, "pinProof");
        toString.add(clientSettings, "clientSettings");
        return toString.toString();
    }

    private SetAgeBandRequest(@Nonnull final Builder builder) {
        // The parent constructor takes the same builder for the inherited fields and runs before
        // ageBand is checked, so any check it makes comes first.
        super(builder);
        final String ageBand = builder.ageBand;
        // Guava throws NullPointerException with this message when ageBand was never set, for
        // example when a Builder is filled by hand without it.
        Preconditions.checkNotNull(ageBand, "Unexpected null field: ageBand");
        this.ageBand = ageBand;
        // fromNullable turns null into Optional.absent(), so callers test isPresent() rather than
        // comparing with null.
        this.pinProof = Optional.<String>fromNullable(builder.pinProof);
        this.clientSettings = Optional.<ImmutableList<IntlClientParentalControlsSettings>>fromNullable(builder.clientSettings);
    }

    public static class Parser extends JacksonJsonParserBase<SetAgeBandRequest>
    {
        /**
         * The three string parsers all hold the shared StringParser.INSTANCE. Only the list parser
         * is created per Parser, and it wraps an element parser built with this Parser's
         * ObjectMapper.
         */
        private final StringParser mageBandIdentifierParser;
        private final StringParser mpinProofParser;
        private final StringParser mprofileACIParser;
        private final ListParser<IntlClientParentalControlsSettings> mIntlParentalControlsClientSettingsListParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            this.mIntlParentalControlsClientSettingsListParser = ListParser.<IntlClientParentalControlsSettings>newParser(new IntlClientParentalControlsSettings.Parser(objectMapper));
            this.mageBandIdentifierParser = StringParser.INSTANCE;
            this.mpinProofParser = StringParser.INSTANCE;
            this.mprofileACIParser = StringParser.INSTANCE;
        }

        @Nonnull
        @Override
        public SetAgeBandRequest parse(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // The trace ends in finally, so it closes even when parsing throws; the label
            // ParseTree marks the tree path, and Parse marks the streaming one.
            ServiceTypesProxy sp = ServiceTypesProxy.getInstance();
            Object token = sp.beginTrace("SetAgeBandRequest:ParseTree");
            try {
                return this.parseInternal(rootNode);
            } finally {
                sp.endTrace(token);
            }
        }

        @Nonnull
        @Override
        public SetAgeBandRequest parse(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy sp = ServiceTypesProxy.getInstance();
            final Object token = sp.beginTrace("SetAgeBandRequest:Parse");
            try {
                return this.parseInternal(jp);
            } finally {
                sp.endTrace(token);
            }
        }

        @Nonnull
        private SetAgeBandRequest parseInternal(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // Without this check an array or scalar root would have no field names, and the
            // failure would show only later, at the ageBand check.
            JsonParsingUtils.throwIfNotObject(rootNode, "SetAgeBandRequest");
            final Builder builder = new Builder();
            Iterator<String> fieldIter = rootNode.fieldNames();
            while (fieldIter.hasNext()) {
                final String fieldName = fieldIter.next();
                final JsonNode valueNode = rootNode.get(fieldName);
                try {
                    // Switches on the name's hash and then confirms the name with equals, so a
                    // different name whose hash matches a case reaches break and is ignored like
                    // any unknown field; continue moves on to the next name.
                    switch (fieldName.hashCode()) {
                        case -1102666210:
                            if (fieldName.equals("profileACI")) {
                                // profileACI is a field of the inherited builder; a JSON null
                                // clears it and is not passed to the string parser.
                                builder.profileACI =  valueNode.isNull() ? null : this.mprofileACIParser.parse(valueNode);
                                continue;
                            }
                            break;
                        case -1062315052:
                            if (fieldName.equals("ageBand")) {
                                builder.ageBand =  valueNode.isNull() ? null : this.mageBandIdentifierParser.parse(valueNode);
                                continue;
                            }
                            break;
                        case -448537425:
                            if (fieldName.equals("pinProof")) {
                                builder.pinProof =  valueNode.isNull() ? null : this.mpinProofParser.parse(valueNode);
                                continue;
                            }
                            break;
                        case 1578178830:
                            if (fieldName.equals("clientSettings")) {
                                builder.clientSettings =  valueNode.isNull() ? null : this.mIntlParentalControlsClientSettingsListParser.parse(valueNode);
                                continue;
                            }
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing SetAgeBandRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required check comes after the loop, so a missing ageBand, an explicit null and
            // a value whose parse failed above are all caught here and not inside the loop.
            JsonParsingUtils.checkNotNull(builder.ageBand, this, "ageBand");
            return builder.build();
        }

        @Nonnull
        private SetAgeBandRequest parseInternal(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Walks tokens while isInsideObject says the object is still open; any token other
            // than FIELD_NAME is passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves onto the value, so nextToken is the value's first token, which the
                    // null test and the sub-parsers then read.
                    jp.nextToken();
                    final JsonToken nextToken = jp.getCurrentToken();
                    try {
                        switch (fieldName.hashCode()) {
                            case -1102666210:
                                if (fieldName.equals("profileACI")) {
                                    // continue skips skipChildren and goes to the loop update,
                                    // which calls jp.nextToken() for the following token.
                                    builder.profileACI =  nextToken == JsonToken.VALUE_NULL ? null : this.mprofileACIParser.parse(jp);
                                    continue;
                                }
                                break;
                            case -1062315052:
                                if (fieldName.equals("ageBand")) {
                                    builder.ageBand =  nextToken == JsonToken.VALUE_NULL ? null : this.mageBandIdentifierParser.parse(jp);
                                    continue;
                                }
                                break;
                            case -448537425:
                                if (fieldName.equals("pinProof")) {
                                    builder.pinProof =  nextToken == JsonToken.VALUE_NULL ? null : this.mpinProofParser.parse(jp);
                                    continue;
                                }
                                break;
                            case 1578178830:
                                if (fieldName.equals("clientSettings")) {
                                    builder.clientSettings =  nextToken == JsonToken.VALUE_NULL ? null : this.mIntlParentalControlsClientSettingsListParser.parse(jp);
                                    continue;
                                }
                                break;
                        }
                        // Reached only for unknown names: skipChildren moves past a nested object
                        // or array value so that its inner fields are not read as fields of this
                        // object; for a scalar value it does nothing.
                        jp.skipChildren();
                    } catch (JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing SetAgeBandRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Example: {"pinProof":"p"} sets only pinProof, so ageBand reaches this check as null.
            JsonParsingUtils.checkNotNull(builder.ageBand, this, "ageBand");
            return builder.build();
        }
    }
}
