/*
 * Pairs a player with an audio flag so bulk play and pause logic can treat audio items separately.
 */
package com.solnolix.communities.ui.home

import com.google.android.exoplayer2.SimpleExoPlayer

data class ExoPlayData(val isAudio: Boolean, val simpleExoPlayer: SimpleExoPlayer)
