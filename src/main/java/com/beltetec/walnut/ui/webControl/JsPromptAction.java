/*
 * Event names a page sends as prompt() messages, matched by SuperChromeClient.parseMessage.
 */
package com.beltetec.walnut.ui.webControl;

public interface JsPromptAction {
    //充值
    String RECHARGE = "recharge";
    //获取用户id
    String GETUSERID = "getId";
}
