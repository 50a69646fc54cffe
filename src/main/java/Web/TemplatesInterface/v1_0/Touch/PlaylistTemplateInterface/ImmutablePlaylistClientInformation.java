package Web.TemplatesInterface.v1_0.Touch.PlaylistTemplateInterface;

import VelveVia.v1_0.ImmutableClientTokenElement$$ExternalSyntheticOutline0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PlaylistClientInformation", generator = "Immutables")
public final class ImmutablePlaylistClientInformation extends PlaylistClientInformation {
  private final String name;
  private final String path;

  private ImmutablePlaylistClientInformation(String name, String path) {
    this.name = name;
    this.path = path;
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
   * @return The value of the {@code path} attribute
   */
  @JsonProperty(required = true, value = "path")
  @Override
  public String path() {
    return path;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaylistClientInformation#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylistClientInformation withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutablePlaylistClientInformation(newValue, this.path);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaylistClientInformation#path() path} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for path
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylistClientInformation withPath(String value) {
    String newValue = Objects.requireNonNull(value, "path");
    if (this.path.equals(newValue)) return this;
    return new ImmutablePlaylistClientInformation(this.name, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaylistClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaylistClientInformation
        && equalTo((ImmutablePlaylistClientInformation) another);
  }

  private boolean equalTo(ImmutablePlaylistClientInformation another) {
    return name.equals(another.name)
        && path.equals(another.path);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code path}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + path.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlaylistClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ImmutableClientTokenElement$$ExternalSyntheticOutline0.concat("PlaylistClientInformation{name=", name, ", path=", path, "}");
  }

  /**
   * Creates an immutable copy of a {@link PlaylistClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaylistClientInformation instance
   */
  public static ImmutablePlaylistClientInformation copyOf(PlaylistClientInformation instance) {
    if (instance instanceof ImmutablePlaylistClientInformation) {
      return (ImmutablePlaylistClientInformation) instance;
    }
    return ImmutablePlaylistClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaylistClientInformation ImmutablePlaylistClientInformation}.
   * <pre>
   * ImmutablePlaylistClientInformation.builder()
   *    .name(String) // required {@link PlaylistClientInformation#name() name}
   *    .path(String) // required {@link PlaylistClientInformation#path() path}
   *    .build();
   * </pre>
   * @return A new ImmutablePlaylistClientInformation builder
   */
  public static ImmutablePlaylistClientInformation.Builder builder() {
    return new ImmutablePlaylistClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaylistClientInformation ImmutablePlaylistClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaylistClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_PATH = 0x2L;
    private long initBits = 0x3L;

    private String name;
    private String path;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaylistClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaylistClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.name());
      path(instance.path());
      return this;
    }

    /**
     * Initializes the value for the {@link PlaylistClientInformation#name() name} attribute.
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
     * Initializes the value for the {@link PlaylistClientInformation#path() path} attribute.
     * @param path The value for path 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "path")
    public final Builder path(String path) {
      this.path = Objects.requireNonNull(path, "path");
      initBits &= ~INIT_BIT_PATH;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaylistClientInformation ImmutablePlaylistClientInformation}.
     * @return An immutable instance of PlaylistClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlaylistClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlaylistClientInformation(name, path);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_PATH) != 0) attributes.add("path");
      return "Cannot build PlaylistClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PlaylistClientInformation", generator = "Immutables")
  public static final class Json extends PlaylistClientInformation {
    @JsonIgnore
    String _name;
    @JsonIgnore
    String _path;

    @JsonProperty(required = true, value = "name")
    public void setName(String name) {
      this._name = name;
    }

    @JsonProperty(required = true, value = "path")
    public void setPath(String path) {
      this._path = path;
    }

    @Override
    public String name() { throw new UnsupportedOperationException(); }

    @Override
    public String path() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaylistClientInformation fromJson(Json json) {
    ImmutablePlaylistClientInformation.Builder builder = ImmutablePlaylistClientInformation.builder();
    if (json._name != null) {
      builder.name(json._name);
    }
    if (json._path != null) {
      builder.path(json._path);
    }
    return builder.build();
  }
}
