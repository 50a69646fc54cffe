/*
 * Contract returning Android Dialogs; only the error variant takes a context argument.
 */
package com.amazon.video.sdk.uiplayer.ui.dialog

import android.app.Dialog

interface UIPlayerDialogFactory {

    fun createErrorDialog(props: ErrorDialogContext): Dialog
    fun createNetworkConnectivityIssueDialog(): Dialog

    companion object {
        const val ERROR_CODE_KEY = "DialogErrorCode"
    }
}
