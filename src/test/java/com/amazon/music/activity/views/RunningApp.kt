package com.amazon.music.activity.views

import CoreInterface.v1_0.Method
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.test.platform.app.InstrumentationRegistry
import com.amazon.music.MethodsDispatcher
import com.amazon.music.network.OkHttpClientProvider
import com.amazon.music.start.StartApp
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import standin.backend.Answers

/**
 * The app as the start command runs it (README), for the screens' tests: the manifest's Application, MainActivity
 * started signed out, the app's own HTTP client answered by the backend stand-in's [Answers] (as its server does,
 * without a socket), each activity the app starts created as the system would, the main looper stepped while
 * the app's background work runs, and the Compose windows laid out as a frame would (the host's windows are not
 * marked visible, so no frame lays them out after their first). A request to a path in [recordOnly] is recorded and
 * answered with no methods (a test may take a path out of it).
 */
class RunningApp(val recordOnly: MutableSet<String> = mutableSetOf()) {
    val app: Application = RuntimeEnvironment.getApplication()

    /** Each POST the app sent: its path and its JSON body. */
    val requests = CopyOnWriteArrayList<Pair<String, JsonNode>>()

    /** The activity the app started last that is still on screen. */
    val top: Activity? get() = activities.lastOrNull { !it.isFinishing }

    /**
     * In creation order, so top is the newest one not finishing.
     */
    private val activities = mutableListOf<Activity>()

    private val mapper = ObjectMapper()
    private val answers = Answers()

