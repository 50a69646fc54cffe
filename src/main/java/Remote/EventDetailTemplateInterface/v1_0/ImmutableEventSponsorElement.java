package Remote.EventDetailTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link EventSponsorElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEventSponsorElement.builder()}.
 */
@Generated(from = "EventSponsorElement", generator = "Immutables")
public final class ImmutableEventSponsorElement extends EventSponsorElement {
  private final String accessibilityLabel;
  private final String header;
  private final List<String> imageUrls;

  private ImmutableEventSponsorElement(String accessibilityLabel, String header, List<String> imageUrls) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.imageUrls = imageUrls;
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
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code imageUrls} attribute
   */
  @JsonProperty("imageUrls")
  @Override
  public List<String> imageUrls() {
    return imageUrls;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEventSponsorElement
        && equalsByValue((ImmutableEventSponsorElement) another);
  }

  private boolean equalsByValue(ImmutableEventSponsorElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(header, another.header)
        && imageUrls.equals(another.imageUrls);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + imageUrls.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "EventSponsorElement{accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", imageUrls=" + imageUrls
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link EventSponsorElement} value.
   * @param instance The instance to copy
   * @return A copied immutable EventSponsorElement instance
   */
  public static ImmutableEventSponsorElement copyOf(EventSponsorElement instance) {
    if (instance instanceof ImmutableEventSponsorElement) {
      return (ImmutableEventSponsorElement) instance;
    }
    return ImmutableEventSponsorElement.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableEventSponsorElement ImmutableEventSponsorElement}.
   * @return A new ImmutableEventSponsorElement builder
   */
  public static ImmutableEventSponsorElement.Builder builder() {
    return new ImmutableEventSponsorElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEventSponsorElement ImmutableEventSponsorElement}.
   */
  @Generated(from = "EventSponsorElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String header;
    private List<String> imageUrls = new ArrayList<String>();

    private Builder() {
    }

    public final Builder from(EventSponsorElement instance) {
      Objects.requireNonNull(instance, "instance");
      accessibilityLabel(instance.accessibilityLabel());
      header(instance.header());
      addAllImageUrls(instance.imageUrls());
      return this;
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    public final Builder addImageUrls(String element) {
      this.imageUrls.add(Objects.requireNonNull(element, "imageUrls element"));
      return this;
    }

    @JsonProperty("imageUrls")
    public final Builder imageUrls(Iterable<String> elements) {
      this.imageUrls.clear();
      return addAllImageUrls(elements);
    }

    public final Builder addAllImageUrls(Iterable<String> elements) {
      for (String element : elements) {
        this.imageUrls.add(Objects.requireNonNull(element, "imageUrls element"));
      }
      return this;
    }

    public ImmutableEventSponsorElement build() {
      List<String> urls = imageUrls.isEmpty()
          ? Collections.<String>emptyList()
          : Collections.unmodifiableList(new ArrayList<String>(imageUrls));
      return new ImmutableEventSponsorElement(accessibilityLabel, header, urls);
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "EventSponsorElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  static final class Json extends EventSponsorElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _header;
    @JsonIgnore List<String> _imageUrls = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("imageUrls")
    public void setImageUrls(List<String> imageUrls) {
      this._imageUrls = imageUrls;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String header() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> imageUrls() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableEventSponsorElement fromJson(Json json) {
    ImmutableEventSponsorElement.Builder builder = ImmutableEventSponsorElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._imageUrls != null) {
      builder.addAllImageUrls(json._imageUrls);
    }
    return builder.build();
  }
}
