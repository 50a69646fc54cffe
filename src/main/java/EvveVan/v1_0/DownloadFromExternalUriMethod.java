/*
 * Declares a Method subtype that adds a URI attribute; Jackson reads and writes it as the
 * generated immutable implementation, with its type id in the "interface" property resolved by
 * CoreResolver.
 */
package EvveVan.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Method that downloads content from an external URI.
 */
@JsonSerialize(as = ImmutableDownloadFromExternalUriMethod.class)
@JsonDeserialize(as = ImmutableDownloadFromExternalUriMethod.class)
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DownloadFromExternalUriMethod extends Method {
    /**
     * The generated builder rejects a null value and will not build until this is set.
     */
    public abstract String uri();
}
