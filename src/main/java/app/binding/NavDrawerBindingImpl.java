/*
 * Concrete binding for a drawer screen whose root is a DrawerLayout containing a NavigationView,
 * an optional retry button and an included layout whose binding becomes mainView. The public
 * constructor maps six slots and checks that the community drawer view, when present, has all its
 * required children. It then wraps the retry view in its own binding and links the included
 * binding as a child. Invalidation, pending checks and execution all pass through to mainView
 * after this binding's own dirty flags are handled.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solnolix.R;

import androidx.viewbinding.ViewBindings;

public final class NavDrawerBindingImpl extends DrawerScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 holds an include tagged community_public_fragment; its binding is
        // created from that layout and stored in slot 5.
        INCLUDES.setIncludes(1, new String[]{"community_public_fragment"}, new int[]{5}, new int[]{R.layout.community_public_fragment});
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.retry_btn, 3);
        // Slots 3 and 4 come from IDs, and slots 0 to 2 are tagged views, so six slots in all.
        VIEW_IDS.put(R.id.community_drawer_view, 4);
    }

    public long dirtyFlags = -1;

    public NavDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                checkDrawerView(ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS)));
    }

    private NavDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must hold a ProfileBinding. Slot 3 is wrapped with RetryButtonBinding.bind only
        // when the retry view exists; otherwise null is passed.
        super(bindingComponent, root,
                (DrawerLayout) bindings[0],
                (ProfileBinding) bindings[5],
                (NavigationView) bindings[2],
                bindings[3] != null ? RetryButtonBinding.bind((View) bindings[3]) : null);
        drawerLayout.setTag(null);
        // mainView may be null here, and only a present include is linked back to this
        // binding.
        ViewDataBinding included = mainView;
        if (included != null) {
            setContainedBinding(included);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        navigationView.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key so it can be
        // retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after super() has set mainView, which invalidateAll() uses.
        invalidateAll();
    }

    // Throws with the resource name of the first required child view missing from the drawer view.
    private static Object[] checkDrawerView(Object[] bindings) {
        // Slot 4 is community_drawer_view. When the layout lacks it, no children are checked and
        // the array is returned unchanged.
        Object drawerView = bindings[4];
        if (drawerView != null) {
            View view = (View) drawerView;
            // id always holds the ID under test, so after a break it names the child that was not
            // found.
            int id;
            // Each failed lookup breaks out of this block, skipping the success return and
            // reaching the throw below. For example, if only img_close is absent, the six earlier
            // checks pass and id is img_close when the block is left.
            missingId: {
                id = R.id.app_preferences;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.community;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.community_header;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.guideline;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.guideline1;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.guideline2;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.img_close;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.img_leaderboard;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.img_notification;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.img_profile_dp;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.img_save;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.leaderboard_header;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.line1;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.notification_header;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.save_header;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.txt_help;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.txt_logout;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.txt_my_spaces;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.txt_settings;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.txt_user_name;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.user_profile_view;
                if (ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                // All 21 required children were found.
                return bindings;
            }
            // getResourceName gives the qualified resource name, which in the example above ends
            // in id/img_close, and it is appended to the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return bindings;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses mask 0x2 rather than 0x1; any nonzero value makes hasPendingBindings return
                // true.
                dirtyFlags = 0x2L;
        }
        // Also invalidates the included binding so its views are rebound along with this one.
        mainView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(mainView);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
