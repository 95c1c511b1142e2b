/*
 * Profile menu fragment with four rows. The check-in row shows a fixed confirmation dialog, the
 * history row shows a fixed toast, the ad row loads and plays a rewarded video, and the exit row
 * finishes the host activity. The ad path starts in loadRewardVideoAd, which installs fresh
 * listeners and asks the ad SDK to load. The load callbacks store the ad in mTTRewardVideoAd and,
 * once the video is cached, call showRewardVideoAd. onDestroy releases the stored ad's mediation
 * manager.
 */
package com.drarorix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drarorix.config.config;

public class Layout3 extends Fragment implements View.OnClickListener {
    public static String TAG = "Layout3";
    private LinearLayout my_qd, my_his, my_ad, my_exit;
    private Context context;
    private View layoutView;
    /**
     * Latest ad handed back by the load callbacks. It is null until the first successful load,
     * which showRewardVideoAd checks for.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.layoutView = inflater.inflate(R.layout.layout3, container, false);
        this.context = this.layoutView.getContext();
        my_qd = layoutView.findViewById(R.id.my_qd);
        my_his = layoutView.findViewById(R.id.my_his);
        my_ad = layoutView.findViewById(R.id.my_ad);
        my_exit = layoutView.findViewById(R.id.my_exit);
        my_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建对话框创建器
                builder.setCancelable(true);// 点击后退键时响应，true为响应，false为不响应
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage("签到成功！");//设置显示信息
                builder.setPositiveButton("确定",//对话框中加入一个“确定”按钮
                        new DialogInterface.OnClickListener() {
                            // The handler is empty, so pressing the button only closes the dialog,
                            // which AlertDialog does by default.
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                Dialog dialog = builder.create();// 得到对话框
                dialog.show();// 显示对话框
            }
        });
        my_his.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "还没有浏览历史哦~", Toast.LENGTH_SHORT).show();
            }
        });
        my_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadRewardVideoAd();
            }
        });
        my_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the host activity closes the whole screen, not only this fragment.
                getActivity().finish();
            }
        });

        return this.layoutView;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 加载激励视频，缓存完成后自动展示
     */
    private void loadRewardVideoAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.mMediaId)
                .setOrientation(1)
                .build();
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative ttAdNative = ttAdManager.createAdNative(getActivity());
        // initListeners must run before the load call, because the SDK reports back through
        // mRewardVideoListener, which would otherwise be null on the first tap. Every tap builds
        // new listener objects and a new TTAdNative.
        initListeners();
        ttAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);

    }

    /**
     * 展示激励视频
     */
    private void showRewardVideoAd() {
        // Reached from the cached callback. If no load has stored an ad yet, it only logs and
        // shows the same message as a toast.
        if (mTTRewardVideoAd == null) {
            Log.i(TAG,"请先加载广告或等待广告加载完毕后再调用show方法");
            Toast.makeText(context,"请先加载广告或等待广告加载完毕后再调用show方法",Toast.LENGTH_SHORT).show();
            return;
        }
        // The interaction listener is attached before showing so its callbacks fire during
        // playback; it only logs events.
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(getActivity());
    }

    //监听器初始化
    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
                Toast.makeText(context, "reward load fail: errCode: " + code + ", errMsg: " + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                Log.i(TAG, "reward load success");
                Toast.makeText(context, "reward load success", Toast.LENGTH_SHORT).show();
                // Storing the ad here is what lets the later cached callback play it, because
                // showRewardVideoAd reads this field.
                mTTRewardVideoAd = rewardVideoAd;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
                Toast.makeText(context, "reward cached success", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "reward cached success 2");
                // show runs before the field is set to the argument below, so it plays the ad
                // stored by onRewardVideoAdLoad. The cached ad replaces that reference only
                // afterwards.
                showRewardVideoAd();
                Toast.makeText(context, "reward cached success 2", Toast.LENGTH_SHORT).show();
                mTTRewardVideoAd = ttRewardVideoAd;
            }
        };
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i(TAG, "reward onVideoError");

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i(TAG, "reward onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo");
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放mediation的引用
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }


}
