package com.ixvafen.gugu.activity;

/**
 * The profile photo editor under the name the center, story, comment and face screens open
 * (EditImageNewActivity.class, no extras): the screen is EditImageActivity's, binder included.
 */
public class EditImageNewActivity extends EditImageActivity {
}
