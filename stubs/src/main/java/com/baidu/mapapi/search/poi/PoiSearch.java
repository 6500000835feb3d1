// Stand-in for Baidu's PoiSearch: there is no POI service, so every search answers RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.Searches;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.keyword == null) {
            return false;
        }
        // Unlike Baidu's SDK, no query is sent: the listener gets an empty PoiResult.
        final PoiResult result = new PoiResult();
        Searches.deliver(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
