/*
 * Models client information for a profile update as a profile name and a status. It is declared
 * abstract so Immutables generates ImmutableUpdateProfileClientInformation, the class Jackson
 * actually builds and writes.
 */
package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The interface property carries the type tag, which CoreResolver resolves.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonDeserialize(as = ImmutableUpdateProfileClientInformation.class)
@JsonSerialize(as = ImmutableUpdateProfileClientInformation.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@Value.Immutable
public abstract class UpdateProfileClientInformation extends ClientInformation {
    /**
     * Both strings are required. If either is unset, build throws IllegalStateException naming the
     * missing ones, for example [profileStatus] when only profileName was given.
     */
    public abstract String profileName();

    public abstract String profileStatus();
}
