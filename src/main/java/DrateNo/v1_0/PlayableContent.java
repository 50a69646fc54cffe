/*
 * Base of the four content types here, holding a title and catalog flags. It has no generated
 * class of its own, so Jackson must find a concrete subtype from the interface property through
 * CoreResolver.
 */
package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PlayableContent
{
    public abstract String title();

    public abstract Boolean isSonicRush();

    public abstract Boolean isPrime();

    /**
     * Each generated subclass treats this as an optional attribute that is false when unset,
     * unlike the required Boolean fields.
     */
    @Value.Default
    public boolean isFree()
    {
        return false;
    }

    public abstract Boolean isUnlimited();

    @Value.Default
    public boolean isExplicit()
    {
        return false;
    }
}
