/*
 * Gives a filter item layout one typed TextView field and a factory that inflates the layout
 * without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public abstract class FeedPostFilterItemBinding extends ViewDataBinding {

    public final TextView filterNameText;

    public FeedPostFilterItemBinding(Object bindingComponent,
                                     View rootView,
                                     TextView filterNameText) {
        super(bindingComponent, rootView, 0);
        this.filterNameText = filterNameText;
    }

    /**
     * With a null parent, the root's layout_ attributes get no parent LayoutParams, so the caller
     * must set them when adding the view. The cast holds only if the binding class for
     * feed_post_filter_item extends this type.
     */
    public static FeedPostFilterItemBinding inflate(LayoutInflater inflater) {
        return (FeedPostFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_post_filter_item,
                null, false, null);
    }
}
