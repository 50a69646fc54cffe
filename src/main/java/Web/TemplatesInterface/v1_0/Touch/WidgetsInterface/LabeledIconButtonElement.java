/*
 * Extends AbstractIconButtonElement with one label string. Jackson reads and writes it as the
 * generated ImmutableLabeledIconButtonElement, tagging it with an "interface" type property that
 * CoreResolver resolves.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableLabeledIconButtonElement.class)
@JsonDeserialize(as=ImmutableLabeledIconButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class LabeledIconButtonElement extends AbstractIconButtonElement {
    /**
     * Has no default, so the generated builder refuses to build without a label.
     */
    public abstract String label();
}
