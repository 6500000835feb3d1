/*
 * Child row of the expandable list, item type 1 to tell it apart from group rows of type 0,
 * carrying title, link, label, image and subtitle strings.
 */
package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubItemEntity implements MultiItemEntity {
    public String title;
    public String linkUrl;
    public String label;
    public String imageUrl;
    public String subtitle;

    @Override
    public int getItemType() {
        return 1;
    }
}
