package com.amazon.avod.media.download.plugin;

import com.amazon.avod.media.TimeSpan;

/**
 * Allows an object to be notified of when plugins complete their work.
 */
public interface ContentFetcherPluginExecutorListener {

    /**
     *
     * @param plugin The plugin whose actions are being performed.
     * @param timeSpan Time spent fetching cumulatively over all of the plugin's actions.
     */
    void onDownloadComplete(final ContentFetcherPlugin plugin, final TimeSpan timeSpan);

    /**
     * Sent for each plugin when start() is called, before any of its actions run.
     */
    void onDownloadStart(final ContentFetcherPlugin plugin);
}
