/*
 * Runs one of three actions picked by classId, casting target to the type that action needs.
 */
package threading;

import androidx.media3.exoplayer.video.DefaultVideoSink;

import com.amazon.music.activity.views.chromev4.MiniPlayer;

/** classId: 0 - EndOfStream, 1 - DefaultVideoSink.FrameRendererImpl, any other - MiniPlayer */
public final class DispatchingRunnable implements Runnable {
    public final int classId;
    public final Object target;

    /**
     * target must be of the type that classId selects, or run throws ClassCastException.
     */
    public DispatchingRunnable(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0: {
                EndOfStream endOfStream = (EndOfStream) target;
                endOfStream.invoke();
                break;
            }
            case 1: {
                DefaultVideoSink.FrameRendererImpl frameRendererImpl = (DefaultVideoSink.FrameRendererImpl) target;
                // Takes the DefaultVideoSink that encloses the frame renderer and tells its
                // listener the first frame was rendered.
                DefaultVideoSink defaultVideoSink = frameRendererImpl.this$0;
                defaultVideoSink.listener.onFirstFrameRendered();
                break;
            }
            // Every classId other than 0 and 1, negatives included, lands here.
            default: {
                MiniPlayer miniPlayer = (MiniPlayer) target;
                MiniPlayer.$r8$lambda$eowjX0BNdgKMnANJcYFTIHK3o20(miniPlayer);
                break;
            }
        }
    }
}
