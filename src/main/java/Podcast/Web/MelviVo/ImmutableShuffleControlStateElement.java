package Podcast.Web.MelviVo;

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
 * Immutable implementation of {@link ShuffleControlStateElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableShuffleControlStateElement.builder()}.
 */
@Generated(from = "ShuffleControlStateElement", generator = "Immutables")
public final class ImmutableShuffleControlStateElement extends ShuffleControlStateElement {
  private final String accessibilityLabel;
  private final ShuffleControlStateElement.State state;
  private final Map<ShuffleControlStateElement.State, String> descriptions;
  private final Map<ShuffleControlStateElement.State, String> altTexts;
  private final Boolean isDisabled;
  private final List<Method> onEnabledShuffleControlSelected;
  private final List<Method> onDisabledShuffleControlSelected;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "ShuffleControlStateElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = Objects.requireNonNull(ImmutableShuffleControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onEnabledShuffleControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledShuffleControlSelected;

    public List<Method> onEnabledShuffleControlSelected() {
      if (onEnabledShuffleControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledShuffleControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledShuffleControlSelectedBuildStage = STAGE_INITIALIZING;
        List<Method> list = ImmutableShuffleControlStateElement.super.onEnabledShuffleControlSelected();
        this.onEnabledShuffleControlSelected = createUnmodifiableList(false, createSafeList(list, true, false));
        onEnabledShuffleControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledShuffleControlSelected;
    }

    public void onEnabledShuffleControlSelected(List<Method> onEnabledShuffleControlSelected) {
      this.onEnabledShuffleControlSelected = onEnabledShuffleControlSelected;
      onEnabledShuffleControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onDisabledShuffleControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledShuffleControlSelected;

    public List<Method> onDisabledShuffleControlSelected() {
      if (onDisabledShuffleControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledShuffleControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledShuffleControlSelectedBuildStage = STAGE_INITIALIZING;
        List<Method> list = ImmutableShuffleControlStateElement.super.onDisabledShuffleControlSelected();
        this.onDisabledShuffleControlSelected = createUnmodifiableList(false, createSafeList(list, true, false));
        onDisabledShuffleControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledShuffleControlSelected;
    }

    public void onDisabledShuffleControlSelected(List<Method> onDisabledShuffleControlSelected) {
      this.onDisabledShuffleControlSelected = onDisabledShuffleControlSelected;
      onDisabledShuffleControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledShuffleControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledShuffleControlSelected");
      if (onDisabledShuffleControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledShuffleControlSelected");
      return "Cannot build ShuffleControlStateElement, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableShuffleControlStateElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.state = builder.state;
    this.descriptions = createUnmodifiableEnumMap(false, false, builder.descriptions);
    this.altTexts = createUnmodifiableEnumMap(false, false, builder.altTexts);
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledShuffleControlSelectedIsSet()) {
      initShim.onEnabledShuffleControlSelected(createUnmodifiableList(true, builder.onEnabledShuffleControlSelected));
    }
    if (builder.onDisabledShuffleControlSelectedIsSet()) {
      initShim.onDisabledShuffleControlSelected(createUnmodifiableList(true, builder.onDisabledShuffleControlSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledShuffleControlSelected = initShim.onEnabledShuffleControlSelected();
    this.onDisabledShuffleControlSelected = initShim.onDisabledShuffleControlSelected();
    this.initShim = null;
  }

  private ImmutableShuffleControlStateElement(
      String accessibilityLabel,
      ShuffleControlStateElement.State state,
      Map<ShuffleControlStateElement.State, String> descriptions,
      Map<ShuffleControlStateElement.State, String> altTexts,
      Boolean isDisabled,
      List<Method> onEnabledShuffleControlSelected,
      List<Method> onDisabledShuffleControlSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.state = state;
    this.descriptions = descriptions;
    this.altTexts = altTexts;
    this.isDisabled = isDisabled;
    this.onEnabledShuffleControlSelected = onEnabledShuffleControlSelected;
    this.onDisabledShuffleControlSelected = onDisabledShuffleControlSelected;
    this.initShim = null;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        // Does not clone; an ArrayList is trimmed before being wrapped
        if (list instanceof ArrayList<?>) {
          ((ArrayList<T>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<K, ? extends V> map) {
    if (map.isEmpty()) return Collections.emptyMap();
    EnumMap<K, V> enumMap = new EnumMap<>(map);
    if (checkNulls || skipNulls) {
      Iterator<? extends V> it = map.values().iterator();
      while (it.hasNext()) {
        V v = it.next();
        if (checkNulls) {
          Objects.requireNonNull(v, "value");
        } else if (skipNulls) {
          if (v == null) it.remove();
        }
      }
    }
    return Collections.unmodifiableMap(enumMap);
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
   * @return The value of the {@code state} attribute
   */
  @JsonProperty(required = true, value = "state")
  @Override
  public ShuffleControlStateElement.State state() {
    return state;
  }

  /**
   * @return The value of the {@code descriptions} attribute
   */
  @JsonProperty("descriptions")
  @Override
  public Map<ShuffleControlStateElement.State, String> descriptions() {
    return descriptions;
  }

  /**
   * @return The value of the {@code altTexts} attribute
   */
  @JsonProperty("altTexts")
  @Override
  public Map<ShuffleControlStateElement.State, String> altTexts() {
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
   * @return The value of the {@code onEnabledShuffleControlSelected} attribute
   */
  @JsonProperty("onEnabledShuffleControlSelected")
  @Override
  public List<Method> onEnabledShuffleControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledShuffleControlSelected()
        : this.onEnabledShuffleControlSelected;
  }

  /**
   * @return The value of the {@code onDisabledShuffleControlSelected} attribute
   */
  @JsonProperty("onDisabledShuffleControlSelected")
  @Override
  public List<Method> onDisabledShuffleControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledShuffleControlSelected()
        : this.onDisabledShuffleControlSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShuffleControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShuffleControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableShuffleControlStateElement(
        value,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledShuffleControlSelected,
        this.onDisabledShuffleControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShuffleControlStateElement#state() state} attribute.
   * A value strict equality check (!=) is used to determine whether to set the attribute.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShuffleControlStateElement withState(ShuffleControlStateElement.State value) {
    if (this.state == value) return this;
    ShuffleControlStateElement.State newValue = Objects.requireNonNull(value, "state");
    return new ImmutableShuffleControlStateElement(
        this.accessibilityLabel,
        newValue,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledShuffleControlSelected,
        this.onDisabledShuffleControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#descriptions() descriptions} map.
   * A reference equality check is used to prevent copying of the same map by returning {@code this}.
   * @param entries The descriptions entries to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShuffleControlStateElement withDescriptions(Map<ShuffleControlStateElement.State, ? extends String> entries) {
    if (this.descriptions == entries) return this;
    Map<ShuffleControlStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableShuffleControlStateElement(
        this.accessibilityLabel,
        this.state,
        newValue,
        this.altTexts,
        this.isDisabled,
        this.onEnabledShuffleControlSelected,
        this.onDisabledShuffleControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#altTexts() altTexts} map.
   * A reference equality check is used to prevent copying of the same map by returning {@code this}.
   * @param entries The altTexts entries to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShuffleControlStateElement withAltTexts(Map<ShuffleControlStateElement.State, ? extends String> entries) {
    if (this.altTexts == entries) return this;
    Map<ShuffleControlStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableShuffleControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        newValue,
        this.isDisabled,
        this.onEnabledShuffleControlSelected,
        this.onDisabledShuffleControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShuffleControlStateElement#isDisabled() isDisabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShuffleControlStateElement withIsDisabled(Boolean value) {
    if (this.isDisabled.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    return new ImmutableShuffleControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        newValue,
        this.onEnabledShuffleControlSelected,
        this.onDisabledShuffleControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShuffleControlStateElement withOnEnabledShuffleControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableShuffleControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        newValue,
        this.onDisabledShuffleControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
   * A reference equality check is used to prevent copying of the same list by returning {@code this}.
   * @param elements An iterable of onEnabledShuffleControlSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShuffleControlStateElement withOnEnabledShuffleControlSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledShuffleControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableShuffleControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        newValue,
        this.onDisabledShuffleControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShuffleControlStateElement withOnDisabledShuffleControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableShuffleControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledShuffleControlSelected,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
   * A reference equality check is used to prevent copying of the same list by returning {@code this}.
   * @param elements An iterable of onDisabledShuffleControlSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShuffleControlStateElement withOnDisabledShuffleControlSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledShuffleControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableShuffleControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledShuffleControlSelected,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShuffleControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShuffleControlStateElement
        && equalsByValue((ImmutableShuffleControlStateElement) another);
  }

  private boolean equalsByValue(ImmutableShuffleControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && state.equals(another.state)
        && descriptions.equals(another.descriptions)
        && altTexts.equals(another.altTexts)
        && isDisabled.equals(another.isDisabled)
        && onEnabledShuffleControlSelected.equals(another.onEnabledShuffleControlSelected)
        && onDisabledShuffleControlSelected.equals(another.onDisabledShuffleControlSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code state}, {@code descriptions}, {@code altTexts}, {@code isDisabled}, {@code onEnabledShuffleControlSelected}, {@code onDisabledShuffleControlSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + state.hashCode();
    h += (h << 5) + descriptions.hashCode();
    h += (h << 5) + altTexts.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + onEnabledShuffleControlSelected.hashCode();
    h += (h << 5) + onDisabledShuffleControlSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ShuffleControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ShuffleControlStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", state=" + state
        + ", descriptions=" + descriptions
        + ", altTexts=" + altTexts
        + ", isDisabled=" + isDisabled
        + ", onEnabledShuffleControlSelected=" + onEnabledShuffleControlSelected
        + ", onDisabledShuffleControlSelected=" + onDisabledShuffleControlSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@code ShuffleControlStateElement} value, or returns it if it already is immutable.
   * @param config The value to copy
   * @return An immutable instance of {@code ShuffleControlStateElement}
   */
  public static ImmutableShuffleControlStateElement copyOf(ShuffleControlStateElement config) {
    if (config instanceof ImmutableShuffleControlStateElement) {
      return (ImmutableShuffleControlStateElement) config;
    }
    return ImmutableShuffleControlStateElement.builder()
        .from(config)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableShuffleControlStateElement ShuffleControlStateElement}.
   * <pre>
   * ImmutableShuffleControlStateElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ShuffleControlStateElement#accessibilityLabel() accessibilityLabel}
   *    .state(ShuffleControlStateElement.State) // required {@link ShuffleControlStateElement#state() state}
   *    .putDescriptions(ShuffleControlStateElement.State, String) // {@link ShuffleControlStateElement#descriptions() descriptions} mappings
   *    .putAllDescriptions(Map&lt;ShuffleControlStateElement.State, ? extends String&gt;) // descriptions mappings
   *    .putAltTexts(ShuffleControlStateElement.State, String) // {@link ShuffleControlStateElement#altTexts() altTexts} mappings
   *    .putAllAltTexts(Map&lt;ShuffleControlStateElement.State, ? extends String&gt;) // altTexts mappings
   *    .isDisabled(Boolean) // optional {@link ShuffleControlStateElement#isDisabled() isDisabled}
   *    .addOnEnabledShuffleControlSelected|addAllOnEnabledShuffleControlSelected(CoreInterface.v1_0.Method) // {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} elements
   *    .addOnDisabledShuffleControlSelected|addAllOnDisabledShuffleControlSelected(CoreInterface.v1_0.Method) // {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableShuffleControlStateElement builder
   */
  public static ImmutableShuffleControlStateElement.Builder builder() {
    return new ImmutableShuffleControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShuffleControlStateElement ShuffleControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShuffleControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STATE = 0x1L;
    private static final long OPT_BIT_ON_ENABLED_SHUFFLE_CONTROL_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_SHUFFLE_CONTROL_SELECTED = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private ShuffleControlStateElement.State state;
    private EnumMap<ShuffleControlStateElement.State, String> descriptions = new EnumMap<ShuffleControlStateElement.State, String>(ShuffleControlStateElement.State.class);
    private EnumMap<ShuffleControlStateElement.State, String> altTexts = new EnumMap<ShuffleControlStateElement.State, String>(ShuffleControlStateElement.State.class);
    private Boolean isDisabled;
    private List<Method> onEnabledShuffleControlSelected = new ArrayList<>();
    private List<Method> onDisabledShuffleControlSelected = new ArrayList<>();

    private Builder() {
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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ShuffleControlStateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShuffleControlStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ShuffleControlStateElement) {
        ShuffleControlStateElement instance = (ShuffleControlStateElement) object;
        addAllOnEnabledShuffleControlSelected(instance.onEnabledShuffleControlSelected());
        addAllOnDisabledShuffleControlSelected(instance.onDisabledShuffleControlSelected());
        putAllAltTexts(instance.altTexts());
        state(instance.state());
        isDisabled(instance.isDisabled());
        putAllDescriptions(instance.descriptions());
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ShuffleControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ShuffleControlStateElement#state() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "state")
    public final Builder state(ShuffleControlStateElement.State state) {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Put one entry to the {@link ShuffleControlStateElement#descriptions() descriptions} map.
     * @param key The key in the descriptions map
     * @param value The associated value in the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(ShuffleControlStateElement.State key, String value) {
      this.descriptions.put(
          Objects.requireNonNull(key, "descriptions key"),
          Objects.requireNonNull(value, "descriptions value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link ShuffleControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(Map.Entry<ShuffleControlStateElement.State, ? extends String> entry) {
      ShuffleControlStateElement.State k = entry.getKey();
      String v = entry.getValue();
      Objects.requireNonNull(k, "descriptions key");
      Objects.requireNonNull(v, "descriptions value for key: " + k);
      this.descriptions.put(k, v);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ShuffleControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptions")
    public final Builder descriptions(Map<ShuffleControlStateElement.State, ? extends String> entries) {
      this.descriptions.clear();
      return putAllDescriptions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ShuffleControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDescriptions(Map<ShuffleControlStateElement.State, ? extends String> entries) {
      for (Map.Entry<? extends ShuffleControlStateElement.State, ? extends String> e : entries.entrySet()) {
        ShuffleControlStateElement.State k = e.getKey();
        String v = e.getValue();
        this.descriptions.put(
            Objects.requireNonNull(k, "descriptions key"),
            Objects.requireNonNull(v, "descriptions value for key: " + k));
      }
      return this;
    }

    /**
     * Put one entry to the {@link ShuffleControlStateElement#altTexts() altTexts} map.
     * @param key The key in the altTexts map
     * @param value The associated value in the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(ShuffleControlStateElement.State key, String value) {
      this.altTexts.put(
          Objects.requireNonNull(key, "altTexts key"),
          Objects.requireNonNull(value, "altTexts value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link ShuffleControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(Map.Entry<ShuffleControlStateElement.State, ? extends String> entry) {
      ShuffleControlStateElement.State k = entry.getKey();
      String v = entry.getValue();
      Objects.requireNonNull(k, "altTexts key");
      Objects.requireNonNull(v, "altTexts value for key: " + k);
      this.altTexts.put(k, v);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ShuffleControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altTexts")
    public final Builder altTexts(Map<ShuffleControlStateElement.State, ? extends String> entries) {
      this.altTexts.clear();
      return putAllAltTexts(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ShuffleControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllAltTexts(Map<ShuffleControlStateElement.State, ? extends String> entries) {
      for (Map.Entry<? extends ShuffleControlStateElement.State, ? extends String> e : entries.entrySet()) {
        ShuffleControlStateElement.State k = e.getKey();
        String v = e.getValue();
        this.altTexts.put(
            Objects.requireNonNull(k, "altTexts key"),
            Objects.requireNonNull(v, "altTexts value for key: " + k));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ShuffleControlStateElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Adds one element to {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
     * @param element A onEnabledShuffleControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledShuffleControlSelected(Method element) {
      this.onEnabledShuffleControlSelected.add(Objects.requireNonNull(element, "onEnabledShuffleControlSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_SHUFFLE_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
     * @param elements An array of onEnabledShuffleControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledShuffleControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledShuffleControlSelected.add(
            Objects.requireNonNull(element, "onEnabledShuffleControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_SHUFFLE_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
     * @param elements An iterable of onEnabledShuffleControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledShuffleControlSelected")
    public final Builder onEnabledShuffleControlSelected(Iterable<? extends Method> elements) {
      this.onEnabledShuffleControlSelected.clear();
      return addAllOnEnabledShuffleControlSelected(elements);
    }

    /**
     * Adds elements to {@link ShuffleControlStateElement#onEnabledShuffleControlSelected() onEnabledShuffleControlSelected} list.
     * @param elements An iterable of onEnabledShuffleControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledShuffleControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledShuffleControlSelected.add(
            Objects.requireNonNull(element, "onEnabledShuffleControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_SHUFFLE_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
     * @param element A onDisabledShuffleControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledShuffleControlSelected(Method element) {
      this.onDisabledShuffleControlSelected.add(Objects.requireNonNull(element, "onDisabledShuffleControlSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_SHUFFLE_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
     * @param elements An array of onDisabledShuffleControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledShuffleControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledShuffleControlSelected.add(
            Objects.requireNonNull(element, "onDisabledShuffleControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_SHUFFLE_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
     * @param elements An iterable of onDisabledShuffleControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledShuffleControlSelected")
    public final Builder onDisabledShuffleControlSelected(Iterable<? extends Method> elements) {
      this.onDisabledShuffleControlSelected.clear();
      return addAllOnDisabledShuffleControlSelected(elements);
    }

    /**
     * Adds elements to {@link ShuffleControlStateElement#onDisabledShuffleControlSelected() onDisabledShuffleControlSelected} list.
     * @param elements An iterable of onDisabledShuffleControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledShuffleControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledShuffleControlSelected.add(
            Objects.requireNonNull(element, "onDisabledShuffleControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_SHUFFLE_CONTROL_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableShuffleControlStateElement ShuffleControlStateElement}.
     * @return An immutable instance of ShuffleControlStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShuffleControlStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShuffleControlStateElement(this);
    }

    private boolean onEnabledShuffleControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_SHUFFLE_CONTROL_SELECTED) != 0;
    }

    private boolean onDisabledShuffleControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_SHUFFLE_CONTROL_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build ShuffleControlStateElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable instance from the values collected by the JSON delegate.
   * @param json The deserialized JSON delegate
   * @return An immutable ShuffleControlStateElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableShuffleControlStateElement fromJson(Json json) {
    ImmutableShuffleControlStateElement.Builder builder = ImmutableShuffleControlStateElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._state != null) {
      builder.state(json._state);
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
    if (json.onEnabledShuffleControlSelectedIsSet) {
      builder.addAllOnEnabledShuffleControlSelected(json._onEnabledShuffleControlSelected);
    }
    if (json.onDisabledShuffleControlSelectedIsSet) {
      builder.addAllOnDisabledShuffleControlSelected(json._onDisabledShuffleControlSelected);
    }
    return builder.build();
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ShuffleControlStateElement", generator = "Immutables")
  public static final class Json extends ShuffleControlStateElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    ShuffleControlStateElement.State _state;
    @JsonIgnore
    Map<ShuffleControlStateElement.State, String> _descriptions = Collections.emptyMap();
    @JsonIgnore
    Map<ShuffleControlStateElement.State, String> _altTexts = Collections.emptyMap();
    @JsonIgnore
    Boolean _isDisabled;
    @JsonIgnore
    List<Method> _onEnabledShuffleControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onEnabledShuffleControlSelectedIsSet;
    @JsonIgnore
    List<Method> _onDisabledShuffleControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onDisabledShuffleControlSelectedIsSet;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public ShuffleControlStateElement.State state() { throw new UnsupportedOperationException(); }
    @Override
    public Map<ShuffleControlStateElement.State, String> descriptions() { throw new UnsupportedOperationException(); }
    @Override
    public Map<ShuffleControlStateElement.State, String> altTexts() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEnabledShuffleControlSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onDisabledShuffleControlSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "state")
    public void setState(ShuffleControlStateElement.State state) {
      this._state = state;
    }
    @JsonProperty("descriptions")
    public void setDescriptions(Map<ShuffleControlStateElement.State, String> descriptions) {
      this._descriptions = descriptions;
    }
    @JsonProperty("altTexts")
    public void setAltTexts(Map<ShuffleControlStateElement.State, String> altTexts) {
      this._altTexts = altTexts;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this._isDisabled = isDisabled;
    }
    @JsonProperty("onEnabledShuffleControlSelected")
    public void setOnEnabledShuffleControlSelected(List<Method> onEnabledShuffleControlSelected) {
      this._onEnabledShuffleControlSelected = onEnabledShuffleControlSelected;
      this.onEnabledShuffleControlSelectedIsSet = onEnabledShuffleControlSelected != null;
    }
    @JsonProperty("onDisabledShuffleControlSelected")
    public void setOnDisabledShuffleControlSelected(List<Method> onDisabledShuffleControlSelected) {
      this._onDisabledShuffleControlSelected = onDisabledShuffleControlSelected;
      this.onDisabledShuffleControlSelectedIsSet = onDisabledShuffleControlSelected != null;
    }
  }
}
