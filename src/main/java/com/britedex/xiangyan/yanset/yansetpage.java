/*
 * Settings hub. onCreate sets the layout, stores the ad slot view in the inherited adContainer
 * field and registers this activity as the click listener for the header icons and menu rows.
 * onClick then maps each tapped view id to the activity to start.
 */
package com.britedex.xiangyan.yanset;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.britedex.myutil.common.wode_xieyiactivity;
import com.britedex.xiangyan.MainActivity;
import com.britedex.xiangyan.R;
import com.britedex.xiangyan.tongji.yantongjipage;
import com.britedex.xiangyan.yanbaseactivity;

public class yansetpage extends yanbaseactivity {

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // An if chain on ids, unlike a switch, still compiles where R ids are not compile-time
        // constants.
        int vid = view.getId();
        if (vid == R.id.head_back) {
            // The back icon opens MainActivity rather than calling finish.
            Intent tomain = new Intent(this, MainActivity.class);
            startActivity(tomain);
        } else if (vid == R.id.set_head_tongji) {
            Intent tongji = new Intent(this, yantongjipage.class);
            startActivity(tongji);
        } else if (vid == R.id.set_lin_aboutus) {
            Intent aboutus = new Intent(this, yanaboutpage.class);
            startActivity(aboutus);
        } else if (vid == R.id.set_lin_yinsi) {
            Intent to_yinsi = new Intent(this, yanyinsipage.class);
            startActivity(to_yinsi);
        } else if (vid == R.id.set_lin_xieyi) {
            // The agreement row starts the library's wode_xieyiactivity directly, while the other
            // rows start this app's own subclasses.
            Intent to_xieyi = new Intent(this, wode_xieyiactivity.class);
            startActivity(to_xieyi);
        } else if (vid == R.id.set_lin_fankui) {
            Intent to_fankui = new Intent(this, yanfankuipage.class);
            startActivity(to_fankui);
        } else if (vid == R.id.set_lin_datasetting) {
            Intent to_dataset = new Intent(this, yandatasetpage.class);
            startActivity(to_dataset);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yanactivity_setpage);

        // The ad slot view is stored in a field declared outside this class, so the ad code there
        // can reach this layout's container.
        adContainer = findViewById(R.id.set_ad_container);//TTAdSdk框架广告

        ImageView backtomain= findViewById(R.id.head_back);
        backtomain.setOnClickListener(this);
        ImageView tongjipage= findViewById(R.id.set_head_tongji);
        tongjipage.setOnClickListener(this);
        ImageView setuppage= findViewById(R.id.set_head_setup);
        setuppage.setOnClickListener(this);
        LinearLayout lin_aboutus = findViewById(R.id.set_lin_aboutus);
        lin_aboutus.setOnClickListener(this);
        LinearLayout lin_yinsi = findViewById(R.id.set_lin_yinsi);
        lin_yinsi.setOnClickListener(this);
        LinearLayout lin_xieyi = findViewById(R.id.set_lin_xieyi);
        lin_xieyi.setOnClickListener(this);
        LinearLayout lin_fankui = findViewById(R.id.set_lin_fankui);
        lin_fankui.setOnClickListener(this);
        LinearLayout lin_set = findViewById(R.id.set_lin_datasetting);
        lin_set.setOnClickListener(this);
    }

}
