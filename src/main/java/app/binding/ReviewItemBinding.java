/*
 * Binds a review row whose root is a CardView. Five ids fill slots 1 to 5 of a six-slot array, but
 * PlainLayoutBinding receives only the component and root, so each view is just cast to check its
 * class. No variables are declared; the binding's state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class ReviewItemBinding extends PlainLayoutBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // reviewer_img gets 1, rounded_image 2, rating 3, review_1 4, reviewer_name 5.
        int idx = 1;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.reviewer_img, idx);
        idx++;
        viewIdMap.put(R.id.rounded_image, idx);
        idx++;
        viewIdMap.put(R.id.rating, idx);
        idx++;
        viewIdMap.put(R.id.review_1, idx);
        ++idx;
        viewIdMap.put(R.id.reviewer_name, idx);
    }

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // views without a field in the binding are only type-checked
        RatingBar rating = (RatingBar) bindings[3];
        AppCompatTextView reviewText = (AppCompatTextView) bindings[4];
        // reviewer_img must be a CardView for this cast to pass.
        CardView reviewerImgCard = (CardView) bindings[1];
        AppCompatTextView reviewerName = (AppCompatTextView) bindings[5];
        AppCompatImageView roundedImage = (AppCompatImageView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
