/*
 * Binds a story editor layout. The constructor maps the inflated tree into a 23-slot array, hands
 * seventeen views to HomeFeedBinding, type-checks three more, and binds an included toolbar layout
 * when one is present. Slot 0 holds the root, slot 1 a LinearLayout and slot 2 the included
 * layout. As the layout has no variables, the remaining methods only track whether one rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnolix.R;

public final class StoryEditorBinding extends HomeFeedBinding  {
    /**
     * The ids map to slots 3 to 22; slots 0 to 2 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
        sViewsWithIds.put(R.id.saving, 6);
        sViewsWithIds.put(R.id.draft_icn, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.main_view, 9);
        sViewsWithIds.put(R.id.short_story, 10);
        sViewsWithIds.put(R.id.short_story_title, 11);
        sViewsWithIds.put(R.id.short_story_text, 12);
        sViewsWithIds.put(R.id.chapter_wise_story, 13);
        sViewsWithIds.put(R.id.book_title, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.add_chapter, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.collab_loading_view, 18);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 19);
        sViewsWithIds.put(R.id.done_img, 20);
        sViewsWithIds.put(R.id.loader, 21);
        sViewsWithIds.put(R.id.loading_text, 22);
    }

    /**
     * -1 keeps the binding reported as pending until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    public StoryEditorBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover indices 0 through 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private StoryEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow HomeFeedBinding's constructor, not slot order; for example slot 16
        // is passed first and slot 3 near the end.
        super(bindingComponent, root, (AppCompatImageView) bindings[16], (AppCompatEditText) bindings[14],
                (ConstraintLayout) bindings[13], (ImageView) bindings[4], (ConstraintLayout) bindings[18],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[20],
                (ContentLoadingProgressBar) bindings[21], (AppCompatTextView) bindings[22],
                (ConstraintLayout) bindings[9], (ShimmerFrameLayout) bindings[19], (ConstraintLayout) bindings[10],
                (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[11], (TabLayout) bindings[15],
                (ConstraintLayout) bindings[3], (ViewPager2) bindings[17]);
        // Views the base binding does not hold are still type-checked.
        AppCompatImageView draftIcn = (AppCompatImageView) bindings[7];
        AppCompatTextView saving = (AppCompatTextView) bindings[6];
        View view1 = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 2 may be null, so the included layout is bound only when mapBindings found it.
        Object includedLayout = bindings[2];
        if(includedLayout != null) {
            ChapterToolbarBinding.bindViews((View)includedLayout);
        }

        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole bind step, since no expressions are bound.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
