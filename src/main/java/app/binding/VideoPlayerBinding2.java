/*
 * Binds the video player screen to ProfileBinding2: the pager, top and bottom bars, seek bars, and
 * like, comment and share controls. mapBindings fills a 22-slot array from VIEW_IDS, plus the root
 * in slot 0. The private constructor casts chosen slots to the superclass's parameter types. No
 * variables or observable fields exist, so the dirty flag only goes from 1, set by invalidateAll,
 * to 0 in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.solnolix.R;
import com.solnolix.communities.ui.home.adapter.post.CustomProfileView;

import xyz.hanks.library.bang.SmallBangView;

public final class VideoPlayerBinding2 extends ProfileBinding2 {

    /**
     * Indices 1 to 21 are assigned here and slot 0 is left for the root; changing a number means
     * changing the matching cast below.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_view, 1);
        VIEW_IDS.put(R.id.profileview, 2);
        VIEW_IDS.put(R.id.grad_view_top, 3);
        VIEW_IDS.put(R.id.close_icn, 4);
        VIEW_IDS.put(R.id.preview_text, 5);
        VIEW_IDS.put(R.id.view_pager, 6);
        VIEW_IDS.put(R.id.grad_view, 7);
        VIEW_IDS.put(R.id.bottom_view, 8);
        VIEW_IDS.put(R.id.progress_text, 9);
        VIEW_IDS.put(R.id.seek_bar, 10);
        VIEW_IDS.put(R.id.chapters_list, 11);
        VIEW_IDS.put(R.id.comment_header, 12);
        VIEW_IDS.put(R.id.like_view_ll, 13);
        VIEW_IDS.put(R.id.like_view, 14);
        VIEW_IDS.put(R.id.im_link, 15);
        VIEW_IDS.put(R.id.like_count, 16);
        VIEW_IDS.put(R.id.comment, 17);
        VIEW_IDS.put(R.id.txt_comment_size, 18);
        VIEW_IDS.put(R.id.share_post, 19);
        VIEW_IDS.put(R.id.collaborate_view, 20);
        VIEW_IDS.put(R.id.seek_bar_small, 21);
    }

    public long mDirtyFlags;

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        // 22 is one past the highest index in VIEW_IDS, which is 21 for seek_bar_small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    /**
     * Takes a bindings array whose positions follow VIEW_IDS; for example, slot 14 (like_view) is
     * cast to SmallBangView and slot 6 (view_pager) to ViewPager2.
     */
    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor. Slot 0 is also passed as the root
        // ConstraintLayout, and an absent gradViewTop arrives as null.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[8],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[17],
                (View) bindings[7],
                (View) bindings[3],
                (TextView) bindings[16],
                (SmallBangView) bindings[14],
                (LinearLayout) bindings[13],
                (CustomProfileView) bindings[2],
                (AppCompatTextView) bindings[9],
                (ConstraintLayout) bindings[0],
                (AppCompatSeekBar) bindings[10],
                (AppCompatImageView) bindings[19],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[18],
                (ViewPager2) bindings[6]);
        // Fully dirty during construction; invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to locate the root gradViewTop.
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root, so it can be found from the view through the
        // library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction until executeBindings first runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is recognised, so false is always returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to observed objects never trigger a rebind, as none are tracked.
        return false;
    }
}
