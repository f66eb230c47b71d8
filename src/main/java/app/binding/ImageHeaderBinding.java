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

    public ImageHeaderBinding(final Object obj, final View view, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.headerImage = appCompatImageView;
        this.networkErrorView = view;
        this.noInternetView = view;
    }
}
