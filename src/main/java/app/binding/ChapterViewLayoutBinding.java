/*
 * Abstract data binding for a chapter preview layout, holding fourteen view references that a
 * subclass looks up and passes to the constructor. The views cover a book cover area with image
 * and title, a page area with header, body and preview text, a tag area, a reading time and two
 * plain View fields. Each parameter is stored in the field of the same name, with one exception on
 * the cover field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

/**
 * Binding of chapter_view_layout.xml; the concrete class StoryPreviewBinding finds its views.
 */
public abstract class ChapterViewLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView body;
    public final ConstraintLayout bookCoverView;
    public final AppCompatImageView bookImage;
    public final AppCompatTextView bookTitle;
    public final AppCompatImageView closeIcn;
    public final AppCompatTextView header;
    public final ConstraintLayout pageView;
    public final AppCompatTextView previewText;
    public final AppCompatTextView cover;
    public final ConstraintLayout tagView;
    public final AppCompatTextView tagg;
    public final AppCompatTextView readingTime;
    public final View view1;
    public final View view2;

    protected ChapterViewLayoutBinding(Object component, View root,
            AppCompatTextView body,
            ConstraintLayout bookCoverView,
            AppCompatImageView bookImage,
            AppCompatTextView bookTitle,
            AppCompatImageView closeIcn,
            AppCompatTextView header,
            ConstraintLayout pageView,
            AppCompatTextView previewText,
            AppCompatTextView storyDescription,
            ConstraintLayout tagView,
            AppCompatTextView tagg,
            AppCompatTextView readingTime,
            View view1,
            View view2) {
        // 0 means no observable local fields for this binding.
        super(component, root, 0);
        this.body = body;
        this.bookCoverView = bookCoverView;
        this.bookImage = bookImage;
        this.bookTitle = bookTitle;
        this.closeIcn = closeIcn;
        this.header = header;
        this.pageView = pageView;
        this.previewText = previewText;
        // The cover field receives the storyDescription parameter, so callers reach that view as
        // cover; a subclass must pass it as the ninth view argument.
        this.cover = storyDescription;
        this.tagView = tagView;
        this.tagg = tagg;
        this.readingTime = readingTime;
        this.view1 = view1;
        this.view2 = view2;
    }
}
