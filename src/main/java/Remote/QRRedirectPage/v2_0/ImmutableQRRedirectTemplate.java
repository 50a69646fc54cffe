package Remote.QRRedirectPage.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Remote.AlertTemplateInterface.v3_0.AlertButtonElement;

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
 * <pre>
 * Methods:
 *  onCreated: onCreated
 *  onBound: onBound
 *  onViewed: onViewed
 *  onFirstViewed: onFirstViewed
 *  onInteraction: onInteraction
 *  onLeave: onLeave
 *  onBackPressed: onBackPressed
 *  onRefresh: onRefresh
 *
 * Properties:
 *  launchMode: launchMode
 *  cacheSeconds: cacheSeconds
 *
 * Related Elements:
 *  title: title
 *  qrHeading: qrHeading
 *  redirectHeading: redirectHeading
 *  redirectSubheading: redirectSubheading
 *  redirectTinyUrl: redirectTinyUrl
 *  qrCodeUrl: qrCodeUrl
 *  negativeButton: negativeButton * (Optional)
 * </pre>
 */
@Generated(from = "QRRedirectTemplate", generator = "Immutables")
public final class ImmutableQRRedirectTemplate
extends QRRedirectTemplate {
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
  private final String qrHeading;
  private final String redirectHeading;
  private final String redirectSubheading;
  private final String redirectTinyUrl;
  private final String qrCodeUrl;
  private final AlertButtonElement negativeButton;

  private ImmutableQRRedirectTemplate(ImmutableQRRedirectTemplate.Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    this.qrHeading = builder.qrHeading;
    this.redirectHeading = builder.redirectHeading;
    this.redirectSubheading = builder.redirectSubheading;
    this.redirectTinyUrl = builder.redirectTinyUrl;
    this.qrCodeUrl = builder.qrCodeUrl;
    this.negativeButton = builder.negativeButton;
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

  private ImmutableQRRedirectTemplate(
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
      String qrHeading,
      String redirectHeading,
      String redirectSubheading,
      String redirectTinyUrl,
      String qrCodeUrl,
      AlertButtonElement negativeButton) {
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
    this.qrHeading = qrHeading;
    this.redirectHeading = redirectHeading;
    this.redirectSubheading = redirectSubheading;
    this.redirectTinyUrl = redirectTinyUrl;
    this.qrCodeUrl = qrCodeUrl;
    this.negativeButton = negativeButton;
    this.initShim = null;
  }


  /**
   * Unique identifier for the template.
   * @return id
   */
  @JsonProperty("id")  @Override
  public String id() {
    return id;
  }

  /**
   * 
   * <p>
   * Instructions for the app to follow when template is created.
   * <p>
   */
  @JsonProperty("onCreated")  @Override
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  /**
   * 
   * <p>
   * Instructions for the app to follow when template is bound.
   * <p>
   */
  @JsonProperty("onBound")  @Override
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  /**
   * 
   * <p>
   * Instructions for the app to follow when template is viewed.
   * <p>
   */
  @JsonProperty("onViewed")  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * 
   * <p>
   * Instructions for the app to follow when template is viewed for the first time.
   * <p>
   */
  @JsonProperty("onFirstViewed")  @Override
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * 
   * <p>
   * Instructions for the app to follow when user interacts with template.
   * <p>
   */
  @JsonProperty("onInteraction")  @Override
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  /**
   * 
   * <p>
   * Instructions for the app to follow when user leaves template.
   * <p>
   */
  @JsonProperty("onLeave")  @Override
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  /**
   * 
   * <p>
   * Instructions for the app to follow when back is pressed on the template.
   * <p>
   */
  @JsonProperty("onBackPressed")  @Override
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * 
   * <p>
   * Instructions for the app to follow when the template refreshes itself.
   * <p>
   */
  @JsonProperty("onRefresh")  @Override
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  /**
   * 
   * <p>
   * Specifies a launch mode of the template.
   * <p>
   */
  @JsonProperty("launchMode")  @Override
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  /**
   * 
   * <p>
   * The amount of time in seconds to cache the template.
   * <p>
   */
  @JsonProperty("cacheSeconds")  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * 
   * <p>
   * Title of the page.
   * <p>
   */
  @JsonProperty("title")  @Override
  public String title() {
    return title;
  }

  /**
   * 
   * <p>
   * Text displayed above the QR code.
   * <p>
   */
  @JsonProperty("qrHeading")  @Override
  public String qrHeading() {
    return qrHeading;
  }

  /**
   * 
   * <p>
   * Primary header for the redirect page.
   * <p>
   */
  @JsonProperty("redirectHeading")  @Override
  public String redirectHeading() {
    return redirectHeading;
  }

  /**
   * 
   * <p>
   * Subtext displayed below the primary header.
   * <p>
   */
  @JsonProperty("redirectSubheading")  @Override
  public String redirectSubheading() {
    return redirectSubheading;
  }

  /**
   * 
   * <p>
   * Short URL of the redirect destination.
   * <p>
   */
  @JsonProperty("redirectTinyUrl")  @Override
  public String redirectTinyUrl() {
    return redirectTinyUrl;
  }

  /**
   * 
   * <p>
   * URL to the QR code image.
   * <p>
   */
  @JsonProperty(value = "qrCodeUrl", required = true) @Override
  public String qrCodeUrl() {
    return qrCodeUrl;
  }

  /**
   * 
   * <p>
   * Label and functionality for a negative alert button.
   * <p>
   */
  @JsonProperty("negativeButton")  @Override
  public AlertButtonElement negativeButton() {
    return negativeButton;
  }

  /**
   * Copy with a new {@code id} value, or {@code this} if the value is equal.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableQRRedirectTemplate(value, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onCreated} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onCreated} elements, or {@code this} if the same list is passed.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onBound} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onBound} elements, or {@code this} if the same list is passed.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onViewed} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onViewed} elements, or {@code this} if the same list is passed.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onFirstViewed} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onFirstViewed} elements, or {@code this} if the same list is passed.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onInteraction} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onInteraction} elements, or {@code this} if the same list is passed.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onLeave} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onLeave} elements, or {@code this} if the same list is passed.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onBackPressed} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onBackPressed} elements, or {@code this} if the same list is passed.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onRefresh} elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with the given {@code onRefresh} elements, or {@code this} if the same list is passed.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with a new {@code launchMode} value, or {@code this} if it is the same.
   * @param value A new value for launchMode
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withLaunchMode(TemplateLaunchMode value) {
    Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == value) return this;
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, value, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with a new {@code cacheSeconds} value, or {@code this} if the value is equal.
   * @param value A new value for cacheSeconds
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withCacheSeconds(Long value) {
    Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(value)) return this;
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, value,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with a new {@code title} value, or {@code this} if the value is equal.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        value, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with a new {@code qrHeading} value, or {@code this} if the value is equal.
   * @param value A new value for qrHeading (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withQrHeading(String value) {
    if (Objects.equals(this.qrHeading, value)) return this;
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, value, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with a new {@code redirectHeading} value, or {@code this} if the value is equal.
   * @param value A new value for redirectHeading (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withRedirectHeading(String value) {
    if (Objects.equals(this.redirectHeading, value)) return this;
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, value, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with a new {@code redirectSubheading} value, or {@code this} if the value is equal.
   * @param value A new value for redirectSubheading (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withRedirectSubheading(String value) {
    if (Objects.equals(this.redirectSubheading, value)) return this;
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, value, this.redirectTinyUrl,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with a new {@code redirectTinyUrl} value, or {@code this} if the value is equal.
   * @param value A new value for redirectTinyUrl (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withRedirectTinyUrl(String value) {
    if (Objects.equals(this.redirectTinyUrl, value)) return this;
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, value,
        this.qrCodeUrl, this.negativeButton);
  }

  /**
   * Copy with a new {@code qrCodeUrl} value, or {@code this} if the value is equal.
   * @param value A new value for qrCodeUrl
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withQrCodeUrl(String value) {
    Objects.requireNonNull(value, "qrCodeUrl");
    if (this.qrCodeUrl.equals(value)) return this;
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        value, this.negativeButton);
  }

  /**
   * Copy with a new {@code negativeButton} value, or {@code this} if it is the same.
   * @param value A new value for negativeButton (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQRRedirectTemplate withNegativeButton(AlertButtonElement value) {
    if (this.negativeButton == value) return this;
    return new ImmutableQRRedirectTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed,
        this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds,
        this.title, this.qrHeading, this.redirectHeading, this.redirectSubheading, this.redirectTinyUrl,
        this.qrCodeUrl, value);
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "QRRedirectTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableQRRedirectTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableQRRedirectTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableQRRedirectTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableQRRedirectTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableQRRedirectTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableQRRedirectTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableQRRedirectTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableQRRedirectTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableQRRedirectTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableQRRedirectTemplate.super.cacheSeconds(), "cacheSeconds");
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
      return "Cannot build QRRedirectTemplate, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * This instance is equal to all instances of {@code ImmutableQRRedirectTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQRRedirectTemplate
        && equalsByValue((ImmutableQRRedirectTemplate) another);
  }

  private boolean equalsByValue(ImmutableQRRedirectTemplate another) {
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
        && Objects.equals(title, another.title)
        && Objects.equals(qrHeading, another.qrHeading)
        && Objects.equals(redirectHeading, another.redirectHeading)
        && Objects.equals(redirectSubheading, another.redirectSubheading)
        && Objects.equals(redirectTinyUrl, another.redirectTinyUrl)
        && qrCodeUrl.equals(another.qrCodeUrl)
        && Objects.equals(negativeButton, another.negativeButton);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code title}, {@code qrHeading}, {@code redirectHeading}, {@code redirectSubheading}, {@code redirectTinyUrl}, {@code qrCodeUrl}, {@code negativeButton}.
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
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(qrHeading);
    h += (h << 5) + Objects.hashCode(redirectHeading);
    h += (h << 5) + Objects.hashCode(redirectSubheading);
    h += (h << 5) + Objects.hashCode(redirectTinyUrl);
    h += (h << 5) + qrCodeUrl.hashCode();
    h += (h << 5) + Objects.hashCode(negativeButton);
    return h;
  }

  /**
   * Prints the immutable value {@code QRRedirectTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "QRRedirectTemplate{"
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
        + ", title=" + title
        + ", qrHeading=" + qrHeading
        + ", redirectHeading=" + redirectHeading
        + ", redirectSubheading=" + redirectSubheading
        + ", redirectTinyUrl=" + redirectTinyUrl
        + ", qrCodeUrl=" + qrCodeUrl
        + ", negativeButton=" + negativeButton
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link QRRedirectTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QRRedirectTemplate instance
   */
  public static ImmutableQRRedirectTemplate copyOf(QRRedirectTemplate instance) {
    if (instance instanceof ImmutableQRRedirectTemplate) {
      return (ImmutableQRRedirectTemplate) instance;
    }
    return ImmutableQRRedirectTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQRRedirectTemplate ImmutableQRRedirectTemplate}.
   * <pre>
   * ImmutableQRRedirectTemplate.builder()
   *    .id(String) // optional id
   *    .addOnCreated|addAllOnCreated(Method) // {@link QRRedirectTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(Method) // {@link QRRedirectTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link QRRedirectTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link QRRedirectTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link QRRedirectTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link QRRedirectTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link QRRedirectTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link QRRedirectTemplate#onRefresh() onRefresh} elements
   *    .launchMode(TemplateLaunchMode) // {@link QRRedirectTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // {@link QRRedirectTemplate#cacheSeconds() cacheSeconds}
   *    .title(String) // {@link QRRedirectTemplate#title() title}
   *    .qrHeading(String) // {@link QRRedirectTemplate#qrHeading() qrHeading}
   *    .redirectHeading(String) // {@link QRRedirectTemplate#redirectHeading() redirectHeading}
   *    .redirectSubheading(String) // {@link QRRedirectTemplate#redirectSubheading() redirectSubheading}
   *    .redirectTinyUrl(String) // {@link QRRedirectTemplate#redirectTinyUrl() redirectTinyUrl}
   *    .qrCodeUrl(String) // {@link QRRedirectTemplate#qrCodeUrl() qrCodeUrl}
   *    .negativeButton(AlertButtonElement) // {@link QRRedirectTemplate#negativeButton() negativeButton}
   *    .build();
   * </pre>
   * @return A new ImmutableQRRedirectTemplate builder
   */
  public static ImmutableQRRedirectTemplate.Builder builder() {
    return new ImmutableQRRedirectTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQRRedirectTemplate ImmutableQRRedirectTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "QRRedirectTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QR_CODE_URL = 0x1L;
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
    private String qrHeading;
    private String redirectHeading;
    private String redirectSubheading;
    private String redirectTinyUrl;
    private String qrCodeUrl;
    private AlertButtonElement negativeButton;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code QRRedirectTemplate} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QRRedirectTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Template) {
        Template instance = (Template) object;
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
        // all shared attributes are copied, so the branch below skips them
        bits = 0x7FFL;
      }
      if (object instanceof QRRedirectTemplate) {
        QRRedirectTemplate instance = (QRRedirectTemplate) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        String redirectTinyUrlValue = instance.redirectTinyUrl();
        if (redirectTinyUrlValue != null) {
          redirectTinyUrl(redirectTinyUrlValue);
        }
        if ((bits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        if ((bits & 0x10L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x10L;
        }
        String redirectSubheadingValue = instance.redirectSubheading();
        if (redirectSubheadingValue != null) {
          redirectSubheading(redirectSubheadingValue);
        }
        if ((bits & 0x20L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x20L;
        }
        String redirectHeadingValue = instance.redirectHeading();
        if (redirectHeadingValue != null) {
          redirectHeading(redirectHeadingValue);
        }
        qrCodeUrl(instance.qrCodeUrl());
        if ((bits & 0x40L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x40L;
        }
        AlertButtonElement negativeButtonValue = instance.negativeButton();
        if (negativeButtonValue != null) {
          negativeButton(negativeButtonValue);
        }
        String qrHeadingValue = instance.qrHeading();
        if (qrHeadingValue != null) {
          qrHeading(qrHeadingValue);
        }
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
     * Initializes the value for the {@link QRRedirectTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link QRRedirectTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add( Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add( Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add( Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds one element to {@link QRRedirectTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add( Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onBound() onBound} list.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add( Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add( Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds one element to {@link QRRedirectTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add( Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add( Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add( Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link QRRedirectTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add( Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add( Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add( Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link QRRedirectTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add( Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onInteraction() onInteraction} list.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add( Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add( Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds one element to {@link QRRedirectTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add( Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onLeave() onLeave} list.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add( Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add( Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds one element to {@link QRRedirectTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add( Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onBackPressed() onBackPressed} list.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add( Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add( Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds one element to {@link QRRedirectTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add( Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onRefresh() onRefresh} list.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add( Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link QRRedirectTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add( Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#qrHeading() qrHeading} attribute.
     * @param qrHeading The value for qrHeading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("qrHeading")
    public final Builder qrHeading(String qrHeading) {
      this.qrHeading = qrHeading;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#redirectHeading() redirectHeading} attribute.
     * @param redirectHeading The value for redirectHeading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("redirectHeading")
    public final Builder redirectHeading(String redirectHeading) {
      this.redirectHeading = redirectHeading;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#redirectSubheading() redirectSubheading} attribute.
     * @param redirectSubheading The value for redirectSubheading (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("redirectSubheading")
    public final Builder redirectSubheading(String redirectSubheading) {
      this.redirectSubheading = redirectSubheading;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#redirectTinyUrl() redirectTinyUrl} attribute.
     * @param redirectTinyUrl The value for redirectTinyUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("redirectTinyUrl")
    public final Builder redirectTinyUrl(String redirectTinyUrl) {
      this.redirectTinyUrl = redirectTinyUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#qrCodeUrl() qrCodeUrl} attribute.
     * @param qrCodeUrl The value for qrCodeUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "qrCodeUrl", required = true)
    public final Builder qrCodeUrl(String qrCodeUrl) {
      this.qrCodeUrl = Objects.requireNonNull(qrCodeUrl, "qrCodeUrl");
      initBits &= ~INIT_BIT_QR_CODE_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#negativeButton() negativeButton} attribute.
     * @param negativeButton The value for negativeButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("negativeButton")
    public final Builder negativeButton(AlertButtonElement negativeButton) {
      this.negativeButton = negativeButton;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQRRedirectTemplate ImmutableQRRedirectTemplate}.
     * @return An immutable instance of QRRedirectTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQRRedirectTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQRRedirectTemplate(this);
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
      if ((initBits & INIT_BIT_QR_CODE_URL) != 0) attributes.add("qrCodeUrl");
      return "Cannot build QRRedirectTemplate, some of required attributes are not set " + attributes;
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
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of QRRedirectTemplate using static creator and setter methods.
   * This is the equivalent of a constructor for the JSON-binding type.
   */
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableQRRedirectTemplate fromJson(Json json) {
    ImmutableQRRedirectTemplate.Builder builder = ImmutableQRRedirectTemplate.builder();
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
    if (json._qrHeading != null) {
      builder.qrHeading(json._qrHeading);
    }
    if (json._redirectHeading != null) {
      builder.redirectHeading(json._redirectHeading);
    }
    if (json._redirectSubheading != null) {
      builder.redirectSubheading(json._redirectSubheading);
    }
    if (json._redirectTinyUrl != null) {
      builder.redirectTinyUrl(json._redirectTinyUrl);
    }
    if (json._qrCodeUrl != null) {
      builder.qrCodeUrl(json._qrCodeUrl);
    }
    if (json._negativeButton != null) {
      builder.negativeButton(json._negativeButton);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "QRRedirectTemplate", generator = "Immutables")
  public static final class Json extends QRRedirectTemplate {
    @JsonIgnore String _id;
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore String _title;
    @JsonIgnore String _qrHeading;
    @JsonIgnore String _redirectHeading;
    @JsonIgnore String _redirectSubheading;
    @JsonIgnore String _redirectTinyUrl;
    @JsonIgnore String _qrCodeUrl;
    @JsonIgnore AlertButtonElement _negativeButton;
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
    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty("qrHeading")
    public void setQrHeading(String qrHeading) {
      this._qrHeading = qrHeading;
    }
    @JsonProperty("redirectHeading")
    public void setRedirectHeading(String redirectHeading) {
      this._redirectHeading = redirectHeading;
    }
    @JsonProperty("redirectSubheading")
    public void setRedirectSubheading(String redirectSubheading) {
      this._redirectSubheading = redirectSubheading;
    }
    @JsonProperty("redirectTinyUrl")
    public void setRedirectTinyUrl(String redirectTinyUrl) {
      this._redirectTinyUrl = redirectTinyUrl;
    }
    @JsonProperty(value = "qrCodeUrl", required = true)
    public void setQrCodeUrl(String qrCodeUrl) {
      this._qrCodeUrl = qrCodeUrl;
    }
    @JsonProperty("negativeButton")
    public void setNegativeButton(AlertButtonElement negativeButton) {
      this._negativeButton = negativeButton;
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
    public String qrHeading() { throw new UnsupportedOperationException(); }
    @Override
    public String redirectHeading() { throw new UnsupportedOperationException(); }
    @Override
    public String redirectSubheading() { throw new UnsupportedOperationException(); }
    @Override
    public String redirectTinyUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String qrCodeUrl() { throw new UnsupportedOperationException(); }
    @Override
    public AlertButtonElement negativeButton() { throw new UnsupportedOperationException(); }
  }
}
