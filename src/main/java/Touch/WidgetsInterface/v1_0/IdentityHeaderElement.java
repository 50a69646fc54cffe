/*
 * A header subtype that adds a required identityId string and a selection method list to the
 * HeaderElement attributes. The selection list defaults to empty, and the generated immutable
 * class serves Jackson in both directions.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableIdentityHeaderElement.class)
@JsonSerialize(as = ImmutableIdentityHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class IdentityHeaderElement extends HeaderElement {
    public abstract String identityId();

    /**
     * This list can be left out of a builder, in which case the result holds an empty list.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
