/*
 * Concrete binding for a report dialog with a close icon and six reason text views. The public
 * constructor maps the views into a ten-slot array, and the private one passes seven of them to
 * the superclass, clears the root's layout tag, tags itself on the root and schedules a rebind.
 * The layout has no variables, so the dirty-flag methods only record whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class ReportDialogBindingImpl extends ReportDialogBinding {

    /**
     * Nine IDs in slots 1 to 9 plus the root in slot 0 give the size of 10 below; the toolbar and
     * the question text are not passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.txt_why_are_you_reporting_this, 3);
        sViewsWithIds.put(R.id.txt_suspicious_spam_or_fake, 4);
        sViewsWithIds.put(R.id.txt_harassment_or_hateful_content, 5);
        sViewsWithIds.put(R.id.txt_voilent_or_physical_harm, 6);
        sViewsWithIds.put(R.id.txt_adult_content, 7);
        sViewsWithIds.put(R.id.txt_intellectual_property_infringement_or_defemation, 8);
        sViewsWithIds.put(R.id.txt_not_particular_reason_still_don_t_want_to_see_this, 9);
    }
    /**
     * -1 sets every bit, so a rebind is reported as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public ReportDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ReportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed in the superclass's parameter order, not slot order: the
        // second argument is slot 7, which the map assigns to R.id.txt_adult_content.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
