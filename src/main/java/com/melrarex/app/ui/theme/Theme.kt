/*
 * Defines a dark color palette and wraps Compose content in MaterialTheme with a fixed dark scheme
 * built from it.
 */
package com.melrarex.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val Orange = Color(0xFFF5A623)      // Dark mode accent
val OrangeDark = Color(0xFFCC8800)
val BgDeep = Color(0xFF0F0F18)      // Deep background
val BgCard = Color(0xFF1E1E2C)      // Card background
val BgCard2 = Color(0xFF252538)     // Elevated card
val Green = Color(0xFF3CB97A)
val Muted = Color(0xFF7878A0)       // Muted text

/**
 * Roles not set here, such as tertiary or error, keep the darkColorScheme defaults.
 */
private val DarkColors = darkColorScheme(
    primary = Orange,
    onPrimary = Color.Black,
    secondary = Green,
    background = BgDeep,
    onBackground = Color.White,
    surface = BgCard,
    onSurface = Color.White
)

/**
 * Always applies DarkColors; the system's light or dark setting is never checked.
 */
@Composable
fun MelraRexTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = DarkColors,
        content = content
    )
}
