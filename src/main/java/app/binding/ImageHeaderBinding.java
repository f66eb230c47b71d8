package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds just the header image. Used as the nested header in WebViewBinding5.
 */
public abstract class ImageHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView headerImage;
    // The screens that include the no-internet layout show and hide it whole under these names.
    public final View networkErrorView;
    public final View noInternetView;

    public ImageHeaderBinding(final Object bindingComponent, final View view, AppCompatImageView headerImage) {
        super(bindingComponent, view, 0);
        this.headerImage = headerImage;
        this.networkErrorView = view;
        this.noInternetView = view;
    }
}
