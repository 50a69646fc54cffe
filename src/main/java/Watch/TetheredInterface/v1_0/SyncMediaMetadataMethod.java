/*
 * A second Method subtype with no fields of its own; it differs from the stop counterpart only in
 * its type identity, which Jackson records in the "interface" property.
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
 * Both serialization and deserialization go through the class that Immutables generates from this
 * abstract type.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSyncMediaMetadataMethod.class)
@JsonSerialize(as = ImmutableSyncMediaMetadataMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SyncMediaMetadataMethod extends Method {

}
