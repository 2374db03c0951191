/*
 * Holds the constants the package shares: ad platform app ids and ad slot ids, preference key
 * names, JSON field names and flag values, and the integer command codes exchanged with the Unity
 * side. OtherSdk reads oppo_App_secreat and oppo_App_Id to start the game-center and ad SDKs. It
 * also reads BANNER_POS_ID, INTERSTITIAL_POS_ID, REWARD_VIDEO_POS_ID and Yuansheng_POS_ID as slot
 * ids, and CMD, FLAG, FLAG_TRUE and CMD_CLOSE_VIEDO to build the reward message. The nested
 * classes only group further id sets by platform.
 */
package com.rennolia.xxjysq.vivo;

public class Const {

    public static final Boolean IS_TEST = true;


    //TODO----------------------------------------------vivo广告
    public static final String App_Id = "YOUR_VIVO_APP_ID";
    public static final String App_key = "";
    public static final String Cp_ID = " ";

    //banner id
    public static final String BANNER_POS_ID = "351463";

    //插屏id
    public static final String INTERSTITIAL_POS_ID = "351464";
    //插屏大图
    public static final String INTERSTITIAL_POS_Big_ID = "351464";

    //开屏 id
    public static final String SPLASH_POS_ID = "351465";

    //横屏 ID
    public static final String LAND_SPLASH_POS_ID = "";

    public static final String YuanShengBANNER_POS_ID = "";

    //原生id
    public static final String Yuansheng_POS_ID = "351466";

    //激励视频 id
    public static final String REWARD_VIDEO_POS_ID = "351467";

    //-----------------------------------OpPo广告
    public static final String oppo_App_Id = "YOUR_OPPO_APP_ID";
    public static final String oppo_App_key = "";
    public static final String oppo_App_secreat = "YOUR_OPPO_APP_SECRET";
    public static final String oppo_CpId = "";


    //TODO------------------------------------------ Vivo广告接入--------------------------


    public static final String MediaID = "YOUR_VIVO_MEDIA_ID";
    public static final String Chaping_VivoId = "6173b5653c5a4d2295f8ce200776b097";
    public static final String Splash_VivoId = "a92d2ab417554660b2a0ac0c54b71922";
    public static final String Banner_VivoId = "f4d31dcf902049f4930fd65480bec43c";
    public static final String Vedio_VivoId = "9a40005b65a4432cbdc25f5eab7e78a4";
    public static final String Native_VivoId = "";

    //game_time 键名
    public static final String GAME_TIME = "game_time";
    //last_login_time
    public static final String LAST_LOGIN_TIME = "last_login_time";
    public static final String EXIT = "exit";
    public static final String FLAG = "flag";
    /**
     * The flag values are strings, not booleans, so a receiver compares them as "1" and "0";
     * onReward in OtherSdk puts FLAG_TRUE under the FLAG key.
     */
    public static final String FLAG_TRUE = "1";
    public static final String FLAG_FALSE = "0";
    /**
     * CMD is the JSON key for the command code, so the reward report built in OtherSdk reads
     * {"cmd":8,"flag":"1"}.
     */
    public static final String CMD = "cmd";


    //TODO-------------------------------------------U3D 通信---------------------------
    public static final int CMD_SHOW_INTERSTITIAL = 7;
    public static final int CMD_SHOW_VIEDO = 6;
    public static final int CMD_CLOSE_INTERSTITIAL = 9;
    /**
     * OtherSdk sends this code (8) with flag "1" when a rewarded video grants its reward.
     */
    public static final int CMD_CLOSE_VIEDO = 8;

    public static final int CMD_SHOW_BANNER = 10;
    public static final int CMD_HIDE_BANNER = 11;

    //显示购买框
    public static final int CMD_SHOW_BUY = 12;

    /**
     * The NATIVE_CMD_ codes use 1 to 5, so they never overlap the 6 to 12 range of the ad command
     * codes above.
     */
    public static final int NATIVE_CMD_INIT = 1;
    public static final int NATIVE_CMD_INIT_AD = 2;
    public static final int NATIVE_CMD_HIDE_COVER = 3;

    public static final int NATIVE_CMD_VIBRATE = 4;
    //显示更多按钮
    public static final int NATIVE_CMD_SHOW_MORE = 5;
//TODO------------------------------------------- 平台实例id

    /**
     * 平台实例
     */
    public class PLAT_FLAG {
        /**
         * Numeric tags that tell platforms apart; 100 is the default and 101 the second platform.
         */
        public static final int PLAT_DEFAULT = 100;
        public static final int PLAT_TT = 101;

        public static final String INTERSTITIAL = "u7m3hc4gvm";
        public static final String BANNER = "j1pcnpx5tu";
        public static final String VEDIO = "e7hm5vx799";
    }

    /**
     * 穿山甲appid
     */
    public class PLAT_TT {

        /**
         * This class groups the app id and slot ids for one further ad platform, including a
         * full-screen video slot that the other groups lack.
         */
        public static final String APP_ID = "YOUR_TT_APP_ID";

        /**
         * 穿山甲广告位id
         */
        public static final String INTERSTITIAL_ID = "945336951";
        public static final String BANNER_ID = "945336948";
        public static final String VEDIO_ID = "945336955";
        public static final String FULL_VEDIO_ID = "945235771";
        public static final String SPLASH_ID = "887354460";
    }


    /**
     * 平台实例
     */
    public class PLAT_AD {
        public static final String APP_ID = "";

        public static final String INTERSTITIAL_ID = "";
        public static final String BANNER_ID = "";
        public static final String VEDIO_ID = "";
        public static final String SPLASH_ID = "";
        public static final String NATIVE_INTERSTITIAL = "";
    }

}
