/*
 * Screen that lets the user pick a phone area code and returns it to the activity that launched
 * it. initData fetches area codes grouped by letter, builds the raw adapter and shows it. Typing
 * in the search box builds a filtered adapter from the same data, and clearing the box restores
 * the raw one. mCurrentAdapter tracks whichever adapter is on screen, and both the side index and
 * item clicks read it, so positions refer to the visible list. A click finishes the screen with
 * RESULT_OK and the selected bean, or with RESULT_CANCELED when the code or id is empty.
 */
package com.peltara.eduai.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.platformcore.utils.StringUtils;
import com.peltara.eduai.R;
import com.peltara.eduai.adapter.AreaCodeListAdapter;
import com.peltara.eduai.base.BasicActivity;
import com.peltara.eduai.entity.user.AreaCodeBean;
import com.peltara.eduai.entity.user.AreaCodeLetterBean;
import com.peltara.library.uilibs.widget.editText.ClearEditText;
import com.peltara.library.uilibs.widget.index.IndexView;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaCodeActivity extends BasicActivity {

    private ListView mLvAreaCodeListRaw;
    /**
     * Holds the full server list, kept unfiltered so that each search starts from all entries; it
     * is null until the request returns.
     */
    private List<AreaCodeLetterBean> mLetterList;
    private ClearEditText mCetSearch;
    private IndexView mIvIndex;

    /**
     * mRawAdapter shows the full list and mTempAdapter the latest search result; mCurrentAdapter
     * points at whichever is on screen.
     */
    private AreaCodeListAdapter mRawAdapter;
    private AreaCodeListAdapter mTempAdapter;
    private AreaCodeListAdapter mCurrentAdapter;

    /**
     * Keeps the list, the index letters and mCurrentAdapter in step. Swapping the ListView adapter
     * without this would leave index taps and clicks reading a different adapter.
     */
    private void setListViewAdapter(AreaCodeListAdapter adapter) {
        mLvAreaCodeListRaw.setAdapter(adapter);
        mIvIndex.setIndexArray(adapter.mLetterArray);
        mCurrentAdapter = adapter;
    }

    /**
     * Builds a new letter-grouped list that holds only areas whose name or spelling contains
     * searchStr, ignoring case. Letter groups with no match are left out. Example: searching "ch"
     * keeps an area spelled "Chile" under its letter group, while groups with no hits drop out.
     */
    private List<AreaCodeLetterBean> getMatchedLetterList(String searchStr, List<AreaCodeLetterBean> mLetterList) {
        List<AreaCodeLetterBean> matchedList = new ArrayList<AreaCodeLetterBean>();
        for (AreaCodeLetterBean areaCodeLetterBean : mLetterList) {
            List<AreaCodeBean> AreaCodeBeanList = areaCodeLetterBean.getArea_code_list();
            // A fresh bean is created for each letter, so the source list is never changed. It
            // joins the result only on its first match.
            AreaCodeLetterBean matchedLetter = new AreaCodeLetterBean();
            matchedLetter.setLetter(areaCodeLetterBean.getLetter());
            for (AreaCodeBean areaCodeBean : AreaCodeBeanList) {
                String areaName = areaCodeBean.getArea_name();
                String areaNameSpell = areaCodeBean.getArea_name_spell();
                // Skips entries whose name and spelling are both empty.
                if (!(StringUtils.isNull(areaName) && StringUtils.isNull(areaNameSpell))) {
                    if (areaName != null && areaName.toLowerCase().contains(searchStr.toLowerCase())
                            || areaNameSpell != null && areaNameSpell.toLowerCase().contains(searchStr.toLowerCase())) {
                        // The first match adds matchedLetter to the result; later matches in the
                        // same group only append to its list.
                        if (matchedList.contains(matchedLetter)) {
                            matchedLetter.getArea_code_list().add(areaCodeBean);
                        } else {
                            matchedList.add(matchedLetter);
                            matchedLetter.getArea_code_list().add(areaCodeBean);
                        }
                    }
                }
            }
        }
        return matchedList;
    }


    /**
     * A null context returns without launching. The chosen bean comes back in onActivityResult
     * under the extra deliver_area_code_bean.
     */
    public static void launchForResult(Activity context, int requestCode) {
        if (context == null) return;
        Intent intent = new Intent(context, ChooseAreaCodeActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_area_code;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.choose_country_and_area));
        mLvAreaCodeListRaw = findViewById(R.id.lv_area_code_list_raw);
        mCetSearch = findViewById(R.id.cet_search);
        mIvIndex = findViewById(R.id.iv_index);

        mCetSearch.setHint(getString(R.string.choose_country_and_area));
    }

    @Override
    protected void initListener() {
        mCetSearch.addTextChangedListener(watcher);
        mCetSearch.setOnEditorActionListener(onEditorActionListener);
        mIvIndex.setOnIndexChangedListener(onIndexChangedListener);
        mLvAreaCodeListRaw.setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected void initData() {
        startGetAreaCodeData();
    }

    @Override
    protected RefreshType getRefreshType() {
        return RefreshType.ProgressBar;
    }

    private void startGetAreaCodeData() {
        // Each response replaces mLetterList and installs a new raw adapter as the visible one.
        httpGet("api/mobile/member/getAreaCodeList").cacheFirstS().resultList(AreaCodeLetterBean.class)
                .subscribe(response -> {
                    mLetterList = response;
                    mRawAdapter = new AreaCodeListAdapter(mLetterList, getApplicationContext());
                    setListViewAdapter(mRawAdapter);
                });
    }

    @Override
    protected void reloadData() {
        // A retry re-runs the same request through initData.
        initData();
    }

    @Override
    protected void processClick(View view) {
        switch (view.getId()) {
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        /**
         * 点击条目时将所选区号返回给调用页
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Reads from mCurrentAdapter so the position matches the visible list, whether it is
            // filtered or not.
            AreaCodeBean areaCodeBean = (AreaCodeBean) mCurrentAdapter
                    .getItem(position);
            Intent data = new Intent();
            String areaCode = areaCodeBean.getArea_code();
            String areaCodeId = areaCodeBean.getArea_code_id();
            // An empty code or id finishes with RESULT_CANCELED and no bean, so callers receive
            // only complete entries.
            if (StringUtils.isNull(areaCode) || StringUtils.isNull(areaCodeId)) {
                setResult(RESULT_CANCELED, data);
            } else {
                data.putExtra("deliver_area_code_bean", areaCodeBean);
                setResult(RESULT_OK, data);
            }
            finish();
        }

    };

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is trimmed. Blank input restores the raw adapter once data has loaded;
            // otherwise each change installs a new filtered adapter.
            String searchStr = s.toString().trim();
            if (StringUtils.isNull(searchStr)) {
                if (mRawAdapter != null) {
                    setListViewAdapter(mRawAdapter);
                }
            } else {
                // Before the data arrives there is nothing to filter, so typing is ignored.
                if (mLetterList == null) {
                    return;
                }
                List<AreaCodeLetterBean> mMatchedList = getMatchedLetterList(searchStr, mLetterList);
                mTempAdapter = new AreaCodeListAdapter(mMatchedList,
                        getApplicationContext());
                setListViewAdapter(mTempAdapter);
            }
        }
    };

    private TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        // Consumes the search action so the keyboard does nothing further; filtering already
        // happens as the text changes.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return true;
        }
        return false;
    };

    private IndexView.OnIndexChangedListener onIndexChangedListener = new IndexView.OnIndexChangedListener() {

        @Override
        public void onIndexChanging(String letter, int sectionIndex) {
            if (mCurrentAdapter != null && mLvAreaCodeListRaw != null) {
                // Scrolls the visible list so the first row of the touched letter section sits at
                // the top; onIndexChecked does the same.
                int position = mCurrentAdapter.getPositionForSection(sectionIndex);
                mLvAreaCodeListRaw.setSelectionFromTop(position, 0);
            }
        }

        @Override
        public void onIndexChecked(String letter, int sectionIndex) {
            if (mCurrentAdapter != null && mLvAreaCodeListRaw != null) {
                int position = mCurrentAdapter.getPositionForSection(sectionIndex);
                mLvAreaCodeListRaw.setSelectionFromTop(position, 0);
            }
        }
    };

    @Override
    public void finish() {
        super.finish();
        // Plays the bottom-out animation on every finish, including after a selection.
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }
}
