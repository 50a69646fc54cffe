/*
 * Models client information that holds a single language id. It is an abstract Immutables value
 * type, and Jackson uses the generated immutable class to both read and write it.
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
 * The subtype is named in a JSON property called interface and resolved through CoreResolver, not
 * by Java class name.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonDeserialize(as = ImmutableLanguageSettingClientInformation.class)
@JsonSerialize(as = ImmutableLanguageSettingClientInformation.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@Value.Immutable
public abstract class LanguageSettingClientInformation extends ClientInformation {

    public abstract String languageId();

}
