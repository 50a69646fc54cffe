package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口法.
 */
@JsonSerialize( as = ImmutableSetPlaybackLicenseMethod.class )
@JsonDeserialize( as = ImmutableSetPlaybackLicenseMethod.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class SetPlaybackLicenseMethod extends Method {
    /**
     * Get the asset identifier for the playback.
     *
     * @return The asset identifier
     */
    public abstract String assetId();

    /**
     * Get the license data for the playback.
     *
     * @return The license data
     */
    public abstract String license();

    /**
     * Get the media identifier for the playback.
     *
     * @return The media identifier
     */
    public abstract String mediaId();
}
