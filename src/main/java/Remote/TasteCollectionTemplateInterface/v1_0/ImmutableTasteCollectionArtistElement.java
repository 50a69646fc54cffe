package Remote.TasteCollectionTemplateInterface.v1_0;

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
 * Immutable implementation of {@link TasteCollectionArtistElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTasteCollectionArtistElement.builder()}.
 */
@Generated(from = "TasteCollectionArtistElement", generator = "Immutables")
public final class ImmutableTasteCollectionArtistElement
    extends Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement {
  private final String accessibilityLabel;
  private final String id;
  private final String name;
  private final String imageUrl;
  private final boolean isSelected;

  private ImmutableTasteCollectionArtistElement(
      String accessibilityLabel,
      String id,
      String name,
      String imageUrl,
      boolean isSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.id = id;
    this.name = name;
    this.imageUrl = imageUrl;
    this.isSelected = isSelected;
  }

  private ImmutableTasteCollectionArtistElement(ImmutableTasteCollectionArtistElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.id = builder.id;
    this.name = builder.name;
    this.imageUrl = builder.imageUrl;
    this.isSelected = builder.isSelectedIsSet()
        ? builder.isSelected
        : super.isSelected();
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty(required = true, value = "name")
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code imageUrl} attribute
   */
  @JsonProperty(required = true, value = "imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  /**
   * @return The value of the {@code isSelected} attribute
   */
  @JsonProperty("isSelected")
  @Override
  public boolean isSelected() {
    return isSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TasteCollectionArtistElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTasteCollectionArtistElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTasteCollectionArtistElement(value, this.id, this.name, this.imageUrl, this.isSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TasteCollectionArtistElement#id() id} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTasteCollectionArtistElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableTasteCollectionArtistElement(this.accessibilityLabel, newValue, this.name, this.imageUrl, this.isSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TasteCollectionArtistElement#name() name} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTasteCollectionArtistElement withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableTasteCollectionArtistElement(this.accessibilityLabel, this.id, newValue, this.imageUrl, this.isSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TasteCollectionArtistElement#imageUrl() imageUrl} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTasteCollectionArtistElement withImageUrl(String value) {
    String newValue = Objects.requireNonNull(value, "imageUrl");
    if (this.imageUrl.equals(newValue)) return this;
    return new ImmutableTasteCollectionArtistElement(this.accessibilityLabel, this.id, this.name, newValue, this.isSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TasteCollectionArtistElement#isSelected() isSelected} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTasteCollectionArtistElement withIsSelected(boolean value) {
    if (this.isSelected == value) return this;
    return new ImmutableTasteCollectionArtistElement(this.accessibilityLabel, this.id, this.name, this.imageUrl, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTasteCollectionArtistElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTasteCollectionArtistElement
        && equalTo((ImmutableTasteCollectionArtistElement) another);
  }

  private boolean equalTo(ImmutableTasteCollectionArtistElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && id.equals(another.id)
        && name.equals(another.name)
        && imageUrl.equals(another.imageUrl)
        && isSelected == another.isSelected;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code name}, {@code imageUrl}, {@code isSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + imageUrl.hashCode();
    h += (h << 5) + Boolean.hashCode(isSelected);
    return h;
  }

  /**
   * Prints the immutable value {@code TasteCollectionArtistElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TasteCollectionArtistElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", id=" + id
        + ", name=" + name
        + ", imageUrl=" + imageUrl
        + ", isSelected=" + isSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TasteCollectionArtistElement} value.
   * Uses accessor methods to find out {@code accessibilityLabel}, {@code id}, {@code name}, {@code imageUrl}, {@code isSelected}.
   * @param instance The instance to copy
   * @return A copied immutable TasteCollectionArtistElement instance
   */
  public static ImmutableTasteCollectionArtistElement copyOf(TasteCollectionArtistElement instance) {
    if (instance instanceof ImmutableTasteCollectionArtistElement) {
      return (ImmutableTasteCollectionArtistElement) instance;
    }
    return ImmutableTasteCollectionArtistElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTasteCollectionArtistElement ImmutableTasteCollectionArtistElement}.
   * <pre>
   * ImmutableTasteCollectionArtistElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link TasteCollectionArtistElement#accessibilityLabel() accessibilityLabel}
   *    .id(String) // required {@link TasteCollectionArtistElement#id() id}
   *    .name(String) // required {@link TasteCollectionArtistElement#name() name}
   *    .imageUrl(String) // required {@link TasteCollectionArtistElement#imageUrl() imageUrl}
   *    .isSelected(boolean) // optional {@link TasteCollectionArtistElement#isSelected() isSelected}
   *    .build();
   * </pre>
   * @return A new ImmutableTasteCollectionArtistElement builder
   */
  public static ImmutableTasteCollectionArtistElement.Builder builder() {
    return new ImmutableTasteCollectionArtistElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTasteCollectionArtistElement ImmutableTasteCollectionArtistElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TasteCollectionArtistElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_IMAGE_URL = 0x4L;
    private static final long OPT_BIT_IS_SELECTED = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String id;
    private String name;
    private String imageUrl;
    private boolean isSelected;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TasteCollectionArtistElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TasteCollectionArtistElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TasteCollectionArtistElement) {
        TasteCollectionArtistElement instance = (TasteCollectionArtistElement) object;
        name(instance.name());
        isSelected(instance.isSelected());
        id(instance.id());
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        imageUrl(instance.imageUrl());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link TasteCollectionArtistElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TasteCollectionArtistElement#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link TasteCollectionArtistElement#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "name")
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link TasteCollectionArtistElement#imageUrl() imageUrl} attribute.
     * @param imageUrl The value for imageUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "imageUrl")
    public final Builder imageUrl(String imageUrl) {
      this.imageUrl = Objects.requireNonNull(imageUrl, "imageUrl");
      initBits &= ~INIT_BIT_IMAGE_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link TasteCollectionArtistElement#isSelected() isSelected} attribute.
     * @param isSelected The value for isSelected 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSelected")
    public final Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      optBits |= OPT_BIT_IS_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTasteCollectionArtistElement ImmutableTasteCollectionArtistElement}.
     * @return An immutable instance of TasteCollectionArtistElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTasteCollectionArtistElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTasteCollectionArtistElement(this);
    }

    private boolean isSelectedIsSet() {
      return (optBits & OPT_BIT_IS_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_IMAGE_URL) != 0) attributes.add("imageUrl");
      return "Cannot build TasteCollectionArtistElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json representation of {@code TasteCollectionArtistElement}, filled by Jackson
   * and turned into an immutable instance by {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TasteCollectionArtistElement", generator = "Immutables")
  public static final class Json extends Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _name;
    @JsonIgnore
    String _imageUrl;
    @JsonIgnore
    boolean _isSelected;
    @JsonIgnore
    boolean isSelectedIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty(required = true, value = "name")
    public void setName(String name) {
      this._name = name;
    }
    @JsonProperty(required = true, value = "imageUrl")
    public void setImageUrl(String imageUrl) {
      this._imageUrl = imageUrl;
    }
    @JsonProperty("isSelected")
    public void setIsSelected(boolean isSelected) {
      this._isSelected = isSelected;
      this.isSelectedIsSet = true;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    @Override
    public String imageUrl() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTasteCollectionArtistElement fromJson(Json json) {
    ImmutableTasteCollectionArtistElement.Builder builder = ImmutableTasteCollectionArtistElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._name != null) {
      builder.name(json._name);
    }
    if (json._imageUrl != null) {
      builder.imageUrl(json._imageUrl);
    }
    if (json.isSelectedIsSet) {
      builder.isSelected(json._isSelected);
    }
    return builder.build();
  }
}
