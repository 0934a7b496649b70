/*
 * Composable building blocks for a paywall screen: selectable subscription tiles with offer
 * headers, a connection-error fallback and two link buttons. SkuItem draws the caller's offer
 * header above a clickable tile split into three weighted parts (period and price, billed text,
 * weekly price), taking its text from an ItemModel and its selection state from a Selector. title,
 * buttonText and ConnectionErrorHandler read PayWallViewModel's connection-error flag to swap
 * texts and content for error versions. HiddenLayout notifies the view model of each link click
 * before opening the page in a browser.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import browser.open
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.compose.GreyLight
import com.dalbeto.yogawl.presentation.onboard.compose.GreyMedium
import com.dalbeto.yogawl.presentation.onboard.views.AutoSizeText
import com.dalbeto.yogawl.presentation.onboard.views.Selector

// Header above a SKU item; its content is shown only when the item has an offer
@Composable
fun Offer(
    hasOffer: Boolean,
    setColor: (Shape) -> Modifier,
    content: @Composable () -> Unit
) {
    // Only the top corners are rounded, pairing with SkuItem's bottom-only rounding for items with
    // an offer so header and tile read as one card.
    val shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
    // The height is applied whether or not there is an offer, so headers with and without an offer
    // take the same offerHeight; the caller supplies the offer background through setColor using
    // this same shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(offerHeight)
            .then(
                if (hasOffer) setColor(shape) else Modifier.background(
                    Color.White,
                    shape
                )
            ), contentAlignment = Alignment.Center
    ) {
        // Without an offer the box stays an empty white strip.
        if (hasOffer) content()
    }
}

@Composable
fun ColumnScope.WeekPrice(
    weight: Float,

    itemModel: ItemModel
) {
    // An empty weekPrice drops only the price line; the perWeek caption is still shown.
    val hasWeekPrice = itemModel.weekPrice.isNotEmpty()
    ItemPart(weight = weight) {
        if (hasWeekPrice) {
            Text(
                text = itemModel.weekPrice,
                color = GreyMedium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
        }
        Text(
            text = itemModel.perWeek,
            color = GreyMedium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
fun ColumnScope.ItemPart(weight: Float, part: @Composable ColumnScope.() -> Unit) {
    // The weight is shared with sibling parts in the parent column: in SkuItem the weights 1.2, 1
    // and 1.2 give the parts about 35%, 29% and 35% of the tile height.
    Column(
        modifier = Modifier
            .weight(weight)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = part
    )
}

@Composable
fun ColumnScope.Billed(weight: Float, text: String) {
    Box(
        modifier = Modifier.weight(weight),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = GreyMedium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

@Composable
fun RowScope.SkuItem(
    itemModel: ItemModel,
    selector: Selector,
    offer: @Composable () -> Unit,
    setBorder: (Shape) -> Modifier
) {
    // Items with an offer header only round their bottom corners
    val shape = if (itemModel.offer.isNotEmpty())
        // Items without an offer fall back to the theme's small shape on all corners.
        RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
    else MaterialTheme.shapes.small
    // A selected tile turns white, while unselected ones use the theme's onBackground color.
    val color =
        if (selector.isSelected)
            Color.White
        else MaterialTheme.colors.onBackground
    // The border is built from the same shape as the clip, so its corners match the tile's.
    val border = if (selector.isSelected) setBorder(shape) else Modifier
    // Each item gets weight 1, so all tiles in the row share the width equally.
    Column(
        modifier = Modifier.weight(1f)
    ) {
        offer()
        // Clip comes before background and clickable, so both the fill and the click ripple follow
        // the rounded shape; a click calls selector.select().
        Column(
            modifier = Modifier
                .clip(shape)
                .background(color)
                .then(border)
                .clickable { selector.select() }
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spacer keeps the period text clear of the tile's top edge.
            ItemPart(weight = 1.2f) {
                Spacer(modifier = Modifier.height(8.dp))
                AutoSizeText(
                    text = itemModel.period,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )
                AutoSizeText(
                    text = itemModel.price,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            Billed(weight = 1f, text = itemModel.billed)
            WeekPrice(weight = 1.2f, itemModel)
        }
    }
}

/**
 * Fixed header height shared by every Offer box.
 */
val offerHeight = 60.dp

@Composable
fun ColumnScope.ConnectionErrorHandler(
    isError: Boolean,
    subs: @Composable () -> Unit
) {
    // On error the subscription content is not composed at all, and the error image takes weight
    // 0.4 of the column's remaining space.
    if (isError)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.4f),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.connection_error),
                contentDescription = null
            )
        }
    else subs()
}

/**
 * While a connection error is flagged, the screen title becomes the connection-error string
 * instead of the view model's title.
 */
@Composable
fun title(viewModel: PayWallViewModel) =
    if (viewModel.isConnectionError) stringResource(id = R.string.connection_error) else viewModel.title

/**
 * During a connection error the button is relabeled with the update string.
 */
@Composable
fun buttonText(viewModel: PayWallViewModel) =
    if (viewModel.isConnectionError) stringResource(id = R.string.update) else viewModel.btn

@Composable
fun HiddenLayout(viewModel: PayWallViewModel, btnColor: Color = GreyLight) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        val terms = stringResource(id = R.string.term_of_service)
        // The view model callback runs before the browser is opened, for both links.
        HiddenButton(terms, btnColor, {
            viewModel.onTermsClicked()
            context.open("https://app.example/terms-apple.html")
        })
        HiddenButton(stringResource(id = R.string.privacy_policy), btnColor, {
            viewModel.onPrivacyClicked()
            context.open("https://app.example/policy-android.html")
        })
    }
}

@Composable
fun HiddenButton(
    text: String,
    color: Color = GreyLight,
    onClick: () -> Unit
) {
    // The background color comes from the caller, defaulting to GreyLight, while the label text is
    // always dark gray.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(12.dp),
        shape = MaterialTheme.shapes.large,
        colors = ButtonDefaults.buttonColors(backgroundColor = color)
    ) {
        Text(
            modifier = Modifier.padding(4.dp),
            text = text,
            color = Color.DarkGray,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
