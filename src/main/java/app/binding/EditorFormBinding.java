/*
 * Holds typed references to the views of a form layout: nine edit texts, three chip groups, three
 * labels, three image views, two text views, an image button, a card, a button and a progress bar.
 * The constructor is the only place these final fields are set, so a subclass must supply every
 * view at construction. The class declares no variables and no inflate method, and it tells the
 * base class it observes no fields. Because of that, changes to any data object never reach these
 * views through this class.
 */
package app.binding;

import android.view.View;

public abstract class EditorFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor parameters and are paired by
     * name only. A maintainer adding a view must add both the field and the parameter and assign
     * one to the other.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imageButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextEight;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextFour;
    @androidx.annotation.NonNull
    public final com.google.android.material.chip.ChipGroup chipGroupThree;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextOne;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextThree;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextTwo;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextNine;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextSeven;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @androidx.annotation.NonNull
    public final com.google.android.material.chip.ChipGroup chipGroupTwo;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewTwo;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextSix;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTwo;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextFive;
    @androidx.annotation.NonNull
    public final com.google.android.material.chip.ChipGroup chipGroupOne;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewThree;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The parameter order is the contract with whatever subclass supplies the views. Many
     * parameters share a type, so swapping two of them, for example editTextOne and editTextTwo or
     * labelOne and labelTwo, still compiles but attaches each field to the other widget.
     */
    public EditorFormBinding(Object _bindingComponent, View _root, com.google.android.material.chip.ChipGroup chipGroupOne
        , androidx.appcompat.widget.AppCompatEditText editTextOne, androidx.appcompat.widget.AppCompatImageButton imageButton
        , androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatEditText editTextTwo
        , androidx.appcompat.widget.AppCompatEditText editTextThree, androidx.appcompat.widget.AppCompatTextView textView
        , com.google.android.material.chip.ChipGroup chipGroupTwo, androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatEditText editTextFour, androidx.appcompat.widget.AppCompatEditText editTextFive
        , android.widget.ProgressBar progressBar, androidx.appcompat.widget.AppCompatButton button
        , androidx.appcompat.widget.AppCompatTextView labelOne, androidx.appcompat.widget.AppCompatTextView labelTwo
        , androidx.appcompat.widget.AppCompatTextView labelThree, com.google.android.material.chip.ChipGroup chipGroupThree
        , androidx.appcompat.widget.AppCompatEditText editTextSix, androidx.appcompat.widget.AppCompatImageView imageViewTwo
        , androidx.appcompat.widget.AppCompatImageView imageViewThree, androidx.appcompat.widget.AppCompatEditText editTextSeven
        , androidx.appcompat.widget.AppCompatTextView textViewTwo, androidx.appcompat.widget.AppCompatEditText editTextEight
        , androidx.appcompat.widget.AppCompatEditText editTextNine
    ) {
        // The third argument is the number of observable local fields the base class tracks. With
        // 0, it allocates no field listeners for this binding.
        super(_bindingComponent, _root, 0);
        // Each parameter is stored as given. The @NonNull annotations on the fields are not
        // checked at runtime, so a null view passed in would simply be stored.
        this.chipGroupOne = chipGroupOne;
        this.editTextOne = editTextOne;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.editTextTwo = editTextTwo;
        this.editTextThree = editTextThree;
        this.textView = textView;
        this.chipGroupTwo = chipGroupTwo;
        this.cardView = cardView;
        this.editTextFour = editTextFour;
        this.editTextFive = editTextFive;
        this.progressBar = progressBar;
        this.button = button;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.chipGroupThree = chipGroupThree;
        this.editTextSix = editTextSix;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.editTextSeven = editTextSeven;
        this.textViewTwo = textViewTwo;
        this.editTextEight = editTextEight;
        this.editTextNine = editTextNine;
    }

}
