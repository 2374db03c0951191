/*
 * Drives the OPPO game-center SDK (login, real-name check, exit dialog, more-games entry) and the
 * heytap ad SDK (interstitial, video interstitial, banner, rewarded video, native template)
 * through one lazily created singleton. MyApplication calls Init and then InitAD at startup. Each
 * Show method re-initialises the ad manager with the given activity, builds its ad with a listener
 * and calls loadAd, and the ad is shown later from the ready or success callback. The ad objects
 * and their containers are instance fields shared across methods. Interstitial and native loads
 * destroy the current banner, and the banner, interstitial and native close callbacks call
 * ShowBanner again after 10, 5 and 9 seconds. A granted reward is reported to Unity as a JSON
 * string posted to UnityPlayerActivity.mMainHandler.
 */
package com.rennolia.xxjysq.vivo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.unity3d.player.UnityPlayer;
import com.rennolia.xxjysq.nearme.gamecenter.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherSdk {
    /**
     * Log tag used by every Log.e call in this class.
     */
    private String TAG = "aaaaaaaa";
    /**
     * Singleton holder; it stays null until the first getInstance call.
     */
    private static OtherSdk otherSdk;
    private InterstitialAd mInterstitialAd;
    private InterstitialVideoAd mInterstitialVideoAd;
    private RewardVideoAd mRewardVideoAd;
    private BannerAd mBannerAd;
    public static Activity mActivity;
    public static UnityPlayerActivity mact;

    public static int Zong;
    protected UnityPlayer mUnityPlayer;

    private static String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成获取奖励";
    private static final String REWARD_TOAST_TEXT = "完成任务、恭喜成功获取奖励";

    /**
     * Banner container currently attached to the activity; ShowBanner removes it from its parent
     * before it inflates a replacement.
     */
    private FrameLayout mAdContainer;
    private FrameLayout mMoreGameLayout;
    private NativeTempletAd mNativeTempletAd;
    /**
     * Native ad view currently on screen; onAdSuccess destroys it before a newly loaded view takes
     * its place.
     */
    private INativeTempletAdView mINativeTempletAdView;
    /**
     * Inner container that holds the native ad view; the native close callback hides it with GONE,
     * and the next success makes it VISIBLE again.
     */
    private ViewGroup mYuanAdContainer;
    /**
     * Native template slot id; it is public and non-final, so callers can change it before
     * ShowYuansheng builds the ad.
     */
    public String mPosId = Const.Yuansheng_POS_ID;
    private AQuery mAQuery;

    //---------------------------------------------------
    public static Application Myapp;
    //---------------------------------------------------

    private OtherSdk() {
    }

    /**
     * Synchronized so that two threads asking at the same time still share one instance.
     */
    public static synchronized OtherSdk getInstance() {
        if (otherSdk == null)
            otherSdk = new OtherSdk();
        return otherSdk;
    }

    /**
     * 实名认证
     */
    public void ShiMing(final Activity activity) {
        // On success the result string is parsed as an integer age, so "17" gives the under-age
        // toast and "18" the adult toast; a string that does not parse is caught and printed, and
        // no toast appears.
        GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
            @Override
            public void onSuccess(String str) {
                try {
                    if (Integer.parseInt(str) < 18) {
                        Toast.makeText(activity, "已实名但未成年", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "已实名且已成年，尽情玩游戏吧", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // Code 1012 only shows a toast, and 1013 shows a toast and starts the check again,
                // which repeats for as long as 1013 comes back; any other failure code does
                // nothing.
                if (code == 1012) {
                    Toast.makeText(activity, "实名认证失败，但还可以继续玩游戏", Toast.LENGTH_SHORT).show();
                    //继续游戏
                } else if (code == 1013) {
                    Toast.makeText(activity, "实名认证失败，请重新认证", Toast.LENGTH_SHORT).show();
                    //重新认证
                    ShiMing(activity);
                }
            }
        });
    }

    /**
     * 调用 OPPO登录接口
     *
     * 登录
     */
    public void Login(final Activity activity) {
        // Both outcomes are only logged; no state here records whether the login succeeded.
        GameCenterSDK.getInstance().doLogin(activity, new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                Log.e(TAG, "onSuccess: "+resultMsg+"登录成功");
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                Log.e(TAG, "onFailure: resultMsg ==="+resultMsg +"resultCode === "+resultCode);
            }
        });
    }

    /**
     * 调用OPPO初始化接口
     *
     * Application的OnCreate中调用:
     * gameCenterSDK.init(APPSECRET,this);其中APPSECRET的值从OPPO运营平台获取
     * @param application
     */
    public void Init(Application application) {
        // The application is stored in the static Myapp before the SDK starts, so the reference
        // exists even if init throws.
        Myapp = application;
        GameCenterSDK.init(Const.oppo_App_secreat, application);
        //支付和登录的使用中有可能因为Android版本为9或以上的版本弹出关于Android P 的警告，因此需要关掉弹窗，以下是代码
        closeAndroidPDialog();
    }

    /**
     * 广告初始化
     */
    public void InitAD(Context context) {
        // Debug output is on. Each Show method later repeats this same init with its own activity
        // in place of the application context.
        InitParams initParams = new InitParams.Builder().setDebug(true).build();
        MobAdManager.getInstance().init(context, Const.oppo_App_Id, initParams);
    }

    /**
     * 使用官方退出框退出游戏
     */
    public void Exit(final Activity activity) {
        // The SDK shows its own exit dialog; exitGame runs only when the player confirms, and it
        // ends the process with status 0.
        GameCenterSDK.getInstance().onExit(activity, new GameExitCallback() {
            @Override
            public void exitGame() {
                System.exit(0);
                activity.finish();
            }
        });
    }

    /**
     * OPPO 关闭Android P的警告
     */
    private void closeAndroidPDialog(){
        // The two reflection blocks each have their own try, so a failure in the first does not
        // skip the second; every exception is only printed.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets the process's ActivityThread through its hidden static currentActivityThread
            // method, then sets its mHiddenApiWarningShown field to true so the hidden-API warning
            // counts as already shown.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示更多
     */
    public void MoreGame(final Activity activity) {
        // The button sits top-left, 300 px down, because margins are in pixels, not dp. Each call
        // inflates and adds another copy, and mMoreGameLayout keeps only the newest one.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.setMargins(0, 300, 0, 0);
        mMoreGameLayout = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.more_game, null);
        // A tap opens the game-center leisure page through jumpLeisureSubject.
        ImageButton mGoMore = mMoreGameLayout.findViewById(R.id.moreGames);
        mGoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "更多按钮被点击 ");
                GameCenterSDK.getInstance().jumpLeisureSubject();
            }
        });
        mMoreGameLayout.setAlpha(1);
        activity.addContentView(mMoreGameLayout, params);
    }


    /**
     * 插屏
     */
    public void ShowChaping(final Activity activity) {
        Log.e(TAG, "ShowChaping: ");
        // The ad manager is set up again before every interstitial request, using this activity as
        // context.
        InitParams initParams = new InitParams.Builder().setDebug(true).build();//设置true有调试信息，上线前改成false
        MobAdManager.getInstance().init(activity, Const.oppo_App_Id, initParams);

        // The listener reads the mInterstitialAd field rather than a local, so it always acts on
        // the interstitial created last.
        mInterstitialAd = new InterstitialAd(activity, Const.INTERSTITIAL_POS_ID);
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {

            @Override
            public void onAdReady() {
                //插屏广告素材加载完成
                Log.e(TAG, "插屏onAdReady: ");
                // The ad is shown as soon as its material is ready, and then any existing banner
                // is destroyed. mBannerAd keeps its reference, and its container stays attached.
                mInterstitialAd.showAd();
                if(mBannerAd!=null){
                    Log.e(TAG, "隐藏banner广告: ");
                    mBannerAd.destroyAd();
                }

            }

            @Override
            public void onAdClick() {
                //插屏广告点击
            }

            @Override
            public void onAdShow() {
                //插屏广告展示
            }

            @Override
            public void onAdClose() {
                //插屏广告关闭
                Log.e(TAG, "插屏ononAdClose: ");

                // new Handler() binds to the looper of the thread running this callback; after
                // 5000 ms it runs ShowBanner, which builds a fresh banner.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        ShowBanner(activity);
                    }
                }, 5 * 1000);//5秒
            }

            @Override
            public void onAdFailed(String msg) {
                //插屏广告错误返回
                Log.e(TAG, "插屏onAdFailed: " + msg);
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.e(TAG, "插屏onAdFailed111: " + code + msg);
            }
        });
        // Only starts loading; showing happens in onAdReady.
        mInterstitialAd.loadAd();
    }

    /**
     *
     * 视频插屏
     */


    public void ShowVedioChaping(final Activity activity){
        Log.e(TAG, "ShowVedioChaping: ");
        InitParams initParams = new InitParams.Builder().setDebug(true).build();//设置true有调试信息，上线前改成false
        MobAdManager.getInstance().init(activity,Const.oppo_App_Id,initParams);

        // The video interstitial uses the same slot id as the plain interstitial, and its listener
        // is passed to the constructor instead of through setAdListener.
        mInterstitialVideoAd = new InterstitialVideoAd(activity,Const.INTERSTITIAL_POS_ID, new IInterstitialVideoAdListener() {

            @Override
            public void onVideoPlayComplete() {
                //短视频插屏播放完成
                Log.e(TAG, "onVideoPlayComplete: ");
            }

            @Override
            public void onAdReady() {
                Log.e(TAG, "视频插屏onAdReady: ");
                // Shown on ready; unlike the plain interstitial it leaves the banner alone and
                // schedules nothing on close.
                mInterstitialVideoAd.showAd();
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow视频插屏: ");
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "视频插屏onAdClose: ");
            }

            @Override
            public void onAdFailed(String msg) {
                Log.e(TAG, "onAdFailed: 视频插屏"+msg);
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.e(TAG, "onAdFailed: 视频插屏"+code+msg);
            }
        });
        mInterstitialVideoAd.loadAd();
    }

    /**
     * Banner广告
     */
    public void ShowBanner(final Activity activity) {
        Log.e(TAG, "ShowBanner: ");
        InitParams initParams = new InitParams.Builder().setDebug(true).build();//设置true有调试信息，上线前改成false
        MobAdManager.getInstance().init(activity, Const.oppo_App_Id, initParams);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The banner container sits at the top of the screen, centred horizontally.
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Every call, including each re-show from onAdClose, first destroys the previous banner
        // and takes its container off the screen, then inflates and adds a new container.
        if(mBannerAd!=null){
            mBannerAd.destroyAd();
        }
        if(mAdContainer!=null){
            ((ViewGroup) mAdContainer.getParent()).removeView(mAdContainer);
        }
        mAdContainer = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.activity_banner, null);
        activity.addContentView(mAdContainer, params);

        mBannerAd = new BannerAd(activity, Const.BANNER_POS_ID);
        mBannerAd.setAdListener(new IBannerAdListener() {
            @Override
            public void onAdReady() {
                //广告加载完成 前端代码展示广告
                Log.e(TAG, "banner 广告onAdReady: ");
                mBannerAd.getAdView();
            }

            @Override
            public void onAdFailed(String msg) {
                //banner加载失败
                Log.e(TAG, "banner广告 onAdFailed: "+msg);
            }

            @Override
            public void onAdFailed(int code, String msg) {
                //banner加载失败
                Log.e(TAG, "banner广告 onAdFailed1111: "+code+msg);
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "banner 广告 onAdClose: ");
                // A closed banner comes back after 10,000 ms, because ShowBanner runs again with
                // the same activity.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        ShowBanner(activity);
                    }
                }, 10 * 1000);//10秒
            }

            @Override
            public void onAdShow() {
                //横幅广告展示

            }

            @Override
            public void onAdClick() {
                //横幅广告点击

            }
        });

        // The ad view is taken before loadAd and placed, if not null, full width inside the
        // container; loadAd then fills it.
        View adView = mBannerAd.getAdView();
        if (null != adView) {
            FrameLayout.LayoutParams adContainerLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adContainerLp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            mAdContainer.addView(adView, adContainerLp);
        }
        mBannerAd.loadAd();
    }


    /**
     * 视频广告
     */
    public void ShowVedio(final Activity activity) {
        Log.e(TAG, "ShowVedio: ");
        InitParams initParams = new InitParams.Builder().setDebug(true).build();//设置true有调试信息，上线前改成false
        MobAdManager.getInstance().init(activity, Const.oppo_App_Id, initParams);

        // The listener is passed to the constructor and reads the mRewardVideoAd field, so it acts
        // on the latest rewarded ad.
        mRewardVideoAd = new RewardVideoAd(activity, Const.REWARD_VIDEO_POS_ID, new IRewardVideoAdListener() {

            @Override
            public void onAdSuccess() {
                //视频数据加载成功
                Log.e(TAG, "视频onAdSuccess: ");
                // The video is shown only if the SDK reports it ready; otherwise the loaded data
                // is not shown.
                if (mRewardVideoAd.isReady()) {
                    mRewardVideoAd.showAd();
                }
            }

            @Override
            public void onAdFailed(String msg) {
                //视频加载失败回调
                Log.e(TAG, "视频onAdFailed "+msg);
            }

            @Override
            public void onAdFailed(int code, String msg) {
                //视频加载失败回调
                Log.e(TAG, "视频oonAdFailed11111 "+code+msg);
            }

            @Override
            public void onAdClick(long currentPos) {
                Log.e(TAG, "视频onAdClick: ");
            }

            @Override
            public void onVideoPlayStart() {
                Log.e(TAG, "onVideoPlayStart: ");
            }

            @Override
            public void onVideoPlayComplete() {
                Log.e(TAG, "onVideoPlayComplete: ");

            }

            @Override
            public void onVideoPlayError(String msg) {
                Log.e(TAG, "onVideoPlayError: "+msg);
            }

            @Override
            public void onVideoPlayClose(long currentPos) {
                Log.e(TAG, "onVideoPlayClose: "+currentPos);
            }

            @Override
            public void onReward(Object... arg0) {
                Log.e(TAG, "onReward: ");
                // Builds {"cmd":8,"flag":"1"} and posts it with what set to MSG_TO_UNITY to the
                // main handler, which forwards it to Unity. A JSONException skips the post and is
                // only printed.
                JSONObject obj = new JSONObject();
                try {
                    obj.put(Const.CMD, Const.CMD_CLOSE_VIEDO);
                    obj.put(Const.FLAG, Const.FLAG_TRUE);
                    Message msg = new Message();
                    msg.what = UnityPlayerActivity.MSG_TO_UNITY;
                    msg.obj = obj.toString();
                    UnityPlayerActivity.mMainHandler.sendMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLandingPageOpen() {
            }

            @Override
            public void onLandingPageClose() {
            }
        });
        // Loading gives up after 3000 ms, and the failure then arrives through onAdFailed.
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000)
                .build();
        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }


    public void ShowYuansheng(final Activity activity){
        Log.e(TAG, "ShowYuansheng: ");
        InitParams initParams = new InitParams.Builder().setDebug(true).build();//设置true有调试信息，上线前改成false
        MobAdManager.getInstance().init(activity, Const.oppo_App_Id, initParams);

        //广告容器, 方便你自己调整广告的位置
        LinearLayout linearLayout = new LinearLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        activity.addContentView(linearLayout, params);
        LinearLayout adContainer = new LinearLayout(activity);
        adContainer.setGravity(Gravity.CENTER);
        linearLayout.addView(adContainer, params);

        mYuanAdContainer = adContainer;
        // The template is requested at 320 by 320 dp.
        NativeAdSize mNativeAdSize = new NativeAdSize.Builder()
                .setHeightInDp(320)
                .setWidthInDp(320).build();
        mNativeTempletAd = new NativeTempletAd(activity, mPosId, mNativeAdSize,  new INativeTempletAdListener() {//第一个参数为容纳你这个广告sdk的activity引用，第二个参数为posId，第三个参数为我们广告的大小设置(长宽单位是dp)。
            @Override
            public void onAdSuccess(List<INativeTempletAdView> mAdList) {
                //广告加载成功之后回调这个接口, 接口会返回一个广告列表, 如果是单个广告, 如下使用
                Log.e(TAG, "原生onAdSuccess: ");
                // A null or empty list is ignored, so the old ad stays and the banner is not
                // touched.
                if (mAdList != null && mAdList.size() > 0) {
                    if (mINativeTempletAdView != null) {
                        mINativeTempletAdView.destroy();
                    }
                    if (mYuanAdContainer.getVisibility() != View.VISIBLE) {
                        mYuanAdContainer.setVisibility(View.VISIBLE);
                    }
                    if (mYuanAdContainer.getChildCount() > 0) {
                        mYuanAdContainer.removeAllViews();
                    }
                    // Only the first ad in the list is used. It is rendered after its view is
                    // attached, and the banner is destroyed once it is shown.
                    mINativeTempletAdView = mAdList.get(0);
                    View adView = mINativeTempletAdView.getAdView();
                    if (adView != null) {
                        mYuanAdContainer.addView(adView);
                        mINativeTempletAdView.render();
                    }

                    if(mBannerAd!=null){
                        Log.e(TAG, "隐藏banner广告: ");
                        mBannerAd.destroyAd();
                    }
                }
            }

            @Override
            public void onAdFailed(NativeAdError error) {
                Log.e(TAG, "原生onAdFailed: "+error);
            }

            @Override
            public void onRenderSuccess(INativeTempletAdView iNativeTempletAdView) {
            }

            @Override
            public void onRenderFailed(NativeAdError error, INativeTempletAdView iNativeTempletAdView) {
                Log.e(TAG, "onRenderFailed: "+error+iNativeTempletAdView);
            }

            @Override
            public void onAdShow(INativeTempletAdView iNativeTempletAdView) {
            }

            @Override
            public void onAdClick(INativeTempletAdView iNativeTempletAdView) {
            }

            @Override
            public void onAdClose(INativeTempletAdView iNativeTempletAdView) {
                // Closing clears and hides the container only when it still holds a view; the
                // banner is rebuilt 9000 ms later in either case.
                if (mYuanAdContainer != null) {
                    if (mYuanAdContainer.getChildCount() > 0) {
                        mYuanAdContainer.removeAllViews();
                        mYuanAdContainer.setVisibility(View.GONE);
                    }
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        ShowBanner(activity);
                    }
                }, 9 * 1000);//9秒
            }

        });

        mNativeTempletAd.loadAd();
    }
}
