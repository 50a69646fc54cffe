/*
 * Runs one screen of a Compose template. create or createAndBind must store a template before
 * onCreate, which otherwise closes at once; onCreate builds the view from it and dispatches its
 * onCreated or onBound methods. Later binds either rebind the same view or build a new one, and
 * because the view sits in Compose state, replacing it redraws the screen over the background
 * image and color. On resume, after invalidation or when the template's cache time has run out,
 * the owner id is replaced and a skeleton view is shown while onCreated is dispatched again.
 */
package com.amazon.music.activity

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate
import WeldeRio.v1_0.BindTemplateMethod
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.ComposeBaseView
import com.amazon.music.activity.views.ComposeViewFactory
import com.amazon.music.activity.views.DefaultComposeView
import com.amazon.music.activity.views.chromev4.ChromeComposeView
import com.amazon.music.activity.views.chromev4.ui.ComposeTemplateRenderer
import com.amazon.music.activity.views.skeleton.SkeletonKind
import com.amazon.music.core.OwnerIdGenerator
import com.amazon.music.utils.fromHex
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Activity of the Compose templates ([ComposeViewFactory.canHandle]), Chrome v4 home included.
 * It binds templates the way [TemplateActivity] does, but builds a [ComposeBaseView] and draws it
 * with [ComposeTemplateRenderer].
 */
class TemplateActivityV2 : ComponentActivity(), ActivityBinder, BackgroundImageCallback {

    private lateinit var application: MusicApplication
    private lateinit var methodsDispatcher: MethodsDispatcher
    /**
     * This is a var because resume can swap it for a fresh id. Owners of the view's parts extend
     * this id.
     */
    private var ownerId: String = OwnerIdGenerator.forTemplateList()
    private var template: Template? = null
    /**
     * Set by create and cleared by createAndBind. It decides whether onCreate dispatches onCreated
     * or onBound.
     */
    private var isCreate = false
    /**
     * Set by invalidate. Resume then swaps the owner and leaves the flag set, and the next bind
     * builds a new view and clears it.
     */
    private var isInvalidated = false
    private var isVisible = false
    /**
     * Null until the first bind, so a template that was only created never expires in onResume.
     */
    private var boundTimeStamp: Long? = null
    /**
     * The start of the current interaction throttle window. It stays null until the first
     * interaction.
     */
    private var interactionLastDispatchTimeStamp: Long? = null

    private val composeViewState = mutableStateOf<ComposeBaseView<*>?>(null)
    private val backgroundImageUrl = mutableStateOf<String?>(null)
    private val backgroundColor = mutableStateOf(Color.Black)

    private val homeBackNavigation = HomeBackNavigation(
        onShowConfirmation = { methods -> methodsDispatcher.dispatch(ownerId, methods) },
        onNavigateBack = { navigateBack() },
    )

    /** The view drawing the current template; null before [onCreate] built it. */
    fun getComposeView(): ComposeBaseView<*>? = composeViewState.value

    /** Whether the Chrome v4 view shows its home tab. */
    fun isOnHomeTab(): Boolean = (composeViewState.value as? ChromeComposeView)?.isOnHomeTab() ?: false

    /** Whether a pushed home refresh can be drawn now (Chrome v4 on its home landing, not scrolling). */
    fun canRenderChromeHomeRefresh(): Boolean =
        (composeViewState.value as? ChromeComposeView)?.canRenderHomeRefresh() ?: false

    override fun create(template: Template) {
        logger.debug("create called")
        this.template = template
        isCreate = true
    }

    override fun createAndBind(template: Template) {
        logger.debug("createAndBind called")
        this.template = template
        isCreate = false
    }

    override fun getOwnerId(): String = ownerId

    override fun getTemplate(): Template? = template

    override fun isVisible(): Boolean = isVisible

    override fun invalidate() {
        isInvalidated = true
    }

