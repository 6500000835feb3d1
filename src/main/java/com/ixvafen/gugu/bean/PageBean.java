/*
 * Paging fields: current and total page, page size, count, and end-of-range flags.
 */
package com.ixvafen.gugu.bean;

public class PageBean {
	public int cur_page;
    public int total_page;
    public int page_size;
    public int total_count;
    public boolean first_page; //第一页
    public boolean last_lage; //最后一页
}
