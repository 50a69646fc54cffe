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
 * Immutable implementation of {@link PlayControlStateElement}.
 * <p>
 * Use the builder to create immutable instances: {@code ImmutablePlayControlStateElement.builder()}.
 * Use the static factory method to create immutable instances: {@code ImmutablePlayControlStateElement.copyOf(PlayControlStateElement)}.
 */
@Generated(from = "PlayControlStateElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutablePlayControlStateElement
    extends PlayControlStateElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PlayControlStateElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    private InitShim() {
    }

    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutablePlayControlStateElement.super.isDisabled();
        Objects.requireNonNull(this.isDisabled, "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onDisabledPlayControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledPlayControlSelected;

    public List<Method> onDisabledPlayControlSelected() {
      if (onDisabledPlayControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledPlayControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledPlayControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledPlayControlSelected = createUnmodifiableList(false, createSafeList(ImmutablePlayControlStateElement.super.onDisabledPlayControlSelected(), true, false));
        onDisabledPlayControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledPlayControlSelected;
    }

    public void onDisabledPlayControlSelected(List<Method> onDisabledPlayControlSelected) {
      this.onDisabledPlayControlSelected = onDisabledPlayControlSelected;
      onDisabledPlayControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onEnabledPlayControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledPlayControlSelected;

    public List<Method> onEnabledPlayControlSelected() {
      if (onEnabledPlayControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledPlayControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledPlayControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledPlayControlSelected = createUnmodifiableList(false, createSafeList(ImmutablePlayControlStateElement.super.onEnabledPlayControlSelected(), true, false));
        onEnabledPlayControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledPlayControlSelected;
    }

    public void onEnabledPlayControlSelected(List<Method> onEnabledPlayControlSelected) {
      this.onEnabledPlayControlSelected = onEnabledPlayControlSelected;
      onEnabledPlayControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledPlayControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledPlayControlSelected");
      if (onDisabledPlayControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledPlayControlSelected");
      return "Cannot build PlayControlStateElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final Map<PlayControlStateElement.State, String> descriptions;
  private final Map<PlayControlStateElement.State, String> altTexts;
  private final Boolean isDisabled;
  private final List<Method> onEnabledPlayControlSelected;
  private final List<Method> onDisabledPlayControlSelected;

  @SuppressWarnings("unchecked")
  private ImmutablePlayControlStateElement(ImmutablePlayControlStateElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.descriptions = createUnmodifiableEnumMap(false, false, builder.descriptions);
    this.altTexts = createUnmodifiableEnumMap(false, false, builder.altTexts);
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledPlayControlSelectedIsSet()) {
      initShim.onEnabledPlayControlSelected(createUnmodifiableList(true, builder.onEnabledPlayControlSelected));
    }
    if (builder.onDisabledPlayControlSelectedIsSet()) {
      initShim.onDisabledPlayControlSelected(createUnmodifiableList(true, builder.onDisabledPlayControlSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledPlayControlSelected = initShim.onEnabledPlayControlSelected();
    this.onDisabledPlayControlSelected = initShim.onDisabledPlayControlSelected();
    this.initShim = null;
  }

  private ImmutablePlayControlStateElement(
      String accessibilityLabel,
      Map<PlayControlStateElement.State, String> descriptions,
      Map<PlayControlStateElement.State, String> altTexts,
      Boolean isDisabled,
      List<Method> onEnabledPlayControlSelected,
      List<Method> onDisabledPlayControlSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.descriptions = descriptions;
    this.altTexts = altTexts;
    this.isDisabled = isDisabled;
    this.onEnabledPlayControlSelected = onEnabledPlayControlSelected;
    this.onDisabledPlayControlSelected = onDisabledPlayControlSelected;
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
    case 0: return Collections.emptyMap();
    default: {
      EnumMap<K, V> enumMap = new EnumMap<>(map);
      if (checkNulls || skipNulls) {
        Iterator<? extends V> it = map.values().iterator();
        while (it.hasNext()) {
          V v = it.next();
          if (checkNulls) Objects.requireNonNull(v, "value");
          else if (skipNulls && v == null) {
            it.remove();
          }
        }
      }
      return Collections.unmodifiableMap(enumMap);
    }}
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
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
  public Map<PlayControlStateElement.State, String> descriptions() {
    return descriptions;
  }

  /**
   * @return The value of the {@code altTexts} attribute
   */
  @JsonProperty("altTexts")
  @Override
  public Map<PlayControlStateElement.State, String> altTexts() {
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
   * @return The value of the {@code onEnabledPlayControlSelected} attribute
   */
  @JsonProperty("onEnabledPlayControlSelected")
  @Override
  public List<Method> onEnabledPlayControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledPlayControlSelected()
        : this.onEnabledPlayControlSelected;
  }

  /**
   * @return The value of the {@code onDisabledPlayControlSelected} attribute
   */
  @JsonProperty("onDisabledPlayControlSelected")
  @Override
  public List<Method> onDisabledPlayControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledPlayControlSelected()
        : this.onDisabledPlayControlSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePlayControlStateElement(value, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledPlayControlSelected, this.onDisabledPlayControlSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link PlayControlStateElement#descriptions() descriptions} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the descriptions map
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayControlStateElement withDescriptions(Map<PlayControlStateElement.State, ? extends String> entries) {
    if (this.descriptions == entries) return this;
    Map<PlayControlStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutablePlayControlStateElement(this.accessibilityLabel, newValue, this.altTexts, this.isDisabled, this.onEnabledPlayControlSelected, this.onDisabledPlayControlSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link PlayControlStateElement#altTexts() altTexts} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the altTexts map
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayControlStateElement withAltTexts(Map<PlayControlStateElement.State, ? extends String> entries) {
    if (this.altTexts == entries) return this;
    Map<PlayControlStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutablePlayControlStateElement(this.accessibilityLabel, this.descriptions, newValue, this.isDisabled, this.onEnabledPlayControlSelected, this.onDisabledPlayControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayControlStateElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayControlStateElement withIsDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(newValue)) return this;
    return new ImmutablePlayControlStateElement(this.accessibilityLabel, this.descriptions, this.altTexts, newValue, this.onEnabledPlayControlSelected, this.onDisabledPlayControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlayControlStateElement#onEnabledPlayControlSelected() onEnabledPlayControlSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayControlStateElement withOnEnabledPlayControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlayControlStateElement(this.accessibilityLabel, this.descriptions, this.altTexts, this.isDisabled, newValue, this.onDisabledPlayControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlayControlStateElement#onEnabledPlayControlSelected() onEnabledPlayControlSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEnabledPlayControlSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayControlStateElement withOnEnabledPlayControlSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledPlayControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlayControlStateElement(this.accessibilityLabel, this.descriptions, this.altTexts, this.isDisabled, newValue, this.onDisabledPlayControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlayControlStateElement#onDisabledPlayControlSelected() onDisabledPlayControlSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayControlStateElement withOnDisabledPlayControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlayControlStateElement(this.accessibilityLabel, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledPlayControlSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlayControlStateElement#onDisabledPlayControlSelected() onDisabledPlayControlSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onDisabledPlayControlSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayControlStateElement withOnDisabledPlayControlSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledPlayControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlayControlStateElement(this.accessibilityLabel, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledPlayControlSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlayControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlayControlStateElement
        && equalsByValue((ImmutablePlayControlStateElement) another);
  }

  private boolean equalsByValue(ImmutablePlayControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && descriptions.equals(another.descriptions)
        && altTexts.equals(another.altTexts)
        && isDisabled.equals(another.isDisabled)
        && onEnabledPlayControlSelected.equals(another.onEnabledPlayControlSelected)
        && onDisabledPlayControlSelected.equals(another.onDisabledPlayControlSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code descriptions}, {@code altTexts}, {@code isDisabled}, {@code onEnabledPlayControlSelected}, {@code onDisabledPlayControlSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + descriptions.hashCode();
    h += (h << 5) + altTexts.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + onEnabledPlayControlSelected.hashCode();
    h += (h << 5) + onDisabledPlayControlSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlayControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlayControlStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", descriptions=" + descriptions
        + ", altTexts=" + altTexts
        + ", isDisabled=" + isDisabled
        + ", onEnabledPlayControlSelected=" + onEnabledPlayControlSelected
        + ", onDisabledPlayControlSelected=" + onDisabledPlayControlSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PlayControlStateElement} value.
   * Uses accessor methods to find out what to copy.
   * <p>
   * The {@code descriptions} map must not contain null keys or values.
   * The {@code altTexts} map must not contain null keys or values.
   * @param instance The instance to copy
   * @return A copied immutable PlayControlStateElement instance
   */
  public static ImmutablePlayControlStateElement copyOf(PlayControlStateElement instance) {
    if (instance instanceof ImmutablePlayControlStateElement) {
      return (ImmutablePlayControlStateElement) instance;
    }
    return ImmutablePlayControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlayControlStateElement ImmutablePlayControlStateElement}.
   * <pre>
   * ImmutablePlayControlStateElement.builder()
   *    .accessibilityLabel(String) // optional {@link PlayControlStateElement#accessibilityLabel() accessibilityLabel}
   *    .putDescriptions|putAllDescriptions(PlayControlStateElement.State =&gt; String) // {@link PlayControlStateElement#descriptions() descriptions} mappings
   *    .putAltTexts|putAllAltTexts(PlayControlStateElement.State =&gt; String) // {@link PlayControlStateElement#altTexts() altTexts} mappings
   *    .isDisabled(Boolean) // optional {@link PlayControlStateElement#isDisabled() isDisabled}
   *    .addOnEnabledPlayControlSelected|addAllOnEnabledPlayControlSelected(Method) // {@link PlayControlStateElement#onEnabledPlayControlSelected() onEnabledPlayControlSelected} elements
   *    .addOnDisabledPlayControlSelected|addAllOnDisabledPlayControlSelected(Method) // {@link PlayControlStateElement#onDisabledPlayControlSelected() onDisabledPlayControlSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutablePlayControlStateElement builder
   */
  public static ImmutablePlayControlStateElement.Builder builder() {
    return new ImmutablePlayControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlayControlStateElement ImmutablePlayControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlayControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_ENABLED_PLAY_CONTROL_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_PLAY_CONTROL_SELECTED = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private EnumMap<PlayControlStateElement.State, String> descriptions = new EnumMap<PlayControlStateElement.State, String>(PlayControlStateElement.State.class);
    private EnumMap<PlayControlStateElement.State, String> altTexts = new EnumMap<PlayControlStateElement.State, String>(PlayControlStateElement.State.class);
    private Boolean isDisabled;
    private List<Method> onEnabledPlayControlSelected = new ArrayList<Method>();
    private List<Method> onDisabledPlayControlSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replace with those from the given instance (if any).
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
     * Fill a builder with attribute values from the provided {@code PlayControlStateElement} instance.
     * Regular attribute values will be replace with those from the given instance (if any).
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlayControlStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object o) {
      long bits = 0;
      if (o instanceof PlayControlStateElement) {
        PlayControlStateElement instance = (PlayControlStateElement) o;
        putAllAltTexts(instance.altTexts());
        isDisabled(instance.isDisabled());
        addAllOnDisabledPlayControlSelected(instance.onDisabledPlayControlSelected());
        putAllDescriptions(instance.descriptions());
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        addAllOnEnabledPlayControlSelected(instance.onEnabledPlayControlSelected());
        bits |= 0x1L;
      }
      if (o instanceof Element) {
        Element instance = (Element) o;
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link PlayControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Put one entry to the {@link PlayControlStateElement#descriptions() descriptions} map.
     * @param key The key in the descriptions map
     * @param value The associated value in the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(PlayControlStateElement.State key, String value) {
      this.descriptions.put(Objects.requireNonNull(key, "descriptions key"), Objects.requireNonNull(value, () -> "descriptions value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link PlayControlStateElement#descriptions() descriptions} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(Map.Entry<PlayControlStateElement.State, ? extends String> entry) {
      PlayControlStateElement.State k = entry.getKey();
      String v = entry.getValue();
      this.descriptions.put(Objects.requireNonNull(k, "descriptions key"), Objects.requireNonNull(v, () -> "descriptions value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link PlayControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptions")
    public final Builder descriptions(Map<PlayControlStateElement.State, ? extends String> entries) {
      this.descriptions.clear();
      return putAllDescriptions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link PlayControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDescriptions(Map<PlayControlStateElement.State, ? extends String> entries) {
      for (Map.Entry<PlayControlStateElement.State, ? extends String> e : entries.entrySet()) {
        PlayControlStateElement.State k = e.getKey();
        String v = e.getValue();
        this.descriptions.put(Objects.requireNonNull(k, "descriptions key"), Objects.requireNonNull(v, () -> "descriptions value for key: " + k));
      }
      return this;
    }

    /**
     * Put one entry to the {@link PlayControlStateElement#altTexts() altTexts} map.
     * @param key The key in the altTexts map
     * @param value The associated value in the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(PlayControlStateElement.State key, String value) {
      this.altTexts.put(Objects.requireNonNull(key, "altTexts key"), Objects.requireNonNull(value, () -> "altTexts value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link PlayControlStateElement#altTexts() altTexts} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(Map.Entry<PlayControlStateElement.State, ? extends String> entry) {
      PlayControlStateElement.State k = entry.getKey();
      String v = entry.getValue();
      this.altTexts.put(Objects.requireNonNull(k, "altTexts key"), Objects.requireNonNull(v, () -> "altTexts value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link PlayControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altTexts")
    public final Builder altTexts(Map<PlayControlStateElement.State, ? extends String> entries) {
      this.altTexts.clear();
      return putAllAltTexts(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link PlayControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllAltTexts(Map<PlayControlStateElement.State, ? extends String> entries) {
      for (Map.Entry<PlayControlStateElement.State, ? extends String> e : entries.entrySet()) {
        PlayControlStateElement.State k = e.getKey();
        String v = e.getValue();
        this.altTexts.put(Objects.requireNonNull(k, "altTexts key"), Objects.requireNonNull(v, () -> "altTexts value for key: " + k));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PlayControlStateElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Adds one element to {@link PlayControlStateElement#onEnabledPlayControlSelected() onEnabledPlayControlSelected} list.
     * @param element A onEnabledPlayControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledPlayControlSelected(Method element) {
      this.onEnabledPlayControlSelected.add(Objects.requireNonNull(element, "onEnabledPlayControlSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_PLAY_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link PlayControlStateElement#onEnabledPlayControlSelected() onEnabledPlayControlSelected} list.
     * @param elements An array of onEnabledPlayControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledPlayControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledPlayControlSelected.add(Objects.requireNonNull(element, "onEnabledPlayControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_PLAY_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlayControlStateElement#onEnabledPlayControlSelected() onEnabledPlayControlSelected} list.
     * @param elements An iterable of onEnabledPlayControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledPlayControlSelected")
    public final Builder onEnabledPlayControlSelected(Iterable<? extends Method> elements) {
      this.onEnabledPlayControlSelected.clear();
      return addAllOnEnabledPlayControlSelected(elements);
    }

    /**
     * Adds elements to {@link PlayControlStateElement#onEnabledPlayControlSelected() onEnabledPlayControlSelected} list.
     * @param elements An iterable of onEnabledPlayControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledPlayControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledPlayControlSelected.add(Objects.requireNonNull(element, "onEnabledPlayControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_PLAY_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link PlayControlStateElement#onDisabledPlayControlSelected() onDisabledPlayControlSelected} list.
     * @param element A onDisabledPlayControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledPlayControlSelected(Method element) {
      this.onDisabledPlayControlSelected.add(Objects.requireNonNull(element, "onDisabledPlayControlSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_PLAY_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link PlayControlStateElement#onDisabledPlayControlSelected() onDisabledPlayControlSelected} list.
     * @param elements An array of onDisabledPlayControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledPlayControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledPlayControlSelected.add(Objects.requireNonNull(element, "onDisabledPlayControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_PLAY_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlayControlStateElement#onDisabledPlayControlSelected() onDisabledPlayControlSelected} list.
     * @param elements An iterable of onDisabledPlayControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledPlayControlSelected")
    public final Builder onDisabledPlayControlSelected(Iterable<? extends Method> elements) {
      this.onDisabledPlayControlSelected.clear();
      return addAllOnDisabledPlayControlSelected(elements);
    }

    /**
     * Adds elements to {@link PlayControlStateElement#onDisabledPlayControlSelected() onDisabledPlayControlSelected} list.
     * @param elements An iterable of onDisabledPlayControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledPlayControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledPlayControlSelected.add(Objects.requireNonNull(element, "onDisabledPlayControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_PLAY_CONTROL_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlayControlStateElement ImmutablePlayControlStateElement}.
     * @return An immutable instance of PlayControlStateElement
     */
    public ImmutablePlayControlStateElement build() {
      return new ImmutablePlayControlStateElement(this);
    }

    private boolean onEnabledPlayControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_PLAY_CONTROL_SELECTED) != 0;
    }

    private boolean onDisabledPlayControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_PLAY_CONTROL_SELECTED) != 0;
    }
  }

  /**
   * Json deserializer template for {@link ImmutablePlayControlStateElement ImmutablePlayControlStateElement}.
   *
   * @deprecated This class is for Jackson library compatibility only, which is used by generated code.
   *   DO NOT USE this class directly in your source code.
   */
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "PlayControlStateElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends PlayControlStateElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Map<PlayControlStateElement.State, String> _descriptions = Collections.emptyMap();
    @JsonIgnore Map<PlayControlStateElement.State, String> _altTexts = Collections.emptyMap();
    @JsonIgnore Boolean _isDisabled;
    @JsonIgnore List<Method> _onEnabledPlayControlSelected = Collections.emptyList();
    @JsonIgnore boolean onEnabledPlayControlSelectedIsSet;
    @JsonIgnore List<Method> _onDisabledPlayControlSelected = Collections.emptyList();
    @JsonIgnore boolean onDisabledPlayControlSelectedIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public Map<PlayControlStateElement.State, String> descriptions() { throw new UnsupportedOperationException(); }

    @Override
    public Map<PlayControlStateElement.State, String> altTexts() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onEnabledPlayControlSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onDisabledPlayControlSelected() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("descriptions")
    public void setDescriptions(Map<PlayControlStateElement.State, String> descriptions) {
      this._descriptions = descriptions;
    }

    @JsonProperty("altTexts")
    public void setAltTexts(Map<PlayControlStateElement.State, String> altTexts) {
      this._altTexts = altTexts;
    }

    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this._isDisabled = isDisabled;
    }

    @JsonProperty("onEnabledPlayControlSelected")
    public void setOnEnabledPlayControlSelected(List<Method> onEnabledPlayControlSelected) {
      this._onEnabledPlayControlSelected = onEnabledPlayControlSelected;
      this.onEnabledPlayControlSelectedIsSet = onEnabledPlayControlSelected != null;
    }

    @JsonProperty("onDisabledPlayControlSelected")
    public void setOnDisabledPlayControlSelected(List<Method> onDisabledPlayControlSelected) {
      this._onDisabledPlayControlSelected = onDisabledPlayControlSelected;
      this.onDisabledPlayControlSelectedIsSet = onDisabledPlayControlSelected != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This method is for Jackson library compatibility only, which is used by generated code.
   *   DO NOT USE this method directly in your source code.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlayControlStateElement fromJson(Json json) {
    ImmutablePlayControlStateElement.Builder builder = ImmutablePlayControlStateElement.builder();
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
    if (json.onEnabledPlayControlSelectedIsSet) {
      builder.addAllOnEnabledPlayControlSelected(json._onEnabledPlayControlSelected);
    }
    if (json.onDisabledPlayControlSelectedIsSet) {
      builder.addAllOnDisabledPlayControlSelected(json._onDisabledPlayControlSelected);
    }
    return builder.build();
  }
}
