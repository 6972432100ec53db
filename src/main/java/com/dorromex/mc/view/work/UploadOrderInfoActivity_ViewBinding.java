/*
 * Connects an UploadOrderInfoActivity's layout views to its fields and sends their clicks to its
 * onViewClicked method, then undoes all of that on unbind. The two-argument constructor finds each
 * id under the given root view, casts the view to the field's type and stores it on the target.
 * Views that also take clicks are kept in the view… fields and get a debouncing listener that
 * passes the tapped view to target.onViewClicked, so that one method tells them apart by the view
 * it receives. unbind may run only once; it nulls every target field and detaches every listener
 * this constructor set.
 */
package com.dorromex.mc.view.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.dorromex.mc.R;

public class UploadOrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null here is how unbind recognises that the
     * bindings were already cleared.
     */
    private UploadOrderInfoActivity target;

    /**
     * Each of these ten fields keeps one clickable view only so unbind can remove its listener;
     * their order of declaration has no effect on behaviour.
     */
    private View view2131297073;
    private View view2131297191;
    private View view2131297348;
    private View view2131296683;
    private View view2131296684;
    private View view2131297041;
    private View view2131297042;
    private View view2131297895;
    private View view2131297894;
    private View view2131297038;

    @UiThread
    public UploadOrderInfoActivity_ViewBinding(UploadOrderInfoActivity target) {
        // Searches from the window's decor view, so any id anywhere in the activity's window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadOrderInfoActivity_ViewBinding(final UploadOrderInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error; so a layout that lacks any of these ids fails here rather than
        // later with a null field.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        // castView rejects a view that is not a RelativeLayout, again naming the field in the
        // error.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131297073 = view;
        // The debouncing listener suppresses clicks fired in quick succession before calling
        // doClick, which forwards the raw view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field use findRequiredViewAsType, which does the lookup and the
        // type check in one call and keeps no separate reference for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'llChooseTime' and method 'onViewClicked'");
        target.llChooseTime = Utils.castView(view, R.id.ll_choose_time, "field 'llChooseTime'", LinearLayout.class);
        view2131297191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131297348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_load_image, "field 'ivLoadImage' and method 'onViewClicked'");
        target.ivLoadImage = Utils.castView(view, R.id.iv_load_image, "field 'ivLoadImage'", ImageView.class);
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_load_image_close, "field 'ivLoadImageClose' and method 'onViewClicked'");
        target.ivLoadImageClose = Utils.castView(view, R.id.iv_load_image_close, "field 'ivLoadImageClose'", ImageView.class);
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_load_image_child, "field 'rlLoadImageChild' and method 'onViewClicked'");
        target.rlLoadImageChild = Utils.castView(view, R.id.rl_load_image_child, "field 'rlLoadImageChild'", LinearLayout.class);
        view2131297041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_load_image_container, "field 'rlLoadImageContainer' and method 'onViewClicked'");
        target.rlLoadImageContainer = Utils.castView(view, R.id.rl_load_image_container, "field 'rlLoadImageContainer'", RelativeLayout.class);
        view2131297042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'tvImageTitle'", TextView.class);
        target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
        target.tvNumTip = Utils.findRequiredViewAsType(source, R.id.tv_num_tip, "field 'tvNumTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_load_video_child, "field 'llLoadVideoChild' and method 'onViewClicked'");
        target.llLoadVideoChild = Utils.castView(view, R.id.ll_load_video_child, "field 'llLoadVideoChild'", LinearLayout.class);
        // This view goes into view2131297894 while the play button below goes into view2131297895;
        // unbind clears both, so the pairing only has to stay consistent between here and unbind.
        view2131297894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
        target.ivShowVideoThumb = Utils.findRequiredViewAsType(source, R.id.iv_show_video_thumb, "field 'ivShowVideoThumb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay' and method 'onViewClicked'");
        target.ivVideoPlay = Utils.castView(view, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
        view2131297895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        target.llUpVideoInfo = Utils.findRequiredViewAsType(source, R.id.ll_up_video_info, "field 'llUpVideoInfo'", LinearLayout.class);
        target.easyRecycleViewItem = Utils.findRequiredViewAsType(source, R.id.easyRecycleView_item, "field 'easyRecycleViewItem'", EasyRecyclerView.class);
        // This container is bound for clicks only: the target gets no field for it, so the stored
        // view reference is the only way unbind can reach its listener.
        view = Utils.findRequiredView(source, R.id.rl_load_video_container, "method 'onViewClicked'");
        view2131297038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local and nulls the field first, so a second call sees null and
        // throws instead of clearing twice.
        UploadOrderInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views so that neither the
        // bound views nor the layout they belong to stay reachable through the target after
        // unbind.
        target.rlBack = null;
        target.tvTitle = null;
        target.tvAddress = null;
        target.tvPlate = null;
        target.tvPhone = null;
        target.tvTime = null;
        target.llChooseTime = null;
        target.etNumber = null;
        target.tvSubmit = null;
        target.ivLoadImage = null;
        target.ivLoadImageClose = null;
        target.rlLoadImageChild = null;
        target.rlLoadImageContainer = null;
        target.tvImageTitle = null;
        target.tvTimeTip = null;
        target.tvNumTip = null;
        target.llLoadVideoChild = null;
        target.videoView = null;
        target.ivShowVideoThumb = null;
        target.ivVideoPlay = null;
        target.tvVideoTitle = null;
        target.llUpVideoInfo = null;
        target.easyRecycleViewItem = null;

        // Each anonymous listener captured the final target, so a listener left on a view would
        // keep the activity reachable from that view; removing it before dropping the reference
        // breaks that link.
        view2131297073.setOnClickListener(null);
        view2131297073 = null;
        view2131297191.setOnClickListener(null);
        view2131297191 = null;
        view2131297348.setOnClickListener(null);
        view2131297348 = null;
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
        view2131297041.setOnClickListener(null);
        view2131297041 = null;
        view2131297042.setOnClickListener(null);
        view2131297042 = null;
        view2131297894.setOnClickListener(null);
        view2131297894 = null;
        view2131297895.setOnClickListener(null);
        view2131297895 = null;
        view2131297038.setOnClickListener(null);
        view2131297038 = null;
    }
}
