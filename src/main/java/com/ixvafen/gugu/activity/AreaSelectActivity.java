/*
 * Loads a list of areas from a JSON asset, adds pinyin fields to each entry, sorts the list and
 * shows it for the user to pick from. The pick goes back to the caller as "locale" and "code"
 * extras with RESULT_OK. areaList always holds the full sorted list, while the adapter switches
 * between it and a filtered list as the search text changes. The side bar jumps by index within
 * areaList, and it is hidden whenever a filter is shown so its indexes match the rows on screen.
 * The title-bar icons flip searchClosed, and updateSearchState redraws the bar from that flag.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.AreaPhoneAdapter;
import com.ixvafen.gugu.bean.AreaPhoneBean;
import com.ixvafen.gugu.util.AssetJsonReader;
import com.ixvafen.gugu.util.PinyinUtils;
import com.ixvafen.gugu.view.DLSideBar;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public class AreaSelectActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context = this;
    private ImageView imgSearch, imgBack;
    private TextView txtTitle;
    private EditText etSearch;
    private ListView lvArea;
    private DLSideBar sbIndex;
    private AreaPhoneAdapter areaAdapter;

    /**
     * True while the title is shown and the search field is hidden; onClick flips it and
     * updateSearchState redraws the bar from it.
     */
    private boolean searchClosed = true;

    /**
     * Full sorted list. This same object is handed to the adapter in initViews, so loadAreaData
     * clears and refills it in place and then notifies the adapter.
     */
    private ArrayList<AreaPhoneBean> areaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_area_select);

        // ADJUST_PAN pans the window when the keyboard opens instead of resizing the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // initViews must run first, because loadAreaData calls notifyDataSetChanged on the adapter
        // created there.
        initViews();
        loadAreaData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(com.github.jokar.multilanguages.library.MultiLanguage.setLocal(newBase));
    }

    private void initViews() {
        imgSearch = (ImageView) findViewById(R.id.img_search);
        imgBack = (ImageView) findViewById(R.id.img_back);
        txtTitle = (TextView) findViewById(R.id.txt_tittle);
        etSearch = (EditText) findViewById(R.id.et_search);
        lvArea = (ListView) findViewById(R.id.lv_area);
        sbIndex = (DLSideBar) findViewById(R.id.sb_index);

        imgSearch.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        lvArea.setVerticalScrollBarEnabled(false);
        lvArea.setFastScrollEnabled(false);
        areaAdapter = new AreaPhoneAdapter(context, areaList);
        lvArea.setAdapter(areaAdapter);
        lvArea.setOnItemClickListener(itemClickListener);

        sbIndex.setOnTouchingLetterChangedListener(sideBarListener);

        etSearch.addTextChangedListener(searchWatcher);
    }

    private void loadAreaData() {
        areaList.clear();
        // The asset file name comes from a string resource; a null result is treated as an empty
        // array, which leaves the list empty.
        JSONArray jsonArray = AssetJsonReader.readJsonArray(getResources().getString(R.string.area_select_json_name), context);
        if (jsonArray == null)
            jsonArray = new JSONArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            AreaPhoneBean areaBean = new AreaPhoneBean();
            areaBean.name = jsonArray.optJSONObject(i).optString("zh");
            // The initial comes from the first character of the Chinese name only; both the side
            // bar and the search match against it.
            areaBean.fisrtSpell = PinyinUtils.toPinyinInitials(areaBean.name.substring(0, 1));
            areaBean.name_py = PinyinUtils.toPinyin(areaBean.name);
            areaBean.code = jsonArray.optJSONObject(i).optString("code");
            areaBean.locale = jsonArray.optJSONObject(i).optString("region");
            areaBean.en_name = jsonArray.optJSONObject(i).optString("en");
            areaList.add(areaBean);
        }
        // The side bar scrolls to the first index in this order whose initial matches the touched
        // letter.
        Collections.sort(areaList, new AreaPhoneBean.ComparatorPY());
        areaAdapter.notifyDataSetChanged();
    }


    private void updateSearchState() {
        if (searchClosed) {
            imgSearch.setImageResource(R.mipmap.search);
            imgSearch.setVisibility(View.VISIBLE);
            // Clearing the text fires searchWatcher, whose empty branch puts the full list back
            // and shows the side bar again.
            etSearch.setText("");
            etSearch.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);
        } else {
            imgSearch.setImageResource(R.mipmap.clean);
            // The icon stays visible as the clear button, so the title bar does not shift while
            // searching.
            imgSearch.setVisibility(View.VISIBLE);
            etSearch.setVisibility(View.VISIBLE);
            etSearch.setFocusable(true);
            txtTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps an entry when the query occurs in its pinyin or its initial ignoring case, or in its
     * Chinese name as typed; e.g. typing "a" keeps every entry whose pinyin contains an a or whose
     * initial is A. areaList itself is left unchanged, so clearing the query can restore it.
     */
    private void filterAreas(String newText) {
        ArrayList<AreaPhoneBean> filterList = new ArrayList<>();
        for (int i = 0; i < areaList.size(); i++) {
            if (containsIgnoreCase(areaList.get(i).name_py, newText)
                    || areaList.get(i).name.contains(newText)
                    || containsIgnoreCase(areaList.get(i).fisrtSpell, newText))
                filterList.add(areaList.get(i));
        }
        areaAdapter.setAreaList(filterList);
    }

    /**
     * Both strings are upper-cased before the substring test, so "ab" and "AB" find the same
     * entries.
     */
    public boolean containsIgnoreCase(String str, String searchStr) {
        return str.toUpperCase().contains(searchStr.toUpperCase());
    }

    private DLSideBar.OnTouchingLetterChangedListener sideBarListener = new DLSideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetter(String s) {
            // Scans from the top and scrolls to the first entry whose initial equals the letter,
            // ignoring case; a letter with no entry leaves the list where it is.
            if (areaList.size() > 0) {
                for (int i = 0; i < areaList.size(); i++) {
                    if (areaList.get(i).fisrtSpell.compareToIgnoreCase(s) == 0) {
                        lvArea.setSelection(i);
                        return;
                    }
                }
            }
        }
    };

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Whitespace-only text counts as empty. Non-empty text filters the list and hides the
            // side bar, because the side bar's indexes refer to the full list.
            if (!"".equals(s.toString().trim())) {
                filterAreas(s.toString().trim());
                sbIndex.setVisibility(View.GONE);
            } else {
                sbIndex.setVisibility(View.VISIBLE);
                areaAdapter.setAreaList(areaList);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads from the adapter's current list rather than areaList, so a position in a
            // filtered view maps to the right entry.
            AreaPhoneBean hypa = areaAdapter.getAreaList().get(position);
            Intent intent = new Intent();
            intent.putExtra("locale", hypa.locale);
            intent.putExtra("code", hypa.code);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // While search is open, back closes the search first instead of leaving the activity.
            case R.id.img_back:
                if (searchClosed)
                    finish();
                else {
                    searchClosed = true;
                    updateSearchState();
                }
                break;
            // Opens the search when it is closed. When it is open, the icon acts as the clear
            // button and only empties the text, which restores the full list through
            // searchWatcher.
            case R.id.img_search:
                if (searchClosed) {
                    searchClosed = false;
                    updateSearchState();
                } else {
                    etSearch.setText("");
                }
                break;
            default:
                break;
        }
    }
}
