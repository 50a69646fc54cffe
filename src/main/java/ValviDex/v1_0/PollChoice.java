/*
 * One selectable poll answer, an immutable value that Jackson binds to ImmutablePollChoice, with
 * its type id in an "interface" property resolved by CoreResolver.
 */
package ValviDex.v1_0;

import CoreInterface.v1_0.SkyFireObject;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo( include    = JsonTypeInfo.As.PROPERTY,
               property   = "interface",
               use        = JsonTypeInfo.Id.CUSTOM )
@JsonTypeIdResolver( CoreResolver.class )
@JsonDeserialize( as = ImmutablePollChoice.class )
@JsonSerialize  ( as = ImmutablePollChoice.class )
@Value.Immutable
public abstract class PollChoice extends SkyFireObject {
    
    public abstract String id();
    public abstract String value();
    // A boxed Long, so the type itself allows null, yet the generated binding still marks votes as
    // a required JSON property.
    public abstract Long votes();
    
}
