/*
 * Holds the footer texts of a fan poll as an immutable value that Jackson serializes and
 * deserializes as ImmutablePollFooter.
 */
package ValviDex.v1_0;

import CoreInterface.v1_0.SkyFireObject;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The type id is carried in an "interface" property and resolved by CoreResolver, the same scheme
 * FanPollElement and PollChoice use.
 */
@JsonTypeInfo( include    = JsonTypeInfo.As.PROPERTY,
               property   = "interface",
               use        = JsonTypeInfo.Id.CUSTOM )
@JsonTypeIdResolver( CoreResolver.class )
@JsonDeserialize( as = ImmutablePollFooter.class )
@JsonSerialize  ( as = ImmutablePollFooter.class )
@Value.Immutable
public abstract class PollFooter extends SkyFireObject {
    
    // All four texts are strings that the generated JSON binding marks as required properties.
    public abstract String postVoteText();
    public abstract String timeLeftText();
    public abstract String totalVotesText();
    public abstract String viewResultsText();
    
}
