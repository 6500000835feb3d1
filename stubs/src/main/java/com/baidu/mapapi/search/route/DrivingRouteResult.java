// Stand-in for Baidu's DrivingRouteResult (never produced: there is no route service).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class DrivingRouteResult extends SearchResult {
}
