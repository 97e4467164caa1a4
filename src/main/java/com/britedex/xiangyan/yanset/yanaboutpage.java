/*
 * Reuses the about page from wode_abountactivity and only restyles it. It sets the
 * delegate_fragment background, resizes the back button and gives it this app's image, sets the
 * menu background, and shows the version and developer text from this app's strings in bright
 * yellow. Each change relies on super.onCreate having set the content view and the inherited views
 * first.
 */
package com.britedex.xiangyan.yanset;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.britedex.myutil.common.wode_abountactivity;
import com.britedex.myutil.common.yinghuobaseactivity;
import com.britedex.xiangyan.R;

public class yanaboutpage extends wode_abountactivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((LinearLayout) findViewById(R.id.delegate_fragment)).setBackgroundResource(R.drawable.yanbackground);

        // The button size is given as 50 by 23 dp and passed through dpToPx, since LayoutParams
        // take pixels.
        int backbtnwidth = yinghuobaseactivity.dpToPx(50,this);
        int backbtnheight = yinghuobaseactivity.dpToPx(23,this);
        // The params are changed in place; setLayoutParams hands them back so the view lays itself
        // out again at the new size.
        ViewGroup.LayoutParams weidlp = backButton.getLayoutParams();
        weidlp.width = backbtnwidth;
        weidlp.height = backbtnheight;
        backButton.setLayoutParams(weidlp);

        backButton.setBackgroundResource(R.drawable.yantuizhuanhuang);

        menuLayout.setBackgroundResource(R.drawable.yansjbackground);

        String yanversion = getString(R.string.yan_version);
        versionText.setText(yanversion);
        String yandev = getString(R.string.yan_dev);
        itemText.setText(yandev);

        versionText.setTextColor(ContextCompat.getColor(this,R.color.bright_yellow));
        itemText.setTextColor(ContextCompat.getColor(this,R.color.bright_yellow));
    }

}
