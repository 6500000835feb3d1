/*
 * Confirmation popup for clearing the cache from CenterSettingNewActivity. Tapping tv_affirm shows
 * a progress dialog and calls DataCleanManager, then posts a message that 1.5 seconds later shows
 * a toast and closes both the dialog and the popup. tv_dismiss closes the popup at once.
 */
package com.ixvafen.gugu.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.CenterSettingNewActivity;
import com.ixvafen.gugu.base.BasePopupWindow;

public class PopCache extends BasePopupWindow{
	private CenterSettingNewActivity mActivity;
	public PopCache(Activity context) {
		super(context);
		// The cast throws ClassCastException if the popup is opened from any other Activity.
		mActivity= (CenterSettingNewActivity) context;
		dismissPop();
		view.findViewById(R.id.tv_affirm).setOnClickListener(this);
		view.findViewById(R.id.tv_dismiss).setOnClickListener(this);
	}

	@Override
	public int getViewId() {
		return R.layout.pop_cache;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.tv_affirm:
				mDialog = ProgressDialog.show(mActivity, "", "清除中...");
				//清除缓存业务逻辑
				try {
					DataCleanManager.getTotalCacheSize(mActivity);
				} catch (Exception e) {
					e.printStackTrace();
				}
				DataCleanManager.clearAllCache(mActivity);
				// The delay keeps the progress dialog on screen for 1500 ms however quickly the
				// clearing returns; the handler never reads the message value 0.
				mHandler.sendEmptyMessageDelayed(0, 1500);
				break;
			case R.id.tv_dismiss:
				dismiss();
			break;
		}
	}
	private ProgressDialog mDialog;
	/**
	 * Bound to the Looper of the thread that builds the popup; handleMessage relies on mDialog
	 * having been set by the tv_affirm branch first.
	 */
	@SuppressLint("HandlerLeak") Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Toast.makeText(mActivity, "清除成功", Toast.LENGTH_SHORT).show();
			mDialog.dismiss();
			dismiss();
		}

	};
}
