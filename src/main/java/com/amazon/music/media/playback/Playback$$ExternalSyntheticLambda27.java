/*
 * Runnable storing one object and an integer id; run() sends the object to a static method taking
 * Playback when the id is 0.
 */
package com.amazon.music.media.playback;

import com.amazon.music.activity.views.chromev3.MiniPlayer;

public final /* synthetic */ class Playback$$ExternalSyntheticLambda27 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ Playback$$ExternalSyntheticLambda27(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                Playback.$r8$lambda$ZXhob3FLWBby8ogcySORgB7FXhQ((Playback) this.f$0);
                return;
            // Every other id casts the object to MiniPlayer instead.
            default:
                MiniPlayer.$r8$lambda$SCfSYXQoTE981PQuKFrTEhzouVs((MiniPlayer) this.f$0);
                return;
        }
    }
}
