/*
 * Declares a ClientInformation subtype listing weblab names, read and written by Jackson through
 * ImmutableWeblabClientInformation with the subtype named in an "interface" property.
 */
package DralaVex.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableWeblabClientInformation.class)
@JsonSerialize(as = ImmutableWeblabClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class WeblabClientInformation extends ClientInformation {
    /**
     * The generated builder starts from an empty list and rejects null elements, so JSON without
     * "weblabs" yields an empty list rather than null.
     */
    public abstract List<String> weblabs();
}
