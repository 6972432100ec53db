/*
 * Binds one MyBankCard to a bank card row for an EasyRecyclerView adapter. The constructor
 * inflates the row layout and looks up its views once, and setData runs on each bind to load the
 * background and bank icon through Glide and to set the bank name and card number.
 */
package com.dorromex.mc.viewholer;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.user.MyBankCard;
import com.dorromex.mc.utils.glide.GlideCircleTransform;

public class BankCardViewHolder extends BaseViewHolder<MyBankCard> {
    private RelativeLayout bg;
    private ImageView backimg;
    private ImageView icon;
    private TextView bankname;
    private TextView banktype;
    private TextView num1;
    private TextView num2;
    private TextView num3;
    private TextView num4;

    public BankCardViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.bankcard_item_layuout);
        bg = $(R.id.mycard_item_bg);
        backimg = $(R.id.mycard_item_backimg);
        icon = $(R.id.mycard_item_icon);
        bankname = $(R.id.mycard_item_name);
        banktype = $(R.id.mycard_item_type);
        num1 = $(R.id.card_num1);
        num2 = $(R.id.card_num2);
        num3 = $(R.id.card_num3);
        num4 = $(R.id.card_num4);

    }

    @Override
    public void setData(MyBankCard data) {
        super.setData(data);

        // Glide loads both images asynchronously and ties each request to its target view, so
        // rebinding a recycled row replaces the earlier load; the icon request also passes through
        // GlideCircleTransform.
        Glide.with(getContext()).load(data.getBackground_image()).into(backimg);
        Glide.with(getContext()).load(data.getBank_icon()).transform(new GlideCircleTransform(getContext())).into(icon);
        bankname.setText(data.getBank_name());

        num4.setText(data.getCard_no());
    }
}
