package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@org.immutables.value.Generated(from = "EventDate", generator = "Immutables")
public final class ImmutableEventDate extends EventDate {
    private final Date actualStartDate;
    private final Date actualEndDate;
    private final Date scheduledStartDate;
    private final Date scheduledEndDate;

    private ImmutableEventDate(java.util.Date actualStartDate, java.util.Date actualEndDate, java.util.Date scheduledStartDate, java.util.Date scheduledEndDate) {
        this.actualStartDate = actualStartDate;
        this.actualEndDate = actualEndDate;
        this.scheduledStartDate = scheduledStartDate;
        this.scheduledEndDate = scheduledEndDate;
    }

    /**
     * @return The value of the {@code actualStartDate} attribute
     */
    @Override
    @JsonProperty("actualStartDate")
    public java.util.Date actualStartDate() {
        return actualStartDate;
    }

    /**
     * @return The value of the {@code actualEndDate} attribute
     */
    @Override
    @JsonProperty("actualEndDate")
    public java.util.Date actualEndDate() {
        return actualEndDate;
    }

    /**
     * @return The value of the {@code scheduledStartDate} attribute
     */
    @Override
    @JsonProperty(required = true, value = "scheduledStartDate")
    public java.util.Date scheduledStartDate() {
        return scheduledStartDate;
    }

