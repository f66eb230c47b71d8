/*
 * Concrete binding for a rating card layout whose root is a ConstraintLayout. Eight views are
 * located by ID into slots 1 to 8, and four of them are cast and handed to the superclass. The
 * root is tagged with this binding before a rebind is scheduled, and that rebind only clears the
 * dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class RateDialogBindingImpl extends RatingCardBinding  {


    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.imageView2, 1);
        VIEW_IDS.put(R.id.rate_it_desc, 2);
        VIEW_IDS.put(R.id.cancel_btn, 3);
        VIEW_IDS.put(R.id.editText, 4);
        VIEW_IDS.put(R.id.suggestion_text, 5);
        VIEW_IDS.put(R.id.submitButton, 6);
        VIEW_IDS.put(R.id.submit_text, 7);
        VIEW_IDS.put(R.id.ratingBar, 8);
    }

    public long dirtyFlags = -1;

    public RateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots are needed: the root at 0, plus ratingBar's slot 8 as the highest ID slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the layout's view types: cancel_btn must be an AppCompatImageView,
        // editText a CardView, ratingBar a RatingBar and submitButton a ConstraintLayout.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[3],
                (CardView) bindings[4],
                (RatingBar) bindings[8],
                (ConstraintLayout) bindings[6]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable ID because this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every field change and
        // requests no rebind.
        return false;
    }
}
