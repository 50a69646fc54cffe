package Remote.ChromeTemplateInterface.v4_0;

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

@Generated(from="ChromeTemplate", generator="Immutables")
public final class ImmutableChromeTemplate extends ChromeTemplate {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private transient volatile InitShim initShim = new InitShim();
  private final String id;
  private final MiniPlayerElement miniPlayer;
  private final ChromeTemplateIconShardElementsCollection home;
  private final ChromeTemplateIconShardElementsCollection library;
  private final ChromeTemplateTextShardElement upsell;
  private final ChromeTemplateIconShardElement settings;
  private final ChromeTemplateSearchShardElement search;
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
  private final boolean isBadgeEligible;
  private final boolean isCacheSupported;

  private ImmutableChromeTemplate(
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
      MiniPlayerElement miniPlayer,
      ChromeTemplateIconShardElementsCollection home,
      ChromeTemplateIconShardElementsCollection library,
      ChromeTemplateTextShardElement upsell,
      ChromeTemplateIconShardElement settings,
      ChromeTemplateSearchShardElement search,
      boolean isBadgeEligible,
      boolean isCacheSupported) {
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
    this.miniPlayer = miniPlayer;
    this.home = home;
    this.library = library;
    this.upsell = upsell;
    this.settings = settings;
    this.search = search;
    this.isBadgeEligible = isBadgeEligible;
    this.isCacheSupported = isCacheSupported;
    this.initShim = null;
  }

