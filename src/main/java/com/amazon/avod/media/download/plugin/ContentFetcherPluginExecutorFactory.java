/*
 * Initialises each plugin with the shared context, in the set's iteration order, then wraps all of
 * them in a new executor.
 */
package com.amazon.avod.media.download.plugin;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Set;

/**
 * Constructs a new {@link ContentFetcherPluginExecutor} with the given context and set of plugins.
 */
public class ContentFetcherPluginExecutorFactory {

    public ContentFetcherPluginExecutor newPluginExecutor(
            final ContentFetcherPluginContext context,
            final Set<? extends ContentFetcherPlugin> plugins) {
        final ArrayList<ContentFetcherPlugin> pluginInstances = Lists.newArrayListWithCapacity(plugins.size());

        for (final ContentFetcherPlugin contentFetcherPlugin : plugins) {
            // init runs before the executor exists; if one init throws, no executor is built and
            // the plugins initialised earlier stay initialised.
            contentFetcherPlugin.init(context);
            pluginInstances.add(contentFetcherPlugin);
        }

        return new ContentFetcherPluginExecutor(pluginInstances);
    }
}
