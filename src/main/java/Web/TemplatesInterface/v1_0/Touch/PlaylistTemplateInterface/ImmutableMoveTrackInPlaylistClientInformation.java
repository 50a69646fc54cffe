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

@Generated(from = "MoveTrackInPlaylistClientInformation", generator = "Immutables")
public final class ImmutableMoveTrackInPlaylistClientInformation extends MoveTrackInPlaylistClientInformation {
  private final String dropIndex;
  private final String entryIndex;

  private ImmutableMoveTrackInPlaylistClientInformation(String entryIndex, String dropIndex) {
    this.entryIndex = entryIndex;
    this.dropIndex = dropIndex;
  }

  /**
   * @return The value of the {@code dropIndex} attribute
   */
  @JsonProperty(required = true, value = "dropIndex")
  @Override
  public String dropIndex() {
    return dropIndex;
  }

  /**
   * @return The value of the {@code entryIndex} attribute
   */
  @JsonProperty(required = true, value = "entryIndex")
  @Override
  public String entryIndex() {
    return entryIndex;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoveTrackInPlaylistClientInformation#dropIndex() dropIndex} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dropIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoveTrackInPlaylistClientInformation withDropIndex(String value) {
    String newValue = Objects.requireNonNull(value, "dropIndex");
    if (this.dropIndex.equals(newValue)) return this;
    return new ImmutableMoveTrackInPlaylistClientInformation(this.entryIndex, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoveTrackInPlaylistClientInformation#entryIndex() entryIndex} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entryIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoveTrackInPlaylistClientInformation withEntryIndex(String value) {
    String newValue = Objects.requireNonNull(value, "entryIndex");
    if (this.entryIndex.equals(newValue)) return this;
    return new ImmutableMoveTrackInPlaylistClientInformation(newValue, this.dropIndex);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMoveTrackInPlaylistClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMoveTrackInPlaylistClientInformation
        && equalTo((ImmutableMoveTrackInPlaylistClientInformation) another);
  }

  private boolean equalTo(ImmutableMoveTrackInPlaylistClientInformation another) {
    return entryIndex.equals(another.entryIndex)
        && dropIndex.equals(another.dropIndex);
  }

  /**
   * Computes a hash code from attributes: {@code entryIndex}, {@code dropIndex}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + entryIndex.hashCode();
    h += (h << 5) + dropIndex.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MoveTrackInPlaylistClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ImmutableClientTokenElement$$ExternalSyntheticOutline0.concat("MoveTrackInPlaylistClientInformation{entryIndex=", entryIndex, ", dropIndex=", dropIndex, "}");
  }

  /**
   * Creates an immutable copy of a {@link MoveTrackInPlaylistClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MoveTrackInPlaylistClientInformation instance
   */
  public static ImmutableMoveTrackInPlaylistClientInformation copyOf(MoveTrackInPlaylistClientInformation instance) {
    if (instance instanceof ImmutableMoveTrackInPlaylistClientInformation) {
      return (ImmutableMoveTrackInPlaylistClientInformation) instance;
    }
    return ImmutableMoveTrackInPlaylistClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMoveTrackInPlaylistClientInformation ImmutableMoveTrackInPlaylistClientInformation}.
   * <pre>
   * ImmutableMoveTrackInPlaylistClientInformation.builder()
   *    .entryIndex(String) // required {@link MoveTrackInPlaylistClientInformation#entryIndex() entryIndex}
   *    .dropIndex(String) // required {@link MoveTrackInPlaylistClientInformation#dropIndex() dropIndex}
   *    .build();
   * </pre>
   * @return A new ImmutableMoveTrackInPlaylistClientInformation builder
   */
  public static ImmutableMoveTrackInPlaylistClientInformation.Builder builder() {
    return new ImmutableMoveTrackInPlaylistClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMoveTrackInPlaylistClientInformation ImmutableMoveTrackInPlaylistClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MoveTrackInPlaylistClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ENTRY_INDEX = 0x1L;
    private static final long INIT_BIT_DROP_INDEX = 0x2L;
    private long initBits = 0x3L;

    private String entryIndex;
    private String dropIndex;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MoveTrackInPlaylistClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MoveTrackInPlaylistClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      entryIndex(instance.entryIndex());
      dropIndex(instance.dropIndex());
      return this;
    }

    /**
     * Initializes the value for the {@link MoveTrackInPlaylistClientInformation#entryIndex() entryIndex} attribute.
     * @param entryIndex The value for entryIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "entryIndex")
    public final Builder entryIndex(String entryIndex) {
      this.entryIndex = Objects.requireNonNull(entryIndex, "entryIndex");
      initBits &= ~INIT_BIT_ENTRY_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link MoveTrackInPlaylistClientInformation#dropIndex() dropIndex} attribute.
     * @param dropIndex The value for dropIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "dropIndex")
    public final Builder dropIndex(String dropIndex) {
      this.dropIndex = Objects.requireNonNull(dropIndex, "dropIndex");
      initBits &= ~INIT_BIT_DROP_INDEX;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMoveTrackInPlaylistClientInformation ImmutableMoveTrackInPlaylistClientInformation}.
     * @return An immutable instance of MoveTrackInPlaylistClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMoveTrackInPlaylistClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMoveTrackInPlaylistClientInformation(entryIndex, dropIndex);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENTRY_INDEX) != 0) attributes.add("entryIndex");
      if ((initBits & INIT_BIT_DROP_INDEX) != 0) attributes.add("dropIndex");
      return "Cannot build MoveTrackInPlaylistClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MoveTrackInPlaylistClientInformation", generator = "Immutables")
  public static final class Json extends MoveTrackInPlaylistClientInformation {
    @JsonIgnore
    String _dropIndex;
    @JsonIgnore
    String _entryIndex;

    @JsonProperty(required = true, value = "dropIndex")
    public void setDropIndex(String dropIndex) {
      this._dropIndex = dropIndex;
    }

    @JsonProperty(required = true, value = "entryIndex")
    public void setEntryIndex(String entryIndex) {
      this._entryIndex = entryIndex;
    }

    @Override
    public String dropIndex() { throw new UnsupportedOperationException(); }

    @Override
    public String entryIndex() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMoveTrackInPlaylistClientInformation fromJson(Json json) {
    ImmutableMoveTrackInPlaylistClientInformation.Builder builder = ImmutableMoveTrackInPlaylistClientInformation.builder();
    if (json._entryIndex != null) {
      builder.entryIndex(json._entryIndex);
    }
    if (json._dropIndex != null) {
      builder.dropIndex(json._dropIndex);
    }
    return builder.build();
  }
}
