/*
 * Exposes an image view and a root constraint layout, and offers a static inflate that builds the
 * binding from a layout inflater. No variables are declared, so the binding carries only these two
 * view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.solnolix.R;
import android.view.View;

public abstract class ImageOverlayBinding extends androidx.databinding.ViewDataBinding {
	public final static int variableCount = 0;


    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageOverlayBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // Passing 0 tells the base class there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    public static ImageOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the named layout into parent, attaching only when attachToParent is true, with
        // no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_email_verfication, parent, attachToParent, null);
    }
}
