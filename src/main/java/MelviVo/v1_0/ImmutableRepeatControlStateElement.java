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
 * Immutable implementation of {@link RepeatControlStateElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRepeatControlStateElement.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRepeatControlStateElement.copyOf()}.
 */
@Generated(from = "RepeatControlStateElement", generator = "Immutables")
public final class ImmutableRepeatControlStateElement
    extends RepeatControlStateElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private final String accessibilityLabel;
  private final State state;
  private final Map<State, String> descriptions;
  private final Map<State, String> altTexts;
  private final Boolean isDisabled;
  private final Boolean isRepeatAllDisabled;
  private final List<Method> onEnabledRepeatControlSelected;
  private final List<Method> onDisabledRepeatControlSelected;

  private ImmutableRepeatControlStateElement(
      String accessibilityLabel,
      State state,
      Map<State, String> descriptions,
      Map<State, String> altTexts,
      Boolean isDisabled,
      Boolean isRepeatAllDisabled,
      List<Method> onEnabledRepeatControlSelected,
      List<Method> onDisabledRepeatControlSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.state = state;
    this.descriptions = descriptions;
    this.altTexts = altTexts;
    this.isDisabled = isDisabled;
    this.isRepeatAllDisabled = isRepeatAllDisabled;
    this.onEnabledRepeatControlSelected = onEnabledRepeatControlSelected;
    this.onDisabledRepeatControlSelected = onDisabledRepeatControlSelected;
    this.initShim = null;
  }

  private ImmutableRepeatControlStateElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.state = builder.state;
    this.descriptions = createUnmodifiableEnumMap(false, false, builder.descriptions);
    this.altTexts = createUnmodifiableEnumMap(false, false, builder.altTexts);
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.isRepeatAllDisabled != null) {
      initShim.isRepeatAllDisabled(builder.isRepeatAllDisabled);
    }
    if (builder.onEnabledRepeatControlSelectedIsSet()) {
      initShim.onEnabledRepeatControlSelected(createUnmodifiableList(true, builder.onEnabledRepeatControlSelected));
    }
    if (builder.onDisabledRepeatControlSelectedIsSet()) {
      initShim.onDisabledRepeatControlSelected(createUnmodifiableList(true, builder.onDisabledRepeatControlSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.isRepeatAllDisabled = initShim.isRepeatAllDisabled();
    this.onEnabledRepeatControlSelected = initShim.onEnabledRepeatControlSelected();
    this.onDisabledRepeatControlSelected = initShim.onDisabledRepeatControlSelected();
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

  private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
    default:
      EnumMap<K, V> newMap = new EnumMap<>(map);
      if (checkNulls || skipNulls) {
        Iterator<? extends V> it = map.values().iterator();
        while (it.hasNext()) {
          V v = it.next();
          if (checkNulls) Objects.requireNonNull(v, "value");
          else if (skipNulls && v == null) it.remove();
        }
      }
      return Collections.unmodifiableMap(newMap);
    }
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "RepeatControlStateElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = Objects.requireNonNull(ImmutableRepeatControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte isRepeatAllDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isRepeatAllDisabled;

    public Boolean isRepeatAllDisabled() {
      if (isRepeatAllDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isRepeatAllDisabledBuildStage == STAGE_UNINITIALIZED) {
        isRepeatAllDisabledBuildStage = STAGE_INITIALIZING;
        this.isRepeatAllDisabled = Objects.requireNonNull(ImmutableRepeatControlStateElement.super.isRepeatAllDisabled(), "isRepeatAllDisabled");
        isRepeatAllDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isRepeatAllDisabled;
    }

    public void isRepeatAllDisabled(Boolean isRepeatAllDisabled) {
      this.isRepeatAllDisabled = isRepeatAllDisabled;
      isRepeatAllDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onEnabledRepeatControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledRepeatControlSelected;

    public List<Method> onEnabledRepeatControlSelected() {
      if (onEnabledRepeatControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledRepeatControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledRepeatControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledRepeatControlSelected = createUnmodifiableList(false, createSafeList(ImmutableRepeatControlStateElement.super.onEnabledRepeatControlSelected(), true, false));
        onEnabledRepeatControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledRepeatControlSelected;
    }

    public void onEnabledRepeatControlSelected(List<Method> onEnabledRepeatControlSelected) {
      this.onEnabledRepeatControlSelected = onEnabledRepeatControlSelected;
      onEnabledRepeatControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onDisabledRepeatControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledRepeatControlSelected;

    public List<Method> onDisabledRepeatControlSelected() {
      if (onDisabledRepeatControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledRepeatControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledRepeatControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledRepeatControlSelected = createUnmodifiableList(false, createSafeList(ImmutableRepeatControlStateElement.super.onDisabledRepeatControlSelected(), true, false));
        onDisabledRepeatControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledRepeatControlSelected;
    }

    public void onDisabledRepeatControlSelected(List<Method> onDisabledRepeatControlSelected) {
      this.onDisabledRepeatControlSelected = onDisabledRepeatControlSelected;
      onDisabledRepeatControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (isRepeatAllDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isRepeatAllDisabled");
      if (onEnabledRepeatControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledRepeatControlSelected");
      if (onDisabledRepeatControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledRepeatControlSelected");
      return "Cannot build RepeatControlStateElement, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty(required = true, value = "state")
  public State state() {
    return state;
  }

  @Override
  @JsonProperty("descriptions")
  public Map<State, String> descriptions() {
    return descriptions;
  }

  @Override
  @JsonProperty("altTexts")
  public Map<State, String> altTexts() {
    return altTexts;
  }

  @Override
  @JsonProperty("isDisabled")
  public Boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  @Override
  @JsonProperty("isRepeatAllDisabled")
  public Boolean isRepeatAllDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isRepeatAllDisabled()
        : this.isRepeatAllDisabled;
  }

  @Override
  @JsonProperty("onEnabledRepeatControlSelected")
  public List<Method> onEnabledRepeatControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledRepeatControlSelected()
        : this.onEnabledRepeatControlSelected;
  }

  @Override
  @JsonProperty("onDisabledRepeatControlSelected")
  public List<Method> onDisabledRepeatControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledRepeatControlSelected()
        : this.onDisabledRepeatControlSelected;
  }

  /**
   * Returns a copy with the given {@code accessibilityLabel}, or {@code this} if it is equal.
   */
  public final ImmutableRepeatControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRepeatControlStateElement(
        value,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.isRepeatAllDisabled,
        this.onEnabledRepeatControlSelected,
        this.onDisabledRepeatControlSelected);
  }

  /**
   * Returns a copy with the given {@code state}, or {@code this} if it is the same.
   */
  public final ImmutableRepeatControlStateElement withState(State value) {
    Objects.requireNonNull(value, "state");
    if (this.state == value) return this;
    return new ImmutableRepeatControlStateElement(
        this.accessibilityLabel,
        value,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.isRepeatAllDisabled,
        this.onEnabledRepeatControlSelected,
        this.onDisabledRepeatControlSelected);
  }

  /**
   * Returns a copy with the {@code descriptions} map replaced by the given entries.
   */
  public final ImmutableRepeatControlStateElement withDescriptions(Map<State, ? extends String> entries) {
    if (this.descriptions == entries) return this;
    Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableRepeatControlStateElement(
        this.accessibilityLabel,
        this.state,
        newValue,
        this.altTexts,
        this.isDisabled,
        this.isRepeatAllDisabled,
        this.onEnabledRepeatControlSelected,
        this.onDisabledRepeatControlSelected);
  }

  /**
   * Returns a copy with the {@code altTexts} map replaced by the given entries.
   */
  public final ImmutableRepeatControlStateElement withAltTexts(Map<State, ? extends String> entries) {
    if (this.altTexts == entries) return this;
    Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableRepeatControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        newValue,
        this.isDisabled,
        this.isRepeatAllDisabled,
        this.onEnabledRepeatControlSelected,
        this.onDisabledRepeatControlSelected);
  }

  /**
   * Returns a copy with the given {@code isDisabled}, or {@code this} if it is equal.
   */
  public final ImmutableRepeatControlStateElement withIsDisabled(Boolean value) {
    Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(value)) return this;
    return new ImmutableRepeatControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        value,
        this.isRepeatAllDisabled,
        this.onEnabledRepeatControlSelected,
        this.onDisabledRepeatControlSelected);
  }

  /**
   * Returns a copy with the given {@code isRepeatAllDisabled}, or {@code this} if it is equal.
   */
  public final ImmutableRepeatControlStateElement withIsRepeatAllDisabled(Boolean value) {
    Objects.requireNonNull(value, "isRepeatAllDisabled");
    if (this.isRepeatAllDisabled.equals(value)) return this;
    return new ImmutableRepeatControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        value,
        this.onEnabledRepeatControlSelected,
        this.onDisabledRepeatControlSelected);
  }

  /**
   * Returns a copy with the {@code onEnabledRepeatControlSelected} list replaced by the given elements.
   */
  public final ImmutableRepeatControlStateElement withOnEnabledRepeatControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRepeatControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.isRepeatAllDisabled,
        newValue,
        this.onDisabledRepeatControlSelected);
  }

  /**
   * Returns a copy with the {@code onEnabledRepeatControlSelected} list replaced by the given elements.
   */
  public final ImmutableRepeatControlStateElement withOnEnabledRepeatControlSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledRepeatControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRepeatControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.isRepeatAllDisabled,
        newValue,
        this.onDisabledRepeatControlSelected);
  }

  /**
   * Returns a copy with the {@code onDisabledRepeatControlSelected} list replaced by the given elements.
   */
  public final ImmutableRepeatControlStateElement withOnDisabledRepeatControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRepeatControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.isRepeatAllDisabled,
        this.onEnabledRepeatControlSelected,
        newValue);
  }

  /**
   * Returns a copy with the {@code onDisabledRepeatControlSelected} list replaced by the given elements.
   */
  public final ImmutableRepeatControlStateElement withOnDisabledRepeatControlSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledRepeatControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRepeatControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.isRepeatAllDisabled,
        this.onEnabledRepeatControlSelected,
        newValue);
  }

  private boolean equalsByValue(ImmutableRepeatControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && state.equals(another.state)
        && descriptions.equals(another.descriptions)
        && altTexts.equals(another.altTexts)
        && isDisabled.equals(another.isDisabled)
        && isRepeatAllDisabled.equals(another.isRepeatAllDisabled)
        && onEnabledRepeatControlSelected.equals(another.onEnabledRepeatControlSelected)
        && onDisabledRepeatControlSelected.equals(another.onDisabledRepeatControlSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code state}, {@code descriptions}, {@code altTexts}, {@code isDisabled}, {@code isRepeatAllDisabled}, {@code onEnabledRepeatControlSelected}, {@code onDisabledRepeatControlSelected}.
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
    h += (h << 5) + isRepeatAllDisabled.hashCode();
    h += (h << 5) + onEnabledRepeatControlSelected.hashCode();
    h += (h << 5) + onDisabledRepeatControlSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RepeatControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RepeatControlStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", state=" + state
        + ", descriptions=" + descriptions
        + ", altTexts=" + altTexts
        + ", isDisabled=" + isDisabled
        + ", isRepeatAllDisabled=" + isRepeatAllDisabled
        + ", onEnabledRepeatControlSelected=" + onEnabledRepeatControlSelected
        + ", onDisabledRepeatControlSelected=" + onDisabledRepeatControlSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RepeatControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RepeatControlStateElement instance
   */
  public static ImmutableRepeatControlStateElement copyOf(RepeatControlStateElement instance) {
    if (instance instanceof ImmutableRepeatControlStateElement) {
      return (ImmutableRepeatControlStateElement) instance;
    }
    return ImmutableRepeatControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRepeatControlStateElement ImmutableRepeatControlStateElement}.
   * <pre>
   * ImmutableRepeatControlStateElement.builder()
   *    .accessibilityLabel(String) // {@link RepeatControlStateElement#accessibilityLabel() accessibilityLabel} (optional)
   *    .state(MelviVo.v1_0.RepeatControlStateElement.State) // required {@link MelviVo.v1_0.RepeatControlStateElement#state() state}
   *    .putDescriptions|putAllDescriptions(MelviVo.v1_0.RepeatControlStateElement.State =&gt; String) // {@link MelviVo.v1_0.RepeatControlStateElement#descriptions() descriptions} mappings
   *    .putAltTexts|putAllAltTexts(MelviVo.v1_0.RepeatControlStateElement.State =&gt; String) // {@link MelviVo.v1_0.RepeatControlStateElement#altTexts() altTexts} mappings
   *    .isDisabled(Boolean) // {@link RepeatControlStateElement#isDisabled() isDisabled} (optional)
   *    .isRepeatAllDisabled(Boolean) // {@link RepeatControlStateElement#isRepeatAllDisabled() isRepeatAllDisabled} (optional)
   *    .addOnEnabledRepeatControlSelected|addAllOnEnabledRepeatControlSelected(CoreInterface.v1_0.Method) // {@link RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected} (optional)
   *    .addOnDisabledRepeatControlSelected|addAllOnDisabledRepeatControlSelected(CoreInterface.v1_0.Method) // {@link RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected} (optional)
   *    .build();
   * </pre>
   * @return A new ImmutableRepeatControlStateElement builder
   */
  public static ImmutableRepeatControlStateElement.Builder builder() {
    return new ImmutableRepeatControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRepeatControlStateElement ImmutableRepeatControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RepeatControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STATE = 0x1L;
    private static final long OPT_BIT_ON_ENABLED_REPEAT_CONTROL_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_REPEAT_CONTROL_SELECTED = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private State state;
    private EnumMap<State, String> descriptions = new EnumMap<>(State.class);
    private EnumMap<State, String> altTexts = new EnumMap<>(State.class);
    private Boolean isDisabled;
    private Boolean isRepeatAllDisabled;
    private List<Method> onEnabledRepeatControlSelected = new ArrayList<Method>();
    private List<Method> onDisabledRepeatControlSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RepeatControlStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added, not replaced.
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
      if (object instanceof RepeatControlStateElement) {
        RepeatControlStateElement instance = (RepeatControlStateElement) object;
        addAllOnDisabledRepeatControlSelected(instance.onDisabledRepeatControlSelected());
        isRepeatAllDisabled(instance.isRepeatAllDisabled());
        putAllAltTexts(instance.altTexts());
        state(instance.state());
        isDisabled(instance.isDisabled());
        putAllDescriptions(instance.descriptions());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnEnabledRepeatControlSelected(instance.onEnabledRepeatControlSelected());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        // the accessibility label was already copied if the instance is a RepeatControlStateElement
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link MelviVo.v1_0.RepeatControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the required attribute {@link MelviVo.v1_0.RepeatControlStateElement#state() state}.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "state")
    public final Builder state(State state) {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Put one entry to the {@link MelviVo.v1_0.RepeatControlStateElement#descriptions() descriptions} map.
     * @param key The key in the descriptions map
     * @param value The associated value in the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(State key, String value) {
      this.descriptions.put(Objects.requireNonNull(key, "descriptions key"), Objects.requireNonNull(value, "descriptions value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link MelviVo.v1_0.RepeatControlStateElement#descriptions() descriptions} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(Map.Entry<State, ? extends String> entry) {
      State k = entry.getKey();
      String v = entry.getValue();
      this.descriptions.put(Objects.requireNonNull(k, "descriptions key"), Objects.requireNonNull(v, "descriptions value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link MelviVo.v1_0.RepeatControlStateElement#descriptions() descriptions} map. Nulls are not permitted as keys or values.
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptions")
    public final Builder descriptions(Map<State, ? extends String> entries) {
      this.descriptions.clear();
      return putAllDescriptions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link MelviVo.v1_0.RepeatControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDescriptions(Map<State, ? extends String> entries) {
      for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
        State k = e.getKey();
        String v = e.getValue();
        this.descriptions.put(Objects.requireNonNull(k, "descriptions key"), Objects.requireNonNull(v, "descriptions value for key: " + k));
      }
      return this;
    }

    /**
     * Put one entry to the {@link MelviVo.v1_0.RepeatControlStateElement#altTexts() altTexts} map.
     * @param key The key in the altTexts map
     * @param value The associated value in the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(State key, String value) {
      this.altTexts.put(Objects.requireNonNull(key, "altTexts key"), Objects.requireNonNull(value, "altTexts value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link MelviVo.v1_0.RepeatControlStateElement#altTexts() altTexts} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(Map.Entry<State, ? extends String> entry) {
      State k = entry.getKey();
      String v = entry.getValue();
      this.altTexts.put(Objects.requireNonNull(k, "altTexts key"), Objects.requireNonNull(v, "altTexts value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link MelviVo.v1_0.RepeatControlStateElement#altTexts() altTexts} map. Nulls are not permitted as keys or values.
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altTexts")
    public final Builder altTexts(Map<State, ? extends String> entries) {
      this.altTexts.clear();
      return putAllAltTexts(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link MelviVo.v1_0.RepeatControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllAltTexts(Map<State, ? extends String> entries) {
      for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
        State k = e.getKey();
        String v = e.getValue();
        this.altTexts.put(Objects.requireNonNull(k, "altTexts key"), Objects.requireNonNull(v, "altTexts value for key: " + k));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MelviVo.v1_0.RepeatControlStateElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MelviVo.v1_0.RepeatControlStateElement#isDisabled() isDisabled}.</em>
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Initializes the value for the {@link MelviVo.v1_0.RepeatControlStateElement#isRepeatAllDisabled() isRepeatAllDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MelviVo.v1_0.RepeatControlStateElement#isRepeatAllDisabled() isRepeatAllDisabled}.</em>
     * @param isRepeatAllDisabled The value for isRepeatAllDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isRepeatAllDisabled")
    public final Builder isRepeatAllDisabled(Boolean isRepeatAllDisabled) {
      this.isRepeatAllDisabled = Objects.requireNonNull(isRepeatAllDisabled, "isRepeatAllDisabled");
      return this;
    }

    /**
     * Adds one element to {@link MelviVo.v1_0.RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected} list.
     * @param element A onEnabledRepeatControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledRepeatControlSelected(Method element) {
      this.onEnabledRepeatControlSelected.add(Objects.requireNonNull(element, "onEnabledRepeatControlSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link MelviVo.v1_0.RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected} list.
     * @param elements An array of onEnabledRepeatControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledRepeatControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledRepeatControlSelected.add(Objects.requireNonNull(element, "onEnabledRepeatControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MelviVo.v1_0.RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected} list.
     * @param elements An iterable of onEnabledRepeatControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledRepeatControlSelected")
    public final Builder onEnabledRepeatControlSelected(Iterable<? extends Method> elements) {
      this.onEnabledRepeatControlSelected.clear();
      return addAllOnEnabledRepeatControlSelected(elements);
    }

    /**
     * Adds elements to {@link MelviVo.v1_0.RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected} list.
     * @param elements An iterable of onEnabledRepeatControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledRepeatControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledRepeatControlSelected.add(Objects.requireNonNull(element, "onEnabledRepeatControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link MelviVo.v1_0.RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected} list.
     * @param element A onDisabledRepeatControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledRepeatControlSelected(Method element) {
      this.onDisabledRepeatControlSelected.add(Objects.requireNonNull(element, "onDisabledRepeatControlSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link MelviVo.v1_0.RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected} list.
     * @param elements An array of onDisabledRepeatControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledRepeatControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledRepeatControlSelected.add(Objects.requireNonNull(element, "onDisabledRepeatControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MelviVo.v1_0.RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected} list.
     * @param elements An iterable of onDisabledRepeatControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledRepeatControlSelected")
    public final Builder onDisabledRepeatControlSelected(Iterable<? extends Method> elements) {
      this.onDisabledRepeatControlSelected.clear();
      return addAllOnDisabledRepeatControlSelected(elements);
    }

    /**
     * Adds elements to {@link MelviVo.v1_0.RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected} list.
     * @param elements An iterable of onDisabledRepeatControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledRepeatControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledRepeatControlSelected.add(Objects.requireNonNull(element, "onDisabledRepeatControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRepeatControlStateElement ImmutableRepeatControlStateElement}.
     * @return An immutable instance of RepeatControlStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRepeatControlStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRepeatControlStateElement(this);
    }

    private boolean onEnabledRepeatControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_REPEAT_CONTROL_SELECTED) != 0;
    }

    private boolean onDisabledRepeatControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_REPEAT_CONTROL_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build RepeatControlStateElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * A JSON-bindable data structure, which can be deserialized using the 'fromJson' static initializer.
   * @see #fromJson(Json)
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RepeatControlStateElement", generator = "Immutables")
  public static final class Json extends RepeatControlStateElement {
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    State state;
    @JsonIgnore
    Map<State, String> descriptions = Collections.emptyMap();
    @JsonIgnore
    Map<State, String> altTexts = Collections.emptyMap();
    @JsonIgnore
    Boolean isDisabled;
    @JsonIgnore
    Boolean isRepeatAllDisabled;
    @JsonIgnore
    List<Method> onEnabledRepeatControlSelected = Collections.emptyList();
    @JsonIgnore
    List<Method> onDisabledRepeatControlSelected = Collections.emptyList();

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); } // no method body is needed

    @Override
    public State state() { throw new UnsupportedOperationException(); } // no method body is needed

    @Override
    public Map<State, String> descriptions() { throw new UnsupportedOperationException(); } // no method body is needed

    @Override
    public Map<State, String> altTexts() { throw new UnsupportedOperationException(); } // no method body is needed

    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); } // no method body is needed

    @Override
    public Boolean isRepeatAllDisabled() { throw new UnsupportedOperationException(); } // no method body is needed

    @Override
    public List<Method> onEnabledRepeatControlSelected() { throw new UnsupportedOperationException(); } // no method body is needed

    @Override
    public List<Method> onDisabledRepeatControlSelected() { throw new UnsupportedOperationException(); } // no method body is needed

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "state")
    public void setState(State state) {
      this.state = state;
    }

    @JsonProperty("descriptions")
    public void setDescriptions(Map<State, String> descriptions) {
      this.descriptions = descriptions;
    }

    @JsonProperty("altTexts")
    public void setAltTexts(Map<State, String> altTexts) {
      this.altTexts = altTexts;
    }

    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
    }

    @JsonProperty("isRepeatAllDisabled")
    public void setIsRepeatAllDisabled(Boolean isRepeatAllDisabled) {
      this.isRepeatAllDisabled = isRepeatAllDisabled;
    }

    @JsonProperty("onEnabledRepeatControlSelected")
    public void setOnEnabledRepeatControlSelected(List<Method> onEnabledRepeatControlSelected) {
      this.onEnabledRepeatControlSelected = onEnabledRepeatControlSelected;
      this.onEnabledRepeatControlSelectedIsSet = onEnabledRepeatControlSelected != null;
    }
    @JsonIgnore
    boolean onEnabledRepeatControlSelectedIsSet;

    @JsonProperty("onDisabledRepeatControlSelected")
    public void setOnDisabledRepeatControlSelected(List<Method> onDisabledRepeatControlSelected) {
      this.onDisabledRepeatControlSelected = onDisabledRepeatControlSelected;
      this.onDisabledRepeatControlSelectedIsSet = onDisabledRepeatControlSelected != null;
    }
    @JsonIgnore
    boolean onDisabledRepeatControlSelectedIsSet;
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, for use by JSON framework only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRepeatControlStateElement fromJson(Json json) {
    ImmutableRepeatControlStateElement.Builder builder = ImmutableRepeatControlStateElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.state != null) {
      builder.state(json.state);
    }
    if (json.descriptions != null) {
      builder.putAllDescriptions(json.descriptions);
    }
    if (json.altTexts != null) {
      builder.putAllAltTexts(json.altTexts);
    }
    if (json.isDisabled != null) {
      builder.isDisabled(json.isDisabled);
    }
    if (json.isRepeatAllDisabled != null) {
      builder.isRepeatAllDisabled(json.isRepeatAllDisabled);
    }
    if (json.onEnabledRepeatControlSelectedIsSet) {
      builder.addAllOnEnabledRepeatControlSelected(json.onEnabledRepeatControlSelected);
    }
    if (json.onDisabledRepeatControlSelectedIsSet) {
      builder.addAllOnDisabledRepeatControlSelected(json.onDisabledRepeatControlSelected);
    }
    return builder.build();
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRepeatControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRepeatControlStateElement
        && equalsByValue((ImmutableRepeatControlStateElement) another);
  }
}
