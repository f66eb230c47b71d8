/*
 * Binds a layout with title, date, time, link and contact sections that ends in an OK button. The
 * constructor maps the view tree into 23 slots, passes thirteen of the mapped views to the base
 * class, stores itself on the root and marks itself dirty. There are no variables or observed
 * fields, so the rebind cycle only sets and clears a single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.BoarderTextView;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class ContactDetailsBinding extends EditProfileBinding2 {

    /**
     * Slot numbers run from 1 to 22, with slot 0 for the root, so the array size of 23 in the
     * public constructor must grow with any new entry.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view,1);
        sViewsWithIds.put(R.id.close_btn,2);
        sViewsWithIds.put(R.id.main_container,3);
        sViewsWithIds.put(R.id.txt_my_groups,4);
        sViewsWithIds.put(R.id.txt_title,5);
        sViewsWithIds.put(R.id.time_view,6);
        sViewsWithIds.put(R.id.txt_data,7);
        sViewsWithIds.put(R.id.guideline,8);
        sViewsWithIds.put(R.id.txt_time,9);
        sViewsWithIds.put(R.id.link_view,10);
        sViewsWithIds.put(R.id.txt_zoom,11);
        sViewsWithIds.put(R.id.guideline_1,12);
        sViewsWithIds.put(R.id.copy_code,13);
        sViewsWithIds.put(R.id.txt_details,14);
        sViewsWithIds.put(R.id.contact_view,15);
        sViewsWithIds.put(R.id.phone_number_container,16);
        sViewsWithIds.put(R.id.acs_country_code,17);
        sViewsWithIds.put(R.id.down_arrow,18);
        sViewsWithIds.put(R.id.view,19);
        sViewsWithIds.put(R.id.edt_phone,20);
        sViewsWithIds.put(R.id.email_address,21);
        sViewsWithIds.put(R.id.btn_ok,22);
    }

    public ContactDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ContactDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump around:
        // country spinner 17, OK button 22, close button 2, and so on. Each cast must match the
        // view's type in the layout, or construction fails with ClassCastException. Mapped views
        // such as guideline, down_arrow and time_view are not passed on.
        super(bindingComponent, root, (AppCompatSpinner) bindings[17], (PushEffectButton) bindings[22],
                (ImageView) bindings[2],
                (FrameLayout) bindings[15],
                (AppCompatImageView) bindings[13],
                (AppCompatEditText) bindings[20],
                (AppCompatEditText) bindings[21],
                (ConstraintLayout) bindings[16],
                (BoarderTextView) bindings[7],
                (AppCompatTextView) bindings[14],
                (BoarderTextView) bindings[9],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag, where the library looks it
        // up when the view is bound again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
