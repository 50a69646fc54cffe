package Podcast.Web.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingButtonElement;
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

@Generated(from = "BookmarkedEpisodesWidgetElement", generator = "Immutables")
public final class ImmutableBookmarkedEpisodesWidgetElement
    extends BookmarkedEpisodesWidgetElement
{

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "BookmarkedEpisodesWidgetElement", generator = "Immutables")
    @SuppressWarnings("InnerClassFieldHidingsOuterClassField")
    public final class InitShim
    {
        private byte uuidBuildStage = STAGE_UNINITIALIZED;
        private String uuid;

        private InitShim()
        {
        }

        public String uuid()
        {
            if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (uuidBuildStage == STAGE_UNINITIALIZED)
            {
                uuidBuildStage = STAGE_INITIALIZING;
                this.uuid = Objects.requireNonNull(ImmutableBookmarkedEpisodesWidgetElement.super.uuid(), "uuid");
                uuidBuildStage = STAGE_INITIALIZED;
            }
            return this.uuid;
        }

        public void uuid(String uuid)
        {
            this.uuid = uuid;
            uuidBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewed;

        public List<Method> onViewed()
        {
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED)
            {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = ImmutableBookmarkedEpisodesWidgetElement.createUnmodifiableList(false, createSafeList(ImmutableBookmarkedEpisodesWidgetElement.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed)
        {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage()
        {
            List<String> attributes = new ArrayList<>();
            if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            return "Cannot build BookmarkedEpisodesWidgetElement, attribute initializers form cycle " + attributes;
        }
    }

    private final String accessibilityLabel;
    private final String uuid;
    private final List<Method> onViewed;
    private final ThemeElement theme;
    private final String header;
    private final String fallbackMessage;
    private final VisualListingButtonElement button;

    private ImmutableBookmarkedEpisodesWidgetElement(
        String accessibilityLabel,
        String uuid,
        List<Method> onViewed,
        ThemeElement theme,
        String header,
        String fallbackMessage,
        VisualListingButtonElement button)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.uuid = uuid;
        this.onViewed = onViewed;
        this.theme = theme;
        this.header = header;
        this.fallbackMessage = fallbackMessage;
        this.button = button;
        this.initShim = null;
    }

    private ImmutableBookmarkedEpisodesWidgetElement(Builder builder)
    {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.theme = builder.theme;
        this.header = builder.header;
        this.fallbackMessage = builder.fallbackMessage;
        this.button = builder.button;
        if (builder.uuid != null)
        {
            initShim.uuid(builder.uuid);
        }
        if (builder.onViewedIsSet())
        {
            initShim.onViewed(ImmutableBookmarkedEpisodesWidgetElement.createUnmodifiableList(true, builder.onViewed));
        }
        this.uuid = initShim.uuid();
        this.onViewed = initShim.onViewed();
        this.initShim = null;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
    {
        switch (list.size())
        {
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.singletonList(list.get(0));
        default:
            if (clone)
            {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            }
            else
            {
                if (list instanceof ArrayList<?>)
                {
                    ((ArrayList<?>)list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
    {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>)
        {
            int size = ((Collection<?>)iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<T>(size);
        }
        else
        {
            list = new ArrayList<T>();
        }
        for (T element : iterable)
        {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    /**
     * @return The value of the {@code accessibilityLabel} attribute
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel()
    {
        return accessibilityLabel;
    }

    /**
     * @return The value of the {@code uuid} attribute
     */
    @JsonProperty("uuid")
    @Override
    public String uuid()
    {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.uuid()
            : this.uuid;
    }

    /**
     * @return The value of the {@code onViewed} attribute
     */
    @JsonProperty("onViewed")
    @Override
    public List<Method> onViewed()
    {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onViewed()
            : this.onViewed;
    }

    /**
     * @return The value of the {@code theme} attribute
     */
    @JsonProperty("theme")
    @Override
    public ThemeElement theme()
    {
        return theme;
    }

    /**
     * @return The value of the {@code header} attribute
     */
    @JsonProperty("header")
    @Override
    public String header()
    {
        return header;
    }

    /**
     * @return The value of the {@code fallbackMessage} attribute
     */
    @JsonProperty("fallbackMessage")
    @Override
    public String fallbackMessage()
    {
        return fallbackMessage;
    }

    /**
     * @return The value of the {@code button} attribute
     */
    @JsonProperty("button")
    @Override
    public VisualListingButtonElement button()
    {
        return button;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * A value equality check is used to prevent copying if the value is not changing.
     * @param value A new value for accessibilityLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBookmarkedEpisodesWidgetElement withAccessibilityLabel(String value)
    {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableBookmarkedEpisodesWidgetElement(
            value,
            this.uuid,
            this.onViewed,
            this.theme,
            this.header,
            this.fallbackMessage,
            this.button);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#uuid() uuid} attribute.
     * A value equality check is used to prevent copying if the value is not changing.
     * @param value A new value for uuid
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBookmarkedEpisodesWidgetElement withUuid(String value)
    {
        if (this.uuid.equals(Objects.requireNonNull(value, "uuid"))) return this;
        return new ImmutableBookmarkedEpisodesWidgetElement(
            this.accessibilityLabel,
            value,
            this.onViewed,
            this.theme,
            this.header,
            this.fallbackMessage,
            this.button);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#onViewed() onViewed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableBookmarkedEpisodesWidgetElement withOnViewed(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableBookmarkedEpisodesWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            newValue,
            this.theme,
            this.header,
            this.fallbackMessage,
            this.button);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#onViewed() onViewed}.
     * A shallow reference equality check is used to prevent copying if the same list is passed.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableBookmarkedEpisodesWidgetElement withOnViewed(Iterable<? extends Method> elements)
    {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableBookmarkedEpisodesWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            newValue,
            this.theme,
            this.header,
            this.fallbackMessage,
            this.button);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#theme() theme} attribute.
     * A shallow reference equality check is used to prevent copying if the value is not changing.
     * @param value A new value for theme
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBookmarkedEpisodesWidgetElement withTheme(ThemeElement value)
    {
        if (this.theme == value) return this;
        return new ImmutableBookmarkedEpisodesWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            value,
            this.header,
            this.fallbackMessage,
            this.button);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#header() header} attribute.
     * A value equality check is used to prevent copying if the value is not changing.
     * @param value A new value for header
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBookmarkedEpisodesWidgetElement withHeader(String value)
    {
        if (Objects.equals(this.header, value)) return this;
        return new ImmutableBookmarkedEpisodesWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            value,
            this.fallbackMessage,
            this.button);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#fallbackMessage() fallbackMessage} attribute.
     * A value equality check is used to prevent copying if the value is not changing.
     * @param value A new value for fallbackMessage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBookmarkedEpisodesWidgetElement withFallbackMessage(String value)
    {
        if (Objects.equals(this.fallbackMessage, value)) return this;
        return new ImmutableBookmarkedEpisodesWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            this.header,
            value,
            this.button);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#button() button} attribute.
     * A shallow reference equality check is used to prevent copying if the value is not changing.
     * @param value A new value for button
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBookmarkedEpisodesWidgetElement withButton(VisualListingButtonElement value)
    {
        if (this.button == value) return this;
        return new ImmutableBookmarkedEpisodesWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            this.header,
            this.fallbackMessage,
            value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableBookmarkedEpisodesWidgetElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableBookmarkedEpisodesWidgetElement
            && equalsByValue((ImmutableBookmarkedEpisodesWidgetElement) another);
    }

    private boolean equalsByValue(ImmutableBookmarkedEpisodesWidgetElement another)
    {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && uuid.equals(another.uuid)
            && onViewed.equals(another.onViewed)
            && Objects.equals(theme, another.theme)
            && Objects.equals(header, another.header)
            && Objects.equals(fallbackMessage, another.fallbackMessage)
            && Objects.equals(button, another.button);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code header}, {@code fallbackMessage}, {@code button}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + uuid.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + Objects.hashCode(theme);
        h += (h << 5) + Objects.hashCode(header);
        h += (h << 5) + Objects.hashCode(fallbackMessage);
        h += (h << 5) + Objects.hashCode(button);
        return h;
    }

    /**
     * Prints the immutable value {@code BookmarkedEpisodesWidgetElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder("BookmarkedEpisodesWidgetElement{");
        builder.append("accessibilityLabel=").append(accessibilityLabel);
        builder.append(", uuid=").append(uuid);
        builder.append(", onViewed=").append(onViewed);
        builder.append(", theme=").append(theme);
        builder.append(", header=").append(header);
        builder.append(", fallbackMessage=").append(fallbackMessage);
        builder.append(", button=").append(button);
        return builder.append("}").toString();
    }

    /**
     * Creates an immutable copy of a {@link BookmarkedEpisodesWidgetElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable BookmarkedEpisodesWidgetElement instance
     */
    public static ImmutableBookmarkedEpisodesWidgetElement copyOf(BookmarkedEpisodesWidgetElement instance)
    {
        if (instance instanceof ImmutableBookmarkedEpisodesWidgetElement)
        {
            return (ImmutableBookmarkedEpisodesWidgetElement) instance;
        }
        return ImmutableBookmarkedEpisodesWidgetElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableBookmarkedEpisodesWidgetElement ImmutableBookmarkedEpisodesWidgetElement}.
     * <pre>
     * ImmutableBookmarkedEpisodesWidgetElement.builder()
     *    .accessibilityLabel(String) // optional {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#accessibilityLabel() accessibilityLabel}
     *    .uuid(String) // optional {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#uuid() uuid}
     *    .addAllOnViewed|addOnViewed(Method) // {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#onViewed() onViewed} elements
     *    .theme(ThemeElement) // optional {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#theme() theme}
     *    .header(String) // optional {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#header() header}
     *    .fallbackMessage(String) // optional {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#fallbackMessage() fallbackMessage}
     *    .button(VisualListingButtonElement) // optional {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#button() button}
     *    .build();
     * </pre>
     * @return A new ImmutableBookmarkedEpisodesWidgetElement builder
     */
    public static ImmutableBookmarkedEpisodesWidgetElement.Builder builder()
    {
        return new ImmutableBookmarkedEpisodesWidgetElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableBookmarkedEpisodesWidgetElement ImmutableBookmarkedEpisodesWidgetElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "BookmarkedEpisodesWidgetElement", generator = "Immutables")
    public static final class Builder
    {
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private long optBits;

        private String accessibilityLabel;
        private String uuid;
        private List<Method> onViewed = new ArrayList<Method>();
        private ThemeElement theme;
        private String header;
        private String fallbackMessage;
        private VisualListingButtonElement button;

        private Builder()
        {
        }

        /**
         * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(WidgetElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code BookmarkedEpisodesWidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(BookmarkedEpisodesWidgetElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        // bits mark attributes already copied, so that attributes shared by several supertypes are taken only once
        @SuppressWarnings("ObjectEquality")
        private void mergeInternal(Object object)
        {
            long bits = 0;
            if (object instanceof Element)
            {
                Element instance = (Element) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null)
                {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x8L;
            }
            if (object instanceof BookmarkedEpisodesWidgetElement)
            {
                BookmarkedEpisodesWidgetElement instance = (BookmarkedEpisodesWidgetElement) object;
                VisualListingButtonElement buttonValue = instance.button();
                if (buttonValue != null)
                {
                    button(buttonValue);
                }
                String fallbackMessageValue = instance.fallbackMessage();
                if (fallbackMessageValue != null)
                {
                    fallbackMessage(fallbackMessageValue);
                }
                String headerValue = instance.header();
                if (headerValue != null)
                {
                    header(headerValue);
                }
                if ((bits & 0x4L) == 0)
                {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null)
                    {
                        theme(themeValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0)
                {
                    addAllOnViewed(instance.onViewed());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0)
                {
                    uuid(instance.uuid());
                    bits |= 0x2L;
                }
                if ((bits & 0x8L) == 0)
                {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null)
                    {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x8L;
                }
            }
            if (object instanceof WidgetElement)
            {
                WidgetElement instance = (WidgetElement) object;
                if ((bits & 0x4L) == 0)
                {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null)
                    {
                        theme(themeValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0)
                {
                    addAllOnViewed(instance.onViewed());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0)
                {
                    uuid(instance.uuid());
                    bits |= 0x2L;
                }
                if ((bits & 0x8L) == 0)
                {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null)
                    {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x8L;
                }
            }
        }

        /**
         * Initializes the value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel)
        {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#uuid() uuid} attribute.
         * @param uuid The value for uuid
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("uuid")
        public final Builder uuid(String uuid)
        {
            this.uuid = Objects.requireNonNull(uuid, "uuid");
            return this;
        }

        private boolean onViewedIsSet()
        {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        /**
         * Replaces all elements of {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements)
        {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds one element to {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element)
        {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#onViewed() onViewed} list.
         * @param elements An array of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method... elements)
        {
            for (Method element : elements)
            {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnViewed(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Initializes the value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#theme() theme} attribute.
         * @param theme The value for theme (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("theme")
        public final Builder theme(ThemeElement theme)
        {
            this.theme = theme;
            return this;
        }

        /**
         * Initializes the value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#header() header} attribute.
         * @param header The value for header (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("header")
        public final Builder header(String header)
        {
            this.header = header;
            return this;
        }

        /**
         * Initializes the value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#fallbackMessage() fallbackMessage} attribute.
         * @param fallbackMessage The value for fallbackMessage (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("fallbackMessage")
        public final Builder fallbackMessage(String fallbackMessage)
        {
            this.fallbackMessage = fallbackMessage;
            return this;
        }

        /**
         * Initializes the value for the {@link Podcast.Web.WidgetsInterface.BookmarkedEpisodesWidgetElement#button() button} attribute.
         * @param button The value for button (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("button")
        public final Builder button(VisualListingButtonElement button)
        {
            this.button = button;
            return this;
        }

        /**
         * Builds a new {@link ImmutableBookmarkedEpisodesWidgetElement ImmutableBookmarkedEpisodesWidgetElement}.
         * @return An immutable instance of BookmarkedEpisodesWidgetElement
         * @throws IllegalStateException if attribute initializers form a cycle
         */
        public ImmutableBookmarkedEpisodesWidgetElement build()
        {
            return new ImmutableBookmarkedEpisodesWidgetElement(this);
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableBookmarkedEpisodesWidgetElement fromJson(Json json)
    {
        ImmutableBookmarkedEpisodesWidgetElement.Builder builder = ImmutableBookmarkedEpisodesWidgetElement.builder();
        if (json._accessibilityLabel != null)
        {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._uuid != null)
        {
            builder.uuid(json._uuid);
        }
        if (json.onViewedIsSet)
        {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json._theme != null)
        {
            builder.theme(json._theme);
        }
        if (json._header != null)
        {
            builder.header(json._header);
        }
        if (json._fallbackMessage != null)
        {
            builder.fallbackMessage(json._fallbackMessage);
        }
        if (json._button != null)
        {
            builder.button(json._button);
        }
        return builder.build();
    }

    /**
     * Simple JSON representation for the {@link BookmarkedEpisodesWidgetElement} type.
     * @deprecated Do not use this class directly, it exists only to configure the <em>Jackson</em>-binding infrastructure.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "BookmarkedEpisodesWidgetElement", generator = "Immutables")
    @SuppressWarnings("Immutable")
    public static final class Json extends BookmarkedEpisodesWidgetElement
    {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _uuid;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        ThemeElement _theme;
        @JsonIgnore
        String _header;
        @JsonIgnore
        String _fallbackMessage;
        @JsonIgnore
        VisualListingButtonElement _button;

        @Override
        public String accessibilityLabel()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String uuid()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onViewed()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public ThemeElement theme()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String header()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String fallbackMessage()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public VisualListingButtonElement button()
        {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String value)
        {
            this._accessibilityLabel = value;
        }

        @JsonProperty("uuid")
        public void setUuid(String value)
        {
            this._uuid = value;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> value)
        {
            this._onViewed = value;
            this.onViewedIsSet = value != null;
        }

        @JsonProperty("theme")
        public void setTheme(ThemeElement value)
        {
            this._theme = value;
        }

        @JsonProperty("header")
        public void setHeader(String value)
        {
            this._header = value;
        }

        @JsonProperty("fallbackMessage")
        public void setFallbackMessage(String value)
        {
            this._fallbackMessage = value;
        }

        @JsonProperty("button")
        public void setButton(VisualListingButtonElement value)
        {
            this._button = value;
        }
    }
}
