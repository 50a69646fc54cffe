/*
 * Immutable bundle of live lookback settings: a deprecated millisecond value, the control, root
 * and root-mode enums, and an offset in milliseconds. The enum fields accept null, which is also
 * what those enums' string parsers return for unknown text.
 */
package com.amazon.avod.media.playback.util;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.MoreObjects;

public class LiveLookbackMetadata {
    /**
     * Shared sentinel with a legacy value of -1, null enums and a zero offset.
     */
    public static final LiveLookbackMetadata LOOKBACK_UNAVAILABLE = new LiveLookbackMetadata(-1);
    @Deprecated
    private final long mLegacyLiveLookbackMillis;
    private final LiveLookbackControl mLiveLookbackControl;
    private final long mLiveLookbackOffsetMillis;
    private final LiveLookbackRoot mLiveLookbackRoot;
    private final LiveLookbackRootMode mLiveLookbackRootMode;

    /**
     * Legacy-only form: control, root mode and root stay null and the offset is 0, so callers must
     * null-check those getters.
     */
    public LiveLookbackMetadata(long liveLookbackMillis) {
        this(liveLookbackMillis, null, null, null, 0);
    }

    @Deprecated
    public long getLegacyLiveLookbackMillis() {
        return this.mLegacyLiveLookbackMillis;
    }

    public LiveLookbackControl getLiveLookbackControl() {
        return this.mLiveLookbackControl;
    }

    public long getLiveLookbackOffsetMillis() {
        return this.mLiveLookbackOffsetMillis;
    }

    public LiveLookbackRoot getLiveLookbackRoot() {
        return this.mLiveLookbackRoot;
    }

    public LiveLookbackRootMode getLiveLookbackRootMode() {
        return this.mLiveLookbackRootMode;
    }

    public String toString() {
        MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(this);
        // Negative legacy values such as the -1 sentinel print as a plain number; zero or more
        // prints as a TimeSpan.
        stringBuilder.add("legacyLiveLookback", this.mLegacyLiveLookbackMillis >= 0 ? TimeSpan.fromMilliseconds(this.mLegacyLiveLookbackMillis) : Long.valueOf(this.mLegacyLiveLookbackMillis));
        stringBuilder.add("liveLookbackControl", this.mLiveLookbackControl);
        stringBuilder.add("liveLookbackRootMode", this.mLiveLookbackRootMode);
        stringBuilder.add("liveLookbackRoot", this.mLiveLookbackRoot);
        stringBuilder.add("liveLookbackOffsetMillis", this.mLiveLookbackOffsetMillis);
        return stringBuilder.toString();
    }

    /**
     * The argument order is control, root mode, root, which differs from the field declaration
     * order. The two enum arguments have distinct types, so swapping them will not compile.
     */
    public LiveLookbackMetadata(long legacyLiveLookbackMillis, LiveLookbackControl liveLookbackControl, LiveLookbackRootMode liveLookbackRootMode, LiveLookbackRoot liveLookbackRoot, long liveLookbackOffsetMillis) {
        this.mLegacyLiveLookbackMillis = legacyLiveLookbackMillis;
        this.mLiveLookbackControl = liveLookbackControl;
        this.mLiveLookbackRootMode = liveLookbackRootMode;
        this.mLiveLookbackRoot = liveLookbackRoot;
        this.mLiveLookbackOffsetMillis = liveLookbackOffsetMillis;
    }
}
