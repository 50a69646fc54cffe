package Touch.SwipeablePagesTemplateInterface.v1_0;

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

/**
 * Immutable implementation of {@link LabelElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLabelElement.builder()}.
 */
@Generated(from = "LabelElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableLabelElement extends LabelElement {
  private final String accessibilityLabel;
  private final List<String> icons;
  private final String text;

  private ImmutableLabelElement(
      String accessibilityLabel,
      List<String> icons,
      String text) {
    this.accessibilityLabel = accessibilityLabel;
    this.icons = icons;
    this.text = text;
  }

  private ImmutableLabelElement(ImmutableLabelElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    // Falls back to the default list of LabelElement when the builder did not set one
    this.icons = builder.iconsIsSet()
        ? createUnmodifiableList(true, builder.icons)
        : createUnmodifiableList(false, createSafeList(super.icons(), true, false));
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("icons")
  @Override
  public List<String> icons() {
    return icons;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LabelElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLabelElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLabelElement(value, this.icons, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LabelElement#icons() icons}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLabelElement withIcons(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLabelElement(this.accessibilityLabel, newValue, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LabelElement#icons() icons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of icons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLabelElement withIcons(Iterable<String> elements) {
    if (this.icons == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLabelElement(this.accessibilityLabel, newValue, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LabelElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLabelElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableLabelElement(this.accessibilityLabel, this.icons, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLabelElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLabelElement
        && equalsByValue((ImmutableLabelElement) another);
  }

  private boolean equalsByValue(ImmutableLabelElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && icons.equals(another.icons)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code icons}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + icons.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LabelElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LabelElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", icons=" + icons
        + ", text=" + text
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableLabelElement ImmutableLabelElement}.
   * <pre>
   * ImmutableLabelElement.builder()
   *    .accessibilityLabel(String) // optional {@link LabelElement#accessibilityLabel() accessibilityLabel}
   *    .addIcons|addAllIcons(String) // {@link LabelElement#icons() icons} elements
   *    .text(String) // required {@link LabelElement#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableLabelElement builder
   */
  public static ImmutableLabelElement.Builder builder() {
    return new ImmutableLabelElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLabelElement ImmutableLabelElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LabelElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ICONS = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<String> icons = new ArrayList<String>();
    private String text;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code LabelElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LabelElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof LabelElement) {
        LabelElement instance = (LabelElement) object;
        addAllIcons(instance.icons());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
        text(instance.text());
      }
    }

    /**
     * Initializes the value for the {@link LabelElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link LabelElement#icons() icons} list.
     * @param element A icons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIcons(String element) {
      this.icons.add(Objects.requireNonNull(element, "icons element"));
      optBits |= OPT_BIT_ICONS;
      return this;
    }

    /**
     * Adds elements to {@link LabelElement#icons() icons} list.
     * @param elements An array of icons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIcons(String... elements) {
      for (String element : elements) {
        this.icons.add(Objects.requireNonNull(element, "icons element"));
      }
      optBits |= OPT_BIT_ICONS;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link LabelElement#icons() icons} list.
     * @param elements An iterable of icons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icons")
    public final Builder icons(Iterable<String> elements) {
      this.icons.clear();
      return addAllIcons(elements);
    }

    /**
     * Adds elements to {@link LabelElement#icons() icons} list.
     * @param elements An iterable of icons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIcons(Iterable<String> elements) {
      for (String element : elements) {
        this.icons.add(Objects.requireNonNull(element, "icons element"));
      }
      optBits |= OPT_BIT_ICONS;
      return this;
    }

    private boolean iconsIsSet() {
      return (optBits & OPT_BIT_ICONS) != 0;
    }

    /**
     * Initializes the value for the {@link LabelElement#text() text} attribute.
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
     * Builds a new {@link ImmutableLabelElement ImmutableLabelElement}.
     * @return An immutable instance of LabelElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLabelElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLabelElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build LabelElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link LabelElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LabelElement instance
   */
  public static ImmutableLabelElement copyOf(LabelElement instance) {
    if (instance instanceof ImmutableLabelElement) {
      return (ImmutableLabelElement) instance;
    }
    return ImmutableLabelElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Builds an immutable instance from the attributes collected during JSON deserialization.
   * @param json The deserialized attribute holder
   * @return An immutable LabelElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLabelElement fromJson(Json json) {
    ImmutableLabelElement.Builder builder = ImmutableLabelElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.iconsIsSet) {
      builder.addAllIcons(json._icons);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    return builder.build();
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
   * Collection of value attributes used for JSON marshaling.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "LabelElement", generator = "Immutables")
  public static final class Json extends LabelElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore List<String> _icons = Collections.emptyList();
    @JsonIgnore boolean iconsIsSet;
    @JsonIgnore String _text;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("icons")
    public void setIcons(List<String> icons) {
      this._icons = icons;
      this.iconsIsSet = icons != null;
    }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> icons() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
  }
}
