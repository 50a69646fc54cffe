package Remote.MessageTemplateInterface.v1_0;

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

/**
 * Immutable implementation of {@link MessageSubItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageSubItemElement.builder()}.
 */
@Generated(from = "MessageSubItemElement", generator = "Immutables")
public final class ImmutableMessageSubItemElement
    extends MessageSubItemElement
{
  private final String accessibilityLabel;
  private final String title;
  private final String description;

  private ImmutableMessageSubItemElement(
      String accessibilityLabel,
      String title,
      String description)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.title = title;
    this.description = description;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel()
  {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(value = "title", required = true)
  @Override
  public String title()
  {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(value = "description", required = true)
  @Override
  public String description()
  {
    return description;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageSubItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageSubItemElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMessageSubItemElement(value, this.title, this.description);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageSubItemElement#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageSubItemElement withTitle(String value)
  {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableMessageSubItemElement(this.accessibilityLabel, newValue, this.description);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageSubItemElement#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageSubItemElement withDescription(String value)
  {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableMessageSubItemElement(this.accessibilityLabel, this.title, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageSubItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableMessageSubItemElement
        && equalsByValue((ImmutableMessageSubItemElement) another);
  }

  private boolean equalsByValue(ImmutableMessageSubItemElement another)
  {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && title.equals(another.title)
        && description.equals(another.description);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code title}, {@code description}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageSubItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    String accessibilityLabelValue = this.accessibilityLabel;
    String titleValue = this.title;
    String descriptionValue = this.description;
    StringBuilder builder = new StringBuilder("MessageSubItemElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabelValue).append(", ");
    builder.append("title=").append(titleValue).append(", ");
    builder.append("description=").append(descriptionValue);
    return builder.append("}").toString();
  }

  /**
   * Utility method used by Jackson to create instances from the dummy JSON type.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableMessageSubItemElement fromJson(Json json)
  {
    ImmutableMessageSubItemElement.Builder builder = ImmutableMessageSubItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MessageSubItemElement} value.
   * Uses accessor methods to find out values to copy.
   * <p>Note that the {@code equals} and {@code hashCode} methods define equality based
   * on attributes values rather than instance identity. Thus, all immutable
   * objects must override {@code equals} and {@code hashCode} accordingly.
   * @param instance The instance to copy
   * @return A copied immutable MessageSubItemElement instance
   */
  public static ImmutableMessageSubItemElement copyOf(MessageSubItemElement instance)
  {
    if (instance instanceof ImmutableMessageSubItemElement) {
      return (ImmutableMessageSubItemElement) instance;
    }
    return ImmutableMessageSubItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageSubItemElement ImmutableMessageSubItemElement}.
   * <pre>
   * ImmutableMessageSubItemElement.builder()
   *    .accessibilityLabel(String) // optional {@link MessageSubItemElement#accessibilityLabel() accessibilityLabel}
   *    .title(String) // required {@link MessageSubItemElement#title() title}
   *    .description(String) // required {@link MessageSubItemElement#description() description}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageSubItemElement builder
   */
  public static ImmutableMessageSubItemElement.Builder builder()
  {
    return new ImmutableMessageSubItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageSubItemElement ImmutableMessageSubItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MessageSubItemElement", generator = "Immutables")
  public static final class Builder {

    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String title;
    private String description;

    private Builder() {}

    /**
     * Initializes the optional value for the {@link MessageSubItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel, may be {@code null}
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageSubItemElement#title() title} attribute.
     * If not set, this attribute must be set before calling {@link #build()} method.
     * @param title The value for title
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(value = "title", required = true)
    public final Builder title(String title)
    {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageSubItemElement#description() description} attribute.
     * If not set, this attribute must be set before calling {@link #build()} method.
     * @param description The value for description
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(value = "description", required = true)
    public final Builder description(String description)
    {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be copied from the {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageSubItemElement} instance.
     * Regular attribute values will be copied from the {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageSubItemElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object)
    {
      long bits = 0;
      if (object instanceof MessageSubItemElement) {
        MessageSubItemElement instance = (MessageSubItemElement) object;
        title(instance.title());
        description(instance.description());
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
        }
      }
    }

    /**
     * Builds a new {@link ImmutableMessageSubItemElement ImmutableMessageSubItemElement}.
     * @return An immutable instance of MessageSubItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageSubItemElement build()
    {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageSubItemElement(accessibilityLabel, title, description);
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build MessageSubItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Dummy JSON serialization type.
   * @deprecated This type is not meant to be used directly
   */
  @Generated(from = "MessageSubItemElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json
      extends MessageSubItemElement
  {
    @JsonIgnore
    String _accessibilityLabel;

    @JsonIgnore
    String _title;

    @JsonIgnore
    String _description;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel)
    {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "title", required = true)
    public void setTitle(String title)
    {
      this._title = title;
    }

    @JsonProperty(value = "description", required = true)
    public void setDescription(String description)
    {
      this._description = description;
    }

    @Override
    public String accessibilityLabel()
    { throw new UnsupportedOperationException(); }

    @Override
    public String title()
    { throw new UnsupportedOperationException(); }

    @Override
    public String description()
    { throw new UnsupportedOperationException(); }
  }
}
