/*
 * Station content with a required key, image, subtitle and play-mode eligibility, plus an optional
 * seed list of other content items that defaults to empty.
 */
package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableStation.class)
@JsonDeserialize(as = ImmutableStation.class)
@Value.Immutable
@Value.Style(depluralize = true, deepImmutablesDetection = true)
public abstract class Station extends PlayableContent
{
    public abstract String key();

    public abstract String image();

    /**
     * Items may be any content subtype, each tagged with its own interface id; when absent the
     * list is empty.
     */
    @Value.Default
    public List<PlayableContent> seed()
    {
        return Collections.emptyList();
    }

    public abstract String subtitle();

    public abstract PlaymodeEligibility playmodeEligibility();
}
