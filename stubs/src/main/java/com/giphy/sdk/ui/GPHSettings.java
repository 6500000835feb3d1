// Stand-in for Giphy UI's GPHSettings: the dialog's settings, kept as set.
package com.giphy.sdk.ui;

import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.themes.GridType;
import com.giphy.sdk.ui.themes.LightTheme;
import com.giphy.sdk.ui.themes.Theme;

public class GPHSettings {
    private Theme theme = LightTheme.INSTANCE;
    private GridType gridType = GridType.waterfall;
    private boolean showConfirmationScreen;
    private GPHContentType[] mediaTypeConfig = {GPHContentType.gif, GPHContentType.sticker, GPHContentType.text, GPHContentType.emoji};
    private RenditionType renditionType, confirmationRenditionType;

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setGridType(GridType gridType) {
        this.gridType = gridType;
    }

    public void setShowConfirmationScreen(boolean show) {
        showConfirmationScreen = show;
    }

    public void setMediaTypeConfig(GPHContentType[] types) {
        mediaTypeConfig = types;
    }

    public void setRenditionType(RenditionType type) {
        renditionType = type;
    }

    public void setConfirmationRenditionType(RenditionType type) {
        confirmationRenditionType = type;
    }
}
