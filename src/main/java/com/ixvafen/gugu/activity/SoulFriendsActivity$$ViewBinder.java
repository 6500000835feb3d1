package com.ixvafen.gugu.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class SoulFriendsActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.SoulFriendsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
        target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'");
        // The four clickable views all route to onViewClicked, which tells them apart by id. The
        // debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.img_add_music2, "field 'imgAddMusic2' and method 'onViewClicked'");
        target.imgAddMusic2 = finder.castView(view, R.id.img_add_music2, "field 'imgAddMusic2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gridView = finder.castView(finder.findRequiredView(source, R.id.grid_view, "field 'gridView'"), R.id.grid_view, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.txtWancheng, "field 'txtWancheng' and method 'onViewClicked'");
        target.txtWancheng = finder.castView(view, R.id.txtWancheng, "field 'txtWancheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTop = finder.castView(finder.findRequiredView(source, R.id.llTop, "field 'llTop'"), R.id.llTop, "field 'llTop'");
        target.reZhong = finder.castView(finder.findRequiredView(source, R.id.reZhong, "field 'reZhong'"), R.id.reZhong, "field 'reZhong'");
        view = finder.findRequiredView(source, R.id.img_add_music1, "field 'imgAddMusic1' and method 'onViewClicked'");
        target.imgAddMusic1 = finder.castView(view, R.id.img_add_music1, "field 'imgAddMusic1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgBofang = finder.castView(finder.findRequiredView(source, R.id.imgBofang, "field 'imgBofang'"), R.id.imgBofang, "field 'imgBofang'");
        target.txtName = finder.castView(finder.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'");
        target.txtName2 = finder.castView(finder.findRequiredView(source, R.id.txtName2, "field 'txtName2'"), R.id.txtName2, "field 'txtName2'");
    }

    /**
     * Clears the view fields so the target no longer references them. The click listeners stay
     * attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.imgFanhui = null;
        target.recyclerView = null;
        target.imgAddMusic2 = null;
        target.gridView = null;
        target.txtWancheng = null;
        target.llTop = null;
        target.reZhong = null;
        target.imgAddMusic1 = null;
        target.imgBofang = null;
        target.txtName = null;
        target.txtName2 = null;
    }
}
