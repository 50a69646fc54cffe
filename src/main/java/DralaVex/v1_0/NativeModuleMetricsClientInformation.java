/*
 * Declares a ClientInformation subtype whose only content is an untyped metrics map; Jackson reads
 * and writes it through the generated ImmutableNativeModuleMetricsClientInformation, with the
 * subtype named in an "interface" property resolved by CoreResolver.
 */
package DralaVex.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableNativeModuleMetricsClientInformation.class)
@JsonSerialize(as = ImmutableNativeModuleMetricsClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class NativeModuleMetricsClientInformation extends ClientInformation {
    /**
     * Values are typed Object, so each metric key can carry any JSON value shape.
     */
    public abstract Map<String, Object> metrics();
}
