/*
 * Holds a drawer layout and three sub-bindings for its floating button, main content and retry
 * button, serving as the abstract base for a concrete drawer binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawer;

    public final SectionCardsBinding floatingButton;

    public final ContentBinding mainView;

    public final RetryButtonBinding retryBtn;

    /**
     * The toolbarBinding argument is stored as floatingButton and footerBinding as retryBtn, so
     * callers must pass them by position.
     */
    public DrawerBinding(Object _bindingComponent, View _root
            , DrawerLayout drawer
            , SectionCardsBinding toolbarBinding
            , ContentBinding mainView
            , RetryButtonBinding footerBinding
    ) {
        super(_bindingComponent, _root, 0);
        this.drawer = drawer;
        this.floatingButton = toolbarBinding;
        this.mainView = mainView;
        this.retryBtn = footerBinding;
    }

}
