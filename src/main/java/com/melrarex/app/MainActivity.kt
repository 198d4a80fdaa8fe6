package com.melrarex.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.melrarex.app.ui.SplashScreen
import com.melrarex.app.ui.theme.MelraRexTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelraRexTheme {
                SplashScreen(onGetStarted = {}, onLogin = {})
            }
        }
    }
}
