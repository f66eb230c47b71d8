package com.solnolix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import media.VideoItem;

public final class RecentVideoViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatImageView thumbnailView;
    public final AppCompatTextView durationView;

    /**
     * This field is mutable and starts null. Nothing in this class assigns it.
     */
    public VideoItem video;

    public RecentVideoViewHolder(View itemView, RecentVideoViewHolder.RecentVideoClickListener clickListener) {
        super(itemView);

        thumbnailView = (AppCompatImageView) itemView.findViewById(R.id.recent_video_thumbnail);
        durationView = (AppCompatTextView) itemView.findViewById(R.id.video_duration);

        // Only the thumbnail gets a click listener, so taps on the duration view do nothing here.
        // The video bound at click time is reported.
        thumbnailView.setOnClickListener(v -> clickListener.onRecentVideoClicked(video));
    }

    public interface RecentVideoClickListener {
        void onRecentVideoClicked(VideoItem video);
    }
}
