package Touch.VideoQueueTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.LabeledIconButtonElement;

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

@Generated(from = "VideoQueueItemElement", generator = "Immutables")
public final class ImmutableVideoQueueItemElement extends VideoQueueItemElement {
  private final String accessibilityLabel;
  private final String mediaId;
  private final String title;
  private final String subtitle;
  private final String introUri;
  private final String uri;
  private final Integer durationSeconds;
  private final List<Method> onItemViewed;
  private final List<LabeledIconButtonElement> actions;

  private ImmutableVideoQueueItemElement(
      String accessibilityLabel,
      String mediaId,
      String title,
      String subtitle,
      String introUri,
      String uri,
      Integer durationSeconds,
      List<Method> onItemViewed,
      List<LabeledIconButtonElement> actions) {
    this.accessibilityLabel = accessibilityLabel;
    this.mediaId = mediaId;
    this.title = title;
    this.subtitle = subtitle;
    this.introUri = introUri;
    this.uri = uri;
    this.durationSeconds = durationSeconds;
    this.onItemViewed = onItemViewed;
    this.actions = actions;
    this.initShim = null;
  }

  private ImmutableVideoQueueItemElement(ImmutableVideoQueueItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mediaId = builder.mediaId;
    this.title = builder.title;
    this.subtitle = builder.subtitle;
    this.introUri = builder.introUri;
    this.uri = builder.uri;
    this.durationSeconds = builder.durationSeconds;
    if (builder.onItemViewedIsSet()) {
      initShim.onItemViewed(createUnmodifiableList(true, builder.onItemViewed));
    }
    if (builder.actionsIsSet()) {
      initShim.actions(createUnmodifiableList(true, builder.actions));
    }
    this.onItemViewed = initShim.onItemViewed();
    this.actions = initShim.actions();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "VideoQueueItemElement", generator = "Immutables")
  public final class InitShim {
    private byte onItemViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemViewed;

    private InitShim() {
    }