    /**
     * @return The value of the {@code scheduledEndDate} attribute
     */
    @Override
    @JsonProperty(required = true, value = "scheduledEndDate")
    public java.util.Date scheduledEndDate() {
        return scheduledEndDate;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventDate#actualStartDate() actualStartDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for actualStartDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventDate withActualStartDate(java.util.Date value) {
        if (this.actualStartDate == value) return this;
        return new ImmutableEventDate(value, this.actualEndDate, this.scheduledStartDate, this.scheduledEndDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventDate#actualEndDate() actualEndDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for actualEndDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventDate withActualEndDate(java.util.Date value) {
        if (this.actualEndDate == value) return this;
        return new ImmutableEventDate(this.actualStartDate, value, this.scheduledStartDate, this.scheduledEndDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventDate#scheduledStartDate() scheduledStartDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for scheduledStartDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventDate withScheduledStartDate(java.util.Date value) {
        if (this.scheduledStartDate == value) return this;
        java.util.Date newValue = Objects.requireNonNull(value, "scheduledStartDate");
        return new ImmutableEventDate(this.actualStartDate, this.actualEndDate, newValue, this.scheduledEndDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventDate#scheduledEndDate() scheduledEndDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for scheduledEndDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventDate withScheduledEndDate(java.util.Date value) {
        if (this.scheduledEndDate == value) return this;
        java.util.Date newValue = Objects.requireNonNull(value, "scheduledEndDate");
        return new ImmutableEventDate(this.actualStartDate, this.actualEndDate, this.scheduledStartDate, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableEventDate} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableEventDate
            && equalsByValue((ImmutableEventDate) another);
    }

    private boolean equalsByValue(ImmutableEventDate another) {
        return Objects.equals(actualStartDate, another.actualStartDate)
            && Objects.equals(actualEndDate, another.actualEndDate)
            && scheduledStartDate.equals(another.scheduledStartDate)
            && scheduledEndDate.equals(another.scheduledEndDate);
    }

    /**
     * Computes a hash code from attributes: {@code actualStartDate}, {@code actualEndDate}, {@code scheduledStartDate}, {@code scheduledEndDate}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(actualStartDate);
        h += (h << 5) + Objects.hashCode(actualEndDate);
        h += (h << 5) + scheduledStartDate.hashCode();
        h += (h << 5) + scheduledEndDate.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code EventDate} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "EventDate{"
            + "actualStartDate=" + actualStartDate
            + ", actualEndDate=" + actualEndDate
            + ", scheduledStartDate=" + scheduledStartDate
            + ", scheduledEndDate=" + scheduledEndDate
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link EventDate} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable EventDate instance
     */
    public static ImmutableEventDate copyOf(EventDate instance) {
        if (instance instanceof ImmutableEventDate) {
            return (ImmutableEventDate) instance;
        }
        return ImmutableEventDate.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableEventDate ImmutableEventDate}.
     * <pre>
     * ImmutableEventDate.builder()
     *    .actualStartDate(java.util.Date) // optional {@link EventDate#actualStartDate() actualStartDate}
     *    .actualEndDate(java.util.Date) // optional {@link EventDate#actualEndDate() actualEndDate}
     *    .scheduledStartDate(java.util.Date) // required {@link EventDate#scheduledStartDate() scheduledStartDate}
     *    .scheduledEndDate(java.util.Date) // required {@link EventDate#scheduledEndDate() scheduledEndDate}
     *    .build();
     * </pre>
     * @return A new ImmutableEventDate builder
     */
    public static ImmutableEventDate.Builder builder() {
        return new ImmutableEventDate.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableEventDate ImmutableEventDate}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @org.immutables.value.Generated(from = "EventDate", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_SCHEDULED_START_DATE = 0x1L;
        private static final long INIT_BIT_SCHEDULED_END_DATE = 0x2L;
        private long initBits = 0x3L;

        private Date actualStartDate;
        private Date actualEndDate;
        private Date scheduledStartDate;
        private Date scheduledEndDate;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code EventDate} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(EventDate instance) {
            Objects.requireNonNull(instance, "instance");
            java.util.Date actualStartDateValue = instance.actualStartDate();
            if (actualStartDateValue != null) {
                actualStartDate(actualStartDateValue);
            }
            java.util.Date actualEndDateValue = instance.actualEndDate();
            if (actualEndDateValue != null) {
                actualEndDate(actualEndDateValue);
            }
            scheduledStartDate(instance.scheduledStartDate());
            scheduledEndDate(instance.scheduledEndDate());
            return this;
        }

        /**
         * Initializes the value for the {@link EventDate#actualStartDate() actualStartDate} attribute.
         * @param actualStartDate The value for actualStartDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("actualStartDate")
        public final Builder actualStartDate(Date actualStartDate) {
            this.actualStartDate = actualStartDate;
            return this;
        }

        /**
         * Initializes the value for the {@link EventDate#actualEndDate() actualEndDate} attribute.
         * @param actualEndDate The value for actualEndDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("actualEndDate")
        public final Builder actualEndDate(Date actualEndDate) {
            this.actualEndDate = actualEndDate;
            return this;
        }

        /**
         * Initializes the value for the {@link EventDate#scheduledStartDate() scheduledStartDate} attribute.
         * @param scheduledStartDate The value for scheduledStartDate 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "scheduledStartDate")
        public final Builder scheduledStartDate(Date scheduledStartDate) {
            this.scheduledStartDate = Objects.requireNonNull(scheduledStartDate, "scheduledStartDate");
            initBits &= ~INIT_BIT_SCHEDULED_START_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link EventDate#scheduledEndDate() scheduledEndDate} attribute.
         * @param scheduledEndDate The value for scheduledEndDate 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "scheduledEndDate")
        public final Builder scheduledEndDate(Date scheduledEndDate) {
            this.scheduledEndDate = Objects.requireNonNull(scheduledEndDate, "scheduledEndDate");
            initBits &= ~INIT_BIT_SCHEDULED_END_DATE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableEventDate ImmutableEventDate}.
         * @return An immutable instance of EventDate
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableEventDate build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableEventDate(actualStartDate, actualEndDate, scheduledStartDate, scheduledEndDate);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_SCHEDULED_START_DATE) != 0) attributes.add("scheduledStartDate");
            if ((initBits & INIT_BIT_SCHEDULED_END_DATE) != 0) attributes.add("scheduledEndDate");
            return "Cannot build EventDate, some of required attributes are not set " + attributes;
        }
    }

    /**
     * @deprecated Do not use this class, for use by JSON only.
     */
    @Deprecated @JsonDeserialize @org.immutables.value.Generated(from = "EventDate", generator = "Immutables")
    public static final class Json extends EventDate {
        @JsonIgnore Date _actualStartDate;
        @JsonIgnore Date _actualEndDate;
        @JsonIgnore Date _scheduledStartDate;
        @JsonIgnore Date _scheduledEndDate;
        @JsonProperty("actualStartDate")
        public void setActualStartDate(Date actualStartDate) {
            this._actualStartDate = actualStartDate;
        }
        @JsonProperty("actualEndDate")
        public void setActualEndDate(Date actualEndDate) {
            this._actualEndDate = actualEndDate;
        }
        @JsonProperty(required = true, value = "scheduledStartDate")
        public void setScheduledStartDate(Date scheduledStartDate) {
            this._scheduledStartDate = scheduledStartDate;
        }
        @JsonProperty(required = true, value = "scheduledEndDate")
        public void setScheduledEndDate(Date scheduledEndDate) {
            this._scheduledEndDate = scheduledEndDate;
        }
        @Override
        public java.util.Date actualStartDate() { throw new UnsupportedOperationException(); }
        @Override
        public java.util.Date actualEndDate() { throw new UnsupportedOperationException(); }
        @Override
        public java.util.Date scheduledStartDate() { throw new UnsupportedOperationException(); }
        @Override
        public java.util.Date scheduledEndDate() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method, for use by JSON only.
     */
    @Deprecated @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableEventDate fromJson(Json json) {
        ImmutableEventDate.Builder builder = ImmutableEventDate.builder();
        if (json._actualStartDate != null) {
            builder.actualStartDate(json._actualStartDate);
        }
        if (json._actualEndDate != null) {
            builder.actualEndDate(json._actualEndDate);
        }
        if (json._scheduledStartDate != null) {
            builder.scheduledStartDate(json._scheduledStartDate);
        }
        if (json._scheduledEndDate != null) {
            builder.scheduledEndDate(json._scheduledEndDate);
        }
        return builder.build();
    }
}
