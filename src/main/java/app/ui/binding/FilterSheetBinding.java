/*
 * Gives direct, typed access to the views of a layout whose root is a ConstraintLayout and which
 * includes a bottom-sheet drag handle, sliders, range sliders and switches. The static bind method
 * looks up a fixed list of ids beneath a given root, one after another, and checks each result for
 * null. If every id is found, it passes all the results to the private constructor. Otherwise it
 * stops at the first gap and throws a NullPointerException that names that id. Every field is
 * final and set once, and the class only finds views in a tree that already exists; it never
 * creates or inflates any.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so bind is the only way to get an instance and no subclass
 * can change getRoot. The binding holds strong references to every bound view for as long as the
 * binding object itself is reachable. Keeping a binding alive after its views are gone from the
 * screen therefore keeps the whole view tree in memory too.
 */
public final class FilterSheetBinding implements ViewBinding {
    /**
     * Root of the bound tree, taken from the rootView argument of bind and cast to
     * ConstraintLayout. It is private and reached only through getRoot. Unlike every other field
     * it is never looked up by id, so its own id plays no part in binding. Its cast runs only
     * after all the child lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * ConstraintLayout found under the id agencies, not agenciesLayout, so searching the layout
     * for the field name will not find it. It is the first lookup bind makes. If it is absent,
     * bind throws at once and tries none of the later ids, even ones that are also missing.
     */
    @NonNull
    public final ConstraintLayout agenciesLayout;

    /**
     * Barrier found under agenciesBarrier, the second lookup. A Barrier is a ConstraintLayout
     * helper whose position follows the views it references, so changing those views or their
     * visibility also moves whatever is constrained to it. Any other view type at this id makes
     * bind fail with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final Barrier agenciesBarrier;

    /**
     * TextView bound from agenciesCount. The cast is to TextView, so any TextView subclass placed
     * at this id is accepted too. Like every child field, it is searched for from the root, so
     * bind still succeeds if it is not a direct child of agenciesLayout.
     */
    @NonNull
    public final TextView agenciesCount;

    /**
     * ConstraintLayout bound from the id airlines; the Layout suffix is only in the field name. It
     * is the fourth lookup, after the three agencies ids. If an agencies id and this one are both
     * missing, the exception message names only the agencies id.
     */
    @NonNull
    public final ConstraintLayout airlinesLayout;

    /**
     * Barrier bound from airlinesBarrier. The cast in bind enforces its exact type. If the layout
     * puts a different helper or a plain view at this id, bind throws a ClassCastException instead
     * of returning.
     */
    @NonNull
    public final Barrier airlinesBarrier;

    /**
     * TextView bound from airlinesCount. It is searched for among all descendants of the root, not
     * only inside airlinesLayout. Moving it elsewhere in the tree does not break bind, as long as
     * this view is the first match the search finds for that id.
     */
    @NonNull
    public final TextView airlinesCount;

    /**
     * Typed as plain View, so bind stores whatever view carries the airlinesDivider id with no
     * cast. Changing its class in the layout can never make bind throw. Code that needs it as a
     * narrower type must do its own cast.
     */
    @NonNull
    public final View airlinesDivider;

    /**
     * ConstraintLayout bound from the id airports, a different name from the field. It is the
     * eighth lookup, after the three agencies ids and the four airlines ids.
     */
    @NonNull
    public final ConstraintLayout airportsLayout;

    /**
     * Barrier bound from airportsBarrier, the ninth lookup. Callers can use this reference to
     * inspect or change the barrier after binding; the binding itself calls no method on it.
     */
    @NonNull
    public final Barrier airportsBarrier;

    /**
     * TextView bound from airportsCount. If this lookup returns null, bind throws with a message
     * that names airportsCount, because id was set to that value just before the lookup.
     */
    @NonNull
    public final TextView airportsCount;

    /**
     * Plain View from airportsDivider, stored with no cast. It is the last id of the airports
     * group and the last lookup before the depart ids begin.
     */
    @NonNull
    public final View airportsDivider;

    /**
     * LinearLayout bound from departDepartureDaysLayout. The cast accepts only LinearLayout and
     * its subclasses. A ConstraintLayout or FrameLayout at this id would make bind throw a
     * ClassCastException instead of returning.
     */
    @NonNull
    public final LinearLayout departDepartureDaysLayout;

    /**
     * TextView bound from departDepartureTime. The field is final, so callers cannot swap in
     * another view. They can still change the text or state of the view it refers to, and that
     * change shows in the live tree.
     */
    @NonNull
    public final TextView departDepartureTime;

    /**
     * LinearLayout bound from departDepartureTimeLayout. It is found independently of
     * departDepartureTime and departDepartureTimeSlider; bind does not check that those views sit
     * inside it.
     */
    @NonNull
    public final LinearLayout departDepartureTimeLayout;

    /**
     * Material RangeSlider bound from departDepartureTimeSlider. A RangeSlider holds a list of
     * values rather than one float, so callers read it through getValues. Because the cast is to
     * RangeSlider, a single-value Slider at this id fails binding.
     */
    @NonNull
    public final RangeSlider departDepartureTimeSlider;

    @NonNull
    public final TextView departDepartureTimeTitle;

    /**
     * Plain View from departDivider, stored with no cast. Only its presence is checked, so any
     * widget type at this id satisfies bind.
     */
    @NonNull
    public final View departDivider;

    /**
     * TextView bound from departReturnSliderEnd. bind looks it up before departReturnSliderStart,
     * because the lookups follow the id names in character order and End comes before Start. If
     * both are missing, only this id is reported.
     */
    @NonNull
    public final TextView departReturnSliderEnd;

    /**
     * TextView bound from departReturnSliderStart, looked up right after departReturnSliderEnd.
     * Like the other TextView fields, it also accepts TextView subclasses such as buttons.
     */
    @NonNull
    public final TextView departReturnSliderStart;

    /**
     * TextView bound from departReturnTime. Each lookup scans the tree under the root again, so
     * the cost of bind grows with the number of ids multiplied by the size of the tree.
     */
    @NonNull
    public final TextView departReturnTime;

    /**
     * LinearLayout bound from departReturnTimeLayout. It is checked for presence and type only;
     * bind does not check which children it holds.
     */
    @NonNull
    public final LinearLayout departReturnTimeLayout;

    /**
     * RangeSlider bound from departReturnTimeSlider. It has the same type rule as
     * departDepartureTimeSlider: the view at this id must be a RangeSlider or a subclass of it, or
     * the cast in bind throws.
     */
    @NonNull
    public final RangeSlider departReturnTimeSlider;

