/*
 * Abstract binding holding references to a form layout's thirteen views, among them a spinner, two
 * text inputs, an avatar image and frame, a save button and several text fields, each filled once
 * by the constructor and exposed as a final field. Subclasses build it by passing each view in the
 * constructor's parameter order, and the static inflate method creates a concrete instance from a
 * layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.BoarderTextView;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Base class of a layout for editing a user's profile.
 */
public abstract class EditProfileBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppCompatSpinner genderSpinner;
    public final FrameLayout avatarFrame;
    public final PushEffectButton saveButton;
    public final AppCompatTextView locationText;
    public final BoarderTextView emailText;
    public final TextView phoneText;
    public final ConstraintLayout formContainer;
    public final AppCompatEditText firstNameInput;
    public final ImageView avatarImage;
    public final AppCompatImageView cameraIcon;
    public final AppCompatEditText lastNameInput;
    public final BoarderTextView bioText;
    public final AppCompatTextView birthdayText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Default constructor to pass values to the base class.
     */
    public EditProfileBinding2(Object _bindingComponent, View _root, AppCompatSpinner genderSpinner, PushEffectButton saveButton, ImageView avatarImage, FrameLayout avatarFrame, AppCompatImageView cameraIcon, AppCompatEditText firstNameInput, AppCompatEditText lastNameInput, ConstraintLayout formContainer, BoarderTextView bioText, AppCompatTextView locationText, BoarderTextView emailText, TextView phoneText, AppCompatTextView birthdayText) {
        // A local field count of 0 tells the base class this layout observes no fields, so no
        // observable change triggers a rebind from this level.
        super(_bindingComponent, _root, 0);
        // Parameter order (spinner, button, avatar image, frame, camera icon, both name inputs,
        // container, bio, location, email, phone, birthday) differs from field order, so
        // subclasses must follow the parameter list, not the declarations.
        this.genderSpinner = genderSpinner;
        this.avatarFrame = avatarFrame;
        this.saveButton = saveButton;
        this.locationText = locationText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.formContainer = formContainer;
        this.firstNameInput = firstNameInput;
        this.avatarImage = avatarImage;
        this.cameraIcon = cameraIcon;
        this.lastNameInput = lastNameInput;
        this.bioText = bioText;
        this.birthdayText = birthdayText;
    }

    /**
     * Uses a null binding component; the generic result is cast to this type on return, so that
     * layout must map to a subclass of EditProfileBinding2 or the call throws ClassCastException.
     */
    public static EditProfileBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.book_demo_class_bt_sheet, parent, attachToParent, null);
    }
}
