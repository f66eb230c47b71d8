/*
 * Wires a payment layout into its data binding: the static idIndexMap tells mapBindings which slot
 * each view id fills, and the private constructor hands selected slots to AbstractProfileBinding
 * and stamps the binding onto the root view. No variables are bound, so the rebind cycle tracks a
 * single dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.StrokedTextView;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class DiscountPaymentBinding extends AbstractProfileBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so indices
     * run 1 to 28 and the array needs 29 entries.
     */
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.top_view, 1);
        idIndexMap.put(R.id.close_btn, 2);
        idIndexMap.put(R.id.main_container, 3);
        idIndexMap.put(R.id.txt_title, 4);
        idIndexMap.put(R.id.txt_img_cardview, 5);
        idIndexMap.put(R.id.txt_img, 6);
        idIndexMap.put(R.id.no_cost_emi_view, 7);
        idIndexMap.put(R.id.txt_pay_in, 8);
        idIndexMap.put(R.id.txt_no_emi, 9);
        idIndexMap.put(R.id.txt_emi_pay, 10);
        idIndexMap.put(R.id.before_dicount, 11);
        idIndexMap.put(R.id.emi_pay_check, 12);
        idIndexMap.put(R.id.full_pay_view, 13);
        idIndexMap.put(R.id.txt_full_pay, 14);
        idIndexMap.put(R.id.full_pay, 15);
        idIndexMap.put(R.id.before_dicount_full_pay, 16);
        idIndexMap.put(R.id.full_pay_check, 17);
        idIndexMap.put(R.id.view_discount, 18);
        idIndexMap.put(R.id.code_view, 19);
        idIndexMap.put(R.id.code_title, 20);
        idIndexMap.put(R.id.code_amount, 21);
        idIndexMap.put(R.id.et_discount_code, 22);
        idIndexMap.put(R.id.txt_apply, 23);
        idIndexMap.put(R.id.clear_text, 24);
        idIndexMap.put(R.id.play_btn, 25);
        idIndexMap.put(R.id.pay_title, 26);
        idIndexMap.put(R.id.amount, 27);
        idIndexMap.put(R.id.pay_via_paypal, 28);
    }

    /**
     * 0 means no rebind pending and any nonzero value counts as pending; every read and write in
     * this class happens inside synchronized(this).
     */
    public long dirtyFlags;

    public DiscountPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 29-slot array; e.g. the view with
        // R.id.amount lands in bindings[27], which becomes the first view argument to the
        // superclass. A view absent from the layout leaves its slot null, and the casts below pass
        // that null through unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, idIndexMap));
    }

    private DiscountPaymentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[27], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[16], (AppCompatImageView) bindings[24], (ImageView) bindings[2], (TextView) bindings[21], (TextView) bindings[20], (LinearLayout) bindings[19], (AppCompatCheckBox) bindings[12], (AppCompatEditText) bindings[22], (StrokedTextView) bindings[15], (AppCompatCheckBox) bindings[17], (FrameLayout) bindings[13], (FrameLayout) bindings[7], (TextView) bindings[26], (AppCompatTextView) bindings[28], (PushEffectConstraintLayout) bindings[25], (AppCompatTextView) bindings[23], (StrokedTextView) bindings[10], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[18]);
        // -1 sets every bit; invalidateAll at the end of the constructor overwrites it with 1.
        this.dirtyFlags = -1;
        // Only type-checked; these views have no field in the binding.
        RelativeLayout mainContainer = (RelativeLayout) bindings[3];
        ConstraintLayout topView = (ConstraintLayout) bindings[1];
        AppCompatTextView txtFullPay = (AppCompatTextView) bindings[14];
        CardView txtImgCardview = (CardView) bindings[5];
        AppCompatTextView txtNoEmi = (AppCompatTextView) bindings[9];
        AppCompatTextView txtPayIn = (AppCompatTextView) bindings[8];
        AppCompatTextView txtTitle = (AppCompatTextView) bindings[4];
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding tag key, where the binding for this
        // root view is looked up; the line above clears the root's plain tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves hasPendingBindings true until the scheduled executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted; returning false for every id tells the caller the variable
        // was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
