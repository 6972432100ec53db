/*
 * Plays one video from a URL passed in the intent and takes the title from the intent as well.
 * initData attaches a MediaController and starts playback at once. The back button finishes the
 * activity, and onDestroy stops playback before the base class tears down.
 */
package com.dorromex.mc.view.work;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.utils.Constant;

//播放视频(装货、卸货、步骤视频)
public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra(Constant.INTENT_TITLE));
        String url = getIntent().getStringExtra(Constant.INTENT_URL);
        // Without a URL the activity shows a toast and stays open with an idle VideoView; the
        // return keeps Uri.parse and start from running.
        if (isEmpty(url)) {
            showToast(getString(R.string.url_none));
            return;
        }
        // The MediaController gives the VideoView on-screen play, pause and seek controls.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopping first releases the VideoView's media playback before the base class runs its
        // own destroy work.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
