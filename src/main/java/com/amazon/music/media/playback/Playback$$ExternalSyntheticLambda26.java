/*
 * Runnable holding an integer id and two captured objects; run() uses the id to choose one of two
 * static methods and hands it both objects, each cast to the parameter type that method expects.
 */
package com.amazon.music.media.playback;

import Remote.NowPlayingTemplateInterface.v2_0.SetExpandedShovelerMethod;

import com.amazon.avod.sonarclientsdk.controller.SonarController;
import com.amazon.avod.sonarclientsdk.platform.PlatformContext;

public final /* synthetic */ class Playback$$ExternalSyntheticLambda26 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * The id comes first here, unlike the one-object runnables, where it follows the object.
     */
    public /* synthetic */ Playback$$ExternalSyntheticLambda26(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                Playback.$r8$lambda$YxR4DC2L5ZMqQoXFayVFchQtMfA((Playback) this.f$0, (SetExpandedShovelerMethod) this.f$1);
                return;
            // Every id except 0 falls through to this branch.
            default:
                SonarController.$r8$lambda$TuxV9SrJn56BiyFTdRVKRkiI8jY((SonarController) this.f$0, (PlatformContext) this.f$1);
                return;
        }
    }
}
