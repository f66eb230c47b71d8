/*
 * Concrete binding for a DrawerLayout screen whose container view includes a second data-bound
 * layout. The static tables tell mapBindings which slot receives the included layout's binding and
 * which slots receive the drawer's own views. The invalidate, pending and execute calls each reach
 * the included binding as well. Invalidating marks both bindings dirty. Executing clears this
 * binding's flags first and then runs the child's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

/**
 * Binding for a drawer layout that includes a second layout. The binding of the included layout is
 * held as navHeader, and its pending state is merged into this one's.
 */
public final  class FellowshipDashboardBinding extends NavigationDrawerBinding  {

    /**
     * Seven slots in all: 0 is the root, 1 the container, 2 the included binding, and 3 to 6 the
     * ids mapped below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] layouts =new String[] {"new_fellowhship_dashboard"};
        int[] layoutIds =new int[] {R.layout.new_fellowhship_dashboard};
        // The view in slot 1 includes the listed layout, and its binding is stored in slot 2. The
        // layout names, slot indexes and layout ids are parallel arrays, so they must keep the
        // same length and order.
        sIncludes.setIncludes(1, layouts, new int[] {2}, layoutIds);
        sViewsWithIds =  new SparseIntArray();
        // navigation_layout (slot 3) and cross_btn (slot 5) are mapped but not passed to the
        // superclass.
        sViewsWithIds.put(R.id.navigation_layout, 3);
        sViewsWithIds.put(R.id.usf, 4);
        sViewsWithIds.put(R.id.cross_btn, 5);
        sViewsWithIds.put(R.id.navigation_rv, 6);
    }

    public FellowshipDashboardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FellowshipDashboardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 holds a binding object, not a view, which is why it is cast to
        // PlayerControlsBinding. The superclass receives it with the drawer root, the container,
        // the list in slot 6 and the text view in slot 4.
        super(bindingComponent, root, (DrawerLayout) bindings[0], (LinearLayout) bindings[1], (PlayerControlsBinding) bindings[2], (RecyclerView) bindings[6], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // navContainer is set by the superclass; its tag is cleared in the same way as the root's.
        this.navContainer.setTag(null);
        // the included layout's binding reports to this one
        ViewDataBinding containingBinding = this.navHeader;
        if (containingBinding != null) {
            // Linking happens before invalidateAll at the end of the constructor. That way the
            // child's rebind request raised there is routed through this binding's requestRebind.
            setContainedBinding(containingBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding pending. The value here is 2 rather than 1,
                // and hasPendingBindings only compares it with 0.
                this.mDirtyFlags = 2L;
        }
        this.navHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried after this object's lock is released, so the two checks are made
        // separately rather than under one lock.
        if (this.navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this same pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(this.navHeader);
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
