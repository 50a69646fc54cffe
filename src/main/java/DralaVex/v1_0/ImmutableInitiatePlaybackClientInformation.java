package DralaVex.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "InitiatePlaybackClientInformation", generator = "Immutables")
public final class ImmutableInitiatePlaybackClientInformation
        extends InitiatePlaybackClientInformation {
  private final Map<String, Object> playbackRequest;
  private final Map<String, Object> playbackOptions;
  private final Map<String, Object> metricsContext;

  private ImmutableInitiatePlaybackClientInformation(
      Map<String, Object> playbackRequest,
      Map<String, Object> playbackOptions,
      Map<String, Object> metricsContext) {
    this.playbackRequest = playbackRequest;
    this.playbackOptions = playbackOptions;
    this.metricsContext = metricsContext;
  }

  /**
   * @return The value of the {@code playbackRequest} attribute
   */
  @JsonProperty("playbackRequest")
  @Override
  public Map<String, Object> playbackRequest() {
    return playbackRequest;
  }

  /**
   * @return The value of the {@code playbackOptions} attribute
   */
  @JsonProperty("playbackOptions")
  @Override
  public Map<String, Object> playbackOptions() {
    return playbackOptions;
  }

  /**
   * @return The value of the {@code metricsContext} attribute
   */
  @JsonProperty("metricsContext")
  @Override
  public Map<String, Object> metricsContext() {
    return metricsContext;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitiatePlaybackClientInformation#playbackRequest() playbackRequest} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackRequest
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitiatePlaybackClientInformation withPlaybackRequest(Map<String, ? extends Object> value) {
    if (this.playbackRequest == value) return this;
    Map<String, Object> newValue = createUnmodifiableMap(true, false, value);
    return new ImmutableInitiatePlaybackClientInformation(newValue, this.playbackOptions, this.metricsContext);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitiatePlaybackClientInformation#playbackOptions() playbackOptions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackOptions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitiatePlaybackClientInformation withPlaybackOptions(Map<String, ? extends Object> value) {
    if (this.playbackOptions == value) return this;
    Map<String, Object> newValue = createUnmodifiableMap(true, false, value);
    return new ImmutableInitiatePlaybackClientInformation(this.playbackRequest, newValue, this.metricsContext);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitiatePlaybackClientInformation#metricsContext() metricsContext} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metricsContext
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitiatePlaybackClientInformation withMetricsContext(Map<String, ? extends Object> value) {
    if (this.metricsContext == value) return this;
    Map<String, Object> newValue = createUnmodifiableMap(true, false, value);
    return new ImmutableInitiatePlaybackClientInformation(this.playbackRequest, this.playbackOptions, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInitiatePlaybackClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInitiatePlaybackClientInformation
        && equalsByValue((ImmutableInitiatePlaybackClientInformation) another);
  }

  private boolean equalsByValue(ImmutableInitiatePlaybackClientInformation another) {
    return playbackRequest.equals(another.playbackRequest)
        && playbackOptions.equals(another.playbackOptions)
        && metricsContext.equals(another.metricsContext);
  }

  /**
   * Computes a hash code from attributes: {@code playbackRequest}, {@code playbackOptions}, {@code metricsContext}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + playbackRequest.hashCode();
    h += (h << 5) + playbackOptions.hashCode();
    h += (h << 5) + metricsContext.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InitiatePlaybackClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InitiatePlaybackClientInformation{"
        + "playbackRequest=" + playbackRequest
        + ", playbackOptions=" + playbackOptions
        + ", metricsContext=" + metricsContext
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link InitiatePlaybackClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InitiatePlaybackClientInformation instance
   */
  public static ImmutableInitiatePlaybackClientInformation copyOf(InitiatePlaybackClientInformation instance) {
    if (instance instanceof ImmutableInitiatePlaybackClientInformation) {
      return (ImmutableInitiatePlaybackClientInformation) instance;
    }
    return ImmutableInitiatePlaybackClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInitiatePlaybackClientInformation ImmutableInitiatePlaybackClientInformation}.
   * @return A new ImmutableInitiatePlaybackClientInformation builder
   */
  public static ImmutableInitiatePlaybackClientInformation.Builder builder() {
    return new ImmutableInitiatePlaybackClientInformation.Builder();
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
      // capacity large enough to hold all entries without rehashing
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
   * Builds instances of type {@link ImmutableInitiatePlaybackClientInformation ImmutableInitiatePlaybackClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "InitiatePlaybackClientInformation", generator = "Immutables")
  public static final class Builder {

    private Map<String, Object> playbackRequest = new LinkedHashMap<String, Object>();
    private Map<String, Object> playbackOptions = new LinkedHashMap<String, Object>();
    private Map<String, Object> metricsContext = new LinkedHashMap<String, Object>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InitiatePlaybackClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InitiatePlaybackClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      putAllPlaybackRequest(instance.playbackRequest());
      putAllPlaybackOptions(instance.playbackOptions());
      putAllMetricsContext(instance.metricsContext());
      return this;
    }

    /**
     * Put one entry to the {@link InitiatePlaybackClientInformation#playbackRequest() playbackRequest} map.
     * @param key The key in the playbackRequest map
     * @param value The associated value in the playbackRequest map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPlaybackRequest(String key, Object value) {
      this.playbackRequest.put(
          Objects.requireNonNull(key, "playbackRequest key"),
          Objects.requireNonNull(value, "playbackRequest value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link InitiatePlaybackClientInformation#playbackRequest() playbackRequest} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPlaybackRequest(Map.Entry<String, ? extends Object> entry) {
      String k = entry.getKey();
      Object v = entry.getValue();
      this.playbackRequest.put(
          Objects.requireNonNull(k, "playbackRequest key"),
          Objects.requireNonNull(v, "playbackRequest value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link InitiatePlaybackClientInformation#playbackRequest() playbackRequest} map. Nulls are not permitted
     * @param entries The entries that will be added to the playbackRequest map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackRequest")
    public final Builder playbackRequest(Map<String, ? extends Object> entries) {
      this.playbackRequest.clear();
      return putAllPlaybackRequest(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link InitiatePlaybackClientInformation#playbackRequest() playbackRequest} map. Nulls are not permitted
     * @param entries The entries that will be added to the playbackRequest map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllPlaybackRequest(Map<String, ? extends Object> entries) {
      for (Map.Entry<String, ? extends Object> e : entries.entrySet()) {
        String k = e.getKey();
        Object v = e.getValue();
        this.playbackRequest.put(
            Objects.requireNonNull(k, "playbackRequest key"),
            Objects.requireNonNull(v, "playbackRequest value for key: " + k));
      }
      return this;
    }

    /**
     * Put one entry to the {@link InitiatePlaybackClientInformation#playbackOptions() playbackOptions} map.
     * @param key The key in the playbackOptions map
     * @param value The associated value in the playbackOptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPlaybackOptions(String key, Object value) {
      this.playbackOptions.put(
          Objects.requireNonNull(key, "playbackOptions key"),
          Objects.requireNonNull(value, "playbackOptions value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link InitiatePlaybackClientInformation#playbackOptions() playbackOptions} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPlaybackOptions(Map.Entry<String, ? extends Object> entry) {
      String k = entry.getKey();
      Object v = entry.getValue();
      this.playbackOptions.put(
          Objects.requireNonNull(k, "playbackOptions key"),
          Objects.requireNonNull(v, "playbackOptions value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link InitiatePlaybackClientInformation#playbackOptions() playbackOptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the playbackOptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackOptions")
    public final Builder playbackOptions(Map<String, ? extends Object> entries) {
      this.playbackOptions.clear();
      return putAllPlaybackOptions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link InitiatePlaybackClientInformation#playbackOptions() playbackOptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the playbackOptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllPlaybackOptions(Map<String, ? extends Object> entries) {
      for (Map.Entry<String, ? extends Object> e : entries.entrySet()) {
        String k = e.getKey();
        Object v = e.getValue();
        this.playbackOptions.put(
            Objects.requireNonNull(k, "playbackOptions key"),
            Objects.requireNonNull(v, "playbackOptions value for key: " + k));
      }
      return this;
    }

    /**
     * Put one entry to the {@link InitiatePlaybackClientInformation#metricsContext() metricsContext} map.
     * @param key The key in the metricsContext map
     * @param value The associated value in the metricsContext map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putMetricsContext(String key, Object value) {
      this.metricsContext.put(
          Objects.requireNonNull(key, "metricsContext key"),
          Objects.requireNonNull(value, "metricsContext value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link InitiatePlaybackClientInformation#metricsContext() metricsContext} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putMetricsContext(Map.Entry<String, ? extends Object> entry) {
      String k = entry.getKey();
      Object v = entry.getValue();
      this.metricsContext.put(
          Objects.requireNonNull(k, "metricsContext key"),
          Objects.requireNonNull(v, "metricsContext value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link InitiatePlaybackClientInformation#metricsContext() metricsContext} map. Nulls are not permitted
     * @param entries The entries that will be added to the metricsContext map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metricsContext")
    public final Builder metricsContext(Map<String, ? extends Object> entries) {
      this.metricsContext.clear();
      return putAllMetricsContext(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link InitiatePlaybackClientInformation#metricsContext() metricsContext} map. Nulls are not permitted
     * @param entries The entries that will be added to the metricsContext map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllMetricsContext(Map<String, ? extends Object> entries) {
      for (Map.Entry<String, ? extends Object> e : entries.entrySet()) {
        String k = e.getKey();
        Object v = e.getValue();
        this.metricsContext.put(
            Objects.requireNonNull(k, "metricsContext key"),
            Objects.requireNonNull(v, "metricsContext value for key: " + k));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableInitiatePlaybackClientInformation ImmutableInitiatePlaybackClientInformation}.
     * @return An immutable instance of InitiatePlaybackClientInformation
     */
    public ImmutableInitiatePlaybackClientInformation build() {
      return new ImmutableInitiatePlaybackClientInformation(createUnmodifiableMap(false, false, playbackRequest), createUnmodifiableMap(false, false, playbackOptions), createUnmodifiableMap(false, false, metricsContext));
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableInitiatePlaybackClientInformation fromJson(Json json) {
    ImmutableInitiatePlaybackClientInformation.Builder builder = ImmutableInitiatePlaybackClientInformation.builder();
    if (json._playbackRequest != null) {
      builder.putAllPlaybackRequest(json._playbackRequest);
    }
    if (json._playbackOptions != null) {
      builder.putAllPlaybackOptions(json._playbackOptions);
    }
    if (json._metricsContext != null) {
      builder.putAllMetricsContext(json._metricsContext);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "InitiatePlaybackClientInformation", generator = "Immutables")
  public static final class Json extends InitiatePlaybackClientInformation {
    @JsonIgnore Map<String, Object> _playbackRequest = Collections.emptyMap();
    @JsonIgnore Map<String, Object> _playbackOptions = Collections.emptyMap();
    @JsonIgnore Map<String, Object> _metricsContext = Collections.emptyMap();
    @JsonProperty("playbackRequest")
    public void setPlaybackRequest(Map<String, Object> value) {
      this._playbackRequest = value;
    }
    @JsonProperty("playbackOptions")
    public void setPlaybackOptions(Map<String, Object> value) {
      this._playbackOptions = value;
    }
    @JsonProperty("metricsContext")
    public void setMetricsContext(Map<String, Object> value) {
      this._metricsContext = value;
    }
    @Override
    public Map<String, Object> playbackRequest() { throw new UnsupportedOperationException(); }
    @Override
    public Map<String, Object> playbackOptions() { throw new UnsupportedOperationException(); }
    @Override
    public Map<String, Object> metricsContext() { throw new UnsupportedOperationException(); }
  }
}
