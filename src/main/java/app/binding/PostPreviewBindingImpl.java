/*
 * Binding for a post-preview layout that includes a nested user_profile_view binding as its
 * header, dpView. The constructor maps seven slots, hands the header, card, text view and image to
 * the superclass, registers the header as a contained binding, and invalidates. Pending state
 * combines this binding's flag with the header's, and execution and invalidation both cascade to
 * the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class PostPreviewBindingImpl extends SeeMoreCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        // Slot 0, the root, includes user_profile_view, and its binding lands in slot 1; the id'd
        // views fill slots 2 to 6.
        sIncludes.setIncludes(0, new String[] {"user_profile_view"}, new int[] {1}, new int[] {R.layout.user_profile_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_preview_ll, 2);
        sViewsWithIds.put(R.id.img_card_view, 3);
        sViewsWithIds.put(R.id.post_preview_img, 4);
        sViewsWithIds.put(R.id.post_body, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public PostPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PostPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PostProfileBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.solnolix.communities.view.SeeMoreTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // type checks of the bound views
        ConstraintLayout postPreviewLl = (ConstraintLayout) bindings[2];
        View divider = (View) bindings[6];

        ViewDataBinding header = this.dpView;
        // Registers the header only when it exists, so its rebinds are driven through this
        // binding.
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the header's pending bindings after clearing this flag, so one executeBindings()
        // call refreshes both.
        executeBindingsOn(dpView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when only the header is dirty, even if this binding's flag is
        // already clear.
        if (dpView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Marks the header too, before requestRebind() is called on this binding.
        dpView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