    /**
     * TextView bound from departReturnTimeTitle. It is the last of the departReturn ids before the
     * lookups move on to departTitle.
     */
    @NonNull
    public final TextView departReturnTimeTitle;

    /**
     * TextView bound from departTitle. The binding only holds this reference; it sets no text and
     * no listener on it.
     */
    @NonNull
    public final TextView departTitle;

    /**
     * TextView bound from departTransferCount, the last id in the lookup order that starts with
     * depart.
     */
    @NonNull
    public final TextView departTransferCount;

    /**
     * Plain View bound from the id divider, with no cast. The name is generic, so if the layout
     * has more than one view with this id, bind stores the first one the search reaches.
     */
    @NonNull
    public final View divider;

    /**
     * Material BottomSheetDragHandleView bound from dragHandle. The cast in bind requires that
     * exact class or a subclass, so replacing it in the layout with a plain view breaks binding.
     */
    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    /**
     * TextView bound from flightTime. It is found by its own id and is not tied to
     * flightTimeSlider; any link between the two is made outside this class.
     */
    @NonNull
    public final TextView flightTime;

    /**
     * Plain View from flightTimeDivider, stored with no cast. It is looked up right after
     * flightTime, because flightTimeDivider sorts before flightTimeLayout.
     */
    @NonNull
    public final View flightTimeDivider;

    /**
     * LinearLayout bound from flightTimeLayout. Presence and type are the only rules bind applies
     * to it.
     */
    @NonNull
    public final LinearLayout flightTimeLayout;

    /**
     * Single-value Material Slider bound from flightTimeSlider. Slider and RangeSlider are
     * separate classes, so a RangeSlider at this id would fail the cast and the reverse holds for
     * the RangeSlider fields.
     */
    @NonNull
    public final Slider flightTimeSlider;

    /**
     * TextView bound from flightTimeTitle, the last of the flightTime ids.
     */
    @NonNull
    public final TextView flightTimeTitle;

    /**
     * TextView bound from the id luggage; the Text suffix is only in the field name. Searches by
     * the field name will not find the layout entry.
     */
    @NonNull
    public final TextView luggageText;

    /**
     * Plain View from luggageDivider, with no cast. It is looked up between luggage and
     * luggageSwitch, following the character order of the ids.
     */
    @NonNull
    public final View luggageDivider;

    /**
     * MaterialSwitch bound from luggageSwitch. MaterialSwitch is a compound button, so callers
     * read and set its checked state through the usual isChecked and setChecked calls. The cast
     * requires a MaterialSwitch or a subclass.
     */
    @NonNull
    public final MaterialSwitch luggageSwitch;

    /**
     * Plain View bound from noAirportChangeDivider. Its id uses Airport without the s, while the
     * switch and title ids beside it use noAirportsChange. A search for one spelling will not find
     * the other.
     */
    @NonNull
    public final View noAirportChangeDivider;

    /**
     * MaterialSwitch bound from noAirportsChangeSwitch. The cast requires a MaterialSwitch, so a
     * plain switch or checkbox at this id stops bind with a ClassCastException.
     */
    @NonNull
    public final MaterialSwitch noAirportsChangeSwitch;

    /**
     * TextView bound from noAirportsChangeTitle. It is found independently of the switch, and
     * nothing here links the two views.
     */
    @NonNull
    public final TextView noAirportsChangeTitle;

    /**
     * Plain View from noNightTransferDivider, with no cast. Only its presence matters to bind.
     */
    @NonNull
    public final View noNightTransferDivider;

    /**
     * MaterialSwitch bound from noNightTransferSwitch. It follows the same cast rule as the other
     * two switches.
     */
    @NonNull
    public final MaterialSwitch noNightTransferSwitch;

    /**
     * TextView bound from noNightTransferTitle, the last of the noNightTransfer ids.
     */
    @NonNull
    public final TextView noNightTransferTitle;

    /**
     * TextView bound from otherTitle. The binding only stores the reference; it sets no text.
     */
    @NonNull
    public final TextView otherTitle;

    /**
     * TextView bound from the id price. The cast is to TextView, so this id must not be reused for
     * the slider in the layout. priceSlider has its own id and its own lookup.
     */
    @NonNull
    public final TextView price;

    /**
     * LinearLayout bound from priceLayout, looked up right after price.
     */
    @NonNull
    public final LinearLayout priceLayout;

    /**
     * Single-value Slider bound from priceSlider. Callers read its current value through getValue;
     * the binding does not set its range or steps.
     */
    @NonNull
    public final Slider priceSlider;

    /**
     * TextView bound from priceTitle, the last of the price ids.
     */
    @NonNull
    public final TextView priceTitle;

    /**
     * TextView bound from reset. Because the cast is to TextView, a Button or any other TextView
     * subclass also fits this id.
     */
    @NonNull
    public final TextView reset;

    /**
     * ConstraintLayout bound from returnBlock. The return-prefixed views below are all found from
     * the root, so bind does not need them to sit inside this block.
     */
    @NonNull
    public final ConstraintLayout returnBlock;

    /**
     * Plain View from returnBlockDivider, stored with no cast.
     */
    @NonNull
    public final View returnBlockDivider;

    /**
     * LinearLayout bound from returnDepartureDaysLayout. It follows the same type rule as
     * departDepartureDaysLayout.
     */
    @NonNull
    public final LinearLayout returnDepartureDaysLayout;

    /**
     * Plain View from returnDepartureDivider, with no cast. It is looked up before
     * returnDepartureTime because of the character order of the ids.
     */
    @NonNull
    public final View returnDepartureDivider;

    /**
     * TextView bound from returnDepartureTime.
     */
    @NonNull
    public final TextView returnDepartureTime;

    /**
     * LinearLayout bound from returnDepartureTimeLayout. Only its presence and type are checked.
     */
    @NonNull
    public final LinearLayout returnDepartureTimeLayout;

    /**
     * RangeSlider bound from returnDepartureTimeSlider. It must be a RangeSlider, the same as the
     * two depart range sliders, or bind throws a ClassCastException.
     */
    @NonNull
    public final RangeSlider returnDepartureTimeSlider;

    /**
     * TextView bound from returnDepartureTimeTitle, the last of the returnDeparture ids.
     */
    @NonNull
    public final TextView returnDepartureTimeTitle;

    /**
     * TextView bound from returnFlightTime. It is looked up separately from flightTime, so the two
     * can be changed in the layout on their own.
     */
    @NonNull
    public final TextView returnFlightTime;

    /**
     * Plain View from returnFlightTimeDivider, with no cast.
     */
    @NonNull
    public final View returnFlightTimeDivider;

