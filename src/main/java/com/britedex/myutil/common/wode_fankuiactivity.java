/*
 * Feedback page where the back and submit buttons share one onClick: back closes the page, and
 * submit shows a toast and empties the input. onCreate also walks the inflated layout so that
 * touches outside text fields get the keyboard-hiding listener.
 */
package com.britedex.myutil.common;

import util.ToastUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.britedex.xiangyan.R;

public class wode_fankuiactivity extends yinghuobaseactivity {

    public EditText feedbackInput;
    public ImageButton backButton;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backButton) {
            finish();
        } else if (id == R.id.feekbackSubmitButton) {
            ToastUtil.showToast(wode_fankuiactivity.this,"您的反馈已经发送！",3);
            feedbackInput.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wode_feektbackpage);

        feedbackInput = findViewById(R.id.feedbackinput);
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
        Button submitButton = findViewById(R.id.feekbackSubmitButton);
        submitButton.setOnClickListener(this);

        // android.R.id.content is the frame holding the layout set above, so its first child is
        // the inflated root, and setupUI recurses from there.
        ViewGroup rootView = findViewById(android.R.id.content);
        View rootLayout = rootView.getChildAt(0);
        setupUI(rootLayout);
    }
}
