package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.solnolix.R;

/**
 * View holder of the views of mentors_list_vh.xml (a row of the dashboard's mentors list).
 */
public final class MentorsListVhBinding {
    public final View root;
    public final AppCompatImageView mentorImg;
    public final AppCompatTextView mentorName;
    public final AppCompatTextView mentorDescription;

    private MentorsListVhBinding(View root) {
        this.root = root;
        this.mentorImg = root.findViewById(R.id.mentor_img);
        this.mentorName = root.findViewById(R.id.mentor_name);
        this.mentorDescription = root.findViewById(R.id.mentor_description);
    }

    public static MentorsListVhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MentorsListVhBinding(inflater.inflate(R.layout.mentors_list_vh, parent, attachToParent));
    }
}
