package Remote.DetailTemplateInterface.v2_0;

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

@Generated(from = "ActionItemElement", generator = "Immutables")
public final class ImmutableActionItemElement extends ActionItemElement {
  private final String accessibilityLabel;
  private final String description;
  private final List<Method> onActionSelected;

  private ImmutableActionItemElement(
      String accessibilityLabel,
      String description,
      List<Method> onActionSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.onActionSelected = onActionSelected;
  }

  private ImmutableActionItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    // Falls back to the default list when the builder did not set one
    this.onActionSelected = builder.onActionSelectedIsSet()
        ? createUnmodifiableList(true, builder.onActionSelected)
        : createUnmodifiableList(false, createSafeList(super.onActionSelected(), true, false));
  }

  /**
   * @return Accessibility Label to display when highlighting the Action Item.
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return Control to display as the Action Item.
   */
  @Override
  @JsonProperty(required = true, value = "description")
  public String description() {
    return description;
  }

  /**
   * @return Methods to be executed when Action Item is selected.
   */
  @Override
  @JsonProperty("onActionSelected")
  public List<Method> onActionSelected() {
    return onActionSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or {@code this} if the value is equal
   */
  public final ImmutableActionItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableActionItemElement(value, this.description, this.onActionSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionItemElement#description() description} attribute.
   * @param value A new value for description
   * @return A modified copy or {@code this} if the value is equal
   */
  public final ImmutableActionItemElement withDescription(String value) {
    Objects.requireNonNull(value, "description");
    if (this.description.equals(value)) return this;
    return new ImmutableActionItemElement(this.accessibilityLabel, value, this.onActionSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActionItemElement#onActionSelected() onActionSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActionItemElement withOnActionSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableActionItemElement(this.accessibilityLabel, this.description, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActionItemElement#onActionSelected() onActionSelected}.
   * @param elements An iterable of onActionSelected elements to set
   * @return A modified copy or {@code this} if the same list is passed
   */
  public final ImmutableActionItemElement withOnActionSelected(Iterable<? extends Method> elements) {
    if (this.onActionSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableActionItemElement(this.accessibilityLabel, this.description, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableActionItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActionItemElement
        && equalsByValue((ImmutableActionItemElement) another);
  }

  private boolean equalsByValue(ImmutableActionItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && description.equals(another.description)
        && onActionSelected.equals(another.onActionSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code onActionSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + onActionSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ActionItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ActionItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", description=" + description
        + ", onActionSelected=" + onActionSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ActionItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ActionItemElement instance
   */
  public static ImmutableActionItemElement copyOf(ActionItemElement instance) {
    if (instance instanceof ImmutableActionItemElement) {
      return (ImmutableActionItemElement) instance;
    }
    return ImmutableActionItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableActionItemElement ImmutableActionItemElement}.
   * <pre>
   * ImmutableActionItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ActionItemElement#accessibilityLabel() accessibilityLabel}
   *    .description(String) // required {@link ActionItemElement#description() description}
   *    .addOnActionSelected|addAllOnActionSelected(CoreInterface.v1_0.Method) // {@link ActionItemElement#onActionSelected() onActionSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableActionItemElement builder
   */
  public static ImmutableActionItemElement.Builder builder() {
    return new ImmutableActionItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableActionItemElement ImmutableActionItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ActionItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long OPT_BIT_ON_ACTION_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String description;
    private List<Method> onActionSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ActionItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ActionItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ActionItemElement) {
        ActionItemElement instance = (ActionItemElement) object;
        description(instance.description());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnActionSelected(instance.onActionSelected());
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
     * Initializes the value for the {@link ActionItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the required value for the {@link ActionItemElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "description")
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Adds one element to {@link ActionItemElement#onActionSelected() onActionSelected} list.
     * @param element A onActionSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnActionSelected(Method element) {
      this.onActionSelected.add(Objects.requireNonNull(element, "onActionSelected element"));
      optBits |= OPT_BIT_ON_ACTION_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ActionItemElement#onActionSelected() onActionSelected} list.
     * @param elements An array of onActionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnActionSelected(Method... elements) {
      for (Method element : elements) {
        this.onActionSelected.add(Objects.requireNonNull(element, "onActionSelected element"));
      }
      optBits |= OPT_BIT_ON_ACTION_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ActionItemElement#onActionSelected() onActionSelected} list.
     * @param elements An iterable of onActionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onActionSelected")
    public final Builder onActionSelected(Iterable<? extends Method> elements) {
      this.onActionSelected.clear();
      return addAllOnActionSelected(elements);
    }

    /**
     * Adds elements to {@link ActionItemElement#onActionSelected() onActionSelected} list.
     * @param elements An iterable of onActionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnActionSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onActionSelected.add(Objects.requireNonNull(element, "onActionSelected element"));
      }
      optBits |= OPT_BIT_ON_ACTION_SELECTED;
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
      mergeInternal(instance);
      return this;
    }

    private boolean onActionSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ACTION_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableActionItemElement ImmutableActionItemElement}.
     * @return An immutable instance of ActionItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableActionItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableActionItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build ActionItemElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ActionItemElement", generator = "Immutables")
  public static final class Json extends ActionItemElement {
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    String description;
    @JsonIgnore
    boolean onActionSelectedIsSet;
    @JsonIgnore
    List<Method> onActionSelected = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "description")
    public void setDescription(String description) {
      this.description = description;
    }
    @JsonProperty("onActionSelected")
    public void setOnActionSelected(List<Method> onActionSelected) {
      this.onActionSelected = onActionSelected;
      this.onActionSelectedIsSet = onActionSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onActionSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableActionItemElement fromJson(Json json) {
    ImmutableActionItemElement.Builder builder = ImmutableActionItemElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.onActionSelectedIsSet) {
      builder.addAllOnActionSelected(json.onActionSelected);
    }
    return builder.build();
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
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