    /**
     * LinearLayout bound from returnFlightTimeLayout.
     */
    @NonNull
    public final LinearLayout returnFlightTimeLayout;

    /**
     * Single-value Slider bound from returnFlightTimeSlider. It is a Slider like flightTimeSlider,
     * not a RangeSlider.
     */
    @NonNull
    public final Slider returnFlightTimeSlider;

    /**
     * TextView bound from returnFlightTimeTitle.
     */
    @NonNull
    public final TextView returnFlightTimeTitle;

    /**
     * TextView bound from returnReturnSliderEnd. It is looked up before returnReturnSliderStart
     * for the same character-order reason as the depart pair.
     */
    @NonNull
    public final TextView returnReturnSliderEnd;

    /**
     * TextView bound from returnReturnSliderStart.
     */
    @NonNull
    public final TextView returnReturnSliderStart;

    /**
     * TextView bound from returnReturnTime.
     */
    @NonNull
    public final TextView returnReturnTime;

    /**
     * LinearLayout bound from returnReturnTimeLayout.
     */
    @NonNull
    public final LinearLayout returnReturnTimeLayout;

    /**
     * RangeSlider bound from returnReturnTimeSlider, the last of the RangeSlider lookups in bind.
     */
    @NonNull
    public final RangeSlider returnReturnTimeSlider;

    /**
     * TextView bound from returnReturnTimeTitle.
     */
    @NonNull
    public final TextView returnReturnTimeTitle;

    /**
     * TextView bound from returnTitle. Its id sorts after every returnReturn id, so it is the last
     * return-prefixed lookup.
     */
    @NonNull
    public final TextView returnTitle;

    /**
     * NestedScrollView bound from scrollView. Views inside the scroll view are still found by
     * searching from the root, so moving a view into or out of it does not affect bind.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * TAButton bound from showButton. The cast requires that class or a subclass, so a plain
     * Button at this id makes bind throw a ClassCastException.
     */
    @NonNull
    public final TAButton showButton;

    /**
     * ConstraintLayout bound from the id sort. The field and the id share the name exactly, unlike
     * the agencies, airlines and airports layouts.
     */
    @NonNull
    public final ConstraintLayout sort;

    /**
     * Barrier bound from sortBarrier, the last Barrier except for transferAirportsBarrier.
     */
    @NonNull
    public final Barrier sortBarrier;

    /**
     * TextView bound from sortBtn. It is declared as TextView, so a Button or any other TextView
     * subclass at this id is accepted.
     */
    @NonNull
    public final TextView sortBtn;

    /**
     * TextView bound from sortTitle. It is looked up before sortingDivider because an uppercase T
     * sorts before a lowercase i.
     */
    @NonNull
    public final TextView sortTitle;

    /**
     * Plain View from sortingDivider, stored with no cast.
     */
    @NonNull
    public final View sortingDivider;

    /**
     * TextView bound from the generic id title. If several views share that id under the root, the
     * first match the search reaches is the one stored.
     */
    @NonNull
    public final TextView title;

    /**
     * ConstraintLayout bound from transferAirports.
     */
    @NonNull
    public final ConstraintLayout transferAirports;

    /**
     * Barrier bound from transferAirportsBarrier, the last Barrier in the lookup order.
     */
    @NonNull
    public final Barrier transferAirportsBarrier;

    /**
     * TextView bound from transferAirportsBtn. Like sortBtn, it accepts any TextView subclass.
     */
    @NonNull
    public final TextView transferAirportsBtn;

    /**
     * TextView bound from transferAirportsTitle.
     */
    @NonNull
    public final TextView transferAirportsTitle;

    /**
     * Single-value Slider bound from transferCountSlider. It follows the same
     * Slider-versus-RangeSlider cast rule as the other single sliders.
     */
    @NonNull
    public final Slider transferCountSlider;

    /**
     * TextView bound from transferCountTitle.
     */
    @NonNull
    public final TextView transferCountTitle;

    /**
     * TextView bound from transferTime.
     */
    @NonNull
    public final TextView transferTime;

    /**
     * LinearLayout bound from transferTimeLayout.
     */
    @NonNull
    public final LinearLayout transferTimeLayout;

    /**
     * Single-value Slider bound from transferTimeSlider.
     */
    @NonNull
    public final Slider transferTimeSlider;

    /**
     * TextView bound from transferTimeTitle.
     */
    @NonNull
    public final TextView transferTimeTitle;

    /**
     * TextView bound from transferTitle. It is looked up just before transferLayout, because an
     * uppercase T sorts before a lowercase l.
     */
    @NonNull
    public final TextView transferTitle;

    /**
     * LinearLayout bound from the id transferlayout, with a lowercase l. It is the last lookup, so
     * it is reported only when every earlier id has been found.
     */
    @NonNull
    public final LinearLayout transferLayout;

