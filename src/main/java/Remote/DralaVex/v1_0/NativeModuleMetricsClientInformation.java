/*
 * Declares client information that carries a string-keyed metrics map. Jackson serializes and
 * deserializes it through the generated immutable class, and stores the type id in an "interface"
 * property that CoreResolver resolves.
 */
package Remote.DralaVex.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

/**
 * Client information carrying a map of metrics.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableNativeModuleMetricsClientInformation.class)
@JsonSerialize(as = ImmutableNativeModuleMetricsClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class NativeModuleMetricsClientInformation extends ClientInformation {
    /**
     * The generated class returns null if the builder never got metrics. Otherwise it returns an
     * unmodifiable map whose keys and values are never null.
     */
    public abstract Map<String, Object> metrics();
}
