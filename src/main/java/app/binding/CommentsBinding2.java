/*
 * Binds a layout's inflated views to typed references for CommentsBaseBinding2 and keeps a dirty
 * flag for the data-binding runtime. The constructor maps the root once and passes ten views to
 * the base. It clears the tags on the root and on the LinearLayout at slot 1, and passes slot 2 to
 * ProfileViewChecker when present. It then tags the root with this binding and invalidates it.
 * With no variables or observed fields, the remaining methods only set and clear mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class CommentsBinding2 extends CommentsBaseBinding2 {
    /**
     * Ids fill slots 3 to 17. Slots 1 and 2 are not keyed by id here, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.comment_text, 5);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
        sViewsWithIds.put(R.id.retry_btn, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.img_view, 10);
        sViewsWithIds.put(R.id.txt_no_comment, 11);
        sViewsWithIds.put(R.id.tag_user_view, 12);
        sViewsWithIds.put(R.id.tagger_rv, 13);
        sViewsWithIds.put(R.id.post_comment_view, 14);
        sViewsWithIds.put(R.id.img_user_dp, 15);
        sViewsWithIds.put(R.id.comment_txt, 16);
        sViewsWithIds.put(R.id.continue_btn, 17);
    }

    public CommentsBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 18 covers slots 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                18,
                null,
                sViewsWithIds));
    }

    private CommentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.comment_txt is put at 16, so bindings[16] becomes the AppCompatEditText
        // passed as the base's second view. Each cast fails with ClassCastException on a type
        // mismatch.
        super(bindingComponent, root,
                (ImageView) bindings[4],
                (AppCompatEditText) bindings[16],
                (ImageView) bindings[17],
                (ConstraintLayout) bindings[9],
                (CircleImageView) bindings[15],
                (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[8],
                (ShimmerFrameLayout) bindings[6],
                (ConstraintLayout) bindings[12],
                (RecyclerView) bindings[13]);
        this.mDirtyFlags = -1L;
        AppCompatTextView comment_text = (AppCompatTextView) bindings[5];
        ImageView img_view = (ImageView) bindings[10];
        ConstraintLayout post_comment_view = (ConstraintLayout) bindings[14];
        ConstraintLayout top_view = (ConstraintLayout) bindings[3];
        TextView txt_no_comment = (TextView) bindings[11];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Both the root and the slot-1 LinearLayout have their tags cleared after mapping.
        LinearLayout mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        Object userProfile = bindings[2];
        // Slot 2 is null when mapBindings did not find that view, so the checker is only called
        // for a present view.
        if (userProfile != null) {
            ProfileViewChecker.checkRequiredViews((View) userProfile);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag before requestRebind, so hasPendingBindings reports true until executeBindings
     * clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * Every variableId is reported as unhandled, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