    init {
        // The interceptor never calls proceed, so no request leaves the process.
        OkHttpClientProvider.initForTest(OkHttpClient.Builder().addInterceptor { chain -> answer(chain.request()) }.build())
        // A TV's windows are not in touch mode, so the remote's focus can land.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // Done before MainActivity starts, so its binds find the services.
        bindMediaServices()
        // The device is online: its network has passed the connectivity check.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName("com.amazon.music.MainActivity") as Class<out Activity>
        Robolectric.buildActivity(main, Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
    }

    private fun answer(request: Request): Response {
        // A request with no body reads as "".
        val raw = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        val json = if (request.method == "POST") {
            // An empty body is recorded as an empty object, so body-less POSTs are awaitable too.
            val body = if (raw.isEmpty()) mapper.createObjectNode() else mapper.readTree(raw)
            requests += request.url.encodedPath to body
            // Recorded before this check, so a record-only path is still awaitable.
            if (request.url.encodedPath in recordOnly) "{\"methods\":[]}"
            else answers.answer("https://" + request.url.host, request.url.encodedPath, body, null, request.header("x-amzn-authentication"))
        } else {
            // Any other method gets a 404 with an empty body.
            null
        }
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(if (json == null) 404 else 200).message("")
            .body((json ?: "").toResponseBody("application/json".toMediaType())).build()
    }

    /**
     * What the system does for the app's media browser services: each is created, and a bind gets the binder
     * its onBind returns.
     */
    private fun bindMediaServices() {
        val browse = Intent("android.media.browse.MediaBrowserService").setPackage(app.packageName)
        for (info in app.packageManager.queryIntentServices(browse, 0)) {
            val name = ComponentName(info.serviceInfo.packageName, info.serviceInfo.name)
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildService(Class.forName(name.className) as Class<out Service>, Intent(browse).setComponent(name))
            // The service controller is attached by reflection, as buildService leaves it
            // detached.
            ReflectionHelpers.callInstanceMethod<Any>(controller, "attach")
            val service = controller.get()
            service.onCreate()
            // A bindService to this name now gets the binder onBind returned.
            shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent(browse).setComponent(name)))
        }
    }

    /**
     * Sends remote-control keys (e.g. KeyEvent.KEYCODE_DPAD_DOWN) to the top activity as the device's input does, to its
     * focused window's view root (an arrow no view handles moves the focus), running the app after each.
     */
    fun press(vararg codes: Int) {
        for (code in codes) {
            // fail throws, so no key is sent without an activity.
            val root = StartApp.focusedWindow(top ?: fail("no activity started") as Nothing).viewRootImpl
            // Window focus is given first so the key reaches the focused view.
            root.windowFocusChanged(true)
            root.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            root.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            // 10 steps of 50 ms each: half a second of app clock per key.
            settle()
        }
    }

    /** Runs the app for half a second of its clock. */
    private fun settle() = repeat(10) { step() }

    /** Hands methods to the app's Engine as an answer for [owner] would. */
    fun dispatch(owner: String, methods: List<Method>) = (app as MethodsDispatcher).dispatch(owner, methods)

    /** Moves focus to what shows [text] and presses the remote's select key on it. */
    fun select(text: String) {
        awaitText(text).focus(text)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
    }

    /**
     * Runs the app until an activity on screen shows [text] (10 s at most) and gives that screen: the last
     * started one that shows it (a page pushed into the home's Chrome shows there while an activity is above it).
     */
    @JvmOverloads
    fun awaitText(text: String, on: Class<out Activity> = Activity::class.java): ComposeSemantics {
        // 10 s of wall time, not of the app's clock.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            step()
            // Newest first, so a page above the home wins over the home's Chrome.
            for (activity in activities.asReversed().filter { !it.isFinishing && on.isInstance(it) }) {
                // Activities with no Compose root are skipped.
                val screen = runCatching { ComposeSemantics(activity) }.getOrNull() ?: continue
                if (screen.texts().any { it.contains(text) }) return screen
            }
        }
        fail("\"$text\" never showed; ${top?.javaClass?.simpleName} shows ${top?.let { runCatching { ComposeSemantics(it).texts() }.getOrNull() }}")
        // fail always throws; this line only gives the function its non-null return.
        throw AssertionError()
    }

    /** Runs the app until the focus is on what shows [text] and not on what shows [other] (10 s at most). */
    fun awaitFocus(text: String, other: String) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // awaitText itself steps until the text shows, or fails.
            if (awaitText(text).isFocusedOn(text, other)) return
            step()
        }
        fail("the focus never reached \"$text\"")
    }

    /** Runs the app until the top activity shows what the screen tags [tag] (10 s at most) and moves the focus to it. */
    fun focusTagged(tag: String) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            step()
            if (top?.let { runCatching { ComposeSemantics(it) }.getOrNull() }?.focusTagged(tag) == true) return
        }
        fail("nothing tagged \"$tag\" showed")
    }

    /**
     * Index just past the request awaitRequest returned last.
     */
    private var awaited = 0

    /**
     * Runs the app until it sends a request to [path] after the one awaited last (or [anyTime], since it started;
     * 10 s at most), and gives its body.
     */
    @JvmOverloads
    fun awaitRequest(path: String, anyTime: Boolean = false): JsonNode {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // E.g. with awaited 3 and 5 requests, only indices 3 and 4 are searched.
            val index = ((if (anyTime) 0 else awaited) until requests.size).firstOrNull { requests[it].first == path }
            if (index != null) {
                if (!anyTime) awaited = index + 1
                return requests[index].second
            }
            step()
        }
        fail("no request to $path; sent: ${requests.drop(awaited).map { it.first }}")
        throw AssertionError()
    }

    /**
     * Runs the main looper's due tasks (one at a time: an animation's frame posts the next, so idling does not
     * come back), moves its clock on by 50 ms, lets background threads work, and creates the activities started.
     */
    private fun step() {
        val main = shadowOf(Looper.getMainLooper())
        // Each step moves the app clock 50 ms.
        val until = SystemClock.uptimeMillis() + 50
        // Wall-time cap: tasks that keep posting new due work cannot hold a step longer than 500
        // ms.
        val wallEnd = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < wallEnd) {
            val next = main.nextScheduledTaskTime.toMillis()
            // 0 means no task is scheduled.
            if (next == 0L || next > until) break
            main.runOneTask()
        }
        // Only the remainder is added, so the clock never goes back or past until.
        if (SystemClock.uptimeMillis() < until) ShadowSystemClock.advanceBy(until - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        // Lays the Compose windows out, since no frame does so after their first.
        for (activity in activities.filter { !it.isFinishing }) runCatching { ComposeSemantics.rootOf(activity)?.measureAndLayoutForTest() }
        // Activities the app started this step are created in start order.
        var started = shadowOf(app).nextStartedActivity
        while (started != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(started.component!!.className) as Class<out Activity>
            activities += Robolectric.buildActivity(cls, started).setup().get()
            started = shadowOf(app).nextStartedActivity
        }
        // Lets background threads run before the next step.
        Thread.sleep(10)
    }

    /** Runs the app until [done] holds (10 s at most) and tells whether it does: for screens that are no Compose (ViewScreensTest). */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        // done is checked again on return, so a condition met on the last step still counts.
        while (System.currentTimeMillis() < end && !done()) step()
        return done()
    }
}
