/*
 * Abstract data-binding base for the credits owner user view. It keeps the root layout, circular
 * profile image, name, type and bio views passed in by a subclass. inflate lets the library build
 * the binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.custom.CircleImageView;

public abstract class UserCardBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final ConstraintLayout rootLayout;
    public final CircleImageView profileImage;
    public final AppCompatTextView nameText;
    public final TextView typeText;
    public final AppCompatTextView bioText;

    static {
        DEFAULT_ID = 0;
    }

    public UserCardBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, CircleImageView profileImage, AppCompatTextView nameText, TextView typeText, AppCompatTextView bioText) {
        // No observable local fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.typeText = typeText;
        this.bioText = bioText;
    }

    public static UserCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is supplied; with attachToParent true, the inflated root is added
        // to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.credits_owner_user_view, parent, attachToParent, null);
    }
}
