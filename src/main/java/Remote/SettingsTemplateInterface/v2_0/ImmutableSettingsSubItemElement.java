package Remote.SettingsTemplateInterface.v2_0;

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

@Generated(from = "SettingsSubItemElement", generator = "Immutables")
public final class ImmutableSettingsSubItemElement extends SettingsSubItemElement {

  private final String accessibilityLabel;
  private final String description;
  private final String title;

  private ImmutableSettingsSubItemElement(
      String accessibilityLabel,
      String title,
      String description) {
    this.accessibilityLabel = accessibilityLabel;
    this.title = title;
    this.description = description;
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
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(required = true, value = "description")
  @Override
  public String description() {
    return description;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsSubItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to compare values of attributes.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsSubItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSettingsSubItemElement(value, this.title, this.description);
  }

  /**
   * Copy the current immutable object with a value for {@link SettingsSubItemElement#title() title} attribute.
   * An equals check used to compare values of attributes.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsSubItemElement withTitle(String value) {
    if (this.title.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "title");
    return new ImmutableSettingsSubItemElement(this.accessibilityLabel, newValue, this.description);
  }

  /**
   * Copy the current immutable object with a value for {@link SettingsSubItemElement#description() description} attribute.
   * An equals check used to compare values of attributes.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsSubItemElement withDescription(String value) {
    if (this.description.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "description");
    return new ImmutableSettingsSubItemElement(this.accessibilityLabel, this.title, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSettingsSubItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSettingsSubItemElement
        && equalsByValue((ImmutableSettingsSubItemElement) another);
  }

  private boolean equalsByValue(ImmutableSettingsSubItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && title.equals(another.title)
        && description.equals(another.description);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code title}, {@code description}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SettingsSubItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelToString = accessibilityLabel;
    String titleToString = title;
    String descriptionToString = description;
    StringBuilder builder = ImmutableCodeTemplate$$ExternalSyntheticOutline0.newStringBuilder("SettingsSubItemElement{accessibilityLabel=", accessibilityLabelToString, ", title=", titleToString, ", description=");
    return builder.append(descriptionToString).append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link SettingsSubItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SettingsSubItemElement instance
   */
  public static ImmutableSettingsSubItemElement copyOf(SettingsSubItemElement instance) {
    if (instance instanceof ImmutableSettingsSubItemElement) {
      return (ImmutableSettingsSubItemElement) instance;
    }
    return ImmutableSettingsSubItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSettingsSubItemElement ImmutableSettingsSubItemElement}.
   * <pre>
   * ImmutableSettingsSubItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SettingsSubItemElement#accessibilityLabel() accessibilityLabel}
   *    .title(String) // required {@link SettingsSubItemElement#title() title}
   *    .description(String) // required {@link SettingsSubItemElement#description() description}
   *    .build();
   * </pre>
   * @return A new ImmutableSettingsSubItemElement builder
   */
  public static ImmutableSettingsSubItemElement.Builder builder() {
    return new ImmutableSettingsSubItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSettingsSubItemElement ImmutableSettingsSubItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "SettingsSubItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String title;
    private String description;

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
     * Fill a builder with attribute values from the provided {@code SettingsSubItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SettingsSubItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      int bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof SettingsSubItemElement) {
        SettingsSubItemElement instance = (SettingsSubItemElement) object;
        title(instance.title());
        description(instance.description());
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link SettingsSubItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsSubItemElement#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsSubItemElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "description")
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSettingsSubItemElement ImmutableSettingsSubItemElement}.
     * @return An immutable instance of SettingsSubItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSettingsSubItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSettingsSubItemElement(accessibilityLabel, title, description);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build SettingsSubItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json attribute initializer class.
   * used to construct instances of {@link ImmutableSettingsSubItemElement ImmutableSettingsSubItemElement} for the JSON
   * serialization tool Jackson only.
   * @deprecated This is Json attribute initializer class, and should
   *       not be used directly in active compilation units.
   */
  @Generated(from = "SettingsSubItemElement", generator = "Immutables")
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Deprecated
  public static final class Json extends SettingsSubItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _description;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "description")
    public void setDescription(String description) {
      this._description = description;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is only for use by Jackson
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSettingsSubItemElement fromJson(Json json) {
    ImmutableSettingsSubItemElement.Builder builder = ImmutableSettingsSubItemElement.builder();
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
}
