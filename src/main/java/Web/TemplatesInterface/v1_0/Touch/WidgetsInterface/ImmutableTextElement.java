package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import StorageInterface.v1_0.StorageObserver;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link TextElement}.
 */
@Generated(from = "TextElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableTextElement extends TextElement {
  private final String accessibilityLabel;
  private final String text;
  private final StorageObserver<String, TextElement> observer;
  private final String highLightString;
  private final boolean disabled;

  private ImmutableTextElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.observer = builder.observer;
    this.highLightString = builder.highLightString;
    if (builder.disabledIsSet()) {
      this.disabled = builder.disabled;
    } else {
      this.disabled = super.disabled();
    }
  }

  private ImmutableTextElement(
      String accessibilityLabel,
      String text,
      boolean disabled,
      StorageObserver<String, TextElement> observer,
      String highLightString) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.disabled = disabled;
    this.observer = observer;
    this.highLightString = highLightString;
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
   * Text content of the element.
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * If {@code true}, the element is disabled.
   * @return The value of the {@code disabled} attribute
   */
  @JsonProperty("disabled")
  @Override
  public boolean disabled() {
    return disabled;
  }

  /**
   * @return The value of the {@code observer} attribute
   */
  @JsonProperty("observer")
  @Override
  public StorageObserver<String, TextElement> observer() {
    return observer;
  }

  /**
   * @return The value of the {@code highLightString} attribute
   */
  @JsonProperty("highLightString")
  @Override
  public String highLightString() {
    return highLightString;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextElement
        && equalsByValue((ImmutableTextElement) another);
  }

  private boolean equalsByValue(ImmutableTextElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && disabled == another.disabled
        && Objects.equals(observer, another.observer)
        && Objects.equals(highLightString, another.highLightString);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code disabled}, {@code observer}, {@code highLightString}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Boolean.hashCode(disabled);
    h += (h << 5) + Objects.hashCode(observer);
    h += (h << 5) + Objects.hashCode(highLightString);
    return h;
  }

  /**
   * Prints the immutable value {@code TextElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", disabled=" + disabled
        + ", observer=" + observer
        + ", highLightString=" + highLightString
        + "}";
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextElement} object.
   * @param value A new value for <em>accessibilityLabel</em>
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTextElement(value, this.text, this.disabled, this.observer, this.highLightString);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextElement} object with a <em>text</em> replaced.
   * @param value A value to replace <em>text</em>
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextElement withText(String value) {
    if (this.text.equals(value)) return this;
    return new ImmutableTextElement(
        this.accessibilityLabel,
        Objects.requireNonNull(value, "text"),
        this.disabled, this.observer, this.highLightString);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextElement} object with a <em>disabled</em> replaced.
   * @param value A new value for <em>disabled</em>
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextElement withDisabled(boolean value) {
    if (this.disabled == value) return this;
    return new ImmutableTextElement(
        this.accessibilityLabel, this.text, value, this.observer, this.highLightString);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextElement} object with an <em>observer</em> replaced.
   * @param value A new value for <em>observer</em>
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextElement withObserver(StorageObserver<String, TextElement> value) {
    if (this.observer == value) return this;
    return new ImmutableTextElement(
        this.accessibilityLabel, this.text, this.disabled, value, this.highLightString);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextElement} object with a <em>highLightString</em> replaced.
   * @param value A new value for <em>highLightString</em>
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextElement withHighLightString(String value) {
    if (Objects.equals(this.highLightString, value)) return this;
    return new ImmutableTextElement(
        this.accessibilityLabel, this.text, this.disabled, this.observer, value);
  }

  /**
   * Creates a builder for {@link ImmutableTextElement ImmutableTextElement}.
   * @return A new Builder instance
   */
  public static ImmutableTextElement.Builder builder() {
    return new ImmutableTextElement.Builder();
  }

  /**
   * Creates an immutable copy of a {@link TextElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextElement instance
   */
  public static ImmutableTextElement copyOf(TextElement instance) {
    if (instance instanceof ImmutableTextElement) {
      return (ImmutableTextElement) instance;
    }
    return ImmutableTextElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableTextElement ImmutableTextElement}.
   * Use {@link ImmutableTextElement#builder() ImmutableTextElement.builder()} method to create a new builder.
   */
  @Generated(from = "TextElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_DISABLED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private boolean disabled;
    private StorageObserver<String, TextElement> observer;
    private String highLightString;

    /**
     * Use {@link ImmutableTextElement#builder() ImmutableTextElement.builder()} method to create a builder.
     */
    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code TextElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TextElement) {
        TextElement instance = (TextElement) object;
        StorageObserver<String, TextElement> observerValue = instance.observer();
        if (observerValue != null) {
          observer(observerValue);
        }
        disabled(instance.disabled());
        text(instance.text());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String highLightStringValue = instance.highLightString();
        if (highLightStringValue != null) {
          highLightString(highLightStringValue);
        }
        bits |= 0x1 & INIT_BIT_TEXT;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & INIT_BIT_TEXT) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          // check for presence of optional accessibilityLabel
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link TextElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TextElement#text() text} attribute.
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
     * Initializes the value for the {@link TextElement#disabled() disabled} attribute.
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(boolean disabled) {
      this.disabled = disabled;
      optBits |= OPT_BIT_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link TextElement#observer() observer} attribute.
     * @param observer The value for observer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    public final Builder observer(StorageObserver<String, TextElement> observer) {
      this.observer = observer;
      return this;
    }

    /**
     * Initializes the value for the {@link TextElement#highLightString() highLightString} attribute.
     * @param highLightString The value for highLightString (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("highLightString")
    public final Builder highLightString(String highLightString) {
      this.highLightString = highLightString;
      return this;
    }

    private boolean disabledIsSet() {
      return (optBits & OPT_BIT_DISABLED) != 0;
    }

    /**
     * Builds a new {@link ImmutableTextElement ImmutableTextElement}.
     * @return An immutable instance of TextElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextElement(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to read an immutable object from its JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "TextElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends TextElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore boolean disabledIsSet;
    @JsonIgnore boolean _disabled;
    @JsonIgnore StorageObserver<String, TextElement> _observer;
    @JsonIgnore String _highLightString;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public boolean disabled() { throw new UnsupportedOperationException(); }
    @Override
    public StorageObserver<String, TextElement> observer() { throw new UnsupportedOperationException(); }
    @Override
    public String highLightString() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }
    @JsonProperty(required = true, value = "text") public void setText(String text) { this._text = text; }
    @JsonProperty("disabled") public void setDisabled(boolean disabled) { this._disabled = disabled; disabledIsSet = true; }
    @JsonProperty("observer") public void setObserver(StorageObserver<String, TextElement> observer) { this._observer = observer; }
    @JsonProperty("highLightString") public void setHighLightString(String highLightString) { this._highLightString = highLightString; }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTextElement fromJson(Json json) {
    ImmutableTextElement.Builder builder = ImmutableTextElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json.disabledIsSet) {
      builder.disabled(json._disabled);
    }
    if (json._observer != null) {
      builder.observer(json._observer);
    }
    if (json._highLightString != null) {
      builder.highLightString(json._highLightString);
    }
    return builder.build();
  }
}
