/*
 * Describes a template made of two buttons, a header and a list of selection items; Jackson reads
 * and writes it as ImmutableSelectionTemplate, naming the concrete type in an "interface" property
 * through CoreResolver.
 */
package Touch.SelectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import Touch.WidgetsInterface.v1_0.ButtonElement;
import Touch.WidgetsInterface.v1_0.SelectionElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Template containing a list of selectable items.
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSelectionTemplate.class)
@JsonSerialize(as = ImmutableSelectionTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SelectionTemplate extends Template {
    public abstract ButtonElement primaryButton();

    public abstract ButtonElement secondaryButton();

    public abstract String primaryHeader();

    /**
     * Unlike OpenSelectionMethod.methods, this list has no default body, so the generated class
     * and its builder alone decide how it is filled.
     */
    public abstract List<SelectionElement> items();

}
