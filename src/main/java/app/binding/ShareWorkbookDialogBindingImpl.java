/*
 * Connects the workbook share dialog layout to ShareWorkbookDialogBinding. mapBindings fills an
 * 18-slot array. The private constructor gives ten views to the superclass, including the close
 * button, the download button and the share targets. It casts seven more for type checks only,
 * tags the root and marks the binding dirty. With no variables, setVariable refuses every id and
 * executeBindings merely clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnolix.R;

public final class ShareWorkbookDialogBindingImpl extends ShareWorkbookDialogBinding  {

    /**
     * Non-zero while a rebind is due: -1 at construction, 1 after invalidateAll and 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    /**
     * Seventeen ids take slots 1 to 17. Slot 0 is the root, giving the size 18 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.lottie_anim, 1);
        sViewIds.put(R.id.progressbar, 2);
        sViewIds.put(R.id.close_btn, 3);
        sViewIds.put(R.id.celebrate_iv, 4);
        sViewIds.put(R.id.congratulations_text, 5);
        sViewIds.put(R.id.download_workbook_btn, 6);
        sViewIds.put(R.id.divider, 7);
        sViewIds.put(R.id.share_views, 8);
        sViewIds.put(R.id.share_your_achiv_tv, 9);
        sViewIds.put(R.id.view, 10);
        sViewIds.put(R.id.linkdin, 11);
        sViewIds.put(R.id.instagram, 12);
        sViewIds.put(R.id.twitter, 13);
        sViewIds.put(R.id.whatsapp, 14);
        sViewIds.put(R.id.other, 15);
        sViewIds.put(R.id.view2, 16);
        sViewIds.put(R.id.explore_more_class, 17);
    }


    public ShareWorkbookDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewIds));
    }

    private ShareWorkbookDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass constructor, not by slot: close_btn (slot 3) comes
        // first and whatsapp (slot 14) comes last. The share targets linkdin, instagram, twitter,
        // whatsapp and other are all AppCompatTextView. Swapping two of them still compiles and
        // casts, but silently swaps the views those two fields hold.
        super(
                bindingComponent,
                root,
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatButton) bindings[6],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[11],
                (LottieAnimationView) bindings[1],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14]);
        // Views without a field are still cast to check the layout's view types.
        final AppCompatImageView celebrateIv = (AppCompatImageView)bindings[4];
        final LinearLayout divider = (LinearLayout)bindings[7];
        final ContentLoadingProgressBar progressbar = (ContentLoadingProgressBar)bindings[2];
        final ConstraintLayout shareViews = (ConstraintLayout)bindings[8];
        final AppCompatTextView shareYourAchivTv = (AppCompatTextView)bindings[9];
        final View view = (View)bindings[10];
        final View view2 = (View)bindings[16];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, as no view depends on any variable.
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules the rebind that will call executeBindings.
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
