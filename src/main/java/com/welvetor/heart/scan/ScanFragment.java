/*
 * A QR scanner screen: CaptureHelper drives the camera preview on surfaceView with viewfinderView
 * drawn over it, and passes each decoded string to onResultCallback. That callback AES-decrypts
 * the text, parses it into a QrCodeBean and routes it. If the parse fails it shows a toast; if no
 * user row is stored locally it opens login; type 1 asks for confirmation and then opens
 * registration; any other type asks ScanModel for order details. The model's LiveData is observed
 * in initData, and the first non-empty payment closes this screen and opens the to-be-paid page.
 * Camera start and stop follow both the fragment lifecycle and the Fragmentation visibility
 * callbacks.
 */
package com.welvetor.heart.scan;

import android.Manifest;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.dialog.DialogManager;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.JsonUtil;
import com.welvetor.commonsdk.utils.encryption.CryptAES;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.QrCodeBean;
import com.welvetor.heart.databinding.FragmentScanBinding;
import com.welvetor.heart.order.ToBePaidFragment;
import com.welvetor.heart.user.login.LoginFragment;
import com.welvetor.heart.user.register.RegisterFragment;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanFragment extends CommonMVVMFragment<FragmentScanBinding, ScanModel> implements OnCaptureCallback, View.OnClickListener {
    /**
     * Created in initView through initSweep; every lifecycle and visibility callback below
     * dereferences it without a null check.
     */
    private CaptureHelper mCaptureHelper;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    public static final int RC_CAMERA = 1;
    //避免扫码频繁跳转页面
    private boolean isShow = false;

    public static ScanFragment newInstance() {
        Bundle args = new Bundle();
        ScanFragment fragment = new ScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getModelFromXmlID() {
        return 0;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_scan;
    }

    @Override
    protected void initView(View view) {
        surfaceView = mView.surfaceView;
        viewfinderView = mView.viewfinderView;
        mView.ivFlash.setOnClickListener(this);
        initSweep();

        //请求相机权限
        checkCameraPermissions();
    }

    /**
     * The button's selected state is the only record of whether the torch is on, so each tap flips
     * the flash mode and the state together.
     */
    private void clickFlash(View v) {
        if (v.isSelected()) {
            offFlash();
            v.setSelected(false);
        } else {
            openFlash();
            v.setSelected(true);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivFlash) {
            clickFlash(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();

    }

    /**
     * 关闭闪光灯
     */
    private void offFlash() {
        // Reads the current parameters, changes only the flash mode and writes them back, so other
        // camera settings stay as they were.
        Camera camera = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameter = camera.getParameters();
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameter);
    }

    /**
     * 打开闪光灯
     */
    public void openFlash() {
        Camera camera = mCaptureHelper.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameter = camera.getParameters();
        // Torch mode keeps the light on continuously instead of firing only during a capture.
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The model is shared by the activity: an order looked up by an earlier scanner is not
        // opened again.
        mModel.mutableLiveData.setValue(null);
        // Bound to the view lifecycle owner, so the observer is removed when this fragment's view
        // is destroyed.
        mModel.mutableLiveData.observe(getViewLifecycleOwner(), new Observer<PaymentBean>() {
            @Override
            public void onChanged(PaymentBean bean) {
                // continuousScan keeps delivering results, so isShow lets only the first order
                // open a page; null, which the model posts after a failed lookup, is ignored.
                if (!isShow && !CheckObjectUtil.isEmpty(bean)) {
                    // Pops this scanner first, so the order page takes its place instead of
                    // stacking on top of it.
                    pop();
                    List<PaymentBean.ShoppingDetailBean> list = bean.getList();
                    // Each detail item is given the order-level currency type before the bean is
                    // handed to ToBePaidFragment.
                    for (PaymentBean.ShoppingDetailBean item : list) {
                        item.setCurrencyType(bean.getCurrencyType());
                    }
                    start(ToBePaidFragment.newInstance(bean, 2), ISupportFragment.SINGLETASK);
                    isShow = true;
                }
            }
        });
    }

    private void initSweep() {
        // onCreate runs before the builder-style settings below; the chain ends by registering
        // this fragment as the result callback.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView);
        mCaptureHelper.onCreate();
        //震动
        mCaptureHelper.vibrate(true)
                //播放
                .playBeep(true)
                //全屏
                .fullScreenScan(true)
                //竖屏
                .supportVerticalCode(false)
                //连扫
                .continuousScan(true)
                .setOnCaptureCallback(this);
    }

    /**
     * Returns true at once when the permission is already held; otherwise it starts the system
     * request and returns false, and initView ignores the return value.
     */
    @AfterPermissionGranted(RC_CAMERA)
    private boolean checkCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mActivity, perms)) {
            return true;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), RC_CAMERA, perms);
            return false;
        }
    }

    /**
     * 数据的回调结果
     */

    @Override
    public boolean onResultCallback(String result) {
        // The scanned text is expected to be AES ciphertext whose plaintext is the JSON for a
        // QrCodeBean.
        String data = CryptAES.decrypt(result, "AES_KEY_HERE_16B", "AES_IV_HERE_016B");
        QrCodeBean qrCodeBean = (QrCodeBean) JsonUtil.parseJsonToBean(data, QrCodeBean.class);
        // Text that does not parse into a QrCodeBean only produces a hint toast; every path of
        // this callback returns true.
        if (qrCodeBean == null) {
            ToastUtils.show("请扫描指定二维码");
            return true;
        }

        // Any stored UserInfoBean row counts as being logged in; with none, the scan is dropped
        // and login opens.
        UserInfoBean first = LitePal.findFirst(UserInfoBean.class);
        if (first == null) {
            start(LoginFragment.newInstance(), ISupportFragment.SINGLETASK);
            return true;
        }

        // Type 1 carries a referrer: after confirmation its data is passed to registration. Every
        // other type triggers an order lookup whose result arrives later through mutableLiveData.
        if (qrCodeBean.getType() == 1) {
            DialogManager.getConfirmDialog(mActivity, "是否确定成为当前用户的的被推荐人？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    start(RegisterFragment.newInstance(qrCodeBean.getData()));
                }
            });
        } else {
            //获取二维码订单详情
            mModel.getQrDetail(qrCodeBean);
        }
        return true;

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fragmentation visibility callbacks repeat the resume and pause calls for tab switches
        // that never reach onResume or onPause.
        mCaptureHelper.onResume();
        // Tells the host to show the scan title.
        EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_my_scan_title)));
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mCaptureHelper.onPause();
    }
}
