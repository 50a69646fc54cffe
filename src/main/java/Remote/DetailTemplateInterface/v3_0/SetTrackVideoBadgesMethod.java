/*
 * Defines a method carrying a list of item ids. Jackson maps it through the generated
 * ImmutableSetTrackVideoBadgesMethod and the "interface" type id that CoreResolver resolves.
 */
package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableSetTrackVideoBadgesMethod.class)
@JsonDeserialize(as = ImmutableSetTrackVideoBadgesMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetTrackVideoBadgesMethod extends Method {

    /**
     * An absent list yields an empty list, not null, so callers can iterate it without a null
     * check.
     */
    @Value.Default
    public List<String> itemIds() {
        return Collections.emptyList();
    }
}
