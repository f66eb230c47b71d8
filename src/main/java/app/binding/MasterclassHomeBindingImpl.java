/*
 * Builds the masterclass home screen binding, including one no_internet_layout include.
 * mapBindings uses sIncludes and sViewIds to fill a 17-slot array, in which slot 2 holds the
 * included layout's binding rather than a view. That binding, noInternet, is registered as
 * contained and is invalidated, checked and executed together with this one. The retry button in
 * slot 1 is bound separately through RetryButtonBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;

public final class MasterclassHomeBindingImpl extends MasterclassHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the root (slot 0) contains one include of no_internet_layout, whose
        // binding lands at slot 2. For that reason slot 2 is absent from sViewIds.
        sIncludes.setIncludes(0, new String[]{"no_internet_layout"}, new int[]{2}, new int[]{R.layout.no_internet_layout});
    }
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.retry_btn_masterclass, 1);
        sViewIds.put(R.id.swipe_refresh_home, 3);
        sViewIds.put(R.id.scrollView, 4);
        sViewIds.put(R.id.main_container, 5);
        sViewIds.put(R.id.header, 6);
        sViewIds.put(R.id.back, 7);
        sViewIds.put(R.id.unluclass, 8);
        sViewIds.put(R.id.unluclass_feed_rv, 9);
        sViewIds.put(R.id.bottomBanner, 10);
        sViewIds.put(R.id.banner_top_textView, 11);
        sViewIds.put(R.id.discounted_price, 12);
        sViewIds.put(R.id.actual_price, 13);
        sViewIds.put(R.id.billed_annulay, 14);
        sViewIds.put(R.id.continue_btn, 15);
        sViewIds.put(R.id.progress, 16);
    }
    /**
     * -1 at construction, 2 after invalidateAll and 0 after executeBindings. Any non-zero value
     * counts as pending.
     */
    public long mDirtyFlags = -1;


    public MasterclassHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings create the included layout's binding for slot 2. The
        // array size 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewIds));
    }

    private MasterclassHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (AppCompatImageView) bindings[7],
                (ImageHeaderBinding) bindings[2],
                (ConstraintLayout) bindings[0],
                (ContentLoadingProgressBar) bindings[16],
                (NestedScrollView) bindings[4],
                (OnlyVerticalSwipeRefreshLayout) bindings[3],
                (RecyclerView) bindings[9]);
        // Views without a field are still cast to check the layout's view types.
        final AppCompatTextView actualPrice = (AppCompatTextView)bindings[13];
        final AppCompatTextView bannerTopTextView = (AppCompatTextView)bindings[11];
        final AppCompatTextView billedAnnually = (AppCompatTextView)bindings[14];
        final RelativeLayout bottomBanner = (RelativeLayout)bindings[10];
        final AppCompatTextView continueBtn = (AppCompatTextView)bindings[15];
        final AppCompatTextView discountedPrice = (AppCompatTextView)bindings[12];
        final ConstraintLayout header = (ConstraintLayout)bindings[6];
        final ConstraintLayout mainContainer = (ConstraintLayout)bindings[5];
        // Slot 1 may be null when retry_btn_masterclass is not found, so its binding is created
        // only when the view exists. The returned binding is not kept.
        if (bindings[1] != null) {
            RetryButtonBinding.bind((View) bindings[1]);
        }
        final AppCompatTextView classTitle = (AppCompatTextView)bindings[8];
        // Registers the included binding as a child, so rebind requests from it go through this
        // binding.
        if (noInternet != null) {
            setContainedBinding(noInternet);
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work. Without this call, changes in noInternet would
        // stay pending when this binding is executed.
        executeBindingsOn(noInternet);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a clean parent still reports true while
        // noInternet is dirty.
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidating the include as well leaves both bindings dirty before the single rebind
        // request below.
        noInternet.invalidateAll();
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
