package LanmeRia.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link LauncherContentItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLauncherContentItemElement.builder()}.
 */
@Generated(from = "LauncherContentItemElement", generator = "Immutables")
public final class ImmutableLauncherContentItemElement extends LauncherContentItemElement {
  private final String accessibilityLabel;
  private final String backgroundImage;
  private final String deeplink;
  private final String header;
  private final String image;
  private final String subTitle;
  private final String title;

  private ImmutableLauncherContentItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.backgroundImage = builder.backgroundImage;
    this.deeplink = builder.deeplink;
    this.header = builder.header;
    this.image = builder.image;
    this.subTitle = builder.subTitle;
    this.title = builder.title;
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
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty(required = true, value = "backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code deeplink} attribute
   */
  @JsonProperty(required = true, value = "deeplink")
  @Override
  public String deeplink() {
    return deeplink;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty(required = true, value = "header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code subTitle} attribute
   */
  @JsonProperty(required = true, value = "subTitle")
  @Override
  public String subTitle() {
    return subTitle;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLauncherContentItemElement
        && equalsByValue((ImmutableLauncherContentItemElement) another);
  }

  private boolean equalsByValue(ImmutableLauncherContentItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(deeplink, another.deeplink)
        && Objects.equals(header, another.header)
        && Objects.equals(image, another.image)
        && Objects.equals(subTitle, another.subTitle)
        && Objects.equals(title, another.title);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(deeplink);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(subTitle);
    h += (h << 5) + Objects.hashCode(title);
    return h;
  }

  @Override
  public String toString() {
    return "LauncherContentItemElement{accessibilityLabel=" + accessibilityLabel
        + ", backgroundImage=" + backgroundImage
        + ", deeplink=" + deeplink
        + ", header=" + header
        + ", image=" + image
        + ", subTitle=" + subTitle
        + ", title=" + title
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LauncherContentItemElement} value.
   * @param instance The instance to copy
   * @return A copied immutable LauncherContentItemElement instance
   */
  public static ImmutableLauncherContentItemElement copyOf(LauncherContentItemElement instance) {
    if (instance instanceof ImmutableLauncherContentItemElement) {
      return (ImmutableLauncherContentItemElement) instance;
    }
    return ImmutableLauncherContentItemElement.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableLauncherContentItemElement ImmutableLauncherContentItemElement}.
   * @return A new ImmutableLauncherContentItemElement builder
   */
  public static ImmutableLauncherContentItemElement.Builder builder() {
    return new ImmutableLauncherContentItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLauncherContentItemElement ImmutableLauncherContentItemElement}.
   */
  @Generated(from = "LauncherContentItemElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String backgroundImage;
    private String deeplink;
    private String header;
    private String image;
    private String subTitle;
    private String title;

    private Builder() {
    }

    public final Builder from(LauncherContentItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      accessibilityLabel(instance.accessibilityLabel());
      backgroundImage(instance.backgroundImage());
      deeplink(instance.deeplink());
      header(instance.header());
      image(instance.image());
      subTitle(instance.subTitle());
      title(instance.title());
      return this;
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = Objects.requireNonNull(backgroundImage, "backgroundImage");
      return this;
    }

    @JsonProperty("deeplink")
    public final Builder deeplink(String deeplink) {
      this.deeplink = Objects.requireNonNull(deeplink, "deeplink");
      return this;
    }

    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      return this;
    }

    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      return this;
    }

    @JsonProperty("subTitle")
    public final Builder subTitle(String subTitle) {
      this.subTitle = Objects.requireNonNull(subTitle, "subTitle");
      return this;
    }

    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      return this;
    }

    /**
     * @return An immutable instance of LauncherContentItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLauncherContentItemElement build() {
      if (backgroundImage == null) throw new IllegalStateException("Cannot build LauncherContentItemElement, some of required attributes are not set [backgroundImage]");
      if (deeplink == null) throw new IllegalStateException("Cannot build LauncherContentItemElement, some of required attributes are not set [deeplink]");
      if (header == null) throw new IllegalStateException("Cannot build LauncherContentItemElement, some of required attributes are not set [header]");
      if (image == null) throw new IllegalStateException("Cannot build LauncherContentItemElement, some of required attributes are not set [image]");
      if (subTitle == null) throw new IllegalStateException("Cannot build LauncherContentItemElement, some of required attributes are not set [subTitle]");
      if (title == null) throw new IllegalStateException("Cannot build LauncherContentItemElement, some of required attributes are not set [title]");
      return new ImmutableLauncherContentItemElement(this);
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "LauncherContentItemElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  static final class Json extends LauncherContentItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _deeplink;
    @JsonIgnore String _header;
    @JsonIgnore String _image;
    @JsonIgnore String _subTitle;
    @JsonIgnore String _title;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty(required = true, value = "deeplink")
    public void setDeeplink(String deeplink) {
      this._deeplink = deeplink;
    }
    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty(required = true, value = "subTitle")
    public void setSubTitle(String subTitle) {
      this._subTitle = subTitle;
    }
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String deeplink() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String subTitle() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableLauncherContentItemElement fromJson(Json json) {
    ImmutableLauncherContentItemElement.Builder builder = ImmutableLauncherContentItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._deeplink != null) {
      builder.deeplink(json._deeplink);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._subTitle != null) {
      builder.subTitle(json._subTitle);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    return builder.build();
  }
}
