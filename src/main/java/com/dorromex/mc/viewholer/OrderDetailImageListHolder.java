/*
 * Binds one step's media to a grid cell, showing either an image or a video preview depending on
 * the step source type. Images load through Glide with a placeholder and open in
 * CommonUtils.imageBrower on tap. Videos get a thumbnail built on a background thread and posted
 * back to the view. A tap on a video opens PlayVideoActivity with the step title and the same
 * receipt_img URL.
 */
package com.dorromex.mc.viewholer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.OrderDetailImageListModel;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.view.work.PlayVideoActivity;

public class OrderDetailImageListHolder extends BaseViewHolder<OrderDetailImageListModel.ListBean> {
    TextView tv_title;
    ImageView iv_load_image;
    ImageView iv_load_image_close;

    RelativeLayout rl_load_video_container;
    RelativeLayout rl_load_image_container;
    ImageView iv_load_video;

    public OrderDetailImageListHolder(ViewGroup parent) {
        super(parent, R.layout.order_detail_image_list_layout);

        iv_load_image = $(R.id.iv_load_image);
        iv_load_image_close = $(R.id.iv_load_image_close);
        tv_title = $(R.id.tv_title);

        rl_load_video_container = $(R.id.rl_load_video_container);
        rl_load_image_container = $(R.id.rl_load_image_container);
        iv_load_video = $(R.id.iv_load_video);


    }

    @Override
    public void setData(final OrderDetailImageListModel.ListBean data) {
        super.setData(data);
        tv_title.setText(data.getStep_title());
        // Only the value "1" selects the image branch; any other source type is handled as a
        // video. Each branch hides the other container, so a recycled cell shows only one of them.
        if (data.getStep_source_type().equals("1")) {
            rl_load_image_container.setVisibility(View.VISIBLE);
            rl_load_video_container.setVisibility(View.GONE);
            // The mipmap placeholder shows until Glide finishes loading receipt_img.
            Glide.with(getContext())
                    .load(data.getReceipt_img())
                    .placeholder(R.mipmap.default_z)
                    .into(iv_load_image);
            iv_load_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.imageBrower(
                            getContext(),
                            data.getReceipt_img(),
                            iv_load_image
                    );
                }
            });
        } else {
            rl_load_image_container.setVisibility(View.GONE);
            rl_load_video_container.setVisibility(View.VISIBLE);
            // Thumbnail extraction runs off the main thread; the bitmap is applied through
            // iv_load_video.post so the view is only touched on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap load_bitmap = CommonUtils.createVideoThumbnail(data.getReceipt_img(),
                            MediaStore.Video.Thumbnails.MINI_KIND);
                    iv_load_video.post(new Runnable() {
                        @Override
                        public void run() {

                            iv_load_video.setImageBitmap(load_bitmap);
                        }
                    });

                }
            }).start();
            // In this branch receipt_img serves as the video URL, the same field the image branch
            // loads as a picture.
            rl_load_video_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), PlayVideoActivity.class);
                    intent.putExtra("title", data.getStep_title());
                    intent.putExtra("url", data.getReceipt_img());
                    getContext().startActivity(intent);

                }
            });

        }


    }
}
