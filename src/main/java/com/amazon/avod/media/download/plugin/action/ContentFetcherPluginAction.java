package com.amazon.avod.media.download.plugin.action;

import java.util.concurrent.Callable;

/**
 * One step of a content fetcher plugin: the executor calls it, then moves on to the action it
 * names as next, until an action has none.
 */
public interface ContentFetcherPluginAction extends Callable<ContentPluginActionResult> {
    /**
     * @return whether an action follows this one
     */
    boolean hasNext();

    /**
     * @return the action that follows this one, or null when the chain ends here
     */
    ContentFetcherPluginAction next();
}
