/*
 * Holds one shared lambda that draws an item as SkuItemAlt with its selector inside a row, so
 * callers reuse the same instance.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall.promo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.dalbeto.yogawl.presentation.onboard.paywall.ItemModel
import com.dalbeto.yogawl.presentation.onboard.views.Selector

internal object ComposableSingletonsPromo3Sub {

  val skuItemAltRow: @Composable RowScope.(Selector, ItemModel) -> Unit = { selector, itemModel ->
    SkuItemAlt(itemModel, selector)
  }
}
