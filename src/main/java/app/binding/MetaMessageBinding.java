package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder of the views of meta_message_layout.xml, which the adapter looks up and hands in.
 */
public final class MetaMessageBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView message;

    public MetaMessageBinding(ConstraintLayout root, AppCompatTextView message) {
        this.root = root;
        this.message = message;
    }
}
