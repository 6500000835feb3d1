/*
 * Centered popup that edits one ContractBean. onCreate fills a title image and a name from the
 * bean and labels the action button as update or add. A click on that button copies the typed text
 * into the bean through setContract and passes the bean to the listener set by setAddCallBack
 * before the popup dismisses. Cancel just dismisses.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ContractBean;

public class ContractCenterDialog extends CenterPopupView {
    private OnAddListener addCallback;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private ContractBean contract;

    /**
     * The bean must be non-null, because onCreate reads its id, image and name without checks.
     */
    public ContractCenterDialog(Context context, ContractBean bean) {
        super(context);
        this.contract = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_contract;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to run before the lines below, since the bound fields are null until then.
        ButterKnife.bind(this);
        // A contact id of 0 or below shows add_t, and 1 or more shows update_t.
        tvAdd.setText(contract.getContactId() > 0 ? R.string.update_t : R.string.add_t);
        ivTitle.setImageResource(contract.getImage());
        // getName yields a string resource id, which is resolved to text here.
        tvName.setText(getResources().getString(contract.getName()));
    }

    @OnClick({R.id.tv_cancel, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:

                break;
            case R.id.tv_add:
                // With no listener set, the typed text is never copied into the bean, yet the
                // click still reaches dismiss() below.
                if (addCallback != null) {
                    String contract_ = et.getText().toString();
                    contract.setContract(contract_);
                    addCallback.onAdd(contract);
                }
                break;
            // Ids other than the two bound buttons return here without reaching dismiss().
            default:
                return;
        }
        dismiss();
    }

    public void setAddCallBack(OnAddListener listener) {
        this.addCallback = listener;
    }

    public interface OnAddListener {
        void onAdd(ContractBean bean);
    }
}
