/*
 * Binds a CheckOrderListActivity to its layout: a title bar, a search field, three sort rows with
 * checkboxes, a list, filter tags inside a drawer, and total and date views. The constructor finds
 * every required view under a root, stores it in the activity's fields, and gives each of the
 * twelve clickable views a debouncing listener. That listener forwards the click to the activity's
 * single onViewClicked handler, and this object keeps a reference to each of those views. unbind
 * clears the fields, detaches those listeners, and can run only once; a second call throws.
 */
package com.dorromex.mc.view.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CheckOrderListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is nulled by unbind, which makes any later unbind call fail with
     * IllegalStateException.
     */
    private CheckOrderListActivity target;

    /**
     * References to the views that carry click listeners, kept so unbind can detach exactly those
     * listeners. Views bound only as fields are not held here.
     */
    private View view2131296874;
    private View view2131297172;
    private View view2131296910;
    private View view2131296732;
    private View view2131296733;
    private View view2131296734;
    private View view2131296684;
    private View view2131297171;
    private View view2131297073;
    private View view2131297084;
    private View view2131297085;
    private View view2131296824;

    /**
     * Uses the window's decor view as the search root. The content view must be set first, or the
     * first required lookup throws.
     */
    @UiThread
    public CheckOrderListActivity_ViewBinding(CheckOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs top to bottom; a missing id or a wrong view type throws at that point, and the
     * fields before it stay filled.
     */
    @UiThread
    public CheckOrderListActivity_ViewBinding(final CheckOrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source. The description string only
        // appears in that error message.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131296874 = view;
        // Debounced: repeated taps are ignored until the main thread has handled the current
        // click, so onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners call the same method with the tapped view. The handler must
                // branch on that view to tell back, right, search, sort, filter, reset, confirm,
                // the two dates and the purchase view apart.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tvRight is both a field and a click source, so it gets a castView type check and a
        // stored listener reference.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131297172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_search_click, "field 'rlSearchClick' and method 'onViewClicked'");
        target.rlSearchClick = Utils.castView(view, R.id.rl_search_click, "field 'rlSearchClick'", RelativeLayout.class);
        view2131296910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox is bound as a field without a listener. Only its row, llSort1, forwards
        // clicks to the activity.
        target.ckSort1 = Utils.findRequiredViewAsType(source, R.id.ck_sort1, "field 'ckSort1'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_sort1, "field 'llSort1' and method 'onViewClicked'");
        target.llSort1 = Utils.castView(view, R.id.ll_sort1, "field 'llSort1'", LinearLayout.class);
        view2131296732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ckSort2 = Utils.findRequiredViewAsType(source, R.id.ck_sort2, "field 'ckSort2'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_sort2, "field 'llSort2' and method 'onViewClicked'");
        target.llSort2 = Utils.castView(view, R.id.ll_sort2, "field 'llSort2'", LinearLayout.class);
        view2131296733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ckSort3 = Utils.findRequiredViewAsType(source, R.id.ck_sort3, "field 'ckSort3'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_sort3, "field 'llSort3' and method 'onViewClicked'");
        target.llSort3 = Utils.castView(view, R.id.ll_sort3, "field 'llSort3'", LinearLayout.class);
        view2131296734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The filter row is clickable. The drawer and filter-tag views it relates to are bound
        // further down as plain fields.
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views from outside libraries, the list and the two tag layouts, go through the same
        // typed lookup. Each must match its declared class exactly or be a subclass of it.
        target.easyRecycleView = Utils.findRequiredViewAsType(source, R.id.easyRecycleView, "field 'easyRecycleView'", EasyRecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.carTag = Utils.findRequiredViewAsType(source, R.id.car_tag, "field 'carTag'", TagFlowLayout.class);
        target.truckTag = Utils.findRequiredViewAsType(source, R.id.truck_tag, "field 'truckTag'", TagFlowLayout.class);
        target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        view2131297171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131297073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // The drawer is bound as a field only. The layout holds the reset and confirm views bound
        // just above.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.tvTotalOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_order_number, "field 'tvTotalOrderNumber'", TextView.class);
        target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
        target.tvTotalFright = Utils.findRequiredViewAsType(source, R.id.tv_total_fright, "field 'tvTotalFright'", TextView.class);
        target.tvSort1 = Utils.findRequiredViewAsType(source, R.id.tv_sort1, "field 'tvSort1'", TextView.class);
        target.tvSort2 = Utils.findRequiredViewAsType(source, R.id.tv_sort2, "field 'tvSort2'", TextView.class);
        target.tvSort3 = Utils.findRequiredViewAsType(source, R.id.tv_sort3, "field 'tvSort3'", TextView.class);
        target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", TextView.class);
        // The two date views are both text fields and click sources. Each has its own stored
        // reference, so each listener is detached separately.
        view = Utils.findRequiredView(source, R.id.tv_date_left, "field 'tvDateLeft' and method 'onViewClicked'");
        target.tvDateLeft = Utils.castView(view, R.id.tv_date_left, "field 'tvDateLeft'", TextView.class);
        view2131297084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_right, "field 'tvDateRight' and method 'onViewClicked'");
        target.tvDateRight = Utils.castView(view, R.id.tv_date_right, "field 'tvDateRight'", TextView.class);
        view2131297085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Stored without castView because the field is a plain View. Any view type at this id is
        // accepted, unlike the other clickable bindings.
        view = Utils.findRequiredView(source, R.id.purchase_view, "field 'purchaseView' and method 'onViewClicked'");
        target.purchaseView = view;
        view2131296824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain field bindings that end the constructor. They get no listener, so no reference is
        // kept for unbind.
        target.llTopFilter = Utils.findRequiredViewAsType(source, R.id.ll_top_filter, "field 'llTopFilter'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    /**
     * Takes target, fails if it is already null, then nulls it before any other cleanup. This
     * makes a repeated call throw instead of running the cleanup twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        CheckOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity field the constructor assigned, including the purchase view and
        // those without listeners. New bindings must be added here too.
        target.rlBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.etSearchContent = null;
        target.rlSearchClick = null;
        target.ckSort1 = null;
        target.llSort1 = null;
        target.ckSort2 = null;
        target.llSort2 = null;
        target.ckSort3 = null;
        target.llSort3 = null;
        target.llFilter = null;
        target.easyRecycleView = null;
        target.llContent = null;
        target.carTag = null;
        target.truckTag = null;
        target.llBind = null;
        target.tvReset = null;
        target.tvConfirm = null;
        target.llRight = null;
        target.drawerLayout = null;
        target.tvTotalOrderNumber = null;
        target.tvTotalWeight = null;
        target.tvTotalFright = null;
        target.tvSort1 = null;
        target.tvSort2 = null;
        target.tvSort3 = null;
        target.tvStateTip = null;
        target.tvDateLeft = null;
        target.tvDateRight = null;
        target.purchaseView = null;
        target.llTopFilter = null;
        target.llBottom = null;

        // Detaches each of the twelve listeners, which all capture the activity, before dropping
        // the references. A view outliving the activity then does not keep it reachable through
        // its listener.
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131297172.setOnClickListener(null);
        view2131297172 = null;
        view2131296910.setOnClickListener(null);
        view2131296910 = null;
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
        view2131297171.setOnClickListener(null);
        view2131297171 = null;
        view2131297073.setOnClickListener(null);
        view2131297073 = null;
        view2131297084.setOnClickListener(null);
        view2131297084 = null;
        view2131297085.setOnClickListener(null);
        view2131297085 = null;
        view2131296824.setOnClickListener(null);
        view2131296824 = null;
    }
}
