/*
 * Binds the activity_profile layout, a LinearLayout root with five text inputs for address,
 * contact number, email and first and last name, plus a country flag, a profile picture, the email
 * row container, a country code label and a first-name label. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the ten required ids in order and throws, naming
 * the first one that comes back null. Otherwise it hands all references to the private
 * constructor, which leaves every public field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import a4.a_2;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextViewMedium;
import com.lorrorel.provider.R;

public final class ProfileBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyFontEdittextView addressInput;

    @NonNull
    public final MyFontEdittextView contactNumberInput;

    @NonNull
    public final MyFontEdittextView emailInput;

    @NonNull
    public final MyFontEdittextView firstNameInput;

    @NonNull
    public final MyFontEdittextView lastNameInput;

    @NonNull
    public final ImageView countryFlagImage;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final MyFontTextViewMedium countryCodeText;

    @NonNull
    public final MyFontTextView firstNameText;

    /**
     * Five parameters share the type MyFontEdittextView, so a swapped argument in bind would
     * compile but bind the wrong input. Keep this order in step with the call in bind.
     */
    private ProfileBinding(@NonNull LinearLayout rootView,
            @NonNull MyFontEdittextView addressInput,
            @NonNull MyFontEdittextView contactNumberInput,
            @NonNull MyFontEdittextView emailInput,
            @NonNull MyFontEdittextView firstNameInput,
            @NonNull MyFontEdittextView lastNameInput,
            @NonNull ImageView countryFlagImage, @NonNull ImageView profileImage,
            @NonNull LinearLayout emailLayout, @NonNull MyFontTextViewMedium countryCodeText,
            @NonNull MyFontTextView firstNameText) {
        this.rootView = rootView;
        this.addressInput = addressInput;
        this.contactNumberInput = contactNumberInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.countryFlagImage = countryFlagImage;
        this.profileImage = profileImage;
        this.emailLayout = emailLayout;
        this.countryCodeText = countryCodeText;
        this.firstNameText = firstNameText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false so it returns the layout's own
        // root. Attaching happens afterwards by hand and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        int id;
        // The ids run from etProfileAddress to tvProfileFirstName, and id is set before each
        // check. If the first five inputs resolve but ivCountryFlag does not, the exception names
        // ivCountryFlag and the remaining four ids are never checked.
        missingId: {
            id = R.id.etProfileAddress;
            MyFontEdittextView addressInput = (MyFontEdittextView) a_2.a(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.etProfileContactNumber;
            MyFontEdittextView contactNumberInput = (MyFontEdittextView) a_2.a(rootView, id);
            if (contactNumberInput == null) {
                break missingId;
            }

            id = R.id.etProfileEmail;
            MyFontEdittextView emailInput = (MyFontEdittextView) a_2.a(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.etProfileFirstName;
            MyFontEdittextView firstNameInput = (MyFontEdittextView) a_2.a(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.etProfileLastName;
            MyFontEdittextView lastNameInput = (MyFontEdittextView) a_2.a(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.ivCountryFlag;
            // Both images are cast to ImageView, so any ImageView subclass under ivCountryFlag or
            // ivProfileImage passes.
            ImageView countryFlagImage = (ImageView) a_2.a(rootView, id);
            if (countryFlagImage == null) {
                break missingId;
            }

            id = R.id.ivProfileImage;
            ImageView profileImage = (ImageView) a_2.a(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.llEmail;
            // The email row container is required as a LinearLayout in its own right. bind fails
            // if llEmail is absent, and the cast throws ClassCastException if it is another layout
            // type.
            LinearLayout emailLayout = (LinearLayout) a_2.a(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.tvProfileCountryCode;
            MyFontTextViewMedium countryCodeText = (MyFontTextViewMedium) a_2.a(rootView, id);
            if (countryCodeText == null) {
                break missingId;
            }

            id = R.id.tvProfileFirstName;
            MyFontTextView firstNameText = (MyFontTextView) a_2.a(rootView, id);
            if (firstNameText == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after all ten children are resolved.
            return new ProfileBinding((LinearLayout) rootView, addressInput, contactNumberInput,
                    emailInput, firstNameInput, lastNameInput, countryFlagImage, profileImage,
                    emailLayout, countryCodeText, firstNameText);
        }
        // Reached only through a break, when id names the first id that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
