package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.runtime.Composable
import com.dalbeto.yogawl.presentation.onboard.views.InputBox
import com.dalbeto.yogawl.presentation.onboard.views.SelectableDescriptionText
import com.dalbeto.yogawl.presentation.onboard.views.SelectableIconText
import com.dalbeto.yogawl.presentation.onboard.views.SelectableText
import com.dalbeto.yogawl.presentation.onboard.views.Selector

/** Singletons for lambda expressions to prevent unnecessary recompositions */
internal object ComposableSingletons {

  object AttentionScreenKt {
    /** Shows the given content inside an input box. */
    internal val lambda_1: @Composable (@Composable () -> Unit) -> Unit = {
      InputBox { it() }
    }
  }

  /**
   * Same shape and body as SelectableTextIconScreenKt.lambda_1; the pair's String goes first and
   * its Int second into SelectableIconText.
   */
  object MultiselectTextIconScreenKt {
    /** Selectable item made of a text and an icon resource. */
    internal val lambda_1: @Composable (Selector, Pair<String, Int>) -> Unit = { selector, params ->
      SelectableIconText(params.first, params.second, selector)
    }
  }

  /**
   * Parameters arrive as selector then text, but DayOfWeek takes text first.
   */
  object RemindersScreenKt {
    /** Selectable day of the week. */
    internal val lambda_1: @Composable (Selector, String) -> Unit = { selector, text ->
      DayOfWeek(text, selector)
    }
  }

  object SelectableDescriptionTextScreenKt {
    /** Selectable item made of a text and its description. */
    internal val lambda_1: @Composable (Selector, Pair<String, String>) -> Unit = { selector, params ->
      SelectableDescriptionText(params.first, params.second, selector)
    }
  }

  /**
   * Duplicates MultiselectTextIconScreenKt.lambda_1; keep both in step if SelectableIconText's
   * parameters change.
   */
  object SelectableTextIconScreenKt {
    /** Selectable item made of a text and an icon resource. */
    internal val lambda_1: @Composable (Selector, Pair<String, Int>) -> Unit = { selector, params ->
      SelectableIconText(params.first, params.second, selector)
    }
  }

  /**
   * Same argument swap: the String goes first, the selector last.
   */
  object SelectableTextScreenKt {
    /** Selectable plain text item. */
    internal val lambda_1: @Composable (Selector, String) -> Unit = { selector, params ->
      SelectableText(params, selector)
    }
  }
}
