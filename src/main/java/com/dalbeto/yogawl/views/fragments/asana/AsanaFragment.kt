/*
 * Shows the asana screen: it fills an asana detail viewer and lets the user drag the whole screen
 * sideways to slide it off or back. onCreateView calls DisplayHelper.adjustFontScale and inflates
 * the layout. onActivityCreated then sets up shared holders, starts loading through AllListsSource
 * and AsanaLoadConsumer, and attaches DragTouchListener to the asanas list. fillViewer clears and
 * rebuilds every section of a given AsanaViewer from one ListEntity, picking text by
 * LanguageHolder's language ordinal, then slides the viewer in. onDragTouch keeps its drag state
 * in the fragment's fields between MOVE and UP events and moves the YogaNavBar's asanaScreen by
 * changing its translationX.
 */
package com.dalbeto.yogawl.views.fragments.asana

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import b.s.g_2
import b.w.c.v

import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.entities.ListEntity
import com.dalbeto.yogawl.views.customViews.LockableScrollView
import com.dalbeto.yogawl.views.customViews.Tag
import com.dalbeto.yogawl.views.customViews.YogaNavBar
import com.dalbeto.yogawl.views.customViews.mainScreens.AsanaViewer

import app.yoga.core.LanguageHolder
import app.yoga.core.utils.AllListsSource
import app.yoga.core.utils.AppPrefs
import app.yoga.core.utils.DisplayHelper
import app.yoga.core.ui.widgets.BenefitView
import app.yoga.core.ui.widgets.RelatedItemView
import app.yoga.core.ui.screens.asana.AnimationStartAction
import app.yoga.core.ui.screens.asana.AsanaLoadConsumer
import app.yoga.core.ui.screens.asana.DragTouchListener
import app.yoga.core.ui.screens.asana.ErrorLogger
import app.yoga.core.ui.screens.asana.RelatedClickListener
import app.yoga.core.ui.screens.asana.SlideInEndAction
import app.yoga.core.ui.screens.asana.SlideOutEndAction
import app.yoga.core.ui.screens.asana.model.AsanaViewModel

import io.reactivex.Observable

