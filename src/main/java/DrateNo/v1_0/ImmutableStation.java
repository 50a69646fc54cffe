package DrateNo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "Station",
    generator = "Immutables")
public final class ImmutableStation extends Station {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "Station", generator = "Immutables")
  public final class InitShim {
    private byte isFreeBuildStage = STAGE_UNINITIALIZED;
    private boolean isFree;

    private InitShim() {
    }

    public boolean isFree() {
      if (isFreeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFreeBuildStage == STAGE_UNINITIALIZED) {
        isFreeBuildStage = STAGE_INITIALIZING;
        this.isFree = ImmutableStation.super.isFree();
        isFreeBuildStage = STAGE_INITIALIZED;
      }
      return this.isFree;
    }

    public void isFree(boolean isFree) {
      this.isFree = isFree;
      isFreeBuildStage = STAGE_INITIALIZED;
    }

    private byte isExplicitBuildStage = STAGE_UNINITIALIZED;
    private boolean isExplicit;

    public boolean isExplicit() {
      if (isExplicitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitBuildStage == STAGE_UNINITIALIZED) {
        isExplicitBuildStage = STAGE_INITIALIZING;
        this.isExplicit = ImmutableStation.super.isExplicit();
        isExplicitBuildStage = STAGE_INITIALIZED;
      }
      return this.isExplicit;
    }

    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = STAGE_INITIALIZED;
    }

    private byte seedBuildStage = STAGE_UNINITIALIZED;
    private List<PlayableContent> seed;

    public List<PlayableContent> seed() {
      if (seedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (seedBuildStage == STAGE_UNINITIALIZED) {
        seedBuildStage = STAGE_INITIALIZING;
        this.seed = createUnmodifiableList(false, createSafeList(ImmutableStation.super.seed(), true, false));
        seedBuildStage = STAGE_INITIALIZED;
      }
      return this.seed;
    }

    public void seed(List<PlayableContent> seed) {
      this.seed = seed;
      seedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isFreeBuildStage == STAGE_INITIALIZING) attributes.add("isFree");
      if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
      if (seedBuildStage == STAGE_INITIALIZING) attributes.add("seed");
      return "Cannot build Station, attribute initializers form cycle " + attributes;
    }
  }

  private final String title;
  private final boolean isFree;
  private final Boolean isPrime;
  private final Boolean isSonicRush;
  private final Boolean isUnlimited;
  private final boolean isExplicit;
  private final String key;
  private final String image;
  private final String subtitle;
  private final List<PlayableContent> seed;
  private final ImmutablePlaymodeEligibility playmodeEligibility;

  private ImmutableStation(
      String title,
      boolean isFree,
      Boolean isPrime,
      Boolean isSonicRush,
      Boolean isUnlimited,
      boolean isExplicit,
      String key,
      String image,
      String subtitle,
      List<PlayableContent> seed,
      ImmutablePlaymodeEligibility playmodeEligibility) {
    this.title = title;
    this.isFree = isFree;
    this.isPrime = isPrime;
    this.isSonicRush = isSonicRush;
    this.isUnlimited = isUnlimited;
    this.isExplicit = isExplicit;
    this.key = key;
    this.image = image;
    this.subtitle = subtitle;
    this.seed = seed;
    this.playmodeEligibility = playmodeEligibility;
    this.initShim = null;
  }

  private ImmutableStation(Builder builder) {
    this.title = builder.title;
    this.isPrime = builder.isPrime;
    this.isSonicRush = builder.isSonicRush;
    this.isUnlimited = builder.isUnlimited;
    this.key = builder.key;
    this.image = builder.image;
    this.subtitle = builder.subtitle;
    this.playmodeEligibility = builder.playmodeEligibility == null ? null : ImmutablePlaymodeEligibility.copyOf(builder.playmodeEligibility);
    if (builder.isFreeIsSet()) {
      initShim.isFree(builder.isFree);
    }
    if (builder.isExplicitIsSet()) {
      initShim.isExplicit(builder.isExplicit);
    }
    if (builder.seedIsSet()) {
      initShim.seed(createUnmodifiableList(true, builder.seed));
    }
    this.isFree = initShim.isFree();
    this.isExplicit = initShim.isExplicit();
    this.seed = initShim.seed();
    this.initShim = null;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  @JsonProperty("title")
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code isFree} attribute
   */
  @Override
  @JsonProperty("isFree")
  public boolean isFree() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFree()
        : this.isFree;
  }

  /**
   * @return The value of the {@code isPrime} attribute
   */
  @Override
  @JsonProperty("isPrime")
  public Boolean isPrime() {
    return isPrime;
  }

  /**
   * @return The value of the {@code isSonicRush} attribute
   */
  @Override
  @JsonProperty("isSonicRush")
  public Boolean isSonicRush() {
    return isSonicRush;
  }

  /**
   * @return The value of the {@code isUnlimited} attribute
   */
  @Override
  @JsonProperty("isUnlimited")
  public Boolean isUnlimited() {
    return isUnlimited;
  }

  /**
   * @return The value of the {@code isExplicit} attribute
   */
  @Override
  @JsonProperty("isExplicit")
  public boolean isExplicit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicit()
        : this.isExplicit;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  @JsonProperty("key")
  public String key() {
    return key;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @Override
  @JsonProperty("image")
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code subtitle} attribute
   */
  @Override
  @JsonProperty("subtitle")
  public String subtitle() {
    return subtitle;
  }

  /**
   * @return The value of the {@code seed} attribute
   */
  @Override
  @JsonProperty("seed")
  public List<PlayableContent> seed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.seed()
        : this.seed;
  }

  /**
   * @return The value of the {@code playmodeEligibility} attribute
   */
  @JsonProperty("playmodeEligibility")
  @Override
  public ImmutablePlaymodeEligibility playmodeEligibility() {
    return playmodeEligibility;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#title() title} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableStation(
        value,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.key,
        this.image,
        this.subtitle,
        this.seed,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#isFree() isFree} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for isFree
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withIsFree(boolean value) {
    if (this.isFree == value) return this;
    return new ImmutableStation(
        this.title,
        value,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.key,
        this.image,
        this.subtitle,
        this.seed,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#isPrime() isPrime} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for isPrime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withIsPrime(Boolean value) {
    if (Objects.equals(this.isPrime, value)) return this;
    return new ImmutableStation(
        this.title,
        this.isFree,
        value,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.key,
        this.image,
        this.subtitle,
        this.seed,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#isSonicRush() isSonicRush} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for isSonicRush
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withIsSonicRush(Boolean value) {
    if (Objects.equals(this.isSonicRush, value)) return this;
    return new ImmutableStation(
        this.title,
        this.isFree,
        this.isPrime,
        value,
        this.isUnlimited,
        this.isExplicit,
        this.key,
        this.image,
        this.subtitle,
        this.seed,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#isUnlimited() isUnlimited} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for isUnlimited
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withIsUnlimited(Boolean value) {
    if (Objects.equals(this.isUnlimited, value)) return this;
    return new ImmutableStation(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        value,
        this.isExplicit,
        this.key,
        this.image,
        this.subtitle,
        this.seed,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#isExplicit() isExplicit} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for isExplicit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableStation(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        value,
        this.key,
        this.image,
        this.subtitle,
        this.seed,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#key() key} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withKey(String value) {
    if (Objects.equals(this.key, value)) return this;
    return new ImmutableStation(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        value,
        this.image,
        this.subtitle,
        this.seed,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#image() image} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableStation(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.key,
        value,
        this.subtitle,
        this.seed,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#subtitle() subtitle} attribute.
   * A value equality check is used to prevent copying if the value is not changing.
   * @param value A new value for subtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withSubtitle(String value) {
    if (Objects.equals(this.subtitle, value)) return this;
    return new ImmutableStation(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.key,
        this.image,
        value,
        this.seed,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Station#seed() seed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStation withSeed(Iterable<? extends PlayableContent> elements) {
    if (this.seed == elements) return this;
    List<PlayableContent> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableStation(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.key,
        this.image,
        this.subtitle,
        newValue,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Station#seed() seed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStation withSeed(PlayableContent... elements) {
    List<PlayableContent> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableStation(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.key,
        this.image,
        this.subtitle,
        newValue,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#playmodeEligibility() playmodeEligibility} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for playmodeEligibility
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStation withPlaymodeEligibility(PlaymodeEligibility value) {
    if (this.playmodeEligibility == value) return this;
    ImmutablePlaymodeEligibility newValue = value == null ? null : ImmutablePlaymodeEligibility.copyOf(value);
    return new ImmutableStation(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.key,
        this.image,
        this.subtitle,
        this.seed,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStation
        && equalsByValue((ImmutableStation) another);
  }

  private boolean equalsByValue(ImmutableStation another) {
    return Objects.equals(title, another.title)
        && isFree == another.isFree
        && Objects.equals(isPrime, another.isPrime)
        && Objects.equals(isSonicRush, another.isSonicRush)
        && Objects.equals(isUnlimited, another.isUnlimited)
        && isExplicit == another.isExplicit
        && Objects.equals(key, another.key)
        && Objects.equals(image, another.image)
        && Objects.equals(subtitle, another.subtitle)
        && seed.equals(another.seed)
        && Objects.equals(playmodeEligibility, another.playmodeEligibility);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code isFree}, {@code isPrime}, {@code isSonicRush}, {@code isUnlimited}, {@code isExplicit}, {@code key}, {@code image}, {@code subtitle}, {@code seed}, {@code playmodeEligibility}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Boolean.hashCode(isFree);
    h += (h << 5) + Objects.hashCode(isPrime);
    h += (h << 5) + Objects.hashCode(isSonicRush);
    h += (h << 5) + Objects.hashCode(isUnlimited);
    h += (h << 5) + Boolean.hashCode(isExplicit);
    h += (h << 5) + Objects.hashCode(key);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(subtitle);
    h += (h << 5) + seed.hashCode();
    h += (h << 5) + Objects.hashCode(playmodeEligibility);
    return h;
  }

  /**
   * Prints the immutable value {@code Station} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Station{"
        + "title=" + title
        + ", isFree=" + isFree
        + ", isPrime=" + isPrime
        + ", isSonicRush=" + isSonicRush
        + ", isUnlimited=" + isUnlimited
        + ", isExplicit=" + isExplicit
        + ", key=" + key
        + ", image=" + image
        + ", subtitle=" + subtitle
        + ", seed=" + seed
        + ", playmodeEligibility=" + playmodeEligibility
        + "}";
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Returns an immutable copy of {@code Station} instance.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Station instance
   */
  public static ImmutableStation copyOf(Station instance) {
    if (instance instanceof ImmutableStation) {
      return (ImmutableStation) instance;
    }
    return ImmutableStation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStation ImmutableStation}.
   * <pre>
   * ImmutableStation.builder()
   *    .title(String | null) // nullable {@link Station#title() title}
   *    .isFree(boolean) // optional {@link Station#isFree() isFree}
   *    .isPrime(Boolean | null) // nullable {@link Station#isPrime() isPrime}
   *    .isSonicRush(Boolean | null) // nullable {@link Station#isSonicRush() isSonicRush}
   *    .isUnlimited(Boolean | null) // nullable {@link Station#isUnlimited() isUnlimited}
   *    .isExplicit(boolean) // optional {@link Station#isExplicit() isExplicit}
   *    .key(String | null) // nullable {@link Station#key() key}
   *    .image(String | null) // nullable {@link Station#image() image}
   *    .subtitle(String | null) // nullable {@link Station#subtitle() subtitle}
   *    .addSeed|addAllSeed(DrateNo.v1_0.PlayableContent) // {@link Station#seed() seed} elements
   *    .playmodeEligibility(DrateNo.v1_0.PlaymodeEligibility | null) // nullable {@link Station#playmodeEligibility() playmodeEligibility}
   *    .build();
   * </pre>
   * @return A new ImmutableStation builder
   */
  public static ImmutableStation.Builder builder() {
    return new ImmutableStation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStation ImmutableStation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "Station",
      generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_IS_FREE = 0x1L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x2L;
    private static final long OPT_BIT_SEED = 0x4L;
    private long optBits;

    private String title;
    private boolean isFree;
    private Boolean isPrime;
    private Boolean isSonicRush;
    private Boolean isUnlimited;
    private boolean isExplicit;
    private String key;
    private String image;
    private String subtitle;
    private List<PlayableContent> seed = new ArrayList<PlayableContent>();
    private PlaymodeEligibility playmodeEligibility;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DrateNo.v1_0.Station} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Station instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DrateNo.v1_0.PlayableContent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlayableContent instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      Boolean isSonicRushValue;
      Boolean isUnlimitedValue;
      String titleValue;
      Boolean isPrimeValue;
      if (object instanceof PlayableContent) {
        PlayableContent instance = (PlayableContent) object;
        isSonicRushValue = instance.isSonicRush();
        if (isSonicRushValue != null) {
          isSonicRush(isSonicRushValue);
        }
        isExplicit(instance.isExplicit());
        isUnlimitedValue = instance.isUnlimited();
        if (isUnlimitedValue != null) {
          isUnlimited(isUnlimitedValue);
        }
        titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        isFree(instance.isFree());
        isPrimeValue = instance.isPrime();
        if (isPrimeValue != null) {
          isPrime(isPrimeValue);
        }
      }
      if (object instanceof Station) {
        Station instance = (Station) object;
        PlaymodeEligibility playmodeEligibilityValue = instance.playmodeEligibility();
        if (playmodeEligibilityValue != null) {
          playmodeEligibility(playmodeEligibilityValue);
        }
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        addAllSeed(instance.seed());
        String keyValue = instance.key();
        if (keyValue != null) {
          key(keyValue);
        }
        String subtitleValue = instance.subtitle();
        if (subtitleValue != null) {
          subtitle(subtitleValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link Station#title() title} attribute.
     * @param title The value for title (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link Station#isFree() isFree} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Station#isFree() isFree}.</em>
     * @param isFree The value for isFree 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFree")
    public final Builder isFree(boolean isFree) {
      this.isFree = isFree;
      optBits |= OPT_BIT_IS_FREE;
      return this;
    }

    /**
     * Initializes the value for the {@link Station#isPrime() isPrime} attribute.
     * @param isPrime The value for isPrime (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPrime")
    public final Builder isPrime(Boolean isPrime) {
      this.isPrime = isPrime;
      return this;
    }

    /**
     * Initializes the value for the {@link Station#isSonicRush() isSonicRush} attribute.
     * @param isSonicRush The value for isSonicRush (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSonicRush")
    public final Builder isSonicRush(Boolean isSonicRush) {
      this.isSonicRush = isSonicRush;
      return this;
    }

    /**
     * Initializes the value for the {@link Station#isUnlimited() isUnlimited} attribute.
     * @param isUnlimited The value for isUnlimited (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isUnlimited")
    public final Builder isUnlimited(Boolean isUnlimited) {
      this.isUnlimited = isUnlimited;
      return this;
    }

    /**
     * Initializes the value for the {@link Station#isExplicit() isExplicit} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Station#isExplicit() isExplicit}.</em>
     * @param isExplicit The value for isExplicit 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isExplicit")
    public final Builder isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      optBits |= OPT_BIT_IS_EXPLICIT;
      return this;
    }

    /**
     * Initializes the value for the {@link Station#key() key} attribute.
     * @param key The value for key (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("key")
    public final Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * Initializes the value for the {@link Station#image() image} attribute.
     * @param image The value for image (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link Station#subtitle() subtitle} attribute.
     * @param subtitle The value for subtitle (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subtitle")
    public final Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    /**
     * Adds one element to {@link Station#seed() seed} list.
     * @param element A seed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSeed(PlayableContent element) {
      this.seed.add(Objects.requireNonNull(element, "seed element"));
      optBits |= OPT_BIT_SEED;
      return this;
    }

    /**
     * Adds elements to {@link Station#seed() seed} list.
     * @param elements An array of seed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSeed(PlayableContent... elements) {
      for (PlayableContent element : elements) {
        this.seed.add(Objects.requireNonNull(element, "seed element"));
      }
      optBits |= OPT_BIT_SEED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Station#seed() seed} list.
     * @param elements An iterable of seed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seed")
    public final Builder seed(Iterable<? extends PlayableContent> elements) {
      this.seed.clear();
      return addAllSeed(elements);
    }

    /**
     * Adds elements to {@link Station#seed() seed} list.
     * @param elements An iterable of seed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSeed(Iterable<? extends PlayableContent> elements) {
      for (PlayableContent element : elements) {
        this.seed.add(Objects.requireNonNull(element, "seed element"));
      }
      optBits |= OPT_BIT_SEED;
      return this;
    }

    /**
     * Initializes the value for the {@link Station#playmodeEligibility() playmodeEligibility} attribute.
     * @param playmodeEligibility The value for playmodeEligibility (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playmodeEligibility")
    public final Builder playmodeEligibility(PlaymodeEligibility playmodeEligibility) {
      this.playmodeEligibility = playmodeEligibility == null ? null : ImmutablePlaymodeEligibility.copyOf(playmodeEligibility);
      return this;
    }

    /**
     * Builds a new {@link ImmutableStation ImmutableStation}.
     * @return An immutable instance of Station
     */
    public ImmutableStation build() {
      return new ImmutableStation(this);
    }

    private boolean isFreeIsSet() {
      return (optBits & OPT_BIT_IS_FREE) != 0;
    }

    private boolean isExplicitIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
    }

    private boolean seedIsSet() {
      return (optBits & OPT_BIT_SEED) != 0;
    }
  }

  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(
      from = "Station",
      generator = "Immutables")
  @Deprecated
  public static final class Json extends Station {
    @JsonIgnore
    String _title;
    @JsonIgnore
    boolean _isFree;
    @JsonIgnore
    boolean isFreeIsSet;
    @JsonIgnore
    Boolean _isPrime;
    @JsonIgnore
    Boolean _isSonicRush;
    @JsonIgnore
    Boolean _isUnlimited;
    @JsonIgnore
    boolean _isExplicit;
    @JsonIgnore
    boolean isExplicitIsSet;
    @JsonIgnore
    String _key;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _subtitle;
    @JsonIgnore
    List<PlayableContent> _seed = Collections.emptyList();
    @JsonIgnore
    boolean seedIsSet;
    @JsonIgnore
    PlaymodeEligibility _playmodeEligibility;

    @Override
    public String title() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isFree() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isPrime() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isSonicRush() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isUnlimited() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isExplicit() { throw new UnsupportedOperationException(); }

    @Override
    public String key() { throw new UnsupportedOperationException(); }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @Override
    public String subtitle() { throw new UnsupportedOperationException(); }

    @Override
    public List<PlayableContent> seed() { throw new UnsupportedOperationException(); }

    @Override
    public PlaymodeEligibility playmodeEligibility() { throw new UnsupportedOperationException(); }

    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }

    @JsonProperty("isFree")
    public void setIsFree(boolean isFree) {
      this._isFree = isFree;
      this.isFreeIsSet = true;
    }

    @JsonProperty("isPrime")
    public void setIsPrime(Boolean isPrime) {
      this._isPrime = isPrime;
    }

    @JsonProperty("isSonicRush")
    public void setIsSonicRush(Boolean isSonicRush) {
      this._isSonicRush = isSonicRush;
    }

    @JsonProperty("isUnlimited")
    public void setIsUnlimited(Boolean isUnlimited) {
      this._isUnlimited = isUnlimited;
    }

    @JsonProperty("isExplicit")
    public void setIsExplicit(boolean isExplicit) {
      this._isExplicit = isExplicit;
      this.isExplicitIsSet = true;
    }

    @JsonProperty("key")
    public void setKey(String key) {
      this._key = key;
    }

    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("subtitle")
    public void setSubtitle(String subtitle) {
      this._subtitle = subtitle;
    }

    @JsonProperty("seed")
    public void setSeed(List<PlayableContent> seed) {
      this._seed = seed;
      this.seedIsSet = seed != null;
    }

    @JsonProperty("playmodeEligibility")
    public void setPlaymodeEligibility(PlaymodeEligibility playmodeEligibility) {
      this._playmodeEligibility = playmodeEligibility;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStation fromJson(Json json) {
    ImmutableStation.Builder builder = ImmutableStation.builder();
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json.isFreeIsSet) {
      builder.isFree(json._isFree);
    }
    if (json._isPrime != null) {
      builder.isPrime(json._isPrime);
    }
    if (json._isSonicRush != null) {
      builder.isSonicRush(json._isSonicRush);
    }
    if (json._isUnlimited != null) {
      builder.isUnlimited(json._isUnlimited);
    }
    if (json.isExplicitIsSet) {
      builder.isExplicit(json._isExplicit);
    }
    if (json._key != null) {
      builder.key(json._key);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._subtitle != null) {
      builder.subtitle(json._subtitle);
    }
    if (json.seedIsSet) {
      builder.addAllSeed(json._seed);
    }
    if (json._playmodeEligibility != null) {
      builder.playmodeEligibility(json._playmodeEligibility);
    }
    return builder.build();
  }
}
