/*
 * Concrete binding for a layout with a close image, a push-effect button and title and description
 * texts, and it binds no variables. The public constructor walks the view tree once with
 * mapBindings and fills a seven-slot array: slot 0 is the root and slots 1 to 6 come from the ids
 * in viewIndexMap. The private constructor hands the close image and the button to the base class.
 * The dirty-flag methods only record whether a rebind is pending, and executeBindings has nothing
 * to apply beyond clearing that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class CommunityIntroBinding extends ImageButtonBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public CommunityIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: index 0 for the root plus the six ids registered in viewIndexMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    private CommunityIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 2 (close_btn) and slot 6 (community_cta) go to the base class. If a layout change
        // alters the type of any view read here, these casts throw ClassCastException while the
        // binding is built.
        super(bindingComponent, view, ((ImageView) views[2]), ((PushEffectButton) views[6]));
        ImageView closeButton = (ImageView) views[2];
        PushEffectButton communityButton = (PushEffectButton) views[6];
        AppCompatTextView descText = (AppCompatTextView) views[5];
        AppCompatTextView titleText = (AppCompatTextView) views[4];
        ConstraintLayout topView = (ConstraintLayout) views[1];
        AppCompatImageView workImage = (AppCompatImageView) views[3];
        dirtyFlags = -1L;
        
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        
        
        // Clears the root's tag once mapBindings has read it. The binding is then stored under the
        // dataBinding tag id so DataBindingUtil.getBinding(view) can find it.
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules the first executeBindings, which resets the
        // flag to 0.
        invalidateAll();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.top_view, 1);
        viewIndexMap.put(R.id.close_btn, 2);
        viewIndexMap.put(R.id.work_img, 3);
        viewIndexMap.put(R.id.titile, 4);
        viewIndexMap.put(R.id.desc, 5);
        viewIndexMap.put(R.id.community_cta, 6);
        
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
