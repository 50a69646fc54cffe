package Podcast.Web.FollowPromptInterface;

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

/**
 * Immutable implementation of {@link HidePromptPreferenceClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHidePromptPreferenceClientInformation.builder()}.
 */
@Generated(from = "HidePromptPreferenceClientInformation", generator = "Immutables")
public final class ImmutableHidePromptPreferenceClientInformation
    extends HidePromptPreferenceClientInformation {
  private final Map<String, HidePromptPreferenceElement> preferenceMap;

  private ImmutableHidePromptPreferenceClientInformation(
      Map<String, HidePromptPreferenceElement> preferenceMap) {
    this.preferenceMap = preferenceMap;
  }

  /**
   * @return The value of the {@code preferenceMap} attribute
   */
  @JsonProperty("preferenceMap")
  @Override
  public Map<String, HidePromptPreferenceElement> preferenceMap() {
    return preferenceMap;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HidePromptPreferenceClientInformation#preferenceMap() preferenceMap} map.
   * A value map is copied and a defensive copy is created.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the preferenceMap map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHidePromptPreferenceClientInformation withPreferenceMap(Map<String, ? extends HidePromptPreferenceElement> entries) {
    if (this.preferenceMap == entries) return this;
    Map<String, HidePromptPreferenceElement> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableHidePromptPreferenceClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHidePromptPreferenceClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHidePromptPreferenceClientInformation
        && equalsByValue((ImmutableHidePromptPreferenceClientInformation) another);
  }

  private boolean equalsByValue(ImmutableHidePromptPreferenceClientInformation another) {
    if (!preferenceMap.equals(another.preferenceMap)) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code preferenceMap}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + preferenceMap.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HidePromptPreferenceClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HidePromptPreferenceClientInformation{"
        + "preferenceMap=" + preferenceMap
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link HidePromptPreferenceClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HidePromptPreferenceClientInformation instance
   */
  public static ImmutableHidePromptPreferenceClientInformation copyOf(HidePromptPreferenceClientInformation instance) {
    if (instance instanceof ImmutableHidePromptPreferenceClientInformation) {
      return (ImmutableHidePromptPreferenceClientInformation) instance;
    }
    return ImmutableHidePromptPreferenceClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHidePromptPreferenceClientInformation ImmutableHidePromptPreferenceClientInformation}.
   * @return A new ImmutableHidePromptPreferenceClientInformation builder
   */
  public static ImmutableHidePromptPreferenceClientInformation.Builder builder() {
    return new ImmutableHidePromptPreferenceClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHidePromptPreferenceClientInformation ImmutableHidePromptPreferenceClientInformation}.
   * Builder is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.
   */
  @Generated(from = "HidePromptPreferenceClientInformation", generator = "Immutables")
  public static final class Builder {

    private Map<String, HidePromptPreferenceElement> preferenceMap = new LinkedHashMap<String, HidePromptPreferenceElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HidePromptPreferenceClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HidePromptPreferenceClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      putAllPreferenceMap(instance.preferenceMap());
      return this;
    }

    /**
     * Put one entry to the {@link HidePromptPreferenceClientInformation#preferenceMap() preferenceMap} map.
     * @param key The key in the preferenceMap map
     * @param value The associated value in the preferenceMap map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPreferenceMap(String key, HidePromptPreferenceElement value) {
      this.preferenceMap.put(
          Objects.requireNonNull(key, "preferenceMap key"),
          Objects.requireNonNull(value, "preferenceMap value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link HidePromptPreferenceClientInformation#preferenceMap() preferenceMap} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPreferenceMap(Map.Entry<String, ? extends HidePromptPreferenceElement> entry) {
      String k = entry.getKey();
      HidePromptPreferenceElement v = entry.getValue();
      this.preferenceMap.put(
          Objects.requireNonNull(k, "preferenceMap key"),
          Objects.requireNonNull(v, "preferenceMap value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link HidePromptPreferenceClientInformation#preferenceMap() preferenceMap} map. Nulls are not permitted
     * @param entries The entries that will be added to the preferenceMap map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("preferenceMap")
    public final Builder preferenceMap(Map<String, ? extends HidePromptPreferenceElement> entries) {
      this.preferenceMap.clear();
      return putAllPreferenceMap(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link HidePromptPreferenceClientInformation#preferenceMap() preferenceMap} map. Nulls are not permitted
     * @param entries The entries that will be added to the preferenceMap map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllPreferenceMap(Map<String, ? extends HidePromptPreferenceElement> entries) {
      for (Map.Entry<String, ? extends HidePromptPreferenceElement> e : entries.entrySet()) {
        String k = e.getKey();
        HidePromptPreferenceElement v = e.getValue();
        this.preferenceMap.put(
            Objects.requireNonNull(k, "preferenceMap key"),
            Objects.requireNonNull(v, "preferenceMap value for key: " + k));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableHidePromptPreferenceClientInformation ImmutableHidePromptPreferenceClientInformation}.
     * @return An immutable instance of HidePromptPreferenceClientInformation
     */
    public ImmutableHidePromptPreferenceClientInformation build() {
      return new ImmutableHidePromptPreferenceClientInformation(createUnmodifiableMap(false, false, preferenceMap));
    }
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, () -> "value for key: " + k);
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default:
      LinkedHashMap<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, () -> "value for key: " + k);
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
  }

  /**
   * Creates an immutable deserialization instance of
   * {@link ImmutableHidePromptPreferenceClientInformation ImmutableHidePromptPreferenceClientInformation}.
   * This instance is hidden from the public API to avoid dependencies from underlying serialization library,
   * allowing the library or integration to be swapped without breaking binary compatibility of the client code.
   * The exact usage of this type is subject to the annotation processor and its configuration.
   * @deprecated Use only for serialization and deserialization frameworks or in generated code
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HidePromptPreferenceClientInformation", generator = "Immutables")
  public static final class Json extends HidePromptPreferenceClientInformation {
    @JsonIgnore
    Map<String, HidePromptPreferenceElement> _preferenceMap = Collections.emptyMap();

    public Json() {
    }

    @JsonProperty("preferenceMap")
    public void setPreferenceMap(Map<String, HidePromptPreferenceElement> preferenceMap) {
      this._preferenceMap = preferenceMap;
    }

    @Override
    public Map<String, HidePromptPreferenceElement> preferenceMap() {
      throw new UnsupportedOperationException();
    }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableHidePromptPreferenceClientInformation fromJson(Json json) {
    Builder builder = ImmutableHidePromptPreferenceClientInformation.builder();
    if (json._preferenceMap != null) {
      builder.putAllPreferenceMap(json._preferenceMap);
    }
    return builder.build();
  }
}
