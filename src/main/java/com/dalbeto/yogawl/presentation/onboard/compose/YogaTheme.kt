/*
 * Defines a light Material theme: opaque color constants, a Colors set built from some of them,
 * text styles on a Noto Sans family from three font resources, and three corner radii. YogaTheme
 * hands colors, typography and shapes to MaterialTheme, so content inside reads them through
 * MaterialTheme. YogaSurface nests a Surface inside YogaTheme.
 */
package com.dalbeto.yogawl.presentation.onboard.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Surface
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalbeto.yogawl.R

/**
 * Each value is 0xAARRGGBB with alpha FF, so all are fully opaque.
 */
val PurplePrimary = Color(0xFF6F5FCC)
val PurpleMedium = Color(0xFFBEB2FF)
val PurpleLight = Color(0xFFF2F0FF)
val GreyPrimary = Color(0xFF423F4B)
val GreyMedium = Color(0xFF63606C)
val GreyLight = Color(0xFFB0AEB7)
val GreyExtraLight = Color(0xFFF4F3F6)
val RedPrimary = Color(0xFFD65C5F)
val RedMedium = Color(0xFFF07579)
val RedLight = Color(0xFFF9CFC9)
val RedExtraLight = Color(0xFFFFF1F0)
val GreenPrimary = Color(0xFF5A967C)
val GreenMedium = Color(0xFFACDBC7)
val GreenLight = Color(0xFFCAE8DB)
val GreenExtraLight = Color(0xFFF0FFF4)
val YellowPrimary = Color(0xFFA18312)
val YellowMedium = Color(0xFFFFDB7F)
val YellowLight = Color(0xFFFFE57F)
val YellowExtraLight = Color(0xFFFFFCF0)
val DarkPurple = Color(0xFF606AAB)
val MediumPurple = Color(0xFF8997F4)
val LightPurple = Color(0xFFF2F3FD)
val C4MMedium = Color(0xFFFCDF6A)


/**
 * isLight = true declares a light palette; each onX color is for content drawn on the matching X
 * color.
 */
val colors = Colors(
    primary = PurplePrimary,
    primaryVariant = PurpleMedium,
    secondary = PurpleLight,
    secondaryVariant = GreenExtraLight,
    background = Color.White,
    surface = Color.White,
    error = RedPrimary,
    onPrimary = Color.White,
    onSecondary = GreyPrimary,
    onBackground = GreyPrimary,
    onSurface = GreyPrimary,
    onError = Color.White,
    isLight = true
)
/**
 * title, headline and body are reused below as h5, h6 and body1; headline and body differ only in
 * weight.
 */
val title = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold
)
val headline = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold
)
val body = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal
)
/**
 * Bold equals W700, so bold styles use noto_sans_700 and W600 uses noto_sans_bold; Medium has no
 * exact face and is matched to a nearby one. Styles not set here keep Material defaults but take
 * this family.
 */
val typography = Typography(
    defaultFontFamily = FontFamily(
        Font(R.font.noto_sans_regular, weight = FontWeight.W400),
        Font(R.font.noto_sans_bold, weight = FontWeight.W600),
        Font(R.font.noto_sans_700, weight = FontWeight.W700),
    ),

    h3 = TextStyle(
        fontSize = 38.sp,
        fontWeight = FontWeight.Medium,
    ),
    h4 = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
    ),
    h5 = title,
    h6 = headline,
    subtitle1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    ),
    subtitle2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    ),
    body1 = body,
    caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
    ),
)
val shapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(40.dp)
)

/**
 * The default color is read from the caller's MaterialTheme before YogaTheme applies, so outside
 * YogaTheme it is the enclosing theme's surface, not this file's white.
 */
@Composable
fun YogaSurface(
    color: Color = MaterialTheme.colors.surface,
    content: @Composable () -> Unit,
) {
    YogaTheme {
        Surface(color = color) { content() }
    }
}

@Composable
fun YogaTheme(
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
        content = content,
    )
}
