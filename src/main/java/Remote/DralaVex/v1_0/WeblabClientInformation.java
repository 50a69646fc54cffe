package Remote.DralaVex.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * An array containing the names of weblabs.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableWeblabClientInformation.class)
@JsonSerialize(as = ImmutableWeblabClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class WeblabClientInformation extends ClientInformation {
    /**
     * The weblab names.
     */
    public abstract List<String> weblabs();
}
