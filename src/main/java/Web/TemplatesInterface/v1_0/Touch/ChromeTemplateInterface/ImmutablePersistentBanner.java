package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;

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
    from = "PersistentBanner",
    generator = "Immutables"
)
public final class ImmutablePersistentBanner extends PersistentBanner {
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
  private final List<TextWithLinkElement> text;
  private final String backgroundImage;
  private final String styleVariant;

  private ImmutablePersistentBanner(ImmutablePersistentBanner.Builder builder) {
    this.id = builder.id;
    this.text = builder.text == null ? null : createUnmodifiableList(true, builder.text);
    this.backgroundImage = builder.backgroundImage;
    this.styleVariant = builder.styleVariant;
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

  private ImmutablePersistentBanner(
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
      List<TextWithLinkElement> text,
      String backgroundImage,
      String styleVariant) {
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
    this.text = text;
    this.backgroundImage = backgroundImage;
    this.styleVariant = styleVariant;
    this.initShim = null;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("onCreated")
  public List<Method> onCreated() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onCreated()
        : this.onCreated;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("onBound")
  public List<Method> onBound() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onBound()
        : this.onBound;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("onFirstViewed")
  public List<Method> onFirstViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("onInteraction")
  public List<Method> onInteraction() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onInteraction()
        : this.onInteraction;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("onLeave")
  public List<Method> onLeave() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onLeave()
        : this.onLeave;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("onBackPressed")
  public List<Method> onBackPressed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("onRefresh")
  public List<Method> onRefresh() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onRefresh()
        : this.onRefresh;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("launchMode")
  public TemplateLaunchMode launchMode() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.launchMode()
        : this.launchMode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("cacheSeconds")
  public Long cacheSeconds() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("text")
  @Override
  public List<TextWithLinkElement> text() {
    return text;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("styleVariant")
  @Override
  public String styleVariant() {
    return styleVariant;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePersistentBanner withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by replacing the {@link PersistentBanner#onCreated() onCreated} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#onCreated() onCreated} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by replacing the {@link PersistentBanner#onBound() onBound} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#onBound() onBound} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by replacing the {@link PersistentBanner#onViewed() onViewed} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by replacing the {@link PersistentBanner#onFirstViewed() onFirstViewed} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#onFirstViewed() onFirstViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by replacing the {@link PersistentBanner#onInteraction() onInteraction} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#onInteraction() onInteraction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by replacing the {@link PersistentBanner#onLeave() onLeave} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#onLeave() onLeave} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by replacing the {@link PersistentBanner#onBackPressed() onBackPressed} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#onBackPressed() onBackPressed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by replacing the {@link PersistentBanner#onRefresh() onRefresh} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#onRefresh() onRefresh} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#launchMode() launchMode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePersistentBanner withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePersistentBanner withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PersistentBanner#text() text}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withText(TextWithLinkElement... elements) {
    if (elements == null) {
      if (this.text == null) return this;
      return new ImmutablePersistentBanner(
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
          null,
          this.backgroundImage,
          this.styleVariant);
    }
    List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePersistentBanner(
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
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PersistentBanner#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of text elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePersistentBanner withText(Iterable<? extends TextWithLinkElement> elements) {
    if (this.text == elements) return this;
    List<TextWithLinkElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePersistentBanner(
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
        this.backgroundImage,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePersistentBanner withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutablePersistentBanner(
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
        this.text,
        value,
        this.styleVariant);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PersistentBanner#styleVariant() styleVariant} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for styleVariant (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePersistentBanner withStyleVariant(String value) {
    if (Objects.equals(this.styleVariant, value)) return this;
    return new ImmutablePersistentBanner(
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
        this.text,
        this.backgroundImage,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePersistentBanner} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePersistentBanner
        && equalTo((ImmutablePersistentBanner) another);
  }

  private boolean equalTo(ImmutablePersistentBanner another) {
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
        && Objects.equals(text, another.text)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(styleVariant, another.styleVariant);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code text}, {@code backgroundImage}, {@code styleVariant}.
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
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(styleVariant);
    return h;
  }

  /**
   * Prints the immutable value {@code PersistentBanner} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PersistentBanner{"
        + "id=" + id
        + ", onCreated=" + onCreated
        + ", onBound=" + onBound
        + ", onViewed=" + onViewed
        + ", onFirstViewed=" + onFirstViewed
        + ", onInteraction=" + onInteraction
        + ", onLeave=" + onLeave
        + ", onBackPressed=" + onBackPressed
        + ", onRefresh=" + onRefresh
        + ", launchMode=" + launchMode
        + ", cacheSeconds=" + cacheSeconds
        + ", text=" + text
        + ", backgroundImage=" + backgroundImage
        + ", styleVariant=" + styleVariant
        + "}";
  }

  /**
   * Builds an immutable instance from the values collected by Jackson in a {@link Json} holder.
   * @param json The holder filled during deserialization
   * @return An immutable PersistentBanner instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePersistentBanner fromJson(Json json) {
    ImmutablePersistentBanner.Builder builder = ImmutablePersistentBanner.builder();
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
    if (json._text != null) {
      builder.addAllText(json._text);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._styleVariant != null) {
      builder.styleVariant(json._styleVariant);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PersistentBanner} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PersistentBanner instance
   */
  public static ImmutablePersistentBanner copyOf(PersistentBanner instance) {
    if (instance instanceof ImmutablePersistentBanner) {
      return (ImmutablePersistentBanner) instance;
    }
    return ImmutablePersistentBanner.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePersistentBanner ImmutablePersistentBanner}.
   * <pre>
   * ImmutablePersistentBanner.builder()
   *    .id(String | null) // nullable {@link PersistentBanner#id() id}
   *    .addOnCreated|addAllOnCreated(Method) // {@link PersistentBanner#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(Method) // {@link PersistentBanner#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link PersistentBanner#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link PersistentBanner#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link PersistentBanner#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link PersistentBanner#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link PersistentBanner#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link PersistentBanner#onRefresh() onRefresh} elements
   *    .launchMode(TemplateLaunchMode) // {@link PersistentBanner#launchMode() launchMode}
   *    .cacheSeconds(Long) // {@link PersistentBanner#cacheSeconds() cacheSeconds}
   *    .addText|addAllText(TextWithLinkElement) // {@link PersistentBanner#text() text} elements
   *    .backgroundImage(String | null) // nullable {@link PersistentBanner#backgroundImage() backgroundImage}
   *    .styleVariant(String | null) // nullable {@link PersistentBanner#styleVariant() styleVariant}
   *    .build();
   * </pre>
   * @return A new ImmutablePersistentBanner builder
   */
  public static ImmutablePersistentBanner.Builder builder() {
    return new ImmutablePersistentBanner.Builder();
  }

  @Generated(
      from = "PersistentBanner",
      generator = "Immutables"
  )
  public final class InitShim {
    private InitShim() {
    }

    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutablePersistentBanner.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutablePersistentBanner.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutablePersistentBanner.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutablePersistentBanner.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutablePersistentBanner.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutablePersistentBanner.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutablePersistentBanner.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutablePersistentBanner.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }

    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;

    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = Objects.requireNonNull(ImmutablePersistentBanner.super.launchMode(), "launchMode");
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    public void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }

    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    private Long cacheSeconds;

    public Long cacheSeconds() {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        this.cacheSeconds = Objects.requireNonNull(ImmutablePersistentBanner.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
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
      return "Cannot build PersistentBanner, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Builds instances of type {@link ImmutablePersistentBanner ImmutablePersistentBanner}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "PersistentBanner",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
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
    private List<TextWithLinkElement> text = null;
    private String backgroundImage;
    private String styleVariant;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PersistentBanner} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(PersistentBanner instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof PersistentBanner) {
      PersistentBanner instance = (PersistentBanner) object;
      if ((bits & 0x1L) == 0L) {
        addAllOnBound(instance.onBound());
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0L) {
        addAllOnRefresh(instance.onRefresh());
        bits |= 0x2L;
      }
      String backgroundImageValue = instance.backgroundImage();
      if (backgroundImageValue != null) {
        backgroundImage(backgroundImageValue);
      }
      if ((bits & 0x4L) == 0L) {
        addAllOnInteraction(instance.onInteraction());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0L) {
        addAllOnViewed(instance.onViewed());
        bits |= 0x8L;
      }
      if ((bits & 0x10L) == 0L) {
        addAllOnFirstViewed(instance.onFirstViewed());
        bits |= 0x10L;
      }
      if ((bits & 0x20L) == 0L) {
        cacheSeconds(instance.cacheSeconds());
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0L) {
        launchMode(instance.launchMode());
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0L) {
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x80L;
      }
      List<TextWithLinkElement> textValue = instance.text();
      if (textValue != null) {
        addAllText(textValue);
      }
      String styleVariantValue = instance.styleVariant();
      if (styleVariantValue != null) {
        styleVariant(styleVariantValue);
      }
      if ((bits & 0x100L) == 0L) {
        addAllOnCreated(instance.onCreated());
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0L) {
        addAllOnLeave(instance.onLeave());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0L) {
        addAllOnBackPressed(instance.onBackPressed());
        bits |= 0x400L;
      }
      }
      if (object instanceof Template) {
      Template instance = (Template) object;
      if ((bits & 0x1L) == 0L) {
        addAllOnBound(instance.onBound());
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0L) {
        addAllOnRefresh(instance.onRefresh());
        bits |= 0x2L;
      }
      if ((bits & 0x20L) == 0L) {
        cacheSeconds(instance.cacheSeconds());
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0L) {
        launchMode(instance.launchMode());
        bits |= 0x40L;
      }
      if ((bits & 0x4L) == 0L) {
        addAllOnInteraction(instance.onInteraction());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0L) {
        addAllOnViewed(instance.onViewed());
        bits |= 0x8L;
      }
      if ((bits & 0x80L) == 0L) {
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x80L;
      }
      if ((bits & 0x10L) == 0L) {
        addAllOnFirstViewed(instance.onFirstViewed());
        bits |= 0x10L;
      }
      if ((bits & 0x100L) == 0L) {
        addAllOnCreated(instance.onCreated());
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0L) {
        addAllOnLeave(instance.onLeave());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0L) {
        addAllOnBackPressed(instance.onBackPressed());
      }
      }
    }

    /**
     * Initializes the value for the {@link PersistentBanner#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link PersistentBanner#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link PersistentBanner#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PersistentBanner#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link PersistentBanner#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds one element to {@link PersistentBanner#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link PersistentBanner#onBound() onBound} list.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PersistentBanner#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link PersistentBanner#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds one element to {@link PersistentBanner#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link PersistentBanner#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PersistentBanner#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link PersistentBanner#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link PersistentBanner#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link PersistentBanner#onFirstViewed() onFirstViewed} list.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PersistentBanner#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link PersistentBanner#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link PersistentBanner#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link PersistentBanner#onInteraction() onInteraction} list.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PersistentBanner#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link PersistentBanner#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds one element to {@link PersistentBanner#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link PersistentBanner#onLeave() onLeave} list.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PersistentBanner#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link PersistentBanner#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds one element to {@link PersistentBanner#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link PersistentBanner#onBackPressed() onBackPressed} list.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PersistentBanner#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link PersistentBanner#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds one element to {@link PersistentBanner#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link PersistentBanner#onRefresh() onRefresh} list.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PersistentBanner#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link PersistentBanner#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBanner#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBanner#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Adds one element to {@link PersistentBanner#text() text} list.
     * @param element A text element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addText(TextWithLinkElement element) {
      if (this.text == null) {
        this.text = new ArrayList<TextWithLinkElement>();
      }
      this.text.add(Objects.requireNonNull(element, "text element"));
      return this;
    }

    /**
     * Adds elements to {@link PersistentBanner#text() text} list.
     * @param elements An array of text elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addText(TextWithLinkElement... elements) {
      if (this.text == null) {
        this.text = new ArrayList<TextWithLinkElement>();
      }
      for (TextWithLinkElement element : elements) {
        this.text.add(Objects.requireNonNull(element, "text element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PersistentBanner#text() text} list.
     * @param elements An iterable of text elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(Iterable<? extends TextWithLinkElement> elements) {
      if (elements == null) {
        this.text = null;
        return this;
      }
      this.text = new ArrayList<TextWithLinkElement>();
      return addAllText(elements);
    }

    /**
     * Adds elements to {@link PersistentBanner#text() text} list.
     * @param elements An iterable of text elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllText(Iterable<? extends TextWithLinkElement> elements) {
      Objects.requireNonNull(elements, "text element");
      if (this.text == null) {
        this.text = new ArrayList<TextWithLinkElement>();
      }
      for (TextWithLinkElement element : elements) {
        this.text.add(Objects.requireNonNull(element, "text element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBanner#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistentBanner#styleVariant() styleVariant} attribute.
     * @param styleVariant The value for styleVariant (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("styleVariant")
    public final Builder styleVariant(String styleVariant) {
      this.styleVariant = styleVariant;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePersistentBanner ImmutablePersistentBanner}.
     * @return An immutable instance of PersistentBanner
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutablePersistentBanner build() {
      return new ImmutablePersistentBanner(this);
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
  }

  /**
   * Creates an unmodifiable list from the given list, copying it first when {@code clone} is set.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> elements) {
    switch(elements.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        @SuppressWarnings("unchecked")
        T onlyElement = (T) elements.get(0);
        return Collections.singletonList(onlyElement);
      default:
        if (clone) return Collections.unmodifiableList(new ArrayList<T>(elements));
        @SuppressWarnings("unchecked")
        List<T> raw = (List<T>) elements;
        if (raw instanceof ArrayList) {
            ((ArrayList<?>) raw).trimToSize();
        }
        return Collections.unmodifiableList(raw);
    }
  }

  /**
   * Copies an iterable into a new list in iteration order, optionally skipping or rejecting null elements.
   * Returns an empty list if the iterable is an empty collection.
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
   * A holder class that Jackson fills during deserialization before the values
   * are copied into an immutable instance.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize()
  @Deprecated
  @Generated(
      from = "PersistentBanner",
      generator = "Immutables"
  )
  public static final class Json extends PersistentBanner {
    @JsonIgnore
    String _id;

    @JsonIgnore
    boolean onCreatedIsSet;

    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();

    @JsonIgnore
    boolean onBoundIsSet;

    @JsonIgnore
    List<Method> _onBound = Collections.emptyList();

    @JsonIgnore
    boolean onViewedIsSet;

    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();

    @JsonIgnore
    boolean onFirstViewedIsSet;

    @JsonIgnore
    List<Method> _onFirstViewed = Collections.emptyList();

    @JsonIgnore
    boolean onInteractionIsSet;

    @JsonIgnore
    List<Method> _onInteraction = Collections.emptyList();

    @JsonIgnore
    boolean onLeaveIsSet;

    @JsonIgnore
    List<Method> _onLeave = Collections.emptyList();

    @JsonIgnore
    boolean onBackPressedIsSet;

    @JsonIgnore
    List<Method> _onBackPressed = Collections.emptyList();

    @JsonIgnore
    boolean onRefreshIsSet;

    @JsonIgnore
    List<Method> _onRefresh = Collections.emptyList();

    @JsonIgnore
    TemplateLaunchMode _launchMode;

    @JsonIgnore
    Long _cacheSeconds;

    @JsonIgnore
    List<TextWithLinkElement> _text = null;

    @JsonIgnore
    String _backgroundImage;

    @JsonIgnore
    String _styleVariant;

    public Json() {
    }

    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this.onCreatedIsSet = onCreated != null;
      this._onCreated = onCreated;
    }

    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this.onBoundIsSet = onBound != null;
      this._onBound = onBound;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewedIsSet = onViewed != null;
      this._onViewed = onViewed;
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

    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this.onBackPressedIsSet = onBackPressed != null;
      this._onBackPressed = onBackPressed;
    }

    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this.onRefreshIsSet = onRefresh != null;
      this._onRefresh = onRefresh;
    }

    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }

    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }

    @JsonProperty("text")
    public void setText(List<TextWithLinkElement> text) {
      this._text = text;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("styleVariant")
    public void setStyleVariant(String styleVariant) {
      this._styleVariant = styleVariant;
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
    public List<TextWithLinkElement> text() { throw new UnsupportedOperationException(); }

    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }

    @Override
    public String styleVariant() { throw new UnsupportedOperationException(); }
  }
}
