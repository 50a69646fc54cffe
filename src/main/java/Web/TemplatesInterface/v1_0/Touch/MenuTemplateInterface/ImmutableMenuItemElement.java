package Web.TemplatesInterface.v1_0.Touch.MenuTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link MenuItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMenuItemElement.builder()}.
 */
@Generated(from = "MenuItemElement", generator = "Immutables")
public final class ImmutableMenuItemElement
    extends MenuItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final boolean isSelected;
  private final boolean isItemVisibleVertical;
  private final LinkElement primaryLink;

  private ImmutableMenuItemElement(
      String accessibilityLabel,
      String text,
      boolean isSelected,
      boolean isItemVisibleVertical,
      LinkElement primaryLink) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.isSelected = isSelected;
    this.isItemVisibleVertical = isItemVisibleVertical;
    this.primaryLink = primaryLink;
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
   * @return The value of the {@code text} attribute
   */
  @Override
  @JsonProperty(required = true, value = "text")
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code isSelected} attribute
   */
  @Override
  @JsonProperty(required = true, value = "isSelected")
  public boolean isSelected() {
    return isSelected;
  }

  /**
   * @return The value of the {@code isItemVisibleVertical} attribute
   */
  @Override
  @JsonProperty(required = true, value = "isItemVisibleVertical")
  public boolean isItemVisibleVertical() {
    return isItemVisibleVertical;
  }

  /**
   * @return The value of the {@code primaryLink} attribute
   */
  @Override
  @JsonProperty(required = true, value = "primaryLink")
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this}
   * value or a newly created immutable instance.
   * For the case when the same value is set, {@code this} instance is returned.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A new immutable instance or {@code this}
   */
  public final ImmutableMenuItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMenuItemElement(value, this.text, this.isSelected, this.isItemVisibleVertical, this.primaryLink);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#text() text} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableMenuItemElement(this.accessibilityLabel, newValue, this.isSelected, this.isItemVisibleVertical, this.primaryLink);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#isSelected() isSelected} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withIsSelected(boolean value) {
    if (this.isSelected == value) return this;
    return new ImmutableMenuItemElement(this.accessibilityLabel, this.text, value, this.isItemVisibleVertical, this.primaryLink);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#isItemVisibleVertical() isItemVisibleVertical} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isItemVisibleVertical
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withIsItemVisibleVertical(boolean value) {
    if (this.isItemVisibleVertical == value) return this;
    return new ImmutableMenuItemElement(this.accessibilityLabel, this.text, this.isSelected, value, this.primaryLink);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableMenuItemElement(this.accessibilityLabel, this.text, this.isSelected, this.isItemVisibleVertical, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMenuItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMenuItemElement
        && equalsByValue((ImmutableMenuItemElement) another);
  }

  private boolean equalsByValue(ImmutableMenuItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && isSelected == another.isSelected
        && isItemVisibleVertical == another.isItemVisibleVertical
        && primaryLink.equals(another.primaryLink);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code isSelected}, {@code isItemVisibleVertical}, {@code primaryLink}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Boolean.hashCode(isSelected);
    h += (h << 5) + Boolean.hashCode(isItemVisibleVertical);
    h += (h << 5) + primaryLink.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MenuItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MenuItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", isSelected=" + isSelected
        + ", isItemVisibleVertical=" + isItemVisibleVertical
        + ", primaryLink=" + primaryLink
        + "}";
  }

  /**
   * Builds an immutable instance from the values Jackson bound to a {@link Json} holder.
   * @param json The JSON-bound holder of attribute values
   * @return An immutable MenuItemElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableMenuItemElement fromJson(Json json) {
     Builder builder = ImmutableMenuItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json.isSelectedIsSet) {
      builder.isSelected(json._isSelected);
    }
    if (json.isItemVisibleVerticalIsSet) {
      builder.isItemVisibleVertical(json._isItemVisibleVertical);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MenuItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MenuItemElement instance
   */
  public static ImmutableMenuItemElement copyOf(MenuItemElement instance) {
    if (instance instanceof ImmutableMenuItemElement) {
      return (ImmutableMenuItemElement) instance;
    }
    return ImmutableMenuItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMenuItemElement ImmutableMenuItemElement}.
   * <pre>
   * ImmutableMenuItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link MenuItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link MenuItemElement#text() text}
   *    .isSelected(boolean) // required {@link MenuItemElement#isSelected() isSelected}
   *    .isItemVisibleVertical(boolean) // required {@link MenuItemElement#isItemVisibleVertical() isItemVisibleVertical}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link MenuItemElement#primaryLink() primaryLink}
   *    .build();
   * </pre>
   * @return A new ImmutableMenuItemElement builder
   */
  public static ImmutableMenuItemElement.Builder builder() {
    return new ImmutableMenuItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMenuItemElement ImmutableMenuItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MenuItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_IS_SELECTED = 0x2L;
    private static final long INIT_BIT_IS_ITEM_VISIBLE_VERTICAL = 0x4L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x8L;
    private long initBits = 0xfL;

    private String accessibilityLabel;
    private String text;
    private boolean isSelected;
    private boolean isItemVisibleVertical;
    private LinkElement primaryLink;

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
     * Copy abstract value attributes from the given instance.
     * Does not copy from abstract attributes of superclasses
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MenuItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copies the value of the given instance into the builder by invoking mutator methods from the value.
     * @param object The origin to copy values
     */
    private void mergeInternal(Object object) {
      // tracks attributes already copied from a supertype
      long bits = 0;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof MenuItemElement) {
        MenuItemElement instance = ((MenuItemElement) object);
        isSelected(instance.isSelected());
        primaryLink(instance.primaryLink());
        text(instance.text());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        isItemVisibleVertical(instance.isItemVisibleVertical());
      }
    }

    /**
     * Initializes the value for the {@link MenuItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuItemElement#text() text} attribute.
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
     * Initializes the value for the {@link MenuItemElement#isSelected() isSelected} attribute.
     * @param isSelected The value for isSelected 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isSelected")
    public final Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      initBits &= ~INIT_BIT_IS_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuItemElement#isItemVisibleVertical() isItemVisibleVertical} attribute.
     * @param isItemVisibleVertical The value for isItemVisibleVertical 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isItemVisibleVertical")
    public final Builder isItemVisibleVertical(boolean isItemVisibleVertical) {
      this.isItemVisibleVertical = isItemVisibleVertical;
      initBits &= ~INIT_BIT_IS_ITEM_VISIBLE_VERTICAL;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMenuItemElement ImmutableMenuItemElement}.
     * @return An immutable instance of MenuItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMenuItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMenuItemElement(
          accessibilityLabel,
          text,
          isSelected,
          isItemVisibleVertical,
          primaryLink);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_IS_SELECTED) != 0) attributes.add("isSelected");
      if ((initBits & INIT_BIT_IS_ITEM_VISIBLE_VERTICAL) != 0) attributes.add("isItemVisibleVertical");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      return "Cannot build MenuItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable instance.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MenuItemElement", generator = "Immutables")
  public static final class Json extends MenuItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore boolean isSelectedIsSet;
    @JsonIgnore boolean _isSelected;
    @JsonIgnore boolean isItemVisibleVerticalIsSet;
    @JsonIgnore boolean _isItemVisibleVertical;
    @JsonIgnore LinkElement _primaryLink;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty(required = true, value = "isSelected")
    public void setIsSelected(boolean isSelected) {
      this.isSelectedIsSet = true;
      this._isSelected = isSelected;
    }

    @JsonProperty(required = true, value = "isItemVisibleVertical")
    public void setIsItemVisibleVertical(boolean isItemVisibleVertical) {
      this.isItemVisibleVerticalIsSet = true;
      this._isItemVisibleVertical = isItemVisibleVertical;
    }

    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isSelected() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isItemVisibleVertical() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
  }
}
