// Stand-in for Giphy UI's Theme: the base of the dialog's colour themes.
package com.giphy.sdk.ui.themes;

public abstract class Theme {
}
