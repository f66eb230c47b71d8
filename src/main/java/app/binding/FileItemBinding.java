/*
 * Binds a layout with seven identified views. It maps their ids to slots, lets
 * ViewDataBinding.mapBindings find them, and passes four of them to the ProfileHeaderBinding
 * constructor. The other found views are cast but not kept. Rebinding reduces to setting and
 * clearing a dirty flag under the binding's lock. The binding accepts no variables and reacts to
 * no observable fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solnolix.R;

public final class FileItemBinding extends ProfileHeaderBinding {

    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.img_view, 1);
        viewIdMap.put(R.id.img, 2);
        viewIdMap.put(R.id.img_player, 3);
        viewIdMap.put(R.id.txt_title, 4);
        viewIdMap.put(R.id.txt_sub_title, 5);
        viewIdMap.put(R.id.open_with, 6);
        viewIdMap.put(R.id.img_option_menu, 7);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports true before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public FileItemBinding(DataBindingComponent componentRef, View rootView){
        // The size 8 is the highest slot in viewIdMap, 7, plus one for the root's slot 0.
        this(componentRef, rootView, ViewDataBinding.mapBindings(componentRef, rootView, 8, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root).
    private FileItemBinding(DataBindingComponent componentRef, View rootView, Object[] results){
        // Argument order must match ProfileHeaderBinding's parameter list. Slot 2 goes first as a
        // ShapeableImageView, then slots 7, 5 and 4. Slot 5 comes before slot 4, so the two
        // TextViews are not passed in slot order.
        super(componentRef, rootView, (ShapeableImageView) results[2], (ImageView) results[7],
                (TextView) results[5], (TextView) results[4]);

        ImageView imgPlayer = (ImageView) results[3];

        ConstraintLayout imgView = (ConstraintLayout) results[1];

        TextView openWith = (TextView) results[6];

        ConstraintLayout container = (ConstraintLayout) results[0];
        // Clears the root's tag after mapBindings has read it. The binding itself is attached
        // under a separate tag id on the next step.
        container.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Called last, once every view is cast and the root is tagged, so the rebind it requests
        // runs against a fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules a pass that ends in executeBindings instead of running it here.
        // The flag stays 1 until that pass clears it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public final void executeBindings() {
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
