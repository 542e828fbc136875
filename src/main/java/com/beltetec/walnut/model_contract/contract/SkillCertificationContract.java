/*
 * Declares skill certification with uploads: authorize returns an AuthorizeResp and uploadFile
 * returns a String. skillVerify submits the certificate name, skill id, certificate URL and type,
 * an int type, and an audio URL with its length.
 */
package com.beltetec.walnut.model_contract.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.entity.AuthorizeResp;

import io.reactivex.Observable;

import java.io.File;

public interface SkillCertificationContract {

  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void refreshavatarImg(String out);

    /**
     * Takes a path and a count of seconds for the audio clip.
     */
    void refreshavatarAudio(String path,int second);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseMessageWrapper<AuthorizeResp>> authorize();

    Observable<BaseMessageWrapper<String>> uploadFile(File[] files);

    Observable<BaseMessageWrapper> skillVerify(String certificateName, int skillId, String certificateUrl, int certificateType,
                                               int type, String audioUrl, int audioSecond);
  }
}
