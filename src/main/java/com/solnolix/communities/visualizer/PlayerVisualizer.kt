package com.solnolix.communities.visualizer

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The waveform of a recorded take that the audio sheet plays back. */
class PlayerVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
