/*
 * Abstract binding base holding a list, a container, an icon and a title view, plus a static
 * inflate helper for the feed_post_header_view layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public static final int ZERO;

    public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    public ListScreenBinding2(Object object, View view, RecyclerView recyclerView, ConstraintLayout mainContainer, ImageView img,  TextView text) {
        // Zero observable fields are declared.
        super(object, view, 0);
        this.recyclerView = recyclerView;
        this.container = mainContainer;
        this.iconView = img;
        this.titleView = text;
    }

    public static ListScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the binding the library builds for feed_post_header_view, cast through the
        // generic return to ListScreenBinding2; any other type throws at the call site.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_post_header_view, parent, attachToParent, null);
    }
}
