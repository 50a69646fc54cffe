package com.amazon.music.activity.views.chromev4

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template
import MivaVio.v1_0.ImmutableDefaultTemplate
import IxriRen.v1_0.GlobalInvokeHttpSkillMethod
import IxriRen.v1_0.InvokeHttpSkillMethod
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateShardElement
import Remote.FindTemplateInterface.v2_0.FindTemplate
import Remote.GalleryTemplateInterface.v3_0.GalleryTemplate
import Remote.SearchTemplateInterface.v2_0.SearchHistoryClientInformation
import Remote.SearchTemplateInterface.v2_0.SearchTemplate
import WeldeRio.v1_0.BindTemplateMethod
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.SparseArray
import android.util.SparseIntArray
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.ClientInformationCache
import com.amazon.music.MethodsDispatcher
import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.ComposeBaseView
import com.amazon.music.activity.views.ComposeViewFactory
import com.amazon.music.activity.views.DefaultComposeView
import com.amazon.music.activity.views.NavigationListener
import com.amazon.music.activity.views.alertv4.OverlayAlertComposeView
import com.amazon.music.activity.views.artistdetail.ArtistDetailBaseView
import com.amazon.music.activity.views.galleryv3.GalleryBaseView
import com.amazon.music.activity.views.search.ChromeSearchState
import com.amazon.music.activity.views.search.FindComposeView
import com.amazon.music.activity.views.searchv2.SearchView
import com.amazon.music.activity.views.skeleton.SkeletonKind
import com.amazon.music.activity.views.skeleton.templateCreateEndpoints
import com.amazon.music.cache.HomePageCache
import com.amazon.music.cache.PodcastHomePageCache
import com.amazon.music.core.OwnerIdGenerator
import com.amazon.music.media.playback.Playback
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.LatencyEventDispatcher
import com.amazon.music.performance.PerformanceConstants
import com.amazon.music.performance.PerformanceConstants.LatencyCode
import com.amazon.music.performance.PerformanceTracker
import com.amazon.music.performance.RenderPathMarkers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * ViewModel for the chrome screen, managing content switching across L1 nav, L2 sub-tabs,
 * settings and template-pushed content.
 *
 *  *  Owns L1/L2/settings content position state (mutableStateOf -> Compose)
 *  *  Holds composeViews SparseArray and manages position lookups
 *  *  Template parsing: iterates ChromeTemplate shards, creates and binds ComposeBaseViews
 *  *  Navigation stack for template-pushed content
 *  *  Lifecycle dispatch: onCreated()/onBound()/onViewed() per position
 */
