/*
 * Shows the list of yoga programs and lets the user drag the whole program screen sideways. After
 * the program list loads, each svgMap emission builds a ProgramsAdapter, fills it with programs of
 * fewer than two entries and ties nav-bar hiding to list scrolling. A card tap fills the shared
 * program viewer from AppPrefs with that program's poses and details while neighbouring cards
 * slide away. Touch moves on the list go to callOnMove, which shifts the nav bar's programScreen
 * left with the finger, and ACTION_UP goes to returnScreen, which either parks it near the left
 * edge or animates it back. Both share movedX, firstScroll, screenInMove and the layoutManager
 * whose scrolling is switched off during a drag.
 */
package com.dalbeto.yogawl.views.fragments.programs

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.yoga.core.LanguageService
import app.yoga.core.ui.screens.programs.adapters.PosesAdapter
import app.yoga.core.ui.screens.programs.adapters.ProgramsAdapter
import app.yoga.core.ui.screens.programs.models.ProgramsSimpleListViewModel
import app.yoga.core.ui.widgets.ProgramCard
import app.yoga.core.utils.AppPrefs
import app.yoga.core.utils.DisplayHelper
import app.yoga.core.utils.ProgramRepository
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.entities.ProgramEntity
import com.dalbeto.yogawl.views.customViews.CustomLinearLayoutManager
import com.dalbeto.yogawl.views.customViews.YogaNavBar
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.math.abs

/**
 * The mutable fields below carry drag and animation state between separate touch and scroll
 * callbacks, so each callback reads what the previous one left behind.
 */
class ProgramsSimpleList : Fragment()
{
    companion object
    {
        fun newInstance() = ProgramsSimpleList()
    }

    private lateinit var viewModel: ProgramsSimpleListViewModel

    /**
     * True until the first ACTION_MOVE of a gesture has been seen; returnScreen sets it back to
     * true on ACTION_UP so the next gesture's first delta is thrown away.
     */
    var firstScroll = true
    /**
     * Tap debounce flag: set on a card tap and cleared 150 ms later by a Handler post, so a second
     * tap inside that window is ignored.
     */
    var recentClick = false

    /**
     * Set once a drag actually moves the program screen and cleared in returnScreen; while set,
     * the list and poses scroll listeners leave the nav bar and start button alone.
     */
    var screenInMove = false

    /**
     * Keeps the start-button slide to one animation at a time; each slide's end action clears it.
     */
    var startisAnim = false

    /**
     * Running sum of horizontal finger steps in pixels, positive toward the left; it goes back to
     * 0 only after the screen has animated back to 0 in returnScreen.
     */
    var movedX = 0

    /**
     * Last raw pointer position; oldY starts at the sentinel -9999, which makes the first vertical
     * delta 0.
     */
    var oldX = DisplayHelper.screenWidth()
    var oldY = -9999

    /**
     * Direction of the latest step that moved the screen: true when the finger moved left or
     * stayed put horizontally (xDifrent >= 0); returnScreen uses it to choose between parking and
     * snapping back.
     */
    var dragToLeft = false

    /**
     * Single instance installed on the programs list in onActivityCreated; callOnMove and
     * returnScreen toggle its scrollEnabled, and the click handler casts the list's manager back
     * to this type.
     */
    val layoutManager = CustomLinearLayoutManager(this.context, RecyclerView.VERTICAL, false)

