package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Button with a label and an icon
 */
@Value.Immutable
@JsonDeserialize(as=ImmutableLabeledIconButtonElement.class)
@JsonSerialize(as=ImmutableLabeledIconButtonElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LabeledIconButtonElement extends IconButtonElement {
    /**
     * The label for the button
     */
    public abstract String label();
}
