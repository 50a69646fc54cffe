package EvveVan.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/* instruct Jackson to use the "interface" property to determine the actual class to instantiate when deserializing */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface"
)
@JsonDeserialize( as = ImmutableNavigateToExternalUriMethod.class )
@JsonSerialize( as = ImmutableNavigateToExternalUriMethod.class )
/* instruct Jackson to use the class `CoreResolver` to resolve the actual class
   to instantiate when deserializing and to assist in resolving the type id that will be matched
   to the "interface" property during serialization */
@JsonTypeIdResolver( CoreResolver.class )
/* instruct the Immutables annotation processor to generate an immutable version of NavigateToExternalUriMethod
   The name of the generated class is prepended with `Immutable` (`ImmutableNavigateToExternalUriMethod`) */
@Value.Immutable
public abstract class NavigateToExternalUriMethod extends Method {
    /**
     * Required: the builder refuses to build without a uri, and null is rejected.
     */
    public abstract String uri();

    /**
     * When the builder or JSON leaves this unset, the immutable copy calls this default once
     * during construction, so an unset flag yields true.
     */
    @Value.Default
    public boolean openInNewWindow() { return true; }

    /**
     * An unset onError resolves to this empty list; the immutable copy rejects null elements and
     * wraps the result as unmodifiable.
     */
    @Value.Default
    public List<Method> onError() { return Collections.emptyList(); }
}
