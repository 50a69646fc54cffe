// Stand-in: the parts of androidx.tv:tv-material (not served by any registry) that the app's
// Compose screens call: Text, Icon, IconButton, OutlinedButton, their *Defaults, Border, ExperimentalTvMaterial3Api,
// ButtonColors and MaterialTheme.typography. Each hands on to compose material3 and foundation.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Colour left Unspecified falls back through material3's LocalContentColor, which TvButton sets;
 * the library's Text reads its own androidx.tv.material3 LocalContentColor instead.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
    textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style,
)

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
    textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style,
)

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

/**
 * Typography here is compose material3's, read from material3's MaterialTheme, so text styles
 * follow whatever material3 theme wraps the screen; the library's MaterialTheme.typography returns
 * its own androidx.tv.material3.Typography, set by its own MaterialTheme composable.
 */
object MaterialTheme {
    val typography: Typography
        @Composable @ReadOnlyComposable get() = androidx.compose.material3.MaterialTheme.typography
}

/** A border and the shape it follows. */
@Immutable
class Border(val border: BorderStroke, val shape: Shape = RoundedCornerShape(8.dp))

/** Container and content colours of a button for each of its states. */
@Immutable
class ButtonColors internal constructor(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
) {
    internal fun container(enabled: Boolean, focused: Boolean, pressed: Boolean) = when {
        !enabled -> disabledContainerColor
        pressed -> pressedContainerColor
        focused -> focusedContainerColor
        else -> containerColor
    }

    internal fun content(enabled: Boolean, focused: Boolean, pressed: Boolean) = when {
        !enabled -> disabledContentColor
        pressed -> pressedContentColor
        focused -> focusedContentColor
        else -> contentColor
    }
}

/** The scale of a button at rest, focused and pressed. */
@Immutable
class ButtonScale internal constructor(val scale: Float, val focusedScale: Float, val pressedScale: Float)

/** The border of a button at rest and focused. */
@Immutable
class ButtonBorder internal constructor(val border: Border?, val focusedBorder: Border?, val pressedBorder: Border? = focusedBorder)

private fun colorsOf(
    containerColor: Color, contentColor: Color, focusedContainerColor: Color, focusedContentColor: Color,
    pressedContainerColor: Color, pressedContentColor: Color, disabledContainerColor: Color, disabledContentColor: Color,
) = ButtonColors(
    containerColor, contentColor, focusedContainerColor, focusedContentColor,
    pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor,
)

object ButtonDefaults {
    val IconSpacing: Dp = 8.dp
    val ContentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
    val ButtonWithIconContentPadding: PaddingValues = PaddingValues(start = 12.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
}

/** Marks the library's experimental members; the screens opt in to it file by file. */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalTvMaterial3Api

object IconButtonDefaults {
    fun scale(scale: Float = 1f, focusedScale: Float = 1.1f, pressedScale: Float = scale) =
        ButtonScale(scale, focusedScale, pressedScale)

    /**
     * The defaults here are fixed colours and the function is not composable; the library's
     * IconButtonDefaults.colors is a composable whose defaults come from the tv MaterialTheme
     * colour scheme, so a themed screen looks different under this stub.
     */
    fun colors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = Color.White,
        focusedContainerColor: Color = Color.White,
        focusedContentColor: Color = Color.Black,
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = focusedContentColor,
        disabledContainerColor: Color = containerColor.copy(alpha = 0.4f),
        disabledContentColor: Color = contentColor.copy(alpha = 0.4f),
    ) = colorsOf(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor,
    )
}

object OutlinedButtonDefaults {
    /**
     * As with IconButtonDefaults.colors, fixed colours stand here where the library's composable
     * reads the tv MaterialTheme colour scheme.
     */
    fun colors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = Color.White,
        focusedContainerColor: Color = Color.White,
        focusedContentColor: Color = Color.Black,
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = focusedContentColor,
        disabledContainerColor: Color = containerColor.copy(alpha = 0.4f),
        disabledContentColor: Color = contentColor.copy(alpha = 0.4f),
    ) = colorsOf(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor,
    )

    fun scale(scale: Float = 1f, focusedScale: Float = 1.1f, pressedScale: Float = scale) =
        ButtonScale(scale, focusedScale, pressedScale)

    fun border(
        border: Border = Border(BorderStroke(1.dp, Color.White), CircleShape),
        focusedBorder: Border = border,
        pressedBorder: Border = focusedBorder,
    ) = ButtonBorder(border, focusedBorder, pressedBorder)
}

@Composable
private fun TvButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    scale: ButtonScale,
    shape: Shape,
    colors: ButtonColors,
    border: ButtonBorder?,
    contentPadding: PaddingValues,
    content: @Composable () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val pressed by interactionSource.collectIsPressedAsState()
    val edge = when {
        pressed -> border?.pressedBorder
        focused -> border?.focusedBorder
        else -> border?.border
    }
    val factor = when {
        pressed -> scale.pressedScale
        focused -> scale.focusedScale
        else -> scale.scale
    }
    Box(
        modifier = modifier
            .scale(factor)
            .clip(shape)
            .background(colors.container(enabled, focused, pressed), shape)
            .then(if (edge != null) Modifier.border(edge.border, edge.shape) else Modifier)
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        CompositionLocalProvider(LocalContentColor provides colors.content(enabled, focused, pressed)) {
            content()
        }
    }
}

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scale: ButtonScale = IconButtonDefaults.scale(),
    shape: Shape = CircleShape,
    colors: ButtonColors = IconButtonDefaults.colors(),
    border: ButtonBorder? = null,
    content: @Composable BoxScope.() -> Unit,
) = TvButton(onClick, modifier, enabled, scale, shape, colors, border, PaddingValues(0.dp)) {
    Box(contentAlignment = Alignment.Center, content = content)
}

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scale: ButtonScale = IconButtonDefaults.scale(),
    shape: Shape = CircleShape,
    colors: ButtonColors = OutlinedButtonDefaults.colors(),
    border: ButtonBorder = OutlinedButtonDefaults.border(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
    content: @Composable RowScope.() -> Unit,
) = TvButton(onClick, modifier, enabled, scale, shape, colors, border, contentPadding) {
    Row(verticalAlignment = Alignment.CenterVertically, content = content)
}
