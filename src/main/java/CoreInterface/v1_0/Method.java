/*
 * Polymorphic base for methods: Jackson picks the subtype from the "interface" property through
 * CoreResolver, and each method names its queue.
 */
package CoreInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class Method extends SkyFireObject {
    public abstract Queue queue();

    /**
     * Immutables fills in false when the builder leaves this unset.
     */
    @Value.Default
    public Boolean forced() {
        return false;
    }
}
