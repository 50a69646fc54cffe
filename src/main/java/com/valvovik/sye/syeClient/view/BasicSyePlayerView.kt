package com.valvovik.sye.syeClient.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout
import com.valvovik.sye.syeClient.ISyePlayer
import com.valvovik.sye.syeClient.R
import com.valvovik.sye.syeClient.playerListeners.IStateChangeListener

/**
 * Drop in view that contains an SurfaceView to render video produced by ISyePlayer objects as well
 * as a transparent overlay to display closed captions
 */
class BasicSyePlayerView : RelativeLayout, ISyePlayerView {
    private val logTag: String = "BasicSyePlayerView"
    private lateinit var videoView : View

    @Suppress("unused")
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_basic_sye_player, this)
        // Every constructor selects the SurfaceView, so videoView is always initialized before
        // attachTo, detachFrom, or onLayout can run.
        setSurfaceView()
    }

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_basic_sye_player, this)
        setSurfaceView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_basic_sye_player, this)
        setSurfaceView()
    }

    /**
     * Attach a player to listen for state changes and render CC to this view
     */
    override fun attachTo(player: ISyePlayer) {
        // The spinner view is cast to IStateChangeListener, so the layout must supply a view
        // implementing it or this throws ClassCastException.
        findViewById<View>(R.id.spinner).let {
            player.addListener(it as IStateChangeListener)
        }

        findViewById<SyeClosedCaptionView>(R.id.ccView).let {
            player.attach(it)
        }

        // when has no else branch, so a video view that is neither TextureView nor SurfaceView is
        // silently not attached to the player.
        when(videoView) {
            is TextureView -> {
                player.attach(videoView as TextureView)
            }
            is SurfaceView -> {
                player.attach(videoView as SurfaceView)
            }

        }

    }

    /**
     * Detach a player so that its no longer listens for state changes or renders CC to this view
     */
    override fun detachFrom(player: ISyePlayer) {
        findViewById<View>(R.id.spinner).let {
            player.removeListener(it as IStateChangeListener)
        }

        findViewById<View>(R.id.ccView)!!.let {
            player.detach(it as SyeClosedCaptionView)
        }

        when(videoView) {
            is TextureView -> {
                player.detach(videoView as TextureView)
            }
            is SurfaceView -> {
                player.detach(videoView as SurfaceView)
            }

        }
    }

    /**
     * Returns the player view where the video is rendered.
     */
    fun getView() : View {
        return videoView
    }

    /**
     * When our layout changes, we want to ensure the CC view's position and size match the video view's
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The CC view copies the video view's position and size, so this must run after
        // super.onLayout has placed the video view.
        super.onLayout(changed, l, t, r, b)

        // Make sure that after layout, a SurfaceView still fills the parent and stays centered
        if (changed) {
            // Only a SurfaceView has its layout params reset. A TextureView keeps whatever params
            // it already has.
            when(videoView) {
                is SurfaceView -> {
                    val lp = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                    videoView.layoutParams = lp
                }
            }
        }

        val ccView = findViewById<SyeClosedCaptionView>(R.id.ccView)
        ccView.x = videoView.x
        ccView.y = videoView.y
        // Changing layoutParams here takes effect on a later layout pass, so the CC view may lag
        // the video view by one layout.
        ccView.layoutParams.width = videoView.width
        ccView.layoutParams.height = videoView.height
    }

    /**
     *  Call this method if the SurfaceView will be rendered video.
     *  This is the default, so typically there is no reason to call this
     */
    fun setSurfaceView() {
        // Call setSurfaceView or setTextureView while no player is attached. Otherwise detachFrom
        // acts on the newly chosen view, not the one the player holds.
        videoView = findViewById<View>(R.id.videoSurfaceView).also {
            it.visibility = View.VISIBLE
        }
        val ccView = findViewById<SyeClosedCaptionView>(R.id.ccView)
        ccView.setVideoClientView(videoView)
        // Only one of the two video views stays visible. The other is set to GONE.
        findViewById<View>(R.id.videoTextureView).visibility = View.GONE
    }

    /**
     *  You will need to call this method if the TextureView will be rendered to.
     */
    fun setTextureView() {
        videoView = findViewById<View>(R.id.videoTextureView).also {
            it.visibility = View.VISIBLE
        }
        val ccView = findViewById<SyeClosedCaptionView>(R.id.ccView)
        ccView.setVideoClientView(videoView)
        findViewById<View>(R.id.videoSurfaceView).visibility = View.GONE
    }
}
