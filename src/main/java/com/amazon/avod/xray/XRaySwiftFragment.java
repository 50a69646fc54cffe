/*
 * Models one X-Ray fragment with optional polling actions, a required string-to-string parameter
 * map and an optional initial page-load action, on top of the version and other state that
 * XRayFragmentBase holds. Instances are assembled through the mutable Builder, whose nullable
 * fields the constructor turns into Optionals; the parameter map is required. The Parser reads the
 * same JSON object either from a JsonNode tree or from a streaming JsonParser. Both paths fill a
 * Builder field by field, report and skip fields that break the JSON contract, then check
 * parameters and version before building. The Generator writes these fields back out and hands an
 * XRayLiveSwiftFragment on to the live-fragment generator for its extra fields.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

import com.amazon.atv.xrayv2.NavigationalActionBase;
import com.amazon.atv.xrayv2.PollingAction;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.amazon.avod.util.json.UpcastGenerator;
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
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 *  The fragment returned by swift.
 */
public class XRaySwiftFragment extends XRayFragmentBase {

    
    /**
     * Absent when the JSON had no pollingApiActions field, an explicit null, or a value that
     * failed to parse; the Generator then leaves the field out entirely.
     */
    public final Optional<ImmutableList<PollingAction>> pollingApiActions;
    /**
     * Never null after construction, because the constructor rejects a null map.
     */
    public final ImmutableMap<String, String> parameters;
    /**
     * Absent in the same cases as pollingApiActions: no field, a JSON null or a failed parse.
     */
    public final Optional<NavigationalActionBase> initialPageLoadAction;
    

    /**
     * super(builder) runs first, so the base fields come from the same builder. A null optional
     * field becomes Optional.absent(), while a null parameters map throws NullPointerException
     * here, so parameters must be set before build().
     */
    public XRaySwiftFragment(final Builder builder) {
        super(builder);

        this.pollingApiActions = Optional.fromNullable(builder.pollingApiActions);
        this.parameters = Preconditions.checkNotNull(builder.parameters, "Unexpected null field: parameters");
        this.initialPageLoadAction = Optional.fromNullable(builder.initialPageLoadAction);
    }

    /**
     * Needs the other object to be an XRaySwiftFragment and the base equality to hold, then
     * compares the three fields; two absent Optionals count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XRaySwiftFragment)) {
            return false;
        }
        final XRaySwiftFragment other = (XRaySwiftFragment) obj;
        return super.equals(obj) &&
            Objects.equal(this.pollingApiActions, other.pollingApiActions) &&
            Objects.equal(this.parameters, other.parameters) &&
            Objects.equal(this.initialPageLoadAction, other.initialPageLoadAction);
    }

    /**
     * Mixes the base hash with the same three fields that equals compares, so equal fragments hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(
            new Object[] {super.hashCode(), pollingApiActions, parameters, initialPageLoadAction});
    }

    @Override
    public String toString() {
        // Only this class's three fields are added here; base fields do not appear in this string.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(pollingApiActions, "pollingApiActions");
        helper.add(parameters, "parameters");
        helper.add(initialPageLoadAction, "initialPageLoadAction");
        return helper.toString();
    }

    /**
     * Builder class for {@link com.amazon.avod.xray.XRaySwiftFragment}.
     */
    public static class Builder extends XRayFragmentBase.Builder {
        /**
         * Public mutable fields filled by the Parser or by callers; null means unset, and the
         * constructor reads them as they stand when build() is called.
         */
        public ImmutableList<PollingAction> pollingApiActions;
        public ImmutableMap<String, String> parameters;
        public NavigationalActionBase initialPageLoadAction;

        /**
         * Each call makes a new fragment from the current builder state and throws
         * NullPointerException if parameters is still null.
         */
        @Override
        public XRaySwiftFragment build() {
            return new XRaySwiftFragment(this);
        }
    }

    /**
     * Parser for {@link com.amazon.avod.xray.XRaySwiftFragment} JSON objects.
     */
    public static class Parser extends JacksonJsonParserBase<XRaySwiftFragment> {
        /**
         * Each field parser is built once in the constructor and reused for every parse call on
         * this instance.
         */
        private final ListParser<PollingAction> mPollingApiActionsParser;
        private final MapParser<String, String> mXRayParameterMapParser;
        private final NavigationalActionBase.Parser mNavigationalActionBaseParser;
        private final EnumParser<FragmentVersion> mFragmentVersionParser;

        /**
         * Construct an instance from an existing ObjectMapper.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPollingApiActionsParser = ListParser.newParser(new PollingAction.Parser(objectMapper));
            this.mXRayParameterMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            this.mNavigationalActionBaseParser = new NavigationalActionBase.Parser(objectMapper);
            this.mFragmentVersionParser = EnumParser.newParser(FragmentVersion.class);
        }

        /**
         * The tree path rejects a non-object node and then visits every field name. Known names go
         * to their sub-parser, a JSON null leaves the builder field null, and unknown names fall
         * to default and are ignored. Example: {"version": …, "parameters": {"a":"b"}} builds a
         * fragment with parameters {a=b} and both Optionals absent.
         */
        private XRaySwiftFragment parseInternal(final JsonNode jsonTree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonTree, "XRaySwiftFragment");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonTree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = jsonTree.get(fieldName);
                // Unknown fields are ignored; a field that fails to parse is reported and skipped.
                try {
                    switch (fieldName) {
                    case "pollingApiActions":
                        builder.pollingApiActions = fieldValue.isNull() ? null : mPollingApiActionsParser.parse(fieldValue);
                        break;
                    case "parameters":
                        builder.parameters = fieldValue.isNull() ? null : mXRayParameterMapParser.parse(fieldValue);
                        break;
                    case "initialPageLoadAction":
                        builder.initialPageLoadAction = fieldValue.isNull() ? null : mNavigationalActionBaseParser.parse(fieldValue);
                        break;
                    case "version":
                        // version is a field of the base Builder and is parsed as a
                        // FragmentVersion enum constant.
                        builder.version = fieldValue.isNull() ? null : mFragmentVersionParser.parse(fieldValue);
                        break;
                    default:
                        break;
                    }
                    
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing XRaySwiftFragment so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            // Both required fields are checked once the loop is done, whatever order the fields
            // came in. If parameters were never checked here, a null value would only surface as
            // the constructor's NullPointerException.
            JsonParsingUtils.checkNotNull(builder.parameters, this, "parameters");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return builder.build();
        }

