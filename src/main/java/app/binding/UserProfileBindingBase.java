/*
 * Holds the views of the user_profile_bs data-binding layout as ten final fields on top of
 * ViewDataBinding. A subclass passes views it has already found to the protected constructor,
 * which hands the binding component and root to ViewDataBinding and keeps each view. inflate gives
 * the layout id to ViewDataBinding.inflateInternal, which inflates the layout and returns its
 * binding typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Binding of user_profile_bs.xml; the concrete class UserProfileBinding finds its views.
 */
public abstract class UserProfileBindingBase extends ViewDataBinding {
    public final CircleImageView profileImage;
    public final LinearLayout loadingLayout;
    public final AppCompatTextView tagsText;
    public final TextView aboutText;
    public final TextView interestsText;
    public final TextView nameText;
    public final PushEffectButton messageButton;
    public final TextView skillsText;
    public final TextView miniAboutText;
    public final TextView profileButton;

    protected UserProfileBindingBase(Object component, View root,
            CircleImageView profileImage,
            LinearLayout loadingLayout,
            AppCompatTextView tagsText,
            TextView aboutText,
            TextView interestsText,
            TextView nameText,
            PushEffectButton messageButton,
            TextView skillsText,
            TextView miniAboutText,
            TextView profileButton) {
        // The third argument is the number of observable local fields the binding tracks; 0 means
        // it watches none.
        super(component, root, 0);
        this.profileImage = profileImage;
        this.loadingLayout = loadingLayout;
        this.tagsText = tagsText;
        this.aboutText = aboutText;
        this.interestsText = interestsText;
        this.nameText = nameText;
        this.messageButton = messageButton;
        this.skillsText = skillsText;
        this.miniAboutText = miniAboutText;
        this.profileButton = profileButton;
    }

    public static UserProfileBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike the hand-written inflate in TextFeedNudgesBinding, attachToParent goes straight
        // to the library. The null component means no custom binding component is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_profile_bs, parent, attachToParent, null);
    }
}
