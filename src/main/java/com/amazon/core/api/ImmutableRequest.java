package com.amazon.core.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Request", generator = "Immutables")
final class ImmutableRequest
  extends Request
{
  private final Header header;
  private final String host;
  private final String ipAddress;
  private final Map<String, String> querystring;
  private final Map<String, String> path;
  private final Map<Class, Annotation> annotations;
  
  private ImmutableRequest(
      Header header,
      String host,
      Map<String, String> querystring,
      Map<String, String> path,
      Map<Class, Annotation> annotations,
      String ipAddress)
  {
    this.header = header;
    this.host = host;
    this.querystring = querystring;
    this.path = path;
    this.annotations = annotations;
    this.ipAddress = ipAddress;
  }
  
  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty(value = "header", required = true)
  public Header header() {
    return header;
  }
  
  /**
   * @return The value of the {@code host} attribute
   */
  @JsonProperty(value = "host", required = true)
  public String host() {
    return host;
  }
  
  /**
   * @return The value of the {@code querystring} attribute
   */
  @JsonProperty("querystring")
  public Map<String, String> querystring() {
    return querystring;
  }
  
  /**
   * @return The value of the {@code path} attribute
   */
  @JsonProperty("path")
  public Map<String, String> path() {
    return path;
  }
  
  /**
   * @return The value of the {@code annotations} attribute
   */
  @JsonProperty("annotations")
  public Map<Class, Annotation> annotations() {
    return annotations;
  }
  
  /**
   * @return The value of the {@code ipAddress} attribute
   */
  @JsonProperty(value = "ipAddress", required = true)
  public String ipAddress() {
    return ipAddress;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link Request#header() header} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequest withHeader(Header value) {
    if (this.header == value) return this;
    Header newValue = Objects.requireNonNull(value, "header");
    return new ImmutableRequest(
        newValue,
        this.host,
        this.querystring,
        this.path,
        this.annotations,
        this.ipAddress);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link Request#host() host} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for host
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequest withHost(String value) {
    String newValue = Objects.requireNonNull(value, "host");
    if (this.host.equals(newValue)) return this;
    return new ImmutableRequest(
        this.header,
        newValue,
        this.querystring,
        this.path,
        this.annotations,
        this.ipAddress);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link Request#querystring() querystring} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the querystring map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequest withQuerystring(Map<String, ? extends String> entries) {
    if (this.querystring == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableRequest(
        this.header,
        this.host,
        newValue,
        this.path,
        this.annotations,
        this.ipAddress);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link Request#path() path} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the path map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequest withPath(Map<String, ? extends String> entries) {
    if (this.path == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableRequest(
        this.header,
        this.host,
        this.querystring,
        newValue,
        this.annotations,
        this.ipAddress);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link Request#annotations() annotations} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the annotations map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequest withAnnotations(Map<? extends Class, ? extends Annotation> entries) {
    if (this.annotations == entries) return this;
    Map<Class, Annotation> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableRequest(
        this.header,
        this.host,
        this.querystring,
        this.path,
        newValue,
        this.ipAddress);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link Request#ipAddress() ipAddress} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ipAddress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequest withIpAddress(String value) {
    String newValue = Objects.requireNonNull(value, "ipAddress");
    if (this.ipAddress.equals(newValue)) return this;
    return new ImmutableRequest(
        this.header,
        this.host,
        this.querystring,
        this.path,
        this.annotations,
        newValue);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRequest
        && equalsByValue((ImmutableRequest) another);
  }
  
  private boolean equalsByValue(ImmutableRequest another) {
    return header.equals(another.header)
        && host.equals(another.host)
        && querystring.equals(another.querystring)
        && path.equals(another.path)
        && annotations.equals(another.annotations)
        && ipAddress.equals(another.ipAddress);
  }
  
  /**
   * Computes a hash code from attributes: {@code header}, {@code host}, {@code querystring}, {@code path}, {@code annotations}, {@code ipAddress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + header.hashCode();
    h += (h << 5) + host.hashCode();
    h += (h << 5) + querystring.hashCode();
    h += (h << 5) + path.hashCode();
    h += (h << 5) + annotations.hashCode();
    h += (h << 5) + ipAddress.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code Request} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Request{"
        + "header=" + header
        + ", host=" + host
        + ", querystring=" + querystring
        + ", path=" + path
        + ", annotations=" + annotations
        + ", ipAddress=" + ipAddress
        + "}";
  }
  
  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, "value for key: " + k);
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, "value for key: " + k);
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }}
  }
  
  /**
   * Creates an immutable copy of a {@link Request} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Request instance
   */
  public static ImmutableRequest copyOf(Request instance) {
    if (instance instanceof ImmutableRequest) {
      return (ImmutableRequest) instance;
    }
    return new Request.Builder()
        .from(instance)
        .build();
  }
  
  /**
   * Builds instances of type {@link ImmutableRequest ImmutableRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Request", generator = "Immutables")
  public static class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long INIT_BIT_HOST = 0x2L;
    private static final long INIT_BIT_IP_ADDRESS = 0x4L;
    private long initBits = 0x7L;
    
    private Header header;
    private String host;
    private Map<String, String> querystring = new LinkedHashMap<String, String>();
    private Map<String, String> path = new LinkedHashMap<String, String>();
    private Map<Class, Annotation> annotations = new LinkedHashMap<Class, Annotation>();
    private String ipAddress;
    
    public Builder() {
      if (!(this instanceof Request.Builder)) {
        throw new UnsupportedOperationException("Use: new Request.Builder()");
      }
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code Request} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Request.Builder from(Request instance) {
      Objects.requireNonNull(instance, "instance");
      header(instance.header());
      host(instance.host());
      putAllQuerystring(instance.querystring());
      putAllPath(instance.path());
      putAllAnnotations(instance.annotations());
      ipAddress(instance.ipAddress());
      return (Request.Builder) this;
    }
    
    /**
     * Initializes the value for the {@link Request#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "header", required = true)
    public final Request.Builder header(Header header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return (Request.Builder) this;
    }
    
    /**
     * Initializes the value for the {@link Request#host() host} attribute.
     * @param host The value for host 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "host", required = true)
    public final Request.Builder host(String host) {
      this.host = Objects.requireNonNull(host, "host");
      initBits &= ~INIT_BIT_HOST;
      return (Request.Builder) this;
    }
    
    /**
     * Put one entry to the {@link Request#querystring() querystring} map.
     * @param key The key in the querystring map
     * @param value The associated value in the querystring map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Request.Builder putQuerystring(String key, String value) {
      this.querystring.put(
          Objects.requireNonNull(key, "querystring key"),
          Objects.requireNonNull(value, "querystring value for key: " + key));
      return (Request.Builder) this;
    }
    
    /**
     * Put one entry to the {@link Request#querystring() querystring} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Request.Builder putQuerystring(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.querystring.put(
          Objects.requireNonNull(k, "querystring key"),
          Objects.requireNonNull(v, "querystring value for key: " + k));
      return (Request.Builder) this;
    }
    
    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link Request#querystring() querystring} map. Nulls are not permitted
     * @param entries The entries that will be added to the querystring map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("querystring")
    public final Request.Builder querystring(Map<String, ? extends String> entries) {
      this.querystring.clear();
      return putAllQuerystring(entries);
    }
    
    /**
     * Put all mappings from the specified map as entries to {@link Request#querystring() querystring} map. Nulls are not permitted
     * @param entries The entries that will be added to the querystring map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Request.Builder putAllQuerystring(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.querystring.put(
            Objects.requireNonNull(k, "querystring key"),
            Objects.requireNonNull(v, "querystring value for key: " + k));
      }
      return (Request.Builder) this;
    }
    
    /**
     * Put one entry to the {@link Request#path() path} map.
     * @param key The key in the path map
     * @param value The associated value in the path map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Request.Builder putPath(String key, String value) {
      this.path.put(
          Objects.requireNonNull(key, "path key"),
          Objects.requireNonNull(value, "path value for key: " + key));
      return (Request.Builder) this;
    }
    
    /**
     * Put one entry to the {@link Request#path() path} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Request.Builder putPath(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.path.put(
          Objects.requireNonNull(k, "path key"),
          Objects.requireNonNull(v, "path value for key: " + k));
      return (Request.Builder) this;
    }
    
    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link Request#path() path} map. Nulls are not permitted
     * @param entries The entries that will be added to the path map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("path")
    public final Request.Builder path(Map<String, ? extends String> entries) {
      this.path.clear();
      return putAllPath(entries);
    }
    
    /**
     * Put all mappings from the specified map as entries to {@link Request#path() path} map. Nulls are not permitted
     * @param entries The entries that will be added to the path map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Request.Builder putAllPath(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.path.put(
            Objects.requireNonNull(k, "path key"),
            Objects.requireNonNull(v, "path value for key: " + k));
      }
      return (Request.Builder) this;
    }
    
    /**
     * Put one entry to the {@link Request#annotations() annotations} map.
     * @param key The key in the annotations map
     * @param value The associated value in the annotations map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Request.Builder putAnnotations(Class key, Annotation value) {
      this.annotations.put(
          Objects.requireNonNull(key, "annotations key"),
          Objects.requireNonNull(value, "annotations value for key: " + key));
      return (Request.Builder) this;
    }
    
    /**
     * Put one entry to the {@link Request#annotations() annotations} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Request.Builder putAnnotations(Map.Entry<? extends Class, ? extends Annotation> entry) {
      Class k = entry.getKey();
      Annotation v = entry.getValue();
      this.annotations.put(
          Objects.requireNonNull(k, "annotations key"),
          Objects.requireNonNull(v, "annotations value for key: " + k));
      return (Request.Builder) this;
    }
    
    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link Request#annotations() annotations} map. Nulls are not permitted
     * @param entries The entries that will be added to the annotations map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("annotations")
    public final Request.Builder annotations(Map<? extends Class, ? extends Annotation> entries) {
      this.annotations.clear();
      return putAllAnnotations(entries);
    }
    
    /**
     * Put all mappings from the specified map as entries to {@link Request#annotations() annotations} map. Nulls are not permitted
     * @param entries The entries that will be added to the annotations map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Request.Builder putAllAnnotations(Map<? extends Class, ? extends Annotation> entries) {
      for (Map.Entry<? extends Class, ? extends Annotation> e : entries.entrySet()) {
        Class k = e.getKey();
        Annotation v = e.getValue();
        this.annotations.put(
            Objects.requireNonNull(k, "annotations key"),
            Objects.requireNonNull(v, "annotations value for key: " + k));
      }
      return (Request.Builder) this;
    }
    
    /**
     * Initializes the value for the {@link Request#ipAddress() ipAddress} attribute.
     * @param ipAddress The value for ipAddress 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "ipAddress", required = true)
    public final Request.Builder ipAddress(String ipAddress) {
      this.ipAddress = Objects.requireNonNull(ipAddress, "ipAddress");
      initBits &= ~INIT_BIT_IP_ADDRESS;
      return (Request.Builder) this;
    }
    
    /**
     * Builds a new {@link ImmutableRequest ImmutableRequest}.
     * @return An immutable instance of Request
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRequest(
          header,
          host,
          ImmutableRequest.createUnmodifiableMap(false, false, querystring),
          ImmutableRequest.createUnmodifiableMap(false, false, path),
          ImmutableRequest.createUnmodifiableMap(false, false, annotations),
          ipAddress);
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_HOST) != 0) attributes.add("host");
      if ((initBits & INIT_BIT_IP_ADDRESS) != 0) attributes.add("ipAddress");
      return "Cannot build Request, some of required attributes are not set " + attributes;
    }
  }
  
  /**
   * JSON-bindable data structure used by {@link #fromJson(Json)}; its accessors are not supported.
   */
  @JsonDeserialize
  @Deprecated
  @Generated(from = "Request", generator = "Immutables")
  public static final class Json
      extends Request {
    @JsonIgnore Header _header;
    @JsonIgnore String _host;
    @JsonIgnore Map<String, String> _querystring = Collections.emptyMap();
    @JsonIgnore Map<String, String> _path = Collections.emptyMap();
    @JsonIgnore Map<Class, Annotation> _annotations = Collections.emptyMap();
    @JsonIgnore String _ipAddress;
    
    public Json() {
    }
    
    @JsonProperty(value = "header", required = true)
    public void setHeader(Header header) {
      this._header = header;
    }
    
    public Header header() {
      throw new UnsupportedOperationException();
    }
    
    @JsonProperty(value = "host", required = true)
    public void setHost(String host) {
      this._host = host;
    }
    
    public String host() {
      throw new UnsupportedOperationException();
    }
    
    @JsonProperty("querystring")
    public void setQuerystring(Map<String, String> querystring) {
      this._querystring = querystring;
    }
    
    public Map<String, String> querystring() {
      throw new UnsupportedOperationException();
    }
    
    @JsonProperty("path")
    public void setPath(Map<String, String> path) {
      this._path = path;
    }
    
    public Map<String, String> path() {
      throw new UnsupportedOperationException();
    }
    
    @JsonProperty("annotations")
    public void setAnnotations(Map<Class, Annotation> annotations) {
      this._annotations = annotations;
    }
    
    public Map<Class, Annotation> annotations() {
      throw new UnsupportedOperationException();
    }
    
    @JsonProperty(value = "ipAddress", required = true)
    public void setIpAddress(String ipAddress) {
      this._ipAddress = ipAddress;
    }
    
    public String ipAddress() {
      throw new UnsupportedOperationException();
    }
  }
  
  /**
   * Creates an immutable instance of {@link Request} from JSON.
   * Uses a {@link com.amazon.core.api.ImmutableRequest.Builder builder} factory.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This method is only for the {@code Jackson} serialization. To create an instance, use the {@code builder} instead.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRequest fromJson(ImmutableRequest.Json json) {
    ImmutableRequest.Builder builder = new Request.Builder();
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._host != null) {
      builder.host(json._host);
    }
    if (json._querystring != null) {
      builder.putAllQuerystring(json._querystring);
    }
    if (json._path != null) {
      builder.putAllPath(json._path);
    }
    if (json._annotations != null) {
      builder.putAllAnnotations(json._annotations);
    }
    if (json._ipAddress != null) {
      builder.ipAddress(json._ipAddress);
    }
    return builder.build();
  }
}
