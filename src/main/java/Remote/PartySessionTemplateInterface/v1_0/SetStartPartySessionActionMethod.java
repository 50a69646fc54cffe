/*
 * Describes a Method value that carries promo text, display text and a list of further Method
 * values to run when selected.
 */
package Remote.PartySessionTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson reads and writes the generated Immutable subclass in place of this abstract type, with
 * the type id in the "interface" property resolved by CoreResolver.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSetStartPartySessionActionMethod.class)
@JsonSerialize(as = ImmutableSetStartPartySessionActionMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetStartPartySessionActionMethod extends Method {

    public abstract String promoText();

    public abstract String text();

    public abstract List<Method> onSelected();
}
