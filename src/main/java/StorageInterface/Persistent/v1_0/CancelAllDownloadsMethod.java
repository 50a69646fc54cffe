/*
 * Carries no properties, so the type id alone identifies the request; Jackson reads and writes it
 * through the generated immutable class.
 */
package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * CoreResolver maps the type id in the "interface" property back to this class.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableCancelAllDownloadsMethod.class)
@JsonDeserialize(as = ImmutableCancelAllDownloadsMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class CancelAllDownloadsMethod extends Method {
}
