/*
 * Runs a full-screen party-session screen driven by a PartySessionTemplate. The template is handed
 * in through create or createAndBind, copied into a Compose UI state on resume, and its method
 * lists are dispatched through the application under this activity's owner id. Those dispatches
 * answer button presses, back presses, metadata changes and pushed Hermes events. Play-queue
 * updates arrive as SetPlayQueueMethod calls and are compared with the current state, so newly
 * added tracks can be announced as queued notifications. Playback and media callbacks are
 * registered in onResume and removed in onPause, so those updates reach the screen only while it
 * is resumed.
 */
package com.amazon.music.activity

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template
import MelviVo.v1_0.MediaMetadataElement
import Remote.AlertTemplateInterface.v1_0.AlertTemplate
import Remote.PartySessionTemplateInterface.v1_0.PartySessionTemplate
import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement
import Remote.PlayQueueTemplateInterface.v1_0.SetPlayQueueMethod
import WeldeRio.v1_0.BindTemplateMethod
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.partysession.PartySessionHermesClient
import com.amazon.music.activity.views.partysession.PartySessionUiState
import com.amazon.music.activity.views.partysession.PartySessionView
import com.amazon.music.core.OwnerIdGenerator
import com.amazon.music.media.playback.AudioMedia
import com.amazon.music.media.playback.Playback
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory

