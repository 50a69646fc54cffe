package WelroTro.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Client information describing the live video content on the screen.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableLiveVideoMetadataClientInformation.class)
@JsonDeserialize(as = ImmutableLiveVideoMetadataClientInformation.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LiveVideoMetadataClientInformation extends ClientInformation {
    /**
     * Required. Title of the currently playing content on the screen.
     */
    public abstract String title();

    /**
     * Required. URL for the artwork matching this media.
     */
    public abstract String artwork();

    /**
     * Required. Subtitle for the content on the screen.
     */
    public abstract String subTitle();
}
