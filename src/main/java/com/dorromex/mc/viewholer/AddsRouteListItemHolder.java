/*
 * Binds one editable route row of a list backed by the static AddRouteListActivity.list. Each
 * entry is read and written at this holder's adapter position, so list index and adapter position
 * must stay aligned. setData fills the views from that entry and installs listeners that look the
 * entry up again on every event. Text fields are mirrored into the model through TextWatchers, and
 * two toggle pairs store order type and insure status as strings. The expiry picker stores total
 * minutes. Client choice and deletion go out on EventBus as a ChooseClientEvent carrying the
 * position and an action string.
 */
package com.dorromex.mc.viewholer;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.AddRouteItemModel;
import com.dorromex.mc.model.event.ChooseClientEvent;
import com.dorromex.mc.utils.ArithUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.view.goods.AddRouteListActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AddsRouteListItemHolder extends BaseViewHolder<AddRouteItemModel> {

    /**
     * These are parallel label and value lists for the expiry picker. Index i in a label list is
     * the text for the value at index i in its data list.
     */
    private List<String> validHourList = new ArrayList<>();
    private List<Integer> validHourDataList = new ArrayList<>();
    private List<String> validMinList = new ArrayList<>();
    private List<Integer> validMinDataList = new ArrayList<>();

    TextView    tv_route_no          = $(R.id.tv_route_no);
    TextView    tv_delete            = $(R.id.tv_delete);
    LinearLayout ll_load_area_click  = $(R.id.ll_load_area_click);
    LinearLayout ll_unload_area_click  = $(R.id.ll_unload_area_click);
    TextView    tv_load_area       = $(R.id.tv_load_area);
    TextView    tv_unload_area       = $(R.id.tv_unload_area);
    EditText et_weight = $(R.id.et_weight);
    EditText    et_unload_node_num   = $(R.id.et_unload_node_num);
    LinearLayout    ll_grabbing_order_click   = $(R.id.ll_grabbing_order_click);
    ImageView    iv_grabbing_order   = $(R.id.iv_grabbing_order);
    LinearLayout    ll_bidding_click   = $(R.id.ll_bidding_click);
    ImageView    iv_bidding   = $(R.id.iv_bidding);

    EditText    et_price   = $(R.id.et_price);
    LinearLayout    ll_valid_date_click   = $(R.id.ll_valid_date_click);
    LinearLayout    ll_fright_con   = $(R.id.ll_fright_con);
    TextView    tv_valid_date   = $(R.id.tv_valid_date);
    View ll_fright_line   = $(R.id.ll_fright_line);


    LinearLayout ll_insure_click = $(R.id.ll_insure_click);
    ImageView iv_insure = $(R.id.iv_insure);
    LinearLayout ll_no_insure_click = $(R.id.ll_no_insure_click);
    ImageView iv_no_insure = $(R.id.iv_no_insure);
    EditText et_goods_price = $(R.id.et_goods_price);
    LinearLayout ll_goods_price = $(R.id.ll_goods_price);

    View view_insure_line = $(R.id.view_insure_line);

    /** The watchers this holder's last bind added, removed before the next bind adds its own. */
    TextWatcher weightWatcher, unloadNodeWatcher, priceWatcher, goodsPriceWatcher;

    public AddsRouteListItemHolder(ViewGroup parent) {
        super(parent, R.layout.add_route_list_item_layout);

        validHourList.clear();
        validMinList.clear();
        validHourDataList.clear();
        validMinDataList.clear();

        // There are 48 hour choices (0 to 47) and 60 minute choices (0 to 59). The picker's
        // selected indexes map straight onto these values.
        for(int i=0;i<48;i++){
            validHourList.add(i+"时");
            validHourDataList.add(i);
        }
        for(int j=0;j<60;j++){
            validMinList.add(j+"分");
            validMinDataList.add(j);
        }
    }

    @Override
    public void setData(AddRouteItemModel data) {
        super.setData(data);
        // The route number shown is 1-based: adapter position 0 is shown as route 1, after going
        // through ArithUtils.toChineseNumber.
        tv_route_no.setText("线路"+ArithUtils.toChineseNumber(getAdapterPosition()+1));

        // The current position is written into the model on every bind, because adapter positions
        // change as rows are added or removed.
        AddRouteListActivity.list.get(getAdapterPosition()).setPosition(getAdapterPosition());

        Log.d("flag", "setData: ");

        // An empty client name clears the text, so a recycled view never keeps another row's name.
        if(!TextUtils.isEmpty(data.getLoadClientName())){
            tv_load_area.setText(data.getLoadClientName());
        }else{
            tv_load_area.setText("");
        }

        if(!TextUtils.isEmpty(data.getUnLoadClientName())){
            tv_unload_area.setText(data.getUnLoadClientName());
        }else{
            tv_unload_area.setText("");
        }

        // Only the row position and the "load" tag are posted. Picking the client is left to
        // whatever subscriber receives the ChooseClientEvent.
        ll_load_area_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition() returns NO_POSITION (-1) while the row is being removed or
                // its position is pending. The click is then ignored rather than indexing the list
                // with -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                EventBus.getDefault().post(new ChooseClientEvent(getAdapterPosition(),"load"));
            }
        });
        ll_unload_area_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                EventBus.getDefault().post(new ChooseClientEvent(getAdapterPosition(),"unload"));
            }
        });

        // Removing the previous watcher before adding a new one keeps one watcher per field.
        // Otherwise each rebind of a recycled holder would stack one more watcher on the same
        // EditText.
        et_weight.removeTextChangedListener(weightWatcher);
        et_weight.addTextChangedListener(weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the text changes, not when the row is bound, so an
                // edit lands on whichever entry this holder shows at that moment.
                AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
                model.setGoods_number(s.toString());
                AddRouteListActivity.list.set(getAdapterPosition(),model);
            }
        });
        // The text is set after the new watcher is attached, so this setText also runs
        // afterTextChanged and writes the same value back into the model entry.
        if(!TextUtils.isEmpty(AddRouteListActivity.list.get(getAdapterPosition()).getGoods_number())){
            et_weight.setText(AddRouteListActivity.list.get(getAdapterPosition()).getGoods_number());
        }else{
            et_weight.setText("");
        }
        // The unload-count field follows the same remove, add, then fill order, mirroring its text
        // into unload_number.
        et_unload_node_num.removeTextChangedListener(unloadNodeWatcher);
        et_unload_node_num.addTextChangedListener(unloadNodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
                model.setUnload_number(s.toString());
                AddRouteListActivity.list.set(getAdapterPosition(),model);
            }
        });
        if(!TextUtils.isEmpty(AddRouteListActivity.list.get(getAdapterPosition()).getUnload_number())){
            et_unload_node_num.setText(AddRouteListActivity.list.get(getAdapterPosition()).getUnload_number());
        }else{
            et_unload_node_num.setText("");
        }

        // The price field mirrors into plan_unit_freight in the same way.
        et_price.removeTextChangedListener(priceWatcher);
        et_price.addTextChangedListener(priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
                model.setPlan_unit_freight(s.toString());
                AddRouteListActivity.list.set(getAdapterPosition(),model);
            }
        });
        if(!TextUtils.isEmpty(AddRouteListActivity.list.get(getAdapterPosition()).getPlan_unit_freight())){
            et_price.setText(AddRouteListActivity.list.get(getAdapterPosition()).getPlan_unit_freight());
        }else{
            et_price.setText("");
        }

        // The goods price field mirrors into goods_unit_price in the same way. It can be hidden by
        // the insure toggle, but it is still filled here.
        et_goods_price.removeTextChangedListener(goodsPriceWatcher);
        et_goods_price.addTextChangedListener(goodsPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
                model.setGoods_unit_price(s.toString());
                AddRouteListActivity.list.set(getAdapterPosition(),model);
            }
        });
        if(!TextUtils.isEmpty(AddRouteListActivity.list.get(getAdapterPosition()).getGoods_unit_price())){
            et_goods_price.setText(AddRouteListActivity.list.get(getAdapterPosition()).getGoods_unit_price());
        }else{
            et_goods_price.setText("");
        }
        // Grabbing order stores order type "2" and shows the freight container and its divider.
        // Bidding, below, stores "1" and hides both. Only this row's icons and model entry change.
        ll_grabbing_order_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                ll_fright_con.setVisibility(View.VISIBLE);
                ll_fright_line.setVisibility(View.VISIBLE);
                AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
                iv_grabbing_order.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
                iv_bidding.setImageResource(R.mipmap.icon_unselected);
                model.setOrder_type("2");
                AddRouteListActivity.list.set(getAdapterPosition(),model);
            }
        });
        ll_bidding_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                ll_fright_con.setVisibility(View.GONE);
                ll_fright_line.setVisibility(View.GONE);
                iv_grabbing_order.setImageResource(R.mipmap.icon_unselected);
                iv_bidding.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
                AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
                model.setOrder_type("1");
                AddRouteListActivity.list.set(getAdapterPosition(),model);
            }
        });
        // With no order type yet, the model is defaulted to "2" and shown as "2".
        if(!TextUtils.isEmpty(AddRouteListActivity.list.get(getAdapterPosition()).getOrder_type())){
            // Any non-empty order type other than "2" is shown as bidding, with the freight
            // section hidden.
            if(AddRouteListActivity.list.get(getAdapterPosition()).getOrder_type().equals("2")){
                iv_grabbing_order.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
                iv_bidding.setImageResource(R.mipmap.icon_unselected);
                ll_fright_line.setVisibility(View.VISIBLE);
                ll_fright_con.setVisibility(View.VISIBLE);
            }else{
                iv_grabbing_order.setImageResource(R.mipmap.icon_unselected);
                iv_bidding.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
                ll_fright_line.setVisibility(View.GONE);
                ll_fright_con.setVisibility(View.GONE);
            }
        }else{
            iv_grabbing_order.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
            iv_bidding.setImageResource(R.mipmap.icon_unselected);
            ll_fright_line.setVisibility(View.VISIBLE);
            ll_fright_con.setVisibility(View.VISIBLE);
            AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
            model.setOrder_type("2");
            AddRouteListActivity.list.set(getAdapterPosition(),model);
        }

        // Deletion only posts the position with "delete". This holder does not remove the entry
        // from the list itself.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                EventBus.getDefault().post(new ChooseClientEvent(getAdapterPosition(),"delete"));
            }
        });

        ll_valid_date_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens after CommonUtils.hideSoft is called with this row's click
                // area.
                CommonUtils.hideSoft(getContext(),ll_valid_date_click);
                CommonUtils.showSelectOptions(getContext(), validHourList, validMinList, new CommonUtils.OnOptionSelect2() {
                    @Override
                    public void selectData(int hourIndex, int minuteIndex, String label) {
                        // The picker's own label is shown as it is. The model gets the numeric
                        // value derived from the two indexes.
                        tv_valid_date.setText(label);
                        AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
                        // Expiry is stored as total minutes. For example, hour index 2 and minute
                        // index 30 give 2*60 + 30 = 150.
                        model.setExpire(validHourDataList.get(hourIndex)*60 + validMinDataList.get(minuteIndex));
                        Log.d("flag", "selectData-getValidDate: "+model.getExpire());
                        AddRouteListActivity.list.set(getAdapterPosition(),model);
                    }
                });
            }
        });
        // A stored expiry of 0 counts as unset and shows empty text. Any other value is split back
        // into hours and minutes: 150 gives 150/60 = 2 and 150%60 = 30, shown as "2时30分".
        if(AddRouteListActivity.list.get(getAdapterPosition()).getExpire()!=0){
            tv_valid_date.setText(AddRouteListActivity.list.get(getAdapterPosition()).getExpire()/60+"时"+AddRouteListActivity.list.get(getAdapterPosition()).getExpire()%60+"分");
        }else {
            tv_valid_date.setText("");
        }

        // Insured stores status "1" and shows the goods price row and its divider. Not insured,
        // below, stores "0" and hides them.
        ll_insure_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                iv_insure.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
                iv_no_insure.setImageResource(R.mipmap.icon_unselected);
                ll_goods_price.setVisibility(View.VISIBLE);
                view_insure_line.setVisibility(View.VISIBLE);
                AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
                model.setInsure_status("1");
                AddRouteListActivity.list.set(getAdapterPosition(),model);
            }
        });

        ll_no_insure_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                iv_insure.setImageResource(R.mipmap.icon_unselected);
                iv_no_insure.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
                ll_goods_price.setVisibility(View.GONE);
                view_insure_line.setVisibility(View.GONE);
                AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
                model.setInsure_status("0");
                AddRouteListActivity.list.set(getAdapterPosition(),model);
            }
        });

        // An empty status defaults the model to "1" and is shown as "1".
        if(!TextUtils.isEmpty(AddRouteListActivity.list.get(getAdapterPosition()).getInsure_status())){
            // Any non-empty status other than "1" is shown as not insured, with the goods price
            // row hidden.
            if(AddRouteListActivity.list.get(getAdapterPosition()).getInsure_status().equals("1")){
                iv_insure.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
                iv_no_insure.setImageResource(R.mipmap.icon_unselected);
                ll_goods_price.setVisibility(View.VISIBLE);
                view_insure_line.setVisibility(View.VISIBLE);
            }else{
                iv_insure.setImageResource(R.mipmap.icon_unselected);
                iv_no_insure.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
                ll_goods_price.setVisibility(View.GONE);
                view_insure_line.setVisibility(View.GONE);
            }
        }else{
            iv_insure.setImageResource(R.mipmap.icon_grabbing_orders_pressed);
            iv_no_insure.setImageResource(R.mipmap.icon_unselected);
            ll_goods_price.setVisibility(View.VISIBLE);
            view_insure_line.setVisibility(View.VISIBLE);
            AddRouteItemModel model = AddRouteListActivity.list.get(getAdapterPosition());
            model.setInsure_status("1");
            AddRouteListActivity.list.set(getAdapterPosition(),model);
        }
    }
}
