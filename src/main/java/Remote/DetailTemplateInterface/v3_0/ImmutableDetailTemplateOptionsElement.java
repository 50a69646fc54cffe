package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DetailTemplateOptionsElement", generator = "Immutables")
public final class ImmutableDetailTemplateOptionsElement extends DetailTemplateOptionsElement {
  private final String accessibilityLabel;
  private final DetailTemplateOptionElement play;
  private final DetailTemplateOptionElement station;
  private final DetailTemplateOptionElement shuffle;
  private final DetailTemplateOptionElement augmentedShuffle;
  private final DetailTemplateOptionElement favorite;
  private final DetailTemplateOptionElement unfavorite;
  private final Boolean isFavorited;
  private final DetailTemplateOptionElement addToQueue;
  private final DetailTemplateOptionElement follow;
  private final DetailTemplateOptionElement unfollow;
  private final Boolean isFollowing;

  private ImmutableDetailTemplateOptionsElement(
      String accessibilityLabel,
      DetailTemplateOptionElement play,
      DetailTemplateOptionElement station,
      DetailTemplateOptionElement shuffle,
      DetailTemplateOptionElement augmentedShuffle,
      DetailTemplateOptionElement favorite,
      DetailTemplateOptionElement unfavorite,
      Boolean isFavorited,
      DetailTemplateOptionElement addToQueue,
      DetailTemplateOptionElement follow,
      DetailTemplateOptionElement unfollow,
      Boolean isFollowing) {
    this.accessibilityLabel = accessibilityLabel;
    this.play = play;
    this.station = station;
    this.shuffle = shuffle;
    this.augmentedShuffle = augmentedShuffle;
    this.favorite = favorite;
    this.unfavorite = unfavorite;
    this.isFavorited = isFavorited;
    this.addToQueue = addToQueue;
    this.follow = follow;
    this.unfollow = unfollow;
    this.isFollowing = isFollowing;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("play")
  @Override
  public DetailTemplateOptionElement play() {
    return play;
  }

  @JsonProperty("station")
  @Override
  public DetailTemplateOptionElement station() {
    return station;
  }

  @JsonProperty("shuffle")
  @Override
  public DetailTemplateOptionElement shuffle() {
    return shuffle;
  }

  @JsonProperty("augmentedShuffle")
  @Override
  public DetailTemplateOptionElement augmentedShuffle() {
    return augmentedShuffle;
  }

  @JsonProperty("favorite")
  @Override
  public DetailTemplateOptionElement favorite() {
    return favorite;
  }

  @JsonProperty("unfavorite")
  @Override
  public DetailTemplateOptionElement unfavorite() {
    return unfavorite;
  }

  @JsonProperty("isFavorited")
  @Override
  public Boolean isFavorited() {
    return isFavorited;
  }

  @JsonProperty("addToQueue")
  @Override
  public DetailTemplateOptionElement addToQueue() {
    return addToQueue;
  }

  @JsonProperty("follow")
  @Override
  public DetailTemplateOptionElement follow() {
    return follow;
  }

  @JsonProperty("unfollow")
  @Override
  public DetailTemplateOptionElement unfollow() {
    return unfollow;
  }

  @JsonProperty("isFollowing")
  @Override
  public Boolean isFollowing() {
    return isFollowing;
  }

  /**
   * Copy the current immutable object by replacing the {@code accessibilityLabel} attribute with the
   * specified value.
   * A value of {@code null} strictly means without the attribute.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDetailTemplateOptionsElement(
        value,
        this.play,
        this.station,
        this.shuffle,
        this.augmentedShuffle,
        this.favorite,
        this.unfavorite,
        this.isFavorited,
        this.addToQueue,
        this.follow,
        this.unfollow,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code play} attribute with the specified value.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for play
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withPlay(DetailTemplateOptionElement value) {
    if (this.play == value) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        value,
        this.station,
        this.shuffle,
        this.augmentedShuffle,
        this.favorite,
        this.unfavorite,
        this.isFavorited,
        this.addToQueue,
        this.follow,
        this.unfollow,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code station} attribute with the specified value.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for station
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withStation(DetailTemplateOptionElement value) {
    if (this.station == value) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        this.play,
        value,
        this.shuffle,
        this.augmentedShuffle,
        this.favorite,
        this.unfavorite,
        this.isFavorited,
        this.addToQueue,
        this.follow,
        this.unfollow,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code shuffle} attribute with the specified value.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shuffle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withShuffle(DetailTemplateOptionElement value) {
    if (this.shuffle == value) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        this.play,
        this.station,
        value,
        this.augmentedShuffle,
        this.favorite,
        this.unfavorite,
        this.isFavorited,
        this.addToQueue,
        this.follow,
        this.unfollow,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code augmentedShuffle} attribute with the specified value.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for augmentedShuffle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withAugmentedShuffle(DetailTemplateOptionElement value) {
    if (this.augmentedShuffle == value) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        this.play,
        this.station,
        this.shuffle,
        value,
        this.favorite,
        this.unfavorite,
        this.isFavorited,
        this.addToQueue,
        this.follow,
        this.unfollow,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code favorite} attribute with the specified value.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for favorite
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withFavorite(DetailTemplateOptionElement value) {
    if (this.favorite == value) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        this.play,
        this.station,
        this.shuffle,
        this.augmentedShuffle,
        value,
        this.unfavorite,
        this.isFavorited,
        this.addToQueue,
        this.follow,
        this.unfollow,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code unfavorite} attribute with the specified value.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unfavorite
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withUnfavorite(DetailTemplateOptionElement value) {
    if (this.unfavorite == value) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        this.play,
        this.station,
        this.shuffle,
        this.augmentedShuffle,
        this.favorite,
        value,
        this.isFavorited,
        this.addToQueue,
        this.follow,
        this.unfollow,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code isFavorited} attribute with the specified value.
   * A value of {@code null} strictly means without the attribute.
   * @param value A new value for isFavorited
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withIsFavorited(Boolean value) {
    if (Objects.equals(this.isFavorited, value)) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        this.play,
        this.station,
        this.shuffle,
        this.augmentedShuffle,
        this.favorite,
        this.unfavorite,
        value,
        this.addToQueue,
        this.follow,
        this.unfollow,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code addToQueue} attribute with the specified value.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for addToQueue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withAddToQueue(DetailTemplateOptionElement value) {
    if (this.addToQueue == value) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        this.play,
        this.station,
        this.shuffle,
        this.augmentedShuffle,
        this.favorite,
        this.unfavorite,
        this.isFavorited,
        value,
        this.follow,
        this.unfollow,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code follow} attribute with the specified value.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for follow
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withFollow(DetailTemplateOptionElement value) {
    if (this.follow == value) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        this.play,
        this.station,
        this.shuffle,
        this.augmentedShuffle,
        this.favorite,
        this.unfavorite,
        this.isFavorited,
        this.addToQueue,
        value,
        this.unfollow,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code unfollow} attribute with the specified value.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unfollow
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withUnfollow(DetailTemplateOptionElement value) {
    if (this.unfollow == value) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        this.play,
        this.station,
        this.shuffle,
        this.augmentedShuffle,
        this.favorite,
        this.unfavorite,
        this.isFavorited,
        this.addToQueue,
        this.follow,
        value,
        this.isFollowing);
  }

  /**
   * Copy the current immutable object by replacing the {@code isFollowing} attribute with the specified value.
   * A value of {@code null} strictly means without the attribute.
   * @param value A new value for isFollowing
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withIsFollowing(Boolean value) {
    if (Objects.equals(this.isFollowing, value)) return this;
    return new ImmutableDetailTemplateOptionsElement(
        this.accessibilityLabel,
        this.play,
        this.station,
        this.shuffle,
        this.augmentedShuffle,
        this.favorite,
        this.unfavorite,
        this.isFavorited,
        this.addToQueue,
        this.follow,
        this.unfollow,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDetailTemplateOptionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDetailTemplateOptionsElement
        && equalTo((ImmutableDetailTemplateOptionsElement) another);
  }

  private boolean equalTo(ImmutableDetailTemplateOptionsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(play, another.play)
        && Objects.equals(station, another.station)
        && Objects.equals(shuffle, another.shuffle)
        && Objects.equals(augmentedShuffle, another.augmentedShuffle)
        && Objects.equals(favorite, another.favorite)
        && Objects.equals(unfavorite, another.unfavorite)
        && Objects.equals(isFavorited, another.isFavorited)
        && Objects.equals(addToQueue, another.addToQueue)
        && Objects.equals(follow, another.follow)
        && Objects.equals(unfollow, another.unfollow)
        && Objects.equals(isFollowing, another.isFollowing);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code play}, {@code station}, {@code shuffle}, {@code augmentedShuffle}, {@code favorite}, {@code unfavorite}, {@code isFavorited}, {@code addToQueue}, {@code follow}, {@code unfollow}, {@code isFollowing}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(play);
    h += (h << 5) + Objects.hashCode(station);
    h += (h << 5) + Objects.hashCode(shuffle);
    h += (h << 5) + Objects.hashCode(augmentedShuffle);
    h += (h << 5) + Objects.hashCode(favorite);
    h += (h << 5) + Objects.hashCode(unfavorite);
    h += (h << 5) + Objects.hashCode(isFavorited);
    h += (h << 5) + Objects.hashCode(addToQueue);
    h += (h << 5) + Objects.hashCode(follow);
    h += (h << 5) + Objects.hashCode(unfollow);
    h += (h << 5) + Objects.hashCode(isFollowing);
    return h;
  }

  /**
   * Prints the immutable value {@code DetailTemplateOptionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String v0 = String.valueOf(accessibilityLabel);
    String v1 = String.valueOf(play);
    String v2 = String.valueOf(station);
    String v3 = String.valueOf(shuffle);
    String v4 = String.valueOf(augmentedShuffle);
    String v5 = String.valueOf(favorite);
    String v6 = String.valueOf(unfavorite);
    String v7 = String.valueOf(isFavorited);
    String v8 = String.valueOf(addToQueue);
    String v9 = String.valueOf(follow);
    String v10 = String.valueOf(unfollow);
    String v11 = String.valueOf(isFollowing);
    return new StringBuilder("DetailTemplateOptionsElement{accessibilityLabel=").append(v0)
    .append(", play=").append(v1).append(", station=").append(v2).append(", shuffle=").append(v3)
    .append(", augmentedShuffle=").append(v4).append(", favorite=").append(v5).append(", unfavorite=").append(v6)
    .append(", isFavorited=").append(v7).append(", addToQueue=").append(v8).append(", follow=").append(v9)
    .append(", unfollow=").append(v10).append(", isFollowing=").append(v11).append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link DetailTemplateOptionsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DetailTemplateOptionsElement instance
   */
  public static ImmutableDetailTemplateOptionsElement copyOf(DetailTemplateOptionsElement instance) {
    if (instance instanceof ImmutableDetailTemplateOptionsElement) {
      return (ImmutableDetailTemplateOptionsElement) instance;
    }
    return ImmutableDetailTemplateOptionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDetailTemplateOptionsElement ImmutableDetailTemplateOptionsElement}.
   * <pre>
   * ImmutableDetailTemplateOptionsElement.builder()
   *    .accessibilityLabel(String | null) // {@link DetailTemplateOptionsElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .play(Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement) // {@link DetailTemplateOptionsElement#play() play}
   *    .station(Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement) // {@link DetailTemplateOptionsElement#station() station}
   *    .shuffle(Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement) // {@link DetailTemplateOptionsElement#shuffle() shuffle}
   *    .augmentedShuffle(Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement) // {@link DetailTemplateOptionsElement#augmentedShuffle() augmentedShuffle}
   *    .favorite(Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement) // {@link DetailTemplateOptionsElement#favorite() favorite}
   *    .unfavorite(Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement) // {@link DetailTemplateOptionsElement#unfavorite() unfavorite}
   *    .isFavorited(Boolean | null) // {@link DetailTemplateOptionsElement#isFavorited() isFavorited} (nullable)
   *    .addToQueue(Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement) // {@link DetailTemplateOptionsElement#addToQueue() addToQueue}
   *    .follow(Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement) // {@link DetailTemplateOptionsElement#follow() follow}
   *    .unfollow(Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement) // {@link DetailTemplateOptionsElement#unfollow() unfollow}
   *    .isFollowing(Boolean | null) // {@link DetailTemplateOptionsElement#isFollowing() isFollowing} (nullable)
   *    .build();
   * </pre>
   * @return A new ImmutableDetailTemplateOptionsElement builder
   */
  public static ImmutableDetailTemplateOptionsElement.Builder builder() {
    return new ImmutableDetailTemplateOptionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDetailTemplateOptionsElement ImmutableDetailTemplateOptionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DetailTemplateOptionsElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private DetailTemplateOptionElement play;
    private DetailTemplateOptionElement station;
    private DetailTemplateOptionElement shuffle;
    private DetailTemplateOptionElement augmentedShuffle;
    private DetailTemplateOptionElement favorite;
    private DetailTemplateOptionElement unfavorite;
    private Boolean isFavorited;
    private DetailTemplateOptionElement addToQueue;
    private DetailTemplateOptionElement follow;
    private DetailTemplateOptionElement unfollow;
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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DetailTemplateOptionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DetailTemplateOptionsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      Long bits = 0L;
      if (object instanceof DetailTemplateOptionsElement) {
        DetailTemplateOptionsElement instance = (DetailTemplateOptionsElement) object;
        {
          DetailTemplateOptionElement value = instance.play();
          if (value != null) {
            play(value);
          }
        }
        {
          DetailTemplateOptionElement value = instance.augmentedShuffle();
          if (value != null) {
            augmentedShuffle(value);
          }
        }
        {
          Boolean value = instance.isFollowing();
          if (value != null) {
            isFollowing(value);
          }
        }
        {
          DetailTemplateOptionElement value = instance.addToQueue();
          if (value != null) {
            addToQueue(value);
          }
        }
        {
          DetailTemplateOptionElement value = instance.station();
          if (value != null) {
            station(value);
          }
        }
        {
          Boolean value = instance.isFavorited();
          if (value != null) {
            isFavorited(value);
          }
        }
        {
          DetailTemplateOptionElement value = instance.follow();
          if (value != null) {
            follow(value);
          }
        }
        {
          DetailTemplateOptionElement value = instance.shuffle();
          if (value != null) {
            shuffle(value);
          }
        }
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        {
          DetailTemplateOptionElement value = instance.favorite();
          if (value != null) {
            favorite(value);
          }
        }
        {
          DetailTemplateOptionElement value = instance.unfollow();
          if (value != null) {
            unfollow(value);
          }
        }
        {
          DetailTemplateOptionElement value = instance.unfavorite();
          if (value != null) {
            unfavorite(value);
          }
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#play() play} attribute.
     * @param play The value for play 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("play")
    public final Builder play(DetailTemplateOptionElement play) {
      this.play = play;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#station() station} attribute.
     * @param station The value for station 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("station")
    public final Builder station(DetailTemplateOptionElement station) {
      this.station = station;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#shuffle() shuffle} attribute.
     * @param shuffle The value for shuffle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shuffle")
    public final Builder shuffle(DetailTemplateOptionElement shuffle) {
      this.shuffle = shuffle;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#augmentedShuffle() augmentedShuffle} attribute.
     * @param augmentedShuffle The value for augmentedShuffle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("augmentedShuffle")
    public final Builder augmentedShuffle(DetailTemplateOptionElement augmentedShuffle) {
      this.augmentedShuffle = augmentedShuffle;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#favorite() favorite} attribute.
     * @param favorite The value for favorite 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("favorite")
    public final Builder favorite(DetailTemplateOptionElement favorite) {
      this.favorite = favorite;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#unfavorite() unfavorite} attribute.
     * @param unfavorite The value for unfavorite 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("unfavorite")
    public final Builder unfavorite(DetailTemplateOptionElement unfavorite) {
      this.unfavorite = unfavorite;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#isFavorited() isFavorited} attribute.
     * @param isFavorited The value for isFavorited (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFavorited")
    public final Builder isFavorited(Boolean isFavorited) {
      this.isFavorited = isFavorited;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#addToQueue() addToQueue} attribute.
     * @param addToQueue The value for addToQueue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("addToQueue")
    public final Builder addToQueue(DetailTemplateOptionElement addToQueue) {
      this.addToQueue = addToQueue;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#follow() follow} attribute.
     * @param follow The value for follow 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("follow")
    public final Builder follow(DetailTemplateOptionElement follow) {
      this.follow = follow;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#unfollow() unfollow} attribute.
     * @param unfollow The value for unfollow 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("unfollow")
    public final Builder unfollow(DetailTemplateOptionElement unfollow) {
      this.unfollow = unfollow;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#isFollowing() isFollowing} attribute.
     * @param isFollowing The value for isFollowing (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFollowing")
    public final Builder isFollowing(Boolean isFollowing) {
      this.isFollowing = isFollowing;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDetailTemplateOptionsElement ImmutableDetailTemplateOptionsElement}.
     * @return An immutable instance of DetailTemplateOptionsElement
     */
    public ImmutableDetailTemplateOptionsElement build() {
      return new ImmutableDetailTemplateOptionsElement(
          accessibilityLabel,
          play,
          station,
          shuffle,
          augmentedShuffle,
          favorite,
          unfavorite,
          isFavorited,
          addToQueue,
          follow,
          unfollow,
          isFollowing);
    }
  }

  /**
   * Creates an instance of the immutable {@code DetailTemplateOptionsElement} instance
   * using the dedicated delegating constructor.
   * @deprecated This should be only used by Json deserialization routine
   * @param json The deserialized attribute values
   * @return An immutable DetailTemplateOptionsElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDetailTemplateOptionsElement fromJson(Json json) {
    Builder builder = new Builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._play != null) {
      builder.play(json._play);
    }
    if (json._station != null) {
      builder.station(json._station);
    }
    if (json._shuffle != null) {
      builder.shuffle(json._shuffle);
    }
    if (json._augmentedShuffle != null) {
      builder.augmentedShuffle(json._augmentedShuffle);
    }
    if (json._favorite != null) {
      builder.favorite(json._favorite);
    }
    if (json._unfavorite != null) {
      builder.unfavorite(json._unfavorite);
    }
    if (json._isFavorited != null) {
      builder.isFavorited(json._isFavorited);
    }
    if (json._addToQueue != null) {
      builder.addToQueue(json._addToQueue);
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

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DetailTemplateOptionsElement", generator = "Immutables")
  public static final class Json extends DetailTemplateOptionsElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore DetailTemplateOptionElement _play;
    @JsonIgnore DetailTemplateOptionElement _station;
    @JsonIgnore DetailTemplateOptionElement _shuffle;
    @JsonIgnore DetailTemplateOptionElement _augmentedShuffle;
    @JsonIgnore DetailTemplateOptionElement _favorite;
    @JsonIgnore DetailTemplateOptionElement _unfavorite;
    @JsonIgnore Boolean _isFavorited;
    @JsonIgnore DetailTemplateOptionElement _addToQueue;
    @JsonIgnore DetailTemplateOptionElement _follow;
    @JsonIgnore DetailTemplateOptionElement _unfollow;
    @JsonIgnore Boolean _isFollowing;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("play")
    public void setPlay(DetailTemplateOptionElement play) {
      this._play = play;
    }

    @JsonProperty("station")
    public void setStation(DetailTemplateOptionElement station) {
      this._station = station;
    }

    @JsonProperty("shuffle")
    public void setShuffle(DetailTemplateOptionElement shuffle) {
      this._shuffle = shuffle;
    }

    @JsonProperty("augmentedShuffle")
    public void setAugmentedShuffle(DetailTemplateOptionElement augmentedShuffle) {
      this._augmentedShuffle = augmentedShuffle;
    }

    @JsonProperty("favorite")
    public void setFavorite(DetailTemplateOptionElement favorite) {
      this._favorite = favorite;
    }

    @JsonProperty("unfavorite")
    public void setUnfavorite(DetailTemplateOptionElement unfavorite) {
      this._unfavorite = unfavorite;
    }

    @JsonProperty("isFavorited")
    public void setIsFavorited(Boolean isFavorited) {
      this._isFavorited = isFavorited;
    }

    @JsonProperty("addToQueue")
    public void setAddToQueue(DetailTemplateOptionElement addToQueue) {
      this._addToQueue = addToQueue;
    }

    @JsonProperty("follow")
    public void setFollow(DetailTemplateOptionElement follow) {
      this._follow = follow;
    }

    @JsonProperty("unfollow")
    public void setUnfollow(DetailTemplateOptionElement unfollow) {
      this._unfollow = unfollow;
    }

    @JsonProperty("isFollowing")
    public void setIsFollowing(Boolean isFollowing) {
      this._isFollowing = isFollowing;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public DetailTemplateOptionElement play() { throw new UnsupportedOperationException(); }

    @Override
    public DetailTemplateOptionElement station() { throw new UnsupportedOperationException(); }

    @Override
    public DetailTemplateOptionElement shuffle() { throw new UnsupportedOperationException(); }

    @Override
    public DetailTemplateOptionElement augmentedShuffle() { throw new UnsupportedOperationException(); }

    @Override
    public DetailTemplateOptionElement favorite() { throw new UnsupportedOperationException(); }

    @Override
    public DetailTemplateOptionElement unfavorite() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isFavorited() { throw new UnsupportedOperationException(); }

    @Override
    public DetailTemplateOptionElement addToQueue() { throw new UnsupportedOperationException(); }

    @Override
    public DetailTemplateOptionElement follow() { throw new UnsupportedOperationException(); }

    @Override
    public DetailTemplateOptionElement unfollow() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isFollowing() { throw new UnsupportedOperationException(); }
  }
}
