package com.amazon.client.metrics.nexus;

/**
 * Class responsible for maintaining the run time context.
 */
public class RunContextHolder {
    
    /** The run context. */
    private RunContext mRunContext;
    
    /**
     * Constructor for the wrapper hiding the direct access to run context from client.
     * @param runContext The run context
     */
    public RunContextHolder(final RunContext runContext) {
        mRunContext = runContext;
        // The values read here and in updateContext(MutableContext) are discarded; the calls only
        // touch the context getters.
        updateContext();
    }

    /**
     * Method to implement the update from RunContext - just in case.
     */
    private void updateContext() {
        // A null run context is accepted and simply skipped.
        if (mRunContext != null) {
            @SuppressWarnings("PMD.UnusedLocalVariable") 
            String uniqueRunId = mRunContext.getSessionId();
            @SuppressWarnings("PMD.UnusedLocalVariable") 
            String customerId = mRunContext.getCustomerId();
            @SuppressWarnings("PMD.UnusedLocalVariable") 
            String marketplaceId = mRunContext.getMarketplaceId();
        }
    }

    /**
     * Method to implement the update from MutableContext.
     * @param context Internal context held by the Nexus Core
     */
    void updateContext(final MutableContext context) {
        if (context != null) {
            @SuppressWarnings("PMD.UnusedLocalVariable")
            String uniqueRunId = context.getSessionId();
            @SuppressWarnings("PMD.UnusedLocalVariable")
            String customerId = context.getCustomerId();
            @SuppressWarnings("PMD.UnusedLocalVariable")
            String marketplaceId = context.getMarketplaceId();
        }
    }
}
