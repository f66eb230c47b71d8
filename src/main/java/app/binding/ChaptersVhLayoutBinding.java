package app.binding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder of the views of chapters_vh_layout.xml, which the adapter looks up and hands in.
 */
public final class ChaptersVhLayoutBinding {
    public final AppCompatCheckBox checkbox;
    public final AppCompatTextView chapterName;
    public final ConstraintLayout root;

    public ChaptersVhLayoutBinding(AppCompatCheckBox checkbox, AppCompatTextView chapterName, ConstraintLayout root) {
        this.checkbox = checkbox;
        this.chapterName = chapterName;
        this.root = root;
    }
}
