package Remote.DralaVex.v1_0;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "WeblabSingleClientInformation", generator = "Immutables")
public final class ImmutableWeblabSingleClientInformation
        extends WeblabSingleClientInformation {
    private final String weblab;

    private ImmutableWeblabSingleClientInformation(String weblab) {
        this.weblab = weblab;
    }

    @JsonProperty("weblab")
    @Override
    public String weblab() {
        return weblab;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link WeblabSingleClientInformation#weblab() weblab} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for weblab
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableWeblabSingleClientInformation withWeblab(String value) {
        String newValue = Objects.requireNonNull(value, "weblab");
        if (this.weblab.equals(newValue)) return this;
        return new ImmutableWeblabSingleClientInformation(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableWeblabSingleClientInformation} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableWeblabSingleClientInformation
                && equalTo(0, (ImmutableWeblabSingleClientInformation) another);
    }

    private boolean equalTo(int synthetic, ImmutableWeblabSingleClientInformation another) {
        return weblab.equals(another.weblab);
    }

    /**
     * Computes a hash code from attributes: {@code weblab}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + weblab.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code WeblabSingleClientInformation} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "WeblabSingleClientInformation{"
                + "weblab=" + weblab
                + "}";
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    static ImmutableWeblabSingleClientInformation fromJson(Json json) {
        ImmutableWeblabSingleClientInformation.Builder builder = ImmutableWeblabSingleClientInformation.builder();
        if (json.weblab != null) {
            builder.weblab(json.weblab);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link WeblabSingleClientInformation} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable WeblabSingleClientInformation instance
     */
    public static ImmutableWeblabSingleClientInformation copyOf(WeblabSingleClientInformation instance) {
        if (instance instanceof ImmutableWeblabSingleClientInformation) {
            return (ImmutableWeblabSingleClientInformation) instance;
        }
        return ImmutableWeblabSingleClientInformation.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableWeblabSingleClientInformation ImmutableWeblabSingleClientInformation}.
     * <pre>
     * ImmutableWeblabSingleClientInformation.builder()
     *    .weblab(String) // required {@link WeblabSingleClientInformation#weblab() weblab}
     *    .build();
     * </pre>
     * @return A new ImmutableWeblabSingleClientInformation builder
     */
    public static ImmutableWeblabSingleClientInformation.Builder builder() {
        return new ImmutableWeblabSingleClientInformation.Builder();
    }

    /**
     * JSON binding data.
     */
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "WeblabSingleClientInformation", generator = "Immutables")
    static final class Json extends WeblabSingleClientInformation {
        String weblab;
        @JsonProperty("weblab")
        public void setWeblab(String weblab) {
            this.weblab = weblab;
        }
        @Override
        public String weblab() { throw new UnsupportedOperationException(); }
    }

    /**
     * Builds instances of type {@link ImmutableWeblabSingleClientInformation ImmutableWeblabSingleClientInformation}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "WeblabSingleClientInformation", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_WEBLAB = 0x1L;
        private long initBits = 0x1L;

        private String weblab;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code WeblabSingleClientInformation} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(WeblabSingleClientInformation instance) {
            Objects.requireNonNull(instance, "instance");
            weblab(instance.weblab());
            return this;
        }

        /**
         * Initializes the value for the {@link WeblabSingleClientInformation#weblab() weblab} attribute.
         * @param weblab The value for weblab
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("weblab")
        public final Builder weblab(String weblab) {
            this.weblab = Objects.requireNonNull(weblab, "weblab");
            initBits &= ~INIT_BIT_WEBLAB;
            return this;
        }

        /**
         * Builds a new {@link ImmutableWeblabSingleClientInformation ImmutableWeblabSingleClientInformation}.
         * @return An immutable instance of WeblabSingleClientInformation
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableWeblabSingleClientInformation build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableWeblabSingleClientInformation(weblab);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_WEBLAB) != 0) attributes.add("weblab");
            return "Cannot build WeblabSingleClientInformation, some of required attributes are not set " + attributes;
        }
    }
}
