/*
 * Renders an event detail page from an EventDetailTemplate. bind fills in the header text,
 * background image, action buttons, additional channel buttons, sponsor footer and a widget
 * gallery hosted in a fragment, then chooses the first focus. The event state decides which of the
 * countdown, live badge and date are shown. For UPCOMING or BETWEEN events a CountDownTimer
 * redraws four countdown cells each second and dispatches the template's refresh methods when it
 * ends; the playback callback does the same when a live event finishes. A global focus listener
 * and dispatchKeyEvent keep the page scroll view in step with D-pad navigation.
 */
package com.amazon.music.activity.views.eventdetail

import CoreInterface.v1_0.Method

import Remote.EventDetailTemplateInterface.v1_0.EventDetailTemplate
import Remote.EventDetailTemplateInterface.v1_0.EventHeaderElement
import Remote.EventDetailTemplateInterface.v1_0.EventState
import Remote.GalleryTemplateInterface.v2_0.GalleryTemplate
import Remote.GalleryTemplateInterface.v2_0.ImmutableGalleryTemplate
import Remote.GalleryTemplateInterface.v2_0.TabShovelerWidgetElement
import Remote.GalleryTemplateInterface.v2_0.WidgetElement

import Touch.WidgetsInterface.v1_0.IconKey
import Touch.WidgetsInterface.v1_0.TextButtonElement

import android.content.Context
import android.graphics.Rect
import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.ClientInformationCache
import com.amazon.music.MethodsDispatcher
import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.BaseView
import com.amazon.music.activity.views.TextView
import com.amazon.music.activity.views.galleryv2.WidgetsFragment
import com.amazon.music.media.playback.Playback
import com.amazon.music.tv.R
import com.squareup.picasso.Picasso

import org.slf4j.LoggerFactory

/**
 * Registers itself as a live event state callback in bind and unregisters in onDetachedFromWindow.
 */
