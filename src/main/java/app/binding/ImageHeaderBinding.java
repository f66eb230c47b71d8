package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds just the header image. Used as the nested header in WebViewBinding5.
 */
public abstract class ImageHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView headerImage;

    public ImageHeaderBinding(final Object obj, final View view, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.headerImage = appCompatImageView;
    }
}
