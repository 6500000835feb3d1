// Stand-in for Baidu's IndoorRouteResult (never produced: there is no route service).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}
