package Touch.WidgetsInterface.v1_0;


import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline0;

import CoreInterface.v1_0.Element;



import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SubNavMenuItemElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSubNavMenuItemElement extends SubNavMenuItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final boolean isItemVisibleVertical;

  private ImmutableSubNavMenuItemElement(String accessibilityLabel, String text, boolean isItemVisibleVertical) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.isItemVisibleVertical = isItemVisibleVertical;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(value = "isItemVisibleVertical", required = true)
  @Override
  public boolean isItemVisibleVertical() {
    return isItemVisibleVertical;
  }

  @JsonProperty(value = "text", required = true)
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavMenuItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavMenuItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSubNavMenuItemElement(value, this.text, this.isItemVisibleVertical);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavMenuItemElement#isItemVisibleVertical() isItemVisibleVertical} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isItemVisibleVertical
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavMenuItemElement withIsItemVisibleVertical(boolean value) {
    if (this.isItemVisibleVertical == value) return this;
    return new ImmutableSubNavMenuItemElement(this.accessibilityLabel, this.text, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavMenuItemElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavMenuItemElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableSubNavMenuItemElement(this.accessibilityLabel, newValue, this.isItemVisibleVertical);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSubNavMenuItemElement
        && equalsByValue((ImmutableSubNavMenuItemElement) another);
  }

  private boolean equalsByValue(ImmutableSubNavMenuItemElement another) {
    if (!Objects.equals(accessibilityLabel, another.accessibilityLabel)) return false;
    if (!text.equals(another.text)) return false;
    return isItemVisibleVertical == another.isItemVisibleVertical;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code isItemVisibleVertical}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Boolean.hashCode(isItemVisibleVertical);
    return h;
  }

  /**
   * Prints the immutable value {@code SubNavMenuItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SubNavMenuItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", isItemVisibleVertical=" + isItemVisibleVertical
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SubNavMenuItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SubNavMenuItemElement instance
   */
  public static ImmutableSubNavMenuItemElement copyOf(SubNavMenuItemElement instance) {
    if (instance instanceof ImmutableSubNavMenuItemElement) {
      return (ImmutableSubNavMenuItemElement) instance;
    }
    return ImmutableSubNavMenuItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSubNavMenuItemElement ImmutableSubNavMenuItemElement}.
   * <pre>
   * ImmutableSubNavMenuItemElement.builder()
   *    .accessibilityLabel(java.lang.String | null) // nullable {@link SubNavMenuItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(java.lang.String) // required {@link SubNavMenuItemElement#text() text}
   *    .isItemVisibleVertical(boolean) // required {@link SubNavMenuItemElement#isItemVisibleVertical() isItemVisibleVertical}
   *    .build();
   * </pre>
   * @return A new ImmutableSubNavMenuItemElement builder
   */
  public static ImmutableSubNavMenuItemElement.Builder builder() {
    return new ImmutableSubNavMenuItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSubNavMenuItemElement ImmutableSubNavMenuItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SubNavMenuItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_IS_ITEM_VISIBLE_VERTICAL = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String text;
    private boolean isItemVisibleVertical;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SubNavMenuItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SubNavMenuItemElement instance) {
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
      if (object instanceof SubNavMenuItemElement) {
        SubNavMenuItemElement instance = (SubNavMenuItemElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        isItemVisibleVertical(instance.isItemVisibleVertical());
        text(instance.text());
      }
    }

    /**
     * Initializes the value for the {@link SubNavMenuItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavMenuItemElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "text", required = true)
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavMenuItemElement#isItemVisibleVertical() isItemVisibleVertical} attribute.
     * @param isItemVisibleVertical The value for isItemVisibleVertical 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "isItemVisibleVertical", required = true)
    public final Builder isItemVisibleVertical(boolean isItemVisibleVertical) {
      this.isItemVisibleVertical = isItemVisibleVertical;
      initBits &= ~INIT_BIT_IS_ITEM_VISIBLE_VERTICAL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSubNavMenuItemElement ImmutableSubNavMenuItemElement}.
     * @return An immutable instance of SubNavMenuItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSubNavMenuItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSubNavMenuItemElement(accessibilityLabel, text, isItemVisibleVertical);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_IS_ITEM_VISIBLE_VERTICAL) != 0) attributes.add("isItemVisibleVertical");
      return "Cannot build SubNavMenuItemElement, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SubNavMenuItemElement", generator = "Immutables")
  public static final class Json extends SubNavMenuItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    boolean _isItemVisibleVertical;
    @JsonIgnore
    boolean isItemVisibleVerticalIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty(value = "isItemVisibleVertical", required = true)
    public void setIsItemVisibleVertical(boolean isItemVisibleVertical) {
      this._isItemVisibleVertical = isItemVisibleVertical;
      this.isItemVisibleVerticalIsSet = true;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isItemVisibleVertical() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSubNavMenuItemElement fromJson(Json json) {
    ImmutableSubNavMenuItemElement.Builder builder = ImmutableSubNavMenuItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json.isItemVisibleVerticalIsSet) {
      builder.isItemVisibleVertical(json._isItemVisibleVertical);
    }
    return builder.build();
  }
}
