/*
 * Picks a row holder for each form field from its field_mark string. Marks 1 and 2 become
 * text-entry rows, 3 becomes a checkbox-group row, and 4 to 7 become picker rows. getViewType maps
 * the mark to a type constant, and OnCreateViewHolder maps that type to a holder class, so both
 * switches must change together when a mark is added.
 */
package com.dorromex.mc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.model.home.FieldModel;

public class OrderMultipleAdapter extends RecyclerArrayAdapter<FieldModel> {

    /**
     * View type ids are all nonzero, so 0 can stand for a mark with no matching row.
     */
    private static final int TYPE_CHOOSE=1;
    private static final int TYPE_EDIT=2;
    private static final int TYPE_CHECKBOX=3;


    public OrderMultipleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        FieldModel item=getItem(position);
        // A switch on a String calls hashCode on it, so a null field_mark throws
        // NullPointerException here.
        switch (item.getField_mark()){
            case "1":
            case "2":
                return TYPE_EDIT;
            case "3":
                return TYPE_CHECKBOX;
            case "4":
            case "5":
            case "6":
            case "7":
                return TYPE_CHOOSE;
            default:
                // Any other mark returns 0, which matches no type constant and falls through to
                // the empty-row branch.
                return 0;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_EDIT:
                return new OrderMultipleEditAdapter(parent);
            case TYPE_CHOOSE:
                return new OrderMultipleChooseAdapter(parent);
            case TYPE_CHECKBOX:
                return new OrderMultipleCheckBoxAdapter(parent);
            // Other marks are not shown in this list: an empty row.
            default:
                return new BaseViewHolder<FieldModel>(new View(parent.getContext()));
        }
    }
}
