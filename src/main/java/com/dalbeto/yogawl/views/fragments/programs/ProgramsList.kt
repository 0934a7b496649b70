/*
 * Shows the yoga programs as a vertical list and drives the shared program viewer, the daily
 * training card and a sideways drag of the program screen. onActivityCreated reads all programs
 * from the database on an io thread, then on the UI thread waits for the drawable map in
 * AppPrefs.svgMap before building the adapter. Tapping a card runs clickProg, which fills the
 * viewer held in AppPrefs with the day list, a reset-progress alert and the program texts, then
 * pushes the neighbouring cards off screen. The list's touch listener sends each move to
 * callOnMove and each lift to returnScreen, and the two share movedX, oldX, oldY, firstScroll,
 * screenInMove and dragToLeft. onActivityCreated must run before clickProg, because clickProg
 * reads recyclerContainer.
 */
package com.dalbeto.yogawl.views.fragments.programs

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbeto.yogawl.DayTrainClickListener
import com.dalbeto.yogawl.Language
import com.dalbeto.yogawl.LanguageHolder
import com.dalbeto.yogawl.MainActivity
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.entities.ProgramEntity
import com.dalbeto.yogawl.entities.StaticAsana
import com.dalbeto.yogawl.utils.AppDatabase
import com.dalbeto.yogawl.utils.AppPrefs
import com.dalbeto.yogawl.utils.DisplayHelper
import com.dalbeto.yogawl.views.customViews.CustomLinearLayoutManager
import com.dalbeto.yogawl.views.customViews.ProgramCard
import com.dalbeto.yogawl.views.customViews.ProgramDayViewer
import com.dalbeto.yogawl.views.customViews.Tag
import com.dalbeto.yogawl.views.customViews.YogaNavBar
import com.dalbeto.yogawl.views.fragments.programs.adapters.DayListAdapter
import com.dalbeto.yogawl.views.fragments.programs.adapters.ProgramListAdapter
import com.dalbeto.yogawl.views.fragments.programs.viewmodels.ProgramsListViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlin.random.Random

/**
 * Many of its views live outside this fragment and are reached through activity.findViewById or
 * the weak references kept in AppPrefs.
 */
class ProgramsList : Fragment() {
    /**
     * Assigned in onActivityCreated. clickProg reads its layout manager, so a tap before then
     * would hit an uninitialised lateinit.
     */
    lateinit var recyclerContainer: RecyclerView
    /**
     * One shared instance is installed on the list. callOnMove turns its isScrollEnabled off while
     * the screen is dragged sideways, and returnScreen turns it back on.
     */
    val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
    companion object {
        fun newInstance() = ProgramsList()
    }

