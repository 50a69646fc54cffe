package Podcast.Web.WidgetsInterface;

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

@Generated(from = "AccentOutlineBadgeElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableAccentOutlineBadgeElement extends AccentOutlineBadgeElement {
  private final String accessibilityLabel;
  private final String text;
  private final List<Method> onItemSelected;

  private ImmutableAccentOutlineBadgeElement(
      String accessibilityLabel,
      String text,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.onItemSelected = onItemSelected;
  }

  private ImmutableAccentOutlineBadgeElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    // Falls back to the abstract type's default list when the builder never set one
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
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
   * Copy the current immutable object by setting a value for the {@link AccentOutlineBadgeElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAccentOutlineBadgeElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableAccentOutlineBadgeElement(value, this.text, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccentOutlineBadgeElement#text() text} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAccentOutlineBadgeElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableAccentOutlineBadgeElement(this.accessibilityLabel, newValue, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AccentOutlineBadgeElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAccentOutlineBadgeElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAccentOutlineBadgeElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AccentOutlineBadgeElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAccentOutlineBadgeElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAccentOutlineBadgeElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAccentOutlineBadgeElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAccentOutlineBadgeElement
        && equalsByValue((ImmutableAccentOutlineBadgeElement) another);
  }

  private boolean equalsByValue(ImmutableAccentOutlineBadgeElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AccentOutlineBadgeElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AccentOutlineBadgeElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "AccentOutlineBadgeElement", generator = "Immutables")
  @SuppressWarnings({"all"})
  public static final class Json extends AccentOutlineBadgeElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAccentOutlineBadgeElement fromJson(Json json) {
    Builder builder = ImmutableAccentOutlineBadgeElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AccentOutlineBadgeElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AccentOutlineBadgeElement instance
   */
  public static ImmutableAccentOutlineBadgeElement copyOf(AccentOutlineBadgeElement instance) {
    if (instance instanceof ImmutableAccentOutlineBadgeElement) {
      return (ImmutableAccentOutlineBadgeElement) instance;
    }
    return ImmutableAccentOutlineBadgeElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAccentOutlineBadgeElement ImmutableAccentOutlineBadgeElement}.
   * <pre>
   * ImmutableAccentOutlineBadgeElement.builder()
   *    .accessibilityLabel(String | null) // {@link AccentOutlineBadgeElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .text(String) // required {@link AccentOutlineBadgeElement#text() text}
   *    .addAllOnItemSelected(Iterable&lt;? extends CoreInterface.v1_0.Method&gt;) // {@link AccentOutlineBadgeElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAccentOutlineBadgeElement builder
   */
  public static ImmutableAccentOutlineBadgeElement.Builder builder() {
    return new ImmutableAccentOutlineBadgeElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAccentOutlineBadgeElement ImmutableAccentOutlineBadgeElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * @see ImmutableAccentOutlineBadgeElement#builder()
   */
  @Generated(from = "AccentOutlineBadgeElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    private void mergeInternal(Object instance) {
      long _bits = 0;
      if (instance instanceof Element) {
        String accessibilityLabelValue = ((Element) instance).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _bits |= 0x4L;
      }
      if (instance instanceof AccentOutlineBadgeElement) {
        AccentOutlineBadgeElement accentOutlineBadgeElementInstance = (AccentOutlineBadgeElement) instance;
        if ((_bits & 0x1L) == 0) {
          addAllOnItemSelected(accentOutlineBadgeElementInstance.onItemSelected());
          _bits |= 0x1L;
        }
        if ((_bits & 0x4L) == 0) {
          String accessibilityLabelValue = accentOutlineBadgeElementInstance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x4L;
        }
        if ((_bits & 0x2L) == 0) {
          text(accentOutlineBadgeElementInstance.text());
          _bits |= 0x2L;
        }
      }
      if (instance instanceof BadgeElement) {
        BadgeElement badgeElementInstance = (BadgeElement) instance;
        if ((_bits & 0x1L) == 0) {
          addAllOnItemSelected(badgeElementInstance.onItemSelected());
          _bits |= 0x1L;
        }
        if ((_bits & 0x4L) == 0) {
          String accessibilityLabelValue = badgeElementInstance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x4L;
        }
        if ((_bits & 0x2L) == 0) {
          text(badgeElementInstance.text());
        }
      }
    }

    /**
     * Initializes the value for the {@link AccentOutlineBadgeElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AccentOutlineBadgeElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link AccentOutlineBadgeElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link AccentOutlineBadgeElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link AccentOutlineBadgeElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link AccentOutlineBadgeElement#onItemSelected() onItemSelected} list.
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
     * Fill a builder with attribute values from the provided {@code BadgeElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BadgeElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AccentOutlineBadgeElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AccentOutlineBadgeElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Builds a new {@link ImmutableAccentOutlineBadgeElement ImmutableAccentOutlineBadgeElement}.
     * @return An immutable instance of AccentOutlineBadgeElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAccentOutlineBadgeElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAccentOutlineBadgeElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build AccentOutlineBadgeElement, some of required attributes are not set " + attributes;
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
}
