/*
 * Carries, as client information, the ids of chosen elements grouped under string keys. Jackson
 * reads and writes it through the generated ImmutableSelectedElementsClientInformation, marked by
 * an "interface" property.
 */
package Touch.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;
import java.util.Set;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSelectedElementsClientInformation.class)
@JsonDeserialize(as = ImmutableSelectedElementsClientInformation.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class SelectedElementsClientInformation extends ClientInformation {
    /**
     * This attribute is required. Each key maps to a set, so an id repeated under one key is kept
     * only once.
     */
    public abstract Map<String, Set<String>> elementIds();
}