    private lateinit var viewModel: ProgramsListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Runs before inflation so the layout is built under whatever configuration
        // DisplayHelper.adjustFontScale sets up for the factor 1.
        DisplayHelper.adjustFontScale(resources.configuration, 1F)
        return inflater.inflate(R.layout.programs_list_fragment, container, false)
    }

    /**
     * Is true at the start of each gesture. callOnMove sets it to false after the first move, and
     * returnScreen sets it back to true.
     */
    var firstScroll = true
    /**
     * Is true while the program screen follows the finger. Both scroll listeners check it, so the
     * nav bar and the start button stay put during a drag.
     */
    var screenInMove = false
    /**
     * Holds the direction of the last move that shifted the screen. It is true when xDiff >= 0,
     * that is, when the finger moved left or stayed still.
     */
    var dragToLeft = false
    /**
     * Sums the horizontal movement of the current drag. The program screen's translationX is set
     * to -movedX while movedX is positive, and it goes back to 0 only after the snap-back
     * animation ends.
     */
    var movedX = 0
    /**
     * Holds the last raw X seen. It starts at the screen width, so the very first move is measured
     * from the right edge.
     */
    var oldX: Int = DisplayHelper.screenWidth()
    /**
     * -9999 marks that no Y has been recorded yet. callOnMove then treats yDiff as 0. After the
     * first event it always holds the last raw Y.
     */
    var oldY = -9999
    /**
     * Lets only one program_start slide run at a time. Each slide's end action clears it.
     */
    var startisAnim = false

    /**
     * A tap during the 150 ms after an accepted tap is ignored by clickProg.
     */
    var recentClick = false

    /**
     * The listener is kept so that the next clickProg can remove it before adding a new one.
     * Without that, each opened program would add one more listener to the same days_container.
     */
    private var daysScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Opens the viewer for a tapped card. svg is the drawable shown in the viewer. anim decides
     * whether the neighbouring cards slide away; they are collected and stored either way.
     */
    fun clickProg(entity: ProgramEntity, view: ProgramCard, svg: Drawable, anim: Boolean){

        if(!recentClick){
            recentClick = true
            // The no-argument Handler posts to the current thread's looper, here the UI thread,
            // which clears the flag after 150 ms.
            Handler().postDelayed({recentClick = false},150)
            Log.e("PROGRAM_CLICKED",entity.name?.ru?:"")
            AppPrefs.programClicked = true
            // Only a weak reference to the card goes into the shared AppPrefs holder, so the
            // holder does not keep the card alive.
            AppPrefs.programView = WeakReference(view)
            AppPrefs.clickedProgramId = entity.id

            // The footer slides down by its own height, which moves it out of the card's visible
            // area.
            view.findViewById<LinearLayout>(R.id.card_footer).animate().apply {
                translationY(view.findViewById<LinearLayout>(R.id.card_footer).height.toFloat())
                interpolator = DecelerateInterpolator()
                duration = 200
                start()
            }

            // If the viewer reference has been cleared, the whole viewer setup and the card's
            // slide to the top are skipped. The neighbour collection below still runs.
            AppPrefs.programViewer.get()?.also {programViewer ->
                programViewer.findViewById<LinearLayout>(R.id.reset_program).visibility = View.VISIBLE

                // The handler is set again on every opened program, replacing the last one. Its
                // captured entity is therefore always the program opened most recently.
                programViewer.findViewById<LinearLayout>(R.id.reset_program).setOnClickListener {
                    AppPrefs.alertShown = true
                    AppPrefs.alertScreen.get()?.also { alertScreen ->
                        alertScreen.findViewById<TextView>(R.id.ok_string).text = resources.getString(R.string.do_you_want_)
                        // A Z of 999 dp lifts the alert above the other views, and closing sets it
                        // to the negative value to send it behind them. The alert window starts
                        // one screen width to the right and slides to 0.
                        alertScreen.translationZ = DisplayHelper.dpToPx(999).toFloat()
                        alertScreen.findViewById<ConstraintLayout>(R.id.alert_ok_window).translationX = DisplayHelper.screenWidth().toFloat()
                        alertScreen.findViewById<ConstraintLayout>(R.id.alert_ok_window).animate().translationX(0f).apply {
                            duration = 200
                            interpolator = DecelerateInterpolator()
                        }
                        alertScreen.animate().alpha(1f).apply {
                            duration = 100
                            interpolator = DecelerateInterpolator()
                            start()
                        }

                        // The cross closes the alert in three steps: the window slides right, then
                        // the alert fades out, then it drops behind the other views. Nothing is
                        // written to prefs on this path.
                        alertScreen.findViewById<ImageView>(R.id.ok_cross).setOnClickListener {
                            AppPrefs.alertShown = false
                            alertScreen.findViewById<ConstraintLayout>(R.id.alert_ok_window).animate().translationX(DisplayHelper.screenWidth().toFloat()).apply {
                                duration = 200
                                interpolator = DecelerateInterpolator()
                                withEndAction {
                                    alertScreen.animate().alpha(0f).apply {
                                        duration = 100
                                        interpolator = DecelerateInterpolator()
                                        withEndAction {
                                            alertScreen.translationZ = -DisplayHelper.dpToPx(999).toFloat()
                                        }
                                        start()
                                    }
                                }
                            }
                        }

                        // OK writes 0 to the prefs key progress_<id>, the same key read when the
                        // program opens. It then refreshes both lists and closes the alert the
                        // same way the cross does.
                        alertScreen.findViewById<TextView>(R.id.ok_btn).setOnClickListener {
                            DisplayHelper.vibrate()
                            AppPrefs.prefs().edit().putInt("progress_${entity.id}", 0).apply()
                            AppPrefs.daysRecycler?.get()?.also { daysRecycler ->
                                val daysAdapter = daysRecycler.adapter as DayListAdapter
                                daysAdapter.progress = 0
                                // Removing the adapter and setting it again makes the RecyclerView
                                // bind every day row anew with progress 0.
                                daysRecycler.adapter = null
                                daysRecycler.adapter = daysAdapter
                                daysAdapter.notifyDataSetChanged()
                            }
                            // The programs list is refreshed too, so cards that display progress
                            // redraw from prefs.
                            AppPrefs.programsRecycler?.get()?.adapter?.notifyDataSetChanged()
                            AppPrefs.alertShown = false
                            alertScreen.findViewById<ConstraintLayout>(R.id.alert_ok_window).animate().translationX(DisplayHelper.screenWidth().toFloat()).apply {
                                duration = 200
                                interpolator = DecelerateInterpolator()
                                withEndAction {
                                    alertScreen.animate().alpha(0f).apply {
                                        duration = 100
                                        interpolator = DecelerateInterpolator()
                                        withEndAction {
                                            alertScreen.translationZ = -DisplayHelper.dpToPx(999).toFloat()
                                        }
                                        start()
                                    }
                                }
                            }
                        }
                    }
                }

                // The viewer switches to days mode: the poses list is hidden, and the days list is
                // shown with a new layout manager each time.
                programViewer.findViewById<RecyclerView>(R.id.days_container).layoutManager = CustomLinearLayoutManager(context)
                programViewer.findViewById<RecyclerView>(R.id.poses_scroll).visibility = View.GONE
                programViewer.findViewById<RecyclerView>(R.id.days_container).visibility = View.VISIBLE
                // A program with no saved progress starts at 0.
                val progress = AppPrefs.prefs().getInt("progress_${entity.id}", 0)

                // A day opens only when that day view's clickListener flag is true. The day goes
                // into AppPrefs.selectedDay before MainActivity.showLoadScreen is called, and
                // every tap is logged either way.
                val daysCallback : (ProgramDayViewer, List<StaticAsana>) -> (Unit) = { dayView, day ->
                    if(dayView.clickListener){
                        AppPrefs.selectedDay = day
                        (activity as MainActivity).showLoadScreen()
                    }

                    Log.e("DAY_CLICKED",day.toString())
                }

                val adapter = DayListAdapter(daysCallback, progress)



                programViewer.findViewById<RecyclerView>(R.id.days_container).adapter = adapter
                // The days list is stored so the reset OK handler can reach its adapter.
                val SV = WeakReference<RecyclerView>(programViewer.findViewById(R.id.days_container))
                AppPrefs.daysRecycler = SV

                // On API 23 and up, scrolling the days hides and shows the program_start button.
                if(Build.VERSION.SDK_INT >= 23) {
                    daysScrollListener?.let { programViewer.findViewById<RecyclerView>(R.id.days_container).removeOnScrollListener(it) }
                    daysScrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // A step of dy >= 40 slides the button 100 dp down, and a step of dy
                            // <= -2 brings it back. A scroll step of dy 30 therefore changes
                            // nothing, while dy -5 shows the button again.
                            if (dy >= 40 && !screenInMove && !startisAnim) {
                                startisAnim = true
                                activity?.findViewById<TextView>(R.id.program_start)?.also {
                                    it.animate().apply {
                                        translationY(DisplayHelper.dpToPx(100).toFloat())
                                        interpolator = DecelerateInterpolator()
                                        duration = 150
                                        withEndAction {
                                            startisAnim = false
                                        }
                                        start()
                                    }
                                }
                            }
                            if (dy <= -2 && !screenInMove && !startisAnim) {
                                startisAnim = true
                                activity?.findViewById<TextView>(R.id.program_start)?.also {
                                    it.animate().apply {
                                        translationY(0f)
                                        interpolator = DecelerateInterpolator()
                                        duration = 150
                                        withEndAction {
                                            startisAnim = false
                                        }
                                        start()
                                    }
                                }
                            }
                        }
                    }
                    programViewer.findViewById<RecyclerView>(R.id.days_container).addOnScrollListener(daysScrollListener!!)
                }
                // The days arrive through LiveData observed with the context as owner. If that
                // cast fails, the exception is caught, only "error" is logged, and the adapter
                // gets no days.
                try {
                    AppPrefs.getProgramDays(entity).observe(context as LifecycleOwner, Observer { days ->
                        adapter.submit(days)
                        adapter.notifyDataSetChanged()
                    })
                } catch (e: Exception) {
                    Log.e("LifecycleErr", "error")
                }


                // Moving the card by -y lines its top up with the top of the list. The viewer is
                // filled and revealed only when that 150 ms slide ends.
                view.animate().apply {
                    translationY(-view.y)
                    interpolator = DecelerateInterpolator()
                    duration = 150
                    withEndAction {
                        AppPrefs.startProgram.get()?.also {
                            it.clearAnimation()
                            Log.e("STARPR", "got")
                            it.animate().translationY(0f).apply {
                                duration = 150
                                interpolator = DecelerateInterpolator()
                                start()
                            }
                        }
                        // The viewer is raised to 12 dp and filled with the image and the name and
                        // description in the current language; a missing text becomes "".
                        // program_block then slides in from the left while the viewer fades in.
                        programViewer.translationZ = DisplayHelper.dpToPx(12).toFloat()
                        programViewer.findViewById<ImageView>(R.id.program_viewer_img)?.setImageDrawable(svg)
                        programViewer.findViewById<TextView>(R.id.program_name).text = when (LanguageHolder.language) {
                            Language.RU -> entity.name?.ru ?: ""
                            Language.ES -> entity.name?.es ?: ""
                            Language.DE -> entity.name?.de ?: ""
                            Language.EN -> entity.name?.en ?: ""
                        }
                        programViewer.findViewById<TextView>(R.id.program_description).text = when (LanguageHolder.language) {
                            Language.RU -> entity.description?.ru ?: ""
                            Language.ES -> entity.description?.es ?: ""
                            Language.DE -> entity.description?.de ?: ""
                            Language.EN -> entity.description?.en ?: ""
                        }
                        programViewer.findViewById<LinearLayout>(R.id.program_block).translationX = -DisplayHelper.screenWidth().toFloat()
                        programViewer.animate().alpha(1f).apply {
                            interpolator = DecelerateInterpolator()
                            duration = 100
                            start()
                        }
                        programViewer.findViewById<LinearLayout>(R.id.program_block).animate().translationX(0f).apply {
                            interpolator = DecelerateInterpolator()
                            duration = 200
                            start()
                        }
                    }
                    start()
                }
            }
            // The list's layout manager is stored for other holders of AppPrefs. The cast fails if
            // anything other than a CustomLinearLayoutManager is installed.
            AppPrefs.programsLayoutManager = WeakReference(recyclerContainer.layoutManager as CustomLinearLayoutManager)

            val cards = mutableListOf<ProgramCard>()

            // Collects up to three cards on each side of the clicked one
            for(i in (0..(recyclerContainer.layoutManager as CustomLinearLayoutManager).childCount)){
                // Indexes count the visible children, not adapter positions. A child that is
                // missing or not a ProgramCard makes the cast throw; it is caught and logged, and
                // the loop moves on, keeping the cards already added.
                try {
                    // programId identifies the tapped card among the visible children.
                    if((((recyclerContainer.layoutManager as CustomLinearLayoutManager).getChildAt(i)) as ProgramCard).programId == view.programId) {

                        // Example: with 7 children and the tapped card at i = 3, all six tests
                        // pass, adding children 0, 1, 2 and then 4, 5, 6. The children above are
                        // added farthest first, and those below nearest first.
                        if(i > 2)
                            cards.add((recyclerContainer.layoutManager as CustomLinearLayoutManager).getChildAt(i - 3) as ProgramCard)
                        if(i > 1)
                            cards.add((recyclerContainer.layoutManager as CustomLinearLayoutManager).getChildAt(i - 2) as ProgramCard)
                        if(i != 0)
                            cards.add((recyclerContainer.layoutManager as CustomLinearLayoutManager).getChildAt(i - 1) as ProgramCard)
                        if(i != (recyclerContainer.layoutManager as CustomLinearLayoutManager).childCount - 1)
                            cards.add((recyclerContainer.layoutManager as CustomLinearLayoutManager).getChildAt(i + 1) as ProgramCard)
                        if(i != (recyclerContainer.layoutManager as CustomLinearLayoutManager).childCount - 2)
                            cards.add((recyclerContainer.layoutManager as CustomLinearLayoutManager).getChildAt(i + 2) as ProgramCard)
                        if(i != (recyclerContainer.layoutManager as CustomLinearLayoutManager).childCount - 3)
                            cards.add((recyclerContainer.layoutManager as CustomLinearLayoutManager).getChildAt(i + 3) as ProgramCard)

                    }
                }catch (e: Exception){
                    Log.e("Exception", "e")
                }
            }

            // The direction flips after each card: the first goes one screen width left, the next
            // right, and so on. In the 7-child example, children 0, 2 and 5 go left and 1, 4 and 6
            // go right.
            if(anim){
                var diff = -1
                for(card in cards){
                    card.animate().apply {
                        translationX(DisplayHelper.screenWidth().toFloat() * diff)
                        interpolator = DecelerateInterpolator()
                        duration = 200
                        start()
                    }
                    diff *= -1
                }
            }

            // The list is stored even when anim is false, so AppPrefs holds the same neighbours
            // whether or not they moved.
            AppPrefs.animatedCards = cards
        }
    }

    /**
     * Turns one move event into a sideways shift of the program screen. A null event reads as X 10
     * and Y 1. Passing predict2c = true lifts the limit on vertical movement.
     */
    fun callOnMove(event: MotionEvent? , predict2c: Boolean? = null){
        val newX = event?.rawX ?: 10f
        // xDiff is positive when the finger moves left. For example, oldX 500 and newX 480 give
        // xDiff 20.
        val xDiff = oldX - newX

        val newY = event?.rawY ?: 1f
        val yDiff = if(oldY !=-9999) oldY - newY.toInt() else 0
        Log.e("YDIF", yDiff.toString())

        // The positions are stored before any test. The next event is therefore measured from this
        // one even when this move does not shift the screen.
        oldX = newX.toInt()
        oldY = newY.toInt()

        Log.e("currTransX",(activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.getProgramScreen()?.translationX?:0).toString())

        // predict1 needs a horizontal move of more than half a pixel, and predict2 needs a
        // vertical move under 3 pixels unless the caller forces it. predict3 skips the first move
        // of each gesture, whose xDiff is measured from the screen-width start value of oldX or
        // from where the last gesture ended.
        val predict1 = abs(xDiff) > 0.5
        val predict2 = abs(yDiff) < 3 || (predict2c!= null && predict2c)
        val predict3 = !firstScroll
        val predict4 = (activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.getProgramScreen()?.translationX?:0f) < (-(DisplayHelper.screenWidth()/12))

        Log.e("PREDICTS", "$predict1 $predict2 $predict3 $predict4")
        // Once the screen has been pulled past a twelfth of the width, it keeps following the
        // finger even on vertical or tiny moves, but not on a gesture's first move. With a width
        // of 1080 that point is translationX below -90.
        if(predict3 && (predict1 && predict2 || predict4)){

            Log.e("transX",(DisplayHelper.screenWidth() - newX).toString())
            // toInt truncates, so a move of 0.7 px adds nothing. Dragging right lowers movedX, and
            // once movedX is 0 or below, the screen keeps its last translation. For example, with
            // movedX at 10, a 30 px move right leaves movedX at -20 and the screen at -10.
            movedX += xDiff.toInt()
            if(movedX > 0){
                // Vertical scrolling of the list stops while the screen follows the finger.
                layoutManager.isScrollEnabled = false
                screenInMove = true
                dragToLeft = xDiff >= 0
                activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.getProgramScreen()?.also {
                    it.translationX = -(movedX.toFloat())
                }

                // toR moving -
                //ToL - moving +
            }
        }
        // returnScreen sets this back to true when the finger lifts.
        firstScroll = false
        Log.e("Touchable","$movedX - $xDiff - ${DisplayHelper.screenWidth()}")
    }
    /**
     * Called when the finger lifts. The parameter hides the field of the same name, and the touch
     * listener passes the field.
     */
    fun returnScreen(dragToLeft: Boolean) {
        screenInMove = false
        firstScroll = true
        // Double-back is cleared on every lift. Only the slide-away branch sets it again.
        activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.setDoubleBack(false)

        layoutManager.isScrollEnabled = true
        // A last move to the left with a total beyond 16 dp sends the screen away, and anything
        // else snaps it back. For example, if dpToPx(16) were 48, a left drag of 40 px would snap
        // back.
        if (dragToLeft && movedX > DisplayHelper.dpToPx(16)) {

            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.setDoubleBack(true)
            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.setDashboard(true)

            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.hideToRight()
            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.getProgramScreen()?.animate()?.apply {
                // The screen stops with 16 dp still visible. With a width of 1080 and dpToPx(16) =
                // 48, it ends at -1032.
                translationX(-(abs(DisplayHelper.screenWidth().toFloat()) - DisplayHelper.dpToPx(16)))
                interpolator = DecelerateInterpolator()
                duration = 200
                withEndAction {
                }
                start()
            }
        } else {

            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.setDashboard(false)
            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.showNavBar(true)
            // movedX is reset only when the snap-back animation ends. A move during those 200 ms
            // still adds to the old total.
            activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.getProgramScreen()?.animate()?.apply {
                translationX(0f)
                interpolator = DecelerateInterpolator()
                duration = 200
                withEndAction {
                    movedX = 0
                }
                start()
            }
        }
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is created here but not read elsewhere in this class.
        viewModel = ViewModelProvider(this).get(ProgramsListViewModel::class.java)

        // The cast throws if the fragment has no view at this point.
        recyclerContainer = view?.findViewById(R.id.programs_container) as RecyclerView
        // The fragment is registered weakly, so AppPrefs does not keep it alive.
        AppPrefs.programsFragment = WeakReference(this)
        // The emitter sends one list from the DAO, sorted by id. Both the query and the subscriber
        // run on io threads, so every view change is posted with runOnUiThread.
        Observable.create<List<ProgramEntity>> {
            it.onNext(AppDatabase.instance.programDao().getAll().sortedBy { it.id })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ programs ->
                Log.e("Observedd", Date().toString())
                activity?.runOnUiThread {
                    // Each time svgMap emits, a new ProgramListAdapter is built, the daily card is
                    // refilled, and a scroll listener is added.
                    AppPrefs.svgMap.observe(this, Observer { svgs ->
                        val recyclerAdapter: (ProgramCard, ProgramEntity) -> Unit = { view, entity ->
                            clickProg(entity, view, view.findViewById<ImageView>(R.id.card_bg).drawable, true)
                        }
                        // A tapped card passes its own card_bg drawable as the viewer image, with
                        // anim true.
                        val adapter = ProgramListAdapter(recyclerAdapter, svgs)
                        view?.findViewById<RecyclerView>(R.id.programs_container)!!.layoutManager = layoutManager
                        recyclerContainer.setItemViewCacheSize(2)
                        recyclerContainer.adapter = adapter
                        // The list is stored so the reset OK handler can refresh it.
                        AppPrefs.programsRecycler = WeakReference(recyclerContainer)

                        if (programs != null) {
                            // Only programs with more than three entries in programm are kept. A
                            // null programm counts as 0 and is dropped.
                            val programsFiltered = programs.filterIndexed { _, program -> (program.programm?.size ?: 0) > 3 }
                            // "dd" gives the day of the month as two digits, 01 to 31.
                            val currentDate = SimpleDateFormat("dd").format(Date())
                            // currpr holds the id of the current program, with a default. A null
                            // result becomes "".
                            val currentProgramId = AppPrefs.prefs().getString("currpr", "P1M") ?: ""
                            var currentProgram: ProgramEntity? = null
                            for (program in programsFiltered) {
                                // If two programs share the id, the later one wins.
                                if (program.id == currentProgramId) {
                                    currentProgram = program
                                }
                            }

                            // The day of month seeds the choice of the day's training
                            val day = if (currentDate.first() == '0') currentDate[1].toInt() else currentDate.toInt()
                            // The daily card and the list are filled only when at least one
                            // program passes the filter. With none, the adapter gets no
                            // items.
                            if (programsFiltered.size > 0) {
                                // The upper bound is exclusive. With 5 programs, randomIndex falls
                                // in 0..4.
                                val randomIndex = Random(day).nextInt(0, programsFiltered.size)
                                // This cast throws if the host activity is not MainActivity.
                                val mainActivity = activity as MainActivity
                                val ent = programsFiltered[randomIndex]
                                // If svgs has no drawable for the preview image, dt_bg keeps
                                // whatever it showed before.
                                svgs[ent.preview_image]?.also {
                                    mainActivity.findViewById<ImageView>(R.id.dt_bg).setImageDrawable(it)
                                }
                                mainActivity.findViewById<TextView>(R.id.dt_name).text = when (LanguageHolder.language) {
                                    Language.RU -> ent.name?.ru ?: ""
                                    Language.ES -> ent.name?.es ?: ""
                                    Language.DE -> ent.name?.de ?: ""
                                    Language.EN -> ent.name?.en ?: ""
                                }
                                // The days tag shows the number of programm entries, and -1 is
                                // passed as its colour.
                                mainActivity.findViewById<Tag>(R.id.days_tag).setLabel("${mainActivity.resources.getString(R.string.days)} ${ent.programm?.size}", -1)
                                // Levels "0", "1" and "2" map to the beginner, intermediate and
                                // advanced labels with matching outline colours. Any other value
                                // leaves lvl_tag as it was.
                                when (ent.lvl) {
                                    "0" -> {
                                        mainActivity.findViewById<Tag>(R.id.lvl_tag).setLabel(mainActivity.resources.getString(R.string.beginner), mainActivity.resources.getColor(R.color.C2P))
                                        mainActivity.findViewById<Tag>(R.id.lvl_tag).setOutline(true, mainActivity.resources.getColor(R.color.C2P))
                                    }
                                    "1" -> {
                                        mainActivity.findViewById<Tag>(R.id.lvl_tag).setLabel(mainActivity.resources.getString(R.string.intermediate), mainActivity.resources.getColor(R.color.C3P))
                                        mainActivity.findViewById<Tag>(R.id.lvl_tag).setOutline(true, mainActivity.resources.getColor(R.color.C3P))
                                    }
                                    "2" -> {
                                        mainActivity.findViewById<Tag>(R.id.lvl_tag).setLabel(mainActivity.resources.getString(R.string.advanced), mainActivity.resources.getColor(R.color.C4P))
                                        mainActivity.findViewById<Tag>(R.id.lvl_tag).setOutline(true, mainActivity.resources.getColor(R.color.C4P))
                                    }
                                }
                                // The daily card opens the chosen program through
                                // DayTrainClickListener.
                                mainActivity.findViewById<ConstraintLayout>(R.id.day_train).setOnClickListener(DayTrainClickListener(ent, mainActivity))

                                // The current program is shown only if its id matched one of the
                                // filtered programs.
                                currentProgram?.let {
                                    (activity as MainActivity).showCurrentProgram(it, svgs)
                                }
                                Log.e("LDIO", programsFiltered.size.toString())
                                // One more ProgramEntity, built from nulls, "none" and 0, is
                                // appended. The adapter therefore gets one row beyond the filtered
                                // programs, which the two logs show.
                                val programsWithEmpty = programsFiltered + listOf(ProgramEntity(null, null, null, "none", null, null, null, 0, null, null, null, null))
                                Log.e("LDIO2", programsWithEmpty.size.toString())
                                adapter.submit(programsWithEmpty)
                                adapter.notifyDataSetChanged()
                            }
                        }

                        // Scrolling the list hides the nav bar on a step of dy >= 50 and shows it
                        // on a step of dy <= -3, unless the screen is being dragged.
                        if (Build.VERSION.SDK_INT >= 23) {
                            recyclerContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    if (dy >= 50 && !screenInMove) {
                                        activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.hideNavBar()
                                    }
                                    if (dy <= -3 && !screenInMove) {
                                        activity?.findViewById<YogaNavBar>(R.id.mainnavbar)?.showNavBar(true)
                                    }
                                }
                            })
                        }
                    })
                }
            }, {
                // On a failed query only the message is logged, and the list gets no adapter.
                Log.e("PROGRAM1_ERR", it.message.toString())
            })

        // Returning false leaves the event to the RecyclerView, so it still scrolls while the drag
        // is tracked. Events other than UP and MOVE are ignored.
        view?.findViewById<RecyclerView>(R.id.programs_container)!!.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> returnScreen(dragToLeft)
                // Called without predict2c, so small vertical movement is still required unless
                // the screen is already past a twelfth of the width.
                MotionEvent.ACTION_MOVE -> callOnMove(event)
            }
            false
        }
    }
}