class PartySessionActivity : AppCompatActivity(), ActivityBinder,
    AudioMedia.BackgroundCallback, AudioMedia.MediaMetaDataCallback, Playback.StateCallback,
    Playback.OnEnqueuedStartCallback, PartySessionHermesClient.Listener {

    /**
     * Generated once per instance. It is used for registerOwner and unRegisterOwner and for every
     * dispatch, so all methods sent from here carry the same owner.
     */
    private val ownerId: String = OwnerIdGenerator.forTemplateList()
    @JvmField var application: MusicApplication? = null
    private var template: PartySessionTemplate? = null
    /**
     * Compose state holding one immutable snapshot. Every writer reads the current value and
     * stores a modified copy, so fields a writer does not name stay as they were.
     */
    private val uiState = mutableStateOf(PartySessionUiState())
    private var isActivityVisible = false
    /**
     * Set only when the shown alert came from onEndSession, so that a positive choice also closes
     * the screen. dismissAlert clears it.
     */
    private var isEndSessionAlert = false
    /**
     * Time in milliseconds of the last end-session tap that was accepted; ignored taps do not move
     * it.
     */
    private var lastEndSessionTime = 0L
    /**
     * True while the notification loop in showNotification is running, so only one loop drains
     * notificationQueue at a time.
     */
    private var isShowingNotification = false
    private val notificationQueue = ConcurrentLinkedQueue<NotificationItem>()
    /**
     * While non-null, a connection is in progress or open, and connectToHermes returns at once. It
     * is cleared whenever a connection attempt fails or errors, so that a later call can try
     * again.
     */
    @Volatile private var hermesClient: PartySessionHermesClient? = null
    /**
     * Counts errors since the last received event. onHermesEvent resets it to 0, and it is capped
     * by HERMES_MAX_RETRIES.
     */
    private var hermesRetryCount = 0
    private var hermesRetryJob: Job? = null

    override fun getOwnerId(): String = ownerId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = getApplication() as MusicApplication
        application = app
        // An uninitialized application is restarted and this screen finishes before registering
        // its owner or setting any content.
        if (!app.isInitialized) {
            application?.restart()
            finish()
            return
        }

        application?.registerOwner(ownerId)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The lambdas map in order to the view's end-session, play/pause, item-select,
        // item-remove, positive and negative actions. The negative action dispatches its methods
        // and dismisses the alert but, unlike the positive one, never finishes the activity.
        setContent {
            PartySessionView(
                uiState.value,
                { dispatchEndSession() },
                { application?.playback?.playPause() },
                { item -> dispatchItemSelected(item) },
                { item -> dispatchItemRemoved(item) },
                { dispatchAlertPositive() },
                { uiState.value.alertNegativeMethods?.let { application?.dispatch(ownerId, it) }; dismissAlert() }
            )
        }

        // The template is set only by create or createAndBind, so one of them must have run before
        // this point or the screen closes.
        if (template == null) {
            logger.warn("PartySessionActivity launched without template, finishing")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        isActivityVisible = true
        // Refreshes the UI from the template on every resume. connectToHermes does nothing if a
        // client already exists.
        bindTemplate()
        template?.let { connectToHermes(it) }
        // onViewed methods go through handleTemplateMethod, so among them only SetPlayQueueMethod
        // has any effect here.
        template?.onViewed()?.forEach { handleTemplateMethod(ownerId, it) }
        application?.playback?.apply {
            audioMedia?.addBackgroundCallback(this@PartySessionActivity)
            audioMedia?.addMediaMetaDataCallback(this@PartySessionActivity)
            addStateCallback(this@PartySessionActivity)
            addOnEnqueuedStartCallback(this@PartySessionActivity)
        }
        // Syncs the play flags after the callbacks are re-registered, because state changes made
        // while paused were not delivered.
        updatePlayingState()
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
        application?.playback?.apply {
            audioMedia?.removeBackgroundCallback(this@PartySessionActivity)
            audioMedia?.removeMediaMetaDataCallback(this@PartySessionActivity)
            removeStateCallback(this@PartySessionActivity)
            removeOnEnqueuedStartCallback(this@PartySessionActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        application?.unRegisterOwner(ownerId)
        // A pending retry job needs no cancelling here, since it runs in lifecycleScope, which
        // ends with the activity.
        hermesClient?.disconnect()
        hermesClient = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed; handleBackPress decides between dispatching and
        // finishing.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun create(template: Template?) {
        // With as?, a template of any other type leaves template null, which makes onCreate finish
        // the screen.
        this.template = template as? PartySessionTemplate
    }

    override fun createAndBind(template: Template?) {
        this.template = template as? PartySessionTemplate
        bindTemplate()
    }

    override fun bindTemplateMethod(ownerId: String, method: BindTemplateMethod?) {
        val bindTemplate = method?.template()
        // Only AlertTemplate binds are acted on. runOnUiThread runs the block at once on the UI
        // thread, or posts it there otherwise.
        if (bindTemplate is AlertTemplate) {
            runOnUiThread { showAlert(bindTemplate) }
        }
    }

    override fun invalidate() {}

    override fun getTemplate(): Template? = template

    override fun isVisible(): Boolean = isActivityVisible

    override fun handleTemplateMethod(ownerId: String, method: Method?) {
        logger.debug("handleTemplateMethod: method={}", method?.javaClass?.simpleName)
        // Other method types are only logged.
        if (method is SetPlayQueueMethod) {
            handleSetPlayQueue(method)
        }
    }

    override fun onMediaMetadataChange(metadataElement: MediaMetadataElement?) {
        logger.debug("onMediaMetadataChange: mediaId={} title={}", metadataElement?.mediaId(), metadataElement?.title())
        // Any non-null metadata change dispatches the template's onEventReceived methods.
        if (metadataElement != null) {
            dispatchEntityAddedEvent()
        }
    }

    override fun onBackgroundImageReceived(backgroundImage: String?) {
        runOnUiThread {
            uiState.value = uiState.value.copy(backgroundImageUrl = backgroundImage)
        }
    }

    override fun onPlaybackStateChange(state: Int) {
        logger.debug("onPlaybackStateChange: state={}", state)
        runOnUiThread { updatePlayingState() }
    }

    override fun onEnqueuedStartMethodDispatched(method: Method?) {
        logger.debug("onEnqueuedStartMethodDispatched: method={}", method?.javaClass?.simpleName)
        if (method is SetPlayQueueMethod) {
            val items = method.items()
            // Unlike handleTemplateMethod, this path ignores a SetPlayQueueMethod whose items are
            // null.
            if (items != null) {
                handleSetPlayQueue(method)
            }
        }
    }

    private fun bindTemplate() {
        val detail = template ?: return
        logger.debug("bindTemplate: qrCodeUrl={}", detail.qrCodeUrl())
        // The background image is read from the current audio media; onBackgroundImageReceived may
        // replace it later.
        uiState.value = uiState.value.copy(
            qrCodeUrl = detail.qrCodeUrl(),
            qrCodeDescription = detail.description(),
            inviteDescription = detail.inviteDescription(),
            secondaryInviteDescription = detail.secondaryInviteDescription(),
            endSessionText = detail.endSessionText(),
            title = detail.title(),
            backgroundImageUrl = application?.playback?.audioMedia?.backgroundImage
        )
    }

    // Polls the provider off the main thread up to five times, one second apart.
    private suspend fun awaitDeviceInfo(provider: () -> String?): String? {
        repeat(5) {
            val value = withContext(Dispatchers.IO) { provider() }
            // Empty strings count as missing. Because the delay also follows the fifth failure,
            // giving up takes about five seconds plus the provider calls.
            if (!value.isNullOrEmpty()) {
                return value
            }
            delay(1000)
        }
        logger.warn("Hermes: device info unavailable after retries")
        return null
    }

    private fun connectToHermes(template: PartySessionTemplate) {
        if (hermesClient != null) return

        // A missing URL, payload or API key ends the attempt without scheduling a retry.
        val hermesUrl = template.hermesUrl() ?: return
        val subscribePayload = template.hermesSubscribePayload() ?: return
        logger.debug("Hermes subscribePayload: {} url: {}", subscribePayload, hermesUrl)
        val apiKey = template.hermesApiKey()
        if (apiKey == null) {
            logger.warn("Hermes: no apiKey in template (hermesUrl={}, hermesApiKey={})",
                template.hermesUrl(), template.hermesApiKey())
            return
        }

        val client = PartySessionHermesClient(lifecycleScope, this, apiKey)
        // Assigned before the device-info wait, so overlapping calls see a client and return. It
        // is cleared on failure, which lets the next onResume start over.
        hermesClient = client
        lifecycleScope.launch {
            val deviceSerialNumber = awaitDeviceInfo { application?.deviceInfo?.id() }
            if (deviceSerialNumber == null) {
                hermesClient = null
                return@launch
            }

            val deviceType = awaitDeviceInfo { application?.deviceInfo?.model() }
            if (deviceType == null) {
                hermesClient = null
                return@launch
            }
            // The access token is passed as a lambda, so its value is read only when the client
            // calls it, not when the connection starts.
            client.connectAsync(
                hermesUrl,
                subscribePayload,
                { application?.authentication?.accessToken },
                deviceSerialNumber,
                deviceType
            )
        }
    }

    override fun onHermesEvent() {
        logger.debug("onHermesEvent: received queue update from Hermes")
        hermesRetryCount = 0
        dispatchEntityAddedEvent()
    }

    override fun onHermesError(message: String) {
        hermesClient?.disconnect()
        hermesClient = null

        // Cancels any pending retry, so at most one reconnect is scheduled at a time.
        hermesRetryJob?.cancel()
        if (hermesRetryCount < HERMES_MAX_RETRIES) {
            hermesRetryCount++
            val detail = template ?: return
            // Back off linearly with the number of attempts so far.
            hermesRetryJob = lifecycleScope.launch {
                // The delay grows with the retry count: 3000 ms after the first error, 6000 ms
                // after the second and 9000 ms after the third. A fourth error falls back to the
                // else branch.
                delay(HERMES_RETRY_DELAY_MS * hermesRetryCount)
                // If the screen is hidden, no reconnect is made. hermesClient stays null, so the
                // next onResume connects again.
                if (isActivityVisible) {
                    connectToHermes(detail)
                }
            }
        } else {
            logger.warn("Hermes: max retries reached, falling back to Skyfire refresh")
            dispatchEntityAddedEvent()
        }
    }

    private fun dispatchEntityAddedEvent() {
        val state = application?.playback?.playbackState()
        logger.debug("dispatchEntityAddedEvent: playbackState={}", state)
        // The playback state above is only logged. Nothing is dispatched without a template or
        // when onEventReceived returns null.
        val methods = template?.onEventReceived() ?: return
        application?.dispatch(ownerId, methods)
    }

    private fun dispatchEndSession() {
        val now = System.currentTimeMillis()
        // Taps at 0 ms and 600 ms accept only the first. A tap at 1200 ms is accepted, since 1200
        // − 0 ≥ 1000.
        if (now - lastEndSessionTime < END_SESSION_DEBOUNCE_MS) return
        lastEndSessionTime = now

        val methods = template?.onEndSession() ?: return
        // If any entry binds an AlertTemplate, the alert is shown and none of the methods is
        // dispatched; otherwise the whole list is dispatched.
        for (method in methods) {
            if (method is BindTemplateMethod) {
                val bindTemplate = method.template()
                if (bindTemplate is AlertTemplate) {
                    isEndSessionAlert = true
                    showAlert(bindTemplate)
                    return
                }
            }
        }
        application?.dispatch(ownerId, methods)
    }

    private fun dispatchItemSelected(item: PlayQueueItemElement) {
        val methods = item.onItemSelected() ?: return
        application?.dispatch(ownerId, methods)
    }

    private fun dispatchItemRemoved(item: PlayQueueItemElement) {
        val methods = item.onItemRemoved() ?: return
        application?.dispatch(ownerId, methods)
    }

    private fun handleBackPress() {
        val methods = template?.onBackPressed()
        // A null or empty onBackPressed list means the screen closes itself.
        if (!methods.isNullOrEmpty()) {
            application?.dispatch(ownerId, methods)
        } else {
            application?.activityStack?.finishingActivity(this)
            finish()
        }
    }

    private fun handleSetPlayQueue(method: SetPlayQueueMethod) {
        runOnUiThread {
            val newCurrentItemId = method.currentItemId()
            val oldCurrentItemId = uiState.value.currentItemId
            val newItems = method.items()
            val newItemIds = newItems?.map { it.itemId() }
            val oldItemIds = uiState.value.queueItems.map { it.itemId() }
            // A null items list means the list did not change, so only the current item id is
            // compared. Ids are compared in order, so a reordering also counts as a change; for
            // example, [a,b] to [a,b,c] with the same current id gives itemsChanged true.
            val itemsChanged = newItemIds != null && newItemIds != oldItemIds
            val trackChanged = newCurrentItemId != oldCurrentItemId
            if (!trackChanged && !itemsChanged) {
                logger.debug("handleSetPlayQueue: skipping, no change")
                return@runOnUiThread
            }
            logger.debug("handleSetPlayQueue: old={} new={} trackChanged={} itemsChanged={}",
                oldCurrentItemId, newCurrentItemId, trackChanged, itemsChanged)

            if (newItems != null) {
                val oldIds = oldItemIds.toSet()
                val newlyAdded = newItems.filter { it.itemId() !in oldIds }
                // Announce additions only when the queue already had items.
                if (newlyAdded.isNotEmpty() && oldIds.isNotEmpty()) {
                    // Quoted placeholders are replaced before bare ones, so their quotes
                    // disappear. For example, Added "{trackName}" with the name Song becomes Added
                    // Song. An item without primaryText is named "A track".
                    val rawMessage = template?.onEntityAddedMessage()
                    if (rawMessage != null) {
                        for (item in newlyAdded) {
                            val name = item.primaryText() ?: "A track"
                            val message = rawMessage
                                .replace("\"{trackName}\"", name)
                                .replace("{trackName}", name)
                                .replace("\"%s\"", name)
                                .replace("%s", name)
                            showNotification(message, highlight = name)
                        }
                    }
                }

                // The current item counts as removed when it was set and no new item has its id.
                // This value is only logged.
                val currentTrackRemoved = oldCurrentItemId != null &&
                    (newItems.isEmpty() || newItems.none { it.itemId() == oldCurrentItemId })
                logger.debug(
                    "handleSetPlayQueue: currentTrackRemoved={} oldCurrentItemId={} newCurrentItemId={} oldItemsSize={} newItemsSize={}",
                    currentTrackRemoved,
                    oldCurrentItemId,
                    newCurrentItemId,
                    oldItemIds.size,
                    newItems.size
                )
            }

            // The current id is always replaced, even by null, while a null items list keeps the
            // existing queue.
            uiState.value = uiState.value.copy(
                currentItemId = newCurrentItemId,
                queueItems = newItems ?: uiState.value.queueItems
            )
        }
    }

    private fun updatePlayingState() {
        val state = application?.playback?.playbackState()
        // A null state, as when there is no playback, sets both flags to false.
        uiState.value = uiState.value.copy(
            isPlaying = state == 3,
            isPlaybackFinished = state == 1 || state == 0
        )
    }

    private fun showAlert(alert: AlertTemplate) {
        // A missing button leaves both its text and its methods null.
        uiState.value = uiState.value.copy(
            alertTitle = alert.title(),
            alertDescription = alert.description(),
            alertPositiveText = alert.positiveButton()?.text(),
            alertNegativeText = alert.negativeButton()?.text(),
            alertPositiveMethods = alert.positiveButton()?.onButtonSelected(),
            alertNegativeMethods = alert.negativeButton()?.onButtonSelected()
        )
    }

    private fun dismissAlert() {
        // Clearing the end-session flag here means that a negative choice, or any other dismissal,
        // cancels closing the screen.
        isEndSessionAlert = false
        uiState.value = uiState.value.copy(
            alertTitle = null,
            alertDescription = null,
            alertPositiveText = null,
            alertNegativeText = null,
            alertPositiveMethods = null,
            alertNegativeMethods = null
        )
    }

    private fun dispatchAlertPositive() {
        val methods = uiState.value.alertPositiveMethods
        if (methods != null) {
            application?.dispatch(ownerId, methods)
        }
        // The flag is read before dismissAlert, which resets it.
        val wasEndSession = isEndSessionAlert
        dismissAlert()
        if (wasEndSession) {
            application?.activityStack?.finishingActivity(this)
            finish()
        }
    }

    data class NotificationItem(val text: String, val highlight: String?, val durationMs: Long)

    // Queues the notification and, if none is showing, shows queued ones in turn.
    private fun showNotification(text: String, highlight: String? = null, durationMs: Long = TOAST_DURATION_SINGLE_MS) {
        notificationQueue.add(NotificationItem(text, highlight, durationMs))
        /**
         * While the loop is running, a new notification is only queued, and the running loop picks
         * it up.
         */
        if (isShowingNotification) return
        isShowingNotification = true
        lifecycleScope.launch {
            while (notificationQueue.isNotEmpty()) {
                val item = notificationQueue.poll() ?: break
                uiState.value = uiState.value.copy(
                    notificationText = item.text,
                    notificationHighlight = item.highlight
                )
                // Items with others still waiting are shown for 1000 ms; the last one gets its own
                // duration. Three tracks added at once show for 1 s, 1 s and 2 s.
                val delay = if (notificationQueue.isNotEmpty()) TOAST_DURATION_QUEUED_MS else item.durationMs
                kotlinx.coroutines.delay(delay)
            }
            // Once the queue is empty, the notification is cleared and a new loop may start.
            uiState.value = uiState.value.copy(
                notificationText = null,
                notificationHighlight = null
            )
            isShowingNotification = false
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(PartySessionActivity::class.java)
        private const val END_SESSION_DEBOUNCE_MS = 1000L
        private const val HERMES_MAX_RETRIES = 3
        private const val HERMES_RETRY_DELAY_MS = 3000L
        private const val TOAST_DURATION_SINGLE_MS = 2000L
        private const val TOAST_DURATION_QUEUED_MS = 1000L
    }
}
