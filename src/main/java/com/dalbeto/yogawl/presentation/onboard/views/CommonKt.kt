/*
 * Shared onboarding UI pieces built on Compose: a text that shrinks its font until it fits, a back
 * button that fades in and out, a flat full-color button, and a captioned single-line text field.
 * YogaInput puts FieldCaption above a BasicTextField and passes the field to InputBox as its
 * decoration, so the typed text sits on InputBox's rounded fill and padding. AutoSizeText keeps
 * two remembered state values that its layout callback changes, and each change causes another
 * composition and layout until the text fits. All colors come from MaterialTheme except captions,
 * which use one fixed color.
 */
package com.dalbeto.yogawl.presentation.onboard.views

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.dalbeto.yogawl.R

/**
 * Used only by FieldCaption; it is a constant, so captions keep this color when the theme changes.
 */
private val captionColor = Color(0xFFABAEB2)

// Shrinks the font size by 10% per layout pass until the text fits; content is drawn only once it fits.
@Composable
fun <T> AutoSizeText(text: T, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
                     letterSpacing: TextUnit = TextUnit.Unspecified,
                     textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
                     lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
                     softWrap: Boolean = false, maxLines: Int = Int.MAX_VALUE, style: TextStyle = LocalTextStyle.current){
    // Remembered across recompositions, so drawing stays off during every oversized pass; once set
    // to true it is never reset here.
    var readyToDraw by remember { mutableStateOf(false) }
    // Starts from style only on the first composition; each pass that overflows replaces it with a
    // copy whose font is 10% smaller.
    var scaledTextStyle by remember { mutableStateOf(style) }

    // A String is wrapped as an AnnotatedString so one Text call handles both input types; any
    // other T throws during composition.
    val textToDraw = when(text) {
        is String -> buildAnnotatedString { append(text) }
        is AnnotatedString -> text
        else -> throw IllegalArgumentException("Must be either string or annotated string")
    }

    // With softWrap, long text wraps onto more lines, so only overflowing height matters; without
    // it, a single line runs off to the side, so width is checked instead.
    val isOverFlow: (TextLayoutResult) -> Boolean = if(softWrap){
        { it.didOverflowHeight }
    } else{
        { it.didOverflowWidth }
    }

    Text(text = textToDraw, modifier = modifier.drawWithContent {
        if (readyToDraw) {
            drawContent()
        }
    }, color = color, letterSpacing = letterSpacing, textDecoration = textDecoration, textAlign = textAlign,
        lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines, onTextLayout = { result ->
        if (isOverFlow(result)) {
            // Worked example: 20.sp overflows, becomes 18.sp, then 16.2.sp. Each assignment
            // triggers recomposition and a new layout, and the next pass that fits sets
            // readyToDraw.
            scaledTextStyle = scaledTextStyle.copy(fontSize = scaledTextStyle.fontSize * 0.9)
        } else readyToDraw = true
    }, style = scaledTextStyle)
}

@Composable
fun BackBtn(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Both colors animate toward Transparent, so a hidden button fades out but still takes up its
    // 32dp slot in the layout.
    val bgColor by animateColorAsState(
        if (isVisible) MaterialTheme.colors.onBackground else Color.Transparent
    )
    val iconTint by animateColorAsState(
        if (isVisible) MaterialTheme.colors.onPrimary else Color.Transparent
    )

    // The background is drawn before clip, and clip comes before clickable, so the click ripple
    // stays inside the shape. Clicks are disabled while the button is hidden, so a transparent
    // button ignores taps. The last 5dp padding insets the icon.
    Box(
        modifier = modifier
            .padding(top = 12.dp)
            .size(32.dp)
            .background(bgColor, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .clickable(enabled = isVisible) { onClick() }
            .padding(5.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_player_back),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterStart).fillMaxSize(),
            tint = iconTint
        )
    }
}

@Composable
fun DefaultButton(
    modifier: Modifier = Modifier,
    text: String,
    isActive: Boolean = true,
    onClick: () -> Unit = {},
) {
    // All three elevations are zero, so the button stays flat when pressed or disabled. When
    // isActive is false, onClick is not called.
    Button(
        onClick = onClick,
        modifier = modifier.wrapContentSize(),
        enabled = isActive,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        shape = MaterialTheme.shapes.medium,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(10.dp),
            style = MaterialTheme.typography.h6
        )
    }
}

@Composable
fun FieldCaption(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 4.dp),
        color = captionColor,
        style = MaterialTheme.typography.caption
    )
}

@Composable
fun InputBox(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.CenterStart,
    content: @Composable () -> Unit
) {
    // The background comes before padding, so the fill covers the 20dp padding around the content.
    Box(
        modifier = modifier
            .background(MaterialTheme.colors.onBackground, MaterialTheme.shapes.medium)
            .padding(20.dp),
        contentAlignment = alignment
    ) {
        content()
    }
}

@Composable
fun YogaInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    caption: String = ""
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // An empty caption leaves out the caption row, so no empty space is kept above the field.
        if(caption.isNotEmpty()) FieldCaption(caption)
        // The modifier goes to the text field, not the Column. The decorationBox draws the
        // editable area inside InputBox.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = MaterialTheme.typography.h6,
            singleLine = true,
            decorationBox = { innerTextField ->
                InputBox { innerTextField() }
            }
        )
    }
}
