// Stand-in for Baidu's PoiDetailResult (never produced: there is no POI service).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
