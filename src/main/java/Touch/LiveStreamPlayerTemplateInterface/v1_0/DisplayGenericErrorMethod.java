/*
 * Declares a Method subtype that adds no attributes of its own, so its kind is carried only by the
 * type id. Jackson maps it through ImmutableDisplayGenericErrorMethod and writes that id into the
 * "interface" property via CoreResolver.
 */
package Touch.LiveStreamPlayerTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableDisplayGenericErrorMethod.class)
@JsonSerialize(as = ImmutableDisplayGenericErrorMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM   , include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DisplayGenericErrorMethod extends Method {

}