    override fun bindTemplateMethod(owner: String, bindTemplateMethod: BindTemplateMethod) {
        logger.debug("bindTemplateMethod called")
        // An owner that extends this one without equaling it belongs to a part of the view. Its
        // template goes to the view, and this screen's template and timestamps stay as they are.
        if (owner != ownerId && owner.startsWith(ownerId)) {
            composeViewState.value?.handleTemplateMethod(owner, bindTemplateMethod)
            return
        }
        val newTemplate = bindTemplateMethod.template()
        val current = composeViewState.value
        // A new view is built on the first bind, when the template class changes, or after
        // invalidation. For example, a second ChromeTemplate over a ChromeTemplate just rebinds
        // the current view.
        if (current == null || newTemplate.javaClass != template?.javaClass || isInvalidated) {
            isInvalidated = false
            // The old view's threads are stopped before the view is replaced.
            current?.cleanupThreads()
            composeViewState.value = buildView(newTemplate)
        } else {
            bindView(current, newTemplate)
        }
        // The bind time restarts the cache window that onResume checks.
        boundTimeStamp = System.currentTimeMillis()
        methodsDispatcher.dispatch(owner, newTemplate.onBound())
        methodsDispatcher.dispatch(owner, newTemplate.onViewed())
        // The template is stored last, because the class comparison above needs the previous one.
        template = newTemplate
    }

