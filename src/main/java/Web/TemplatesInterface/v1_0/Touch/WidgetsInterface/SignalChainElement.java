/*
 * Carries two independent lists, chain links and chain nodes, as one immutable element. Nothing
 * here ties their lengths or order to each other. JSON goes through ImmutableSignalChainElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableSignalChainElement.class)
@JsonDeserialize(as = ImmutableSignalChainElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SignalChainElement extends Element {

	/**
	 * Both lists fall back to empty, so the builder still succeeds when neither list is given.
	 */
	@Value.Default
	public List<ChainLinkElement> chainLinkElements() { return Collections.emptyList(); }

	@Value.Default
	public List<ChainNodeElement> chainNodeElements() { return Collections.emptyList(); }

}
