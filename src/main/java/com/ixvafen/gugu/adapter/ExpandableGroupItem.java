/*
 * Group row for an expandable multi-type list: item type 0 and level 0, with SubItemEntity
 * children held by AbstractExpandableItem, plus sort order, title and content.
 */
package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExpandableGroupItem extends AbstractExpandableItem<SubItemEntity> implements MultiItemEntity {

    public int sortOrder;
    public String title;
    public String content;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