    /**
     * Turns one ACTION_MOVE into a horizontal shift of the nav bar's programScreen. The step is
     * oldX minus the new rawX, so a finger moving 20 px left gives xDifrent 20. predict2c, left
     * null by the touch listener, only matters when the vertical step is 3 px or more: passing
     * true then still allows the drag.
     */
    fun callOnMove(event: MotionEvent?, predict2c: Boolean? = null)
    {
        // A null event falls back to x 10 and y 1.
        val transX = event?.rawX ?: 10f
        val xDifrent = (oldX - transX)
        val transY = event?.rawY ?: 1f
        // Like the x delta, yDifrent is positive when the finger moves up.
        val yDifrent = if (oldY != -9999) oldY - transY.toInt() else 0

        Log.e("YDIF", yDifrent.toString())

        // The baseline is stored before the checks, so even a skipped first call leaves the right
        // starting point for the next step.
        oldX = transX.toInt()
        oldY = transY.toInt()

        val currTransx = activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.programScreen?.translationX ?: 0
        Log.e("currTransX", currTransx.toString())
        // Any horizontal step above half a pixel counts as horizontal movement.
        val predict0 = abs(xDifrent) > 0.5
        val predict1 = abs(yDifrent) >= 3
        // With the default null predict2c this is simply "vertical step under 3 px", so a step
        // with yDifrent 5 blocks the drag unless predict4 holds.
        val predict1c = !(predict1 && predict2c != true)
        // The first call of each gesture is skipped. On that call oldX and oldY still hold their
        // initial values or where the last gesture ended, so its delta is not a real finger step.
        val predict3 = !firstScroll
        // The elvis binds before the comparison, so a missing screen counts as 0. Once the screen
        // is already pushed left past a twelfth of the width (for example -90 px on a 1080 px
        // screen), the drag keeps following the finger even if the checks other than predict3 fail.
        val predict4 = activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.programScreen?.translationX ?: 0f < -DisplayHelper.screenWidth() / 12
        Log.e("PREDICTS", "$predict0 $predict1c $predict3 $predict4")
        // Example: the first call of a gesture is skipped; a following call with xDifrent 20 and
        // yDifrent 1 passes through predict0 and predict1c.
        if (predict3 && ((predict0 && predict1c) || predict4))
        {
            Log.e("transX", (DisplayHelper.screenWidth() - transX).toString())

            // movedX accumulates on every accepted step, including rightward ones that shrink it,
            // so dragging back to the right pulls the screen back toward 0.
            movedX += xDifrent.toInt()

            run {
                // Only a net leftward drag moves the screen: movedX 20 gives translationX -20.
                // Once movedX is 0 or below, the screen stays where the last positive value put it
                // and scrolling stays as last set.
                if (movedX > 0) {
                    // List scrolling is switched off for the rest of the gesture so vertical
                    // scrolling does not compete with the horizontal drag; returnScreen turns it
                    // back on.
                    layoutManager.scrollEnabled = false
                    screenInMove = true

                    dragToLeft = xDifrent >= 0
                    activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.programScreen?.translationX =
                            (0 - movedX).toFloat()
                }
            }
        }

        // Any call, accepted or not, ends the first-call state of the gesture.
        firstScroll = false
        Log.e("Touchable", "$movedX - ${xDifrent} - ${DisplayHelper.screenWidth()}")
    }

