package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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

@Generated(from="CompletedElement", generator="Immutables")
@SuppressWarnings({"all"})
public final class ImmutableCompletedElement extends CompletedElement {
    private final String accessibilityLabel;
    private final ThemeElement theme;
    private final String id;
    private final String uuid;
    private final List<Method> onViewed;

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "CompletedElement", generator = "Immutables")
    public final class InitShim {
        private byte uuidBuildStage = STAGE_UNINITIALIZED;
        private String uuid;

        private InitShim() {
        }

        public String uuid() {
            if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (uuidBuildStage == STAGE_UNINITIALIZED) {
                uuidBuildStage = STAGE_INITIALIZING;
                this.uuid = Objects.requireNonNull(ImmutableCompletedElement.super.uuid(), "uuid");
                uuidBuildStage = STAGE_INITIALIZED;
            }
            return this.uuid;
        }

        public void uuid(String uuid) {
            this.uuid = uuid;
            uuidBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewed;

        public List<Method> onViewed() {
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableCompletedElement.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            return "Cannot build CompletedElement, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Construct a modifiable CompletedElement instance.
     * @return A modifiable instance of the CompletedElement
     */
    public static ImmutableCompletedElement.Builder builder() {
        return new ImmutableCompletedElement.Builder();
    }

    /**
     * Creates an immutable copy of a {@link CompletedElement} value, returning the instance itself if it is already immutable.
     * @param instance The instance to copy
     * @return A copied immutable CompletedElement instance
     */
    public static ImmutableCompletedElement copyOf(CompletedElement instance) {
        if (instance instanceof ImmutableCompletedElement) {
            return (ImmutableCompletedElement) instance;
        }
        return ImmutableCompletedElement.builder().from(instance).build();
    }

    /**
     * Builds instances of type {@link ImmutableCompletedElement ImmutableCompletedElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "CompletedElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private String accessibilityLabel;
        private ThemeElement theme;
        private String id;
        private String uuid;
        private List<Method> onViewed = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCompletedElement.Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableCompletedElement.Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCompletedElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableCompletedElement.Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CompletedElement} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCompletedElement.Builder from(CompletedElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableCompletedElement.Builder) this;
        }

        private void mergeInternal(Object object) {
            long _idbits = 0;
            if (object instanceof CompletedElement) {
                CompletedElement instance = (CompletedElement) object;
                ThemeElement theme1 = instance.theme();
                if (theme1 != null) {
                    theme(theme1);
                }
                addAllOnViewed(instance.onViewed());
                id(instance.id());
                uuid(instance.uuid());
                String accessibilityLabel1 = instance.accessibilityLabel();
                if (accessibilityLabel1 != null) {
                    accessibilityLabel(accessibilityLabel1);
                }
                _idbits |= 15L;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((_idbits & 8L) == 0) {
                    _idbits |= 8L;
                    String accessibilityLabel1 = instance.accessibilityLabel();
                    if (accessibilityLabel1 != null) {
                        accessibilityLabel(accessibilityLabel1);
                    }
                }
            }
            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement) object;
                if ((_idbits & 4L) == 0) {
                    _idbits |= 4L;
                    ThemeElement theme1 = instance.theme();
                    if (theme1 != null) {
                        theme(theme1);
                    }
                }
                if ((_idbits & 1L) == 0) {
                    _idbits |= 1L;
                    addAllOnViewed(instance.onViewed());
                }
                if ((_idbits & 2L) == 0) {
                    _idbits |= 2L;
                    uuid(instance.uuid());
                }
                if ((_idbits & 8L) == 0) {
                    _idbits |= 8L;
                    String accessibilityLabel1 = instance.accessibilityLabel();
                    if (accessibilityLabel1 != null) {
                        accessibilityLabel(accessibilityLabel1);
                    }
                }
            }
        }

        /**
         * Inject all {@code onViewed} elements into the builder's list for the {@link CompletedElement#onViewed() onViewed()} collection.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCompletedElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableCompletedElement.Builder) this;
        }

        /**
         * Adds one element to the builder's list for the {@link CompletedElement#onViewed() onViewed()} collection.
         * @param element An onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCompletedElement.Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableCompletedElement.Builder) this;
        }

        /**
         * Add all values from a {@code elements} array to the builder's list for the {@link CompletedElement#onViewed() onViewed()} collection.
         *
         * @param elements The elements to add to the {@code onViewed} collection
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCompletedElement.Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableCompletedElement.Builder) this;
        }

        /**
         * Set or replace all elements for the {@link CompletedElement#onViewed() onViewed()} collection.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final ImmutableCompletedElement.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Initializes the value for the {@link CompletedElement#uuid() uuid} attribute.
         * @param uuid The value for uuid
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("uuid")
        public final ImmutableCompletedElement.Builder uuid(String uuid) {
            this.uuid = Objects.requireNonNull(uuid, "uuid");
            return (ImmutableCompletedElement.Builder) this;
        }

        /**
         * Initializes the value for the {@link CompletedElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final ImmutableCompletedElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return (ImmutableCompletedElement.Builder) this;
        }

        /**
         * Initializes the value for the {@link CompletedElement#theme() theme} attribute.
         * @param theme The value for theme
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("theme")
        public final ImmutableCompletedElement.Builder theme(ThemeElement theme) {
            this.theme = theme;
            return (ImmutableCompletedElement.Builder) this;
        }

        /**
         * Initializes the value for the {@link CompletedElement#id() id} attribute.
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "id", required = true)
        public final ImmutableCompletedElement.Builder id(String id) {
            this.id = Objects.requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return (ImmutableCompletedElement.Builder) this;
        }

        /**
         * Builds a new {@link ImmutableCompletedElement ImmutableCompletedElement}.
         * @return An immutable instance of CompletedElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableCompletedElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableCompletedElement(this);
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build CompletedElement, some of required attributes are not set " + attributes;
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

    private ImmutableCompletedElement(ImmutableCompletedElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.theme = builder.theme;
        this.id = builder.id;
        if (builder.uuid != null) {
            initShim.uuid(builder.uuid);
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        this.uuid = initShim.uuid();
        this.onViewed = initShim.onViewed();
        this.initShim = null;
    }

    private ImmutableCompletedElement(
            String accessibilityLabel,
            String uuid,
            List<Method> onViewed,
            ThemeElement theme,
            String id) {
        this.accessibilityLabel = accessibilityLabel;
        this.uuid = uuid;
        this.onViewed = onViewed;
        this.theme = theme;
        this.id = id;
        this.initShim = null;
    }

    /**
     * {@inheritDoc}
     * <p>Taken from the builder when set there, otherwise derived from the superclass value.
     * @return value of the {@code uuid} attribute
     */
    @Override
    @JsonProperty("uuid")
    public String uuid() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.uuid()
            : this.uuid;
    }

    /**
     * {@inheritDoc}
     * <p>Taken from the builder when set there, otherwise derived from the superclass value.
     * @return value of the {@code onViewed} attribute
     */
    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onViewed()
            : this.onViewed;
    }

    /**
     * @return The value of the {@code accessibilityLabel} attribute
     */
    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * @return The value of the {@code theme} attribute
     */
    @Override
    @JsonProperty("theme")
    public ThemeElement theme() {
        return theme;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    @JsonProperty(value = "id", required = true)
    public String id() {
        return id;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CompletedElement#uuid() uuid} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for uuid
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCompletedElement withUuid(String value) {
        String newValue = Objects.requireNonNull(value, "uuid");
        if (this.uuid.equals(newValue)) return this;
        return new ImmutableCompletedElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.id);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link CompletedElement#onViewed() onViewed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCompletedElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableCompletedElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.id);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link CompletedElement#onViewed() onViewed}.
     * A shallow reference equality check on the collection is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCompletedElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableCompletedElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.id);
    }

    /**
     * Copy the current immutable object by setting a <i>replacement</i> value for the {@link CompletedElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCompletedElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableCompletedElement(value, this.uuid, this.onViewed, this.theme, this.id);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CompletedElement#theme() theme} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for theme
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCompletedElement withTheme(ThemeElement value) {
        if (this.theme == value) return this;
        return new ImmutableCompletedElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.id);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CompletedElement#id() id} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCompletedElement withId(String value) {
        String newValue = Objects.requireNonNull(value, "id");
        if (this.id.equals(newValue)) return this;
        return new ImmutableCompletedElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCompletedElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCompletedElement
            && equalsByValue((ImmutableCompletedElement) another);
    }

    private boolean equalsByValue(ImmutableCompletedElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && uuid.equals(another.uuid)
            && onViewed.equals(another.onViewed)
            && Objects.equals(theme, another.theme)
            && id.equals(another.id);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code id}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + uuid.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + Objects.hashCode(theme);
        h += (h << 5) + id.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CompletedElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "CompletedElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", uuid=" + uuid
            + ", onViewed=" + onViewed
            + ", theme=" + theme
            + ", id=" + id
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "CompletedElement", generator = "Immutables")
    public static final class Json extends CompletedElement {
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
        String _id;
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty("uuid")
        public void setUuid(String uuid) {
            this._uuid = uuid;
        }
        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }
        @JsonProperty("theme")
        public void setTheme(ThemeElement theme) {
            this._theme = theme;
        }
        @JsonProperty(value = "id", required = true)
        public void setId(String id) {
            this._id = id;
        }
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public String uuid() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }
        @Override
        public ThemeElement theme() { throw new UnsupportedOperationException(); }
        @Override
        public String id() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableCompletedElement fromJson(Json json) {
        ImmutableCompletedElement.Builder builder = ImmutableCompletedElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._uuid != null) {
            builder.uuid(json._uuid);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json._theme != null) {
            builder.theme(json._theme);
        }
        if (json._id != null) {
            builder.id(json._id);
        }
        return builder.build();
    }
}
