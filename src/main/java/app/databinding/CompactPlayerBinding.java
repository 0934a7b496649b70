/*
 * Binds the compact player layout into AbstractPlayerBinding's fields. The static viewIds table
 * maps each view id to an array slot; the public constructor has ViewDataBinding.mapBindings fill
 * a 31-slot array from root with it, and the private constructor casts each slot into the
 * superclass's parameter order. It then tags root with this binding and sets one dirty bit before
 * requestRebind(). executeBindings() only clears dirtyFlags, and the constructor and both methods
 * touch dirtyFlags only while holding this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.dalbeto.yogawl.R;
import com.dalbeto.yogawl.presentation.views.bubble.BubbleView;

public class CompactPlayerBinding extends AbstractPlayerBinding {

    /**
     * Keys are view resource ids and values are indexes in the array mapBindings returns; the
     * static block below fills it before any constructor can run.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    private CompactPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        // Example: player_progress is mapped to 8, so views[8] becomes the ProgressBar that lands
        // in progressBar. The pose guideline position gets null because this layout's table has no
        // pose_guideline entry.
        super(bindingComponent, root, 0
                , (Guideline) views[19]
                , (Guideline) views[18]
                , (FloatingActionButton) views[1]
                , (ImageButton) views[23]
                , (Guideline) views[20]
                , (AppCompatImageView) views[10]
                , (Group) views[30]
                , (AppCompatImageView) views[9]
                , (TextView) views[26]
                , (AppCompatImageButton) views[28]
                , (AppCompatImageButton) views[27]
                , (Layer) views[15]
                , (Guideline) views[13]
                , (BubbleView) views[17]
                , (Guideline) views[14]
                , (AppCompatImageButton) views[7]
                , (AppCompatImageButton) views[6]
                , (AppCompatImageButton) views[5]
                , (AppCompatImageButton) views[4]
                , (ProgressBar) views[8]
                , (AppCompatImageButton) views[3]
                , (TextView) views[21]
                , (ImageView) views[24]
                , (ImageView) views[25]
                , null
                , (TextView) views[12]
                , (ImageView) views[2]
                , (Slider) views[22]
                , (TextView) views[11]
                , (TextView) views[29]
                , (ImageView) views[16]
        );
        ((ConstraintLayout) views[0]).setTag(null);

        // Keyed tag on the root: getTag(R.id.dataBinding) on the root view returns this
        // binding.
        root.setTag(R.id.dataBinding, this);

        // Setting exactly bit 0 under the lock marks one pending pass, so hasPendingBindings()
        // returns true until executeBindings() runs.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // requestRebind() asks ViewDataBinding to schedule a pass that ends in executeBindings();
        // it comes last, once the fields and the root tag are in place.
        requestRebind();
    }

    static {

        viewIds.put(R.id.btn_exit, 1);
        viewIds.put(R.id.preview_image, 2);
        viewIds.put(R.id.player_quest, 3);
        viewIds.put(R.id.player_previous, 4);
        viewIds.put(R.id.player_play, 5);
        viewIds.put(R.id.player_next, 6);
        viewIds.put(R.id.player_music, 7);
        viewIds.put(R.id.player_progress, 8);
        viewIds.put(R.id.mat_image, 9);
        viewIds.put(R.id.current_pose_image, 10);
        viewIds.put(R.id.timer, 11);
        viewIds.put(R.id.pose_name, 12);
        viewIds.put(R.id.player_actions_guideline, 13);
        viewIds.put(R.id.player_main_guideline, 14);
        viewIds.put(R.id.play_layer, 15);
        viewIds.put(R.id.translucent_background, 16);
        viewIds.put(R.id.player_bubble, 17);
        viewIds.put(R.id.audio_player_margin_start, 18);
        viewIds.put(R.id.audio_player_margin_end, 19);
        viewIds.put(R.id.content_margin_end, 20);
        viewIds.put(R.id.player_title, 21);
        viewIds.put(R.id.slider_sound_player_volume, 22);
        viewIds.put(R.id.btn_play_music, 23);
        viewIds.put(R.id.player_volume_off, 24);
        viewIds.put(R.id.player_volume_up, 25);
        viewIds.put(R.id.music_desc, 26);
        viewIds.put(R.id.music_previous, 27);
        viewIds.put(R.id.music_next, 28);
        viewIds.put(R.id.track_name, 29);
        viewIds.put(R.id.group_player, 30);
    }

    public CompactPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 31 gives slots 0 to 30, matching the highest index in viewIds; slot 0 is not in
        // the table and is read as the ConstraintLayout root, and an id not found under root
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, viewIds));
    }


    /**
     * Clears every dirty bit, after which hasPendingBindings() returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
