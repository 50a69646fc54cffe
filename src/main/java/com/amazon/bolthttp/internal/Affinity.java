package com.amazon.bolthttp.internal;

/**
 * The kinds of thread a {@link Command} can ask to run on; the dispatcher keys its commanders by these.
 */
public final class Affinity {

    /**
     * There are no instances. The nested classes serve only as type keys.
     */
    private Affinity() {
    }

    /** The single thread that owns the request bookkeeping. */
    public static final class OverlordAffinity {
    }

    /** Threads that talk to the network. */
    public static final class NetworkAffinity {
    }

    /** Threads that turn responses into values. */
    public static final class CPUAffinity {
    }

    /** Threads that read and write storage. */
    public static final class DiskAffinity {
    }
}
