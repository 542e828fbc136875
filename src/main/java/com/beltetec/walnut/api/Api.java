/*
 * Holds the backend base addresses, the page size, and the request header names and response codes
 * the client uses with the server.
 */
package com.beltetec.walnut.api;

/**
 * 接口地址
 */
public interface Api {

	/**
	 * 线上域名
	 */
	 String APP_DOMAIN = "https://api.service.example:9183/hutao/";

	/**
	 * 线上环境
	 */
	 String APP_IP = "https://api.service.example:9183/";

	/**
	 *https安全方式
	 */
	 String APP_IP_SAFETY = "https://api.service.example:9183/";
	/**
	 *http非安全方式
	 */
	 String APP_IP_UNSAFETY = "http://api.service.example:918/";

	/**
	 * 测试环境
	 */
	 String APP_IP_TEST = "http://test.service.example/";

	/**
	 * 分页每页的条数
	 */
	int PAGE_SIZE = 10;


	/**
	 * Header names, not values; the actual device id and tokens come from elsewhere at request
	 * time.
	 */
	interface Request {

		/**
		 * 1.接入方标识
		 */
		String PLATFORM = "ht-platform";

		/**
		 * 2.终端设备标识;用于标识唯一的手机设备
		 */
		String DEVICE_ID = "ht-device-id";

		/**
		 * 3.请求token值
		 */
		String ACCESS_TOKEN = "ht-access-token";

		/**
		 * 4.Refresh token;token值失效时,客户端根据该refresh token值向服务器端申请最新的请求AccessToken值
		 */
		String ACCESS_REFRESH_TOKEN = "ht-refresh-token";

	}

	/**
	 * TOKEN_EXCEPTION_CODE and TOKEN_REFRESH_ERROR are both 401, so a 401 alone cannot tell the
	 * two cases apart; ROOM_PASSWORD_ERROR_CODE is a String, so it is compared differently from
	 * the int codes.
	 */
	interface Response {

		/**
		 * 200(成功)
		 */
		int TOKEN_SUCCESS = 200;

		/**
		 * 401(未认证)
		 */
		int TOKEN_EXCEPTION_CODE = 401;

		/**
		 * 403(未授权)
		 */
		int NOT_PERMISSION_CODE = 403;

		/**
		 * 423(过期): Token已过期
		 */
		int EXPIRED_CODE = 423;

		/**
		 * 刷新token失败
		 */
		int TOKEN_REFRESH_ERROR = 401;

		/**
		 * 密码错误
		 */
		String ROOM_PASSWORD_ERROR_CODE = "4005";
	}


}
