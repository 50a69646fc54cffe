package com.amazon.sye.player.playerListeners

import com.amazon.sye.CCDisplay

/**
 * [OnCEA708] is invoked when the CEA708 Closed Captions information is ready.
 */
interface OnCEA708 {
    /**
     * A display may be a clear display; SyeClosedCaptionView.render treats it as clearing.
     */
    fun onCEA708(ccDisplay: CCDisplay)
}
