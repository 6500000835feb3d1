/*
 * Handles the reply to the fly-count increment request started by WebEarthFragment.flynumadd. On
 * success it shows the "+1" toast and calls MyNum, so the remaining-count label is fetched again.
 */
package com.ixvafen.gugu.earth;

import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.ToolsUtils;

import retrofit2.Call;

class FlyNumAddSubscriber extends SubscriberRes<String> {
    final WebEarthFragment earthFragment;

    FlyNumAddSubscriber(WebEarthFragment earthFragment, Call call) {
        super(call);
        this.earthFragment = earthFragment;
    }

    @Override
    public void onSuccess(String s) {
        ToolsUtils.toast(earthFragment.getContext(), "飞行次数+1");
        earthFragment.MyNum();
    }

    @Override
    public void completeDialog() {

    }
}
