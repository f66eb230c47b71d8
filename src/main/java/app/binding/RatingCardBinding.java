/*
 * Abstract data binding base for a rating card layout. It holds a cover image, a card view, a
 * rating bar and a root layout, plus a handler object set by the screen. inflate builds the
 * concrete binding from its layout through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingCardBinding extends ViewDataBinding {

    public final AppCompatImageView coverImage;

    public final CardView cardView;

    public final RatingBar ratingBar;

    public final ConstraintLayout rootLayout;

    public RatingCardBinding(Object _bindingComponent, View _root,
                             AppCompatImageView coverImage, CardView cardView, RatingBar ratingBar,
                             ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.cardView = cardView;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
    }

    /** The layout's handler variable, set by the screen that inflates it. */
    protected Object mHandler;

    public void setHandler(Object handler) {
        // Only stores the handler; it does not mark bindings dirty or request a rebind.
        this.mHandler = handler;
    }

    public Object getHandler() {
        return mHandler;
    }

    public static RatingCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches to parent when attachToParent is true; null supplies no DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_rate_us, parent, attachToParent, null);
    }
}
