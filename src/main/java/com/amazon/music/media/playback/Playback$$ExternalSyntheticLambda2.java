/*
 * Wraps one captured object in a Runnable whose run() uses the integer id given at construction to
 * choose which of three static methods receives that object, cast to the type that method takes.
 */
package com.amazon.music.media.playback;

import com.amazon.music.activity.views.chromev3.MiniPlayer;
import com.amazon.video.sdk.avod.playbackclient.activity.feature.PlaybackTrickplayFeature;

public final /* synthetic */ class Playback$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ Playback$$ExternalSyntheticLambda2(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                Playback.$r8$lambda$4bjoQweBCGH3rQH5FIpWxwJecnk((Playback.AudioVideoCallback) this.f$0);
                return;
            case 1:
                MiniPlayer.$r8$lambda$KlhdnOd6_pZXrey6Sg_AjKbJJSQ((MiniPlayer) this.f$0);
                return;
            // Any id other than 0 or 1 lands here, so an unexpected id is not rejected but runs
            // this branch.
            default:
                PlaybackTrickplayFeature.$r8$lambda$EgrZ7VFD109jqBp18CVPFQ_0Gbg((PlaybackTrickplayFeature) this.f$0);
                return;
        }
    }
}
