/*
 * Declares the abstract value type for a text with singular and plural forms, from which
 * Immutables produces ImmutableTranslationString; Jackson reads and writes it as that class, with
 * its type named in an "interface" property that CoreResolver resolves.
 */
package Remote.AlertTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(
        as = ImmutableTranslationString.class
)
@JsonSerialize(
        as = ImmutableTranslationString.class
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TranslationString extends Element {

    /**
     * The generated builder does no null check on either form, so an instance built or read from
     * JSON without one returns null here.
     */
    public abstract String singular();
    public abstract String plural();
}
