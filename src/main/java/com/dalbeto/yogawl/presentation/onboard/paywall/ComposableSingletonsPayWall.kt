/*
 * Holds a shared composable lambda that renders one SKU row by handing the item and selector to
 * SkuItem.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall

import com.dalbeto.yogawl.presentation.onboard.views.Selector

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsPayWall {
    internal val lambda1: @Composable RowScope.(Selector, ItemModel) -> Unit =
        { selector, itemModel ->
            SkuItem(itemModel, selector)
        }
}
