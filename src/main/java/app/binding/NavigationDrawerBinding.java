/*
 * Holds the views of a drawer layout, plus a PlayerControlsBinding object, in public final fields
 * that a subclass fills through the constructor. Each argument is stored unchanged, and
 * ViewDataBinding is told to reserve one observed local field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NavigationDrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public final LinearLayout navContainer;

    public final PlayerControlsBinding navHeader;

    public final RecyclerView menuList;

    public final AppCompatTextView versionText;

    public NavigationDrawerBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout, LinearLayout navContainer, PlayerControlsBinding navHeader, RecyclerView menuList, AppCompatTextView versionText) {
        // The 1 is the local field count passed to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.drawerLayout = drawerLayout;
        this.navContainer = navContainer;
        this.navHeader = navHeader;
        this.menuList = menuList;
        this.versionText = versionText;
    }

}
