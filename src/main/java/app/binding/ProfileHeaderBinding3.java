/*
 * Holds an avatar image and two text views that a subclass passes in, as public final fields. A
 * static inflate method builds the binding for the creator_collab_content_vh layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

    public static final int bindingVersion;

    public final AppCompatImageView avatarImage;

    public final AppCompatTextView dateText;

    public final AppCompatTextView nameText;

    static {
        bindingVersion = 0;
    }

    /**
     * componentRef comes last here but is passed first to ViewDataBinding. nameText comes before
     * dateText, unlike the field order, so subclass calls must follow this parameter list.
     */
    public ProfileHeaderBinding3(View rootView, AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView dateText, Object componentRef) {
        super(componentRef, rootView, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.dateText = dateText;
    }

    public static ProfileHeaderBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to ProfileHeaderBinding3 on return. This holds only if the
        // layout's generated binding extends this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.creator_collab_content_vh, parent, attachToParent, null);
    }
}
