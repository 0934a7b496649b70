/*
 * Holds the breathing screen's widgets as public final fields, set once from views the subclass
 * maps. These are the setup, in-progress and completed Groups, the buttons, the Lottie animation,
 * the number picker and the status and message text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BreathingBindingBase extends ViewDataBinding {

    /**
     * The root container is kept as its own field, and BreathingBinding clears its tag right after
     * super returns.
     */
    public final ConstraintLayout root;
    public final TextView breathMessage;
    public final TextView breathMessageTitle;
    public final MaterialButton getStartedButton;
    public final MaterialButton getStartedAfterBreathButton;
    public final FloatingActionButton musicPlayerButton;
    public final MaterialButton completeButton;
    /**
     * Each Group, a ConstraintLayout helper, applies its visibility to every view it references,
     * so one call shows or hides a whole block.
     */
    public final Group completedContent;
    public final Group inProgressContent;
    public final TextView inhalesField;
    public final LottieAnimationView lottieAnimation;
    public final NumberPicker numberPicker;
    public final Group setupContent;
    public final ImageView startAnimationPicture;
    public final TextView statusInhale;

    /**
     * Parameter order is the contract with BreathingBinding, whose casts supply, for example, slot
     * 7 as getStartedAfterBreathButton and slot 8 as completeButton. Reordering parameters here
     * requires reordering those casts.
     */
    public BreathingBindingBase(
            Object component,
            View view,
            int localFieldCount,
            ConstraintLayout root,
            TextView breathMessage,
            TextView breathMessageTitle,
            MaterialButton getStartedButton,
            MaterialButton getStartedAfterBreathButton,
            FloatingActionButton musicPlayerButton,
            MaterialButton completeButton,
            Group completedContent,
            ImageView endAnimationPicture,
            Guideline bottomGuideline,
            Guideline endGuideline,
            Guideline startGuideline,
            Group inProgressContent,
            TextView inhalesField,
            LottieAnimationView lottieAnimation,
            TextView minField,
            NumberPicker numberPicker,
            Group setupContent,
            ImageView startAnimationPicture,
            Guideline statusGuideline,
            TextView statusInhale
    ) {
        // The superclass records the component, root view and localFieldCount before any field is
        // assigned.
        super(component, view, localFieldCount);
        this.root = root;
        this.breathMessage = breathMessage;
        this.breathMessageTitle = breathMessageTitle;
        this.getStartedButton = getStartedButton;
        this.getStartedAfterBreathButton = getStartedAfterBreathButton;
        this.musicPlayerButton = musicPlayerButton;
        this.completeButton = completeButton;
        this.completedContent = completedContent;
        this.inProgressContent = inProgressContent;
        this.inhalesField = inhalesField;
        this.lottieAnimation = lottieAnimation;
        this.numberPicker = numberPicker;
        this.setupContent = setupContent;
        this.startAnimationPicture = startAnimationPicture;
        this.statusInhale = statusInhale;
    }
}
