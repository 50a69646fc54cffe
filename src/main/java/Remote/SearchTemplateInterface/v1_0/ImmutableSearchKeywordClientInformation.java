package Remote.SearchTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Wraps a client search string used to retrieve search suggestions.
 * <pre>
 * Immutable implementation of {@link SearchKeywordClientInformation}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableSearchKeywordClientInformation.builder()}.
 * </pre>
 */
@Generated(from = "SearchKeywordClientInformation", generator = "Immutables")
public final class ImmutableSearchKeywordClientInformation extends SearchKeywordClientInformation {
    private final String keyword;

    private ImmutableSearchKeywordClientInformation(String keyword) {
        this.keyword = keyword;
    }

    /**
     * String to be searched in the search engine.
     * @return keyword string to be searched.
     */
    @JsonProperty(required = true, value = "keyword")
    @Override
    public String keyword() {
        return keyword;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchKeywordClientInformation#keyword() keyword} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for keyword
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchKeywordClientInformation withKeyword(String value) {
        if (this.keyword.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "keyword");
        return new ImmutableSearchKeywordClientInformation(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSearchKeywordClientInformation} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSearchKeywordClientInformation
            && equalsByValue((ImmutableSearchKeywordClientInformation) another);
    }

    private boolean equalsByValue(ImmutableSearchKeywordClientInformation another) {
        return keyword.equals(another.keyword);
    }

    /**
     * Computes a hash code from attributes: {@code keyword}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + keyword.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SearchKeywordClientInformation} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SearchKeywordClientInformation{"
            + "keyword=" + keyword
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link SearchKeywordClientInformation} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SearchKeywordClientInformation instance
     */
    public static ImmutableSearchKeywordClientInformation copyOf(SearchKeywordClientInformation instance) {
        if (instance instanceof ImmutableSearchKeywordClientInformation) {
            return (ImmutableSearchKeywordClientInformation) instance;
        }
        return ImmutableSearchKeywordClientInformation.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSearchKeywordClientInformation ImmutableSearchKeywordClientInformation}.
     * <pre>
     * ImmutableSearchKeywordClientInformation.builder()
     *    .keyword(String) // required {@link SearchKeywordClientInformation#keyword() keyword}
     *    .build();
     * </pre>
     * @return A new ImmutableSearchKeywordClientInformation builder
     */
    public static ImmutableSearchKeywordClientInformation.Builder builder() {
        return new ImmutableSearchKeywordClientInformation.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSearchKeywordClientInformation ImmutableSearchKeywordClientInformation}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SearchKeywordClientInformation", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_KEYWORD = 0x1L;
        private long initBits = 0x1L;

        private String keyword;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link SearchKeywordClientInformation#keyword() keyword} attribute.
         * @param keyword The value for keyword 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "keyword")
        public final Builder keyword(String keyword) {
            this.keyword = Objects.requireNonNull(keyword, "keyword");
            initBits &= ~INIT_BIT_KEYWORD;
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code SearchKeywordClientInformation} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SearchKeywordClientInformation instance) {
            Objects.requireNonNull(instance, "instance");
            keyword(instance.keyword());
            return this;
        }

        /**
         * Builds a new {@link ImmutableSearchKeywordClientInformation ImmutableSearchKeywordClientInformation}.
         * @return An immutable instance of SearchKeywordClientInformation
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableSearchKeywordClientInformation build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSearchKeywordClientInformation(keyword);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_KEYWORD) != 0) attributes.add("keyword");
            return "Cannot build SearchKeywordClientInformation, some of required attributes are not set " + attributes;
        }
    }

    /**
     * @deprecated This class is an intermediate serialization and is subject for removal.
     * Do not reference it.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "SearchKeywordClientInformation", generator = "Immutables")
    public static final class Json extends SearchKeywordClientInformation {
        @JsonIgnore
        String _keyword;

        @JsonProperty(required = true, value = "keyword")
        public void setKeyword(String keyword) {
            this._keyword = keyword;
        }

        @Override
        public String keyword() { throw new UnsupportedOperationException(); }
    }

    /**
     * @deprecated This creator is part of internal mechanism of serialization and is subject for removal.
     * Do not use it.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableSearchKeywordClientInformation fromJson(Json json) {
        ImmutableSearchKeywordClientInformation.Builder builder = ImmutableSearchKeywordClientInformation.builder();
        if (json._keyword != null) {
            builder.keyword(json._keyword);
        }
        return builder.build();
    }
}
