/*
 * Binds an AddGoodsActivity to the views of its layout and routes their clicks back to it. The
 * constructor finds each required view by id under a root view and stores it in the activity's
 * fields. Each clickable view also gets a debouncing listener that forwards the click to the
 * activity's single onViewClicked handler, and this object keeps its own reference to that view.
 * unbind later uses those references to detach the listeners and clears the activity's fields.
 * Both the constructors and unbind are marked for the UI thread, and unbind succeeds only once per
 * binding.
 */
package com.dorromex.mc.view.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.mc.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled and whose onViewClicked receives clicks. unbind sets it
     * to null, so a second unbind call throws instead of repeating the cleanup.
     */
    private AddGoodsActivity target;

    /**
     * These fields hold each view that got a click listener, so unbind can detach the listener
     * later. This includes tv_submit, which has no field on the activity, so this object is the
     * only place it is reachable from.
     */
    private View view2131296874;
    private View view2131296691;
    private View view2131296693;
    private View view2131296650;
    private View view2131296707;
    private View view2131296739;
    private View view2131296895;
    private View view2131296914;
    private View view2131296709;
    private View view2131297185;

    /**
     * Searches the whole window by using the decor view as the root. The activity's content view
     * must already be set, or the required-view lookups below fail with an exception.
     */
    @UiThread
    public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in layout order and fills the activity's fields as it goes. If any id is
     * missing, the exception stops binding partway, and the fields already assigned keep their
     * views.
     */
    @UiThread
    public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message when the id is not found
        // under source. It names the field and the method so the failing binding can be found.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        // castView checks the found view against RelativeLayout. A layout element of another type
        // throws here rather than failing later with a ClassCastException inside the activity.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131296874 = view;
        // The debouncing listener swallows further clicks until the main thread has processed the
        // current one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this same handler. The handler has only v to tell
                // which control was tapped, for example by its id.
                target.onViewClicked(v);
            }
        });
        // Display-only views such as this title are bound with a typed lookup and get no listener.
        // Nothing for them needs cleaning in unbind beyond nulling the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_goods_name_click, "field 'llGoodsNameClick' and method 'onViewClicked'");
        target.llGoodsNameClick = Utils.castView(view, R.id.ll_goods_name_click, "field 'llGoodsNameClick'", LinearLayout.class);
        view2131296691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_goods_unit_click, "field 'llGoodsUnitClick' and method 'onViewClicked'");
        target.llGoodsUnitClick = Utils.castView(view, R.id.ll_goods_unit_click, "field 'llGoodsUnitClick'", LinearLayout.class);
        view2131296693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Input fields are bound without listeners. The activity reads their text itself, for
        // example when the submit view is clicked.
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.tvCarCate = Utils.findRequiredViewAsType(source, R.id.tv_car_cate, "field 'tvCarCate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_cate_click, "field 'llCarCateClick' and method 'onViewClicked'");
        target.llCarCateClick = Utils.castView(view, R.id.ll_car_cate_click, "field 'llCarCateClick'", LinearLayout.class);
        view2131296650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLoadArea = Utils.findRequiredViewAsType(source, R.id.tv_load_area, "field 'tvLoadArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_load_area_click, "field 'llLoadAreaClick' and method 'onViewClicked'");
        target.llLoadAreaClick = Utils.castView(view, R.id.ll_load_area_click, "field 'llLoadAreaClick'", LinearLayout.class);
        view2131296707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etUnloadDetail = Utils.findRequiredViewAsType(source, R.id.et_unload_detail, "field 'etUnloadDetail'", EditText.class);
        target.tvUnloadArea = Utils.findRequiredViewAsType(source, R.id.tv_unload_area, "field 'tvUnloadArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_unload_area_click, "field 'llUnloadAreaClick' and method 'onViewClicked'");
        target.llUnloadAreaClick = Utils.castView(view, R.id.ll_unload_area_click, "field 'llUnloadAreaClick'", LinearLayout.class);
        view2131296739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookup order follows the layout, not the field pairs. This is why the load detail field
        // is bound after the unload area row.
        target.etLoadDetail = Utils.findRequiredViewAsType(source, R.id.et_load_detail, "field 'etLoadDetail'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_load_location_click, "field 'rlLoadLocationClick' and method 'onViewClicked'");
        target.rlLoadLocationClick = Utils.castView(view, R.id.rl_load_location_click, "field 'rlLoadLocationClick'", RelativeLayout.class);
        view2131296895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_unload_location_click, "field 'rlUnloadLocationClick' and method 'onViewClicked'");
        target.rlUnloadLocationClick = Utils.castView(view, R.id.rl_unload_location_click, "field 'rlUnloadLocationClick'", RelativeLayout.class);
        view2131296914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The load fright field is bound as an EditText, so a TextView at this id fails the type
        // check.
        target.etLoadFright = Utils.findRequiredViewAsType(source, R.id.et_load_fright, "field 'etLoadFright'", EditText.class);
        target.tvLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_load_date, "field 'tvLoadDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_load_date_click, "field 'llLoadDateClick' and method 'onViewClicked'");
        target.llLoadDateClick = Utils.castView(view, R.id.ll_load_date_click, "field 'llLoadDateClick'", LinearLayout.class);
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
        // Bound only for its click: no field is assigned on the activity, so the sole reference is
        // view2131297185.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls target first, then the activity's fields, then detaches the listeners. Each listener
     * captured the activity, so leaving one attached would let a view keep the activity reachable
     * after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddGoodsActivity target = this.target;
        // A second call finds target already null and throws. Callers must therefore unbind at
        // most once, typically when the activity is destroyed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared. Keep this list in step with the
        // constructor when adding or removing a binding.
        target.rlBack = null;
        target.tvTitle = null;
        target.tvGoodsName = null;
        target.llGoodsNameClick = null;
        target.tvGoodsUnit = null;
        target.llGoodsUnitClick = null;
        target.etNumber = null;
        target.tvCarCate = null;
        target.llCarCateClick = null;
        target.tvLoadArea = null;
        target.llLoadAreaClick = null;
        target.etUnloadDetail = null;
        target.tvUnloadArea = null;
        target.llUnloadAreaClick = null;
        target.etLoadDetail = null;
        target.etName = null;
        target.rlLoadLocationClick = null;
        target.rlUnloadLocationClick = null;
        target.etLoadFright = null;
        target.tvLoadDate = null;
        target.llLoadDateClick = null;
        target.etMark = null;

        // Each held view has its listener set to null before the reference is dropped. Any view
        // added to the constructor's listener set needs a matching pair here, or unbind will leave
        // its listener in place.
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131296691.setOnClickListener(null);
        view2131296691 = null;
        view2131296693.setOnClickListener(null);
        view2131296693 = null;
        view2131296650.setOnClickListener(null);
        view2131296650 = null;
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
        view2131296739.setOnClickListener(null);
        view2131296739 = null;
        view2131296895.setOnClickListener(null);
        view2131296895 = null;
        view2131296914.setOnClickListener(null);
        view2131296914 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
    }
}