import java.lang.ref.WeakReference
import java.util.HashMap

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class AsanaFragment : Fragment() {
    /**
     * Running sum of horizontal move deltas; while it is positive the asana screen's translationX
     * is set to its negative, so the screen only ever shifts left.
     */
    var dragOffset: Int = 0
    /**
     * Cleared on ACTION_UP whenever the screen ends up moved off its resting position; nothing in
     * this class sets it back to true.
     */
    var isHome: Boolean = true
    /**
     * Direction of the latest applied drag step: true when the finger moved left or stayed put (dX
     * >= 0). ACTION_UP uses it to choose between sliding out and snapping back.
     */
    var isSwiping = false
    val entities: HashMap<String, ListEntity> = HashMap()
    var loaded = false
    /**
     * Starts at the screen width, so the first move's dX is measured from the right edge. For
     * example, with a width of 1080 and a touch at 1000, dX is 80.
     */
    var lastX: Int = DisplayHelper.screenWidth()
    /**
     * -9999 marks "no previous Y", so the first move counts as dY = 0.
     */
    var lastY: Int = -9999
    /**
     * Stops the first move from starting a drag on the horizontal test alone, because that move's
     * dX is taken against the initial lastX and not against a real earlier touch.
     */
    var firstMove = true

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Does nothing when freeViewer is null. Each container (tags, benefits, cautions, related) is
     * emptied before it is refilled, so calling this again on a reused viewer replaces the content
     * instead of adding to it.
     */
    fun fillViewer(
        freeViewer: AsanaViewer?,
        context: Context,
        colorsArray: Array<String>,
        mainName: String,
        drawable: Drawable,
        list: ListEntity,
        svgContainer: HashMap<String, Drawable>,
        animDur: Long
    ) {
        if (freeViewer != null) {
            val viewerBody = freeViewer.findViewById<ScrollView>(R.id.viewer_body)
            viewerBody.background = DisplayHelper.createGradient(colorsArray, 20)

            freeViewer.findViewById<LinearLayout>(R.id.viewer_tags).removeAllViews()
            freeViewer.findViewById<ImageView>(R.id.asana_viewer_image)
                .setImageDrawable(drawable)
            freeViewer.findViewById<TextView>(R.id.asana_viewer_name).text = mainName

            // The level tag comes first. Only lvl "0", "1" or "2" sets an outline and a label
            // (beginner, intermediate, advanced, each with its own colour). Any other value still
            // adds a white tag with no label.
            var tag = Tag(context)
            tag.setBg(Color.WHITE)
            when (list.lvl) {
                "2" -> {
                    tag.setOutline(true, resources.getColor(R.color.C4P))
                    tag.setLabel(
                        resources.getString(R.string.advanced),
                        resources.getColor(R.color.C4P)
                    )
                }
                "1" -> {
                    tag.setOutline(true, resources.getColor(R.color.C3P))
                    tag.setLabel(
                        resources.getString(R.string.intermediate),
                        resources.getColor(R.color.C3P)
                    )
                }
                "0" -> {
                    tag.setOutline(true, resources.getColor(R.color.C2P))
                    tag.setLabel(
                        resources.getString(R.string.beginner),
                        resources.getColor(R.color.C2P)
                    )
                }
            }
            tag.setPadding(0, 0, DisplayHelper.dpToPx(8), 0)
            freeViewer.findViewById<LinearLayout>(R.id.viewer_tags).addView(tag)

            // The tag variable is reused for each entry in list.tags. Each key is looked up in
            // AppPrefs.tagsJson().
            list.tags?.forEach {
                tag = Tag(context)
                tag.setOutline(true, resources.getColor(R.color.C1P))
                val json = AppPrefs.tagsJson().getJSONObject(it)
                // Language order: ru, en, de, es
                val label = when (LanguageHolder.language.ordinal) {
                    0 -> {
                        json.getString("ru") ?: ""
                    }
                    1 -> {
                        json.getString("en") ?: ""
                    }
                    2 -> {
                        json.getString("de") ?: ""
                    }
                    3 -> {
                        json.getString("es") ?: ""
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                tag.setBg(Color.WHITE)
                tag.setLabel(
                    label.replaceFirstChar { c -> c.uppercaseChar() },
                    resources.getColor(R.color.C1P)
                )
                // For these tags the 8dp end padding goes on the inner padding_body view. The
                // level tag at 116 puts it on the Tag itself.
                tag.findViewById<LinearLayout>(R.id.padding_body).setPadding(
                    0,
                    0,
                    DisplayHelper.dpToPx(8),
                    0
                )
                freeViewer.findViewById<LinearLayout>(R.id.viewer_tags).addView(tag)
            }

            freeViewer.findViewById<LinearLayout>(R.id.benefits_body).removeAllViews()
            freeViewer.findViewById<LinearLayout>(R.id.cautions_body).removeAllViews()
            // The language picks the string list. A null polza, or a null list for that language,
            // adds nothing. Null entries are skipped, and each other entry becomes a BenefitView
            // with 12dp bottom padding.
            list.polza?.let { entity ->
                when (LanguageHolder.language.ordinal) {
                    0 -> {
                        entity.ru
                    }
                    1 -> {
                        entity.en
                    }
                    2 -> {
                        entity.de
                    }
                    3 -> {
                        entity.es
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }?.forEach {
                it ?: return@forEach
                val benefitView = BenefitView(context)
                benefitView.setText(it)
                benefitView.setPadding(0, 0, 0, DisplayHelper.dpToPx(12))
                freeViewer.findViewById<LinearLayout>(R.id.benefits_body).addView(benefitView)
            }
            // Same as the benefits above, but reads nelzya into cautions_body, still using
            // BenefitView.
            list.nelzya?.let { entity ->
                when (LanguageHolder.language.ordinal) {
                    0 -> {
                        entity.ru
                    }
                    1 -> {
                        entity.en
                    }
                    2 -> {
                        entity.de
                    }
                    3 -> {
                        entity.es
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }?.forEach {
                it ?: return@forEach
                val cautionView = BenefitView(context)
                cautionView.setText(it)
                cautionView.setPadding(0, 0, 0, DisplayHelper.dpToPx(12))
                freeViewer.findViewById<LinearLayout>(R.id.cautions_body).addView(cautionView)
            }

            // The instruction for the current language goes through g_2.n. A null insruction, or a
            // null text for the language, shows an empty string.
            freeViewer.findViewById<TextView>(R.id.insruction_text).text =
                when (LanguageHolder.language.ordinal) {
                    0 -> {
                        list.insruction?.ru
                    }
                    1 -> {
                        list.insruction?.en
                    }
                    2 -> {
                        list.insruction?.de
                    }
                    3 -> {
                        list.insruction?.es
                    }
                    else -> throw NoWhenBranchMatchedException()
                }?.let {
                    g_2.n(it)
                } ?: ""

            freeViewer.findViewById<LinearLayout>(R.id.related_container).removeAllViews()
            // Null items and items with no drawable in svgContainer are skipped. So a related
            // entry appears only once its image has been put into the shared map.
            list.transition?.forEach { item ->
                item ?: return@forEach
                val relatedDrawable = svgContainer[item] ?: return@forEach
                val related = RelatedItemView(context)
                related.findViewById<ImageView>(R.id.related_img).setImageDrawable(relatedDrawable)

                // The listener gets the same viewer, map, list and duration, so a related item can
                // be opened in this viewer.
                related.findViewById<LinearLayout>(R.id.related_body).setOnClickListener(
                    RelatedClickListener(
                        freeViewer,
                        this,
                        item,
                        svgContainer,
                        list,
                        context,
                        animDur
                    )
                )

                freeViewer.findViewById<LinearLayout>(R.id.related_container).addView(related)
                // The cast is done only after addView, because a LinearLayout gives a child
                // default LinearLayout.LayoutParams when it is added with none.
                with(related.layoutParams as LinearLayout.LayoutParams) {
                    setMargins(
                        0,
                        0,
                        DisplayHelper.dpToPx(16),
                        0
                    )
                    related.layoutParams = this
                }
                related.elevation = DisplayHelper.dpToPx(3).toFloat()
            }

            // Scroll position, section state and the texts block's layout params are reset so a
            // reused viewer opens at the top.
            freeViewer.findViewById<ScrollView>(R.id.viewer_body).scrollY = 0
            freeViewer.collapseSections()
            freeViewer.findViewById<ConstraintLayout>(R.id.viewer_texts).layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            // Slides the viewer from its current vertical offset to 0 over animDur milliseconds.
            freeViewer.animate().translationY(0f).setInterpolator(DecelerateInterpolator())
                .setDuration(animDur)
                .withStartAction(AnimationStartAction(animDur)).start()
        }
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The Ref holders are mutable boxes passed by reference to AsanaLoadConsumer, so a change
        // to the duration or the drawable map made there is seen by everything that reads the same
        // holder later.
        val asanaViewModel =
            ViewModelProvider(this)[AsanaViewModel::class.java]
        val layout = v()
        val anim = v()
        val ttsManager = v()
        val animDuration = Ref.LongRef()
        val svgContainer = Ref.ObjectRef<HashMap<String, Drawable>>()
        svgContainer.element = HashMap()
        // Default slide duration of 300 ms until something else writes the holder.
        animDuration.element = 300L
        // A WeakReference, so AppPrefs does not keep the fragment from being garbage-collected.
        AppPrefs.fragmentRef = WeakReference(this@AsanaFragment)
        // With no context, nothing is loaded and no drag listener is attached.
        context?.let { context ->
            Observable.create(AllListsSource)
                .subscribeOn(j.a.p.a.a_4)
                .observeOn(j.a.p.a.a_4)
                .subscribe(AsanaLoadConsumer(
                    this@AsanaFragment,
                    svgContainer,
                    context,
                    ttsManager,
                    layout,
                    anim,
                    animDuration
                ), ErrorLogger)

            // The drag handling is attached to asanas_body, the list container, and not to the
            // scroll view.
            view!!.findViewById<LinearLayout>(R.id.asanas_body)
                .setOnTouchListener(DragTouchListener(this@AsanaFragment))
        }
    }

    /**
     * Always returns false, so events are never consumed here and still reach other handlers. dX =
     * lastX - rawX is positive when the finger moves left: for example lastX 600 and rawX 590 give
     * dX = 10.
     */
    fun onDragTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val dX: Float = lastX - event.rawX
                val dY: Int = if (lastY != -9999) lastY - event.rawY.toInt() else 0
                Log.e("YDIF", dY.toString())
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                val currTransX = activity?.findViewById<YogaNavBar>(R.id.mainnavbar)
                    ?.asanaScreen
                    ?.translationX ?: 0
                Log.e("currTransX", currTransX.toString())
                // Start dragging only on a mostly horizontal move after the first one,
                // or keep dragging once the screen is already pulled far enough aside
                if (abs(dX) > 0.5 && abs(dY) < 3 && !firstMove || (activity?.findViewById<YogaNavBar>(
                        R.id.mainnavbar
                    )?.asanaScreen?.translationX ?: 0f) < -DisplayHelper.screenWidth() / 12
                ) {
                    val transX = DisplayHelper.screenWidth() - event.rawX
                    Log.e("transX", transX.toString())
                    // Vertical scrolling stays off for the rest of the drag. In this class it is
                    // turned back on only in the snap-back branch of ACTION_UP.
                    view!!.findViewById<LockableScrollView>(R.id.asanas_scroll).isScrollingEnabled =
                        false
                    // Example: dragOffset 0, then dX 10 and 15 give 25 and translationX -25. A
                    // later rightward dX of -30 makes it -5, which leaves the translation where it
                    // was and sets isSwiping to false.
                    dragOffset += dX.toInt()
                    if (dragOffset > 0) {
                        isSwiping = dX >= 0
                        activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.asanaScreen?.translationX =
                            (-dragOffset).toFloat()
                    }
                }
                // Cleared after every move, whether or not it qualified.
                firstMove = false
                Log.e("Touchable", "$dragOffset - $dX - ${DisplayHelper.screenWidth()}")
                return false
            }
            MotionEvent.ACTION_UP -> {
                // A left-going release with the screen already moved left slides the screen almost
                // fully off. The target is -(width - 16dp): with 16dp at 48px and a width of 1080,
                // that is -1032. If isSwiping is true but the translation is not negative, nothing
                // is animated.
                if (isSwiping) {
                    if ((activity?.findViewById<YogaNavBar>(R.id.mainnavbar)
                            ?.asanaScreen?.translationX ?: 0f) < 0
                    ) {
                        isHome = false
                        activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.doubleBack = true
                        activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.dashboard = true
                        activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.hideToRight()
                        activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.asanaScreen
                            ?.animate()
                            ?.translationX(-(abs(DisplayHelper.screenWidth().toFloat()) - DisplayHelper.dpToPx(16)))
                            ?.setInterpolator(DecelerateInterpolator())
                            ?.setDuration(300)
                            ?.withEndAction(SlideOutEndAction(this@AsanaFragment))
                            ?.start()
                    }
                } else {
                    // Any release that is not a left swipe snaps the screen back to 0, clears
                    // doubleBack and dashboard, shows the nav bar and re-enables scrolling. isHome
                    // is still cleared if the screen was moved at release.
                    if (activity?.findViewById<YogaNavBar>(R.id.mainnavbar)
                            ?.asanaScreen?.translationX ?: 0f != 0f
                    ) {
                        isHome = false
                    }
                    Log.e(
                        "OFFSET",
                        (activity?.findViewById<YogaNavBar>(R.id.mainnavbar)
                            ?.asanaScreen?.translationX ?: 0f).toString()
                    )
                    activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.doubleBack = false
                    view!!.findViewById<LockableScrollView>(R.id.asanas_scroll)
                        .isScrollingEnabled = true

                    activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.dashboard = false

                    activity?.findViewById<YogaNavBar>(R.id.mainnavbar)
                        ?.showNavBar(true)
                    activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.asanaScreen
                        ?.animate()
                        ?.translationX(0f)
                        ?.setInterpolator(DecelerateInterpolator())
                        ?.setDuration(300)
                        ?.withEndAction(SlideInEndAction(this@AsanaFragment))
                        ?.start()
                }
                return false
            }
            else -> return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val configuration: Configuration = resources.configuration
        // Called before inflate, so any configuration change it makes is in place when the
        // layout's views are created.
        DisplayHelper.adjustFontScale(configuration, 1f)
        return inflater.inflate(R.layout.asana_fragment, container, false)
    }
}
