/*
 * Holds the fields every action shares, optional analytics and text, a required type and an int
 * version, and writes any action, subclass fields included, as one flat JSON object.
 * Generator.generate writes the base fields, then runs a separate instanceof check for each action
 * family and appends that family's keys inside the same object, using subclass generators that are
 * built on first use and then reused. Reading goes through Parser, which passes the choice of
 * concrete class to PolymorphicJsonParser. This is the only constructor, so every subclass must
 * pass it a Builder.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;

/**
 * A generic action, used in x-ray controls.
 * The concrete subclass is selected by the type field when parsing.
 */
@SuppressWarnings("all")
public abstract class Action {

    public final Optional<Analytics> analytics;

    public final Optional<String> text;

    public final ActionType type;

    /**
     * Primitive, so a Builder that never set version yields 0 rather than an absent value.
     */
    public final int version;

    /**
     * Null analytics or text become absent Optionals; a null type throws NullPointerException with
     * the given message, so no Action exists without a type.
     */
    public Action(final Action.Builder builder) {
        analytics = Optional.fromNullable(builder.analytics);
        text = Optional.fromNullable(builder.text);
        type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        version = builder.version;
    }

    /**
     * Compares only the four fields declared here, with version autoboxed for Objects.equal;
     * subclass fields take part only if a subclass overrides this method.
     */
    @Override
    public boolean equals(final Object obj) {
    	if (obj == this) {
    		return true;
    	}
    	if (!(obj instanceof Action)) {
    		return false;
    	}
    	final Action that = (Action) obj;
    	return
    		Objects.equal(analytics, that.analytics) &&
    		Objects.equal(text, that.text) &&
    		Objects.equal(type, that.type) &&
    		Objects.equal(version, that.version);
    }

    @Override
    public int hashCode() {
        // Autoboxes version into the array so it hashes alongside the three object fields, the
        // same four that equals compares.
        return Arrays.hashCode(new Object[] {analytics, text, type, version});
    }

    @Override
    public String toString() {
    	MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    	toStringHelper.add(analytics, "analytics");
    	toStringHelper.add(text, "text");
    	toStringHelper.add(type, "type");
    	toStringHelper.add(version, "version");
        return toStringHelper.toString();
    }

    /**
     * Abstract, so only subclass builders can be created; version stays 0 unless set.
     */
    public static abstract class Builder {
        public Analytics analytics;
        public String text;
        public ActionType type;
        public int version;
    }

    /**
     * Generic JSON generator
     */
	public static class Generator implements JacksonJsonGenerator<Action> {

        /**
         * These field generators are created with the Generator itself, while the subclass
         * generators below are deferred through memoized suppliers.
         */
        public final Analytics.Generator mAnalyticsGenerator =
             new Analytics.Generator();

        public final EnumGenerator<ActionType> mActionTypeGenerator =
             EnumGenerator.newGenerator(ActionType.class);

        public final SimpleGenerators.StringGenerator mStringGenerator =
             SimpleGenerators.StringGenerator.INSTANCE;

