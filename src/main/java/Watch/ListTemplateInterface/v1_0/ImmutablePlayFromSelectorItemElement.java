package Watch.ListTemplateInterface.v1_0;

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

@Generated(from = "PlayFromSelectorItemElement", generator = "Immutables")
public final class ImmutablePlayFromSelectorItemElement extends PlayFromSelectorItemElement {
  private final String accessibilityLabel;
  private final String label;
  private final List<Method> onTurnOffTetheredModeSelected;
  private final List<Method> onTurnOnTetheredModeSelected;

  private ImmutablePlayFromSelectorItemElement(
      String accessibilityLabel,
      String label,
      List<Method> onTurnOffTetheredModeSelected,
      List<Method> onTurnOnTetheredModeSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.label = label;
    this.onTurnOffTetheredModeSelected = onTurnOffTetheredModeSelected;
    this.onTurnOnTetheredModeSelected = onTurnOnTetheredModeSelected;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() { return accessibilityLabel; }

  @JsonProperty(value = "label", required = true)
  @Override
  public String label() { return label; }

  /**
   * list of onTurnOffTetheredModeSelected actions
   */
  @JsonProperty("onTurnOffTetheredModeSelected")
  @Override
  public List<Method> onTurnOffTetheredModeSelected() { return onTurnOffTetheredModeSelected; }

  /**
   * list of onTurnOnTetheredModeSelected actions
   */
  @JsonProperty("onTurnOnTetheredModeSelected")
  @Override
  public List<Method> onTurnOnTetheredModeSelected() { return onTurnOnTetheredModeSelected; }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayFromSelectorItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayFromSelectorItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePlayFromSelectorItemElement(value, this.label, this.onTurnOffTetheredModeSelected, this.onTurnOnTetheredModeSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayFromSelectorItemElement#label() label} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayFromSelectorItemElement withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutablePlayFromSelectorItemElement(this.accessibilityLabel, newValue, this.onTurnOffTetheredModeSelected, this.onTurnOnTetheredModeSelected);
  }

   /**
   * Copy the current immutable object with elements that replace the content of {@link PlayFromSelectorItemElement#onTurnOffTetheredModeSelected() onTurnOffTetheredModeSelected}.
   * @param elements An array of onTurnOffTetheredModeSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayFromSelectorItemElement withOnTurnOffTetheredModeSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlayFromSelectorItemElement(this.accessibilityLabel, this.label, newValue, this.onTurnOnTetheredModeSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlayFromSelectorItemElement#onTurnOffTetheredModeSelected() onTurnOffTetheredModeSelected}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTurnOffTetheredModeSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayFromSelectorItemElement withOnTurnOffTetheredModeSelected(Iterable<? extends Method> elements) {
    if (this.onTurnOffTetheredModeSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlayFromSelectorItemElement(this.accessibilityLabel, this.label, newValue, this.onTurnOnTetheredModeSelected);
  }

   /**
   * Copy the current immutable object with elements that replace the content of {@link PlayFromSelectorItemElement#onTurnOnTetheredModeSelected() onTurnOnTetheredModeSelected}.
   * @param elements An array of onTurnOnTetheredModeSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayFromSelectorItemElement withOnTurnOnTetheredModeSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlayFromSelectorItemElement(this.accessibilityLabel, this.label, this.onTurnOffTetheredModeSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlayFromSelectorItemElement#onTurnOnTetheredModeSelected() onTurnOnTetheredModeSelected}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTurnOnTetheredModeSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayFromSelectorItemElement withOnTurnOnTetheredModeSelected(Iterable<? extends Method> elements) {
    if (this.onTurnOnTetheredModeSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlayFromSelectorItemElement(this.accessibilityLabel, this.label, this.onTurnOffTetheredModeSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlayFromSelectorItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlayFromSelectorItemElement
        && equalsByValue((ImmutablePlayFromSelectorItemElement) another);
  }

  private boolean equalsByValue(ImmutablePlayFromSelectorItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && label.equals(another.label)
        && onTurnOffTetheredModeSelected.equals(another.onTurnOffTetheredModeSelected)
        && onTurnOnTetheredModeSelected.equals(another.onTurnOnTetheredModeSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code label}, {@code onTurnOffTetheredModeSelected}, {@code onTurnOnTetheredModeSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + label.hashCode();
    h += (h << 5) + onTurnOffTetheredModeSelected.hashCode();
    h += (h << 5) + onTurnOnTetheredModeSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlayFromSelectorItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlayFromSelectorItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", label=" + label
        + ", onTurnOffTetheredModeSelected=" + onTurnOffTetheredModeSelected
        + ", onTurnOnTetheredModeSelected=" + onTurnOnTetheredModeSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PlayFromSelectorItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlayFromSelectorItemElement instance
   */
  public static ImmutablePlayFromSelectorItemElement copyOf(PlayFromSelectorItemElement instance) {
    if (instance instanceof ImmutablePlayFromSelectorItemElement) {
      return (ImmutablePlayFromSelectorItemElement) instance;
    }
    return ImmutablePlayFromSelectorItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlayFromSelectorItemElement ImmutablePlayFromSelectorItemElement}.
   * @return A new ImmutablePlayFromSelectorItemElement builder
   */
  public static ImmutablePlayFromSelectorItemElement.Builder builder() {
    return new ImmutablePlayFromSelectorItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlayFromSelectorItemElement ImmutablePlayFromSelectorItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlayFromSelectorItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String label;
    private List<Method> onTurnOffTetheredModeSelected = new ArrayList<Method>();
    private List<Method> onTurnOnTetheredModeSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ListItemElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code PlayFromSelectorItemElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlayFromSelectorItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ListItemElement) {
        ListItemElement instance = (ListItemElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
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
      if (object instanceof PlayFromSelectorItemElement) {
        PlayFromSelectorItemElement instance = (PlayFromSelectorItemElement) object;
        addAllOnTurnOnTetheredModeSelected(instance.onTurnOnTetheredModeSelected());
        addAllOnTurnOffTetheredModeSelected(instance.onTurnOffTetheredModeSelected());
        label(instance.label());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link PlayFromSelectorItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * <p><em>If not set, this attribute will have a {@code null} value by default.</em>
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PlayFromSelectorItemElement#label() label} attribute.
     * @param label The value for label
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "label", required = true)
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Adds one element to {@link PlayFromSelectorItemElement#onTurnOffTetheredModeSelected() onTurnOffTetheredModeSelected} list.
     * @param element A onTurnOffTetheredModeSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTurnOffTetheredModeSelected(Method element) {
      this.onTurnOffTetheredModeSelected.add(Objects.requireNonNull(element, "onTurnOffTetheredModeSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link PlayFromSelectorItemElement#onTurnOffTetheredModeSelected() onTurnOffTetheredModeSelected} list.
     * @param elements An array of onTurnOffTetheredModeSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTurnOffTetheredModeSelected(Method... elements) {
      for (Method element : elements) {
        this.onTurnOffTetheredModeSelected.add(Objects.requireNonNull(element, "onTurnOffTetheredModeSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlayFromSelectorItemElement#onTurnOffTetheredModeSelected() onTurnOffTetheredModeSelected} list.
     * @param elements An iterable of onTurnOffTetheredModeSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTurnOffTetheredModeSelected")
    public final Builder onTurnOffTetheredModeSelected(Iterable<? extends Method> elements) {
      this.onTurnOffTetheredModeSelected.clear();
      return addAllOnTurnOffTetheredModeSelected(elements);
    }

    /**
     * Adds elements to {@link PlayFromSelectorItemElement#onTurnOffTetheredModeSelected() onTurnOffTetheredModeSelected} list.
     * @param elements An iterable of onTurnOffTetheredModeSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTurnOffTetheredModeSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onTurnOffTetheredModeSelected.add(Objects.requireNonNull(element, "onTurnOffTetheredModeSelected element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link PlayFromSelectorItemElement#onTurnOnTetheredModeSelected() onTurnOnTetheredModeSelected} list.
     * @param element A onTurnOnTetheredModeSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTurnOnTetheredModeSelected(Method element) {
      this.onTurnOnTetheredModeSelected.add(Objects.requireNonNull(element, "onTurnOnTetheredModeSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link PlayFromSelectorItemElement#onTurnOnTetheredModeSelected() onTurnOnTetheredModeSelected} list.
     * @param elements An array of onTurnOnTetheredModeSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTurnOnTetheredModeSelected(Method... elements) {
      for (Method element : elements) {
        this.onTurnOnTetheredModeSelected.add(Objects.requireNonNull(element, "onTurnOnTetheredModeSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlayFromSelectorItemElement#onTurnOnTetheredModeSelected() onTurnOnTetheredModeSelected} list.
     * @param elements An iterable of onTurnOnTetheredModeSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTurnOnTetheredModeSelected")
    public final Builder onTurnOnTetheredModeSelected(Iterable<? extends Method> elements) {
      this.onTurnOnTetheredModeSelected.clear();
      return addAllOnTurnOnTetheredModeSelected(elements);
    }

    /**
     * Adds elements to {@link PlayFromSelectorItemElement#onTurnOnTetheredModeSelected() onTurnOnTetheredModeSelected} list.
     * @param elements An iterable of onTurnOnTetheredModeSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTurnOnTetheredModeSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onTurnOnTetheredModeSelected.add(Objects.requireNonNull(element, "onTurnOnTetheredModeSelected element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlayFromSelectorItemElement ImmutablePlayFromSelectorItemElement}.
     * @return An immutable instance of PlayFromSelectorItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlayFromSelectorItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlayFromSelectorItemElement(accessibilityLabel, label, createUnmodifiableList(true, onTurnOffTetheredModeSelected), createUnmodifiableList(true, onTurnOnTetheredModeSelected));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      return "Cannot build PlayFromSelectorItemElement, some of required attributes are not set " + attributes;
    }
  }

  private static <E> List<E> createSafeList(Iterable<? extends E> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<E> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<E>(size);
    } else {
      list = new ArrayList<E>();
    }
    for (E element : iterable) {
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
   * Mutable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable instance.
   */
  @Generated(from = "PlayFromSelectorItemElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends PlayFromSelectorItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _label;
    @JsonIgnore
    List<Method> _onTurnOffTetheredModeSelected  = Collections.emptyList();
    @JsonIgnore
    List<Method> _onTurnOnTetheredModeSelected  = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "label", required = true)
    public void setLabel(String label) {
      this._label = label;
    }

    /**
     * list of onTurnOffTetheredModeSelected actions
     */
    @JsonProperty("onTurnOffTetheredModeSelected")
    public void setOnTurnOffTetheredModeSelected(List<Method> onTurnOffTetheredModeSelected) {
      this._onTurnOffTetheredModeSelected = onTurnOffTetheredModeSelected;
    }

    /**
     * list of onTurnOnTetheredModeSelected actions
     */
    @JsonProperty("onTurnOnTetheredModeSelected")
    public void setOnTurnOnTetheredModeSelected(List<Method> onTurnOnTetheredModeSelected) {
      this._onTurnOnTetheredModeSelected = onTurnOnTetheredModeSelected;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String label() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onTurnOffTetheredModeSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onTurnOnTetheredModeSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable instance of {@link PlayFromSelectorItemElement PlayFromSelectorItemElement} from JSON serialization-enabled DTO instance.
   * @param json JSON value object
   * @return An immutable instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutablePlayFromSelectorItemElement fromJson(Json json) {
    ImmutablePlayFromSelectorItemElement.Builder builder = ImmutablePlayFromSelectorItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._onTurnOffTetheredModeSelected != null) {
      builder.addAllOnTurnOffTetheredModeSelected(json._onTurnOffTetheredModeSelected);
    }
    if (json._onTurnOnTetheredModeSelected != null) {
      builder.addAllOnTurnOnTetheredModeSelected(json._onTurnOnTetheredModeSelected);
    }
    return builder.build();
  }
}
