/*
 * Declares a paged music search plus a download: listMusicByKeyword returns one PageInfo page of
 * UserMusic per call. downloadFile returns an OkHttp ResponseBody rather than a BaseMessageWrapper
 * reply.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.chatroom.PageInfo;
import com.beltetec.walnut.entity.chatroom.UserMusic;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface OnLineMusicListContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * Paging state reaches the View only as these two boolean flags.
     */
    void loadMoreEnabled(boolean enabled);

    void loadComplete(boolean result);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseMessageWrapper<PageInfo<UserMusic>>> listMusicByKeyword(String keyword, int pageNum, int pageSize);

    Observable<ResponseBody> downloadFile(String url);
  }
}
