/*
 * Binds a drawer layout whose root is a DrawerLayout and which includes three sub-layouts, using
 * Android data binding plus view-binding style child lookups. The public constructor maps views
 * into a 5-slot array, then builds the included bindings: slot 4 through SectionCardsBinding.bind,
 * slot 3 through RetryButtonBinding.bind and slot 2 through bindContent, each left null when its
 * slot is empty. bindContent walks the included content's required children in a fixed order and
 * throws on the first one missing. After construction, dirtyFlags, guarded by the instance lock,
 * is the only mutable state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solnolix.R;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class HomeDrawerBinding extends DrawerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending until executeBindings clears it; invalidateAll
     * resets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Only slots 2 to 4 are keyed by id; slots 0 and 1 are read by the constructor as the
        // DrawerLayout root and a ConstraintLayout whose tags it clears.
        viewIdMap.put(R.id.main_view, 2);
        viewIdMap.put(R.id.retry_btn, 3);
        viewIdMap.put(R.id.floating_button, 4);
    }

    public HomeDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private HomeDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings are built while evaluating the super arguments, so a missing
        // required child inside the content layout throws from this call before any field of this
        // binding is set.
        super(bindingComponent, root, (DrawerLayout) bindings[0],
                bindings[4] != null ? SectionCardsBinding.bind((View) bindings[4]) : null,
                bindContent(bindings),
                bindings[3] != null ? RetryButtonBinding.bind((View) bindings[3]) : null);

        ((View) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers this binding on the root under the data-binding tag so library lookups on that
        // view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Builds a ContentBinding from the view in slot 2, or returns null when that slot is empty.
     * The local id holds the resource id checked most recently, so a failed lookup at any depth
     * falls through to one exception naming it. Example: if appbar and back are found but
     * bottom_fab_menu is not, id was set to bottom_fab_menu just before that lookup and the
     * message names it.
     */
    private static ContentBinding bindContent(Object[] bindings) {
        Object includedContent = bindings[2];
        AppCompatImageView back;
        // Binds the included content layout; a missing required view throws with its resource name
        if (includedContent != null) {
            View innerView = (View) includedContent;
            // Must be assigned before each lookup below; the shared throw after the nested checks
            // reads it to report the missing view.
            int id = R.id.appbar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(innerView, R.id.appbar);
            if (appBarLayout != null) {
                id = R.id.back;
                back = (AppCompatImageView) ViewBindings.findChildViewById(innerView, R.id.back);
                if (back != null) {
                    id = R.id.bottom_fab_menu;
                    View fabContainer = ViewBindings.findChildViewById(innerView, R.id.bottom_fab_menu);
                    if (fabContainer != null) {
                        // The FAB container is bound in turn by FabMenuBinding.bind, which throws
                        // its own exception naming fab if that child is absent, before chat_icn is
                        // checked.
                        FabMenuBinding fabMenuBinding = FabMenuBinding.bind(fabContainer);
                        id = R.id.chat_icn;
                        AppCompatImageView chatIcn = (AppCompatImageView) ViewBindings.findChildViewById(innerView, R.id.chat_icn);
                        if (chatIcn != null) {
                            id = R.id.chat_view;
                            FrameLayout chatView = (FrameLayout) ViewBindings.findChildViewById(innerView, R.id.chat_view);
                            if (chatView != null) {
                                id = R.id.community_post;
                                RecyclerView communityPost = (RecyclerView) ViewBindings.findChildViewById(innerView, R.id.community_post);
                                if (communityPost != null) {
                                    id = R.id.community_text;
                                    AppCompatTextView communityText = (AppCompatTextView) ViewBindings.findChildViewById(innerView, R.id.community_text);
                                    if (communityText != null) {
                                        id = R.id.groups_view;
                                        ImageView groupsView = (ImageView) ViewBindings.findChildViewById(innerView, R.id.groups_view);
                                        if (groupsView != null) {
                                            id = R.id.my_classes;
                                            AppCompatImageView myClasses = (AppCompatImageView) ViewBindings.findChildViewById(innerView, R.id.my_classes);
                                            if (myClasses != null) {
                                                id = R.id.my_groups;
                                                AppCompatTextView myGroups = (AppCompatTextView) ViewBindings.findChildViewById(innerView, R.id.my_groups);
                                                if (myGroups != null) {
                                                    id = R.id.notif_icn;
                                                    AppCompatImageView notifIcn = (AppCompatImageView) ViewBindings.findChildViewById(innerView, R.id.notif_icn);
                                                    if (notifIcn != null) {
                                                        id = R.id.notif_view;
                                                        FrameLayout notifView = (FrameLayout) ViewBindings.findChildViewById(innerView, R.id.notif_view);
                                                        if (notifView != null) {
                                                            id = R.id.search_post;
                                                            TextView searchPost = (TextView) ViewBindings.findChildViewById(innerView, R.id.search_post);
                                                            if (searchPost != null) {
                                                                id = R.id.shimmerFrameLayout;
                                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(innerView, R.id.shimmerFrameLayout);
                                                                if (shimmerFrameLayout != null) {
                                                                    id = R.id.swipe_refresh_home;
                                                                    OnlyVerticalSwipeRefreshLayout swipeRefreshHome = (OnlyVerticalSwipeRefreshLayout) ViewBindings.findChildViewById(innerView, R.id.swipe_refresh_home);
                                                                    if (swipeRefreshHome != null) {
                                                                        id = R.id.toolbar_view;
                                                                        ConstraintLayout toolbarView = (ConstraintLayout) ViewBindings.findChildViewById(innerView, R.id.toolbar_view);
                                                                        if (toolbarView != null) {
                                                                            id = R.id.top_view;
                                                                            ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(innerView, R.id.top_view);
                                                                            if (topView != null) {
                                                                                // The included root must be a ConstraintLayout; any
                                                                                // other view type fails this cast with
                                                                                // ClassCastException before the ContentBinding is
                                                                                // built.
                                                                                ConstraintLayout contentRoot = (ConstraintLayout) innerView;
                                                                                // appbar, chat_view, groups_view, notif_icn,
                                                                                // toolbar_view and top_view must exist but are not
                                                                                // handed to ContentBinding; the other eleven bound
                                                                                // views go in this order.
                                                                                return new ContentBinding(back, fabMenuBinding, chatIcn, communityPost, communityText, myClasses, myGroups, notifView, searchPost, shimmerFrameLayout, swipeRefreshHome);
                                                                            } else {
                                                                                // Reached when top_view alone is missing, with id
                                                                                // already set to top_view.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(innerView.getResources().getResourceName(id)));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Shared exit for every earlier failed lookup, including a missing appbar on the first
            // check; it throws a NullPointerException naming the resource held in id.
            throw new NullPointerException("Missing required view with ID: ".concat(innerView.getResources().getResourceName(id)));
        }
        // An absent content include yields null, which the constructor passes to the superclass
        // unchanged.
        return null;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused with false; this binding accepts no layout variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any local field, since the constructor registers none.
        return false;
    }
}
