/*
 * Declares a post composer: authorize returns an AuthorizeResp, and uploadFile and
 * uploadFileByVideo each send a File array and return a String. saveSharing submits content with
 * image and video URL strings and an int visibility type.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.engine.ImageEngine;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.AuthorizeResp;

import io.reactivex.Observable;

import java.io.File;

public interface SendDynamicContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    ImageEngine getImageEngine();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseMessageWrapper<AuthorizeResp>> authorize();

    Observable<BaseMessageWrapper<String>> uploadFile(File[] file);

    Observable<BaseMessageWrapper<String>> uploadFileByVideo(File[] files);

    Observable<BaseMessageWrapper> saveSharing(String content, String imgUrls, String videoUrls, int visibilityType);
  }
}
