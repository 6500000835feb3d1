/*
 * Hosts two child fragments in fm_content and picks one from the search box text: a matched list
 * when the box is empty, and search results otherwise. switchFragment shows the target, or adds it
 * if it is not added yet, hides every other visible child and commits in one transaction. Typing
 * text or pressing the keyboard's search action shows the search fragment and runs a search with
 * the current text. Clearing the text brings back the matched fragment and hides the clear icon.
 */
package com.ixvafen.gugu.ui.like;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFragment;

import java.util.List;

public class LikemeMainFragment extends BaseFragment {


    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.sousuo_x)
    ImageView sousuoX;

    /**
     * A null target does nothing; a new target is added under its simple class name as tag.
     */
    protected void switchFragment(BaseFragment targetFragment, int contentResId) {
        if (targetFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (targetFragment.isAdded()) {
                transaction.show(targetFragment);
            } else {
                transaction.add(contentResId, targetFragment, targetFragment.getClass().getSimpleName());
            }
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            // With no child list only the show or add is committed.
            if (fragmentList == null) {
                transaction.commitAllowingStateLoss();
                return;
            }
            for (Fragment fragment : fragmentList) {
                // The target and already hidden fragments are skipped, so only other visible
                // children are hidden.
                if (fragment == targetFragment || fragment.isHidden()) {
                    continue;
                }
                transaction.hide(fragment);
            }
            // Commits even after state has been saved, at the cost of the change possibly being
            // lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }


    public void setSearchHint(String pairCount) {
        // Fills the pair count into the hint text; initView starts it at "0".
        etSousuo.setHint(getString(R.string.like_sousuo, pairCount));
    }


    @OnClick(R.id.sousuo_x)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sousuo_x:
                // Emptying the text triggers onTextChanged's empty branch, which switches back to
                // the matched list and hides this icon.
                etSousuo.setText("");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.like_main_fragment;
    }

    @Override
    public void initView() {
        // Both fragments are made once and captured by the listeners below, so every switch reuses
        // the same instances.
        final MatchedFragment matchedFragment = new MatchedFragment();
        final LikemeSearchFragment likemeSearchFragment = new LikemeSearchFragment();

        switchFragment(matchedFragment, R.id.fm_content);

        etSousuo.setHint(getString(R.string.like_sousuo, "0"));
        //根据输入内容切换显示的页面
        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change that leaves text re-runs the search with the full current text.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    switchFragment(matchedFragment, R.id.fm_content);
                    sousuoX.setVisibility(View.GONE);
                } else {
                    switchFragment(likemeSearchFragment, R.id.fm_content);
                    likemeSearchFragment.search(etSousuo.getText().toString());
                    sousuoX.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //如果监听到软键盘的搜索按钮被点击，则监听它的点击事件
        etSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returns true to consume the search action; other actions return false and keep
                // their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    switchFragment(likemeSearchFragment, R.id.fm_content);
                    likemeSearchFragment.search(etSousuo.getText().toString());
                    return true;
                }
                return false;
            }
        });

    }

}
