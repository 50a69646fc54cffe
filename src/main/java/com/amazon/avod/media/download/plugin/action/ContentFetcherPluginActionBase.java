package com.amazon.avod.media.download.plugin.action;

import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext;

import javax.annotation.Nonnull;

/**
 * Base implementation of a plugin action. This action is called to perform
 * file download of download related activities.
 *
 */
public abstract class ContentFetcherPluginActionBase implements ContentFetcherPluginAction {

    /**
     * Get the parameter passed to the plugin
     * @return the Parameters passed to the plugin by the Download sdk
     */
    public ContentFetcherPluginContext getPluginContext() {
        // Returns null until init has been called; download helpers in subclasses read the title
        // id from it, so they fail if init was skipped.
        return mPluginContext;
    }

    private ContentFetcherPluginContext mPluginContext;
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
        // The chain ends at the first action whose next action was never set or was set to null.
        return this.mNextAction != null;
    }

    /**
     * Only stores the reference; calling init again replaces the context for every later call.
     */
    public void init(@Nonnull final ContentFetcherPluginContext pluginParameter) {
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
        // Final so subclasses cannot change how the chain is linked; passing null makes this the
        // last action.
        this.mNextAction = nextAction;
    }
}
