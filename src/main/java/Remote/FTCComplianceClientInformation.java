/*
 * Client information that carries a map of layout versions. Jackson reads and writes it as
 * ImmutableFTCComplianceClientInformation, tags it with an "interface" property resolved by
 * CoreResolver, and skips unknown properties.
 */
package Remote;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

/**
 * Remote client information that carries the layout versions used for FTC compliance.
 */
@Value.Immutable
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(as = ImmutableFTCComplianceClientInformation.class)
@JsonSerialize(as = ImmutableFTCComplianceClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class FTCComplianceClientInformation extends ClientInformation {
    /**
     * When read from JSON, an absent property gives an empty map. The generated builder rejects
     * null keys and values and keeps insertion order.
     */
    public abstract Map<String, String> layoutVersions();
}
