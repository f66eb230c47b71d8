/*
 * Holds the views of one data-bound layout: three ConstraintLayouts, two ChipGroups, an ImageView,
 * five AppCompatEditText inputs, a counter text and a PushEffectButton. A subclass passes them in
 * and they are kept as public final fields. The static inflate method builds the binding for the
 * add_info_bs layout through ViewDataBinding.inflateInternal, so callers get the concrete subclass
 * typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class CreatePostBinding extends ViewDataBinding {

    public static final int bindingVersion;

    public final ConstraintLayout headerContainer;

    public final ConstraintLayout bodyContainer;

    public final ConstraintLayout footerContainer;

    public final ChipGroup tagGroup;

    public final ImageView attachImage;

    public final AppCompatEditText titleInput;

    public final PushEffectButton postButton;

    public final AppCompatEditText bodyInput;

    public final AppCompatTextView counterText;

    public final ChipGroup mentionGroup;

    public final AppCompatEditText linkInput;

    public final AppCompatEditText tagInput;

    public final AppCompatEditText locationInput;

    static {
        bindingVersion = 0;
    }

    /**
     * Parameters are positional, and five of them are AppCompatEditText. Swapping two inputs still
     * compiles but stores each view under the other's name, so subclass calls must follow this
     * exact order.
     */
    public CreatePostBinding(Object componentRef, View rootView, ConstraintLayout headerContainer, ConstraintLayout bodyContainer, ConstraintLayout footerContainer, ChipGroup tagGroup, ImageView attachImage, AppCompatEditText titleInput, PushEffectButton postButton,
                                AppCompatEditText bodyInput, AppCompatTextView counterText, ChipGroup mentionGroup, AppCompatEditText linkInput, AppCompatEditText tagInput, AppCompatEditText locationInput
    ) {
        // A local field count of 0 means ViewDataBinding reserves no observable-field listener
        // slots for this binding.
        super(componentRef, rootView, 0);
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.tagGroup = tagGroup;
        this.attachImage = attachImage;
        this.titleInput = titleInput;
        this.postButton = postButton;
        this.bodyInput = bodyInput;
        this.counterText = counterText;
        this.mentionGroup = mentionGroup;
        this.linkInput = linkInput;
        this.tagInput = tagInput;
        this.locationInput = locationInput;
    }

    public static CreatePostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal is generic, and its result is cast to CreatePostBinding on return. That
        // holds only if the binding generated for this layout extends this class, otherwise it
        // throws ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_info_bs, parent, attachToParent, null);
    }
}
