package com.amazon.avod.media.download.plugin;

import com.amazon.avod.media.download.plugin.action.ContentFetcherPluginAction;
import com.google.common.base.Optional;

/** Plugins that provide the logic to fetch content, expressed as a chain of actions.
 */
public interface ContentFetcherPlugin {

    /**
     * Clears any resources held by the plugin.
     */
    void clear();

    /**
     * Returns an {@link Optional} of the cleanup action to be called if the download is cancelled before
     * its actions complete.
     */
    Optional<ContentFetcherPluginAction> getCleanupAction();

    /**
     * Returns the first action to be performed by the plugin.
     */
    ContentFetcherPluginAction getFirstAction();

    /**
     * Returns a lock object that can be used for synchronizing access to plugin members.
     */
    Object getLock();

    /**
     * Initialize the plugin with the given plugin context
     */
    void init(ContentFetcherPluginContext context);

    /**
     * Returns whether the plugin is complete.
     */
    boolean isComplete();

}
