package com.amazon.avod.media.download.plugin.action;

import com.amazon.avod.media.download.plugin.RoverContentFetcherPluginContext;

import javax.annotation.Nonnull;

/**
 * Base implementation of a plugin action. This action is called to perform
 * file download of download related activities.
 *
 */
public abstract class RoverContentFetcherPluginActionBase  implements ContentFetcherPluginAction {

    /**
     * Get the parameter passed to the plugin
     * @return the Parameters passed to the plugin by the Download sdk
     */
    public RoverContentFetcherPluginContext getPluginContext() {
        // Returns null until init has been called with a context.
        return mPluginContext;
    }

    private RoverContentFetcherPluginContext mPluginContext;
    private ContentFetcherPluginAction mNextAction;

    /**
     * Create a result for action failed
     * @param message - a human readable message
     * @return the result object
     */
    public static ContentPluginActionResult createFailedResult(final String message) {
        return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Failure, message);
    }

    /**
     * Create a result for action successful
     * @param message - a human readable message
     * @return the result object
     */
    public static ContentPluginActionResult createSuccessfulResult(final String message) {
        return new ContentPluginActionResult(ContentPluginActionResult.ResultStatus.Success, message);
    }

    @Override
    public boolean hasNext() {
        // The chain ends at the first action with no next action set.
        return this.mNextAction != null;
    }

    public void init(@Nonnull final RoverContentFetcherPluginContext pluginParameter) {
        // Takes a Rover-specific context, which is the only difference from the other base action.
        this.mPluginContext = pluginParameter;
    }

    @Override
    public ContentFetcherPluginAction next() {
        return mNextAction;
    }

    /**
     * Set the next action to be executed after this action stage
     *
     * @param nextAction - the action to execute
     */
    public final void setNextAction(final ContentFetcherPluginAction nextAction) {
        // Final so the linking of actions cannot be changed by subclasses; null ends the chain
        // here.
        this.mNextAction = nextAction;
    }
}
