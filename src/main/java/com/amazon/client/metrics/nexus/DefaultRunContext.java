/*
 * Fixed RunContext: empty customer and session ids, ignored listeners, and a marketplace id equal
 * to EndpointConfiguration's fallback key.
 */
package com.amazon.client.metrics.nexus;

class DefaultRunContext implements RunContext {

    public DefaultRunContext() {
    }

    @Override
    public void addListener(RunContextListener listener) {
    }

    @Override
    public String getCustomerId() {
        return "";
    }

    @Override
    public String getMarketplaceId() {
        return "ATVPDKIKX0DER";
    }

    @Override
    public String getSessionId() {
        return "";
    }
}
