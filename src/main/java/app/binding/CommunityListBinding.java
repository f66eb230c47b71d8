/*
 * Abstract data binding for a list layout with a search field, a recycler, a frame and an
 * empty-state image, plus an untyped vm variable that callers set and read back. The static
 * inflate creates the view tree from R.layout.chat_list_layout and returns its binding typed as
 * this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommunityListBinding extends ViewDataBinding {
    public final FrameLayout containerFrame;
    public final android.widget.ImageView emptyImage;
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    public final ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public static final int DEFAULT_VALUE = 0;
    public CommunityListBinding(
            Object bindingComponent,
            View root,
            FrameLayout containerFrame,
            android.widget.ImageView emptyImage,
            androidx.recyclerview.widget.RecyclerView listRecycler,
            ConstraintLayout rootLayout,
            androidx.appcompat.widget.AppCompatEditText searchInput
    ) {
        // The 0 is the count of observable local fields, so this binding registers no field
        // observers.
        super(bindingComponent, root, 0);
        this.containerFrame = containerFrame;
        this.emptyImage = emptyImage;
        this.listRecycler = listRecycler;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
    }

    /** The layout's vm variable, set by the screen that inflates it. */
    protected Object mVm;

    public void setVm(Object vm) {
        // Only stores the value; nothing in this method schedules a rebind.
        this.mVm = vm;
    }

    public Object getVm() {
        return mVm;
    }

    public static CommunityListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the new view is added to parent; the null component means the
        // default binding component is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_list_layout, parent, attachToParent, null);
    }
}
