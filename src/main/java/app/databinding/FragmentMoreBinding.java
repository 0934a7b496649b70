/*
 * Holds four views of the more screen as typed final fields: a button, two text views and an end
 * guideline. A concrete subclass finds these views in the layout and passes them to the
 * constructor, which stores each one in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The "more" settings screen: back button, privacy policy and terms of service links.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton backFm;

    @NonNull
    public final TextView closeTextviewFm;

    @NonNull
    public final TextView sentTextviewFm;

    @NonNull
    public final Guideline inputEndGuideline;

    /**
     * The views must arrive in field order, because two TextView arguments in swapped places would
     * still compile.
     */
    public FragmentMoreBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton backFm
            , TextView closeTextviewFm
            , TextView sentTextviewFm
            , Guideline inputEndGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backFm = backFm;
        this.closeTextviewFm = closeTextviewFm;
        this.sentTextviewFm = sentTextviewFm;
        this.inputEndGuideline = inputEndGuideline;
    }
}
