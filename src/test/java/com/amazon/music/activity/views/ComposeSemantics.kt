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
    constructor(content: @Composable () -> Unit) : this(
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent(content = content) }
    )

    init {
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.text(): String =
        config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString { it.text } +
            config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.joinToString()

    private fun nodes() = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.all()

    /** Every text (and content description) on screen. */
    fun texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }

    /** Clicks the clickable node that holds [text] (or has it as content description). */
    fun click(text: String) {
        val node = nodes().first { node ->
            node.config.contains(SemanticsActions.OnClick) && node.all().any { it.text().contains(text) }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Moves focus to the focusable node that holds [text], as the remote's arrows would. */
    fun focus(text: String) {
        val node = nodes().first { node ->
            node.config.contains(SemanticsActions.RequestFocus) && node.all().any { it.text().contains(text) }
        }
        node.config[SemanticsActions.RequestFocus].action!!.invoke()
        idle()
    }
}
