/*
 * Abstract binding base for a list row with text views and icons. It exposes nine final fields but
 * takes only five views, because four fields are second names for views that are already stored.
 * inflate lets the data binding library build the binding for the row layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    public static final int noId = 0;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView descView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView preReadThumbnail;
    public final AppCompatTextView timeView;
    public final AppCompatTextView durationView;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView typeIcon;

    public TextRowBinding(Object bindingComponent,
            View root, AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatImageView iconView, AppCompatImageView endIcon,
            AppCompatTextView timeView) {
        // Zero is ViewDataBinding's count of observed local fields, so no observables are tracked.
        super(bindingComponent, root, noId);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // Each pair of fields refers to one view object: descView is subtitleView,
        // preReadThumbnail is iconView, typeIcon is endIcon and durationView is timeView, so a
        // change made through one name shows through the other.
        this.descView = this.subtitleView;
        this.iconView = iconView;
        this.preReadThumbnail = this.iconView;
        this.endIcon = endIcon;
        this.typeIcon = this.endIcon;
        this.timeView = timeView;
        this.durationView = this.timeView;
    }

    public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pre_reads_vh, parent, attachToParent, null);
    }
}
