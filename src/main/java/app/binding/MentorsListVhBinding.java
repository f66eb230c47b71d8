/*
 * Inflates a mentor row and checks that its image, name and description views exist, returning all
 * of them in one immutable holder. inflate inflates the layout, attaches it only on request, then
 * looks up each child in turn and throws as soon as one is absent. A binding returned by inflate
 * therefore has all four references non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of mentors_list_vh.xml, a mentor row of the fellowship dashboard.
 */
public final class MentorsListVhBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView mentorImg;
    public final AppCompatTextView mentorName;
    public final AppCompatTextView mentorDescription;

    public MentorsListVhBinding(ConstraintLayout root, AppCompatImageView mentorImg, AppCompatTextView mentorName,
                                AppCompatTextView mentorDescription) {
        this.root = root;
        this.mentorImg = mentorImg;
        this.mentorName = mentorName;
        this.mentorDescription = mentorDescription;
    }

    public static MentorsListVhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout
        // parameters while this method decides attachment itself. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.mentors_list_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the last ID tried, so the exception names the first missing view. For
        // example, if mentor_img is found but mentor_name is not, id is mentor_name when control
        // reaches the throw.
        int id = R.id.mentor_img;
        AppCompatImageView mentorImg = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (mentorImg != null) {
            id = R.id.mentor_name;
            AppCompatTextView mentorName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (mentorName != null) {
                id = R.id.mentor_description;
                AppCompatTextView mentorDescription = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (mentorDescription != null) {
                    // The cast assumes the layout's root element is a ConstraintLayout; any other
                    // root type raises ClassCastException here.
                    return new MentorsListVhBinding((ConstraintLayout) root, mentorImg, mentorName, mentorDescription);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
