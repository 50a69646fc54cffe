/*
 * Exposes the shared events uploader and injects it into both upload services.
 */
package com.amazon.client.metrics.nexus;

interface EventComponent {
    EventsUploader eventsUploader();
    void inject(EventUploadService service);
    void inject(UploadJobService service);
}
