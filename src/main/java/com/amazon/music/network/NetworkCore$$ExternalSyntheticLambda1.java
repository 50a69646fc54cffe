package com.amazon.music.network;

import CoreInterface.v1_0.Method;

import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.music.core.Engine;

public final class NetworkCore$$ExternalSyntheticLambda1 implements Engine.OnMethodExecutedListener {
    /**
     * Builds a template holding just the single entry str mapped to clazz.
     */
    public static MetricValueTemplates buildMetricTemplates(Class clazz, String str) {
        return MetricValueTemplates.emptyBuilder().add(str, clazz).build();
    }

    // Listener used for background refreshes; nothing to do once the method has executed.
    @Override
    public final void onMethodExecuted(Method method) {
    }
}
