/*
 * Declares an immutable directive value that names a collection, a value source and an item.
 * Jackson reads and writes it through the generated ImmutableCollectionHydration and puts the type
 * id in an "interface" property.
 */
package PriraLix.v1_0.Directive;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCollectionHydration.class)
@JsonDeserialize(as = ImmutableCollectionHydration.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class CollectionHydration extends SpecialDirective {
    public abstract String collectionName();
    public abstract String valueSource();
    public abstract String individualItemName();
    /**
     * This default of 0 applies only when the builder or the JSON omits baselineItemIndex.
     */
    @Value.Default public int baselineItemIndex() { return 0; }
}
