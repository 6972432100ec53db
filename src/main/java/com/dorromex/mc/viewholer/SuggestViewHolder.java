/*
 * Shows one added image, loaded by Glide from its path or URL. Tapping close posts a SuggestEvent
 * with the holder's current adapter position on the default EventBus, and a subscriber does the
 * removal.
 */
package com.dorromex.mc.viewholer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.event.SuggestEvent;

import de.greenrobot.event.EventBus;

/**
 * 添加图片
 */
public class SuggestViewHolder extends BaseViewHolder<String> {

    ImageView image = $(R.id.suggest_item_image);
    ImageView close = $(R.id.suggest_item_close);

    public SuggestViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_suggest_item);
    }

    @Override
    public void setData(String data) {
        super.setData(data);

        Glide.with(getContext()).load(data).into(image);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after earlier items have
                // been removed.
                EventBus.getDefault().post(new SuggestEvent(getAdapterPosition()));
            }
        });

    }
}
