package com.amazon.identity.auth.device;

/**
 * Receives a child registration response on the main thread: body bytes go to the response reader,
 * and the parsed result, or the failure, goes to the registration's callback.
 */
public final class AuthStorage {
    public final ResponseReader reader;
    public final ActionHandler callback;
    public final boolean oauthEnabled;
    /**
     * Reports a network error as a failure.
     */
    public final NetworkErrorDelegate delegate = new NetworkErrorDelegate(this);
    /**
     * Hands the request's tracker to the reader's listener.
     */
    public final TrackerDispatcher dispatcher = new TrackerDispatcher(this);
    /**
     * Both flags only go from false to true. Once finished is set, every later event does nothing.
     */
    public boolean begun;
    public boolean finished;

    public AuthStorage(final ResponseReader reader, final ActionHandler callback, final boolean oauthEnabled) {
        this.reader = reader;
        this.callback = callback;
        this.oauthEnabled = oauthEnabled;
    }

    /**
     * Bytes that arrive after the end are dropped. The callback hears onBegin once, before the
     * first chunk is parsed.
     */
    public final void onData(final byte[] buffer, final int length) {
        if (this.finished) {
            return;
        }
        if (!this.begun) {
            this.begun = true;
            this.callback.onBegin();
        }
        this.reader.parse(buffer, length);
    }

    /**
     * The result the reader parsed goes to the callback; a response that parsed to nothing is a
     * failure.
     */
    public final void onComplete() {
        if (this.finished) {
            return;
        }
        // Set before any callback runs, so a cancel or error that comes in during them adds
        // nothing.
        this.finished = true;
        this.reader.validate();
        final Object result = this.reader.getResult();
        if (result == null) {
            this.callback.onFailure();
        } else {
            this.callback.onResult(result);
        }
        this.callback.onComplete();
    }

    public final void onCancel() {
        fail();
    }

    /**
     * Failure and completion are reported at most once, and never after onComplete has already
     * reported.
     */
    public final void fail() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onFailure();
        this.callback.onComplete();
    }

    public static final class NetworkErrorDelegate {
        public final AuthStorage owner;

        public NetworkErrorDelegate(final AuthStorage owner) {
            this.owner = owner;
        }

        public final void dispatch() {
            this.owner.fail();
        }
    }

    public static final class TrackerDispatcher {
        public final AuthStorage owner;

        public TrackerDispatcher(final AuthStorage owner) {
            this.owner = owner;
        }

        /**
         * When the reader has no listener, the tracker is dropped.
         */
        public final void dispatch(final RequestTracker requestTracker) {
            if (this.owner.reader.listener != null) {
                this.owner.reader.listener.setListener(requestTracker);
            }
        }
    }
}
