package Remote.TasteCollectionTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ToggledArtistClientInformation", generator = "Immutables")
public final class ImmutableToggledArtistClientInformation
    extends ToggledArtistClientInformation {
  private final String id;
  private final boolean isFollowed;
  private final TasteCollectionToggleSource source;

  private ImmutableToggledArtistClientInformation(
      String id,
      boolean isFollowed,
      TasteCollectionToggleSource source) {
    this.id = id;
    this.isFollowed = isFollowed;
    this.source = source;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty(required = true, value = "id")
  public String id() {
    return id;
  }

  /**
   * <code>true</code> if the item associated with <code>id</code> is followed.
   * @return The value of the {@code isFollowed} attribute
   */
  @Override
  @JsonProperty(required = true, value = "isFollowed")
  public boolean isFollowed() {
    return isFollowed;
  }

  /**
   * @return The value of the {@code source} attribute
   */
  @Override
  @JsonProperty("source")
  public TasteCollectionToggleSource source() {
    return source;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggledArtistClientInformation#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggledArtistClientInformation withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableToggledArtistClientInformation(newValue, this.isFollowed, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggledArtistClientInformation#isFollowed() isFollowed} attribute.
   * A value strict bits equality used to compare values because it is a primitive type.
   * @param value A new value for isFollowed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggledArtistClientInformation withIsFollowed(boolean value) {
    if (this.isFollowed == value) return this;
    return new ImmutableToggledArtistClientInformation(this.id, value, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggledArtistClientInformation#source() source} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for source (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggledArtistClientInformation withSource(TasteCollectionToggleSource value) {
    if (this.source == value) return this;
    return new ImmutableToggledArtistClientInformation(this.id, this.isFollowed, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggledArtistClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToggledArtistClientInformation
        && equalsByValue((ImmutableToggledArtistClientInformation) another);
  }

  private boolean equalsByValue(ImmutableToggledArtistClientInformation another) {
    return id.equals(another.id)
        && isFollowed == another.isFollowed
        && Objects.equals(source, another.source);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code isFollowed}, {@code source}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + (isFollowed ? 1231 : 1237);
    h += (h << 5) + Objects.hashCode(source);
    return h;
  }

  /**
   * Prints the immutable value {@code ToggledArtistClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggledArtistClientInformation{" + "id=" + id + ", isFollowed=" + isFollowed + ", source=" + source + "}";
  }

  /**
   * Creates an immutable copy of a {@link ToggledArtistClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ToggledArtistClientInformation instance
   */
  public static ImmutableToggledArtistClientInformation copyOf(ToggledArtistClientInformation instance) {
    if (instance instanceof ImmutableToggledArtistClientInformation) {
      return (ImmutableToggledArtistClientInformation) instance;
    }
    return ImmutableToggledArtistClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableToggledArtistClientInformation ImmutableToggledArtistClientInformation}.
   * <pre>
   * ImmutableToggledArtistClientInformation.builder()
   *    .id(String) // required {@link ToggledArtistClientInformation#id() id}
   *    .isFollowed(boolean) // required {@link ToggledArtistClientInformation#isFollowed() isFollowed}
   *    .source(Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionToggleSource | null) // nullable {@link ToggledArtistClientInformation#source() source}
   *    .build();
   * </pre>
   * @return A new ImmutableToggledArtistClientInformation builder
   */
  public static ImmutableToggledArtistClientInformation.Builder builder() {
    return new ImmutableToggledArtistClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggledArtistClientInformation ImmutableToggledArtistClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ToggledArtistClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_IS_FOLLOWED = 0x2L;
    private long initBits = 0x3L;

    private String id;
    private boolean isFollowed;
    private TasteCollectionToggleSource source;

    private Builder() {
    }

    /**
     * Creates a builder for {@link ImmutableToggledArtistClientInformation ImmutableToggledArtistClientInformation} initialized with the given object.
     * @param instance The instance to initialize the builder with
     * @return A builder based on values copied from {@code instance}
     */
    public final Builder from(ToggledArtistClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      isFollowed(instance.isFollowed());
      TasteCollectionToggleSource sourceValue = instance.source();
      if (sourceValue != null) {
        source(sourceValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ToggledArtistClientInformation#id() id} attribute.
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
     * Initializes the value for the {@link ToggledArtistClientInformation#isFollowed() isFollowed} attribute.
     * @param isFollowed The value for isFollowed 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isFollowed")
    public final Builder isFollowed(boolean isFollowed) {
      this.isFollowed = isFollowed;
      initBits &= ~INIT_BIT_IS_FOLLOWED;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggledArtistClientInformation#source() source} attribute.
     * @param source The value for source (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("source")
    public final Builder source(TasteCollectionToggleSource source) {
      this.source = source;
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggledArtistClientInformation ImmutableToggledArtistClientInformation}.
     * @return An immutable instance of ToggledArtistClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableToggledArtistClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableToggledArtistClientInformation(id, isFollowed, source);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_IS_FOLLOWED) != 0) attributes.add("isFollowed");
      return "Cannot build ToggledArtistClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON property stub type for attribute deserialization.
   * Used internally, not meant to be used by user code.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ToggledArtistClientInformation", generator = "Immutables")
  public static final class Json extends ToggledArtistClientInformation {
    @JsonIgnore
    String _id;
    @JsonIgnore
    boolean _isFollowed;
    @JsonIgnore
    boolean isFollowedIsSet;
    @JsonIgnore
    TasteCollectionToggleSource _source;
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty(required = true, value = "isFollowed")
    public void setIsFollowed(boolean isFollowed) {
      this._isFollowed = isFollowed;
      this.isFollowedIsSet = true;
    }
    @JsonProperty("source")
    public void setSource(TasteCollectionToggleSource source) {
      this._source = source;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isFollowed() { throw new UnsupportedOperationException(); }
    @Override
    public TasteCollectionToggleSource source() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableToggledArtistClientInformation fromJson(Json json) {
    ImmutableToggledArtistClientInformation.Builder builder = ImmutableToggledArtistClientInformation.builder();
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json.isFollowedIsSet) {
      builder.isFollowed(json._isFollowed);
    }
    if (json._source != null) {
      builder.source(json._source);
    }
    return builder.build();
  }
}
