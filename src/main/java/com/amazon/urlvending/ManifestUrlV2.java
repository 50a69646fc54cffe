/*
 * Represents four optional string values (cdn, cdnOrigin, url, origin) and builds them from JSON.
 * The nested Parser accepts a Jackson tree node or a streaming JsonParser. Both paths fill a
 * mutable Builder and hand it to the constructor, which wraps each value in an Optional. Unknown
 * keys are ignored and explicit nulls leave a field absent. A field that fails string parsing is
 * reported and left absent while the rest of the object is still read.
 */
package com.amazon.urlvending;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ManifestUrlV2 {

  public final Optional<String> cdn;

  public final Optional<String> cdnOrigin;

  public final Optional<String> url;

  public final Optional<String> origin;

  /**
   * A null builder field becomes Optional.absent(). The Builder is not kept after construction, so
   * later changes to it never reach this object.
   */
  public ManifestUrlV2( Builder builder ) {
    this.cdn = Optional.fromNullable(builder.cdn);
    this.cdnOrigin = Optional.fromNullable(builder.cdnOrigin);
    this.url = Optional.fromNullable(builder.url);
    this.origin = Optional.fromNullable(builder.origin);
  }

  /**
   * Compares all four Optionals pairwise, so two absent values count as equal.
   */
  @Override
  public final boolean equals(Object other) {
    if(other == this)
        return true;
    if(!(other instanceof ManifestUrlV2)) {
        return false;
    }
    ManifestUrlV2 obj  = (ManifestUrlV2)other;
    return Objects.equal( this.cdn, obj.cdn ) && Objects.equal( this.cdnOrigin, obj.cdnOrigin ) && Objects.equal( this.url, obj.url ) && Objects.equal( this.origin, obj.origin );
  }

  /**
   * Hashes the same four fields as equals, in the same order, which keeps the hash consistent with
   * equality.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { this.cdn, this.cdnOrigin, this.url, this.origin });
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
    sb.add( this.cdn, "cdn" );
    sb.add( this.cdnOrigin, "cdnOrigin" );
    sb.add( this.url, "url" );
    sb.add( this.origin, "origin" );
    return sb.toString();
  }

  /**
   * A null field here means the key was missing, was explicitly null, or failed to parse; the
   * constructor turns all three into absent.
   */
  public static class Builder {

    public String cdn;

    public String cdnOrigin;

    public String url;

    public String origin;

    public Builder() {
    }
  }

  public static class Parser extends JacksonJsonParserBase < ManifestUrlV2 > {

    /**
     * Both parser fields refer to the single shared StringParser.INSTANCE, so all four fields, cdn
     * included, are parsed the same way. mStringParser is only a second name for the same
     * instance.
     */
    private final SimpleParsers.StringParser mCdnParser  = SimpleParsers.StringParser.INSTANCE;

    private final SimpleParsers.StringParser mStringParser  = mCdnParser;

    public Parser( final ObjectMapper objectMapper ) {
        super( objectMapper );
    }

    /**
     * The trace is ended in finally, so it closes whether parsing returns normally or throws.
     */
    @Override
    public ManifestUrlV2 parse( final JsonNode node ) throws IOException, JsonContractException {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        Object t = proxy.beginTrace( "ManifestUrlV2:ParseTree" );
        try {
            return parseInternal( node );
        } finally {
            proxy.endTrace( t );
        }
    }

    @Override
    public ManifestUrlV2 parse( final JsonParser parser ) throws IOException, JsonParseException, JsonContractException {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        Object t = proxy.beginTrace( "ManifestUrlV2:Parse" );
        try {
            return parseInternal( parser );
        } finally {
            proxy.endTrace( t );
        }
    }

    /**
     * Fails fast when the node is not a JSON object, then handles each key on its own. An unknown
     * key falls through to default and is ignored without consuming anything, since the tree has
     * already been read.
     */
    private ManifestUrlV2 parseInternal( final JsonNode node ) throws IOException, JsonContractException {
        JsonParsingUtils.throwIfNotObject( node, "ManifestUrlV2" );
        ManifestUrlV2.Builder builder = new ManifestUrlV2.Builder();
        for(Iterator < String > fieldIter = node.fieldNames(); fieldIter.hasNext() ; ) {
            String fieldName  = fieldIter.next();
            JsonNode fieldNode  = node.get( fieldName );
            // Only JsonContractException is caught, and only per field, so a bad value costs just
            // that field. An IOException still aborts the parse.
            try {
                switch (fieldName) {
                    case "cdn":
                        builder.cdn = fieldNode.isNull() ? null : this.mCdnParser.parse( fieldNode );
                        break;
                    case "cdnOrigin":
                        builder.cdnOrigin = fieldNode.isNull() ? null : this.mStringParser.parse( fieldNode );
                        break;
                    case "url":
                        builder.url = fieldNode.isNull() ? null : this.mStringParser.parse( fieldNode );
                        break;
                    case "origin":
                        builder.origin = fieldNode.isNull() ? null : this.mStringParser.parse( fieldNode );
                        break;
                    default:
                        break;
                }
            }
            catch (JsonContractException e) {
                ServiceTypesProxy.getInstance().exception( e,
                        fieldName + " failed to parse when parsing ManifestUrlV2 so we may drop this from the response (if field was required). Will try to continue parsing." );
            }
        }
        return new ManifestUrlV2( builder );
    }

    /**
     * Requires START_OBJECT, then loops until the object ends, acting only on FIELD_NAME tokens.
     * Example: {"cdn": "a", "extra": {"x": 1}, "url": null} parses cdn from "a", skips the whole
     * extra object, and leaves url absent.
     */
    private ManifestUrlV2 parseInternal( final JsonParser parser ) throws IOException, JsonParseException, JsonContractException {
        ManifestUrlV2.Builder builder = new ManifestUrlV2.Builder();
        for(JsonToken token  = JsonParserHelper.expectTokenAndAdvance( parser, JsonToken.START_OBJECT, parser ); JsonValidator.isInsideObject( token ); token = parser.nextToken()) {
            if(token == JsonToken.FIELD_NAME) {
                String fieldName  = parser.getCurrentName();
                // Steps onto the value so that the null test and the string parser read the value
                // rather than the field name.
                parser.nextToken();
                JsonToken fieldToken  = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "cdn":
                            builder.cdn = fieldToken == JsonToken.VALUE_NULL ? null : this.mCdnParser.parse( parser );
                            break;
                        case "cdnOrigin":
                            builder.cdnOrigin = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse( parser );
                            break;
                        case "url":
                            builder.url = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse( parser );
                            break;
                        case "origin":
                            builder.origin = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse( parser );
                            break;
                        default:
                            // Consumes an unknown key's object or array, so the next nextToken
                            // returns the following field name or the end of this object. Scalar
                            // values need no skipping.
                            parser.skipChildren();
                    }
                }
                catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception( e,
                            fieldName + " failed to parse when parsing ManifestUrlV2 so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
        }
        return new ManifestUrlV2( builder );
    }

  }

}
