/*
 * Client information that reports whether the app is in the background. Jackson reads and writes
 * it as ImmutableAppStateClientInformation, tags it with an "interface" property resolved by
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

import org.immutables.value.Value;

/**
 * Remote client information that reports whether the app is in the background.
 */
@Value.Immutable
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(as = ImmutableAppStateClientInformation.class)
@JsonSerialize(as = ImmutableAppStateClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class AppStateClientInformation extends ClientInformation {
    /**
     * Boxed, so it can be null: when read from JSON, it stays null if the property is absent.
     */
    public abstract Boolean isAppInBackground();
}
