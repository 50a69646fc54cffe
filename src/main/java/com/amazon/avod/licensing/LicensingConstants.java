package com.amazon.avod.licensing;

/**
 * Names shared by the licensing (download rights) events.
 */
public final class LicensingConstants {
    private LicensingConstants() {
    }

    /**
     * The rights events a download records: a licence consumed, released, or released in bulk.
     * The name is what the event store keeps.
     */
    public enum LicensingEventName {
        /**
         * The name is stored, so renaming a constant changes what new events store.
         */
        Consume,
        Release,
        BulkRelease
    }
}
