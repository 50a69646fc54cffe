package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.HeaderElement;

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

@Generated(from = "PlaybackResourceElement", generator = "Immutables")
public final class ImmutablePlaybackResourceElement extends PlaybackResourceElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @SuppressWarnings("Immutable")
  private final String accessibilityLabel;
  @SuppressWarnings("Immutable")
  private final String licenseAcquisitionURL;
  private final List<HeaderElement> keyHeaders;
  private final List<HeaderElement> manifestHeaders;
  private final List<HeaderElement> segmentHeaders;

  private ImmutablePlaybackResourceElement(
      String accessibilityLabel,
      String licenseAcquisitionURL,
      List<HeaderElement> keyHeaders,
      List<HeaderElement> manifestHeaders,
      List<HeaderElement> segmentHeaders) {
    this.accessibilityLabel = accessibilityLabel;
    this.licenseAcquisitionURL = licenseAcquisitionURL;
    this.keyHeaders = keyHeaders;
    this.manifestHeaders = manifestHeaders;
    this.segmentHeaders = segmentHeaders;
    this.initShim = null;
  }

  private ImmutablePlaybackResourceElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.licenseAcquisitionURL = builder.licenseAcquisitionURL;
    if (builder.keyHeadersIsSet()) {
      initShim.keyHeaders(createUnmodifiableList(true, builder.keyHeaders));
    }
    if (builder.manifestHeadersIsSet()) {
      initShim.manifestHeaders(createUnmodifiableList(true, builder.manifestHeaders));
    }
    if (builder.segmentHeadersIsSet()) {
      initShim.segmentHeaders(createUnmodifiableList(true, builder.segmentHeaders));
    }
    this.keyHeaders = initShim.keyHeaders();
    this.manifestHeaders = initShim.manifestHeaders();
    this.segmentHeaders = initShim.segmentHeaders();
    this.initShim = null;
  }

  /**
   * Resolves the list attributes during construction, falling back to the superclass defaults
   * and detecting cycles between attribute initializers.
   */
  @Generated(from = "PlaybackResourceElement", generator = "Immutables")
  public final class InitShim {
    private byte keyHeadersBuildStage = STAGE_UNINITIALIZED;
    private List<HeaderElement> keyHeaders;

    public List<HeaderElement> keyHeaders() {
      if (keyHeadersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (keyHeadersBuildStage == STAGE_UNINITIALIZED) {
        keyHeadersBuildStage = STAGE_INITIALIZING;
        this.keyHeaders = createUnmodifiableList(false, createSafeList(ImmutablePlaybackResourceElement.super.keyHeaders(), true, false));
        keyHeadersBuildStage = STAGE_INITIALIZED;
      }
      return this.keyHeaders;
    }

    public void keyHeaders(List<HeaderElement> keyHeaders) {
      this.keyHeaders = keyHeaders;
      keyHeadersBuildStage = STAGE_INITIALIZED;
    }

    private byte manifestHeadersBuildStage = STAGE_UNINITIALIZED;
    private List<HeaderElement> manifestHeaders;

    public List<HeaderElement> manifestHeaders() {
      if (manifestHeadersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (manifestHeadersBuildStage == STAGE_UNINITIALIZED) {
        manifestHeadersBuildStage = STAGE_INITIALIZING;
        this.manifestHeaders = createUnmodifiableList(false, createSafeList(ImmutablePlaybackResourceElement.super.manifestHeaders(), true, false));
        manifestHeadersBuildStage = STAGE_INITIALIZED;
      }
      return this.manifestHeaders;
    }

    public void manifestHeaders(List<HeaderElement> manifestHeaders) {
      this.manifestHeaders = manifestHeaders;
      manifestHeadersBuildStage = STAGE_INITIALIZED;
    }

    private byte segmentHeadersBuildStage = STAGE_UNINITIALIZED;
    private List<HeaderElement> segmentHeaders;

    public List<HeaderElement> segmentHeaders() {
      if (segmentHeadersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (segmentHeadersBuildStage == STAGE_UNINITIALIZED) {
        segmentHeadersBuildStage = STAGE_INITIALIZING;
        this.segmentHeaders = createUnmodifiableList(false, createSafeList(ImmutablePlaybackResourceElement.super.segmentHeaders(), true, false));
        segmentHeadersBuildStage = STAGE_INITIALIZED;
      }
      return this.segmentHeaders;
    }

    public void segmentHeaders(List<HeaderElement> segmentHeaders) {
      this.segmentHeaders = segmentHeaders;
      segmentHeadersBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (keyHeadersBuildStage == STAGE_INITIALIZING) attributes.add("keyHeaders");
      if (manifestHeadersBuildStage == STAGE_INITIALIZING) attributes.add("manifestHeaders");
      if (segmentHeadersBuildStage == STAGE_INITIALIZING) attributes.add("segmentHeaders");
      return "Cannot build PlaybackResourceElement, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code keyHeaders} attribute
   */
  @JsonProperty("keyHeaders")
  @Override
  public List<HeaderElement> keyHeaders() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.keyHeaders()
        : this.keyHeaders;
  }

  /**
   * @return The value of the {@code licenseAcquisitionURL} attribute
   */
  @JsonProperty("licenseAcquisitionURL")
  @Override
  public String licenseAcquisitionURL() {
    return licenseAcquisitionURL;
  }

  /**
   * @return The value of the {@code manifestHeaders} attribute
   */
  @JsonProperty("manifestHeaders")
  @Override
  public List<HeaderElement> manifestHeaders() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.manifestHeaders()
        : this.manifestHeaders;
  }

  /**
   * @return The value of the {@code segmentHeaders} attribute
   */
  @JsonProperty("segmentHeaders")
  @Override
  public List<HeaderElement> segmentHeaders() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.segmentHeaders()
        : this.segmentHeaders;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackResourceElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackResourceElement withAccessibilityLabel(String value) {
    String newValue = value;
    if (Objects.equals(this.accessibilityLabel, newValue)) return this;
    return new ImmutablePlaybackResourceElement(
        newValue,
        this.licenseAcquisitionURL,
        this.keyHeaders,
        this.manifestHeaders,
        this.segmentHeaders);
  }

  /**
   * Copy the current immutable object by replacing the {@link PlaybackResourceElement#keyHeaders() keyHeaders} list with the specified elements.
   * Nulls are not permitted as list elements.
   * @param elements The elements to set to the list
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackResourceElement withKeyHeaders(HeaderElement... elements) {
    List<HeaderElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackResourceElement(this.accessibilityLabel, this.licenseAcquisitionURL, newValue, this.manifestHeaders, this.segmentHeaders);
  }

  /**
   * Copy the current immutable object by replacing the {@link PlaybackResourceElement#keyHeaders() keyHeaders} list with the specified list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of keyHeaders elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackResourceElement withKeyHeaders(Iterable<? extends HeaderElement> elements) {
    if (this.keyHeaders == elements) return this;
    List<HeaderElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackResourceElement(this.accessibilityLabel, this.licenseAcquisitionURL, newValue, this.manifestHeaders, this.segmentHeaders);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackResourceElement#licenseAcquisitionURL() licenseAcquisitionURL} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for licenseAcquisitionURL
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackResourceElement withLicenseAcquisitionURL(String value) {
    String newValue = value;
    if (Objects.equals(this.licenseAcquisitionURL, newValue)) return this;
    return new ImmutablePlaybackResourceElement(this.accessibilityLabel, newValue, this.keyHeaders, this.manifestHeaders, this.segmentHeaders);
  }

  /**
   * Copy the current immutable object by replacing the {@link PlaybackResourceElement#manifestHeaders() manifestHeaders} list with the specified elements.
   * Nulls are not permitted as list elements.
   * @param elements The elements to set to the list
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackResourceElement withManifestHeaders(HeaderElement... elements) {
    List<HeaderElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackResourceElement(this.accessibilityLabel, this.licenseAcquisitionURL, this.keyHeaders, newValue, this.segmentHeaders);
  }

  /**
   * Copy the current immutable object by replacing the {@link PlaybackResourceElement#manifestHeaders() manifestHeaders} list with the specified list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of manifestHeaders elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackResourceElement withManifestHeaders(Iterable<? extends HeaderElement> elements) {
    if (this.manifestHeaders == elements) return this;
    List<HeaderElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackResourceElement(this.accessibilityLabel, this.licenseAcquisitionURL, this.keyHeaders, newValue, this.segmentHeaders);
  }

  /**
   * Copy the current immutable object by replacing the {@link PlaybackResourceElement#segmentHeaders() segmentHeaders} list with the specified elements.
   * Nulls are not permitted as list elements.
   * @param elements The elements to set to the list
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackResourceElement withSegmentHeaders(HeaderElement... elements) {
    List<HeaderElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackResourceElement(this.accessibilityLabel, this.licenseAcquisitionURL, this.keyHeaders, this.manifestHeaders, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link PlaybackResourceElement#segmentHeaders() segmentHeaders} list with the specified list.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of segmentHeaders elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackResourceElement withSegmentHeaders(Iterable<? extends HeaderElement> elements) {
    if (this.segmentHeaders == elements) return this;
    List<HeaderElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackResourceElement(this.accessibilityLabel, this.licenseAcquisitionURL, this.keyHeaders, this.manifestHeaders, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackResourceElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackResourceElement
        && equalsByValue((ImmutablePlaybackResourceElement) another);
  }

  private boolean equalsByValue(ImmutablePlaybackResourceElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(licenseAcquisitionURL, another.licenseAcquisitionURL)
        && keyHeaders.equals(another.keyHeaders)
        && manifestHeaders.equals(another.manifestHeaders)
        && segmentHeaders.equals(another.segmentHeaders);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code licenseAcquisitionURL},
   * {@code keyHeaders}, {@code manifestHeaders}, {@code segmentHeaders}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(licenseAcquisitionURL);
    h += (h << 5) + keyHeaders.hashCode();
    h += (h << 5) + manifestHeaders.hashCode();
    h += (h << 5) + segmentHeaders.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlaybackResourceElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlaybackResourceElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", licenseAcquisitionURL=" + licenseAcquisitionURL
        + ", keyHeaders=" + keyHeaders
        + ", manifestHeaders=" + manifestHeaders
        + ", segmentHeaders=" + segmentHeaders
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
   * Creates an immutable copy of a {@link PlaybackResourceElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackResourceElement instance
   */
  public static ImmutablePlaybackResourceElement copyOf(PlaybackResourceElement instance) {
    if (instance instanceof ImmutablePlaybackResourceElement) {
      return (ImmutablePlaybackResourceElement) instance;
    }
    return ImmutablePlaybackResourceElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackResourceElement ImmutablePlaybackResourceElement}.
   * @return A new ImmutablePlaybackResourceElement builder
   */
  public static ImmutablePlaybackResourceElement.Builder builder() {
    return new ImmutablePlaybackResourceElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackResourceElement ImmutablePlaybackResourceElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackResourceElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_KEY_HEADERS = 0x1L;
    private static final long OPT_BIT_MANIFEST_HEADERS = 0x1L << 1;
    private static final long OPT_BIT_SEGMENT_HEADERS = 0x1L << 2;
    private long optBits;

    private String accessibilityLabel;
    private String licenseAcquisitionURL;
    private List<HeaderElement> keyHeaders = new ArrayList<HeaderElement>();
    private List<HeaderElement> manifestHeaders = new ArrayList<HeaderElement>();
    private List<HeaderElement> segmentHeaders = new ArrayList<HeaderElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Non-null attribute values will replace those in the builder.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      this.mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaybackResourceElement} instance.
     * Non-null attribute values will replace those in the builder.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackResourceElement instance) {
      Objects.requireNonNull(instance, "instance");
      this.mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= OPT_BIT_KEY_HEADERS;
      }
      if (object instanceof PlaybackResourceElement) {
        PlaybackResourceElement instance = (PlaybackResourceElement) object;
        String licenseAcquisitionURLValue = instance.licenseAcquisitionURL();
        if (licenseAcquisitionURLValue != null) {
          licenseAcquisitionURL(licenseAcquisitionURLValue);
        }
        addAllManifestHeaders(instance.manifestHeaders());
        addAllSegmentHeaders(instance.segmentHeaders());
        if ((bits & OPT_BIT_KEY_HEADERS) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllKeyHeaders(instance.keyHeaders());
      }
    }

    /**
     * Initializes the value for the {@link PlaybackResourceElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link PlaybackResourceElement#keyHeaders() keyHeaders} list.
     * @param element A keyHeaders element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addKeyHeaders(HeaderElement element) {
      this.keyHeaders.add(Objects.requireNonNull(element, "keyHeaders element"));
      optBits |= OPT_BIT_KEY_HEADERS;
      return this;
    }

    /**
     * Adds elements to {@link PlaybackResourceElement#keyHeaders() keyHeaders} list.
     * @param elements An array of keyHeaders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addKeyHeaders(HeaderElement... elements) {
      for (HeaderElement element : elements) {
        this.keyHeaders.add(Objects.requireNonNull(element, "keyHeaders element"));
      }
      optBits |= OPT_BIT_KEY_HEADERS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlaybackResourceElement#keyHeaders() keyHeaders} list.
     * @param elements An iterable of keyHeaders elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("keyHeaders")
    public final Builder keyHeaders(Iterable<? extends HeaderElement> elements) {
      this.keyHeaders.clear();
      return addAllKeyHeaders(elements);
    }

    /**
     * Adds elements to {@link PlaybackResourceElement#keyHeaders() keyHeaders} list.
     * @param elements An iterable of keyHeaders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllKeyHeaders(Iterable<? extends HeaderElement> elements) {
      for (HeaderElement element : elements) {
        this.keyHeaders.add(Objects.requireNonNull(element, "keyHeaders element"));
      }
      optBits |= OPT_BIT_KEY_HEADERS;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackResourceElement#licenseAcquisitionURL() licenseAcquisitionURL} attribute.
     * @param licenseAcquisitionURL The value for licenseAcquisitionURL 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("licenseAcquisitionURL")
    public final Builder licenseAcquisitionURL(String licenseAcquisitionURL) {
      this.licenseAcquisitionURL = licenseAcquisitionURL;
      return this;
    }

    /**
     * Adds one element to {@link PlaybackResourceElement#manifestHeaders() manifestHeaders} list.
     * @param element A manifestHeaders element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addManifestHeaders(HeaderElement element) {
      this.manifestHeaders.add(Objects.requireNonNull(element, "manifestHeaders element"));
      optBits |= OPT_BIT_MANIFEST_HEADERS;
      return this;
    }

    /**
     * Adds elements to {@link PlaybackResourceElement#manifestHeaders() manifestHeaders} list.
     * @param elements An array of manifestHeaders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addManifestHeaders(HeaderElement... elements) {
      for (HeaderElement element : elements) {
        this.manifestHeaders.add(Objects.requireNonNull(element, "manifestHeaders element"));
      }
      optBits |= OPT_BIT_MANIFEST_HEADERS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlaybackResourceElement#manifestHeaders() manifestHeaders} list.
     * @param elements An iterable of manifestHeaders elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("manifestHeaders")
    public final Builder manifestHeaders(Iterable<? extends HeaderElement> elements) {
      this.manifestHeaders.clear();
      return addAllManifestHeaders(elements);
    }

    /**
     * Adds elements to {@link PlaybackResourceElement#manifestHeaders() manifestHeaders} list.
     * @param elements An iterable of manifestHeaders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllManifestHeaders(Iterable<? extends HeaderElement> elements) {
      for (HeaderElement element : elements) {
        this.manifestHeaders.add(Objects.requireNonNull(element, "manifestHeaders element"));
      }
      optBits |= OPT_BIT_MANIFEST_HEADERS;
      return this;
    }

    /**
     * Adds one element to {@link PlaybackResourceElement#segmentHeaders() segmentHeaders} list.
     * @param element A segmentHeaders element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegmentHeaders(HeaderElement element) {
      this.segmentHeaders.add(Objects.requireNonNull(element, "segmentHeaders element"));
      optBits |= OPT_BIT_SEGMENT_HEADERS;
      return this;
    }

    /**
     * Adds elements to {@link PlaybackResourceElement#segmentHeaders() segmentHeaders} list.
     * @param elements An array of segmentHeaders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegmentHeaders(HeaderElement... elements) {
      for (HeaderElement element : elements) {
        this.segmentHeaders.add(Objects.requireNonNull(element, "segmentHeaders element"));
      }
      optBits |= OPT_BIT_SEGMENT_HEADERS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PlaybackResourceElement#segmentHeaders() segmentHeaders} list.
     * @param elements An iterable of segmentHeaders elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("segmentHeaders")
    public final Builder segmentHeaders(Iterable<? extends HeaderElement> elements) {
      this.segmentHeaders.clear();
      return addAllSegmentHeaders(elements);
    }

    /**
     * Adds elements to {@link PlaybackResourceElement#segmentHeaders() segmentHeaders} list.
     * @param elements An iterable of segmentHeaders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSegmentHeaders(Iterable<? extends HeaderElement> elements) {
      for (HeaderElement element : elements) {
        this.segmentHeaders.add(Objects.requireNonNull(element, "segmentHeaders element"));
      }
      optBits |= OPT_BIT_SEGMENT_HEADERS;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaybackResourceElement ImmutablePlaybackResourceElement}.
     * @return An immutable instance of PlaybackResourceElement
     */
    public ImmutablePlaybackResourceElement build() {
      return new ImmutablePlaybackResourceElement(this);
    }

    private boolean keyHeadersIsSet() {
      return (optBits & OPT_BIT_KEY_HEADERS) != 0;
    }

    private boolean manifestHeadersIsSet() {
      return (optBits & OPT_BIT_MANIFEST_HEADERS) != 0;
    }

    private boolean segmentHeadersIsSet() {
      return (optBits & OPT_BIT_SEGMENT_HEADERS) != 0;
    }
  }

  /**
   * Creates an immutable instance from the values collected by the Jackson-bound {@link Json} delegate.
   * @param json The deserialized values
   * @return An immutable PlaybackResourceElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutablePlaybackResourceElement fromJson(Json json) {
    Builder builder = ImmutablePlaybackResourceElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.keyHeadersIsSet) {
      builder.addAllKeyHeaders(json._keyHeaders);
    }
    if (json._licenseAcquisitionURL != null) {
      builder.licenseAcquisitionURL(json._licenseAcquisitionURL);
    }
    if (json.manifestHeadersIsSet) {
      builder.addAllManifestHeaders(json._manifestHeaders);
    }
    if (json.segmentHeadersIsSet) {
      builder.addAllSegmentHeaders(json._segmentHeaders);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @SuppressWarnings("deprecation")
  @Deprecated
  @Generated(from = "PlaybackResourceElement", generator = "Immutables")
  public static final class Json extends PlaybackResourceElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    boolean keyHeadersIsSet;
    @JsonIgnore
    List<HeaderElement> _keyHeaders = Collections.emptyList();
    @JsonIgnore
    String _licenseAcquisitionURL;
    @JsonIgnore
    boolean manifestHeadersIsSet;
    @JsonIgnore
    List<HeaderElement> _manifestHeaders = Collections.emptyList();
    @JsonIgnore
    boolean segmentHeadersIsSet;
    @JsonIgnore
    List<HeaderElement> _segmentHeaders = Collections.emptyList();

    public Json() {
    }
    
    @JsonProperty("keyHeaders")
    public void setKeyHeaders(List<HeaderElement> keyHeaders) {
      this._keyHeaders = keyHeaders;
      this.keyHeadersIsSet = keyHeaders != null;
    }
    @Override
    public List<HeaderElement> keyHeaders() { throw new UnsupportedOperationException(); }
    
    @JsonProperty("licenseAcquisitionURL")
    public void setLicenseAcquisitionURL(String licenseAcquisitionURL) {
      this._licenseAcquisitionURL = licenseAcquisitionURL;
    }
    @Override
    public String licenseAcquisitionURL() { throw new UnsupportedOperationException(); }
    
    @JsonProperty("manifestHeaders")
    public void setManifestHeaders(List<HeaderElement> manifestHeaders) {
      this._manifestHeaders = manifestHeaders;
      this.manifestHeadersIsSet = manifestHeaders != null;
    }
    @Override
    public List<HeaderElement> manifestHeaders() { throw new UnsupportedOperationException(); }
    
    @JsonProperty("segmentHeaders")
    public void setSegmentHeaders(List<HeaderElement> segmentHeaders) {
      this._segmentHeaders = segmentHeaders;
      this.segmentHeadersIsSet = segmentHeaders != null;
    }
    @Override
    public List<HeaderElement> segmentHeaders() { throw new UnsupportedOperationException(); }
    
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
  }
}
