package com.amazon.avod.media.events.clientapi;

import javax.annotation.Nonnull;

/**
 * This interface is responsible for sending the media events metadata
 */
public interface MediaReportClient {
    /**
     * Bootstraps the Media Events client and returns the recommended {@link BootstrapConfig}
     */
    @Nonnull
    BootstrapConfig bootstrap() throws InvalidRequestException, ServerResponseException;

    /**
     * @param mediaReport The {@link MediaReport} that needs to be published
     * @return {@link UpdateConfig} containing the updated configuration data
     */
    @Nonnull
    UpdateConfig submitReport(@Nonnull MediaReport mediaReport)
            throws InvalidRequestException, ServerResponseException;
}
