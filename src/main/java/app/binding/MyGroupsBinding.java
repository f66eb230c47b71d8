/*
 * Binds a layout with eight identified views. mapBindings fills nine slots, slots 7 and 8 go to
 * TitleSubtitleBinding as TextViews, and the other views are cast locally and then dropped. The
 * binding registers itself on the root view and ends construction by requesting a rebind. Its only
 * state is the dirty flag: invalidateAll sets it to 1, executeBindings resets it to 0 and
 * hasPendingBindings reads it, each inside a block synchronized on this binding. No variables are
 * accepted and no field changes are handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

/**
 * Data binding for the groups screen layout.
 */
public final class MyGroupsBinding extends TitleSubtitleBinding {

    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.top_view, 1);
        viewIdMap.put(R.id.main_container, 2);
        viewIdMap.put(R.id.txt_my_groups, 3);
        viewIdMap.put(R.id.txt_opps, 4);
        viewIdMap.put(R.id.txt_enroll_in_an_unluclass, 5);
        viewIdMap.put(R.id.guideline, 6);
        viewIdMap.put(R.id.txt_explore_classes, 7);
        viewIdMap.put(R.id.txt_explore_fellowship, 8);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports true before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public MyGroupsBinding(DataBindingComponent componentRef, View rootView){
        // Nine slots: slot 0 for the root and slots 1 to 8 from viewIdMap.
        this(componentRef, rootView, ViewDataBinding.mapBindings(componentRef, rootView, 9, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root).
    private MyGroupsBinding(DataBindingComponent componentRef, View rootView, Object[] results){
        // Only slots 7 and 8 reach the superclass, in that order. No other view is referenced
        // after this constructor returns.
        super(componentRef, rootView, (TextView) results[7], (TextView) results[8]);

        Guideline guideline = (Guideline) results[6];

        // Slot 2 is cast to RelativeLayout, unlike the ConstraintLayouts at slots 0 and 1. The
        // layout must use that type at this id or construction throws ClassCastException.
        RelativeLayout mainContainer = (RelativeLayout) results[2];

        ConstraintLayout topView = (ConstraintLayout) results[1];

        TextView textView8 = (TextView) results[5];

        // Slot 3 is cast to ImageView, so the view at that id must be an ImageView or a subclass
        // of it.
        ImageView myGroupsImage = (ImageView) results[3];

        TextView textView12 = (TextView) results[4];

        ConstraintLayout container = (ConstraintLayout) results[0];
        container.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released, so the rebind request is never made while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any flag bit is set. In this class, only executeBindings() sets it to zero.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