  private ImmutableChromeTemplate(Builder builder) {
    this.id = builder.id;
    this.miniPlayer = builder.miniPlayer;
    this.home = builder.home;
    this.library = builder.library;
    this.upsell = builder.upsell;
    this.settings = builder.settings;
    this.search = builder.search;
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
    if (builder.isBadgeEligibleIsSet()) {
      initShim.isBadgeEligible(builder.isBadgeEligible);
    }
    if (builder.isCacheSupportedIsSet()) {
      initShim.isCacheSupported(builder.isCacheSupported);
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
    this.isBadgeEligible = initShim.isBadgeEligible();
    this.isCacheSupported = initShim.isCacheSupported();
    this.initShim = null;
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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  /**
   * @return The value of the {@code onBound} attribute
   */
  @JsonProperty("onBound")
  @Override
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code onFirstViewed} attribute
   */
  @JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * @return The value of the {@code onInteraction} attribute
   */
  @JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  /**
   * @return The value of the {@code onLeave} attribute
   */
  @JsonProperty("onLeave")
  @Override
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  /**
   * @return The value of the {@code onBackPressed} attribute
   */
  @JsonProperty("onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * @return The value of the {@code onRefresh} attribute
   */
  @JsonProperty("onRefresh")
  @Override
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  /**
   * @return The value of the {@code launchMode} attribute
   */
  @JsonProperty("launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  /**
   * @return The value of the {@code cacheSeconds} attribute
   */
  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return The value of the {@code miniPlayer} attribute
   */
  @JsonProperty("miniPlayer")
  @Override
  public MiniPlayerElement miniPlayer() {
    return miniPlayer;
  }

  /**
   * @return The value of the {@code home} attribute
   */
  @JsonProperty("home")
  @Override
  public ChromeTemplateIconShardElementsCollection home() {
    return home;
  }

  /**
   * @return The value of the {@code library} attribute
   */
  @JsonProperty("library")
  @Override
  public ChromeTemplateIconShardElementsCollection library() {
    return library;
  }

  /**
   * @return The value of the {@code upsell} attribute
   */
  @JsonProperty("upsell")
  @Override
  public ChromeTemplateTextShardElement upsell() {
    return upsell;
  }

  /**
   * @return The value of the {@code settings} attribute
   */
  @JsonProperty("settings")
  @Override
  public ChromeTemplateIconShardElement settings() {
    return settings;
  }

  /**
   * @return The value of the {@code search} attribute
   */
  @JsonProperty("search")
  @Override
  public ChromeTemplateSearchShardElement search() {
    return search;
  }

  /**
   * @return The value of the {@code isBadgeEligible} attribute
   */
  @JsonProperty("isBadgeEligible")
  @Override
  public boolean isBadgeEligible() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isBadgeEligible()
        : this.isBadgeEligible;
  }

  /**
   * @return The value of the {@code isCacheSupported} attribute
   */
  @JsonProperty("isCacheSupported")
  @Override
  public boolean isCacheSupported() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isCacheSupported()
        : this.isCacheSupported;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ChromeTemplate#miniPlayer() miniPlayer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for miniPlayer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withMiniPlayer(MiniPlayerElement value) {
    if (this.miniPlayer == value) return this;
    MiniPlayerElement newValue = value;
    return validate(new ImmutableChromeTemplate(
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
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ChromeTemplate#home() home} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for home
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withHome(ChromeTemplateIconShardElementsCollection value) {
    if (this.home == value) return this;
    ChromeTemplateIconShardElementsCollection newValue = value;
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        newValue,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ChromeTemplate#library() library} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for library
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withLibrary(ChromeTemplateIconShardElementsCollection value) {
    if (this.library == value) return this;
    ChromeTemplateIconShardElementsCollection newValue = value;
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        newValue,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ChromeTemplate#upsell() upsell} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for upsell
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withUpsell(ChromeTemplateTextShardElement value) {
    if (this.upsell == value) return this;
    ChromeTemplateTextShardElement newValue = value;
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        newValue,
        this.settings,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ChromeTemplate#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for settings
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withSettings(ChromeTemplateIconShardElement value) {
    if (this.settings == value) return this;
    ChromeTemplateIconShardElement newValue = value;
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        newValue,
        this.search,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ChromeTemplate#search() search} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for search
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withSearch(ChromeTemplateSearchShardElement value) {
    if (this.search == value) return this;
    ChromeTemplateSearchShardElement newValue = value;
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        newValue,
        this.isBadgeEligible,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#isBadgeEligible() isBadgeEligible} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isBadgeEligible
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withIsBadgeEligible(boolean value) {
    if (this.isBadgeEligible == value) return this;
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        value,
        this.isCacheSupported));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#isCacheSupported() isCacheSupported} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isCacheSupported
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withIsCacheSupported(boolean value) {
    if (this.isCacheSupported == value) return this;
    return validate(new ImmutableChromeTemplate(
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
        this.miniPlayer,
        this.home,
        this.library,
        this.upsell,
        this.settings,
        this.search,
        this.isBadgeEligible,
        value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChromeTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChromeTemplate
        && equalTo((ImmutableChromeTemplate) another);
  }

  private boolean equalTo(ImmutableChromeTemplate another) {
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
        && Objects.equals(miniPlayer, another.miniPlayer)
        && Objects.equals(home, another.home)
        && Objects.equals(library, another.library)
        && Objects.equals(upsell, another.upsell)
        && Objects.equals(settings, another.settings)
        && Objects.equals(search, another.search)
        && isBadgeEligible == another.isBadgeEligible
        && isCacheSupported == another.isCacheSupported;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code miniPlayer}, {@code home}, {@code library}, {@code upsell}, {@code settings}, {@code search}, {@code isBadgeEligible}, {@code isCacheSupported}.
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
    h += (h << 5) + Objects.hashCode(miniPlayer);
    h += (h << 5) + Objects.hashCode(home);
    h += (h << 5) + Objects.hashCode(library);
    h += (h << 5) + Objects.hashCode(upsell);
    h += (h << 5) + Objects.hashCode(settings);
    h += (h << 5) + Objects.hashCode(search);
    h += (h << 5) + Boolean.hashCode(isBadgeEligible);
    h += (h << 5) + Boolean.hashCode(isCacheSupported);
    return h;
  }

  /**
   * Prints the immutable value {@code ChromeTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChromeTemplate{"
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
        + ", miniPlayer=" + miniPlayer
        + ", home=" + home
        + ", library=" + library
        + ", upsell=" + upsell
        + ", settings=" + settings
        + ", search=" + search
        + ", isBadgeEligible=" + isBadgeEligible
        + ", isCacheSupported=" + isCacheSupported
        + "}";
  }

  private static ImmutableChromeTemplate validate(ImmutableChromeTemplate instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ChromeTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChromeTemplate instance
   */
  public static ImmutableChromeTemplate copyOf(ChromeTemplate instance) {
    if (instance instanceof ImmutableChromeTemplate) {
      return (ImmutableChromeTemplate) instance;
    }
    return ImmutableChromeTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChromeTemplate ImmutableChromeTemplate}.
   * <pre>
   * ImmutableChromeTemplate.builder()
   *    .id(String) // optional {@link ChromeTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link ChromeTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link ChromeTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link ChromeTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link ChromeTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link ChromeTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link ChromeTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link ChromeTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link ChromeTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link ChromeTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link ChromeTemplate#cacheSeconds() cacheSeconds}
   *    .miniPlayer(MiniPlayerElement | null) // nullable {@link ChromeTemplate#miniPlayer() miniPlayer}
   *    .home(ChromeTemplateIconShardElementsCollection | null) // nullable {@link ChromeTemplate#home() home}
   *    .library(ChromeTemplateIconShardElementsCollection | null) // nullable {@link ChromeTemplate#library() library}
   *    .upsell(ChromeTemplateTextShardElement | null) // nullable {@link ChromeTemplate#upsell() upsell}
   *    .settings(ChromeTemplateIconShardElement | null) // nullable {@link ChromeTemplate#settings() settings}
   *    .search(ChromeTemplateSearchShardElement | null) // nullable {@link ChromeTemplate#search() search}
   *    .isBadgeEligible(boolean) // optional {@link ChromeTemplate#isBadgeEligible() isBadgeEligible}
   *    .isCacheSupported(boolean) // optional {@link ChromeTemplate#isCacheSupported() isCacheSupported}
   *    .build();
   * </pre>
   * @return A new ImmutableChromeTemplate builder
   * @see ImmutableChromeTemplate
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChromeTemplate ImmutableChromeTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * @see ImmutableChromeTemplate
   */
  @Generated(from="ChromeTemplate", generator="Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_IS_BADGE_ELIGIBLE = 0x100L;
    private static final long OPT_BIT_IS_CACHE_SUPPORTED = 0x200L;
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
    private MiniPlayerElement miniPlayer;
    private ChromeTemplateIconShardElementsCollection home;
    private ChromeTemplateIconShardElementsCollection library;
    private ChromeTemplateTextShardElement upsell;
    private ChromeTemplateIconShardElement settings;
    private ChromeTemplateSearchShardElement search;
    private boolean isBadgeEligible;
    private boolean isCacheSupported;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code ChromeTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(ChromeTemplate instance) {
    Objects.requireNonNull(instance, "instance");
    mergeInternal(instance);
    return this;
   }
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Template) {
        Template instance = (Template) object;
         bits |= 0x7ffL;
          addAllOnBound(instance.onBound());
          addAllOnRefresh(instance.onRefresh());
          cacheSeconds(instance.cacheSeconds());
          launchMode(instance.launchMode());
          addAllOnInteraction(instance.onInteraction());
          addAllOnViewed(instance.onViewed());
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          addAllOnFirstViewed(instance.onFirstViewed());
          addAllOnCreated(instance.onCreated());
          addAllOnLeave(instance.onLeave());
          addAllOnBackPressed(instance.onBackPressed());
      }
      if (object instanceof ChromeTemplate) {
        ChromeTemplate instance = (ChromeTemplate) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
          ChromeTemplateIconShardElement settingsValue = instance.settings();
          if (settingsValue != null) {
            settings(settingsValue);
          }
        if ((bits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x2L;
        }
          isBadgeEligible(instance.isBadgeEligible());
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
          ChromeTemplateTextShardElement upsellValue = instance.upsell();
          if (upsellValue != null) {
            upsell(upsellValue);
          }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x10L;
        }
          ChromeTemplateIconShardElementsCollection homeValue = instance.home();
          if (homeValue != null) {
            home(homeValue);
          }
          MiniPlayerElement miniPlayerValue = instance.miniPlayer();
          if (miniPlayerValue != null) {
            miniPlayer(miniPlayerValue);
          }
          ChromeTemplateSearchShardElement searchValue = instance.search();
          if (searchValue != null) {
            search(searchValue);
          }
          ChromeTemplateIconShardElementsCollection libraryValue = instance.library();
          if (libraryValue != null) {
            library(libraryValue);
          }
        if ((bits & 0x20L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x40L;
        }
          isCacheSupported(instance.isCacheSupported());
        if ((bits & 0x80L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= 0x80L;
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
   * Initializes the value for the {@link ChromeTemplate#id() id} attribute.
   * @param id The value for id
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("id")
  public final Builder id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Adds one element to {@link ChromeTemplate#onCreated() onCreated} list.
   * @param element A onCreated element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnCreated(Method element) {
    this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
    optBits |= OPT_BIT_ON_CREATED;
    return this;
  }

  /**
   * Adds elements to {@link ChromeTemplate#onCreated() onCreated} list.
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
   * Sets or replaces all elements for {@link ChromeTemplate#onCreated() onCreated} list.
   * @param elements An iterable of onCreated elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onCreated")
  public final Builder onCreated(Iterable<? extends Method> elements) {
    this.onCreated.clear();
    return addAllOnCreated(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#onCreated() onCreated} list.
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
   * Adds one element to {@link ChromeTemplate#onBound() onBound} list.
   * @param element A onBound element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnBound(Method element) {
    this.onBound.add(Objects.requireNonNull(element, "onBound element"));
    optBits |= OPT_BIT_ON_BOUND;
    return this;
  }

  /**
   * Adds elements to {@link ChromeTemplate#onBound() onBound} list.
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
   * Sets or replaces all elements for {@link ChromeTemplate#onBound() onBound} list.
   * @param elements An iterable of onBound elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onBound")
  public final Builder onBound(Iterable<? extends Method> elements) {
    this.onBound.clear();
    return addAllOnBound(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#onBound() onBound} list.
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
   * Adds one element to {@link ChromeTemplate#onViewed() onViewed} list.
   * @param element A onViewed element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnViewed(Method element) {
    this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
    optBits |= OPT_BIT_ON_VIEWED;
    return this;
  }

  /**
   * Adds elements to {@link ChromeTemplate#onViewed() onViewed} list.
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
   * Sets or replaces all elements for {@link ChromeTemplate#onViewed() onViewed} list.
   * @param elements An iterable of onViewed elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onViewed")
  public final Builder onViewed(Iterable<? extends Method> elements) {
    this.onViewed.clear();
    return addAllOnViewed(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#onViewed() onViewed} list.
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
   * Adds one element to {@link ChromeTemplate#onFirstViewed() onFirstViewed} list.
   * @param element A onFirstViewed element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnFirstViewed(Method element) {
    this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
    optBits |= OPT_BIT_ON_FIRST_VIEWED;
    return this;
  }

  /**
   * Adds elements to {@link ChromeTemplate#onFirstViewed() onFirstViewed} list.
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
   * Sets or replaces all elements for {@link ChromeTemplate#onFirstViewed() onFirstViewed} list.
   * @param elements An iterable of onFirstViewed elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onFirstViewed")
  public final Builder onFirstViewed(Iterable<? extends Method> elements) {
    this.onFirstViewed.clear();
    return addAllOnFirstViewed(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#onFirstViewed() onFirstViewed} list.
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
   * Adds one element to {@link ChromeTemplate#onInteraction() onInteraction} list.
   * @param element A onInteraction element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnInteraction(Method element) {
    this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
    optBits |= OPT_BIT_ON_INTERACTION;
    return this;
  }

  /**
   * Adds elements to {@link ChromeTemplate#onInteraction() onInteraction} list.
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
   * Sets or replaces all elements for {@link ChromeTemplate#onInteraction() onInteraction} list.
   * @param elements An iterable of onInteraction elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onInteraction")
  public final Builder onInteraction(Iterable<? extends Method> elements) {
    this.onInteraction.clear();
    return addAllOnInteraction(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#onInteraction() onInteraction} list.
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
   * Adds one element to {@link ChromeTemplate#onLeave() onLeave} list.
   * @param element A onLeave element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnLeave(Method element) {
    this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
    optBits |= OPT_BIT_ON_LEAVE;
    return this;
  }

  /**
   * Adds elements to {@link ChromeTemplate#onLeave() onLeave} list.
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
   * Sets or replaces all elements for {@link ChromeTemplate#onLeave() onLeave} list.
   * @param elements An iterable of onLeave elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onLeave")
  public final Builder onLeave(Iterable<? extends Method> elements) {
    this.onLeave.clear();
    return addAllOnLeave(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#onLeave() onLeave} list.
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
   * Adds one element to {@link ChromeTemplate#onBackPressed() onBackPressed} list.
   * @param element A onBackPressed element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnBackPressed(Method element) {
    this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
    optBits |= OPT_BIT_ON_BACK_PRESSED;
    return this;
  }

  /**
   * Adds elements to {@link ChromeTemplate#onBackPressed() onBackPressed} list.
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
   * Sets or replaces all elements for {@link ChromeTemplate#onBackPressed() onBackPressed} list.
   * @param elements An iterable of onBackPressed elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onBackPressed")
  public final Builder onBackPressed(Iterable<? extends Method> elements) {
    this.onBackPressed.clear();
    return addAllOnBackPressed(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#onBackPressed() onBackPressed} list.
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
   * Adds one element to {@link ChromeTemplate#onRefresh() onRefresh} list.
   * @param element A onRefresh element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnRefresh(Method element) {
    this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
    optBits |= OPT_BIT_ON_REFRESH;
    return this;
  }

  /**
   * Adds elements to {@link ChromeTemplate#onRefresh() onRefresh} list.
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
   * Sets or replaces all elements for {@link ChromeTemplate#onRefresh() onRefresh} list.
   * @param elements An iterable of onRefresh elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onRefresh")
  public final Builder onRefresh(Iterable<? extends Method> elements) {
    this.onRefresh.clear();
    return addAllOnRefresh(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#onRefresh() onRefresh} list.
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
   * Initializes the value for the {@link ChromeTemplate#launchMode() launchMode} attribute.
   * @param launchMode The value for launchMode
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("launchMode")
  public final Builder launchMode(TemplateLaunchMode launchMode) {
    this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#cacheSeconds() cacheSeconds} attribute.
   * @param cacheSeconds The value for cacheSeconds
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("cacheSeconds")
  public final Builder cacheSeconds(Long cacheSeconds) {
    this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#miniPlayer() miniPlayer} to miniPlayer.
   * @param miniPlayer The value for miniPlayer
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("miniPlayer")
  public final Builder miniPlayer(MiniPlayerElement miniPlayer) {
    this.miniPlayer = miniPlayer;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#home() home} to home.
   * @param home The value for home
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("home")
  public final Builder home(ChromeTemplateIconShardElementsCollection home) {
    this.home = home;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#library() library} to library.
   * @param library The value for library
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("library")
  public final Builder library(ChromeTemplateIconShardElementsCollection library) {
    this.library = library;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#upsell() upsell} to upsell.
   * @param upsell The value for upsell
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("upsell")
  public final Builder upsell(ChromeTemplateTextShardElement upsell) {
    this.upsell = upsell;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#settings() settings} to settings.
   * @param settings The value for settings
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("settings")
  public final Builder settings(ChromeTemplateIconShardElement settings) {
    this.settings = settings;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#search() search} to search.
   * @param search The value for search
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("search")
  public final Builder search(ChromeTemplateSearchShardElement search) {
    this.search = search;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#isBadgeEligible() isBadgeEligible} attribute.
   * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChromeTemplate#isBadgeEligible() isBadgeEligible}.</em>
   * @param isBadgeEligible The value for isBadgeEligible
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("isBadgeEligible")
  public final Builder isBadgeEligible(boolean isBadgeEligible) {
    this.isBadgeEligible = isBadgeEligible;
    optBits |= OPT_BIT_IS_BADGE_ELIGIBLE;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#isCacheSupported() isCacheSupported} attribute.
   * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChromeTemplate#isCacheSupported() isCacheSupported}.</em>
   * @param isCacheSupported The value for isCacheSupported
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("isCacheSupported")
  public final Builder isCacheSupported(boolean isCacheSupported) {
    this.isCacheSupported = isCacheSupported;
    optBits |= OPT_BIT_IS_CACHE_SUPPORTED;
    return this;
  }

  /**
   * Builds a new {@link ImmutableChromeTemplate ImmutableChromeTemplate}.
   * @return An immutable instance of ChromeTemplate
   */
  public ImmutableChromeTemplate build() {
    return ImmutableChromeTemplate.validate(new ImmutableChromeTemplate(this));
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

    private boolean isBadgeEligibleIsSet() {
      return (optBits & OPT_BIT_IS_BADGE_ELIGIBLE) != 0;
    }

    private boolean isCacheSupportedIsSet() {
      return (optBits & OPT_BIT_IS_CACHE_SUPPORTED) != 0;
    }
  }

  /** @param instance serialized instance */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableChromeTemplate fromJson(Json instance) {
    Builder builder = ImmutableChromeTemplate.builder();
    String idValue = instance._id;
    if (idValue != null) {
      builder.id(idValue);
    }
    if (instance.onCreatedIsSet) {
      builder.addAllOnCreated(instance._onCreated);
    }
    if (instance.onBoundIsSet) {
      builder.addAllOnBound(instance._onBound);
    }
    if (instance.onViewedIsSet) {
      builder.addAllOnViewed(instance._onViewed);
    }
    if (instance.onFirstViewedIsSet) {
      builder.addAllOnFirstViewed(instance._onFirstViewed);
    }
    if (instance.onInteractionIsSet) {
      builder.addAllOnInteraction(instance._onInteraction);
    }
    if (instance.onLeaveIsSet) {
      builder.addAllOnLeave(instance._onLeave);
    }
    if (instance.onBackPressedIsSet) {
      builder.addAllOnBackPressed(instance._onBackPressed);
    }
    if (instance.onRefreshIsSet) {
      builder.addAllOnRefresh(instance._onRefresh);
    }
    if (instance._launchMode != null) {
      builder.launchMode(instance._launchMode);
    }
    if (instance._cacheSeconds != null) {
      builder.cacheSeconds(instance._cacheSeconds);
    }
    if (instance._miniPlayer != null) {
      builder.miniPlayer(instance._miniPlayer);
    }
    if (instance._home != null) {
      builder.home(instance._home);
    }
    if (instance._library != null) {
      builder.library(instance._library);
    }
    if (instance._upsell != null) {
      builder.upsell(instance._upsell);
    }
    if (instance._settings != null) {
      builder.settings(instance._settings);
    }
    if (instance._search != null) {
      builder.search(instance._search);
    }
    if (instance.isBadgeEligibleIsSet) {
      builder.isBadgeEligible(instance._isBadgeEligible);
    }
    if (instance.isCacheSupportedIsSet) {
      builder.isCacheSupported(instance._isCacheSupported);
    }
    return builder.build();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from="ChromeTemplate", generator="Immutables")
  public static final class Json extends ChromeTemplate {
    @JsonIgnore
    String _id;
    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> _onBound = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    MiniPlayerElement _miniPlayer;
    @JsonIgnore
    ChromeTemplateIconShardElementsCollection _home;
    @JsonIgnore
    ChromeTemplateIconShardElementsCollection _library;
    @JsonIgnore
    ChromeTemplateTextShardElement _upsell;
    @JsonIgnore
    ChromeTemplateIconShardElement _settings;
    @JsonIgnore
    ChromeTemplateSearchShardElement _search;
    @JsonIgnore
    boolean _isBadgeEligible;
    @JsonIgnore
    boolean isBadgeEligibleIsSet;
    @JsonIgnore
    boolean _isCacheSupported;
    @JsonIgnore
    boolean isCacheSupportedIsSet;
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
    @JsonProperty("miniPlayer")
    public void setMiniPlayer(MiniPlayerElement miniPlayer) {
      this._miniPlayer = miniPlayer;
    }
    @JsonProperty("home")
    public void setHome(ChromeTemplateIconShardElementsCollection home) {
      this._home = home;
    }
    @JsonProperty("library")
    public void setLibrary(ChromeTemplateIconShardElementsCollection library) {
      this._library = library;
    }
    @JsonProperty("upsell")
    public void setUpsell(ChromeTemplateTextShardElement upsell) {
      this._upsell = upsell;
    }
    @JsonProperty("settings")
    public void setSettings(ChromeTemplateIconShardElement settings) {
      this._settings = settings;
    }
    @JsonProperty("search")
    public void setSearch(ChromeTemplateSearchShardElement search) {
      this._search = search;
    }
    @JsonProperty("isBadgeEligible")
    public void setIsBadgeEligible(boolean isBadgeEligible) {
      this._isBadgeEligible = isBadgeEligible;
      this.isBadgeEligibleIsSet = true;
    }
    @JsonProperty("isCacheSupported")
    public void setIsCacheSupported(boolean isCacheSupported) {
      this._isCacheSupported = isCacheSupported;
      this.isCacheSupportedIsSet = true;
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
    public MiniPlayerElement miniPlayer() { throw new UnsupportedOperationException(); }
    @Override
    public ChromeTemplateIconShardElementsCollection home() { throw new UnsupportedOperationException(); }
    @Override
    public ChromeTemplateIconShardElementsCollection library() { throw new UnsupportedOperationException(); }
    @Override
    public ChromeTemplateTextShardElement upsell() { throw new UnsupportedOperationException(); }
    @Override
    public ChromeTemplateIconShardElement settings() { throw new UnsupportedOperationException(); }
    @Override
    public ChromeTemplateSearchShardElement search() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isBadgeEligible() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isCacheSupported() { throw new UnsupportedOperationException(); }
  }

  @Generated(from="ChromeTemplate", generator="Immutables")
  public final class InitShim {
    private InitShim() {}

    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableChromeTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableChromeTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte isBadgeEligibleBuildStage = STAGE_UNINITIALIZED;
    private boolean isBadgeEligible;

    public boolean isBadgeEligible() {
      if (isBadgeEligibleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isBadgeEligibleBuildStage == STAGE_UNINITIALIZED) {
        isBadgeEligibleBuildStage = STAGE_INITIALIZING;
        this.isBadgeEligible = ImmutableChromeTemplate.super.isBadgeEligible();
        isBadgeEligibleBuildStage = STAGE_INITIALIZED;
      }
      return this.isBadgeEligible;
    }

    public void isBadgeEligible(boolean isBadgeEligible) {
      this.isBadgeEligible = isBadgeEligible;
      isBadgeEligibleBuildStage = STAGE_INITIALIZED;
    }

    private byte isCacheSupportedBuildStage = STAGE_UNINITIALIZED;
    private boolean isCacheSupported;

    public boolean isCacheSupported() {
      if (isCacheSupportedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isCacheSupportedBuildStage == STAGE_UNINITIALIZED) {
        isCacheSupportedBuildStage = STAGE_INITIALIZING;
        this.isCacheSupported = ImmutableChromeTemplate.super.isCacheSupported();
        isCacheSupportedBuildStage = STAGE_INITIALIZED;
      }
      return this.isCacheSupported;
    }

    public void isCacheSupported(boolean isCacheSupported) {
      this.isCacheSupported = isCacheSupported;
      isCacheSupportedBuildStage = STAGE_INITIALIZED;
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
      if (isBadgeEligibleBuildStage == STAGE_INITIALIZING) attributes.add("isBadgeEligible");
      if (isCacheSupportedBuildStage == STAGE_INITIALIZING) attributes.add("isCacheSupported");
      return "Cannot build ChromeTemplate, attribute initializers form cycle " + attributes;
    }
  }
}
