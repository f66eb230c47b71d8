/*
 * Concrete data binding that finds fourteen views by id, passes them to the
 * ChapterViewLayoutBinding parent, and tracks one pending-rebind flag. The public constructor
 * sizes the lookup array to fit viewIdMap. The private one casts each slot to the type the parent
 * expects, tags the root and calls invalidateAll. No variables or observed fields exist, so
 * executeBindings only clears the flag.
 */
package app.binding;

import com.solnolix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public final class StoryPreviewBinding extends ChapterViewLayoutBinding {

    /**
     * Ids map to slots 1 to 14; slot 0 is read as the root.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means pending: -1 at construction, then 1 after invalidateAll, and 0 once
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {

        final SparseIntArray _viewsWithIds = new SparseIntArray();

        _viewsWithIds.put(R.id.close_icn, 1);
        _viewsWithIds.put(R.id.preview_text, 2);
        _viewsWithIds.put(R.id.book_cover_view, 3);
        _viewsWithIds.put(R.id.book_image, 4);
        _viewsWithIds.put(R.id.book_title, 5);
        _viewsWithIds.put(R.id.tag_view, 6);
        _viewsWithIds.put(R.id.view_1, 7);
        _viewsWithIds.put(R.id.tags, 8);
        _viewsWithIds.put(R.id.view_2, 9);
        _viewsWithIds.put(R.id.total_read_duration, 10);
        _viewsWithIds.put(R.id.story_description, 11);
        _viewsWithIds.put(R.id.page_view, 12);
        _viewsWithIds.put(R.id.header, 13);
        _viewsWithIds.put(R.id.body, 14);
        viewIdMap = _viewsWithIds;
    }

    public StoryPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 15 is the 14 mapped ids plus the root slot; a new id needs a slot number below this
        // count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15
                , null, viewIdMap));
    }

    private StoryPreviewBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root0, @NonNull Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 14 (body) comes first and slot 1
        // (close_icn) fifth. view_1 and view_2 (slots 7 and 9) are passed as plain View, so any
        // view type fits there. The other casts throw ClassCastException on a type mismatch.
        super(bindingComponent, root0
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[14])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[5])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[13])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[12])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[6])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[8])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[10])
                , ((android.view.View) bindings[7])
                , ((android.view.View) bindings[9])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding key on the root, where
        // DataBindingUtil.getBinding finds it.
        root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass that resets dirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts no variables; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
