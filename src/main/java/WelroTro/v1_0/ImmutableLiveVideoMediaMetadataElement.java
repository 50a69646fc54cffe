package WelroTro.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "LiveVideoMediaMetadataElement", generator = "Immutables")
public final class ImmutableLiveVideoMediaMetadataElement extends LiveVideoMediaMetadataElement {
  private final String accessibilityLabel;
  private final String titleId;
  private final String title;
  private final String artwork;
  private final String subTitle;
  private final boolean isLive;
  private final List<Method> onMediaViewed;

  /**
   * Takes the builder's list when it was set, else a copy of the inherited default list.
   */
  private ImmutableLiveVideoMediaMetadataElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.titleId = builder.titleId;
    this.title = builder.title;
    this.artwork = builder.artwork;
    this.subTitle = builder.subTitle;
    this.isLive = builder.isLive;
    this.onMediaViewed = builder.onMediaViewedIsSet()
        ? createUnmodifiableList(true, builder.onMediaViewed)
        : createUnmodifiableList(false, createSafeList(super.onMediaViewed(), true, false));
  }

  private ImmutableLiveVideoMediaMetadataElement(
      String accessibilityLabel,
      String titleId,
      String title,
      String artwork,
      String subTitle,
      boolean isLive,
      List<Method> onMediaViewed) {
    this.accessibilityLabel = accessibilityLabel;
    this.titleId = titleId;
    this.title = title;
    this.artwork = artwork;
    this.subTitle = subTitle;
    this.isLive = isLive;
    this.onMediaViewed = onMediaViewed;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "titleId")
  @Override
  public String titleId() {
    return titleId;
  }

  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty(required = true, value = "artwork")
  @Override
  public String artwork() {
    return artwork;
  }

  @JsonProperty("subTitle")
  @Override
  public String subTitle() {
    return subTitle;
  }

  @JsonProperty(required = true, value = "isLive")
  @Override
  public boolean isLive() {
    return isLive;
  }

  @JsonProperty("onMediaViewed")
  @Override
  public List<Method> onMediaViewed() {
    return onMediaViewed;
  }

  public final ImmutableLiveVideoMediaMetadataElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLiveVideoMediaMetadataElement(value, this.titleId, this.title, this.artwork, this.subTitle, this.isLive, this.onMediaViewed);
  }

  public final ImmutableLiveVideoMediaMetadataElement withTitleId(String value) {
    String newValue = Objects.requireNonNull(value, "titleId");
    if (this.titleId.equals(newValue)) return this;
    return new ImmutableLiveVideoMediaMetadataElement(
        this.accessibilityLabel,
        newValue,
        this.title,
        this.artwork,
        this.subTitle,
        this.isLive,
        this.onMediaViewed);
  }

  public final ImmutableLiveVideoMediaMetadataElement withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableLiveVideoMediaMetadataElement(
        this.accessibilityLabel,
        this.titleId,
        newValue,
        this.artwork,
        this.subTitle,
        this.isLive,
        this.onMediaViewed);
  }

  public final ImmutableLiveVideoMediaMetadataElement withArtwork(String value) {
    String newValue = Objects.requireNonNull(value, "artwork");
    if (this.artwork.equals(newValue)) return this;
    return new ImmutableLiveVideoMediaMetadataElement(
        this.accessibilityLabel,
        this.titleId,
        this.title,
        newValue,
        this.subTitle,
        this.isLive,
        this.onMediaViewed);
  }

  public final ImmutableLiveVideoMediaMetadataElement withSubTitle(String value) {
    if (Objects.equals(this.subTitle, value)) return this;
    return new ImmutableLiveVideoMediaMetadataElement(
        this.accessibilityLabel,
        this.titleId,
        this.title,
        this.artwork,
        value,
        this.isLive,
        this.onMediaViewed);
  }

  public final ImmutableLiveVideoMediaMetadataElement withIsLive(boolean value) {
    if (this.isLive == value) return this;
    return new ImmutableLiveVideoMediaMetadataElement(
        this.accessibilityLabel,
        this.titleId,
        this.title,
        this.artwork,
        this.subTitle,
        value,
        this.onMediaViewed);
  }

  public final ImmutableLiveVideoMediaMetadataElement withOnMediaViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLiveVideoMediaMetadataElement(this.accessibilityLabel, this.titleId, this.title, this.artwork, this.subTitle, this.isLive, newValue);
  }

  public final ImmutableLiveVideoMediaMetadataElement withOnMediaViewed(Iterable<? extends Method> elements) {
    if (this.onMediaViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLiveVideoMediaMetadataElement(this.accessibilityLabel, this.titleId, this.title, this.artwork, this.subTitle, this.isLive, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLiveVideoMediaMetadataElement
        && equalsByValue((ImmutableLiveVideoMediaMetadataElement) another);
  }

  private boolean equalsByValue(ImmutableLiveVideoMediaMetadataElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && titleId.equals(another.titleId)
        && title.equals(another.title)
        && artwork.equals(another.artwork)
        && Objects.equals(subTitle, another.subTitle)
        && isLive == another.isLive
        && onMediaViewed.equals(another.onMediaViewed);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + titleId.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + artwork.hashCode();
    h += (h << 5) + Objects.hashCode(subTitle);
    h += (h << 5) + Boolean.hashCode(isLive);
    h += (h << 5) + onMediaViewed.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LiveVideoMediaMetadataElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", titleId=" + titleId
        + ", title=" + title
        + ", artwork=" + artwork
        + ", subTitle=" + subTitle
        + ", isLive=" + isLive
        + ", onMediaViewed=" + onMediaViewed
        + "}";
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> safeList;
    if (iterable instanceof Collection) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      safeList = new ArrayList<T>(size);
    } else {
      safeList = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      safeList.add(element);
    }
    return safeList;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates a builder for {@link ImmutableLiveVideoMediaMetadataElement ImmutableLiveVideoMediaMetadataElement}.
   * <pre>
   * ImmutableLiveVideoMediaMetadataElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link LiveVideoMediaMetadataElement#accessibilityLabel() accessibilityLabel}
   *    .titleId(String) // required {@link LiveVideoMediaMetadataElement#titleId() titleId}
   *    .title(String) // required {@link LiveVideoMediaMetadataElement#title() title}
   *    .artwork(String) // required {@link LiveVideoMediaMetadataElement#artwork() artwork}
   *    .subTitle(String | null) // nullable {@link LiveVideoMediaMetadataElement#subTitle() subTitle}
   *    .isLive(boolean) // required {@link LiveVideoMediaMetadataElement#isLive() isLive}
   *    .addOnMediaViewed|addAllOnMediaViewed(Method) // {@link LiveVideoMediaMetadataElement#onMediaViewed() onMediaViewed} elements
   *    .from(Element) // inherit attributes from
   *    .from(LiveVideoMediaMetadataElement) // inherit attributes from
   *    .build();
   * </pre>
   * @return A new ImmutableLiveVideoMediaMetadataElement builder
   */
  public static ImmutableLiveVideoMediaMetadataElement.Builder builder() {
    return new ImmutableLiveVideoMediaMetadataElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLiveVideoMediaMetadataElement ImmutableLiveVideoMediaMetadataElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LiveVideoMediaMetadataElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_ARTWORK = 0x4L;
    private static final long INIT_BIT_IS_LIVE = 0x8L;
    private static final long OPT_BIT_ON_MEDIA_VIEWED = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private String accessibilityLabel;
    private String titleId;
    private String title;
    private String artwork;
    private String subTitle;
    private boolean isLive;
    private List<Method> onMediaViewed = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code LiveVideoMediaMetadataElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LiveVideoMediaMetadataElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _bits |= 0x1L;
      }
      if (object instanceof LiveVideoMediaMetadataElement) {
        isLive(((LiveVideoMediaMetadataElement) object).isLive());
        String subTitleValue = ((LiveVideoMediaMetadataElement) object).subTitle();
        if (subTitleValue != null) {
          subTitle(subTitleValue);
        }
        titleId(((LiveVideoMediaMetadataElement) object).titleId());
        addAllOnMediaViewed(((LiveVideoMediaMetadataElement) object).onMediaViewed());
        artwork(((LiveVideoMediaMetadataElement) object).artwork());
        title(((LiveVideoMediaMetadataElement) object).title());
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabelValue = ((LiveVideoMediaMetadataElement) object).accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaMetadataElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaMetadataElement#titleId() titleId} attribute.
     * @param titleId The value for titleId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "titleId")
    public final Builder titleId(String titleId) {
      this.titleId = Objects.requireNonNull(titleId, "titleId");
      initBits &= ~INIT_BIT_TITLE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaMetadataElement#title() title} attribute.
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
     * Initializes the value for the {@link LiveVideoMediaMetadataElement#artwork() artwork} attribute.
     * @param artwork The value for artwork 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "artwork")
    public final Builder artwork(String artwork) {
      this.artwork = Objects.requireNonNull(artwork, "artwork");
      initBits &= ~INIT_BIT_ARTWORK;
      return this;
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaMetadataElement#subTitle() subTitle} attribute.
     * @param subTitle The value for subTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subTitle")
    public final Builder subTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link LiveVideoMediaMetadataElement#isLive() isLive} attribute.
     * @param isLive The value for isLive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isLive")
    public final Builder isLive(boolean isLive) {
      this.isLive = isLive;
      initBits &= ~INIT_BIT_IS_LIVE;
      return this;
    }

    /**
     * Adds one element to {@link LiveVideoMediaMetadataElement#onMediaViewed() onMediaViewed} list.
     * @param element A onMediaViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnMediaViewed(Method element) {
      this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
      optBits |= OPT_BIT_ON_MEDIA_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link LiveVideoMediaMetadataElement#onMediaViewed() onMediaViewed} list.
     * @param elements An array of onMediaViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnMediaViewed(Method... elements) {
      for (Method element : elements) {
        this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
      }
      optBits |= OPT_BIT_ON_MEDIA_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link LiveVideoMediaMetadataElement#onMediaViewed() onMediaViewed} list.
     * @param elements An iterable of onMediaViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onMediaViewed")
    public final Builder onMediaViewed(Iterable<? extends Method> elements) {
      this.onMediaViewed.clear();
      return addAllOnMediaViewed(elements);
    }

    /**
     * Adds elements to {@link LiveVideoMediaMetadataElement#onMediaViewed() onMediaViewed} list.
     * @param elements An iterable of onMediaViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnMediaViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
      }
      optBits |= OPT_BIT_ON_MEDIA_VIEWED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLiveVideoMediaMetadataElement ImmutableLiveVideoMediaMetadataElement}.
     * @return An immutable instance of LiveVideoMediaMetadataElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLiveVideoMediaMetadataElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLiveVideoMediaMetadataElement(this);
    }

    private boolean onMediaViewedIsSet() {
      return (optBits & OPT_BIT_ON_MEDIA_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TITLE_ID) != 0) attributes.add("titleId");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_ARTWORK) != 0) attributes.add("artwork");
      if ((initBits & INIT_BIT_IS_LIVE) != 0) attributes.add("isLive");
      return "Cannot build LiveVideoMediaMetadataElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link LiveVideoMediaMetadataElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LiveVideoMediaMetadataElement instance
   */
  public static ImmutableLiveVideoMediaMetadataElement copyOf(LiveVideoMediaMetadataElement instance) {
    if (instance instanceof ImmutableLiveVideoMediaMetadataElement) {
      return (ImmutableLiveVideoMediaMetadataElement) instance;
    }
    return ImmutableLiveVideoMediaMetadataElement.builder()
        .from(instance)
        .build();
  }


  /**
   * Creates an immutable from an instance of {@link Json Json} object.
   * @param json A JSON-bind-able data object
   * @return An immutable value type
   * @deprecated Do not use this method
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLiveVideoMediaMetadataElement fromJson(Json json) {
    ImmutableLiveVideoMediaMetadataElement.Builder builder = ImmutableLiveVideoMediaMetadataElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._titleId != null) {
      builder.titleId(json._titleId);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._artwork != null) {
      builder.artwork(json._artwork);
    }
    if (json._subTitle != null) {
      builder.subTitle(json._subTitle);
    }
    if (json.isLiveIsSet) {
      builder.isLive(json._isLive);
    }
    if (json.onMediaViewedIsSet) {
      builder.addAllOnMediaViewed(json._onMediaViewed);
    }
    return builder.build();
  }


  /**
   * JSON bind quasi-type corresponding to {@code LiveVideoMediaMetadataElement} to be bind-ed with Jackson (FasterXML)
   */
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "LiveVideoMediaMetadataElement", generator = "Immutables")
  public static final class Json extends LiveVideoMediaMetadataElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _titleId;
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _artwork;
    @JsonIgnore
    String _subTitle;
    @JsonIgnore
    boolean _isLive;
    @JsonIgnore
    boolean isLiveIsSet;
    @JsonIgnore
    List<Method> _onMediaViewed = Collections.emptyList();
    @JsonIgnore
    boolean onMediaViewedIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String titleId() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String artwork() { throw new UnsupportedOperationException(); }
    @Override
    public String subTitle() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isLive() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onMediaViewed() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "titleId")
    public void setTitleId(String titleId) {
      this._titleId = titleId;
    }

    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }

    @JsonProperty(required = true, value = "artwork")
    public void setArtwork(String artwork) {
      this._artwork = artwork;
    }

    @JsonProperty("subTitle")
    public void setSubTitle(String subTitle) {
      this._subTitle = subTitle;
    }

    @JsonProperty(required = true, value = "isLive")
    public void setIsLive(boolean isLive) {
      this._isLive = isLive;
      this.isLiveIsSet = true;
    }

    @JsonProperty("onMediaViewed")
    public void setOnMediaViewed(List<Method> onMediaViewed) {
      this._onMediaViewed = onMediaViewed;
      this.onMediaViewedIsSet = onMediaViewed != null;
    }
  }
}
