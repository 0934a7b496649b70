/*
 * Binds the full player layout into AbstractPlayerBinding's fields: viewIds maps 30 view ids to
 * slots 1 to 30, the public constructor has mapBindings fill a 31-slot array from root, and the
 * private constructor casts each slot into the superclass's fixed parameter order. It then stores
 * itself on root under R.id.dataBinding and sets one dirty bit before requestRebind(), which
 * schedules executeBindings(); that method only clears the flags. Slot numbers differ from the
 * compact player binding's, so each class must use its own table.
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

public class PlayerBinding extends AbstractPlayerBinding {

    /**
     * Keys are view resource ids and values are slot numbers; the static block fills it once,
     * before any instance is built.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * -1 sets every bit. The constructor replaces it with 1 before calling requestRebind().
     */
    public long dirtyFlags = -1L;

    private PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Example: player_play is mapped to 13, so views[13] is cast to AppCompatImageButton and
        // passed in the playerPlayButton position, while in the compact binding the same id sits
        // at slot 5. The content margin guideline gets null because this table has no
        // content_margin_end entry.
        super(bindingComponent, root, 0
                , (Guideline) views[20]
                , (Guideline) views[19]
                , (FloatingActionButton) views[1]
                , (ImageButton) views[23]
                , null
                , (AppCompatImageView) views[8]
                , (Group) views[30]
                , (AppCompatImageView) views[7]
                , (TextView) views[26]
                , (AppCompatImageButton) views[28]
                , (AppCompatImageButton) views[27]
                , (Layer) views[16]
                , (Guideline) views[4]
                , (BubbleView) views[18]
                , (Guideline) views[2]
                , (AppCompatImageButton) views[10]
                , (AppCompatImageButton) views[14]
                , (AppCompatImageButton) views[13]
                , (AppCompatImageButton) views[11]
                , (ProgressBar) views[12]
                , (AppCompatImageButton) views[15]
                , (TextView) views[21]
                , (ImageView) views[24]
                , (ImageView) views[25]
                , (Guideline) views[3]
                , (TextView) views[9]
                , (ImageView) views[6]
                , (Slider) views[22]
                , (TextView) views[5]
                , (TextView) views[29]
                , (ImageView) views[17]
        );
        ((ConstraintLayout) views[0]).setTag(null);

        // A keyed tag is stored apart from the plain tag cleared just above, so clearing one does
        // not touch the other.
        root.setTag(R.id.dataBinding, this);

        // This lock matches the one in executeBindings() and hasPendingBindings(), so a reader on
        // another thread sees a complete long value, 1 or 0, rather than a partly written one.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {

        viewIds.put(R.id.btn_exit, 1);
        viewIds.put(R.id.player_main_guideline, 2);
        viewIds.put(R.id.pose_guideline, 3);
        viewIds.put(R.id.player_actions_guideline, 4);
        viewIds.put(R.id.timer, 5);
        viewIds.put(R.id.preview_image, 6);
        viewIds.put(R.id.mat_image, 7);
        viewIds.put(R.id.current_pose_image, 8);
        viewIds.put(R.id.pose_name, 9);
        viewIds.put(R.id.player_music, 10);
        viewIds.put(R.id.player_previous, 11);
        viewIds.put(R.id.player_progress, 12);
        viewIds.put(R.id.player_play, 13);
        viewIds.put(R.id.player_next, 14);
        viewIds.put(R.id.player_quest, 15);
        viewIds.put(R.id.play_layer, 16);
        viewIds.put(R.id.translucent_background, 17);
        viewIds.put(R.id.player_bubble, 18);
        viewIds.put(R.id.audio_player_margin_start, 19);
        viewIds.put(R.id.audio_player_margin_end, 20);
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

    public PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 31 slots cover index 0, read as the ConstraintLayout root, through 30, the highest
        // value in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, viewIds));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true while any dirty bit is set, and false after executeBindings().
     */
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
