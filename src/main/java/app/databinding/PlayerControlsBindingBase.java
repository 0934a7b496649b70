/*
 * Exposes the player card's controls as public final fields: the next, play and previous buttons,
 * the slider and the track name, each assigned once from views the subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class PlayerControlsBindingBase extends ViewDataBinding {

    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton playButton;
    public final AppCompatImageButton previousButton;
    public final Slider slider;
    public final TextView trackName;

    /**
     * Parameter order matches PlayerControlsBinding's casts; for example, slot 7 arrives as slider
     * and slot 6 as trackName. The fields are final, so these views cannot be swapped after
     * construction.
     */
    public PlayerControlsBindingBase(
            Object component,
            View view,
            int localFieldCount,

            AppCompatImageButton nextButton,
            AppCompatImageButton playButton,
            AppCompatImageButton previousButton,
            Guideline atEnd,
            Guideline atStart,
            TextView musicDesc,
            Slider slider,
            TextView playerTitle,
            ImageView volumeOff,
            ImageView volumeUp,
            TextView trackName,
            TextView volumeDesc
    ) {
        super(component, view, localFieldCount);
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.slider = slider;
        this.trackName = trackName;
    }
}
