/*
 * Renders a promo paywall in Compose: a countdown card with title and subtitle above a selectable
 * row of subscription items and a continue button, all read from Promo3SubVM. Promo3Sub measures
 * the available height and hands it to Screen, so the main block fills exactly one viewport while
 * HiddenLayout sits below it in the same vertical scroll. Item selection goes back through
 * vm::setIndex, and the button calls vm.onContinueClicked. Analytics events are sent when the
 * screen enters and leaves composition.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.compose.YogaSurface
import com.dalbeto.yogawl.presentation.onboard.compose.equalSides
import com.dalbeto.yogawl.presentation.onboard.compose.RedMedium
import com.dalbeto.yogawl.presentation.onboard.paywall.ConnectionErrorHandler
import com.dalbeto.yogawl.presentation.onboard.paywall.HiddenLayout
import com.dalbeto.yogawl.presentation.onboard.paywall.ItemModel
import com.dalbeto.yogawl.presentation.onboard.paywall.Offer
import com.dalbeto.yogawl.presentation.onboard.paywall.SkuItem
import com.dalbeto.yogawl.presentation.onboard.paywall.buttonText
import com.dalbeto.yogawl.presentation.onboard.views.AutoSizeText
import com.dalbeto.yogawl.presentation.onboard.views.DefaultButton
import com.dalbeto.yogawl.presentation.onboard.views.SelectableRow
import com.dalbeto.yogawl.presentation.onboard.views.Selector
import analytics.track

private val gradientStart = Color(0xFF9796F0)
private val gradientEnd = Color(0xFFFBC7D4)
/**
 * One brush is shared by the offer background in OfferAlt and the item border in SkuItemAlt, so
 * both show the same left-to-right blend.
 */
private val gradient = Brush.horizontalGradient(
    0f to gradientStart, 1f to gradientEnd
)

@Composable
fun Promo3Sub(viewModel: Promo3SubVM) {
    YogaSurface {
        BoxWithConstraints {
            // maxHeight is read outside the scrolling Column because height constraints inside
            // verticalScroll are unbounded; passing it down makes Screen exactly one viewport tall
            // and leaves HiddenLayout reachable only by scrolling.
            val height = maxHeight
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Screen(viewModel, height)
                HiddenLayout(viewModel, MaterialTheme.colors.onSecondary)
            }
        }
    }
    // Keyed on Unit, so the open event is tracked once when the screen enters composition, not on
    // every recomposition, and the close event is tracked only when it leaves.
    DisposableEffect(Unit) {
        track { data.section("onboard").section("promo").getString("open") }
        onDispose {
            track { data.section("onboard").section("promo").section("close").getString("tap") }
        }
    }
}


@Composable
private fun Screen(vm: Promo3SubVM, height: Dp) {
    // With a fixed height and SpaceBetween, the timer card stays at the top and the button at the
    // bottom; the 0.6 and 0.1 weights on the card and spacer split the space left over.
    Column(
        Modifier
            .height(height)
            .padding(horizontal = 16.dp), verticalArrangement = Arrangement.SpaceBetween
    ) {

        TimerLayout(vm)
        Spacer(Modifier.weight(0.1f))
        // The item row is passed as content together with vm.isConnectionError.
        ConnectionErrorHandler(vm.isConnectionError) {
            // The selected index comes from vm.itemIndex, and taps report back through
            // vm::setIndex, so the view model owns the selection.
            SelectableRow(
                Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                8.dp,
                vm.itemModels,
                vm.itemIndex,
                vm::setIndex
            ) { selector, item -> SkuItemAlt(item, selector) }
        }

        DefaultButton(
            Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth(),
            buttonText(vm)
        ) { vm.onContinueClicked() }

    }
}

@Composable
private fun OfferAlt(text: String) {
    // Offer gets this as a Shape-to-Modifier function, so the gradient is painted in whatever
    // shape Offer passes in.
    fun setColor(shape: Shape): Modifier = Modifier.background(gradient, shape)

    Spacer(Modifier.height(60.dp))
    // Scaling by 1.2 enlarges the gift animation by a fifth when drawn, without changing its
    // layout size.
    val scaleFactor = 1.2f
    // An empty offer string gives false here, so items without an offer text pass that flag to
    // Offer.
    Offer(text.isNotEmpty(), ::setColor) {
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("anim_gift_blue.json"))
        LottieAnimation(
            composition,
            Modifier
                .scale(scaleFactor)
                .padding(bottom = 60.dp),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun RowScope.SkuItemAlt(
    itemModel: ItemModel, selector: Selector
) {
    // Gives the item a 2.dp border drawn with the shared gradient in the shape SkuItem supplies.
    fun setBorder(shape: Shape): Modifier = Modifier.border(2.dp, gradient, shape)

    SkuItem(itemModel, selector, {
        OfferAlt(itemModel.offer)
    }, ::setBorder)
}

@Composable
private fun ColumnScope.TimerLayout(vm: Promo3SubVM) {

    Surface(
        Modifier
            .padding(top = 64.dp)
            .weight(0.6f),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colors.onBackground
    ) {


        // fillMaxWidth already fixes the width, so fillMaxSize(0.4f) in effect only limits the
        // height to 40% of what the Surface allows.
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxSize(0.4f),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            AutoSizeText(
                text = buildTitle(vm.title),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h3
            )
            AutoSizeText(
                text = vm.subtitle,
                textAlign = TextAlign.Center,
                softWrap = true,
                style = MaterialTheme.typography.h5
            )
            Image(
                painter = painterResource(id = R.drawable.ribbons),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )

            // Every field of vm.timerState must lie in 0..99, or formatTwoDigits throws during
            // composition.
            Timer(vm.timerState)

        }
    }
}

@Composable
private fun Timer(state: TimerState) {

    // Bottom alignment lines the divider characters up with the bottom edges of the digit boxes.
    Row(verticalAlignment = Alignment.Bottom) {
        TimeText(state.hours)
        TimeDivider(":")
        TimeText(state.minutes)
        TimeDivider(".")
        TimeText(state.seconds)

    }
}

@Composable
private fun TimeText(time: Int) {
    // For example, 5 seconds shows as "05" and 42 minutes as "42".
    val text = formatTwoDigits(time)
    Text(
        text,
        Modifier
            .background(RedMedium, MaterialTheme.shapes.medium)
            .padding(10.dp)
            .equalSides(),
        color = MaterialTheme.colors.background,
        style = MaterialTheme.typography.subtitle1
    )
}

@Composable
private fun TimeDivider(divider: String) {

    Text(
        divider,
        Modifier.padding(horizontal = 4.dp),
        color = RedMedium,
        style = MaterialTheme.typography.h5
    )
}

/**
 * Pads to two characters: 7 becomes "07", 10 stays "10"; -1 or 100 throws
 * IllegalArgumentException, so hour values must stay below 100.
 */
private fun formatTwoDigits(time: Int): String = when (time) {
    in 0..9 -> "0$time"
    in 10..99 -> time.toString()
    else -> throw IllegalArgumentException("Must be between 0 and 99")
}

/**
 * Frames the title between a heart and a fire emoji set at 22.sp, while the title text itself
 * keeps the style that AutoSizeText applies.
 */
private fun buildTitle(text: String): AnnotatedString {
    fun AnnotatedString.Builder.appendEmoji(emoji: String) {
        withStyle(SpanStyle(fontSize = 22.sp)) {
            append(emoji)
        }
    }

    val title = buildAnnotatedString {
        // The two spaces inside the emoji span keep the gap at emoji size, not title size.
        appendEmoji("❤️  ")
        append(text)
        appendEmoji(" 🔥")
    }
    return title
}
