/*
 * Carries what is needed to restore a media item as one immutable method value: an id, a position,
 * and separate audio and video URIs, each paired with a stream format string.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as=ImmutableRestoreMediaMethod.class)
@JsonSerialize(as=ImmutableRestoreMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
public abstract class RestoreMediaMethod extends Method {
    public abstract String audioStreamFormat();

    public abstract String audioUri();

    public abstract String mediaId();

    /**
     * A boxed Long with no default, so a builder must set it; a missing value fails at build time
     * rather than reading as zero.
     */
    public abstract Long progressInMilliSeconds();

    public abstract String videoStreamFormat();

    public abstract String videoUri();
}
