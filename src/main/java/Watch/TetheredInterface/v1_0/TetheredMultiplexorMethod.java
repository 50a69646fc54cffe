/*
 * A Method that carries two nested lists of Methods. Each nested entry is itself polymorphic, so
 * it is read and written with its own "interface" type property through CoreResolver.
 */
package Watch.TetheredInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableTetheredMultiplexorMethod.class)
@JsonSerialize(as = ImmutableTetheredMultiplexorMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TetheredMultiplexorMethod extends Method {
    /**
     * Immutables gives an unset collection attribute an empty list, so either list may be empty
     * but not absent.
     */
    public abstract List<Method> tetheredModeIsOffMethods();

    /**
     * Held separately from the off list; nothing here requires the two lists to differ or to be
     * non-empty.
     */
    public abstract List<Method> tetheredModeIsOnMethods();
}
