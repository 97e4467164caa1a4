/*
 * Shows a layout holding a logo image after the base class has made the window full-screen and
 * title-less, and keeps the logo view in a public field.
 */
package com.britedex.myutil.chuanshanjia;

import android.os.Bundle;
import android.widget.ImageView;

import com.britedex.myutil.common.yinghuobaseactivity;
import com.britedex.xiangyan.R;

public class applogopage extends yinghuobaseactivity {

    public ImageView logoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_activity_);
        logoImage = findViewById(R.id.logo_image);
    }
}