class EventDetailView(
    ownerId: String,
    context: Context,
    methodsDispatcher: MethodsDispatcher
) : BaseView<EventDetailTemplate>(ownerId, context, methodsDispatcher), Playback.LiveEventStateCallback {

    /**
     * Used here only to warn when createAndBind does not yield a GalleryTemplate.
     */
    private val logger = LoggerFactory.getLogger("EventDetailView")

    /**
     * Resolved once at construction; updateCountdownDisplay gives this colour to the single
     * highlighted countdown cell and normalColor to the other three.
     */
    private val highlightColor = context.getColor(R.color.edp_countdown_highlight)
    private val normalColor = context.getColor(R.color.primary)

    init {
        // This init block must stay above the findViewById initializers, because Kotlin runs
        // initializers in declaration order. Placed below them, the lookups would run against an
        // empty view and the non-null properties would fail.
        LayoutInflater.from(context).inflate(R.layout.event_detail_view, this, true)
    }

    // Background and overlays
    private val backgroundImage: ImageView = findViewById(R.id.background_image)
    /**
     * Its background is swapped by updateUIForState: AFTERGLOW gets its own drawable and every
     * other state gets the standard one.
     */
    private val gradientVeil: View = findViewById(R.id.gradient_veil)

    // Event info
    private val liveBadge: ImageView = findViewById(R.id.live_badge)
    private val eventTitle: TextView = findViewById(R.id.event_title)
    private val eventDescription: TextView = findViewById(R.id.event_description)
    private val eventTertiaryText: TextView = findViewById(R.id.event_tertiary_text)
    /**
     * Filled by formatEventDate in bind and hidden only in the AFTERGLOW state.
     */
    private val eventDate: TextView = findViewById(R.id.event_date)

    // Countdown
    private val countdownContainer: View = findViewById(R.id.countdown_container)
    /**
     * The four value cells receive two-digit numbers from updateCountdownDisplay on every tick.
     */
    private val countdownDaysValue: TextView = findViewById(R.id.countdown_days_value)
    private val countdownHoursValue: TextView = findViewById(R.id.countdown_hours_value)
    private val countdownMinsValue: TextView = findViewById(R.id.countdown_mins_value)
    private val countdownSecsValue: TextView = findViewById(R.id.countdown_secs_value)
    /**
     * The four label cells are set once per bind by bindCountdownLabels, using the header's text
     * or an English fallback.
     */
    private val countdownDaysLabel: TextView = findViewById(R.id.countdown_days_label)
    private val countdownHoursLabel: TextView = findViewById(R.id.countdown_hours_label)
    private val countdownMinsLabel: TextView = findViewById(R.id.countdown_mins_label)
    private val countdownSecsLabel: TextView = findViewById(R.id.countdown_secs_label)

    // Buttons
    private val buttonsContainer: LinearLayout = findViewById(R.id.buttons_container)

    // Additional channels
    private val additionalChannelsContainer: LinearLayout = findViewById(R.id.additional_channels_container)
    /**
     * Shown or hidden by bindText, depending on whether the header supplies header text for the
     * additional channels.
     */
    private val additionalChannelsHeader: TextView = findViewById(R.id.additional_channels_header)
    /**
     * Cleared and refilled by setupAdditionalChannels on every bind.
     */
    private val additionalChannelsButtons: LinearLayout = findViewById(R.id.additional_channels_buttons)

    // Sponsor footer
    private val sponsorSection: View = findViewById(R.id.sponsor_section)
    /**
     * Set only when the sponsor footer is shown; otherwise the whole sponsorSection is GONE.
     */
    private val sponsorTitle: TextView = findViewById(R.id.sponsor_title)
    /**
     * Holds one ImageView per sponsor logo URL and is emptied before each fill.
     */
    private val sponsorImagesContainer: LinearLayout = findViewById(R.id.sponsor_images_container)

    // Page scroll
    private val edpScrollView: ScrollView? = findViewById<ScrollView>(R.id.edp_scroll_view)

    // True when a start inset is applied; enables the custom D-pad handling in dispatchKeyEvent
    private var hostedInChrome = false

    /**
     * Set from the application context in bind. Before bind it is null, so onDetachedFromWindow
     * then unregisters nothing.
     */
    private var application: MusicApplication? = null

    /**
     * At most one timer runs at a time, because startCountdown cancels the previous timer before
     * it creates a new one.
     */
    private var countdownTimer: CountDownTimer? = null

    // Kept so its refresh methods can be dispatched when the event finishes or the countdown ends
    internal var eventDetailTemplate: EventDetailTemplate? = null

    // Header of the bound template
    private lateinit var eventHeader: EventHeaderElement

    /**
     * Kept so that cleanupThreads can remove the same listener instance from the view tree
     * observer.
     */
    private var focusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    init {
        // Scroll the page so that the newly focused view (or its container) stays visible.
        edpScrollView?.let { sv ->
            focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
                if (newFocus != null) {
                    // Posting runs the scroll on a later pass of the UI thread, after the current
                    // focus change has been handled.
                    sv.post {
                        // The listener sees focus changes anywhere in this view tree; focus that
                        // lands outside the scroll view is ignored.
                        if (!isDescendantOf(newFocus, sv)) return@post

                        // Use the parent container's bounds if available.
                        val container = newFocus.parent as? View ?: newFocus
                        val containerRect = Rect()
                        container.getDrawingRect(containerRect)
                        // Converts the rect into the scroll view's content coordinates, the same
                        // space as scrollY, so the two can be compared directly.
                        sv.offsetDescendantRectToMyCoords(container, containerRect)

                        // When focus is on the tab row, extend the bottom boundary to include the
                        // first row of shoveler content.
                        val isTabRow = (newFocus.parent as? View)?.tag == "header_tabs_container"
                        if (isTabRow) {
                            val firstRowHeight = resources.getDimensionPixelSize(
                                com.amazon.music.tv.R.dimen.visual_shoveler_row_height)
                            // With a row height of 300px, a tab row spanning 800..900 is treated
                            // as 800..1200 so that the content row below the tabs also becomes
                            // visible.
                            containerRect.bottom += firstRowHeight
                        }

                        val scrollY = sv.scrollY
                        val viewportHeight = sv.height
                        // Example: with scrollY 0, a viewport of 1000 and a rect of 900..1200, the
                        // view scrolls to 200. The bottom check runs first, so a rect taller than
                        // the viewport is aligned by its bottom edge. A rect that is already fully
                        // visible causes no scroll.
                        when {
                            containerRect.bottom > scrollY + viewportHeight ->
                                sv.smoothScrollTo(0, containerRect.bottom - viewportHeight)
                            containerRect.top < scrollY ->
                                sv.smoothScrollTo(0, containerRect.top)
                        }
                    }
                }
            }
            viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
        }
    }

    /**
     * Fills every section from the template, then sets the first focus. Rebinding rebuilds the
     * button rows, the sponsor logos and the widget fragment rather than appending to them.
     */
    override fun bind(data: EventDetailTemplate) {
        application = context.applicationContext as MusicApplication
        eventDetailTemplate = data
        eventHeader = data.header()
        // The matching removal happens in onDetachedFromWindow.
        application?.playback?.addLiveEventStateCallback(this)

        // The background is loaded only when the image URL is non-empty; otherwise backgroundImage
        // keeps whatever it already shows.
        if (!eventHeader.image().isNullOrEmpty()) {
            Picasso.get().load(eventHeader.image()).into(backgroundImage)
        }

        eventTitle.text = eventHeader.primaryText()
        bindText(eventDescription, eventHeader.secondaryText())
        bindText(eventTertiaryText, eventHeader.tertiaryText())
        eventDate.text = formatEventDate(eventHeader.startTime())

        // Stores the header's title, description and image in the shared ClientInformationCache,
        // with null fields stored as empty strings.
        cacheLiveVideoMetadata(eventHeader)
        val state = eventHeader.state()
        // updateUIForState runs before startCountdownIfNeeded. That lets an UPCOMING event whose
        // start time has already passed hide the countdown that updateUIForState has just made
        // visible.
        updateUIForState(state)
        // Runs before the focus setup below, which needs buttonsContainer to be populated in order
        // to focus its first child.
        setupButtons(eventHeader)
        setupAdditionalChannels(eventHeader)
        bindCountdownLabels(eventHeader)
        startCountdownIfNeeded(eventHeader)
        // The footer is shown only when sponsors are present and have at least one image URL. A
        // missing sponsors value and an empty URL list both hide the section.
        data.sponsors()?.let { sponsor ->
            val urls = sponsor.imageUrls()
            if (urls != null && urls.isNotEmpty()) {
                bindSponsorFooter(sponsor.header(), urls)
            } else {
                sponsorSection.visibility = View.GONE
            }
        } ?: run {
            sponsorSection.visibility = View.GONE
        }

        // Bind orchestration widgets via the gallery fragment layer
        val galleryTemplate = data.createAndBind() as? GalleryTemplate
        if (galleryTemplate != null) {
            val widgets = galleryTemplate.widgets() ?: emptyList()
            bindWidgets(widgets)
        } else {
            logger.warn("createAndBind() did not return a GalleryTemplate")
        }

        edpScrollView?.let { sv ->
            val doFocusSetup = doFocusSetup@{
                // Descendants are unblocked first so that the first button is able to take focus.
                sv.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                isFocusable = false
                // Scrolling to the top before measuring means the button's rect reflects its
                // position at the top of the page.
                sv.scrollTo(0, 0)

                if (buttonsContainer.childCount > 0) {
                    val firstButton = buttonsContainer.getChildAt(0)
                    val buttonRect = Rect()
                    firstButton.getDrawingRect(buttonRect)
                    sv.offsetDescendantRectToMyCoords(firstButton, buttonRect)

                    // The button must lie entirely within the viewport. For example, top 40 and
                    // bottom 120 in a 1080px-high scroll view passes, so the button takes focus.
                    if (buttonRect.top >= 0 && buttonRect.bottom <= sv.height) {
                        firstButton.requestFocus()
                        return@doFocusSetup
                    }
                }

                // Fallback when there are no buttons or the first one is off screen. The view
                // itself takes focus with descendants blocked, and dispatchKeyEvent's first branch
                // moves focus into the content on DOWN.
                sv.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                isFocusable = true
                requestFocus()
            }

            // Focus setup runs immediately only when a layout is complete and none is pending;
            // otherwise the rects would be measured before sizes are final.
            if (sv.isLaidOut && !sv.isLayoutRequested) {
                doFocusSetup()
            } else {
                sv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself so the focus setup runs once, on the first
                        // layout, and not on every later layout change.
                        v.removeOnLayoutChangeListener(this)
                        // Repeats doFocusSetup's steps, re-reading the scroll view.
                        val scrollView = edpScrollView ?: return
                        scrollView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                        isFocusable = false
                        scrollView.scrollTo(0, 0)
                        if (buttonsContainer.childCount > 0) {
                            val firstButton = buttonsContainer.getChildAt(0)
                            val buttonRect = Rect()
                            firstButton.getDrawingRect(buttonRect)
                            scrollView.offsetDescendantRectToMyCoords(firstButton, buttonRect)
                            if (buttonRect.top >= 0 && buttonRect.bottom <= scrollView.height) {
                                firstButton.requestFocus()
                                return
                            }
                        }
                        scrollView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                        isFocusable = true
                        this@EventDetailView.requestFocus()
                    }
                })
            }
        }
    }

    /**
     * The English fallbacks apply separately to each label the header leaves null.
     */
    private fun bindCountdownLabels(header: EventHeaderElement) {
        countdownDaysLabel.text = header.daysText() ?: "Days"
        countdownHoursLabel.text = header.hoursText() ?: "Hrs"
        countdownMinsLabel.text = header.minutesText() ?: "Mins"
        countdownSecsLabel.text = header.secondsText() ?: "Secs"
    }

    private fun bindSponsorFooter(title: String, imageUrls: List<String>) {
        sponsorSection.visibility = View.VISIBLE
        sponsorTitle.text = title

        // Emptied first so that rebinding does not stack logos from an earlier bind.
        sponsorImagesContainer.removeAllViews()
        val logoHeight = resources.getDimensionPixelSize(R.dimen.edp_sponsor_logo_height)
        for (url in imageUrls) {
            val logoView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                adjustViewBounds = true
                // Logos are neither focusable nor clickable, so D-pad navigation passes over the
                // footer.
                isFocusable = false
                isClickable = false
            }
            // Every logo has the same fixed height; its width wraps the scaled image.
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                logoHeight
            )
            // In Picasso a target width of 0 keeps the aspect ratio, so each logo is scaled to
            // logoHeight with a proportional width.
            Picasso.get().load(url).resize(0, logoHeight).into(logoView)
            sponsorImagesContainer.addView(logoView, lp)
        }
    }

    /** Hides the TextView when the string is null or empty, otherwise sets the text and shows it. */
    private fun bindText(textView: TextView, value: String?) {
        if (value.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = value
        }
    }

    /**
     * Sizes the widget container to fit its rows, then hosts the widgets in a WidgetsFragment
     * placed inside that container.
     */
    private fun bindWidgets(widgets: List<WidgetElement>) {
        // An empty list leaves the container's height and any existing fragment unchanged.
        if (widgets.isEmpty()) return

        val widgetContainer = findViewById<View>(R.id.widgets_container)

        val rowHeight = resources.getDimensionPixelSize(
            com.amazon.music.tv.R.dimen.visual_shoveler_row_height
        )

        // One row per widget, plus a full extra row when a tab shoveler is present
        // and half a row otherwise.
        val hasTabShoveler = widgets.any { it is TabShovelerWidgetElement }
        val tabShovelerTabRowHeight = if (hasTabShoveler) rowHeight else rowHeight / 2

        // Example: with rowHeight 300 and 3 widgets, one of them a tab shoveler, the height is 300
        // + 900 = 1200. Without a tab shoveler it is 150 + 900 = 1050.
        val totalHeight = tabShovelerTabRowHeight + widgets.size * rowHeight

        // Update height
        val lp = widgetContainer.layoutParams
        // The layoutParams are reassigned so the view picks up the new height.
        lp.height = totalHeight
        widgetContainer.layoutParams = lp

        // Wraps only the widgets in a new gallery template for the fragment.
        val orchestrationTemplate = ImmutableGalleryTemplate.builder()
            .widgets(widgets)
            .build()

        val widgetsFragment = WidgetsFragment()
        // The fragment is bound before the transaction is committed, so it already holds its
        // template when it is attached.
        widgetsFragment.bind(ownerId, orchestrationTemplate, methodsDispatcher, null)

        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        // replace removes any fragment left in the container by an earlier bind.
        // commitAllowingStateLoss also commits after the activity has saved its state, where
        // commit would throw.
        fragmentManager.beginTransaction()
            .replace(R.id.widgets_container, widgetsFragment)
            .commitAllowingStateLoss()
    }

    /** Caches the event's title, description and image as live video metadata. */
    private fun cacheLiveVideoMetadata(header: EventHeaderElement) {
        ClientInformationCache.INSTANCE.setLiveVideoMetadata(
            header.primaryText() ?: "",
            header.secondaryText() ?: "",
            header.image() ?: ""
        )
    }

    /**
     * Truncates toward zero. For example, 12dp at density 1.33 gives 15.96, which becomes 15px.
     */
    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    /** Formats epoch millis in the device's date format, respecting 12h/24h. */
    private fun formatEventDate(epochMillis: Long): String =
        EventDateFormatter.format(epochMillis, DateFormat.is24HourFormat(context))

    /**
     * Rebuilds the additional channel button row. Each button dispatches its own onItemSelected
     * methods and shares the focus scaling used by setupButtons.
     */
    private fun setupAdditionalChannels(header: EventHeaderElement) {
        // Clearing happens before the early return so that an empty list does not leave buttons
        // from a previous bind.
        additionalChannelsButtons.removeAllViews()

        val channelButtons = header.additionalChannelButtons()
        if (channelButtons == null || channelButtons.isEmpty()) {
            additionalChannelsContainer.visibility = View.GONE
            return
        }

        // Show the header row only when header text is present.
        val headerText = header.additionalChannelsHeader()
        // The container is shown whenever buttons are present; the header text only controls the
        // header row.
        additionalChannelsContainer.visibility = View.VISIBLE
        bindText(additionalChannelsHeader, headerText)

        val inflater = LayoutInflater.from(context)
        for (buttonElement in channelButtons) {
            // An element that is not a TextButtonElement still gets a button, but with an empty
            // label.
            val textElement = buttonElement as? TextButtonElement
            val methods = buttonElement.onItemSelected()

            val buttonView = inflater.inflate(
                R.layout.edp_button,
                additionalChannelsButtons,
                false
            )
            // Generated ids are unique, so these buttons never clash with the fixed ids used for
            // the main buttons.
            buttonView.id = View.generateViewId()

            val textView = buttonView.findViewById<TextView>(R.id.edp_button_text)
            val iconView = buttonView.findViewById<ImageView>(R.id.edp_button_icon)

            textView.text = textElement?.text() ?: ""

            // Use a channel-specific icon for all additional-channel buttons.
            iconView.setImageResource(R.drawable.ic_live_channel)
            iconView.visibility = View.VISIBLE

            // The method list is captured when the button is built; when it is empty, clicking
            // does nothing.
            buttonView.setOnClickListener {
                if (methods.isNotEmpty()) {
                    methodsDispatcher.dispatch(ownerId, methods)
                }
            }

            // A focused button is drawn 5% larger, and it returns to normal size when it loses
            // focus.
            buttonView.setOnFocusChangeListener { view, hasFocus ->
                val scale = if (hasFocus) BUTTON_FOCUS_SCALING_FACTOR else BUTTON_UN_FOCUS_SCALING_FACTOR
                view.scaleX = scale
                view.scaleY = scale
            }

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = dpToPx(24)
            }

            additionalChannelsButtons.addView(buttonView, layoutParams)
        }
    }

    /**
     * Rebuilds the main button row from header.buttons(). The first child of this row is the
     * target bind tries to focus.
     */
    private fun setupButtons(header: EventHeaderElement) {
        buttonsContainer.removeAllViews()

        val buttons = header.buttons()
        // Returning leaves buttonsContainer empty, so bind's focus setup falls back to focusing
        // this view itself.
        if (buttons.isNullOrEmpty()) return

        val inflater = LayoutInflater.from(context)
        val primaryButtonId = R.id.event_detail_primary_button
        val secondaryButtonId = R.id.event_detail_secondary_button
        val standardButtonIds = intArrayOf(primaryButtonId, secondaryButtonId)

        buttons.forEachIndexed { index, buttonElement ->
            val textElement = buttonElement as? TextButtonElement
            val methods = buttonElement.onItemSelected()

            val buttonView = inflater.inflate(
                R.layout.edp_button,
                buttonsContainer,
                false
            )

            // The first two buttons get fixed resource ids and any later ones get generated ids.
            // For example, three buttons get the primary id, the secondary id and one generated
            // id.
            val buttonId = if (index in standardButtonIds.indices) {
                standardButtonIds[index]
            } else {
                View.generateViewId()
            }
            buttonView.id = buttonId

            val textView = buttonView.findViewById<TextView>(R.id.edp_button_text)
            val iconView = buttonView.findViewById<ImageView>(R.id.edp_button_icon)

            textView.text = textElement?.text() ?: ""

            val style = textElement?.style()
            // The icon is chosen in this order: an IconKey name that resolves to a drawable, then
            // the SOLID style with the layout's own icon, then an icon URL. When none applies, the
            // icon view keeps the visibility set in the layout.
            val resolvedIconRes = resolveDrawableForIconKey(textElement?.iconKey())
            if (resolvedIconRes != null) {
                iconView.setImageResource(resolvedIconRes)
                iconView.visibility = View.VISIBLE
            } else if (style == TextButtonElement.Style.SOLID) {
                // SOLID style without a specific IconKey keeps the layout's icon
                iconView.visibility = View.VISIBLE
            } else if (!textElement?.icon().isNullOrEmpty()) {
                // Otherwise load the icon from its URL
                Picasso.get().load(textElement?.icon()).into(iconView)
                iconView.visibility = View.VISIBLE
            }

            buttonView.setOnClickListener {
                if (methods.isNotEmpty()) {
                    methodsDispatcher.dispatch(ownerId, methods)
                }
            }

            buttonView.setOnFocusChangeListener { view, hasFocus ->
                val scale = if (hasFocus) BUTTON_FOCUS_SCALING_FACTOR else BUTTON_UN_FOCUS_SCALING_FACTOR
                view.scaleX = scale
                view.scaleY = scale
            }

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The main buttons use a 12dp end margin, half the 24dp used for additional
                // channel buttons.
                marginEnd = dpToPx(12)
            }

            buttonsContainer.addView(buttonView, layoutParams)
        }
    }

    /**
     * Only UPCOMING and BETWEEN start a timer. It is called both from bind and on resume.
     */
    private fun startCountdownIfNeeded(header: EventHeaderElement) {
        val state = header.state()
        if (state == EventState.UPCOMING || state == EventState.BETWEEN) {
            if (!startCountdown(header.startTime())) {
                // Event start time is in the past - hide countdown
                countdownContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Returns true only when a timer was started, which requires the start time to be still in the
     * future.
     */
    private fun startCountdown(startTimestampMillis: Long): Boolean {
        countdownTimer?.cancel()

        // Example: a start time 90,000 ms ahead gives a 90-second timer. A start time at or before
        // now returns false.
        val remaining = startTimestampMillis - System.currentTimeMillis()
        if (remaining <= 0) return false

        // Draws the cells at once instead of waiting for the timer's first tick.
        updateCountdownDisplay(remaining)
        // The timer ticks every second. Its total is fixed at creation, so the clock is not
        // consulted again until startCountdown is called anew.
        countdownTimer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdownDisplay(millisUntilFinished)
            }

            // When the countdown ends, the template's refresh methods are dispatched to reload the
            // page.
            override fun onFinish() {
                // Use the cached template to access the refresh method
                eventDetailTemplate?.let {
                    methodsDispatcher.dispatch(ownerId, it.onRefresh())
                }
            }
        }.start()
        return true
    }

    /**
     * Example: 93,784,000 ms is 93,784 s, which gives 1 day, 2 hours, 3 minutes and 4 seconds. The
     * cells show 01, 02, 03 and 04, and days is highlighted.
     */
    internal fun updateCountdownDisplay(millisUntilFinished: Long) {
        val totalSeconds = millisUntilFinished / 1000
        val days = totalSeconds / 86400
        val hours = (totalSeconds % 86400) / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        // %02d pads to at least two digits, so a count of 100 or more days shows three.
        countdownDaysValue.text = String.format("%02d", days)
        countdownHoursValue.text = String.format("%02d", hours)
        countdownMinsValue.text = String.format("%02d", minutes)
        countdownSecsValue.text = String.format("%02d", seconds)

        // Highlight the largest non-zero time unit
        val highlightUnit = getHighlightedUnit(millisUntilFinished)
        val highlightedView = when (highlightUnit) {
            HighlightUnit.DAYS -> countdownDaysValue
            HighlightUnit.HOURS -> countdownHoursValue
            HighlightUnit.MINUTES -> countdownMinsValue
            HighlightUnit.SECONDS -> countdownSecsValue
        }
        val allCountdownViews = listOf(
            countdownDaysValue, countdownHoursValue,
            countdownMinsValue, countdownSecsValue
        )
        // Every cell is restyled on each tick, so the highlight moves and the previously
        // highlighted cell is reset to normalColor with no background.
        allCountdownViews.forEach { view ->
            if (view === highlightedView) {
                view.setTextColor(highlightColor)
                view.setBackgroundResource(R.drawable.countdown_cell_background)
            } else {
                view.setTextColor(normalColor)
                view.background = null
            }
        }
    }

    /**
     * Called through the live event state callback registered in bind. Nothing happens if no
     * template has been bound yet.
     */
    override fun onLiveEventFinished() {
        // Refresh the page once the live event has finished
        eventDetailTemplate?.let { template ->
            methodsDispatcher.dispatch(ownerId, template.onRefresh())
        }
    }

    override fun onLiveEventConcurrencyError() {
        // No-op
    }

    /**
     * Sets the background veil and the visibility of the countdown, live badge and date from the
     * event state. The countdown may still be hidden afterwards by startCountdownIfNeeded.
     */
    private fun updateUIForState(state: EventState) {
        // Swap background veil based on state
        when (state) {
            EventState.AFTERGLOW -> gradientVeil.setBackgroundResource(R.drawable.gradient_veil_afterglow)
            else -> gradientVeil.setBackgroundResource(R.drawable.gradient_veil_standard)
        }
        when (state) {
            EventState.UPCOMING, EventState.BETWEEN -> {
                countdownContainer.visibility = View.VISIBLE
                liveBadge.visibility = View.GONE
                eventDate.visibility = View.VISIBLE
            }

            EventState.LIVE -> {
                countdownContainer.visibility = View.GONE
                liveBadge.visibility = View.VISIBLE
                eventDate.visibility = View.VISIBLE
            }

            // AFTERGLOW is the only state that hides the date as well.
            EventState.AFTERGLOW -> {
                countdownContainer.visibility = View.GONE
                liveBadge.visibility = View.GONE
                eventDate.visibility = View.GONE
            }
        }
    }

    override fun handleTemplateMethod(ownerId: String, method: Method) {
        // No-op
    }

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback) {
        // No-op
    }

    /**
     * Stops the timer and unregisters the focus listener; afterwards countdownTimer and
     * focusChangeListener are both null.
     */
    override fun cleanupThreads() {
        super.cleanupThreads()
        countdownTimer?.cancel()
        countdownTimer = null
        focusChangeListener?.let { listener ->
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
            }
            focusChangeListener = null
        }
    }

    /**
     * Restarts the countdown from the current time on resume. The isInitialized check skips this
     * before the first bind, and startCountdown cancels any running timer first, so two timers
     * never run at once.
     */
    override fun handleOnResumeForView() {
        super.handleOnResumeForView()
        if (this::eventHeader.isInitialized) {
            startCountdownIfNeeded(eventHeader)
        }
    }

    /**
     * The timer is cancelled but its reference is kept. A later resume creates a new timer through
     * startCountdownIfNeeded.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownTimer?.cancel()
        application?.playback?.removeLiveEventStateCallback(this)
    }

    /**
     * Adds start padding to the scroll view. Turning off clipToPadding lets content draw inside
     * that padding. An inset of 0 or less turns off the hostedInChrome key handling.
     */
    fun applyContentStartInset(insetPx: Int) {
        hostedInChrome = insetPx > 0
        edpScrollView?.let {
            it.clipToPadding = false
            it.setPaddingRelative(insetPx, it.paddingTop, it.paddingEnd, it.paddingBottom)
        }
    }

    /**
     * The branches are tried in order: unblocking on DOWN, then DOWN at the bottom edge, then
     * LEFT/RIGHT within one parent. Anything unhandled goes to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // While the scroll view blocks its descendants, DOWN unblocks them and moves focus to
        // the first focusable in the content. If nothing takes focus, the block is restored.
        if (edpScrollView != null &&
            edpScrollView.descendantFocusability == ViewGroup.FOCUS_BLOCK_DESCENDANTS &&
            event.action == KeyEvent.ACTION_DOWN &&
            event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN
        ) {
            edpScrollView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            isFocusable = false
            val focusables = ArrayList<View>()
            // Focusables are collected from the scroll view's first child, and the first one
            // collected is offered focus.
            edpScrollView.getChildAt(0)?.addFocusables(focusables, View.FOCUS_DOWN)
            if (focusables.isNotEmpty() && focusables[0].requestFocus()) {
                return true
            }
            edpScrollView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            isFocusable = true
            return super.dispatchKeyEvent(event)
        }

        // DOWN with no next focusable inside this view: scroll the content by a row if
        // possible and consume the event either way.
        if (hostedInChrome && event.action == KeyEvent.ACTION_DOWN &&
            event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN
        ) {
            // When nothing inside has focus, the event goes to the default dispatch.
            val currentFocus = findFocus() ?: return super.dispatchKeyEvent(event)
            val next = FocusFinder.getInstance().findNextFocus(this, currentFocus, View.FOCUS_DOWN)

            // This handles the case where no next focusable exists below, or the next one lies
            // outside this view.
            if (next == null || !isDescendantOf(next, this)) {
                if (edpScrollView != null && edpScrollView.canScrollVertically(1)) {
                    val rowHeight = resources.getDimensionPixelSize(
                        com.amazon.music.tv.R.dimen.visual_shoveler_row_height
                    )
                    edpScrollView.smoothScrollBy(0, rowHeight)
                }
                // The event is consumed even when the page cannot scroll further, so DOWN never
                // moves focus out of this view.
                return true
            }
        }

        // LEFT/RIGHT: move focus directly when the next focusable shares the current parent.
        if (hostedInChrome && event.action == KeyEvent.ACTION_DOWN &&
            (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
        ) {
            val direction = if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) FOCUS_LEFT else FOCUS_RIGHT
            val currentFocus = findFocus()
            val next = currentFocus?.let {
                FocusFinder.getInstance().findNextFocus(this, it, direction)
            }

            // The focus move happens only when both views share a parent and the request succeeds;
            // otherwise the default dispatch decides.
            if (next != null && next.parent === currentFocus?.parent && next.requestFocus()) {
                return true
            }
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * Walks up the parent chain. A view is not treated as its own descendant, so passing the
     * ancestor itself returns false.
     */
    private fun isDescendantOf(child: View, ancestor: ViewGroup): Boolean {
        var current: ViewParent? = child.parent
        while (current != null) {
            if (current === ancestor) return true
            current = current.parent
        }
        return false
    }

    companion object {
        /**
         * Focus scale for the buttons; 1.05 draws a focused button 5% larger.
         */
        private const val BUTTON_FOCUS_SCALING_FACTOR = 1.05f
        private const val BUTTON_UN_FOCUS_SCALING_FACTOR = 1f
        // Tag of the container holding the lineup tabs
        const val LINEUP_TABS_CONTAINER_TAG = "header_tabs_container"

        enum class HighlightUnit { DAYS, HOURS, MINUTES, SECONDS }

        /**
         * Maps an IconKey name to a drawable. The match is exact and case-sensitive; a blank or
         * unknown name returns null.
         */
        fun resolveDrawableForIconKey(iconKeyName: String?): Int? {
            if (iconKeyName.isNullOrBlank()) return null
            val iconKey = IconKey.values().find { it.name == iconKeyName } ?: return null
            return when (iconKey) {
                IconKey.BELL -> R.drawable.ic_bell
                IconKey.CHECK -> R.drawable.ic_check
                IconKey.MOBILE_QR -> R.drawable.ic_mobile_qr
            }
        }

        // Priority: days > hours > minutes > seconds
        fun getHighlightedUnit(millisUntilFinished: Long): HighlightUnit {
            val totalSeconds = millisUntilFinished / 1000
            val days = totalSeconds / 86400
            val hours = (totalSeconds % 86400) / 3600
            val minutes = (totalSeconds % 3600) / 60
            return when {
                days > 0 -> HighlightUnit.DAYS
                hours > 0 -> HighlightUnit.HOURS
                minutes > 0 -> HighlightUnit.MINUTES
                else -> HighlightUnit.SECONDS
            }
        }
    }
}
