/*
 * Defines the attributes that badge variants share: the displayed text and the methods run when
 * the badge is selected.
 */
package Podcast.Web.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class BadgeElement extends Element {

    public abstract String text();

    @Value.Default
    public List<Method> onItemSelected() { return Collections.emptyList(); }
}
