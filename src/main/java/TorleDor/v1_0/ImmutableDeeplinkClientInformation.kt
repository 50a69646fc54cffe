package TorleDor.v1_0

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.util.Collections
import java.util.Objects
import org.immutables.value.Generated

@Generated(from = "DeeplinkClientInformation", generator = "Immutables")
class ImmutableDeeplinkClientInformation : DeeplinkClientInformation {
    private val deeplink: String
    private val launchMode: LaunchMode?
    private val experimentalFlags: List<String>?
    private val isBackStackEmpty: Boolean

    private constructor(builder: Builder) : super() {
        deeplink = builder.deeplink!!
        launchMode = builder.launchMode
        val flags = builder.experimentalFlags
        experimentalFlags = if (flags == null) null else createUnmodifiableList(true, flags)
        // Falls back to the default of the abstract value type when not set on the builder
        isBackStackEmpty = if (builder.isBackStackEmptyIsSet()) builder.isBackStackEmpty else super.isBackStackEmpty()
    }

    private constructor(
        deeplink: String,
        isBackStackEmpty: Boolean,
        launchMode: LaunchMode?,
        experimentalFlags: List<String>?
    ) : super() {
        this.deeplink = deeplink
        this.isBackStackEmpty = isBackStackEmpty
        this.launchMode = launchMode
        this.experimentalFlags = experimentalFlags
    }

    @JsonProperty(value = "deeplink", required = true)
    override fun deeplink(): String {
        return deeplink
    }

    @JsonProperty(value = "isBackStackEmpty")
    override fun isBackStackEmpty(): Boolean {
        return isBackStackEmpty
    }

    @JsonProperty(value = "launchMode")
    override fun launchMode(): LaunchMode? {
        return launchMode
    }

    @JsonProperty(value = "experimentalFlags")
    override fun experimentalFlags(): List<String>? {
        return experimentalFlags
    }

    /**
     * Copy the current immutable object by setting a value for the [DeeplinkClientInformation.deeplink] attribute.
     * An equals check used to prevent copying of the same value by returning `this`.
     * @param value A new value for deeplink
     * @return A modified copy of the `this` object
     */
    fun withDeeplink(value: String): ImmutableDeeplinkClientInformation {
        val newValue = Objects.requireNonNull(value, "deeplink")
        if (deeplink == newValue) return this
        return ImmutableDeeplinkClientInformation(newValue, isBackStackEmpty, launchMode, experimentalFlags)
    }

    /**
     * Copy the current immutable object by setting a value for the [DeeplinkClientInformation.isBackStackEmpty] attribute.
     * A value equality check is used to prevent copying of the same value by returning `this`.
     * @param value A new value for isBackStackEmpty
     * @return A modified copy of the `this` object
     */
    fun withIsBackStackEmpty(value: Boolean): ImmutableDeeplinkClientInformation {
        if (isBackStackEmpty == value) return this
        return ImmutableDeeplinkClientInformation(deeplink, value, launchMode, experimentalFlags)
    }

    /**
     * Copy the current immutable object by setting a value for the [DeeplinkClientInformation.launchMode] attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning `this`.
     * @param value A new value for launchMode
     * @return A modified copy of the `this` object
     */
    fun withLaunchMode(value: LaunchMode?): ImmutableDeeplinkClientInformation {
        if (launchMode === value) return this
        return ImmutableDeeplinkClientInformation(deeplink, isBackStackEmpty, value, experimentalFlags)
    }

    /**
     * Copy the current immutable object with elements that replace the content of [DeeplinkClientInformation.experimentalFlags].
     * A shallow reference equality check is used to prevent copying of the same value by returning `this`.
     * @param elements The elements to set
     * @return A modified copy of `this` object
     */
    fun withExperimentalFlags(elements: Iterable<String>?): ImmutableDeeplinkClientInformation {
        if (this.experimentalFlags === elements) return this
        val newValue = if (elements == null) null else createUnmodifiableList(false, createSafeList(elements, true, false))
        return ImmutableDeeplinkClientInformation(deeplink, isBackStackEmpty, launchMode, newValue)
    }

