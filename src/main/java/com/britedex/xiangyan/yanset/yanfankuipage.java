/*
 * Reuses the feedback page from wode_fankuiactivity and only restyles it after super.onCreate. It
 * sets the delegate_fragment background and gives the back button this app's image at 50 by 23 dp.
 */
package com.britedex.xiangyan.yanset;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.britedex.myutil.common.wode_fankuiactivity;
import com.britedex.myutil.common.yinghuobaseactivity;
import com.britedex.xiangyan.R;

public class yanfankuipage extends wode_fankuiactivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((LinearLayout) findViewById(R.id.delegate_fragment)).setBackgroundResource(R.drawable.yanbackground);

        int backbtnwidth = yinghuobaseactivity.dpToPx(50,this);
        int backbtnheight = yinghuobaseactivity.dpToPx(23,this);
        // Changing the existing params keeps their layout type, and setLayoutParams makes the view
        // apply the new size.
        ViewGroup.LayoutParams weidlp = backButton.getLayoutParams();
        weidlp.width = backbtnwidth;
        weidlp.height = backbtnheight;
        backButton.setLayoutParams(weidlp);

        backButton.setBackgroundResource(R.drawable.yantuizhuanhuang);
    }

}
