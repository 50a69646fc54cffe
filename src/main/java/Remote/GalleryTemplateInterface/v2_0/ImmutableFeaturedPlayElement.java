package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "FeaturedPlayElement", generator = "Immutables")
public final class ImmutableFeaturedPlayElement extends FeaturedPlayElement {
  private final String accessibilityLabel;
  private final String label;
  private final String title;
  private final String primaryText;
  private final String secondaryText;
  private final String tertiaryText;
  private final String callToActionText;
  private final String playingStateText;
  private final String pausedStateText;
  private final String backgroundImage;
  private final List<Method> onItemSelected;

  private ImmutableFeaturedPlayElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.label = builder.label;
    this.title = builder.title;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.callToActionText = builder.callToActionText;
    this.playingStateText = builder.playingStateText;
    this.pausedStateText = builder.pausedStateText;
    this.backgroundImage = builder.backgroundImage;
    // Falls back to the default list of FeaturedPlayElement when the builder never set one
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  private ImmutableFeaturedPlayElement(
      String accessibilityLabel,
      String label,
      String title,
      String primaryText,
      String secondaryText,
      String tertiaryText,
      String callToActionText,
      String playingStateText,
      String pausedStateText,
      String backgroundImage,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.label = label;
    this.title = title;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.callToActionText = callToActionText;
    this.playingStateText = playingStateText;
    this.pausedStateText = pausedStateText;
    this.backgroundImage = backgroundImage;
    this.onItemSelected = onItemSelected;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel") @Override public String accessibilityLabel() { return accessibilityLabel; }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(value="label", required = true) @Override public String label() { return label; }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(value="title", required = true) @Override public String title() { return title; }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(value="primaryText", required = true) @Override public String primaryText() { return primaryText; }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("secondaryText") @Override public String secondaryText() { return secondaryText; }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("tertiaryText") @Override public String tertiaryText() { return tertiaryText; }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("callToActionText") @Override public String callToActionText() { return callToActionText; }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("playingStateText") @Override public String playingStateText() { return playingStateText; }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("pausedStateText") @Override public String pausedStateText() { return pausedStateText; }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(value="backgroundImage", required = true) @Override public String backgroundImage() { return backgroundImage; }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("onItemSelected") @Override public List<Method> onItemSelected() { return onItemSelected; }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedPlayElement(
        value,
        this.label,
        this.title,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.callToActionText,
        this.playingStateText,
        this.pausedStateText,
        this.backgroundImage,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayElement#label() label} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayElement withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        newValue,
        this.title,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.callToActionText,
        this.playingStateText,
        this.pausedStateText,
        this.backgroundImage,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayElement#title() title} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayElement withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        this.label,
        newValue,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.callToActionText,
        this.playingStateText,
        this.pausedStateText,
        this.backgroundImage,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayElement#primaryText() primaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        this.label,
        this.title,
        newValue,
        this.secondaryText,
        this.tertiaryText,
        this.callToActionText,
        this.playingStateText,
        this.pausedStateText,
        this.backgroundImage,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayElement#secondaryText() secondaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        this.label,
        this.title,
        this.primaryText,
        value,
        this.tertiaryText,
        this.callToActionText,
        this.playingStateText,
        this.pausedStateText,
        this.backgroundImage,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayElement#tertiaryText() tertiaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        this.label,
        this.title,
        this.primaryText,
        this.secondaryText,
        value,
        this.callToActionText,
        this.playingStateText,
        this.pausedStateText,
        this.backgroundImage,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayElement#callToActionText() callToActionText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callToActionText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayElement withCallToActionText(String value) {
    if (Objects.equals(this.callToActionText, value)) return this;
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        this.label,
        this.title,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        value,
        this.playingStateText,
        this.pausedStateText,
        this.backgroundImage,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayElement#playingStateText() playingStateText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playingStateText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayElement withPlayingStateText(String value) {
    if (Objects.equals(this.playingStateText, value)) return this;
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        this.label,
        this.title,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.callToActionText,
        value,
        this.pausedStateText,
        this.backgroundImage,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayElement#pausedStateText() pausedStateText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pausedStateText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayElement withPausedStateText(String value) {
    if (Objects.equals(this.pausedStateText, value)) return this;
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        this.label,
        this.title,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.callToActionText,
        this.playingStateText,
        value,
        this.backgroundImage,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayElement#backgroundImage() backgroundImage} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayElement withBackgroundImage(String value) {
    String newValue = Objects.requireNonNull(value, "backgroundImage");
    if (this.backgroundImage.equals(newValue)) return this;
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        this.label,
        this.title,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.callToActionText,
        this.playingStateText,
        this.pausedStateText,
        newValue,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedPlayElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlayElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        this.label,
        this.title,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.callToActionText,
        this.playingStateText,
        this.pausedStateText,
        this.backgroundImage,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedPlayElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlayElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedPlayElement(
        this.accessibilityLabel,
        this.label,
        this.title,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.callToActionText,
        this.playingStateText,
        this.pausedStateText,
        this.backgroundImage,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedPlayElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedPlayElement
        && equalsByValue((ImmutableFeaturedPlayElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedPlayElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && label.equals(another.label)
        && title.equals(another.title)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(callToActionText, another.callToActionText)
        && Objects.equals(playingStateText, another.playingStateText)
        && Objects.equals(pausedStateText, another.pausedStateText)
        && backgroundImage.equals(another.backgroundImage)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code label}, {@code title}, {@code primaryText}, {@code secondaryText}, {@code tertiaryText}, {@code callToActionText}, {@code playingStateText}, {@code pausedStateText}, {@code backgroundImage}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + label.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(callToActionText);
    h += (h << 5) + Objects.hashCode(playingStateText);
    h += (h << 5) + Objects.hashCode(pausedStateText);
    h += (h << 5) + backgroundImage.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedPlayElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FeaturedPlayElement{accessibilityLabel=" + accessibilityLabel
        + ", label=" + label
        + ", title=" + title
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", callToActionText=" + callToActionText
        + ", playingStateText=" + playingStateText
        + ", pausedStateText=" + pausedStateText
        + ", backgroundImage=" + backgroundImage
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FeaturedPlayElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedPlayElement instance
   */
  public static ImmutableFeaturedPlayElement copyOf(FeaturedPlayElement instance) {
    if (instance instanceof ImmutableFeaturedPlayElement) {
      return (ImmutableFeaturedPlayElement) instance;
    }
    return ImmutableFeaturedPlayElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedPlayElement ImmutableFeaturedPlayElement}.
   * <pre>
   * ImmutableFeaturedPlayElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FeaturedPlayElement#accessibilityLabel() accessibilityLabel}
   *    .label(String) // required {@link FeaturedPlayElement#label() label}
   *    .title(String) // required {@link FeaturedPlayElement#title() title}
   *    .primaryText(String) // required {@link FeaturedPlayElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link FeaturedPlayElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link FeaturedPlayElement#tertiaryText() tertiaryText}
   *    .callToActionText(String | null) // nullable {@link FeaturedPlayElement#callToActionText() callToActionText}
   *    .playingStateText(String | null) // nullable {@link FeaturedPlayElement#playingStateText() playingStateText}
   *    .pausedStateText(String | null) // nullable {@link FeaturedPlayElement#pausedStateText() pausedStateText}
   *    .backgroundImage(String) // required {@link FeaturedPlayElement#backgroundImage() backgroundImage}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link FeaturedPlayElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedPlayElement builder
   */
  public static ImmutableFeaturedPlayElement.Builder builder() {
    return new ImmutableFeaturedPlayElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedPlayElement ImmutableFeaturedPlayElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedPlayElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_PRIMARY_TEXT = 0x4L;
    private static final long INIT_BIT_BACKGROUND_IMAGE = 0x8L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private String accessibilityLabel;
    private String label;
    private String title;
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private String callToActionText;
    private String playingStateText;
    private String pausedStateText;
    private String backgroundImage;
    private List<Method> onItemSelected = new ArrayList<Method>();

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
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeaturedPlayElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedPlayElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        bits |= 0x1L;
      }
      if (object instanceof FeaturedPlayElement) {
        FeaturedPlayElement instance = (FeaturedPlayElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        {
          String value = instance.playingStateText();
          if (value != null) {
            playingStateText(value);
          }
        }
        primaryText(instance.primaryText());
        backgroundImage(instance.backgroundImage());
        {
          String value = instance.callToActionText();
          if (value != null) {
            callToActionText(value);
          }
        }
        label(instance.label());
        title(instance.title());
        if ((bits & 0x1L) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
        }
        {
          String value = instance.tertiaryText();
          if (value != null) {
            tertiaryText(value);
          }
        }
        {
          String value = instance.secondaryText();
          if (value != null) {
            secondaryText(value);
          }
        }
        {
          String value = instance.pausedStateText();
          if (value != null) {
            pausedStateText(value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link FeaturedPlayElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="label", required = true)
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayElement#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="title", required = true)
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="primaryText", required = true)
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayElement#callToActionText() callToActionText} attribute.
     * @param callToActionText The value for callToActionText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("callToActionText")
    public final Builder callToActionText(String callToActionText) {
      this.callToActionText = callToActionText;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayElement#playingStateText() playingStateText} attribute.
     * @param playingStateText The value for playingStateText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playingStateText")
    public final Builder playingStateText(String playingStateText) {
      this.playingStateText = playingStateText;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayElement#pausedStateText() pausedStateText} attribute.
     * @param pausedStateText The value for pausedStateText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pausedStateText")
    public final Builder pausedStateText(String pausedStateText) {
      this.pausedStateText = pausedStateText;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="backgroundImage", required = true)
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = Objects.requireNonNull(backgroundImage, "backgroundImage");
      initBits &= ~INIT_BIT_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedPlayElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedPlayElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FeaturedPlayElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link FeaturedPlayElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableFeaturedPlayElement ImmutableFeaturedPlayElement}.
     * @return An immutable instance of FeaturedPlayElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedPlayElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedPlayElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_BACKGROUND_IMAGE) != 0) attributes.add("backgroundImage");
      return "Cannot build FeaturedPlayElement, some of required attributes are not set " + attributes;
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
   * Holder that Jackson binds JSON input into before an immutable instance is built from it.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from="FeaturedPlayElement", generator="Immutables")
  public static final class Json extends FeaturedPlayElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _label;
    @JsonIgnore String _title;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore String _callToActionText;
    @JsonIgnore String _playingStateText;
    @JsonIgnore String _pausedStateText;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String label() { throw new UnsupportedOperationException(); }

    @Override
    public String title() { throw new UnsupportedOperationException(); }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String callToActionText() { throw new UnsupportedOperationException(); }

    @Override
    public String playingStateText() { throw new UnsupportedOperationException(); }

    @Override
    public String pausedStateText() { throw new UnsupportedOperationException(); }

    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value="label", required = true)
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty(value="title", required = true)
    public void setTitle(String title) {
      this._title = title;
    }

    @JsonProperty(value="primaryText", required = true)
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }

    @JsonProperty("callToActionText")
    public void setCallToActionText(String callToActionText) {
      this._callToActionText = callToActionText;
    }

    @JsonProperty("playingStateText")
    public void setPlayingStateText(String playingStateText) {
      this._playingStateText = playingStateText;
    }

    @JsonProperty("pausedStateText")
    public void setPausedStateText(String pausedStateText) {
      this._pausedStateText = pausedStateText;
    }

    @JsonProperty(value="backgroundImage", required = true)
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only
   */
  @Deprecated
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  public static ImmutableFeaturedPlayElement fromJson(Json json) {
    ImmutableFeaturedPlayElement.Builder builder = ImmutableFeaturedPlayElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._callToActionText != null) {
      builder.callToActionText(json._callToActionText);
    }
    if (json._playingStateText != null) {
      builder.playingStateText(json._playingStateText);
    }
    if (json._pausedStateText != null) {
      builder.pausedStateText(json._pausedStateText);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }
}
