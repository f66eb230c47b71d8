/*
 * Exposes four views of an indicator layout: a frame container, a header constraint layout and two
 * line views for top and bottom. A static inflate builds the binding straight from a layout
 * inflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.solnolix.R;
import android.view.View;

public abstract class FrameDividerBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * No bindable variables are declared, so no data can be set on this binding.
	 */
	public final static int variableCount = 0;


    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerView;
    @androidx.annotation.NonNull
    public final android.view.View lineIndicatorBottom;
    @androidx.annotation.NonNull
    public final android.view.View lineIndicatorTop;

    public FrameDividerBinding(Object _bindingComponent, View _root, android.widget.FrameLayout container
        , androidx.constraintlayout.widget.ConstraintLayout headerView, android.view.View lineIndicatorBottom
        , android.view.View lineIndicatorTop
    ) {
        // 0 observable fields means the base class sets up no change listeners.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.headerView = headerView;
        this.lineIndicatorBottom = lineIndicatorBottom;
        this.lineIndicatorTop = lineIndicatorTop;
    }

    /**
     * Hands the layout resource to the library, which inflates it into parent, attaching it only
     * when attachToParent is true, and returns the matching binding. No binding component is
     * supplied, so null is passed.
     */
    public static FrameDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.collab_indicator_view, parent, attachToParent, null);
    }
}
