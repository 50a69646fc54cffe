/*
 * Defines an immutable value type that adds one template attribute to what Method already
 * declares. Immutables generates the concrete class, and Jackson uses that class for both reading
 * and writing.
 */
package DrabeDex.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The type id goes in an "interface" property and is resolved by CoreResolver rather than by class
 * name.
 */
@Value.Immutable
@JsonDeserialize(as=ImmutableCreateAndBindManagedContainerMethod.class)
@JsonSerialize(as=ImmutableCreateAndBindManagedContainerMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
public abstract class CreateAndBindManagedContainerMethod extends Method {

	public abstract Template template();	

}
