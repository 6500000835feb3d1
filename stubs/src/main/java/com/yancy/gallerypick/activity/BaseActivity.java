// Stand-in for GalleryPick's BaseActivity: the AppCompatActivity its picker screens extend.
package com.yancy.gallerypick.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
