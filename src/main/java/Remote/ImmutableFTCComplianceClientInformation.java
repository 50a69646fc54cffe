package Remote;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link FTCComplianceClientInformation}.
 */
@SuppressWarnings("all")
@Generated(from = "FTCComplianceClientInformation", generator = "Immutables")
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableFTCComplianceClientInformation extends FTCComplianceClientInformation {

  public final Map<String, String> layoutVersions;

  public ImmutableFTCComplianceClientInformation(Map<String, String> layoutVersions) {
    this.layoutVersions = layoutVersions;
  }


  /**
   * @return The value of the {@code layoutVersions} attribute
   */
  @JsonProperty("layoutVersions")
  @Override
  public final Map<String, String> layoutVersions() {
    return layoutVersions;
  }

  @Generated(from = "FTCComplianceClientInformation", generator = "Immutables")
  public static final class Builder {
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public final LinkedHashMap<String, String> layoutVersions = new LinkedHashMap<String, String>();

  @JsonProperty("layoutVersions")
  public final void layoutVersions(Map<String, String> entries) {
    layoutVersions.clear();
    for (Map.Entry<String, String> e : entries.entrySet()) {
      String key = e.getKey();
      String value = e.getValue();
      layoutVersions.put(Objects.requireNonNull(key, "layoutVersions key"),
          Objects.requireNonNull(value, "layoutVersions value for key: " + key));
    }
  }

  /**
   * Builds a new {@link ImmutableFTCComplianceClientInformation ImmutableFTCComplianceClientInformation}.
   * @return An immutable instance of FTCComplianceClientInformation
   */
  public final ImmutableFTCComplianceClientInformation build() {
    return new ImmutableFTCComplianceClientInformation(createUnmodifiableMap(layoutVersions));
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      return Collections.singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size() * 4 / 3 + 1);
      linkedMap.putAll(map);
      return Collections.unmodifiableMap(linkedMap);
    }
    }
  }
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFTCComplianceClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFTCComplianceClientInformation
        && equalTo((ImmutableFTCComplianceClientInformation) another);
  }

  private boolean equalTo(ImmutableFTCComplianceClientInformation another) {
    return layoutVersions.equals(another.layoutVersions);
  }

  /**
   * Computes a hash code from attributes: {@code layoutVersions}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
          h += (h << 5) + layoutVersions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FTCComplianceClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    return "FTCComplianceClientInformation{"
        + "layoutVersions=" + layoutVersions
        + "}";
  }

  /**
   * Reads the value from its JSON form; an absent attribute is stored as the Json type holds it.
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFTCComplianceClientInformation fromJson(Json json) {
    return new ImmutableFTCComplianceClientInformation(json._layoutVersions);
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "FTCComplianceClientInformation", generator = "Immutables")
  public static final class Json extends FTCComplianceClientInformation {
    @JsonIgnore Map<String, String> _layoutVersions = Collections.emptyMap();
    @JsonProperty("layoutVersions")
    public void setLayoutVersions(Map<String, String> layoutVersions) {
      this._layoutVersions = layoutVersions;
    }
    @Override
    public Map<String, String> layoutVersions() { throw new UnsupportedOperationException(); }
  }
}
