/*
 * Exposes the views of a media-player screen as public final fields that callers use after
 * construction: exit and navigation buttons, music controls, the pose image and name, a progress
 * bar, a timer, a volume slider and a bubble view. Both concrete subclasses map their own layout's
 * views into the constructor's fixed parameter order, so code typed against this class works with
 * either one. The constructor calls ViewDataBinding's constructor first, then assigns each field
 * exactly once, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.dalbeto.yogawl.presentation.views.bubble.BubbleView;

public abstract class AbstractPlayerBinding extends ViewDataBinding{

    public final FloatingActionButton exitButton;
    public final ImageButton playMusicButton;
    public final AppCompatImageView currentPoseImage;
    /**
     * A ConstraintLayout Group lets callers change the visibility of all its referenced views
     * through this one reference.
     */
    public final Group playerGroup;
    public final AppCompatImageButton musicNextButton;
    public final AppCompatImageButton musicPreviousButton;
    public final BubbleView playerBubble;
    public final AppCompatImageButton playerMusicButton;
    public final AppCompatImageButton playerNextButton;
    public final AppCompatImageButton playerPlayButton;
    public final AppCompatImageButton playerPreviousButton;
    public final ProgressBar progressBar;
    public final AppCompatImageButton playerQuestButton;
    public final TextView poseNameText;
    public final ImageView previewImage;
    public final Slider volumeSlider;
    public final TextView timerText;
    public final TextView trackNameText;
    public final ImageView translucentBackground;

    /**
     * Parameter order is the contract with subclasses: each passes views by position, so swapping
     * two same-typed arguments, such as the AppCompatImageButton ones, compiles but wires the
     * wrong button. A subclass whose layout lacks a view passes null in that position.
     */
    public AbstractPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline audioPlayerMarginEnd
        , Guideline audioPlayerMarginStart
        , FloatingActionButton exitButton
        , ImageButton playMusicButton
        , Guideline contentMarginEnd
        , AppCompatImageView currentPoseImage
        , Group playerGroup
        , AppCompatImageView matImage
        , TextView musicDesc
        , AppCompatImageButton musicNextButton
        , AppCompatImageButton musicPreviousButton
        , Layer playLayer
        , Guideline playerActionsGuideline
        , BubbleView playerBubble
        , Guideline playerMainGuideline
        , AppCompatImageButton playerMusicButton
        , AppCompatImageButton playerNextButton
        , AppCompatImageButton playerPlayButton
        , AppCompatImageButton playerPreviousButton
        , ProgressBar playerProgress
        , AppCompatImageButton playerQuestButton
        , TextView playerTitle
        , ImageView playerVolumeOff
        , ImageView playerVolumeUp
        , Guideline poseGuideline
        , TextView poseNameText
        , ImageView previewImage
        , Slider sliderSoundPlayerVolume
        , TextView timer
        , TextView trackName
        , ImageView translucentBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitButton = exitButton;
        this.playMusicButton = playMusicButton;
        this.currentPoseImage = currentPoseImage;
        this.playerGroup = playerGroup;
        this.musicNextButton = musicNextButton;
        this.musicPreviousButton = musicPreviousButton;
        this.playerBubble = playerBubble;
        this.playerMusicButton = playerMusicButton;
        this.playerNextButton = playerNextButton;
        this.playerPlayButton = playerPlayButton;
        this.playerPreviousButton = playerPreviousButton;
        // Several fields take different names than their parameters: playerProgress becomes
        // progressBar here, and below sliderSoundPlayerVolume becomes volumeSlider, timer becomes
        // timerText and trackName becomes trackNameText.
        this.progressBar = playerProgress;
        this.playerQuestButton = playerQuestButton;
        this.poseNameText = poseNameText;
        this.previewImage = previewImage;
        this.volumeSlider = sliderSoundPlayerVolume;
        this.timerText = timer;
        this.trackNameText = trackName;
        this.translucentBackground = translucentBackground;
    }

}
