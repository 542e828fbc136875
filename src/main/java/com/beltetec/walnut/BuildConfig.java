package com.beltetec.walnut;

/**
 * 自动生成
 */

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.beltetec.walnut";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hutao_001";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.0.2.011";

  // 是否使用灰度
  public static final boolean USE_CANARY = false;
  // 是否启用测试环境
  public static final boolean TEST_MODE = false;
  //控制log打印
  public static final boolean LOG_DEBUG=false;
}
