package com.amazon.music.activity.views

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Reads what an activity shows through its Compose semantics; or draws [content] in an activity under Robolectric first. */
class ComposeSemantics(private val activity: Activity) {
    /**
     * Builds and sets up a plain ComponentActivity, then sets the content. The init block's idle
     * composes it before any read.
     */
    constructor(content: @Composable () -> Unit) : this(
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent(content = content) }
    )

    init {
        // Runs the main looper's pending tasks so the content is composed before it is read.
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun root(view: View): ViewRootForTest? = findRoot(view)

    companion object {
        /** The Compose root of [activity]'s window, if it has one. */
        fun rootOf(activity: Activity): ViewRootForTest? = findRoot(activity.window.decorView)

        // Depth-first: the first Compose root found in child order wins.
        private fun findRoot(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
            else -> null
        }
    }

    /**
     * Pre-order: a node comes before its descendants. So the last match is the innermost node, and
     * the first match is the outermost.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Text parts are joined with ", " and followed by the content descriptions, e.g. text "Play"
     * with description "Low Tide" gives "PlayLow Tide".
     */
    private fun SemanticsNode.text(): String =
        config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString { it.text } +
            config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.joinToString()

    /**
     * The unmerged tree keeps each child's own text and actions. It throws with no Compose root,
     * which callers catch with runCatching.
     */
    private fun nodes() = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.all()

    /** Every text (and content description) on screen. */
    fun texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }

    /**
     * Whether the focus is on the part of the screen that shows [text] and not [other] (a list's row, not the next
     * one): the innermost node holding both the focused node and [text] does not hold [other].
     */
    fun isFocusedOn(text: String, other: String): Boolean {
        // The last holder in pre-order is the innermost node holding both the focus and the text.
        val holder = nodes().lastOrNull { node ->
            node.all().let { all -> all.any { it.config.getOrElse(SemanticsProperties.Focused) { false } } && all.any { it.text().contains(text) } }
        } ?: return false
        return holder.all().none { it.text().contains(other) }
    }

    /** Clicks the clickable node that holds [text] (or has it as content description). */
    fun click(text: String) {
        // The outermost clickable holder. It throws if none holds the text.
        val node = nodes().first { node ->
            node.config.contains(SemanticsActions.OnClick) && node.all().any { it.text().contains(text) }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Moves focus to the focusable node the screen tags [tag] (one that shows no fixed text, e.g. the mini player), if it shows. */
    fun focusTagged(tag: String): Boolean {
        // Untagged nodes read as "", so they never match a non-empty tag.
        val node = nodes().firstOrNull { it.config.getOrElse(SemanticsProperties.TestTag) { "" } == tag } ?: return false
        node.config[SemanticsActions.RequestFocus].action!!.invoke()
        idle()
        return true
    }

    /** Moves focus to the innermost focusable node that holds [text] (a card, not its row), as the remote's arrows would. */
    fun focus(text: String) {
        // The innermost focusable holder, e.g. a card rather than the row around it.
        val node = nodes().last { node ->
            node.config.contains(SemanticsActions.RequestFocus) && node.all().any { it.text().contains(text) }
        }
        node.config[SemanticsActions.RequestFocus].action!!.invoke()
        idle()
    }
}
