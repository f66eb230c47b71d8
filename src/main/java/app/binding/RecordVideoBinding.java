/*
 * Binds a layout with eleven identified views. mapBindings finds them into twelve slots, nine go
 * to RippleRecyclerBinding in the order its constructor takes them, and the rest are cast locally.
 * After tagging the root with itself, the binding requests a first rebind. The dirty flag is the
 * only state, and every read and write of it is synchronized on this binding. setVariable and
 * onFieldChange return false, so nothing outside can change what gets bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skyfishjy.library.RippleBackground;
import com.solnolix.R;

/**
 * Data binding for the record video screen layout.
 */
public final class RecordVideoBinding extends RippleRecyclerBinding {

    /**
     * Slots 1 to 11 are given out one per id. Slot 0 is left for the root.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.upload_video_text, 1);
        viewIdMap.put(R.id.close, 2);
        viewIdMap.put(R.id.recent_video_files_text, 3);
        viewIdMap.put(R.id.open_gallery, 4);
        viewIdMap.put(R.id.open_gallery_icon, 5);
        viewIdMap.put(R.id.open_gallery_text, 6);
        viewIdMap.put(R.id.recent_video_list, 7);
        viewIdMap.put(R.id.record_text, 8);
        viewIdMap.put(R.id.upload_video_icon_ripple, 9);
        viewIdMap.put(R.id.record_video, 10);
        viewIdMap.put(R.id.record_video_text, 11);
    }

    /**
     * Starts at -1, with all 64 bits set, so hasPendingBindings() reports true even before invalidateAll() first runs.
     */
    public long dirtyFlags = -1L;

    public RecordVideoBinding(DataBindingComponent componentRef, View rootView) {
        // The size 12 is the highest slot, 11, plus one for the root.
        this(componentRef, rootView, ViewDataBinding.mapBindings(componentRef, rootView, 12, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root).
    private RecordVideoBinding(DataBindingComponent componentRef, View rootView, Object[] results) {
        // Passes slots 2, 4, 3, 7, 8, 10, 11, 9 and then 1, in the order the superclass parameters
        // expect. Slot 1 comes last even though it is the lowest view slot. Reordering these
        // arguments would put views under the wrong superclass fields, or fail a cast.
        super(componentRef, rootView, (AppCompatImageView) results[2], (CardView) results[4],
                (AppCompatTextView) results[3], (RecyclerView) results[7], (AppCompatTextView) results[8],
                (AppCompatImageView) results[10], (AppCompatTextView) results[11], (RippleBackground) results[9],
                (AppCompatTextView) results[1]);

        // Slots 5 and 6 are not passed on, but the casts still require those views to be an
        // AppCompatImageView and an AppCompatTextView.
        AppCompatImageView cameraIcon = (AppCompatImageView) results[5];
        AppCompatTextView resultsText = (AppCompatTextView) results[6];

        ConstraintLayout container = (ConstraintLayout) results[0];
        container.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Flags are written and read under this binding's own lock, so hasPendingBindings() on one thread sees the
        // value invalidateAll() or executeBindings() set on another.
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // Called outside the synchronized block, so the lock is held only for the flag write.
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all this does, since the binding has no variables to push into
            // views.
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
