/*
 * Presenter subclass that adds nothing to BasePresenter.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.mybase.BasePresenter;

public class EarthParsenter extends BasePresenter {

}
