package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CdialogTableAdapter;
import com.ixvafen.gugu.bean.AlltagsBean;
import com.ixvafen.gugu.bean.GetWorkCenterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 3 of completing a work profile ("my tags"), between CdialogAboutmeActivity and
 * CdialogWorkActivity: the work questions with the member's answers, listed by CdialogTableAdapter.
 * PersonalInfoWorkActivity does the work: it loads the questions (work/GetWorkCenter, whose reply
 * fills this table), opens a tapped question's picker and loads them again when the picker returns.
 * The work detail screens and the recommend list open it with "isnext"; as in the other Cdialog
 * steps, with isnext true saving goes on to the next step, otherwise it closes.
 */
public class CdialogTableActivity extends PersonalInfoWorkActivity {

    /** PersonalInfoWorkActivity's request code of work/GetWorkCenter. */
    private static final int GetWorkCenter = 1001;

    @BindView(R.id.txt_baocun)
    TextView txtBaocun;

    private final List<AlltagsBean.DataBean> list = new ArrayList<>();
    private List<GetWorkCenterBean.DataBean.QuestionBean> questions = new ArrayList<>();
    private boolean isnext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdialog_table;
    }

    @Override
    protected void initView() {
        super.initView();
        isnext = getIntent().getBooleanExtra("isnext", false);
        txtBaocun.setText(getResources().getString(isnext ? R.string.baocunbingxiayibu : R.string.baocun));
        CdialogTableAdapter adapter = new CdialogTableAdapter(this, list);
        // A tapped row is answered as PersonalInfoWorkActivity's list answers its question.
        adapter.setOnPlayClickListener(new CdialogTableAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(String content, int pp) {
                GetWorkCenterBean.DataBean.QuestionBean item = questions.get(pp);
                CdialogTableActivity.this.onItemClick(item.getType(), item.getCardtype(), item.getQuestionId(), content, item.getAnswer());
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String json) {
        if (requestCode != GetWorkCenter) {
            super.sendSuccessResultCallback(requestCode, json);
            return;
        }
        GetWorkCenterBean data = new Gson().fromJson(json, GetWorkCenterBean.class);
        if (data != null && data.getData() != null && data.getData().getQuestion() != null) {
            questions = data.getData().getQuestion();
            list.clear();
            for (GetWorkCenterBean.DataBean.QuestionBean item : questions) {
                list.add(new AlltagsBean.DataBean(item.getQuestion(), item.getAnswer()));
            }
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick(R.id.txt_baocun)
    public void onSaveClicked(View view) {
        if (isnext) {
            Intent intent = new Intent(this, CdialogWorkActivity.class);
            intent.putExtra("isnext", true);
            startActivity(intent);
        }
        finish();
    }
}
