package com.galrifen.truthdare;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galrifen.truthdare";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.9";
  public static final String IRONSOURCE_APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
  public static final String PP_URL = "http://apps-studio.example/privacy_policy.html";
  public static final String REMOTE_CONF_URL = "https://config-bucket.example/truthordare/truthordare-1.1.bs";
  public static final String SKU_PRO_INAPP = "truth_or_dare_all_2 truth_or_dare_all";
  public static final String SKU_PRO_SUB_WEEKLY = "";
  public static final String SKU_PRO_SUB_MONTHLY = "";
  public static final String SKU_PRO_SUB_YEARLY = "";
  public static final String SKU_PRO_GIFT_SUB_YEARLY = "";
}
