/*
 * Binds one order step's uploaded receipt into a list cell that shows either an image panel or a
 * video panel, chosen by the step's source type: "1" for image, "2" for video. Each bind sets the
 * title and toggles the two containers. It then shows either the loaded media or an empty upload
 * prompt, depending on whether the receipt URL is empty. For video, a background thread builds a
 * thumbnail and posts it back to the view, and the view's tag keeps a late thumbnail from landing
 * on a recycled cell. Tapping play opens PlayVideoActivity with the URL and title.
 */
package com.dorromex.mc.viewholer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.dorromex.mc.R;
import com.dorromex.mc.model.home.OrderImageListContainerModel;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.view.work.PlayVideoActivity;

/**
 * 上传图片或者视频
 */
public class OrderUpLoadImageHolder extends BaseViewHolder<OrderImageListContainerModel.ListBean> {

    /**
     * These lookups run as field initializers, which Java executes after the super constructor has
     * inflated the layout, so $ can find each view inside this item.
     */
    RelativeLayout rl_load_image_container = $(R.id.rl_load_image_container);
    RelativeLayout rl_load_video_container = $(R.id.rl_load_video_container);
    ImageView iv_load_image = $(R.id.iv_load_image);
    ImageView iv_load_video = $(R.id.iv_load_video);
    ImageView iv_load_video_play = $(R.id.iv_load_video_play);
    ImageView iv_load_image_close = $(R.id.iv_load_image_close);
    LinearLayout rl_load_image_child = $(R.id.rl_load_image_child);
    LinearLayout ll_load_video_child = $(R.id.ll_load_video_child);
    TextView tv_title = $(R.id.tv_title);

    public OrderUpLoadImageHolder(ViewGroup parent) {
        super(parent, R.layout.order_uplaod_image_layout);
    }

    @Override

    public void setData(final OrderImageListContainerModel.ListBean data) {
        super.setData(data);

        tv_title.setText(data.getStep_title());

        // A type other than "1" or "2" matches neither branch, so both containers keep the
        // visibility the previous bind gave them.
        if (data.getStep_source_type().equals("1")) { //1 图片

            rl_load_image_container.setVisibility(View.VISIBLE);
            rl_load_video_container.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(data.getReceipt_img())) {
                // A non-empty receipt URL hides the empty prompt, and Glide loads the image from
                // that URL.
                rl_load_image_child.setVisibility(View.GONE);
                Glide.with(getContext()).load(data.getReceipt_img()).into(iv_load_image);

                iv_load_image_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.imageBrower(getContext(), data.getReceipt_img(), iv_load_image_close);
                    }
                });
            } else {
                rl_load_image_child.setVisibility(View.VISIBLE);
            }

        }
        if (data.getStep_source_type().equals("2")) { // 2视频
            rl_load_image_container.setVisibility(View.GONE);
            rl_load_video_container.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(data.getReceipt_img())) {
                ll_load_video_child.setVisibility(View.GONE);
                iv_load_video_play.setVisibility(View.VISIBLE);
                iv_load_video.setVisibility(View.VISIBLE);

                Log.d("flag", "getReceipt_img: "+data.getReceipt_img());
                // The tag names the video this cell shows now; a thumbnail of an earlier one is dropped.
                final String videoUrl = data.getReceipt_img();
                iv_load_video.setTag(videoUrl);
                // 视频缩略图在子线程生成，再回到主线程显示
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Building the thumbnail reads the video, so it runs off the main thread;
                        // MINI_KIND asks for the small thumbnail size.
                        final Bitmap bitmap = CommonUtils.createVideoThumbnail(data.getReceipt_img(), MediaStore.Video.Thumbnails.MINI_KIND);
                        // post queues the result on the UI thread, because views may only be
                        // changed there.
                        iv_load_video.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: a cell bound to video A is rebound to video B before
                                // A's thumbnail is ready; A's runnable then finds tag B and skips
                                // setImageBitmap.
                                if (videoUrl.equals(iv_load_video.getTag()))
                                    iv_load_video.setImageBitmap(bitmap);
                            }
                        });
                    }
                }).start();

                iv_load_video_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), PlayVideoActivity.class);
                        intent.putExtra("url", data.getReceipt_img());
                        intent.putExtra("title", data.getStep_title());
                        getContext().startActivity(intent);
                    }
                });
            } else {
                // With no receipt yet, only the empty upload prompt shows, and the play button and
                // preview are hidden.
                ll_load_video_child.setVisibility(View.VISIBLE);
                iv_load_video_play.setVisibility(View.GONE);
                iv_load_video.setVisibility(View.GONE);
            }
        }
    }


}
