// Stands in for the image list screen of the ImageSelector library (com.yuyh.library.imgsel, not
// served here): a grid of the device's pictures (MediaStore), an optional camera tile, single or
// multiple choice, an optional centre crop; the chosen file paths go back as an
// ArrayList<String> in the extra "result".
package com.yuyh.library.imgsel.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub lists every picture in a single grid with no folder chooser, unlike the library's
 * screen, which lets the user switch between albums.
 */
public class ISListActivity extends Activity {

    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_RESULT = "result";
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int COLUMNS = 3;

    /** The paths chosen last time, ticked again when rememberSelected is set. */
    private static final ArrayList<String> sLastSelected = new ArrayList<>();

    private ISListConfig mConfig;
    private final List<String> mImages = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private BaseAdapter mAdapter;
    private TextView mConfirm;
    private Uri mPhotoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = (ISListConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (mConfig.rememberSelected) {
            mSelected.addAll(sLastSelected);
        }
        if (mConfig.statusBarColor != 0) {
            getWindow().setStatusBarColor(mConfig.statusBarColor);
        }
        int barHeight = dp(48);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(mConfig.titleBgColor);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, barHeight));
        ImageView back = new ImageView(this);
        if (mConfig.backResId != 0) {
            back.setImageResource(mConfig.backResId);
        }
        back.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        back.setOnClickListener(v -> finish());
        bar.addView(back, new LinearLayout.LayoutParams(barHeight, barHeight));
        TextView title = new TextView(this);
        title.setText(mConfig.title);
        title.setTextColor(mConfig.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (mConfig.multiSelect) {
            mConfirm = new TextView(this);
            mConfirm.setBackgroundColor(mConfig.btnBgColor);
            mConfirm.setTextColor(mConfig.btnTextColor);
            mConfirm.setPadding(dp(12), dp(6), dp(12), dp(6));
            mConfirm.setOnClickListener(v -> finishWith(mSelected));
            bar.addView(mConfirm);
            updateConfirm();
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        mAdapter = new ImageAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (mConfig.needCamera && position == 0) {
                takePhoto();
            } else {
                onPicked(mImages.get(mConfig.needCamera ? position - 1 : position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    /** The device's pictures, newest first. */
    private void loadImages() {
        mImages.clear();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                mImages.add(cursor.getString(0));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /** Takes a photo into a new MediaStore entry. */
    private void takePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        mPhotoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || mPhotoUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // No photo was taken: the empty entry made for it goes.
            getContentResolver().delete(mPhotoUri, null, null);
            return;
        }
        try (Cursor cursor = getContentResolver().query(mPhotoUri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                mImages.add(0, path);
                onPicked(path);
            }
        }
    }

    private void onPicked(String path) {
        if (!mConfig.multiSelect) {
            ArrayList<String> result = new ArrayList<>();
            result.add(mConfig.needCrop ? crop(path) : path);
            finishWith(result);
            return;
        }
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() < mConfig.maxNum) {
            mSelected.add(path);
        }
        updateConfirm();
        mAdapter.notifyDataSetChanged();
    }

    private void updateConfirm() {
        mConfirm.setText("OK (" + mSelected.size() + "/" + mConfig.maxNum + ")");
    }

    private void finishWith(ArrayList<String> paths) {
        sLastSelected.clear();
        sLastSelected.addAll(paths);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }

    /**
     * Cuts the largest centred aspectX:aspectY part out of the picture, scales it to
     * outputX x outputY and writes it as a JPEG to the cache; returns its path, or the
     * original path when the picture can't be read or the copy can't be written.
     */
    private String crop(String path) {
        // The stub crops here with Bitmap calls, while the library hands the picture to the system
        // crop activity, passing the aspect and output sizes as intent extras.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int cropWidth = Math.min(options.outWidth, options.outHeight * mConfig.aspectX / mConfig.aspectY);
        options.inSampleSize = Math.max(1, cropWidth / mConfig.outputX);
        options.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return path;
        }
        int width = Math.min(source.getWidth(), source.getHeight() * mConfig.aspectX / mConfig.aspectY);
        int height = width * mConfig.aspectY / mConfig.aspectX;
        Bitmap part = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        Bitmap output = Bitmap.createScaledBitmap(part, mConfig.outputX, mConfig.outputY, true);
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            output.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return path;
        }
        return file.getAbsolutePath();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImages.size() + (mConfig.needCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            if (mConfig.needCamera && position == 0) {
                TextView camera = new TextView(ISListActivity.this);
                camera.setText("Camera");
                camera.setGravity(Gravity.CENTER);
                camera.setLayoutParams(new AbsListView.LayoutParams(size, size));
                return camera;
            }
            String path = mImages.get(mConfig.needCamera ? position - 1 : position);
            ImageView imageView = new ImageView(ISListActivity.this);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mSelected.contains(path)) {
                imageView.setPadding(dp(4), dp(4), dp(4), dp(4));
                imageView.setBackgroundColor(mConfig.btnBgColor);
            }
            ISNav.getInstance().getImageLoader().displayImage(ISListActivity.this, path, imageView);
            return imageView;
        }
    }
}
