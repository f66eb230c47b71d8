/*
 * Abstract binding base holding an icon, a title and a subtitle view, with a static inflate helper
 * for the course_listing_vh layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {

    public static final int ZERO;

    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    static {
        ZERO = 0;
    }

    public ImageTitleBinding(View view, AppCompatImageView imgView, AppCompatTextView txtView, AppCompatTextView txtSubView, Object bindingComponent) {
        // The 0 tells the library there are no observable fields.
        super(bindingComponent, view, 0);
        this.titleView = txtView;
        this.subtitleView = txtSubView;
        this.iconView = imgView;
    }

    public static ImageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic return is cast to ImageTitleBinding, so the binding built for
        // course_listing_vh must be this type or a subclass; no binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_listing_vh, parent, attachToParent, null);
    }
}
