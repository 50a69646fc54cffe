/*
 * A GL surface that draws frames handed in from other threads. setRendererFrame queues a Frame and
 * requests a redraw; the renderer on the GL thread then drains the queue, keeps only the newest
 * frame and passes it to the FrameProcessor. Rendering is on demand, so nothing is drawn unless a
 * frame has been queued and requestRender called. A frame is released when it is skipped, when a
 * newer drawn frame replaces it, or when the queue is cleared on pause.
 */
package com.norlalio.library;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.util.concurrent.LinkedBlockingDeque;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FoveaSurfaceView extends GLSurfaceView {

    /**
     * Public statics shared by all views; Fovea.updateUpscaleInfo reads them into UpscaleInfo.
     */
    public static long debugDbCount;
    public static String debugRuntime;
    public static String debugModelName;
    public static double debugScaleFactor;
    public static int debugUpScaledWidth;
    public static int debugUpScaledHeight;
    public static long debugRbCount;
    public static boolean debugSrEnable;
    private final FrameProcessor frameProcessor;
    private final FrameRenderer renderer;

    public FoveaSurfaceView(Context context) {
        this(context, null);
    }

    public FoveaSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.frameProcessor = new FrameProcessor();
        this.renderer = new FrameRenderer(frameProcessor);

        setEGLContextClientVersion(2); // select GLES 2.0
        // Logs every GL call and checks for a GL error after each one.
        setDebugFlags(DEBUG_LOG_GL_CALLS | DEBUG_CHECK_GL_ERROR);
        setRenderer(renderer);
        // In this mode onDrawFrame runs only after requestRender, which is why setRendererFrame
        // calls it.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void clearPendingBufferQueue() {
        if (renderer != null) {
            renderer.clearPendingFrames();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases only the queued frames; the frame last drawn stays in currentFrame.
        if (renderer != null) {
            renderer.clearPendingFrames();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The frame is queued before requestRender, so the draw that call triggers finds it.
     */
    protected void setRendererFrame(Frame frame) {
        renderer.enqueueFrame(frame);
        requestRender();
    }

    private class FrameRenderer implements Renderer {
        private final FrameProcessor processor;
        /**
         * Thread-safe deque shared between callers of enqueueFrame and the GL thread running
         * onDrawFrame.
         */
        private final LinkedBlockingDeque<Frame> pendingFrames;
        /**
         * The frame last drawn. It is kept until a newer frame is drawn, then released.
         */
        private Frame currentFrame;

        FrameRenderer(FrameProcessor processor) {
            this.processor = processor;
            pendingFrames = new LinkedBlockingDeque<>();
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // Takes the newest queued frame per draw; older queued frames are released and skipped.
            Frame frame = pendingFrames.pollFirst();
            Frame next;
            while ((next = pendingFrames.pollFirst()) != null) {
                if (frame != null) {
                    frame.release();
                }
                frame = next;
            }

            // No new frame: return without clearing or drawing.
            if (frame == null) {
                return;
            }

            // release the previously drawn frame before replacing it
            if (currentFrame != null) {
                currentFrame.release();
            }

            currentFrame = frame;

            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // frameProcessor is the outer field, the same object this renderer received as
            // processor.
            frameProcessor.process(frame);
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // Gives the processor the new surface size, then matches the viewport to it.
            processor.setHeight(height);
            processor.setWidth(width);
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        synchronized public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Resets the processor each time a GL surface is created.
            processor.reset();
        }

        private void clearPendingFrames() {
            Frame frame;
            while ((frame = pendingFrames.pollFirst()) != null) {
                frame.release();
            }
        }

        void enqueueFrame(Frame frame) {
            pendingFrames.add(frame);
        }
    }

}
