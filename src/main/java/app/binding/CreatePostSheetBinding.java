/*
 * Concrete binding for a layout rooted in a CoordinatorLayout. The public constructor collects 25
 * slots with mapBindings: the root in slot 0 and 24 ids in slots 1 to 24. The private constructor
 * forwards thirteen of those views to the superclass in the order it expects. It then binds the
 * nested options layout found in slot 1, clears the root tag, registers itself on the root and
 * requests a first rebind. With no variables or observed fields, the dirty flags only track
 * whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final
class CreatePostSheetBinding extends MainScreenBinding {
    /**
     * The slot numbers here are the array indexes used in the private constructor. For example,
     * close_btn is slot 3 and reaches the superclass as an ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.create_post_opt_bt_sheet, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.txt_header, 4);
        sViewsWithIds.put(R.id.img_help, 5);
        sViewsWithIds.put(R.id.continue_btn, 6);
        sViewsWithIds.put(R.id.continue_btn_inactive, 7);
        sViewsWithIds.put(R.id.user_container, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.txt_sub_title, 10);
        sViewsWithIds.put(R.id.music_previews_rv, 11);
        sViewsWithIds.put(R.id.tagger_rv, 12);
        sViewsWithIds.put(R.id.play_all, 13);
        sViewsWithIds.put(R.id.play, 14);
        sViewsWithIds.put(R.id.play_all_text, 15);
        sViewsWithIds.put(R.id.add_your_layer, 16);
        sViewsWithIds.put(R.id.bottom_menu, 17);
        sViewsWithIds.put(R.id.img_record, 18);
        sViewsWithIds.put(R.id.img_image, 19);
        sViewsWithIds.put(R.id.img_audio, 20);
        sViewsWithIds.put(R.id.img_video, 21);
        sViewsWithIds.put(R.id.img_more, 22);
        sViewsWithIds.put(R.id.txt_group_name, 23);
        sViewsWithIds.put(R.id.img_arrow, 24);
    }

    public CreatePostSheetBinding(final DataBindingComponent bindingComponent, final View view) {
        // 25 is one more than the highest slot number, 24, because slot 0 holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, CreatePostSheetBinding.sViewsWithIds));
    }

    private CreatePostSheetBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Argument order does not follow slot order. The first argument is slot 16
        // (add_your_layer), the third is the root in slot 0, and the last two are slots 10 and 9,
        // txt_sub_title and txt_title, cast as EditText. Slots 2, 5, 8 and 17 to 24 are located
        // but not forwarded. A slot holding a view of another type makes its cast throw
        // ClassCastException.
        super(bindingComponent, view, (AppCompatTextView) bindings[16], (ImageView) bindings[3], (CoordinatorLayout) bindings[0], (PushEffectButton) bindings[6], (AppCompatButton) bindings[7], (RecyclerView) bindings[11], (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[13], (AppCompatTextView) bindings[15], (RecyclerView) bindings[12], (TextView) bindings[4], (EditText) bindings[10], (EditText) bindings[9]);
        this.mDirtyFlags = -1L;
        // the included options layout is bound, its binding is not kept
        final Object o = bindings[1];
        // mapBindings leaves a slot null when no view in the tree carries its id, so the nested
        // layout is bound only if it was found.
        if (o != null) {
            OptionListBinding.bind((View) o);
        }
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is set, because it schedules executeBindings through
        // requestRebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id; the layout declares no variables, so callers learn that
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever treated as requiring a rebind.
        return false;
    }
}
