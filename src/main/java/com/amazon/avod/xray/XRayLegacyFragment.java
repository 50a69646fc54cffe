/*
 * Models a legacy X-Ray fragment that holds a required url string and a version set on its base
 * builder. Construction goes through a Builder whose build() passes it to a private constructor
 * that rejects a null url. The Generator writes the url field. The Parser reads either a JsonNode
 * tree or a streaming JsonParser, parsing url as a string and version as a FragmentVersion enum.
 * Per-field contract failures are logged and parsing continues; url and version are then checked
 * before building.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class XRayLegacyFragment extends XRayFragmentBase {
    /**
     * Never null after construction, enforced by Preconditions.checkNotNull in the constructor.
     */
    public final String url;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) { return true;
        } else if (!(obj instanceof XRayLegacyFragment)) { return false;
        } else {
            final XRayLegacyFragment that = (XRayLegacyFragment)obj;
            // Equal only when the inherited fields compare equal via super.equals and the urls
            // match.
            return super.equals(obj)
                   && Objects.equal(this.url, that.url);
        }
    }

    @Override
    public int hashCode() {
        // Combines the base hash with the url hash, matching the fields that equals compares.
        return Arrays.hashCode(new Object[] { super.hashCode(), this.url });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
        // Only url contributes to this string; inherited fields are not included.
        sb.add(this.url, "url");
        return sb.toString();
    }

    private XRayLegacyFragment(final XRayLegacyFragment.Builder builder) {
        super(builder);
        // A builder left with url null makes build() throw NullPointerException carrying this
        // message.
        this.url = Preconditions.checkNotNull(builder.url, "Unexpected null field: url");
    }

    public static class Builder extends XRayFragmentBase.Builder {
        public String url;

        public XRayLegacyFragment build() {
            return new XRayLegacyFragment(this);
        }
    }

    public static class Generator extends XRayFragmentBase.Generator {
        private final SimpleGenerators.StringGenerator mStringGenerator = SimpleGenerators.StringGenerator.INSTANCE;

        /**
         * Writes only the url name and value. It opens no object and writes no version, so the
         * caller must already have started the enclosing object.
         */
        public void writeFields(final XRayLegacyFragment obj, final JsonGenerator jgen) throws IOException {
            jgen.writeFieldName("url");
            mStringGenerator.generate(obj.url, jgen);
        }
    }

    public static class Parser extends JacksonJsonParserBase<XRayLegacyFragment> {
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<FragmentVersion> mFragmentVersionParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // Version values are mapped onto FragmentVersion constants by this enum parser,
            // created once per Parser.
            mFragmentVersionParser = EnumParser.newParser(FragmentVersion.class);
        }

        @Override
        public XRayLegacyFragment parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes on both success and exception.
            final Object trace = serviceTypesProxy.beginTrace("XRayLegacyFragment:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private XRayLegacyFragment parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Non-object input is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "XRayLegacyFragment");
            final XRayLegacyFragment.Builder builder = new XRayLegacyFragment.Builder();

            final Iterator<String> itor = node.fieldNames();
            String fieldName = null;
            JsonNode fieldValue = null;

            while (itor.hasNext()) {
                fieldName = (itor.next());
                fieldValue = node.get(fieldName);

                try {
                    // Hash-then-equals dispatch: a name that collides with a case hash but is not
                    // "url" or "version" falls through to break and is ignored.
                    switch (fieldName.hashCode()) {
                        case 116079:
                            if (fieldName.equals("url")) {
                                builder.url = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                // This version is an enum, unlike the int version in
                                // XRayItemActionTarget, so a JSON null is accepted here and left
                                // for the required check after the loop.
                                builder.version = (fieldValue.isNull() ? null : mFragmentVersionParser.parse(fieldValue));
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                            e, fieldName + " failed to parse when parsing XRayLegacyFragment so we may drop" +
                                    " this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs once all fields are read, so a url or version that was missing, null or
            // unparseable is caught here.
            JsonParsingUtils.checkNotNull(builder.url, this, "url");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return builder.build();
        }

        @Override
        public XRayLegacyFragment parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("XRayLegacyFragment:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private XRayLegacyFragment parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final XRayLegacyFragment.Builder builder = new XRayLegacyFragment.Builder();

            // Expects the parser at START_OBJECT, then loops until isInsideObject reports the
            // object has closed.
            for (JsonToken t = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                 JsonValidator.isInsideObject(t); t = jp.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Advances to the value so the null check below sees the value token rather
                    // than the field name.
                    jp.nextToken();
                    final JsonToken currentToken = jp.getCurrentToken();

                    try {
                        switch (fieldName.hashCode()) {
                            case 116079:
                                if (fieldName.equals("url")) {
                                    builder.url = (currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                                    // continue bypasses skipChildren, which is reserved for fields
                                    // this parser does not recognize.
                                    continue;
                                }
                                break;
                            case 351608024:
                                if (fieldName.equals("version")) {
                                    builder.version = (currentToken == JsonToken.VALUE_NULL ? null : mFragmentVersionParser.parse(jp));
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }

                        // Skips the whole subtree of an unknown object or array value, so the loop
                        // resumes at the next field name; scalars need no skipping.
                        jp.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                                e, fieldName + " failed to parse when parsing XRayLegacyFragment so we may drop" +
                                " this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same required checks as the tree-based parser, applied after the loop leaves the
            // object.
            JsonParsingUtils.checkNotNull(builder.url, this, "url");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return builder.build();
        }
    }

}
