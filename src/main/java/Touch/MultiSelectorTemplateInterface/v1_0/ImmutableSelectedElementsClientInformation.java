package Touch.MultiSelectorTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.immutables.value.Generated;

@Generated(from = "SelectedElementsClientInformation", generator = "Immutables")
public final class ImmutableSelectedElementsClientInformation extends SelectedElementsClientInformation {
  private final Map<String, Set<String>> elementIds;

  private ImmutableSelectedElementsClientInformation(Map<String, Set<String>> elementIds) {
    this.elementIds = elementIds;
  }

  @JsonProperty("elementIds")
  @Override
  public Map<String, Set<String>> elementIds() {
    return elementIds;
  }


  public final ImmutableSelectedElementsClientInformation withElementIds(Map<String, ? extends Set<String>> value) {
    if (this.elementIds == value) return this;
    Map<String, Set<String>> newValue = createUnmodifiableMap(true, false, value);
    return new ImmutableSelectedElementsClientInformation(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSelectedElementsClientInformation
        && equalsByValue((ImmutableSelectedElementsClientInformation) another);
  }

  private boolean equalsByValue(ImmutableSelectedElementsClientInformation another) {
    return elementIds.equals(another.elementIds);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + elementIds.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SelectedElementsClientInformation{"
        + "elementIds=" + elementIds
        + "}";
  }


  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SelectedElementsClientInformation", generator = "Immutables")
  public static final class Json extends SelectedElementsClientInformation {
    @JsonIgnore Map<String, Set<String>> _elementIds = Collections.emptyMap();

    @Override
    public Map<String, Set<String>> elementIds() { throw new UnsupportedOperationException(); }

    @JsonProperty("elementIds")
    public void setElementIds(Map<String, Set<String>> elementIds) {
      this._elementIds = elementIds;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSelectedElementsClientInformation fromJson(Json json) {
    ImmutableSelectedElementsClientInformation.Builder builder_ = builder();
    if (json._elementIds != null) {
      builder_.putAllElementIds(json._elementIds);
    }
    return builder_.build();
  }

  public static ImmutableSelectedElementsClientInformation copyOf(SelectedElementsClientInformation instance) {
    if (instance instanceof ImmutableSelectedElementsClientInformation) {
      return (ImmutableSelectedElementsClientInformation) instance;
    }
    return ImmutableSelectedElementsClientInformation.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "SelectedElementsClientInformation", generator = "Immutables")
  public static final class Builder {
    private Map<String, Set<String>> elementIds = new LinkedHashMap<>();

    private Builder() {
    }

    public final Builder from(SelectedElementsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      putAllElementIds(instance.elementIds());
      return this;
    }

    public final Builder putElementIds(String key, Set<String> value) {
      this.elementIds.put(
          Objects.requireNonNull(key, "elementIds key"),
          Objects.requireNonNull(value, value == null ? "elementIds value for key: " + key : null));
      return this;
    }

    public final Builder putElementIds(Map.Entry<String, ? extends Set<String>> entry) {
      String k = entry.getKey();
      Set<String> v = entry.getValue();
      this.elementIds.put(
          Objects.requireNonNull(k, "elementIds key"),
          Objects.requireNonNull(v, v == null ? "elementIds value for key: " + k : null));
      return this;
    }

    @JsonProperty("elementIds")
    public final Builder elementIds(Map<String, ? extends Set<String>> entries) {
      this.elementIds.clear();
      return putAllElementIds(entries);
    }

    public final Builder putAllElementIds(Map<String, ? extends Set<String>> entries) {
      for (Map.Entry<String, ? extends Set<String>> e : entries.entrySet()) {
        String k = e.getKey();
        Set<String> v = e.getValue();
        this.elementIds.put(
            Objects.requireNonNull(k, "elementIds key"),
            Objects.requireNonNull(v, v == null ? "elementIds value for key: " + k : null));
      }
      return this;
    }

    public ImmutableSelectedElementsClientInformation build() {
      return new ImmutableSelectedElementsClientInformation(createUnmodifiableMap(false, false, elementIds));
    }
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(
      boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
      case 0:
        return Collections.emptyMap();
      case 1: {
        Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
        K k = e.getKey();
        V v = e.getValue();
        if (checkNulls) {
          Objects.requireNonNull(k, "key");
          Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
        }
        return !skipNulls || (k != null && v != null)
            ? Collections.singletonMap(k, v)
            : Collections.emptyMap();
      }
      default:
        Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
        if (skipNulls || checkNulls) {
          for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
            K k = e.getKey();
            V v = e.getValue();
            if (skipNulls) {
              if (k != null && v != null) linkedMap.put(k, v);
            } else {
              if (checkNulls) {
                Objects.requireNonNull(k, "key");
                Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
              }
              linkedMap.put(k, v);
            }
          }
        } else {
          linkedMap.putAll(map);
        }
        return Collections.unmodifiableMap(linkedMap);
    }
  }
}
