package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerScreenBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    /**
     * headerInclude and toolbarInclude hold nested bindings for included layouts, not views.
     */
    public final ProfileBinding headerInclude;

    public final NavigationView navigationView;

    public final RetryButtonBinding toolbarInclude;

    public DrawerScreenBinding(Object _bindingComponent, View _root,
                               DrawerLayout drawerLayout, ProfileBinding headerInclude,
                               NavigationView navigationView, RetryButtonBinding toolbarInclude) {
        // The count argument is 1 here, where the other abstract bindings pass 0.
        super(_bindingComponent, _root, 1);
        this.drawerLayout = drawerLayout;
        this.headerInclude = headerInclude;
        this.navigationView = navigationView;
        this.toolbarInclude = toolbarInclude;
    }
}
