/*
 * Wires the edit-profile form layout to FormEditBinding. mapBindings walks the view tree and fills
 * a 31-slot array, with slot 0 for the root and slots 1 to 30 from sViewIds. The private
 * constructor passes 17 of those views up as fields, casts the 13 others only for their types,
 * then tags the root and marks the binding dirty. No variables exist, so setVariable rejects every
 * id and executeBindings only clears the dirty flags that hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.solnolix.R;

public final class EditProfileBindingImpl extends FormEditBinding  {

    /**
     * Starts at -1, so a binding counts as pending from creation. invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    /**
     * Maps each layout id to a slot in the bindings array. Slots 1 to 30 must stay distinct, and a
     * new id needs a new slot and a larger size in the mapBindings call below.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.back, 1);
        sViewIds.put(R.id.doubt_icn, 2);
        sViewIds.put(R.id.done, 3);
        sViewIds.put(R.id.view, 4);
        sViewIds.put(R.id.header_text, 5);
        sViewIds.put(R.id.name_txt, 6);
        sViewIds.put(R.id.name_edtxt, 7);
        sViewIds.put(R.id.username_txt, 8);
        sViewIds.put(R.id.username_edtxt, 9);
        sViewIds.put(R.id.bio_txt, 10);
        sViewIds.put(R.id.bio_edtxt, 11);
        sViewIds.put(R.id.artform_txt, 12);
        sViewIds.put(R.id.artform_chip, 13);
        sViewIds.put(R.id.skills_txt, 14);
        sViewIds.put(R.id.selected_skills_text, 15);
        sViewIds.put(R.id.skill_error_text, 16);
        sViewIds.put(R.id.genres_txt, 17);
        sViewIds.put(R.id.selected_genres_text, 18);
        sViewIds.put(R.id.genre_error_text, 19);
        sViewIds.put(R.id.location_txt, 20);
        sViewIds.put(R.id.selected_location_text, 21);
        sViewIds.put(R.id.language_txt, 22);
        sViewIds.put(R.id.selected_language_text, 23);
        sViewIds.put(R.id.view_2, 24);
        sViewIds.put(R.id.social_media_links_header, 25);
        sViewIds.put(R.id.spotify_edttxt, 26);
        sViewIds.put(R.id.instagram_edttxt, 27);
        sViewIds.put(R.id.facebook_edttxt, 28);
        sViewIds.put(R.id.youtube_edttxt, 29);
        sViewIds.put(R.id.weblink_edttxt, 30);
    }


    public EditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 31 is the highest slot, 30, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FormEditBinding's parameter order, not slot order: slot 13, the chip
        // group, comes first and slot 7, name_edtxt, comes eighth. Moving an entry hands a view to
        // another field or fails its cast at runtime.
        super(
                bindingComponent,
                root,
                (ChipGroup) bindings[13],
                (AppCompatImageView) bindings[1],
                (AppCompatEditText) bindings[11],
                (AppCompatImageView) bindings[3],
                (AppCompatEditText) bindings[28],
                (AppCompatTextView) bindings[19],
                (AppCompatEditText) bindings[27],
                (AppCompatEditText) bindings[7],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (AppCompatEditText) bindings[26],
                (AppCompatEditText) bindings[9],
                (AppCompatEditText) bindings[30],
                (AppCompatEditText) bindings[29]);
        // Views without a field are still cast to check the layout's view types.
        final AppCompatTextView artformTxt = (AppCompatTextView)bindings[12];
        final AppCompatTextView bioTxt = (AppCompatTextView)bindings[10];
        final AppCompatImageView doubtIcn = (AppCompatImageView)bindings[2];
        final AppCompatTextView genresTxt = (AppCompatTextView)bindings[17];
        final AppCompatTextView headerText = (AppCompatTextView)bindings[5];
        final AppCompatTextView languageTxt = (AppCompatTextView)bindings[22];
        final AppCompatTextView locationTxt = (AppCompatTextView)bindings[20];
        final AppCompatTextView nameTxt = (AppCompatTextView)bindings[6];
        final AppCompatTextView skillsTxt = (AppCompatTextView)bindings[14];
        final AppCompatTextView socialMediaLinksHeader = (AppCompatTextView)bindings[25];
        final AppCompatTextView usernameTxt = (AppCompatTextView)bindings[8];
        final View view = (View)bindings[4];
        final View view2 = (View)bindings[24];
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so a rebind just marks the state clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // This layout declares no variables, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
