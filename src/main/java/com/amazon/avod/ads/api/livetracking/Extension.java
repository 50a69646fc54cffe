package com.amazon.avod.ads.api.livetracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.common.base.Preconditions;

import java.util.Objects;

import lombok.Getter;

/**
 * <p>
 * Model representing the {@link Extension} VMAP element. Contains the 'type' and the Extension body.
 * </p><p>
 * It is assumed that the body of the Extension element is a well formed xml character data, provided 
 * in {@code String} form.
 * </p>
 */
@JsonDeserialize(builder = Extension.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Extension {

    /**
     * Nullable because build does not require type or content to have been set, even though the
     * setters reject null.
     */
    @Getter
    @Nullable
    private final String mType;

    @Getter
    @Nullable
    private final String mContent;

    public Extension(@NonNull final Builder builder) {
        Preconditions.checkNotNull(builder, "builder");
        mType = builder.mType;
        mContent = builder.mContent;
    }

    /**
     * Creates a new builder instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Value equality over type and content, consistent with hashCode below, so extensions can be
     * compared or deduplicated.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Extension)) {
            return false;
        }
        final Extension extension = (Extension) o;
        return Objects.equals(getType(), extension.getType()) && Objects.equals(getContent(), extension.getContent());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType(), getContent());
    }

    /**
     * Builder with JsonPOJO format for Jackson.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        private String mType;
        private String mContent;

        public Extension build() {
            return new Extension(this);
        }

        public Builder content(@NonNull final String content) {
            Preconditions.checkNotNull(content, "content");
            mContent = content;
            return this;
        }

        public Builder type(@NonNull final String type) {
            Preconditions.checkNotNull(type, "type");
            mType = type;
            return this;
        }
    }
}
