package WelroTro.v1_0;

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
 * Immutable implementation of {@link NowPlayingLiveVideoTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableNowPlayingLiveVideoTemplate.builder()}.
 */
@Generated(from = "NowPlayingLiveVideoTemplate", generator = "Immutables")
public final class ImmutableNowPlayingLiveVideoTemplate
    extends NowPlayingLiveVideoTemplate {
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
  private final Long cacheSeconds;
  private final TemplateLaunchMode launchMode;

  private ImmutableNowPlayingLiveVideoTemplate(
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
    this.launchMode = launchMode;
    this.initShim = null;
  }

  private ImmutableNowPlayingLiveVideoTemplate(ImmutableNowPlayingLiveVideoTemplate.Builder builder) {
    this.id = builder.id;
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
    this.launchMode = initShim.launchMode();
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onCreated() onCreated} attribute.
   * @param value A new value for onCreated
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnCreated(Method... value) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onCreated() onCreated} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onBound() onBound} attribute.
   * @param value A new value for onBound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnBound(Method... value) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onBound() onBound} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onViewed() onViewed} attribute.
   * @param value A new value for onViewed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnViewed(Method... value) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onFirstViewed() onFirstViewed} attribute.
   * @param value A new value for onFirstViewed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnFirstViewed(Method... value) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onFirstViewed() onFirstViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onInteraction() onInteraction} attribute.
   * @param value A new value for onInteraction
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnInteraction(Method... value) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onInteraction() onInteraction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onLeave() onLeave} attribute.
   * @param value A new value for onLeave
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnLeave(Method... value) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onLeave() onLeave} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onBackPressed() onBackPressed} attribute.
   * @param value A new value for onBackPressed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnBackPressed(Method... value) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onBackPressed() onBackPressed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onRefresh() onRefresh} attribute.
   * @param value A new value for onRefresh
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnRefresh(Method... value) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#onRefresh() onRefresh} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.cacheSeconds, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, newValue, this.launchMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#launchMode() launchMode} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableNowPlayingLiveVideoTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingLiveVideoTemplate#id() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingLiveVideoTemplate withId(String value) {
    String newValue = value;
    if (Objects.equals(this.id, newValue)) return this;
    return new ImmutableNowPlayingLiveVideoTemplate(newValue, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.cacheSeconds, this.launchMode);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNowPlayingLiveVideoTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNowPlayingLiveVideoTemplate
        && equalsByValue((ImmutableNowPlayingLiveVideoTemplate) another);
  }

  private boolean equalsByValue(ImmutableNowPlayingLiveVideoTemplate another) {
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
        && launchMode.equals(another.launchMode);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code cacheSeconds}, {@code launchMode}.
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
    h += (h << 5) + launchMode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NowPlayingLiveVideoTemplate} with attribute values.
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
    Long cacheSeconds = this.cacheSeconds;
    String launchMode = String.valueOf(this.launchMode);
    final StringBuilder builder = new StringBuilder("NowPlayingLiveVideoTemplate");
    builder.append("{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("onCreated=").append(onCreated);
    builder.append(", ");
    builder.append("onBound=").append(onBound);
    builder.append(", ");
    builder.append("onViewed=").append(onViewed);
    builder.append(", ");
    builder.append("onFirstViewed=").append(onFirstViewed);
    builder.append(", ");
    builder.append("onInteraction=").append(onInteraction);
    builder.append(", ");
    builder.append("onLeave=").append(onLeave);
    builder.append(", ");
    builder.append("onBackPressed=").append(onBackPressed);
    builder.append(", ");
    builder.append("onRefresh=").append(onRefresh);
    builder.append(", ");
    builder.append("cacheSeconds=").append(cacheSeconds);
    builder.append(", ");
    builder.append("launchMode=").append(launchMode);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link NowPlayingLiveVideoTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NowPlayingLiveVideoTemplate instance
   */
  public static ImmutableNowPlayingLiveVideoTemplate copyOf(NowPlayingLiveVideoTemplate instance) {
    if (instance instanceof ImmutableNowPlayingLiveVideoTemplate) {
      return (ImmutableNowPlayingLiveVideoTemplate) instance;
    }
    return ImmutableNowPlayingLiveVideoTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNowPlayingLiveVideoTemplate ImmutableNowPlayingLiveVideoTemplate}.
   * <pre>
   * ImmutableNowPlayingLiveVideoTemplate.builder()
   *    .id(String) // optional {@link NowPlayingLiveVideoTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link NowPlayingLiveVideoTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link NowPlayingLiveVideoTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link NowPlayingLiveVideoTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link NowPlayingLiveVideoTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link NowPlayingLiveVideoTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link NowPlayingLiveVideoTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link NowPlayingLiveVideoTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link NowPlayingLiveVideoTemplate#onRefresh() onRefresh} elements
   *    .cacheSeconds(Long) // optional {@link NowPlayingLiveVideoTemplate#cacheSeconds() cacheSeconds}
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link NowPlayingLiveVideoTemplate#launchMode() launchMode}
   *    .build();
   * </pre>
   * @return A new ImmutableNowPlayingLiveVideoTemplate builder
   */
  public static ImmutableNowPlayingLiveVideoTemplate.Builder builder() {
    return new ImmutableNowPlayingLiveVideoTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNowPlayingLiveVideoTemplate ImmutableNowPlayingLiveVideoTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "NowPlayingLiveVideoTemplate", generator = "Immutables")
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
    private Long cacheSeconds;
    private TemplateLaunchMode launchMode;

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
    public final ImmutableNowPlayingLiveVideoTemplate.Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NowPlayingLiveVideoTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder from(NowPlayingLiveVideoTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof NowPlayingLiveVideoTemplate) {
        NowPlayingLiveVideoTemplate instance = (NowPlayingLiveVideoTemplate) object;
        bits |= 0x1L;
        addAllOnBound(instance.onBound());
        bits |= 0x2L;
        addAllOnRefresh(instance.onRefresh());
        bits |= 0x20L;
        cacheSeconds(instance.cacheSeconds());
        bits |= 0x40L;
        launchMode(instance.launchMode());
        bits |= 0x4L;
        addAllOnInteraction(instance.onInteraction());
        bits |= 0x8L;
        addAllOnViewed(instance.onViewed());
        bits |= 0x80L;
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x10L;
        addAllOnFirstViewed(instance.onFirstViewed());
        bits |= 0x100L;
        addAllOnCreated(instance.onCreated());
        bits |= 0x200L;
        addAllOnLeave(instance.onLeave());
        bits |= 0x400L;
        addAllOnBackPressed(instance.onBackPressed());
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
        }
        if ((bits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
        }
        if ((bits & 0x20L) == 0) {
          cacheSeconds(instance.cacheSeconds());
        }
        if ((bits & 0x40L) == 0) {
          launchMode(instance.launchMode());
        }
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
        if ((bits & 0x80L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
        }
        if ((bits & 0x10L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
        }
        if ((bits & 0x100L) == 0) {
          addAllOnCreated(instance.onCreated());
        }
        if ((bits & 0x200L) == 0) {
          addAllOnLeave(instance.onLeave());
        }
        if ((bits & 0x400L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
        }
      }
    }

    /**
     * Initializes the optional value {@link NowPlayingLiveVideoTemplate#id() id} to id.
     * @param id The value for id
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("id")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link NowPlayingLiveVideoTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link NowPlayingLiveVideoTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds one element to {@link NowPlayingLiveVideoTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onBound() onBound} list.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link NowPlayingLiveVideoTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds one element to {@link NowPlayingLiveVideoTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link NowPlayingLiveVideoTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link NowPlayingLiveVideoTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link NowPlayingLiveVideoTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link NowPlayingLiveVideoTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onInteraction() onInteraction} list.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link NowPlayingLiveVideoTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds one element to {@link NowPlayingLiveVideoTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onLeave() onLeave} list.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link NowPlayingLiveVideoTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds one element to {@link NowPlayingLiveVideoTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onBackPressed() onBackPressed} list.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link NowPlayingLiveVideoTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds one element to {@link NowPlayingLiveVideoTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onRefresh() onRefresh} list.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link NowPlayingLiveVideoTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link NowPlayingLiveVideoTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableNowPlayingLiveVideoTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Initializes the value for the {@link NowPlayingLiveVideoTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link NowPlayingLiveVideoTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final ImmutableNowPlayingLiveVideoTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Builds a new {@link ImmutableNowPlayingLiveVideoTemplate ImmutableNowPlayingLiveVideoTemplate}.
     * @return An immutable instance of NowPlayingLiveVideoTemplate
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableNowPlayingLiveVideoTemplate build() {
      return new ImmutableNowPlayingLiveVideoTemplate(this);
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

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "NowPlayingLiveVideoTemplate", generator = "Immutables")
  @Deprecated
  public static final class Json extends NowPlayingLiveVideoTemplate {
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore String _id;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore TemplateLaunchMode _launchMode;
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
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }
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
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableNowPlayingLiveVideoTemplate fromJson(Json json) {
    ImmutableNowPlayingLiveVideoTemplate.Builder builder = ImmutableNowPlayingLiveVideoTemplate.builder();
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
    if (json._cacheSeconds != null) {
      builder.cacheSeconds(json._cacheSeconds);
    }
    if (json._launchMode != null) {
      builder.launchMode(json._launchMode);
    }
    return builder.build();
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  // Resolves attribute values during construction, falling back to the superclass defaults and detecting initializer cycles.
  @Generated(from = "NowPlayingLiveVideoTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingLiveVideoTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingLiveVideoTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingLiveVideoTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingLiveVideoTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingLiveVideoTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingLiveVideoTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingLiveVideoTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableNowPlayingLiveVideoTemplate.super.onRefresh(), true, false));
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableNowPlayingLiveVideoTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }
    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;

    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = Objects.requireNonNull(ImmutableNowPlayingLiveVideoTemplate.super.launchMode(), "launchMode");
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
      if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
      return "Cannot build NowPlayingLiveVideoTemplate, attribute initializers form cycle " + attributes;
    }
  }
}
