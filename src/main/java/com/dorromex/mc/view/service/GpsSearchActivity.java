/*
 * Turns typed text into place suggestions from the Baidu suggestion search within the city passed
 * as "location". Each edit of the search box sends a request; the listener callback replaces the
 * list with the suggestions that carry a coordinate. Tapping a row returns that point's latitude
 * and longitude as strings with RESULT_OK and closes. The SuggestionSearch object is created in
 * initData and destroyed in onDestroy.
 */
package com.dorromex.mc.view.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.dorromex.mc.R;
import com.dorromex.mc.base.BaseActivity;
import com.dorromex.mc.viewholer.SearchHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索地点: keyword suggestions in the city passed as "location"; a row returns its latitude and
 * longitude as strings.
 */
public class GpsSearchActivity extends BaseActivity implements OnGetSuggestionResultListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.easyRecycleView)
    EasyRecyclerView easyRecycleView;

    /**
     * Created in initData with this activity as its result listener; released in onDestroy.
     */
    private SuggestionSearch mSuggestionSearch;
    private String city;
    /**
     * Only suggestions with a non-null point are ever added, which the click handler relies on
     * when it reads pt.
     */
    RecyclerArrayAdapter<SuggestionResult.SuggestionInfo> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_search);
        ButterKnife.bind(this);
        setStatusBarWhite();
        initData();
    }

    @Override
    protected void initData() {
        tvTitle.setText("搜索地点");
        // Read once; every request passes this city along.
        city = getIntent().getStringExtra("location");
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        easyRecycleView.setLayoutManager(new LinearLayoutManager(this));
        easyRecycleView.setAdapter(adapter = new RecyclerArrayAdapter<SuggestionResult.SuggestionInfo>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SearchHolder(parent);
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // Coordinates are turned into strings with + "", e.g. 39.9 becomes "39.9", so the
                // caller must parse them back.
                intent.putExtra("latitude", adapter.getItem(position).pt.latitude + "");
                intent.putExtra("longitude", adapter.getItem(position).pt.longitude + "");
                // RESULT_OK is set only here; leaving by the back button returns no coordinates.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A request goes out after every change to the text, so results arrive through
                // onGetSuggestionResult once per edit.
                mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(s.toString()).city(city));
            }
        });
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        // Each answer replaces the list (the suggestions with a point); no result empties it.
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        // A null result or any error code leaves the list empty, so the old rows are cleared
        // rather than kept.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                // Entries without a point are dropped because a tap on them would read
                // pt.latitude.
                if (info.pt != null) {
                    list.add(info);
                }
            }
        }
        // Clearing before adding makes each answer replace the rows instead of adding to them.
        adapter.clear();
        adapter.addAll(list);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSuggestionSearch.destroy();
    }
}
