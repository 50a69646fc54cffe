package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Contains information about the consent checkbox selected by the user.
 */

@Value.Immutable
@JsonSerialize(as = ImmutableConsentCheckboxClientInformation.class)
@JsonDeserialize(as = ImmutableConsentCheckboxClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class ConsentCheckboxClientInformation extends ClientInformation {

    /**
     * Determines whether the user has checked the box.
     *
     * @return true if user has checked the box, otherwise false
     */
    abstract public boolean isChecked();
}