    private FilterSheetBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout agenciesLayout,
            @NonNull Barrier agenciesBarrier,
            @NonNull TextView agenciesCount,
            @NonNull ConstraintLayout airlinesLayout,
            @NonNull Barrier airlinesBarrier,
            @NonNull TextView airlinesCount,
            @NonNull View airlinesDivider,
            @NonNull ConstraintLayout airportsLayout,
            @NonNull Barrier airportsBarrier,
            @NonNull TextView airportsCount,
            @NonNull View airportsDivider,
            @NonNull LinearLayout departDepartureDaysLayout,
            @NonNull TextView departDepartureTime,
            @NonNull LinearLayout departDepartureTimeLayout,
            @NonNull RangeSlider departDepartureTimeSlider,
            @NonNull TextView departDepartureTimeTitle,
            @NonNull View departDivider,
            @NonNull TextView departReturnSliderEnd,
            @NonNull TextView departReturnSliderStart,
            @NonNull TextView departReturnTime,
            @NonNull LinearLayout departReturnTimeLayout,
            @NonNull RangeSlider departReturnTimeSlider,
            @NonNull TextView departReturnTimeTitle,
            @NonNull TextView departTitle,
            @NonNull TextView departTransferCount,
            @NonNull View divider,
            @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull TextView flightTime,
            @NonNull View flightTimeDivider,
            @NonNull LinearLayout flightTimeLayout,
            @NonNull Slider flightTimeSlider,
            @NonNull TextView flightTimeTitle,
            @NonNull TextView luggageText,
            @NonNull View luggageDivider,
            @NonNull MaterialSwitch luggageSwitch,
            @NonNull View noAirportChangeDivider,
            @NonNull MaterialSwitch noAirportsChangeSwitch,
            @NonNull TextView noAirportsChangeTitle,
            @NonNull View noNightTransferDivider,
            @NonNull MaterialSwitch noNightTransferSwitch,
            @NonNull TextView noNightTransferTitle,
            @NonNull TextView otherTitle,
            @NonNull TextView price,
            @NonNull LinearLayout priceLayout,
            @NonNull Slider priceSlider,
            @NonNull TextView priceTitle,
            @NonNull TextView reset,
            @NonNull ConstraintLayout returnBlock,
            @NonNull View returnBlockDivider,
            @NonNull LinearLayout returnDepartureDaysLayout,
            @NonNull View returnDepartureDivider,
            @NonNull TextView returnDepartureTime,
            @NonNull LinearLayout returnDepartureTimeLayout,
            @NonNull RangeSlider returnDepartureTimeSlider,
            @NonNull TextView returnDepartureTimeTitle,
            @NonNull TextView returnFlightTime,
            @NonNull View returnFlightTimeDivider,
            @NonNull LinearLayout returnFlightTimeLayout,
            @NonNull Slider returnFlightTimeSlider,
            @NonNull TextView returnFlightTimeTitle,
            @NonNull TextView returnReturnSliderEnd,
            @NonNull TextView returnReturnSliderStart,
            @NonNull TextView returnReturnTime,
            @NonNull LinearLayout returnReturnTimeLayout,
            @NonNull RangeSlider returnReturnTimeSlider,
            @NonNull TextView returnReturnTimeTitle,
            @NonNull TextView returnTitle,
            @NonNull NestedScrollView scrollView,
            @NonNull TAButton showButton,
            @NonNull ConstraintLayout sort,
            @NonNull Barrier sortBarrier,
            @NonNull TextView sortBtn,
            @NonNull TextView sortTitle,
            @NonNull View sortingDivider,
            @NonNull TextView title,
            @NonNull ConstraintLayout transferAirports,
            @NonNull Barrier transferAirportsBarrier,
            @NonNull TextView transferAirportsBtn,
            @NonNull TextView transferAirportsTitle,
            @NonNull Slider transferCountSlider,
            @NonNull TextView transferCountTitle,
            @NonNull TextView transferTime,
            @NonNull LinearLayout transferTimeLayout,
            @NonNull Slider transferTimeSlider,
            @NonNull TextView transferTimeTitle,
            @NonNull TextView transferTitle,
            @NonNull LinearLayout transferLayout) {
        // Runs only from bind, after every lookup has succeeded. It stores each argument
        // unchanged. Because many parameters share a type, swapping two arguments of the same type
        // at the call site compiles but binds a field to the wrong view. The argument list in bind
        // must stay in the same order as this parameter list.
        this.root = root;
        this.agenciesLayout = agenciesLayout;
        this.agenciesBarrier = agenciesBarrier;
        this.agenciesCount = agenciesCount;
        this.airlinesLayout = airlinesLayout;
        this.airlinesBarrier = airlinesBarrier;
        this.airlinesCount = airlinesCount;
        this.airlinesDivider = airlinesDivider;
        this.airportsLayout = airportsLayout;
        this.airportsBarrier = airportsBarrier;
        this.airportsCount = airportsCount;
        this.airportsDivider = airportsDivider;
        this.departDepartureDaysLayout = departDepartureDaysLayout;
        this.departDepartureTime = departDepartureTime;
        this.departDepartureTimeLayout = departDepartureTimeLayout;
        this.departDepartureTimeSlider = departDepartureTimeSlider;
        this.departDepartureTimeTitle = departDepartureTimeTitle;
        this.departDivider = departDivider;
        this.departReturnSliderEnd = departReturnSliderEnd;
        this.departReturnSliderStart = departReturnSliderStart;
        this.departReturnTime = departReturnTime;
        this.departReturnTimeLayout = departReturnTimeLayout;
        this.departReturnTimeSlider = departReturnTimeSlider;
        this.departReturnTimeTitle = departReturnTimeTitle;
        this.departTitle = departTitle;
        this.departTransferCount = departTransferCount;
        // The generic divider is stored like every other View-typed field, as whatever object the
        // lookup returned.
        this.divider = divider;
        this.dragHandle = dragHandle;
        this.flightTime = flightTime;
        this.flightTimeDivider = flightTimeDivider;
        this.flightTimeLayout = flightTimeLayout;
        this.flightTimeSlider = flightTimeSlider;
        this.flightTimeTitle = flightTimeTitle;
        this.luggageText = luggageText;
        this.luggageDivider = luggageDivider;
        this.luggageSwitch = luggageSwitch;
        this.noAirportChangeDivider = noAirportChangeDivider;
        this.noAirportsChangeSwitch = noAirportsChangeSwitch;
        this.noAirportsChangeTitle = noAirportsChangeTitle;
        this.noNightTransferDivider = noNightTransferDivider;
        this.noNightTransferSwitch = noNightTransferSwitch;
        this.noNightTransferTitle = noNightTransferTitle;
        this.otherTitle = otherTitle;
        this.price = price;
        this.priceLayout = priceLayout;
        this.priceSlider = priceSlider;
        this.priceTitle = priceTitle;
        this.reset = reset;
        this.returnBlock = returnBlock;
        this.returnBlockDivider = returnBlockDivider;
        this.returnDepartureDaysLayout = returnDepartureDaysLayout;
        this.returnDepartureDivider = returnDepartureDivider;
        this.returnDepartureTime = returnDepartureTime;
        this.returnDepartureTimeLayout = returnDepartureTimeLayout;
        this.returnDepartureTimeSlider = returnDepartureTimeSlider;
        this.returnDepartureTimeTitle = returnDepartureTimeTitle;
        this.returnFlightTime = returnFlightTime;
        this.returnFlightTimeDivider = returnFlightTimeDivider;
        this.returnFlightTimeLayout = returnFlightTimeLayout;
        this.returnFlightTimeSlider = returnFlightTimeSlider;
        this.returnFlightTimeTitle = returnFlightTimeTitle;
        this.returnReturnSliderEnd = returnReturnSliderEnd;
        this.returnReturnSliderStart = returnReturnSliderStart;
        this.returnReturnTime = returnReturnTime;
        this.returnReturnTimeLayout = returnReturnTimeLayout;
        this.returnReturnTimeSlider = returnReturnTimeSlider;
        this.returnReturnTimeTitle = returnReturnTimeTitle;
        this.returnTitle = returnTitle;
        this.scrollView = scrollView;
        // The reference keeps the exact TAButton type that bind cast to, so callers can use
        // members of that class without casting again.
        this.showButton = showButton;
        this.sort = sort;
        this.sortBarrier = sortBarrier;
        this.sortBtn = sortBtn;
        this.sortTitle = sortTitle;
        this.sortingDivider = sortingDivider;
        this.title = title;
        this.transferAirports = transferAirports;
        this.transferAirportsBarrier = transferAirportsBarrier;
        this.transferAirportsBtn = transferAirportsBtn;
        this.transferAirportsTitle = transferAirportsTitle;
        this.transferCountSlider = transferCountSlider;
        this.transferCountTitle = transferCountTitle;
        this.transferTime = transferTime;
        this.transferTimeLayout = transferTimeLayout;
        this.transferTimeSlider = transferTimeSlider;
        this.transferTimeTitle = transferTimeTitle;
        this.transferTitle = transferTitle;
        // Last assignment. A new field must also be assigned in this constructor, because Java
        // rejects a final field that is left unassigned.
        this.transferLayout = transferLayout;
    }

    /**
     * Implements getRoot from ViewBinding with a narrower return type, ConstraintLayout, which
     * Java allows as a covariant override. Callers get the root without casting it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object on every call: the root that bind was given and cast.
        return root;
    }

    /**
     * Builds a binding from an existing tree rooted at rootView. Each id is searched for with
     * ViewBindings.findChildViewById, which looks through the descendants of rootView but not
     * rootView itself, and each result is cast to its field's type. Each lookup sits inside the
     * previous null check, so the constructor is reached only when every lookup found something.
     * Example: if priceLayout is present but priceSlider is absent, the chain stops at the
     * priceSlider check. Control then drops to the throw with id still equal to the priceSlider
     * id.
     */
    @NonNull
    public static FilterSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and read only by the throw after the chain. If a
        // new lookup is added without first setting id, its failure would be reported under the
        // previous view's id.
        int id = R.id.agencies;
        // The cast runs before the null check. A null result passes the cast and is then caught by
        // the if below. A view of the wrong class throws ClassCastException here, which skips the
        // missing-view message entirely.
        ConstraintLayout agenciesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // Each null check wraps all the later lookups. Adding a view means adding one more nesting
        // level at the chosen point and one more closing brace. The new local must also be passed
        // to the constructor in the matching parameter position.
        if (agenciesLayout != null) {
            // Reusing the same id variable is what lets the single throw at the end report
            // whichever lookup failed.
            id = R.id.agenciesBarrier;
            Barrier agenciesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (agenciesBarrier != null) {
                id = R.id.agenciesCount;
                TextView agenciesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (agenciesCount != null) {
                    id = R.id.airlines;
                    // Uses the id airlines for the airlinesLayout field, the same shortening as
                    // agencies above.
                    ConstraintLayout airlinesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (airlinesLayout != null) {
                        id = R.id.airlinesBarrier;
                        Barrier airlinesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                        if (airlinesBarrier != null) {
                            id = R.id.airlinesCount;
                            TextView airlinesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (airlinesCount != null) {
                                id = R.id.airlinesDivider;
                                // No cast: dividers and other View-typed fields take whatever
                                // object findChildViewById returns, so only their presence is
                                // checked.
                                View airlinesDivider = ViewBindings.findChildViewById(rootView, id);
                                if (airlinesDivider != null) {
                                    id = R.id.airports;
                                    // Uses the id airports for airportsLayout, the same shortening
                                    // as agencies and airlines.
                                    ConstraintLayout airportsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (airportsLayout != null) {
                                        id = R.id.airportsBarrier;
                                        Barrier airportsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                        if (airportsBarrier != null) {
                                            id = R.id.airportsCount;
                                            TextView airportsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (airportsCount != null) {
                                                id = R.id.airportsDivider;
                                                View airportsDivider = ViewBindings.findChildViewById(rootView, id);
                                                if (airportsDivider != null) {
                                                    id = R.id.departDepartureDaysLayout;
                                                    LinearLayout departDepartureDaysLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (departDepartureDaysLayout != null) {
                                                        id = R.id.departDepartureTime;
                                                        TextView departDepartureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (departDepartureTime != null) {
                                                            id = R.id.departDepartureTimeLayout;
                                                            LinearLayout departDepartureTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (departDepartureTimeLayout != null) {
                                                                id = R.id.departDepartureTimeSlider;
                                                                // RangeSlider and Slider are separate Material
                                                                // classes. The view at this id must be a RangeSlider
                                                                // or a subclass, and a single-thumb Slider here
                                                                // fails the cast.
                                                                RangeSlider departDepartureTimeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
                                                                if (departDepartureTimeSlider != null) {
                                                                    id = R.id.departDepartureTimeTitle;
                                                                    TextView departDepartureTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (departDepartureTimeTitle != null) {
                                                                        id = R.id.departDivider;
                                                                        View departDivider = ViewBindings.findChildViewById(rootView, id);
                                                                        if (departDivider != null) {
                                                                            id = R.id.departReturnSliderEnd;
                                                                            // Looked up before the Start label because the chain
                                                                            // follows the character order of the id names, not
                                                                            // the order on screen. If both are missing, only
                                                                            // departReturnSliderEnd is named.
                                                                            TextView departReturnSliderEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (departReturnSliderEnd != null) {
                                                                                id = R.id.departReturnSliderStart;
                                                                                TextView departReturnSliderStart = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (departReturnSliderStart != null) {
                                                                                    id = R.id.departReturnTime;
                                                                                    TextView departReturnTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (departReturnTime != null) {
                                                                                        id = R.id.departReturnTimeLayout;
                                                                                        LinearLayout departReturnTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (departReturnTimeLayout != null) {
                                                                                            id = R.id.departReturnTimeSlider;
                                                                                            RangeSlider departReturnTimeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (departReturnTimeSlider != null) {
                                                                                                id = R.id.departReturnTimeTitle;
                                                                                                TextView departReturnTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (departReturnTimeTitle != null) {
                                                                                                    id = R.id.departTitle;
                                                                                                    TextView departTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (departTitle != null) {
                                                                                                        id = R.id.departTransferCount;
                                                                                                        TextView departTransferCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (departTransferCount != null) {
                                                                                                            id = R.id.divider;
                                                                                                            // The generic id divider is searched for across the
                                                                                                            // whole tree, so the stored view is the first match
                                                                                                            // found if the layout reuses that id.
                                                                                                            View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (divider != null) {
                                                                                                                id = R.id.dragHandle;
                                                                                                                // The drag handle is cast to the Material class, so
                                                                                                                // a layout that swaps it for another view stops
                                                                                                                // binding here with a ClassCastException.
                                                                                                                BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (dragHandle != null) {
                                                                                                                    id = R.id.flightTime;
                                                                                                                    TextView flightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (flightTime != null) {
                                                                                                                        id = R.id.flightTimeDivider;
                                                                                                                        View flightTimeDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (flightTimeDivider != null) {
                                                                                                                            id = R.id.flightTimeLayout;
                                                                                                                            LinearLayout flightTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (flightTimeLayout != null) {
                                                                                                                                id = R.id.flightTimeSlider;
                                                                                                                                // First single-value Slider in the chain. The Slider
                                                                                                                                // lookups that follow use this same cast.
                                                                                                                                Slider flightTimeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (flightTimeSlider != null) {
                                                                                                                                    id = R.id.flightTimeTitle;
                                                                                                                                    TextView flightTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (flightTimeTitle != null) {
                                                                                                                                        id = R.id.luggage;
                                                                                                                                        // The id here is luggage, while the local and the
                                                                                                                                        // field are named luggageText.
                                                                                                                                        TextView luggageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (luggageText != null) {
                                                                                                                                            id = R.id.luggageDivider;
                                                                                                                                            View luggageDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (luggageDivider != null) {
                                                                                                                                                id = R.id.luggageSwitch;
                                                                                                                                                // First of the three MaterialSwitch lookups. Each
                                                                                                                                                // one requires the MaterialSwitch class or a
                                                                                                                                                // subclass.
                                                                                                                                                MaterialSwitch luggageSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (luggageSwitch != null) {
                                                                                                                                                    id = R.id.noAirportChangeDivider;
                                                                                                                                                    // The id spelling noAirportChangeDivider, with
                                                                                                                                                    // Airport singular, has to match the layout exactly.
                                                                                                                                                    // The lookups just below use noAirportsChange.
                                                                                                                                                    View noAirportChangeDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (noAirportChangeDivider != null) {
                                                                                                                                                        id = R.id.noAirportsChangeSwitch;
                                                                                                                                                        MaterialSwitch noAirportsChangeSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (noAirportsChangeSwitch != null) {
                                                                                                                                                            id = R.id.noAirportsChangeTitle;
                                                                                                                                                            TextView noAirportsChangeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (noAirportsChangeTitle != null) {
                                                                                                                                                                id = R.id.noNightTransferDivider;
                                                                                                                                                                View noNightTransferDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (noNightTransferDivider != null) {
                                                                                                                                                                    id = R.id.noNightTransferSwitch;
                                                                                                                                                                    MaterialSwitch noNightTransferSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (noNightTransferSwitch != null) {
                                                                                                                                                                        id = R.id.noNightTransferTitle;
                                                                                                                                                                        TextView noNightTransferTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (noNightTransferTitle != null) {
                                                                                                                                                                            id = R.id.otherTitle;
                                                                                                                                                                            TextView otherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (otherTitle != null) {
                                                                                                                                                                                id = R.id.price;
                                                                                                                                                                                // The price label and priceSlider are separate
                                                                                                                                                                                // lookups with separate ids and separate casts. Each
                                                                                                                                                                                // can fail on its own and be reported by name.
                                                                                                                                                                                TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (price != null) {
                                                                                                                                                                                    id = R.id.priceLayout;
                                                                                                                                                                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (priceLayout != null) {
                                                                                                                                                                                        id = R.id.priceSlider;
                                                                                                                                                                                        Slider priceSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (priceSlider != null) {
                                                                                                                                                                                            id = R.id.priceTitle;
                                                                                                                                                                                            TextView priceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (priceTitle != null) {
                                                                                                                                                                                                id = R.id.reset;
                                                                                                                                                                                                TextView reset = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (reset != null) {
                                                                                                                                                                                                    id = R.id.returnBlock;
                                                                                                                                                                                                    // returnBlock is searched for from the root like
                                                                                                                                                                                                    // everything else. The return views after it are not
                                                                                                                                                                                                    // searched for inside it.
                                                                                                                                                                                                    ConstraintLayout returnBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (returnBlock != null) {
                                                                                                                                                                                                        id = R.id.returnBlockDivider;
                                                                                                                                                                                                        View returnBlockDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (returnBlockDivider != null) {
                                                                                                                                                                                                            id = R.id.returnDepartureDaysLayout;
                                                                                                                                                                                                            LinearLayout returnDepartureDaysLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (returnDepartureDaysLayout != null) {
                                                                                                                                                                                                                id = R.id.returnDepartureDivider;
                                                                                                                                                                                                                View returnDepartureDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (returnDepartureDivider != null) {
                                                                                                                                                                                                                    id = R.id.returnDepartureTime;
                                                                                                                                                                                                                    TextView returnDepartureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (returnDepartureTime != null) {
                                                                                                                                                                                                                        id = R.id.returnDepartureTimeLayout;
                                                                                                                                                                                                                        LinearLayout returnDepartureTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (returnDepartureTimeLayout != null) {
                                                                                                                                                                                                                            id = R.id.returnDepartureTimeSlider;
                                                                                                                                                                                                                            RangeSlider returnDepartureTimeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (returnDepartureTimeSlider != null) {
                                                                                                                                                                                                                                id = R.id.returnDepartureTimeTitle;
                                                                                                                                                                                                                                TextView returnDepartureTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (returnDepartureTimeTitle != null) {
                                                                                                                                                                                                                                    id = R.id.returnFlightTime;
                                                                                                                                                                                                                                    TextView returnFlightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (returnFlightTime != null) {
                                                                                                                                                                                                                                        id = R.id.returnFlightTimeDivider;
                                                                                                                                                                                                                                        View returnFlightTimeDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (returnFlightTimeDivider != null) {
                                                                                                                                                                                                                                            id = R.id.returnFlightTimeLayout;
                                                                                                                                                                                                                                            LinearLayout returnFlightTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (returnFlightTimeLayout != null) {
                                                                                                                                                                                                                                                id = R.id.returnFlightTimeSlider;
                                                                                                                                                                                                                                                // Single-value Slider for the return flight time, so
                                                                                                                                                                                                                                                // the Slider cast applies here and not the
                                                                                                                                                                                                                                                // RangeSlider one.
                                                                                                                                                                                                                                                Slider returnFlightTimeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (returnFlightTimeSlider != null) {
                                                                                                                                                                                                                                                    id = R.id.returnFlightTimeTitle;
                                                                                                                                                                                                                                                    TextView returnFlightTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (returnFlightTimeTitle != null) {
                                                                                                                                                                                                                                                        id = R.id.returnReturnSliderEnd;
                                                                                                                                                                                                                                                        TextView returnReturnSliderEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (returnReturnSliderEnd != null) {
                                                                                                                                                                                                                                                            id = R.id.returnReturnSliderStart;
                                                                                                                                                                                                                                                            TextView returnReturnSliderStart = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (returnReturnSliderStart != null) {
                                                                                                                                                                                                                                                                id = R.id.returnReturnTime;
                                                                                                                                                                                                                                                                TextView returnReturnTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (returnReturnTime != null) {
                                                                                                                                                                                                                                                                    id = R.id.returnReturnTimeLayout;
                                                                                                                                                                                                                                                                    LinearLayout returnReturnTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (returnReturnTimeLayout != null) {
                                                                                                                                                                                                                                                                        id = R.id.returnReturnTimeSlider;
                                                                                                                                                                                                                                                                        // The last RangeSlider lookup. After it, every
                                                                                                                                                                                                                                                                        // remaining slider in the chain is a single-value
                                                                                                                                                                                                                                                                        // Slider.
                                                                                                                                                                                                                                                                        RangeSlider returnReturnTimeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (returnReturnTimeSlider != null) {
                                                                                                                                                                                                                                                                            id = R.id.returnReturnTimeTitle;
                                                                                                                                                                                                                                                                            TextView returnReturnTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (returnReturnTimeTitle != null) {
                                                                                                                                                                                                                                                                                id = R.id.returnTitle;
                                                                                                                                                                                                                                                                                TextView returnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (returnTitle != null) {
                                                                                                                                                                                                                                                                                    id = R.id.scrollView;
                                                                                                                                                                                                                                                                                    // The scroll view is found from the root. Lookups
                                                                                                                                                                                                                                                                                    // for views nested inside it also start from the
                                                                                                                                                                                                                                                                                    // root, so the scroll view adds no separate search
                                                                                                                                                                                                                                                                                    // step.
                                                                                                                                                                                                                                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (scrollView != null) {
                                                                                                                                                                                                                                                                                        id = R.id.showButton;
                                                                                                                                                                                                                                                                                        // Cast to TAButton. A view of any other class at
                                                                                                                                                                                                                                                                                        // showButton makes bind throw a ClassCastException
                                                                                                                                                                                                                                                                                        // at this line.
                                                                                                                                                                                                                                                                                        TAButton showButton = (TAButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (showButton != null) {
                                                                                                                                                                                                                                                                                            id = R.id.sort;
                                                                                                                                                                                                                                                                                            ConstraintLayout sort = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (sort != null) {
                                                                                                                                                                                                                                                                                                id = R.id.sortBarrier;
                                                                                                                                                                                                                                                                                                Barrier sortBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (sortBarrier != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.sortBtn;
                                                                                                                                                                                                                                                                                                    // sortBtn is cast only to TextView, so buttons and
                                                                                                                                                                                                                                                                                                    // other TextView subclasses also pass.
                                                                                                                                                                                                                                                                                                    TextView sortBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (sortBtn != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.sortTitle;
                                                                                                                                                                                                                                                                                                        TextView sortTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (sortTitle != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.sortingDivider;
                                                                                                                                                                                                                                                                                                            View sortingDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (sortingDivider != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.title;
                                                                                                                                                                                                                                                                                                                // The generic id title is looked up like any other.
                                                                                                                                                                                                                                                                                                                // With duplicates under the root, the first match
                                                                                                                                                                                                                                                                                                                // the search reaches is kept.
                                                                                                                                                                                                                                                                                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (title != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.transferAirports;
                                                                                                                                                                                                                                                                                                                    ConstraintLayout transferAirports = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (transferAirports != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.transferAirportsBarrier;
                                                                                                                                                                                                                                                                                                                        Barrier transferAirportsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (transferAirportsBarrier != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.transferAirportsBtn;
                                                                                                                                                                                                                                                                                                                            TextView transferAirportsBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                            if (transferAirportsBtn != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.transferAirportsTitle;
                                                                                                                                                                                                                                                                                                                                TextView transferAirportsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                if (transferAirportsTitle != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.transferCountSlider;
                                                                                                                                                                                                                                                                                                                                    Slider transferCountSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (transferCountSlider != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.transferCountTitle;
                                                                                                                                                                                                                                                                                                                                        TextView transferCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (transferCountTitle != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.transferTime;
                                                                                                                                                                                                                                                                                                                                            TextView transferTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                            if (transferTime != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.transferTimeLayout;
                                                                                                                                                                                                                                                                                                                                                LinearLayout transferTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if (transferTimeLayout != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.transferTimeSlider;
                                                                                                                                                                                                                                                                                                                                                    Slider transferTimeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    if (transferTimeSlider != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.transferTimeTitle;
                                                                                                                                                                                                                                                                                                                                                        TextView transferTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if (transferTimeTitle != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.transferTitle;
                                                                                                                                                                                                                                                                                                                                                            TextView transferTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                            if (transferTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                // The id transferlayout has a lowercase l, unlike
                                                                                                                                                                                                                                                                                                                                                                // the camel-case field transferLayout. In character
                                                                                                                                                                                                                                                                                                                                                                // order, lowercase letters sort after capitals, so
                                                                                                                                                                                                                                                                                                                                                                // this id comes last in the chain.
                                                                                                                                                                                                                                                                                                                                                                id = R.id.transferlayout;
                                                                                                                                                                                                                                                                                                                                                                LinearLayout transferLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                // Passing this check means every lookup in the chain
                                                                                                                                                                                                                                                                                                                                                                // returned a view. This is the only path that
                                                                                                                                                                                                                                                                                                                                                                // reaches the constructor.
                                                                                                                                                                                                                                                                                                                                                                if (transferLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                    // The root is cast to ConstraintLayout only here,
                                                                                                                                                                                                                                                                                                                                                                    // after all the children are found. A root of
                                                                                                                                                                                                                                                                                                                                                                    // another class throws ClassCastException even when
                                                                                                                                                                                                                                                                                                                                                                    // every child is present. The arguments must follow
                                                                                                                                                                                                                                                                                                                                                                    // the constructor's parameter order one for one.
                                                                                                                                                                                                                                                                                                                                                                    return new FilterSheetBinding(
                                                                                                                                                                                                                                                                                                                                                                            (ConstraintLayout) rootView,
                                                                                                                                                                                                                                                                                                                                                                            agenciesLayout,
                                                                                                                                                                                                                                                                                                                                                                            agenciesBarrier,
                                                                                                                                                                                                                                                                                                                                                                            agenciesCount,
                                                                                                                                                                                                                                                                                                                                                                            airlinesLayout,
                                                                                                                                                                                                                                                                                                                                                                            airlinesBarrier,
                                                                                                                                                                                                                                                                                                                                                                            airlinesCount,
                                                                                                                                                                                                                                                                                                                                                                            airlinesDivider,
                                                                                                                                                                                                                                                                                                                                                                            airportsLayout,
                                                                                                                                                                                                                                                                                                                                                                            airportsBarrier,
                                                                                                                                                                                                                                                                                                                                                                            airportsCount,
                                                                                                                                                                                                                                                                                                                                                                            airportsDivider,
                                                                                                                                                                                                                                                                                                                                                                            departDepartureDaysLayout,
                                                                                                                                                                                                                                                                                                                                                                            departDepartureTime,
                                                                                                                                                                                                                                                                                                                                                                            departDepartureTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                            departDepartureTimeSlider,
                                                                                                                                                                                                                                                                                                                                                                            departDepartureTimeTitle,
                                                                                                                                                                                                                                                                                                                                                                            departDivider,
                                                                                                                                                                                                                                                                                                                                                                            departReturnSliderEnd,
                                                                                                                                                                                                                                                                                                                                                                            departReturnSliderStart,
                                                                                                                                                                                                                                                                                                                                                                            departReturnTime,
                                                                                                                                                                                                                                                                                                                                                                            departReturnTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                            departReturnTimeSlider,
                                                                                                                                                                                                                                                                                                                                                                            departReturnTimeTitle,
                                                                                                                                                                                                                                                                                                                                                                            departTitle,
                                                                                                                                                                                                                                                                                                                                                                            departTransferCount,
                                                                                                                                                                                                                                                                                                                                                                            divider,
                                                                                                                                                                                                                                                                                                                                                                            dragHandle,
                                                                                                                                                                                                                                                                                                                                                                            flightTime,
                                                                                                                                                                                                                                                                                                                                                                            flightTimeDivider,
                                                                                                                                                                                                                                                                                                                                                                            flightTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                            flightTimeSlider,
                                                                                                                                                                                                                                                                                                                                                                            flightTimeTitle,
                                                                                                                                                                                                                                                                                                                                                                            luggageText,
                                                                                                                                                                                                                                                                                                                                                                            luggageDivider,
                                                                                                                                                                                                                                                                                                                                                                            luggageSwitch,
                                                                                                                                                                                                                                                                                                                                                                            noAirportChangeDivider,
                                                                                                                                                                                                                                                                                                                                                                            noAirportsChangeSwitch,
                                                                                                                                                                                                                                                                                                                                                                            noAirportsChangeTitle,
                                                                                                                                                                                                                                                                                                                                                                            noNightTransferDivider,
                                                                                                                                                                                                                                                                                                                                                                            noNightTransferSwitch,
                                                                                                                                                                                                                                                                                                                                                                            noNightTransferTitle,
                                                                                                                                                                                                                                                                                                                                                                            otherTitle,
                                                                                                                                                                                                                                                                                                                                                                            price,
                                                                                                                                                                                                                                                                                                                                                                            priceLayout,
                                                                                                                                                                                                                                                                                                                                                                            priceSlider,
                                                                                                                                                                                                                                                                                                                                                                            priceTitle,
                                                                                                                                                                                                                                                                                                                                                                            reset,
                                                                                                                                                                                                                                                                                                                                                                            returnBlock,
                                                                                                                                                                                                                                                                                                                                                                            returnBlockDivider,
                                                                                                                                                                                                                                                                                                                                                                            returnDepartureDaysLayout,
                                                                                                                                                                                                                                                                                                                                                                            returnDepartureDivider,
                                                                                                                                                                                                                                                                                                                                                                            returnDepartureTime,
                                                                                                                                                                                                                                                                                                                                                                            returnDepartureTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                            returnDepartureTimeSlider,
                                                                                                                                                                                                                                                                                                                                                                            returnDepartureTimeTitle,
                                                                                                                                                                                                                                                                                                                                                                            returnFlightTime,
                                                                                                                                                                                                                                                                                                                                                                            returnFlightTimeDivider,
                                                                                                                                                                                                                                                                                                                                                                            returnFlightTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                            returnFlightTimeSlider,
                                                                                                                                                                                                                                                                                                                                                                            returnFlightTimeTitle,
                                                                                                                                                                                                                                                                                                                                                                            returnReturnSliderEnd,
                                                                                                                                                                                                                                                                                                                                                                            returnReturnSliderStart,
                                                                                                                                                                                                                                                                                                                                                                            returnReturnTime,
                                                                                                                                                                                                                                                                                                                                                                            returnReturnTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                            returnReturnTimeSlider,
                                                                                                                                                                                                                                                                                                                                                                            returnReturnTimeTitle,
                                                                                                                                                                                                                                                                                                                                                                            returnTitle,
                                                                                                                                                                                                                                                                                                                                                                            scrollView,
                                                                                                                                                                                                                                                                                                                                                                            showButton,
                                                                                                                                                                                                                                                                                                                                                                            sort,
                                                                                                                                                                                                                                                                                                                                                                            sortBarrier,
                                                                                                                                                                                                                                                                                                                                                                            sortBtn,
                                                                                                                                                                                                                                                                                                                                                                            sortTitle,
                                                                                                                                                                                                                                                                                                                                                                            sortingDivider,
                                                                                                                                                                                                                                                                                                                                                                            title,
                                                                                                                                                                                                                                                                                                                                                                            transferAirports,
                                                                                                                                                                                                                                                                                                                                                                            transferAirportsBarrier,
                                                                                                                                                                                                                                                                                                                                                                            transferAirportsBtn,
                                                                                                                                                                                                                                                                                                                                                                            transferAirportsTitle,
                                                                                                                                                                                                                                                                                                                                                                            transferCountSlider,
                                                                                                                                                                                                                                                                                                                                                                            transferCountTitle,
                                                                                                                                                                                                                                                                                                                                                                            transferTime,
                                                                                                                                                                                                                                                                                                                                                                            transferTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                            transferTimeSlider,
                                                                                                                                                                                                                                                                                                                                                                            transferTimeTitle,
                                                                                                                                                                                                                                                                                                                                                                            transferTitle,
                                                                                                                                                                                                                                                                                                                                                                            transferLayout);
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first view id that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // Reached when any lookup returns null. getResourceName gives the full name in
        // package:type/entry form, so a missing priceSlider yields a message ending in
        // id/priceSlider. No partial binding is ever returned, and the caller gets only the
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
