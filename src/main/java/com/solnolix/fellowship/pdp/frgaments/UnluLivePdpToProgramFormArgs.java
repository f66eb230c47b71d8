/*
 * Carries the arguments of the navigation action from the UnluLivePdp destination to the program
 * form: a workshop id, an application object, allowed file types, attachment text and a slug. The
 * constructor checks the required values and stores all five in a string-keyed map, and the
 * getters cast them back. getArguments writes each present entry into a Bundle under the same key.
 * equals, hashCode and toString use the same five entries, and hashCode and toString add the
 * action id.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluLive.Application;
import com.solnolix.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class UnluLivePdpToProgramFormArgs
    implements NavDirections {
    /**
     * Keys mix camelCase and snake_case. Each key is also the Bundle key written by getArguments,
     * so changing one changes the Bundle the destination gets.
     */
    public final HashMap args = new HashMap();

    @SuppressWarnings("unchecked")
    public UnluLivePdpToProgramFormArgs(String workshopId, Application application, String[] fileTypes, String attachmentText, String slug) {
        if (workshopId == null) {
            throw new IllegalArgumentException("Argument \"workshopId\" is marked as non-null but was passed a null value.");
        }
        this.args.put("workshopId", workshopId);
        this.args.put("application", application);
        if (fileTypes == null) {
            throw new IllegalArgumentException("Argument \"file_types\" is marked as non-null but was passed a null value.");
        }
        this.args.put("file_types", fileTypes);
        if (attachmentText == null) {
            throw new IllegalArgumentException("Argument \"attachment_text\" is marked as non-null but was passed a null value.");
        }
        this.args.put("attachment_text", attachmentText);
        this.args.put("slug", slug);
    }

    @Override
    public int getActionId() {
        return R.id.action_unlu_live_pdp_to_unlu_program_form;
    }

    public Application getApplication() {
        return (Application) args.get("application");
    }

    public String getAttachmentText() {
        return (String) args.get("attachment_text");
    }

    public String[] getFileTypes() {
        return (String[]) args.get("file_types");
    }

    public String getSlug() {
        return (String) args.get("slug");
    }

    public String getWorkshopId() {
        return (String) args.get("workshopId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        com.solnolix.fellowship.pdp.frgaments.UnluLivePdpToProgramFormArgs that = (com.solnolix.fellowship.pdp.frgaments.UnluLivePdpToProgramFormArgs) object;
        // Each entry is compared in two steps, presence then value, because get yields null both
        // for a missing key and for a stored null.
        if (args.containsKey("workshopId") != that.args.containsKey("workshopId")) {
            return false;
        }
        if (getWorkshopId() != null ? !getWorkshopId().equals(that.getWorkshopId()) : that.getWorkshopId() != null) {
            return false;
        }
        if (args.containsKey("application") != that.args.containsKey("application")) {
            return false;
        }
        if (getApplication() != null ? !getApplication().equals(that.getApplication()) : that.getApplication() != null) {
            return false;
        }
        if (args.containsKey("file_types") != that.args.containsKey("file_types")) {
            return false;
        }
        if (getFileTypes() != null ? !getFileTypes().equals(that.getFileTypes()) : that.getFileTypes() != null) {
            return false;
        }
        if (args.containsKey("attachment_text") != that.args.containsKey("attachment_text")) {
            return false;
        }
        if (getAttachmentText() != null ? !getAttachmentText().equals(that.getAttachmentText()) : that.getAttachmentText() != null) {
            return false;
        }
        if (args.containsKey("slug") != that.args.containsKey("slug")) {
            return false;
        }
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (args.containsKey("workshopId")) {
            String workshopId = (String) args.get("workshopId");
            __result.putString("workshopId", workshopId);
        }
        if (args.containsKey("application")) {
            Application application = (Application) args.get("application");
            // Chooses Parcelable or Serializable from the declared Application class. A null value
            // goes through putParcelable, and a class implementing neither makes getArguments
            // throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Application.class) || application == null) {
                __result.putParcelable("application", Parcelable.class.cast(application));
            } else if (Serializable.class.isAssignableFrom(Application.class)) {
                __result.putSerializable("application", Serializable.class.cast(application));
            } else {
                throw new UnsupportedOperationException(Application.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (args.containsKey("file_types")) {
            String[] fileTypes = (String[]) args.get("file_types");
            // The string array is written as is, so the receiving Bundle sees the same file type
            // entries in the same order.
            __result.putStringArray("file_types", fileTypes);
        }
        if (args.containsKey("attachment_text")) {
            String attachmentText = (String) args.get("attachment_text");
            __result.putString("attachment_text", attachmentText);
        }
        // slug can be null here. In that case the Bundle holds the key with a null value.
        if (args.containsKey("slug")) {
            String slug = (String) args.get("slug");
            __result.putString("slug", slug);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Each value is folded in as result = 31 * result + hash, with 0 for null and
        // Arrays.hashCode for fileTypes. For example, after workshopId the result is 31 +
        // workshopId.hashCode(), and the action id is added last.
        int result = 1;
        result = 31 * result + (getWorkshopId() != null ? getWorkshopId().hashCode() : 0);
        result = 31 * result + (getApplication() != null ? getApplication().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getFileTypes());
        result = 31 * result + (getAttachmentText() != null ? getAttachmentText().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        result = 31 * result + R.id.action_unlu_live_pdp_to_unlu_program_form;
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionUnluLivePdpToUnluProgramForm(actionId=" + R.id.action_unlu_live_pdp_to_unlu_program_form +"){"
            + "workshopId=" + getWorkshopId()
            + ", application=" + getApplication()
            + ", fileTypes=" + getFileTypes()
            + ", attachmentText=" + getAttachmentText()
            + ", slug=" + getSlug()
            + "}";
    }
}
