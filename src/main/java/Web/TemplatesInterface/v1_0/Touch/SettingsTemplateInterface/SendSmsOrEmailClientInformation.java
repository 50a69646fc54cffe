/*
 * Declares a Jackson-mapped client-information value holding one required string, whose generated
 * immutable subclass serves for both serialization and deserialization, with the type id written
 * to an "interface" property and resolved by CoreResolver.
 */
package Web.TemplatesInterface.v1_0.Touch.SettingsTemplateInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Client information carrying the {@code smsOrEmail} value.
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSendSmsOrEmailClientInformation.class)
@JsonDeserialize(as = ImmutableSendSmsOrEmailClientInformation.class)
public abstract class SendSmsOrEmailClientInformation extends ClientInformation {

    /**
     * Required attribute: the generated builder rejects null with a NullPointerException, and
     * build() throws IllegalStateException when it was never set.
     */
    public abstract String smsOrEmail();

}
