package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Copies views found by ID into the activity's fields and wires both buttons to onViewClicked,
 * which tells them apart by view ID.
 */
public class EditImageActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.EditImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // cannot run finish or saveProfile twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.etNickname = finder.castView(finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'"), R.id.et_nickname, "field 'etNickname'");
    target.etAboutMe = finder.castView(finder.findRequiredView(source, R.id.et_about_me, "field 'etAboutMe'"), R.id.et_about_me, "field 'etAboutMe'");
    target.revIm = finder.castView(finder.findRequiredView(source, R.id.rev_im, "field 'revIm'"), R.id.rev_im, "field 'revIm'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field; the activity checks etNickname for null before applying a server
    // reply that arrives after this.
    target.ivBack = null;
    target.etNickname = null;
    target.etAboutMe = null;
    target.revIm = null;
    target.tvEdit = null;
    target.root = null;
  }
}
