/*
 * Builds a composed modifier that reads density, font loader and layout direction from the
 * composition. It keeps one remembered TextStyleCache per call site and wraps it in a
 * TextStyleResolver. The cache is created on first composition and afterwards updated in place,
 * recomputing its value only when an input differs from what it last stored.
 */
package app.editor.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontLoader
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle

/**
 * Factory of a composed modifier that keeps a remembered [TextStyleCache] in sync with the current
 * layout direction, density, font loader and [textStyle].
 */
class TextStyleModifier(
    val textStyle: TextStyle
) : (Modifier, Composer, Int) -> Modifier {

    @OptIn(InternalComposeApi::class)
    override operator fun invoke(
        composed: Modifier,
        composer: Composer,
        flags: Int
    ): Modifier {

        // Opened here and closed just before returning, so the two group calls must stay paired.
        composer.startReplaceableGroup(31601380)
        val density = composer.consume(LocalDensity)
        val resourceLoader = composer.consume(LocalFontLoader)
        val layoutDirection = composer.consume(LocalLayoutDirection)

        val initialStyle = textStyle

        composer.startReplaceableGroup(-3687241)

        // Composer.Empty marks an unused slot, so the cache is created and stored once and later
        // compositions get the same instance back.
        var cached = composer.rememberedValue()
        if (cached === Composer.Empty) {
            cached = TextStyleCache(layoutDirection, density, resourceLoader, initialStyle)
            composer.updateRememberedValue(cached)
        }

        composer.endReplaceableGroup()

        val state = cached as TextStyleCache

        val currentStyle = textStyle

        // Recompute the cached value only when one of its inputs changed
        if (layoutDirection != state.layoutDirection ||
            density != state.density ||
            resourceLoader != state.resourceLoader ||
            currentStyle != state.style
        ) {
            // Storing the new inputs makes the comparison above false on the next composition,
            // until something changes again.
            state.layoutDirection = layoutDirection
            state.density = density
            state.resourceLoader = resourceLoader
            state.style = currentStyle
            state.cachedValue = state.compute()
        }

        val result = e.c_2.q(
            Modifier,
            TextStyleResolver(cache = state)
        )

        composer.endReplaceableGroup()

        return result
    }
}
