/*
 * A Method subtype that declares no fields of its own, so its JSON form holds only what Method
 * defines plus the "interface" type property.
 */
package Watch.TetheredInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson reads and writes the generated ImmutableStopSyncMediaMetadataMethod, and CoreResolver
 * maps the "interface" property to this type.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableStopSyncMediaMetadataMethod.class)
@JsonSerialize(as = ImmutableStopSyncMediaMetadataMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class StopSyncMediaMetadataMethod extends Method {

}
