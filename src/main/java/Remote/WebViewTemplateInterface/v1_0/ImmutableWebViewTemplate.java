package Remote.WebViewTemplateInterface.v1_0;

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
 * Immutable implementation of {@link WebViewTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableWebViewTemplate.builder()}.
 */
@Generated(from = "WebViewTemplate", generator = "Immutables")
public final class ImmutableWebViewTemplate extends WebViewTemplate {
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
  private final String url;
  private final String successPath;
  private final String cancelPath;
  private final List<Method> onSuccess;
  private final List<Method> onError;
  private final List<Method> onCancel;

  private ImmutableWebViewTemplate(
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
      String url,
      String successPath,
      String cancelPath,
      List<Method> onSuccess,
      List<Method> onError,
      List<Method> onCancel) {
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
    this.url = url;
    this.successPath = successPath;
    this.cancelPath = cancelPath;
    this.onSuccess = onSuccess;
    this.onError = onError;
    this.onCancel = onCancel;
    this.initShim = null;
  }

  private ImmutableWebViewTemplate(ImmutableWebViewTemplate.Builder builder) {
    this.id = builder.id;
    this.url = builder.url;
    this.successPath = builder.successPath;
    this.cancelPath = builder.cancelPath;
    this.onSuccess = createUnmodifiableList(true, builder.onSuccess);
    this.onError = createUnmodifiableList(true, builder.onError);
    this.onCancel = createUnmodifiableList(true, builder.onCancel);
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
   * @return the value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return the value of the {@code onCreated} attribute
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
   * @return the value of the {@code onBound} attribute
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
   * @return the value of the {@code onViewed} attribute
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
   * @return the value of the {@code onFirstViewed} attribute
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
   * @return the value of the {@code onInteraction} attribute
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
   * @return the value of the {@code onLeave} attribute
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
   * @return the value of the {@code onBackPressed} attribute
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
   * @return the value of the {@code onRefresh} attribute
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
   * @return the value of the {@code launchMode} attribute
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
   * @return the value of the {@code cacheSeconds} attribute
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
   * @return the value of the {@code url} attribute
   */
  @JsonProperty(required = true, value = "url")
  @Override
  public String url() {
    return url;
  }

  /**
   * @return the value of the {@code successPath} attribute
   */
  @JsonProperty(required = true, value = "successPath")
  @Override
  public String successPath() {
    return successPath;
  }

  /**
   * @return the value of the {@code cancelPath} attribute
   */
  @JsonProperty(required = true, value = "cancelPath")
  @Override
  public String cancelPath() {
    return cancelPath;
  }

  /**
   * @return the value of the {@code onSuccess} attribute
   */
  @JsonProperty("onSuccess")
  @Override
  public List<Method> onSuccess() {
    return onSuccess;
  }

  /**
   * @return the value of the {@code onError} attribute
   */
  @JsonProperty("onError")
  @Override
  public List<Method> onError() {
    return onError;
  }

  /**
   * @return the value of the {@code onCancel} attribute
   */
  @JsonProperty("onCancel")
  @Override
  public List<Method> onCancel() {
    return onCancel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewTemplate#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onCreated() onCreated}.
   * @param elements An array of onCreated elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableWebViewTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null
   */
  public final ImmutableWebViewTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onBound() onBound}.
   * @param elements An array of onBound elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableWebViewTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null
   */
  public final ImmutableWebViewTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onViewed() onViewed}.
   * @param elements An array of onViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableWebViewTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null
   */
  public final ImmutableWebViewTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onFirstViewed() onFirstViewed}.
   * @param elements An array of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableWebViewTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null
   */
  public final ImmutableWebViewTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onInteraction() onInteraction}.
   * @param elements An array of onInteraction elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableWebViewTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null
   */
  public final ImmutableWebViewTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onLeave() onLeave}.
   * @param elements An array of onLeave elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableWebViewTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null
   */
  public final ImmutableWebViewTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onBackPressed() onBackPressed}.
   * @param elements An array of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableWebViewTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null
   */
  public final ImmutableWebViewTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onRefresh() onRefresh}.
   * @param elements An array of onRefresh elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableWebViewTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null
   */
  public final ImmutableWebViewTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewTemplate#cacheSeconds() cacheSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewTemplate#url() url} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewTemplate withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableWebViewTemplate(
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
        this.successPath,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewTemplate#successPath() successPath} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for successPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewTemplate withSuccessPath(String value) {
    String newValue = Objects.requireNonNull(value, "successPath");
    if (this.successPath.equals(newValue)) return this;
    return new ImmutableWebViewTemplate(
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
        this.url,
        newValue,
        this.cancelPath,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewTemplate#cancelPath() cancelPath} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cancelPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewTemplate withCancelPath(String value) {
    String newValue = Objects.requireNonNull(value, "cancelPath");
    if (this.cancelPath.equals(newValue)) return this;
    return new ImmutableWebViewTemplate(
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
        this.url,
        this.successPath,
        newValue,
        this.onSuccess,
        this.onError,
        this.onCancel);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWebViewTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWebViewTemplate
        && equalsByValue((ImmutableWebViewTemplate) another);
  }

  private boolean equalsByValue(ImmutableWebViewTemplate another) {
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
        && url.equals(another.url)
        && successPath.equals(another.successPath)
        && cancelPath.equals(another.cancelPath)
        && onSuccess.equals(another.onSuccess)
        && onError.equals(another.onError)
        && onCancel.equals(another.onCancel);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code url}, {@code successPath}, {@code cancelPath}, {@code onSuccess}, {@code onError}, {@code onCancel}.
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
    h += (h << 5) + url.hashCode();
    h += (h << 5) + successPath.hashCode();
    h += (h << 5) + cancelPath.hashCode();
    h += (h << 5) + onSuccess.hashCode();
    h += (h << 5) + onError.hashCode();
    h += (h << 5) + onCancel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WebViewTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WebViewTemplate{"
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
        + ", url=" + url
        + ", successPath=" + successPath
        + ", cancelPath=" + cancelPath
        + ", onSuccess=" + onSuccess
        + ", onError=" + onError
        + ", onCancel=" + onCancel
        + "}";
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Resolves defaulted attributes lazily during construction and detects initializer cycles.
   */
  @Generated(from = "WebViewTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {}

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableWebViewTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableWebViewTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableWebViewTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableWebViewTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableWebViewTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableWebViewTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableWebViewTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableWebViewTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableWebViewTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableWebViewTemplate.super.cacheSeconds(), "cacheSeconds");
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
      return "Cannot build WebViewTemplate, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Mutable holder that Jackson fills from JSON before {@link #fromJson(Json)} turns it into an immutable instance.
   */
  @Generated(from = "WebViewTemplate", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends WebViewTemplate {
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
    @JsonIgnore String _url;
    @JsonIgnore String _successPath;
    @JsonIgnore String _cancelPath;
    @JsonIgnore List<Method> _onSuccess = Collections.emptyList();
    @JsonIgnore List<Method> _onError = Collections.emptyList();
    @JsonIgnore List<Method> _onCancel = Collections.emptyList();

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

    @JsonProperty(required = true, value = "url")
    public void setUrl(String url) {
      this._url = url;
    }

    @JsonProperty(required = true, value = "successPath")
    public void setSuccessPath(String successPath) {
      this._successPath = successPath;
    }

    @JsonProperty(required = true, value = "cancelPath")
    public void setCancelPath(String cancelPath) {
      this._cancelPath = cancelPath;
    }

    @JsonProperty("onSuccess")
    public void setOnSuccess(List<Method> onSuccess) {
      this._onSuccess = onSuccess;
    }

    @JsonProperty("onError")
    public void setOnError(List<Method> onError) {
      this._onError = onError;
    }

    @JsonProperty("onCancel")
    public void setOnCancel(List<Method> onCancel) {
      this._onCancel = onCancel;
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
    public String url() { throw new UnsupportedOperationException(); }
    @Override
    public String successPath() { throw new UnsupportedOperationException(); }
    @Override
    public String cancelPath() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSuccess() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onError() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCancel() { throw new UnsupportedOperationException(); }
  }

  /**
   * Jackson entry point: copies the attributes that were present in JSON into a builder.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableWebViewTemplate fromJson(Json json) {
    ImmutableWebViewTemplate.Builder builder = ImmutableWebViewTemplate.builder();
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
    if (json._url != null) {
      builder.url(json._url);
    }
    if (json._successPath != null) {
      builder.successPath(json._successPath);
    }
    if (json._cancelPath != null) {
      builder.cancelPath(json._cancelPath);
    }
    if (json._onSuccess != null) {
      builder.addAllOnSuccess(json._onSuccess);
    }
    if (json._onError != null) {
      builder.addAllOnError(json._onError);
    }
    if (json._onCancel != null) {
      builder.addAllOnCancel(json._onCancel);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link WebViewTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WebViewTemplate instance
   */
  public static ImmutableWebViewTemplate copyOf(WebViewTemplate instance) {
    if (instance instanceof ImmutableWebViewTemplate) {
      return (ImmutableWebViewTemplate) instance;
    }
    return ImmutableWebViewTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWebViewTemplate ImmutableWebViewTemplate}.
   * <pre>
   * ImmutableWebViewTemplate.builder()
   *    .id(String | null) // nullable {@link WebViewTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(Method) // {@link WebViewTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(Method) // {@link WebViewTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link WebViewTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link WebViewTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link WebViewTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link WebViewTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link WebViewTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link WebViewTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link WebViewTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link WebViewTemplate#cacheSeconds() cacheSeconds}
   *    .url(String) // required {@link WebViewTemplate#url() url}
   *    .successPath(String) // required {@link WebViewTemplate#successPath() successPath}
   *    .cancelPath(String) // required {@link WebViewTemplate#cancelPath() cancelPath}
   *    .addOnSuccess|addAllOnSuccess(Method) // {@link WebViewTemplate#onSuccess() onSuccess} elements
   *    .addOnError|addAllOnError(Method) // {@link WebViewTemplate#onError() onError} elements
   *    .addOnCancel|addAllOnCancel(Method) // {@link WebViewTemplate#onCancel() onCancel} elements
   *    .build();
   * </pre>
   * @return A new ImmutableWebViewTemplate builder
   */
  public static ImmutableWebViewTemplate.Builder builder() {
    return new ImmutableWebViewTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWebViewTemplate ImmutableWebViewTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WebViewTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_SUCCESS_PATH = 0x2L;
    private static final long INIT_BIT_CANCEL_PATH = 0x4L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long initBits = 0x7L;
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
    private String url;
    private String successPath;
    private String cancelPath;
    private List<Method> onSuccess = new ArrayList<Method>();
    private List<Method> onError = new ArrayList<Method>();
    private List<Method> onCancel = new ArrayList<Method>();

    private Builder() {
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof WebViewTemplate) {
        WebViewTemplate instance = (WebViewTemplate) object;
        _bits |= 0x7ffL;
        addAllOnBound(instance.onBound());
        addAllOnError(instance.onError());
        addAllOnRefresh(instance.onRefresh());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        addAllOnFirstViewed(instance.onFirstViewed());
        successPath(instance.successPath());
        url(instance.url());
        cancelPath(instance.cancelPath());
        cacheSeconds(instance.cacheSeconds());
        addAllOnCancel(instance.onCancel());
        launchMode(instance.launchMode());
        {
          String _value = instance.id();
          if (_value != null) {
            id(_value);
          }
        }
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
        addAllOnSuccess(instance.onSuccess());
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((_bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          _bits |= 0x2L;
        }
        if ((_bits & 0x20L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          _bits |= 0x20L;
        }
        if ((_bits & 0x40L) == 0) {
          launchMode(instance.launchMode());
          _bits |= 0x40L;
        }
        if ((_bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          _bits |= 0x4L;
        }
        if ((_bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x8L;
        }
        if ((_bits & 0x80L) == 0) {
          {
            String _value = instance.id();
            if (_value != null) {
              id(_value);
            }
          }
          _bits |= 0x80L;
        }
        if ((_bits & 0x10L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          _bits |= 0x10L;
        }
        if ((_bits & 0x100L) == 0) {
          addAllOnCreated(instance.onCreated());
          _bits |= 0x100L;
        }
        if ((_bits & 0x200L) == 0) {
          addAllOnLeave(instance.onLeave());
          _bits |= 0x200L;
        }
        if ((_bits & 0x400L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
        }
      }
    }

    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    public final Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    public final Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }


    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    public final Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    public final Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }


    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    public final Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }


    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    public final Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }


    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    public final Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }


    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    public final Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    @JsonProperty(required = true, value = "url")
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    @JsonProperty(required = true, value = "successPath")
    public final Builder successPath(String successPath) {
      this.successPath = Objects.requireNonNull(successPath, "successPath");
      initBits &= ~INIT_BIT_SUCCESS_PATH;
      return this;
    }

    @JsonProperty(required = true, value = "cancelPath")
    public final Builder cancelPath(String cancelPath) {
      this.cancelPath = Objects.requireNonNull(cancelPath, "cancelPath");
      initBits &= ~INIT_BIT_CANCEL_PATH;
      return this;
    }

    public final Builder addOnSuccess(Method element) {
      this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      return this;
    }

    public final Builder addOnSuccess(Method... elements) {
      for (Method element : elements) {
        this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      }
      return this;
    }


    @JsonProperty("onSuccess")
    public final Builder onSuccess(Iterable<? extends Method> elements) {
      this.onSuccess.clear();
      return addAllOnSuccess(elements);
    }

    public final Builder addAllOnSuccess(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      }
      return this;
    }

    public final Builder addOnError(Method element) {
      this.onError.add(Objects.requireNonNull(element, "onError element"));
      return this;
    }

    public final Builder addOnError(Method... elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      return this;
    }


    @JsonProperty("onError")
    public final Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }

    public final Builder addAllOnError(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      return this;
    }

    public final Builder addOnCancel(Method element) {
      this.onCancel.add(Objects.requireNonNull(element, "onCancel element"));
      return this;
    }

    public final Builder addOnCancel(Method... elements) {
      for (Method element : elements) {
        this.onCancel.add(Objects.requireNonNull(element, "onCancel element"));
      }
      return this;
    }


    @JsonProperty("onCancel")
    public final Builder onCancel(Iterable<? extends Method> elements) {
      this.onCancel.clear();
      return addAllOnCancel(elements);
    }

    public final Builder addAllOnCancel(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCancel.add(Objects.requireNonNull(element, "onCancel element"));
      }
      return this;
    }

    public final Builder from(WebViewTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Builds a new {@link ImmutableWebViewTemplate ImmutableWebViewTemplate}.
     * @return An immutable instance of WebViewTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWebViewTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWebViewTemplate(this);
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
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_SUCCESS_PATH) != 0) attributes.add("successPath");
      if ((initBits & INIT_BIT_CANCEL_PATH) != 0) attributes.add("cancelPath");
      return "Cannot build WebViewTemplate, some of required attributes are not set " + attributes;
    }
  }
}
