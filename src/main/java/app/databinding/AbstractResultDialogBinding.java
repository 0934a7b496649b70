/*
 * Exposes a result dialog's retry button and its title, counter and description texts as public
 * final fields assigned once in the constructor. Callers can get an instance through the static
 * inflate method, which has DataBindingUtil inflate R.layout.item_plan_details_intro and return
 * the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.dalbeto.yogawl.R;

public abstract class AbstractResultDialogBinding extends ViewDataBinding{

    public final MaterialButton againButton;
    public final AppCompatTextView counterText;
    public final AppCompatTextView descriptionText;
    public static final int defaultValue = 0;
    public final AppCompatTextView titleText;

    /**
     * The marginEnd parameter comes before marginStart here, so subclasses must pass the end
     * guideline first.
     */
    public AbstractResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton againButton
        , ConstraintLayout constraintBottom
        , Guideline marginEnd
        , Guideline marginStart
        , AppCompatTextView counterText
        , AppCompatTextView descriptionText
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.againButton = againButton;
        this.counterText = counterText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, or root only supplies
     * layout parameters.
     */
    public static AbstractResultDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_plan_details_intro, root, attachToRoot);
    }
}
