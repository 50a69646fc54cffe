package com.amazon.avod.qos;

import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.qos.internal.event.QosEventModelMediaComponent;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Dagger module for QoS reporting: the event reporter factory the media system hands out, and the
 * QoS event model among the media system's components.
 */
@Module
public class QoSModule_Dagger {
    /**
     * Hands out the QoS factory wherever an EventReporterFactory is injected.
     */
    @Provides
    public EventReporterFactory provideEventReporterFactory(final QosEventReporterFactory reporterFactory) {
        return reporterFactory;
    }

    /**
     * IntoSet adds this component to the set of media components instead of binding it alone.
     */
    @Provides
    @IntoSet
    public MediaComponent provideEventModelMediaComponent(final QosEventModelMediaComponent component) {
        return component;
    }
}
