/*
 * Binds the learn home layout. The constructor walks the inflated tree into a 15-slot array and
 * passes eight views to LearnHomeBaseBinding: the category name, chat frame, class description,
 * category chips, classes image, notification frame, notification row and view pager. It
 * type-checks the other views. Because the layout has no variables, the remaining methods only
 * keep a flag that records whether one rebind is pending after invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.solnolix.R;

public final class LearnHomeBinding extends LearnHomeBaseBinding  {
    /**
     * Each id maps to its slot in the bindings array. Slot 0 is the root, so ids fill slots 1 to
     * 14, and the order of the put calls does not matter.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.learn_text, 4);
        sViewsWithIds.put(R.id.notification_view, 5);
        sViewsWithIds.put(R.id.notif_view, 6);
        sViewsWithIds.put(R.id.notif_icn, 7);
        sViewsWithIds.put(R.id.chat_view, 8);
        sViewsWithIds.put(R.id.chat_icn, 9);
        sViewsWithIds.put(R.id.my_classes, 10);
        sViewsWithIds.put(R.id.learn_categories_cg, 11);
        sViewsWithIds.put(R.id.category_name, 12);
        sViewsWithIds.put(R.id.class_desc, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public LearnHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 15 equals the root slot plus the 14 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private LearnHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example slot 12
        // is passed first and slot 14 last.
        super(bindingComponent, root, (AppCompatTextView) bindings[12], (FrameLayout) bindings[8],
                (AppCompatTextView) bindings[13], (ChipGroup) bindings[11], (AppCompatImageView) bindings[10],
                (FrameLayout) bindings[6], (LinearLayout) bindings[5], (ViewPager2) bindings[14]);
        // Views the base binding does not hold are still type-checked.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        AppCompatImageView chatIcn = (AppCompatImageView) bindings[9];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
        AppCompatTextView learnText = (AppCompatTextView) bindings[4];
        AppCompatImageView notifIcn = (AppCompatImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind through requestRebind.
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
        // Returning false tells the caller that this layout does not use the variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
