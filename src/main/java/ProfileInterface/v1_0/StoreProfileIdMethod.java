/*
 * Adds a profile id and kids-mode flag to the inherited method values; Jackson reads and writes it
 * as the generated immutable class, naming the type in an "interface" property.
 */
package ProfileInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableStoreProfileIdMethod.class)
@JsonSerialize(as = ImmutableStoreProfileIdMethod.class)
public abstract class StoreProfileIdMethod extends Method{
    /**
     * Required; the immutable builder rejects null and fails on build without it.
     */
    public abstract String profileId();
    /**
     * Nullable; merging from another instance skips a null value.
     */
    public abstract Boolean kidsMode();

}
