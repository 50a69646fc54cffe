package Remote.GalleryTemplateInterface.v2_0;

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
    from = "ActionItemElement",
    generator = "Immutables"
)
public final class ImmutableActionItemElement extends ActionItemElement {

  private final String accessibilityLabel;
  private final String prefix;
  private final String actionLabel;
  private final List<Method> onActionSelected;
  private final String suffix;
  private final ActionItemType type;

  private ImmutableActionItemElement(
      String accessibilityLabel,
      String prefix,
      String actionLabel,
      List<Method> onActionSelected,
      String suffix,
      ActionItemType type) {
    this.accessibilityLabel = accessibilityLabel;
    this.prefix = prefix;
    this.actionLabel = actionLabel;
    this.onActionSelected = onActionSelected;
    this.suffix = suffix;
    this.type = type;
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
   * @return The value of the {@code prefix} attribute
   */
  @Override
  @JsonProperty("prefix")
  public String prefix() {
    return prefix;
  }

  /**
   * @return The value of the {@code actionLabel} attribute
   */
  @Override
  @JsonProperty("actionLabel")
  public String actionLabel() {
    return actionLabel;
  }

  /**
   * @return The value of the {@code onActionSelected} attribute
   */
  @Override
  @JsonProperty("onActionSelected")
  public List<Method> onActionSelected() {
    return onActionSelected;
  }

  /**
   * @return The value of the {@code suffix} attribute
   */
  @Override
  @JsonProperty("suffix")
  public String suffix() {
    return suffix;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  @JsonProperty("type")
  public ActionItemType type() {
    return type;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActionItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableActionItemElement(value, this.prefix, this.actionLabel, this.onActionSelected, this.suffix, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionItemElement#prefix() prefix} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prefix
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActionItemElement withPrefix(String value) {
    if (Objects.equals(this.prefix, value)) return this;
    return new ImmutableActionItemElement(this.accessibilityLabel, value, this.actionLabel, this.onActionSelected, this.suffix, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionItemElement#actionLabel() actionLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActionItemElement withActionLabel(String value) {
    if (Objects.equals(this.actionLabel, value)) return this;
    return new ImmutableActionItemElement(this.accessibilityLabel, this.prefix, value, this.onActionSelected, this.suffix, this.type);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActionItemElement#onActionSelected() onActionSelected}.
   * A {@code null} array clears the attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActionItemElement withOnActionSelected(Method... elements) {
    if (elements == null) {
      if (onActionSelected == null) return this;
      return new ImmutableActionItemElement(this.accessibilityLabel, this.prefix, this.actionLabel, null, this.suffix, this.type);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableActionItemElement(this.accessibilityLabel, this.prefix, this.actionLabel, newValue, this.suffix, this.type);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActionItemElement#onActionSelected() onActionSelected}.
   * A shallow reference equality is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onActionSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActionItemElement withOnActionSelected(Iterable<? extends Method> elements) {
    if (this.onActionSelected == elements) return this;
    List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableActionItemElement(this.accessibilityLabel, this.prefix, this.actionLabel, newValue, this.suffix, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionItemElement#suffix() suffix} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for suffix
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActionItemElement withSuffix(String value) {
    if (Objects.equals(this.suffix, value)) return this;
    return new ImmutableActionItemElement(this.accessibilityLabel, this.prefix, this.actionLabel, this.onActionSelected, value, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActionItemElement#type() type} attribute.
   * A reference equality is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActionItemElement withType(ActionItemType value) {
    if (this.type == value) return this;
    return new ImmutableActionItemElement(this.accessibilityLabel, this.prefix, this.actionLabel, this.onActionSelected, this.suffix, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableActionItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActionItemElement
        && equalTo((ImmutableActionItemElement) another);
  }

  private boolean equalTo(ImmutableActionItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(prefix, another.prefix)
        && Objects.equals(actionLabel, another.actionLabel)
        && Objects.equals(onActionSelected, another.onActionSelected)
        && Objects.equals(suffix, another.suffix)
        && Objects.equals(type, another.type);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code prefix}, {@code actionLabel}, {@code onActionSelected}, {@code suffix}, {@code type}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(prefix);
    h += (h << 5) + Objects.hashCode(actionLabel);
    h += (h << 5) + Objects.hashCode(onActionSelected);
    h += (h << 5) + Objects.hashCode(suffix);
    h += (h << 5) + Objects.hashCode(type);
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
        + ", prefix=" + prefix
        + ", actionLabel=" + actionLabel
        + ", onActionSelected=" + onActionSelected
        + ", suffix=" + suffix
        + ", type=" + type
        + "}";
  }

  /**
   * Creates a builder for {@link ActionItemElement ActionItemElement}.
   * @return A new ActionItemElement builder
   */
  public static ImmutableActionItemElement.Builder builder() {
    return new ImmutableActionItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ActionItemElement ActionItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "ActionItemElement",
      generator = "Immutables"
  )
  public static final class Builder {
    private String accessibilityLabel;
    private String prefix;
    private String actionLabel;
    private List<Method> onActionSelected = null;
    private String suffix;
    private ActionItemType type;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ActionItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ActionItemElement instance) {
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
      if (object instanceof ActionItemElement) {
        ActionItemElement instance = (ActionItemElement) object;
        if ((bits & 0x1L) == 0) {
          String suffixValue = instance.suffix();
          if (suffixValue != null) {
            suffix(suffixValue);
          }
          ActionItemType typeValue = instance.type();
          if (typeValue != null) {
            type(typeValue);
          }
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          String prefixValue = instance.prefix();
          if (prefixValue != null) {
            prefix(prefixValue);
          }
          List<Method> onActionSelectedValue = instance.onActionSelected();
          if (onActionSelectedValue != null) {
            addAllOnActionSelected(onActionSelectedValue);
          }
          String actionLabelValue = instance.actionLabel();
          if (actionLabelValue != null) {
            actionLabel(actionLabelValue);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ActionItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ActionItemElement#prefix() prefix} attribute.
     * @param prefix The value for prefix 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("prefix")
    public final Builder prefix(String prefix) {
      this.prefix = prefix;
      return this;
    }

    /**
     * Initializes the value for the {@link ActionItemElement#actionLabel() actionLabel} attribute.
     * @param actionLabel The value for actionLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionLabel")
    public final Builder actionLabel(String actionLabel) {
      this.actionLabel = actionLabel;
      return this;
    }

    /**
     * Adds one element to {@link ActionItemElement#onActionSelected() onActionSelected} list.
     * @param element A onActionSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnActionSelected(Method element) {
      if (this.onActionSelected == null) {
        this.onActionSelected = new ArrayList<Method>();
      }
      this.onActionSelected.add(Objects.requireNonNull(element, "onActionSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link ActionItemElement#onActionSelected() onActionSelected} list.
     * @param elements An array of onActionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnActionSelected(Method... elements) {
      if (this.onActionSelected == null) {
        this.onActionSelected = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onActionSelected.add(Objects.requireNonNull(element, "onActionSelected element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ActionItemElement#onActionSelected() onActionSelected} list.
     * A {@code null} iterable clears the attribute.
     * @param elements An iterable of onActionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onActionSelected")
    public final Builder onActionSelected(Iterable<? extends Method> elements) {
      if (elements == null) {
        this.onActionSelected = null;
        return this;
      }
      this.onActionSelected = new ArrayList<Method>();
      return addAllOnActionSelected(elements);
    }

    /**
     * Adds elements to {@link ActionItemElement#onActionSelected() onActionSelected} list.
     * @param elements An iterable of onActionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnActionSelected(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onActionSelected element");
      if (this.onActionSelected == null) {
        this.onActionSelected = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onActionSelected.add(Objects.requireNonNull(element, "onActionSelected element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ActionItemElement#suffix() suffix} attribute.
     * @param suffix The value for suffix 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("suffix")
    public final Builder suffix(String suffix) {
      this.suffix = suffix;
      return this;
    }

    /**
     * Initializes the value for the {@link ActionItemElement#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    public final Builder type(ActionItemType type) {
      this.type = type;
      return this;
    }

    /**
     * Builds a new {@link ImmutableActionItemElement ImmutableActionItemElement}.
     * @return An immutable instance of ActionItemElement
     */
    public ImmutableActionItemElement build() {
      return new ImmutableActionItemElement(
          accessibilityLabel,
          prefix,
          actionLabel,
          onActionSelected == null ? null : createUnmodifiableList(true, onActionSelected),
          suffix,
          type);
    }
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
   * Creates an immutable copy of a {@link ActionItemElement} value.
   * Uses accessor methods to find out attribute values from the given {@code instance}.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A shallow immutable copy of the given instance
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
   * Creates an immutable copy of {@link Json JSON} value.
   * Uses accessor methods to retrieve attribute values from the input value.
   * @param json A JSON-bindings-compatible value
   * @return A new immutable instance
   */
  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
  )
  @Deprecated
  public static ImmutableActionItemElement fromJson(Json json) {
    ImmutableActionItemElement.Builder builder = ImmutableActionItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._prefix != null) {
      builder.prefix(json._prefix);
    }
    if (json._actionLabel != null) {
      builder.actionLabel(json._actionLabel);
    }
    if (json._onActionSelected != null) {
      builder.addAllOnActionSelected(json._onActionSelected);
    }
    if (json._suffix != null) {
      builder.suffix(json._suffix);
    }
    if (json._type != null) {
      builder.type(json._type);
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
      from = "ActionItemElement",
      generator = "Immutables"
  )
  public static final class Json extends ActionItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _prefix;
    @JsonIgnore
    String _actionLabel;
    @JsonIgnore
    List<Method> _onActionSelected = null;
    @JsonIgnore
    String _suffix;
    @JsonIgnore
    ActionItemType _type;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String prefix() { throw new UnsupportedOperationException(); }
    @Override
    public String actionLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onActionSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String suffix() { throw new UnsupportedOperationException(); }
    @Override
    public ActionItemType type() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("prefix")
    public void setPrefix(String prefix) {
      this._prefix = prefix;
    }
    @JsonProperty("actionLabel")
    public void setActionLabel(String actionLabel) {
      this._actionLabel = actionLabel;
    }
    @JsonProperty("onActionSelected")
    public void setOnActionSelected(List<Method> onActionSelected) {
      this._onActionSelected = onActionSelected;
    }
    @JsonProperty("suffix")
    public void setSuffix(String suffix) {
      this._suffix = suffix;
    }
    @JsonProperty("type")
    public void setType(ActionItemType type) {
      this._type = type;
    }
  }
}
