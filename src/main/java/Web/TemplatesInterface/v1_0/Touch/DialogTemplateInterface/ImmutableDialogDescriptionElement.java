package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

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

@Generated(from = "DialogDescriptionElement", generator = "Immutables")
public final class ImmutableDialogDescriptionElement extends DialogDescriptionElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final LinkElement primaryLink;

  private ImmutableDialogDescriptionElement(String accessibilityLabel, String primaryText, LinkElement primaryLink) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.primaryLink = primaryLink;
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
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code primaryLink} attribute
   */
  @JsonProperty("primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogDescriptionElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogDescriptionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogDescriptionElement(value, this.primaryText, this.primaryLink);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogDescriptionElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogDescriptionElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    return new ImmutableDialogDescriptionElement(this.accessibilityLabel, this.primaryText, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogDescriptionElement#primaryText() primaryText} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogDescriptionElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableDialogDescriptionElement(this.accessibilityLabel, newValue, this.primaryLink);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogDescriptionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogDescriptionElement
        && equalsByValue((ImmutableDialogDescriptionElement) another);
  }

  private boolean equalsByValue(ImmutableDialogDescriptionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && Objects.equals(primaryLink, another.primaryLink);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code primaryLink}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(primaryLink);
    return h;
  }

  /**
   * Prints the immutable value {@code DialogDescriptionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogDescriptionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", primaryLink=" + primaryLink
        + "}";
  }

  /**
   * Creates an immutable instance from the values bound by Jackson.
   * @param json The instance holding the deserialized values
   * @return An immutable DialogDescriptionElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogDescriptionElement fromJson(Json json) {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DialogDescriptionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogDescriptionElement instance
   */
  public static ImmutableDialogDescriptionElement copyOf(DialogDescriptionElement instance) {
    if (instance instanceof ImmutableDialogDescriptionElement) {
      return (ImmutableDialogDescriptionElement) instance;
    }
    return ImmutableDialogDescriptionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogDescriptionElement ImmutableDialogDescriptionElement}.
   * <pre>
   * ImmutableDialogDescriptionElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DialogDescriptionElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link DialogDescriptionElement#primaryText() primaryText}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link DialogDescriptionElement#primaryLink() primaryLink}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogDescriptionElement builder
   */
  public static ImmutableDialogDescriptionElement.Builder builder() {
    return new ImmutableDialogDescriptionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogDescriptionElement ImmutableDialogDescriptionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogDescriptionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String primaryText;
    private LinkElement primaryLink;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogDescriptionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogDescriptionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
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

    // Element's attributes are only read when the object is not already a DialogDescriptionElement
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DialogDescriptionElement) {
        DialogDescriptionElement instance = (DialogDescriptionElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        primaryText(instance.primaryText());
        LinkElement primaryLinkValue = instance.primaryLink();
        if (primaryLinkValue != null) {
          primaryLink(primaryLinkValue);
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
        }
      }
    }

    /**
     * Initializes the value for the {@link DialogDescriptionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogDescriptionElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogDescriptionElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = primaryLink;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogDescriptionElement ImmutableDialogDescriptionElement}.
     * @return An immutable instance of DialogDescriptionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogDescriptionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogDescriptionElement(accessibilityLabel, primaryText, primaryLink);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build DialogDescriptionElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Minimal implementation of the {@link DialogDescriptionElement} abstract value type
   * that Jackson fills through its setters; {@link #fromJson(Json)} turns it into
   * an immutable instance. Its accessors are not supported.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DialogDescriptionElement", generator = "Immutables")
  public static final class Json extends DialogDescriptionElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    LinkElement _primaryLink;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @Override
    public String accessibilityLabel() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String primaryText() {
      throw new UnsupportedOperationException();
    }

    @Override
    public LinkElement primaryLink() {
      throw new UnsupportedOperationException();
    }
  }
}
