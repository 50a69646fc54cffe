/*
 * A method message with no attributes beyond those inherited from Method. In JSON only its type id
 * tells it apart: the id is written to the "interface" property and resolved by CoreResolver, and
 * binding goes through ImmutableStartApplicationMethod.
 */
package IxriRen.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableStartApplicationMethod.class)
@JsonSerialize(as = ImmutableStartApplicationMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class StartApplicationMethod extends Method {
}
