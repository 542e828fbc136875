/*
 * A generic page of results: position and size counters plus the list of items of type T on the
 * current page.
 */
package com.beltetec.walnut.entity.chatroom;

import java.util.List;

/**
 * <B>功能描述：</B>分页数据
 */
public class PageInfo<T> {
    private int pageNum;// 当前页
    private int pageSize;// 每页数量
    /**
     * size counts the items on this page, while pageSize is the page capacity. For example, with a
     * total of 23 and a pageSize of 10, pages is 3 and the last page's size is 3. Nothing here
     * computes or checks these counters.
     */
    private int size;// 当前页数量
    private int pages;// 总页数
    private int total;// 总数
    /**
     * The list is null until set, and the getter returns the stored list itself.
     */
    private List<T> list;// 数据列表

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
