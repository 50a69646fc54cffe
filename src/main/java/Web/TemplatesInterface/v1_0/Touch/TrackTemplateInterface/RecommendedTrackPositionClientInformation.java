/*
 * Client information holding one required updatedTrackPosition. JSON is read into a holder and
 * then passed to a builder, which throws IllegalStateException when the value is absent.
 */
package Web.TemplatesInterface.v1_0.Touch.TrackTemplateInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableRecommendedTrackPositionClientInformation.class)
@JsonSerialize(as = ImmutableRecommendedTrackPositionClientInformation.class)
public abstract class RecommendedTrackPositionClientInformation {
    /**
     * Boxed, yet null is rejected, and withUpdatedTrackPosition returns the same instance when the
     * new value is equal.
     */
    public abstract Integer updatedTrackPosition();
}
