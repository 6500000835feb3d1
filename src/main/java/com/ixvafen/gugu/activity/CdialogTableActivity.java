package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CdialogTableAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.AlltagsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 3 of completing a work profile ("my tags"), between CdialogAboutmeActivity and
 * CdialogWorkActivity: the tag questions with their answers, listed by CdialogTableAdapter. The
 * work detail screens and the recommend list open it with "isnext"; as in the other Cdialog
 * steps, with isnext true saving goes on to the next step, otherwise it closes.
 */
public class CdialogTableActivity extends BasesActivity {

    @BindView(R.id.img_off)
    ImageView imgOff;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_baocun)
    TextView txtBaocun;

    private final List<AlltagsBean.DataBean> list = new ArrayList<>();
    private boolean isnext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdialog_table;
    }

    @Override
    protected void initView() {
        isnext = getIntent().getBooleanExtra("isnext", false);
        txtBaocun.setText(getResources().getString(isnext ? R.string.baocunbingxiayibu : R.string.baocun));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(new CdialogTableAdapter(this, list));
    }

    @OnClick({R.id.img_off, R.id.txt_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_off:
                finish();
                break;
            case R.id.txt_baocun:
                if (isnext) {
                    Intent intent = new Intent(this, CdialogWorkActivity.class);
                    intent.putExtra("isnext", true);
                    startActivity(intent);
                }
                finish();
                break;
        }
    }
}
