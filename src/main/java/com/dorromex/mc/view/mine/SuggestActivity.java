/*
 * Collects feedback text plus a grid of uploaded image URLs and posts both to the feedback API.
 * The add-image button starts an upload through CommonApi, passing this activity as the
 * UpLoadImageParam receiver; resultImageUrl then appends each returned server path to the adapter.
 * A SuggestEvent posted on EventBus removes a row by position, so the adapter's rows are the one
 * list of images sent on submit. EventBus registration in onCreate is paired with unregistration
 * in onDestroy.
 */
package com.dorromex.mc.view.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.model.event.SuggestEvent;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.CommonApi;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.dorromex.mc.utils.CommonUtils;
import com.dorromex.mc.utils.Constant;
import com.dorromex.mc.viewholer.SuggestViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 意见反馈: the text and the uploaded images (their URLs are the adapter's rows) -> user/feedback.
 */
public class SuggestActivity extends BaseActivity implements CommonApi.UpLoadImageParam {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_add_image)
    TextView tvAddImage;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Server paths of uploaded images in the order they arrived; assigned in initData, and read on
     * submit to build the images field.
     */
    RecyclerArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        ButterKnife.bind(this);
        setStatusBarWhite();
        // Registration is what lets onEvent receive SuggestEvent removals; it must be undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("意见反馈");
        // Three thumbnails per row of the image grid.
        easyRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SuggestViewHolder(parent);
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_add_image, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_image://添加图片
                // Closes the keyboard before the permission and upload flow takes over the screen.
                CommonUtils.hideSoft(this, etContent);
                // Passing this as the last argument makes this activity the receiver of
                // resultImageUrl for the upload.
                CommonApi.getInstance().checkPermission(this, "feedback", Constant.UPLOAD_TYPE_IMAGE, "", "", this);
                break;
            case R.id.tv_submit:
                // The text is trimmed first, so whitespace-only input is treated as empty; images
                // alone are not enough to submit.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    CommonUtils.showWarning(this, "请输入反馈内容");
                    return;
                }
                requestFeedback();
                break;
        }
    }

    /**
     * 提交反馈
     */
    private void requestFeedback() {
        Map<String, String> map = MapUtils.createMap();
        map.put("content", etContent.getText().toString().trim());
        // Joins URLs with commas, e.g. ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg"; with no images
        // the value is an empty string.
        map.put("images", TextUtils.join(",", adapter.getAllData()));
        Observable<HttpResult<List<Object>>> observable = Api.getDefault().feedback(map);
        // On success only a toast is shown; the activity stays open with its text and images in
        // place.
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<Object>>(this) {
            @Override
            protected void _onNext(List<Object> objects) {
                CommonUtils.showSuccess(SuggestActivity.this, "提交成功");
            }
        }, "feedback", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, false, true);
    }

    /**
     * 图片上传完成
     */
    @Override
    public void resultImageUrl(String localImagePath, String imageServerPath) {
        // Appending puts the newest upload last, so grid order follows completion order.
        adapter.add(imageServerPath);
    }

    /**
     * 删除一张图片
     */
    @Subscribe
    public void onEvent(SuggestEvent suggestEvent) {
        // The position is an adapter index; removing it shifts every later image down by one.
        adapter.remove(suggestEvent.getPosition());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
