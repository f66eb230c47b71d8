/*
 * Abstract data binding holding a rating bar, two texts and an icon image; the static inflate
 * creates the view tree from R.layout.new_reviews_adapter_vh and returns its binding typed as this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBinding extends ViewDataBinding {
    public final android.widget.RatingBar ratingBar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public static final int DEFAULT_VALUE = 0;
    public RatingDialogBinding(
            Object bindingComponent,
            View root,
            android.widget.RatingBar ratingBar,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatImageView iconImage
    ) {
        // No observable local fields are registered.
        super(bindingComponent, root, 0);
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding type is inferred from the return type; if the layout's generated binding is
        // not a RatingDialogBinding, the cast at this call throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_reviews_adapter_vh, parent, attachToParent, null);
    }
}
