/*
 * Runs on the given Looper and, for each message whose what is 1, samples the player's content
 * position into an AtomicLong that other threads can read without locking; other messages are
 * logged and dropped.
 */
package com.solnolix.unluclass.fragments.videoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.exoplayer2.Player;

import java.util.concurrent.atomic.AtomicLong;

// Stores the player's content position whenever a message of type 1 arrives
public final class PlayerProgressHandler extends Handler {
    public PlayerProgressHandler(Looper looper, Player player) {
        super(looper);
        this.player = player;
    }
    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1) {
            Log.e("a", "ExoPlayerHandler>> Unhandled message type: " + msg.what);
            return;
        }
        position.set(player.getContentPosition());
    }
    public final Player player;
    /**
     * Holds 0 until the first sample is taken.
     */
    public final AtomicLong position = new AtomicLong(0L);
}
