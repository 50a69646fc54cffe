package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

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

@Generated(from = "DownloadAssetMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableDownloadAssetMethod
    extends DownloadAssetMethod
{
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "DownloadAssetMethod", generator = "Immutables")
    public final class InitShim
    {
        private byte forcedBuildStage = STAGE_UNINITIALIZED;
        private Boolean forced;

        public Boolean forced()
        {
            if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (forcedBuildStage == STAGE_UNINITIALIZED) {
                forcedBuildStage = STAGE_INITIALIZING;
                this.forced = Objects.requireNonNull(computeForced(), "forced");
                forcedBuildStage = STAGE_INITIALIZED;
            }
            return this.forced;
        }

        public void forced(Boolean forced)
        {
            this.forced = forced;
            forcedBuildStage = STAGE_INITIALIZED;
        }

        private byte onDownloadCompletedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onDownloadCompleted;

        public List<Method> onDownloadCompleted()
        {
            if (onDownloadCompletedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onDownloadCompletedBuildStage == STAGE_UNINITIALIZED) {
                onDownloadCompletedBuildStage = STAGE_INITIALIZING;
                this.onDownloadCompleted = createUnmodifiableList(false, createSafeList(computeOnDownloadCompleted(), true, false));
                onDownloadCompletedBuildStage = STAGE_INITIALIZED;
            }
            return this.onDownloadCompleted;
        }

        public void onDownloadCompleted(List<Method> onDownloadCompleted)
        {
            this.onDownloadCompleted = onDownloadCompleted;
            onDownloadCompletedBuildStage = STAGE_INITIALIZED;
        }

        private byte onDownloadFailedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onDownloadFailed;

        public List<Method> onDownloadFailed()
        {
            if (onDownloadFailedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onDownloadFailedBuildStage == STAGE_UNINITIALIZED) {
                onDownloadFailedBuildStage = STAGE_INITIALIZING;
                this.onDownloadFailed = createUnmodifiableList(false, createSafeList(computeOnDownloadFailed(), true, false));
                onDownloadFailedBuildStage = STAGE_INITIALIZED;
            }
            return this.onDownloadFailed;
        }

        public void onDownloadFailed(List<Method> onDownloadFailed)
        {
            this.onDownloadFailed = onDownloadFailed;
            onDownloadFailedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage()
        {
            List<String> attributes = new ArrayList<>();
            if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
            if (onDownloadCompletedBuildStage == STAGE_INITIALIZING) attributes.add("onDownloadCompleted");
            if (onDownloadFailedBuildStage == STAGE_INITIALIZING) attributes.add("onDownloadFailed");
            return "Cannot build DownloadAssetMethod, attribute initializers form cycle " + attributes;
        }
    }

    private Boolean computeForced()
    {
        return super.forced();
    }

    private List<Method> computeOnDownloadCompleted()
    {
        return super.onDownloadCompleted();
    }

    private List<Method> computeOnDownloadFailed()
    {
        return super.onDownloadFailed();
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private final Queue queue;
    private final Boolean forced;
    private final String uri;
    private final String destinationPath;
    private final List<Method> onDownloadCompleted;
    private final List<Method> onDownloadFailed;
    private final DownloadAssetMethod.AssetType assetType;

    private ImmutableDownloadAssetMethod(
        ImmutableDownloadAssetMethod.Builder builder)
    {
        this.queue = builder.queue;
        this.uri = builder.uri;
        this.destinationPath = builder.destinationPath;
        this.assetType = builder.assetType;
        if (builder.forced != null) {
            initShim.forced(builder.forced);
        }
        if (builder.onDownloadCompletedIsSet()) {
            initShim.onDownloadCompleted(createUnmodifiableList(true, builder.onDownloadCompleted));
        }
        if (builder.onDownloadFailedIsSet()) {
            initShim.onDownloadFailed(createUnmodifiableList(true, builder.onDownloadFailed));
        }
        this.forced = initShim.forced();
        this.onDownloadCompleted = initShim.onDownloadCompleted();
        this.onDownloadFailed = initShim.onDownloadFailed();
        this.initShim = null;
    }

    private ImmutableDownloadAssetMethod(
        Queue queue,
        Boolean forced,
        String uri,
        String destinationPath,
        List<Method> onDownloadCompleted,
        List<Method> onDownloadFailed,
        DownloadAssetMethod.AssetType assetType)
    {
        this.queue = queue;
        this.forced = forced;
        this.uri = uri;
        this.destinationPath = destinationPath;
        this.onDownloadCompleted = onDownloadCompleted;
        this.onDownloadFailed = onDownloadFailed;
        this.assetType = assetType;
        this.initShim = null;
    }

    /**
     * @return queue value
     */
    @JsonProperty(required = true, value = "queue")
    @Override
    public Queue queue()
    {
        return queue;
    }

    /**
     * @return forced value
     */
    @JsonProperty(value = "forced")
    @Override
    public Boolean forced()
    {
        InitShim initShim = this.initShim;
        return initShim != null ? initShim.forced() : this.forced;
    }

    /**
     * @return uri value
     */
    @JsonProperty(required = true, value = "uri")
    @Override
    public String uri()
    {
        return uri;
    }

    /**
     * @return destinationPath value
     */
    @JsonProperty(required = true, value = "destinationPath")
    @Override
    public String destinationPath()
    {
        return destinationPath;
    }

    /**
     * On download completed chain of methods
     * @return list of methods
     */
    @JsonProperty(value = "onDownloadCompleted")
    @Override
    public List<Method> onDownloadCompleted()
    {
        InitShim initShim = this.initShim;
        return initShim != null ? initShim.onDownloadCompleted() : this.onDownloadCompleted;
    }

    /**
     * On download failed chain of methods
     * @return list of methods
     */
    @JsonProperty(value = "onDownloadFailed")
    @Override
    public List<Method> onDownloadFailed()
    {
        InitShim initShim = this.initShim;
        return initShim != null ? initShim.onDownloadFailed() : this.onDownloadFailed;
    }

    /**
     * Asset type to download
     * @return assetType value
     */
    @JsonProperty(required = true, value = "assetType")
    @Override
    public DownloadAssetMethod.AssetType assetType()
    {
        return assetType;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DownloadAssetMethod#queue() queue} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for queue
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDownloadAssetMethod withQueue(Queue value)
    {
        if (this.queue == value) return this;
        Queue newValue = Objects.requireNonNull(value, "queue");
        return new ImmutableDownloadAssetMethod(
            newValue,
            this.forced,
            this.uri,
            this.destinationPath,
            this.onDownloadCompleted,
            this.onDownloadFailed,
            this.assetType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DownloadAssetMethod#forced() forced} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for forced
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDownloadAssetMethod withForced(Boolean value)
    {
        Boolean newValue = Objects.requireNonNull(value, "forced");
        if (this.forced.equals(newValue)) return this;
        return new ImmutableDownloadAssetMethod(
            this.queue,
            newValue,
            this.uri,
            this.destinationPath,
            this.onDownloadCompleted,
            this.onDownloadFailed,
            this.assetType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DownloadAssetMethod#uri() uri} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for uri
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDownloadAssetMethod withUri(String value)
    {
        String newValue = Objects.requireNonNull(value, "uri");
        if (this.uri.equals(newValue)) return this;
        return new ImmutableDownloadAssetMethod(
            this.queue,
            this.forced,
            newValue,
            this.destinationPath,
            this.onDownloadCompleted,
            this.onDownloadFailed,
            this.assetType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DownloadAssetMethod#destinationPath() destinationPath} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for destinationPath
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDownloadAssetMethod withDestinationPath(String value)
    {
        String newValue = Objects.requireNonNull(value, "destinationPath");
        if (this.destinationPath.equals(newValue)) return this;
        return new ImmutableDownloadAssetMethod(
            this.queue,
            this.forced,
            this.uri,
            newValue,
            this.onDownloadCompleted,
            this.onDownloadFailed,
            this.assetType);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link DownloadAssetMethod#onDownloadCompleted() onDownloadCompleted}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableDownloadAssetMethod withOnDownloadCompleted(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDownloadAssetMethod(
            this.queue,
            this.forced,
            this.uri,
            this.destinationPath,
            newValue,
            this.onDownloadFailed,
            this.assetType);
    }

    /**
     * Copy the current immutable object with values that replace the content of {@link DownloadAssetMethod#onDownloadCompleted() onDownloadCompleted}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onDownloadCompleted elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableDownloadAssetMethod withOnDownloadCompleted(Iterable<? extends Method> elements)
    {
        if (this.onDownloadCompleted == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableDownloadAssetMethod(
            this.queue,
            this.forced,
            this.uri,
            this.destinationPath,
            newValue,
            this.onDownloadFailed,
            this.assetType);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link DownloadAssetMethod#onDownloadFailed() onDownloadFailed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableDownloadAssetMethod withOnDownloadFailed(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDownloadAssetMethod(
            this.queue,
            this.forced,
            this.uri,
            this.destinationPath,
            this.onDownloadCompleted,
            newValue,
            this.assetType);
    }

    /**
     * Copy the current immutable object with values that replace the content of {@link DownloadAssetMethod#onDownloadFailed() onDownloadFailed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onDownloadFailed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableDownloadAssetMethod withOnDownloadFailed(Iterable<? extends Method> elements)
    {
        if (this.onDownloadFailed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableDownloadAssetMethod(
            this.queue,
            this.forced,
            this.uri,
            this.destinationPath,
            this.onDownloadCompleted,
            newValue,
            this.assetType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DownloadAssetMethod#assetType() assetType} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for assetType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDownloadAssetMethod withAssetType(DownloadAssetMethod.AssetType value)
    {
        DownloadAssetMethod.AssetType newValue = Objects.requireNonNull(value, "assetType");
        if (this.assetType == newValue) return this;
        return new ImmutableDownloadAssetMethod(
            this.queue,
            this.forced,
            this.uri,
            this.destinationPath,
            this.onDownloadCompleted,
            this.onDownloadFailed,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDownloadAssetMethod} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableDownloadAssetMethod
            && equalsByValue((ImmutableDownloadAssetMethod) another);
    }

    private boolean equalsByValue(ImmutableDownloadAssetMethod another)
    {
        return queue.equals(another.queue)
            && forced.equals(another.forced)
            && uri.equals(another.uri)
            && destinationPath.equals(another.destinationPath)
            && onDownloadCompleted.equals(another.onDownloadCompleted)
            && onDownloadFailed.equals(another.onDownloadFailed)
            && assetType.equals(another.assetType);
    }

    /**
     * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code uri}, {@code destinationPath}, {@code onDownloadCompleted}, {@code onDownloadFailed}, {@code assetType}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + queue.hashCode();
        h += (h << 5) + forced.hashCode();
        h += (h << 5) + uri.hashCode();
        h += (h << 5) + destinationPath.hashCode();
        h += (h << 5) + onDownloadCompleted.hashCode();
        h += (h << 5) + onDownloadFailed.hashCode();
        h += (h << 5) + assetType.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code DownloadAssetMethod} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        return "DownloadAssetMethod{"
            + "queue=" + queue
            + ", forced=" + forced
            + ", uri=" + uri
            + ", destinationPath=" + destinationPath
            + ", onDownloadCompleted=" + onDownloadCompleted
            + ", onDownloadFailed=" + onDownloadFailed
            + ", assetType=" + assetType
            + "}";
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
    {
        switch(list.size()) {
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            }
            else {
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
    {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>(size);
        }
        else {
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
     * Creates an immutable copy of a {@link DownloadAssetMethod} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DownloadAssetMethod instance
     */
    public static ImmutableDownloadAssetMethod copyOf(DownloadAssetMethod instance)
    {
        if (instance instanceof ImmutableDownloadAssetMethod) {
            return (ImmutableDownloadAssetMethod) instance;
        }
        return ImmutableDownloadAssetMethod.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDownloadAssetMethod ImmutableDownloadAssetMethod}.
     * <pre>
     * ImmutableDownloadAssetMethod.builder()
     *    .queue(CoreInterface.v1_0.Queue) // required {@link DownloadAssetMethod#queue() queue}
     *    .forced(Boolean) // optional {@link DownloadAssetMethod#forced() forced}
     *    .uri(String) // required {@link DownloadAssetMethod#uri() uri}
     *    .destinationPath(String) // required {@link DownloadAssetMethod#destinationPath() destinationPath}
     *    .addOnDownloadCompleted|addAllOnDownloadCompleted(CoreInterface.v1_0.Method) // {@link DownloadAssetMethod#onDownloadCompleted() onDownloadCompleted} elements
     *    .addOnDownloadFailed|addAllOnDownloadFailed(CoreInterface.v1_0.Method) // {@link DownloadAssetMethod#onDownloadFailed() onDownloadFailed} elements
     *    .assetType(StorageInterface.Persistent.v1_0.DownloadAssetMethod.AssetType) // required {@link DownloadAssetMethod#assetType() assetType}
     *    .build();
     * </pre>
     * @return A new ImmutableDownloadAssetMethod builder
     */
    public static ImmutableDownloadAssetMethod.Builder builder()
    {
        return new ImmutableDownloadAssetMethod.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDownloadAssetMethod ImmutableDownloadAssetMethod}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "DownloadAssetMethod", generator = "Immutables")
    public static final class Builder
    {
        private static final long INIT_BIT_QUEUE = 0x1L;
        private static final long INIT_BIT_URI = 0x2L;
        private static final long INIT_BIT_DESTINATION_PATH = 0x4L;
        private static final long INIT_BIT_ASSET_TYPE = 0x8L;
        private static final long OPT_BIT_ON_DOWNLOAD_COMPLETED = 0x1L;
        private static final long OPT_BIT_ON_DOWNLOAD_FAILED = 0x2L;
        private long initBits = 0xfL;
        private long optBits;

        private Queue queue;
        private Boolean forced;
        private String uri;
        private String destinationPath;
        private List<Method> onDownloadCompleted = new ArrayList<Method>();
        private List<Method> onDownloadFailed = new ArrayList<Method>();
        private DownloadAssetMethod.AssetType assetType;

        private Builder()
        {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Method} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Method instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code DownloadMethod} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DownloadMethod instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code DownloadAssetMethod} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DownloadAssetMethod instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object)
        {
            long bits = 0;
            if (object instanceof DownloadMethod) {
                DownloadMethod instance = (DownloadMethod) object;
                addAllOnDownloadFailed(instance.onDownloadFailed());
                destinationPath(instance.destinationPath());
                uri(instance.uri());
                addAllOnDownloadCompleted(instance.onDownloadCompleted());
                forced(instance.forced());
                queue(instance.queue());
                bits |= 0x1L;
                bits |= 0x2L;
                bits |= 0x4L;
                bits |= 0x8L;
                bits |= 0x10L;
                bits |= 0x20L;
            }
            if (object instanceof Method) {
                Method instance = (Method) object;
                if ((bits & 0x1L) == 0) {
                    forced(instance.forced());
                    bits |= 0x1L;
                }
                if ((bits & 0x20L) == 0) {
                    queue(instance.queue());
                    bits |= 0x20L;
                }
            }
            if (object instanceof DownloadAssetMethod) {
                DownloadAssetMethod instance = (DownloadAssetMethod) object;
                if ((bits & 0x4L) == 0) {
                    addAllOnDownloadCompleted(instance.onDownloadCompleted());
                }
                if ((bits & 0x1L) == 0) {
                    forced(instance.forced());
                }
                if ((bits & 0x8L) == 0) {
                    addAllOnDownloadFailed(instance.onDownloadFailed());
                }
                if ((bits & 0x10L) == 0) {
                    destinationPath(instance.destinationPath());
                }
                if ((bits & 0x2L) == 0) {
                    uri(instance.uri());
                }
                if ((bits & 0x20L) == 0) {
                    queue(instance.queue());
                }
                assetType(instance.assetType());
            }
        }

        /**
         * Initializes the value for the {@link DownloadAssetMethod#queue() queue} attribute.
         * @param queue The value for queue 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "queue")
        public final Builder queue(Queue queue)
        {
            this.queue = Objects.requireNonNull(queue, "queue");
            initBits &= ~INIT_BIT_QUEUE;
            return this;
        }

        /**
         * Initializes the value for the {@link DownloadAssetMethod#forced() forced} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DownloadAssetMethod#forced() forced}.</em>
         * @param forced The value for forced
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "forced")
        public final Builder forced(Boolean forced)
        {
            this.forced = Objects.requireNonNull(forced, "forced");
            return this;
        }

        /**
         * Initializes the value for the {@link DownloadAssetMethod#uri() uri} attribute.
         * @param uri The value for uri 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "uri")
        public final Builder uri(String uri)
        {
            this.uri = Objects.requireNonNull(uri, "uri");
            initBits &= ~INIT_BIT_URI;
            return this;
        }

        /**
         * Initializes the value for the {@link DownloadAssetMethod#destinationPath() destinationPath} attribute.
         * @param destinationPath The value for destinationPath 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "destinationPath")
        public final Builder destinationPath(String destinationPath)
        {
            this.destinationPath = Objects.requireNonNull(destinationPath, "destinationPath");
            initBits &= ~INIT_BIT_DESTINATION_PATH;
            return this;
        }

        /**
         * Adds one element to {@link DownloadAssetMethod#onDownloadCompleted() onDownloadCompleted} list.
         * @param element A onDownloadCompleted element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnDownloadCompleted(Method element)
        {
            this.onDownloadCompleted.add(Objects.requireNonNull(element, "onDownloadCompleted element"));
            optBits |= OPT_BIT_ON_DOWNLOAD_COMPLETED;
            return this;
        }

        /**
         * Adds elements to {@link DownloadAssetMethod#onDownloadCompleted() onDownloadCompleted} list.
         * @param elements An array of onDownloadCompleted elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnDownloadCompleted(Method... elements)
        {
            for (Method element : elements) {
                this.onDownloadCompleted.add(Objects.requireNonNull(element, "onDownloadCompleted element"));
            }
            optBits |= OPT_BIT_ON_DOWNLOAD_COMPLETED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link DownloadAssetMethod#onDownloadCompleted() onDownloadCompleted} list.
         * @param elements An iterable of onDownloadCompleted elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "onDownloadCompleted")
        public final Builder onDownloadCompleted(Iterable<? extends Method> elements)
        {
            this.onDownloadCompleted.clear();
            return addAllOnDownloadCompleted(elements);
        }

        /**
         * Adds elements to {@link DownloadAssetMethod#onDownloadCompleted() onDownloadCompleted} list.
         * @param elements An iterable of onDownloadCompleted elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnDownloadCompleted(Iterable<? extends Method> elements)
        {
            for (Method element : elements) {
                this.onDownloadCompleted.add(Objects.requireNonNull(element, "onDownloadCompleted element"));
            }
            optBits |= OPT_BIT_ON_DOWNLOAD_COMPLETED;
            return this;
        }

        /**
         * Adds one element to {@link DownloadAssetMethod#onDownloadFailed() onDownloadFailed} list.
         * @param element A onDownloadFailed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnDownloadFailed(Method element)
        {
            this.onDownloadFailed.add(Objects.requireNonNull(element, "onDownloadFailed element"));
            optBits |= OPT_BIT_ON_DOWNLOAD_FAILED;
            return this;
        }

        /**
         * Adds elements to {@link DownloadAssetMethod#onDownloadFailed() onDownloadFailed} list.
         * @param elements An array of onDownloadFailed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnDownloadFailed(Method... elements)
        {
            for (Method element : elements) {
                this.onDownloadFailed.add(Objects.requireNonNull(element, "onDownloadFailed element"));
            }
            optBits |= OPT_BIT_ON_DOWNLOAD_FAILED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link DownloadAssetMethod#onDownloadFailed() onDownloadFailed} list.
         * @param elements An iterable of onDownloadFailed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "onDownloadFailed")
        public final Builder onDownloadFailed(Iterable<? extends Method> elements)
        {
            this.onDownloadFailed.clear();
            return addAllOnDownloadFailed(elements);
        }

        /**
         * Adds elements to {@link DownloadAssetMethod#onDownloadFailed() onDownloadFailed} list.
         * @param elements An iterable of onDownloadFailed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnDownloadFailed(Iterable<? extends Method> elements)
        {
            for (Method element : elements) {
                this.onDownloadFailed.add(Objects.requireNonNull(element, "onDownloadFailed element"));
            }
            optBits |= OPT_BIT_ON_DOWNLOAD_FAILED;
            return this;
        }

        /**
         * Initializes the value for the {@link DownloadAssetMethod#assetType() assetType} attribute.
         * @param assetType The value for assetType 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "assetType")
        public final Builder assetType(DownloadAssetMethod.AssetType assetType)
        {
            this.assetType = Objects.requireNonNull(assetType, "assetType");
            initBits &= ~INIT_BIT_ASSET_TYPE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDownloadAssetMethod ImmutableDownloadAssetMethod}.
         * @return An immutable instance of DownloadAssetMethod
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDownloadAssetMethod build()
        {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDownloadAssetMethod(this);
        }

        private boolean onDownloadCompletedIsSet()
        {
            return (optBits & OPT_BIT_ON_DOWNLOAD_COMPLETED) != 0;
        }

        private boolean onDownloadFailedIsSet()
        {
            return (optBits & OPT_BIT_ON_DOWNLOAD_FAILED) != 0;
        }

        private String formatRequiredAttributesMessage()
        {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
            if ((initBits & INIT_BIT_URI) != 0) attributes.add("uri");
            if ((initBits & INIT_BIT_DESTINATION_PATH) != 0) attributes.add("destinationPath");
            if ((initBits & INIT_BIT_ASSET_TYPE) != 0) attributes.add("assetType");
            return "Cannot build DownloadAssetMethod, some of required attributes are not set " + attributes;
        }
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "DownloadAssetMethod", generator = "Immutables")
    public static final class Json extends DownloadAssetMethod
    {
        @JsonIgnore
        Queue _queue;

        
        @JsonIgnore
        Boolean _forced;

        
        @JsonIgnore
        String _uri;

        
        @JsonIgnore
        String _destinationPath;

        
        @JsonIgnore
        boolean onDownloadCompletedIsSet;

        
        @JsonIgnore
        List<Method> _onDownloadCompleted = Collections.emptyList();

        
        @JsonIgnore
        boolean onDownloadFailedIsSet;

        
        @JsonIgnore
        List<Method> _onDownloadFailed = Collections.emptyList();

        
        @JsonIgnore
        AssetType _assetType;

        
        @JsonProperty(required = true, value = "queue")
        public void setQueue(Queue queue)
        {
            this._queue = queue;
        }

        
        @JsonProperty(value = "forced")
        public void setForced(Boolean forced)
        {
            this._forced = forced;
        }

        
        @JsonProperty(required = true, value = "uri")
        public void setUri(String uri)
        {
            this._uri = uri;
        }

        
        @JsonProperty(required = true, value = "destinationPath")
        public void setDestinationPath(String destinationPath)
        {
            this._destinationPath = destinationPath;
        }

        
        @JsonProperty(value = "onDownloadCompleted")
        public void setOnDownloadCompleted(List<Method> onDownloadCompleted)
        {
            this.onDownloadCompletedIsSet = onDownloadCompleted != null;
            this._onDownloadCompleted = onDownloadCompleted;
        }

        
        @JsonProperty(value = "onDownloadFailed")
        public void setOnDownloadFailed(List<Method> onDownloadFailed)
        {
            this.onDownloadFailedIsSet = onDownloadFailed != null;
            this._onDownloadFailed = onDownloadFailed;
        }

        
        @JsonProperty(required = true, value = "assetType")
        public void setAssetType(AssetType assetType)
        {
            this._assetType = assetType;
        }

        @Override
        public Queue queue()
        { throw new UnsupportedOperationException(); }

        @Override
        public Boolean forced()
        { throw new UnsupportedOperationException(); }

        @Override
        public String uri()
        { throw new UnsupportedOperationException(); }

        @Override
        public String destinationPath()
        { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onDownloadCompleted()
        { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onDownloadFailed()
        { throw new UnsupportedOperationException(); }

        @Override
        public AssetType assetType()
        { throw new UnsupportedOperationException(); }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableDownloadAssetMethod fromJson(Json json)
    {
        ImmutableDownloadAssetMethod.Builder builder = ImmutableDownloadAssetMethod.builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }
        if (json._forced != null) {
            builder.forced(json._forced);
        }
        if (json._uri != null) {
            builder.uri(json._uri);
        }
        if (json._destinationPath != null) {
            builder.destinationPath(json._destinationPath);
        }
        if (json.onDownloadCompletedIsSet) {
            builder.addAllOnDownloadCompleted(json._onDownloadCompleted);
        }
        if (json.onDownloadFailedIsSet) {
            builder.addAllOnDownloadFailed(json._onDownloadFailed);
        }
        if (json._assetType != null) {
            builder.assetType(json._assetType);
        }
        return builder.build();
    }
}