    /**
     * Copy the current immutable object with elements that replace the content of [DeeplinkClientInformation.experimentalFlags].
     * Null elements are rejected.
     * @param elements The elements to set
     * @return A modified copy of `this` object
     */
    fun withExperimentalFlags(vararg elements: String): ImmutableDeeplinkClientInformation {
        val newValue = createUnmodifiableList(false, createSafeList(elements.asList(), true, false))
        return ImmutableDeeplinkClientInformation(deeplink, isBackStackEmpty, launchMode, newValue)
    }

    /**
     * This instance is equal to all instances of [ImmutableDeeplinkClientInformation] that have equal attribute values.
     * @return `true` if `this` is equal to `another` instance
     */
    override fun equals(other: Any?): Boolean {
        return other === this || (other is ImmutableDeeplinkClientInformation && equalsByValue(other))
    }

    private fun equalsByValue(another: ImmutableDeeplinkClientInformation): Boolean {
        return deeplink == another.deeplink &&
        isBackStackEmpty == another.isBackStackEmpty &&
        launchMode == another.launchMode &&
        experimentalFlags == another.experimentalFlags
    }

    /**
     * Computes a hash code from attributes: `deeplink`, `isBackStackEmpty`, `launchMode`, `experimentalFlags`.
     * @return hashCode value
     */
    override fun hashCode(): Int {
        var h = 5381
        h += (h shl 5) + deeplink.hashCode()
        h += (h shl 5) + isBackStackEmpty.hashCode()
        h += (h shl 5) + launchMode.hashCode()
        h += (h shl 5) + experimentalFlags.hashCode()
        return h
    }

