package com.amazon.avod.metrics.pmet.internal;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Describes a metric value name with each give N {@link MetricParameter} values, to validate value aspects
 * of metrics at request time.
 */
public class MetricValueTemplates {
    private final ImmutableList<String> mBaseNames;

    private final ImmutableList<ImmutableList<Class<? extends MetricParameter>>> mRequiredParameterClasses;

    /**
     * Convenience method to turn a list of parameters of unknown type, such as when passing a varargs parameter,
     * into a list of known parameter lists of a single element.
     */
    public static ImmutableList<ImmutableList<MetricParameter>> combineIndividualParameters(final MetricParameter... params) {
        // A null varargs array yields no value lists.
        if (params == null) {
            return ImmutableList.of();
        }

        final ImmutableList.Builder<ImmutableList<MetricParameter>> listOfLists = ImmutableList.builder();
        for (final MetricParameter param : params) {
            // A null element becomes an empty list rather than being skipped, so later parameters
            // keep their positions.
            listOfLists.add(param == null ? ImmutableList.<MetricParameter>of() : ImmutableList.<MetricParameter>of(param));
        }

        return listOfLists.build();
    }

    /**
     * Creates a builder for a {@link MetricValueTemplates}, which has no required parameters or initial
     * base names (this includes no "Counter" parameter). Use {@link #defaultBuilder()} to start with
     * the "Counter" base name.
     *
     * @return An empty builder.
     */
    public static Builder emptyBuilder() {
        return new Builder(false);
    }

    /**
     * Creates a default builder for a {@link MetricValueTemplates}, initialized with a
     * "Counter" base name and empty parameters.
     *
     * @return A default builder.
     */
    public static Builder defaultBuilder() {
        return new Builder(true);
    }

    /**
     * Creates an instance of a MetricValueTemplates with only the "Counter" base name and no parameters.
     */
    public static MetricValueTemplates counterOnly() {
        return defaultBuilder().build();
    }

    /**
     * Constructs a list of concrete metric values using this template with the provided
     * {@link MetricParameter} values to fill required parameters. Parameters that do not
     * match the required classes of this template are not appended, and empty results are skipped.
     *
     * @param allParameters The parameter lists to use for creating the metric values.
     */
    public ImmutableList<String> format(final ImmutableList<ImmutableList<MetricParameter>> allParameters) {
        Preconditions.checkNotNull(allParameters, "allParameters");

        // This is a weak check, so a mismatch does not stop formatting. The loop stops at the
        // shorter input, and trailing bases or lists are silently dropped.
        Preconditions2.checkStateWeakly(mRequiredParameterClasses.size() == allParameters.size(),
                "Bases (%s) expect %s parameter lists but was formatted with %s",
                mBaseNames,
                mRequiredParameterClasses.size(),
                allParameters.size());

        final Iterator<ImmutableList<Class<? extends MetricParameter>>> requiredParametersIt = mRequiredParameterClasses.iterator();
        final Iterator<ImmutableList<MetricParameter>> parametersIt = allParameters.iterator();
        final Iterator<String> basesIt = mBaseNames.iterator();

        final ImmutableList.Builder<String> reportedValues = ImmutableList.builder();
        while (requiredParametersIt.hasNext() && parametersIt.hasNext() && basesIt.hasNext()) {
            final ImmutableList<Class<? extends MetricParameter>> requiredParameters = requiredParametersIt.next();
            final ImmutableList<MetricParameter> actualParameters = parametersIt.next();
            final String base = basesIt.next();

            final String prepped = PmetMetricUtils.appendParametersIfValid(requiredParameters, actualParameters, base);

            // An empty base with nothing appended is dropped, so the result can have fewer entries
            // than there are bases.
            if (!Strings.isNullOrEmpty(prepped)) {
                reportedValues.add(prepped);
            }
        }
        return reportedValues.build();
    }

    /**
     * Builder for use with {@link MetricValueTemplates}, allowing users to specify precisely which base names with
     * groups of required {@link MetricParameter} values are present for them.
     *
     * This cannot edit a {@link MetricValueTemplates} but rather constructs instances of the object, which does not
     * allow changes once created.
     */
    public static class Builder {
        private final ImmutableList.Builder<String> mBases = ImmutableList.builder();
        private final ImmutableList.Builder<ImmutableList<Class<? extends MetricParameter>>> mParameterTypes = ImmutableList.builder();

        /**
         * Constructs a builder, optionally starting with the "Counter" base name with no parameters.
         */
        private Builder(final boolean withCounterDefault) {
            if (withCounterDefault) {
                // Makes "Counter" the first base, which is the slot that
                // ValidatedCounterMetricBuilder fills with an empty list by default.
                add("Counter");
            }
        }

        /**
         * Builds the defined template using this builder.
         */
        public MetricValueTemplates build() {
            return new MetricValueTemplates(mBases.build(), mParameterTypes.build());
        }

        /**
         * Adds a base name, with no parameters.
         */
        public Builder add(final String baseName) {
            return add(baseName, ImmutableList.<Class<? extends MetricParameter>>of());
        }

        /**
         * Adds a base name, with one class of parameters.
         */
        public Builder add(final String baseName, final Class<? extends MetricParameter> parameterType) {
            // Null is checked here because ImmutableList.of would otherwise fail with a less
            // descriptive error.
            Preconditions.checkNotNull(parameterType, "parameterType");
            return add(baseName, ImmutableList.<Class<? extends MetricParameter>>of(parameterType));
        }

        /**
         * Adds a base name, with two disjoint classes of parameters.
         *
         * This is intended as a special case of the more generic {@link #add(String, ImmutableList)}.
         */
        public Builder add(final String baseName,
                           final Class<? extends MetricParameter> parameterType1,
                           final Class<? extends MetricParameter> parameterType2) {
            Preconditions.checkNotNull(parameterType1, "parameterType1");
            Preconditions.checkNotNull(parameterType2, "parameterType2");
            return add(baseName, ImmutableList.<Class<? extends MetricParameter>>of(parameterType1, parameterType2));
        }

        /**
         * Adds a base name, with one of any number of classes of parameters (disjoint or not, in any order).
         */
        public Builder add(final String baseName, final ImmutableList<Class<? extends MetricParameter>> parameterTypes) {
            mBases.add(Preconditions.checkNotNull(baseName, "baseName"));
            mParameterTypes.add(Preconditions.checkNotNull(parameterTypes, "parameterTypes"));
            return this;
        }
    }

    private MetricValueTemplates(
            final ImmutableList<String> baseNames,
            final ImmutableList<ImmutableList<Class<? extends MetricParameter>>> requiredParameterClasses) {

        mBaseNames = Preconditions.checkNotNull(baseNames, "baseNames");
        mRequiredParameterClasses = Preconditions.checkNotNull(requiredParameterClasses, "requiredParameterClasses");

        // Keeps the bases and the class lists the same length so that format can walk them in
        // step.
        final boolean enoughParameterLists = (baseNames.size() == requiredParameterClasses.size());
        Preconditions.checkState(enoughParameterLists,
                "MetricValueTemplates requires a parameter list for each base name provided; got %d names and %d lists",
                baseNames.size(),
                requiredParameterClasses.size());


    }
}
