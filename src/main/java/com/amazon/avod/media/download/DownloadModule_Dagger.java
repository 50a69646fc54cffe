/*
 * Dagger module that supplies the download license manager and the download executor factory from
 * injected dependencies. Both provider methods are @Singleton, so a component that installs this
 * module creates each object at most once and shares it. Callers ask for the
 * DownloadLicenseManager interface and receive a UserDownloadPlayreadyManager built on the
 * injected DRM system.
 */
package com.amazon.avod.media.download;

import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.download.DownloadExecutorFactory;
import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.userdownload.UserDownloadPlayreadyManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DownloadModule_Dagger {

    /**
     * Binds the DownloadLicenseManager interface to a UserDownloadPlayreadyManager built on the
     * injected DRM system.
     */
    @Provides
    @Singleton
    DownloadLicenseManager provideDownloadLicenseManager(final BaseDrmSystem drmSystem) {
        return new UserDownloadPlayreadyManager(drmSystem);
    }

    /**
     * Passes its six dependencies straight to the DownloadExecutorFactory constructor in the same
     * order.
     */
    @Provides
    @Singleton
    DownloadExecutorFactory provideDownloadExecutorFactory(final BaseDrmSystem drmSystem,
                                                           final ContentStore contentStore,
                                                           final ContentSessionFactory contentSessionFactory,
                                                           final QoSEventManagerFactory qoSEventManagerFactory,
                                                           final ContentUrlFetcher defaultContentUrlFetcher,
                                                           final RendererSchemeController defaultRendererSchemeController) {
        return new DownloadExecutorFactory(drmSystem,
                                           contentStore,
                                           contentSessionFactory,
                                           qoSEventManagerFactory,
                                           defaultContentUrlFetcher,
                                           defaultRendererSchemeController);
    }

}