        /**
         * Wraps the tree path in a trace span; the finally ends the span even when parsing throws.
         */
        @Override
        public XRaySwiftFragment parse(final JsonNode jsonTree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object service = serviceTypesProxy.beginTrace("XRaySwiftFragment:ParseTree");
            try {
                return parseInternal(jsonTree);
            } finally {
                serviceTypesProxy.endTrace(service);
            }
        }

        /**
         * Same tracing as the tree path, under its own trace name so the two parse paths can be
         * told apart.
         */
        @Override
        public XRaySwiftFragment parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object service = serviceTypesProxy.beginTrace("XRaySwiftFragment:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(service);
            }
        }

        /**
         * The streaming path checks for the opening START_OBJECT, then walks tokens while they are
         * still inside the object, acting only on FIELD_NAME tokens. Each known field's sub-parser
         * is called with jp positioned on that field's value token.
         */
        private XRaySwiftFragment parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(currentToken); currentToken = jp.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    jp.nextToken(); // move to the value associated with the field name.
                    // Holding the value token lets the switch spot VALUE_NULL without calling a
                    // sub-parser; the loop's nextToken then advances from wherever value handling
                    // left jp.
                    currentToken = jp.getCurrentToken(); // save the json token of the value being parsed
                    // Unknown fields are skipped; a field that fails to parse is reported and skipped.
                    try {
                        switch (fieldName) {
                        case "pollingApiActions":
                            builder.pollingApiActions = currentToken == JsonToken.VALUE_NULL ? null : mPollingApiActionsParser.parse(jp);
                            break;
                        case "parameters":
                            builder.parameters = currentToken == JsonToken.VALUE_NULL ? null : mXRayParameterMapParser.parse(jp);
                            break;
                        case "initialPageLoadAction":
                            builder.initialPageLoadAction = currentToken == JsonToken.VALUE_NULL ? null : mNavigationalActionBaseParser.parse(jp);
                            break;
                        case "version":
                            builder.version = currentToken == JsonToken.VALUE_NULL ? null : mFragmentVersionParser.parse(jp);
                            break;
                        default:
                            // For an object or array value, skipChildren moves to its closing
                            // token, so the next loop step lands on the following field; for a
                            // scalar value it does nothing, and no skipping is needed.
                            jp.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing XRaySwiftFragment so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The same post-loop required-field checks as the tree path, so both inputs give the
            // same result.
            JsonParsingUtils.checkNotNull(builder.parameters, this, "parameters");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return builder.build();
        }

    }

    /**
     * Generator for XRaySwiftFragment JSON objects.
     */
    public static class Generator extends XRayFragmentBase.Generator {
        /**
         * Field generators are built once with each Generator and reused on every write.
         */
        private final ListGenerator<PollingAction> mPollingApiActionsGenerator = ListGenerator.newGenerator(UpcastGenerator.newGenerator(new PollingAction.Generator()));
        private final MapGenerator<String, String> mXRayParameterMapGenerator = MapGenerator.newGenerator(String.class, SimpleGenerators.StringGenerator.INSTANCE);
        private final NavigationalActionBase.Generator mNavigationalActionBaseGenerator = new NavigationalActionBase.Generator();
        /**
         * Memoized, so the live-fragment generator is only built the first time a live value is
         * written and then reused; Guava's memoize makes that first creation happen once, even
         * across threads.
         */
        private final Supplier<XRayLiveSwiftFragment.Generator> mXRayLiveSwiftFragmentGenerator = Suppliers.memoize(new Supplier<XRayLiveSwiftFragment.Generator>(){
			@Override
			public XRayLiveSwiftFragment.Generator get() {
				return new XRayLiveSwiftFragment.Generator();
			}});

        /**
         * Writes the fields of this fragment, and those of a live subclass, to the generator.
         */
        public void writeFields(final XRaySwiftFragment value, final JsonGenerator jg) throws IOException {
            if (value.pollingApiActions.isPresent()) {
                jg.writeFieldName("pollingApiActions");
                this.mPollingApiActionsGenerator.generate(value.pollingApiActions.get(), jg);
            }
            jg.writeFieldName("parameters");
            this.mXRayParameterMapGenerator.generate(value.parameters, jg);
            if (value.initialPageLoadAction.isPresent()) {
                jg.writeFieldName("initialPageLoadAction");
                this.mNavigationalActionBaseGenerator.generate(value.initialPageLoadAction.get(), jg);
            }
            // Live fields are appended after the three shared ones, inside the same JSON object.
            if (value instanceof XRayLiveSwiftFragment) {
            	mXRayLiveSwiftFragmentGenerator.get().writeFields((XRayLiveSwiftFragment)value, jg);
            }
        }
    }

}
