package Web.TemplatesInterface.v1_0.Touch.OverlayTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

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

@Generated(from = "OverlayTemplate", generator = "Immutables")
public final class ImmutableOverlayTemplate
    extends OverlayTemplate
{
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final String id;
  private final List<Method> onCreated;
  private final List<Method> onBound;
  private final List<Method> onViewed;
  private final List<Method> onFirstViewed;
  private final List<Method> onInteraction;
  private final List<Method> onLeave;
  private final List<Method> onBackPressed;
  private final List<Method> onRefresh;
  private final TemplateLaunchMode launchMode;
  private final Long cacheSeconds;
  private final String title;
  private final List<WidgetElement> widgets;
  private final String subTitle;
  private final String trackCount;
  private final String totalDuration;

  private ImmutableOverlayTemplate(ImmutableOverlayTemplate.Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    this.widgets = createUnmodifiableList(true, builder.widgets);
    this.subTitle = builder.subTitle;
    this.trackCount = builder.trackCount;
    this.totalDuration = builder.totalDuration;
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
    if (builder.launchMode != null) {
      initShim.launchMode(builder.launchMode);
    }
    if (builder.cacheSeconds != null) {
      initShim.cacheSeconds(builder.cacheSeconds);
    }
    this.onCreated = initShim.onCreated();
    this.onBound = initShim.onBound();
    this.onViewed = initShim.onViewed();
    this.onFirstViewed = initShim.onFirstViewed();
    this.onInteraction = initShim.onInteraction();
    this.onLeave = initShim.onLeave();
    this.onBackPressed = initShim.onBackPressed();
    this.onRefresh = initShim.onRefresh();
    this.launchMode = initShim.launchMode();
    this.cacheSeconds = initShim.cacheSeconds();
    this.initShim = null;
  }

  private ImmutableOverlayTemplate(
      String id,
      List<Method> onCreated,
      List<Method> onBound,
      List<Method> onViewed,
      List<Method> onFirstViewed,
      List<Method> onInteraction,
      List<Method> onLeave,
      List<Method> onBackPressed,
      List<Method> onRefresh,
      TemplateLaunchMode launchMode,
      Long cacheSeconds,
      String title,
      List<WidgetElement> widgets,
      String subTitle,
      String trackCount,
      String totalDuration) {
    this.id = id;
    this.onCreated = onCreated;
    this.onBound = onBound;
    this.onViewed = onViewed;
    this.onFirstViewed = onFirstViewed;
    this.onInteraction = onInteraction;
    this.onLeave = onLeave;
    this.onBackPressed = onBackPressed;
    this.onRefresh = onRefresh;
    this.launchMode = launchMode;
    this.cacheSeconds = cacheSeconds;
    this.title = title;
    this.widgets = widgets;
    this.subTitle = subTitle;
    this.trackCount = trackCount;
    this.totalDuration = totalDuration;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code onCreated} attribute
   */
  @JsonProperty("onCreated")
  @Override
  public List<Method> onCreated() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onCreated()
        : this.onCreated;
  }

  /**
   * @return The value of the {@code onBound} attribute
   */
  @JsonProperty("onBound")
  @Override
  public List<Method> onBound() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onBound()
        : this.onBound;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code onFirstViewed} attribute
   */
  @JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * @return The value of the {@code onInteraction} attribute
   */
  @JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onInteraction()
        : this.onInteraction;
  }

  /**
   * @return The value of the {@code onLeave} attribute
   */
  @JsonProperty("onLeave")
  @Override
  public List<Method> onLeave() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onLeave()
        : this.onLeave;
  }

  /**
   * @return The value of the {@code onBackPressed} attribute
   */
  @JsonProperty("onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * @return The value of the {@code onRefresh} attribute
   */
  @JsonProperty("onRefresh")
  @Override
  public List<Method> onRefresh() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onRefresh()
        : this.onRefresh;
  }

  /**
   * @return The value of the {@code launchMode} attribute
   */
  @JsonProperty("launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.launchMode()
        : this.launchMode;
  }

  /**
   * @return The value of the {@code cacheSeconds} attribute
   */
  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code widgets} attribute
   */
  @JsonProperty("widgets")
  @Override
  public List<WidgetElement> widgets() {
    return widgets;
  }

  /**
   * @return The value of the {@code subTitle} attribute
   */
  @JsonProperty("subTitle")
  @Override
  public String subTitle() {
    return subTitle;
  }

  /**
   * @return The value of the {@code trackCount} attribute
   */
  @JsonProperty("trackCount")
  @Override
  public String trackCount() {
    return trackCount;
  }

  /**
   * @return The value of the {@code totalDuration} attribute
   */
  @JsonProperty("totalDuration")
  @Override
  public String totalDuration() {
    return totalDuration;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OverlayTemplate#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverlayTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableOverlayTemplate(
        value,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        newValue,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        newValue,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OverlayTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverlayTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableOverlayTemplate(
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
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OverlayTemplate#cacheSeconds() cacheSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverlayTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        newValue,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OverlayTemplate#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverlayTemplate withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        newValue,
        this.widgets,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#widgets() widgets}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withWidgets(WidgetElement... elements) {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        newValue,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OverlayTemplate#widgets() widgets}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of widgets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverlayTemplate withWidgets(Iterable<? extends WidgetElement> elements) {
    if (this.widgets == elements) return this;
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        newValue,
        this.subTitle,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OverlayTemplate#subTitle() subTitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverlayTemplate withSubTitle(String value) {
    if (Objects.equals(this.subTitle, value)) return this;
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        value,
        this.trackCount,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OverlayTemplate#trackCount() trackCount} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trackCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverlayTemplate withTrackCount(String value) {
    if (Objects.equals(this.trackCount, value)) return this;
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        value,
        this.totalDuration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OverlayTemplate#totalDuration() totalDuration} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalDuration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverlayTemplate withTotalDuration(String value) {
    if (Objects.equals(this.totalDuration, value)) return this;
    return new ImmutableOverlayTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.title,
        this.widgets,
        this.subTitle,
        this.trackCount,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOverlayTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOverlayTemplate
        && equalsByValue((ImmutableOverlayTemplate) another);
  }

  private boolean equalsByValue(ImmutableOverlayTemplate another) {
    return Objects.equals(id, another.id)
        && onCreated.equals(another.onCreated)
        && onBound.equals(another.onBound)
        && onViewed.equals(another.onViewed)
        && onFirstViewed.equals(another.onFirstViewed)
        && onInteraction.equals(another.onInteraction)
        && onLeave.equals(another.onLeave)
        && onBackPressed.equals(another.onBackPressed)
        && onRefresh.equals(another.onRefresh)
        && launchMode.equals(another.launchMode)
        && cacheSeconds.equals(another.cacheSeconds)
        && title.equals(another.title)
        && widgets.equals(another.widgets)
        && Objects.equals(subTitle, another.subTitle)
        && Objects.equals(trackCount, another.trackCount)
        && Objects.equals(totalDuration, another.totalDuration);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code title}, {@code widgets}, {@code subTitle}, {@code trackCount}, {@code totalDuration}.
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
    h += (h << 5) + launchMode.hashCode();
    h += (h << 5) + cacheSeconds.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + widgets.hashCode();
    h += (h << 5) + Objects.hashCode(subTitle);
    h += (h << 5) + Objects.hashCode(trackCount);
    h += (h << 5) + Objects.hashCode(totalDuration);
    return h;
  }

  /**
   * Prints the immutable value {@code OverlayTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String id = this.id;
    String onCreated = String.valueOf(this.onCreated);
    String onBound = String.valueOf(this.onBound);
    String onViewed = String.valueOf(this.onViewed);
    String onFirstViewed = String.valueOf(this.onFirstViewed);
    String onInteraction = String.valueOf(this.onInteraction);
    String onLeave = String.valueOf(this.onLeave);
    String onBackPressed = String.valueOf(this.onBackPressed);
    String onRefresh = String.valueOf(this.onRefresh);
    String launchMode = String.valueOf(this.launchMode);
    Long cacheSeconds = this.cacheSeconds;
    String title = this.title;
    String widgets = String.valueOf(this.widgets);
    String subTitle = this.subTitle;
    String trackCount = this.trackCount;
    String totalDuration = this.totalDuration;
    StringBuilder builder = new StringBuilder("OverlayTemplate{");
    builder.append("id");
    builder.append("=");
    builder.append(id);
    builder.append(", ");
    builder.append("onCreated");
    builder.append("=");
    builder.append(onCreated);
    builder.append(", ");
    builder.append("onBound");
    builder.append("=");
    builder.append(onBound);
    builder.append(", ");
    builder.append("onViewed");
    builder.append("=");
    builder.append(onViewed);
    builder.append(", ");
    builder.append("onFirstViewed");
    builder.append("=");
    builder.append(onFirstViewed);
    builder.append(", ");
    builder.append("onInteraction");
    builder.append("=");
    builder.append(onInteraction);
    builder.append(", ");
    builder.append("onLeave");
    builder.append("=");
    builder.append(onLeave);
    builder.append(", ");
    builder.append("onBackPressed");
    builder.append("=");
    builder.append(onBackPressed);
    builder.append(", ");
    builder.append("onRefresh");
    builder.append("=");
    builder.append(onRefresh);
    builder.append(", ");
    builder.append("launchMode");
    builder.append("=");
    builder.append(launchMode);
    builder.append(", ");
    builder.append("cacheSeconds");
    builder.append("=");
    builder.append(cacheSeconds);
    builder.append(", ");
    builder.append("title");
    builder.append("=");
    builder.append(title);
    builder.append(", ");
    builder.append("widgets");
    builder.append("=");
    builder.append(widgets);
    builder.append(", ");
    builder.append("subTitle");
    builder.append("=");
    builder.append(subTitle);
    builder.append(", ");
    builder.append("trackCount");
    builder.append("=");
    builder.append(trackCount);
    builder.append(", ");
    builder.append("totalDuration");
    builder.append("=");
    builder.append(totalDuration);
    return builder.append("}").toString();
  }

  /**
   * Holder that Jackson fills from JSON; {@link #fromJson(Json)} turns it into an immutable instance.
   * Its accessors are not meant to be called.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "OverlayTemplate", generator = "Immutables")
  public static final class Json extends OverlayTemplate {
    @JsonIgnore String _id;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore String _title;
    @JsonIgnore List<WidgetElement> _widgets = Collections.emptyList();
    @JsonIgnore String _subTitle;
    @JsonIgnore String _trackCount;
    @JsonIgnore String _totalDuration;

    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this._onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
    }

    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this._onBound = onBound;
      this.onBoundIsSet = onBound != null;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) {
      this._onFirstViewed = onFirstViewed;
      this.onFirstViewedIsSet = onFirstViewed != null;
    }

    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) {
      this._onInteraction = onInteraction;
      this.onInteractionIsSet = onInteraction != null;
    }

    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) {
      this._onLeave = onLeave;
      this.onLeaveIsSet = onLeave != null;
    }

    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this._onBackPressed = onBackPressed;
      this.onBackPressedIsSet = onBackPressed != null;
    }

    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this._onRefresh = onRefresh;
      this.onRefreshIsSet = onRefresh != null;
    }

    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }

    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }

    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }

    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this._widgets = widgets;
    }

    @JsonProperty("subTitle")
    public void setSubTitle(String subTitle) {
      this._subTitle = subTitle;
    }

    @JsonProperty("trackCount")
    public void setTrackCount(String trackCount) {
      this._trackCount = trackCount;
    }

    @JsonProperty("totalDuration")
    public void setTotalDuration(String totalDuration) {
      this._totalDuration = totalDuration;
    }

    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @Override
    public String subTitle() { throw new UnsupportedOperationException(); }
    @Override
    public String trackCount() { throw new UnsupportedOperationException(); }
    @Override
    public String totalDuration() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable instance from the values Jackson read into {@link Json}.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableOverlayTemplate fromJson(Json json) {
    ImmutableOverlayTemplate.Builder builder = ImmutableOverlayTemplate.builder();
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json.onCreatedIsSet) {
      builder.addAllOnCreated(json._onCreated);
    }
    if (json.onBoundIsSet) {
      builder.addAllOnBound(json._onBound);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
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
    if (json.onBackPressedIsSet) {
      builder.addAllOnBackPressed(json._onBackPressed);
    }
    if (json.onRefreshIsSet) {
      builder.addAllOnRefresh(json._onRefresh);
    }
    if (json._launchMode != null) {
      builder.launchMode(json._launchMode);
    }
    if (json._cacheSeconds != null) {
      builder.cacheSeconds(json._cacheSeconds);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._widgets != null) {
      builder.addAllWidgets(json._widgets);
    }
    if (json._subTitle != null) {
      builder.subTitle(json._subTitle);
    }
    if (json._trackCount != null) {
      builder.trackCount(json._trackCount);
    }
    if (json._totalDuration != null) {
      builder.totalDuration(json._totalDuration);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link OverlayTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OverlayTemplate instance
   */
  public static ImmutableOverlayTemplate copyOf(OverlayTemplate instance) {
    if (instance instanceof ImmutableOverlayTemplate) {
      return (ImmutableOverlayTemplate) instance;
    }
    return ImmutableOverlayTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOverlayTemplate ImmutableOverlayTemplate}.
   * <pre>
   * ImmutableOverlayTemplate.builder()
   *    .id(String | null) // nullable {@link OverlayTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(Method) // {@link OverlayTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(Method) // {@link OverlayTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link OverlayTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link OverlayTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link OverlayTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link OverlayTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link OverlayTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link OverlayTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link OverlayTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link OverlayTemplate#cacheSeconds() cacheSeconds}
   *    .title(String) // required {@link OverlayTemplate#title() title}
   *    .addWidgets|addAllWidgets(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement) // {@link OverlayTemplate#widgets() widgets} elements
   *    .subTitle(String | null) // nullable {@link OverlayTemplate#subTitle() subTitle}
   *    .trackCount(String | null) // nullable {@link OverlayTemplate#trackCount() trackCount}
   *    .totalDuration(String | null) // nullable {@link OverlayTemplate#totalDuration() totalDuration}
   *    .build();
   * </pre>
   * @return A new ImmutableOverlayTemplate builder
   */
  public static ImmutableOverlayTemplate.Builder builder() {
    return new ImmutableOverlayTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOverlayTemplate ImmutableOverlayTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OverlayTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long initBits = 0x1L;
    private long optBits;

    private String id;
    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private TemplateLaunchMode launchMode;
    private Long cacheSeconds;
    private String title;
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private String subTitle;
    private String trackCount;
    private String totalDuration;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code OverlayTemplate} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder from(OverlayTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableOverlayTemplate.Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof OverlayTemplate) {
        OverlayTemplate instance = (OverlayTemplate) object;
        addAllOnBound(instance.onBound());
        String totalDuration = instance.totalDuration();
        if (totalDuration != null) {
          totalDuration(totalDuration);
        }
        addAllOnRefresh(instance.onRefresh());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        title(instance.title());
        addAllWidgets(instance.widgets());
        addAllOnFirstViewed(instance.onFirstViewed());
        String trackCount = instance.trackCount();
        if (trackCount != null) {
          trackCount(trackCount);
        }
        String subTitle = instance.subTitle();
        if (subTitle != null) {
          subTitle(subTitle);
        }
        cacheSeconds(instance.cacheSeconds());
        launchMode(instance.launchMode());
        String id = instance.id();
        if (id != null) {
          id(id);
        }
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
        // every Template attribute is already copied, so the block below is skipped
        bits = 0x7FFL;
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
          String id = instance.id();
          if (id != null) {
            id(id);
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
          bits |= 0x400L;
        }
      }
    }

    /**
     * Initializes the value for the {@link OverlayTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final ImmutableOverlayTemplate.Builder id(String id) {
      this.id = id;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds one element to {@link OverlayTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds elements to {@link OverlayTemplate#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return (ImmutableOverlayTemplate.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link OverlayTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final ImmutableOverlayTemplate.Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link OverlayTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds one element to {@link OverlayTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds elements to {@link OverlayTemplate#onBound() onBound} list.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return (ImmutableOverlayTemplate.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link OverlayTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final ImmutableOverlayTemplate.Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link OverlayTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds one element to {@link OverlayTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds elements to {@link OverlayTemplate#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableOverlayTemplate.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link OverlayTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final ImmutableOverlayTemplate.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link OverlayTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds one element to {@link OverlayTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds elements to {@link OverlayTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return (ImmutableOverlayTemplate.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link OverlayTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final ImmutableOverlayTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link OverlayTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds one element to {@link OverlayTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds elements to {@link OverlayTemplate#onInteraction() onInteraction} list.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return (ImmutableOverlayTemplate.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link OverlayTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final ImmutableOverlayTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link OverlayTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds one element to {@link OverlayTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds elements to {@link OverlayTemplate#onLeave() onLeave} list.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return (ImmutableOverlayTemplate.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link OverlayTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final ImmutableOverlayTemplate.Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link OverlayTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds one element to {@link OverlayTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds elements to {@link OverlayTemplate#onBackPressed() onBackPressed} list.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return (ImmutableOverlayTemplate.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link OverlayTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final ImmutableOverlayTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link OverlayTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds one element to {@link OverlayTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds elements to {@link OverlayTemplate#onRefresh() onRefresh} list.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return (ImmutableOverlayTemplate.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link OverlayTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final ImmutableOverlayTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link OverlayTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Initializes the value for the {@link OverlayTemplate#launchMode() launchMode} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link OverlayTemplate#launchMode() launchMode}.</em>
     * @param launchMode The value for launchMode
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final ImmutableOverlayTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Initializes the value for the {@link OverlayTemplate#cacheSeconds() cacheSeconds} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link OverlayTemplate#cacheSeconds() cacheSeconds}.</em>
     * @param cacheSeconds The value for cacheSeconds
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final ImmutableOverlayTemplate.Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Initializes the value for the {@link OverlayTemplate#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final ImmutableOverlayTemplate.Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds one element to {@link OverlayTemplate#widgets() widgets} list.
     * @param element A widgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addWidgets(WidgetElement element) {
      this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Adds elements to {@link OverlayTemplate#widgets() widgets} list.
     * @param elements An array of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addWidgets(WidgetElement... elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return (ImmutableOverlayTemplate.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link OverlayTemplate#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgets")
    public final ImmutableOverlayTemplate.Builder widgets(Iterable<? extends WidgetElement> elements) {
      this.widgets.clear();
      return addAllWidgets(elements);
    }

    /**
     * Adds elements to {@link OverlayTemplate#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableOverlayTemplate.Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Initializes the value for the {@link OverlayTemplate#subTitle() subTitle} attribute.
     * @param subTitle The value for subTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subTitle")
    public final ImmutableOverlayTemplate.Builder subTitle(String subTitle) {
      this.subTitle = subTitle;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Initializes the value for the {@link OverlayTemplate#trackCount() trackCount} attribute.
     * @param trackCount The value for trackCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("trackCount")
    public final ImmutableOverlayTemplate.Builder trackCount(String trackCount) {
      this.trackCount = trackCount;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Initializes the value for the {@link OverlayTemplate#totalDuration() totalDuration} attribute.
     * @param totalDuration The value for totalDuration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("totalDuration")
    public final ImmutableOverlayTemplate.Builder totalDuration(String totalDuration) {
      this.totalDuration = totalDuration;
      return (ImmutableOverlayTemplate.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableOverlayTemplate ImmutableOverlayTemplate}.
     * @return An immutable instance of OverlayTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOverlayTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOverlayTemplate(this);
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

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      return "Cannot build OverlayTemplate, some of required attributes are not set " + attributes;
    }
  }

  private final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableOverlayTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }
    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBound;

    List<Method> onBound() {
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableOverlayTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableOverlayTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }
    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFirstViewed;

    List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableOverlayTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }
    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInteraction;

    List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableOverlayTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }
    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLeave;

    List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableOverlayTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }
    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBackPressed;

    List<Method> onBackPressed() {
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableOverlayTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }
    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onRefresh;

    List<Method> onRefresh() {
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableOverlayTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }
    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;

    TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = Objects.requireNonNull(ImmutableOverlayTemplate.super.launchMode(), "launchMode");
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }
    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    private Long cacheSeconds;

    Long cacheSeconds() {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        this.cacheSeconds = Objects.requireNonNull(ImmutableOverlayTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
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
      if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) attributes.add("cacheSeconds");
      return "Cannot build OverlayTemplate, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Creates a safe list by copying elements so they become non-null and guaranteed to be
   * correct element type.
   */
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

  /**
   * Returns either a unmodifiable list for given list
   * or an empty immutable list, depending on list contents.
   */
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
