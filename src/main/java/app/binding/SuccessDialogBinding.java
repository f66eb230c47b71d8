/*
 * Binding for a dialog layout with a close image, a Lottie animation, title and subtitle texts and
 * a push-effect button, and it binds no variables. The public constructor builds an eight-slot
 * view array with mapBindings (root at 0, ids 1 to 7 from viewIndexMap), and the private one
 * passes three of those views to the base class. A rebind is requested once at construction, and
 * executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solnolix.R;

public final class SuccessDialogBinding extends LottieButtonBinding2 {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public SuccessDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus the seven ids registered in viewIndexMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIndexMap));
    }

    private SuccessDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // This base constructor takes the root view first and the binding component last. It
        // receives close_btn (slot 2), sucess_anim (slot 4) and try_again (slot 7).
        super(view, ((android.widget.ImageView) views[2]), ((com.airbnb.lottie.LottieAnimationView) views[4]), ((com.solnolix.utils.push_effect.PushEffectButton) views[7]), bindingComponent);
        android.widget.ImageView closeButton = (android.widget.ImageView) views[2];
        android.widget.RelativeLayout mainContainer = (android.widget.RelativeLayout) views[3];
        com.airbnb.lottie.LottieAnimationView successAnimation = (com.airbnb.lottie.LottieAnimationView) views[4];
        androidx.constraintlayout.widget.ConstraintLayout topView = (androidx.constraintlayout.widget.ConstraintLayout) views[1];
        com.solnolix.utils.push_effect.PushEffectButton tryAgainButton = (com.solnolix.utils.push_effect.PushEffectButton) views[7];
        androidx.appcompat.widget.AppCompatTextView subTitleText = (androidx.appcompat.widget.AppCompatTextView) views[6];
        androidx.appcompat.widget.AppCompatTextView titleText = (androidx.appcompat.widget.AppCompatTextView) views[5];
        
        // invalidateAll replaces this all-ones value with 1 before any rebind runs.
        dirtyFlags = -1L;
        
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.top_view, 1);
        viewIndexMap.put(R.id.close_btn, 2);
        viewIndexMap.put(R.id.main_container, 3);
        viewIndexMap.put(R.id.sucess_anim, 4);
        viewIndexMap.put(R.id.txt_title, 5);
        viewIndexMap.put(R.id.txt_sub_title, 6);
        viewIndexMap.put(R.id.try_again, 7);
        
    }

    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // rebind requested on another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
