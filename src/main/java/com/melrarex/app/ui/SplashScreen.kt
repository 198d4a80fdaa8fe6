/*
 * Draws the opening screen: a knife icon, a two-color wordmark and a tagline over a radial
 * gradient, with a filled button and a text link near the bottom. It holds no state and navigates
 * nowhere by itself. Taps are only forwarded to the two callbacks, onGetStarted for the filled
 * button and onLogin for the text link.
 */
package com.melrarex.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrarex.app.ui.theme.BgDeep as bgDeep
import com.melrarex.app.ui.theme.Orange as orange

@Composable
fun SplashScreen(onGetStarted: () -> Unit, onLogin: () -> Unit) {
    // The gradient runs from the first color at the centre out to bgDeep at a radius of 900
    // pixels, and beyond that radius the fill stays bgDeep.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Brush.radialGradient(listOf(Color(0x22F5A623), bgDeep), radius = 900f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // This spacer and the one below the tagline have equal weights, so the height left
            // after the fixed-size children is split evenly between them. That keeps the icon,
            // wordmark and tagline centred in the space above the buttons.
            Spacer(Modifier.weight(1f))

            // Knife emoji icon
            Text("🔪", fontSize = 72.sp)
            Spacer(Modifier.height(16.dp))

            // Wordmark
            Text(
                buildAnnotatedString {
                    // Both spans share size and weight and differ only in color, and the trailing
                    // space in the first string keeps the two words apart.
                    withStyle(SpanStyle(color = Color.White, fontSize = 48.sp, fontWeight = FontWeight.Black)) {
                        append("DECISION ")
                    }
                    withStyle(SpanStyle(color = orange, fontSize = 48.sp, fontWeight = FontWeight.Black)) {
                        append("CUT")
                    }
                },
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(20.dp))

            // Tagline
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)) {
                        append("Less talk. ")
                    }
                    withStyle(SpanStyle(color = orange, fontSize = 22.sp, fontWeight = FontWeight.Bold)) {
                        append("More bites.")
                    }
                },
                textAlign = TextAlign.Center,
            )

            // Everything after this spacer sits at the bottom: the button, a 14 dp gap, the login
            // link and a 40 dp margin.
            Spacer(Modifier.weight(1f))

            // Primary CTA
            Button(
                onClick = onGetStarted,
                modifier = Modifier.fillMaxWidth(0.75f).height(56.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(containerColor = orange),
            ) {
                // The button takes 75 percent of the available width (300 dp of 400 dp), and
                // RoundedCornerShape(50) rounds each corner by half the 56 dp height, giving a
                // pill shape.
                Text("Get Started", fontSize = 18.sp, fontWeight = FontWeight.Black, color = Color.White)
            }

            Spacer(Modifier.height(14.dp))

            TextButton(onClick = onLogin) {
                Text("Already have an account? Login", fontSize = 15.sp, color = orange, fontWeight = FontWeight.SemiBold)
            }

            Spacer(Modifier.height(40.dp))
        }
    }
}