    override fun handleTemplateMethod(owner: String, method: Method) {
        logger.debug("handleTemplateMethod called")
        composeViewState.value?.handleTemplateMethod(owner, method)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("onCreate called")
        super.onCreate(savedInstanceState)
        application = getApplication() as MusicApplication
        if (!application.isInitialized) {
            application.restart()
            finish()
            return
        }
        val template = template
        if (template == null) {
            logger.debug("onCreate: Template is null. Finishing activity.")
            finish()
            return
        }
        application.registerOwner(ownerId)
        // The dispatcher must be set before buildView, which hands it to the view, and before any
        // back press.
        methodsDispatcher = application
        intent?.extras?.getString("backgroundImageUrl")?.takeIf { it.isNotEmpty() }?.let { backgroundImageUrl.value = it }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback stays enabled, so every back press goes to home back navigation
                // along with whether this screen is the task's root.
                homeBackNavigation.onBack(this@TemplateActivityV2.template, isTaskRoot)
            }
        })

        composeViewState.value = buildView(template)
        // The templates queued behind the Chrome (a deeplink's page) wait for its view, which now exists.
        if (template is ChromeTemplate) application.activityStack.onChromeComposeViewReady()
        setContent {
            Box(Modifier.fillMaxSize().background(backgroundColor.value)) {
                backgroundImageUrl.value?.let { url ->
                    AsyncImage(model = url, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                }
                // The image is drawn over the background color, and the template over both.
                composeViewState.value?.let { ComposeTemplateRenderer(it) }
            }
        }
        // The first dispatch for this template: onCreated if it came through create, onBound if
        // through createAndBind.
        if (isCreate) {
            methodsDispatcher.dispatch(ownerId, template.onCreated())
        } else {
            methodsDispatcher.dispatch(ownerId, template.onBound())
        }
    }

    override fun onResume() {
        logger.debug("onResume called")
        super.onResume()
        isVisible = true
        homeBackNavigation.onResume()
        composeViewState.value?.handleOnResumeForView()
        val template = template ?: return
        // Chrome's onFirstViewed is dispatched only when the stack allows it, while onViewed goes
        // on every resume.
        if (template is ChromeTemplate && application.activityStack.shouldExecuteOnFirstViewedForChromeTemplate()) {
            application.dispatch(ownerId, template.onFirstViewed())
        }
        application.dispatch(ownerId, template.onViewed())

        val cacheSeconds = template.cacheSeconds()
        val boundAt = boundTimeStamp
        // Expiry needs both a cache time and a bind time. For example, cacheSeconds 300 with a
        // bind 301000 ms ago has expired.
        val isCacheExpired = cacheSeconds != null && boundAt != null &&
            System.currentTimeMillis() - boundAt > TimeUnit.SECONDS.toMillis(cacheSeconds.toLong())
        if (isInvalidated || isCacheExpired) {
            // Keeping the flag set makes the next bind build a fresh view instead of rebinding the
            // skeleton.
            isInvalidated = true
            application.unRegisterOwner(ownerId)
            // The owner is swapped before the skeleton is built and onCreated is dispatched, so
            // both use the new id.
            ownerId = OwnerIdGenerator.forTemplateList()
            application.registerOwner(ownerId)
            composeViewState.value?.cleanupThreads()
            composeViewState.value = DefaultComposeView(ownerId, methodsDispatcher, SkeletonKind.fromCreateMethods(template))
            methodsDispatcher.dispatch(ownerId, template.onCreated())
        }
    }

    override fun onPause() {
        logger.debug("onPause")
        super.onPause()
        // Pause stops the view's threads but keeps the view, and resume calls
        // handleOnResumeForView on that same view.
        composeViewState.value?.cleanupThreads()
    }

    override fun onStop() {
        logger.debug("onStop")
        super.onStop()
        // Visibility ends at stop rather than pause, so a paused screen that is still shown counts
        // as visible.
        isVisible = false
    }

    override fun onDestroy() {
        logger.debug("onDestroy")
        super.onDestroy()
        // The lateinit check keeps a destroy that comes before onCreate's assignment from
        // throwing.
        if (::application.isInitialized && template != null) {
            application.unRegisterOwner(ownerId)
            (composeViewState.value as? ChromeComposeView)?.cleanupOwners()
            composeViewState.value?.cleanupThreads()
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        val template = template ?: return
        val now = System.currentTimeMillis()
        // The first interaction only opens the window. For example, interactions at 0, 600 and
        // 1200 ms dispatch once, at 1200, and the next window starts there.
        val last = interactionLastDispatchTimeStamp ?: now.also { interactionLastDispatchTimeStamp = it }
        if (now - last > INTERACTION_DISPATCH_DELAY_MILLIS) {
            interactionLastDispatchTimeStamp = now
            methodsDispatcher.dispatch(ownerId, template.onInteraction())
        }
    }

    override fun updateBackgroundImage(imageUrl: String?) {
        // An empty URL clears the image, the same as null.
        backgroundImageUrl.value = imageUrl?.takeIf { it.isNotEmpty() }
    }

    /**
     * The blur and hero variants all draw the same plain image here.
     */
    override fun updateBackgroundImageWithBlur(imageUrl: String?) = updateBackgroundImage(imageUrl)

    override fun updateBackgroundImageWithBlur2(imageUrl: String?) = updateBackgroundImage(imageUrl)

    override fun updateBackgroundImageWithHeroImageView(imageUrl: String?) = updateBackgroundImage(imageUrl)

    override fun updateBackgroundImageFilter(visible: Boolean) {}

    override fun updateBackgroundColor(colorString: String?) {
        // A null color string falls back to black.
        backgroundColor.value = colorString?.let { Color.fromHex(it) } ?: Color.Black
    }

    private fun navigateBack() {
        // With no template the screen just closes and dispatches nothing.
        val template = template ?: return finish()
        // The stack is told before onBackPressed is dispatched and the activity finishes.
        application.activityStack.finishingActivity(this)
        methodsDispatcher.dispatch(ownerId, template.onBackPressed())
        finish()
    }

    private fun buildView(template: Template): ComposeBaseView<*> {
        val view = ComposeViewFactory.fromTemplate(ownerId, this, template, methodsDispatcher, application, this)
        bindView(view, template)
        return view
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindView(view: ComposeBaseView<*>, template: Template) {
        val binder = view as ComposeBaseView<Template>
        // Every bind sets the callback again, so a rebuilt view also reports its background images
        // to this screen.
        binder.setBackgroundImageCallback(this)
        binder.bind(template)
    }

    private companion object {
        const val INTERACTION_DISPATCH_DELAY_MILLIS = 1000L
        val logger: Logger = LoggerFactory.getLogger("TemplateActivityV2")
    }
}
