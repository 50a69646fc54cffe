package Touch.WidgetsInterface.v1_0;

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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SearchBarElement}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableSearchBarElement.builder()}.
 */
@Generated(from = "SearchBarElement", generator = "Immutables")
public final class ImmutableSearchBarElement extends SearchBarElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final List<Method> onInputSelected;
  private final List<Method> onQueryChanged;
  private final List<Method> onQueryEntered;
  private final List<Method> onQueryCleared;
  private final String queryHint;
  private final AlexaButtonElement alexaButton;

  private ImmutableSearchBarElement(
      String accessibilityLabel,
      List<Method> onInputSelected,
      List<Method> onQueryChanged,
      List<Method> onQueryEntered,
      List<Method> onQueryCleared,
      String queryHint,
      AlexaButtonElement alexaButton) {
    this.accessibilityLabel = accessibilityLabel;
    this.onInputSelected = onInputSelected;
    this.onQueryChanged = onQueryChanged;
    this.onQueryEntered = onQueryEntered;
    this.onQueryCleared = onQueryCleared;
    this.queryHint = queryHint;
    this.alexaButton = alexaButton;
    this.initShim = null;
  }

  private ImmutableSearchBarElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.queryHint = builder.queryHint;
    this.alexaButton = builder.alexaButton;
    if (builder.onInputSelectedIsSet()) {
      initShim.onInputSelected(createUnmodifiableList(true, builder.onInputSelected));
    }
    if (builder.onQueryChangedIsSet()) {
      initShim.onQueryChanged(createUnmodifiableList(true, builder.onQueryChanged));
    }
    if (builder.onQueryEnteredIsSet()) {
      initShim.onQueryEntered(createUnmodifiableList(true, builder.onQueryEntered));
    }
    if (builder.onQueryClearedIsSet()) {
      initShim.onQueryCleared(createUnmodifiableList(true, builder.onQueryCleared));
    }
    this.onInputSelected = initShim.onInputSelected();
    this.onQueryChanged = initShim.onQueryChanged();
    this.onQueryEntered = initShim.onQueryEntered();
    this.onQueryCleared = initShim.onQueryCleared();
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, true, false));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  private boolean equalsByValue(ImmutableSearchBarElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && onInputSelected.equals(another.onInputSelected)
        && onQueryChanged.equals(another.onQueryChanged)
        && onQueryEntered.equals(another.onQueryEntered)
        && onQueryCleared.equals(another.onQueryCleared)
        && Objects.equals(queryHint, another.queryHint)
        && Objects.equals(alexaButton, another.alexaButton);
  }

  /**
   * Returns the value of the {@code accessibilityLabel} attribute
   * @return accessibilityLabel
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Returns the value of the {@code onInputSelected} attribute
   * @return onInputSelected
   */
  @JsonProperty("onInputSelected")
  @Override
  public List<Method> onInputSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInputSelected()
        : this.onInputSelected;
  }

  /**
   * Returns the value of the {@code onQueryChanged} attribute
   * @return onQueryChanged
   */
  @JsonProperty("onQueryChanged")
  @Override
  public List<Method> onQueryChanged() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onQueryChanged()
        : this.onQueryChanged;
  }

  /**
   * Returns the value of the {@code onQueryEntered} attribute
   * @return onQueryEntered
   */
  @JsonProperty("onQueryEntered")
  @Override
  public List<Method> onQueryEntered() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onQueryEntered()
        : this.onQueryEntered;
  }

  /**
   * Returns the value of the {@code onQueryCleared} attribute
   * @return onQueryCleared
   */
  @JsonProperty("onQueryCleared")
  @Override
  public List<Method> onQueryCleared() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onQueryCleared()
        : this.onQueryCleared;
  }

  /**
   * Returns the value of the {@code queryHint} attribute
   * @return queryHint
   */
  @JsonProperty("queryHint")
  @Override
  public String queryHint() {
    return queryHint;
  }

  /**
   * Returns the value of the {@code alexaButton} attribute
   * @return alexaButton
   */
  @JsonProperty("alexaButton")
  @Override
  public AlexaButtonElement alexaButton() {
    return alexaButton;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchBarElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchBarElement
        && equalsByValue((ImmutableSearchBarElement) another);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onInputSelected}, {@code onQueryChanged}, {@code onQueryEntered}, {@code onQueryCleared}, {@code queryHint}, {@code alexaButton}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + onInputSelected.hashCode();
    h += (h << 5) + onQueryChanged.hashCode();
    h += (h << 5) + onQueryEntered.hashCode();
    h += (h << 5) + onQueryCleared.hashCode();
    h += (h << 5) + Objects.hashCode(queryHint);
    h += (h << 5) + Objects.hashCode(alexaButton);
    return h;
  }

  /**
   * Prints the immutable value {@code SearchBarElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SearchBarElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", onInputSelected=" + onInputSelected
        + ", onQueryChanged=" + onQueryChanged
        + ", onQueryEntered=" + onQueryEntered
        + ", onQueryCleared=" + onQueryCleared
        + ", queryHint=" + queryHint
        + ", alexaButton=" + alexaButton
        + "}";
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param accessibilityLabel The value for the {@code accessibilityLabel} attribute
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withAccessibilityLabel(String accessibilityLabel) {
    if (Objects.equals(this.accessibilityLabel, accessibilityLabel)) return this;
    return new ImmutableSearchBarElement(
        accessibilityLabel,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared,
        this.queryHint,
        this.alexaButton);
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param elements An iterable of onInputSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withOnInputSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchBarElement(
        this.accessibilityLabel,
        newValue,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared,
        this.queryHint,
        this.alexaButton);
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param elements An iterable of onInputSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withOnInputSelected(Iterable<? extends Method> elements) {
    if (this.onInputSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchBarElement(
        this.accessibilityLabel,
        newValue,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared,
        this.queryHint,
        this.alexaButton);
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param elements An iterable of onQueryChanged elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withOnQueryChanged(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchBarElement(
        this.accessibilityLabel,
        this.onInputSelected,
        newValue,
        this.onQueryEntered,
        this.onQueryCleared,
        this.queryHint,
        this.alexaButton);
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param elements An iterable of onQueryChanged elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withOnQueryChanged(Iterable<? extends Method> elements) {
    if (this.onQueryChanged == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchBarElement(
        this.accessibilityLabel,
        this.onInputSelected,
        newValue,
        this.onQueryEntered,
        this.onQueryCleared,
        this.queryHint,
        this.alexaButton);
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param elements An iterable of onQueryEntered elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withOnQueryEntered(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchBarElement(
        this.accessibilityLabel,
        this.onInputSelected,
        this.onQueryChanged,
        newValue,
        this.onQueryCleared,
        this.queryHint,
        this.alexaButton);
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param elements An iterable of onQueryEntered elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withOnQueryEntered(Iterable<? extends Method> elements) {
    if (this.onQueryEntered == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchBarElement(
        this.accessibilityLabel,
        this.onInputSelected,
        this.onQueryChanged,
        newValue,
        this.onQueryCleared,
        this.queryHint,
        this.alexaButton);
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param elements An iterable of onQueryCleared elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withOnQueryCleared(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchBarElement(
        this.accessibilityLabel,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        newValue,
        this.queryHint,
        this.alexaButton);
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param elements An iterable of onQueryCleared elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withOnQueryCleared(Iterable<? extends Method> elements) {
    if (this.onQueryCleared == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchBarElement(
        this.accessibilityLabel,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        newValue,
        this.queryHint,
        this.alexaButton);
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param queryHint The value for the {@code queryHint} attribute
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withQueryHint(String queryHint) {
    if (Objects.equals(this.queryHint, queryHint)) return this;
    return new ImmutableSearchBarElement(
        this.accessibilityLabel,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared,
        queryHint,
        this.alexaButton);
  }

  /**
   * Construct a modified copy of the {@code SearchBarElement} object
   * @param alexaButton The value for the {@code alexaButton} attribute
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBarElement withAlexaButton(AlexaButtonElement alexaButton) {
    if (this.alexaButton == alexaButton) return this;
    return new ImmutableSearchBarElement(
        this.accessibilityLabel,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared,
        this.queryHint,
        alexaButton);
  }

  /**
   * Creates a builder for {@link ImmutableSearchBarElement ImmutableSearchBarElement}.
   * <pre>
   * ImmutableSearchBarElement.builder()
   *    .accessibilityLabel(String | null) // {@link Element#accessibilityLabel() accessibilityLabel} (inherited)
   *    .addOnInputSelected|addAllOnInputSelected(Method) // {@link SearchBarElement#onInputSelected() onInputSelected} elements
   *    .addOnQueryChanged|addAllOnQueryChanged(Method) // {@link SearchBarElement#onQueryChanged() onQueryChanged} elements
   *    .addOnQueryEntered|addAllOnQueryEntered(Method) // {@link SearchBarElement#onQueryEntered() onQueryEntered} elements
   *    .addOnQueryCleared|addAllOnQueryCleared(Method) // {@link SearchBarElement#onQueryCleared() onQueryCleared} elements
   *    .queryHint(String | null)
   *    .alexaButton(AlexaButtonElement | null) // {@link SearchBarElement#alexaButton() alexaButton}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchBarElement builder
   */
  public static ImmutableSearchBarElement.Builder builder() {
    return new ImmutableSearchBarElement.Builder();
  }

  /**
   * Creates an immutable copy of a {@link SearchBarElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchBarElement instance
   */
  public static ImmutableSearchBarElement copyOf(SearchBarElement instance) {
    if (instance instanceof ImmutableSearchBarElement) {
      return (ImmutableSearchBarElement) instance;
    }
    return ImmutableSearchBarElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates an instance from the values read into a {@link Json} holder.
   * @param json The deserialized holder
   * @return An immutable instance of SearchBarElement
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSearchBarElement fromJson(Json json) {
    ImmutableSearchBarElement.Builder builder = ImmutableSearchBarElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onInputSelectedIsSet) {
      builder.addAllOnInputSelected(json._onInputSelected);
    }
    if (json.onQueryChangedIsSet) {
      builder.addAllOnQueryChanged(json._onQueryChanged);
    }
    if (json.onQueryEnteredIsSet) {
      builder.addAllOnQueryEntered(json._onQueryEntered);
    }
    if (json.onQueryClearedIsSet) {
      builder.addAllOnQueryCleared(json._onQueryCleared);
    }
    if (json._queryHint != null) {
      builder.queryHint(json._queryHint);
    }
    if (json._alexaButton != null) {
      builder.alexaButton(json._alexaButton);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableSearchBarElement ImmutableSearchBarElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SearchBarElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_INPUT_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_QUERY_CHANGED = 0x2L;
    private static final long OPT_BIT_ON_QUERY_ENTERED = 0x4L;
    private static final long OPT_BIT_ON_QUERY_CLEARED = 0x8L;
    private long optBits;

    private String accessibilityLabel;
    private String queryHint;
    private AlexaButtonElement alexaButton;
    private List<Method> onInputSelected = new ArrayList<Method>();
    private List<Method> onQueryChanged = new ArrayList<Method>();
    private List<Method> onQueryEntered = new ArrayList<Method>();
    private List<Method> onQueryCleared = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes of the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SearchBarElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes of the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchBarElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SearchBarElement} instance
     * @param object The instance from which to copy values
     */
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SearchBarElement) {
        SearchBarElement instance = (SearchBarElement) object;
        addAllOnInputSelected(instance.onInputSelected());
        addAllOnQueryEntered(instance.onQueryEntered());
        AlexaButtonElement alexaButtonValue = instance.alexaButton();
        if (alexaButtonValue != null) {
          alexaButton(alexaButtonValue);
        }
        String queryHintValue = instance.queryHint();
        if (queryHintValue != null) {
          queryHint(queryHintValue);
        }
        addAllOnQueryChanged(instance.onQueryChanged());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnQueryCleared(instance.onQueryCleared());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link SearchBarElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link SearchBarElement#onInputSelected() onInputSelected} list.
     * @param element A onInputSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInputSelected(Method element) {
      this.onInputSelected.add(Objects.requireNonNull(element, "onInputSelected element"));
      optBits |= OPT_BIT_ON_INPUT_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link SearchBarElement#onInputSelected() onInputSelected} list.
     * @param elements An array of onInputSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInputSelected(Method... elements) {
      for (Method element : elements) {
        this.onInputSelected.add(Objects.requireNonNull(element, "onInputSelected element"));
      }
      optBits |= OPT_BIT_ON_INPUT_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SearchBarElement#onInputSelected() onInputSelected} list.
     * @param elements An iterable of onInputSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInputSelected")
    public final Builder onInputSelected(Iterable<? extends Method> elements) {
      this.onInputSelected.clear();
      return addAllOnInputSelected(elements);
    }

    /**
     * Adds elements to {@link SearchBarElement#onInputSelected() onInputSelected} list.
     * @param elements An iterable of onInputSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInputSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInputSelected.add(Objects.requireNonNull(element, "onInputSelected element"));
      }
      optBits |= OPT_BIT_ON_INPUT_SELECTED;
      return this;
    }

    private boolean onInputSelectedIsSet() {
      return (optBits & OPT_BIT_ON_INPUT_SELECTED) != 0;
    }

    /**
     * Adds one element to {@link SearchBarElement#onQueryChanged() onQueryChanged} list.
     * @param element A onQueryChanged element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryChanged(Method element) {
      this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }

    /**
     * Adds elements to {@link SearchBarElement#onQueryChanged() onQueryChanged} list.
     * @param elements An array of onQueryChanged elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryChanged(Method... elements) {
      for (Method element : elements) {
        this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SearchBarElement#onQueryChanged() onQueryChanged} list.
     * @param elements An iterable of onQueryChanged elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onQueryChanged")
    public final Builder onQueryChanged(Iterable<? extends Method> elements) {
      this.onQueryChanged.clear();
      return addAllOnQueryChanged(elements);
    }

    /**
     * Adds elements to {@link SearchBarElement#onQueryChanged() onQueryChanged} list.
     * @param elements An iterable of onQueryChanged elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnQueryChanged(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }

    private boolean onQueryChangedIsSet() {
      return (optBits & OPT_BIT_ON_QUERY_CHANGED) != 0;
    }

    /**
     * Adds one element to {@link SearchBarElement#onQueryEntered() onQueryEntered} list.
     * @param element A onQueryEntered element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryEntered(Method element) {
      this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }

    /**
     * Adds elements to {@link SearchBarElement#onQueryEntered() onQueryEntered} list.
     * @param elements An array of onQueryEntered elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryEntered(Method... elements) {
      for (Method element : elements) {
        this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      }
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SearchBarElement#onQueryEntered() onQueryEntered} list.
     * @param elements An iterable of onQueryEntered elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onQueryEntered")
    public final Builder onQueryEntered(Iterable<? extends Method> elements) {
      this.onQueryEntered.clear();
      return addAllOnQueryEntered(elements);
    }

    /**
     * Adds elements to {@link SearchBarElement#onQueryEntered() onQueryEntered} list.
     * @param elements An iterable of onQueryEntered elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnQueryEntered(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      }
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }

    private boolean onQueryEnteredIsSet() {
      return (optBits & OPT_BIT_ON_QUERY_ENTERED) != 0;
    }

    /**
     * Adds one element to {@link SearchBarElement#onQueryCleared() onQueryCleared} list.
     * @param element A onQueryCleared element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryCleared(Method element) {
      this.onQueryCleared.add(Objects.requireNonNull(element, "onQueryCleared element"));
      optBits |= OPT_BIT_ON_QUERY_CLEARED;
      return this;
    }

    /**
     * Adds elements to {@link SearchBarElement#onQueryCleared() onQueryCleared} list.
     * @param elements An array of onQueryCleared elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryCleared(Method... elements) {
      for (Method element : elements) {
        this.onQueryCleared.add(Objects.requireNonNull(element, "onQueryCleared element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CLEARED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SearchBarElement#onQueryCleared() onQueryCleared} list.
     * @param elements An iterable of onQueryCleared elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onQueryCleared")
    public final Builder onQueryCleared(Iterable<? extends Method> elements) {
      this.onQueryCleared.clear();
      return addAllOnQueryCleared(elements);
    }

    /**
     * Adds elements to {@link SearchBarElement#onQueryCleared() onQueryCleared} list.
     * @param elements An iterable of onQueryCleared elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnQueryCleared(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onQueryCleared.add(Objects.requireNonNull(element, "onQueryCleared element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CLEARED;
      return this;
    }

    private boolean onQueryClearedIsSet() {
      return (optBits & OPT_BIT_ON_QUERY_CLEARED) != 0;
    }

    /**
     * Initializes the value for the {@link SearchBarElement#queryHint() queryHint} attribute.
     * @param queryHint The value for queryHint (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("queryHint")
    public final Builder queryHint(String queryHint) {
      this.queryHint = queryHint;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchBarElement#alexaButton() alexaButton} attribute.
     * @param alexaButton The value for alexaButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("alexaButton")
    public final Builder alexaButton(AlexaButtonElement alexaButton) {
      this.alexaButton = alexaButton;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchBarElement ImmutableSearchBarElement}.
     * @return An immutable instance of SearchBarElement
     */
    public ImmutableSearchBarElement build() {
      return new ImmutableSearchBarElement(this);
    }
  }

  @Generated(from = "SearchBarElement", generator = "Immutables")
  public final class InitShim {
    private byte onInputSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInputSelected;

    private InitShim() {
    }

    public List<Method> onInputSelected() {
      if (onInputSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInputSelectedBuildStage == STAGE_UNINITIALIZED) {
        onInputSelectedBuildStage = STAGE_INITIALIZING;
        this.onInputSelected = createUnmodifiableList(false, createSafeList(ImmutableSearchBarElement.super.onInputSelected(), true, false));
        onInputSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onInputSelected;
    }

    public void onInputSelected(List<Method> onInputSelected) {
      this.onInputSelected = onInputSelected;
      onInputSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onQueryChangedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onQueryChanged;

    public List<Method> onQueryChanged() {
      if (onQueryChangedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onQueryChangedBuildStage == STAGE_UNINITIALIZED) {
        onQueryChangedBuildStage = STAGE_INITIALIZING;
        this.onQueryChanged = createUnmodifiableList(false, createSafeList(ImmutableSearchBarElement.super.onQueryChanged(), true, false));
        onQueryChangedBuildStage = STAGE_INITIALIZED;
      }
      return this.onQueryChanged;
    }

    public void onQueryChanged(List<Method> onQueryChanged) {
      this.onQueryChanged = onQueryChanged;
      onQueryChangedBuildStage = STAGE_INITIALIZED;
    }

    private byte onQueryEnteredBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onQueryEntered;

    public List<Method> onQueryEntered() {
      if (onQueryEnteredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onQueryEnteredBuildStage == STAGE_UNINITIALIZED) {
        onQueryEnteredBuildStage = STAGE_INITIALIZING;
        this.onQueryEntered = createUnmodifiableList(false, createSafeList(ImmutableSearchBarElement.super.onQueryEntered(), true, false));
        onQueryEnteredBuildStage = STAGE_INITIALIZED;
      }
      return this.onQueryEntered;
    }

    public void onQueryEntered(List<Method> onQueryEntered) {
      this.onQueryEntered = onQueryEntered;
      onQueryEnteredBuildStage = STAGE_INITIALIZED;
    }

    private byte onQueryClearedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onQueryCleared;

    public List<Method> onQueryCleared() {
      if (onQueryClearedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onQueryClearedBuildStage == STAGE_UNINITIALIZED) {
        onQueryClearedBuildStage = STAGE_INITIALIZING;
        this.onQueryCleared = createUnmodifiableList(false, createSafeList(ImmutableSearchBarElement.super.onQueryCleared(), true, false));
        onQueryClearedBuildStage = STAGE_INITIALIZED;
      }
      return this.onQueryCleared;
    }

    public void onQueryCleared(List<Method> onQueryCleared) {
      this.onQueryCleared = onQueryCleared;
      onQueryClearedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (onInputSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onInputSelected");
      if (onQueryChangedBuildStage == STAGE_INITIALIZING) attributes.add("onQueryChanged");
      if (onQueryEnteredBuildStage == STAGE_INITIALIZING) attributes.add("onQueryEntered");
      if (onQueryClearedBuildStage == STAGE_INITIALIZING) attributes.add("onQueryCleared");
      return "Cannot build SearchBarElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Mutable holder used to read {@link SearchBarElement} values from JSON.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SearchBarElement", generator = "Immutables")
  public static final class Json extends SearchBarElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore boolean onInputSelectedIsSet;
    @JsonIgnore List<Method> _onInputSelected = Collections.emptyList();
    @JsonIgnore boolean onQueryChangedIsSet;
    @JsonIgnore List<Method> _onQueryChanged = Collections.emptyList();
    @JsonIgnore boolean onQueryEnteredIsSet;
    @JsonIgnore List<Method> _onQueryEntered = Collections.emptyList();
    @JsonIgnore boolean onQueryClearedIsSet;
    @JsonIgnore List<Method> _onQueryCleared = Collections.emptyList();
    @JsonIgnore String _queryHint;
    @JsonIgnore AlexaButtonElement _alexaButton;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("onInputSelected")
    public void setOnInputSelected(List<Method> elements) {
      this._onInputSelected = elements;
      onInputSelectedIsSet = !(elements == null);
    }

    @JsonProperty("onQueryChanged")
    public void setOnQueryChanged(List<Method> elements) {
      this._onQueryChanged = elements;
      onQueryChangedIsSet = !(elements == null);
    }

    @JsonProperty("onQueryEntered")
    public void setOnQueryEntered(List<Method> elements) {
      this._onQueryEntered = elements;
      onQueryEnteredIsSet = !(elements == null);
    }

    @JsonProperty("onQueryCleared")
    public void setOnQueryCleared(List<Method> elements) {
      this._onQueryCleared = elements;
      onQueryClearedIsSet = !(elements == null);
    }

    @JsonProperty("queryHint")
    public void setQueryHint(String queryHint) {
      this._queryHint = queryHint;
    }

    @JsonProperty("alexaButton")
    public void setAlexaButton(AlexaButtonElement alexaButton) {
      this._alexaButton = alexaButton;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onInputSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onQueryChanged() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onQueryEntered() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onQueryCleared() { throw new UnsupportedOperationException(); }

    @Override
    public String queryHint() { throw new UnsupportedOperationException(); }

    @Override
    public AlexaButtonElement alexaButton() { throw new UnsupportedOperationException(); }

  }
}
