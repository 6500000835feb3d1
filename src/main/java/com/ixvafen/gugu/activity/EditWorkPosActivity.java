package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

/**
 * Edits one work position: the company (et_Gongsi) and the job (et_Zhiwei). Its fields are
 * package-private for EditWorkPosActivity_ViewBinding, which binds them. Done
 * hands both texts back to the caller as the extras "gongsi" and "zhiwei"; delete clears them;
 * back leaves without a result.
 */
public class EditWorkPosActivity extends BasesActivity {
    ImageView imgFanhui;
    TextView txtWancheng;
    EditText etGongsi;
    EditText etZhiwei;
    LinearLayout llZhiwei;
    LinearLayout llDel;
    ListView listview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_work_pos;
    }

    @Override
    protected void initView() {
        etGongsi.setText(getIntent().getStringExtra("gongsi"));
        etZhiwei.setText(getIntent().getStringExtra("zhiwei"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.txt_wancheng:
                setResult(RESULT_OK, new Intent()
                        .putExtra("gongsi", etGongsi.getText().toString())
                        .putExtra("zhiwei", etZhiwei.getText().toString()));
                finish();
                break;
            case R.id.ll_Del:
                etGongsi.setText("");
                etZhiwei.setText("");
                break;
        }
    }
}
