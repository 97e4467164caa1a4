/*
 * Pairs onStart and onClick around the shared ConfigHolder singleton. Each onStart copies its four
 * current values into the fields. The set button parses all four and writes them back before
 * finishing, while the back button finishes without saving. onCreate binds the fields before
 * onStart reads into them, as the activity lifecycle order ensures.
 */
package com.britedex.xiangyan.yanset;

import util.ToastUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.britedex.xiangyan.R;
import com.britedex.xiangyan.yanbaseactivity;

import app.config.ConfigHolder;

/**
 * Edits four integers held in ConfigHolder. Values are written only when all four fields hold
 * whole numbers.
 */
public class yandatasetpage extends yanbaseactivity {
    /**
     * Bound in onCreate; filled in onStart and read in onClick.
     */
    public EditText firstprice;
    public EditText secondprice;
    public EditText thirdprice;
    public EditText fourthprice;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R.id.dataset_head_back) {
            finish();
        } else if (vid == R.id.dataset_set_btn) {
            String prica = String.valueOf(firstprice.getText());
            String pricb = String.valueOf(secondprice.getText());
            String pricc = String.valueOf(thirdprice.getText());
            String pricd = String.valueOf(fourthprice.getText());
            Log.d("log yinghuobaseactivity", "onClick: pricest" + prica);
            // This checks only for empty text, so a field of spaces passes here and then fails in
            // parseInt below.
            if(prica.isEmpty() || pricb.isEmpty() || pricc.isEmpty() || pricd.isEmpty()){
                ToastUtil.showToast(this, "APP配置未完成！", 3);
            }else try {
                // Fields map to config as first→price, second→nicotine, third→tar, fourth→co.
                // onStart reads them back in the same mapping, so both places must change
                // together.
                int priba = Integer.parseInt(firstprice.getText().toString());
                // All four are parsed before anything is assigned, so one bad field leaves every
                // value unchanged; for example "12", "3", "x", "5" throws on the third and stores
                // nothing.
                int pribb = Integer.parseInt(secondprice.getText().toString());
                int pribc = Integer.parseInt(thirdprice.getText().toString());
                int pribd = Integer.parseInt(fourthprice.getText().toString());
                Log.d("log yinghuobaseactivity", "onClick: set price" + priba);
                // The assignment order differs from the field order (tar before nicotine), but
                // each field still maps to the same config value that onStart reads back.
                ConfigHolder.getInstance().price = priba;
                ConfigHolder.getInstance().tar = pribc;
                ConfigHolder.getInstance().nicotine = pribb;
                ConfigHolder.getInstance().co = pribd;
                // The page finishes only after a full save; on any failure it stays open with the
                // typed text.
                finish();
            } catch (NumberFormatException e) {
                // Spaces, a lone sign or a value beyond int get the same toast, and nothing is stored.
                ToastUtil.showToast(this, "APP配置未完成！", 3);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yanactivity_datasetpage);

        ImageButton backbt = findViewById(R.id.dataset_head_back);
        backbt.setOnClickListener(this);

        Button setbt= findViewById(R.id.dataset_set_btn);
        setbt.setOnClickListener(this);
        firstprice = findViewById(R.id.dataset_first_data);
        secondprice = findViewById(R.id.dataset_second_data);
        thirdprice = findViewById(R.id.dataset_third_data);
        fourthprice = findViewById(R.id.dataset_fourth_data);
    }
    @Override
    public final void onStart() {
        super.onStart();
        // onStart also runs when the page returns from the background, so unsaved edits in the
        // fields are replaced with the stored values.
        int pria = ConfigHolder.getInstance().price;
        int prib = ConfigHolder.getInstance().nicotine;
        int pric = ConfigHolder.getInstance().tar;
        int prid = ConfigHolder.getInstance().co;
        Log.d("log yinghuobaseactivity", "onStart price: " + pria + "  " + prib);
        firstprice.setText(String.valueOf(pria));
        secondprice.setText(String.valueOf(prib));
        thirdprice.setText(String.valueOf(pric));
        fourthprice.setText(String.valueOf(prid));
    }

}
