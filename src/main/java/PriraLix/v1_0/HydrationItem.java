/*
 * Immutable value pairing one element with its placement context, read and written by Jackson
 * through the generated ImmutableHydrationItem with its type named in an "interface" property;
 * DataHydrator holds a list of these in hydrationItems.
 */
package PriraLix.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

/**
 * An item to hydrate together with the context describing where it is placed.
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableHydrationItem.class)
@JsonSerialize(as = ImmutableHydrationItem.class)
public abstract class HydrationItem extends Method {

	/**
	 * Required attribute, because it is abstract with no default, so building without it fails.
	 */
	public abstract Element item();

	/**
	 * Also required, and kept beside item so each element carries its own placement.
	 */
	public abstract ReplacementContext replacementContext();
}