    	/**
    	 * Generates a JSON representation of the Action into the output stream
    	 */
    	@Override
        public final void generate(final Action action, final JsonGenerator generator) throws IOException {
        	// Base and subclass keys all go between this start and the single end at the bottom,
        	// so the output is one flat object; for example a ChangeAction with version 2, api "x"
        	// and no optionals writes only type, version and api.
        	generator.writeStartObject();
        	final Optional<Analytics> analytics = action.analytics;
        	final Optional<String> text = action.text;
        	// An absent Optional produces no key at all rather than a JSON null.
        	if (analytics.isPresent()) {
        	generator.writeFieldName("analytics");
        	final Analytics analyticsValue = action.analytics.get();
            mAnalyticsGenerator.generate(analyticsValue, generator);
        	}
        	if (text.isPresent()) {
        	generator.writeFieldName("text");
        	final String textValue = action.text.get();
            mStringGenerator.generate(textValue, generator);
        	}
        	// type and version are written for every action, version as 0 when the builder never
        	// set it.
        	generator.writeFieldName("type");
            mActionTypeGenerator.generate(action.type, generator);
        	generator.writeFieldName("version");
            SimpleGenerators.generatePrimitiveInt(action.version, generator);
        	// The family checks are separate if statements, not else-if, so each one runs and adds
        	// keys only for the families the object is an instance of.
        	if (action instanceof ChangeAction) {
        		final ChangeAction.Generator changeActionGenerator = mChangeActionGenerator.get();
        		final ChangeAction changeAction = (ChangeAction)action;
        		final Optional<ImmutableMap<String, String>> parameters = changeAction.parameters;
        		final SimpleGenerators.StringGenerator stringGenerator = changeActionGenerator.mStringGenerator;
        		final Optional<String> payload = changeAction.payload;
        		final Optional<ImmutableList<SubstitutionParameter>> substitutionParameters = changeAction.substitutionParameters;
        		if (parameters.isPresent()) {
        		generator.writeFieldName("parameters");
        		final ImmutableMap<String, String> parametersValue = changeAction.parameters.get();
                changeActionGenerator.mStringMapGenerator.generate(parametersValue, generator);
        		}
        		if (substitutionParameters.isPresent()) {
        		generator.writeFieldName("substitutionParameters");
        		final ImmutableList<SubstitutionParameter> substitutionParametersValue = changeAction.substitutionParameters.get();
                changeActionGenerator.mSubstitutionParameterListGenerator.generate(substitutionParametersValue, generator);
        		}
        		if (payload.isPresent()) {
        		generator.writeFieldName("payload");
        		final String payloadValue = changeAction.payload.get();
                stringGenerator.generate(payloadValue, generator);
        		}
        	// api is a plain String here and is written after the optional keys with no presence
        	// check.
        	generator.writeFieldName("api");
        	final String apiValue = changeAction.api;
            stringGenerator.generate(apiValue, generator);
        	}
        	// The two polling intervals and jitter are primitive longs and always written;
        	// acceptableErrorCodes only when present.
        	if (action instanceof PollingAction) {
        		final PollingAction.Generator pollingActionGenerator = mPollingActionGenerator.get();
        		final PollingAction pollingAction = (PollingAction)action;
        	generator.writeFieldName("passivePollingIntervalMillis");
        	final long passivePollingIntervalMillisValue = pollingAction.passivePollingIntervalMillis;
            SimpleGenerators.generatePrimitiveLong(passivePollingIntervalMillisValue, generator);
        	generator.writeFieldName("targetAction");
        	final Action targetActionValue = pollingAction.targetAction;
            // The target is itself an Action and is written as a nested JSON object by the
            // PollingAction generator's own action generator.
            pollingActionGenerator.mActionGenerator.generate(targetActionValue, generator);
        	generator.writeFieldName("activePollingIntervalMillis");
        	final long activePollingIntervalMillisValue = pollingAction.activePollingIntervalMillis;
            SimpleGenerators.generatePrimitiveLong(activePollingIntervalMillisValue, generator);
        	final Optional<ImmutableList<Integer>> acceptableErrorCodes = pollingAction.acceptableErrorCodes;
        	if (acceptableErrorCodes.isPresent()) {
        	generator.writeFieldName("acceptableErrorCodes");
        	final ImmutableList<Integer> acceptableErrorCodesValue = pollingAction.acceptableErrorCodes.get();
            pollingActionGenerator.mIntegerListGenerator.generate(acceptableErrorCodesValue, generator);
        	}
        	generator.writeFieldName("jitter");
        	final long jitterValue = pollingAction.jitter;
            SimpleGenerators.generatePrimitiveLong(jitterValue, generator);
        	}
        	// Pagination family: parameters and substitutionParameters are optional, api is always
        	// written, then one nested check per pagination subtype.
        	if (action instanceof PaginationActionBase) {
        		final PaginationActionBase.Generator paginationActionBaseGenerator = mPaginationActionBaseGenerator.get();
        		final PaginationActionBase paginationActionBase = (PaginationActionBase)action;
        		final Optional<ImmutableMap<String, String>> parameters = paginationActionBase.parameters;
        		final Optional<ImmutableList<SubstitutionParameter>> substitutionParameters = paginationActionBase.substitutionParameters;
        		final SimpleGenerators.StringGenerator stringGenerator = paginationActionBaseGenerator.mStringGenerator;
        		if (parameters.isPresent()) {
        		generator.writeFieldName("parameters");
        		final ImmutableMap<String, String> parametersValue = paginationActionBase.parameters.get();
                paginationActionBaseGenerator.mStringMapGenerator.generate(parametersValue, generator);
        		}
        	generator.writeFieldName("api");
        	final String apiValue = paginationActionBase.api;
            stringGenerator.generate(apiValue, generator);
        		if (substitutionParameters.isPresent()) {
        		generator.writeFieldName("substitutionParameters");
        		final ImmutableList<SubstitutionParameter> substitutionParametersValue = paginationActionBase.substitutionParameters.get();
                paginationActionBaseGenerator.mSubstitutionParameterListGenerator.generate(substitutionParametersValue, generator);
        		}
        		// The V2 subtype adds paginationType, only when present.
        		if (paginationActionBase instanceof PaginationActionV2) {
        			final PaginationActionV2.Generator paginationActionV2Generator = paginationActionBaseGenerator.mPaginationActionV2Generator.get();
        			final PaginationActionV2 paginationActionV2 = (PaginationActionV2)paginationActionBase;
        			final Optional<PaginationType> paginationType = paginationActionV2.paginationType;
        			if (paginationType.isPresent()) {
        			generator.writeFieldName("paginationType");
        			final PaginationType paginationTypeValue = paginationActionV2.paginationType.get();
                    paginationActionV2Generator.mPaginationTypeGenerator.generate(paginationTypeValue, generator);
        			}
        		}
        		if (paginationActionBase instanceof PaginationAction) {
        			final PaginationAction.Generator paginationActionGenerator = paginationActionBaseGenerator.mPaginationActionGenerator.get();
        		}
        	}
        	// NavigationalActionBase contributes no keys itself; all output comes from the V2 and
        	// non-V2 checks below.
        	if (action instanceof NavigationalActionBase) {
        		final NavigationalActionBase.Generator navigationalActionBaseGenerator = mNavigationalActionBaseGenerator.get();
        		final NavigationalActionBase navigationalActionBase = (NavigationalActionBase)action;
        		if (navigationalActionBase instanceof NavigationalActionV2) {
        			final NavigationalActionV2.Generator navigationalActionV2Generator = navigationalActionBaseGenerator.mNavigationalActionV2Generator.get();
        			final NavigationalActionV2 navigationalActionV2 = (NavigationalActionV2)navigationalActionBase;
        			final Optional<String> nonSupportedText = navigationalActionV2.nonSupportedText;
        			final Optional<ImmutableMap<String, String>> parameters = navigationalActionV2.parameters;
        			// In this branch api is an Optional and written only when present, unlike the
        			// change and pagination families where it is always written.
        			final Optional<String> api = navigationalActionV2.api;
        			final SimpleGenerators.StringGenerator stringGenerator = navigationalActionV2Generator.mStringGenerator;
        			final Optional<PrefetchPolicy> prefetchPolicy = navigationalActionV2.prefetchPolicy;
        			final Optional<String> cacheKey = navigationalActionV2.cacheKey;
        			if (nonSupportedText.isPresent()) {
        			generator.writeFieldName("nonSupportedText");
        			final String nonSupportedTextValue = navigationalActionV2.nonSupportedText.get();
                    stringGenerator.generate(nonSupportedTextValue, generator);
        			}
        			if (cacheKey.isPresent()) {
        			generator.writeFieldName("cacheKey");
        			final String cacheKeyValue = navigationalActionV2.cacheKey.get();
                    // cacheKey goes through mCacheKeyStringGenerator rather than the plain string
                    // generator used for nonSupportedText and api.
                    navigationalActionV2Generator.mCacheKeyStringGenerator.generate(cacheKeyValue, generator);
        			}
        		// linkType is written without a presence check, between the optional keys.
        		generator.writeFieldName("linkType");
        		final LinkType linkTypeValue = navigationalActionV2.linkType;
                navigationalActionV2Generator.mLinkTypeGenerator.generate(linkTypeValue, generator);
        			if (prefetchPolicy.isPresent()) {
        			generator.writeFieldName("prefetchPolicy");
        			final PrefetchPolicy prefetchPolicyValue = navigationalActionV2.prefetchPolicy.get();
                    navigationalActionV2Generator.mPrefetchPolicyGenerator.generate(prefetchPolicyValue, generator);
        			}
        			if (api.isPresent()) {
        			generator.writeFieldName("api");
        			final String apiValue = navigationalActionV2.api.get();
                    stringGenerator.generate(apiValue, generator);
        			}
        			if (parameters.isPresent()) {
        			generator.writeFieldName("parameters");
        			final ImmutableMap<String, String> parametersValue = navigationalActionV2.parameters.get();
                    navigationalActionV2Generator.mStringMapGenerator.generate(parametersValue, generator);
        			}
        		}
        		// Writes the same six keys as the V2 branch in a different order; key order in the
        		// output follows the order of these writes.
        		if (navigationalActionBase instanceof NavigationalAction) {
        			final NavigationalAction.Generator navigationalActionGenerator = navigationalActionBaseGenerator.mNavigationalActionGenerator.get();
        			final NavigationalAction navigationalAction = (NavigationalAction)navigationalActionBase;
        			final Optional<PrefetchPolicy> prefetchPolicy = navigationalAction.prefetchPolicy;
        			final Optional<String> nonSupportedText = navigationalAction.nonSupportedText;
        			final SimpleGenerators.StringGenerator stringGenerator = navigationalActionGenerator.mStringGenerator;
        			final Optional<String> cacheKey = navigationalAction.cacheKey;
        			final Optional<ImmutableMap<String, String>> parameters = navigationalAction.parameters;
        			if (prefetchPolicy.isPresent()) {
        			generator.writeFieldName("prefetchPolicy");
        			final PrefetchPolicy prefetchPolicyValue = navigationalAction.prefetchPolicy.get();
                    navigationalActionGenerator.mPrefetchPolicyGenerator.generate(prefetchPolicyValue, generator);
        			}
        			if (parameters.isPresent()) {
        			generator.writeFieldName("parameters");
        			final ImmutableMap<String, String> parametersValue = navigationalAction.parameters.get();
                    navigationalActionGenerator.mStringMapGenerator.generate(parametersValue, generator);
        			}
        		// As in V2, linkType has no presence check while the other keys do.
        		generator.writeFieldName("linkType");
        		final LinkType linkTypeValue = navigationalAction.linkType;
                navigationalActionGenerator.mLinkTypeGenerator.generate(linkTypeValue, generator);
        			if (cacheKey.isPresent()) {
        			generator.writeFieldName("cacheKey");
        			final String cacheKeyValue = navigationalAction.cacheKey.get();
                    navigationalActionGenerator.mCacheKeyStringGenerator.generate(cacheKeyValue, generator);
        			}
        			if (nonSupportedText.isPresent()) {
        			generator.writeFieldName("nonSupportedText");
        			final String nonSupportedTextValue = navigationalAction.nonSupportedText.get();
                    stringGenerator.generate(nonSupportedTextValue, generator);
        			}
        		}
        	}
        	// Closes the object opened at the top after every matching family block has written
        	// its keys.
        	generator.writeEndObject();
        }

