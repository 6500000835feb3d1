// Stand-in for Baidu's RoutePlanSearch: there is no route service, so every search answers RESULT_NOT_FOUND.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.Searches;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) {
            return false;
        }
        // Unlike Baidu's SDK, no route is planned: the listener gets an empty WalkingRouteResult.
        final WalkingRouteResult result = new WalkingRouteResult();
        Searches.deliver(() -> {
            if (listener != null) {
                listener.onGetWalkingRouteResult(result);
            }
        });
        return true;
    }
}
