package com.solnolix.communities.visualizer

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The live waveform that the audio sheet draws while it records. */
class RecorderVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
