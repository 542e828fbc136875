package com.beltetec.walnut.api;

/**
 * 空白web页地址及url
 */
public interface URLConfig {

    /**
     * 默认pic前缀
     */
    String OOS_DEFAULT_PREFIX = "http://oss.service.example";

    /**
     * 默认用户协议地址
     */
    String AGREEMENT_DEFAULT_URL = "http://test.service.example/template/agreement.html";

    /**
     * 默认常见问题地址
     */
    String FEGURL_DEFAULT_URL = "http://test.service.example/template/faq.html";

    /**
     * 默认VIP介绍地址
     */
    String VIP_DEFAULT_URL = "http://test.service.example/template/vip.html";

    /**
     * 默认邀请地址
     */
    String INVITE_DEFAULT_URL = "http://test.service.example/template/invite.html";

    /**
     * 默认我的贵族介绍地址
     */
    String NOBILITY_DEFAULT_URL = "http://test.service.example/template/nobility.html";

    /**
     * 错误页面地址
     */
    String ERROR_PAGE = "file:///android_asset/error/html/404.html";

}
