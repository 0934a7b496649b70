package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Forwards only the component, root view and localFieldCount to ViewDataBinding, and declares no
 * view fields of its own.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    public FormBindingBase(
            Object component, View view, int localFieldCount,

            MaterialButton btnForgotPassword,
            MaterialButton btnTermsOfUse,
            EditText editPassword,
            EditText editUsername,
            Guideline atEnd,
            TextView headerTitle,
            ImageView icon,
            TextView readPrivacyPolicyAccept,
            TextView textAccept) {
        super(component, view, localFieldCount);
    }
}
