package com.amazon.avod.metrics.pmet.internal;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.util.Separator;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

/**
 * Utility for helper methods to reuse across PMET package.
 */

public class PmetMetricUtils {

    /**
     * Appends parameters to a base string, if the types of the parameters given are valid
     * for the classes specified for the base.
     *
     * Parameters whose class does not match the class at the same position are not appended.
     *
     * @param parameterClasses The list of classes for which to validate each parameter
     * of metricParameters.
     * @param metricParameters The actual list of metricParameters to check for the correct
     * types, and to be added to base.
     * @param base The base string to which to append each metricParameter, in the order given.
     * @return The base followed by each metricParameter validated against the classes
     * of parameterClasses.
     */
    public static String appendParametersIfValid(
            final List<Class<? extends MetricParameter>> parameterClasses,
            final List<MetricParameter> metricParameters,
            final String base) {

        Preconditions.checkNotNull(parameterClasses, "classes");
        Preconditions.checkNotNull(metricParameters, "parameters");
        Preconditions.checkNotNull(base, "base");

        // This is a weak check, so formatting continues on a count mismatch. The loop then stops
        // at the shorter list, ignoring extra classes or parameters.
        Preconditions2.checkStateWeakly(parameterClasses.size() == metricParameters.size(),
                "Base (%s) expects %s parameters but was formatted with %s",
                base,
                parameterClasses.size(),
                metricParameters.size());

        final StringBuilder preppedValue = new StringBuilder(base);

        final Iterator<Class<? extends MetricParameter>> classIt = parameterClasses.iterator();
        final Iterator<MetricParameter> parameterIt = metricParameters.iterator();
        while (classIt.hasNext() && parameterIt.hasNext()) {
            final Class<? extends MetricParameter> nextClass = classIt.next();
            final MetricParameter nextParameter = parameterIt.next();

            // isInstance also accepts subclasses of the required class.
            final boolean isValid = nextClass.isInstance(nextParameter);

            Preconditions2.checkStateWeakly(isValid,
                    "Metric class mismatch! Expected %s, but got %s for parameter: %s",
                    nextClass.getSimpleName(),
                    nextParameter.getClass().getSimpleName(),
                    nextParameter.toReportableString());

            if (isValid) {
                // Appended directly after the text so far, with no separator. For example, base
                // "Quality:" with a parameter reporting "HD" gives "Quality:HD".
                preppedValue.append(nextParameter.toReportableString());
            }
        }

        return preppedValue.toString();
    }

    /**
     * Given a list of an arbitrary number of parameters, intersperse each one with a colon
     * separator.
     *
     * @param parameters The list of parameter to intersperse with colon separators
     * @return An interspersed list of colons and parameters
     */
    public static ImmutableList<MetricParameter> intersperseColon(final ImmutableList<MetricParameter> parameters) {
        Preconditions.checkNotNull(parameters, "parameters");

        final ImmutableList.Builder<MetricParameter> listBuilder = ImmutableList.builder();
        for (final MetricParameter parameter : parameters) {
            // Prepend with separator
            listBuilder.add(Separator.COLON).add(parameter);
        }

        return listBuilder.build();
    }

    /**
     * Given a list of an arbitrary number of classes, intersperse each one with a {@link Separator}.
     *
     * @param classes The list of classes to intersperse with separators.
     * @return An interspersed list of separators and classes.
     */
    public static ImmutableList<Class<? extends MetricParameter>> intersperseSeparator(
            final ImmutableList<Class<? extends MetricParameter>> classes) {

        Preconditions.checkNotNull(classes, "parameters");

        final ImmutableList.Builder<Class<? extends MetricParameter>> listBuilder = ImmutableList.builder();
        for (final Class<? extends MetricParameter> clazz : classes) {
            // Prepend with separator
            listBuilder.add(Separator.class).add(clazz);
        }

        return listBuilder.build();
    }
}
