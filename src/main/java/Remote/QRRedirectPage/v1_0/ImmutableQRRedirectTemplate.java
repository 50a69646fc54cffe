package Remote.QRRedirectPage.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Remote.AlertTemplateInterface.v2_0.AlertButtonElement;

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
 * Immutable implementation of {@link QRRedirectTemplate}.
 */
@Generated(from = "QRRedirectTemplate", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableQRRedirectTemplate
    extends QRRedirectTemplate {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final String id;
  private final String title;
  private final String qrHeading;
  private final String redirectHeading;
  private final String redirectSubheading;
  private final String redirectTinyUrl;
  private final String qrCodeUrl;
  private final AlertButtonElement negativeButton;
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

  @SuppressWarnings("Immutable")
  @Generated(from = "QRRedirectTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {
    }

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
   *
   * @return The id
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   *
   * @return The title
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   *
   * @return The qrHeading
   */
  @JsonProperty("qrHeading")
  @Override
  public String qrHeading() {
    return qrHeading;
  }

  /**
   *
   * @return The redirectHeading
   */
  @JsonProperty("redirectHeading")
  @Override
  public String redirectHeading() {
    return redirectHeading;
  }

  /**
   *
   * @return The redirectSubheading
   */
  @JsonProperty("redirectSubheading")
  @Override
  public String redirectSubheading() {
    return redirectSubheading;
  }

  /**
   *
   * @return The redirectTinyUrl
   */
  @JsonProperty("redirectTinyUrl")
  @Override
  public String redirectTinyUrl() {
    return redirectTinyUrl;
  }

  /**
   *
   * @return The qrCodeUrl
   */
  @JsonProperty(required = true, value = "qrCodeUrl")
  @Override
  public String qrCodeUrl() {
    return qrCodeUrl;
  }

  /**
   *
   * @return The negativeButton
   */
  @JsonProperty("negativeButton")
  @Override
  public AlertButtonElement negativeButton() {
    return negativeButton;
  }

  /**
   *
   * @return The onCreated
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
   *
   * @return The onBound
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
   *
   * @return The onViewed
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
   *
   * @return The onFirstViewed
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
   *
   * @return The onInteraction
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
   *
   * @return The onLeave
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
   *
   * @return The onBackPressed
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
   *
   * @return The onRefresh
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
   *
   * @return The launchMode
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
   *
   * @return The cacheSeconds
   */
  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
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
   * Copy constructor with a new value for the {@link QRRedirectTemplate#id() id}.
   * @return A new immutable instance with the given value
   */
  public final ImmutableQRRedirectTemplate withId(String newId) {
    if (Objects.equals(this.id, newId)) return this;
    return new ImmutableQRRedirectTemplate(
        newId,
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with an element in a {@code List} associated with the {@code onCreated} attribute.
   * @param elements At least one element instance
   * @return A new immutable instance with the given element added to the New list.
   */
  public final ImmutableQRRedirectTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with elements for a new list that will be associated with the {@code onCreated} attribute. If the
   * input list or its elements are {@code null}, an exception will be thrown.
   * @param elements An iterable of onCreated elements to set
   * @return A new immutable instance with elements in the new list
   * @throws NullPointerException If the input list or its elements are {@code null}
   */
  public final ImmutableQRRedirectTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with an element in a {@code List} associated with the {@code onBound} attribute.
   * @param elements At least one element instance
   * @return A new immutable instance with the given element added to the New list.
   */
  public final ImmutableQRRedirectTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with elements for a new list that will be associated with the {@code onBound} attribute. If the
   * input list or its elements are {@code null}, an exception will be thrown.
   * @param elements An iterable of onBound elements to set
   * @return A new immutable instance with elements in the new list
   * @throws NullPointerException If the input list or its elements are {@code null}
   */
  public final ImmutableQRRedirectTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with an element in a {@code List} associated with the {@code onViewed} attribute.
   * @param elements At least one element instance
   * @return A new immutable instance with the given element added to the New list.
   */
  public final ImmutableQRRedirectTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with elements for a new list that will be associated with the {@code onViewed} attribute. If the
   * input list or its elements are {@code null}, an exception will be thrown.
   * @param elements An iterable of onViewed elements to set
   * @return A new immutable instance with elements in the new list
   * @throws NullPointerException If the input list or its elements are {@code null}
   */
  public final ImmutableQRRedirectTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with an element in a {@code List} associated with the {@code onFirstViewed} attribute.
   * @param elements At least one element instance
   * @return A new immutable instance with the given element added to the New list.
   */
  public final ImmutableQRRedirectTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with elements for a new list that will be associated with the {@code onFirstViewed} attribute. If
   * the input list or its elements are {@code null}, an exception will be thrown.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A new immutable instance with elements in the new list
   * @throws NullPointerException If the input list or its elements are {@code null}
   */
  public final ImmutableQRRedirectTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with an element in a {@code List} associated with the {@code onInteraction} attribute.
   * @param elements At least one element instance
   * @return A new immutable instance with the given element added to the New list.
   */
  public final ImmutableQRRedirectTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with elements for a new list that will be associated with the {@code onInteraction} attribute. If
   * the input list or its elements are {@code null}, an exception will be thrown.
   * @param elements An iterable of onInteraction elements to set
   * @return A new immutable instance with elements in the new list
   * @throws NullPointerException If the input list or its elements are {@code null}
   */
  public final ImmutableQRRedirectTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with an element in a {@code List} associated with the {@code onLeave} attribute.
   * @param elements At least one element instance
   * @return A new immutable instance with the given element added to the New list.
   */
  public final ImmutableQRRedirectTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with elements for a new list that will be associated with the {@code onLeave} attribute. If the
   * input list or its elements are {@code null}, an exception will be thrown.
   * @param elements An iterable of onLeave elements to set
   * @return A new immutable instance with elements in the new list
   * @throws NullPointerException If the input list or its elements are {@code null}
   */
  public final ImmutableQRRedirectTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with an element in a {@code List} associated with the {@code onBackPressed} attribute.
   * @param elements At least one element instance
   * @return A new immutable instance with the given element added to the New list.
   */
  public final ImmutableQRRedirectTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with elements for a new list that will be associated with the {@code onBackPressed} attribute. If
   * the input list or its elements are {@code null}, an exception will be thrown.
   * @param elements An iterable of onBackPressed elements to set
   * @return A new immutable instance with elements in the new list
   * @throws NullPointerException If the input list or its elements are {@code null}
   */
  public final ImmutableQRRedirectTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with an element in a {@code List} associated with the {@code onRefresh} attribute.
   * @param elements At least one element instance
   * @return A new immutable instance with the given element added to the New list.
   */
  public final ImmutableQRRedirectTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with elements for a new list that will be associated with the {@code onRefresh} attribute. If the
   * input list or its elements are {@code null}, an exception will be thrown.
   * @param elements An iterable of onRefresh elements to set
   * @return A new immutable instance with elements in the new list
   * @throws NullPointerException If the input list or its elements are {@code null}
   */
  public final ImmutableQRRedirectTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with a new value for the {@link QRRedirectTemplate#launchMode() launchMode}.
   * @return A new immutable instance with the given value
   */
  public final ImmutableQRRedirectTemplate withLaunchMode(TemplateLaunchMode launchMode) {
    TemplateLaunchMode newLaunchMode = Objects.requireNonNull(launchMode, "launchMode");
    if (this.launchMode == newLaunchMode) return this;
    return new ImmutableQRRedirectTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        newLaunchMode,
        this.cacheSeconds,
        this.title,
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   * Copy constructor with a new value for the {@link QRRedirectTemplate#cacheSeconds() cacheSeconds}.
   * @return A new immutable instance with the given value
   */
  public final ImmutableQRRedirectTemplate withCacheSeconds(Long cacheSeconds) {
    Long newCacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
    if (this.cacheSeconds.equals(newCacheSeconds)) return this;
    return new ImmutableQRRedirectTemplate(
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
        newCacheSeconds,
        this.title,
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   *
   * @return A new immutable instance with the given value
   */
  public final ImmutableQRRedirectTemplate withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableQRRedirectTemplate(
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
        value,
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   *
   * @return A new immutable instance with the given value
   */
  public final ImmutableQRRedirectTemplate withQrHeading(String value) {
    if (Objects.equals(this.qrHeading, value)) return this;
    return new ImmutableQRRedirectTemplate(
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
        value,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   *
   * @return A new immutable instance with the given value
   */
  public final ImmutableQRRedirectTemplate withRedirectHeading(String value) {
    if (Objects.equals(this.redirectHeading, value)) return this;
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        value,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   *
   * @return A new immutable instance with the given value
   */
  public final ImmutableQRRedirectTemplate withRedirectSubheading(String value) {
    if (Objects.equals(this.redirectSubheading, value)) return this;
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        value,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   *
   * @return A new immutable instance with the given value
   */
  public final ImmutableQRRedirectTemplate withRedirectTinyUrl(String value) {
    if (Objects.equals(this.redirectTinyUrl, value)) return this;
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        value,
        this.qrCodeUrl,
        this.negativeButton);
  }

  /**
   *
   * @return A new immutable instance with the given value
   */
  public final ImmutableQRRedirectTemplate withQrCodeUrl(String value) {
    String newValue = Objects.requireNonNull(value, "qrCodeUrl");
    if (this.qrCodeUrl.equals(newValue)) return this;
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        value,
        this.negativeButton);
  }

  /**
   *
   * @return A new immutable instance with the given value
   */
  public final ImmutableQRRedirectTemplate withNegativeButton(AlertButtonElement value) {
    if (this.negativeButton == value) return this;
    return new ImmutableQRRedirectTemplate(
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
        this.qrHeading,
        this.redirectHeading,
        this.redirectSubheading,
        this.redirectTinyUrl,
        this.qrCodeUrl,
        value);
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

  /**
   * Creates an instance from already prepared attribute values; lists are stored as given.
   */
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

  private ImmutableQRRedirectTemplate(Builder builder) {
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

  /**
   * Mutable holder that Jackson fills from JSON before {@link #fromJson(Json)} builds the immutable value.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "QRRedirectTemplate", generator = "Immutables")
  public static final class Json extends QRRedirectTemplate {
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    String _id;
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    AlertButtonElement _negativeButton;
    @JsonIgnore
    String _qrCodeUrl;
    @JsonIgnore
    String _qrHeading;
    @JsonIgnore
    String _redirectHeading;
    @JsonIgnore
    String _redirectSubheading;
    @JsonIgnore
    String _redirectTinyUrl;
    @JsonIgnore
    String _title;
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onCreated;
    @JsonIgnore
    List<Method> _onBound;
    @JsonIgnore
    List<Method> _onViewed;
    @JsonIgnore
    List<Method> _onFirstViewed;
    @JsonIgnore
    List<Method> _onInteraction;
    @JsonIgnore
    List<Method> _onLeave;
    @JsonIgnore
    List<Method> _onBackPressed;
    @JsonIgnore
    List<Method> _onRefresh;

    public Json() {
      List<Method> empty = Collections.emptyList();
      _onCreated = empty;
      _onBound = empty;
      _onViewed = empty;
      _onFirstViewed = empty;
      _onInteraction = empty;
      _onLeave = empty;
      _onBackPressed = empty;
      _onRefresh = empty;
    }

    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }

    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }

    @JsonProperty("negativeButton")
    public void setNegativeButton(AlertButtonElement negativeButton) {
      this._negativeButton = negativeButton;
    }

    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this._onBackPressed = onBackPressed;
      this.onBackPressedIsSet = onBackPressed != null;
    }

    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this._onBound = onBound;
      this.onBoundIsSet = onBound != null;
    }

    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this._onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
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

    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this._onRefresh = onRefresh;
      this.onRefreshIsSet = onRefresh != null;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty(required = true, value = "qrCodeUrl")
    public void setQrCodeUrl(String qrCodeUrl) {
      this._qrCodeUrl = qrCodeUrl;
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

    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }

    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @Override
    public AlertButtonElement negativeButton() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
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
    @Override
    public String qrCodeUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String qrHeading() { throw new UnsupportedOperationException(); }
    @Override
    public String redirectHeading() { throw new UnsupportedOperationException(); }
    @Override
    public String redirectSubheading() { throw new UnsupportedOperationException(); }
    @Override
    public String redirectTinyUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an instance from the values Jackson collected in a {@link Json} holder.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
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
   * Creates an immutable copy of a {@link QRRedirectTemplate} value.
   * Returns the same instance if it is already an {@code ImmutableQRRedirectTemplate}.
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
   *    .id(String | null) // nullable {@link QRRedirectTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link QRRedirectTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link QRRedirectTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link QRRedirectTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link QRRedirectTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link QRRedirectTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link QRRedirectTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link QRRedirectTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link QRRedirectTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional, defaulted {@link QRRedirectTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional, defaulted {@link QRRedirectTemplate#cacheSeconds() cacheSeconds}
   *    .title(String | null) // nullable {@link QRRedirectTemplate#title() title}
   *    .qrHeading(String | null) // nullable {@link QRRedirectTemplate#qrHeading() qrHeading}
   *    .redirectHeading(String | null) // nullable {@link QRRedirectTemplate#redirectHeading() redirectHeading}
   *    .redirectSubheading(String | null) // nullable {@link QRRedirectTemplate#redirectSubheading() redirectSubheading}
   *    .redirectTinyUrl(String | null) // nullable {@link QRRedirectTemplate#redirectTinyUrl() redirectTinyUrl}
   *    .qrCodeUrl(String) // required {@link QRRedirectTemplate#qrCodeUrl() qrCodeUrl}
   *    .negativeButton(Remote.AlertTemplateInterface.v2_0.AlertButtonElement | null) // nullable {@link QRRedirectTemplate#negativeButton() negativeButton}
   *    .build();
   * </pre>
   * @return A new ImmutableQRRedirectTemplate builder
   */
  public static ImmutableQRRedirectTemplate.Builder builder() {
    return new ImmutableQRRedirectTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQRRedirectTemplate ImmutableQRRedirectTemplate}. Initialize attributes and
   * then invoke the {@link #build()} method to create an immutable instance.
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
     * Copies all attributes of a {@code QRRedirectTemplate}; for a plain {@code Template}
     * only the attributes it declares are copied.
     */
    private void mergeInternal(Object instance) {
      long _bits = 0;
      if (instance instanceof QRRedirectTemplate) {
        QRRedirectTemplate _value = (QRRedirectTemplate) instance;
        addAllOnBound(_value.onBound());
        {
          String field = _value.redirectTinyUrl();
          if (field != null) {
            redirectTinyUrl(field);
          }
        }
        addAllOnRefresh(_value.onRefresh());
        addAllOnInteraction(_value.onInteraction());
        addAllOnViewed(_value.onViewed());
        {
          String field = _value.title();
          if (field != null) {
            title(field);
          }
        }
        addAllOnFirstViewed(_value.onFirstViewed());
        {
          String field = _value.redirectSubheading();
          if (field != null) {
            redirectSubheading(field);
          }
        }
        cacheSeconds(_value.cacheSeconds());
        {
          String field = _value.redirectHeading();
          if (field != null) {
            redirectHeading(field);
          }
        }
        qrCodeUrl(_value.qrCodeUrl());
        launchMode(_value.launchMode());
        {
          AlertButtonElement field = _value.negativeButton();
          if (field != null) {
            negativeButton(field);
          }
        }
        {
          String field = _value.qrHeading();
          if (field != null) {
            qrHeading(field);
          }
        }
        {
          String field = _value.id();
          if (field != null) {
            id(field);
          }
        }
        addAllOnCreated(_value.onCreated());
        addAllOnLeave(_value.onLeave());
        addAllOnBackPressed(_value.onBackPressed());
        _bits |= 0x7ffL;
      }
      if (instance instanceof Template) {
        Template _value = (Template) instance;
        if ((_bits & 0x1L) == 0) {
          addAllOnBound(_value.onBound());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          addAllOnRefresh(_value.onRefresh());
          _bits |= 0x2L;
        }
        if ((_bits & 0x20L) == 0) {
          cacheSeconds(_value.cacheSeconds());
          _bits |= 0x20L;
        }
        if ((_bits & 0x40L) == 0) {
          launchMode(_value.launchMode());
          _bits |= 0x40L;
        }
        if ((_bits & 0x4L) == 0) {
          addAllOnInteraction(_value.onInteraction());
          _bits |= 0x4L;
        }
        if ((_bits & 0x8L) == 0) {
          addAllOnViewed(_value.onViewed());
          _bits |= 0x8L;
        }
        if ((_bits & 0x80L) == 0) {
          {
            String field = _value.id();
            if (field != null) {
              id(field);
            }
          }
          _bits |= 0x80L;
        }
        if ((_bits & 0x10L) == 0) {
          addAllOnFirstViewed(_value.onFirstViewed());
          _bits |= 0x10L;
        }
        if ((_bits & 0x100L) == 0) {
          addAllOnCreated(_value.onCreated());
          _bits |= 0x100L;
        }
        if ((_bits & 0x200L) == 0) {
          addAllOnLeave(_value.onLeave());
          _bits |= 0x200L;
        }
        if ((_bits & 0x400L) == 0) {
          addAllOnBackPressed(_value.onBackPressed());
          _bits |= 0x400L;
        }
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code QRRedirectTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QRRedirectTemplate instance) {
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

    /**
     * Initializes the value for the {@link QRRedirectTemplate#id() id} attribute.
     * @param id The value for {@link QRRedirectTemplate#id() id}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "id")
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
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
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
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "onCreated")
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
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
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
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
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
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "onBound")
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
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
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
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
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
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "onViewed")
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
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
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
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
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
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "onFirstViewed")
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
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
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
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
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
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "onInteraction")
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
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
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
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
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
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "onLeave")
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
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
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
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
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
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "onBackPressed")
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
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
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
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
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
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link QRRedirectTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "onRefresh")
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
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#launchMode() launchMode} attribute.
     * <p><em>If not set, this attribute will have a default value
     * as returned by the initializer of {@link QRRedirectTemplate#launchMode() launchMode}.</em>
     * @param launchMode The value for launchMode
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#cacheSeconds() cacheSeconds} attribute.
     * <p><em>If not set, this attribute will have a default value
     * as returned by the initializer of {@link QRRedirectTemplate#cacheSeconds() cacheSeconds}.</em>
     * @param cacheSeconds The value for cacheSeconds
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#title() title} attribute.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#qrHeading() qrHeading} attribute.
     * @param qrHeading The value for qrHeading
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "qrHeading")
    public final Builder qrHeading(String qrHeading) {
      this.qrHeading = qrHeading;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#redirectHeading() redirectHeading} attribute.
     * @param redirectHeading The value for redirectHeading
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "redirectHeading")
    public final Builder redirectHeading(String redirectHeading) {
      this.redirectHeading = redirectHeading;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#redirectSubheading() redirectSubheading} attribute.
     * @param redirectSubheading The value for redirectSubheading
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "redirectSubheading")
    public final Builder redirectSubheading(String redirectSubheading) {
      this.redirectSubheading = redirectSubheading;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#redirectTinyUrl() redirectTinyUrl} attribute.
     * @param redirectTinyUrl The value for redirectTinyUrl
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "redirectTinyUrl")
    public final Builder redirectTinyUrl(String redirectTinyUrl) {
      this.redirectTinyUrl = redirectTinyUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#qrCodeUrl() qrCodeUrl} attribute.
     * @param qrCodeUrl The value for qrCodeUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "qrCodeUrl")
    public final Builder qrCodeUrl(String qrCodeUrl) {
      this.qrCodeUrl = Objects.requireNonNull(qrCodeUrl, "qrCodeUrl");
      initBits &= ~INIT_BIT_QR_CODE_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link QRRedirectTemplate#negativeButton() negativeButton} attribute.
     * @param negativeButton The value for negativeButton
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = false, value = "negativeButton")
    public final Builder negativeButton(AlertButtonElement negativeButton) {
      this.negativeButton = negativeButton;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQRRedirectTemplate ImmutableQRRedirectTemplate}.
     * @return An immutable instance of QRRedirectTemplate
     * @throws IllegalStateException if any required attributes are missing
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

  /**
   * Copies the elements of the provided {@code iterable} into a new list.
   *
   * @param iterable an instance of {@link java.lang.Iterable} with elements of type {@code T}
   * @param checkNulls true if null elements should be rejected by {@link java.util.Objects#requireNonNull(Object, String)}
   * @param skipNulls true if null elements should be left out of the result
   * @return a list with the elements returned by the {@code iterable}, or an empty list for an empty collection
   * @throws java.lang.NullPointerException if the input {@code iterable} is {@code null}
   * or it contains {@code null} elements while {@code checkNulls} is set and {@code skipNulls} is not
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return java.util.Collections.emptyList();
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

  /**
   * Creates an unmodifiable list with the elements of the provided {@code list}.
   * Empty and single-element lists are replaced by the matching {@link java.util.Collections} lists;
   * otherwise the list is either copied or wrapped in place.
   *
   * @param copy true if the given {@code list} should be copied instead of wrapped
   * @param list the list
   * @return an unmodifiable list containing all elements of the source {@code list}
   * @throws java.lang.NullPointerException if the passed in {@code list} is {@code null}
   */
  private static <T> List<T> createUnmodifiableList(boolean copy, List<? extends T> list) {
    switch(list.size()) {
    case 0: return java.util.Collections.emptyList();
    case 1: return java.util.Collections.singletonList(list.get(0));
    default:
      if (copy) return copyList(list);
      if (list instanceof ArrayList<?>) ((ArrayList<?>)list).trimToSize();
      return java.util.Collections.unmodifiableList(list);
    }
  }

  private static <T> List<T> copyList(List<? extends T> list) {
    switch(list.size()) {
    case 0: return java.util.Collections.emptyList();
    case 1: return java.util.Collections.singletonList(list.get(0));
    default:
      return java.util.Collections.unmodifiableList(new ArrayList<T>(list));
    }
  }
}
