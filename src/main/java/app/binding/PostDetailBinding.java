package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.solnolix.R;

public final class PostDetailBinding extends VideoPlayerBinding{
    /**
     * The 23 matches the array size passed to mapBindings, and both must grow together.
     */
    public static final IncludedLayouts includedBindings =
            new IncludedLayouts(23);
    static {
        String[] includedLayoutNames = { "user_profile_view" };
        includedBindings.setIncludes(1, includedLayoutNames, new int[] {2}, new int[] {R.layout.user_profile_view});
    }

    /**
     * Slots 1 and 2 are absent from this map, which starts at 3. The constructor reads slot 1 as a
     * ConstraintLayout and slot 2 as the PostProfileBinding for the included user_profile_view.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_owner, 3);
        viewIdMap.put(R.id.tv_post_title, 4);
        viewIdMap.put(R.id.tv_post_subtitle, 5);
        viewIdMap.put(R.id.tv_embed_link, 6);
        viewIdMap.put(R.id.chipsContainer, 7);
        viewIdMap.put(R.id.mainTagChipGroup, 8);
        viewIdMap.put(R.id.tv_showMore, 9);
        viewIdMap.put(R.id.img_or_video_view, 10);
        viewIdMap.put(R.id.img_attachment, 11);
        viewIdMap.put(R.id.video_play_view, 12);
        viewIdMap.put(R.id.video_auto_play, 13);
        viewIdMap.put(R.id.img_mute, 14);
        viewIdMap.put(R.id.webView, 15);
        viewIdMap.put(R.id.youtube_view, 16);
        viewIdMap.put(R.id.audio_view, 17);
        viewIdMap.put(R.id.community_feed_music_view, 18);
        viewIdMap.put(R.id.document_view, 19);
        viewIdMap.put(R.id.img_document, 20);
        viewIdMap.put(R.id.file_name, 21);
        viewIdMap.put(R.id.ll_collab_users, 22);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports true before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public PostDetailBinding(DataBindingComponent componentRef, View rootView){
        // The 23 is the highest slot (22) plus one, matching the size given to IncludedLayouts.
        this(componentRef, rootView, ViewDataBinding.mapBindings(componentRef, rootView, 23,
                includedBindings, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root, 2 the included layout).
    private PostDetailBinding(DataBindingComponent componentRef, View rootView, Object[] results){
        super(componentRef, rootView, (RelativeLayout) results[17], (FrameLayout) results[7],
                (PlayerView) results[18], (ConstraintLayout) results[19], (PostProfileBinding) results[2],
                (TextView) results[21], (AppCompatImageView) results[11], (ImageView) results[14],
                (ChipGroup) results[8], (AppCompatTextView) results[6], (AppCompatTextView) results[5],
                (AppCompatTextView) results[4], (AppCompatTextView) results[9], (TextView) results[3],
                (PlayerView) results[13], (RelativeLayout) results[12], (RelativeLayout) results[15],
                (WebView) results[16], (LinearLayout) results[22]);

        ImageView imgDocuments = (ImageView) results[20];

        FrameLayout imgOrVideoViews = (FrameLayout) results[10];

        // Links the included binding back to this one.
        ViewDataBinding childBinding = toolbarInclude;
        // The constructor guards against a null included binding. executeBindings(), hasPendingBindings() and invalidateAll() do not guard,
        // so they need toolbarInclude to be set.
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }

        ConstraintLayout container = (ConstraintLayout) results[0];
        container.setTag(null);
        ConstraintLayout container1 = (ConstraintLayout) results[1];
        container1.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clears this binding's flags first, then calls into the included binding.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending state in the included binding also counts as pending here, even when
        // dirtyFlags is 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding sets 2 where the single-layout bindings set 1. The included binding's
            // invalidateAll() then runs before requestRebind().
            dirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