class ChromeViewModel(private val ownerId: String,
                      private val context: Context,
                      private val application: MusicApplication,
                      private val methodsDispatcher: MethodsDispatcher,) {
    private val logger: Logger = LoggerFactory.getLogger(ChromeViewModel::class.java)

    // URL of the showPodcastsHome request found on a Home sub-tab at bind time.
    // Null when no Home sub-tab fetches it.
    internal var podcastHomeRequestUrl: String? = null
    private var podcastHomeUntaggedWarned = false

    // One-shot guard for [warnIfCuratedPushUntagged].
    private var curatedPushUntaggedWarned = false

    var uiState by mutableStateOf(ChromeUiState())
        internal set

    /** Token renewed when nav bar tracking starts. */
    var navBarRenderToken by mutableStateOf(Any())
        private set

    /** Token renewed to ask the active content to take focus from the rail. */
    var railFocusTransferToken by mutableStateOf<Any?>(null)
        private set

    var backgroundImageCallback: BackgroundImageCallback? = null
    var contentFocusRequester: FocusRequester? = null
    var navigationListener: NavigationListener? = null

    /** Get the Playback instance managed by the MusicApplication layer. */
    val playback: Playback? get() = application.playback

    /** composeViews: SparseArray mapping content position → ComposeBaseView instance. */
    val composeViews: SparseArray<ComposeBaseView<*>> = SparseArray<ComposeBaseView<*>>()

    /**
     * positionLookup: HashMap<OwnerID, Pos>
     * Inverse index for ownerId → position lookups during template method handling.
     */
    private val positionLookup: HashMap<String, Int> = HashMap<String, Int>()

    /** navToContentMap: maps L1 nav position -> content position. */
    private val navToContentMap = HashMap<Int, Int>()

    // L1 nav position -> [first content position, sub-tab count] of a collection tab.
    private val collectionTabRanges = SparseArray<IntArray>()

    /**
     * Saved L2 tab positions per collection L1 nav position. Persists across L1 tab
     * switches so returning to a collection tab shows the last selected L2 sub-tab.
     * Set by switchL2Tab() and read by switchToNavPosition() and reloadL2Content().
     */
    private val selectedL2Positions = SparseIntArray()

    // Collection horizontal tab elements for onSelected() dispatch on tab switch.
    private val collectionHorizontalTabs = SparseArray<List<ChromeTemplateIconShardElement>>()

    /**
     * templateLookup: SparseArray mapping content position → Template.
     * Used for cache expiry: if (now - boundTimeLookup) > cacheSeconds, the position is recreated.
     */
    private val templateLookup = SparseArray<Template>()

    /**
     * boundTimeLookup: SparseArray<contentPosition, epochMillis> of when each position was last bound.
     * Used for expiry comparison against templateLookup cacheSeconds.
     */
    private val boundTimeLookup = SparseArray<Long>()

    /** Content position of the Library landing tab. -1 until detected during template binding. */
    internal var libraryLandingContentPosition = -1

    /** Content positions displayed at least once since the current template was bound. */
    private val visitedContentPositions = mutableSetOf<Int>()

    /** Content position of the Find tab (search). -1 until detected during template binding. */
    internal var findContentPosition = -1

    /** Content position of the Home sub-tab that fetches the Podcasts Hub. -1 until detected. */
    internal var podcastHomeContentPosition = -1

    // Content position of the Home (first) tab. -1 until detected during bind. Used to
    // deduplicate page-view marker dispatch.
    internal var homeLandingContentPosition = -1

    // Content position most recently passed to dispatchLifecycleForPosition. -1 until the first display.
    private var lastLifecycleDispatchPosition = -1

    // Methods dispatched when the user selects the upsell (from the upsell shard's onSelected)
    private var upsellOnSelectedMethods: List<Method> = emptyList()

    // Captured at bind time. Used to refresh the home feed in the background
    // (via MusicApplication.refreshShowHomeInBackground) when the home surface is visible.
    // Null if the template carries no showHome method.
    private var showHomeRefreshMethod: InvokeHttpSkillMethod? = null

    /** True once the window has become visible. */
    private var hasBeenVisible = false

    /**
     * True while bindTemplate runs its initial [switchToNavPosition], so that
     * navigation does not start a Home visit or trigger the return-to-Home refresh.
     */
    private var isBinding = false

    /**
     * Other-page-view count captured when the window was left. If unchanged when the
     * window becomes visible again, the Home visit is not restarted.
     * Null between a window-visible and the next window-hidden.
     */
    private var otherPageViewsWhenLeft: Int? = null

    // L1 tab saved before the first pushContent from root; restored on popContent to root.
    private var lastL2ReloadTimestamp = 0L

    // Saved L1 tab position before entering a detail view via pushContent.
    // Restored on popContent() to root.
    internal var savedL1Tab = -1

    /** L1 tab selected when the rail last lost focus. Restored on back from settings. */
    private var lastL1FocusedTab = -1

    /** Tracks whether the current activation came from the rail's float-into-content path. */
    private var railEntersAtFirstTab = false

    // Minimum interval between L2 reloads.
    private val L2_RELOAD_DEBOUNCE_MS: Long = 1000

    // Focused row of the root Gallery / Find view, saved on the first push and restored on pop to root.
    private var savedFocusedRowIndex = -1
    private var savedFindFocusedRowIndex = -1

    // Saved background gradient color for stack navigation (pushContent -> popContent).
    // Captured from uiState.backgroundGradientColor on first push from ROOT; restored on pop to ROOT.
    private var savedBackgroundColor: Color? = null

    /**
     * Navigation stack for template-pushed content.
     * Each entry tracks its ownerId, composeView, template, and shoveler role.
     * pushContent() adds entries; popContent() (back navigation) removes the top.
     */
    val navigationStack: ArrayDeque<NavigationEntry> = ArrayDeque<NavigationEntry>()

    val chromeSearchState = ChromeSearchState()

    // Background color debounce
    private val backgroundHandler = Handler(Looper.getMainLooper())
    private var pendingBackgroundRunnable: Runnable? = null
    private val BACKGROUND_DEBOUNCE_MS = 1100L

    /** Creates the ComposeBaseView for a template via ComposeViewFactory.fromTemplate(). */
    private fun createComposeBinder(ownerId: String, template: Template): ComposeBaseView<*> {
        return ComposeViewFactory.fromTemplate(ownerId, context, template, methodsDispatcher, application, backgroundImageCallback)
    }

    private fun bindShard(element: ChromeTemplateShardElement, position: Int) {
        val ownerId: String = OwnerIdGenerator.forTemplateShard(this.ownerId)
        application.registerOwner(ownerId)
        val isCreateShard = element.create() != null
        val template = if (isCreateShard) element.create() else element.createAndBind()
        val composeView = createComposeBinder(ownerId, template!!) as ComposeBaseView<Template>
        composeView.bind(template)

        // Store in parallel SparseArrays
        composeViews.put(position, composeView)
        templateLookup.put(position, template)

        if (!isCreateShard) {
            boundTimeLookup.put(position, System.currentTimeMillis())
            methodsDispatcher.dispatch(ownerId, template.onBound())
        } else {
            boundTimeLookup.remove(position)
        }

        // Build reverse lookup
        positionLookup.put(ownerId, position)
    }

    fun bindTemplate(template: ChromeTemplate) {
        // Capture showHome method for background refresh — NOT dispatched here.
        showHomeRefreshMethod = try {
            findShowHomeMethod(template)
        } catch (e: Exception) {
            logger.error("Failed to capture showHome method", e)
            null
        }

        // Clear previous template state for reuse.
        navToContentMap.clear()
        // The main-thread check runs after navToContentMap is cleared, so a call off the main
        // thread still wipes that map before throwing.
        checkMainThread()
        collectionTabRanges.clear()
        selectedL2Positions.clear()
        collectionHorizontalTabs.clear()
        libraryLandingContentPosition = -1
        visitedContentPositions.clear()
        findContentPosition = -1
        podcastHomeContentPosition = -1
        homeLandingContentPosition = -1
        podcastHomeRequestUrl = null
        lastLifecycleDispatchPosition = -1
        podcastHomeUntaggedWarned = false
        curatedPushUntaggedWarned = false

        var navPos = 0
        var contentPos = 0
        var searchNavPos = -1
        var homeNavPos = -1
        var libraryNavPos = -1

        // Search shard — always nav and content position 0
        val searchShard = template.search()
        if (searchShard != null) {
            navToContentMap.put(0, 0)
            findContentPosition = 0
            bindShard(searchShard, 0)
            searchNavPos = 0
            navPos = 1
            contentPos = 1
        }

        // Home shard — full-screen content, horizontal sub-tabs
        val homeCollections = template.home()?.takeIf { !it.isEmpty() }
        if (homeCollections != null) {
            homeNavPos = navPos
            // Home's landing content position is taken to be its nav position; this holds because
            // search, when present, occupies exactly one nav and one content slot before it.
            homeLandingContentPosition = navPos
            navToContentMap.put(navPos, navPos)
            val collectionTabs = homeCollections.horizontalTabs()
            for (tab in collectionTabs) {
                // Only the first Home sub-tab whose template fetches the showPodcastsHome URL is
                // tagged; later matches are ignored.
                if (podcastHomeContentPosition == -1) {
                    val url = showHomePodcastsUrl(tab)
                    if (url != null) {
                        podcastHomeContentPosition = contentPos
                        podcastHomeRequestUrl = url
                    }
                }
                bindShard(tab, contentPos)
                contentPos++
            }
            // The range is keyed by the nav position and its first content position is navPos,
            // which equals contentPos here only because Home is bound right after the optional
            // search shard (both 0 or both 1).
            collectionTabRanges.put(navPos, intArrayOf(navPos, collectionTabs.size))
            collectionHorizontalTabs.put(navPos, collectionTabs)
            navPos++
        }

        // Library shard — full-screen content, horizontal sub-tabs
        val libraryCollections = template.library()?.takeIf { !it.isEmpty() }
        if (libraryCollections != null) {
            libraryNavPos = navPos
            // Library maps to the first of its own sub-tab positions, which follow all Home
            // sub-tab positions; e.g. search plus three Home tabs puts Library's first sub-tab at
            // content position 4.
            navToContentMap.put(navPos, contentPos)
            libraryLandingContentPosition = contentPos
            val tabs = libraryCollections.horizontalTabs()
            val firstContentPos = contentPos
            for (tab in tabs) {
                bindShard(tab, contentPos)
                contentPos++
            }
            collectionTabRanges.put(navPos, intArrayOf(firstContentPos, tabs.size))
            collectionHorizontalTabs.put(navPos, tabs)
        }

        // Upsell shard
        val upsellShard = template.upsell()
        val hasUpsell = upsellShard != null
        val upsellText: String? = upsellShard?.text()
        upsellOnSelectedMethods = if (upsellShard != null) upsellShard.onSelected() else emptyList()

        // Settings button — optional, independent of upsell.
        val settingsShard = template.settings()
        val settingsAltText: String?
        val settingsContentPosition: Int
        if (settingsShard != null) {
            settingsAltText = settingsShard.altText()
            // Settings takes the next free content position after all collection sub-tabs but gets
            // no nav position and no entry in navToContentMap, so only showSettingsContent reaches
            // it.
            settingsContentPosition = contentPos
            bindShard(settingsShard, contentPos)
        } else {
            settingsAltText = null
            settingsContentPosition = -1
        }

        // Default tab: Home, else Library, else Find.
        val defaultTab = if (homeNavPos >= 0) homeNavPos else if (libraryNavPos >= 0) libraryNavPos else if (searchNavPos >= 0) searchNavPos else 0

        val l1TabData = ArrayList<L1TabInfo>()
        if (searchNavPos >= 0) {
            l1TabData.add(L1TabInfo(L1Icon.FIND, template.search()?.altText().orEmpty(), template.search()?.altText()))
        }
        if (homeNavPos >= 0) {
            l1TabData.add(L1TabInfo(L1Icon.HOME, template.home()?.collectionName().orEmpty(), template.home()?.collectionName()))
        }
        if (libraryNavPos >= 0) {
            l1TabData.add(L1TabInfo(L1Icon.LIBRARY, template.library()?.collectionName().orEmpty(), template.library()?.collectionName()))
        }

        uiState = uiState.copy(l1TabData = l1TabData,
                               defaultTabPosition = defaultTab,
                               settingsAltText = settingsAltText,
                               settingsContentPosition = settingsContentPosition,
                               upsellText = upsellText,
                               hasUpsell = hasUpsell,
                               miniPlayerElement = template.miniPlayer(),
                               isBadgeEligible = template.isBadgeEligible)

        // Guard: no valid L1 tabs means no shards were bound.
        if (l1TabData.isEmpty()) {
            logger.error("bindTemplate: No valid navigation tabs \u2014 template has no shards")
            return
        }

        // Restore a pending tab, else the tab saved by pushContent, else the default.
        var restoreTab = pendingRestoreTab
        pendingRestoreTab = -1
        // A pending tab beyond the current tab count is dropped, as is a stale savedL1Tab; the
        // default tab is used instead.
        if (restoreTab == -1 || restoreTab >= l1TabData.size) {
            restoreTab = if (savedL1Tab != -1 && savedL1Tab < l1TabData.size) savedL1Tab else defaultTab
        }
        savedL1Tab = -1

        // Capture the other-page-view count on first bind unless already captured.
        if (!hasBeenVisible && otherPageViewsWhenLeft == null) {
            // The baseline is taken only before the window has ever been visible and only if
            // onWindowHidden has not already set it, so an earlier capture is never overwritten.
            otherPageViewsWhenLeft = otherPageViews.get()
        }

        // The flag must be reset in finally; if it stayed true, every later navigation would skip
        // Home visits and return-to-Home refreshes.
        isBinding = true
        try {
            switchToNavPosition(restoreTab)
        } finally {
            isBinding = false
        }

        // Deep-link keyword: dispatch the search shard's onQueryEntered so results appear.
        val pendingKeyword = pendingSearchKeyword
        pendingSearchKeyword = null
        if (!pendingKeyword.isNullOrEmpty()) {
            ClientInformationCache.INSTANCE.setKeyword(pendingKeyword)
            val searchQueryMethods = template.search()?.onQueryEntered()
            if (searchQueryMethods != null && !searchQueryMethods.isEmpty()) {
                methodsDispatcher.dispatch(ownerId, searchQueryMethods)
            }
        }
    }

    fun canRenderHomeRefresh(): Boolean {
        if (!navigationStack.isEmpty()) return false
        val selectedL1Tab = uiState.selectedL1Tab
        if (selectedL1Tab < 0 || selectedL1Tab >= uiState.l1TabData.size) return false
        if (uiState.l1TabData[selectedL1Tab].icon != L1Icon.HOME) return false
        if (uiState.displayedContentPosition != homeLandingContentPosition) return false
        // Only a Gallery view can be refreshed, and never while it is scrolling, so a pending
        // response does not replace content under a moving list.
        val galleryView = composeViews.get(uiState.displayedContentPosition) as? GalleryBaseView ?: return false
        return !galleryView.isScrollInProgress.value
    }

    fun cleanupOwners() {
        for (i in 0 until composeViews.size()) {
            application.unRegisterOwner(composeViews.valueAt(i).ownerId)
        }
    }

    fun clearTransitionState() {
        if (uiState.isNavigationTransitioning) {
            uiState = uiState.copy(isNavigationTransitioning = false)
        }
    }

    fun consumeRailFirstTabEntry(): Boolean {
        val entersAtFirstTab = railEntersAtFirstTab
        railEntersAtFirstTab = false
        return entersAtFirstTab
    }

    fun enterRailAtFirstTab() {
        railEntersAtFirstTab = true
    }

    fun findHasRetainedFocus(): Boolean {
        if (!navigationStack.isEmpty()) return false
        val view = composeViews.get(uiState.displayedContentPosition)
        return view is FindComposeView && view.focusedRowIndex.value >= 0
    }

    internal fun findShowHomeMethod(template: ChromeTemplate): InvokeHttpSkillMethod? {
        for (methods in listOf(template.onViewed(), template.onFirstViewed(), template.onCreated())) {
            // Searched in the order onViewed, onFirstViewed, onCreated; the first match wins and
            // null lists are skipped.
            val match = methods?.firstOrNull { it is InvokeHttpSkillMethod && HomePageCache.isShowHomeUrl(it.url()) }
            if (match != null) return match as InvokeHttpSkillMethod
        }
        return null
    }

    fun handleBack(): FocusZone? {
        val transition = ZoneNavigationRouter.handleBack(uiState.activeFocusedZone,
                                                         uiState.selectedL1Tab,
                                                         uiState.defaultTabPosition,
                                                         uiState.l2Visible,
                                                         uiState.isSettingsDisplayed)
        val targetZone = when (transition) {
            is ZoneTransition.NotConsumed -> return null
            is ZoneTransition.MoveTo -> transition.targetZone
        }
        if (targetZone == FocusZone.L1_NAV) {
            // Back from settings returns to the tab the rail last had, back while already on the
            // rail goes to the default tab, and back from other zones keeps the current tab.
            val targetTab = when (uiState.activeFocusedZone) {
                FocusZone.SETTINGS -> if (lastL1FocusedTab != -1) lastL1FocusedTab else uiState.defaultTabPosition
                FocusZone.L1_NAV -> uiState.defaultTabPosition
                else -> uiState.selectedL1Tab
            }
            if (targetTab != uiState.selectedL1Tab) {
                switchToNavPosition(targetTab)
            }
        }
        return targetZone
    }

    internal fun isDisplayingLibraryLanding(displayedContentPosition: Int): Boolean =
        navigationStack.isEmpty() && libraryLandingContentPosition != -1 && displayedContentPosition == libraryLandingContentPosition

    internal fun isDisplayingPodcastHome(displayedContentPosition: Int): Boolean =
        navigationStack.isEmpty() && podcastHomeContentPosition != -1 && displayedContentPosition == podcastHomeContentPosition

    fun isOnHomeTab(): Boolean {
        if (!navigationStack.isEmpty()) return false
        val selectedL1Tab = uiState.selectedL1Tab
        return selectedL1Tab >= 0 && selectedL1Tab < uiState.l1TabData.size &&
            uiState.l1TabData[selectedL1Tab].icon == L1Icon.HOME
    }

    internal fun maybeTriggerHomeRefresh() {
        try {
            val refreshMethod = showHomeRefreshMethod ?: return
            val accountId = application.authentication?.accountId ?: return
            if (!isOnHomeTab() || uiState.displayedContentPosition != homeLandingContentPosition) return
            // tryBeginHomeRefresh marks a refresh in flight; if the background call throws, the
            // mark is cleared before rethrowing so later refreshes are not blocked forever.
            if (HomePageCache.isHomeResponseExpired(accountId) && HomePageCache.tryBeginHomeRefresh()) {
                try {
                    application.refreshShowHomeInBackground(ownerId, refreshMethod)
                } catch (e: Exception) {
                    HomePageCache.clearHomeRefreshInFlight()
                    throw e
                }
            }
        } catch (e: Exception) {
            logger.error("Home refresh trigger failed", e)
        }
    }

    fun onL1NavFocusChanged(hasFocus: Boolean) {
        if (!hasFocus && uiState.activeFocusedZone == FocusZone.L1_NAV) {
            lastL1FocusedTab = uiState.selectedL1Tab
            railEntersAtFirstTab = false
        }
        // Losing focus leaves the rail expanded only if it was already expanded; gaining focus
        // always expands it.
        val keepExpanded = !hasFocus && uiState.isL1NavExpanded
        uiState = uiState.copy(isL1NavExpanded = hasFocus || keepExpanded,
                               activeFocusedZone = if (hasFocus) FocusZone.L1_NAV else uiState.activeFocusedZone)
    }

    fun onMiniPlayerClicked() {
        startVideoPodcastNowPlayingIfVideoMode()
        val methods = uiState.miniPlayerElement?.onItemSelected()
        if (methods != null && !methods.isEmpty()) {
            methodsDispatcher.dispatch(ownerId, methods)
        }
        application.showNowPlayingV2Template()
    }

    fun onNavBarTrackingStarted() {
        navBarRenderToken = Any()
    }

    fun onRailSelectedTabPressed() {
        val view = composeViews.get(uiState.displayedContentPosition)
        // A view that scrolls itself to top and takes focus consumes the press; otherwise focus is
        // moved from the rail to the content.
        if (view != null && view.scrollToTopAndFocus()) return
        railFocusTransferToken = Any()
    }

    fun onRailTabSelected(navPosition: Int) {
        val previousContentPosition = uiState.displayedContentPosition
        switchToNavPosition(navPosition)
        // Focus is handed to content only when the displayed content actually changed, so
        // re-selecting the current tab leaves focus on the rail.
        if (uiState.displayedContentPosition != previousContentPosition) {
            railFocusTransferToken = Any()
        }
    }

    fun onUpsellSelected() {
        if (upsellOnSelectedMethods.isEmpty()) return
        methodsDispatcher.dispatch(ownerId, upsellOnSelectedMethods)
    }

    fun onWindowBecameVisible() {
        val viewsWhenLeft = otherPageViewsWhenLeft
        // Home visit is restarted unless a baseline exists and no other page view was dispatched
        // while hidden; with no baseline it is always restarted.
        val noOtherPageViews = viewsWhenLeft != null && viewsWhenLeft == otherPageViews.get()
        otherPageViewsWhenLeft = null
        hasBeenVisible = true
        if (navigationStack.isEmpty()) {
            val displayedContentPosition = uiState.displayedContentPosition
            if (displayedContentPosition >= 0) {
                if (!noOtherPageViews) startHomeVisit(displayedContentPosition)
                dispatchLifecycleForPosition(displayedContentPosition)
                onReturnToHome()
            }
        }
    }

    fun onWindowHidden() {
        otherPageViewsWhenLeft = otherPageViews.get()
    }

    fun switchToNavPosition(navPosition: Int) {
        checkMainThread()
        chromeSearchState.focusSearchBarOnReturn = false

        // Pop stack — L1 tab switch returns to root content.
        if (!navigationStack.isEmpty()) {
            for (entry in navigationStack) {
                application.unRegisterOwner(entry.ownerId)
            }
            navigationStack.clear()
            // Restore saved background color
            val restoredColor = savedBackgroundColor ?: uiState.backgroundGradientColor
            savedBackgroundColor = null
            val restoredContentPos = navToContentMap.get(navPosition)
            // selectedL1Tab is set from savedL1Tab here, which is not reset; the same-position
            // check below compares against this restored tab.
            uiState = uiState.copy(selectedL1Tab = savedL1Tab,
                                   contentRevision = uiState.contentRevision + 1,
                                   navigationDepth = 0,
                                   isSearchMode = computeSearchMode(restoredContentPos ?: uiState.displayedContentPosition),
                                   backgroundGradientColor = restoredColor)
        }

        val collectionRange = collectionTabRanges.get(navPosition)
        var l2Position: Int
        val contentPosition: Int
        val l2Tabs: List<ChromeTemplateIconShardElement>
        val hasHorizontalNav: Boolean

        if (collectionRange != null) {
            // Missing entries default to sub-tab 0, e.g. Library first at content 4 shows content
            // 4 on first visit.
            l2Position = selectedL2Positions.get(navPosition, 0) // Restore last selected L2 tab
            contentPosition = collectionRange[0] + l2Position
            val cachedIcons = collectionHorizontalTabs.get(navPosition)
            // A collection with a single sub-tab shows no horizontal nav and reports L2 position
            // -1, though its one content position is still displayed.
            if (cachedIcons != null && cachedIcons.size > 1) {
                l2Tabs = cachedIcons
                hasHorizontalNav = true
            } else {
                l2Tabs = emptyList()
                hasHorizontalNav = false
                l2Position = -1
            }
        } else {
            l2Tabs = emptyList()
            // An unknown nav position with no collection range returns without changing any state.
            contentPosition = navToContentMap.get(navPosition) ?: return
            hasHorizontalNav = false
            l2Position = -1
        }

        val outViewporOop = contentPosition < 0 || composeViews.get(contentPosition) == null
        if (outViewporOop) {
            logger.error("Content position out of bounds: {}", contentPosition)
            return
        }

        // Same position re-selected — skip content switch
        if (contentPosition == uiState.displayedContentPosition &&
            navPosition == uiState.selectedL1Tab) {
            if (!isBinding) onReturnToHome()
            return
        }
        // The outgoing position loses its visited mark if its latency session never completed, so
        // the next display is timed as cold again.
        releaseTokenIfDisplayNeverCompleted(uiState.displayedContentPosition)

        // Single state mutation covering all field changes from L1 switch
        uiState = uiState.copy(selectedL1Tab = navPosition,
                               hasHorizontalNav = hasHorizontalNav,
                               l2Tabs = l2Tabs,
                               l2SelectedIndex = l2Position,
                               displayedContentPosition = contentPosition,
                               l2Visible = hasHorizontalNav || uiState.hasUpsell,
                               isSearchMode = computeSearchMode(contentPosition))

        if (contentPosition == libraryLandingContentPosition) {
            // isFirstDisplaySinceBind adds the position to the visited set as a side effect, so
            // only the first display after bind (or after an expiry) counts as cold.
            val loadType = if (isFirstDisplaySinceBind(contentPosition)) PerformanceConstants.Operation.LIBRARY_LANDING_COLD else PerformanceConstants.Operation.LIBRARY_LANDING_WARM
            LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_START, LatencyCode.LIBRARY_PAGE.value, loadType.value)
        }

        if (contentPosition == findContentPosition) {
            val loadType = if (isFirstDisplaySinceBind(contentPosition)) PerformanceConstants.Operation.FIND_COLD else PerformanceConstants.Operation.FIND_WARM
            LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_START, LatencyCode.FIND_PAGE.value, loadType.value)
        }

        // A user switch starts a new Home visit; the initial switch from bindTemplate does not.
        if (!isBinding) startHomeVisit(contentPosition)
        dispatchLifecycleForPosition(contentPosition)

        markRenderPathNavApplied(contentPosition)

        // The initial switch from bindTemplate is not a return to Home.
        if (!isBinding) onReturnToHome()
    }

    /** Switches to an L2 sub-tab of the given L1 collection tab. */
    fun switchL2Tab(l1Position: Int, l2Position: Int) {
        // Save the per-L1 selection so it survives L1 tab switches
        selectedL2Positions.put(l1Position, l2Position)

        checkMainThread()
        val collectionRange = collectionTabRanges.get(l1Position) ?: return

        val contentPosition = collectionRange[0] + l2Position
        if (contentPosition < 0 || composeViews.get(contentPosition) == null) return

        val contentChanged = contentPosition != uiState.displayedContentPosition
        if (contentChanged) {
            releaseTokenIfDisplayNeverCompleted(uiState.displayedContentPosition)
        }

        // Single state mutation for L2 tab switch
        uiState = uiState.copy(l2SelectedIndex = l2Position,
                               displayedContentPosition = contentPosition,
                               contentRevision = uiState.contentRevision + 1,
                               isSearchMode = computeSearchMode(contentPosition))

        // Dispatch onSelected only when the content position changed.
        if (contentChanged) {
            val onSelectedMethods = collectionHorizontalTabs.get(l1Position)?.getOrNull(l2Position)?.onSelected()
            if (onSelectedMethods != null && !onSelectedMethods.isEmpty()) {
                methodsDispatcher.dispatch(ownerId, onSelectedMethods)
            }
        }

        // Unlike switchToNavPosition, an L2 switch starts a Home visit even during binding and
        // even if the content did not change.
        startHomeVisit(contentPosition)
        dispatchLifecycleForPosition(contentPosition)
        markRenderPathNavApplied(contentPosition)

        if (!isBinding) onReturnToHome()
    }

    /** Shows the settings content, clearing any pushed stack first. */
    fun showSettingsContent() {
        val settingsContentPos = uiState.settingsContentPosition
        checkMainThread()
        if (settingsContentPos < 0) return
        if (composeViews.get(settingsContentPos) == null) return

        // If we were in a tab stack, pop it — returning to ROOT with settings view.
        val inTabStack = !navigationStack.isEmpty()
        if (inTabStack) {
            for (entry in navigationStack) {
                application.unRegisterOwner(entry.ownerId)
            }
            navigationStack.clear()
            // The saved L1 tab is dropped because settings has no L1 tab to return to.
            savedL1Tab = -1
        }

        // Already displaying settings and no stack to clear — no-op
        if (!inTabStack && settingsContentPos == uiState.displayedContentPosition) return

        releaseTokenIfDisplayNeverCompleted(uiState.displayedContentPosition)

        val restoredColor: Color
        if (inTabStack) {
            restoredColor = savedBackgroundColor ?: uiState.backgroundGradientColor
            savedBackgroundColor = null
        } else {
            restoredColor = uiState.backgroundGradientColor
        }

        uiState = uiState.copy(selectedL1Tab = -1,
                               isL1NavExpanded = false,
                               hasHorizontalNav = false,
                               displayedContentPosition = settingsContentPos,
                               contentRevision = if (inTabStack) uiState.contentRevision + 1 else uiState.contentRevision,
                               l2Visible = uiState.hasUpsell,
                               navigationDepth = 0,
                               isSearchMode = false,
                               activeFocusedZone = FocusZone.SETTINGS,
                               backgroundGradientColor = restoredColor)

        dispatchLifecycleForPosition(settingsContentPos)
    }

    /** Reset the saved L1 tab without touching the navigation stack. */
    fun clearSavedL1Tab() {
        savedL1Tab = -1
    }

    fun popContent(): Boolean {
        if (navigationStack.isEmpty()) return false
        checkMainThread()

        val poppedEntry: NavigationEntry = navigationStack.removeLast()
        application.unRegisterOwner(poppedEntry.ownerId)
        // Pushed owners map to -1 in positionLookup; removing them keeps stale owner ids from
        // resolving later.
        positionLookup.remove(poppedEntry.ownerId)

        // Find the new top of stack (or ROOT level)
        val restoreView = navigationStack.lastOrNull()?.composeView
            ?: composeViews.get(uiState.displayedContentPosition)

        // Restore focus state on the revealed view if applicable
        if (restoreView is SearchView) {
            // Focus saved by pushContent is applied to the revealed view once and then reset to -1
            // so a later pop does not reapply it.
            if (restoreView.pendingFocusedRowRestore >= 0) {
                restoreView.focusedRowIndex.value = restoreView.pendingFocusedRowRestore
                restoreView.pendingFocusedRowRestore = -1
                if (restoreView.pendingFocusedCardRestore.isNotEmpty()) {
                    restoreView.focusedCardIndexPerRow.clear()
                    restoreView.focusedCardIndexPerRow.putAll(restoreView.pendingFocusedCardRestore)
                    restoreView.pendingFocusedCardRestore = emptyMap()
                }
            }
        } else if (restoreView is ArtistDetailBaseView) {
            if (restoreView.pendingFocusedRowRestore >= 0) {
                restoreView.focusedRowIndex.value = restoreView.pendingFocusedRowRestore
                restoreView.pendingFocusedRowRestore = -1
                if (restoreView.pendingFocusedCardRestore.isNotEmpty()) {
                    restoreView.focusedCardIndexPerRow.clear()
                    restoreView.focusedCardIndexPerRow.putAll(restoreView.pendingFocusedCardRestore)
                    restoreView.pendingFocusedCardRestore = emptyMap()
                }
            }
        }

        if (navigationStack.isEmpty()) {
            val currentContentPosition = uiState.displayedContentPosition
            val rootView = composeViews.get(currentContentPosition)
            // Only the root Gallery or Find view gets its row restored; savedFocusedRowIndex is
            // cleared only when it is applied.
            if (rootView is GalleryBaseView && savedFocusedRowIndex >= 0) {
                rootView.focusedRowIndex.value = savedFocusedRowIndex
                savedFocusedRowIndex = -1
            } else if (rootView is FindComposeView && savedFindFocusedRowIndex >= 0) {
                rootView.focusedRowIndex.value = savedFindFocusedRowIndex
                savedFindFocusedRowIndex = -1
            }

            // Restore background gradient color from pre-stack capture
            val restoredColor = savedBackgroundColor ?: uiState.backgroundGradientColor
            savedBackgroundColor = null

            // selectedL1Tab is restored from savedL1Tab without clearing it; the next bindTemplate
            // or clearSavedL1Tab resets it.
            uiState = uiState.copy(selectedL1Tab = savedL1Tab,
                                   contentRevision = uiState.contentRevision + 1,
                                   navigationDepth = 0,
                                   isNavigationTransitioning = true,
                                   isSearchMode = computeSearchMode(),
                                   backgroundGradientColor = restoredColor)

            // Focus the content unless search is showing without retained focus or the search bar takes focus.
            if ((!computeSearchMode() || findHasRetainedFocus()) &&
                !chromeSearchState.focusSearchBarOnReturn) {
                try {
                    contentFocusRequester?.requestFocus()
                } catch (e: Exception) {
                }
            }
        } else {
            // Popping to another template stack entry.
            val restoredToPosition = navigationStack.size
            uiState = uiState.copy(contentRevision = uiState.contentRevision + 1,
                                   navigationDepth = restoredToPosition,
                                   isNavigationTransitioning = true,
                                   isSearchMode = computeSearchMode())

            // Request focus on restored stack entry
            try {
                contentFocusRequester?.requestFocus()
            } catch (e: Exception) {
            }
        }

        return true
    }

    fun pushContent(template: Template, isBound: Boolean) {
        checkMainThread()
        // Root state (tab, background colour, focused row) is captured only on the first push, so
        // deeper pushes never overwrite it.
        if (navigationStack.isEmpty()) {
            savedL1Tab = uiState.selectedL1Tab
            savedBackgroundColor = uiState.backgroundGradientColor
            val rootView = composeViews.get(uiState.displayedContentPosition)
            if (rootView is GalleryBaseView) {
                savedFocusedRowIndex = rootView.focusedRowIndex.value
            } else if (rootView is FindComposeView) {
                savedFindFocusedRowIndex = rootView.focusedRowIndex.value
            }
        }

        // Remember the focus of the view being covered
        val currentView = navigationStack.lastOrNull()?.composeView
            ?: composeViews.get(uiState.displayedContentPosition)
        if (currentView is SearchView) {
            currentView.pendingFocusedRowRestore = currentView.focusedRowIndex.value
            // The per-row card map is copied so later focus changes on the covered view do not
            // alter the saved state.
            currentView.pendingFocusedCardRestore = HashMap(currentView.focusedCardIndexPerRow)
        } else if (currentView is ArtistDetailBaseView) {
            currentView.pendingFocusedRowRestore = currentView.focusedRowIndex.value
            currentView.pendingFocusedCardRestore = HashMap(currentView.focusedCardIndexPerRow)
        }

        val pushedOwnerId: String = OwnerIdGenerator.forTemplateShard(ownerId)
        application.registerOwner(pushedOwnerId)
        val view: ComposeBaseView<*> = if (isBound) {
            createComposeBinder(pushedOwnerId, template)
        } else {
            // An unbound push shows a skeleton and relies on onCreated to deliver a
            // BindTemplateMethod for this owner later.
            DefaultComposeView(pushedOwnerId, methodsDispatcher, SkeletonKind.fromCreateMethods(template))
        }
        if (view is OverlayAlertComposeView) {
            view.setOnDismiss { popContent() }
        }
        val role = pushedShovelerRole(template)
        warnIfCuratedPushUntagged(role)
        navigationStack.addLast(NavigationEntry(pushedOwnerId, view, template, role))
        // -1 marks a pushed owner; stack entries are matched first in handleTemplateMethod, so
        // this value is not used as a content position there.
        positionLookup.put(pushedOwnerId, -1)
        if (!isBound) {
            methodsDispatcher.dispatch(pushedOwnerId, template.onCreated())
        } else {
            (view as ComposeBaseView<Template>).bind(template)
            methodsDispatcher.dispatch(pushedOwnerId, template.onBound())
            methodsDispatcher.dispatch(pushedOwnerId, template.onViewed())
        }
        // An unbound template has no view yet, so search mode is predicted from its onCreated
        // client information instead.
        val searchMode = if (isBound) computeSearchMode() else templateLoadsSearchPage(template)
        uiState = uiState.copy(selectedL1Tab = -1,
                               contentRevision = uiState.contentRevision + 1,
                               navigationDepth = navigationStack.size,
                               isNavigationTransitioning = true,
                               isSearchMode = searchMode)
        // A pending background colour from the covered content is cancelled so it does not
        // recolour the pushed page.
        cancelPendingBackgroundUpdate()
    }

    /**
     * Routes a template method to its owner:
     * - a pushed stack entry: BindTemplateMethod replaces its view, anything else is forwarded
     * - a root content position: BindTemplateMethod rebinds or recreates the view, anything else is forwarded
     */
    fun handleTemplateMethod(targetOwnerId: String, method: Method) {
        // Methods addressed to the chrome owner itself are ignored here.
        if (targetOwnerId == this.ownerId) {
            return
        }

        // Pushed stack entry that owns this request
        val entry = navigationStack.lastOrNull { it.ownerId == targetOwnerId }
        if (entry != null) {
            if (method is BindTemplateMethod) {
                val newTemplate = method.template()
                val newView = createComposeBinder(targetOwnerId, newTemplate!!) as ComposeBaseView<Template>
                newView.bind(newTemplate)
                if (newView is OverlayAlertComposeView) {
                    newView.setOnDismiss { popContent() }
                }
                entry.composeView = newView
                entry.template = newTemplate
                methodsDispatcher.dispatch(targetOwnerId, newTemplate.onBound())
                methodsDispatcher.dispatch(targetOwnerId, newTemplate.onViewed())

                uiState = uiState.copy(contentRevision = uiState.contentRevision + 1,
                                       isSearchMode = computeSearchMode())
                if (uiState.activeFocusedZone == FocusZone.CONTENT &&
                    newTemplate !is SearchTemplate) {
                    try {
                        contentFocusRequester?.requestFocus()
                    } catch (e: Exception) {
                    }
                }
            } else {
                // Other methods — forward only
                entry.composeView.handleTemplateMethod(targetOwnerId, method)
            }
            return
        }

        // Lookup content position in persistent lookup table
        val contentPosition = positionLookup.get(targetOwnerId)
        if (contentPosition == null) {
            checkMainThread()
            logger.warn("Owner ID not found in positionLookup: {}", targetOwnerId)
            return
        }
        val contentView = composeViews.get(contentPosition) ?: return

        if (method !is BindTemplateMethod) {
            contentView.handleTemplateMethod(targetOwnerId, method)
            return
        }

        val newTemplate = method.template()
        // Rebind in place when the template class is unchanged; otherwise replace the view.
        if (contentView !is DefaultComposeView &&
            newTemplate.javaClass == templateLookup.get(contentPosition)?.javaClass) {
            (contentView as ComposeBaseView<Template>).bind(newTemplate)
        } else {
            val freshView = createComposeBinder(contentView.ownerId, newTemplate!!) as ComposeBaseView<Template>
            freshView.bind(newTemplate)
            composeViews.put(contentPosition, freshView)
            // The replacement view keeps the old owner id, so this remove and put remap the same
            // key.
            positionLookup.remove(targetOwnerId)
            positionLookup.put(freshView.ownerId, contentPosition)
        }
        // Reset cache eviction tracking
        boundTimeLookup.put(contentPosition, System.currentTimeMillis())
        templateLookup.put(contentPosition, newTemplate)
        val ownerIdForDispatch = composeViews.get(contentPosition)?.ownerId ?: targetOwnerId
        methodsDispatcher.dispatch(ownerIdForDispatch, newTemplate.onBound())
        // onViewed is sent only for the displayed position; off-screen positions get it later from
        // dispatchLifecycleForPosition.
        if (contentPosition == uiState.displayedContentPosition) {
            dispatchViewed(ownerIdForDispatch, contentPosition, newTemplate.onViewed())
        }
        uiState = uiState.copy(contentRevision = uiState.contentRevision + 1,
                               isSearchMode = if (contentPosition == uiState.displayedContentPosition) computeSearchMode() else uiState.isSearchMode)

        // Cancel the library latency session when the new content is not the displayed gallery
        if (contentPosition == libraryLandingContentPosition && (newTemplate !is GalleryTemplate || contentPosition != uiState.displayedContentPosition)) {
            visitedContentPositions.remove(contentPosition)
            LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_CANCEL, LatencyCode.LIBRARY_PAGE.value)
        }

        // Cancel the find latency session when the new content is not the displayed Find page
        if (contentPosition == findContentPosition && (newTemplate !is FindTemplate || contentPosition != uiState.displayedContentPosition)) {
            visitedContentPositions.remove(contentPosition)
            LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_CANCEL, LatencyCode.FIND_PAGE.value)
        }

        // Cancel the podcast-home latency session when the new content is not the displayed gallery
        if (contentPosition == podcastHomeContentPosition && (newTemplate !is GalleryTemplate || contentPosition != uiState.displayedContentPosition)) {
            LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_CANCEL, LatencyCode.PODCAST_HOME_PAGE.value)
        }
        warnIfPodcastHomeUntagged()
    }

    // True when an onCreated HTTP method carries the search-history client information.
    private fun templateLoadsSearchPage(template: Template): Boolean {
        val searchInfoName = SEARCH_HISTORY_CLIENT_INFO_NAME ?: return false
        val onCreatedMethods = template.onCreated()
        if (onCreatedMethods.isEmpty()) return false
        for (m in onCreatedMethods) {
            val clientInfoList = when (m) {
                is InvokeHttpSkillMethod -> m.clientInformation()
                is GlobalInvokeHttpSkillMethod -> m.clientInformation()
                else -> continue
            }
            if (clientInfoList.contains(searchInfoName)) return true
        }
        return false
    }

    private fun dispatchLifecycleForPosition(contentPosition: Int) {
        val view = composeViews.get(contentPosition)
        val template = templateLookup.get(contentPosition)
        if (view == null || template == null) {
            // The position is still recorded so podcast-home tracking sees the move even when
            // nothing can be dispatched.
            lastLifecycleDispatchPosition = contentPosition
            return
        }
        val viewOwnerId = view.ownerId
        applyPendingPodcastHomeResponse(contentPosition)
        val boundTime = boundTimeLookup.get(contentPosition)
        // Shards bound from create() have no bound time; their first display dispatches onCreated
        // to load content.
        if (boundTime == null) {
            // Never bound: load it
            methodsDispatcher.dispatch(viewOwnerId, template.onCreated())
            return
        }
        val cacheSeconds = template.cacheSeconds()
        // Expiry is strict greater-than; e.g. cacheSeconds 60 and a bind 60001 ms ago recreates,
        // 60000 ms does not.
        if (cacheSeconds != null &&
            System.currentTimeMillis() - boundTime > TimeUnit.SECONDS.toMillis(cacheSeconds.toLong())) {
            // Expired: replace with a placeholder view under a new owner and reload
            application.unRegisterOwner(viewOwnerId)
            val newOwnerId: String = OwnerIdGenerator.forTemplateShard(ownerId)
            application.registerOwner(newOwnerId)
            val placeholderTemplate = ImmutableDefaultTemplate.builder().onCreated(template.onCreated()).build()
            composeViews.put(contentPosition, DefaultComposeView(newOwnerId, methodsDispatcher))
            boundTimeLookup.remove(contentPosition)
            templateLookup.put(contentPosition, placeholderTemplate)
            positionLookup.remove(viewOwnerId)
            positionLookup.put(newOwnerId, contentPosition)
            methodsDispatcher.dispatch(newOwnerId, template.onCreated())
            uiState = uiState.copy(contentRevision = uiState.contentRevision + 1)
            return
        }
        dispatchViewed(viewOwnerId, contentPosition, template.onViewed())
    }

    private fun dispatchViewed(resolvedOwnerId: String, contentPosition: Int, methods: List<Method>) {
        // On the Home landing, each page-view URL is forwarded only once per Home visit.
        val out: List<Method>
        if (contentPosition == homeLandingContentPosition) {
            val filtered = ArrayList<Method>()
            for (m in methods) {
                val page = pageViewUrl(m)
                // A page-view URL already sent during this Home visit is dropped; methods that are
                // not page views always pass.
                if (page != null && !sentHomePageViews.add(page)) continue
                filtered.add(m)
            }
            out = filtered
        } else {
            out = methods
        }
        methodsDispatcher.dispatch(resolvedOwnerId, out)
    }

    /**
     * Renders a pending podcast-home response for the displayed position, except when the
     * display stays on the Podcasts Hub position.
     */
    internal fun applyPendingPodcastHomeResponse(contentPosition: Int) {
        val wasOnPodcastHome = lastLifecycleDispatchPosition == podcastHomeContentPosition
        lastLifecycleDispatchPosition = contentPosition
        // Staying on the Podcasts Hub position does not re-render a pending response; any other
        // move, including onto it, does.
        if (wasOnPodcastHome && contentPosition == podcastHomeContentPosition) return
        PodcastHomePageCache.renderPendingResponse(application.authentication?.accountId,
                                                   podcastHomeRequestUrl,
                                                   "lifecycle-pos-$contentPosition")
    }

    private fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "ChromeViewModel state must be mutated on the main thread" }
    }

    private fun computeSearchMode(contentPos: Int = uiState.displayedContentPosition): Boolean {
        val entry = navigationStack.lastOrNull()
        if (entry != null) {
            return entry.template is SearchTemplate || entry.composeView is SearchView ||
                entry.composeView is FindComposeView
        }
        val view = composeViews.get(contentPos)
        val template = templateLookup.get(contentPos)
        return view is FindComposeView || template is FindTemplate
    }

    private fun cancelPendingBackgroundUpdate() {
        // The runnable is removed from the handler before being forgotten so it cannot fire later.
        if (pendingBackgroundRunnable != null) {
            backgroundHandler.removeCallbacks(pendingBackgroundRunnable!!)
        }
        pendingBackgroundRunnable = null
    }

    fun onBackgroundColorReceived(hexColor: String?) {
        if (pendingBackgroundRunnable != null) {
            backgroundHandler.removeCallbacks(pendingBackgroundRunnable!!)
        }
        // A null colour cancels any pending update without scheduling a new one.
        if (hexColor == null) return
        val runnable = Runnable {
            checkMainThread()
            val color = parseHexColor(hexColor)
            if (color != null) {
                uiState = uiState.copy(backgroundGradientColor = color)
            }
        }
        pendingBackgroundRunnable = runnable
        // Only the last colour received within 1100 ms is applied; each new call restarts the
        // delay.
        backgroundHandler.postDelayed(runnable, BACKGROUND_DEBOUNCE_MS)
    }

    private fun onReturnToHome() {
        try {
            if (canRenderHomeRefresh()) {
                HomePageCache.renderPendingResponse(true)
            }
        } catch (e: Exception) {
            logger.error("Pending render on return-to-Home failed", e)
        }
        maybeTriggerHomeRefresh()
    }

    /**
     * Short-circuit order matters: the add runs first, so an already-visited position is cold only
     * if it will be recreated on expiry.
     */
    private fun isFirstDisplaySinceBind(contentPos: Int): Boolean = visitedContentPositions.add(contentPos) || willRecreateOnExpiry(contentPos)

    /** Latency code tracked for the given content position, or null. */
    private fun latencyCodeForPosition(contentPos: Int): LatencyCode? {
        if (contentPos == libraryLandingContentPosition) {
            return LatencyCode.LIBRARY_PAGE
        } else if (contentPos == findContentPosition) {
            return LatencyCode.FIND_PAGE
        } else if (contentPos == podcastHomeContentPosition) {
            return LatencyCode.PODCAST_HOME_PAGE
        } else {
            return null
        }
    }

    /** Signals the render-path nav marker for the tracked page at this position. */
    private fun markRenderPathNavApplied(contentPos: Int) {
        val code = latencyCodeForPosition(contentPos)
        if (code != null) {
            RenderPathMarkers.markNavApplied(code)
        }
    }

    private fun parseHexColor(hex: String?): Color? {
        if (hex == null || hex.isEmpty()) return null
        try {
            return Color(android.graphics.Color.parseColor(hex))
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * ImageRole for a pushed template: [ImageRole.PODCAST_CURATED_SHOVELER] when one of its create
     * endpoints is tracked for the curated podcast page, else null.
     */
    private fun pushedShovelerRole(template: Template): ImageRole? {
        val endpoints = PerformanceConstants.LATENCY_CODE_TO_TRACKED_ENDPOINTS.get(LatencyCode.PODCAST_CURATED_PAGE)
            ?: emptySet<String>()
        val createEndpoints = templateCreateEndpoints(template) ?: emptyList<String>()
        for (e in createEndpoints) {
            if (endpoints.contains(e)) {
                return ImageRole.PODCAST_CURATED_SHOVELER
            }
        }
        return null
    }

    /** Drops the visited mark of an outgoing position whose latency session is still active. */
    private fun releaseTokenIfDisplayNeverCompleted(outgoingPos: Int) {
        val code = latencyCodeForPosition(outgoingPos)
        if (code == null || !PerformanceTracker.isTrackingActive(code)) return
        visitedContentPositions.remove(outgoingPos)
    }

    fun reloadL2Content() {
        val now = SystemClock.elapsedRealtime()
        checkMainThread()
        // Reloads within 1000 ms of the last accepted one are ignored; the timestamp uses elapsed
        // realtime so wall-clock changes do not affect it.
        if (now - lastL2ReloadTimestamp < L2_RELOAD_DEBOUNCE_MS) return
        lastL2ReloadTimestamp = now

        val selectedL1Tab = uiState.selectedL1Tab
        val range = collectionTabRanges.get(selectedL1Tab) ?: return
        val l2Pos = selectedL2Positions.get(selectedL1Tab, 0)
        val contentPos = range[0] + l2Pos
        if (contentPos < 0 || composeViews.get(contentPos) == null) return
        val oldView = composeViews.get(contentPos) ?: return
        val oldTemplate = templateLookup.get(contentPos) ?: return

        val oldOwnerId = oldView.ownerId
        // The Podcasts Hub cache is told an explicit reload is coming.
        if (contentPos == podcastHomeContentPosition) {
            PodcastHomePageCache.prepareExplicitReload()
        }
        application.unRegisterOwner(oldOwnerId)

        val ownerId: String = OwnerIdGenerator.forTemplateShard(this.ownerId)
        application.registerOwner(ownerId)
        // Placeholder keeps the old onCreated while the recreated content loads.
        val pullTemplate = ImmutableDefaultTemplate.builder().onCreated(oldTemplate.onCreated()).build()
        val newView = DefaultComposeView(ownerId, methodsDispatcher)

        composeViews.put(contentPos, newView)
        // Removing the bound time makes the next lifecycle dispatch treat the position as never
        // bound.
        boundTimeLookup.remove(contentPos)
        // The Home visit is reset so page-view markers from the reloaded Home content can fire
        // again.
        startHomeVisit(contentPos)
        templateLookup.put(contentPos, pullTemplate)
        positionLookup.remove(oldOwnerId)
        positionLookup.put(ownerId, contentPos)

        methodsDispatcher.dispatch(ownerId, oldTemplate.onCreated())
        uiState = uiState.copy(contentRevision = uiState.contentRevision + 1)
    }

    fun setActiveZone(zone: FocusZone) {
        uiState = uiState.copy(isL1NavExpanded = zone == FocusZone.SETTINGS || zone == FocusZone.L1_NAV,
                               activeFocusedZone = zone)
    }

    /** True when the shard's template fetches the showPodcastsHome surface. */
    internal fun shardFetchesShowHomePodcasts(shardElement: ChromeTemplateShardElement): Boolean = showHomePodcastsUrl(shardElement) != null

    private fun showHomePodcastsUrl(shard: ChromeTemplateShardElement): String? {
        // create() is preferred over createAndBind(), matching bindShard.
        val template = shard.create() ?: shard.createAndBind() ?: return null
        // Null lifecycle lists are skipped.
        return listOf(template.onViewed(), template.onCreated(), template.onFirstViewed(), template.onBound())
            .asSequence()
            .filterNotNull()
            .flatten()
            .filterIsInstance<InvokeHttpSkillMethod>()
            .firstOrNull { HomePageCache.isShowHomePodcastsUrl(it.url()) }
            ?.url()
    }

    private fun startHomeVisit(position: Int) {
        // A fresh Home visit lets its page-view markers fire again.
        if (position == homeLandingContentPosition) {
            sentHomePageViews.clear()
        }
    }

    private fun startVideoPodcastNowPlayingIfVideoMode() {
        val playback = application.playback ?: return
        if (playback.isVideoPodcast() && playback.usesExoVideoEngine() && playback.isPlayingVideo() &&
            !playback.isPlayingAd()) {
            val code = LatencyCode.VIDEO_PODCAST_NOW_PLAYING
            if (!PerformanceTracker.isTrackingActive(code)) {
                LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_START, code.value,
                                                PerformanceConstants.Operation.VIDEO_PODCAST_NOW_PLAYING_MINI_PLAYER.value)
            }
        }
    }

    private fun warnIfCuratedPushUntagged(role: ImageRole?) {
        if (!curatedPushUntaggedWarned && role == null &&
            PerformanceTracker.isTrackingActive(LatencyCode.PODCAST_CURATED_PAGE)) {
            curatedPushUntaggedWarned = true
            logger.warn("{} podcastCuratedPage session is active but the pushed template carried no curated endpoint \u2014 PODCAST_CURATED_SHOVELER is unscoped, so this session cannot complete on images",
                        "[DMTV_PERF]")
        }
    }

    private fun warnIfPodcastHomeUntagged() {
        if (!podcastHomeUntaggedWarned && podcastHomeContentPosition == -1 &&
            PerformanceTracker.isTrackingActive(LatencyCode.PODCAST_HOME_PAGE)) {
            podcastHomeUntaggedWarned = true
            logger.warn("{} podcastHomePage session is active but no home tab was tagged as the Podcast Hub \u2014 PODCAST_HOME_SHOVELER is unscoped, so this session cannot complete on images",
                        "[DMTV_PERF]")
        }
    }

    private fun willRecreateOnExpiry(contentPos: Int): Boolean {
        val template = templateLookup.get(contentPos) ?: return false
        // A position with no bound time counts as recreated, since it will be loaded through
        // onCreated on display.
        val boundTime = boundTimeLookup.get(contentPos) ?: return true
        // Without cacheSeconds a bound position never expires.
        val cacheSeconds = template.cacheSeconds() ?: return false
        return System.currentTimeMillis() - boundTime > TimeUnit.SECONDS.toMillis(cacheSeconds.toLong())
    }

    data class NavigationEntry(
        val ownerId: String,
        var composeView: ComposeBaseView<*>,
        var template: Template,
        val shovelerRole: ImageRole? = null,
    )

    companion object {
        /** Last path segment of a page-view activation URL. */
        private const val PAGE_VIEWED_PATH_SEGMENT = "pageViewed"

        /**
         * Held in the companion so it survives across instances; bindTemplate consumes it and
         * resets it to -1.
         */
        var pendingRestoreTab = -1

        /** Saved keyword from deep link — read by bindTemplate() after switchToNavPosition()
         * to dispatch the search shard's onQueryEntered. */
        var pendingSearchKeyword: String? = null

        /** Canonical name of the SearchHistoryClientInformation class, matched by
         * templateLoadsSearchPage against a template's onCreated client information.
         * When null, templateLoadsSearchPage never matches. */
        private val SEARCH_HISTORY_CLIENT_INFO_NAME: String? = SearchHistoryClientInformation::class.java.getCanonicalName()

        /** Page-view URLs already dispatched during the current Home visit. */
        private val sentHomePageViews: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()

        /** Counts dispatched page-view markers that are not part of the current Home visit. */
        private val otherPageViews = AtomicInteger()

        @JvmStatic
        fun onMethodsDispatched(methods: List<Method>?) {
            if (methods == null) return
            for (m in methods) {
                val page = pageViewUrl(m)
                // Counted only when the URL is not part of the current Home visit's sent set;
                // onWindowBecameVisible compares this count to skip restarting Home.
                if (page != null && !sentHomePageViews.contains(page)) otherPageViews.incrementAndGet()
            }
        }

        /** End the current Home visit. The next Home render is a fresh page view, so the cleared
         * set makes the marker fire again. See sentHomePageViews. */
        @JvmStatic
        fun endHomeVisit() {
            // Shared across all instances because the set lives in the companion object.
            sentHomePageViews.clear()
        }

        /** The URL of [m] when it is an HTTP skill method whose last path segment is pageViewed, else null. */
        private fun pageViewUrl(m: Method?): String? {
            val url: String?
            if (m is GlobalInvokeHttpSkillMethod) url = m.url()
            else if (m is InvokeHttpSkillMethod) url = m.url()
            else return null
            if (url == null) return null
            // Matches on the last path segment only, so query strings do not affect the check.
            if (Uri.parse(url).getLastPathSegment() != PAGE_VIEWED_PATH_SEGMENT) return null
            return url
        }
    }
}