    public List<Method> onItemViewed() {
      if (onItemViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemViewedBuildStage == STAGE_UNINITIALIZED) {
        onItemViewedBuildStage = STAGE_INITIALIZING;
        this.onItemViewed = createUnmodifiableList(false, createSafeList(ImmutableVideoQueueItemElement.super.onItemViewed(), true, false));
        onItemViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemViewed;
    }

    public void onItemViewed(List<Method> onItemViewed) {
      this.onItemViewed = onItemViewed;
      onItemViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte actionsBuildStage = STAGE_UNINITIALIZED;
    private List<LabeledIconButtonElement> actions;

    public List<LabeledIconButtonElement> actions() {
      if (actionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (actionsBuildStage == STAGE_UNINITIALIZED) {
        actionsBuildStage = STAGE_INITIALIZING;
        this.actions = createUnmodifiableList(false, createSafeList(ImmutableVideoQueueItemElement.super.actions(), true, false));
        actionsBuildStage = STAGE_INITIALIZED;
      }
      return this.actions;
    }

    public void actions(List<LabeledIconButtonElement> actions) {
      this.actions = actions;
      actionsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onItemViewedBuildStage == STAGE_INITIALIZING) attributes.add("onItemViewed");
      if (actionsBuildStage == STAGE_INITIALIZING) attributes.add("actions");
      return "Cannot build VideoQueueItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Returns the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Returns the {@code mediaId} attribute
   */
  @JsonProperty(required = true, value = "mediaId")
  @Override
  public String mediaId() {
    return mediaId;
  }

  /**
   * Returns the {@code title} attribute
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * Returns the {@code subtitle} attribute
   */
  @JsonProperty("subtitle")
  @Override
  public String subtitle() {
    return subtitle;
  }

  /**
   * Returns the {@code introUri} attribute
   */
  @JsonProperty("introUri")
  @Override
  public String introUri() {
    return introUri;
  }

  /**
   * Returns the {@code uri} attribute
   */
  @JsonProperty(required = true, value = "uri")
  @Override
  public String uri() {
    return uri;
  }

  /**
   * Returns the {@code durationSeconds} attribute
   */
  @JsonProperty("durationSeconds")
  @Override
  public Integer durationSeconds() {
    return durationSeconds;
  }

  /**
   * Returns the {@code onItemViewed} attribute
   */
  @JsonProperty("onItemViewed")
  @Override
  public List<Method> onItemViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemViewed()
        : this.onItemViewed;
  }

  /**
   * Returns the {@code actions} attribute
   */
  @JsonProperty("actions")
  @Override
  public List<LabeledIconButtonElement> actions() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.actions()
        : this.actions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoQueueItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoQueueItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVideoQueueItemElement(
        value,
        this.mediaId,
        this.title,
        this.subtitle,
        this.introUri,
        this.uri,
        this.durationSeconds,
        this.onItemViewed,
        this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoQueueItemElement#mediaId() mediaId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoQueueItemElement withMediaId(String value) {
    String newValue = Objects.requireNonNull(value, "mediaId");
    if (this.mediaId.equals(newValue)) return this;
    return new ImmutableVideoQueueItemElement(
        this.accessibilityLabel,
        newValue,
        this.title,
        this.subtitle,
        this.introUri,
        this.uri,
        this.durationSeconds,
        this.onItemViewed,
        this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoQueueItemElement#title() title} attribute.
   * A equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoQueueItemElement withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableVideoQueueItemElement(
        this.accessibilityLabel,
        this.mediaId,
        value,
        this.subtitle,
        this.introUri,
        this.uri,
        this.durationSeconds,
        this.onItemViewed,
        this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoQueueItemElement#subtitle() subtitle} attribute.
   * A equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoQueueItemElement withSubtitle(String value) {
    if (Objects.equals(this.subtitle, value)) return this;
    return new ImmutableVideoQueueItemElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        value,
        this.introUri,
        this.uri,
        this.durationSeconds,
        this.onItemViewed,
        this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoQueueItemElement#introUri() introUri} attribute.
   * A equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for introUri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoQueueItemElement withIntroUri(String value) {
    if (Objects.equals(this.introUri, value)) return this;
    return new ImmutableVideoQueueItemElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.subtitle,
        value,
        this.uri,
        this.durationSeconds,
        this.onItemViewed,
        this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoQueueItemElement#uri() uri} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoQueueItemElement withUri(String value) {
    String newValue = Objects.requireNonNull(value, "uri");
    if (this.uri.equals(newValue)) return this;
    return new ImmutableVideoQueueItemElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.subtitle,
        this.introUri,
        newValue,
        this.durationSeconds,
        this.onItemViewed,
        this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoQueueItemElement#durationSeconds() durationSeconds} attribute.
   * A equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for durationSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoQueueItemElement withDurationSeconds(Integer value) {
    if (Objects.equals(this.durationSeconds, value)) return this;
    return new ImmutableVideoQueueItemElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.subtitle,
        this.introUri,
        this.uri,
        value,
        this.onItemViewed,
        this.actions);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoQueueItemElement#onItemViewed() onItemViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoQueueItemElement withOnItemViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoQueueItemElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.subtitle,
        this.introUri,
        this.uri,
        this.durationSeconds,
        newValue,
        this.actions);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoQueueItemElement#onItemViewed() onItemViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoQueueItemElement withOnItemViewed(Iterable<? extends Method> elements) {
    if (this.onItemViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoQueueItemElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.subtitle,
        this.introUri,
        this.uri,
        this.durationSeconds,
        newValue,
        this.actions);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoQueueItemElement#actions() actions}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoQueueItemElement withActions(LabeledIconButtonElement... elements) {
    List<LabeledIconButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoQueueItemElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.subtitle,
        this.introUri,
        this.uri,
        this.durationSeconds,
        this.onItemViewed,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoQueueItemElement#actions() actions}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of actions elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoQueueItemElement withActions(Iterable<? extends LabeledIconButtonElement> elements) {
    if (this.actions == elements) return this;
    List<LabeledIconButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoQueueItemElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.subtitle,
        this.introUri,
        this.uri,
        this.durationSeconds,
        this.onItemViewed,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoQueueItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoQueueItemElement
        && equalsByValue((ImmutableVideoQueueItemElement) another);
  }

  private boolean equalsByValue(ImmutableVideoQueueItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mediaId.equals(another.mediaId)
        && Objects.equals(title, another.title)
        && Objects.equals(subtitle, another.subtitle)
        && Objects.equals(introUri, another.introUri)
        && uri.equals(another.uri)
        && Objects.equals(durationSeconds, another.durationSeconds)
        && onItemViewed.equals(another.onItemViewed)
        && actions.equals(another.actions);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mediaId}, {@code title}, {@code subtitle}, {@code introUri}, {@code uri}, {@code durationSeconds}, {@code onItemViewed}, {@code actions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(subtitle);
    h += (h << 5) + Objects.hashCode(introUri);
    h += (h << 5) + uri.hashCode();
    h += (h << 5) + Objects.hashCode(durationSeconds);
    h += (h << 5) + onItemViewed.hashCode();
    h += (h << 5) + actions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VideoQueueItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String onItemViewedString = String.valueOf(onItemViewed);
    String actionsString = String.valueOf(actions);
    return "VideoQueueItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", mediaId=" + mediaId
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", introUri=" + introUri
        + ", uri=" + uri
        + ", durationSeconds=" + durationSeconds
        + ", onItemViewed=" + onItemViewedString
        + ", actions=" + actionsString
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link VideoQueueItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoQueueItemElement instance
   */
  public static ImmutableVideoQueueItemElement copyOf(VideoQueueItemElement instance) {
    if (instance instanceof ImmutableVideoQueueItemElement) {
      return (ImmutableVideoQueueItemElement) instance;
    }
    return ImmutableVideoQueueItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoQueueItemElement ImmutableVideoQueueItemElement}.
   * <pre>
   * ImmutableVideoQueueItemElement.builder()
   *    .accessibilityLabel(String | {@code null}) // nullable {@link VideoQueueItemElement#accessibilityLabel() accessibilityLabel}
   *    .mediaId(String) // required {@link VideoQueueItemElement#mediaId() mediaId}
   *    .title(String | {@code null}) // nullable {@link VideoQueueItemElement#title() title}
   *    .subtitle(String | {@code null}) // nullable {@link VideoQueueItemElement#subtitle() subtitle}
   *    .introUri(String | {@code null}) // nullable {@link VideoQueueItemElement#introUri() introUri}
   *    .uri(String) // required {@link VideoQueueItemElement#uri() uri}
   *    .durationSeconds(Integer | {@code null}) // nullable {@link VideoQueueItemElement#durationSeconds() durationSeconds}
   *    .addOnItemViewed|addAllOnItemViewed(CoreInterface.v1_0.Method) // {@link VideoQueueItemElement#onItemViewed() onItemViewed} elements
   *    .addActions|addAllActions(Touch.WidgetsInterface.v1_0.LabeledIconButtonElement) // {@link VideoQueueItemElement#actions() actions} elements
   *    .build();
   * </pre>
   * @return A new ImmutableVideoQueueItemElement builder
   */
  public static ImmutableVideoQueueItemElement.Builder builder() {
    return new ImmutableVideoQueueItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoQueueItemElement ImmutableVideoQueueItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe.</em>
   */
  @Generated(from = "VideoQueueItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MEDIA_ID = 0x1L;
    private static final long INIT_BIT_URI = 0x2L;
    private static final long OPT_BIT_ON_ITEM_VIEWED = 0x1L;
    private static final long OPT_BIT_ACTIONS = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String mediaId;
    private String title;
    private String subtitle;
    private String introUri;
    private String uri;
    private Integer durationSeconds;
    private List<Method> onItemViewed = new ArrayList<Method>();
    private List<LabeledIconButtonElement> actions = new ArrayList<LabeledIconButtonElement>();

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
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoQueueItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoQueueItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof VideoQueueItemElement) {
        VideoQueueItemElement instance = (VideoQueueItemElement) object;
        addAllOnItemViewed(instance.onItemViewed());
        Integer durationSecondsValue = instance.durationSeconds();
        if (durationSecondsValue != null) {
          durationSeconds(durationSecondsValue);
        }
        String introUriValue = instance.introUri();
        if (introUriValue != null) {
          introUri(introUriValue);
        }
        String subtitleValue = instance.subtitle();
        if (subtitleValue != null) {
          subtitle(subtitleValue);
        }
        mediaId(instance.mediaId());
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        uri(instance.uri());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllActions(instance.actions());
      }
    }

    /**
     * Initializes the value for the {@link VideoQueueItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link VideoQueueItemElement#mediaId() mediaId} attribute.
     * @param mediaId The value for mediaId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaId")
    public final Builder mediaId(String mediaId) {
      this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
      initBits &= ~INIT_BIT_MEDIA_ID;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link VideoQueueItemElement#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link VideoQueueItemElement#subtitle() subtitle} attribute.
     * @param subtitle The value for subtitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subtitle")
    public final Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link VideoQueueItemElement#introUri() introUri} attribute.
     * @param introUri The value for introUri (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("introUri")
    public final Builder introUri(String introUri) {
      this.introUri = introUri;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link VideoQueueItemElement#uri() uri} attribute.
     * @param uri The value for uri 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "uri")
    public final Builder uri(String uri) {
      this.uri = Objects.requireNonNull(uri, "uri");
      initBits &= ~INIT_BIT_URI;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link VideoQueueItemElement#durationSeconds() durationSeconds} attribute.
     * @param durationSeconds The value for durationSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("durationSeconds")
    public final Builder durationSeconds(Integer durationSeconds) {
      this.durationSeconds = durationSeconds;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link VideoQueueItemElement#onItemViewed() onItemViewed} list.
     * @param element A onItemViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemViewed(Method element) {
      this.onItemViewed.add(Objects.requireNonNull(element, "onItemViewed element"));
      optBits |= OPT_BIT_ON_ITEM_VIEWED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link VideoQueueItemElement#onItemViewed() onItemViewed} list.
     * @param elements An array of onItemViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemViewed(Method... elements) {
      for (Method element : elements) {
        this.onItemViewed.add(Objects.requireNonNull(element, "onItemViewed element"));
      }
      optBits |= OPT_BIT_ON_ITEM_VIEWED;
      return (Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link VideoQueueItemElement#onItemViewed() onItemViewed} list.
     * @param elements An iterable of onItemViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemViewed")
    public final Builder onItemViewed(Iterable<? extends Method> elements) {
      this.onItemViewed.clear();
      return addAllOnItemViewed(elements);
    }

    /**
     * Adds elements to {@link VideoQueueItemElement#onItemViewed() onItemViewed} list.
     * @param elements An iterable of onItemViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemViewed.add(Objects.requireNonNull(element, "onItemViewed element"));
      }
      optBits |= OPT_BIT_ON_ITEM_VIEWED;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link VideoQueueItemElement#actions() actions} list.
     * @param element A actions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActions(LabeledIconButtonElement element) {
      this.actions.add(Objects.requireNonNull(element, "actions element"));
      optBits |= OPT_BIT_ACTIONS;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link VideoQueueItemElement#actions() actions} list.
     * @param elements An array of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActions(LabeledIconButtonElement... elements) {
      for (LabeledIconButtonElement element : elements) {
        this.actions.add(Objects.requireNonNull(element, "actions element"));
      }
      optBits |= OPT_BIT_ACTIONS;
      return (Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link VideoQueueItemElement#actions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actions")
    public final Builder actions(Iterable<? extends LabeledIconButtonElement> elements) {
      this.actions.clear();
      return addAllActions(elements);
    }

    /**
     * Adds elements to {@link VideoQueueItemElement#actions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllActions(Iterable<? extends LabeledIconButtonElement> elements) {
      for (LabeledIconButtonElement element : elements) {
        this.actions.add(Objects.requireNonNull(element, "actions element"));
      }
      optBits |= OPT_BIT_ACTIONS;
      return (Builder) this;
    }

    /**
     * Builds a new {@link ImmutableVideoQueueItemElement ImmutableVideoQueueItemElement}.
     * @return An immutable instance of VideoQueueItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVideoQueueItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVideoQueueItemElement(this);
    }

    private boolean onItemViewedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_VIEWED) != 0;
    }

    private boolean actionsIsSet() {
      return (optBits & OPT_BIT_ACTIONS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      if ((initBits & INIT_BIT_URI) != 0) attributes.add("uri");
      return "Cannot build VideoQueueItemElement, some of required attributes are not set " + attributes;
    }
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
      } else if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * @deprecated Do not use - this is a type adapter impl detail
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "VideoQueueItemElement", generator = "Immutables")
  public static final class Json extends VideoQueueItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _mediaId;
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _subtitle;
    @JsonIgnore
    String _introUri;
    @JsonIgnore
    String _uri;
    @JsonIgnore
    Integer _durationSeconds;
    @JsonIgnore
    List<Method> _onItemViewed = Collections.emptyList();
    @JsonIgnore
    boolean onItemViewedIsSet;
    @JsonIgnore
    List<LabeledIconButtonElement> _actions = Collections.emptyList();
    @JsonIgnore
    boolean actionsIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }
    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty("subtitle")
    public void setSubtitle(String subtitle) {
      this._subtitle = subtitle;
    }
    @JsonProperty("introUri")
    public void setIntroUri(String introUri) {
      this._introUri = introUri;
    }
    @JsonProperty(required = true, value = "uri")
    public void setUri(String uri) {
      this._uri = uri;
    }
    @JsonProperty("durationSeconds")
    public void setDurationSeconds(Integer durationSeconds) {
      this._durationSeconds = durationSeconds;
    }
    @JsonProperty("onItemViewed")
    public void setOnItemViewed(List<Method> onItemViewed) {
      this._onItemViewed = onItemViewed;
      this.onItemViewedIsSet = onItemViewed != null;
    }
    @JsonProperty("actions")
    public void setActions(List<LabeledIconButtonElement> actions) {
      this._actions = actions;
      this.actionsIsSet = actions != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String subtitle() { throw new UnsupportedOperationException(); }
    @Override
    public String introUri() { throw new UnsupportedOperationException(); }
    @Override
    public String uri() { throw new UnsupportedOperationException(); }
    @Override
    public Integer durationSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<LabeledIconButtonElement> actions() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVideoQueueItemElement fromJson(Json json) {
    ImmutableVideoQueueItemElement.Builder builder = ImmutableVideoQueueItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._subtitle != null) {
      builder.subtitle(json._subtitle);
    }
    if (json._introUri != null) {
      builder.introUri(json._introUri);
    }
    if (json._uri != null) {
      builder.uri(json._uri);
    }
    if (json._durationSeconds != null) {
      builder.durationSeconds(json._durationSeconds);
    }
    if (json.onItemViewedIsSet) {
      builder.addAllOnItemViewed(json._onItemViewed);
    }
    if (json.actionsIsSet) {
      builder.addAllActions(json._actions);
    }
    return builder.build();
  }
}
