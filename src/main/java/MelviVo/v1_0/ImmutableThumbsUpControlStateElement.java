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

@Generated(
     from = "ThumbsUpControlStateElement",
     generator = "Immutables"
 )
public final class ImmutableThumbsUpControlStateElement extends ThumbsUpControlStateElement {
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final State state;
  private final Map<State, String> descriptions;
  private final Map<State, String> altTexts;
  private final Boolean isDisabled;
  private final List<Method> onEnabledThumbsUpControlSelected;
  private final List<Method> onDisabledThumbsUpControlSelected;
  private ImmutableThumbsUpControlStateElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.state = builder.state;
    this.descriptions = createUnmodifiableEnumMap(false, false, builder.descriptions);
    this.altTexts = createUnmodifiableEnumMap(false, false, builder.altTexts);
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledThumbsUpControlSelectedIsSet()) {
      initShim.onEnabledThumbsUpControlSelected(createUnmodifiableList(true, builder.onEnabledThumbsUpControlSelected));
    }
    if (builder.onDisabledThumbsUpControlSelectedIsSet()) {
      initShim.onDisabledThumbsUpControlSelected(createUnmodifiableList(true, builder.onDisabledThumbsUpControlSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledThumbsUpControlSelected = initShim.onEnabledThumbsUpControlSelected();
    this.onDisabledThumbsUpControlSelected = initShim.onDisabledThumbsUpControlSelected();
    this.initShim = null;
  }

  private ImmutableThumbsUpControlStateElement(
      String accessibilityLabel,
      State state,
      Map<State, String> descriptions,
      Map<State, String> altTexts,
      Boolean isDisabled,
      List<Method> onEnabledThumbsUpControlSelected,
      List<Method> onDisabledThumbsUpControlSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.state = state;
    this.descriptions = descriptions;
    this.altTexts = altTexts;
    this.isDisabled = isDisabled;
    this.onEnabledThumbsUpControlSelected = onEnabledThumbsUpControlSelected;
    this.onDisabledThumbsUpControlSelected = onDisabledThumbsUpControlSelected;
    this.initShim = null;
  }


  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    List<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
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

  private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<K, ? extends V> map) {
    if (map.isEmpty()) {
      return Collections.emptyMap();
    }
    @SuppressWarnings("unchecked") // safe covariant cast
    Map<K, V> originalMap = (Map<K, V>) map;
    EnumMap<K, V> enumMap = new EnumMap<>(originalMap);
    if (checkNulls || skipNulls) {
      Iterator<V> iterator = originalMap.values().iterator();
      while (iterator.hasNext()) {
        V value = iterator.next();
        if (checkNulls) {
          Objects.requireNonNull(value, "value");
        } else if (skipNulls && value == null) {              
          iterator.remove();
        }
      }
    }
    return Collections.unmodifiableMap(enumMap);
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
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

  private boolean equalsByValue(ImmutableThumbsUpControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && state.equals(another.state)
        && descriptions.equals(another.descriptions)
        && altTexts.equals(another.altTexts)
        && isDisabled.equals(another.isDisabled)
        && onEnabledThumbsUpControlSelected.equals(another.onEnabledThumbsUpControlSelected)
        && onDisabledThumbsUpControlSelected.equals(another.onDisabledThumbsUpControlSelected);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThumbsUpControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbsUpControlStateElement
        && equalsByValue((ImmutableThumbsUpControlStateElement) another);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code state}, {@code descriptions}, {@code altTexts}, {@code isDisabled}, {@code onEnabledThumbsUpControlSelected}, {@code onDisabledThumbsUpControlSelected}.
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
    h += (h << 5) + onEnabledThumbsUpControlSelected.hashCode();
    h += (h << 5) + onDisabledThumbsUpControlSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ThumbsUpControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return new StringBuilder("ThumbsUpControlStateElement")
        .append("{")
        .append("accessibilityLabel=").append(accessibilityLabel)
        .append(", ")
        .append("state=").append(state)
        .append(", ")
        .append("descriptions=").append(descriptions)
        .append(", ")
        .append("altTexts=").append(altTexts)
        .append(", ")
        .append("isDisabled=").append(isDisabled)
        .append(", ")
        .append("onEnabledThumbsUpControlSelected=").append(onEnabledThumbsUpControlSelected)
        .append(", ")
        .append("onDisabledThumbsUpControlSelected=").append(onDisabledThumbsUpControlSelected)
        .append("}")
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ThumbsUpControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThumbsUpControlStateElement instance
   */
  public static ImmutableThumbsUpControlStateElement copyOf(ThumbsUpControlStateElement instance) {
    if (instance instanceof ImmutableThumbsUpControlStateElement) {
      return (ImmutableThumbsUpControlStateElement) instance;
    }
    return ImmutableThumbsUpControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableThumbsUpControlStateElement ImmutableThumbsUpControlStateElement}.
   * <pre>
   * ImmutableThumbsUpControlStateElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ThumbsUpControlStateElement#accessibilityLabel() accessibilityLabel}
   *    .state(MelviVo.v1_0.ThumbsUpControlStateElement.State) // required {@link ThumbsUpControlStateElement#state() state}
   *    .descriptions(Map&amp;lt;MelviVo.v1_0.ThumbsUpControlStateElement.State, String&amp;gt;) // Map is initialized with the given {@link ThumbsUpControlStateElement#descriptions() descriptions}. Null values are not permitted.
   *    .putDescriptions|putAllDescriptions(MelviVo.v1_0.ThumbsUpControlStateElement.State =&gt; String) // {@link ThumbsUpControlStateElement#descriptions() descriptions} mappings
   *    .altTexts(Map&amp;lt;MelviVo.v1_0.ThumbsUpControlStateElement.State, String&amp;gt;) // Map is initialized with the given {@link ThumbsUpControlStateElement#altTexts() altTexts}. Null values are not permitted.
   *    .putAltTexts|putAllAltTexts(MelviVo.v1_0.ThumbsUpControlStateElement.State =&gt; String) // {@link ThumbsUpControlStateElement#altTexts() altTexts} mappings
   *    .isDisabled(Boolean) // optional {@link ThumbsUpControlStateElement#isDisabled() isDisabled}
   *    .onEnabledThumbsUpControlSelected(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // All elements are initialized with the given {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected}. Null elements are not permitted.
   *    .addOnEnabledThumbsUpControlSelected|addAllOnEnabledThumbsUpControlSelected(CoreInterface.v1_0.Method) // {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} elements
   *    .onDisabledThumbsUpControlSelected(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // All elements are initialized with the given {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected}. Null elements are not permitted.
   *    .addOnDisabledThumbsUpControlSelected|addAllOnDisabledThumbsUpControlSelected(CoreInterface.v1_0.Method) // {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableThumbsUpControlStateElement builder
   */
  public static ImmutableThumbsUpControlStateElement.Builder builder() {
    return new ImmutableThumbsUpControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableThumbsUpControlStateElement ImmutableThumbsUpControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
       from = "ThumbsUpControlStateElement",
       generator = "Immutables"
   )
  public static final class Builder {
    private static final long INIT_BIT_STATE = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private State state;
    private EnumMap<State, String> descriptions = new EnumMap<State, String>(State.class);
    private EnumMap<State, String> altTexts = new EnumMap<State, String>(State.class);
    private Boolean isDisabled;
    private List<Method> onEnabledThumbsUpControlSelected = new ArrayList<Method>();
    private List<Method> onDisabledThumbsUpControlSelected = new ArrayList<Method>();
    private long optBits;

    /**
     * Creates a builder for {@link ImmutableThumbsUpControlStateElement ImmutableThumbsUpControlStateElement}.
     * <pre>
     * ImmutableThumbsUpControlStateElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link ThumbsUpControlStateElement#accessibilityLabel() accessibilityLabel}
     *    .state(MelviVo.v1_0.ThumbsUpControlStateElement.State) // required {@link ThumbsUpControlStateElement#state() state}
     *    .descriptions(Map&amp;lt;MelviVo.v1_0.ThumbsUpControlStateElement.State, String&amp;gt;) // Map is initialized with the given {@link ThumbsUpControlStateElement#descriptions() descriptions}. Null values are not permitted.
     *    .putDescriptions|putAllDescriptions(MelviVo.v1_0.ThumbsUpControlStateElement.State =&gt; String) // {@link ThumbsUpControlStateElement#descriptions() descriptions} mappings
     *    .altTexts(Map&amp;lt;MelviVo.v1_0.ThumbsUpControlStateElement.State, String&amp;gt;) // Map is initialized with the given {@link ThumbsUpControlStateElement#altTexts() altTexts}. Null values are not permitted.
     *    .putAltTexts|putAllAltTexts(MelviVo.v1_0.ThumbsUpControlStateElement.State =&gt; String) // {@link ThumbsUpControlStateElement#altTexts() altTexts} mappings
     *    .isDisabled(Boolean) // optional {@link ThumbsUpControlStateElement#isDisabled() isDisabled}
     *    .onEnabledThumbsUpControlSelected(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // All elements are initialized with the given {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected}. Null elements are not permitted.
     *    .addOnEnabledThumbsUpControlSelected|addAllOnEnabledThumbsUpControlSelected(CoreInterface.v1_0.Method) // {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} elements
     *    .onDisabledThumbsUpControlSelected(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // All elements are initialized with the given {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected}. Null elements are not permitted.
     *    .addOnDisabledThumbsUpControlSelected|addAllOnDisabledThumbsUpControlSelected(CoreInterface.v1_0.Method) // {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} elements
     *    .build();
     * </pre>
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ThumbsUpControlStateElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThumbsUpControlStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copies attribute values from whichever supported super types the given instance implements.
     * The {@code accessibilityLabel} taken from {@code Element} is not copied a second time.
     */
    private void mergeInternal(Object superInterface) {
      long bits = 0;
      if (superInterface instanceof Element) {
        Element instance = (Element) superInterface;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (superInterface instanceof ThumbsUpControlStateElement) {
        ThumbsUpControlStateElement instance = (ThumbsUpControlStateElement) superInterface;
        addAllOnEnabledThumbsUpControlSelected(instance.onEnabledThumbsUpControlSelected());
        putAllAltTexts(instance.altTexts());
        addAllOnDisabledThumbsUpControlSelected(instance.onDisabledThumbsUpControlSelected());
        state(instance.state());
        isDisabled(instance.isDisabled());
        putAllDescriptions(instance.descriptions());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ThumbsUpControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbsUpControlStateElement#state() state} attribute.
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
     * Put one entry to the {@link ThumbsUpControlStateElement#descriptions() descriptions} map.
     * @param key The key in the descriptions map
     * @param value The associated value in the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(State key, String value) {
      descriptions.put(
            Objects.requireNonNull(key, "descriptions key"),
            Objects.requireNonNull(value, value == null ? ("descriptions value for key: " + key) : null));
      return this;
    }

    /**
     * Put one entry to the {@link ThumbsUpControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(Map.Entry<State, ? extends String> entry) {
      State k = entry.getKey();
      String v = entry.getValue();
      descriptions.put(
            Objects.requireNonNull(k, "descriptions key"),
            Objects.requireNonNull(v, v == null ? ("descriptions value for key: " + k) : null));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ThumbsUpControlStateElement#descriptions() descriptions} map. 
     * Nulls are not permitted
     * @param entries The entries that will be used to replace the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptions")
    public final Builder descriptions(Map<State, ? extends String> entries) {
      descriptions.clear();
      return putAllDescriptions(entries);
    }

    /**
     * Put all mappings from the specified map to the {@link ThumbsUpControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDescriptions(Map<State, ? extends String> entries) {
      for (Map.Entry<? extends State, ? extends String> entry : entries.entrySet()) {
        State k = entry.getKey();
        String v = entry.getValue();
        descriptions.put(
              Objects.requireNonNull(k, "descriptions key"),
              Objects.requireNonNull(v, v == null ? ("descriptions value for key: " + k) : null));
      }
      return this;
    }

    /**
     * Put one entry to the {@link ThumbsUpControlStateElement#altTexts() altTexts} map.
     * @param key The key in the altTexts map
     * @param value The associated value in the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(State key, String value) {
      altTexts.put(
            Objects.requireNonNull(key, "altTexts key"),
            Objects.requireNonNull(value, value == null ? ("altTexts value for key: " + key) : null));
      return this;
    }

    /**
     * Put one entry to the {@link ThumbsUpControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(Map.Entry<State, ? extends String> entry) {
      State k = entry.getKey();
      String v = entry.getValue();
      altTexts.put(
            Objects.requireNonNull(k, "altTexts key"),
            Objects.requireNonNull(v, v == null ? ("altTexts value for key: " + k) : null));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ThumbsUpControlStateElement#altTexts() altTexts} map. 
     * Nulls are not permitted
     * @param entries The entries that will be used to replace the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altTexts")
    public final Builder altTexts(Map<State, ? extends String> entries) {
      altTexts.clear();
      return putAllAltTexts(entries);
    }

    /**
     * Put all mappings from the specified map to the {@link ThumbsUpControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllAltTexts(Map<State, ? extends String> entries) {
      for (Map.Entry<? extends State, ? extends String> entry : entries.entrySet()) {
        State k = entry.getKey();
        String v = entry.getValue();
        altTexts.put(
              Objects.requireNonNull(k, "altTexts key"),
              Objects.requireNonNull(v, v == null ? ("altTexts value for key: " + k) : null));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbsUpControlStateElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Adds one element to {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} list.
     * @param element A onEnabledThumbsUpControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledThumbsUpControlSelected(Method element) {
      this.onEnabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsUpControlSelected element"));
      optBits |= 1;
      return this;
    }

    /**
     * Adds elements to {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} list.
     * @param elements An array of onEnabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledThumbsUpControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsUpControlSelected element"));
      }
      optBits |= 1;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} list.
     * @param elements An iterable of onEnabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledThumbsUpControlSelected")
    public final Builder onEnabledThumbsUpControlSelected(Iterable<? extends Method> elements) {
      this.onEnabledThumbsUpControlSelected.clear();
      return addAllOnEnabledThumbsUpControlSelected(elements);
    }

    /**
     * Adds elements to {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} list.
     * @param elements An iterable of onEnabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledThumbsUpControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsUpControlSelected element"));
      }
      optBits |= 1;
      return this;
    }

    private boolean onEnabledThumbsUpControlSelectedIsSet() {
      return (optBits & 0x1) != 0;
    }

    /**
     * Adds one element to {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} list.
     * @param element A onDisabledThumbsUpControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledThumbsUpControlSelected(Method element) {
      this.onDisabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsUpControlSelected element"));
      optBits |= 2;
      return this;
    }

    /**
     * Adds elements to {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} list.
     * @param elements An array of onDisabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledThumbsUpControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsUpControlSelected element"));
      }
      optBits |= 2;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} list.
     * @param elements An iterable of onDisabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledThumbsUpControlSelected")
    public final Builder onDisabledThumbsUpControlSelected(Iterable<? extends Method> elements) {
      this.onDisabledThumbsUpControlSelected.clear();
      return addAllOnDisabledThumbsUpControlSelected(elements);
    }

    /**
     * Adds elements to {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} list.
     * @param elements An iterable of onDisabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledThumbsUpControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsUpControlSelected element"));
      }
      optBits |= 2;
      return this;
    }

    private boolean onDisabledThumbsUpControlSelectedIsSet() {
      return (optBits & 0x2) != 0;
    }

    /**
     * Builds a new {@link ImmutableThumbsUpControlStateElement ImmutableThumbsUpControlStateElement}.
     * @return An immutable instance of ThumbsUpControlStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableThumbsUpControlStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableThumbsUpControlStateElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build ThumbsUpControlStateElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(
       from = "ThumbsUpControlStateElement",
       generator = "Immutables"
   )
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    private InitShim() {
    }

    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableThumbsUpControlStateElement.super.isDisabled();
        this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onEnabledThumbsUpControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledThumbsUpControlSelected;

    public List<Method> onEnabledThumbsUpControlSelected() {
      if (onEnabledThumbsUpControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledThumbsUpControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledThumbsUpControlSelected = createUnmodifiableList(false, createSafeList(ImmutableThumbsUpControlStateElement.super.onEnabledThumbsUpControlSelected(), true, false));
        onEnabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledThumbsUpControlSelected;
    }

    public void onEnabledThumbsUpControlSelected(List<Method> onEnabledThumbsUpControlSelected) {
      this.onEnabledThumbsUpControlSelected = onEnabledThumbsUpControlSelected;
      onEnabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onDisabledThumbsUpControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledThumbsUpControlSelected;

    public List<Method> onDisabledThumbsUpControlSelected() {
      if (onDisabledThumbsUpControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledThumbsUpControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledThumbsUpControlSelected = createUnmodifiableList(false, createSafeList(ImmutableThumbsUpControlStateElement.super.onDisabledThumbsUpControlSelected(), true, false));
        onDisabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledThumbsUpControlSelected;
    }

    public void onDisabledThumbsUpControlSelected(List<Method> onDisabledThumbsUpControlSelected) {
      this.onDisabledThumbsUpControlSelected = onDisabledThumbsUpControlSelected;
      onDisabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledThumbsUpControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledThumbsUpControlSelected");
      if (onDisabledThumbsUpControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledThumbsUpControlSelected");
      return "Cannot build ThumbsUpControlStateElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code state} attribute
   */
  @JsonProperty(required = true, value = "state")
  @Override
  public State state() {
    return state;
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
   * @return The value of the {@code onEnabledThumbsUpControlSelected} attribute
   */
  @JsonProperty("onEnabledThumbsUpControlSelected")
  @Override
  public List<Method> onEnabledThumbsUpControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledThumbsUpControlSelected()
        : this.onEnabledThumbsUpControlSelected;
  }

  /**
   * @return The value of the {@code onDisabledThumbsUpControlSelected} attribute
   */
  @JsonProperty("onDisabledThumbsUpControlSelected")
  @Override
  public List<Method> onDisabledThumbsUpControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledThumbsUpControlSelected()
        : this.onDisabledThumbsUpControlSelected;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ThumbsUpControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for accessibilityLabel (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbsUpControlStateElement(
        value,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledThumbsUpControlSelected,
        this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbsUpControlStateElement#state() state} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withState(State value) {
    if (this.state == value) return this;
    State newValue = Objects.requireNonNull(value, "state");
    return new ImmutableThumbsUpControlStateElement(
        this.accessibilityLabel,
        newValue,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledThumbsUpControlSelected,
        this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#descriptions() descriptions} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the descriptions map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withDescriptions(Map<State, ? extends String> entries) {
    if (this.descriptions == entries) return this;
    Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableThumbsUpControlStateElement(
        this.accessibilityLabel,
        this.state,
        newValue,
        this.altTexts,
        this.isDisabled,
        this.onEnabledThumbsUpControlSelected,
        this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#altTexts() altTexts} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the altTexts map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withAltTexts(Map<State, ? extends String> entries) {
    if (this.altTexts == entries) return this;
    Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableThumbsUpControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        newValue,
        this.isDisabled,
        this.onEnabledThumbsUpControlSelected,
        this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbsUpControlStateElement#isDisabled() isDisabled} attribute.
   * An equality check is used on the value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withIsDisabled(Boolean value) {
    if (this.isDisabled.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    return new ImmutableThumbsUpControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        newValue,
        this.onEnabledThumbsUpControlSelected,
        this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withOnEnabledThumbsUpControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbsUpControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        newValue,
        this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEnabledThumbsUpControlSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withOnEnabledThumbsUpControlSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledThumbsUpControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbsUpControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        newValue,
        this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withOnDisabledThumbsUpControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbsUpControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledThumbsUpControlSelected,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onDisabledThumbsUpControlSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withOnDisabledThumbsUpControlSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledThumbsUpControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbsUpControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledThumbsUpControlSelected,
        newValue);
  }

  /**
   * JSON-bindable data structure used to deserialize {@code ThumbsUpControlStateElement} values.
   * @deprecated Do not use this type directly, it exists only for Jackson
   */
  @Deprecated
  @Generated(
       from = "ThumbsUpControlStateElement",
       generator = "Immutables"
   )
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends ThumbsUpControlStateElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    State _state;
    @JsonIgnore
    Map<State, String> _descriptions = Collections.emptyMap();
    @JsonIgnore
    Map<State, String> _altTexts = Collections.emptyMap();
    @JsonIgnore
    Boolean _isDisabled;
    @JsonIgnore
    List<Method> _onEnabledThumbsUpControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onEnabledThumbsUpControlSelectedIsSet;
    @JsonIgnore
    List<Method> _onDisabledThumbsUpControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onDisabledThumbsUpControlSelectedIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "state")
    public void setState(State state) {
      this._state = state;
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
    @JsonProperty("onEnabledThumbsUpControlSelected")
    public void setOnEnabledThumbsUpControlSelected(List<Method> onEnabledThumbsUpControlSelected) {
      this.onEnabledThumbsUpControlSelectedIsSet = onEnabledThumbsUpControlSelected != null;
      this._onEnabledThumbsUpControlSelected = onEnabledThumbsUpControlSelected;
    }
    @JsonProperty("onDisabledThumbsUpControlSelected")
    public void setOnDisabledThumbsUpControlSelected(List<Method> onDisabledThumbsUpControlSelected) {
      this.onDisabledThumbsUpControlSelectedIsSet = onDisabledThumbsUpControlSelected != null;
      this._onDisabledThumbsUpControlSelected = onDisabledThumbsUpControlSelected;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public State state() { throw new UnsupportedOperationException(); }
    @Override
    public Map<State, String> descriptions() { throw new UnsupportedOperationException(); }
    @Override
    public Map<State, String> altTexts() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEnabledThumbsUpControlSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onDisabledThumbsUpControlSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for Jackson
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableThumbsUpControlStateElement fromJson(Json json) {
    Builder builder = ImmutableThumbsUpControlStateElement.builder();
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
    if (json.onEnabledThumbsUpControlSelectedIsSet) {
      builder.addAllOnEnabledThumbsUpControlSelected(json._onEnabledThumbsUpControlSelected);
    }
    if (json.onDisabledThumbsUpControlSelectedIsSet) {
      builder.addAllOnDisabledThumbsUpControlSelected(json._onDisabledThumbsUpControlSelected);
    }
    return builder.build();
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
