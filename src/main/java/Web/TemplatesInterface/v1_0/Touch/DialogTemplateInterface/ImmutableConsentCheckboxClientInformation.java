package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ConsentCheckboxClientInformation", generator = "Immutables")
public final class ImmutableConsentCheckboxClientInformation
        extends ConsentCheckboxClientInformation {
    private final boolean isChecked;

    private ImmutableConsentCheckboxClientInformation(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * @return The value of the {@code isChecked} attribute
     */
    @JsonProperty(required = true, value = "isChecked")
    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ConsentCheckboxClientInformation#isChecked() isChecked} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isChecked
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableConsentCheckboxClientInformation withIsChecked(boolean value) {
        if (this.isChecked == value) return this;
        return new ImmutableConsentCheckboxClientInformation(value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableConsentCheckboxClientInformation} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableConsentCheckboxClientInformation
                && equalsByValue((ImmutableConsentCheckboxClientInformation) another);
    }

    private boolean equalsByValue(ImmutableConsentCheckboxClientInformation another) {
        return isChecked == another.isChecked;
    }

    /**
     * Computes a hash code from attributes: {@code isChecked}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Boolean.hashCode(isChecked);
        return h;
    }

    /**
     * Prints the immutable value {@code ConsentCheckboxClientInformation} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ConsentCheckboxClientInformation{"
                + "isChecked=" + isChecked
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link ConsentCheckboxClientInformation} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ConsentCheckboxClientInformation instance
     */
    public static ImmutableConsentCheckboxClientInformation copyOf(ConsentCheckboxClientInformation instance) {
        if (instance instanceof ImmutableConsentCheckboxClientInformation) {
            return (ImmutableConsentCheckboxClientInformation) instance;
        }
        return ImmutableConsentCheckboxClientInformation.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableConsentCheckboxClientInformation ImmutableConsentCheckboxClientInformation}.
     * <pre>
     * ImmutableConsentCheckboxClientInformation.builder()
     *    .isChecked(boolean) // required {@link ConsentCheckboxClientInformation#isChecked() isChecked}
     *    .build();
     * </pre>
     * @return A new ImmutableConsentCheckboxClientInformation builder
     */
    public static ImmutableConsentCheckboxClientInformation.Builder builder() {
        return new ImmutableConsentCheckboxClientInformation.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableConsentCheckboxClientInformation ImmutableConsentCheckboxClientInformation}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ConsentCheckboxClientInformation", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_IS_CHECKED = 0x1L;
        private long initBits = 0x1L;

        private boolean isChecked;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ConsentCheckboxClientInformation} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ConsentCheckboxClientInformation instance) {
            Objects.requireNonNull(instance, "instance");
            isChecked(instance.isChecked());
            return this;
        }

        /**
         * Initializes the value for the {@link ConsentCheckboxClientInformation#isChecked() isChecked} attribute.
         * @param isChecked The value for isChecked 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "isChecked")
        public final Builder isChecked(boolean isChecked) {
            this.isChecked = isChecked;
            initBits &= ~INIT_BIT_IS_CHECKED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableConsentCheckboxClientInformation ImmutableConsentCheckboxClientInformation}.
         * @return An immutable instance of ConsentCheckboxClientInformation
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableConsentCheckboxClientInformation build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableConsentCheckboxClientInformation(isChecked);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_IS_CHECKED) != 0) attributes.add("isChecked");
            return "Cannot build ConsentCheckboxClientInformation, some of required attributes are not set " + attributes;
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated This creator is only for Jackson library. Use builder
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableConsentCheckboxClientInformation fromJson(Json json) {
        ImmutableConsentCheckboxClientInformation.Builder builder = ImmutableConsentCheckboxClientInformation.builder();
        if (json.isCheckedIsSet) {
            builder.isChecked(json._isChecked);
        }
        return builder.build();
    }

    /**
     * JSON Binding Objects
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "ConsentCheckboxClientInformation", generator = "Immutables")
    public static final class Json extends ConsentCheckboxClientInformation {
        @JsonIgnore
        boolean _isChecked;
        @JsonIgnore
        boolean isCheckedIsSet;

        public Json() {}

        @JsonProperty(required = true, value = "isChecked")
        public void setIsChecked(boolean isChecked) {
            this._isChecked = isChecked;
            this.isCheckedIsSet = true;
        }

        @Override
        public boolean isChecked() { throw new UnsupportedOperationException(); } //Should not be called
    }
}
