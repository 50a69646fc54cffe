package WelroTro.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * A immutable implementation of {@link LiveVideoMetadataClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLiveVideoMetadataClientInformation.builder()}.
 */
@Generated(from = "LiveVideoMetadataClientInformation", generator = "Immutables")
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public final class ImmutableLiveVideoMetadataClientInformation extends LiveVideoMetadataClientInformation {
    private final String title;
    private final String subTitle;
    private final String artwork;

    private ImmutableLiveVideoMetadataClientInformation(String title, String subTitle, String artwork) {
        this.title = title;
        this.subTitle = subTitle;
        this.artwork = artwork;
    }

    /**
     * @return The value of the {@code artwork} attribute
     */
    @Override
    @JsonProperty("artwork")
    public String artwork() {
        return artwork;
    }

    private boolean equalsByValue(ImmutableLiveVideoMetadataClientInformation another) {
        return Objects.equals(title, another.title) && Objects.equals(subTitle, another.subTitle) && Objects.equals(artwork, another.artwork);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLiveVideoMetadataClientInformation
                && equalsByValue((ImmutableLiveVideoMetadataClientInformation) another);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(title);
        h += (h << 5) + Objects.hashCode(subTitle);
        h += (h << 5) + Objects.hashCode(artwork);
        return h;
    }

    /**
     * @return The value of the {@code subTitle} attribute
     */
    @Override
    @JsonProperty("subTitle")
    public String subTitle() {
        return subTitle;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @Override
    @JsonProperty("title")
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        return "LiveVideoMetadataClientInformation{"
                + "title=" + title
                + ", subTitle=" + subTitle
                + ", artwork=" + artwork
                + "}";
    }

    /**
     * Copies this instance with a new value for the {@code artwork} attribute.
     * @return A copy with the given {@code artwork} value, or {@code this} if the value is equal.
     */
    public final ImmutableLiveVideoMetadataClientInformation withArtwork(String value) {
        if (Objects.equals(this.artwork, value)) return this;
        return new ImmutableLiveVideoMetadataClientInformation(this.title, this.subTitle, value);
    }

    /**
     * Copies this instance with a new value for the {@code subTitle} attribute.
     * @return A copy with the given {@code subTitle} value, or {@code this} if the value is equal.
     */
    public final ImmutableLiveVideoMetadataClientInformation withSubTitle(String value) {
        if (Objects.equals(this.subTitle, value)) return this;
        return new ImmutableLiveVideoMetadataClientInformation(this.title, value, this.artwork);
    }

    /**
     * Copies this instance with a new value for the {@code title} attribute.
     * @return A copy with the given {@code title} value, or {@code this} if the value is equal.
     */
    public final ImmutableLiveVideoMetadataClientInformation withTitle(String value) {
        if (Objects.equals(this.title, value)) return this;
        return new ImmutableLiveVideoMetadataClientInformation(value, this.subTitle, this.artwork);
    }

    /**
     * Creates an immutable copy of a {@link LiveVideoMetadataClientInformation} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable LiveVideoMetadataClientInformation instance
     */
    public static ImmutableLiveVideoMetadataClientInformation copyOf(LiveVideoMetadataClientInformation instance) {
        if (instance instanceof ImmutableLiveVideoMetadataClientInformation) {
            return (ImmutableLiveVideoMetadataClientInformation) instance;
        }
        return ImmutableLiveVideoMetadataClientInformation.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableLiveVideoMetadataClientInformation ImmutableLiveVideoMetadataClientInformation}.
     * <pre>
     * ImmutableLiveVideoMetadataClientInformation.builder()
     *    .artwork(String) // optional {@link LiveVideoMetadataClientInformation#artwork() artwork}
     *    .subTitle(String) // optional {@link LiveVideoMetadataClientInformation#subTitle() subTitle}
     *    .title(String) // optional {@link LiveVideoMetadataClientInformation#title() title}
     *    .build();
     * </pre>
     * @return A new ImmutableLiveVideoMetadataClientInformation builder
     */
    public static ImmutableLiveVideoMetadataClientInformation.Builder builder() {
        return new ImmutableLiveVideoMetadataClientInformation.Builder();
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "LiveVideoMetadataClientInformation", generator = "Immutables")
    public static final class Json extends LiveVideoMetadataClientInformation {
        @JsonIgnore
        String _artwork;
        @JsonIgnore
        String _subTitle;
        @JsonIgnore
        String _title;

        @Override
        public String artwork() { throw new UnsupportedOperationException(); }

        @JsonProperty("artwork")
        public void setArtwork(String artwork) {
            this._artwork = artwork;
        }

        @Override
        public String subTitle() { throw new UnsupportedOperationException(); }

        @JsonProperty("subTitle")
        public void setSubTitle(String subTitle) {
            this._subTitle = subTitle;
        }

        @Override
        public String title() { throw new UnsupportedOperationException(); }

        @JsonProperty("title")
        public void setTitle(String title) {
            this._title = title;
        }
    }

    /**
     * Creates an immutable instance of {@code LiveVideoMetadataClientInformation} from the attributes
     * of a {@code Json} instance.
     * @param json The deserialized {@code Json} instance
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableLiveVideoMetadataClientInformation fromJson(Json json) {
        ImmutableLiveVideoMetadataClientInformation.Builder builder = ImmutableLiveVideoMetadataClientInformation.builder();
        if (json._artwork != null) {
            builder.artwork(json._artwork);
        }
        if (json._subTitle != null) {
            builder.subTitle(json._subTitle);
        }
        if (json._title != null) {
            builder.title(json._title);
        }
        return builder.build();
    }

    /**
     * Builds instances of type {@link ImmutableLiveVideoMetadataClientInformation ImmutableLiveVideoMetadataClientInformation}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "LiveVideoMetadataClientInformation", generator = "Immutables")
    public static final class Builder {
        private String artwork;
        private String subTitle;
        private String title;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code LiveVideoMetadataClientInformation} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(LiveVideoMetadataClientInformation instance) {
            Objects.requireNonNull(instance, "instance");
            String artworkValue = instance.artwork();
            if (artworkValue != null) {
                artwork(artworkValue);
            }
            String subTitleValue = instance.subTitle();
            if (subTitleValue != null) {
                subTitle(subTitleValue);
            }
            String titleValue = instance.title();
            if (titleValue != null) {
                title(titleValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link LiveVideoMetadataClientInformation#artwork() artwork} attribute.
         * @param artwork The value for artwork 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("artwork")
        public final Builder artwork(String artwork) {
            this.artwork = artwork;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveVideoMetadataClientInformation#subTitle() subTitle} attribute.
         * @param subTitle The value for subTitle 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("subTitle")
        public final Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveVideoMetadataClientInformation#title() title} attribute.
         * @param title The value for title 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("title")
        public final Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Builds a new {@link ImmutableLiveVideoMetadataClientInformation ImmutableLiveVideoMetadataClientInformation}.
         * @return An immutable instance of LiveVideoMetadataClientInformation
         */
        public ImmutableLiveVideoMetadataClientInformation build() {
            return new ImmutableLiveVideoMetadataClientInformation(title, subTitle, artwork);
        }
    }
}
