/*
 * Builds the onboarding paywall in Compose as a scrolling column. Its first part, Screen, is held
 * to exactly one viewport height and holds a cropped header image with a back button, a title, a
 * selectable row of purchase items and a continue button. HiddenLayout follows below it. The
 * title, button text, items, selected index and connection-error flag are all read from
 * PayWallViewModel. Selection, continue and back taps are passed back to it. The SkuItem and Offer
 * wrappers hand their border and fill styling to other overloads as modifier factories.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.compose.YogaSurface
import com.dalbeto.yogawl.presentation.onboard.compose.C4MMedium
import com.dalbeto.yogawl.presentation.onboard.views.AutoSizeText
import com.dalbeto.yogawl.presentation.onboard.views.BackBtn
import com.dalbeto.yogawl.presentation.onboard.views.DefaultButton
import com.dalbeto.yogawl.presentation.onboard.views.SelectableRow
import com.dalbeto.yogawl.presentation.onboard.views.Selector

@Composable
fun PayWall(viewModel: PayWallViewModel) {
    YogaSurface {
        BoxWithConstraints {
            // The height is read here, outside the verticalScroll, because inside the scroll the
            // height limit is unbounded; passing it down lets Screen fill exactly one viewport.
            val height = maxHeight
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Screen(viewModel, height)
                HiddenLayout(viewModel)
            }
        }
    }
}

@Composable
private fun Screen(model: PayWallViewModel, height: Dp) {
    // The leftover height is split between the weighted children in the ratio 0.5 : 0.01 : 0.03.
    // For example, 540dp left over gives the image box 500dp and the two spacers 10dp and 30dp.
    Column(
        Modifier.height(height),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        ImageWithBackBtn(model)
        Spacer(Modifier.weight(0.01f))
        Text(
            title(model),
            Modifier
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )
        Spacer(Modifier.weight(0.03f))

        // ConnectionErrorHandler receives the row as content along with the view model's
        // connection-error flag. IntrinsicSize.Min makes the row as tall as its tallest item, so
        // all items can share one height.
        ConnectionErrorHandler(model.isConnectionError) {
            SelectableRow(
                Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                8.dp,
                model.itemModels,
                model.itemIndex,
                { model.setIndex(it) },
                { selector, item -> SkuItem(item, selector) }
            )
        }

        DefaultButton(
            Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth(),
            text = buttonText(model),
            onClick = model::onContinueClicked
        )
    }
}

@Composable
fun RowScope.SkuItem(
    itemModel: ItemModel,
    selector: Selector,
) {
    // This is a function reference, so the inner SkuItem chooses the shape and the 2dp C4MMedium
    // border follows it.
    fun setBorder(shape: Shape): Modifier =
        Modifier.border(BorderStroke(2.dp, SolidColor(C4MMedium)), shape)

    SkuItem(
        itemModel,
        selector,
        {
            Offer(itemModel.offer)
        },
        ::setBorder
    )
}

@Composable
private fun Offer(text: String) {
    fun setColor(shape: Shape): Modifier = Modifier.background(C4MMedium, shape)

    Offer(
        text.length > 0,
        ::setColor
    ) {
        AutoSizeText(
            text,
            textAlign = TextAlign.Center,
            softWrap = true,
            style = MaterialTheme.typography.h6
        )
    }
}

@Composable
fun ColumnScope.ImageWithBackBtn(viewModel: PayWallViewModel) {
    Box(Modifier.weight(0.5f)) {
        Image(
            painter = painterResource(id = R.mipmap.before_after),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        BackBtn(
            Modifier.padding(
                start = 16.dp,
                top = 32.dp
            )
        ) {
            viewModel.onBackPressed()
        }
    }
}
