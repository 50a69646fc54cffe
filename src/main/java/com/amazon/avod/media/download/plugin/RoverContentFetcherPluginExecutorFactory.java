package com.amazon.avod.media.download.plugin;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Set;

/**
 * Constructs a new {@link RoverContentFetcherPluginExecutor} with the given context and set of plugins.
 */
public class RoverContentFetcherPluginExecutorFactory {

    /**
     * Calls init on every plugin with the shared context before the executor is built; the
     * executor runs them in the iteration order of the given set.
     */
    public RoverContentFetcherPluginExecutor newPluginExecutor(
            final RoverContentFetcherPluginContext context,
            final Set<? extends RoverContentFetcherPlugin> plugins) {
        final ArrayList<RoverContentFetcherPlugin> pluginInstances = Lists.newArrayListWithCapacity(plugins.size());

        for (final RoverContentFetcherPlugin roverContentFetcherPlugin : plugins) {
            roverContentFetcherPlugin.init(context);
            pluginInstances.add(roverContentFetcherPlugin);
        }

        return new RoverContentFetcherPluginExecutor(pluginInstances);
    }
}
