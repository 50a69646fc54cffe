/*
 * Four primitive flags saying which play modes some content allows; primitives cannot be null, and
 * Jackson maps the object through ImmutablePlaymodeEligibility.
 */
package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutablePlaymodeEligibility.class)
@JsonSerialize(as = ImmutablePlaymodeEligibility.class)
@Value.Immutable
public abstract class PlaymodeEligibility
{
    /**
     * None of the flags has a default, so leaving any of them out of the builder makes build fail.
     */
    public abstract boolean canPlayOnDemand();

    public abstract boolean canPlayShuffle();

    public abstract boolean canPlayAugmentedShuffle();

    public abstract boolean canPlaySFA();
}
