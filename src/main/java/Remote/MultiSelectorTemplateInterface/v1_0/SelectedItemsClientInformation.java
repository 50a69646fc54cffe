/*
 * Declares the selected-item IDs a client reports back, as an abstract value whose
 * Immutables-generated implementation carries the actual list and its JSON binding.
 */
package Remote.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson reads and writes this type only through ImmutableSelectedItemsClientInformation, where a
 * missing "ids" property yields an empty list and any null element makes deserialization fail.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableSelectedItemsClientInformation.class)
@JsonDeserialize(as = ImmutableSelectedItemsClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SelectedItemsClientInformation extends ClientInformation {
    /**
     * A list of IDs corresponding to items that are selected
     */
    public abstract List<String> ids();
}
