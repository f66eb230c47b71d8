/*
 * Binds a layout's inflated views while handing BaseBinding only the component and root.
 * mapBindings fills 22 slots once, and the constructor casts the 21 id slots to their expected
 * widget types. It then clears the root's tag, stores this binding on the root and requests a
 * first rebind. executeBindings, hasPendingBindings and invalidateAll share mDirtyFlags under the
 * binding's monitor. With no variables or observed fields, they only mark and clear a pending
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class StudentProfileBinding extends BaseBinding {
    /**
     * Ids fill slots 1 to 21, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // Example: R.id.continue_btn is put at 21, so bindings[21] is cast to PushEffectButton in
        // the constructor.
        ids.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.student_name_abv_card, 3);
        sViewsWithIds.put(R.id.student_name_abv, 4);
        sViewsWithIds.put(R.id.student_detail_card, 5);
        sViewsWithIds.put(R.id.name_logo, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.mobile_logo, 8);
        sViewsWithIds.put(R.id.number, 9);
        sViewsWithIds.put(R.id.email_logo, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.edit_btn, 12);
        sViewsWithIds.put(R.id.tell_us_more_section, 13);
        sViewsWithIds.put(R.id.icon, 14);
        sViewsWithIds.put(R.id.student_about, 15);
        sViewsWithIds.put(R.id.uploaded_doc_card, 16);
        sViewsWithIds.put(R.id.icon_2, 17);
        sViewsWithIds.put(R.id.student_document_link, 18);
        sViewsWithIds.put(R.id.links, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
        sViewsWithIds.put(R.id.continue_btn, 21);
    }

    public StudentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Size 22 is the highest slot, 21, plus one. Views not found stay null, and a cast of null
        // succeeds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                22,
                null,
                sViewsWithIds));
    }

    private StudentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives no views. Every lookup below stays local to this constructor.
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // Each cast throws ClassCastException when the found view has another type, so these casts
        // check the layout against the expected widgets at construction.
        PushEffectButton continue_btn = (PushEffectButton) bindings[21];
        AppCompatImageView edit_btn = (AppCompatImageView) bindings[12];
        AppCompatTextView email = (AppCompatTextView) bindings[11];
        AppCompatImageView email_logo = (AppCompatImageView) bindings[10];
        AppCompatImageView icon = (AppCompatImageView) bindings[14];
        AppCompatImageView icon_2 = (AppCompatImageView) bindings[17];
        LinearLayoutCompat links = (LinearLayoutCompat) bindings[19];
        AppCompatImageView logo = (AppCompatImageView) bindings[2];
        AppCompatImageView mobile_logo = (AppCompatImageView) bindings[8];
        AppCompatTextView name = (AppCompatTextView) bindings[7];
        AppCompatImageView name_logo = (AppCompatImageView) bindings[6];
        NestedScrollView nested_scroll = (NestedScrollView) bindings[1];
        AppCompatTextView number = (AppCompatTextView) bindings[9];
        ProgressBar progress_bar = (ProgressBar) bindings[20];
        AppCompatTextView student_about = (AppCompatTextView) bindings[15];
        CardView student_detail_card = (CardView) bindings[5];
        AppCompatTextView student_document_link = (AppCompatTextView) bindings[18];
        AppCompatTextView student_name_abv = (AppCompatTextView) bindings[4];
        CardView student_name_abv_card = (CardView) bindings[3];
        CardView tell_us_more_section = (CardView) bindings[13];
        CardView uploaded_doc_card = (CardView) bindings[16];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root with this binding under the library's dataBinding key so it can be
        // retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * No expressions exist, so a rebind only resets the flag to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 before requestRebind, so hasPendingBindings is true until executeBindings
     * runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * No fields are observed, so every change is ignored and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
