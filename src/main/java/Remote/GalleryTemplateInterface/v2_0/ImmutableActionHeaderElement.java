package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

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
    from = "ActionHeaderElement",
    generator = "Immutables"
)
public final class ImmutableActionHeaderElement extends ActionHeaderElement {

  private final String accessibilityLabel;
  private final List<ActionItemElement> actions;

  private ImmutableActionHeaderElement(
      String accessibilityLabel,
      List<ActionItemElement> actions) {
    this.accessibilityLabel = accessibilityLabel;
    this.actions = actions;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code actions} attribute
   */
  @Override
  @JsonProperty("actions")
  public List<ActionItemElement> actions() {
    return actions;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableActionHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActionHeaderElement
        && equalTo((ImmutableActionHeaderElement) another);
  }

  private boolean equalTo(ImmutableActionHeaderElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && actions.equals(another.actions);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code actions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + actions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ActionHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ActionHeaderElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", actions=" + actions
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActionHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableActionHeaderElement(value, this.actions);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActionHeaderElement#actions() actions}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActionHeaderElement withActions(ActionItemElement... elements) {
    List<ActionItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableActionHeaderElement(this.accessibilityLabel, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActionHeaderElement#actions() actions}.
   * A shallow reference equality is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of actions elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActionHeaderElement withActions(Iterable<? extends ActionItemElement> elements) {
    if (this.actions == elements) return this;
    List<ActionItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableActionHeaderElement(this.accessibilityLabel, newValue);
  }

  /**
   * Creates an immutable copy of a {@link ActionHeaderElement} value.
   * Uses accessor methods to find out attribute values from the given {@code instance}.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A shallow immutable copy of the given instance
   */
  public static ImmutableActionHeaderElement copyOf(ActionHeaderElement instance) {
    if (instance instanceof ImmutableActionHeaderElement) {
      return (ImmutableActionHeaderElement) instance;
    }
    return ImmutableActionHeaderElement.builder()
        .from(instance)
        .build();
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

  /**
   * Creates a builder for {@link ActionHeaderElement ActionHeaderElement}.
   * @return A new ActionHeaderElement builder
   */
  public static ImmutableActionHeaderElement.Builder builder() {
    return new ImmutableActionHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ActionHeaderElement ActionHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "ActionHeaderElement",
      generator = "Immutables"
  )
  public static final class Builder {
    private String accessibilityLabel;
    private List<ActionItemElement> actions = new ArrayList<ActionItemElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ActionHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ActionHeaderElement instance) {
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
      // bit 0 marks accessibilityLabel as already copied
      long bits = 0;
      if (object instanceof ActionHeaderElement) {
        ActionHeaderElement instance = (ActionHeaderElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
        addAllActions(instance.actions());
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
     * Initializes the value for the {@link ActionHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link ActionHeaderElement#actions() actions} list.
     * @param element A actions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActions(ActionItemElement element) {
      this.actions.add(Objects.requireNonNull(element, "actions element"));
      return this;
    }

    /**
     * Adds elements to {@link ActionHeaderElement#actions() actions} list.
     * @param elements An array of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActions(ActionItemElement... elements) {
      for (ActionItemElement element : elements) {
        this.actions.add(Objects.requireNonNull(element, "actions element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ActionHeaderElement#actions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actions")
    public final Builder actions(Iterable<? extends ActionItemElement> elements) {
      this.actions.clear();
      return addAllActions(elements);
    }

    /**
     * Adds elements to {@link ActionHeaderElement#actions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllActions(Iterable<? extends ActionItemElement> elements) {
      for (ActionItemElement element : elements) {
        this.actions.add(Objects.requireNonNull(element, "actions element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableActionHeaderElement ImmutableActionHeaderElement}.
     * @return An immutable instance of ActionHeaderElement
     */
    public ImmutableActionHeaderElement build() {
      return new ImmutableActionHeaderElement(
          accessibilityLabel,
          createUnmodifiableList(true, actions));
    }
  }

  /**
   * Creates an immutable copy of {@link Json JSON} value.
   * Uses accessor methods to retrieve attribute values from the input value.
   * @param json A JSON-bindings-compatible value
   * @return A new immutable instance
   */
  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
  )
  @Deprecated
  public static ImmutableActionHeaderElement fromJson(Json json) {
    ImmutableActionHeaderElement.Builder builder = ImmutableActionHeaderElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._actions != null) {
      builder.addAllActions(json._actions);
    }
    return builder.build();
  }

  /**
   * JSON-binding data-transfer-object.
   * Attributes of this class should be considered opaque, and should not be used programmatically.
   */
  @JsonDeserialize
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
  )
  @Deprecated
  @Generated(
      from = "ActionHeaderElement",
      generator = "Immutables"
  )
  public static final class Json extends ActionHeaderElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<ActionItemElement> _actions = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<ActionItemElement> actions() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("actions")
    public void setActions(List<ActionItemElement> actions) {
      this._actions = actions;
    }
  }
}