    	/**
    	* Generator property for ChangeAction
    	*/
        public final Supplier<ChangeAction.Generator> mChangeActionGenerator = 
                Suppliers.<ChangeAction.Generator>memoize(
                	new Supplier<ChangeAction.Generator>() { 
                	@Override
                	public ChangeAction.Generator get() { 
                		// Suppliers.memoize runs this factory at most once, on the first get, and
                		// returns the same ChangeAction generator on every later call; generate
                		// calls get only when it meets a ChangeAction.
                		return new ChangeAction.Generator(); 
                	} 
                	});

    	/**
    	* Generator property for PollingAction
    	*/
        public final Supplier<PollingAction.Generator> mPollingActionGenerator = 
                Suppliers.<PollingAction.Generator>memoize(
                	new Supplier<PollingAction.Generator>() { 
                	@Override
                	public PollingAction.Generator get() { 
                		// Same one-time lazy construction, used only when generate meets a
                		// PollingAction.
                		return new PollingAction.Generator(); 
                	} 
                	});

    	/**
    	* Generator property for PaginationActionBase
    	*/
        public final Supplier<PaginationActionBase.Generator> mPaginationActionBaseGenerator = 
                Suppliers.<PaginationActionBase.Generator>memoize(
                	new Supplier<PaginationActionBase.Generator>() { 
                	@Override
                	public PaginationActionBase.Generator get() { 
                		// Same one-time lazy construction, used only for PaginationActionBase
                		// instances; it also supplies the pagination subtype generators.
                		return new PaginationActionBase.Generator(); 
                	} 
                	});

    	/**
    	* Generator property for NavigationalActionBase
    	*/
        public final Supplier<NavigationalActionBase.Generator> mNavigationalActionBaseGenerator = 
                Suppliers.<NavigationalActionBase.Generator>memoize(
                	new Supplier<NavigationalActionBase.Generator>() { 
                	@Override
                	public NavigationalActionBase.Generator get() { 
                		// Same one-time lazy construction, used only for NavigationalActionBase
                		// instances and the navigational subtype generators reached through it.
                		return new NavigationalActionBase.Generator(); 
                	} 
                	});

    }

    /**
     * Polymorphic object parser: delegates to the parser of the subclass selected by the type field.
     */
    public static class Parser extends PolymorphicJsonParser<Action> {

        /**
         * Passes the mapper and the shared ACTION_TYPE_PARSER_MAP_FUNCTION constant straight to
         * the polymorphic base; this class adds no parsing of its own.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper, ParserConstants.ACTION_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
