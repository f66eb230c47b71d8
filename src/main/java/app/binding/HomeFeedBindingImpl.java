/*
 * Binds the feed screen by mapping root into 14 slots. It wraps the included layouts in slots 6
 * and 7 in their own binding types, binds the three included layouts in slots 3 to 5 without
 * keeping them, and passes typed views to the superclass. Like the other bindings here, it carries
 * no variables, so its only state is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solnolix.R;

public final class HomeFeedBindingImpl extends  FeedFragmentBinding  {

    /**
     * -1L sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    // Views
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
        // Ids start at slot 6 because slots 0 to 5 hold the root, two containers and three
        // includes, which are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_fab_menu, 6);
        sViewsWithIds.put(R.id.floating_button, 7);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 8);
        sViewsWithIds.put(R.id.swipe_refresh_home, 9);
        sViewsWithIds.put(R.id.community_post, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
        sViewsWithIds.put(R.id.sucess_anim, 12);
        sViewsWithIds.put(R.id.empty_view_text, 13);
    }
    public HomeFeedBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the six tagged slots (0 to 5) plus the eight id slots (6 to 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private HomeFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. For slots 6 and 7
        // a null entry yields null, and otherwise the view is wrapped by that layout's bind
        // method.
        super(bindingComponent, root
            , bindings[6] != null ? FabMenuBinding.bind((View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , bindings[7] != null ? FloatingButtonBinding.bind((View) bindings[7]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.solnolix.utils.OnlyVerticalSwipeRefreshLayout) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // Included layouts are bound here; the results are not kept
        if (bindings[3] != null) {
            IncludedItemBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            IncludedItemBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            IncludedItemBinding.bind((View) bindings[5]);
        }
        // Stores this binding on root under the dataBinding key so the library can find it from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first binding pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
