package Remote.ArtistDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import MelviVo.v1_0.MediaOptionElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ArtistDetailOptionsElement", generator = "Immutables")
public final class ImmutableArtistDetailOptionsElement extends ArtistDetailOptionsElement {
  private final String accessibilityLabel;
  private final MelviVo.v1_0.MediaOptionElement play;
  private final MelviVo.v1_0.MediaOptionElement shuffle;
  private final MelviVo.v1_0.MediaOptionElement follow;
  private final MelviVo.v1_0.MediaOptionElement unfollow;
  private final Boolean isFollowing;

  private ImmutableArtistDetailOptionsElement(
      String accessibilityLabel,
      MelviVo.v1_0.MediaOptionElement play,
      MelviVo.v1_0.MediaOptionElement shuffle,
      MelviVo.v1_0.MediaOptionElement follow,
      MelviVo.v1_0.MediaOptionElement unfollow,
      Boolean isFollowing) {
    this.accessibilityLabel = accessibilityLabel;
    this.play = play;
    this.shuffle = shuffle;
    this.follow = follow;
    this.unfollow = unfollow;
    this.isFollowing = isFollowing;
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
   * @return The value of the {@code play} attribute
   */
  @JsonProperty("play")
  @Override
  public MelviVo.v1_0.MediaOptionElement play() {
    return play;
  }

  /**
   * @return The value of the {@code shuffle} attribute
   */
  @JsonProperty("shuffle")
  @Override
  public MelviVo.v1_0.MediaOptionElement shuffle() {
    return shuffle;
  }

  /**
   * @return The value of the {@code follow} attribute
   */
  @JsonProperty("follow")
  @Override
  public MelviVo.v1_0.MediaOptionElement follow() {
    return follow;
  }

  /**
   * @return The value of the {@code unfollow} attribute
   */
  @JsonProperty("unfollow")
  @Override
  public MelviVo.v1_0.MediaOptionElement unfollow() {
    return unfollow;
  }

  /**
   * @return The value of the {@code isFollowing} attribute
   */
  @JsonProperty("isFollowing")
  @Override
  public Boolean isFollowing() {
    return isFollowing;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistDetailOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistDetailOptionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableArtistDetailOptionsElement(value, this.play, this.shuffle, this.follow, this.unfollow, this.isFollowing);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistDetailOptionsElement#play() play} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for play (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistDetailOptionsElement withPlay(MelviVo.v1_0.MediaOptionElement value) {
    if (this.play == value) return this;
    return new ImmutableArtistDetailOptionsElement(this.accessibilityLabel, value, this.shuffle, this.follow, this.unfollow, this.isFollowing);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistDetailOptionsElement#shuffle() shuffle} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shuffle (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistDetailOptionsElement withShuffle(MelviVo.v1_0.MediaOptionElement value) {
    if (this.shuffle == value) return this;
    return new ImmutableArtistDetailOptionsElement(this.accessibilityLabel, this.play, value, this.follow, this.unfollow, this.isFollowing);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistDetailOptionsElement#follow() follow} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for follow (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistDetailOptionsElement withFollow(MelviVo.v1_0.MediaOptionElement value) {
    if (this.follow == value) return this;
    return new ImmutableArtistDetailOptionsElement(this.accessibilityLabel, this.play, this.shuffle, value, this.unfollow, this.isFollowing);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistDetailOptionsElement#unfollow() unfollow} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unfollow (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistDetailOptionsElement withUnfollow(MelviVo.v1_0.MediaOptionElement value) {
    if (this.unfollow == value) return this;
    return new ImmutableArtistDetailOptionsElement(this.accessibilityLabel, this.play, this.shuffle, this.follow, value, this.isFollowing);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistDetailOptionsElement#isFollowing() isFollowing} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFollowing (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistDetailOptionsElement withIsFollowing(Boolean value) {
    if (Objects.equals(this.isFollowing, value)) return this;
    return new ImmutableArtistDetailOptionsElement(this.accessibilityLabel, this.play, this.shuffle, this.follow, this.unfollow, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableArtistDetailOptionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableArtistDetailOptionsElement
        && equalsByValue((ImmutableArtistDetailOptionsElement) another);
  }

  private boolean equalsByValue(ImmutableArtistDetailOptionsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(play, another.play)
        && Objects.equals(shuffle, another.shuffle)
        && Objects.equals(follow, another.follow)
        && Objects.equals(unfollow, another.unfollow)
        && Objects.equals(isFollowing, another.isFollowing);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code play}, {@code shuffle}, {@code follow}, {@code unfollow}, {@code isFollowing}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(play);
    h += (h << 5) + Objects.hashCode(shuffle);
    h += (h << 5) + Objects.hashCode(follow);
    h += (h << 5) + Objects.hashCode(unfollow);
    h += (h << 5) + Objects.hashCode(isFollowing);
    return h;
  }

  /**
   * Prints the immutable value {@code ArtistDetailOptionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ArtistDetailOptionsElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", play=" + play
        + ", shuffle=" + shuffle
        + ", follow=" + follow
        + ", unfollow=" + unfollow
        + ", isFollowing=" + isFollowing
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ArtistDetailOptionsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ArtistDetailOptionsElement instance
   */
  public static ImmutableArtistDetailOptionsElement copyOf(ArtistDetailOptionsElement instance) {
    if (instance instanceof ImmutableArtistDetailOptionsElement) {
      return (ImmutableArtistDetailOptionsElement) instance;
    }
    return ImmutableArtistDetailOptionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableArtistDetailOptionsElement ImmutableArtistDetailOptionsElement}.
   * <pre>
   * ImmutableArtistDetailOptionsElement.builder()
   *    .accessibilityLabel(String) // optional {@link ArtistDetailOptionsElement#accessibilityLabel() accessibilityLabel}
   *    .play(MelviVo.v1_0.MediaOptionElement) // optional {@link ArtistDetailOptionsElement#play() play}
   *    .shuffle(MelviVo.v1_0.MediaOptionElement) // optional {@link ArtistDetailOptionsElement#shuffle() shuffle}
   *    .follow(MelviVo.v1_0.MediaOptionElement) // optional {@link ArtistDetailOptionsElement#follow() follow}
   *    .unfollow(MelviVo.v1_0.MediaOptionElement) // optional {@link ArtistDetailOptionsElement#unfollow() unfollow}
   *    .isFollowing(Boolean | null) // nullable {@link ArtistDetailOptionsElement#isFollowing() isFollowing}
   *    .build();
   * </pre>
   * @return A new ImmutableArtistDetailOptionsElement builder
   */
  public static ImmutableArtistDetailOptionsElement.Builder builder() {
    return new ImmutableArtistDetailOptionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableArtistDetailOptionsElement ImmutableArtistDetailOptionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ArtistDetailOptionsElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private MediaOptionElement play;
    private MediaOptionElement shuffle;
    private MediaOptionElement follow;
    private MediaOptionElement unfollow;
    private Boolean isFollowing;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ArtistDetailOptionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ArtistDetailOptionsElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ArtistDetailOptionsElement) {
        ArtistDetailOptionsElement instance = (ArtistDetailOptionsElement) object;
        MediaOptionElement play = instance.play();
        if (play != null) {
          play(play);
        }
        Boolean isFollowing = instance.isFollowing();
        if (isFollowing != null) {
          isFollowing(isFollowing);
        }
        MediaOptionElement follow = instance.follow();
        if (follow != null) {
          follow(follow);
        }
        MediaOptionElement shuffle = instance.shuffle();
        if (shuffle != null) {
          shuffle(shuffle);
        }
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        MediaOptionElement unfollow = instance.unfollow();
        if (unfollow != null) {
          unfollow(unfollow);
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        // The label was already copied above for an ArtistDetailOptionsElement
        if ((bits & 0x1L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ArtistDetailOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistDetailOptionsElement#play() play} attribute.
     * @param play The value for play (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("play")
    public final Builder play(MediaOptionElement play) {
      this.play = play;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistDetailOptionsElement#shuffle() shuffle} attribute.
     * @param shuffle The value for shuffle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shuffle")
    public final Builder shuffle(MediaOptionElement shuffle) {
      this.shuffle = shuffle;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistDetailOptionsElement#follow() follow} attribute.
     * @param follow The value for follow (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("follow")
    public final Builder follow(MediaOptionElement follow) {
      this.follow = follow;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistDetailOptionsElement#unfollow() unfollow} attribute.
     * @param unfollow The value for unfollow (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("unfollow")
    public final Builder unfollow(MediaOptionElement unfollow) {
      this.unfollow = unfollow;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistDetailOptionsElement#isFollowing() isFollowing} attribute.
     * @param isFollowing The value for isFollowing (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFollowing")
    public final Builder isFollowing(Boolean isFollowing) {
      this.isFollowing = isFollowing;
      return this;
    }

    /**
     * Builds a new {@link ImmutableArtistDetailOptionsElement ImmutableArtistDetailOptionsElement}.
     * @return An immutable instance of ArtistDetailOptionsElement
     */
    public ImmutableArtistDetailOptionsElement build() {
      return new ImmutableArtistDetailOptionsElement(accessibilityLabel, play, shuffle, follow, unfollow, isFollowing);
    }
  }

  /**
   * JSON representation of {@code Builder}.
   * Data binding requires it to be mutable.
   */
  @Deprecated
  @Generated(from = "ArtistDetailOptionsElement", generator = "Immutables")
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  public static final class Json extends ArtistDetailOptionsElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore MelviVo.v1_0.MediaOptionElement _play;
    @JsonIgnore MelviVo.v1_0.MediaOptionElement _shuffle;
    @JsonIgnore MelviVo.v1_0.MediaOptionElement _follow;
    @JsonIgnore MelviVo.v1_0.MediaOptionElement _unfollow;
    @JsonIgnore Boolean _isFollowing;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("play")
    public void setPlay(MediaOptionElement play) {
      this._play = play;
    }

    @JsonProperty("shuffle")
    public void setShuffle(MediaOptionElement shuffle) {
      this._shuffle = shuffle;
    }

    @JsonProperty("follow")
    public void setFollow(MediaOptionElement follow) {
      this._follow = follow;
    }

    @JsonProperty("unfollow")
    public void setUnfollow(MediaOptionElement unfollow) {
      this._unfollow = unfollow;
    }

    @JsonProperty("isFollowing")
    public void setIsFollowing(Boolean isFollowing) {
      this._isFollowing = isFollowing;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public MediaOptionElement play() { throw new UnsupportedOperationException(); }

    @Override
    public MediaOptionElement shuffle() { throw new UnsupportedOperationException(); }

    @Override
    public MediaOptionElement follow() { throw new UnsupportedOperationException(); }

    @Override
    public MediaOptionElement unfollow() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isFollowing() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is only for Jackson library
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableArtistDetailOptionsElement fromJson(Json json) {
    ImmutableArtistDetailOptionsElement.Builder builder = ImmutableArtistDetailOptionsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._play != null) {
      builder.play(json._play);
    }
    if (json._shuffle != null) {
      builder.shuffle(json._shuffle);
    }
    if (json._follow != null) {
      builder.follow(json._follow);
    }
    if (json._unfollow != null) {
      builder.unfollow(json._unfollow);
    }
    if (json._isFollowing != null) {
      builder.isFollowing(json._isFollowing);
    }
    return builder.build();
  }
}
