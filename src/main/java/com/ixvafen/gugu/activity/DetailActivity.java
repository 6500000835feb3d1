/*
 * Shows the activity_detail layout and, through ButterKnife.bind, fills ivImg and rvDetail before
 * initView runs.
 */
package com.ixvafen.gugu.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class DetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rv_detail)
    ScrollView rvDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

    }


}
