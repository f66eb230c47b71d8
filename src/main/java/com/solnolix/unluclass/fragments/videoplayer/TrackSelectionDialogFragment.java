/*
 * Shows a themed dialog with one tab per renderer, each wrapping an ExoPlayer TrackSelectionView
 * whose choices are written into that tab's isDisabled and overrides fields. A caller fills tabs
 * and tabTypes in matching order and sets titleId, dismissListener and clickListener before
 * showing it. OK hands the dialog to clickListener, which can read the tabs' state, then
 * dismisses; Cancel only dismisses. Dialog and tabs retain their instances across configuration
 * changes.
 */
package com.solnolix.unluclass.fragments.videoplayer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;
import com.solnolix.R;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionDialogFragment extends DialogFragment {
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * One page of the dialog for a single renderer; mappedTrackInfo, rendererIndex, overrides and
     * isDisabled must be set before its view is created, because init reads them as the starting
     * selection.
     */
    public static final class TrackSelectionTabFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            DefaultTrackNameProvider nameProvider = new DefaultTrackNameProvider(getResources());
            View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
            TrackSelectionView trackView = rootView.findViewById(R.id.exo_track_selection_view);
            trackView.setTrackNameProvider(new TrackNameFormatter(this, nameProvider));
            // With adaptive selections off a pick fixes a single track, multiple overrides allow
            // one per track group, and no option to disable the renderer is shown.
            trackView.setShowDisableOption(false);
            trackView.setAllowMultipleOverrides(true);
            trackView.setAllowAdaptiveSelections(false);
            // The tab itself is the view's listener, so the user's choices land in its fields.
            trackView.init(mappedTrackInfo, rendererIndex, isDisabled, overrides, null, this);
            return rootView;
        }
        @Override
        public void onTrackSelectionChanged(boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides) {
            this.isDisabled = isDisabled;
            this.overrides = overrides;
        }
        public static final int DEFAULT_INDEX;
        public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        public int rendererIndex;
        public List<DefaultTrackSelector.SelectionOverride> overrides;
        public boolean isDisabled;
        static {
            DEFAULT_INDEX = 0;
        }
        public TrackSelectionTabFragment() {
            setRetainInstance(true);
        }
    }

    /**
     * Page order follows tabs.valueAt, which is ascending key order in a SparseArray, while titles
     * come from tabTypes by position, so tabTypes must be filled in that same key order.
     */
    public final class TrackSelectionPagerAdapter extends FragmentPagerAdapter {
        @Override
        public Fragment getItem(int position) {
            return tabs.valueAt(position);
        }
        @Override
        public int getCount() {
            return tabs.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            Resources resources = TrackSelectionDialogFragment.this.getResources();
            int trackType = tabTypes.get(position).intValue();
            switch (trackType) {
                case C.TRACK_TYPE_AUDIO:
                    return resources.getString(R.string.exo_track_selection_title_audio);
                case C.TRACK_TYPE_VIDEO:
                    return resources.getString(R.string.exo_track_selection_title_video);
                case C.TRACK_TYPE_TEXT:
                    return resources.getString(R.string.exo_track_selection_title_text);
                // Any other track type, such as metadata, has no title string and fails with
                // IllegalArgumentException when the tab is labelled.
                default:
                    throw new IllegalArgumentException();
            }
        }
        public TrackSelectionPagerAdapter(FragmentManager supportFragmentManager) {
            // Only the page on screen is resumed; the other tabs are held at STARTED.
            super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
    }

    public TrackSelectionDialogFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base class has handled the dismissal; dismissListener must be set first,
        // as it is called without a null check.
        dismissListener.onDismiss(dialog);
    }

    // Create default dialog with title
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog builder = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
        // titleId is read here as a string resource id, so it must be set before the dialog is
        // created.
        builder.setTitle(titleId);
        return builder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.track_selection_dialog, container, false);
        TabLayout tabLayout = rootView.findViewById(R.id.track_selection_dialog_tab_layout);
        ViewPager viewPager = rootView.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancelButton = rootView.findViewById(R.id.track_selection_dialog_cancel_button);
        Button okButton = rootView.findViewById(R.id.track_selection_dialog_ok_button);
        viewPager.setAdapter(new TrackSelectionPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // Tabs are only shown when there is more than one renderer to choose from
        tabLayout.setVisibility(tabs.size() <= 1 ? View.GONE : View.VISIBLE);
        cancelButton.setOnClickListener(view -> dismiss());
        okButton.setOnClickListener(view -> {
            // clickListener runs before dismiss, so it sees the tabs while the dialog is still
            // showing and before dismissListener fires.
            clickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            dismiss();
        });
        return rootView;
    }

    public final ArrayList<Integer> tabTypes = new ArrayList<>();
    /**
     * Keyed by renderer index, as TrackSelectionApplyListener reads tabs.get(i) for renderer i; a
     * renderer with no entry gets its overrides cleared and is left enabled.
     */
    public final SparseArray<TrackSelectionTabFragment> tabs = new SparseArray<>();
    public int titleId;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnClickListener clickListener;
}
