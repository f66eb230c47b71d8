/*
 * Abstract data binding base for a drawer screen. It holds the drawer layout and navigation view
 * plus two nested bindings from included layouts, and a concrete subclass supplies all of them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerScreenBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    /**
     * mainView and retryBtn hold nested bindings for included layouts, not views.
     */
    public final ProfileBinding mainView;

    public final NavigationView navigationView;

    public final RetryButtonBinding retryBtn;

    public DrawerScreenBinding(Object _bindingComponent, View _root,
                               DrawerLayout drawerLayout, ProfileBinding headerInclude,
                               NavigationView navigationView, RetryButtonBinding toolbarInclude) {
        // The 1 reserves one observable local field slot in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.drawerLayout = drawerLayout;
        // The parameter names differ from the fields: headerInclude is stored in mainView and
        // toolbarInclude in retryBtn.
        this.mainView = headerInclude;
        this.navigationView = navigationView;
        this.retryBtn = toolbarInclude;
    }
}
