/*
 * Wires one shared set of dependencies into ad plans, breaks and clips, so every product of one
 * factory uses the same executor, media file chooser and QOS service. newAdPlan hands out the
 * server-inserted plan subclass behind the base type. Breaks receive this factory itself as their
 * first argument. All breaks also share the single Aloysius error reporter built in the
 * constructor. Clips additionally get the playback's video presentation factory.
 */
package com.amazon.avod.media.ads.internal;

import android.content.Context;

import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

/**
 * Factory class that instantiates ad clips, breaks and plans.
 */
class AdManagerBasedFactory {

    private final VideoPresentationFactory mVideoPresentationFactory;
    private final ExecutorService mExecutor;

    private final AdUriProxy mUriProxy;
    private final AdsConfig mAdsConfig;
    private final AdClipMediaFileChooser mMediaFileChooser;

    private final QOSCommunicationService mQOSCommunicationService;

    private final AloysiusErrorEventReporter mAloysiusErrorEventReporter;

    public AdManagerBasedFactory(final VideoPresentationFactory videoPresentationFactory,
            final ExecutorService executor, final AdUriProxy uriProxy,
            final AdsConfig adsConfig, final AdClipMediaFileChooser mediaFileChooser,
            final QOSCommunicationService qosCommunicationService,
            final MediaEventQueue eventQueue,
            final Context context) {

        mVideoPresentationFactory = Preconditions.checkNotNull(videoPresentationFactory, "VideoPresentationFactory");
        // Unlike the presentation factory and the QOS service, the executor, URI proxy, config and
        // chooser are not null-checked here.
        mExecutor = executor;
        mUriProxy = uriProxy;
        mAdsConfig = adsConfig;
        mMediaFileChooser = mediaFileChooser;
        mQOSCommunicationService = Preconditions.checkNotNull(qosCommunicationService, "QOSCommunicationService");
        // Built once, with null for four of its arguments, and passed to every break this factory
        // creates.
        this.mAloysiusErrorEventReporter = new AloysiusErrorEventReporter(eventQueue, null, null, null, null, context);
    }

    public AdManagerBasedAdPlan newAdPlan(final String offerTypeString, final boolean showCountdownTimer) {
        // The plan also builds its own AdErrorReporter on the shared executor.
        return new ServerInsertedAdManagerBasedAdPlan(
                this, mExecutor, offerTypeString, showCountdownTimer, mQOSCommunicationService);
    }

    public AdManagerBasedAdBreak newAdBreak() {
        return new AdManagerBasedAdBreak(this, mExecutor, mMediaFileChooser, mQOSCommunicationService, mAloysiusErrorEventReporter);
    }

    public AdManagerBasedAdClip newAdClip() {
        final AdManagerBasedAdClip clip = new AdManagerBasedAdClip(mExecutor, mUriProxy, mAdsConfig, mMediaFileChooser, mQOSCommunicationService);
        // A client inserted clip plays in a presentation of the playback's presentation factory.
        clip.mVideoPresentationFactory = mVideoPresentationFactory;
        return clip;
    }
}
