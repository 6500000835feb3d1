/*
 * RecyclerView adapter that shows each UserBean in a HomePhotoView inflated from home_item. It
 * binds with the same setData(user, 0, 1) call the card stack uses for photo cards. It holds the
 * list reference it was given, so the caller must notify the adapter after changing that list.
 */
package com.ixvafen.gugu.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.view.HomePhotoView;

import java.util.List;

public class UserCardAdapter extends RecyclerView.Adapter {
    List<IndexBean2.DataBean.UserBean> users;

    public UserCardAdapter(List<IndexBean2.DataBean.UserBean> users) {
        this.users = users;
    }

    public UserCardHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
        return new UserCardHolder(view);
    }

    public void bindHolder(UserCardHolder holder, int position) {
        // Every bind overwrites the photo view's data, so recycled holders show the user at the
        // current position.
        holder.photoView.setData(users.get(position), 0, 1);
    }


    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((UserCardHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    class UserCardHolder extends RecyclerView.ViewHolder {
        public HomePhotoView photoView;

        public UserCardHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.potoImage);
        }
    }


}
