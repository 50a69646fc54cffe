package com.amazon.avod.content.downloading.streaming;

import com.amazon.avod.content.downloading.ContentAccessorBase;
import com.amazon.avod.content.downloading.DownloadAvailabilityController;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.downloading.DownloadTaskFactory;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.downloadservice.DownloadService;

/**
 * The content accessor of streaming sessions (streaming, continuous streaming, live cache): the base
 * accessor's download handling, with secondary downloads gated by the given availability controller.
 */
public class StreamingContentAccessor extends ContentAccessorBase {
    public StreamingContentAccessor(final DownloadAvailabilityController downloadAvailabilityController,
            final ContentManagementEventBus eventDispatcher,
            final DownloadTaskFactory downloadTaskFactory,
            final DownloadService downloadService,
            final ContentUrlSelector contentUrlSelector) {
        // Adds nothing to the base class. Which secondary downloads run depends only on the
        // controller passed in here.
        super(downloadAvailabilityController, eventDispatcher, downloadTaskFactory, downloadService, contentUrlSelector);
    }
}
