/*
 * Holds the views of a profile editing form: name, username, email and bio inputs, an editable
 * profile image, a password-change label, an update card and a no-network layout held as an
 * ImageLayoutPair. A subclass supplies all ten views through the protected constructor, which
 * stores them in public final fields that the form code reads and writes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

/**
 * Binding of fragment_account_settings.xml; the concrete class ProfileEditBindingImpl finds its views.
 */
public abstract class ProfileEditBinding2 extends ViewDataBinding {
    public final CardView btnUpdate;
    public final AppCompatEditText bio;
    public final AppCompatEditText edtemail;
    public final AppCompatEditText edtName;
    public final CircleImageView viewEditImage;
    public final ConstraintLayout mainContainer;
    public final ImageLayoutPair noNetworkLayout;
    public final AppCompatTextView txtChangePassword;
    public final CardView userProfileBg;
    public final AppCompatEditText edtUsername;

    /**
     * Four parameters are AppCompatEditText (bio, edtemail, edtName and edtUsername, with the last
     * placed at the end) and two are CardView (btnUpdate and userProfileBg). Because they share
     * types, only the parameter order keeps each field pointing at the right input.
     */
    protected ProfileEditBinding2(Object component, View root,
            CardView btnUpdate,
            AppCompatEditText bio,
            AppCompatEditText edtemail,
            AppCompatEditText edtName,
            CircleImageView viewEditImage,
            ConstraintLayout mainContainer,
            ImageLayoutPair noNetworkLayout,
            AppCompatTextView txtChangePassword,
            CardView userProfileBg,
            AppCompatEditText edtUsername) {
        super(component, root, 0);
        this.btnUpdate = btnUpdate;
        this.bio = bio;
        this.edtemail = edtemail;
        this.edtName = edtName;
        this.viewEditImage = viewEditImage;
        this.mainContainer = mainContainer;
        this.noNetworkLayout = noNetworkLayout;
        this.txtChangePassword = txtChangePassword;
        this.userProfileBg = userProfileBg;
        this.edtUsername = edtUsername;
    }
}
