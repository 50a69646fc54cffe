package VelriDor.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "VideoMediaMetadataElement",
    generator = "Immutables"
)
public final class ImmutableVideoMediaMetadataElement
    extends VideoMediaMetadataElement
{
    private final String accessibilityLabel;
    private final String mediaId;
    private final String title;
    private final String artwork;
    private final String logo;
    private final ContextMenuElement contextMenu;
    private final ButtonElement button;
    private final String subTitle;
    private final String artistName;
    private final Integer durationSeconds;
    private final String videoEntityHeader;
    private final List<Method> onMediaViewed;

    private ImmutableVideoMediaMetadataElement(
        String accessibilityLabel,
        String mediaId,
        String title,
        String artwork,
        String logo,
        ContextMenuElement contextMenu,
        ButtonElement button,
        String subTitle,
        String artistName,
        Integer durationSeconds,
        String videoEntityHeader,
        List<Method> onMediaViewed)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.mediaId = mediaId;
        this.title = title;
        this.artwork = artwork;
        this.logo = logo;
        this.contextMenu = contextMenu;
        this.button = button;
        this.subTitle = subTitle;
        this.artistName = artistName;
        this.durationSeconds = durationSeconds;
        this.videoEntityHeader = videoEntityHeader;
        this.onMediaViewed = onMediaViewed;
    }

    private ImmutableVideoMediaMetadataElement(ImmutableVideoMediaMetadataElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.mediaId = builder.mediaId;
        this.title = builder.title;
        this.artwork = builder.artwork;
        this.logo = builder.logo;
        this.contextMenu = builder.contextMenu;
        this.button = builder.button;
        this.subTitle = builder.subTitle;
        this.artistName = builder.artistName;
        this.durationSeconds = builder.durationSeconds;
        this.videoEntityHeader = builder.videoEntityHeader;
        this.onMediaViewed = builder.onMediaViewedIsSet()
            ? ImmutableVideoMediaMetadataElement.createUnmodifiableList(true, builder.onMediaViewed)
            : ImmutableVideoMediaMetadataElement.createUnmodifiableList(false, createSafeList(super.onMediaViewed(), true, false));
    }

    @org.immutables.value.Generated(from = "VideoMediaMetadataElement", generator = "Immutables")
    @com.fasterxml.jackson.annotation.JsonTypeInfo(
        use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NONE
    )
    @com.fasterxml.jackson.databind.annotation.JsonDeserialize
    @Deprecated
    public static final class Json
        extends VideoMediaMetadataElement
    {
        @com.fasterxml.jackson.annotation.JsonIgnore String _accessibilityLabel;
        @com.fasterxml.jackson.annotation.JsonIgnore String _artistName;
        @com.fasterxml.jackson.annotation.JsonIgnore String _artwork;
        @com.fasterxml.jackson.annotation.JsonIgnore ButtonElement _button;
        @com.fasterxml.jackson.annotation.JsonIgnore ContextMenuElement _contextMenu;
        @com.fasterxml.jackson.annotation.JsonIgnore Integer _durationSeconds;
        @com.fasterxml.jackson.annotation.JsonIgnore String _logo;
        @com.fasterxml.jackson.annotation.JsonIgnore String _mediaId;
        @com.fasterxml.jackson.annotation.JsonIgnore String _subTitle;
        @com.fasterxml.jackson.annotation.JsonIgnore String _title;
        @com.fasterxml.jackson.annotation.JsonIgnore String _videoEntityHeader;
        @com.fasterxml.jackson.annotation.JsonIgnore boolean onMediaViewedIsSet;
        @com.fasterxml.jackson.annotation.JsonIgnore List<Method> _onMediaViewed = java.util.Collections.emptyList();
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public String artistName() { throw new UnsupportedOperationException(); }
        @Override
        public String artwork() { throw new UnsupportedOperationException(); }
        @Override
        public ButtonElement button() { throw new UnsupportedOperationException(); }
        @Override
        public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }
        @Override
        public Integer durationSeconds() { throw new UnsupportedOperationException(); }
        @Override
        public String logo() { throw new UnsupportedOperationException(); }
        @Override
        public String mediaId() { throw new UnsupportedOperationException(); }
        @Override
        public String subTitle() { throw new UnsupportedOperationException(); }
        @Override
        public String title() { throw new UnsupportedOperationException(); }
        @Override
        public String videoEntityHeader() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onMediaViewed() { throw new UnsupportedOperationException(); }
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty("artistName")
        public void setArtistName(String artistName) {
            this._artistName = artistName;
        }
        @JsonProperty(required = true, value = "artwork")
        public void setArtwork(String artwork) {
            this._artwork = artwork;
        }
        @JsonProperty("button")
        public void setButton(ButtonElement button) {
            this._button = button;
        }
        @JsonProperty("contextMenu")
        public void setContextMenu(ContextMenuElement contextMenu) {
            this._contextMenu = contextMenu;
        }
        @JsonProperty("durationSeconds")
        public void setDurationSeconds(Integer durationSeconds) {
            this._durationSeconds = durationSeconds;
        }
        @JsonProperty(required = true, value = "logo")
        public void setLogo(String logo) {
            this._logo = logo;
        }
        @JsonProperty(required = true, value = "mediaId")
        public void setMediaId(String mediaId) {
            this._mediaId = mediaId;
        }
        @JsonProperty("subTitle")
        public void setSubTitle(String subTitle) {
            this._subTitle = subTitle;
        }
        @JsonProperty(required = true, value = "title")
        public void setTitle(String title) {
            this._title = title;
        }
        @JsonProperty("videoEntityHeader")
        public void setVideoEntityHeader(String videoEntityHeader) {
            this._videoEntityHeader = videoEntityHeader;
        }
        @JsonProperty("onMediaViewed")
        public void setOnMediaViewed(List<Method> onMediaViewed) {
            this._onMediaViewed = onMediaViewed;
            this.onMediaViewedIsSet = onMediaViewed != null;
        }
    }

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonCreator(mode = com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING)
    public static ImmutableVideoMediaMetadataElement fromJson(Json json) {
        ImmutableVideoMediaMetadataElement.Builder builder = ImmutableVideoMediaMetadataElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._mediaId != null) {
            builder.mediaId(json._mediaId);
        }
        if (json._title != null) {
            builder.title(json._title);
        }
        if (json._artwork != null) {
            builder.artwork(json._artwork);
        }
        if (json._logo != null) {
            builder.logo(json._logo);
        }
        if (json._contextMenu != null) {
            builder.contextMenu(json._contextMenu);
        }
        if (json._button != null) {
            builder.button(json._button);
        }
        if (json._subTitle != null) {
            builder.subTitle(json._subTitle);
        }
        if (json._artistName != null) {
            builder.artistName(json._artistName);
        }
        if (json._durationSeconds != null) {
            builder.durationSeconds(json._durationSeconds);
        }
        if (json._videoEntityHeader != null) {
            builder.videoEntityHeader(json._videoEntityHeader);
        }
        if (json.onMediaViewedIsSet) {
            builder.addAllOnMediaViewed(json._onMediaViewed);
        }
        return builder.build();
    }

    /**
     * @return The value of the {@code accessibilityLabel} attribute
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * @return The value of the {@code mediaId} attribute
     */
    @JsonProperty(required = true, value = "mediaId")
    @Override
    public String mediaId() {
        return mediaId;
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
     * @return The value of the {@code artwork} attribute
     */
    @JsonProperty(required = true, value = "artwork")
    @Override
    public String artwork() {
        return artwork;
    }

    /**
     * @return The value of the {@code logo} attribute
     */
    @JsonProperty(required = true, value = "logo")
    @Override
    public String logo() {
        return logo;
    }

    /**
     * @return The value of the {@code contextMenu} attribute
     */
    @JsonProperty("contextMenu")
    @Override
    public ContextMenuElement contextMenu() {
        return contextMenu;
    }

    /**
     * @return The value of the {@code button} attribute
     */
    @JsonProperty("button")
    @Override
    public ButtonElement button() {
        return button;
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
     * @return The value of the {@code artistName} attribute
     */
    @JsonProperty("artistName")
    @Override
    public String artistName() {
        return artistName;
    }

    /**
     * @return The value of the {@code durationSeconds} attribute
     */
    @JsonProperty("durationSeconds")
    @Override
    public Integer durationSeconds() {
        return durationSeconds;
    }

    /**
     * @return The value of the {@code videoEntityHeader} attribute
     */
    @JsonProperty("videoEntityHeader")
    @Override
    public String videoEntityHeader() {
        return videoEntityHeader;
    }

    /**
     * @return The value of the {@code onMediaViewed} attribute
     */
    @JsonProperty("onMediaViewed")
    @Override
    public List<Method> onMediaViewed() {
        return onMediaViewed;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableVideoMediaMetadataElement(
            value,
            this.mediaId,
            this.title,
            this.artwork,
            this.logo,
            this.contextMenu,
            this.button,
            this.subTitle,
            this.artistName,
            this.durationSeconds,
            this.videoEntityHeader,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#mediaId() mediaId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for mediaId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withMediaId(String value) {
        String newValue = Objects.requireNonNull(value, "mediaId");
        if (this.mediaId.equals(newValue)) return this;
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            newValue,
            this.title,
            this.artwork,
            this.logo,
            this.contextMenu,
            this.button,
            this.subTitle,
            this.artistName,
            this.durationSeconds,
            this.videoEntityHeader,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#title() title} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for title
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withTitle(String value) {
        String newValue = Objects.requireNonNull(value, "title");
        if (this.title.equals(newValue)) return this;
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            newValue,
            this.artwork,
            this.logo,
            this.contextMenu,
            this.button,
            this.subTitle,
            this.artistName,
            this.durationSeconds,
            this.videoEntityHeader,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#artwork() artwork} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for artwork
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withArtwork(String value) {
        String newValue = Objects.requireNonNull(value, "artwork");
        if (this.artwork.equals(newValue)) return this;
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            this.title,
            newValue,
            this.logo,
            this.contextMenu,
            this.button,
            this.subTitle,
            this.artistName,
            this.durationSeconds,
            this.videoEntityHeader,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#logo() logo} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for logo
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withLogo(String value) {
        String newValue = Objects.requireNonNull(value, "logo");
        if (this.logo.equals(newValue)) return this;
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            this.title,
            this.artwork,
            newValue,
            this.contextMenu,
            this.button,
            this.subTitle,
            this.artistName,
            this.durationSeconds,
            this.videoEntityHeader,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#contextMenu() contextMenu} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for contextMenu (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withContextMenu(ContextMenuElement value) {
        if (this.contextMenu == value) return this;
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            this.title,
            this.artwork,
            this.logo,
            value,
            this.button,
            this.subTitle,
            this.artistName,
            this.durationSeconds,
            this.videoEntityHeader,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#button() button} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for button (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withButton(ButtonElement value) {
        if (this.button == value) return this;
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            this.title,
            this.artwork,
            this.logo,
            this.contextMenu,
            value,
            this.subTitle,
            this.artistName,
            this.durationSeconds,
            this.videoEntityHeader,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#subTitle() subTitle} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for subTitle (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withSubTitle(String value) {
        if (Objects.equals(this.subTitle, value)) return this;
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            this.title,
            this.artwork,
            this.logo,
            this.contextMenu,
            this.button,
            value,
            this.artistName,
            this.durationSeconds,
            this.videoEntityHeader,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#artistName() artistName} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for artistName (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withArtistName(String value) {
        if (Objects.equals(this.artistName, value)) return this;
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            this.title,
            this.artwork,
            this.logo,
            this.contextMenu,
            this.button,
            this.subTitle,
            value,
            this.durationSeconds,
            this.videoEntityHeader,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#durationSeconds() durationSeconds} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for durationSeconds (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withDurationSeconds(Integer value) {
        if (Objects.equals(this.durationSeconds, value)) return this;
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            this.title,
            this.artwork,
            this.logo,
            this.contextMenu,
            this.button,
            this.subTitle,
            this.artistName,
            value,
            this.videoEntityHeader,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VideoMediaMetadataElement#videoEntityHeader() videoEntityHeader} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for videoEntityHeader (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withVideoEntityHeader(String value) {
        if (Objects.equals(this.videoEntityHeader, value)) return this;
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            this.title,
            this.artwork,
            this.logo,
            this.contextMenu,
            this.button,
            this.subTitle,
            this.artistName,
            this.durationSeconds,
            value,
            this.onMediaViewed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link VideoMediaMetadataElement#onMediaViewed() onMediaViewed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withOnMediaViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            this.title,
            this.artwork,
            this.logo,
            this.contextMenu,
            this.button,
            this.subTitle,
            this.artistName,
            this.durationSeconds,
            this.videoEntityHeader,
            newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link VideoMediaMetadataElement#onMediaViewed() onMediaViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onMediaViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVideoMediaMetadataElement withOnMediaViewed(Iterable<? extends Method> elements) {
        if (this.onMediaViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableVideoMediaMetadataElement(
            this.accessibilityLabel,
            this.mediaId,
            this.title,
            this.artwork,
            this.logo,
            this.contextMenu,
            this.button,
            this.subTitle,
            this.artistName,
            this.durationSeconds,
            this.videoEntityHeader,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableVideoMediaMetadataElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableVideoMediaMetadataElement
            && equalsByValue((ImmutableVideoMediaMetadataElement) another);
    }

    private boolean equalsByValue(ImmutableVideoMediaMetadataElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
            && mediaId.equals(another.mediaId)
            && title.equals(another.title)
            && artwork.equals(another.artwork)
            && logo.equals(another.logo)
            && Objects.equals(this.contextMenu, another.contextMenu)
            && Objects.equals(this.button, another.button)
            && Objects.equals(this.subTitle, another.subTitle)
            && Objects.equals(this.artistName, another.artistName)
            && Objects.equals(this.durationSeconds, another.durationSeconds)
            && Objects.equals(this.videoEntityHeader, another.videoEntityHeader)
            && onMediaViewed.equals(another.onMediaViewed);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mediaId}, {@code title}, {@code artwork}, {@code logo}, {@code contextMenu}, {@code button}, {@code subTitle}, {@code artistName}, {@code durationSeconds}, {@code videoEntityHeader}, {@code onMediaViewed}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + mediaId.hashCode();
        h += (h << 5) + title.hashCode();
        h += (h << 5) + artwork.hashCode();
        h += (h << 5) + logo.hashCode();
        h += (h << 5) + Objects.hashCode(contextMenu);
        h += (h << 5) + Objects.hashCode(button);
        h += (h << 5) + Objects.hashCode(subTitle);
        h += (h << 5) + Objects.hashCode(artistName);
        h += (h << 5) + Objects.hashCode(durationSeconds);
        h += (h << 5) + Objects.hashCode(videoEntityHeader);
        h += (h << 5) + onMediaViewed.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code VideoMediaMetadataElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "VideoMediaMetadataElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", mediaId=" + mediaId
            + ", title=" + title
            + ", artwork=" + artwork
            + ", logo=" + logo
            + ", contextMenu=" + contextMenu
            + ", button=" + button
            + ", subTitle=" + subTitle
            + ", artistName=" + artistName
            + ", durationSeconds=" + durationSeconds
            + ", videoEntityHeader=" + videoEntityHeader
            + ", onMediaViewed=" + onMediaViewed
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link VideoMediaMetadataElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable VideoMediaMetadataElement instance
     */
    public static ImmutableVideoMediaMetadataElement copyOf(VideoMediaMetadataElement instance) {
        if (instance instanceof ImmutableVideoMediaMetadataElement) {
            return (ImmutableVideoMediaMetadataElement) instance;
        }
        return ImmutableVideoMediaMetadataElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableVideoMediaMetadataElement ImmutableVideoMediaMetadataElement}.
     * <pre>
     * ImmutableVideoMediaMetadataElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link VideoMediaMetadataElement#accessibilityLabel() accessibilityLabel}
     *    .mediaId(String) // required {@link VideoMediaMetadataElement#mediaId() mediaId}
     *    .title(String) // required {@link VideoMediaMetadataElement#title() title}
     *    .artwork(String) // required {@link VideoMediaMetadataElement#artwork() artwork}
     *    .logo(String) // required {@link VideoMediaMetadataElement#logo() logo}
     *    .contextMenu(Web.ContextInterface.v1_0.ContextMenuElement | null) // nullable {@link VideoMediaMetadataElement#contextMenu() contextMenu}
     *    .button(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement | null) // nullable {@link VideoMediaMetadataElement#button() button}
     *    .subTitle(String | null) // nullable {@link VideoMediaMetadataElement#subTitle() subTitle}
     *    .artistName(String | null) // nullable {@link VideoMediaMetadataElement#artistName() artistName}
     *    .durationSeconds(Integer | null) // nullable {@link VideoMediaMetadataElement#durationSeconds() durationSeconds}
     *    .videoEntityHeader(String | null) // nullable {@link VideoMediaMetadataElement#videoEntityHeader() videoEntityHeader}
     *    .addOnMediaViewed|addAllOnMediaViewed(CoreInterface.v1_0.Method) // {@link VideoMediaMetadataElement#onMediaViewed() onMediaViewed} elements
     *    .build();
     * </pre>
     * @return A new ImmutableVideoMediaMetadataElement builder
     */
    public static ImmutableVideoMediaMetadataElement.Builder builder() {
        return new ImmutableVideoMediaMetadataElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableVideoMediaMetadataElement ImmutableVideoMediaMetadataElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "VideoMediaMetadataElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_MEDIA_ID = 0x1L;
        private static final long INIT_BIT_TITLE = 0x2L;
        private static final long INIT_BIT_ARTWORK = 0x4L;
        private static final long INIT_BIT_LOGO = 0x8L;
        private static final long OPT_BIT_ON_MEDIA_VIEWED = 0x1L;
        private long initBits = 0xfL;
        private long optBits;

        private String accessibilityLabel;
        private String mediaId;
        private String title;
        private String artwork;
        private String logo;
        private ContextMenuElement contextMenu;
        private ButtonElement button;
        private String subTitle;
        private String artistName;
        private Integer durationSeconds;
        private String videoEntityHeader;
        private List<Method> onMediaViewed = new ArrayList<Method>();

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
         * Fill a builder with attribute values from the provided {@code VideoMediaMetadataElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(VideoMediaMetadataElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof Element) {
                if (((Element) object).accessibilityLabel() != null) {
                    accessibilityLabel(((Element) object).accessibilityLabel());
                }
                bits |= 0x1L;
            }
            if (object instanceof VideoMediaMetadataElement) {
                VideoMediaMetadataElement instance = (VideoMediaMetadataElement) object;
                if (instance.button() != null) {
                    button(instance.button());
                }
                if (instance.videoEntityHeader() != null) {
                    videoEntityHeader(instance.videoEntityHeader());
                }
                if (instance.subTitle() != null) {
                    subTitle(instance.subTitle());
                }
                if (instance.durationSeconds() != null) {
                    durationSeconds(instance.durationSeconds());
                }
                if (instance.contextMenu() != null) {
                    contextMenu(instance.contextMenu());
                }
                logo(instance.logo());
                if (instance.artistName() != null) {
                    artistName(instance.artistName());
                }
                addAllOnMediaViewed(instance.onMediaViewed());
                artwork(instance.artwork());
                mediaId(instance.mediaId());
                title(instance.title());
                // accessibilityLabel was already copied if the object is an Element
                if ((bits & 0x1L) == 0) {
                    if (instance.accessibilityLabel() != null) {
                        accessibilityLabel(instance.accessibilityLabel());
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#mediaId() mediaId} attribute.
         * @param mediaId The value for mediaId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "mediaId")
        public final Builder mediaId(String mediaId) {
            this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
            initBits &= ~INIT_BIT_MEDIA_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#title() title} attribute.
         * @param title The value for title 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "title")
        public final Builder title(String title) {
            this.title = Objects.requireNonNull(title, "title");
            initBits &= ~INIT_BIT_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#artwork() artwork} attribute.
         * @param artwork The value for artwork 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "artwork")
        public final Builder artwork(String artwork) {
            this.artwork = Objects.requireNonNull(artwork, "artwork");
            initBits &= ~INIT_BIT_ARTWORK;
            return this;
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#logo() logo} attribute.
         * @param logo The value for logo 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "logo")
        public final Builder logo(String logo) {
            this.logo = Objects.requireNonNull(logo, "logo");
            initBits &= ~INIT_BIT_LOGO;
            return this;
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#contextMenu() contextMenu} attribute.
         * @param contextMenu The value for contextMenu (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("contextMenu")
        public final Builder contextMenu(ContextMenuElement contextMenu) {
            this.contextMenu = contextMenu;
            return this;
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#button() button} attribute.
         * @param button The value for button (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("button")
        public final Builder button(ButtonElement button) {
            this.button = button;
            return this;
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#subTitle() subTitle} attribute.
         * @param subTitle The value for subTitle (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("subTitle")
        public final Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#artistName() artistName} attribute.
         * @param artistName The value for artistName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("artistName")
        public final Builder artistName(String artistName) {
            this.artistName = artistName;
            return this;
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#durationSeconds() durationSeconds} attribute.
         * @param durationSeconds The value for durationSeconds (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("durationSeconds")
        public final Builder durationSeconds(Integer durationSeconds) {
            this.durationSeconds = durationSeconds;
            return this;
        }

        /**
         * Initializes the value for the {@link VideoMediaMetadataElement#videoEntityHeader() videoEntityHeader} attribute.
         * @param videoEntityHeader The value for videoEntityHeader (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("videoEntityHeader")
        public final Builder videoEntityHeader(String videoEntityHeader) {
            this.videoEntityHeader = videoEntityHeader;
            return this;
        }

        /**
         * Adds one element to {@link VideoMediaMetadataElement#onMediaViewed() onMediaViewed} list.
         * @param element A onMediaViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnMediaViewed(Method element) {
            this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
            optBits |= OPT_BIT_ON_MEDIA_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link VideoMediaMetadataElement#onMediaViewed() onMediaViewed} list.
         * @param elements An array of onMediaViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnMediaViewed(Method... elements) {
            for (Method element : elements) {
                this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
            }
            optBits |= OPT_BIT_ON_MEDIA_VIEWED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link VideoMediaMetadataElement#onMediaViewed() onMediaViewed} list.
         * @param elements An iterable of onMediaViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onMediaViewed")
        public final Builder onMediaViewed(Iterable<? extends Method> elements) {
            this.onMediaViewed.clear();
            return addAllOnMediaViewed(elements);
        }

        /**
         * Adds elements to {@link VideoMediaMetadataElement#onMediaViewed() onMediaViewed} list.
         * @param elements An iterable of onMediaViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnMediaViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
            }
            optBits |= OPT_BIT_ON_MEDIA_VIEWED;
            return this;
        }

        private boolean onMediaViewedIsSet() {
            return (optBits & OPT_BIT_ON_MEDIA_VIEWED) != 0;
        }

        /**
         * Builds a new {@link ImmutableVideoMediaMetadataElement ImmutableVideoMediaMetadataElement}.
         * @return An immutable instance of VideoMediaMetadataElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableVideoMediaMetadataElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableVideoMediaMetadataElement(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
            if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
            if ((initBits & INIT_BIT_ARTWORK) != 0) attributes.add("artwork");
            if ((initBits & INIT_BIT_LOGO) != 0) attributes.add("logo");
            return "Cannot build VideoMediaMetadataElement, some of required attributes are not set " + attributes;
        }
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
}
