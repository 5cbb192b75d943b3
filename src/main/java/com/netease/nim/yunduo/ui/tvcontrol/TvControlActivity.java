/*
 * Remote-control screen for a TV reached through the TCL cast SDK, with two input modes switched
 * by a pair of tabs. One mode is a round button pad with four direction segments and a centre OK
 * button; the other is a TouchBarView touch pad whose swipes and taps map to direction, OK and
 * back keys. Separate image buttons send power, home, volume, back and menu keys to the
 * TCLRemoteControlProxy singleton. Button-pad and image-button commands go out only while
 * TCLDeviceManager reports a connection; otherwise the phone vibrates and a reused dialog offers
 * to open ConnectTvActivity. Setup happens in doBusiness, and onDestroy unregisters the device
 * observer.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityTvControlBinding;
import com.netease.nim.yunduo.utils.LogUtil;
import com.tcl.tcastsdk.mediacontroller.ITCLDeviceObserver;
import com.tcl.tcastsdk.mediacontroller.TCLDeviceManager;
import com.tcl.tcastsdk.mediacontroller.TCLRemoteControlProxy;
import com.tcl.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

public class TvControlActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab styling loaded once in doBusiness: the check drawable and colour mark the selected mode
     * tab, the uncheck pair the other tab.
     */
    int checkColor, uncheckColor;
    Drawable checkDrawable, uncheckDrawable;
    private ActivityTvControlBinding dataBinding;
    Vibrator vibrator;
    /**
     * Built on the first command sent without a connection and reused after that.
     */
    AlertDialog alertDialog;


    /**
     * Starts the screen with no extras; all of its state is set up in doBusiness.
     */
    public static void gotoTvControlActivity(Activity from) {
        Intent intent = new Intent(from, TvControlActivity.class);
        from.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_tv_control;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Every later view access goes through this binding, so the listeners and tab handlers
        // below depend on this line running first.
        dataBinding = DataBindingUtil.bind(view);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        checkDrawable = getResources().getDrawable(R.drawable.switch_custom_thumb_on);
        checkColor = getResources().getColor(R.color.white);
        // A colour resource loaded as a drawable, used as the background of the unselected tab.
        uncheckDrawable = getResources().getDrawable(R.color.transparent);
        uncheckColor = getResources().getColor(R.color.red_2);
        // init button control
        initButtonControl();
        message = Message.obtain();
        // 滑动HintText
        dataBinding.bvTvControlTouch.addOnTouchActionListener(new TouchBarView.TouchActionListener() {
            @Override
            public void onMoveAction(TouchBarView.ACTION_TYPE actionType) {
                // Maps touch-pad results to keys: swipes to the four directions, a single tap to
                // OK and a double tap to back. Unlike the button pad, these cases call the proxy
                // with no connection check. The check sits in ACTION_UP, which TouchBarView fires
                // just after any swipe of the same release and 300 ms before a tap's click result.
                switch (actionType) {
                    case MOVE_TO_RIGHT:
                        TCLRemoteControlProxy.getInstance().dirRightKeyAction();
                        break;
                    case MOVE_TO_LEFT:
                        TCLRemoteControlProxy.getInstance().dirLeftKeyAction();
                        break;
                    case MOVE_TO_DOWN:
                        TCLRemoteControlProxy.getInstance().dirDownKeyAction();
                        break;
                    case MOVE_TO_UP:
                        TCLRemoteControlProxy.getInstance().dirUpKeyAction();
                        break;
                    case SINGLE_CLICK:
                        TCLRemoteControlProxy.getInstance().okKeyAction();
                        break;
                    case DOUBLE_CLICK:
                        TCLRemoteControlProxy.getInstance().backKeyAction();
                        break;
                    // A new press hides the hint text; ACTION_UP shows it again only while no TV
                    // is connected, so the hint stays hidden after gestures made while connected.
                    case ACTION_PRESSE_DOWN:
                        if (dataBinding.tvTvControlTouchHint.getVisibility() == View.VISIBLE) {
                            dataBinding.tvTvControlTouchHint.setVisibility(View.GONE);
                        }
                        break;
                    case ACTION_UP:
                        // Asked on every release, so the vibration and dialog repeat for each
                        // gesture made without a connection.
                        if (!TCLDeviceManager.getInstance().isConnected()) {
                            warmIfNotConnectTv();
                            if (View.GONE == dataBinding.tvTvControlTouchHint.getVisibility())
                                dataBinding.tvTvControlTouchHint.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
        // click view
        dataBinding.imgvTvControlPower.setOnClickListener(this);
        // All image buttons, both mode tabs and the screen's back image share onClick, which tells
        // them apart by view id.
        dataBinding.imgvTvControlHome.setOnClickListener(this);
        dataBinding.imgvTvControlVolDown.setOnClickListener(this);
        dataBinding.imgvTvControlVolUp.setOnClickListener(this);
        dataBinding.imgvTvControlBack.setOnClickListener(this);
        dataBinding.imgvTvControlRecord.setOnClickListener(this);
        dataBinding.imgvTvControlMenu.setOnClickListener(this);
        dataBinding.tvTvControlButton.setOnClickListener(this);
        dataBinding.tvTvControlTouch.setOnClickListener(this);
        dataBinding.imgTvControlBack.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Builds the four segments of the button pad and its centre OK button. Every segment shares
     * the grey colours, a zero stroke and the same normal/pressed icon pair, and they are added in
     * the order down, left, up, right. Each listener returns early after the warning when no TV is
     * connected, calling onClickEventEnd on that path too, so every onClickEventEnter is matched
     * exactly once.
     */
    private void initButtonControl() {
        int menuColor = getResources().getColor(R.color.gray_3);
        int strokeColor = getResources().getColor(R.color.gray_3);
        // down
        RoundMenuView.RoundMenu down = new RoundMenuView.RoundMenu();
        down.selectSolidColor = menuColor;
        down.strokeColor = strokeColor;
        down.strokeSize = 0;
        down.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_normal));
        down.pressedIcon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_pressed));
        down.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TvControlActivity.class);
                // Checked at click time rather than once at setup, so the pad starts sending keys
                // as soon as a connection exists without rebuilding the menus.
                if (!TCLDeviceManager.getInstance().isConnected()) {
                    warmIfNotConnectTv();
                    MethodInfo.onClickEventEnd();
                    return;
                }
                TCLRemoteControlProxy.getInstance().dirDownKeyAction();
                MethodInfo.onClickEventEnd();
            }
        };
        dataBinding.rmvTvControlButtonWay.addRoundMenu(down);
        // left
        RoundMenuView.RoundMenu left = new RoundMenuView.RoundMenu();
        left.strokeSize = 0;
        left.selectSolidColor = menuColor;
        left.strokeColor = strokeColor;
        left.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_normal));
        left.pressedIcon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_pressed));
        left.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TvControlActivity.class);
                if (!TCLDeviceManager.getInstance().isConnected()) {
                    warmIfNotConnectTv();
                    MethodInfo.onClickEventEnd();
                    return;
                }
                TCLRemoteControlProxy.getInstance().dirLeftKeyAction();
                MethodInfo.onClickEventEnd();
            }
        };
        dataBinding.rmvTvControlButtonWay.addRoundMenu(left);

        // up
        RoundMenuView.RoundMenu up = new RoundMenuView.RoundMenu();
        up.strokeSize = 0;
        up.selectSolidColor = menuColor;
        up.strokeColor = strokeColor;
        up.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_normal));
        up.pressedIcon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_pressed));
        up.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TvControlActivity.class);
                if (!TCLDeviceManager.getInstance().isConnected()) {
                    warmIfNotConnectTv();
                    MethodInfo.onClickEventEnd();
                    return;
                }
                TCLRemoteControlProxy.getInstance().dirUpKeyAction();
                MethodInfo.onClickEventEnd();
            }
        };
        dataBinding.rmvTvControlButtonWay.addRoundMenu(up);


        // right
        RoundMenuView.RoundMenu right = new RoundMenuView.RoundMenu();
        right.strokeSize = 0;
        right.selectSolidColor = menuColor;
        right.strokeColor = strokeColor;
        right.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_normal));
        right.pressedIcon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_pressed));
        right.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TvControlActivity.class);
                if (!TCLDeviceManager.getInstance().isConnected()) {
                    warmIfNotConnectTv();
                    MethodInfo.onClickEventEnd();
                    return;
                }
                TCLRemoteControlProxy.getInstance().dirRightKeyAction();
                MethodInfo.onClickEventEnd();
            }
        };
        right.strokeSize = 0;
        dataBinding.rmvTvControlButtonWay.addRoundMenu(right);
        // ok
        dataBinding.rmvTvControlButtonWay.setCoreMenu(getResources().getColor(R.color.white), menuColor, strokeColor, 0, 0.43,
                ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_ok_normal)),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, TvControlActivity.class);
                        if (!TCLDeviceManager.getInstance().isConnected()) {
                            warmIfNotConnectTv();
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        TCLRemoteControlProxy.getInstance().okKeyAction();
                        MethodInfo.onClickEventEnd();
                    }
                });
    }

    /**
     * Works in two passes. First, the key-sending image buttons stop with the warning when no TV
     * is connected; then one branch per id acts. The mode tabs and the screen's back image skip
     * the connection check, so switching modes and leaving the screen work without a TV.
     */
    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, this);
        if ((v.getId() == R.id.imgv_tv_control_power || v.getId() == R.id.imgv_tv_control_home
                || v.getId() == R.id.imgv_tv_control_vol_down || v.getId() == R.id.imgv_tv_control_vol_up
                || v.getId() == R.id.imgv_tv_control_back || v.getId() == R.id.imgv_tv_control_record
                || v.getId() == R.id.imgv_tv_control_menu)
        ) {
            if (!TCLDeviceManager.getInstance().isConnected()) {
                warmIfNotConnectTv();
                MethodInfo.onClickEventEnd();
                return;
            }
        }
        // Button mode: styles this tab as selected, shows the button pad and hides the touch pad.
        if (v.getId() == R.id.tv_tv_control_button) {
            dataBinding.tvTvControlButton.setBackground(checkDrawable);
            dataBinding.tvTvControlTouch.setBackground(uncheckDrawable);
            dataBinding.tvTvControlButton.setTextColor(checkColor);
            dataBinding.tvTvControlTouch.setTextColor(uncheckColor);
            dataBinding.rlTvControlTouchWay.setVisibility(View.GONE);
            dataBinding.rlTvControlButtonWay.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_tv_control_touch) {
            dataBinding.tvTvControlTouch.setBackground(checkDrawable);
            dataBinding.tvTvControlButton.setBackground(uncheckDrawable);
            dataBinding.tvTvControlTouch.setTextColor(checkColor);
            dataBinding.tvTvControlButton.setTextColor(uncheckColor);
            dataBinding.rlTvControlButtonWay.setVisibility(View.GONE);
            dataBinding.rlTvControlTouchWay.setVisibility(View.VISIBLE);
            // Returning to touch mode brings back the hint, even if an earlier press hid it.
            if (View.GONE == dataBinding.tvTvControlTouchHint.getVisibility())
                dataBinding.tvTvControlTouchHint.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.img_tv_control_back) {
            finish();
        } else if (v.getId() == R.id.imgv_tv_control_power) {
            TCLRemoteControlProxy.getInstance().powerKeyAction();
        } else if (v.getId() == R.id.imgv_tv_control_home) {
            TCLRemoteControlProxy.getInstance().homeKeyAction();
        } else if (v.getId() == R.id.imgv_tv_control_vol_down) {
            TCLRemoteControlProxy.getInstance().volDownKeyAction();
        } else if (v.getId() == R.id.imgv_tv_control_vol_up) {
            TCLRemoteControlProxy.getInstance().volUpKeyAction();
        } else if (v.getId() == R.id.imgv_tv_control_back) {
            TCLRemoteControlProxy.getInstance().backKeyAction();
        } else if (v.getId() == R.id.imgv_tv_control_menu) {
            TCLRemoteControlProxy.getInstance().menuKeyAction();
        }
        // Reached by every path except the early return above, which ends the event itself, so
        // enter and end stay paired.
        MethodInfo.onClickEventEnd();
    }

    float posX, posY;
    float curPosX, curPosY;
    private boolean isSingleClick;
    private long firstTime = 0;
    private Message message;
    private final String TAG = "TvControlActivity";

    /**
     * Vibrates on every call, even while the dialog is already up. The dialog is built only once
     * and shown only when it is not already showing, so repeated commands without a connection
     * never stack dialogs.
     */
    private void warmIfNotConnectTv() {
        startVibrate(); //开始震动
        if (alertDialog == null) {
            // 没链接的话，弹窗提示先链接
            AlertDialog.Builder builder = new AlertDialog.Builder(TvControlActivity.this);
            builder.setTitle(getString(R.string.hint))
                    .setMessage(getString(R.string.didNotConnectTv)).setPositiveButton(getString(R.string.toConnect), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismissed before navigating, so it is not still showing when the user comes
                    // back from the connection screen.
                    dialog.dismiss();
                    // 跳转连接界面,
                    ConnectTvActivity.gotoConnectTvActivity(TvControlActivity.this);
                }
            }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog = builder.create();
        }
        if (!alertDialog.isShowing())
            alertDialog.show();
    }

    /**
     * Only logs each device event with the device IP and changes no state, so the screen does not
     * react to connection changes and instead asks isConnected at each command.
     */
    ITCLDeviceObserver itclDeviceObserver = new ITCLDeviceObserver() {
        @Override
        public void onFindDevice(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onFindDevice:" + tclDeviceInfo.getIp());

        }

        @Override
        public void onLostDevice(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onLostDevice:" + tclDeviceInfo.getIp());

        }

        @Override
        public void onDeviceConnected(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceConnected:" + tclDeviceInfo.getIp());

        }

        @Override
        public void onDeviceDisConnect(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceDisConnect:" + tclDeviceInfo.getIp());

        }

        @Override
        public void onDeviceConnectFailed(TCLDeviceInfo tclDeviceInfo, int i, String s) {
            LogUtil.i(TAG, "onDeviceConnectFailed:" + tclDeviceInfo.getIp());

        }

        @Override
        public void onDeviceInfoChanged(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceInfoChanged:" + tclDeviceInfo.getIp());

        }

        @Override
        public void onDeviceNotice(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceNotice:" + tclDeviceInfo.getIp());

        }

        @Override
        public void onDeviceConnecting(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceConnecting:" + tclDeviceInfo.getIp());
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the manager's reference to this anonymous observer, which as an
        // inner class holds the activity.
        if (itclDeviceObserver != null)
            TCLDeviceManager.getInstance().unRegister(itclDeviceObserver);
    }

    private void startVibrate() {
        // Vibrator pattern values are off/on times in milliseconds, starting with a delay: wait
        // 50, buzz 100, pause 0, buzz 100, about 250 ms in all; repeat index -1 plays it once.
        long[] pattern = {50, 100, 0, 100};
        // vibrator stays null until doBusiness fetches the system service.
        if (vibrator != null) {
            vibrator.vibrate(pattern, -1);
        }
    }
}
