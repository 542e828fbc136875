/*
 * Response carrying two separately paged lists of ranked user info, list1 and list2; the accessors
 * only swap PageInfo references, and either list is null until it is set.
 */
package com.beltetec.walnut.entity.chatroom;

public class AppUserRankResp {

    private PageInfo<AppUserInfoWithRankResp> list1;
    private PageInfo<AppUserInfoWithRankResp> list2;

    public PageInfo<AppUserInfoWithRankResp> getList1() {
        return list1;
    }

    public void setList1(PageInfo<AppUserInfoWithRankResp> list1) {
        this.list1 = list1;
    }

    public PageInfo<AppUserInfoWithRankResp> getList2() {
        return list2;
    }

    public void setList2(PageInfo<AppUserInfoWithRankResp> list2) {
        this.list2 = list2;
    }
}
