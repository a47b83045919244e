/*
 * An XPopup centred popup that shows a bitmap in the ImageView of its layout. setImageCode only
 * stores the bitmap; initPopupContent copies it into the view, so the bitmap must be set before
 * the popup content is initialised for it to show.
 */
package com.welvetor.commonsdk.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.welvetor.commonsdk.R;

public class IMCodeDialog extends CenterPopupView {

    private Bitmap codeBitmap;

    public IMCodeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.public_dialog_im_code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        ImageView dialogImCode = findViewById(R.id.dialog_im_code);
        // A null bitmap leaves whatever image the layout itself declares.
        if (codeBitmap != null) {
            dialogImCode.setImageBitmap(codeBitmap);
        }
    }

    /**
     * 设置要显示的二维码图片
     */
    public void setImageCode(Bitmap codeBitmap) {
        this.codeBitmap = codeBitmap;
    }

}
