package com.solnolix.compose_examples

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ComposeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContent {
            MaterialTheme {
                // The modifier background and the Surface colour use the same value, so the whole
                // screen gets one tint. The last int is alpha on a 0–255 scale.
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(22, 15, 44, 1)),

                    color = Color(22, 15, 44, 1)  // Apply a background color

                ) {
                    GreetingPreview()

                }
            }
        }
    }
}
