/*
 * Declares a text value with singular and plural forms plus the accessibility label inherited from
 * Element; Jackson reads and writes it through ImmutableTranslationString.
 */
package Remote.AlertTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use     = JsonTypeInfo.Id.CUSTOM,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonDeserialize(as = ImmutableTranslationString.class)
@JsonSerialize(as = ImmutableTranslationString.class)
public abstract class TranslationString extends Element {
    /**
     * The generated builder accepts null for each form, and fromJson leaves a missing property
     * null.
     */
    public abstract String singular();
    public abstract String plural();
}
