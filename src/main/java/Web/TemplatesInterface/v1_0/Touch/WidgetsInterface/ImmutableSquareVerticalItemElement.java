package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;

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

@Generated(from = "SquareVerticalItemElement", generator = "Immutables")
public final class ImmutableSquareVerticalItemElement extends SquareVerticalItemElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final TextElement primaryText;
  private final LinkElement primaryLink;
  private final String placeHolder;
  private final String image;
  private final String imageAltText;
  private final String label;
  private final String badgeLabel;
  private final String secondaryText;
  private final LinkElement secondaryLink;
  private final String tertiaryText;
  private final LinkElement tertiaryLink;
  private final String actionIconName;
  private final LinkElement actionIconLink;
  private final IconButtonElement iconButton;
  private final String hintIconName;
  private final ButtonElement leftButton;
  private final ContextMenuElement contextMenu;
  private final StarRatingElement starRating;
  private final String id;
  private final String explicitAriaLabel;
  private final List<String> tags;
  private final boolean isDisabled;
  private final boolean alwaysDisplayIcon;
  private final boolean transparentImage;
  
  private ImmutableSquareVerticalItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.primaryLink = builder.primaryLink;
    this.placeHolder = builder.placeHolder;
    this.image = builder.image;
    this.imageAltText = builder.imageAltText;
    this.label = builder.label;
    this.badgeLabel = builder.badgeLabel;
    this.secondaryText = builder.secondaryText;
    this.secondaryLink = builder.secondaryLink;
    this.tertiaryText = builder.tertiaryText;
    this.tertiaryLink = builder.tertiaryLink;
    this.actionIconName = builder.actionIconName;
    this.actionIconLink = builder.actionIconLink;
    this.iconButton = builder.iconButton;
    this.hintIconName = builder.hintIconName;
    this.leftButton = builder.leftButton;
    this.contextMenu = builder.contextMenu;
    this.starRating = builder.starRating;
    this.id = builder.id;
    this.explicitAriaLabel = builder.explicitAriaLabel;
    if (builder.tagsIsSet()) {
      initShim.tags(createUnmodifiableList(true, builder.tags));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.alwaysDisplayIconIsSet()) {
      initShim.alwaysDisplayIcon(builder.alwaysDisplayIcon);
    }
    if (builder.transparentImageIsSet()) {
      initShim.transparentImage(builder.transparentImage);
    }
    this.tags = initShim.tags();
    this.isDisabled = initShim.isDisabled();
    this.alwaysDisplayIcon = initShim.alwaysDisplayIcon();
    this.transparentImage = initShim.transparentImage();
    this.initShim = null;
  }
  
  private ImmutableSquareVerticalItemElement(
      String accessibilityLabel,
      TextElement primaryText,
      LinkElement primaryLink,
      String placeHolder,
      String image,
      String imageAltText,
      String label,
      String badgeLabel,
      String secondaryText,
      LinkElement secondaryLink,
      String tertiaryText,
      LinkElement tertiaryLink,
      String actionIconName,
      LinkElement actionIconLink,
      IconButtonElement iconButton,
      String hintIconName,
      ButtonElement leftButton,
      ContextMenuElement contextMenu,
      StarRatingElement starRating,
      String id,
      List<String> tags,
      String explicitAriaLabel,
      boolean isDisabled,
      boolean alwaysDisplayIcon,
      boolean transparentImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.primaryLink = primaryLink;
    this.placeHolder = placeHolder;
    this.image = image;
    this.imageAltText = imageAltText;
    this.label = label;
    this.badgeLabel = badgeLabel;
    this.secondaryText = secondaryText;
    this.secondaryLink = secondaryLink;
    this.tertiaryText = tertiaryText;
    this.tertiaryLink = tertiaryLink;
    this.actionIconName = actionIconName;
    this.actionIconLink = actionIconLink;
    this.iconButton = iconButton;
    this.hintIconName = hintIconName;
    this.leftButton = leftButton;
    this.contextMenu = contextMenu;
    this.starRating = starRating;
    this.id = id;
    this.tags = tags;
    this.explicitAriaLabel = explicitAriaLabel;
    this.isDisabled = isDisabled;
    this.alwaysDisplayIcon = alwaysDisplayIcon;
    this.transparentImage = transparentImage;
    this.initShim = null;
  }
  
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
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
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
  
  private boolean equalsByValue(ImmutableSquareVerticalItemElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && primaryText.equals(other.primaryText)
        && primaryLink.equals(other.primaryLink)
        && Objects.equals(placeHolder, other.placeHolder)
        && image.equals(other.image)
        && imageAltText.equals(other.imageAltText)
        && Objects.equals(label, other.label)
        && Objects.equals(badgeLabel, other.badgeLabel)
        && Objects.equals(secondaryText, other.secondaryText)
        && Objects.equals(secondaryLink, other.secondaryLink)
        && Objects.equals(tertiaryText, other.tertiaryText)
        && Objects.equals(tertiaryLink, other.tertiaryLink)
        && Objects.equals(actionIconName, other.actionIconName)
        && Objects.equals(actionIconLink, other.actionIconLink)
        && Objects.equals(iconButton, other.iconButton)
        && Objects.equals(hintIconName, other.hintIconName)
        && Objects.equals(leftButton, other.leftButton)
        && Objects.equals(contextMenu, other.contextMenu)
        && Objects.equals(starRating, other.starRating)
        && Objects.equals(id, other.id)
        && tags.equals(other.tags)
        && Objects.equals(explicitAriaLabel, other.explicitAriaLabel)
        && isDisabled == other.isDisabled
        && alwaysDisplayIcon == other.alwaysDisplayIcon
        && transparentImage == other.transparentImage;
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableSquareVerticalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSquareVerticalItemElement
        && equalsByValue((ImmutableSquareVerticalItemElement) another);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code primaryLink}, {@code placeHolder}, {@code image}, {@code imageAltText}, {@code label}, {@code badgeLabel}, {@code secondaryText}, {@code secondaryLink}, {@code tertiaryText}, {@code tertiaryLink}, {@code actionIconName}, {@code actionIconLink}, {@code iconButton}, {@code hintIconName}, {@code leftButton}, {@code contextMenu}, {@code starRating}, {@code id}, {@code tags}, {@code explicitAriaLabel}, {@code isDisabled}, {@code alwaysDisplayIcon}, {@code transparentImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + Objects.hashCode(placeHolder);
    h += (h << 5) + image.hashCode();
    h += (h << 5) + imageAltText.hashCode();
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(badgeLabel);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(secondaryLink);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(tertiaryLink);
    h += (h << 5) + Objects.hashCode(actionIconName);
    h += (h << 5) + Objects.hashCode(actionIconLink);
    h += (h << 5) + Objects.hashCode(iconButton);
    h += (h << 5) + Objects.hashCode(hintIconName);
    h += (h << 5) + Objects.hashCode(leftButton);
    h += (h << 5) + Objects.hashCode(contextMenu);
    h += (h << 5) + Objects.hashCode(starRating);
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + tags.hashCode();
    h += (h << 5) + Objects.hashCode(explicitAriaLabel);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(alwaysDisplayIcon);
    h += (h << 5) + Boolean.hashCode(transparentImage);
    return h;
  }
  
  /**
   * Prints the immutable value {@code SquareVerticalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SquareVerticalItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", primaryLink=" + primaryLink
        + ", placeHolder=" + placeHolder
        + ", image=" + image
        + ", imageAltText=" + imageAltText
        + ", label=" + label
        + ", badgeLabel=" + badgeLabel
        + ", secondaryText=" + secondaryText
        + ", secondaryLink=" + secondaryLink
        + ", tertiaryText=" + tertiaryText
        + ", tertiaryLink=" + tertiaryLink
        + ", actionIconName=" + actionIconName
        + ", actionIconLink=" + actionIconLink
        + ", iconButton=" + iconButton
        + ", hintIconName=" + hintIconName
        + ", leftButton=" + leftButton
        + ", contextMenu=" + contextMenu
        + ", starRating=" + starRating
        + ", id=" + id
        + ", tags=" + tags
        + ", explicitAriaLabel=" + explicitAriaLabel
        + ", isDisabled=" + isDisabled
        + ", alwaysDisplayIcon=" + alwaysDisplayIcon
        + ", transparentImage=" + transparentImage
        + "}";
  }
  
  /**
   * Construct a new immutable {@code SquareVerticalItemElement} instance.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of SquareVerticalItemElement
   * @deprecated This creator is only for use by Jackson, use {@link #builder()}.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSquareVerticalItemElement fromJson(Json json) {
    Builder builder = ImmutableSquareVerticalItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._placeHolder != null) {
      builder.placeHolder(json._placeHolder);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._imageAltText != null) {
      builder.imageAltText(json._imageAltText);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._badgeLabel != null) {
      builder.badgeLabel(json._badgeLabel);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._secondaryLink != null) {
      builder.secondaryLink(json._secondaryLink);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._tertiaryLink != null) {
      builder.tertiaryLink(json._tertiaryLink);
    }
    if (json._actionIconName != null) {
      builder.actionIconName(json._actionIconName);
    }
    if (json._actionIconLink != null) {
      builder.actionIconLink(json._actionIconLink);
    }
    if (json._iconButton != null) {
      builder.iconButton(json._iconButton);
    }
    if (json._hintIconName != null) {
      builder.hintIconName(json._hintIconName);
    }
    if (json._leftButton != null) {
      builder.leftButton(json._leftButton);
    }
    if (json._contextMenu != null) {
      builder.contextMenu(json._contextMenu);
    }
    if (json._starRating != null) {
      builder.starRating(json._starRating);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json.tagsIsSet) {
      builder.addAllTags(json._tags);
    }
    if (json._explicitAriaLabel != null) {
      builder.explicitAriaLabel(json._explicitAriaLabel);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.alwaysDisplayIconIsSet) {
      builder.alwaysDisplayIcon(json._alwaysDisplayIcon);
    }
    if (json.transparentImageIsSet) {
      builder.transparentImage(json._transparentImage);
    }
    return builder.build();
  }
  
  /**
   * Creates an immutable copy of a {@link SquareVerticalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SquareVerticalItemElement instance
   */
  public static ImmutableSquareVerticalItemElement copyOf(SquareVerticalItemElement instance) {
    if (instance instanceof ImmutableSquareVerticalItemElement) {
      return (ImmutableSquareVerticalItemElement) instance;
    }
    return ImmutableSquareVerticalItemElement.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableSquareVerticalItemElement ImmutableSquareVerticalItemElement}.
   * <pre>
   * ImmutableSquareVerticalItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SquareVerticalItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(TextElement) // {@link SquareVerticalItemElement#primaryText() primaryText}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // {@link SquareVerticalItemElement#primaryLink() primaryLink}
   *    .placeHolder(String | null) // nullable {@link SquareVerticalItemElement#placeHolder() placeHolder}
   *    .image(String) // {@link SquareVerticalItemElement#image() image}
   *    .imageAltText(String) // {@link SquareVerticalItemElement#imageAltText() imageAltText}
   *    .label(String | null) // nullable {@link SquareVerticalItemElement#label() label}
   *    .badgeLabel(String | null) // nullable {@link SquareVerticalItemElement#badgeLabel() badgeLabel}
   *    .secondaryText(String | null) // nullable {@link SquareVerticalItemElement#secondaryText() secondaryText}
   *    .secondaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link SquareVerticalItemElement#secondaryLink() secondaryLink}
   *    .tertiaryText(String | null) // nullable {@link SquareVerticalItemElement#tertiaryText() tertiaryText}
   *    .tertiaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link SquareVerticalItemElement#tertiaryLink() tertiaryLink}
   *    .actionIconName(String | null) // nullable {@link SquareVerticalItemElement#actionIconName() actionIconName}
   *    .actionIconLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link SquareVerticalItemElement#actionIconLink() actionIconLink}
   *    .iconButton(IconButtonElement | null) // nullable {@link SquareVerticalItemElement#iconButton() iconButton}
   *    .hintIconName(String | null) // nullable {@link SquareVerticalItemElement#hintIconName() hintIconName}
   *    .leftButton(ButtonElement | null) // nullable {@link SquareVerticalItemElement#leftButton() leftButton}
   *    .contextMenu(Web.ContextInterface.v1_0.ContextMenuElement | null) // nullable {@link SquareVerticalItemElement#contextMenu() contextMenu}
   *    .starRating(StarRatingElement | null) // nullable {@link SquareVerticalItemElement#starRating() starRating}
   *    .id(String | null) // nullable {@link SquareVerticalItemElement#id() id}
   *    .tags(Iterable&lt;String&gt;) // {@link SquareVerticalItemElement#tags() tags} elements
   *    .addTags|addAllTags(String) // {@link SquareVerticalItemElement#tags() tags} element
   *    .explicitAriaLabel(String | null) // nullable {@link SquareVerticalItemElement#explicitAriaLabel() explicitAriaLabel}
   *    .isDisabled(boolean) // {@link SquareVerticalItemElement#isDisabled() isDisabled}
   *    .alwaysDisplayIcon(boolean) // {@link SquareVerticalItemElement#alwaysDisplayIcon() alwaysDisplayIcon}
   *    .transparentImage(boolean) // {@link SquareVerticalItemElement#transparentImage() transparentImage}
   *    .build();
   * </pre>
   * @return A new ImmutableSquareVerticalItemElement builder
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableSquareVerticalItemElement ImmutableSquareVerticalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SquareVerticalItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private static final long INIT_BIT_IMAGE = 0x4L;
    private static final long INIT_BIT_IMAGE_ALT_TEXT = 0x8L;
    private static final long OPT_BIT_TAGS = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_ALWAYS_DISPLAY_ICON = 0x4L;
    private static final long OPT_BIT_TRANSPARENT_IMAGE = 0x8L;
    private long initBits = 0xfL;
    private long optBits;
    
    private String accessibilityLabel;
    private TextElement primaryText;
    private LinkElement primaryLink;
    private String placeHolder;
    private String image;
    private String imageAltText;
    private String label;
    private String badgeLabel;
    private String secondaryText;
    private LinkElement secondaryLink;
    private String tertiaryText;
    private LinkElement tertiaryLink;
    private String actionIconName;
    private LinkElement actionIconLink;
    private IconButtonElement iconButton;
    private String hintIconName;
    private ButtonElement leftButton;
    private ContextMenuElement contextMenu;
    private StarRatingElement starRating;
    private String id;
    private List<String> tags = new ArrayList<String>();
    private String explicitAriaLabel;
    private boolean isDisabled;
    private boolean alwaysDisplayIcon;
    private boolean transparentImage;
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code VerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code SquareVerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SquareVerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    private void mergeInternal(Object object) {
      long value = 0;
      if (object instanceof SquareVerticalItemElement) {
        value |= mergeInternal(value, (SquareVerticalItemElement) object);
      }
      if (object instanceof VerticalItemElement) {
        value |= mergeInternal(value, (VerticalItemElement) object);
      }
      if (object instanceof Element) {
        value |= mergeInternal(value, (Element) object);
      }
    }
    
    private long mergeInternal(long value, SquareVerticalItemElement instance) {
      if ((value & INIT_BIT_PRIMARY_TEXT) == 0) {
        primaryText(instance.primaryText());
        value |= INIT_BIT_PRIMARY_TEXT;
      }
      if ((value & 0x2L) == 0) {
        String badgeLabel = instance.badgeLabel();
        if (badgeLabel != null) {
          badgeLabel(badgeLabel);
        }
        value |= 0x2L;
      }
      if ((value & 0x4L) == 0) {
        transparentImage(instance.transparentImage());
        value |= 0x4L;
      }
      if ((value & 0x8L) == 0) {
        ButtonElement leftButton = instance.leftButton();
        if (leftButton != null) {
          leftButton(leftButton);
        }
        value |= 0x8L;
      }
      if ((value & 0x10L) == 0) {
        primaryLink(instance.primaryLink());
        value |= 0x10L;
      }
      if ((value & 0x20L) == 0) {
        String id = instance.id();
        if (id != null) {
          id(id);
        }
        value |= 0x20L;
      }
      if ((value & 0x40L) == 0) {
        isDisabled(instance.isDisabled());
        value |= 0x40L;
      }
      if ((value & 0x80L) == 0) {
        StarRatingElement starRating = instance.starRating();
        if (starRating != null) {
          starRating(starRating);
        }
        value |= 0x80L;
      }
      if ((value & 0x100L) == 0) {
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        value |= 0x100L;
      }
      if ((value & 0x200L) == 0) {
        String placeHolder = instance.placeHolder();
        if (placeHolder != null) {
          placeHolder(placeHolder);
        }
        value |= 0x200L;
      }
      if ((value & 0x400L) == 0) {
        image(instance.image());
        value |= 0x400L;
      }
      if ((value & 0x800L) == 0) {
        imageAltText(instance.imageAltText());
        value |= 0x800L;
      }
      if ((value & 0x1000L) == 0) {
        LinkElement secondaryLink = instance.secondaryLink();
        if (secondaryLink != null) {
          secondaryLink(secondaryLink);
        }
        value |= 0x1000L;
      }
      if ((value & 0x2000L) == 0) {
        String actionIconName = instance.actionIconName();
        if (actionIconName != null) {
          actionIconName(actionIconName);
        }
        value |= 0x2000L;
      }
      if ((value & 0x4000L) == 0) {
        IconButtonElement iconButton = instance.iconButton();
        if (iconButton != null) {
          iconButton(iconButton);
        }
        value |= 0x4000L;
      }
      if ((value & 0x8000L) == 0) {
        String explicitAriaLabel = instance.explicitAriaLabel();
        if (explicitAriaLabel != null) {
          explicitAriaLabel(explicitAriaLabel);
        }
        value |= 0x8000L;
      }
      if ((value & 0x10000L) == 0) {
        String label = instance.label();
        if (label != null) {
          label(label);
        }
        value |= 0x10000L;
      }
      if ((value & 0x20000L) == 0) {
        String hintIconName = instance.hintIconName();
        if (hintIconName != null) {
          hintIconName(hintIconName);
        }
        value |= 0x20000L;
      }
      if ((value & 0x40000L) == 0) {
        String secondaryText = instance.secondaryText();
        if (secondaryText != null) {
          secondaryText(secondaryText);
        }
        value |= 0x40000L;
      }
      if ((value & 0x80000L) == 0) {
        addAllTags(instance.tags());
        value |= 0x80000L;
      }
      if ((value & 0x100000L) == 0) {
        LinkElement tertiaryLink = instance.tertiaryLink();
        if (tertiaryLink != null) {
          tertiaryLink(tertiaryLink);
        }
        value |= 0x100000L;
      }
      if ((value & 0x200000L) == 0) {
        alwaysDisplayIcon(instance.alwaysDisplayIcon());
        value |= 0x200000L;
      }
      if ((value & 0x400000L) == 0) {
        LinkElement actionIconLink = instance.actionIconLink();
        if (actionIconLink != null) {
          actionIconLink(actionIconLink);
        }
        value |= 0x400000L;
      }
      if ((value & 0x800000L) == 0) {
        ContextMenuElement contextMenu = instance.contextMenu();
        if (contextMenu != null) {
          contextMenu(contextMenu);
        }
        value |= 0x800000L;
      }
      if ((value & 0x1000000L) == 0) {
        String tertiaryText = instance.tertiaryText();
        if (tertiaryText != null) {
          tertiaryText(tertiaryText);
        }
        value |= 0x1000000L;
      }
      return value;
    }
    
    private long mergeInternal(long value, VerticalItemElement instance) {
      if ((value & INIT_BIT_PRIMARY_TEXT) == 0) {
        primaryText(instance.primaryText());
        value |= INIT_BIT_PRIMARY_TEXT;
      }
      if ((value & 0x2L) == 0) {
        String badgeLabel = instance.badgeLabel();
        if (badgeLabel != null) {
          badgeLabel(badgeLabel);
        }
        value |= 0x2L;
      }
      if ((value & 0x4L) == 0) {
        transparentImage(instance.transparentImage());
        value |= 0x4L;
      }
      if ((value & 0x8L) == 0) {
        ButtonElement leftButton = instance.leftButton();
        if (leftButton != null) {
          leftButton(leftButton);
        }
        value |= 0x8L;
      }
      if ((value & 0x10L) == 0) {
        primaryLink(instance.primaryLink());
        value |= 0x10L;
      }
      if ((value & 0x20L) == 0) {
        String id = instance.id();
        if (id != null) {
          id(id);
        }
        value |= 0x20L;
      }
      if ((value & 0x40L) == 0) {
        isDisabled(instance.isDisabled());
        value |= 0x40L;
      }
      if ((value & 0x80L) == 0) {
        StarRatingElement starRating = instance.starRating();
        if (starRating != null) {
          starRating(starRating);
        }
        value |= 0x80L;
      }
      if ((value & 0x100L) == 0) {
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        value |= 0x100L;
      }
      if ((value & 0x200L) == 0) {
        String placeHolder = instance.placeHolder();
        if (placeHolder != null) {
          placeHolder(placeHolder);
        }
        value |= 0x200L;
      }
      if ((value & 0x400L) == 0) {
        image(instance.image());
        value |= 0x400L;
      }
      if ((value & 0x800L) == 0) {
        imageAltText(instance.imageAltText());
        value |= 0x800L;
      }
      if ((value & 0x1000L) == 0) {
        LinkElement secondaryLink = instance.secondaryLink();
        if (secondaryLink != null) {
          secondaryLink(secondaryLink);
        }
        value |= 0x1000L;
      }
      if ((value & 0x2000L) == 0) {
        String actionIconName = instance.actionIconName();
        if (actionIconName != null) {
          actionIconName(actionIconName);
        }
        value |= 0x2000L;
      }
      if ((value & 0x4000L) == 0) {
        IconButtonElement iconButton = instance.iconButton();
        if (iconButton != null) {
          iconButton(iconButton);
        }
        value |= 0x4000L;
      }
      if ((value & 0x8000L) == 0) {
        String explicitAriaLabel = instance.explicitAriaLabel();
        if (explicitAriaLabel != null) {
          explicitAriaLabel(explicitAriaLabel);
        }
        value |= 0x8000L;
      }
      if ((value & 0x10000L) == 0) {
        String label = instance.label();
        if (label != null) {
          label(label);
        }
        value |= 0x10000L;
      }
      if ((value & 0x20000L) == 0) {
        String hintIconName = instance.hintIconName();
        if (hintIconName != null) {
          hintIconName(hintIconName);
        }
        value |= 0x20000L;
      }
      if ((value & 0x40000L) == 0) {
        String secondaryText = instance.secondaryText();
        if (secondaryText != null) {
          secondaryText(secondaryText);
        }
        value |= 0x40000L;
      }
      if ((value & 0x80000L) == 0) {
        addAllTags(instance.tags());
        value |= 0x80000L;
      }
      if ((value & 0x100000L) == 0) {
        LinkElement tertiaryLink = instance.tertiaryLink();
        if (tertiaryLink != null) {
          tertiaryLink(tertiaryLink);
        }
        value |= 0x100000L;
      }
      if ((value & 0x200000L) == 0) {
        alwaysDisplayIcon(instance.alwaysDisplayIcon());
        value |= 0x200000L;
      }
      if ((value & 0x400000L) == 0) {
        LinkElement actionIconLink = instance.actionIconLink();
        if (actionIconLink != null) {
          actionIconLink(actionIconLink);
        }
        value |= 0x400000L;
      }
      if ((value & 0x800000L) == 0) {
        ContextMenuElement contextMenu = instance.contextMenu();
        if (contextMenu != null) {
          contextMenu(contextMenu);
        }
        value |= 0x800000L;
      }
      if ((value & 0x1000000L) == 0) {
        String tertiaryText = instance.tertiaryText();
        if (tertiaryText != null) {
          tertiaryText(tertiaryText);
        }
        value |= 0x1000000L;
      }
      return value;
    }
    
    private long mergeInternal(long value, Element instance) {
      if ((value & 0x100L) == 0) {
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        value |= 0x100L;
      }
      return value;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(TextElement primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#placeHolder() placeHolder} attribute.
     * @param placeHolder The value for placeHolder (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("placeHolder")
    public final Builder placeHolder(String placeHolder) {
      this.placeHolder = placeHolder;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#imageAltText() imageAltText} attribute.
     * @param imageAltText The value for imageAltText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "imageAltText")
    public final Builder imageAltText(String imageAltText) {
      this.imageAltText = Objects.requireNonNull(imageAltText, "imageAltText");
      initBits &= ~INIT_BIT_IMAGE_ALT_TEXT;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#label() label} attribute.
     * @param label The value for label (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#badgeLabel() badgeLabel} attribute.
     * @param badgeLabel The value for badgeLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeLabel")
    public final Builder badgeLabel(String badgeLabel) {
      this.badgeLabel = badgeLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#secondaryLink() secondaryLink} attribute.
     * @param secondaryLink The value for secondaryLink (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryLink")
    public final Builder secondaryLink(LinkElement secondaryLink) {
      this.secondaryLink = secondaryLink;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#tertiaryLink() tertiaryLink} attribute.
     * @param tertiaryLink The value for tertiaryLink (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryLink")
    public final Builder tertiaryLink(LinkElement tertiaryLink) {
      this.tertiaryLink = tertiaryLink;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#actionIconName() actionIconName} attribute.
     * @param actionIconName The value for actionIconName (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconName")
    public final Builder actionIconName(String actionIconName) {
      this.actionIconName = actionIconName;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#actionIconLink() actionIconLink} attribute.
     * @param actionIconLink The value for actionIconLink (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconLink")
    public final Builder actionIconLink(LinkElement actionIconLink) {
      this.actionIconLink = actionIconLink;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#hintIconName() hintIconName} attribute.
     * @param hintIconName The value for hintIconName (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintIconName")
    public final Builder hintIconName(String hintIconName) {
      this.hintIconName = hintIconName;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#leftButton() leftButton} attribute.
     * @param leftButton The value for leftButton (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leftButton")
    public final Builder leftButton(ButtonElement leftButton) {
      this.leftButton = leftButton;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#starRating() starRating} attribute.
     * @param starRating The value for starRating (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("starRating")
    public final Builder starRating(StarRatingElement starRating) {
      this.starRating = starRating;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#id() id} attribute.
     * @param id The value for id (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }
    
    /**
     * Adds one element to {@link SquareVerticalItemElement#tags() tags} list.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String element) {
      this.tags.add(Objects.requireNonNull(element, "tags element"));
      optBits |= OPT_BIT_TAGS;
      return this;
    }
    
    /**
     * Adds elements to {@link SquareVerticalItemElement#tags() tags} list.
     * @param elements An array of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String... elements) {
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      optBits |= OPT_BIT_TAGS;
      return this;
    }
    
    /**
     * Sets or replaces all elements for {@link SquareVerticalItemElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tags")
    public final Builder tags(Iterable<String> elements) {
      this.tags.clear();
      return addAllTags(elements);
    }
    
    /**
     * Adds elements to {@link SquareVerticalItemElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTags(Iterable<String> elements) {
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      optBits |= OPT_BIT_TAGS;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
     * @param explicitAriaLabel The value for explicitAriaLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("explicitAriaLabel")
    public final Builder explicitAriaLabel(String explicitAriaLabel) {
      this.explicitAriaLabel = explicitAriaLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SquareVerticalItemElement#isDisabled() isDisabled}.</em>
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#alwaysDisplayIcon() alwaysDisplayIcon} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SquareVerticalItemElement#alwaysDisplayIcon() alwaysDisplayIcon}.</em>
     * @param alwaysDisplayIcon The value for alwaysDisplayIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("alwaysDisplayIcon")
    public final Builder alwaysDisplayIcon(boolean alwaysDisplayIcon) {
      this.alwaysDisplayIcon = alwaysDisplayIcon;
      optBits |= OPT_BIT_ALWAYS_DISPLAY_ICON;
      return this;
    }
    
    /**
     * Initializes the value for the {@link SquareVerticalItemElement#transparentImage() transparentImage} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SquareVerticalItemElement#transparentImage() transparentImage}.</em>
     * @param transparentImage The value for transparentImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("transparentImage")
    public final Builder transparentImage(boolean transparentImage) {
      this.transparentImage = transparentImage;
      optBits |= OPT_BIT_TRANSPARENT_IMAGE;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableSquareVerticalItemElement ImmutableSquareVerticalItemElement}.
     * @return An immutable instance of SquareVerticalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSquareVerticalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSquareVerticalItemElement(this);
    }
    
    private boolean tagsIsSet() {
      return (optBits & OPT_BIT_TAGS) != 0;
    }
    
    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }
    
    private boolean alwaysDisplayIconIsSet() {
      return (optBits & OPT_BIT_ALWAYS_DISPLAY_ICON) != 0;
    }
    
    private boolean transparentImageIsSet() {
      return (optBits & OPT_BIT_TRANSPARENT_IMAGE) != 0;
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_IMAGE_ALT_TEXT) != 0) attributes.add("imageAltText");
      return "Cannot build SquareVerticalItemElement, some of required attributes are not set " + attributes;
    }
  }
  
  /**
   * Initialization shim using builder values or new computed instance.
   * Tracks a build stage per attribute to detect initializer cycles.
   */
  @Generated(from = "SquareVerticalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte tagsBuildStage = STAGE_UNINITIALIZED;
    private List<String> tags;
    public List<String> tags() {
      if (tagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tagsBuildStage == STAGE_UNINITIALIZED) {
        tagsBuildStage = STAGE_INITIALIZING;
        this.tags = createUnmodifiableList(false, createSafeList(ImmutableSquareVerticalItemElement.super.tags(), true, false));
        tagsBuildStage = STAGE_INITIALIZED;
      }
      return this.tags;
    }
    
    public void tags(List<String> tags) {
      this.tags = tags;
      tagsBuildStage = STAGE_INITIALIZED;
    }
    
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;
    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableSquareVerticalItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }
    
    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }
    
    private byte alwaysDisplayIconBuildStage = STAGE_UNINITIALIZED;
    private boolean alwaysDisplayIcon;
    public boolean alwaysDisplayIcon() {
      if (alwaysDisplayIconBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (alwaysDisplayIconBuildStage == STAGE_UNINITIALIZED) {
        alwaysDisplayIconBuildStage = STAGE_INITIALIZING;
        this.alwaysDisplayIcon = ImmutableSquareVerticalItemElement.super.alwaysDisplayIcon();
        alwaysDisplayIconBuildStage = STAGE_INITIALIZED;
      }
      return this.alwaysDisplayIcon;
    }
    
    public void alwaysDisplayIcon(boolean alwaysDisplayIcon) {
      this.alwaysDisplayIcon = alwaysDisplayIcon;
      alwaysDisplayIconBuildStage = STAGE_INITIALIZED;
    }
    
    private byte transparentImageBuildStage = STAGE_UNINITIALIZED;
    private boolean transparentImage;
    public boolean transparentImage() {
      if (transparentImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (transparentImageBuildStage == STAGE_UNINITIALIZED) {
        transparentImageBuildStage = STAGE_INITIALIZING;
        this.transparentImage = ImmutableSquareVerticalItemElement.super.transparentImage();
        transparentImageBuildStage = STAGE_INITIALIZED;
      }
      return this.transparentImage;
    }
    
    public void transparentImage(boolean transparentImage) {
      this.transparentImage = transparentImage;
      transparentImageBuildStage = STAGE_INITIALIZED;
    }
    
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (tagsBuildStage == STAGE_INITIALIZING) attributes.add("tags");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (alwaysDisplayIconBuildStage == STAGE_INITIALIZING) attributes.add("alwaysDisplayIcon");
      if (transparentImageBuildStage == STAGE_INITIALIZING) attributes.add("transparentImage");
      return "Cannot build SquareVerticalItemElement, attribute initializers form cycle " + attributes;
    }
  }
  
  /**
   * Generator of accessibilityLabel attribute
   * @return accessibilityLabel
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }
  
  /**
   * Generator of primaryText attribute
   * @return primaryText
   */
  @Override
  @JsonProperty(required = true, value = "primaryText")
  public TextElement primaryText() {
    return primaryText;
  }
  
  /**
   * Generator of primaryLink attribute
   * @return primaryLink
   */
  @Override
  @JsonProperty(required = true, value = "primaryLink")
  public LinkElement primaryLink() {
    return primaryLink;
  }
  
  /**
   * Generator of placeHolder attribute
   * @return placeHolder
   */
  @Override
  @JsonProperty("placeHolder")
  public String placeHolder() {
    return placeHolder;
  }
  
  /**
   * Generator of image attribute
   * @return image
   */
  @Override
  @JsonProperty(required = true, value = "image")
  public String image() {
    return image;
  }
  
  /**
   * Generator of imageAltText attribute
   * @return imageAltText
   */
  @Override
  @JsonProperty(required = true, value = "imageAltText")
  public String imageAltText() {
    return imageAltText;
  }
  
  /**
   * Generator of label attribute
   * @return label
   */
  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }
  
  /**
   * Generator of badgeLabel attribute
   * @return badgeLabel
   */
  @Override
  @JsonProperty("badgeLabel")
  public String badgeLabel() {
    return badgeLabel;
  }
  
  /**
   * Generator of secondaryText attribute
   * @return secondaryText
   */
  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }
  
  /**
   * Generator of secondaryLink attribute
   * @return secondaryLink
   */
  @Override
  @JsonProperty("secondaryLink")
  public LinkElement secondaryLink() {
    return secondaryLink;
  }
  
  /**
   * Generator of tertiaryText attribute
   * @return tertiaryText
   */
  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }
  
  /**
   * Generator of tertiaryLink attribute
   * @return tertiaryLink
   */
  @Override
  @JsonProperty("tertiaryLink")
  public LinkElement tertiaryLink() {
    return tertiaryLink;
  }
  
  /**
   * Generator of actionIconName attribute
   * @return actionIconName
   */
  @Override
  @JsonProperty("actionIconName")
  public String actionIconName() {
    return actionIconName;
  }
  
  /**
   * Generator of actionIconLink attribute
   * @return actionIconLink
   */
  @Override
  @JsonProperty("actionIconLink")
  public LinkElement actionIconLink() {
    return actionIconLink;
  }
  
  /**
   * Generator of iconButton attribute
   * @return iconButton
   */
  @Override
  @JsonProperty("iconButton")
  public IconButtonElement iconButton() {
    return iconButton;
  }
  
  /**
   * Generator of hintIconName attribute
   * @return hintIconName
   */
  @Override
  @JsonProperty("hintIconName")
  public String hintIconName() {
    return hintIconName;
  }
  
  /**
   * Generator of leftButton attribute
   * @return leftButton
   */
  @Override
  @JsonProperty("leftButton")
  public ButtonElement leftButton() {
    return leftButton;
  }
  
  /**
   * Generator of contextMenu attribute
   * @return contextMenu
   */
  @Override
  @JsonProperty("contextMenu")
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }
  
  /**
   * Generator of starRating attribute
   * @return starRating
   */
  @Override
  @JsonProperty("starRating")
  public StarRatingElement starRating() {
    return starRating;
  }
  
  /**
   * Generator of id attribute
   * @return id
   */
  @Override
  @JsonProperty("id")
  public String id() {
    return id;
  }
  
  /**
   * Generator of tags attribute
   * @return tags
   */
  @Override
  @JsonProperty("tags")
  public List<String> tags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.tags()
        : this.tags;
  }
  
  /**
   * Generator of explicitAriaLabel attribute
   * @return explicitAriaLabel
   */
  @Override
  @JsonProperty("explicitAriaLabel")
  public String explicitAriaLabel() {
    return explicitAriaLabel;
  }
  
  /**
   * Generator of isDisabled attribute
   * @return isDisabled
   */
  @Override
  @JsonProperty("isDisabled")
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }
  
  /**
   * Generator of alwaysDisplayIcon attribute
   * @return alwaysDisplayIcon
   */
  @Override
  @JsonProperty("alwaysDisplayIcon")
  public boolean alwaysDisplayIcon() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.alwaysDisplayIcon()
        : this.alwaysDisplayIcon;
  }
  
  /**
   * Generator of transparentImage attribute
   * @return transparentImage
   */
  @Override
  @JsonProperty("transparentImage")
  public boolean transparentImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.transparentImage()
        : this.transparentImage;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for accessibilityLabel (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        value,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#primaryText() primaryText} attribute.
   * A value strict equality check (identity), no 'equals' is used to detect change, can pass in an equal value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withPrimaryText(TextElement value) {
    if (this.primaryText == value) return this;
    TextElement newValue = Objects.requireNonNull(value, "primaryText");
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        newValue,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#primaryLink() primaryLink} attribute.
   * A value strict equality check (identity), no 'equals' is used to detect change, can pass in an equal value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#placeHolder() placeHolder} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for placeHolder (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withPlaceHolder(String value) {
    if (Objects.equals(this.placeHolder, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        value,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#image() image} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withImage(String value) {
    if (this.image.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "image");
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        newValue,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#imageAltText() imageAltText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withImageAltText(String value) {
    if (this.imageAltText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "imageAltText");
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        newValue,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#label() label} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for label (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        value,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#badgeLabel() badgeLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for badgeLabel (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withBadgeLabel(String value) {
    if (Objects.equals(this.badgeLabel, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        value,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#secondaryText() secondaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for secondaryText (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        value,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#secondaryLink() secondaryLink} attribute.
   * A value strict equality check (identity), no 'equals' is used to detect change, can pass in an equal value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for secondaryLink (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withSecondaryLink(LinkElement value) {
    if (this.secondaryLink == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        value,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#tertiaryText() tertiaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for tertiaryText (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        value,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#tertiaryLink() tertiaryLink} attribute.
   * A value strict equality check (identity), no 'equals' is used to detect change, can pass in an equal value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for tertiaryLink (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withTertiaryLink(LinkElement value) {
    if (this.tertiaryLink == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        value,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#actionIconName() actionIconName} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for actionIconName (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withActionIconName(String value) {
    if (Objects.equals(this.actionIconName, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        value,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#actionIconLink() actionIconLink} attribute.
   * A value strict equality check (identity), no 'equals' is used to detect change, can pass in an equal value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for actionIconLink (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withActionIconLink(LinkElement value) {
    if (this.actionIconLink == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        value,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#iconButton() iconButton} attribute.
   * A value strict equality check (identity), no 'equals' is used to detect change, can pass in an equal value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for iconButton (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        value,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#hintIconName() hintIconName} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for hintIconName (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withHintIconName(String value) {
    if (Objects.equals(this.hintIconName, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        value,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#leftButton() leftButton} attribute.
   * A value strict equality check (identity), no 'equals' is used to detect change, can pass in an equal value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for leftButton (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withLeftButton(ButtonElement value) {
    if (this.leftButton == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        value,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#contextMenu() contextMenu} attribute.
   * A value strict equality check (identity), no 'equals' is used to detect change, can pass in an equal value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for contextMenu (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        value,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#starRating() starRating} attribute.
   * A value strict equality check (identity), no 'equals' is used to detect change, can pass in an equal value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for starRating (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withStarRating(StarRatingElement value) {
    if (this.starRating == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        value,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#id() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for id (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        value,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by replacing all elements for {@link SquareVerticalItemElement#tags() tags} attribute.
   * @param elements The non-null elements to set to tags
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withTags(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        newValue,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by replacing all elements for {@link SquareVerticalItemElement#tags() tags} attribute.
   * A shallow reference equality check on the iterable is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of non-null tags elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withTags(Iterable<String> elements) {
    if (this.tags == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        newValue,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for explicitAriaLabel (nullable)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withExplicitAriaLabel(String value) {
    if (Objects.equals(this.explicitAriaLabel, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        value,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        value,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#alwaysDisplayIcon() alwaysDisplayIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alwaysDisplayIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withAlwaysDisplayIcon(boolean value) {
    if (this.alwaysDisplayIcon == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        value,
        this.transparentImage);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#transparentImage() transparentImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for transparentImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withTransparentImage(boolean value) {
    if (this.transparentImage == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        value);
  }
  
  /**
   * To instantiate using {@code on-wire} json format.
   */
  @Deprecated
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SquareVerticalItemElement", generator = "Immutables")
  public static final class Json extends SquareVerticalItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    TextElement _primaryText;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _placeHolder;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _imageAltText;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _badgeLabel;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    LinkElement _secondaryLink;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    LinkElement _tertiaryLink;
    @JsonIgnore
    String _actionIconName;
    @JsonIgnore
    LinkElement _actionIconLink;
    @JsonIgnore
    IconButtonElement _iconButton;
    @JsonIgnore
    String _hintIconName;
    @JsonIgnore
    ButtonElement _leftButton;
    @JsonIgnore
    ContextMenuElement _contextMenu;
    @JsonIgnore
    StarRatingElement _starRating;
    @JsonIgnore
    String _id;
    @JsonIgnore
    List<String> _tags = Collections.emptyList();
    @JsonIgnore
    String _explicitAriaLabel;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean _alwaysDisplayIcon;
    @JsonIgnore
    boolean _transparentImage;
    @JsonIgnore
    boolean alwaysDisplayIconIsSet;
    @JsonIgnore
    boolean tagsIsSet;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean transparentImageIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(TextElement primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }
    @JsonProperty("placeHolder")
    public void setPlaceHolder(String placeHolder) {
      this._placeHolder = placeHolder;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty(required = true, value = "imageAltText")
    public void setImageAltText(String imageAltText) {
      this._imageAltText = imageAltText;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("badgeLabel")
    public void setBadgeLabel(String badgeLabel) {
      this._badgeLabel = badgeLabel;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("secondaryLink")
    public void setSecondaryLink(LinkElement secondaryLink) {
      this._secondaryLink = secondaryLink;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("tertiaryLink")
    public void setTertiaryLink(LinkElement tertiaryLink) {
      this._tertiaryLink = tertiaryLink;
    }
    @JsonProperty("actionIconName")
    public void setActionIconName(String actionIconName) {
      this._actionIconName = actionIconName;
    }
    @JsonProperty("actionIconLink")
    public void setActionIconLink(LinkElement actionIconLink) {
      this._actionIconLink = actionIconLink;
    }
    @JsonProperty("iconButton")
    public void setIconButton(IconButtonElement iconButton) {
      this._iconButton = iconButton;
    }
    @JsonProperty("hintIconName")
    public void setHintIconName(String hintIconName) {
      this._hintIconName = hintIconName;
    }
    @JsonProperty("leftButton")
    public void setLeftButton(ButtonElement leftButton) {
      this._leftButton = leftButton;
    }
    @JsonProperty("contextMenu")
    public void setContextMenu(ContextMenuElement contextMenu) {
      this._contextMenu = contextMenu;
    }
    @JsonProperty("starRating")
    public void setStarRating(StarRatingElement starRating) {
      this._starRating = starRating;
    }
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty("tags")
    public void setTags(List<String> tags) {
      this._tags = tags;
      this.tagsIsSet = tags != null;
    }
    @JsonProperty("explicitAriaLabel")
    public void setExplicitAriaLabel(String explicitAriaLabel) {
      this._explicitAriaLabel = explicitAriaLabel;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty("alwaysDisplayIcon")
    public void setAlwaysDisplayIcon(boolean alwaysDisplayIcon) {
      this._alwaysDisplayIcon = alwaysDisplayIcon;
      this.alwaysDisplayIconIsSet = true;
    }
    @JsonProperty("transparentImage")
    public void setTransparentImage(boolean transparentImage) {
      this._transparentImage = transparentImage;
      this.transparentImageIsSet = true;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public TextElement primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String placeHolder() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String imageAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String badgeLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement secondaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement tertiaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String actionIconName() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement actionIconLink() { throw new UnsupportedOperationException(); }
    @Override
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); }
    @Override
    public String hintIconName() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement leftButton() { throw new UnsupportedOperationException(); }
    @Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }
    @Override
    public StarRatingElement starRating() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> tags() { throw new UnsupportedOperationException(); }
    @Override
    public String explicitAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean alwaysDisplayIcon() { throw new UnsupportedOperationException(); }
    @Override
    public boolean transparentImage() { throw new UnsupportedOperationException(); }
  }
}
