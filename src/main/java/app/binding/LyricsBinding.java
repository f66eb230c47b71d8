/*
 * Concrete data binding for a layout with no variables. The public constructor has mapBindings
 * collect 17 entries from the view tree. The private constructor passes eleven of them to
 * FragmentLyricsCreationBinding and clears the tags on the root and a LinearLayout. It then checks
 * the included layout if one is present and registers itself on the root. The dirty-flag methods
 * only record whether a rebind is pending.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnolix.R;

public final class LyricsBinding extends FragmentLyricsCreationBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Ids start at index 3 because the constructor reads the root, a LinearLayout and an
        // included layout from positions 0 to 2; those three plus entries 3 to 16 give the size
        // 17.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_view, 3);
        sparseIntArray.put(R.id.close_btn, 4);
        sparseIntArray.put(R.id.continue_btn, 5);
        sparseIntArray.put(R.id.saving, 6);
        sparseIntArray.put(R.id.draft_icn, 7);
        sparseIntArray.put(R.id.view_1, 8);
        sparseIntArray.put(R.id.lyrics_view, 9);
        sparseIntArray.put(R.id.lyrics_title, 10);
        sparseIntArray.put(R.id.lyrics_text, 11);
        sparseIntArray.put(R.id.collab_loading_view, 12);
        sparseIntArray.put(R.id.shimmerFrameLayout, 13);
        sparseIntArray.put(R.id.done_img, 14);
        sparseIntArray.put(R.id.loader, 15);
        sparseIntArray.put(R.id.loading_text, 16);
    }

    public LyricsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 17, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private LyricsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass's parameter list, not the index order; for
        // example, index 4 goes first and index 3 goes last.
        super(dataBindingComponent, root, (ImageView) bindings[4], (ConstraintLayout) bindings[12], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[14], (ContentLoadingProgressBar) bindings[15], (AppCompatTextView) bindings[16], (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[10], (ConstraintLayout) bindings[9], (ShimmerFrameLayout) bindings[13], (ConstraintLayout) bindings[3]);
        // -1 is replaced with 1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The included layout may be absent from this configuration.
        Object includedView = bindings[2];
        // Only an include that is present goes to IncludedViewChecker; a null entry skips the
        // check, so construction still succeeds.
        if (includedView != null) {
            IncludedViewChecker.checkRequiredViews((View) includedView);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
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
