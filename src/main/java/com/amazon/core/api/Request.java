/*
 * Describes an incoming request as an Immutables value type: header, host, ipAddress, path,
 * querystring and an annotations map, plus two mutable synchronized maps, extra and
 * parameterizedInterfaces, that sit outside the generated attributes. RequestDeserializer reads
 * JSON into this type. It picks the five parts out of the parsed tree, URL-decodes every path and
 * querystring value through DecodedMap, and builds the result with Builder. Serialization goes
 * through the generated ImmutableRequest.
 */
package com.amazon.core.api;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable @Value.Style(visibility = Value.Style.ImplementationVisibility.PACKAGE)
@JsonDeserialize(using = Request.RequestDeserializer.class)
@JsonSerialize(as = ImmutableRequest.class)
public abstract class Request {

  public static final Builder builder() {
    return new Builder();
  }

  /**
   * Each instance starts with an empty map of its own. The synchronized wrapper makes single get
   * and put calls thread-safe, but iterating over it still requires holding the map's own lock.
   */
  private final Map<String, Object> extra = Collections.synchronizedMap(new HashMap<String, Object>());

  public final Map<String, Object> extra() {
    return extra;
  }

  private final Map<String, Object> parameterizedInterfaces =
      Collections.synchronizedMap(new HashMap<String, Object>());

  public final Map<String, Object> parameterizedInterfaces() {
    return parameterizedInterfaces;
  }

  public abstract Map<Class, Annotation> annotations();

  public abstract Header header();

  public abstract String host();

  public abstract String ipAddress();

  public abstract Map<String, String> path();

  public abstract Map<String, String> querystring();

  // Reads each request part on its own; querystring and path values are URL-decoded
  public static final class RequestDeserializer extends StdDeserializer<Request> {

    public RequestDeserializer() {
      this(null);
    }

    public RequestDeserializer(Class<Request> t) {
      super(t);
    }

    @Override
    public final Request deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
      // The whole request object is read as a tree first so each part can be re-parsed on its own.
      // If a key is missing, get returns null and the toString call after it throws a
      // NullPointerException.
      final JsonNode requestNode = jp.getCodec().readTree(jp);
      final ObjectMapper mapper = new ObjectMapper();
      final Header header = mapper.readValue(requestNode.get("header").toString(), Header.class);
      // Re-parsing into DecodedMap sends every value through its put, so querystring values
      // "a%20b" and "a+b" are both stored as "a b".
      final Map querystring = mapper.readValue(requestNode.get("querystring").toString(), DecodedMap.class);
      final Map path = mapper.readValue(requestNode.get("path").toString(), DecodedMap.class);
      final String host = mapper.readValue(requestNode.get("host").toString(), String.class);
      final String ipAddress = mapper.readValue(requestNode.get("ipAddress").toString(), String.class);
      return Request.builder()
          .header(header)
          .path(path)
          .querystring(querystring)
          .ipAddress(ipAddress)
          .host(host)
          .build();
    }

    /**
     * Decodes each value as UTF-8 form encoding as it is inserted, while keys are kept as given. A
     * malformed escape such as "%zz" or a null value makes decode throw, and that error is
     * rethrown as a RuntimeException, which aborts the whole deserialization.
     */
    public static final class DecodedMap extends HashMap<String, String> {
      private DecodedMap() {
      }

      @Override
      public String put(final String k, final String v) {
        final String decoded;
        try {
          decoded = URLDecoder.decode(v, "UTF-8");
          return super.put(k, decoded);
        } catch(Exception e) {
          throw new RuntimeException(e);
        }
      }

    }

  }

  /**
   * A public subclass, so callers outside the package can still obtain a builder from builder()
   * even though the generated ImmutableRequest is package-visible.
   */
  public static final class Builder extends ImmutableRequest.Builder { }

}
