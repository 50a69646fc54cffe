package Web.TemplatesInterface.v1_0.Touch.VideoNowPlayingTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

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

/**
 * Immutable implementation of {@link VideoNowPlayingTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableVideoNowPlayingTemplate.builder()}.
 */
@Generated(from = "VideoNowPlayingTemplate", generator = "Immutables")
public final class ImmutableVideoNowPlayingTemplate extends VideoNowPlayingTemplate {
  private transient volatile ImmutableVideoNowPlayingTemplate.InitShim initShim =
      new ImmutableVideoNowPlayingTemplate.InitShim();

  private final List<Method> onCreated;
  private final List<Method> onBound;
  private final List<Method> onViewed;
  private final List<Method> onFirstViewed;
  private final List<Method> onInteraction;
  private final List<Method> onLeave;
  private final List<Method> onBackPressed;
  private final List<Method> onRefresh;
  private final Long cacheSeconds;
  private final String id;
  private final VideoCloseButtonElement closeButton;
  private final boolean hideFullScreenButton;
  private final TemplateLaunchMode launchMode;

  private ImmutableVideoNowPlayingTemplate(
      String id,
      List<Method> onCreated,
      List<Method> onBound,
      List<Method> onViewed,
      List<Method> onFirstViewed,
      List<Method> onInteraction,
      List<Method> onLeave,
      List<Method> onBackPressed,
      List<Method> onRefresh,
      Long cacheSeconds,
      VideoCloseButtonElement closeButton,
      boolean hideFullScreenButton,
      TemplateLaunchMode launchMode) {
    this.id = id;
    this.onCreated = onCreated;
    this.onBound = onBound;
    this.onViewed = onViewed;
    this.onFirstViewed = onFirstViewed;
    this.onInteraction = onInteraction;
    this.onLeave = onLeave;
    this.onBackPressed = onBackPressed;
    this.onRefresh = onRefresh;
    this.cacheSeconds = cacheSeconds;
    this.closeButton = closeButton;
    this.hideFullScreenButton = hideFullScreenButton;
    this.launchMode = launchMode;
    this.initShim = null;
  }

  private ImmutableVideoNowPlayingTemplate(ImmutableVideoNowPlayingTemplate.Builder builder) {
    this.id = builder.id;
    this.closeButton = builder.closeButton;
    if (builder.onCreatedIsSet()) {
      initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
    }
    if (builder.onBoundIsSet()) {
      initShim.onBound(createUnmodifiableList(true, builder.onBound));
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onFirstViewedIsSet()) {
      initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
    }
    if (builder.onInteractionIsSet()) {
      initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
    }
    if (builder.onLeaveIsSet()) {
      initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
    }
    if (builder.onBackPressedIsSet()) {
      initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
    }
    if (builder.onRefreshIsSet()) {
      initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
    }
    if (builder.cacheSeconds != null) {
      initShim.cacheSeconds(builder.cacheSeconds);
    }
    if (builder.hideFullScreenButtonIsSet()) {
      initShim.hideFullScreenButton(builder.hideFullScreenButton);
    }
    if (builder.launchMode != null) {
      initShim.launchMode(builder.launchMode);
    }
    this.onCreated = initShim.onCreated();
    this.onBound = initShim.onBound();
    this.onViewed = initShim.onViewed();
    this.onFirstViewed = initShim.onFirstViewed();
    this.onInteraction = initShim.onInteraction();
    this.onLeave = initShim.onLeave();
    this.onBackPressed = initShim.onBackPressed();
    this.onRefresh = initShim.onRefresh();
    this.cacheSeconds = initShim.cacheSeconds();
    this.hideFullScreenButton = initShim.hideFullScreenButton();
    this.launchMode = initShim.launchMode();
    this.initShim = null;
  }

