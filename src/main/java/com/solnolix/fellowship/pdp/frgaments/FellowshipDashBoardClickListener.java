/*
 * Binds an episode and the dashboard to a click and chooses the handler by which constructor built
 * the listener, not by a numeric argument. Both handlers receive the episode first, then the
 * dashboard and the clicked view.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.view.View;

import com.network.sdk.response.unluClass.UnluClassEpisode;

public final class FellowshipDashBoardClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to; set by the constructor used.
    public final int kind;
    public final UnluClassEpisode episode;
    public final FellowshipDashBoard dashboard;

    /**
     * Dashboard-first argument order sets kind 0, which routes clicks to onEpisodeClick.
     */
    public FellowshipDashBoardClickListener(FellowshipDashBoard fellowshipDashBoard, UnluClassEpisode unluClassEpisode) {
        this.kind = 0;
        this.dashboard = fellowshipDashBoard;
        this.episode = unluClassEpisode;
    }

    /**
     * Episode-first order sets kind 1 and routes to onEpisodeItemClick, so swapping the arguments
     * at a call site changes the handler.
     */
    public FellowshipDashBoardClickListener(UnluClassEpisode unluClassEpisode, FellowshipDashBoard fellowshipDashBoard) {
        this.kind = 1;
        this.episode = unluClassEpisode;
        this.dashboard = fellowshipDashBoard;
    }

    @Override
// android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FellowshipDashBoard.onEpisodeClick(this.episode, this.dashboard, view);
                break;
            default:
                FellowshipDashBoard.onEpisodeItemClick(this.episode, this.dashboard, view);
                break;
        }
    }
}
