package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SubNavMenuItemElement", generator = "Immutables")
public final class ImmutableSubNavMenuItemElement extends SubNavMenuItemElement {
  private final String id;
  private final String accessibilityLabel;
  private final LinkElement primaryLink;
  private final String text;
  private final boolean isItemVisibleVertical;

  private ImmutableSubNavMenuItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.isItemVisibleVertical = builder.isItemVisibleVertical;
    this.primaryLink = builder.primaryLink;
    if (builder.id != null) {
      this.id = builder.id;
    } else {
      this.id = super.id();
      Objects.requireNonNull(this.id, "id");
    }
  }

  private ImmutableSubNavMenuItemElement(
      String accessibilityLabel,
      String text,
      boolean isItemVisibleVertical,
      LinkElement primaryLink,
      String id) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.isItemVisibleVertical = isItemVisibleVertical;
    this.primaryLink = primaryLink;
    this.id = id;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty("id")
  public String id() {
    return id;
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
   * @return The value of the {@code primaryLink} attribute
   */
  @Override
  @JsonProperty("primaryLink")
  public LinkElement primaryLink() {
    return primaryLink;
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
   * @return The value of the {@code isItemVisibleVertical} attribute
   */
  @Override
  @JsonProperty(required = true, value = "isItemVisibleVertical")
  public boolean isItemVisibleVertical() {
    return isItemVisibleVertical;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavMenuItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavMenuItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSubNavMenuItemElement(value, this.text, this.isItemVisibleVertical, this.primaryLink, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavMenuItemElement#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavMenuItemElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableSubNavMenuItemElement(this.accessibilityLabel, newValue, this.isItemVisibleVertical, this.primaryLink, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavMenuItemElement#isItemVisibleVertical() isItemVisibleVertical} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isItemVisibleVertical
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavMenuItemElement withIsItemVisibleVertical(boolean value) {
    if (this.isItemVisibleVertical == value) return this;
    return new ImmutableSubNavMenuItemElement(this.accessibilityLabel, this.text, value, this.primaryLink, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavMenuItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavMenuItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    return new ImmutableSubNavMenuItemElement(this.accessibilityLabel, this.text, this.isItemVisibleVertical, value, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavMenuItemElement#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavMenuItemElement withId(String value) {
    if (this.id.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "id");
    return new ImmutableSubNavMenuItemElement(this.accessibilityLabel, this.text, this.isItemVisibleVertical, this.primaryLink, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSubNavMenuItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSubNavMenuItemElement
        && equalsByValue((ImmutableSubNavMenuItemElement) another);
  }

  private boolean equalsByValue(ImmutableSubNavMenuItemElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && text.equals(other.text)
        && isItemVisibleVertical == other.isItemVisibleVertical
        && Objects.equals(primaryLink, other.primaryLink)
        && id.equals(other.id);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code isItemVisibleVertical}, {@code primaryLink}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Boolean.hashCode(isItemVisibleVertical);
    h += (h << 5) + Objects.hashCode(primaryLink);
    h += (h << 5) + id.hashCode();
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
        + ", primaryLink=" + primaryLink
        + ", id=" + id
        + "}";
  }

  /**
   * Builds an instance from the values collected by Jackson in a {@link Json} holder.
   * @param json The deserialized holder
   * @return An immutable SubNavMenuItemElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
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
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    return builder.build();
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
   *    .accessibilityLabel(String | null) // nullable {@link SubNavMenuItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link SubNavMenuItemElement#text() text}
   *    .isItemVisibleVertical(boolean) // required {@link SubNavMenuItemElement#isItemVisibleVertical() isItemVisibleVertical}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link SubNavMenuItemElement#primaryLink() primaryLink}
   *    .id(String) // optional {@link SubNavMenuItemElement#id() id}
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
    private LinkElement primaryLink;
    private String id;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code SubNavMenuItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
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
        LinkElement primaryLinkValue = instance.primaryLink();
        if (primaryLinkValue != null) {
          primaryLink(primaryLinkValue);
        }
        text(instance.text());
        id(instance.id());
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
    @JsonProperty(required = true, value = "text")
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
    @JsonProperty(required = true, value = "isItemVisibleVertical")
    public final Builder isItemVisibleVertical(boolean isItemVisibleVertical) {
      this.isItemVisibleVertical = isItemVisibleVertical;
      initBits &= ~INIT_BIT_IS_ITEM_VISIBLE_VERTICAL;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavMenuItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = primaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavMenuItemElement#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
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
      return new ImmutableSubNavMenuItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_IS_ITEM_VISIBLE_VERTICAL) != 0) attributes.add("isItemVisibleVertical");
      return "Cannot build SubNavMenuItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder into which Jackson deserializes {@link SubNavMenuItemElement} values.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SubNavMenuItemElement", generator = "Immutables")
  public static final class Json extends SubNavMenuItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore boolean isItemVisibleVerticalIsSet;
    @JsonIgnore boolean _isItemVisibleVertical;
    @JsonIgnore LinkElement _primaryLink;
    @JsonIgnore String _id;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isItemVisibleVertical() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @JsonProperty("id")
    public void setId(String id) { this._id = id; }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }

    @JsonProperty("primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) { this._primaryLink = primaryLink; }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) { this._text = text; }

    @JsonProperty(required = true, value = "isItemVisibleVertical")
    public void setIsItemVisibleVertical(boolean isItemVisibleVertical) { this._isItemVisibleVertical = isItemVisibleVertical; this.isItemVisibleVerticalIsSet = true; }
  }
}