    /**
     * Prints the immutable value `DeeplinkClientInformation` with attribute values.
     * @return A string representation of the value
     */
    override fun toString(): String {
        return "DeeplinkClientInformation{" +
        "deeplink=" + deeplink +
        ", isBackStackEmpty=" + isBackStackEmpty +
        ", launchMode=" + launchMode.toString() +
        ", experimentalFlags=" + experimentalFlags.toString() +
        "}"
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Deprecated("")
    @JsonDeserialize
    @Generated(from = "DeeplinkClientInformation", generator = "Immutables")
    class Json : DeeplinkClientInformation() {
        @JsonIgnore
        @JvmField
        var deeplink: String? = null

        @JsonIgnore
        @JvmField
        var isBackStackEmpty: Boolean = false
        @JsonIgnore
        @JvmField
        var isBackStackEmptyIsSet: Boolean = false

        @JsonIgnore
        @JvmField
        var launchMode: LaunchMode? = null

        @JsonIgnore
        @JvmField
        var experimentalFlags: List<String>? = null

        @JsonProperty(value = "deeplink", required = true)
        fun setDeeplink(deeplink: String?) {
            this.deeplink = deeplink
        }

        @JsonProperty(value = "isBackStackEmpty")
        fun setIsBackStackEmpty(isBackStackEmpty: Boolean) {
            this.isBackStackEmpty = isBackStackEmpty
            this.isBackStackEmptyIsSet = true
        }

        @JsonProperty(value = "launchMode")
        fun setLaunchMode(launchMode: LaunchMode?) {
            this.launchMode = launchMode
        }

        @JsonProperty(value = "experimentalFlags")
        fun setExperimentalFlags(experimentalFlags: List<String>?) {
            this.experimentalFlags = experimentalFlags
        }

        override fun deeplink(): String {
            throw UnsupportedOperationException()
        }

        override fun isBackStackEmpty(): Boolean {
            throw UnsupportedOperationException()
        }

        override fun launchMode(): LaunchMode? {
            throw UnsupportedOperationException()
        }

        override fun experimentalFlags(): List<String>? {
            throw UnsupportedOperationException()
        }

    }

    companion object {
        /**
         * Creates a builder for [ImmutableDeeplinkClientInformation.Builder].
         * @return A new DeeplinkClientInformation builder
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Creates an immutable copy of a [DeeplinkClientInformation] value.
         * Uses accessors to get values to initialize the new immutable instance.
         * If an instance is already immutable, it is returned as is.
         * @param instance The instance to copy
         * @return A copied immutable DeeplinkClientInformation instance
         */
        @JvmStatic
        fun copyOf(instance: DeeplinkClientInformation): ImmutableDeeplinkClientInformation {
            if (instance is ImmutableDeeplinkClientInformation) {
                return instance
            }
            return ImmutableDeeplinkClientInformation.builder()
                .from(instance)
                .build()
        }

        @JvmStatic
        @Deprecated("")
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromJson(json: Json): ImmutableDeeplinkClientInformation {
            val builder = ImmutableDeeplinkClientInformation.builder()
            val deeplinkValue = json.deeplink
            if (deeplinkValue != null) {
                builder.deeplink(deeplinkValue)
            }
            if (json.isBackStackEmptyIsSet) {
                builder.isBackStackEmpty(json.isBackStackEmpty)
            }
            val launchModeValue = json.launchMode
            if (launchModeValue != null) {
                builder.launchMode(launchModeValue)
            }
            val experimentalFlagsValue = json.experimentalFlags
            if (experimentalFlagsValue != null) {
                builder.addAllExperimentalFlags(experimentalFlagsValue)
            }
            return builder.build()
        }

        /**
         * Copies the elements into a new list, optionally rejecting or skipping nulls.
         */
        private fun <T> createSafeList(iterable: Iterable<T>, checkNulls: Boolean, skipNulls: Boolean): List<T> {
            val list: ArrayList<T>
            if (iterable is Collection<*>) {
                val size = iterable.size
                if (size == 0) {
                    return Collections.emptyList()
                }
                list = ArrayList(size)
            } else {
                list = ArrayList()
            }
            for (element in iterable) {
                if (skipNulls && element == null) {
                    continue
                }
                if (checkNulls) {
                    Objects.requireNonNull(element, "element")
                }
                list.add(element)
            }
            return list
        }

        /**
         * Wraps the list as unmodifiable, copying it first when [clone] is set.
         */
        private fun <T> createUnmodifiableList(clone: Boolean, list: List<T>): List<T> {
            when (list.size) {
                0 -> return Collections.emptyList()
                1 -> return Collections.singletonList(list[0])
                else -> {
                    if (clone) {
                        return Collections.unmodifiableList(ArrayList(list))
                    }
                    if (list is ArrayList<*>) {
                        list.trimToSize()
                    }
                    return Collections.unmodifiableList(list)
                }
            }
        }
    }

    /**
     * Builds instances of type [ImmutableDeeplinkClientInformation].
     * Initialize attributes and then invoke [build] method to create an
     * immutable instance.
     *
     * Builder is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.
     */
    @Generated(from = "DeeplinkClientInformation", generator = "Immutables")
    class Builder internal constructor() {
        private var initBits: Long = INIT_BIT_DEEPLINK
        private var optBits: Long = 0

        internal var deeplink: String? = null
        internal var isBackStackEmpty: Boolean = false
        internal var launchMode: LaunchMode? = null
        internal var experimentalFlags: MutableList<String>? = null

        /**
         * Fill a builder with attribute values from the provided `DeeplinkClientInformation` instance.
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        fun from(instance: DeeplinkClientInformation): Builder {
            Objects.requireNonNull(instance, "instance")
            deeplink(instance.deeplink())
            isBackStackEmpty(instance.isBackStackEmpty())
            val launchModeValue = instance.launchMode()
            if (launchModeValue != null) {
                launchMode(launchModeValue)
            }
            val experimentalFlagsValue = instance.experimentalFlags()
            if (experimentalFlagsValue != null) {
                addAllExperimentalFlags(experimentalFlagsValue)
            }
            return this
        }

        /**
         * Initializes the value for the [DeeplinkClientInformation.deeplink] attribute.
         * @param deeplink The value for deeplink
         * @return A reference to this Builder
         */
        @JsonProperty(value = "deeplink", required = true)
        fun deeplink(deeplink: String): Builder {
            this.deeplink = Objects.requireNonNull(deeplink, "deeplink")
            initBits = initBits and INIT_BIT_DEEPLINK.inv()
            return this
        }

        /**
         * Initializes the value for the [DeeplinkClientInformation.isBackStackEmpty] attribute.
         * @param isBackStackEmpty The value for isBackStackEmpty
         * @return A reference to this Builder
         */
        @JsonProperty(value = "isBackStackEmpty")
        fun isBackStackEmpty(isBackStackEmpty: Boolean): Builder {
            this.isBackStackEmpty = isBackStackEmpty
            optBits = optBits or OPT_BIT_IS_BACK_STACK_EMPTY
            return this
        }

        /**
         * Initializes the value for the [DeeplinkClientInformation.launchMode] attribute.
         * @param launchMode The value for launchMode
         * @return A reference to this Builder
         */
        @JsonProperty(value = "launchMode")
        fun launchMode(launchMode: LaunchMode?): Builder {
            this.launchMode = launchMode
            return this
        }

        /**
         * Adds one element to [DeeplinkClientInformation.experimentalFlags] list.
         * @param element A experimentalFlags element
         * @return A reference to this Builder
         */
        fun addExperimentalFlags(element: String): Builder {
            (experimentalFlags ?: ArrayList<String>().also { experimentalFlags = it })
                .add(Objects.requireNonNull(element, "experimentalFlags element"))
            return this
        }

        /**
         * Adds elements to [DeeplinkClientInformation.experimentalFlags] list.
         * @param elements An array of experimentalFlags elements
         * @return A reference to this Builder
         */
        fun addExperimentalFlags(vararg elements: String): Builder {
            val flags = experimentalFlags ?: ArrayList<String>().also { experimentalFlags = it }
            for (element in elements) {
                flags.add(Objects.requireNonNull(element, "experimentalFlags element"))
            }
            return this
        }

        /**
         * Sets or replaces all elements for [DeeplinkClientInformation.experimentalFlags] list.
         * @param elements An iterable of experimentalFlags elements
         * @return A reference to this Builder
         */
        @JsonProperty(value = "experimentalFlags")
        fun experimentalFlags(elements: Iterable<String>?): Builder {
            if (elements == null) {
                this.experimentalFlags = null
                return this
            }
            this.experimentalFlags = ArrayList()
            return addAllExperimentalFlags(elements)
        }

        /**
         * Adds elements to [DeeplinkClientInformation.experimentalFlags] list.
         * @param elements An iterable of experimentalFlags elements
         * @return A reference to this Builder
         */
        fun addAllExperimentalFlags(elements: Iterable<String>): Builder {
            Objects.requireNonNull(elements, "experimentalFlags element")
            if (experimentalFlags == null) {
                experimentalFlags = ArrayList()
            }
            for (element in elements) {
                val flags = experimentalFlags!!
                flags.add(Objects.requireNonNull(element, "experimentalFlags element"))
            }
            return this
        }

        /**
         * Builds a new [ImmutableDeeplinkClientInformation].
         * @return An immutable instance of DeeplinkClientInformation
         * @throws IllegalStateException if any required attributes are missing
         */
        fun build(): ImmutableDeeplinkClientInformation {
            if (initBits != 0L) {
                throw IllegalStateException(formatRequiredAttributesMessage())
            }
            return ImmutableDeeplinkClientInformation(this)
        }

        internal fun isBackStackEmptyIsSet(): Boolean {
            return (optBits and OPT_BIT_IS_BACK_STACK_EMPTY) != 0L
        }

        private fun formatRequiredAttributesMessage(): String {
            val builder = StringBuilder()
            val attributes = ArrayList<String>()
            if ((initBits and INIT_BIT_DEEPLINK) != 0L) attributes.add("deeplink")
            
            builder.append("Cannot build DeeplinkClientInformation, some of required attributes are not set ")
                .append(attributes)
            return builder.toString()
        }

        private companion object {
            const val INIT_BIT_DEEPLINK = 0x1L
            const val OPT_BIT_IS_BACK_STACK_EMPTY = 0x1L
        }
    }


}