  /**
   * A cacheSeconds attribute
   * @return A cacheSeconds
   */
  @com.fasterxml.jackson.annotation.JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * A closeButton attribute
   * @return A closeButton
   */
  @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "closeButton")
  @Override
  public VideoCloseButtonElement closeButton() {
    return closeButton;
  }

  /**
   * Indicates if the full-screen button should be hidden
   * @return A hideFullScreenButton
   */
  @com.fasterxml.jackson.annotation.JsonProperty("hideFullScreenButton")
  @Override
  public boolean hideFullScreenButton() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.hideFullScreenButton()
        : this.hideFullScreenButton;
  }

  /**
   * An id attribute
   * @return An id
   */
  @com.fasterxml.jackson.annotation.JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * A launchMode attribute
   * @return A launchMode
   */
  @com.fasterxml.jackson.annotation.JsonProperty("launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  /**
   * A onBackPressed attribute
   * @return A onBackPressed
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * A onBound attribute
   * @return A onBound
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onBound")
  @Override
  public List<Method> onBound() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  /**
   * A onCreated attribute
   * @return A onCreated
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onCreated")
  @Override
  public List<Method> onCreated() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  /**
   * A onFirstViewed attribute
   * @return A onFirstViewed
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * A onInteraction attribute
   * @return A onInteraction
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  /**
   * A onLeave attribute
   * @return A onLeave
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onLeave")
  @Override
  public List<Method> onLeave() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  /**
   * A onRefresh attribute
   * @return A onRefresh
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onRefresh")
  @Override
  public List<Method> onRefresh() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  /**
   * A onViewed attribute
   * @return A onViewed
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    ImmutableVideoNowPlayingTemplate.InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * Copy the current immutable object by setting a <i>cacheSeconds</i> attribute value.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        newValue,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a <i>closeButton</i> attribute value.
   * @param value A new value for closeButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withCloseButton(VideoCloseButtonElement value) {
    if (this.closeButton == value) return this;
    VideoCloseButtonElement newValue = Objects.requireNonNull(value, "closeButton");
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        newValue,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a <i>hideFullScreenButton</i> attribute value.
   * @param value A new value for hideFullScreenButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withHideFullScreenButton(boolean value) {
    if (this.hideFullScreenButton == value) return this;
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        value,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a <i>id</i> attribute value.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableVideoNowPlayingTemplate(
        value,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a <i>launchMode</i> attribute value.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        newValue);
  }

  /**
   * Copy the current immutable object by replacing the <i>onBackPressed</i> attribute value.
   * @param items A items for onBackPressed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnBackPressed(Method... items) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(items), true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onBound</i> attribute value.
   * A shallow reference equality check is used to prevent copying if the same value passed.
   * @param value A new value for onBound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnBound(Iterable<? extends Method> value) {
    if (this.onBound == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onBound</i> attribute value.
   * @param items A items for onBound
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnBound(Method... items) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(items), true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onCreated</i> attribute value.
   * @param items A items for onCreated
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnCreated(Method... items) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(items), true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onFirstViewed</i> attribute value.
   * @param items A items for onFirstViewed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnFirstViewed(Method... items) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(items), true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        newValue,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onInteraction</i> attribute value.
   * @param items A items for onInteraction
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnInteraction(Method... items) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(items), true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onLeave</i> attribute value.
   * @param items A items for onLeave
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnLeave(Method... items) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(items), true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onRefresh</i> attribute value.
   * @param items A items for onRefresh
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnRefresh(Method... items) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(items), true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onViewed</i> attribute value.
   * @param items A items for onViewed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnViewed(Method... items) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(items), true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onBackPressed</i> attribute value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if {@code elements} contains a null
   */
  public final ImmutableVideoNowPlayingTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onCreated</i> attribute value.
   * A shallow reference equality check is used to prevent copying if the same value passed.
   * @param value A new value for onCreated
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnCreated(Iterable<? extends Method> value) {
    if (this.onCreated == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onFirstViewed</i> attribute value.
   * A shallow reference equality check is used to prevent copying if the same value passed.
   * @param value A new value for onFirstViewed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnFirstViewed(Iterable<? extends Method> value) {
    if (this.onFirstViewed == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        newValue,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onInteraction</i> attribute value.
   * A shallow reference equality check is used to prevent copying if the same value passed.
   * @param value A new value for onInteraction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnInteraction(Iterable<? extends Method> value) {
    if (this.onInteraction == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onLeave</i> attribute value.
   * A shallow reference equality check is used to prevent copying if the same value passed.
   * @param value A new value for onLeave
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnLeave(Iterable<? extends Method> value) {
    if (this.onLeave == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onRefresh</i> attribute value.
   * A shallow reference equality check is used to prevent copying if the same value passed.
   * @param value A new value for onRefresh
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnRefresh(Iterable<? extends Method> value) {
    if (this.onRefresh == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * Copy the current immutable object by replacing the <i>onViewed</i> attribute value.
   * A shallow reference equality check is used to prevent copying if the same value passed.
   * @param value A new value for onViewed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoNowPlayingTemplate withOnViewed(Iterable<? extends Method> value) {
    if (this.onViewed == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVideoNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.closeButton,
        this.hideFullScreenButton,
        this.launchMode);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoNowPlayingTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoNowPlayingTemplate
        && equalsByValue((ImmutableVideoNowPlayingTemplate) another);
  }

  private boolean equalsByValue(ImmutableVideoNowPlayingTemplate another) {
    return Objects.equals(id, another.id)
        && onCreated.equals(another.onCreated)
        && onBound.equals(another.onBound)
        && onViewed.equals(another.onViewed)
        && onFirstViewed.equals(another.onFirstViewed)
        && onInteraction.equals(another.onInteraction)
        && onLeave.equals(another.onLeave)
        && onBackPressed.equals(another.onBackPressed)
        && onRefresh.equals(another.onRefresh)
        && cacheSeconds.equals(another.cacheSeconds)
        && closeButton.equals(another.closeButton)
        && hideFullScreenButton == another.hideFullScreenButton
        && launchMode.equals(another.launchMode);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code cacheSeconds}, {@code closeButton}, {@code hideFullScreenButton}, {@code launchMode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + onCreated.hashCode();
    h += (h << 5) + onBound.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + onFirstViewed.hashCode();
    h += (h << 5) + onInteraction.hashCode();
    h += (h << 5) + onLeave.hashCode();
    h += (h << 5) + onBackPressed.hashCode();
    h += (h << 5) + onRefresh.hashCode();
    h += (h << 5) + cacheSeconds.hashCode();
    h += (h << 5) + closeButton.hashCode();
    h += (h << 5) + Boolean.hashCode(hideFullScreenButton);
    h += (h << 5) + launchMode.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VideoNowPlayingTemplate{id=" + id
        + ", onCreated=" + onCreated
        + ", onBound=" + onBound
        + ", onViewed=" + onViewed
        + ", onFirstViewed=" + onFirstViewed
        + ", onInteraction=" + onInteraction
        + ", onLeave=" + onLeave
        + ", onBackPressed=" + onBackPressed
        + ", onRefresh=" + onRefresh
        + ", cacheSeconds=" + cacheSeconds
        + ", closeButton=" + closeButton
        + ", hideFullScreenButton=" + hideFullScreenButton
        + ", launchMode=" + launchMode
        + "}";
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "VideoNowPlayingTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {
    }

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableVideoNowPlayingTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBound;

    public List<Method> onBound() {
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableVideoNowPlayingTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableVideoNowPlayingTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFirstViewed;

    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableVideoNowPlayingTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInteraction;

    public List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableVideoNowPlayingTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLeave;

    public List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableVideoNowPlayingTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    public void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }

    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBackPressed;

    public List<Method> onBackPressed() {
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableVideoNowPlayingTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    public void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }

    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onRefresh;

    public List<Method> onRefresh() {
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableVideoNowPlayingTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }

    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    private Long cacheSeconds;

    public Long cacheSeconds() {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        Long cacheSeconds = ImmutableVideoNowPlayingTemplate.super.cacheSeconds();
        this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte hideFullScreenButtonBuildStage = STAGE_UNINITIALIZED;
    private boolean hideFullScreenButton;

    public boolean hideFullScreenButton() {
      if (hideFullScreenButtonBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hideFullScreenButtonBuildStage == STAGE_UNINITIALIZED) {
        hideFullScreenButtonBuildStage = STAGE_INITIALIZING;
        this.hideFullScreenButton = ImmutableVideoNowPlayingTemplate.super.hideFullScreenButton();
        hideFullScreenButtonBuildStage = STAGE_INITIALIZED;
      }
      return this.hideFullScreenButton;
    }

    public void hideFullScreenButton(boolean hideFullScreenButton) {
      this.hideFullScreenButton = hideFullScreenButton;
      hideFullScreenButtonBuildStage = STAGE_INITIALIZED;
    }

    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;

    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        TemplateLaunchMode launchMode = ImmutableVideoNowPlayingTemplate.super.launchMode();
        this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    public void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onCreatedBuildStage == STAGE_INITIALIZING) attributes.add("onCreated");
      if (onBoundBuildStage == STAGE_INITIALIZING) attributes.add("onBound");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) attributes.add("onFirstViewed");
      if (onInteractionBuildStage == STAGE_INITIALIZING) attributes.add("onInteraction");
      if (onLeaveBuildStage == STAGE_INITIALIZING) attributes.add("onLeave");
      if (onBackPressedBuildStage == STAGE_INITIALIZING) attributes.add("onBackPressed");
      if (onRefreshBuildStage == STAGE_INITIALIZING) attributes.add("onRefresh");
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) attributes.add("cacheSeconds");
      if (hideFullScreenButtonBuildStage == STAGE_INITIALIZING) attributes.add("hideFullScreenButton");
      if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
      return "Cannot build VideoNowPlayingTemplate, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link VideoNowPlayingTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoNowPlayingTemplate instance
   */
  public static ImmutableVideoNowPlayingTemplate copyOf(VideoNowPlayingTemplate instance) {
    if (instance instanceof ImmutableVideoNowPlayingTemplate) {
      return (ImmutableVideoNowPlayingTemplate) instance;
    }
    return ImmutableVideoNowPlayingTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoNowPlayingTemplate ImmutableVideoNowPlayingTemplate}.
   * <pre>
   * ImmutableVideoNowPlayingTemplate.builder()
   *    .addAllOnCreated(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link VideoNowPlayingTemplate#onCreated() onCreated} elements
   *    .addAllOnBound(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link VideoNowPlayingTemplate#onBound() onBound} elements
   *    .addAllOnViewed(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link VideoNowPlayingTemplate#onViewed() onViewed} elements
   *    .addAllOnFirstViewed(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link VideoNowPlayingTemplate#onFirstViewed() onFirstViewed} elements
   *    .addAllOnInteraction(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link VideoNowPlayingTemplate#onInteraction() onInteraction} elements
   *    .addAllOnLeave(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link VideoNowPlayingTemplate#onLeave() onLeave} elements
   *    .addAllOnBackPressed(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link VideoNowPlayingTemplate#onBackPressed() onBackPressed} elements
   *    .addAllOnRefresh(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // {@link VideoNowPlayingTemplate#onRefresh() onRefresh} elements
   *    .id(String | null) // nullable {@link VideoNowPlayingTemplate#id() id}
   *    .cacheSeconds(Long) // {@link VideoNowPlayingTemplate#cacheSeconds() cacheSeconds}
   *    .closeButton(VideoCloseButtonElement) // required {@link VideoNowPlayingTemplate#closeButton() closeButton}
   *    .hideFullScreenButton(boolean) // {@link VideoNowPlayingTemplate#hideFullScreenButton() hideFullScreenButton}
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // {@link VideoNowPlayingTemplate#launchMode() launchMode}
   *    .build();
   * </pre>
   * @return A new ImmutableVideoNowPlayingTemplate builder
   */
  public static ImmutableVideoNowPlayingTemplate.Builder builder() {
    return new ImmutableVideoNowPlayingTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoNowPlayingTemplate ImmutableVideoNowPlayingTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VideoNowPlayingTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_HIDE_FULL_SCREEN_BUTTON = 0x100L;
    private static final long INIT_BIT_CLOSE_BUTTON = 0x1L;
    private long optBits;
    private long initBits = 0x1L;

    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private Long cacheSeconds;
    private String id;
    private VideoCloseButtonElement closeButton;
    private boolean hideFullScreenButton;
    private TemplateLaunchMode launchMode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Template} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Web.TemplatesInterface.v1_0.Touch.VideoNowPlayingTemplateInterface.VideoNowPlayingTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder from(VideoNowPlayingTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

  private void mergeInternal(Object object) {
    long bits = 0;
    if (object instanceof VideoNowPlayingTemplate) {
      VideoNowPlayingTemplate instance = (VideoNowPlayingTemplate) object;
      addAllOnBound(instance.onBound());
      hideFullScreenButton(instance.hideFullScreenButton());
      addAllOnRefresh(instance.onRefresh());
      addAllOnInteraction(instance.onInteraction());
      addAllOnViewed(instance.onViewed());
      addAllOnFirstViewed(instance.onFirstViewed());
      cacheSeconds(instance.cacheSeconds());
      closeButton(instance.closeButton());
      launchMode(instance.launchMode());
      String idValue = instance.id();
      if (idValue != null) {
        id(idValue);
      }
      addAllOnCreated(instance.onCreated());
      addAllOnLeave(instance.onLeave());
      addAllOnBackPressed(instance.onBackPressed());
      bits |= 0x7ffL;
    }
    if (object instanceof Template) {
      Template instance = (Template) object;
      if ((bits & 0x1L) == 0) {
        addAllOnBound(instance.onBound());
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) {
        addAllOnRefresh(instance.onRefresh());
        bits |= 0x2L;
      }
      if ((bits & 0x20L) == 0) {
        cacheSeconds(instance.cacheSeconds());
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) {
        launchMode(instance.launchMode());
        bits |= 0x40L;
      }
      if ((bits & 0x4L) == 0) {
        addAllOnInteraction(instance.onInteraction());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) {
        addAllOnViewed(instance.onViewed());
        bits |= 0x8L;
      }
      if ((bits & 0x80L) == 0) {
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x80L;
      }
      if ((bits & 0x10L) == 0) {
        addAllOnFirstViewed(instance.onFirstViewed());
        bits |= 0x10L;
      }
      if ((bits & 0x100L) == 0) {
        addAllOnCreated(instance.onCreated());
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) {
        addAllOnLeave(instance.onLeave());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        addAllOnBackPressed(instance.onBackPressed());
      }
    }
  }

    /**
     * Adds one element to {@link VideoNowPlayingTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

  /**
   * Adds elements to {@link VideoNowPlayingTemplate#onCreated() onCreated} list.
   * @param elements An array of onCreated elements
   * @return {@code this} builder for use in a chained invocation
   */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link VideoNowPlayingTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("onCreated")
    public final ImmutableVideoNowPlayingTemplate.Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link VideoNowPlayingTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds one element to {@link VideoNowPlayingTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

  /**
   * Adds elements to {@link VideoNowPlayingTemplate#onBound() onBound} list.
   * @param elements An array of onBound elements
   * @return {@code this} builder for use in a chained invocation
   */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link VideoNowPlayingTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("onBound")
    public final ImmutableVideoNowPlayingTemplate.Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link VideoNowPlayingTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds one element to {@link VideoNowPlayingTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

  /**
   * Adds elements to {@link VideoNowPlayingTemplate#onViewed() onViewed} list.
   * @param elements An array of onViewed elements
   * @return {@code this} builder for use in a chained invocation
   */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link VideoNowPlayingTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("onViewed")
    public final ImmutableVideoNowPlayingTemplate.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link VideoNowPlayingTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link VideoNowPlayingTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

  /**
   * Adds elements to {@link VideoNowPlayingTemplate#onFirstViewed() onFirstViewed} list.
   * @param elements An array of onFirstViewed elements
   * @return {@code this} builder for use in a chained invocation
   */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link VideoNowPlayingTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("onFirstViewed")
    public final ImmutableVideoNowPlayingTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link VideoNowPlayingTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link VideoNowPlayingTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

  /**
   * Adds elements to {@link VideoNowPlayingTemplate#onInteraction() onInteraction} list.
   * @param elements An array of onInteraction elements
   * @return {@code this} builder for use in a chained invocation
   */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link VideoNowPlayingTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("onInteraction")
    public final ImmutableVideoNowPlayingTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link VideoNowPlayingTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds one element to {@link VideoNowPlayingTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

  /**
   * Adds elements to {@link VideoNowPlayingTemplate#onLeave() onLeave} list.
   * @param elements An array of onLeave elements
   * @return {@code this} builder for use in a chained invocation
   */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link VideoNowPlayingTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("onLeave")
    public final ImmutableVideoNowPlayingTemplate.Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link VideoNowPlayingTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds one element to {@link VideoNowPlayingTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

  /**
   * Adds elements to {@link VideoNowPlayingTemplate#onBackPressed() onBackPressed} list.
   * @param elements An array of onBackPressed elements
   * @return {@code this} builder for use in a chained invocation
   */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link VideoNowPlayingTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("onBackPressed")
    public final ImmutableVideoNowPlayingTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link VideoNowPlayingTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds one element to {@link VideoNowPlayingTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

  /**
   * Adds elements to {@link VideoNowPlayingTemplate#onRefresh() onRefresh} list.
   * @param elements An array of onRefresh elements
   * @return {@code this} builder for use in a chained invocation
   */
    public final ImmutableVideoNowPlayingTemplate.Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link VideoNowPlayingTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("onRefresh")
    public final ImmutableVideoNowPlayingTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link VideoNowPlayingTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoNowPlayingTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoNowPlayingTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("cacheSeconds")
    public final ImmutableVideoNowPlayingTemplate.Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link VideoNowPlayingTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("id")
    public final ImmutableVideoNowPlayingTemplate.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoNowPlayingTemplate#closeButton() closeButton} attribute.
     * @param closeButton The value for closeButton 
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "closeButton")
    public final ImmutableVideoNowPlayingTemplate.Builder closeButton(VideoCloseButtonElement closeButton) {
      this.closeButton = Objects.requireNonNull(closeButton, "closeButton");
      initBits &= ~INIT_BIT_CLOSE_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoNowPlayingTemplate#hideFullScreenButton() hideFullScreenButton} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VideoNowPlayingTemplate#hideFullScreenButton() hideFullScreenButton}.</em>
     * @param hideFullScreenButton The value for hideFullScreenButton 
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("hideFullScreenButton")
    public final ImmutableVideoNowPlayingTemplate.Builder hideFullScreenButton(boolean hideFullScreenButton) {
      this.hideFullScreenButton = hideFullScreenButton;
      optBits |= OPT_BIT_HIDE_FULL_SCREEN_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoNowPlayingTemplate#launchMode() launchMode} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VideoNowPlayingTemplate#launchMode() launchMode}.</em>
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
  @com.fasterxml.jackson.annotation.JsonProperty("launchMode")
    public final ImmutableVideoNowPlayingTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideoNowPlayingTemplate ImmutableVideoNowPlayingTemplate}.
     * @return An immutable instance of VideoNowPlayingTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVideoNowPlayingTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVideoNowPlayingTemplate(this);
    }

    private boolean onCreatedIsSet() {
      return (optBits & OPT_BIT_ON_CREATED) != 0;
    }

    private boolean onBoundIsSet() {
      return (optBits & OPT_BIT_ON_BOUND) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onFirstViewedIsSet() {
      return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
    }

    private boolean onInteractionIsSet() {
      return (optBits & OPT_BIT_ON_INTERACTION) != 0;
    }

    private boolean onLeaveIsSet() {
      return (optBits & OPT_BIT_ON_LEAVE) != 0;
    }

    private boolean onBackPressedIsSet() {
      return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
    }

    private boolean onRefreshIsSet() {
      return (optBits & OPT_BIT_ON_REFRESH) != 0;
    }

    private boolean hideFullScreenButtonIsSet() {
      return (optBits & OPT_BIT_HIDE_FULL_SCREEN_BUTTON) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CLOSE_BUTTON) != 0) attributes.add("closeButton");
      return "Cannot build VideoNowPlayingTemplate, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "VideoNowPlayingTemplate", generator = "Immutables")
  @JsonDeserialize
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends VideoNowPlayingTemplate {
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore VideoCloseButtonElement _closeButton;
    @JsonIgnore boolean _hideFullScreenButton;
    @JsonIgnore boolean hideFullScreenButtonIsSet;
    @JsonIgnore String _id;
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }
    @JsonProperty(required = true, value = "closeButton")
    public void setCloseButton(VideoCloseButtonElement closeButton) {
      this._closeButton = closeButton;
    }
    @JsonProperty("hideFullScreenButton")
    public void setHideFullScreenButton(boolean hideFullScreenButton) {
      this._hideFullScreenButton = hideFullScreenButton;
      this.hideFullScreenButtonIsSet = true;
    }
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }
    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this.onBoundIsSet = onBound != null;
      this._onBound = onBound;
    }
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this.onCreatedIsSet = onCreated != null;
      this._onCreated = onCreated;
    }
    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this.onBackPressedIsSet = onBackPressed != null;
      this._onBackPressed = onBackPressed;
    }
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewedIsSet = onFirstViewed != null;
      this._onFirstViewed = onFirstViewed;
    }
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) {
      this.onInteractionIsSet = onInteraction != null;
      this._onInteraction = onInteraction;
    }
    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) {
      this.onLeaveIsSet = onLeave != null;
      this._onLeave = onLeave;
    }
    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this.onRefreshIsSet = onRefresh != null;
      this._onRefresh = onRefresh;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewedIsSet = onViewed != null;
      this._onViewed = onViewed;
    }
    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public VideoCloseButtonElement closeButton() { throw new UnsupportedOperationException(); }
    @Override
    public boolean hideFullScreenButton() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVideoNowPlayingTemplate fromJson(Json json) {
    ImmutableVideoNowPlayingTemplate.Builder builder = ImmutableVideoNowPlayingTemplate.builder();
    if (json._cacheSeconds != null) {
      builder.cacheSeconds(json._cacheSeconds);
    }
    if (json._closeButton != null) {
      builder.closeButton(json._closeButton);
    }
    if (json.hideFullScreenButtonIsSet) {
      builder.hideFullScreenButton(json._hideFullScreenButton);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._launchMode != null) {
      builder.launchMode(json._launchMode);
    }
    if (json.onBoundIsSet) {
      builder.addAllOnBound(json._onBound);
    }
    if (json.onCreatedIsSet) {
      builder.addAllOnCreated(json._onCreated);
    }
    if (json.onBackPressedIsSet) {
      builder.addAllOnBackPressed(json._onBackPressed);
    }
    if (json.onFirstViewedIsSet) {
      builder.addAllOnFirstViewed(json._onFirstViewed);
    }
    if (json.onInteractionIsSet) {
      builder.addAllOnInteraction(json._onInteraction);
    }
    if (json.onLeaveIsSet) {
      builder.addAllOnLeave(json._onLeave);
    }
    if (json.onRefreshIsSet) {
      builder.addAllOnRefresh(json._onRefresh);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    return builder.build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
