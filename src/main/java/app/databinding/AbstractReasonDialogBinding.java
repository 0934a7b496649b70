/*
 * Keeps the four answer buttons of a reason dialog as public final fields; the constructor also
 * takes the dialog's title, description and two guidelines in a fixed order that both subclasses
 * fill by position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractReasonDialogBinding extends ViewDataBinding{

    public final MaterialButton difficultToDoButton;
    public final MaterialButton doNotHaveTimeButton;
    public final MaterialButton doNotLikeButton;
    public final MaterialButton justExploringButton;

    /**
     * Four parameters share the MaterialButton type, so a subclass that mixes up their positions
     * still compiles yet attaches the wrong button to each field.
     */
    public AbstractReasonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton difficultToDoButton
        , MaterialButton doNotHaveTimeButton
        , MaterialButton doNotLikeButton
        , MaterialButton justExploringButton
        , TextView dialogDescription
        , TextView dialogTitle
        , Guideline marginEnd
        , Guideline marginStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.difficultToDoButton = difficultToDoButton;
        this.doNotHaveTimeButton = doNotHaveTimeButton;
        this.doNotLikeButton = doNotLikeButton;
        this.justExploringButton = justExploringButton;
    }

}