    /**
     * Loads programs and wires up the list once the view exists; it reads view with !!, so it
     * relies on onCreateView having returned the inflated layout.
     */
    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)


        viewModel = ViewModelProvider(this).get(ProgramsSimpleListViewModel::class.java)

        val recyclerContainer: RecyclerView = view?.findViewById(R.id.programs_container)!!

        // Held as a weak reference so code reaching it through AppPrefs does not keep the fragment
        // alive after it is destroyed.
        AppPrefs.programsFragment = WeakReference(this)

        val scheduler = j.a.p.a.a

        // The stream is built from ProgramRepository; success hands the program list to the UI,
        // and a failure is only logged, leaving the list without an adapter.
        Observable.create(ProgramRepository)
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe({ programs ->

                    Log.e("Observedd", Date().toString())

                    // LiveData.observe has to be called on the main thread, so the adapter setup
                    // and the svgMap observer are posted there.
                    activity?.runOnUiThread {

                        // This block runs again on each svgMap emission, building a new
                        // ProgramsAdapter over the current map and replacing the list's adapter.
                        AppPrefs.svgMap.observe(this) { map ->

                            val grid_adapter = ProgramsAdapter({ v, m ->

                                if (recentClick) return@ProgramsAdapter
                                // Example: taps at 0 ms and 100 ms open one program; a tap at 200
                                // ms is handled again.
                                recentClick = true
                                Handler().postDelayed({
                                    recentClick = false
                                }, 150)

                                Log.e("PROGRAM_CLICKED", m.name?.ru ?: "")

                                // programClicked and clickedCard are left in AppPrefs for code
                                // outside this fragment; the card view is held weakly.
                                AppPrefs.programClicked = true

                                AppPrefs.clickedCard = WeakReference<View>(v)

                                // The card's footer slides down by exactly its own height over 200
                                // ms.
                                v.findViewById<LinearLayout>(R.id.card_footer)
                                        .animate()
                                        .translationY(v.findViewById<LinearLayout>(R.id.card_footer).height.toFloat())
                                        .run {
                                            setInterpolator(DecelerateInterpolator())
                                            setDuration(200)
                                            start()
                                        }

                                // Filling the viewer happens only while AppPrefs still holds a
                                // live programViewer; otherwise only the card animations further
                                // down run.
                                AppPrefs.programViewer.get()?.let {

                                    // The viewer is switched to poses mode: the poses grid is
                                    // shown, the days list and reset button are hidden.
                                    it.findViewById<RecyclerView>(R.id.poses_scroll).visibility = View.VISIBLE
                                    it.findViewById<RecyclerView>(R.id.days_container).visibility = View.GONE
                                    it.findViewById<LinearLayout>(R.id.reset_program).visibility = View.GONE

                                    // Pose taps do nothing; the adapter draws from the same svg
                                    // map as the program cards.
                                    val adapter = PosesAdapter({ holder, model -> }, map)

                                    it.findViewById<RecyclerView>(R.id.poses_scroll).run {
                                        layoutManager = GridLayoutManager(this@ProgramsSimpleList.context, 3)
                                        this.adapter = adapter

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            this.addOnScrollListener(object : RecyclerView.OnScrollListener()
                                            {

                                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                                                    // A downward poses scroll of 40 px or more in one
                                                    // step slides program_start 100 dp down; an upward
                                                    // step of 2 px or more brings it back to 0. Steps in
                                                    // between, a screen drag or a slide already running
                                                    // leave it alone.
                                                    if (dy >= 40) {
                                                        if (!screenInMove && !startisAnim) {
                                                            startisAnim = true

                                                            activity?.findViewById<TextView>(R.id.program_start)?.animate()
                                                                    ?.translationY(DisplayHelper.dp(100).toFloat())
                                                                    ?.run {
                                                                        setInterpolator(DecelerateInterpolator())
                                                                        setDuration(150)
                                                                        withEndAction {
                                                                            startisAnim = false
                                                                        }
                                                                        start()
                                                                    }
                                                        }
                                                    }

                                                    if (dy <= -2) {
                                                        if (!screenInMove && !startisAnim) {
                                                            startisAnim = true
                                                            activity?.findViewById<TextView>(R.id.program_start)?.animate()
                                                                    ?.translationY(0f)
                                                                    ?.run {
                                                                        setInterpolator(DecelerateInterpolator())
                                                                        setDuration(150)
                                                                        withEndAction {
                                                                            startisAnim = false
                                                                        }
                                                                        start()
                                                                    }
                                                        }
                                                    }
                                                }
                                            })
                                        }
                                    }

                                    // The hosting context is cast to LifecycleOwner for this
                                    // observer. Only the first list of each emission is used, and
                                    // first() throws NoSuchElementException when the emission is
                                    // empty.
                                    AppPrefs.loadPoses(m).observe(this.context as LifecycleOwner, Observer { poses ->

                                        val firstPoses = poses.first()

                                        // The loaded poses are kept in AppPrefs as well as shown
                                        // in the grid.
                                        AppPrefs.poses = firstPoses

                                        adapter.setItems(firstPoses)

                                    })

                                    val animDuration = 150

                                    // translationY of -v.y lifts the card by its own top offset,
                                    // so it ends level with the top of its parent; the viewer is
                                    // filled only once this 150 ms move ends.
                                    v.animate()
                                            .translationY(-v.y)
                                            .run {
                                                setInterpolator(DecelerateInterpolator())
                                                setDuration(animDuration.toLong())
                                                withEndAction {

                                                    // The start button, if AppPrefs still holds it, has
                                                    // any running animation cleared and slides back to
                                                    // 0.
                                                    AppPrefs.startProgram.get()?.let { startBtn ->

                                                        startBtn.clearAnimation()
                                                        startBtn.animate()
                                                                .translationY(0f)
                                                                .run {
                                                                    setDuration(150)
                                                                    setInterpolator(DecelerateInterpolator())
                                                                    start()
                                                                }

                                                    }

                                                    // Elevated by 12 dp; the card's background image and
                                                    // title are then copied straight from the tapped
                                                    // view rather than loaded again.
                                                    it.translationZ = DisplayHelper.dp(12).toFloat()

                                                    it.findViewById<ImageView>(R.id.program_viewer_img)?.setImageDrawable((v.findViewById<ImageView>(R.id.card_bg)!!.drawable))

                                                    it.findViewById<TextView>(R.id.program_name).text = v.findViewById<TextView>(R.id.program_title).text
                                                    // The description follows the app language; a
                                                    // missing description or translation becomes an
                                                    // empty string.
                                                    it.findViewById<TextView>(R.id.program_description).text = (when (LanguageService.appLanguages) {
                                                        LanguageService.AppLanguages.RU -> m.description?.ru ?: ""
                                                        LanguageService.AppLanguages.EN -> m.description?.en ?: ""
                                                        LanguageService.AppLanguages.DE -> m.description?.de ?: ""
                                                        LanguageService.AppLanguages.ES -> m.description?.es ?: ""
                                                    })

                                                    // The block is first placed one full screen width to
                                                    // the left, then slides in to 0 over 200 ms while
                                                    // the viewer fades to full alpha in 100 ms.
                                                    it.findViewById<LinearLayout>(R.id.program_block).translationX = - DisplayHelper.screenWidth().toFloat()

                                                    it.animate()
                                                            .alpha(1f)
                                                            .run {
                                                                setInterpolator(DecelerateInterpolator())
                                                                setDuration(100)
                                                                start()
                                                            }

                                                    it.findViewById<LinearLayout>(R.id.program_block)
                                                            .animate()
                                                            .translationX(0f)
                                                            .run {
                                                                setInterpolator(DecelerateInterpolator())
                                                                setDuration(200)
                                                                start()
                                                            }
                                                }
                                                start()
                                            }

                                }

                                // This cast holds because onActivityCreated installs the
                                // CustomLinearLayoutManager field as this list's manager before
                                // any card can be tapped.
                                val lm = recyclerContainer.layoutManager as CustomLinearLayoutManager

                                val viewsAround = arrayListOf<ProgramCard>()

                                val dd = lm.cardCount()

                                // Collect up to three cards on each side of the clicked one; missing cards end in the catch
                                for (i in 0..dd)
                                {
                                    try {
                                        val view = lm.cardAt(i) as ProgramCard
                                        if (view.cardId == v.cardId)
                                        {
                                            // Earlier neighbours are guarded by i, so at i = 1
                                            // only card 0 is added. Later neighbours are guarded
                                            // with != against the count, so near the end a lookup
                                            // past the last card can throw, which skips the rest
                                            // but keeps what was already added.
                                            if (i > 2)
                                            {
                                                viewsAround.add(lm.cardAt(i - 3) as ProgramCard)
                                            }
                                            if (i > 1)
                                            {
                                                viewsAround.add(lm.cardAt(i - 2) as ProgramCard)
                                            }
                                            if (i != 0)
                                            {
                                                viewsAround.add(lm.cardAt(i - 1) as ProgramCard)
                                            }

                                            if (i != (lm.cardCount() - 1))
                                            {
                                                viewsAround.add(lm.cardAt(i + 1) as ProgramCard)
                                            }
                                            if (i != (lm.cardCount() - 2))
                                            {
                                                viewsAround.add(lm.cardAt(i + 2) as ProgramCard)
                                            }
                                            if (i != (lm.cardCount() - 3))
                                            {
                                                viewsAround.add(lm.cardAt(i + 3) as ProgramCard)
                                            }
                                        }
                                    }catch (e: Exception)
                                    {
                                        Log.e("Exception", "e")
                                    }
                                }

                                // Surrounding cards slide out, alternating left and right
                                var clicked = -1
                                // Cards run from farthest-before to farthest-after and go
                                // alternately to -width and +width: with the tap on index 1 of 5,
                                // cards 0, 2, 3 and 4 go left, right, left, right.
                                for (card in viewsAround)
                                {
                                    card.animate()
                                            .translationX(DisplayHelper.screenWidth().toFloat() * clicked)
                                            .run {
                                                setInterpolator(DecelerateInterpolator())
                                                setDuration(200)
                                                start()
                                            }
                                    clicked *= -1
                                }

                                // The moved neighbours are saved in AppPrefs, so code outside this
                                // fragment can still reach them after the tap.
                                AppPrefs.cardsAround = viewsAround
                            }, map, false)

                            // RecyclerView keeps at most one off-screen item view cached by
                            // position.
                            recyclerContainer.setItemViewCacheSize(1)

                            // Installing the shared field here is what lets callOnMove and
                            // returnScreen lock and unlock this list's scrolling.
                            view!!.findViewById<RecyclerView>(R.id.programs_container).layoutManager = layoutManager
                            recyclerContainer.adapter = grid_adapter

                            programs?.let { prg ->

                                val programList = arrayListOf<ProgramEntity>()

                                prg.forEach {
                                    // Only programs whose programm list has fewer than two entries
                                    // are shown, and a null list counts as 0: sizes 1, 3 and null
                                    // keep the first and third.
                                    if ((it.programm?.size ?: 0) < 2) programList.add(it)
                                }

                                Log.e("LDIO2", programList.size.toString())

                                grid_adapter.setItems(programList)

                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                recyclerContainer.addOnScrollListener(object : RecyclerView.OnScrollListener()
                                {

                                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                                        // A downward list step of 50 px or more hides the nav bar
                                        // after a delay, and an upward step of 3 px or more shows
                                        // it; both are skipped during a screen drag.
                                        if (dy >= 50)
                                        {
                                            if (!screenInMove) activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.hideNavBarDelayed()
                                        }

                                        if (dy <= -3) {
                                            if (!screenInMove) activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.showNavBar(true)
                                        }
                                    }
                                })
                            }
                        }
                    }

                }, { e ->
                    Log.e("PROGRAM1_ERR", e.message.toString())
                })

        // Returning false leaves the event to the RecyclerView as well, so it still scrolls and
        // handles taps. ACTION_DOWN is not handled here, so the first ACTION_MOVE stands in for
        // the start of the gesture.
        view!!.findViewById<RecyclerView>(R.id.programs_container).setOnTouchListener { v, event ->
            when(event.action) {
                MotionEvent.ACTION_MOVE -> {

                    callOnMove(event)

                }
                MotionEvent.ACTION_UP ->
                {

                    // Lifting the finger settles the screen based on the direction of the last
                    // step that moved it.
                    returnScreen(dragToLeft)

                }
            }

            false
        }

    }

    /**
     * Ends a drag by clearing the move flags, re-enabling list scrolling and then either parking
     * programScreen or snapping it back. Parking needs the last step to be leftward and movedX
     * above 16 dp: with 16 dp at 48 px, movedX 60 parks and movedX 40 snaps back.
     */
    fun returnScreen(dragToLeft: Boolean)
    {
        screenInMove = false
        firstScroll = true
        // The double-back flag is cleared first and set again only in the parking branch.
        activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.setDoubleBack(false)
        layoutManager.scrollEnabled = true
        if (dragToLeft && movedX > DisplayHelper.dp(16))
        {
            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.setDoubleBack(true)

            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.setDashboard(true)
            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.hideToRight()

            val animDuration = 200

            // The parked position leaves 16 dp of the screen showing: on a 1080 px screen with 16
            // dp at 48 px, translationX ends at -1032. movedX keeps its value in this branch.
            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.programScreen?.animate()
                    ?.translationX(- (abs(DisplayHelper.screenWidth().toFloat()) - DisplayHelper.dp(16)))
                    ?.run {
                        setInterpolator(DecelerateInterpolator())
                        setDuration(animDuration.toLong())
                        withEndAction { }
                        start()
                    }

        }else
        {
            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.setDashboard(false)
            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.showNavBar(true)

            val animDuration = 200

            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.programScreen?.animate()
                    ?.translationX(0f)
                    ?.run {
                        setInterpolator(DecelerateInterpolator())
                        setDuration(animDuration.toLong())
                        withEndAction {
                            // movedX is zeroed only when the return animation ends, so a drag
                            // starting during those 200 ms keeps adding to the old value.
                            movedX = 0
                        }
                        start()
                    }
        }
    }

    /**
     * DisplayHelper gets the resources' configuration with factor 1.0 before inflating, ahead of
     * onActivityCreated, where its screenWidth and dp values are used. The layout is not attached
     * to container here because the fragment machinery adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val conf: Configuration = resources.configuration

        DisplayHelper.applyConfiguration(conf, 1.0f)

        return inflater.inflate(R.layout.programs_list_fragment, container, false);
    }

}
