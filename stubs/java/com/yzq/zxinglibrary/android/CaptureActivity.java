// Stand-in for yzq zxinglibrary's CaptureActivity: scans one code with zxing-android-embedded and returns it as extra "codedContent".
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class CaptureActivity extends Activity {

    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen has no flash-light or album buttons, which the library's scan screen shows
        // by default.
        barcodeView = new DecoratedBarcodeView(this);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config != null && config.isFullScreenScan()) {
            barcodeView.getBarcodeView().setMarginFraction(0);
        }
        barcodeView.setStatusText("将二维码/条码放入框内，即可自动扫描");
        setContentView(barcodeView);
        barcodeView.decodeSingle(result -> {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", result.getText()));
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
