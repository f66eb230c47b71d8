package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.MaterialBetterSpinner;

public final class ForgotPasswordBinding extends SpinnerFormBinding {

    /**
     * Maps each view id to its slot in the mapped array. Slot 0 is the root, so the slots run from
     * 1 to 10.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cancel_bottom_dialog, 1);
        viewIdMap.put(R.id.header_text, 2);
        viewIdMap.put(R.id.email_container, 3);
        viewIdMap.put(R.id.acs_country_code, 4);
        viewIdMap.put(R.id.view, 5);
        viewIdMap.put(R.id.inputTextPasswordChange, 6);
        viewIdMap.put(R.id.reset_password, 7);
        viewIdMap.put(R.id.reset_password_text, 8);
        viewIdMap.put(R.id.send_password_text, 9);
        viewIdMap.put(R.id.loader, 10);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports true from construction onward.
     */
    public long dirtyFlags = -1L;

    public ForgotPasswordBinding(DataBindingComponent componentRef, View rootView) {
        // The 11 is the highest slot (10) plus one. Keep it in step with viewIdMap.
        this(componentRef, rootView, ViewDataBinding.mapBindings(componentRef, rootView, 11, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root).
    private ForgotPasswordBinding(DataBindingComponent componentRef, View rootView, Object[] results) {
        // The root, results[0], goes to the superclass as a ConstraintLayout, so the layout's root
        // must be one. Any type mismatch in these casts throws ClassCastException.
        super(componentRef, rootView, (MaterialBetterSpinner) results[4], (AppCompatImageButton) results[1],
                (AppCompatEditText) results[6], (ContentLoadingProgressBar) results[10],
                (ConstraintLayout) results[0], (ConstraintLayout) results[7], (AppCompatTextView) results[9],
                (View) results[5]);

        ConstraintLayout emailContainer = (ConstraintLayout) results[3];
        AppCompatTextView headerText = (AppCompatTextView) results[2];
        AppCompatTextView resetPasswordText = (AppCompatTextView) results[8];

        ((View) results[0]).setTag(null);

        // Sets the binding as a tag in the view for re-binding and easy access.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, whether that is the -1 from construction or the 1
        // from invalidateAll(). In this class, only executeBindings() sets it to zero.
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
