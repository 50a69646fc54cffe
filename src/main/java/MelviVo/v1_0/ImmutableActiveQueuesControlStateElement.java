package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ActiveQueuesControlStateElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableActiveQueuesControlStateElement.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableActiveQueuesControlStateElement.copyOf()}.
 */
@Generated(from = "ActiveQueuesControlStateElement", generator = "Immutables")
public final class ImmutableActiveQueuesControlStateElement
    extends ActiveQueuesControlStateElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final Map<State, String> descriptions;
  private final Map<State, String> altTexts;
  private final Boolean isDisabled;
  private final List<Method> onOpenSelected;
  private final List<Method> onCloseSelected;

  private ImmutableActiveQueuesControlStateElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.descriptions = createUnmodifiableEnumMap(false, false, builder.descriptions);
    this.altTexts = createUnmodifiableEnumMap(false, false, builder.altTexts);
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onOpenSelectedIsSet()) {
      initShim.onOpenSelected(createUnmodifiableList(true, builder.onOpenSelected));
    }
    if (builder.onCloseSelectedIsSet()) {
      initShim.onCloseSelected(createUnmodifiableList(true, builder.onCloseSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onOpenSelected = initShim.onOpenSelected();
    this.onCloseSelected = initShim.onCloseSelected();
    this.initShim = null;
  }

  private ImmutableActiveQueuesControlStateElement(
      String accessibilityLabel,
      Map<State, String> descriptions,
      Map<State, String> altTexts,
      Boolean isDisabled,
      List<Method> onOpenSelected,
      List<Method> onCloseSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.descriptions = descriptions;
    this.altTexts = altTexts;
    this.isDisabled = isDisabled;
    this.onOpenSelected = onOpenSelected;
    this.onCloseSelected = onCloseSelected;
    this.initShim = null;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean nullValues, boolean skipNulls, Map<K, ? extends V> map) {
    if (map.isEmpty()) return Collections.emptyMap();
    EnumMap<K, V> newMap = new EnumMap<K, V>(map);
    if (!nullValues && !skipNulls) return Collections.unmodifiableMap(newMap);
    for (Iterator<? extends V> it = map.values().iterator(); it.hasNext();) {
      V v = it.next();
      if (nullValues) {
        Objects.requireNonNull(v, "value");
      } else if (skipNulls && v == null) {
        it.remove();
      }
    }
    return Collections.unmodifiableMap(newMap);
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code descriptions} attribute
   */
  @JsonProperty("descriptions")
  @Override
  public Map<State, String> descriptions() {
    return descriptions;
  }

  /**
   * @return The value of the {@code altTexts} attribute
   */
  @JsonProperty("altTexts")
  @Override
  public Map<State, String> altTexts() {
    return altTexts;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public Boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return The value of the {@code onOpenSelected} attribute
   */
  @JsonProperty("onOpenSelected")
  @Override
  public List<Method> onOpenSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onOpenSelected()
        : this.onOpenSelected;
  }

  /**
   * @return The value of the {@code onCloseSelected} attribute
   */
  @JsonProperty("onCloseSelected")
  @Override
  public List<Method> onCloseSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCloseSelected()
        : this.onCloseSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActiveQueuesControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActiveQueuesControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableActiveQueuesControlStateElement(value, this.descriptions, this.altTexts, this.isDisabled, this.onOpenSelected, this.onCloseSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link ActiveQueuesControlStateElement#descriptions() descriptions} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the descriptions map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActiveQueuesControlStateElement withDescriptions(Map<State, ? extends String> entries) {
    if (this.descriptions == entries) return this;
    Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableActiveQueuesControlStateElement(this.accessibilityLabel, newValue, this.altTexts, this.isDisabled, this.onOpenSelected, this.onCloseSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link ActiveQueuesControlStateElement#altTexts() altTexts} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the altTexts map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActiveQueuesControlStateElement withAltTexts(Map<State, ? extends String> entries) {
    if (this.altTexts == entries) return this;
    Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableActiveQueuesControlStateElement(this.accessibilityLabel, this.descriptions, newValue, this.isDisabled, this.onOpenSelected, this.onCloseSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActiveQueuesControlStateElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActiveQueuesControlStateElement withIsDisabled(Boolean value) {
    Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(value)) return this;
    return new ImmutableActiveQueuesControlStateElement(this.accessibilityLabel, this.descriptions, this.altTexts, value, this.onOpenSelected, this.onCloseSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActiveQueuesControlStateElement#onOpenSelected() onOpenSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActiveQueuesControlStateElement withOnOpenSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableActiveQueuesControlStateElement(this.accessibilityLabel, this.descriptions, this.altTexts, this.isDisabled, newValue, this.onCloseSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActiveQueuesControlStateElement#onOpenSelected() onOpenSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onOpenSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActiveQueuesControlStateElement withOnOpenSelected(Iterable<? extends Method> elements) {
    if (this.onOpenSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableActiveQueuesControlStateElement(this.accessibilityLabel, this.descriptions, this.altTexts, this.isDisabled, newValue, this.onCloseSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActiveQueuesControlStateElement#onCloseSelected() onCloseSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActiveQueuesControlStateElement withOnCloseSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableActiveQueuesControlStateElement(this.accessibilityLabel, this.descriptions, this.altTexts, this.isDisabled, this.onOpenSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActiveQueuesControlStateElement#onCloseSelected() onCloseSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCloseSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActiveQueuesControlStateElement withOnCloseSelected(Iterable<? extends Method> elements) {
    if (this.onCloseSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableActiveQueuesControlStateElement(this.accessibilityLabel, this.descriptions, this.altTexts, this.isDisabled, this.onOpenSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableActiveQueuesControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActiveQueuesControlStateElement
        && equalTo((ImmutableActiveQueuesControlStateElement) another);
  }

  private boolean equalTo(ImmutableActiveQueuesControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && descriptions.equals(another.descriptions)
        && altTexts.equals(another.altTexts)
        && isDisabled.equals(another.isDisabled)
        && onOpenSelected.equals(another.onOpenSelected)
        && onCloseSelected.equals(another.onCloseSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code descriptions}, {@code altTexts}, {@code isDisabled}, {@code onOpenSelected}, {@code onCloseSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + descriptions.hashCode();
    h += (h << 5) + altTexts.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + onOpenSelected.hashCode();
    h += (h << 5) + onCloseSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ActiveQueuesControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return new StringBuilder("ActiveQueuesControlStateElement")
        .append("{")
        .append("accessibilityLabel=").append(accessibilityLabel)
        .append(", ").append("descriptions=").append(descriptions)
        .append(", ").append("altTexts=").append(altTexts)
        .append(", ").append("isDisabled=").append(isDisabled)
        .append(", ").append("onOpenSelected=").append(onOpenSelected)
        .append(", ").append("onCloseSelected=").append(onCloseSelected)
        .append("}")
        .toString();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @JsonDeserialize
  @Generated(from = "ActiveQueuesControlStateElement", generator = "Immutables")
  public static final class Json extends ActiveQueuesControlStateElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    Map<State, String> _descriptions = Collections.emptyMap();
    @JsonIgnore
    Map<State, String> _altTexts = Collections.emptyMap();
    @JsonIgnore
    Boolean _isDisabled;
    @JsonIgnore
    List<Method> _onOpenSelected = Collections.emptyList();
    @JsonIgnore
    List<Method> _onCloseSelected = Collections.emptyList();
    @JsonIgnore
    boolean onOpenSelectedIsSet;
    @JsonIgnore
    boolean onCloseSelectedIsSet;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public Map<State, String> descriptions() { throw new UnsupportedOperationException(); }
    @Override
    public Map<State, String> altTexts() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onOpenSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCloseSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("descriptions")
    public void setDescriptions(Map<State, String> descriptions) {
      this._descriptions = descriptions;
    }
    @JsonProperty("altTexts")
    public void setAltTexts(Map<State, String> altTexts) {
      this._altTexts = altTexts;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this._isDisabled = isDisabled;
    }
    @JsonProperty("onOpenSelected")
    public void setOnOpenSelected(List<Method> onOpenSelected) {
      this._onOpenSelected = onOpenSelected;
      this.onOpenSelectedIsSet = onOpenSelected != null;
    }
    @JsonProperty("onCloseSelected")
    public void setOnCloseSelected(List<Method> onCloseSelected) {
      this._onCloseSelected = onCloseSelected;
      this.onCloseSelectedIsSet = onCloseSelected != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableActiveQueuesControlStateElement fromJson(Json json) {
    Builder builder = ImmutableActiveQueuesControlStateElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._descriptions != null) {
      builder.putAllDescriptions(json._descriptions);
    }
    if (json._altTexts != null) {
      builder.putAllAltTexts(json._altTexts);
    }
    if (json._isDisabled != null) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.onOpenSelectedIsSet) {
      builder.addAllOnOpenSelected(json._onOpenSelected);
    }
    if (json.onCloseSelectedIsSet) {
      builder.addAllOnCloseSelected(json._onCloseSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ActiveQueuesControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ActiveQueuesControlStateElement instance
   */
  public static ImmutableActiveQueuesControlStateElement copyOf(ActiveQueuesControlStateElement instance) {
    if (instance instanceof ImmutableActiveQueuesControlStateElement) {
      return (ImmutableActiveQueuesControlStateElement) instance;
    }
    return ImmutableActiveQueuesControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableActiveQueuesControlStateElement ImmutableActiveQueuesControlStateElement}.
   * <pre>
   * ImmutableActiveQueuesControlStateElement.builder()
   *    .accessibilityLabel(String | null) // {@link ActiveQueuesControlStateElement#accessibilityLabel() accessibilityLabel}
   *    .putDescriptions|putAllDescriptions(MelviVo.v1_0.ActiveQueuesControlStateElement.State =&gt; String) // {@link ActiveQueuesControlStateElement#descriptions() descriptions} mappings
   *    .putAltTexts|putAllAltTexts(MelviVo.v1_0.ActiveQueuesControlStateElement.State =&gt; String) // {@link ActiveQueuesControlStateElement#altTexts() altTexts} mappings
   *    .isDisabled(Boolean) // {@link ActiveQueuesControlStateElement#isDisabled() isDisabled}
   *    .addOnOpenSelected|addAllOnOpenSelected(CoreInterface.v1_0.Method) // {@link ActiveQueuesControlStateElement#onOpenSelected() onOpenSelected} elements
   *    .addOnCloseSelected|addAllOnCloseSelected(CoreInterface.v1_0.Method) // {@link ActiveQueuesControlStateElement#onCloseSelected() onCloseSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableActiveQueuesControlStateElement builder
   */
  public static ImmutableActiveQueuesControlStateElement.Builder builder() {
    return new ImmutableActiveQueuesControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableActiveQueuesControlStateElement ImmutableActiveQueuesControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ActiveQueuesControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_OPEN_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_CLOSE_SELECTED = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private EnumMap<State, String> descriptions = new EnumMap<State, String>(State.class);
    private EnumMap<State, String> altTexts = new EnumMap<State, String>(State.class);
    private Boolean isDisabled;
    private List<Method> onOpenSelected = new ArrayList<Method>();
    private List<Method> onCloseSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ActiveQueuesControlStateElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ActiveQueuesControlStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ActiveQueuesControlStateElement) {
        ActiveQueuesControlStateElement instance = (ActiveQueuesControlStateElement) object;
        putAllAltTexts(instance.altTexts());
        isDisabled(instance.isDisabled());
        putAllDescriptions(instance.descriptions());
        {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
        addAllOnOpenSelected(instance.onOpenSelected());
        addAllOnCloseSelected(instance.onCloseSelected());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          {
            String accessibilityLabel = instance.accessibilityLabel();
            if (accessibilityLabel != null) {
              accessibilityLabel(accessibilityLabel);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ActiveQueuesControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Put one entry to the {@link ActiveQueuesControlStateElement#descriptions() descriptions} map.
     * @param key The key in the descriptions map
     * @param value The associated value in the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(State key, String value) {
      this.descriptions.put(
          Objects.requireNonNull(key, "descriptions key"),
          Objects.requireNonNull(value, value == null ? "descriptions value for key: " + key : null));
      return this;
    }

    /**
     * Put one entry to the {@link ActiveQueuesControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(Map.Entry<State, ? extends String> entry) {
      State k = entry.getKey();
      String v = entry.getValue();
      this.descriptions.put(
          Objects.requireNonNull(k, "descriptions key"),
          Objects.requireNonNull(v, v == null ? "descriptions value for key: " + k : null));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ActiveQueuesControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptions")
    public final Builder descriptions(Map<State, ? extends String> entries) {
      this.descriptions.clear();
      return putAllDescriptions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ActiveQueuesControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDescriptions(Map<State, ? extends String> entries) {
      for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
        State k = e.getKey();
        String v = e.getValue();
        this.descriptions.put(
            Objects.requireNonNull(k, "descriptions key"),
            Objects.requireNonNull(v, v == null ? "descriptions value for key: " + k : null));
      }
      return this;
    }

    /**
     * Put one entry to the {@link ActiveQueuesControlStateElement#altTexts() altTexts} map.
     * @param key The key in the altTexts map
     * @param value The associated value in the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(State key, String value) {
      this.altTexts.put(
          Objects.requireNonNull(key, "altTexts key"),
          Objects.requireNonNull(value, value == null ? "altTexts value for key: " + key : null));
      return this;
    }

    /**
     * Put one entry to the {@link ActiveQueuesControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(Map.Entry<State, ? extends String> entry) {
      State k = entry.getKey();
      String v = entry.getValue();
      this.altTexts.put(
          Objects.requireNonNull(k, "altTexts key"),
          Objects.requireNonNull(v, v == null ? "altTexts value for key: " + k : null));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ActiveQueuesControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altTexts")
    public final Builder altTexts(Map<State, ? extends String> entries) {
      this.altTexts.clear();
      return putAllAltTexts(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ActiveQueuesControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllAltTexts(Map<State, ? extends String> entries) {
      for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
        State k = e.getKey();
        String v = e.getValue();
        this.altTexts.put(
            Objects.requireNonNull(k, "altTexts key"),
            Objects.requireNonNull(v, v == null ? "altTexts value for key: " + k : null));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ActiveQueuesControlStateElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ActiveQueuesControlStateElement#isDisabled() isDisabled}.</em>
     * @param isDisabled The value for isDisabled (not null)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Adds one element to {@link ActiveQueuesControlStateElement#onOpenSelected() onOpenSelected} list.
     * @param element A onOpenSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOpenSelected(Method element) {
      this.onOpenSelected.add(Objects.requireNonNull(element, "onOpenSelected element"));
      optBits |= OPT_BIT_ON_OPEN_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ActiveQueuesControlStateElement#onOpenSelected() onOpenSelected} list.
     * @param elements An array of onOpenSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOpenSelected(Method... elements) {
      for (Method element : elements) {
        this.onOpenSelected.add(Objects.requireNonNull(element, "onOpenSelected element"));
      }
      optBits |= OPT_BIT_ON_OPEN_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ActiveQueuesControlStateElement#onOpenSelected() onOpenSelected} list.
     * @param elements An iterable of onOpenSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onOpenSelected")
    public final Builder onOpenSelected(Iterable<? extends Method> elements) {
      this.onOpenSelected.clear();
      return addAllOnOpenSelected(elements);
    }

    /**
     * Adds elements to {@link ActiveQueuesControlStateElement#onOpenSelected() onOpenSelected} list.
     * @param elements An iterable of onOpenSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnOpenSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onOpenSelected.add(Objects.requireNonNull(element, "onOpenSelected element"));
      }
      optBits |= OPT_BIT_ON_OPEN_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link ActiveQueuesControlStateElement#onCloseSelected() onCloseSelected} list.
     * @param element A onCloseSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCloseSelected(Method element) {
      this.onCloseSelected.add(Objects.requireNonNull(element, "onCloseSelected element"));
      optBits |= OPT_BIT_ON_CLOSE_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ActiveQueuesControlStateElement#onCloseSelected() onCloseSelected} list.
     * @param elements An array of onCloseSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCloseSelected(Method... elements) {
      for (Method element : elements) {
        this.onCloseSelected.add(Objects.requireNonNull(element, "onCloseSelected element"));
      }
      optBits |= OPT_BIT_ON_CLOSE_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ActiveQueuesControlStateElement#onCloseSelected() onCloseSelected} list.
     * @param elements An iterable of onCloseSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCloseSelected")
    public final Builder onCloseSelected(Iterable<? extends Method> elements) {
      this.onCloseSelected.clear();
      return addAllOnCloseSelected(elements);
    }

    /**
     * Adds elements to {@link ActiveQueuesControlStateElement#onCloseSelected() onCloseSelected} list.
     * @param elements An iterable of onCloseSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCloseSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCloseSelected.add(Objects.requireNonNull(element, "onCloseSelected element"));
      }
      optBits |= OPT_BIT_ON_CLOSE_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableActiveQueuesControlStateElement ImmutableActiveQueuesControlStateElement}.
     * @return An immutable instance of ActiveQueuesControlStateElement
     */
    public ImmutableActiveQueuesControlStateElement build() {
      return new ImmutableActiveQueuesControlStateElement(this);
    }

    private boolean onOpenSelectedIsSet() {
      return (optBits & OPT_BIT_ON_OPEN_SELECTED) != 0;
    }

    private boolean onCloseSelectedIsSet() {
      return (optBits & OPT_BIT_ON_CLOSE_SELECTED) != 0;
    }
  }

  /** Stages for building of lazy attributes values. */
  @Generated(from = "ActiveQueuesControlStateElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    private InitShim() {
    }

    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = Objects.requireNonNull(ImmutableActiveQueuesControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onOpenSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onOpenSelected;

    public List<Method> onOpenSelected() {
      if (onOpenSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onOpenSelectedBuildStage == STAGE_UNINITIALIZED) {
        onOpenSelectedBuildStage = STAGE_INITIALIZING;
        this.onOpenSelected = createUnmodifiableList(false, createSafeList(ImmutableActiveQueuesControlStateElement.super.onOpenSelected(), true, false));
        onOpenSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onOpenSelected;
    }

    public void onOpenSelected(List<Method> onOpenSelected) {
      this.onOpenSelected = onOpenSelected;
      onOpenSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onCloseSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCloseSelected;

    public List<Method> onCloseSelected() {
      if (onCloseSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCloseSelectedBuildStage == STAGE_UNINITIALIZED) {
        onCloseSelectedBuildStage = STAGE_INITIALIZING;
        this.onCloseSelected = createUnmodifiableList(false, createSafeList(ImmutableActiveQueuesControlStateElement.super.onCloseSelected(), true, false));
        onCloseSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCloseSelected;
    }

    public void onCloseSelected(List<Method> onCloseSelected) {
      this.onCloseSelected = onCloseSelected;
      onCloseSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onOpenSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onOpenSelected");
      if (onCloseSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onCloseSelected");
      return "Cannot build ActiveQueuesControlStateElement, attribute initializers form cycle " + attributes;
    }
  }
}
