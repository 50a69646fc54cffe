package Touch.LiveStreamPlayerTemplateInterface.v1_0;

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

@Generated(
    from = "OverflowMenuElement",
    generator = "Immutables")
public final class ImmutableOverflowMenuElement
    extends OverflowMenuElement {
  private final String accessibilityLabel;
  private final List<ActionButtonElement> actions;
  private final List<Method> onItemSelected;

  private ImmutableOverflowMenuElement(
      String accessibilityLabel,
      List<ActionButtonElement> actions,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.actions = actions;
    this.onItemSelected = onItemSelected;
  }

  private ImmutableOverflowMenuElement(ImmutableOverflowMenuElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.actions = createUnmodifiableList(true, builder.actions);
    if (builder.onItemSelectedIsSet()) {
      this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    } else {
      this.onItemSelected = createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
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
   * @return The value of the {@code actions} attribute
   */
  @JsonProperty("actions")
  @Override
  public List<ActionButtonElement> actions() {
    return actions;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OverflowMenuElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverflowMenuElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableOverflowMenuElement(value, this.actions, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link OverflowMenuElement#actions() actions} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverflowMenuElement withActions(ActionButtonElement... elements) {
    List<ActionButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverflowMenuElement(this.accessibilityLabel, newValue, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link OverflowMenuElement#actions() actions} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of actions elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverflowMenuElement withActions(Iterable<? extends ActionButtonElement> elements) {
    if (this.actions == elements) return this;
    List<ActionButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverflowMenuElement(this.accessibilityLabel, newValue, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link OverflowMenuElement#onItemSelected() onItemSelected} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverflowMenuElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverflowMenuElement(this.accessibilityLabel, this.actions, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link OverflowMenuElement#onItemSelected() onItemSelected} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverflowMenuElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverflowMenuElement(this.accessibilityLabel, this.actions, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOverflowMenuElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOverflowMenuElement
        && equalsByValue((ImmutableOverflowMenuElement) another);
  }

  private boolean equalsByValue(ImmutableOverflowMenuElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && actions.equals(another.actions)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code actions}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + actions.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OverflowMenuElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "OverflowMenuElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", actions=" + actions
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link OverflowMenuElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OverflowMenuElement instance
   */
  public static ImmutableOverflowMenuElement copyOf(OverflowMenuElement instance) {
    if (instance instanceof ImmutableOverflowMenuElement) {
      return (ImmutableOverflowMenuElement) instance;
    }
    return ImmutableOverflowMenuElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOverflowMenuElement ImmutableOverflowMenuElement}.
   * <pre>
   * ImmutableOverflowMenuElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link OverflowMenuElement#accessibilityLabel() accessibilityLabel}
   *    .addActions|addAllActions(Touch.LiveStreamPlayerTemplateInterface.v1_0.ActionButtonElement) // {@link OverflowMenuElement#actions() actions} elements
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link OverflowMenuElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableOverflowMenuElement builder
   */
  public static ImmutableOverflowMenuElement.Builder builder() {
    return new ImmutableOverflowMenuElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOverflowMenuElement ImmutableOverflowMenuElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "OverflowMenuElement",
      generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<ActionButtonElement> actions = new ArrayList<ActionButtonElement>();
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OverflowMenuElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OverflowMenuElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof OverflowMenuElement) {
        OverflowMenuElement instance = (OverflowMenuElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllActions(instance.actions());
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
     * Initializes the value for the {@link OverflowMenuElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link OverflowMenuElement#actions() actions} list.
     * @param element A actions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActions(ActionButtonElement element) {
      this.actions.add(Objects.requireNonNull(element, "actions element"));
      return this;
    }

    /**
     * Adds elements to {@link OverflowMenuElement#actions() actions} list.
     * @param elements An array of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActions(ActionButtonElement... elements) {
      for (ActionButtonElement element : elements) {
        this.actions.add(Objects.requireNonNull(element, "actions element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link OverflowMenuElement#actions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actions")
    public final Builder actions(Iterable<? extends ActionButtonElement> elements) {
      this.actions.clear();
      return addAllActions(elements);
    }

    /**
     * Adds elements to {@link OverflowMenuElement#actions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllActions(Iterable<? extends ActionButtonElement> elements) {
      for (ActionButtonElement element : elements) {
        this.actions.add(Objects.requireNonNull(element, "actions element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link OverflowMenuElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link OverflowMenuElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link OverflowMenuElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link OverflowMenuElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * @return whether the {@code onItemSelected} attribute has been set on this builder
     */
    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableOverflowMenuElement ImmutableOverflowMenuElement}.
     * @return An immutable instance of OverflowMenuElement
     */
    public ImmutableOverflowMenuElement build() {
      return new ImmutableOverflowMenuElement(this);
    }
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
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableOverflowMenuElement fromJson(Json json) {
    ImmutableOverflowMenuElement.Builder builder = ImmutableOverflowMenuElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._actions != null) {
      builder.addAllActions(json._actions);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(
      from = "OverflowMenuElement",
      generator = "Immutables")
  public static final class Json
      extends OverflowMenuElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<ActionButtonElement> _actions = Collections.emptyList();
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;


    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("actions")
    public void setActions(List<ActionButtonElement> actions) {
      this._actions = actions;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<ActionButtonElement> actions() { throw new UnsupportedOperationException(); }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }
}
