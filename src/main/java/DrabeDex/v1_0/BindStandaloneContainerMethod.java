/*
 * Defines an immutable value that extends Method with a template. Creating, copying and JSON
 * reading all go through the generated ImmutableBindStandaloneContainerMethod.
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

@Value.Immutable
@JsonDeserialize(as=ImmutableBindStandaloneContainerMethod.class)
@JsonSerialize(as=ImmutableBindStandaloneContainerMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
public abstract class BindStandaloneContainerMethod extends Method {

	/**
	 * A missing template makes build() and fromJson fail with IllegalStateException. Forced, if
	 * absent, falls back to Method's default.
	 */
	public abstract Template template();	

}
