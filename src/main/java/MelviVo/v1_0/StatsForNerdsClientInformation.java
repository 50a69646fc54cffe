package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口客户端信息.
 */
@JsonSerialize( as = ImmutableStatsForNerdsClientInformation.class )
@JsonDeserialize( as = ImmutableStatsForNerdsClientInformation.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class StatsForNerdsClientInformation extends ClientInformation {
    /**
     * Get the scalar bit depth used.
     *
     * @return The bit depth
     */
    public abstract Integer bitDepth();

    /**
     * Get the highest available bit depth.
     *
     * @return The highest available bit depth
     */
    public abstract Integer highestAvailableBitDepth();

    /**
     * Get the highest available sample rate.
     *
     * @return The highest available sample rate
     */
    public abstract Double highestAvailableSampleRate();

    /**
     * Get the scalar sample rate.
     *
     * @return The sample rate
     */
    public abstract Double sampleRate();
}
